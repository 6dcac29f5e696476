package com.dravedor.el_bait.TabBarFragments.Cart;

import android.Manifest;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.dravedor.el_bait.AppTestSupport;
import com.dravedor.el_bait.Network.Responses.LoginResponse;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.Gson;
import com.dravedor.el_bait.R;
import com.dravedor.el_bait.TabBarFragments.Me.MeFragment;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import static org.robolectric.Shadows.shadowOf;

/**
 * For the cart, order and Me tests: the seeded customer of the stub backend, calls to its REST
 * paths to set up a cart or log in, and taps that let the main looper run as a phone would.
 */
public abstract class ShopTestSupport extends AppTestSupport {

    protected static final String EMAIL = "demo@shop.example";
    protected static final String PASSWORD = "secret123";
    protected String token;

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

    /** Puts a product in the customer's cart on the server (as product details would). */
    protected void addToCart(String productId, int quantity) throws IOException {
        if (token == null) {
            token = new Gson().fromJson(call("POST", "customer/login?token=true",
                    "email=" + EMAIL + "&password=" + PASSWORD), LoginResponse.class).getData().getToken();
        }
        call("POST", "checkout/cart/add?channel=egypt", "product_id=" + productId + "&quantity=" + quantity);
    }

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

    /** The Me tab, as a tap on the bottom bar opens it. */
    protected static MeFragment openMe(AppCompatActivity main) {
        BottomNavigationView bar = main.findViewById(R.id.bottomNavigation);
        tap(bar.findViewById(R.id.Me));
        return screen(main, MeFragment.class);
    }

    /** The device with location access granted and a last known GPS fix in central Cairo. */
    protected static void deviceInCairo() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(30.0444);
        fix.setLongitude(31.2357);
        fix.setTime(System.currentTimeMillis());
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(manager).simulateLocation(fix);
    }

    /**
     * The device's geocoder: Robolectric's own answers only through the instance a test holds, and
     * NewAddressMapFragment makes its own, so this one names the place of the Cairo fix.
     */
    @Implements(Geocoder.class)
    public static class CairoGeocoder {
        @Implementation
        protected static boolean isPresent() {
            return true;
        }

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            Address place = new Address(Locale.ENGLISH);
            place.setAddressLine(0, "5 Tahrir Square, Downtown");
            place.setAdminArea("Cairo Governorate");
            place.setCountryCode("EG");
            place.setCountryName("Egypt");
            return Math.abs(latitude - 30.0444) < 0.01 ? Collections.singletonList(place) : Collections.emptyList();
        }
    }

    /** A tap, then the looper runs (ButterKnife's debounce and fragment commits wait on it). */
    protected static void tap(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The newest fragment of that class in the activity, once it has a view. */
    protected static <T extends Fragment> T screen(AppCompatActivity activity, Class<T> type) {
        shadowOf(Looper.getMainLooper()).idle();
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

    /** Lays a list out tall enough to bind every row and returns the rows. */
    protected static View[] rows(ViewGroup list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 6000);
        View[] rows = new View[list.getChildCount()];
        for (int i = 0; i < rows.length; i++) {
            rows[i] = list.getChildAt(i);
        }
        return rows;
    }
}
