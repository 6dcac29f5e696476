/*
 * Tests the update popups that MainActivity shows when remote config names a version newer than
 * the app's. A major of 2 shows the major popup, which blocks the bottom bar and whose button
 * opens the store listing. A major of 1 with a minor of 2 shows the minor popup, which its later
 * button dismisses. With no values set, neither popup shows. Each test sets system properties
 * before startMain, and clearRemoteConfig removes them after every test so they cannot carry into
 * the next one.
 */
package com.dravedor.el_bait.AppActivities;

import android.content.Intent;

import com.dravedor.el_bait.AppTestSupport;
import com.dravedor.el_bait.General.ForceUpdateChecker;
import com.dravedor.el_bait.R;
import com.dravedor.el_bait.TabBarFragments.Me.MeFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Remote config's versions (the stand-in reads them from system properties) against the
 * manifest's versionCode, 1.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w393dp-h851dp")
public class ForceUpdateTest extends AppTestSupport {

    @After
    public void clearRemoteConfig() {
        System.clearProperty(ForceUpdateChecker.KEY_CURRENT_VERSION_MAJOR);
        System.clearProperty(ForceUpdateChecker.KEY_CURRENT_VERSION_MINOR);
    }

    @Test
    public void newerMajorVersionShowsTheMajorPopupWhoseUpdateOpensTheStore() {
        System.setProperty(ForceUpdateChecker.KEY_CURRENT_VERSION_MAJOR, "2");
        System.setProperty(ForceUpdateChecker.KEY_CURRENT_VERSION_MINOR, "2");
        MainActivity main = startMain();

        assertTrue(shown(view(main, R.id.MajorRLID)));
        assertFalse(shown(view(main, R.id.MinorRLID)));
        // The popup takes a touch on the bottom bar: no tab opens past it.
        touch(main, view(main, R.id.Me));
        // newest finds no MeFragment with a view, which shows the tap never reached the tab.
        assertNull(newest(main, MeFragment.class));
        // The update button sits inside the popup, so this window-level touch reaches it.
        touch(main, view(main, R.id.MajorButtonUpdateID));

        // The button starts a new activity with a VIEW intent; getNextStartedActivity returns that
        // recorded intent.
        Intent store = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.dravedor.el_bait", store.getDataString());
    }

    @Test
    public void newerMinorVersionShowsTheMinorPopupThatLaterHides() {
        System.setProperty(ForceUpdateChecker.KEY_CURRENT_VERSION_MAJOR, "1");
        System.setProperty(ForceUpdateChecker.KEY_CURRENT_VERSION_MINOR, "2");
        MainActivity main = startMain();

        assertFalse(shown(view(main, R.id.MajorRLID)));
        assertTrue(shown(view(main, R.id.MinorRLID)));
        // The later button is pressed as a finger would press it, through the window.
        touch(main, view(main, R.id.LaterUpdateButtonID));

        // After the later button the minor popup is hidden, and the main screen stays open.
        assertFalse(shown(view(main, R.id.MinorRLID)));
    }

    @Test
    public void noValuesShowNoPopup() {
        // No version properties are set, so nothing is newer than the app and neither popup
        // appears.
        MainActivity main = startMain();

        assertFalse(shown(view(main, R.id.MajorRLID)));
        assertFalse(shown(view(main, R.id.MinorRLID)));
    }
}
