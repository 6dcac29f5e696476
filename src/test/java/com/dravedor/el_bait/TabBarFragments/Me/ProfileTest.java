/*
 * Tests the profile screen opened from the Me tab and the three forms reached from it: names and
 * photo, password, and phone number with a verification code. Each form is first submitted empty
 * to check that a required field's hint turns red, then filled and submitted. A successful save
 * brings back a new ProfileFragment, awaited with waitForAnother. The result is confirmed from the
 * stored accountObject or from the server through call.
 */
package com.dravedor.el_bait.TabBarFragments.Me;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.NetworkInfo;
import android.net.Uri;
import android.widget.EditText;

import com.dravedor.el_bait.AppActivities.MainActivity;
import com.dravedor.el_bait.R;
import com.dravedor.el_bait.TabBarFragments.LoginAndSignUp.AccountTestSupport;
import com.google.gson.JsonParser;

import me.philio.pinentry.PinEntryView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The profile, its edit form, the password form and the phone change. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest extends AccountTestSupport {

    private ProfileFragment openProfile(MainActivity main) {
        tap(in(openMe(main), R.id.EditProfileRLID));
        return screen(main, ProfileFragment.class);
    }

    @Test
    public void editProfileLoadsTheUserRequiresNamesAndSavesNameAndPhoto() throws Exception {
        logIn();
        MainActivity main = startMain();
        ProfileFragment profile = openProfile(main);
        assertTrue(sees(main, "Sara Ahmed") && sees(main, EMAIL));
        tap(in(profile, R.id.editTV));
        EditProfileFragment edit = screen(main, EditProfileFragment.class);
        EditText first = edit.getView().findViewById(R.id.first_name_ETID);
        waitUntil("the user's names", () -> "Sara".equals(first.getText().toString()));

        first.setText("");
        tap(in(edit, R.id.SaveChangeBtnID));
        // An empty first name turns its hint red and starts no loading overlay.
        assertEquals(main.getResources().getColor(R.color.Red), first.getCurrentHintTextColor());
        assertFalse(shown(edit.getView().findViewById(R.id.MainLoadingRLID)));

        // The device's picker: the app's chooser resolves, and it answers with a photo.
        ResolveInfo chooser = new ResolveInfo();
        chooser.activityInfo = new ActivityInfo();
        chooser.activityInfo.packageName = "android";
        chooser.activityInfo.name = "ChooserActivity";
        // Registering a resolver for ACTION_CHOOSER lets the app's chooser intent resolve under
        // Robolectric.
        shadowOf(main.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_CHOOSER), chooser);
        shadowOf(main.getApplication()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE);
        tap(in(edit, R.id.accountImg));
        // The picker request is taken from the recorded for-result starts and answered through
        // receiveResult. The answer carries a content URI whose stream is an 8x8 PNG registered on
        // the content resolver.
        ShadowActivity.IntentForResult picker = shadowOf(main).getNextStartedActivityForResult();
        Uri photo = Uri.parse("content://media/external/images/media/7");
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        shadowOf(main.getContentResolver()).registerInputStream(photo, new ByteArrayInputStream(png.toByteArray()));
        shadowOf(main).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(photo));

        first.setText("Salma");
        tap(in(edit, R.id.SaveChangeBtnID));
        waitForAnother(main, ProfileFragment.class, profile);
        assertTrue(sees(main, "Salma Ahmed"));
        String account = prefs().getString("accountObject", null);
        // The stored account holds the new first name and an uploaded image path.
        assertTrue(account.contains("\"first_name\":\"Salma\"") && account.contains("/images/upload/"));
    }

    @Test
    public void editProfileOpenedOfflineLoadsTheUserOnARetryAndChangesNothing() throws Exception {
        logIn();
        MainActivity main = startMain();
        ProfileFragment profile = openProfile(main);
        // offline returns the connected NetworkInfo so retry can restore it. The form opened
        // meanwhile fills its names only after the retry, and the server still holds Sara, so
        // nothing changed.
        NetworkInfo online = offline(main);
        tap(in(profile, R.id.editTV));
        EditProfileFragment edit = screen(main, EditProfileFragment.class);
        retry(main, online);
        waitUntil("the user's names", () -> "Ahmed".equals(((EditText) in(edit, R.id.last_name_ETID)).getText().toString()));
        assertTrue(call("GET", "customer/get", null).contains("\"first_name\":\"Sara\""));
    }

    @Test
    public void changePasswordChecksItsFieldsAndTheCurrentPasswordThenSaves() throws Exception {
        logIn();
        MainActivity main = startMain();
        ProfileFragment profile = openProfile(main);
        tap(in(profile, R.id.ChangePasswordRLID));
        ChangePasswordFragment form = screen(main, ChangePasswordFragment.class);
        tap(in(form, R.id.SaveChangeBtnID));
        assertEquals(main.getResources().getColor(R.color.Red), ((EditText) form.getView().findViewById(R.id.CurrentPasswordETID)).getCurrentHintTextColor());

        // The server, not the form, rejects a wrong current password. The error dialog is closed
        // before only the current field is retyped, keeping the new and confirm values.
        type(form.getView(), R.id.CurrentPasswordETID, "not-mine");
        type(form.getView(), R.id.NewPasswordETID, "fresh4567");
        type(form.getView(), R.id.ConfirmPasswordETID, "fresh4567");
        tap(in(form, R.id.SaveChangeBtnID));
        waitUntil("the server's refusal", () -> sees(main, "The current password is incorrect."));
        closeErrorDialog(form);

        type(form.getView(), R.id.CurrentPasswordETID, PASSWORD);
        tap(in(form, R.id.SaveChangeBtnID));
        waitForAnother(main, ProfileFragment.class, profile);
        // Logging in with the new password returns status code "200", showing the change reached
        // the server.
        assertEquals("200", JsonParser.parseString(call("POST", "customer/login?token=true", "email=" + EMAIL
                + "&password=fresh4567")).getAsJsonObject().getAsJsonObject("status").get("code").getAsString());
    }

    @Test
    public void changePhoneSendsACodeAWrongCodeCanBeRetriedAndTheRightCodeSavesTheNewNumber() throws Exception {
        logIn();
        MainActivity main = startMain();
        ProfileFragment profile = openProfile(main);
        tap(in(profile, R.id.ChangePhoneNumberRLID));
        ChangePhoneNumberFragment form = screen(main, ChangePhoneNumberFragment.class);
        tap(in(form, R.id.SaveChangeBtn));
        assertEquals(main.getResources().getColor(R.color.Red), ((EditText) form.getView().findViewById(R.id.phoneNumber_txt)).getCurrentHintTextColor());

        type(form.getView(), R.id.phoneNumber_txt, "1998887776");
        tap(in(form, R.id.SaveChangeBtn));
        MobileVerificationInEditProfileFragment verify = screen(main, MobileVerificationInEditProfileFragment.class);
        // The verification screen receives the typed number, a country code starting with "+" and
        // a non-null token.
        assertEquals("1998887776", verify.getArguments().getString("MobileNumber"));
        assertTrue(verify.getArguments().getString("CountryCode").startsWith("+"));
        assertTrue(verify.getArguments().getString("FirebaseTokenKey") != null);
        // Closing verification removes it, and saving again opens a new one whose code is read
        // with sentCode.
        tap(in(verify, R.id.CloseIVID));
        assertFalse(verify.isAdded());

        tap(in(form, R.id.SaveChangeBtn));
        verify = screen(main, MobileVerificationInEditProfileFragment.class);
        String sent = sentCode();
        ((PinEntryView) verify.getView().findViewById(R.id.pinView)).setText(sent.equals("000000") ? "111111" : "000000");
        tap(in(verify, R.id.verify_Btn));
        // A wrong code shows the error toast and hides the loading overlay, leaving the screen
        // open for the right code.
        waitUntil("the refusal", () -> "FireBase Auth Steps Has Error In It".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(shown(in(verify, R.id.MainLoadingRLID)));
        ((PinEntryView) verify.getView().findViewById(R.id.pinView)).setText(sent);
        tap(in(verify, R.id.verify_Btn));
        waitForAnother(main, ProfileFragment.class, profile);
        // After the right code the profile returns, and the login data reports the new phone
        // number.
        assertEquals("1998887776", JsonParser.parseString(call("POST", "customer/login?token=true", "email=" + EMAIL
                + "&password=" + PASSWORD)).getAsJsonObject().getAsJsonObject("data").getAsJsonObject("user").get("phone").getAsString());
    }
}
