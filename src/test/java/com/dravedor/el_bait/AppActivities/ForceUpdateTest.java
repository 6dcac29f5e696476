package com.dravedor.el_bait.AppActivities;

import android.content.Intent;

import com.dravedor.el_bait.AppTestSupport;
import com.dravedor.el_bait.General.ForceUpdateChecker;
import com.dravedor.el_bait.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 4: remote config's versions (the stand-in reads them from system properties) against the
 * manifest's versionCode, 1.
 */
@RunWith(RobolectricTestRunner.class)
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
        tap(view(main, R.id.MajorButtonUpdateID));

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
        tap(view(main, R.id.LaterUpdateButtonID));

        assertFalse(shown(view(main, R.id.MinorRLID)));
    }

    @Test
    public void noValuesShowNoPopup() {
        MainActivity main = startMain();

        assertFalse(shown(view(main, R.id.MajorRLID)));
        assertFalse(shown(view(main, R.id.MinorRLID)));
    }
}
