/*
 * Tests MainActivity's frame. Each bottom tab puts its own screen in frame_container. The cart
 * button opens the email popup for a guest. An account check made while offline shows the
 * connection bar instead of calling, and the retry repeats the check. Tab screens are read from
 * frame_container, and screens laid over the main frame from MainActivityLayoutID. tabView finds a
 * tab's item view by its position inside the bar's menu view.
 */
package com.dravedor.el_bait.AppActivities;

import android.net.NetworkInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.dravedor.el_bait.AppTestSupport;
import com.dravedor.el_bait.R;
import com.dravedor.el_bait.TabBarFragments.Categories.CategoryFragment;
import com.dravedor.el_bait.TabBarFragments.Explore.ExploreFragment;
import com.dravedor.el_bait.TabBarFragments.LoginAndSignUp.SignUpFragment;
import com.dravedor.el_bait.TabBarFragments.Me.MeFragment;
import com.dravedor.el_bait.TabBarFragments.Search.Views.SearchFragment;
import com.google.android.material.bottomnavigation.BottomNavigationMenuView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The main frame's tabs, cart button and connection-error bar. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w393dp-h851dp")
public class MainFrameTest extends AppTestSupport {

    @Test
    public void theFourTabsSwitchScreens() {
        MainActivity main = startMain();
        waitUntil("Explore", () -> tabScreen(main) instanceof ExploreFragment);

        Class<?>[] screens = {ExploreFragment.class, CategoryFragment.class, SearchFragment.class, MeFragment.class};
        // The visits go Categories, Search, Me, then back to Explore, so the last step also tests
        // a return to the first tab. Each position indexes the screens array: 1 is
        // CategoryFragment.
        for (int tab : new int[]{1, 2, 3, 0}) {
            tap(tabView(main, tab));
            waitUntil(screens[tab].getSimpleName(), () -> screens[tab].isInstance(tabScreen(main)));
        }
        // After the last tap, at position 0, the bar's selected item is Explore again.
        assertEquals(R.id.Explore, main.navigation.getSelectedItemId());
    }

    @Test
    public void cartButtonOpensTheEmailPopupForAGuest() {
        MainActivity main = startMain();
        // The popup is hidden before the tap, so the tap is what shows it.
        assertFalse(shown(view(main, R.id.emailCard)));

        tap(view(main, R.id.MyCartButton));

        assertTrue(shown(view(main, R.id.emailCard)));
        assertTrue(shown(view(main, R.id.editTextTextEmailAddress)));
    }

    @Test
    public void connectionErrorBarRetriesTheFailedCall() {
        MainActivity main = startMain();
        // Opens the popup and types an address other than the seeded customer's, so the account
        // check should lead to sign-up.
        tap(view(main, R.id.MyCartButton));
        ((EditText) view(main, R.id.editTextTextEmailAddress)).setText("new.buyer@shop.example");

        // Keeps the active network so retry can restore it.
        NetworkInfo online = offline(main);
        touch(main, view(main, R.id.check_email));

        assertTrue(shown(view(main, R.id.custom_cookie_btn_new)));
        // The loading overlay stays hidden, which shows that the network check stopped the call
        // before it was sent.
        assertFalse("no call while offline", shown(main.MainLoadingRL));

        // Restores the network and touches the bar's retry button, which runs the failed check
        // again.
        retry(main, online);

        // The bar is dismissed once the retry runs.
        assertFalse(shown(view(main, R.id.custom_cookie_btn_new)));
        waitUntil("sign-up after the retried account check", () -> hasSignUp(main));
        // The address typed before going offline reaches sign-up, so the retried check used the
        // popup's input.
        assertEquals("new.buyer@shop.example", overMain(main).getArguments().getString("Email"));
    }

    private static boolean hasSignUp(MainActivity main) {
        return overMain(main) instanceof SignUpFragment;
    }

    private static Fragment tabScreen(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.frame_container);
    }

    private static Fragment overMain(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.MainActivityLayoutID);
    }

    /** The bottom bar's item view for the tab at the given position. */
    private static View tabView(MainActivity main, int index) {
        ViewGroup bar = main.navigation;
        // The items are children of the BottomNavigationMenuView, not of the bar itself. Position
        // 1 is therefore the second item of that menu view.
        for (int i = 0; i < bar.getChildCount(); i++) {
            if (bar.getChildAt(i) instanceof BottomNavigationMenuView) {
                return ((ViewGroup) bar.getChildAt(i)).getChildAt(index);
            }
        }
        // Reached only if the bar has no menu view child.
        throw new AssertionError("no bottom bar items");
    }
}
