/*
 * Tests the address screens reached from the Me tab, using a logged-in account on a device placed
 * in Cairo, where the geocoder shadow in the Config names the map's location. The flow goes from
 * the list to the map and then to the details form, whose submit saves and returns to the list.
 * Edits reuse the same two pages with the chosen address filled in. Beyond adds, edits and
 * deletes, the tests pin down the back stack: Back from a list reached after adds must land on a
 * working Me tab, and a further Back must finish the activity.
 */
package com.dravedor.el_bait.TabBarFragments.Me;

import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravedor.el_bait.AppActivities.MainActivity;
import com.dravedor.el_bait.R;
import com.dravedor.el_bait.TabBarFragments.Cart.ShopTestSupport;
import com.dravedor.el_bait.TabBarFragments.Me.AddAddress.AddressesFragment;
import com.dravedor.el_bait.TabBarFragments.Me.AddAddress.NewAddressMapFragment;
import com.dravedor.el_bait.TabBarFragments.Me.AddAddress.SecondPageInAddLocationFragment;

import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Addresses from the Me tab. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w393dp-h851dp", shadows = ShopTestSupport.CairoGeocoder.class)
public class AddressesTest extends ShopTestSupport {

    /** Logs in on a device in Cairo and starts the app. */
    private MainActivity startInCairo() throws IOException {
        // Both steps come before startMain, so the app starts already logged in and at this
        // location.
        deviceInCairo();
        logIn();
        return startMain();
    }

    private AddressesFragment openAddresses(MainActivity main) {
        tap(in(openMe(main), R.id.AddressesRLID));
        AddressesFragment addresses = screen(main, AddressesFragment.class);
        // The list is ready once its loading overlay is hidden.
        waitUntil("the addresses", () -> !shown(in(addresses, R.id.MainLoadingRLID)));
        return addresses;
    }

    @Test
    public void addressesAddedFromMeInARowAreListedAndBackReturnsToAWorkingMeScreen() throws Exception {
        MainActivity main = startInCairo();
        touch(main, in(openAddresses(main), R.id.AddNewAddressLLID));
        NewAddressMapFragment map = screen(main, NewAddressMapFragment.class);
        // The map names the device's location as the geocoder shadow gives it.
        assertEquals("5 Tahrir Square, Downtown", ((TextView) in(map, R.id.LocationNameTVID)).getText().toString());
        touch(main, in(map, R.id.ConfirmLocationButtonID));

        SecondPageInAddLocationFragment details = screen(main, SecondPageInAddLocationFragment.class);
        EditText name = in(details, R.id.LocationNameETID);
        int hint = name.getCurrentHintTextColor();
        // Submitting with the name empty changes the name field's hint colour and shows no loading
        // overlay, so nothing is sent.
        touch(main, in(details, R.id.SubmitNewAddressButtonID));
        assertNotEquals(hint, name.getCurrentHintTextColor());
        assertFalse(shown(in(details, R.id.MainLoadingRLID)));
        fillAddress(details, "Office", "5", "2");
        touch(main, in(details, R.id.SubmitNewAddressButtonID));

        // After the save, the list is found again by the tag AddressFromMe. Row 0 is the account's
        // existing address, so the new one is row 1.
        waitUntil("the list again", () -> main.getSupportFragmentManager().findFragmentByTag("AddressFromMe") != null);
        AddressesFragment list = (AddressesFragment) main.getSupportFragmentManager().findFragmentByTag("AddressFromMe");
        waitUntil("the addresses", () -> !shown(in(list, R.id.MainLoadingRLID)));
        assertTrue(showsText(rows(in(list, R.id.addressesRVID))[1], "Office"));

        // A second add puts Gym at row 2, and backToMeAndOn then checks that Back lands on Me.
        backToMeAndOn(main, add(main, list, "Gym"), 2);
    }

    @Test
    public void backAfterOneAddFromMeGoesToMeAndOn() throws Exception {
        MainActivity main = startInCairo();
        // After a single add, Gym sits at row 1.
        backToMeAndOn(main, add(main, openAddresses(main), "Gym"), 1);
    }

    @Test
    public void anAddressAddedFromMeIsEditedOnTheListThatFollowsAndItsArrowGoesToMe() throws Exception {
        MainActivity main = startInCairo();
        AddressesFragment list = add(main, openAddresses(main), "Work");
        // Row 1 is the address just added; its edit button reopens the map for it.
        touch(main, rows(in(list, R.id.addressesRVID))[1].findViewById(R.id.editBtnLLO));
        NewAddressMapFragment map = screen(main, NewAddressMapFragment.class);
        touch(main, in(map, R.id.ConfirmLocationButtonID));
        SecondPageInAddLocationFragment left = screen(main, SecondPageInAddLocationFragment.class);
        // Back from the details form pops only that form and leaves the map and list in place.
        // Confirming again must then refill the form with the saved name.
        main.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(!left.isAdded() && map.isAdded() && list.isAdded());
        touch(main, in(map, R.id.ConfirmLocationButtonID));
        SecondPageInAddLocationFragment form = screen(main, SecondPageInAddLocationFragment.class);
        assertEquals("Work", ((EditText) in(form, R.id.LocationNameETID)).getText().toString());
        fillAddress(form, "Gym", "9", "9");
        touch(main, in(form, R.id.SubmitNewAddressButtonID));
        waitUntil("the edited list", () -> !form.isAdded() && showsText(rows(in(list, R.id.addressesRVID))[1], "Gym"));
        // The server's list must now hold floor 9 from the edit.
        assertTrue(call("GET", "addresses", null).contains("\"floor_no\":\"9\""));
        touch(main, in(list, R.id.BackArrowIVID));
        meAndOn(main);
    }

    @Test
    public void retriesFromTheConnectionBarLoadTheListAndDeleteNoAddressKeptAtThePopup() throws Exception {
        MainActivity main = startInCairo();
        AddressesFragment addresses = openAddresses(main);
        // Opening the delete popup and answering No must keep the address.
        tap(rows(in(addresses, R.id.addressesRVID))[0].findViewById(R.id.removeBtnLLO));
        tap(in(addresses, R.id.NoDeleteAddressButton));
        // An edit is saved, and the network goes before the list after it loads again.
        tap(rows(in(addresses, R.id.addressesRVID))[0].findViewById(R.id.editBtnLLO));
        touch(main, in(screen(main, NewAddressMapFragment.class), R.id.ConfirmLocationButtonID));
        SecondPageInAddLocationFragment form = screen(main, SecondPageInAddLocationFragment.class);
        ((EditText) in(form, R.id.LocationNameETID)).setText("Parents");
        // The click runs directly, and the loop polls the server up to 500 times at 10 ms, about
        // five seconds. This way the network is cut as soon as the edit is saved, before the list
        // has reloaded.
        in(form, R.id.SubmitNewAddressButtonID).performClick();
        for (int i = 0; i < 500 && !call("GET", "addresses", null).contains("Parents"); i++) {
            Thread.sleep(10);
        }
        NetworkInfo online = offline(main);
        // The connection bar's button must appear before retry is pressed; retry restores the
        // network state that offline returned, and the list reloads showing the edit.
        waitUntil("the connection bar", () -> shown(view(main, R.id.custom_cookie_btn_new)));
        retry(main, online);
        waitUntil("the edited list", () -> showsText(rows(in(addresses, R.id.addressesRVID))[0], "Parents"));
        assertTrue(call("GET", "addresses", null).contains("\"location_name\":\"Parents\""));

        // Opened offline, the list loads on a retry.
        touch(main, in(addresses, R.id.BackArrowIVID));
        // Opening the list with no network leaves it empty until the retry loads it.
        offline(main);
        tap(in(screen(main, MeFragment.class), R.id.AddressesRLID));
        AddressesFragment again = screen(main, AddressesFragment.class);
        retry(main, online);
        waitUntil("the list", () -> ((RecyclerView) in(again, R.id.addressesRVID)).getAdapter() != null
                && showsText(rows(in(again, R.id.addressesRVID))[0], "Parents"));
    }

    @Test
    public void aRowCheckedOnALongListStaysTheOnlyOneCheckedWhileItScrolls() throws Exception {
        deviceInCairo();
        logIn();
        // Eleven addresses are created on the server through its API before the app starts, which
        // makes twelve with the existing one, so the list has to scroll and recycle its rows.
        for (int i = 1; i <= 11; i++) {
            call("POST", "addresses/create", "address1[0]=" + i + " Nile Street&city=Cairo&location_name=Place " + i
                    + "&building_no=1&floor_no=1");
        }
        MainActivity main = startMain();
        RecyclerView list = in(openAddresses(main), R.id.addressesRVID);
        touch(main, list.getChildAt(0).findViewById(R.id.AddressRadioButtonID));
        // Five scrolls of 400 pixels down and five back up. After each, every row on screen must
        // be checked exactly when it is at adapter position 0, so a recycled row must not keep the
        // check.
        for (int step : new int[]{400, 400, 400, 400, 400, -400, -400, -400, -400, -400}) {
            list.scrollBy(0, step);
            shadowOf(Looper.getMainLooper()).idle();
            for (int i = 0; i < list.getChildCount(); i++) {
                View row = list.getChildAt(i);
                assertEquals(list.getChildAdapterPosition(row) == 0,
                        ((RadioButton) row.findViewById(R.id.AddressRadioButtonID)).isChecked());
            }
        }
    }

    /** Back from a list reached after adds shows a working Me with no add page; Back again leaves as Back from Me does. */
    private static void backToMeAndOn(MainActivity main, AddressesFragment list, int row) {
        // row is the list position where the last added Gym address should be.
        assertTrue(showsText(rows(in(list, R.id.addressesRVID))[row], "Gym"));
        main.onBackPressed();
        meAndOn(main);
    }

    /** A working Me with no address page; Back then leaves as Back from Me does. */
    private static void meAndOn(MainActivity main) {
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(newest(main, AddressesFragment.class));
        // A working Me answers the sign-out row with its popup. The following Back must find no
        // map page left behind and must finish the activity.
        tap(in(screen(main, MeFragment.class), R.id.SigOutRLID));
        assertTrue(shown(view(main, R.id.LogoutContentRLID)));
        main.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(newest(main, NewAddressMapFragment.class));
        assertTrue(main.isFinishing());
    }

    @Test
    public void anEditLeftAtTheMapLeavesAddsAsAddsThenAnAddressIsEditedAndDeleted() throws Exception {
        MainActivity main = startInCairo();
        AddressesFragment addresses = openAddresses(main);
        // An edit opened and closed at the map must not leave the next add in edit mode: the add
        // form shows the device's location and an empty name.
        tap(rows(in(addresses, R.id.addressesRVID))[0].findViewById(R.id.editBtnLLO));
        tap(in(screen(main, NewAddressMapFragment.class), R.id.CloseIVID));
        touch(main, in(addresses, R.id.AddNewAddressLLID));
        touch(main, in(screen(main, NewAddressMapFragment.class), R.id.ConfirmLocationButtonID));
        SecondPageInAddLocationFragment adding = screen(main, SecondPageInAddLocationFragment.class);
        assertEquals("5 Tahrir Square, Downtown", ((TextView) in(adding, R.id.LocationNameTVID)).getText().toString());
        assertTrue(((EditText) in(adding, R.id.LocationNameETID)).getText().toString().isEmpty());
        // Two Backs leave the form and then the map, returning to the list.
        main.onBackPressed();
        main.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        tap(rows(in(addresses, R.id.addressesRVID))[0].findViewById(R.id.editBtnLLO));
        NewAddressMapFragment map = screen(main, NewAddressMapFragment.class);
        // Editing row 0 shows that address's stored location, and its form says Save changes and
        // holds the name Home.
        assertEquals("12 Nile Street, Zamalek", ((TextView) in(map, R.id.LocationNameTVID)).getText().toString());
        touch(main, in(map, R.id.ConfirmLocationButtonID));
        SecondPageInAddLocationFragment details = screen(main, SecondPageInAddLocationFragment.class);
        assertEquals("Save changes", ((TextView) in(details, R.id.SubmitNewAddressButtonID)).getText().toString());
        EditText name = in(details, R.id.LocationNameETID);
        assertEquals("Home", name.getText().toString());
        name.setText("Parents");
        touch(main, in(details, R.id.SubmitNewAddressButtonID));
        // The form closes after the save, then the list reloads with the new name at row 0.
        waitUntil("the list again", () -> newest(main, SecondPageInAddLocationFragment.class) == null);
        waitUntil("the edited list", () -> showsText(rows(in(addresses, R.id.addressesRVID))[0], "Parents"));
        assertTrue(call("GET", "addresses", null).contains("\"location_name\":\"Parents\""));

        // The delete popup appears for row 0 and hides on No; on Yes the address is removed.
        tap(rows(in(addresses, R.id.addressesRVID))[0].findViewById(R.id.removeBtnLLO));
        assertTrue(shown(in(addresses, R.id.deleteAddressContentRLID)));
        tap(in(addresses, R.id.NoDeleteAddressButton));
        assertFalse(shown(in(addresses, R.id.deleteAddressContentRLID)));
        tap(rows(in(addresses, R.id.addressesRVID))[0].findViewById(R.id.removeBtnLLO));
        tap(in(addresses, R.id.YesDeleteAddressButton));
        waitUntil("the emptied list", () -> addresses.getView() != null
                && ((RecyclerView) in(addresses, R.id.addressesRVID)).getAdapter() != null
                && ((RecyclerView) in(addresses, R.id.addressesRVID)).getAdapter().getItemCount() == 0);
        // With the only address gone, the list is empty, the view with ID deleteAddressRLID is
        // gone, and the server returns an empty data array.
        assertEquals(View.GONE, in(addresses, R.id.deleteAddressRLID).getVisibility());
        assertEquals("{\"status\":{\"code\":\"200\",\"message\":\"Success\"},\"data\":[]}", call("GET", "addresses", null));
    }
}
