/*
 * Tests for the product details screen against the stub backend. Most tests open the first
 * Electronics card on Explore and read the details fragment's views. Helpers tap variation options
 * (choose, chooseVariant), read a laid-out option (option) and sample the heart's drawn colour
 * (heart). Several tests change shared state before acting: a login, the saved country or BaseUrl
 * prefs, a reseeded or restarted StubServer, or a throwaway HttpServer that answers 422. The
 * asserted texts, prices and variant ids therefore depend on the stub seed.
 */
package com.dravedor.el_bait.TabBarFragments.Categories;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dravedor.el_bait.AppActivities.CountryActivity;
import com.dravedor.el_bait.AppActivities.MainActivity;
import com.dravedor.el_bait.AppActivities.SplashScreenActivity;
import com.dravedor.el_bait.R;
import com.dravedor.el_bait.stubserver.StubServer;
import com.google.android.material.tabs.TabLayout;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Product details. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w393dp-h851dp")
public class ProductDetailsTest extends CatalogueTestSupport {

    /** Explore's first electronics card, Nova X Phone (101: Black/Silver, 128/256 GB), as a user taps it. */
    static ProductDetailsFragment openPhone(MainActivity main) {
        // Explore is loaded by explore(main) before its first Electronics card is tapped, and the
        // details fragment that the tap opens is returned.
        tap(rows(in(explore(main), R.id.ElectronicsRVID))[0]);
        return details(main);
    }

    private static String text(ProductDetailsFragment f, int id) {
        // Reads the current text of a TextView in the fragment; the id must belong to a TextView
        // or the cast fails.
        return ((TextView) in(f, id)).getText().toString();
    }

    /** Taps option i of variation row (0 colour, 1 storage size). */
    private static void choose(ProductDetailsFragment f, int variation, int i) {
        // Picks row `variation` of the options list, then item i of that row's own nested options
        // list.
        RecyclerView options = rows(in(f, R.id.ProductOptionsRVID))[variation].findViewById(R.id.VariationOptionsRVID);
        View option = rows(options)[i];
        // A colour option is tapped on its ColorViewID swatch; any other option is tapped on the
        // whole row.
        tap(variation == 0 ? option.findViewById(R.id.ColorViewID) : option);
    }

    /** A choice that completes a variant: the switch reloads the similar items, whose reply also hides the overlay. */
    private static void chooseVariant(ProductDetailsFragment f, int variation, int i) {
        RecyclerView similar = in(f, R.id.SimilarItemRVID);
        // The adapter object is captured before the tap. The wait below ends only when the similar
        // list holds a different adapter instance, which shows that the variant switch reloaded
        // it.
        RecyclerView.Adapter<?> before = similar.getAdapter();
        choose(f, variation, i);
        waitUntil("the variant's similar items", () -> similar.getAdapter() != before);
    }

    @Test
    public void detailsShowTheProductAndItsActions() throws Exception {
        MainActivity main = startMain();
        ProductDetailsFragment details = openPhone(main);
        assertEquals("Nova X Phone", text(details, R.id.ProductNameTVID));
        assertEquals("EGP 8,999.00", text(details, R.id.ProductPriceTVID));
        assertEquals("EGP 9,999.00", text(details, R.id.PriceBeforeTVID));
        assertEquals("3 Reviews", text(details, R.id.NumberOfReviewsTVID));
        assertTrue(in(details, R.id.VatInclusiveTVID).isShown());
        assertTrue(showsText(rows(in(details, R.id.ExtraDetailsRVID))[0], "New"));
        ViewGroup dots = in(details, R.id.dots_indicator);
        // The dots indicator's first child holds one dot per product image, so 3 means three
        // images.
        assertEquals(3, ((ViewGroup) dots.getChildAt(0)).getChildCount());
        for (int icon : new int[]{R.id.CloseIVID, R.id.ShareIVID, R.id.DecrementItemIVID, R.id.IncrementItemIVID}) {
            assertNotNull(((ImageView) in(details, icon)).getDrawable());
        }

        TabLayout tabs = in(details, R.id.tab_layout);
        assertEquals("Specifications", tabs.getTabAt(1).getText().toString());
        // Selecting tab 1 moves the ViewPager to page 1, whose specifications arrive later, hence
        // the wait for "4500 mAh".
        tabs.getTabAt(1).select();
        assertEquals(1, ((ViewPager) in(details, R.id.pagerTabBar)).getCurrentItem());
        waitUntil("the specifications", () -> showsText(details.getView(), "4500 mAh"));

        // The full-screen viewer opens on an image tap and its overlay's icon closes it.
        tap(rows(in(details, R.id.ProductImgViewPagerID))[0].findViewById(R.id.ProductImgID));
        // The full-screen viewer is the most recent dialog shown, and closing it from its own view
        // must dismiss it.
        Dialog viewer = ShadowDialog.getLatestDialog();
        assertTrue(viewer.isShowing());
        tap(viewer.findViewById(R.id.CloseImageViewerIVID));
        assertFalse(viewer.isShowing());

        tap(in(details, R.id.DecrementItemIVID));
        // The quantity is still 1 after a decrement, and one increment then makes it 2.
        assertEquals("1", text(details, R.id.QuantityTVID));
        tap(in(details, R.id.IncrementItemIVID));
        assertEquals("2", text(details, R.id.QuantityTVID));

        // A guest is asked for an email instead.
        touch(main, in(details, R.id.AddToCartLLID));
        // AddToCartLLID is pressed with no login, so the email card is shown in place of a cart
        // add.
        assertTrue(in(details, R.id.emailCard).isShown());
        tap(in(details, R.id.closeCheckAccountIVID));

        tap(in(details, R.id.ShareIVID));
        // Share starts a chooser intent that wraps the real send intent in EXTRA_INTENT; its text
        // carries the link.
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        String link = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        // The link holds product_id=101 URL-encoded, where %3D is the encoded '='.
        assertTrue(link, link.contains("product_id%3D101"));

        // Similar items: the heart saves one to the wishlist, a tap shows it here.
        logIn();
        RecyclerView similar = in(details, R.id.SimilarItemRVID);
        // Row 1 of the similar items is the watch; row 0 is not used here.
        View watch = rows(similar)[1];
        assertTrue(showsText(watch, "Nova Smart Watch S2"));
        tap(watch.findViewById(R.id.LikeImageID));
        waitUntil("the saved watch", () -> wishListHolds("Nova Smart Watch S2"));
        // A similar item opens in the same details fragment: the count of ProductDetailsFragment
        // instances stays 1, and `details` still shows the watch.
        tap(rows(similar)[1]);
        waitUntil("the watch's details", () -> text(details, R.id.ProductNameTVID).equals("Nova Smart Watch S2"));
        loaded(details);
        assertEquals(1, main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ProductDetailsFragment).count());
        // The watch has no variations: none of the phone's rows stay.
        assertEquals(0, rows(in(details, R.id.ProductOptionsRVID)).length);
    }

    /** A saved phone; its unsaved variant's heart, then a similar item's heart retried after a failed call. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theHeartFollowsTheVariantShownAndARetriedSimilarHeartSavesThatItem() throws Exception {
        // The phone (101) is saved to the wishlist through a direct server call before the app
        // starts, so only the parent product is saved.
        logIn();
        call("GET", "wishlist/add?id=101", null);
        MainActivity main = startMain();
        ProductDetailsFragment details = openPhone(main);
        // Colour 0 alone completes no variant; storage option 1 then picks Black / 256 GB, which
        // is not saved, so its heart is grey.
        choose(details, 0, 0);
        chooseVariant(details, 1, 1);
        waitUntil("the grey heart of Black / 256 GB", () -> heart(details) == Color.GRAY);
        touch(main, in(details, R.id.LikeImageID));
        loaded(details);
        assertTrue(wishListHolds("Black / 256 GB"));
        waitUntil("the red heart", () -> heart(details) == Color.RED);

        int port = Integer.parseInt(baseUrl.substring(baseUrl.lastIndexOf(':') + 1));
        // With the stub stopped, the similar item's heart call fails and shows the connection
        // error bar.
        StubServer.stop();
        tap(rows(in(details, R.id.SimilarItemRVID))[1].findViewById(R.id.LikeImageID));
        waitUntil("the connection error bar", () -> shown(view(main, R.id.custom_cookie_btn_new)));
        // The stub is restarted on the old port and the user is logged in again before the bar's
        // button retries the save.
        StubServer.start(port);
        logIn();
        tap(view(main, R.id.custom_cookie_btn_new));
        waitUntil("the saved watch", () -> wishListHolds("Nova Smart Watch S2"));
    }

    /** The heart's colour at its centre: red, grey, or 0 before it is drawn. */
    private static int heart(ProductDetailsFragment f) {
        ImageView heart = in(f, R.id.LikeImageID);
        // Before a drawable is set or before layout, the size is zero, and Bitmap.createBitmap
        // refuses a zero width. So 0 stands for "not drawn yet".
        if (heart.getDrawable() == null || heart.getWidth() == 0) {
            return 0;
        }
        Bitmap drawn = Bitmap.createBitmap(heart.getWidth(), heart.getHeight(), Bitmap.Config.ARGB_8888);
        heart.draw(new Canvas(drawn));
        int c = drawn.getPixel(heart.getWidth() / 2, heart.getHeight() / 2);
        // Red wins when the red channel is more than twice the green: 0xFFFF0000 gives 255 > 0, so
        // RED. Otherwise any visible pixel counts as grey: 0xFF808080 gives 128 ≤ 256 with alpha
        // 255, so GRAY. A fully transparent centre gives 0.
        return Color.red(c) > 2 * Color.green(c) ? Color.RED : Color.alpha(c) > 0 ? Color.GRAY : 0;
    }

    @Test
    public void aRefusedProductLinkShowsTheErrorAndLeavesNoLoadingOverlay() {
        // A country is saved before launch, so MainActivity opens straight on the deep link.
        prefs().edit().putString("CountryCode", "egypt").putString("CountryName", "Egypt").commit();
        // The outer link carries the product link URL-encoded in its link parameter, naming
        // product 999, which the backend refuses.
        Uri link = Uri.parse("https://links.example?link=" + Uri.encode("https://links.example/product_id=999"));
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_VIEW, link)).setup().get();
        ProductDetailsFragment details = screen(main, ProductDetailsFragment.class);
        waitUntil("the refusal", () -> details.errDialog.isShowing());
        assertEquals("This product does not exist.", details.errDialogTxt.getText().toString());
        tap(details.errDialogButton);
        // Dismissing the error must also hide the loading overlay started for the refused product.
        assertEquals(View.GONE, in(details, R.id.MainLoadingRLID).getVisibility());
    }

    @Test
    public void aCartAddRefusedWithAnErrorReplyShowsTheServersMessage() throws Exception {
        logIn();
        MainActivity main = startMain();
        ProductDetailsFragment details = openPhone(main);
        loaded(details);
        // Answers as the backend does when it refuses with an HTTP error status.
        HttpServer refusing = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        refusing.createContext("/", exchange -> {
            // The body has the backend's status shape, code 422 with a message, and is sent with a
            // 422 HTTP status. The app must read the message from an error reply.
            byte[] body = "{\"status\":{\"code\":\"422\",\"message\":\"Only 2 left in stock.\"}}".getBytes(StandardCharsets.UTF_8);
            // The exact byte length is sent as Content-Length before the body is written.
            exchange.sendResponseHeaders(422, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        refusing.start();
        // BaseUrl is switched only after the details have loaded, so only the cart add reaches the
        // refusing server.
        prefs().edit().putString("BaseUrl", "http://127.0.0.1:" + refusing.getAddress().getPort()).commit();

        touch(main, in(details, R.id.AddToCartLLID));
        waitUntil("the refusal", () -> details.errDialog.isShowing());
        // The server stops at once after the reply; the assertions only read the dialog already
        // shown.
        refusing.stop(0);
        assertEquals("Only 2 left in stock.", details.errDialogTxt.getText().toString());
        assertFalse(shown(in(details, R.id.MainLoadingRLID)));
    }

    /**
     * Every variation row is laid out though the list starts near the first screen's end (here at 360x740 dp, as
     * on 360x640 dp with real fonts): storage is scrolled to and picked by a touch.
     */
    @Test
    @Config(qualifiers = "w360dp-h740dp")
    public void everyVariationRowIsLaidOutAndPickedByTouch() throws Exception {
        logIn();
        MainActivity main = startMain();
        // Row 1 of the Electronics cards is Pulse Mini Phone, whose variation rows sit low on the
        // screen at this size.
        tap(rows(in(explore(main), R.id.ElectronicsRVID))[1]);
        ProductDetailsFragment details = details(main);
        assertEquals("Pulse Mini Phone", text(details, R.id.ProductNameTVID));
        RecyclerView variations = in(details, R.id.ProductOptionsRVID);
        // Passing true asks for an immediate scroll, so the variation list is on screen before its
        // options are touched.
        variations.requestRectangleOnScreen(new Rect(0, 0, variations.getWidth(), variations.getHeight()), true);
        touch(main, option(variations, 0, 0).findViewById(R.id.ColorViewID));
        touch(main, option(variations, 1, 1));
        // Storage option 1 completes the variant, and the name gains its size suffix.
        assertTrue(text(details, R.id.ProductNameTVID).endsWith("128 GB"));
        touch(main, in(details, R.id.AddToCartLLID));
        waitUntil("the cart's reply", () -> "Item added to your cart.".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Option i of variation row v as laid out on screen. */
    private static View option(RecyclerView variations, int v, int i) {
        // getChildCount counts only laid-out child views, unlike the adapter's count, so 2 shows
        // that both variation rows were laid out.
        assertEquals(2, variations.getChildCount());
        return ((ViewGroup) variations.getChildAt(v).findViewById(R.id.VariationOptionsRVID)).getChildAt(i);
    }

    @Test
    public void detailsAndSimilarItemsShowTheChosenCountrysPrices() {
        Activity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        CountryActivity country = follow(splash, CountryActivity.class);
        RecyclerView list = view(country, R.id.CountryListRVID);
        // Waits until the channel list has an adapter holding at least 3 countries before looking
        // for Saudi Arabia.
        waitUntil("the channels", () -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 3);
        for (View row : rows(list)) {
            // Each row is checked, and only rows showing "Saudi Arabia" are tapped.
            if (showsText(row, "Saudi Arabia")) {
                tap(row);
            }
        }
        touch(country, view(country, R.id.ChooseCountryButtonID));
        // The chosen channel carries into MainActivity, so the phone is priced in SAR there, and
        // its similar items are too.
        ProductDetailsFragment details = openPhone(follow(country, MainActivity.class));
        assertEquals("SAR 899.90", text(details, R.id.ProductPriceTVID));
        assertTrue(showsText(rows(in(details, R.id.SimilarItemRVID))[0], "SAR "));
    }

    @Test
    public void aProductSoldByColourAloneSwitchesToTheChosenColour() throws Exception {
        // A seed where the phone's variants are Black (201) and Silver (203) and name no storage size.
        JsonObject seed = seed();
        JsonArray variants = seed.getAsJsonArray("products").get(0).getAsJsonObject().getAsJsonArray("variants");
        // Index 3 is removed before index 1 so the first removal does not shift the second. Of
        // four variants, originals 0 and 2 remain.
        variants.remove(3);
        variants.remove(1);
        variants.forEach(v -> v.getAsJsonObject().remove("storage_size"));
        // The stub is started with the edited seed, so this test sees only the two colour
        // variants.
        startStubBackend(seed);
        ProductDetailsFragment details = openPhone(startMain());
        // With no storage size, colour option 1 alone completes a variant.
        chooseVariant(details, 0, 1);
        assertEquals("Nova X Phone - Silver", text(details, R.id.ProductNameTVID));
    }

    @Test
    public void aFullVariationChoiceSwitchesToThatVariantForTheCart() throws Exception {
        logIn();
        MainActivity main = startMain();
        ProductDetailsFragment details = openPhone(main);

        // The product itself is no variant: the server's refusal is shown.
        touch(main, in(details, R.id.AddToCartLLID));
        loaded(details);
        // The parent product is refused by the server, and the dialog shows the reason.
        assertTrue(details.errDialog.isShowing());
        assertEquals("Please choose the colour and storage size first.", details.errDialogTxt.getText().toString());
        tap(details.errDialogButton);

        // Silver alone leaves the name unchanged because storage is still unchosen.
        choose(details, 0, 1);
        assertEquals("Nova X Phone", text(details, R.id.ProductNameTVID));
        chooseVariant(details, 1, 1);
        assertEquals("Nova X Phone - Silver / 256 GB", text(details, R.id.ProductNameTVID));
        // Out of stock: nothing is sent.
        touch(main, in(details, R.id.AddToCartLLID));
        // Silver / 256 GB is out of stock: the overlay stays hidden because no request is made.
        assertEquals(View.GONE, in(details, R.id.MainLoadingRLID).getVisibility());

        // Switching the colour keeps the 256 GB choice, giving Black / 256 GB at its own price.
        chooseVariant(details, 0, 0);
        assertEquals("Nova X Phone - Black / 256 GB", text(details, R.id.ProductNameTVID));
        assertEquals("EGP 11,999.00", text(details, R.id.ProductPriceTVID));
        // One increment makes the quantity 2, which the cart must record.
        tap(in(details, R.id.IncrementItemIVID));
        touch(main, in(details, R.id.AddToCartLLID));
        loaded(details);
        assertEquals("Item added to your cart.", ShadowToast.getTextOfLatestToast());
        // The cart is read straight from the server to check that variant 202 was added with
        // quantity 2.
        String cart = call("GET", "checkout/cart?channel=egypt", null);
        assertTrue(cart, cart.contains("\"selected_configurable_option\":\"202\"") && cart.contains("\"quantity\":\"2\""));
    }
}
