/*
 * Drives the Help screen from the Me tab in one signed-in session. It waits for the loading
 * overlay to clear, then checks the six subjects and the preselected order. It submits with empty
 * details, picks the third subject, then sends real details and dismisses the thanks popup.
 */
package com.dravedor.el_bait.TabBarFragments.Me;

import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.Spinner;
import android.widget.TextView;

import com.dravedor.el_bait.AppActivities.MainActivity;
import com.dravedor.el_bait.AppTestSupport;
import com.dravedor.el_bait.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Help from the Me tab. */
@RunWith(RobolectricTestRunner.class)
public class HelpTest extends AppTestSupport {

    @Test
    public void helpListsSubjectsAndOrdersAsksForDetailsAndThanksForARequest() throws Exception {
        logIn();
        MainActivity main = startMain();
        tap(in(openMe(main), R.id.HelpRLID));
        HelpFragment help = screen(main, HelpFragment.class);
        waitUntil("the subjects", () -> !shown(in(help, R.id.MainLoadingRLID)));
        GridView subjects = in(help, R.id.FeedbackGridViewId);
        assertEquals(6, rows(subjects).length);
        assertTrue(showsText(subjects, "Order status") && showsText(subjects, "Damaged item"));
        Spinner orders = in(help, R.id.OrdersNumberSpinnerID);
        rows(orders);
        assertEquals("1003", orders.getSelectedItem());

        EditText details = in(help, R.id.DetailsTVID);
        int hint = details.getCurrentHintTextColor();
        tap(in(help, R.id.SubmitHelpButtonID));
        // Submitting with the details field empty only recolors its hint, and the loading overlay
        // stays hidden, as checked next.
        assertNotEquals(hint, details.getCurrentHintTextColor());
        assertFalse(shown(in(help, R.id.MainLoadingRLID)));

        tap(subjects.getChildAt(2));
        int orange = main.getResources().getColor(R.color.Orange);
        View[] drawn = rows(subjects);
        // After child 2 is tapped, a row's ContentTVID is orange exactly when its index is 2, so
        // rows 0, 1, 3, 4 and 5 must not be orange.
        for (int i = 0; i < drawn.length; i++) {
            assertEquals(i == 2, ((TextView) drawn[i].findViewById(R.id.ContentTVID)).getCurrentTextColor() == orange);
        }
        details.setText("The courier did not call before coming.");
        tap(in(help, R.id.SubmitHelpButtonID));
        waitUntil("the thanks", () -> shown(in(help, R.id.HelpContentPopupRLID)));
        tap(in(help, R.id.ThankYouTVID));
        // Tapping the thanks text closes the screen, so newest finds no HelpFragment left.
        assertNull(newest(main, HelpFragment.class));
    }
}
