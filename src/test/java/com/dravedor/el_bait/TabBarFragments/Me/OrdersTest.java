/*
 * Tests the My orders list reached from the Me tab, its details screen with cancel and help, the
 * empty state, and rating a delivered order. openOrders opens the list and waits for its loading
 * overlay to clear, orderRows reads the laid-out rows, and details taps a row's detailsLLO to open
 * MyOrdersDetails. The tests chain these three in that order. Outcomes are confirmed from the text
 * returned by call.
 */
package com.dravedor.el_bait.TabBarFragments.Me;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dravedor.el_bait.AppActivities.MainActivity;
import com.dravedor.el_bait.AppTestSupport;
import com.dravedor.el_bait.R;
import com.google.gson.JsonParser;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** My orders, their details and cancel, and rating a delivered order. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w393dp-h851dp")
public class OrdersTest extends AppTestSupport {

    private MyOrdersFragment openOrders(MainActivity main) {
        tap(in(openMe(main), R.id.MyOrders_RLID));
        MyOrdersFragment orders = screen(main, MyOrdersFragment.class);
        waitUntil("my orders", () -> !shown(in(orders, R.id.MainLoadingRLID)));
        return orders;
    }

    private static View[] orderRows(MyOrdersFragment orders) {
        return rows(in(orders, R.id.MyOrdersRVID));
    }

    private MyOrdersDetails details(MainActivity main, MyOrdersFragment orders, int row) {
        tap(orderRows(orders)[row].findViewById(R.id.detailsLLO));
        return screen(main, MyOrdersDetails.class);
    }

    @Test
    public void ordersAreListedWithTheirStepAndAnOrderIsCanceledFromItsDetails() throws Exception {
        logIn();
        MainActivity main = startMain();
        MyOrdersFragment orders = openOrders(main);
        View[] rows = orderRows(orders);
        // The seeded account has three orders, newest first: #1003, then #1002 shipped, then #1001
        // delivered. Only the delivered row shows the rating block.
        assertEquals(3, rows.length);
        assertTrue(showsText(rows[0], "#1003") && showsText(rows[1], "#1002") && showsText(rows[2], "#1001"));
        assertEquals("Shipped", ((TextView) rows[1].findViewById(R.id.shippedTV)).getText().toString());
        assertEquals("Delivered", ((TextView) rows[2].findViewById(R.id.deliveredTV)).getText().toString());
        assertTrue(shown(rows[2].findViewById(R.id.RatingLLID)));
        assertFalse(shown(rows[0].findViewById(R.id.RatingLLID)));

        MyOrdersDetails details = details(main, orders, 0);
        assertEquals("#1003", ((TextView) in(details, R.id.orderIDTV)).getText().toString());
        assertEquals("Home", ((TextView) in(details, R.id.locationNameTV)).getText().toString());
        tap(in(details, R.id.cancelOrderBtn));
        assertTrue(shown(in(details, R.id.CancelOrderContentRLID)));
        tap(in(details, R.id.NoCancelOrderButton));
        assertFalse(shown(in(details, R.id.CancelOrderContentRLID)));
        tap(in(details, R.id.cancelOrderBtn));
        // Confirming the cancel closes the details screen and the list reloads with row 0 showing
        // Canceled, and the server then reports order 1003 as canceled.
        tap(in(details, R.id.YesCancelOrderButton));

        waitUntil("the reloaded list", () -> newest(main, MyOrdersDetails.class) == null
                && showsText(orderRows(orders)[0], "Canceled"));
        assertTrue(call("GET", "orders?locale=en", null).contains("\"id\":\"1003\",\"status\":\"canceled\""));
        // Closed, the list hears no more cancels: no reload takes its place.
        RecyclerView cards = in(orders, R.id.MyOrdersRVID);
        // The current adapter is kept so the check below can tell whether a reload replaced it.
        RecyclerView.Adapter<?> shown = cards.getAdapter();
        tap(in(orders, R.id.CloseMyOrdersIVID));
        LocalBroadcastManager.getInstance(main).sendBroadcast(new Intent("cancelOrder"));
        // Fifty rounds of idling the main looper with 20 ms sleeps give any reload about a second
        // to land before the adapters are compared.
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertSame(shown, cards.getAdapter());
    }

    @Test
    public void cardsScrolledOnALongListShowOnlyTheirOwnOrdersStep() throws Exception {
        logIn();
        String address = JsonParser.parseString(call("GET", "addresses", null)).getAsJsonObject()
                .getAsJsonArray("data").get(0).getAsJsonObject().get("id").getAsString();
        // Each round adds product 105 to the cart, prepares the order with the account's first
        // address and saves it, so four more orders make the list long enough to scroll.
        for (int i = 0; i < 4; i++) {
            call("POST", "checkout/cart/add?channel=egypt", "product_id=105&quantity=1");
            call("POST", "checkout/prepare-order?channel=egypt", "billing[address_id]=" + address);
            call("POST", "checkout/save-order?channel=egypt", "");
        }
        RecyclerView list = in(openOrders(startMain()), R.id.MyOrdersRVID);
        // The list scrolls six 600-pixel steps down and six back up. After each step every visible
        // card must show RatingLLID exactly when its order ID is #1001, so a reused card never
        // keeps another order's rating block.
        for (int step : new int[]{600, 600, 600, 600, 600, 600, -600, -600, -600, -600, -600, -600}) {
            list.scrollBy(0, step);
            shadowOf(Looper.getMainLooper()).idle();
            for (int i = 0; i < list.getChildCount(); i++) {
                View card = list.getChildAt(i);
                boolean delivered = showsText(card.findViewById(R.id.orderIDTV), "#1001");
                assertEquals(delivered, card.findViewById(R.id.RatingLLID).getVisibility() == View.VISIBLE);
            }
        }
    }

    @Test
    public void anOrderTheServerWillNotCancelHasCancelDisabledAndHelpOpensFromIt() throws Exception {
        logIn();
        MainActivity main = startMain();
        MyOrdersDetails shipped = details(main, openOrders(main), 1);
        assertEquals("#1002", ((TextView) in(shipped, R.id.orderIDTV)).getText().toString());
        // Order #1002 is shipped, so its cancel button is disabled, while Help still opens from
        // the same screen.
        assertFalse(in(shipped, R.id.cancelOrderBtn).isEnabled());
        tap(in(shipped, R.id.HelpLLID));
        assertNotNull(screen(main, HelpFragment.class));
    }

    @Test
    public void withoutOrdersTheEmptyStateShows() throws Exception {
        // A freshly registered account has no orders, so NoOrdersLLID shows and the list area is
        // GONE.
        call("POST", "customer/register", "first_name=Nada&last_name=Fathy&email=nada@shop.example&password=secret123");
        logIn("nada@shop.example");
        MyOrdersFragment orders = openOrders(startMain());
        assertTrue(shown(in(orders, R.id.NoOrdersLLID)));
        assertEquals(View.GONE, in(orders, R.id.OrdersListSVID).getVisibility());
    }

    @Test
    public void aDeliveredOrderIsRatedWithStarsAndComments() throws Exception {
        logIn();
        MainActivity main = startMain();
        tap(orderRows(openOrders(main))[2].findViewById(R.id.RatingLLID));
        RateOrdersFragment rate = screen(main, RateOrdersFragment.class);
        View[] items = rows(in(rate, R.id.OrdersToBeRatedRVID));
        // The delivered order has two items: the first gets 4 stars and a comment, the second only
        // 5 stars.
        assertEquals(2, items.length);
        assertTrue(showsText(items[0], "Urban Cotton T-Shirt"));
        ((MaterialRatingBar) items[0].findViewById(R.id.RatingProductID)).setRating(4);
        ((EditText) items[0].findViewById(R.id.DetailsTVID)).setText("Soft and fits well");
        ((MaterialRatingBar) items[1].findViewById(R.id.RatingProductID)).setRating(5);
        touch(main, in(rate, R.id.SubmitRatingButtonID));

        waitUntil("the thanks", () -> shown(in(rate, R.id.ReviewContentPopupRLID)));
        tap(in(rate, R.id.ReviewThanksTVID));
        assertFalse(shown(in(rate, R.id.ReviewPopupRLID)));
        // Once the thanks popup is closed, the comment appears among product 108's reviews and the
        // order list reports is_reviewed true.
        String reviews = call("GET", "reviews/get?product_id=108&locale=en", null);
        assertTrue(reviews.contains("Soft and fits well"));
        assertTrue(call("GET", "orders?locale=en", null).contains("\"is_reviewed\":true"));
    }
}
