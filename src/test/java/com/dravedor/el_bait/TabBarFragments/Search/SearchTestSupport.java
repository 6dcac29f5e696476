package com.dravedor.el_bait.TabBarFragments.Search;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dravedor.el_bait.AppTestSupport;
import com.dravedor.el_bait.Network.Presenters.LoginPresenter;
import com.dravedor.el_bait.R;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.robolectric.Shadows.shadowOf;

/** Steps of the search and wishlist tests (jobs 12-13): taps, typing, searching, laid-out lists. */
public abstract class SearchTestSupport extends AppTestSupport {

    /** A tap, then the looper runs (ButterKnife's debounce and fragment commits wait on it). */
    protected static void tap(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets replies that should not come have their time, then runs the looper. */
    protected static void settle() {
        long end = System.currentTimeMillis() + 1500;
        waitUntil("time to pass", () -> System.currentTimeMillis() > end);
    }

    /** The newest fragment of that class with a view, once it is there. */
    protected static <T extends Fragment> T screen(AppCompatActivity activity, Class<T> type) {
        Fragment[] found = new Fragment[1];
        waitUntil(type.getSimpleName(), () -> {
            List<Fragment> all = activity.getSupportFragmentManager().getFragments();
            for (int i = all.size() - 1; i >= 0 && found[0] == null; i--) {
                found[0] = type.isInstance(all.get(i)) && all.get(i).getView() != null ? all.get(i) : null;
            }
            return found[0] != null;
        });
        return type.cast(found[0]);
    }

    protected static <T extends View> T in(Fragment fragment, int id) {
        return fragment.getView().findViewById(id);
    }

    /** Lays a list out tall enough to show every row and returns the rows. */
    protected static List<View> rows(ViewGroup list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(list.getChildAt(i));
        }
        return rows;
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

    /** Types, presses the keyboard's search key and waits until the grid shows the product named. */
    protected static GridView search(Fragment search, String text, String shownProduct) {
        type(search, text);
        ((EditText) in(search, R.id.RecentSearchETID)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        GridView grid = in(search, R.id.categoriesGV);
        waitUntil("results for " + text, () -> in(search, R.id.MainLoadingRLID).getVisibility() == View.GONE
                && grid.getAdapter() != null && texts(grid, R.id.ProductNameTVID).contains(shownProduct));
        return grid;
    }

    /** The seeded customer logs in through the app's LoginPresenter, stored as LoginFragment does. */
    protected static void logIn() {
        Map<String, String> args = new HashMap<>();
        args.put("email", "demo@shop.example");
        args.put("password", "secret123");
        boolean[] done = new boolean[1];
        new LoginPresenter().getLogin(reply -> {
            prefs().edit().putString("accountObject", new Gson().toJson(reply.getData())).commit();
            done[0] = true;
        }, true, args);
        waitUntil("the login", () -> done[0]);
    }
}
