/*
 * Tests the email popup that decides between login and sign-up, and the login form itself.
 * openLogin reaches the login screen from the Me tab with the known account email. The tests then
 * check the arguments each form receives and the red hints that refuse empty input without showing
 * the loading overlay. They also cover a wrong password's server message, the forgot-password
 * popup, and where a successful login goes: a restarted main activity, or the product the user
 * came from.
 */
package com.dravedor.el_bait.TabBarFragments.LoginAndSignUp;

import android.view.View;
import android.widget.EditText;

import com.dravedor.el_bait.AppActivities.MainActivity;
import com.dravedor.el_bait.R;
import com.dravedor.el_bait.TabBarFragments.Categories.ProductDetailsFragment;
import com.dravedor.el_bait.TabBarFragments.Me.MeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The email popup's account check, and login. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w393dp-h851dp")
public class LoginTest extends AccountTestSupport {

    /**
     * The email card must be visible before the check is typed into it; checking the known email
     * opens login rather than sign-up.
     */
    private LoginFragment openLogin(MainActivity main) {
        MeFragment me = openMe(main);
        tap(in(me, R.id.LoginRLID));
        assertTrue(shown(view(main, R.id.emailCard)));
        checkEmail(main, main.findViewById(R.id.CheckEmailRLID), EMAIL);
        return screen(main, LoginFragment.class);
    }

    @Test
    public void checkAccountOpensLoginForAKnownEmailAndSignUpForANewOne() {
        MainActivity main = startMain();
        LoginFragment login = openLogin(main);
        assertEquals(EMAIL, login.getArguments().getString("Email"));
        assertEquals("MainActivity", login.getArguments().getString("FromWhere"));
        assertFalse(shown(view(main, R.id.CheckEmailRLID)));

        // After login is closed the user is still logged out, so the cart button brings the email
        // popup back; an email with no account then opens sign-up with the same arguments.
        tap(in(login, R.id.closeIVID));
        tap(view(main, R.id.MyCartButton));
        checkEmail(main, main.findViewById(R.id.CheckEmailRLID), "new.user@shop.example");
        SignUpFragment signUp = screen(main, SignUpFragment.class);
        assertEquals("new.user@shop.example", signUp.getArguments().getString("Email"));
        assertEquals("MainActivity", signUp.getArguments().getString("FromWhere"));
    }

    @Test
    public void anEmptyEmailTurnsTheHintRedAndSendsNothing() {
        MainActivity main = startMain();
        openMe(main);
        tap(view(main, R.id.LoginRLID));
        checkEmail(main, main.findViewById(R.id.CheckEmailRLID), "");

        EditText email = view(main, R.id.editTextTextEmailAddress);
        assertEquals(main.getResources().getColor(R.color.Red), email.getCurrentHintTextColor());
        assertFalse(shown(view(main, R.id.MainLoadingRLID)));
        assertTrue(shown(view(main, R.id.emailCard)));
        // An empty back stack shows that neither form was pushed.
        assertEquals(0, main.getSupportFragmentManager().getBackStackEntryCount());
    }

    @Test
    public void loginStoresTheAccountAndRestartsMain() {
        MainActivity main = startMain();
        LoginFragment login = openLogin(main);
        type(login.getView(), R.id.password_edit, PASSWORD);
        tap(in(login, R.id.login_Btn));
        // The stored account is JSON, so the check looks for the email as a quoted key and value.
        // A successful login finishes this activity, and the test follows it to the new
        // MainActivity, whose Me tab greets the user by name.
        waitUntil("the stored account", () -> prefs().getString("accountObject", null) != null);

        assertTrue(prefs().getString("accountObject", null).contains("\"email\":\"" + EMAIL + "\""));
        assertTrue(main.isFinishing());
        MainActivity again = follow(main, MainActivity.class);
        openMe(again);
        assertTrue(sees(again, "Hi, Sara Ahmed"));
    }

    @Test
    public void loginFromProductDetailsGoesBackToThatProduct() {
        MainActivity main = startMain();
        ProductDetailsFragment details = openFirstBestSeller(main);
        String id = details.getArguments().getString("ProductDetailsID");
        tap(in(details, R.id.LikeImageID));
        // Liking a product while logged out shows the email check inside the details view, and the
        // login form then records ProductDetails as where it came from.
        checkEmail(main, details.getView(), EMAIL);
        LoginFragment login = screen(main, LoginFragment.class);
        assertEquals("ProductDetails", login.getArguments().getString("FromWhere"));

        type(login.getView(), R.id.password_edit, PASSWORD);
        tap(in(login, R.id.login_Btn));
        // waitForAnother skips the old details instance, so this is the screen opened after login,
        // and it must be for the same product.
        ProductDetailsFragment back = waitForAnother(main, ProductDetailsFragment.class, details);
        assertEquals(id, back.getArguments().getString("ProductDetailsID"));
        assertTrue(prefs().getString("accountObject", null) != null);
    }

    @Test
    public void anEmptyOrWrongPasswordIsRefused() {
        MainActivity main = startMain();
        LoginFragment login = openLogin(main);
        EditText password = login.getView().findViewById(R.id.password_edit);
        tap(in(login, R.id.login_Btn));
        // An empty password is refused on the spot, with a red hint and no loading overlay, so no
        // request is sent.
        assertEquals(main.getResources().getColor(R.color.Red), password.getCurrentHintTextColor());
        assertFalse(shown(login.getView().findViewById(R.id.MainLoadingRLID)));

        password.setText("wrong-one");
        tap(in(login, R.id.login_Btn));
        waitUntil("the server's message", () -> sees(main, "The e-mail or password is incorrect."));
        // A refused password stores no account and keeps this activity running.
        assertNull(prefs().getString("accountObject", null));
        assertFalse(main.isFinishing());
    }

    @Test
    public void forgotPasswordShowsTheSentPopupAndItsCloseHidesIt() {
        MainActivity main = startMain();
        LoginFragment login = openLogin(main);
        View popup = login.getView().findViewById(R.id.ForgotPasswordContentRLID);
        tap(in(login, R.id.ForgotPasswordTVID));
        waitUntil("the reset popup", () -> shown(popup));
        // The popup masks the address: its first five characters become six asterisks and the rest
        // shows as it is.
        assertTrue(showsText(popup, "******" + EMAIL.substring(5)));

        tap(in(login, R.id.CloseResetPasswordPopupIVID));
        assertFalse(shown(popup));
    }
}
