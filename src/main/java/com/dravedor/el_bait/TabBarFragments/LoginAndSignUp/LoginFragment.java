/*
 * Runs the login screen: it checks a password against the email passed in the fragment arguments,
 * asks for a password-reset email, and shows or hides the "email sent" popup. Both requests go
 * through presenters that call back into didLoginLoaded or didForgotPasswordLoaded, which hide the
 * loading overlay and act on the status code. FromWhichWebService records which request was sent
 * last, so didCallingConnectionError can send that same request again. onCreateView must run
 * before any click, because it binds the views, reads the arguments and loads the animations that
 * the handlers use. After a successful login the account data is saved and the user is routed back
 * to where they came from.
 */
package com.dravedor.el_bait.TabBarFragments.LoginAndSignUp;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.dravedor.el_bait.AppActivities.MainActivity;
import com.dravedor.el_bait.General.BaseFragment;
import com.dravedor.el_bait.General.Language;
import com.dravedor.el_bait.General.Utilities;
import com.dravedor.el_bait.Network.Listeners.ForgotPasswordListener;
import com.dravedor.el_bait.Network.Listeners.LoginListener;
import com.dravedor.el_bait.Network.Presenters.ForgotPasswordPresenter;
import com.dravedor.el_bait.Network.Presenters.LoginPresenter;
import com.dravedor.el_bait.Network.Responses.ForgotPasswordResponse;
import com.dravedor.el_bait.Network.Responses.LoginResponse;
import com.dravedor.el_bait.R;
import com.dravedor.el_bait.TabBarFragments.Cart.View.MyCartFragment;
import com.dravedor.el_bait.TabBarFragments.Categories.ProductDetailsFragment;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.aviran.cookiebar2.CookieBar;

/**
 * Implements both listener interfaces so that the login and reset presenters can deliver their
 * responses straight back to this fragment.
 */
public class LoginFragment extends BaseFragment implements LoginListener, ForgotPasswordListener {

    View view;
    Context context;
    @BindView(R.id.login_Btn)
    Button login_Btn;
    @BindView(R.id.password_edit)
    EditText password_edit;
    @BindView(R.id.password_show_hide_btn)
    TextView password_show_hide_btn;
    @BindView(R.id.ForgotPasswordRLID)
    RelativeLayout ForgotPasswordRL;
    @BindView(R.id.ForgotPasswordContentRLID)
    RelativeLayout ForgotPasswordContentRL;
    @BindView(R.id.CloseResetPasswordPopupIVID)
    ImageView CloseResetPasswordPopupIV;
    @BindView(R.id.SendAnEmailTVID)
    TextView SendAnEmailTV;
    @BindView(R.id.ResendEmailTVID)
    TextView ResendEmailTV;
    @BindView(R.id.ForgotPasswordTVID)
    TextView ForgotPasswordTV;
    @BindView(R.id.MainLoadingRLID)
    RelativeLayout MainLoadingRL;
    @BindView(R.id.closeIVID)
    ImageView closeIVID;
    Bundle bundle;
    FragmentManager fm;
    Fragment fragment;
    /**
     * Holds "Login" or "ResetPassword". It is set before every request so that the retry switch in
     * didCallingConnectionError repeats the right call. Any other value makes the retry do
     * nothing.
     */
    String FromWhichWebService;
    Animation myFadeInAnimation;
    Animation mySlideUpAnimation;
    Animation mySlideDownAnimation;
    Animation myFadeOutAnimation;
    LoginPresenter loginPresenter;
    /**
     * Login body with "email" and "password". It is overwritten on each login press, so a retry
     * sends the most recent values.
     */
    Map<String, String> args;
    ForgotPasswordPresenter forgotPasswordPresenter;
    /**
     * Reset-request parameters. Locale and channel are put here once in onCreateView and reused
     * for every reset or resend.
     */
    Map<String, String> args2;
    /**
     * The email from the "Email" argument. It is used as the login email, passed to the reset
     * request and partly shown in the "email sent" text.
     */
    String Email;


    /**
     * Presenters and maps are created once per instance so they last across view recreation. The
     * empty bundle is replaced by getArguments() in GetBundle.
     */
    public LoginFragment() {
        // Required empty public constructor
        bundle = new Bundle();
        loginPresenter = new LoginPresenter();
        args = new HashMap<>();
        forgotPasswordPresenter = new ForgotPasswordPresenter();
        args2 = new HashMap<>();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.login_layout, container, false);
        context = getContext();
        fm = getFragmentManager();
        // Fills every @BindView field and wires the click handlers. It must run before any bound
        // view is touched below or in the handlers.
        ButterKnife.bind(this, view);
        setContext(context, this);
        GetBundle();
        GetAnimation();

        // insert posted data to map
        args2.put("locale", Language.getLanguage(context));
        args2.put("channel", Language.getCountryCode(context));

        // Hide password view data
        password_edit.setTransformationMethod(PasswordTransformationMethod.getInstance());
        return view;
    }

    /**
     * Sends the login request only when a network is available, showing the loading overlay until
     * didLoginLoaded hides it.
     */
    @Override
    public void LoadData() {
        FromWhichWebService = "Login";
        if (Utilities.isNetworkAvailable(context)) {
            MainLoadingRL.setVisibility(View.VISIBLE);
            loginPresenter.getLogin(this, true, args);
        } else ConnectionErrorPopup();
    }


    /**
     * Retry path. It dismisses the current CookieBar notification, shows the loading overlay and
     * re-sends whichever request FromWhichWebService names, with the same args or args2 and Email
     * as before.
     */
    @Override
    public void didCallingConnectionError() {
        CookieBar.dismiss(getActivity());
        MainLoadingRL.setVisibility(View.VISIBLE);
        //validate which Web service was called
        switch (FromWhichWebService) {
            case "Login":
                loginPresenter.getLogin(this, true, args);
                break;
            case "ResetPassword":
                forgotPasswordPresenter.getForgotPassword(this,Email,args2);
                break;
            default:
                break;
        }
    }


    //Animation
    public void GetAnimation() {
        myFadeInAnimation = AnimationUtils.loadAnimation(context, R.anim.header_fade_in);
        mySlideUpAnimation = AnimationUtils.loadAnimation(context, R.anim.fragments_slide_up);
        mySlideDownAnimation = AnimationUtils.loadAnimation(context, R.anim.fragments_slide_down);
        myFadeOutAnimation = AnimationUtils.loadAnimation(context, R.anim.buttons_animation_fadeout);
    }

    //onClick
    @OnClick({R.id.password_show_hide_btn, R.id.login_Btn, R.id.ForgotPasswordTVID, R.id.closeIVID,R.id.CloseResetPasswordPopupIVID,R.id.ResendEmailTVID})
    public void OnClickView(View view) {
        // One handler shared by all six clickable views, which are told apart by view id.
        switch (view.getId()) {
            case R.id.closeIVID: // Back to previous fragment
                fm.popBackStack();
                CookieBar.dismiss(getActivity());
                break;
            case R.id.CloseResetPasswordPopupIVID: // close password reset email sent popup
                // The popup is set to GONE right after its fade-out and slide-down animations
                // start, in the same call.
                ForgotPasswordRL.setAnimation(myFadeOutAnimation);
                ForgotPasswordRL.startAnimation(myFadeOutAnimation);
                ForgotPasswordContentRL.setAnimation(mySlideDownAnimation);
                ForgotPasswordContentRL.startAnimation(mySlideDownAnimation);
                ForgotPasswordRL.setVisibility(View.GONE);
                ForgotPasswordContentRL.setVisibility(View.GONE);
                break;
            case R.id.ResendEmailTVID: // Resend password reset email
                // Marks the reset request as the last one before sending, so a retry resends the
                // email rather than the login.
                FromWhichWebService = "ResetPassword";
                if (Utilities.isNetworkAvailable(context)) {
                    MainLoadingRL.setVisibility(View.VISIBLE);
                    forgotPasswordPresenter.getForgotPassword(this,Email,args2);
                } else didCallingConnectionError();
                break;
            case R.id.login_Btn:
                // An empty password sends nothing; only the hint turns red. A non-empty one is
                // stored with Email in args, and then LoadData sends it.
                if (!password_edit.getText().toString().isEmpty()) {
                    args.put("email", Email);
                    args.put("password", password_edit.getText().toString());
                    LoadData();
                } else
                    password_edit.setHintTextColor(getResources().getColor(R.color.Red));
                break;
            case R.id.ForgotPasswordTVID: // Forgot password
                FromWhichWebService = "ResetPassword";
                if (Utilities.isNetworkAvailable(context)) {
                    MainLoadingRL.setVisibility(View.VISIBLE);
                    forgotPasswordPresenter.getForgotPassword(this,Email,args2);
                } else didCallingConnectionError();
                break;
            case R.id.password_show_hide_btn:
                // Toggles by comparing the button's current text with the "hide" and "show" string
                // resources. PasswordTransformationMethod masks the characters and
                // HideReturnsTransformationMethod shows them in plain text. Text matching neither
                // string leaves the field unchanged.
                if (password_show_hide_btn.getText().equals(getResources().getString(R.string.hide))) {
                    password_show_hide_btn.setText(getResources().getString(R.string.show));
                    password_edit.setTransformationMethod(PasswordTransformationMethod.getInstance());
                } else if (password_show_hide_btn.getText().equals(getResources().getString(R.string.show))) {
                    password_show_hide_btn.setText(getResources().getString(R.string.hide));
                    password_edit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }
                break;
            default:
                break;
        }
    }


    /**
     * Needs arguments containing "FromWhere", because matches is called on that value here and
     * again in didLoginLoaded. "Email" supplies the login and reset address.
     */
    public void GetBundle() {
        bundle = getArguments();
        Email = bundle.getString("Email");
        bundle.getString("FromWhere");
        // String.matches tests the whole string against a regex, so only the exact value
        // "ProductDetails" passes.
        if (bundle.getString("FromWhere").matches("ProductDetails"))
            bundle.getString("ProductDetailsID");
    }

    @Override
    public void didLoginLoaded(LoginResponse loginResponse) {
        MainLoadingRL.setVisibility(View.GONE);
        if (loginResponse != null) {
            // The status code is compared as a string. Only "200" counts as success; every other
            // code shows the server's message.
            switch (loginResponse.getStatus().getCode()) {
                case "200":
                    // Saves the response data as JSON under "accountObject" in the default
                    // SharedPreferences. commit() writes synchronously, so the data is stored
                    // before the navigation below.
                    SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
                    Gson gson = new Gson();
                    editor.putString("accountObject", gson.toJson(loginResponse.getData()));
                    editor.commit();
                    // Routes by "FromWhere": "MyCart" reopens the cart and "ProductDetails"
                    // reopens that product, both in place of this fragment in LoginMainLayoutID.
                    // Any other value restarts MainActivity.
                    if (bundle.getString("FromWhere").matches("MyCart")) {
                        fragment = new MyCartFragment();
                        fm.beginTransaction().replace(R.id.LoginMainLayoutID, fragment).commit();
                    } else if (bundle.getString("FromWhere").matches("ProductDetails")) {
                        fragment = new ProductDetailsFragment();
                        // This local bundle shadows the field, so this.bundle is needed to read
                        // the original "ProductDetailsID" argument.
                        Bundle bundle = new Bundle();
                        bundle.putString("ProductDetailsID", this.bundle.getString("ProductDetailsID"));
                        fragment.setArguments(bundle);
                        fm.beginTransaction().replace(R.id.LoginMainLayoutID, fragment).commit();
                    } else {
                        Intent intent = new Intent(context, MainActivity.class);
                        // Finishes the current activity and then starts MainActivity, so the login
                        // screen is not left behind it.
                        Objects.requireNonNull(getActivity()).finish();
                        startActivity(intent);
                    }
                    break;
                default:
                    // Shows the server's status message in the inherited error dialog.
                    errDialogTxt.setText(loginResponse.getStatus().getMessage());
                    errDialog.show();
                    break;
            }
        } else ConnectionErrorPopup();
    }

    @Override
    public void didForgotPasswordLoaded(ForgotPasswordResponse forgotPasswordResponse) {
        MainLoadingRL.setVisibility(View.GONE);
        if (forgotPasswordResponse != null) {
            switch (forgotPasswordResponse.getStatus().getCode()) {
                case "200":
                    SendAnEmailTV.setText(getResources().getString(R.string.WeSendYouAnEmail) + " ******" + Email.substring(5));
                    ForgotPasswordRL.setAnimation(myFadeInAnimation);
                    ForgotPasswordRL.startAnimation(myFadeInAnimation);
                    ForgotPasswordContentRL.setAnimation(mySlideUpAnimation);
                    ForgotPasswordContentRL.startAnimation(mySlideUpAnimation);
                    ForgotPasswordRL.setVisibility(View.VISIBLE);
                    ForgotPasswordContentRL.setVisibility(View.VISIBLE);
                    break;
                default:
                    errDialogTxt.setText(forgotPasswordResponse.getStatus().getMessage());
                    errDialog.show();
                    break;
            }
        } else ConnectionErrorPopup();
    }

}
