/*
 * Confirms a new phone number for the profile by checking a six-digit SMS code with Firebase phone
 * auth, then sends the number to the profile-edit service. The arguments supply the number, the
 * country code and a first verification id, and resending the code replaces that id through
 * mCallbacks. A successful sign-in fills args and calls LoadData. The presenter answers in
 * didEditProfileLoaded, which saves the returned account and shows ProfileFragment.
 * FromWhichWebService records the last request so didCallingConnectionError can repeat it.
 */
package com.dravedor.el_bait.TabBarFragments.Me;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.tasks.TaskExecutors;
import com.google.firebase.FirebaseException;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneAuthProvider;
import com.google.gson.Gson;
import com.dravedor.el_bait.AppActivities.MainActivity;
import com.dravedor.el_bait.General.BaseFragment;
import com.dravedor.el_bait.General.Language;
import com.dravedor.el_bait.General.Utilities;
import com.dravedor.el_bait.Network.Listeners.EditProfileListener;
import com.dravedor.el_bait.Network.Presenters.EditProfilePresenter;
import com.dravedor.el_bait.Network.Responses.LoginResponse;
import com.dravedor.el_bait.R;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import me.philio.pinentry.PinEntryView;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.aviran.cookiebar2.CookieBar;

/**
 * Acts as the EditProfileListener for its own presenter request, so the server reply arrives in
 * didEditProfileLoaded.
 */
public class MobileVerificationInEditProfileFragment extends BaseFragment implements EditProfileListener {
    View view;
    Context context;
    FragmentManager fm;
    /**
     * Verification id paired with the typed code to build the credential; first read from the
     * arguments, later overwritten by onCodeSent after a resend.
     */
    String FirebaseVerificationId;
    FirebaseAuth mAuth;
    FirebaseUser mCurrentUser;
    /**
     * FromWhichWebService holds "EditNumber" or "ResendCode" once a request has been made, and
     * didCallingConnectionError switches on it.
     */
    String MobileNumber,CountryCode,FromWhichWebService;
    Bundle bundle=new Bundle();
    @BindView(R.id.pinView)
    PinEntryView pinView;
    @BindView(R.id.resendCode)
    TextView resendCode;
    @BindView(R.id.phoneNumber)
    TextView phoneNumber;
    @BindView(R.id.verify_Btn)
    Button verify_Btn;
    @BindView(R.id.MainLoadingRLID)
    RelativeLayout MainLoadingRL;
    @BindView(R.id.CloseIVID)
    ImageView CloseIV;
    EditProfilePresenter editProfilePresenter = new EditProfilePresenter();
    /**
     * args carries the new phone and country code and is filled only after Firebase sign-in
     * succeeds; args2 carries locale and channel and is filled once in onCreateView.
     */
    Map<String, RequestBody> args = new HashMap<>();
    Map<String, RequestBody> args2 = new HashMap<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.verify_mobile_number_layout, container, false);
        context = getContext();
        fm = getFragmentManager();
        // Binding must come before GetBundle, which writes into the bound phoneNumber view.
        ButterKnife.bind(this, view);
        setContext(context,this); //setting context to base fragment

        GetBundle();

        RequestBody locale=RequestBody.create(MediaType.parse("text/plain"), Language.getLanguage(context));
        RequestBody channel=RequestBody.create(MediaType.parse("text/plain"), Language.getCountryCode(context));
        args2.put("locale",locale);
        args2.put("channel",channel);
        mAuth = FirebaseAuth.getInstance();
        mCurrentUser = mAuth.getCurrentUser();
        return view;
    }

    @OnClick({R.id.CloseIVID,R.id.resendCode,R.id.verify_Btn})
    public void OnClickView (View view){

        switch (view.getId()){

            case R.id.CloseIVID:
                // Closing pops this screen off the back stack and dismisses any cookie bar shown
                // over the activity.
                fm.popBackStack();
                CookieBar.dismiss(getActivity());
                break;
            case R.id.resendCode:
                MainLoadingRL.setVisibility(View.VISIBLE);
                sendVerificationCode(CountryCode,MobileNumber);
                FromWhichWebService="ResendCode";
                break;
            case R.id.verify_Btn:
                // Only a six-character pin builds a credential; any other length is ignored with
                // no message and no loading overlay.
                if(!pinView.getText().toString().isEmpty() && pinView.getText().toString().length()==6){
                    MainLoadingRL.setVisibility(View.VISIBLE);
                    PhoneAuthCredential credential = PhoneAuthProvider.getCredential(FirebaseVerificationId, pinView.getText().toString());
                    signInWithPhoneAuthCredential(credential);
                }
                break;
        }
    }

    @Override
    public void LoadData() {
        // Set before the network check so didCallingConnectionError repeats this request rather
        // than a resend.
        FromWhichWebService="EditNumber";
        if (Utilities.isNetworkAvailable(context)) {
            MainLoadingRL.setVisibility(View.VISIBLE);
            // Expects args to already hold phone and country code, which
            // signInWithPhoneAuthCredential puts in just before calling LoadData.
            editProfilePresenter.getEditProfile(this, null,args,args2);
        } else ConnectionErrorPopup();
    }


    @Override
    public void didCallingConnectionError() {
        CookieBar.dismiss(getActivity());
        MainLoadingRL.setVisibility(View.VISIBLE);

        // retry whichever request failed last
        switch (FromWhichWebService){

            case "EditNumber":
                editProfilePresenter.getEditProfile(this, null,args,args2);
                break;
            case "ResendCode":
                sendVerificationCode(CountryCode,MobileNumber);
                break;
        }
    }

    /**
     * Reads MobileNumber, CountryCode and the verification id stored under "FirebaseTokenKey" from
     * the fragment arguments, and shows the joined number; for example "+1" and "5550100" display
     * as "+15550100".
     */
    public void GetBundle(){
        bundle=getArguments();
        MobileNumber=bundle.getString("MobileNumber");
        CountryCode=bundle.getString("CountryCode");
        FirebaseVerificationId=bundle.getString("FirebaseTokenKey");
        phoneNumber.setText(CountryCode+MobileNumber);
    }

    /**
     * Asks Firebase to text a code to country code plus number, with a 60-second timeout for
     * automatic retrieval and callbacks run on the main thread; results arrive in mCallbacks.
     */
    private void sendVerificationCode(String code,String mobile) {
        String fullNumber = code+mobile;

        PhoneAuthProvider.getInstance().verifyPhoneNumber(
                fullNumber,
                60,
                TimeUnit.SECONDS,
                TaskExecutors.MAIN_THREAD,
                mCallbacks);
    }
    PhoneAuthProvider.OnVerificationStateChangedCallbacks
            mCallbacks = new PhoneAuthProvider.OnVerificationStateChangedCallbacks() {

        // Called when Firebase verifies the number without the typed code, so sign-in starts
        // directly.
        @Override
        public void onVerificationCompleted(PhoneAuthCredential credential) {
            signInWithPhoneAuthCredential(credential);
            // Sign-in runs asynchronously, so the overlay is hidden here and shown again by
            // LoadData once sign-in succeeds.
            MainLoadingRL.setVisibility(View.GONE);
        }

        @Override
        public void onVerificationFailed(FirebaseException e) {
            errDialogTxt.setText(e.getMessage());
            errDialog.show();

            MainLoadingRL.setVisibility(View.GONE);
        }

        @Override
        public void onCodeSent(String verificationId,PhoneAuthProvider.ForceResendingToken forceResendingToken) {
            super.onCodeSent(verificationId, forceResendingToken);
            FirebaseVerificationId = verificationId;
            MainLoadingRL.setVisibility(View.GONE);
        }
    };

    /**
     * Signs in with the credential; the completion listener is tied to MainActivity.activity.
     * Success copies the number into args before LoadData so the profile request carries it.
     * Failure hides the overlay and shows a toast for an invalid credential, or otherwise the
     * exception message in the error dialog.
     */
    private void signInWithPhoneAuthCredential(PhoneAuthCredential credential) {
        mAuth.signInWithCredential(credential)
                .addOnCompleteListener(MainActivity.activity, task -> {
                    if (task.isSuccessful()) {
                        task.getResult().getUser();
                        RequestBody phone=RequestBody.create(MediaType.parse("text/plain"), MobileNumber);
                        RequestBody countryCode=RequestBody.create(MediaType.parse("text/plain"), CountryCode);
                        args.put("country_code",countryCode);
                        args.put("phone",phone);

                        LoadData();
                    } else {
                        MainLoadingRL.setVisibility(View.GONE);
                        if (task.getException() instanceof FirebaseAuthInvalidCredentialsException) {
                            Toast.makeText(context, "FireBase Auth Steps Has Error In It", Toast.LENGTH_LONG).show();
                        } else {
                            errDialogTxt.setText(task.getException().getMessage());
                            errDialog.show();
                        }
                    }
                });
    }

    @Override
    public void didEditProfileLoaded(LoginResponse editProfileResModel) {

        MainLoadingRL.setVisibility(View.GONE);

        // A null response is handled as a connection error and opens the connection error popup.
        if (editProfileResModel != null) {

            // Status codes are compared as strings; only "200" counts as success, and every other
            // code shows the server's message.
            switch (editProfileResModel.getStatus().getCode()) {
                case "200":

                    // Saves the returned account data as JSON under "accountObject" in the default
                    // preferences; commit writes synchronously before the screen is replaced.
                    SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
                    Gson gson = new Gson();
                    String editAccountsObject=gson.toJson(editProfileResModel.getData());
                    editor.putString("accountObject", editAccountsObject);
                    editor.commit();

                    // Replaces whatever fills ChangePhoneNumberMainLayoutID with a new
                    // ProfileFragment.
                    fm.beginTransaction().replace(R.id.ChangePhoneNumberMainLayoutID,new ProfileFragment()).commit();

                    break;
                default:
                    errDialogTxt.setText(editProfileResModel.getStatus().getMessage());
                    errDialog.show();
            }

        } else ConnectionErrorPopup();
    }
}
