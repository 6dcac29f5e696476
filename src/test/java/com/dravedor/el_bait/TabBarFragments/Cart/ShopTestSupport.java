package com.dravedor.el_bait.TabBarFragments.Cart;

import android.Manifest;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.dravedor.el_bait.AppActivities.MainActivity;
import com.dravedor.el_bait.AppTestSupport;
import com.dravedor.el_bait.Network.Responses.LoginResponse;
import com.dravedor.el_bait.R;
import com.dravedor.el_bait.TabBarFragments.Me.AddAddress.AddressesFragment;
import com.dravedor.el_bait.TabBarFragments.Me.AddAddress.NewAddressMapFragment;
import com.dravedor.el_bait.TabBarFragments.Me.AddAddress.SecondPageInAddLocationFragment;
import com.google.gson.Gson;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import static org.robolectric.Shadows.shadowOf;

/** For the cart, order and Me tests: a cart set up on the stub backend and the device in Cairo. */
public abstract class ShopTestSupport extends AppTestSupport {

    /** Puts a product in the customer's cart on the server (as product details would). */
    protected void addToCart(String productId, int quantity) throws IOException {
        if (token == null) {
            token = new Gson().fromJson(call("POST", "customer/login?token=true",
                    "email=" + EMAIL + "&password=" + PASSWORD), LoginResponse.class).getData().getToken();
        }
        call("POST", "checkout/cart/add?channel=egypt", "product_id=" + productId + "&quantity=" + quantity);
    }

    /** Adds an address from that list; returns the list shown after the add. */
    protected static AddressesFragment add(MainActivity main, AddressesFragment list, String name) {
        touch(main, in(list, R.id.AddNewAddressLLID));
        touch(main, in(screen(main, NewAddressMapFragment.class), R.id.ConfirmLocationButtonID));
        SecondPageInAddLocationFragment form = screen(main, SecondPageInAddLocationFragment.class);
        fillAddress(form, name, "9", "1");
        List<Fragment> before = new ArrayList<>(main.getSupportFragmentManager().getFragments());
        touch(main, in(form, R.id.SubmitNewAddressButtonID));
        waitUntil("the list again", () -> !before.contains(newest(main, AddressesFragment.class)));
        AddressesFragment again = newest(main, AddressesFragment.class);
        waitUntil("the addresses", () -> !shown(in(again, R.id.MainLoadingRLID)));
        return again;
    }

    /** Types an address's name, building and floor into the address form. */
    protected static void fillAddress(Fragment form, String name, String building, String floor) {
        ((EditText) in(form, R.id.LocationNameETID)).setText(name);
        ((EditText) in(form, R.id.BuildingNumberETID)).setText(building);
        ((EditText) in(form, R.id.FloorNoETID)).setText(floor);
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
}
