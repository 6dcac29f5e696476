package com.dravedor.el_bait;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.dravedor.el_bait.AppActivities.CountryActivity;
import com.dravedor.el_bait.AppActivities.MainActivity;
import com.dravedor.el_bait.AppActivities.SplashScreenActivity;
import com.dravedor.el_bait.stubserver.StubServer;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Starts a fresh stub backend on a free loopback port for each test and points the app's own
 * "BaseUrl" setting (and the search stand-in's host) at it, then drives the app as its users start it.
 */
public abstract class AppTestSupport {

    protected String baseUrl;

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

    protected static SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    /** Runs the main looper, where Retrofit delivers replies, until the condition holds. */
    protected static void waitUntil(String what, BooleanSupplier condition) {
        for (int i = 0; i < 500; i++) {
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
        java.util.List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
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
}
