/*
 * The second step of sign-up shows the number being verified, takes a six-digit code, and turns it
 * and the stored verification id into a Firebase credential to sign in with. After a successful
 * sign-in it registers the account with the server through RegisterPresenter. getBundle fills the
 * registration map args from the arguments SignUpFragment passes. didRegisterLoaded stores the
 * returned account as JSON in the default shared preferences and then moves on according to
 * FromWhere. FromWhichWebService records which request ran last, so didCallingConnectionError
 * retries that one.
 */
package com.dravedor.el_bait.TabBarFragments.LoginAndSignUp;

import android.content.Context;
import android.content.Intent;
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

import androidx.fragment.app.Fragment;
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
import com.google.gson.Gson;
import com.dravedor.el_bait.AppActivities.MainActivity;
import com.dravedor.el_bait.General.BaseFragment;
import com.dravedor.el_bait.General.Utilities;
import com.dravedor.el_bait.Network.Listeners.RegisterListener;
import com.dravedor.el_bait.Network.Presenters.RegisterPresenter;
import com.dravedor.el_bait.Network.Responses.LoginResponse;
import com.dravedor.el_bait.R;
import com.dravedor.el_bait.TabBarFragments.Cart.View.MyCartFragment;
import com.dravedor.el_bait.TabBarFragments.Categories.ProductDetailsFragment;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import me.philio.pinentry.PinEntryView;

import org.aviran.cookiebar2.CookieBar;

public class VerifyMobileNumberFragment extends BaseFragment implements RegisterListener{

    Context context;
    View view;
    FragmentManager fm;
    RegisterPresenter registerPresenter = new RegisterPresenter();
    FirebaseUser mCurrentUser;
    FirebaseAuth mAuth;
    /**
     * Starts as the id passed in the arguments and is replaced by onCodeSent after each resend, so
     * a typed code always pairs with the latest id.
     */
    String FirebaseVerificationId;
    String PhoneNumber;
    /**
     * Already carries the leading "+", so it is concatenated directly with PhoneNumber.
     */
    String CountryCode;

    @BindView(R.id.phoneNumber)
    TextView phoneNumber;

    @BindView(R.id.pinView)
    PinEntryView pinView;

    @BindView(R.id.verify_Btn)
    Button verify_Btn;

    @BindView(R.id.resendCode)
    TextView resendCode;

    @BindView(R.id.MainLoadingRLID)
    RelativeLayout MainLoadingRL;

    @BindView(R.id.CloseIVID)
    ImageView CloseIV;

    Bundle bundle = new Bundle();
    /**
     * Holds either "Register" or "ResendCode"; it stays null until the first request.
     */
    String FromWhichWebService;

    /**
     * Holds the six registration fields copied in getBundle, and is sent as-is on every register
     * call and retry.
     */
    Map<String, String> args = new HashMap<>();
    /**
     * The next screen opened after a successful registration.
     */
    Fragment fragment;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.verify_mobile_number_layout, container, false);
        context = getContext();
        fm = getFragmentManager();
        ButterKnife.bind(this, view);
        setContext(context, this);
        getBundle();
        mAuth = FirebaseAuth.getInstance();
        mCurrentUser = mAuth.getCurrentUser();
        return view;
    }

    @OnClick({R.id.resendCode, R.id.verify_Btn, R.id.CloseIVID})
    public void OnClickView(View view){
        switch (view.getId()){
            case R.id.resendCode:
                // Requests a new code for the same number; the new id arrives in onCodeSent.
                MainLoadingRL.setVisibility(View.VISIBLE);
                sendVerificationCode(CountryCode, PhoneNumber);
                FromWhichWebService = "ResendCode";
                break;
            case R.id.verify_Btn:
                // Accepts only exactly six characters. For example, a five-character entry shows
                // the PleaseEnterCode dialog and starts no sign-in.
                if (!pinView.getText().toString().isEmpty() && pinView.getText().toString().length() == 6) {
                    MainLoadingRL.setVisibility(View.VISIBLE);
                    PhoneAuthCredential credential = PhoneAuthProvider.getCredential(FirebaseVerificationId, pinView.getText().toString());
                    signInWithPhoneAuthCredential(credential);
                    // The button stays unclickable while a sign-in is pending and is re-enabled by
                    // the callback that ends it.
                    verify_Btn.setClickable(false);
                }else{
                    errDialogTxt.setText(getResources().getString(R.string.PleaseEnterCode));
                    errDialog.show();
                }
                break;
            case R.id.CloseIVID:
                fm.popBackStack();
                CookieBar.dismiss(getActivity());
                break;
        }
    }

    @Override
    public void LoadData() {
        // Set before the network check, so the popup's retry knows to register again.
        FromWhichWebService = "Register";
        if (Utilities.isNetworkAvailable(context)){
            MainLoadingRL.setVisibility(View.VISIBLE);
            registerPresenter.getRegister(this, args);
        }else {
            ConnectionErrorPopup();
        }
    }

    @Override
    public void didCallingConnectionError() {
        CookieBar.dismiss(getActivity());
        MainLoadingRL.setVisibility(View.VISIBLE);
        // Repeats the request last recorded in FromWhichWebService, with the same args or the same
        // number.
        switch (FromWhichWebService){
            case "Register":
                registerPresenter.getRegister(this, args);
                break;
            case "ResendCode":
                sendVerificationCode(CountryCode, PhoneNumber);
                break;
        }
    }

    /**
     * Needs the VerificationCode, phone, country_code and a non-null FromWhere argument, since
     * FromWhere is used without a null check.
     */
    public void getBundle(){
        bundle = getArguments();
        FirebaseVerificationId = bundle.getString("VerificationCode");
        PhoneNumber = bundle.getString("phone");
        CountryCode = bundle.getString("country_code");
        bundle.getString("FromWhere");
        if (bundle.getString("FromWhere").matches("ProductDetails")) {
            bundle.getString("ProductDetailsID");
        }
        args.put("first_name", bundle.getString("first_name"));
        args.put("last_name", bundle.getString("last_name"));
        args.put("email", bundle.getString("email"));
        args.put("password", bundle.getString("password"));
        args.put("phone",PhoneNumber);
        args.put("country_code", CountryCode);
        // Shows the full number being verified, for example "+20" and "1001234567" as
        // "+201001234567".
        phoneNumber.setText(CountryCode+PhoneNumber);
    }

    PhoneAuthProvider.OnVerificationStateChangedCallbacks mCallbacks =
            new PhoneAuthProvider.OnVerificationStateChangedCallbacks() {
                @Override
                public void onVerificationCompleted(PhoneAuthCredential credential) {
                    // Firebase verified the resent number by itself, so the credential is used
                    // without a typed code.
                    signInWithPhoneAuthCredential(credential);
                    MainLoadingRL.setVisibility(View.GONE);
                    verify_Btn.setClickable(true);
                }

                @Override
                public void onVerificationFailed(FirebaseException e) {
                    MainLoadingRL.setVisibility(View.GONE);
                    errDialogTxt.setText(e.getMessage());
                    errDialog.show();
                    verify_Btn.setClickable(true);
                }

                @Override
                public void onCodeSent(String verificationId,
                                       PhoneAuthProvider.ForceResendingToken forceResendingToken) {
                    super.onCodeSent(verificationId, forceResendingToken);
                    // Later codes must be checked against this id, not against the one passed in
                    // the arguments.
                    FirebaseVerificationId = verificationId;
                    MainLoadingRL.setVisibility(View.GONE);
                    verify_Btn.setClickable(true);
                }
            };


    private void sendVerificationCode(String countryCode, String phoneNumber) {
        PhoneAuthProvider.getInstance().verifyPhoneNumber(
                countryCode+phoneNumber,        // Phone number to verify
                60,                 // Timeout duration
                TimeUnit.SECONDS,   // Unit of timeout
                TaskExecutors.MAIN_THREAD,
                mCallbacks);        // OnVerificationStateChangedCallbacks
    }

    private void signInWithPhoneAuthCredential(PhoneAuthCredential credential) {
        // The completion listener is tied to MainActivity.activity rather than to this fragment.
        mAuth.signInWithCredential(credential)
                .addOnCompleteListener(MainActivity.activity, new OnCompleteListener<AuthResult>() {
                    @Override
                    public void onComplete(Task<AuthResult> task) {
                        if (task.isSuccessful()) {
                            // Sign in success, register the user
                            task.getResult().getUser();
                            // Registration starts only after Firebase sign-in succeeds; the
                            // overlay stays up until didRegisterLoaded hides it.
                            LoadData();
                            verify_Btn.setClickable(true);
                        } else {
                            // Sign in failed, display a message for an invalid credential, or
                            // the failure's own message
                            MainLoadingRL.setVisibility(View.GONE);
                            if (task.getException() instanceof FirebaseAuthInvalidCredentialsException) {
                                Toast.makeText(context,"FireBase Auth Steps Has Error In It",Toast.LENGTH_LONG).show();
                            } else {
                                errDialogTxt.setText(task.getException().getMessage());
                                errDialog.show();
                            }
                            // The button and the loading overlay are reset after any failure.
                            verify_Btn.setClickable(true);
                        }
                    }
                });
    }

    @Override
    public void didRegisterLoaded(LoginResponse registerResponse) {
        verify_Btn.setClickable(true);
        MainLoadingRL.setVisibility(View.GONE);
        if (registerResponse != null) {
            // Only the status code string "200" counts as success; any other code shows the
            // server's message.
            switch (registerResponse.getStatus().getCode()) {
                case "200":
                    SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
                    editor.putString("accountObject", new Gson().toJson(registerResponse.getData()));
                    // commit writes synchronously, so the saved account is in place before the
                    // next screen opens.
                    editor.commit();
                    // Navigation uses the FromWhere value from the arguments; matches needs the
                    // whole string to equal the pattern.
                    if (bundle.getString("FromWhere").matches("MyCart")) {
                        fragment = new MyCartFragment();
                        // replace removes the sign-up screens from this container, and no
                        // back-stack entry is added.
                        fm.beginTransaction().replace(R.id.SignUpMainLayoutID, fragment).commit();
                    } else if (bundle.getString("FromWhere").matches("ProductDetails")) {
                        fragment = new ProductDetailsFragment();
                        Bundle bundle = new Bundle();
                        // Forwards the product id that SignUpFragment passed on only for the
                        // ProductDetails origin.
                        bundle.putString("ProductDetailsID", VerifyMobileNumberFragment.this.bundle.getString("ProductDetailsID"));
                        fragment.setArguments(bundle);
                        fm.beginTransaction().replace(R.id.SignUpMainLayoutID, fragment).commit();
                    }else {
                        Intent intent = new Intent(getActivity(), MainActivity.class);
                        // For any other origin, the current activity is finished and MainActivity
                        // is started fresh.
                        Objects.requireNonNull(getActivity()).finish();
                        startActivity(intent);
                    }
                    break;
                default:
                    errDialogTxt.setText(registerResponse.getStatus().getMessage());
                    errDialog.show();
            }
        } else {
            ConnectionErrorPopup();
        }
    }
}
