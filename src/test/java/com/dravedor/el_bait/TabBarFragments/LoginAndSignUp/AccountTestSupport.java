package com.dravedor.el_bait.TabBarFragments.LoginAndSignUp;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dravedor.el_bait.AppActivities.MainActivity;
import com.dravedor.el_bait.AppTestSupport;
import com.dravedor.el_bait.General.BaseFragment;
import com.dravedor.el_bait.R;
import com.dravedor.el_bait.TabBarFragments.Categories.ProductDetailsFragment;
import com.dravedor.el_bait.TabBarFragments.Me.MeFragment;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/** Steps shared by the account tests (jobs 14-19): the Me tab, the email popup, a seeded account. */
public abstract class AccountTestSupport extends AppTestSupport {

    protected static final String EMAIL = "demo@shop.example";
    protected static final String PASSWORD = "secret123";

    /** The newest fragment of that class with a view (screens add their own tabs to the same manager). */
    protected static <T extends Fragment> T newest(AppCompatActivity activity, Class<T> screen) {
        List<Fragment> all = activity.getSupportFragmentManager().getFragments();
        for (int i = all.size() - 1; i >= 0; i--) {
            if (screen.isInstance(all.get(i)) && all.get(i).getView() != null) {
                return screen.cast(all.get(i));
            }
        }
        return null;
    }

    protected static <T extends Fragment> T waitFor(AppCompatActivity activity, Class<T> screen) {
        return waitForAnother(activity, screen, null);
    }

    /** Waits for a screen of that class other than the one given. */
    protected static <T extends Fragment> T waitForAnother(AppCompatActivity activity, Class<T> screen, Fragment old) {
        waitUntil(screen.getSimpleName(), () -> newest(activity, screen) != null && newest(activity, screen) != old);
        return newest(activity, screen);
    }

    /** Taps the Me item of the bottom bar. */
    protected static MeFragment openMe(MainActivity main) {
        tap(main.getWindow().getDecorView(), R.id.Me);
        return waitFor(main, MeFragment.class);
    }

    protected static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    /** Clicks, then lets the main looper run (the bindings take one click per frame). */
    protected static void tap(View root, int id) {
        root.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the error dialog's button and lets its closing animation end. */
    protected static void closeErrorDialog(BaseFragment screen) {
        screen.errDialogButton.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Types the email into the popup under root and taps its check button. */
    protected static void checkEmail(View root, String email) {
        type(root, R.id.editTextTextEmailAddress, email);
        tap(root, R.id.check_email);
    }

    protected static boolean sees(Activity activity, String text) {
        return showsText(activity.getWindow().getDecorView(), text);
    }

    /** Explore's first best seller, opened as a user taps it. */
    protected static ProductDetailsFragment openFirstBestSeller(MainActivity main) {
        RecyclerView list = main.findViewById(R.id.BestSellerRVID);
        waitUntil("best sellers", () -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 600);
        list.getChildAt(0).performClick();
        ProductDetailsFragment details = waitFor(main, ProductDetailsFragment.class);
        waitUntil("the product", () -> !details.getView().findViewById(R.id.MainLoadingRLID).isShown());
        return details;
    }

    /** Posts a form to the stub backend directly, as another device would; returns its reply. */
    protected JsonObject post(String path, String form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(baseUrl + "/api/" + path).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        return JsonParser.parseReader(new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /** The seeded account signed in at the stub backend and stored as the app stores it. */
    protected void storeSignedInAccount() throws Exception {
        JsonObject reply = post("customer/login?token=true", "email=" + EMAIL + "&password=" + PASSWORD);
        prefs().edit().putString("accountObject", reply.get("data").toString()).commit();
    }
}
