/*
 * Tests the Me tab of MainActivity on a fixed w393dp-h851dp screen by tapping rows, then reading
 * shared preferences or the restarted MainActivity. Signed-in tests call logIn before startMain,
 * and guest tests skip it. Sign-out, language and country changes end with MainActivity finishing,
 * so the next activity is taken with follow and its Me tab reopened to check the new state. Steps
 * that wait on the server go through waitUntil rather than being asserted at once.
 */
package com.dravedor.el_bait.TabBarFragments.Me;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dravedor.el_bait.AppActivities.MainActivity;
import com.dravedor.el_bait.R;
import com.dravedor.el_bait.TabBarFragments.LoginAndSignUp.AccountTestSupport;
import com.dravedor.el_bait.TabBarFragments.Me.Return.ReturnedOrderDetailsFragment;
import com.dravedor.el_bait.TabBarFragments.Me.Return.ReturnsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The Me tab and signing out. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w393dp-h851dp")
public class MeTabTest extends AccountTestSupport {

    @Test
    public void signOutAsksFirstThenLogsOutAndRestartsMain() throws Exception {
        logIn();
        MainActivity main = startMain();
        MeFragment me = openMe(main);
        assertTrue(sees(main, "Hi, Sara Ahmed"));
        assertFalse(shown(me.getView().findViewById(R.id.LoginRLID)));
        // The logout popup is looked up once and reused, so every later check is on the same view
        // being shown or hidden.
        View popup = view(main, R.id.LogoutContentRLID);

        tap(in(me, R.id.SigOutRLID));
        assertTrue(shown(popup));
        // "No" and the close icon both hide the popup without signing out, and the stored
        // accountObject survives them, as checked below.
        touch(main, view(main, R.id.NoLogoutButton));
        assertFalse(shown(popup));
        tap(in(me, R.id.SigOutRLID));
        tap(view(main, R.id.CloseLogoutPopupIVID));
        assertFalse(shown(popup));
        assertTrue(prefs().getString("accountObject", null) != null);

        tap(in(me, R.id.SigOutRLID));
        touch(main, view(main, R.id.YesLogoutButton));
        // Only "Yes" signs out: main finishes, accountObject is cleared, and the followed
        // MainActivity shows the login row again.
        waitUntil("the restart", main::isFinishing);
        assertNull(prefs().getString("accountObject", null));
        MainActivity again = follow(main, MainActivity.class);
        assertTrue(shown(openMe(again).getView().findViewById(R.id.LoginRLID)));
    }

    @Test
    public void aSignOutThatCouldNotReachTheServerIsSentAgainByTheRetry() throws Exception {
        logIn();
        MainActivity main = startMain();
        MeFragment me = openMe(main);
        // The working base URL is kept so it can be put back after the failing attempt.
        String url = prefs().getString("BaseUrl", null);
        prefs().edit().putString("BaseUrl", unreachableUrl()).commit();
        tap(in(me, R.id.SigOutRLID));
        touch(main, view(main, R.id.YesLogoutButton));
        // With BaseUrl unreachable the sign-out fails and the custom_cookie_btn_new retry button
        // appears, and it must exist before the URL is restored.
        waitUntil("the connection error", () -> view(main, R.id.custom_cookie_btn_new) != null);

        prefs().edit().putString("BaseUrl", url).commit();
        // With the URL restored, the retry repeats the sign-out, which now finishes main and
        // clears accountObject.
        tap(view(main, R.id.custom_cookie_btn_new));
        waitUntil("the restart", main::isFinishing);
        assertNull(prefs().getString("accountObject", null));
    }

    @Test
    public void aGuestSeesTheCountryAndEachGuardedRowAsksForTheEmail() {
        MainActivity main = startMain();
        MeFragment me = openMe(main);
        assertTrue(sees(main, "Egypt"));
        assertFalse(sees(main, "Hi,"));
        assertFalse(shown(me.getView().findViewById(R.id.SigOutRLID)));
        // For a guest, each of these seven rows shows the emailCard prompt instead of opening a
        // screen, leaving the back stack empty. The card is closed before the next row so it does
        // not carry over.
        for (int row : new int[]{R.id.EditProfileRLID, R.id.AddressesRLID, R.id.MyOrders_RLID, R.id.WishListRLID,
                R.id.ReturnsLLID, R.id.HelpRLID, R.id.LoginRLID}) {
            tap(in(me, row));
            assertTrue(shown(view(main, R.id.emailCard)));
            assertEquals(0, main.getSupportFragmentManager().getBackStackEntryCount());
            tap(view(main, R.id.closeCheckAccountIVID));
        }
    }

    @Test
    public void theReturnsRowOpensReturnsAndARowOpensItsDetailsAndHelp() throws Exception {
        logIn();
        MainActivity main = startMain();
        tap(in(openMe(main), R.id.ReturnsLLID));
        ReturnsFragment returns = screen(main, ReturnsFragment.class);
        RecyclerView list = returns.getView().findViewById(R.id.MyReturnsOrdersRVID);
        // A RecyclerView creates its child views only during layout, so it is measured and laid
        // out at 1080x1920 before getChildAt(0) can return a row.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        tap(list.getChildAt(0).findViewById(R.id.detailsLLO));

        ReturnedOrderDetailsFragment details = screen(main, ReturnedOrderDetailsFragment.class);
        tap(in(details, R.id.HelpLLID));
        screen(main, HelpFragment.class);
        // Popping HelpFragment returns to the details screen, whose back arrow then removes it and
        // leaves ReturnsFragment resumed.
        main.getSupportFragmentManager().popBackStackImmediate();
        tap(in(details, R.id.ArrowBackIVID));
        assertFalse(details.isAdded());
        assertTrue(returns.isResumed());
    }

    @Test
    public void theLanguageRowSwitchesToArabicAndBackRestartingMain() {
        MainActivity main = startMain();
        tap(in(openMe(main), R.id.changeLanguageRL));
        // The language row flips the stored lang and finishes main at once. The Arabic greeting is
        // checked on the followed activity, and a second tap goes back to "en".
        assertEquals("ar", prefs().getString("lang", null));
        assertTrue(main.isFinishing());
        MainActivity arabic = follow(main, MainActivity.class);
        MeFragment me = openMe(arabic);
        assertTrue(sees(arabic, "مرحباً"));

        tap(in(me, R.id.changeLanguageRL));
        assertEquals("en", prefs().getString("lang", null));
        MainActivity english = follow(arabic, MainActivity.class);
        openMe(english);
        assertTrue(sees(english, "Hi"));
        assertFalse(sees(english, "مرحباً"));
    }

    @Test
    public void changeCountryPicksFromMainsListAndRestartsWithTheNewBaseUrl() {
        MainActivity main = startMain();
        tap(in(openMe(main), R.id.changeCountryRLID));
        assertTrue(shown(view(main, R.id.ChangeCountryContentRLID)));
        RecyclerView list = view(main, R.id.CountryListRVID);
        // The country list fills from the server, so it is awaited until it has at least three
        // items before it is laid out and searched for "Saudi Arabia".
        waitUntil("the channels", () -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 3);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (showsText(list.getChildAt(i), "Saudi Arabia")) {
                list.getChildAt(i).performClick();
            }
        }
        // So that the stored BaseUrl can only be the picked country's.
        prefs().edit().putString("BaseUrl", "http://elsewhere.example").commit();
        touch(main, view(main, R.id.ChooseCountryButtonID));

        // Choosing stores code and name, and builds BaseUrl as baseUrl plus "/" plus the code,
        // here baseUrl + "/saudi-arabia".
        assertEquals("saudi-arabia", prefs().getString("CountryCode", null));
        assertEquals("Saudi Arabia", prefs().getString("CountryName", null));
        assertEquals(baseUrl + "/saudi-arabia", prefs().getString("BaseUrl", null));
        MainActivity again = follow(main, MainActivity.class);
        openMe(again);
        assertTrue(sees(again, "Saudi Arabia"));
    }

    @Test
    public void choosingWithNoCountryPickedKeepsTheSavedCountry() {
        MainActivity main = startMain();
        String url = prefs().getString("BaseUrl", null);
        tap(in(openMe(main), R.id.changeCountryRLID));
        // Choose with nothing picked leaves CountryCode at "egypt" and BaseUrl unchanged, and the
        // restarted tab still shows Egypt.
        touch(main, view(main, R.id.ChooseCountryButtonID));

        assertEquals("egypt", prefs().getString("CountryCode", null));
        assertEquals(url, prefs().getString("BaseUrl", null));
        MainActivity again = follow(main, MainActivity.class);
        openMe(again);
        assertTrue(sees(again, "Egypt"));
    }

    @Test
    public void aboutAndTermsOpenTheirPagesInTheBrowser() {
        MainActivity main = startMain();
        MeFragment me = openMe(main);
        tap(in(me, R.id.AboutDeveloperRLID));
        // Robolectric records started activities, so each getNextStartedActivity call returns the
        // next ACTION_VIEW intent a row fired, in order.
        Intent about = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, about.getAction());
        assertEquals("https://developer.example/", about.getDataString());

        tap(in(me, R.id.TermsAndConditionsTVID));
        assertEquals("https://api.shop.example/page/terms-conditions", shadowOf(main).getNextStartedActivity().getDataString());
    }
}
