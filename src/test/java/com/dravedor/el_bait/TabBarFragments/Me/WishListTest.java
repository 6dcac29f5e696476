package com.dravedor.el_bait.TabBarFragments.Me;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravedor.el_bait.AppActivities.MainActivity;
import com.dravedor.el_bait.Network.Presenters.AddOrRemoveFromWishlistPresenter;
import com.dravedor.el_bait.R;
import com.dravedor.el_bait.TabBarFragments.Categories.ProductDetailsFragment;
import com.dravedor.el_bait.TabBarFragments.Explore.ExploreFragment;
import com.dravedor.el_bait.TabBarFragments.Search.SearchTestSupport;
import com.dravedor.el_bait.TabBarFragments.Search.Views.SearchFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** The hearts and the Me tab's wishlist. */
@RunWith(RobolectricTestRunner.class)
public class WishListTest extends SearchTestSupport {

    @Test
    public void heartOnAnExploreCardSavesItAndTheWishlistRemovesAndMovesToCart() throws Exception {
        MainActivity main = startMain();
        logIn();
        ExploreFragment explore = screen(main, ExploreFragment.class);
        waitUntil("explore", () -> in(explore, R.id.MainLoadingRLID).getVisibility() == View.GONE);
        View card = rows(in(explore, R.id.BestSellerRVID))[0];
        assertEquals(true, showsText(card, "Urban Cotton T-Shirt"));
        tap(card.findViewById(R.id.LikeImageID));
        waitUntil("the saved T-shirt", () -> wishListHolds("Urban Cotton T-Shirt"));

        WishListFragment wishlist = openWishList(main);
        RecyclerView list = in(wishlist, R.id.WishListRVID);
        assertEquals(Arrays.asList("Urban Cotton T-Shirt", "Bloom Summer Dress", "Pulse Wireless Earbuds"),
                texts(list, R.id.ProductNameTVID));

        tap(rows(list)[1].findViewById(R.id.removeBtnLLID));
        loaded(wishlist);
        assertEquals(Arrays.asList("Urban Cotton T-Shirt", "Pulse Wireless Earbuds"), texts(list, R.id.ProductNameTVID));

        tap(rows(list)[1].findViewById(R.id.MoveToCartLLID));
        loaded(wishlist);
        assertEquals("Item added to your cart.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void heartsOnSearchResultsAndDetailsToggleTheWishlist() throws Exception {
        MainActivity main = startMain();
        logIn();
        SearchFragment search = openSearch(main);
        GridView grid = search(search, "casa", "Casa Coffee Maker");
        tap(rows(grid)[texts(grid, R.id.ProductNameTVID).indexOf("Casa Coffee Maker")].findViewById(R.id.LikeImageID));
        waitUntil("the saved coffee maker", () -> wishListHolds("Casa Coffee Maker"));

        // A saved product: its details show the heart on, and a tap takes it out.
        grid = search(search, "bloom", "Bloom Summer Dress");
        tap(rows(grid)[texts(grid, R.id.ProductNameTVID).indexOf("Bloom Summer Dress")].findViewById(R.id.MainCardViewID));
        ProductDetailsFragment details = details(main);
        tap(in(details, R.id.LikeImageID));
        loaded(details);

        main.onBackPressed();
        RecyclerView list = in(openWishList(main), R.id.WishListRVID);
        assertEquals(Arrays.asList("Casa Coffee Maker", "Pulse Wireless Earbuds"), texts(list, R.id.ProductNameTVID));
    }

    @Test
    public void wishlistLoadsMoreAtItsEndAndRefreshStartsOver() throws Exception {
        WishListFragment wishlist = openWishListOfEleven();
        RecyclerView list = in(wishlist, R.id.WishListRVID);
        assertEquals(10, rows(list).length);
        // Back at the screen's own size, the user scrolls to the end.
        scrollToTheEnd(list);
        loaded(wishlist);
        List<String> names = texts(list, R.id.ProductNameTVID);
        assertEquals(11, names.size());
        assertEquals("Pulse Wireless Earbuds", names.get(10));

        // A pull down from the top reloads the first page in place of the list.
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 500, 10, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, 500, 10 + list.getHeight() / 2f, 0));
        loaded(wishlist);
        assertEquals(10, rows(list).length);
    }

    @Test
    public void aRemovalThatEmptiesTheLastPageLeavesTheListShownAtItsEnd() throws Exception {
        WishListFragment wishlist = openWishListOfEleven();
        RecyclerView list = in(wishlist, R.id.WishListRVID);
        tap(rows(list)[1].findViewById(R.id.removeBtnLLID));
        loaded(wishlist);
        scrollToTheEnd(list);
        loaded(wishlist);
        assertFalse(shown(in(wishlist, R.id.NoWishlistSVID)));
        assertEquals(9, texts(list, R.id.ProductNameTVID).size());
    }

    /** Logs in with eleven saved products and opens the wishlist. */
    private WishListFragment openWishListOfEleven() throws IOException {
        MainActivity main = startMain();
        logIn();
        nineMoreSaved();
        return openWishList(main);
    }

    /** Nine more saved products make eleven: a page of ten and one more. */
    private static void nineMoreSaved() {
        AddOrRemoveFromWishlistPresenter hearts = new AddOrRemoveFromWishlistPresenter();
        int[] replies = new int[1];
        for (String id : Arrays.asList("101", "102", "103", "104", "106", "107", "108", "109", "111")) {
            hearts.getAddOrRemoveFromWishList(reply -> replies[0]++, id);
        }
        waitUntil("nine hearts", () -> replies[0] == 9);
    }

    private static WishListFragment openWishList(MainActivity main) {
        tap(in(openMe(main), R.id.WishListRLID));
        WishListFragment wishlist = screen(main, WishListFragment.class);
        loaded(wishlist);
        return wishlist;
    }

    /** Lays the list out at the screen's own size again, then scrolls it to its end as the user does. */
    private static void scrollToTheEnd(RecyclerView list) {
        list.requestLayout();
        waitUntil("the screen's layout", () -> !list.isLayoutRequested());
        list.scrollBy(0, 100000);
    }
}
