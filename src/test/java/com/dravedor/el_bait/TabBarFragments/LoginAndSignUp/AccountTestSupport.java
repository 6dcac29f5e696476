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

import static org.robolectric.Shadows.shadowOf;

/** Steps shared by the account tests (jobs 14-19): the Me tab, the email popup, a seeded account. */
public abstract class AccountTestSupport extends AppTestSupport {

    protected static final String EMAIL = "demo@shop.example";
    protected static final String PASSWORD = "secret123";

    protected static <T extends Fragment> T waitFor(AppCompatActivity activity, Class<T> screen) {
        waitUntil(screen.getSimpleName(), () -> screen.isInstance(topFragment(activity)) && topFragment(activity).getView() != null);
        return screen.cast(topFragment(activity));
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
        list.measure(0, 0);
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
