/*
 * Covers sign-up from the email check to a stored account. fillAndSend fills the four required
 * fields and submits them, which opens the verification screen. sentCode reads back from the log
 * the code that screen expects, and enterCode types it into the pin view. One test starts from a
 * product and must return to it; the other walks through every refusal before the right code
 * registers.
 */
package com.dravedor.el_bait.TabBarFragments.LoginAndSignUp;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dravedor.el_bait.AppActivities.MainActivity;
import com.dravedor.el_bait.R;
import com.dravedor.el_bait.TabBarFragments.Categories.ProductDetailsFragment;

import me.philio.pinentry.PinEntryView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Sign-up with the phone code sent by the auth stand-in, then registration. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w393dp-h851dp")
public class SignUpTest extends AccountTestSupport {

    /**
     * An email the server has no account for, so the email check leads to sign-up.
     */
    private static final String NEW_EMAIL = "new.user@shop.example";

    private static VerifyMobileNumberFragment fillAndSend(MainActivity main, SignUpFragment signUp) {
        View form = signUp.getView();
        type(form, R.id.first_name_txt, "Omar");
        type(form, R.id.last_name_txt, "Hassan");
        type(form, R.id.edit_password, "pass1234");
        type(form, R.id.phoneNumber_txt, "1112223334");
        tap(form.findViewById(R.id.signUpBtn));
        return screen(main, VerifyMobileNumberFragment.class);
    }

    private static void enterCode(VerifyMobileNumberFragment verify, String code) {
        ((PinEntryView) verify.getView().findViewById(R.id.pinView)).setText(code);
        tap(in(verify, R.id.verify_Btn));
    }

    @Test
    public void signUpFromProductDetailsRegistersAndGoesBackToTheProduct() {
        MainActivity main = startMain();
        ProductDetailsFragment details = openFirstBestSeller(main);
        String id = details.getArguments().getString("ProductDetailsID");
        tap(in(details, R.id.LikeImageID));
        checkEmail(main, details.getView(), NEW_EMAIL);
        SignUpFragment signUp = screen(main, SignUpFragment.class);

        VerifyMobileNumberFragment verify = fillAndSend(main, signUp);
        // The verification screen shows the number the code was sent to, ending in the digits
        // typed into the form.
        assertTrue(((TextView) verify.getView().findViewById(R.id.phoneNumber)).getText().toString().endsWith("1112223334"));
        View pin = in(verify, R.id.pinView), form = (View) pin.getParent();
        // Widths are zero until layout runs. The pin view must then fit within its parent's width
        // minus both paddings; for example, a 300-pixel parent with 16 pixels on each side leaves
        // 268.
        waitUntil("the code field on screen", () -> pin.getWidth() > 0);
        assertTrue("all six digits fit", pin.getWidth() <= form.getWidth() - form.getPaddingLeft() - form.getPaddingRight());
        enterCode(verify, sentCode());

        ProductDetailsFragment back = waitForAnother(main, ProductDetailsFragment.class, details);
        assertEquals(id, back.getArguments().getString("ProductDetailsID"));
        String account = prefs().getString("accountObject", null);
        // A registered account is stored with its email and a token.
        assertTrue(account.contains("\"email\":\"" + NEW_EMAIL + "\"") && account.contains("\"token\""));
    }

    @Test
    public void emptyFieldsAShortCodeAndAWrongCodeAreRefusedThenTheRightOneRegisters() {
        MainActivity main = startMain();
        openMe(main);
        tap(view(main, R.id.LoginRLID));
        checkEmail(main, main.findViewById(R.id.CheckEmailRLID), NEW_EMAIL);
        SignUpFragment signUp = screen(main, SignUpFragment.class);

        // Submitting the empty form turns all four hints red and opens no verification screen.
        tap(in(signUp, R.id.signUpBtn));
        int red = main.getResources().getColor(R.color.Red);
        for (int field : new int[]{R.id.first_name_txt, R.id.last_name_txt, R.id.edit_password, R.id.phoneNumber_txt}) {
            assertEquals(red, ((EditText) signUp.getView().findViewById(field)).getCurrentHintTextColor());
        }
        assertNull(newest(main, VerifyMobileNumberFragment.class));

        VerifyMobileNumberFragment verify = fillAndSend(main, signUp);
        String sent = sentCode();
        // Dropping the first digit of the six leaves five, which the screen refuses with its
        // enter-code error dialog; that dialog must be closed before the next try.
        enterCode(verify, sent.substring(1));
        assertTrue(verify.errDialog.isShowing());
        assertEquals(main.getString(R.string.PleaseEnterCode), verify.errDialogTxt.getText().toString());
        closeErrorDialog(verify);

        // The wrong code is all zeros unless that is the code sent, in which case it is all ones,
        // so it always differs. The refusal arrives as a toast and stores nothing.
        enterCode(verify, sent.equals("000000") ? "111111" : "000000");
        waitUntil("the refusal", () -> "FireBase Auth Steps Has Error In It".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(prefs().getString("accountObject", null));

        enterCode(verify, sent);
        waitUntil("the stored account", () -> prefs().getString("accountObject", null) != null);
        assertTrue(prefs().getString("accountObject", null).contains("\"first_name\":\"Omar\""));
        follow(main, MainActivity.class);
    }
}
