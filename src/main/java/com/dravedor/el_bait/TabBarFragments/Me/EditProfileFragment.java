/*
 * Shows and edits the signed-in user's first name, last name and photo. When the view is created
 * it fetches the profile with a locale map and fills the fields if the response code is "200". The
 * save button checks that both names are filled in, then sends them as multipart text parts along
 * with the compressed photo bytes and a locale and channel map. The photo comes from a chooser
 * that offers the gallery or the camera, and onActivityResult turns the result into JPEG bytes,
 * which are kept in bytesArr until save. After a successful save, the returned account data is
 * stored in default shared preferences and ProfileFragment replaces this screen.
 */
package com.dravedor.el_bait.TabBarFragments.Me;

import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.dravedor.el_bait.General.BaseFragment;
import com.dravedor.el_bait.General.Language;
import com.dravedor.el_bait.General.Utilities;
import com.dravedor.el_bait.Network.Listeners.EditProfileListener;
import com.dravedor.el_bait.Network.Listeners.GetUserProfileListener;
import com.dravedor.el_bait.Network.Presenters.EditProfilePresenter;
import com.dravedor.el_bait.Network.Presenters.GetUserProfilePresenter;
import com.dravedor.el_bait.Network.Responses.LoginResponse;
import com.dravedor.el_bait.R;
import com.mikhaellopez.circularimageview.CircularImageView;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.aviran.cookiebar2.CookieBar;

public class EditProfileFragment extends BaseFragment implements EditProfileListener,GetUserProfileListener {
    View view;
    FragmentManager fm;
    Context context;
    /**
     * Both presenters report back through the listener callbacks further down.
     */
    EditProfilePresenter editProfilePresenter=new EditProfilePresenter();
    /**
     * Name parts for the save request. Each save puts the same two keys here and nothing removes
     * them, so a later save overwrites them.
     */
    Map<String,RequestBody> args=new HashMap<>();
    GetUserProfilePresenter getUserProfilePresenter=new GetUserProfilePresenter();
    /**
     * Locale and channel parts, built once in onCreateView and sent with every save.
     */
    Map<String,RequestBody> args2=new HashMap<>();
    /**
     * JPEG bytes of the chosen photo. The field stays null until a photo is picked and is passed
     * to the save request unchanged.
     */
    byte[] bytesArr;
    /**
     * Plain-string locale map used only for the profile fetch.
     */
    Map<String,String> args3=new HashMap<>();
    /**
     * Content URI for the camera to write into. It is inserted before the chooser opens and is
     * replaced by the gallery URI when a picture is picked.
     */
    Uri file;
    @BindView(R.id.SaveChangeBtnID)
    Button SaveChangeBtn;
    @BindView(R.id.accountImg)
    CircularImageView accountImg;
    @BindView(R.id.first_name_ETID)
    EditText first_name_ET;
    @BindView(R.id.last_name_ETID)
    EditText last_name_ET;
    @BindView(R.id.MainLoadingRLID)
    RelativeLayout MainLoadingRL;
    @BindView(R.id.CloseEditProfileScreenIVID)
    ImageView CloseEditProfileScreenIV;
    @BindView(R.id.ChangePhotoTVID)
    TextView ChangePhotoTV;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view=inflater.inflate(R.layout.edit_profile_layout,container,false);
        context=getContext();
        setContext(context,this);
        fm=getFragmentManager();
        // Binding must come before LoadData, because LoadData touches MainLoadingRL.
        ButterKnife.bind(this,view);

        // args3 is filled before LoadData because the fetch reads it straight away.
        args3.put("locale", Language.getLanguage(context));
        LoadData();


        // These parts are needed only by save and its retry, so building them after the fetch
        // starts is soon enough.
        RequestBody locale = RequestBody.create(MediaType.parse("text/plain"), Language.getLanguage(context));
        RequestBody channel = RequestBody.create(MediaType.parse("text/plain"), Language.getCountryCode(context));
        args2.put("channel",channel);
        args2.put("locale",locale);

        return view;
    }
    @OnClick({R.id.SaveChangeBtnID,R.id.CloseEditProfileScreenIVID, R.id.accountImg, R.id.ChangePhotoTVID})
    public  void  OnClickView(View view)
    {
        switch (view.getId())
        {
            case R.id.SaveChangeBtnID :
                // Only the two names are required. The photo is optional here, so bytesArr may
                // still be null.
                if (isVerify()) {
                    MainLoadingRL.setVisibility(View.VISIBLE);
                    RequestBody first_name = RequestBody.create(MediaType.parse("text/plain"), first_name_ET.getText().toString());
                    RequestBody last_name = RequestBody.create(MediaType.parse("text/plain"), last_name_ET.getText().toString());
                    args.put("first_name", first_name);
                    args.put("last_name", last_name);
                    editProfilePresenter.getEditProfile(this, bytesArr, args, args2);
                }
                break;
            case R.id.CloseEditProfileScreenIVID:
                // Leaves without saving and dismisses any cookie bar on the activity so it does
                // not stay over the previous screen.
                fm.popBackStack();
                CookieBar.dismiss(getActivity());
                break;
            case R.id.ChangePhotoTVID:
            // The avatar and the text label both open the same photo chooser.
            case R.id.accountImg:
                startDialog();
        }
    }

    @Override
    public void LoadData() {
        // Without a network, the connection popup is shown instead of the overlay. When a fetch
        // does start, didGetUserProfileListenerLoaded hides the overlay again.
        if (Utilities.isNetworkAvailable(context))
        {
            MainLoadingRL.setVisibility(View.VISIBLE);
            getUserProfilePresenter.GetUserProfile(this, args3);
        }
        else{
            ConnectionErrorPopup();
        }
    }

    @Override
    public void didCallingConnectionError() {
        // Resends the last request with the same maps. The overlay is shown again because the
        // response callbacks hide it.
        CookieBar.dismiss(getActivity());
        MainLoadingRL.setVisibility(View.VISIBLE);
        // Until a save has put the names into args, the request that failed was the profile fetch.
        if (args.isEmpty())
            getUserProfilePresenter.GetUserProfile(this, args3);
        else
            editProfilePresenter.getEditProfile(this, bytesArr, args, args2);
    }

    public  boolean isVerify()
    {
        // Checks both fields first, then turns the hint red on each empty one. For example, first
        // name "Ali" with an empty last name colours only the last-name hint and returns false.
        if (first_name_ET.getText().toString().isEmpty() || last_name_ET.getText().toString().isEmpty())
        {
            if (first_name_ET.getText().toString().isEmpty())
             first_name_ET.setHintTextColor(getResources().getColor(R.color.Red));

             if (last_name_ET.getText().toString().isEmpty())
                 last_name_ET.setHintTextColor(getResources().getColor(R.color.Red));

            return  false;
        }
        else
            return true;
    }
    private void startDialog() {
        // On Android 6 and later without read access to storage, this tap only requests
        // permissions and no chooser opens.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.CAMERA
                    , Manifest.permission.WRITE_EXTERNAL_STORAGE}, 0);
        } else {
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.TITLE, "New Picture");
            values.put(MediaStore.Images.Media.DESCRIPTION, "From your Camera");
            // A MediaStore entry is created first so the camera app has a URI to write the
            // full-size image into. onActivityResult reads the same URI back.
            file = getActivity().getContentResolver().insert(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            // show a chooser to let the user take a photo with the camera or pick one from the gallery
            Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, file);
            Intent galleryIntent = new Intent(Intent.ACTION_PICK);
            galleryIntent.setType("image/*");
            // The gallery picker is the chooser's main intent and the camera is added as an extra
            // initial choice, so one dialog offers both.
            Intent chooser = Intent.createChooser(galleryIntent, "selectImage");
            chooser.putExtra(
                    Intent.EXTRA_INITIAL_INTENTS,
                    new Intent[]{cameraIntent});
            // The chooser starts only when some activity can handle it.
            if (chooser.resolveActivity(getActivity().getPackageManager()) != null) {
                // Request code 100 is the one matched in onActivityResult.
                startActivityForResult(chooser, 100);
            }
        }
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            // A camera capture that was given EXTRA_OUTPUT usually returns no data URI, so the
            // else branch reads the image from file instead.
            if (data != null && data.getData() != null) // photo picked from the gallery
            {
                try {
                    Uri photoUri = data.getData();
                    file=photoUri;
                    Bitmap bitmap = MediaStore.Images.Media.getBitmap(getActivity().getContentResolver(), photoUri);
                    ByteArrayOutputStream stream = new ByteArrayOutputStream();
                    // Quality 50 makes the upload smaller. The preview below loads the original
                    // URI, not these bytes.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 50, stream);
                    bytesArr = stream.toByteArray();

                    Glide.with(context).load(photoUri).into(accountImg);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            } else {
                try {

                    Bitmap bitmap = MediaStore.Images.Media.getBitmap(getActivity().getContentResolver(), file);
                    ByteArrayOutputStream stream = new ByteArrayOutputStream();
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 50, stream);
                    bytesArr = stream.toByteArray();

                    Glide.with(context).load(file).into(accountImg);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }
    }

    @Override
    public void didEditProfileLoaded(LoginResponse loginResponse) {
        MainLoadingRL.setVisibility(View.GONE);
        // A null response counts as a connection failure. A code other than "200" only hides the
        // overlay.
        if (loginResponse!=null) {
            switch (loginResponse.getStatus().getCode()) {
                case "200":
                    SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
                    // The account data is saved as JSON under accountObject, replacing the
                    // previous value.
                    editor.putString("accountObject", new Gson().toJson(loginResponse.getData()));
                    // commit writes synchronously, so the new data is stored before
                    // ProfileFragment is shown.
                    editor.commit();
                    // After a save, ProfileFragment takes over the EditUserDataLayoutID container.
                    fm.beginTransaction().replace(R.id.EditUserDataLayoutID, new ProfileFragment()).commit();
                    break;
                default:
            }
        }
        else
            ConnectionErrorPopup();
    }
    @Override
    public void didGetUserProfileListenerLoaded(LoginResponse responseObject) {
        MainLoadingRL.setVisibility(View.GONE);

        // A null response only hides the overlay and leaves the fields empty.
        if (responseObject!=null) {
            // Only code "200" fills the form. Any other code shows the server's message in the
            // inherited error dialog.
            switch (responseObject.getStatus().getCode()) {
                case "200":

                    first_name_ET.setText(responseObject.getData().getUser().getFirst_name());
                    last_name_ET.setText(responseObject.getData().getUser().getLast_name());

                    // The avatar shows the image from the response until a new photo is picked.
                    Glide.with(context).load(responseObject.getData().getUser().getImage()).into(accountImg);
                    break;
                default:
                    errDialogTxt.setText(responseObject.getStatus().getMessage());
                    errDialog.show();
            }
        }

    }
}
