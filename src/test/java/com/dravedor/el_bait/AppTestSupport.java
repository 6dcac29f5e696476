package com.dravedor.el_bait;

import android.app.Activity;
import android.content.Intent;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dravedor.el_bait.AppActivities.CountryActivity;
import com.dravedor.el_bait.AppActivities.MainActivity;
import com.dravedor.el_bait.AppActivities.SplashScreenActivity;
import com.dravedor.el_bait.Network.Responses.LoginResponse;
import com.dravedor.el_bait.TabBarFragments.Categories.ProductDetailsFragment;
import com.dravedor.el_bait.TabBarFragments.Me.MeFragment;
import com.dravedor.el_bait.stubserver.StubServer;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Starts a fresh stub backend on a free loopback port for each test and points the app's own
 * "BaseUrl" setting (and the search stand-in's host) at it, then drives the app as its users start it.
 */
public abstract class AppTestSupport {

    /** The seeded customer of the stub backend. */
    protected static final String EMAIL = "demo@shop.example";
    protected static final String PASSWORD = "secret123";

    protected String baseUrl;
    /** The logged-in customer's token, sent by call(). */
    protected String token;

    @Before
    public void startStubBackend() throws Exception {
        baseUrl = StubServer.start(0);
        System.setProperty("algolia.host", baseUrl);
        MainActivity.activity = null;
        CountryActivity.activity = null;
        prefs().edit().putString("BaseUrl", baseUrl).commit();
    }

    @After
    public void stopStubBackend() {
        // ButterKnife ignores clicks until a task it queued has run; run it so the next test's first click counts.
        shadowOf(Looper.getMainLooper()).idle();
        StubServer.stop();
    }

    /** The stub backend's seed, to change for one test before startStubBackend(seed). */
    protected static JsonObject seed() throws IOException {
        try (InputStream in = AppTestSupport.class.getClassLoader().getResourceAsStream("com/dravedor/el_bait/stubserver/seed.json")) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    /** Starts a fresh stub backend on the given seed in place of the one this test started with. */
    protected void startStubBackend(JsonObject seed) throws Exception {
        Path file = Files.createTempFile("seed", ".json");
        Files.write(file, seed.toString().getBytes(StandardCharsets.UTF_8));
        System.setProperty("stubserver.seed", file.toString());
        try {
            startStubBackend();
        } finally {
            System.clearProperty("stubserver.seed");
        }
    }

    /** A loopback address where nothing listens, so a call to it fails as with no connection. */
    protected static String unreachableUrl() throws IOException {
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            return "http://127.0.0.1:" + socket.getLocalPort();
        }
    }

    protected static SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    /** Runs the main looper, where Retrofit delivers replies, until the condition holds. */
    protected static void waitUntil(String what, BooleanSupplier condition) {
        for (int i = 0; i < 2000; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        fail("timed out waiting for " + what);
    }

    /** Follows the intent an activity started, as the platform would. */
    protected static <T extends Activity> T follow(Activity from, Class<T> expected) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(expected, next).setup().get();
    }

    /** Launches the app from its launcher activity with a country already chosen: MainActivity. */
    protected MainActivity startMain() {
        prefs().edit().putString("CountryCode", "egypt").putString("CountryName", "Egypt").commit();
        Activity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        CountryActivity country = follow(splash, CountryActivity.class);
        return follow(country, MainActivity.class);
    }

    protected static Fragment topFragment(AppCompatActivity activity) {
        List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        return fragments.isEmpty() ? null : fragments.get(fragments.size() - 1);
    }

    protected static <T extends View> T view(Activity activity, int id) {
        return activity.findViewById(id);
    }

    protected static boolean shown(View v) {
        return v != null && v.isShown();
    }

    /** True when some visible TextView under root shows text containing the given part. */
    protected static boolean showsText(View root, String part) {
        if (root instanceof TextView && root.isShown() && ((TextView) root).getText().toString().contains(part)) {
            return true;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (showsText(group.getChildAt(i), part)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** POST customer/login; stores "accountObject" as LoginFragment does after the same call. */
    protected void logIn() throws IOException {
        logIn(EMAIL);
    }

    protected void logIn(String email) throws IOException {
        LoginResponse reply = new Gson().fromJson(call("POST", "customer/login?token=true",
                "email=" + email + "&password=" + PASSWORD), LoginResponse.class);
        token = reply.getData().getToken();
        prefs().edit().putString("accountObject", new Gson().toJson(reply.getData())).commit();
    }

    /** A call to the stub backend's REST path (as the logged-in customer once there is one); returns the reply. */
    protected String call(String method, String path, String form) throws IOException {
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

    /** Whether the customer's wishlist on the server holds that product (hearts show no loading overlay to wait on). */
    protected boolean wishListHolds(String name) {
        try {
            return call("GET", "wishlist?channel=egypt", null).contains(name);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** A tap, then the looper runs (ButterKnife's debounce and fragment commits wait on it). */
    protected static void tap(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A finger's tap at the view's centre through the activity's window: a view drawn over it takes the tap instead. */
    protected static void touch(Activity activity, View v) {
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("laid out on screen", v.isShown() && v.getWidth() > 0);
        int[] at = new int[2];
        v.getLocationInWindow(at);
        float x = at[0] + v.getWidth() / 2f;
        float y = at[1] + v.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        View window = activity.getWindow().getDecorView();
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The newest fragment of that class with a view (screens add their own tabs to the same manager), or null. */
    protected static <T extends Fragment> T newest(AppCompatActivity activity, Class<T> type) {
        List<Fragment> all = activity.getSupportFragmentManager().getFragments();
        for (int i = all.size() - 1; i >= 0; i--) {
            if (type.isInstance(all.get(i)) && all.get(i).getView() != null) {
                return type.cast(all.get(i));
            }
        }
        return null;
    }

    /** The newest fragment of that class with a view, once it is there. */
    protected static <T extends Fragment> T screen(AppCompatActivity activity, Class<T> type) {
        waitUntil(type.getSimpleName(), () -> newest(activity, type) != null);
        return newest(activity, type);
    }

    protected static <T extends View> T in(Fragment fragment, int id) {
        return fragment.getView().findViewById(id);
    }

    /** Waits until the screen's loading overlay is gone. */
    protected static void loaded(Fragment fragment) {
        waitUntil("the reply of " + fragment.getClass().getSimpleName(),
                () -> in(fragment, R.id.MainLoadingRLID).getVisibility() == View.GONE);
    }

    /** The product details on screen once loaded with their similar items, whose reply also hides the overlay. */
    protected static ProductDetailsFragment details(AppCompatActivity main) {
        ProductDetailsFragment details = screen(main, ProductDetailsFragment.class);
        waitUntil("the product and its similar items", () -> in(details, R.id.MainLoadingRLID).getVisibility() == View.GONE
                && ((RecyclerView) in(details, R.id.SimilarItemRVID)).getAdapter() != null);
        return details;
    }

    /** Lays a list out tall enough to bind every row and returns the rows; the next frame lays it out on screen again. */
    protected static View[] rows(ViewGroup list) {
        boolean across = list instanceof RecyclerView && ((RecyclerView) list).getLayoutManager().canScrollHorizontally();
        int width = across ? 20000 : list.getWidth() > 0 ? list.getWidth() : 1080;
        list.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, width, 20000);
        View[] rows = new View[list.getChildCount()];
        for (int i = 0; i < rows.length; i++) {
            rows[i] = list.getChildAt(i);
        }
        list.requestLayout();
        return rows;
    }

    /** Takes the device off its network; returns the network, for retry. */
    protected static NetworkInfo offline(Activity activity) {
        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        return online;
    }

    /** Gives the device its network back and taps the retry of the connection bar that shows. */
    protected static void retry(Activity activity, NetworkInfo online) {
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(online);
        View retry = view(activity, R.id.custom_cookie_btn_new);
        assertTrue("the connection bar", shown(retry));
        touch(activity, retry);
    }

    /** The Me tab, as a tap on the bottom bar opens it. */
    protected static MeFragment openMe(AppCompatActivity main) {
        BottomNavigationView bar = main.findViewById(R.id.bottomNavigation);
        tap(bar.findViewById(R.id.Me));
        return screen(main, MeFragment.class);
    }
}
