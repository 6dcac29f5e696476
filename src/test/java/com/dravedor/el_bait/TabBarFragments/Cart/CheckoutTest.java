/*
 * Checkout tests that walk from the cart to shipping (ShippingInMyCartFragment), then the order
 * summary (orderSummaryFragment), then the address list (AddressesFragment) and the add-address
 * map pages, all against the stub backend. The private helpers chain these steps. Each helper
 * touches a button, looks up the expected fragment with screen, and waits for its loading overlay
 * to hide or its list adapter to be set before returning. The Geocoder shadow and deviceInCairo
 * give the map a Cairo location. Many tests check back navigation, and they idle the main looper
 * after each back press so the fragment pops finish before the next lookup.
 */
package com.dravedor.el_bait.TabBarFragments.Cart;

import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravedor.el_bait.AppActivities.MainActivity;
import com.dravedor.el_bait.R;
import com.dravedor.el_bait.TabBarFragments.Cart.View.MyCartFragment;
import com.dravedor.el_bait.TabBarFragments.Cart.View.ShippingInMyCartFragment;
import com.dravedor.el_bait.TabBarFragments.Cart.View.orderSummaryFragment;
import com.dravedor.el_bait.TabBarFragments.Me.AddAddress.AddressesFragment;
import com.dravedor.el_bait.TabBarFragments.Me.AddAddress.NewAddressMapFragment;
import com.dravedor.el_bait.TabBarFragments.Me.AddAddress.SecondPageInAddLocationFragment;
import com.dravedor.el_bait.TabBarFragments.Me.MyOrdersFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.IOException;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Shipping and the order summary, from the cart's checkout. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w393dp-h851dp", shadows = ShopTestSupport.CairoGeocoder.class)
public class CheckoutTest extends ShopTestSupport {

    private static String text(View v) {
        // This cast fails with a ClassCastException if the view is not a TextView.
        return ((TextView) v).getText().toString();
    }

    private ShippingInMyCartFragment checkout(MainActivity main) {
        tap(view(main, R.id.MyCartButton));
        MyCartFragment cart = screen(main, MyCartFragment.class);
        // The cart must finish loading before checkout is touched.
        waitUntil("the cart", () -> !shown(in(cart, R.id.MainLoadingRLID)));
        touch(main, in(cart, R.id.CheckOutButtonLLID));
        ShippingInMyCartFragment shipping = screen(main, ShippingInMyCartFragment.class);
        // The shipping page loads its addresses and then hides its overlay, so the list and totals
        // are ready when this returns.
        waitUntil("the addresses", () -> !shown(in(shipping, R.id.MainLoadingRLID)));
        return shipping;
    }

    private orderSummaryFragment summary(MainActivity main, ShippingInMyCartFragment shipping) {
        touch(main, in(shipping, R.id.CheckOutButtonLLID));
        // Touching checkout on shipping makes the summary prepare an order, which prepared waits
        // for.
        return prepared(main);
    }

    /** The newest order summary, once its order is prepared. */
    private orderSummaryFragment prepared(MainActivity main) {
        orderSummaryFragment summary = screen(main, orderSummaryFragment.class);
        // The summary prepares the order again each time it returns from an address list, so this
        // same wait also serves for summaries shown again.
        waitUntil("the prepared order", () -> !shown(in(summary, R.id.MainLoadingRLID)));
        return summary;
    }

    /** Touches the summary's Change and returns the address list it opens, loaded. */
    private AddressesFragment change(MainActivity main, orderSummaryFragment summary) {
        touch(main, in(summary, R.id.ChangeLocationRLID));
        AddressesFragment list = screen(main, AddressesFragment.class);
        waitUntil("the addresses", () -> !shown(in(list, R.id.MainLoadingRLID)));
        return list;
    }

    /** From the add map opened on shipping: confirms, saves the address, and returns the shipping page shown after it, loaded. */
    private ShippingInMyCartFragment addFromTheMap(MainActivity main, String name, String building, String floor) {
        touch(main, in(screen(main, NewAddressMapFragment.class), R.id.ConfirmLocationButtonID));
        SecondPageInAddLocationFragment details = screen(main, SecondPageInAddLocationFragment.class);
        fillAddress(details, name, building, floor);
        touch(main, in(details, R.id.SubmitNewAddressButtonID));
        // After submit, the shipping page shown under the tag "AddNewAddress" is a separate
        // instance from the one opened before. Tests continue with the instance returned here.
        waitUntil("shipping again", () -> main.getSupportFragmentManager().findFragmentByTag("AddNewAddress") != null);
        ShippingInMyCartFragment shipping = (ShippingInMyCartFragment) main.getSupportFragmentManager().findFragmentByTag("AddNewAddress");
        // This page is ready once its address list has an adapter; its overlay is not checked.
        waitUntil("the addresses", () -> ((RecyclerView) in(shipping, R.id.ListAddressRVID)).getAdapter() != null);
        return shipping;
    }

    /** The logged-in customer, in Cairo, starts the app with the earbuds (105) in the cart. */
    private MainActivity startInCairoWithTheEarbuds() throws IOException {
        // The device location must be set before the app starts, so that the map opens on Cairo.
        deviceInCairo();
        return startWith("105", 1);
    }

    /** Logs in with the product's quantity in the cart and starts the app. */
    private MainActivity startWith(String productId, int quantity) throws IOException {
        logIn();
        addToCart(productId, quantity);
        return startMain();
    }

    @Test
    public void shippingListsAddressesAppliesAndRemovesAPromoCodeAndChecksOut() throws Exception {
        // Four of product 108 make 996.00, and shipping of 50.00 brings the total to 1,046.00. The
        // subtotal is 4.00 short of free shipping.
        MainActivity main = startWith("108", 4);
        ShippingInMyCartFragment shipping = checkout(main);

        assertEquals("EGP 996.00", text(in(shipping, R.id.SubtotalTVID)));
        assertEquals("EGP 50.00", text(in(shipping, R.id.FreeShippingTVID)));
        assertEquals("Add EGP 4.00 more to get free shipping", text(in(shipping, R.id.QualifiedShippingTVID)));
        View home = rows(in(shipping, R.id.ListAddressRVID))[0];
        assertTrue(showsText(home, "Home") && showsText(home, "12 Nile Street, Zamalek"));
        // The first saved address, Home, is selected by default.
        assertTrue(((RadioButton) home.findViewById(R.id.RadioButtonID)).isChecked());

        ((EditText) in(shipping, R.id.PromoCodeETID)).setText("welcome10");
        tap(in(shipping, R.id.PromoCodeButtonID));
        waitUntil("the discount", () -> text(in(shipping, R.id.PromoCodeButtonID)).equals("Remove"));
        // welcome10 takes 10% of 996.00, which is 99.60. The total is 996.00 − 99.60 + 50.00 =
        // 946.40, so shipping is still charged.
        assertEquals("EGP 99.60", text(in(shipping, R.id.PromoCodeTVID)));
        assertEquals("EGP 946.40", text(in(shipping, R.id.TotalPrice)));
        // While a code is applied, the field is locked and the button reads Remove. The next tap
        // removes the code.
        assertFalse(in(shipping, R.id.PromoCodeETID).isEnabled());

        tap(in(shipping, R.id.PromoCodeButtonID));
        waitUntil("the code removed", () -> text(in(shipping, R.id.PromoCodeButtonID)).equals("Apply"));
        assertEquals("EGP 1,046.00", text(in(shipping, R.id.TotalPrice)));
        // Without a code, the total returns to 1,046.00 and the promo row is hidden.
        assertEquals(View.GONE, in(shipping, R.id.PromoCodeLLID).getVisibility());

        orderSummaryFragment summary = summary(main, shipping);
        assertEquals("Home", text(in(summary, R.id.LocationNameTVID)));
        // Each back arrow pops one page, leaving the cart with its items on top.
        tap(in(summary, R.id.BackArrowIVID));
        assertNull(newest(main, orderSummaryFragment.class));
        tap(in(shipping, R.id.BackArrowIVID));
        assertNull(newest(main, ShippingInMyCartFragment.class));
        assertTrue(shown(in(screen(main, MyCartFragment.class), R.id.CartIsNotEmptyRLID)));
    }

    @Test
    public void aRefusedPromoCodeIsToldUnderTheFieldAndChangesNothing() throws Exception {
        logIn();
        addToCart("108", 4);
        ShippingInMyCartFragment shipping = checkout(startMain());
        EditText code = in(shipping, R.id.PromoCodeETID);

        // Apply with an empty field sends no request; the overlay never shows and the field is
        // marked only by a changed hint colour.
        int hint = code.getCurrentHintTextColor();
        tap(in(shipping, R.id.PromoCodeButtonID));
        assertEquals(View.GONE, in(shipping, R.id.MainLoadingRLID).getVisibility());
        assertTrue(code.getCurrentHintTextColor() != hint);

        // The backend refuses the expired code. The message appears under the field, and the
        // totals, the button, the field and the stored cart all stay unchanged.
        code.setText("SUMMER2023");
        tap(in(shipping, R.id.PromoCodeButtonID));
        waitUntil("the refusal", () -> shown(in(shipping, R.id.InvalidPromoCodeTVID)));
        assertEquals("This promo code has expired.", text(in(shipping, R.id.InvalidPromoCodeTVID)));
        assertEquals("EGP 1,046.00", text(in(shipping, R.id.TotalPrice)));
        assertEquals("Apply", text(in(shipping, R.id.PromoCodeButtonID)));
        assertTrue(code.isEnabled());
        assertFalse(call("GET", "checkout/cart?channel=egypt", null).contains("SUMMER2023"));
    }

    @Test
    public void orderSummaryShowsThePreparedOrderTakesAnotherAddressPlacesItAndTracksIt() throws Exception {
        logIn();
        addToCart("105", 1);
        // A second address, Office, is created on the backend before start, so the list is Home
        // then Office.
        call("POST", "addresses/create?channel=egypt", "address1[0]=3 Corniche Road, Maadi&city=Cairo&country=EG&location_name=Office&building_no=3&floor_no=1");
        MainActivity main = startMain();
        orderSummaryFragment summary = summary(main, checkout(main));

        assertTrue(showsText(rows(in(summary, R.id.ListProductsRVID))[0], "Pulse Wireless Earbuds"));
        // The earbuds cost 1,199.00, which is above the 1,000.00 threshold, so shipping is Free
        // and the total equals the subtotal.
        assertEquals("EGP 1,199.00", text(in(summary, R.id.SubtotalTVID)));
        assertEquals("Free", text(in(summary, R.id.FreeShippingTVID)));
        assertTrue(shown(in(summary, R.id.EstimatedFreeShippingTVID)));
        assertEquals("EGP 1,199.00", text(in(summary, R.id.TotalPrice)));
        assertEquals("12 Nile Street, Zamalek", text(in(summary, R.id.AddressTVID)));
        assertFalse(text(in(summary, R.id.EstimatedDeliveryDateTVID)).isEmpty());

        tap(in(summary, R.id.ChangeLocationRLID));
        AddressesFragment addresses = screen(main, AddressesFragment.class);
        waitUntil("the addresses", () -> ((RecyclerView) in(addresses, R.id.addressesRVID)).getAdapter() != null);
        // The summary's current address (Home) is preselected in the list.
        assertTrue(((RadioButton) rows(in(addresses, R.id.addressesRVID))[0].findViewById(R.id.AddressRadioButtonID)).isChecked());
        tap(rows(in(addresses, R.id.addressesRVID))[1].findViewById(R.id.AddressRadioButtonID));
        // Going back after picking Office makes the summary prepare the order again with Office.
        main.onBackPressed();
        orderSummaryFragment again = prepared(main);
        assertEquals("Office", text(in(again, R.id.LocationNameTVID)));
        assertEquals("3 Corniche Road, Maadi", text(in(again, R.id.AddressTVID)));

        touch(main, in(again, R.id.CheckOutButtonLLID));
        // Once the order is placed, Track Order hides the success overlay and opens My Orders. The
        // backend's order carries the Office address, and its cart is empty.
        waitUntil("the order placed", () -> shown(in(again, R.id.OrderSubmittedSuccessfullyContentRLID)));
        tap(in(again, R.id.TrackOrderButtonID));
        assertFalse(shown(in(again, R.id.OrderSubmittedSuccessfullyRLID)));
        MyOrdersFragment orders = screen(main, MyOrdersFragment.class);
        waitUntil("my orders", () -> ((RecyclerView) in(orders, R.id.MyOrdersRVID)).getAdapter() != null);
        assertTrue(showsText(rows(in(orders, R.id.MyOrdersRVID))[0], "#1004"));
        assertTrue(call("GET", "orders?channel=egypt", null).contains("3 Corniche Road, Maadi"));
        assertFalse(call("GET", "checkout/cart?channel=egypt", null).contains("\"data\""));
    }

    @Test
    public void aSummaryShownAfterAnAddOnItsListPreparesThePickChangesAgainAndGoesBackToShipping() throws Exception {
        MainActivity main = startInCairoWithTheEarbuds();
        ShippingInMyCartFragment shipping = checkout(main);
        // add comes from ShopTestSupport and returns the AddressesFragment shown after the new
        // address is saved.
        AddressesFragment first = change(main, summary(main, shipping));
        AddressesFragment list = add(main, first, "Gym");
        // Row 1 is the new Gym address. Picking it and going back makes the summary prepare the
        // order for Gym.
        touch(main, rows(in(list, R.id.addressesRVID))[1].findViewById(R.id.AddressRadioButtonID));
        touch(main, in(list, R.id.BackArrowIVID));
        orderSummaryFragment again = prepared(main);
        assertEquals("Gym", text(in(again, R.id.LocationNameTVID)));

        // Change opens another list on top of the summary. One back press returns to the summary,
        // which prepares again, and a second back press leaves shipping with no summary or map
        // fragment.
        touch(main, in(again, R.id.ChangeLocationRLID));
        assertTrue(screen(main, AddressesFragment.class).isAdded());
        main.onBackPressed();
        // Idling runs the pending fragment pop before the next lookup.
        shadowOf(Looper.getMainLooper()).idle();
        prepared(main);
        main.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(newest(main, orderSummaryFragment.class));
        assertNull(newest(main, NewAddressMapFragment.class));
        assertTrue(in(shipping, R.id.CheckOutButtonLLID).isShown());
    }

    @Test
    public void afterAnAddAtShippingTheSummarysListGoesBackToTheSummaryAndItToShipping() throws Exception {
        MainActivity main = startInCairoWithTheEarbuds();
        // This address is added from shipping rather than from the summary's list.
        touch(main, in(checkout(main), R.id.AddNewAddressLLID));
        ShippingInMyCartFragment shipping = addFromTheMap(main, "Gym", "9", "1");

        AddressesFragment list = change(main, summary(main, shipping));
        touch(main, in(list, R.id.BackArrowIVID));
        orderSummaryFragment again = prepared(main);
        // Leaving the summary's list without a pick keeps Home.
        assertEquals("Home", text(in(again, R.id.LocationNameTVID)));

        main.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(newest(main, orderSummaryFragment.class));
        // The address added at shipping follows Home as row 1, and back leaves the summary for
        // that shipping page.
        assertTrue(showsText(rows(in(shipping, R.id.ListAddressRVID))[1], "Gym"));
        assertTrue(in(shipping, R.id.CheckOutButtonLLID).isShown());
    }

    @Test
    public void anAddOnTheSummarysListAfterAnAddAtShippingShowsEachPageOnTopAndGoesBackToShipping() throws Exception {
        MainActivity main = startInCairoWithTheEarbuds();
        touch(main, in(checkout(main), R.id.AddNewAddressLLID));
        ShippingInMyCartFragment shipping = addFromTheMap(main, "Gym", "3", "1");
        AddressesFragment first = change(main, summary(main, shipping));

        AddressesFragment list = add(main, first, "Studio");
        View[] rows = rows(in(list, R.id.addressesRVID));
        // Addresses are listed in the order they were added: Home, Gym, Studio.
        assertTrue(rows.length == 3 && showsText(rows[1], "Gym") && showsText(rows[2], "Studio"));
        touch(main, in(list, R.id.BackArrowIVID));
        orderSummaryFragment again = prepared(main);
        assertEquals("Home", text(in(again, R.id.LocationNameTVID)));

        main.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(newest(main, orderSummaryFragment.class));
        assertTrue(in(shipping, R.id.CheckOutButtonLLID).isShown());
    }

    @Test
    public void aPickOnTheListThatFollowsAnAddIsKeptThroughTheNextAddForTheSummary() throws Exception {
        MainActivity main = startInCairoWithTheEarbuds();
        AddressesFragment first = change(main, summary(main, checkout(main)));
        AddressesFragment list = add(main, first, "Gym");
        touch(main, rows(in(list, R.id.addressesRVID))[1].findViewById(R.id.AddressRadioButtonID));

        AddressesFragment last = add(main, list, "Studio");
        // The Gym pick made before adding Studio stays checked on the list shown after that add,
        // and the summary uses it.
        assertTrue(((RadioButton) rows(in(last, R.id.addressesRVID))[1].findViewById(R.id.AddressRadioButtonID)).isChecked());
        touch(main, in(last, R.id.BackArrowIVID));
        orderSummaryFragment again = prepared(main);
        assertEquals("Gym", text(in(again, R.id.LocationNameTVID)));
    }

    @Test
    public void addressAddedAtShippingIsListedWithTheCartsCodeAndShippingAndBackLeavesThroughTheCart() throws Exception {
        deviceInCairo();
        MainActivity main = startWith("108", 4);
        ShippingInMyCartFragment first = checkout(main);
        ((EditText) in(first, R.id.PromoCodeETID)).setText("welcome10");
        tap(in(first, R.id.PromoCodeButtonID));
        waitUntil("the discount", () -> text(in(first, R.id.PromoCodeButtonID)).equals("Remove"));
        touch(main, in(first, R.id.AddNewAddressLLID));
        NewAddressMapFragment map = screen(main, NewAddressMapFragment.class);
        // The map's address comes from the CairoGeocoder shadow.
        assertEquals("5 Tahrir Square, Downtown", text(in(map, R.id.LocationNameTVID)));
        ShippingInMyCartFragment shipping = addFromTheMap(main, "Office", "5", "2");
        assertTrue(showsText(rows(in(shipping, R.id.ListAddressRVID))[1], "Office"));
        assertEquals("EGP 996.00", text(in(shipping, R.id.SubtotalTVID)));
        assertEquals("EGP 99.60", text(in(shipping, R.id.PromoCodeTVID)));
        assertEquals("Remove", text(in(shipping, R.id.PromoCodeButtonID)));
        assertEquals("EGP 50.00", text(in(shipping, R.id.FreeShippingTVID)));
        // These are the same figures as before the add: 996.00 − 99.60 + 50.00 = 946.40.
        assertEquals("EGP 946.40", text(in(shipping, R.id.TotalPrice)));
        assertTrue(shown(in(shipping, R.id.PromoCodeLLID)) && shown(in(shipping, R.id.FreeShippingTVID)) && shown(in(shipping, R.id.QualifiedShippingTVID)));
        // The saved address's city is the geocoder's Cairo Governorate, not a typed value.
        assertTrue(call("GET", "addresses", null).contains("\"city\":\"Cairo Governorate\""));

        // Back from the shipping page shown after the add goes to the cart tagged
        // "MyCartAfterAddLocation", not to the map.
        main.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(main.getSupportFragmentManager().findFragmentByTag("AddNewAddress"));
        MyCartFragment cart = (MyCartFragment) main.getSupportFragmentManager().findFragmentByTag("MyCartAfterAddLocation");
        waitUntil("the cart", () -> !shown(in(cart, R.id.MainLoadingRLID)));
        assertEquals("EGP 996.00", text(in(cart, R.id.SubtotalTVID)));

        // A further back press finishes this MainActivity. follow then waits for the MainActivity
        // it launches.
        main.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.isFinishing());
        follow(main, MainActivity.class);
    }

    @Test
    public void aSummaryOpenedOfflinePreparesTheOrderOnTheRetry() throws Exception {
        MainActivity main = startWith("105", 1);
        ShippingInMyCartFragment shipping = checkout(main);
        // offline returns the connected NetworkInfo, which retry uses to go back online and retry.
        NetworkInfo online = offline(main);
        touch(main, in(shipping, R.id.CheckOutButtonLLID));
        retry(main, online);
        // The order is prepared only after the retry, and it still shows the earbuds and the Home
        // address.
        orderSummaryFragment summary = prepared(main);
        assertTrue(showsText(rows(in(summary, R.id.ListProductsRVID))[0], "Pulse Wireless Earbuds"));
        assertEquals("12 Nile Street, Zamalek", text(in(summary, R.id.AddressTVID)));
    }
}
