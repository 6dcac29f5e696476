package com.dravedor.el_bait.TabBarFragments.Categories;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.dravedor.el_bait.AppTestSupport;
import com.dravedor.el_bait.R;
import com.dravedor.el_bait.TabBarFragments.Explore.ExploreFragment;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/** Steps shared by the catalogue tests (jobs 7-11): taps, laid-out lists, the shown screen, the signed-in customer. */
public abstract class CatalogueTestSupport extends AppTestSupport {

    protected String token;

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
        JsonObject data = JsonParser.parseString(call("POST", "customer/login?token=true",
                "email=demo@shop.example&password=secret123")).getAsJsonObject().getAsJsonObject("data");
        token = data.get("token").getAsString();
        prefs().edit().putString("accountObject", data.toString()).commit();
    }

    /** A call to the stub backend as the signed-in customer, to see what the app stored there. */
    protected String call(String method, String path, String form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(baseUrl + "/api/" + path).openConnection();
        c.setRequestMethod(method);
        if (token != null) {
            c.setRequestProperty("Authorization", "Bearer " + token);
        }
        if (form != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = c.getOutputStream()) {
                out.write(form.getBytes(StandardCharsets.UTF_8));
            }
        }
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** Drags a thumb of a range seekbar (bounds min..max) from one value to another. */
    protected static void drag(View bar, float min, float max, float from, float to) {
        float r = 10 * bar.getResources().getDisplayMetrics().density;
        float x0 = r + (from - min) / (max - min) * (bar.getWidth() - 2 * r);
        float x1 = r + (to - min) / (max - min) * (bar.getWidth() - 2 * r);
        long t = SystemClock.uptimeMillis();
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x0, 10, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, (x0 + x1) / 2, 10, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, x1, 10, 0));
    }
}
