/*
 * End-to-end cart tests that run against the stub backend through ShopTestSupport helpers. Cart
 * lines are seeded with addToCart before the app starts, and the UI is then driven by taps.
 * Results are checked both on screen and by reading the cart back from the backend with call.
 * openCart opens the cart tab and waits until its loading overlay is hidden, so every assertion
 * sees the cart after its reply has been shown. The tests cover a guest who must log in to reach
 * the cart, stock and minimum-quantity limits, removals, and the free-shipping message.
 */
package com.dravedor.el_bait.TabBarFragments.Cart;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravedor.el_bait.AppActivities.MainActivity;
import com.dravedor.el_bait.R;
import com.dravedor.el_bait.TabBarFragments.Cart.View.MyCartFragment;
import com.dravedor.el_bait.TabBarFragments.LoginAndSignUp.LoginFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The cart. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w393dp-h851dp")
public class CartTest extends ShopTestSupport {

    private MyCartFragment openCart(MainActivity main) {
        tap(view(main, R.id.MyCartButton));
        MyCartFragment cart = screen(main, MyCartFragment.class);
        // A hidden loading overlay is the only signal used that the cart reply has been applied.
        waitUntil("the cart", () -> !shown(in(cart, R.id.MainLoadingRLID)));
        return cart;
    }

    @Test
    public void guestLogsInThenCartShowsServerTotalsUpdatesAndClears() throws Exception {
        addToCart("108", 4);
        MainActivity main = startMain();
        tap(view(main, R.id.MyCartButton));
        // A guest tapping the cart gets the email card instead of the cart.
        assertTrue(shown(view(main, R.id.emailCard)));
        ((EditText) view(main, R.id.editTextTextEmailAddress)).setText(EMAIL);
        touch(main, view(main, R.id.check_email));
        waitUntil("login", () -> screen(main, LoginFragment.class) != null);
        LoginFragment login = screen(main, LoginFragment.class);
        ((EditText) in(login, R.id.password_edit)).setText(PASSWORD);
        tap(in(login, R.id.login_Btn));
        // Login counts as finished once accountObject is stored in preferences, after which a new
        // MainActivity is launched and followed.
        waitUntil("the stored account", () -> prefs().getString("accountObject", null) != null);
        MainActivity again = follow(main, MainActivity.class);

        MyCartFragment cart = openCart(again);
        // Product 108 costs 249.00, so 4 of them give 996.00 and the total is 996.00 + 50.00
        // shipping = 1,046.00. Free shipping begins at 1,000.00, so 4.00 more is needed.
        assertEquals("EGP 996.00", ((TextView) in(cart, R.id.SubtotalTVID)).getText().toString());
        assertEquals("EGP 1,046.00", ((TextView) in(cart, R.id.TotalPrice)).getText().toString());
        assertTrue(showsText(in(cart, R.id.ShippingAmountLLID), "Add EGP 4.00 more to get free shipping"));
        View row = rows(in(cart, R.id.MyCartItemsRVID))[0];
        assertTrue(showsText(row, "Urban Cotton T-Shirt"));

        // One more item gives 5 × 249.00 = 1,245.00, which is past 1,000.00, so shipping drops and
        // the total equals the subtotal.
        tap(row.findViewById(R.id.IncreaseQuantityIVID));
        waitUntil("the updated cart", () -> showsText(in(cart, R.id.SubtotalTVID), "EGP 1,245.00"));
        assertEquals("EGP 1,245.00", ((TextView) in(cart, R.id.TotalPrice)).getText().toString());
        assertTrue(showsText(in(cart, R.id.ShippingAmountLLID), "Your order qualifies for free shipping"));
        // The backend stores the quantity as a string, so the match includes the quotes.
        assertTrue(call("GET", "checkout/cart?channel=egypt", null).contains("\"quantity\":\"5\""));

        tap(in(cart, R.id.ClearCartTVID));
        waitUntil("the empty cart", () -> shown(in(cart, R.id.EmptyCartLLID)));
        assertEquals(View.GONE, in(cart, R.id.CartIsNotEmptyRLID).getVisibility());
        // After clearing, the backend's cart reply no longer carries a data key.
        assertFalse(call("GET", "checkout/cart?channel=egypt", null).contains("\"data\""));
    }

    @Test
    public void quantityNeverGoesBelowOneARefusedIncreaseIsUndoneAndRemovalsEmptyTheCart() throws Exception {
        // Only 3 of product 104 are in stock, so the first increase is refused.
        addToCart("104", 3);
        addToCart("105", 1);
        logIn();
        MyCartFragment cart = openCart(startMain());
        RecyclerView list = in(cart, R.id.MyCartItemsRVID);

        tap(rows(list)[0].findViewById(R.id.IncreaseQuantityIVID));
        waitUntil("the refusal", () -> cart.errDialog.isShowing());
        assertEquals("Only 3 left in stock.", cart.errDialogTxt.getText().toString());
        // The refused increase is rolled back on screen, and the quantity shows 3 again.
        assertEquals("3", ((TextView) rows(list)[0].findViewById(R.id.QuantityTVID)).getText().toString());

        // Two decreases take the quantity 3 → 2 → 1, and each one waits for its update round trip.
        for (int i = 0; i < 2; i++) {
            tap(rows(list)[0].findViewById(R.id.DecreaseQuantityIVID));
            waitUntil("the update", () -> !shown(in(cart, R.id.MainLoadingRLID)));
        }
        // At quantity 1, a decrease sends no request: the overlay is never shown and the quantity
        // stays at 1.
        tap(rows(list)[0].findViewById(R.id.DecreaseQuantityIVID));
        assertEquals(View.GONE, in(cart, R.id.MainLoadingRLID).getVisibility());
        assertEquals("1", ((TextView) rows(list)[0].findViewById(R.id.QuantityTVID)).getText().toString());
        assertTrue(call("GET", "checkout/cart?channel=egypt", null).contains("\"quantity\":\"1\""));

        // Removing the first row leaves only the earbuds (105). Removing that row empties the
        // cart.
        tap(rows(list)[0].findViewById(R.id.RemoveItemIVID));
        waitUntil("the removal", () -> !shown(in(cart, R.id.MainLoadingRLID)));
        assertEquals(1, rows(list).length);
        assertTrue(showsText(rows(list)[0], "Pulse Wireless Earbuds"));
        tap(rows(list)[0].findViewById(R.id.RemoveItemIVID));
        waitUntil("the empty cart", () -> shown(in(cart, R.id.EmptyCartLLID)));
    }

    @Test
    public void aRemovalShowsTheFreeShippingStateOfItsReply() throws Exception {
        // Product 112 × 2 and product 110 × 1 start above the free-shipping threshold.
        addToCart("112", 2);
        addToCart("110", 1);
        logIn();
        MyCartFragment cart = openCart(startMain());
        assertTrue(showsText(in(cart, R.id.ShippingAmountLLID), "Your order qualifies for free shipping"));
        View boots = rows(in(cart, R.id.MyCartItemsRVID))[0];
        assertTrue(showsText(boots, "Stride Leather Boots"));
        tap(boots.findViewById(R.id.RemoveItemIVID));
        // Without the boots, the subtotal is 649.00, which is 1,000.00 − 649.00 = 351.00 short.
        // This shows that the message follows the removal's reply.
        waitUntil("the removal", () -> showsText(in(cart, R.id.SubtotalTVID), "EGP 649.00"));
        assertTrue(showsText(in(cart, R.id.ShippingAmountLLID), "Add EGP 351.00 more to get free shipping"));
    }
}
