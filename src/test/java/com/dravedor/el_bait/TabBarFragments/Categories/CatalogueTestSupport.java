package com.dravedor.el_bait.TabBarFragments.Categories;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.dravedor.el_bait.AppTestSupport;
import com.dravedor.el_bait.R;
import com.dravedor.el_bait.TabBarFragments.Explore.ExploreFragment;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/** Steps shared by the catalogue tests (jobs 7-11): taps, laid-out lists, the shown screen. */
public abstract class CatalogueTestSupport extends AppTestSupport {

    /** A tap, then the looper runs (ButterKnife's debounce and fragment commits wait on it). */
    protected static void tap(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The newest fragment of that class with a view, once it is there. */
    protected static <T extends Fragment> T screen(AppCompatActivity activity, Class<T> type) {
        waitUntil(type.getSimpleName(), () -> find(activity, type) != null);
        return find(activity, type);
    }

    private static <T extends Fragment> T find(AppCompatActivity activity, Class<T> type) {
        List<Fragment> all = activity.getSupportFragmentManager().getFragments();
        for (int i = all.size() - 1; i >= 0; i--) {
            if (type.isInstance(all.get(i)) && all.get(i).getView() != null) {
                return type.cast(all.get(i));
            }
        }
        return null;
    }

    protected static <T extends View> T in(Fragment fragment, int id) {
        return fragment.getView().findViewById(id);
    }

    /** Waits until the screen's loading overlay is gone. */
    protected static void loaded(Fragment fragment) {
        waitUntil("the reply of " + fragment.getClass().getSimpleName(),
                () -> in(fragment, R.id.MainLoadingRLID).getVisibility() == View.GONE);
    }

    /** Lays a list out large enough to bind its rows and returns the child at index i. */
    protected static View row(ViewGroup list, int i) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 6000);
        return list.getChildAt(i);
    }

    protected static ExploreFragment explore(AppCompatActivity main) {
        ExploreFragment explore = screen(main, ExploreFragment.class);
        loaded(explore);
        return explore;
    }

    /** The seeded customer signed in at the stub backend, stored as LoginFragment stores it. */
    protected void signIn() throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(baseUrl + "/api/customer/login?token=true").openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            out.write("email=demo@shop.example&password=secret123".getBytes(StandardCharsets.UTF_8));
        }
        String reply;
        try (InputStream in = c.getInputStream()) {
            reply = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        prefs().edit().putString("accountObject",
                com.google.gson.JsonParser.parseString(reply).getAsJsonObject().get("data").toString()).commit();
    }
}
