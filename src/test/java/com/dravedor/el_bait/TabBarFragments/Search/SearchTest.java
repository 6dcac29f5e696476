package com.dravedor.el_bait.TabBarFragments.Search;

import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravedor.el_bait.AppActivities.MainActivity;
import com.dravedor.el_bait.AppTestSupport;
import com.dravedor.el_bait.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SearchTest extends AppTestSupport {

    @Test
    public void explore() {
        MainActivity main = startMain();
        view(main, R.id.Search).performClick();
        waitUntil("search", () -> view(main, R.id.RecentSearchETID) != null);
        EditText text = view(main, R.id.RecentSearchETID);
        text.setText("nova");
        RecyclerView rows = view(main, R.id.RecentSearchRVID);
        waitUntil("suggestions", () -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0);
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        System.out.println("ROWS " + rows.getAdapter().getItemCount());
        for (int i = 0; i < rows.getChildCount(); i++) {
            System.out.println("ROW " + ((TextView) rows.getChildAt(i).findViewById(R.id.RecentSearchTVID)).getText() + " | " + ((TextView) rows.getChildAt(i).findViewById(R.id.RecentSearchCategoryTVID)).getText());
        }
        text.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        GridView grid = view(main, R.id.categoriesGV);
        waitUntil("results", () -> grid.getAdapter() != null && grid.getAdapter().getCount() > 0);
        for (int k = 0; k < 30; k++) { waitUntil("x", () -> true); try { Thread.sleep(50);} catch (Exception e) {} }
        System.out.println("GRID " + grid.getAdapter().getCount() + " " + ((TextView) view(main, R.id.NumberOfResultTVID)).getText() + " shown " + grid.isShown() + " h " + grid.getHeight());
        System.out.println("PREF " + prefs().getString("RecentSearch", null));
    }
}
