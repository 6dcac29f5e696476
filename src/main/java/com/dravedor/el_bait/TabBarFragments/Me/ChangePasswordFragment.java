/*
 * Lets a signed-in user change the password. The fragment reads three fields, checks that none is
 * empty, packs them as text/plain request parts and sends them through EditProfilePresenter
 * together with locale and channel parts built when the view is created. The reply arrives in
 * didEditProfileLoaded, which stores the returned account and shows the profile on "200", or shows
 * the server's message otherwise. The network-error retry sends the same stored parts again.
 */
package com.dravedor.el_bait.TabBarFragments.Me;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.dravedor.el_bait.General.BaseFragment;
import com.dravedor.el_bait.General.Language;
import com.dravedor.el_bait.General.Utilities;
import com.dravedor.el_bait.Network.Listeners.EditProfileListener;
import com.dravedor.el_bait.Network.Presenters.EditProfilePresenter;
import com.dravedor.el_bait.Network.Responses.LoginResponse;
import com.dravedor.el_bait.R;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.aviran.cookiebar2.CookieBar;

/**
 * Changes the password: the current one, the new one and the new one again go to the
 * edit-profile service, which checks the current one. On "200" the returned account is stored and
 * the profile is shown.
 */
public class ChangePasswordFragment extends BaseFragment implements EditProfileListener {

    @BindView(R.id.CurrentPasswordETID)
    EditText CurrentPasswordET;
    @BindView(R.id.NewPasswordETID)
    EditText NewPasswordET;
    @BindView(R.id.ConfirmPasswordETID)
    EditText ConfirmPasswordET;
    @BindView(R.id.MainLoadingRLID)
    RelativeLayout MainLoadingRL;

    View view;
    Context context;
    FragmentManager fm;
    /**
     * Called with this fragment as its listener, so each reply comes back to didEditProfileLoaded.
     */
    EditProfilePresenter editProfilePresenter = new EditProfilePresenter();
    /**
     * args holds the three password parts; args2 holds locale and channel.
     */
    Map<String, RequestBody> args = new HashMap<>();
    /**
     * Filled once per view creation; args is rewritten by key on each save, so a retry sends the
     * values from the last save.
     */
    Map<String, RequestBody> args2 = new HashMap<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.change_password_layout, container, false);
        context = getContext();
        setContext(context, this);
        fm = getFragmentManager();
        // Binding must come before any view field is used.
        ButterKnife.bind(this, view);

        // Language supplies both values, and both are sent as plain text parts.
        RequestBody locale = RequestBody.create(MediaType.parse("text/plain"), Language.getLanguage(context));
        RequestBody channel = RequestBody.create(MediaType.parse("text/plain"), Language.getCountryCode(context));
        args2.put("channel", channel);
        args2.put("locale", locale);
        return view;
    }

    @OnClick({R.id.SaveChangeBtnID, R.id.CloseEditProfileScreenIVID})
    public void OnClickView(View view) {
        switch (view.getId()) {
            case R.id.SaveChangeBtnID:
                // Nothing is stored or sent unless isVerify passes.
                if (isVerify()) {
                    args.put("oldpassword", RequestBody.create(MediaType.parse("text/plain"), CurrentPasswordET.getText().toString()));
                    args.put("password", RequestBody.create(MediaType.parse("text/plain"), NewPasswordET.getText().toString()));
                    args.put("password_confirmation", RequestBody.create(MediaType.parse("text/plain"), ConfirmPasswordET.getText().toString()));
                    LoadData();
                }
                break;
            case R.id.CloseEditProfileScreenIVID:
                // Leaves the screen without sending and hides any CookieBar still shown.
                fm.popBackStack();
                CookieBar.dismiss(getActivity());
                break;
        }
    }

    /**
     * Every empty field gets a red hint and nothing is sent.
     */
    public boolean isVerify() {
        // Each field is tested on its own below, so two empty fields both turn red in one tap.
        if (CurrentPasswordET.getText().toString().isEmpty() || NewPasswordET.getText().toString().isEmpty()
                || ConfirmPasswordET.getText().toString().isEmpty()) {
            if (CurrentPasswordET.getText().toString().isEmpty())
                CurrentPasswordET.setHintTextColor(getResources().getColor(R.color.Red));
            if (NewPasswordET.getText().toString().isEmpty())
                NewPasswordET.setHintTextColor(getResources().getColor(R.color.Red));
            if (ConfirmPasswordET.getText().toString().isEmpty())
                ConfirmPasswordET.setHintTextColor(getResources().getColor(R.color.Red));
            return false;
        }
        return true;
    }

    @Override
    public void LoadData() {
        // When offline, no request is made and the loading overlay stays hidden.
        if (Utilities.isNetworkAvailable(context)) {
            MainLoadingRL.setVisibility(View.VISIBLE);
            // The loading overlay stays visible until didEditProfileLoaded hides it.
            editProfilePresenter.getEditProfile(this, null, args, args2);
        } else {
            ConnectionErrorPopup();
        }
    }

    @Override
    public void didCallingConnectionError() {
        CookieBar.dismiss(getActivity());
        MainLoadingRL.setVisibility(View.VISIBLE);
        editProfilePresenter.getEditProfile(this, null, args, args2);
    }

    @Override
    public void didEditProfileLoaded(LoginResponse loginResponse) {
        // Hidden first, so it disappears on success, on error and on a null response alike.
        MainLoadingRL.setVisibility(View.GONE);
        if (loginResponse != null) {
            // The status code is compared as a string, for example "200", not as a number.
            switch (loginResponse.getStatus().getCode()) {
                case "200":
                    SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
                    // Replaces the stored account with the returned one as JSON under
                    // "accountObject"; commit() writes it before the profile screen is shown.
                    editor.putString("accountObject", new Gson().toJson(loginResponse.getData()));
                    editor.commit();
                    // The profile replaces this screen inside its own layout and is not added to
                    // the back stack.
                    fm.beginTransaction().replace(R.id.ChangePasswordMainLayoutID, new ProfileFragment()).commit();
                    break;
                default:
                    // A wrong current password comes back with the server's message.
                    errDialogTxt.setText(loginResponse.getStatus().getMessage());
                    errDialog.show();
                    break;
            }
        } else {
            // A null response is treated as a failed connection.
            ConnectionErrorPopup();
        }
    }
}
