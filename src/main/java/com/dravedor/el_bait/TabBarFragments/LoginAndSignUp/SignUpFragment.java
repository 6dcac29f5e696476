/*
 * Collects a new user's first and last name, password and phone number, checks that none is blank,
 * and starts a Firebase phone verification for the number prefixed with the picker's country code.
 * The sign-up button runs isVerify and then LoadData. LoadData either shows the loading overlay
 * and calls sendVerificationCode, or raises the connection popup, whose retry hook
 * didCallingConnectionError repeats the send. When Firebase reports that a code was sent,
 * mCallbacks packs the form values, the verification id, and the Email and FromWhere arguments
 * stored by GetBundle into a bundle, then adds VerifyMobileNumberFragment on top of this screen.
 */
package com.dravedor.el_bait.TabBarFragments.LoginAndSignUp;

import android.content.Context;
import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.firebase.FirebaseException;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneAuthProvider;
import com.hbb20.CountryCodePicker;
import com.dravedor.el_bait.AppActivities.MainActivity;
import com.dravedor.el_bait.General.BaseFragment;
import com.dravedor.el_bait.General.Utilities;
import com.dravedor.el_bait.R;

import java.util.concurrent.TimeUnit;

import org.aviran.cookiebar2.CookieBar;

public class SignUpFragment extends BaseFragment{

    Context context;
    View view;
    FragmentManager fm;
    FirebaseAuth mAuth;
    FirebaseUser mCurrentUser;
    /**
     * Holds the id Firebase hands to onCodeSent; it is forwarded under the "VerificationCode" key,
     * and the next screen pairs it with the typed code.
     */
    String verificationId;
    /**
     * Updated only by the country-change listener; LoadData and the retry read the picker directly
     * instead.
     */
    String CountryCode;
    /**
     * Comes from the "Email" argument rather than from a form field, and is forwarded unchanged as
     * "email".
     */
    String Email;


    @BindView(R.id.first_name_txt)
    EditText first_name_txt;

    @BindView(R.id.last_name_txt)
    EditText last_name_txt;

    @BindView(R.id.edit_password)
    EditText edit_password;

    @BindView(R.id.show_hide_pass_btn)
    TextView password_show_hide_btn;

    @BindView(R.id.phoneNumber_txt)
    EditText phoneNumber_txt;

    @BindView(R.id.signUpBtn)
    Button signUpBtn;

    @BindView(R.id.ccp_number)
    CountryCodePicker ccp_number;

    @BindView(R.id.MainLoadingRLID)
    RelativeLayout MainLoadingRL;

    @BindView(R.id.signupBackBtnIVID)
    ImageView signupBackBtnIV;


    /**
     * Starts empty and is replaced by the fragment's arguments in GetBundle; onCodeSent reads
     * FromWhere and ProductDetailsID from it.
     */
    Bundle bundle = new Bundle();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.signup_layout, container, false);
        context = getContext();
        fm = getFragmentManager();
        // Binding must happen before any bound view is touched below; it fills the @BindView
        // fields and wires the click handler through SignUpFragment_ViewBinding.
        ButterKnife.bind(this, view);
        setContext(context, this);
        // Must run before any click, because onCodeSent later reads the stored arguments.
        GetBundle();
        mAuth = FirebaseAuth.getInstance();
        mCurrentUser = mAuth.getCurrentUser();
        ccp_number.setOnCountryChangeListener(new CountryCodePicker.OnCountryChangeListener() {
            @Override
            public void onCountrySelected() {
                CountryCode = ccp_number.getSelectedCountryCode();
            }
        });

        // The password starts masked; OnClickView switches between this and
        // HideReturnsTransformationMethod.
        edit_password.setTransformationMethod(PasswordTransformationMethod.getInstance());
        return view;
    }

    /**
     * Returns false if any of the four fields is empty, and turns the hint red on every empty one,
     * not only the first. Text made only of spaces counts as filled.
     */
    public boolean isVerify(){
        if (first_name_txt.getText().toString().isEmpty() || last_name_txt.getText().toString().isEmpty()
         || edit_password.getText().toString().isEmpty() || phoneNumber_txt.getText().toString().isEmpty()){

            if (first_name_txt.getText().toString().isEmpty()){
                first_name_txt.setHintTextColor(getResources().getColor(R.color.Red));
            }
            if (last_name_txt.getText().toString().isEmpty()){
                last_name_txt.setHintTextColor(getResources().getColor(R.color.Red));
            }
            if(edit_password.getText().toString().isEmpty()){
                edit_password.setHintTextColor(getResources().getColor(R.color.Red));
            }
            if (phoneNumber_txt.getText().toString().isEmpty()){
                phoneNumber_txt.setHintTextColor(getResources().getColor(R.color.Red));
            }
            return false;
        }
        return true;
    }


    /**
     * Reports Firebase's verification progress for numbers sent from this screen; onCodeSent is
     * the path that moves on to the code-entry screen.
     */
    PhoneAuthProvider.OnVerificationStateChangedCallbacks mCallbacks =
            new PhoneAuthProvider.OnVerificationStateChangedCallbacks() {
                @Override
                public void onVerificationCompleted(PhoneAuthCredential credential) {
                    // Firebase verified the number without a typed code, so the credential is used
                    // at once and no code screen is opened.
                    signInWithPhoneAuthCredential(credential);
                }

                @Override
                public void onVerificationFailed(FirebaseException e) {
                    // Hides the overlay and shows Firebase's own failure message in the base
                    // class's error dialog.
                    MainLoadingRL.setVisibility(View.GONE);
                    errDialogTxt.setText(e.getMessage());
                    errDialog.show();
                }

                @Override
                public void onCodeSent(String verificationId,
                                       PhoneAuthProvider.ForceResendingToken forceResendingToken) {
                    super.onCodeSent(verificationId, forceResendingToken);
                            SignUpFragment.this.verificationId = verificationId;
                            VerifyMobileNumberFragment fragment = new VerifyMobileNumberFragment();
                            Bundle bundle = new Bundle();
                            bundle.putString("VerificationCode", SignUpFragment.this.verificationId);
                            bundle.putString("first_name", first_name_txt.getText().toString());
                            bundle.putString("last_name", last_name_txt.getText().toString());
                            bundle.putString("email", Email);
                            bundle.putString("password", edit_password.getText().toString());
                            bundle.putString("phone", phoneNumber_txt.getText().toString());
                            // The code is stored with a leading "+", so picker code 20 becomes
                            // "+20". The next screen prepends this to the phone number when it
                            // resends.
                            bundle.putString("country_code", "+"+ccp_number.getSelectedCountryCode());
                            bundle.putString("FromWhere",SignUpFragment.this.bundle.getString("FromWhere"));
                            // Only the ProductDetails origin carries a product id forward. matches
                            // needs the whole string to equal the pattern.
                            if (SignUpFragment.this.bundle.getString("FromWhere").matches("ProductDetails")) {
                                bundle.putString("ProductDetailsID", SignUpFragment.this.bundle.getString("ProductDetailsID"));
                            }
                            // The new fragment is added rather than replaced and goes on the back
                            // stack, so its close button's popBackStack returns to this form.
                            fm.beginTransaction().add(R.id.SignUpMainLayoutID,fragment).addToBackStack("").commit();
                            // commit only schedules the transaction, so the arguments are in place
                            // before the new fragment's onCreateView reads them.
                            fragment.setArguments(bundle);
                            MainLoadingRL.setVisibility(View.GONE);
                }
            };

    /**
     * Verifies the joined number; for example "+20" and "1001234567" give "+201001234567". There
     * is a 60-second timeout, and the callbacks are delivered on the main thread.
     */
    private void sendVerificationCode(String countryCode, String phoneNumber) {
        PhoneAuthProvider.getInstance().verifyPhoneNumber(
                countryCode+phoneNumber,        // Phone number to verify
                60,                 // Timeout duration
                TimeUnit.SECONDS,   // Unit of timeout
                TaskExecutors.MAIN_THREAD,
                mCallbacks);        // OnVerificationStateChangedCallbacks
    }
    /**
     * One handler serves three views and picks the action by the clicked view's id.
     */
    @OnClick({R.id.show_hide_pass_btn, R.id.signUpBtn, R.id.signupBackBtnIVID})
    public void OnClickView(View view){
        switch (view.getId()){
            case R.id.show_hide_pass_btn:
                // The button's label shows the action it will take next; if the text matches
                // neither string, nothing changes.
                if (password_show_hide_btn.getText().equals(getResources().getString(R.string.hide))) {
                    password_show_hide_btn.setText(getResources().getString(R.string.show));
                    edit_password.setTransformationMethod(PasswordTransformationMethod.getInstance());
                } else if (password_show_hide_btn.getText().equals(getResources().getString(R.string.show))) {
                    password_show_hide_btn.setText(getResources().getString(R.string.hide));
                    edit_password.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }
                break;
            case R.id.signUpBtn:
                if (isVerify())
                   LoadData();
                break;
            case R.id.signupBackBtnIVID:
                // Leaves this form and dismisses any CookieBar still shown on the activity.
                fm.popBackStack();
                CookieBar.dismiss(getActivity());
                break;
        }
    }


    /**
     * Used only when Firebase completes verification by itself. An invalid credential shows a
     * Toast; other failures show nothing here.
     */
    private void signInWithPhoneAuthCredential(PhoneAuthCredential credential) {
        mAuth.signInWithCredential(credential)
                .addOnCompleteListener(MainActivity.activity, new OnCompleteListener<AuthResult>() {
                    @Override
                    public void onComplete(Task<AuthResult> task) {
                        if (task.isSuccessful()) {
                            task.getResult().getUser();
                        } else {
                            // Sign in failed with an invalid credential, display a message
                            if (task.getException() instanceof FirebaseAuthInvalidCredentialsException) {
                                Toast.makeText(context,"FireBase Auth Steps Has Error In It",Toast.LENGTH_LONG).show();
                            }
                        }
                    }
                });
    }

    @Override
    public void LoadData() {
        // With no network, no request is sent; the popup's retry goes through
        // didCallingConnectionError instead.
        if (Utilities.isNetworkAvailable(context)){
            MainLoadingRL.setVisibility(View.VISIBLE);
            sendVerificationCode("+"+ccp_number.getSelectedCountryCode(), phoneNumber_txt.getText().toString());
        }else {
            ConnectionErrorPopup();
        }
    }

    /**
     * Retry hook from BaseFragment. It re-sends without checking isVerify or the network again.
     */
    @Override
    public void didCallingConnectionError() {
        CookieBar.dismiss(getActivity());
        MainLoadingRL.setVisibility(View.VISIBLE);
                sendVerificationCode("+"+ccp_number.getSelectedCountryCode(), phoneNumber_txt.getText().toString());
    }

    /**
     * The fragment's arguments must be set, since the result of getArguments is used without a
     * null check.
     */
    public void GetBundle(){
        bundle = getArguments();
        Email = bundle.getString("Email");
        bundle.getString("FromWhere");
        // FromWhere is null-checked here before matches is called on it.
        if (bundle.getString("FromWhere") != null && bundle.getString("FromWhere").matches("ProductDetails")){
            bundle.getString("ProductDetailsID");
        }
    }
}
