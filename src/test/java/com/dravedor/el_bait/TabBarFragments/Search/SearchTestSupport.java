package com.dravedor.el_bait.TabBarFragments.Search;

import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dravedor.el_bait.AppActivities.MainActivity;
import com.dravedor.el_bait.AppTestSupport;
import com.dravedor.el_bait.R;
import com.dravedor.el_bait.TabBarFragments.Search.Views.SearchFragment;

import java.util.ArrayList;
import java.util.List;

/** Steps of the search and wishlist tests: typing, searching, the texts of laid-out rows. */
public abstract class SearchTestSupport extends AppTestSupport {

    /** The Search tab, as a tap on the bottom bar opens it. */
    protected static SearchFragment openSearch(MainActivity main) {
        tap(view(main, R.id.Search));
        return screen(main, SearchFragment.class);
    }

    /** Lets replies that should not come have their time, then runs the looper. */
    protected static void settle() {
        long end = System.currentTimeMillis() + 1500;
        waitUntil("time to pass", () -> System.currentTimeMillis() > end);
    }

    /** The text of the view with that id in each row, "" where it is hidden. */
    protected static List<String> texts(ViewGroup list, int id) {
        List<String> texts = new ArrayList<>();
        for (View row : rows(list)) {
            TextView text = row.findViewById(id);
            texts.add(text.isShown() ? text.getText().toString() : "");
        }
        return texts;
    }

    /** Types into the search field and waits for the suggestion rows. */
    protected static void type(Fragment search, String text) {
        RecyclerView rows = in(search, R.id.RecentSearchRVID);
        RecyclerView.Adapter<?> before = rows.getAdapter();
        ((EditText) in(search, R.id.RecentSearchETID)).setText(text);
        waitUntil("suggestions for " + text, () -> rows.getAdapter() != before);
    }

    /**
     * Types, presses the keyboard's search key and waits until the grid shows the product named. The grid is
     * read only once shown: laying out the hidden grid of the last search would ask it for more pages.
     */
    protected static GridView search(Fragment search, String text, String shownProduct) {
        type(search, text);
        ((EditText) in(search, R.id.RecentSearchETID)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        GridView grid = in(search, R.id.categoriesGV);
        waitUntil("results for " + text, () -> in(search, R.id.MainLoadingRLID).getVisibility() == View.GONE
                && grid.isShown() && grid.getAdapter() != null && texts(grid, R.id.ProductNameTVID).contains(shownProduct));
        return grid;
    }
}
