/*
 * Tests for the Categories tab, reached from a loaded Explore screen through the bottom bar. Each
 * test starts the app and opens the tab with openCategories. It then scrolls the XRecyclerView
 * with scrollToEnd so the list asks for its next page. Both tests check the adapter's row count:
 * 10 after page 1 and 12 once page 2 is in. The first test then opens a category's products. The
 * second checks that paging stops after the last page and that a pull-down refresh starts again
 * from page 1.
 */
package com.dravedor.el_bait.TabBarFragments.Categories;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.dravedor.el_bait.AppActivities.MainActivity;
import com.dravedor.el_bait.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The Categories tab, paged by meta.last_page. */
@RunWith(RobolectricTestRunner.class)
public class CategoryTest extends CatalogueTestSupport {

    /**
     * Explore must be loaded before the Categories item is tapped, and the returned fragment has
     * already finished its first load.
     */
    private CategoryFragment openCategories(MainActivity main) {
        explore(main);
        tap(main.findViewById(R.id.Categories));
        CategoryFragment categories = screen(main, CategoryFragment.class);
        loaded(categories);
        return categories;
    }

    /** Scrolls a short list down to its last row, where the list asks for more. */
    private static void scrollToEnd(XRecyclerView list) {
        // A bare list has no size and nothing to scroll, so it is measured and laid out at exactly
        // 1080x200 px first. The 200 px height is shorter than ten rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 200);
        // 100000 px is far more than the content, so the list stops at its last row and its
        // load-more is triggered.
        list.scrollBy(0, 100000);
    }

    @Test
    public void listsCategoriesPageByPageAndOpensOneOfThem() {
        MainActivity main = startMain();
        CategoryFragment categories = openCategories(main);
        XRecyclerView list = in(categories, R.id.MainCategoriesRVID);
        // Page 1 holds 10 categories; page 2 adds 2 more, for 12.
        assertEquals(10, list.getAdapter().getItemCount());
        assertTrue(showsText(rows(list)[0], "Electronics"));

        scrollToEnd(list);
        loaded(categories);
        assertEquals(12, list.getAdapter().getItemCount());

        // The first row, Electronics, opens a product list whose ProductID argument is "4".
        tap(rows(list)[0]);
        ListProductAttachedToCategoryFragment products = screen(main, ListProductAttachedToCategoryFragment.class);
        loaded(products);
        assertEquals("4", products.getArguments().getString("ProductID"));
        assertTrue(showsText(products.getView(), "Nova X Phone"));
    }

    @Test
    public void pagingStopsAtLastPageUntilARefresh() {
        MainActivity main = startMain();
        CategoryFragment categories = openCategories(main);
        XRecyclerView list = in(categories, R.id.MainCategoriesRVID);
        scrollToEnd(list);
        loaded(categories);

        // Past meta.last_page (2) a scroll to the end asks for nothing more.
        scrollToEnd(list);
        // The loading overlay stays hidden because no request for a third page was made.
        assertEquals(View.GONE, in(categories, R.id.MainLoadingRLID).getVisibility());
        loaded(categories);
        assertEquals(12, list.getAdapter().getItemCount());

        // A pull from the top starts again at page 1, and paging works again.
        list.scrollBy(0, -100000);
        // Down at y=10, a move to y=3000 and an up there form a 2990 px downward drag from the top
        // of the list, which the list takes as a refresh.
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 500, 10, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_MOVE, 500, 3000, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 200, MotionEvent.ACTION_UP, 500, 3000, 0));
        loaded(categories);
        // After the refresh the list holds only page 1's 10 rows again, so the page count was
        // reset.
        assertEquals(10, list.getAdapter().getItemCount());
        scrollToEnd(list);
        loaded(categories);
        assertEquals(12, list.getAdapter().getItemCount());
    }
}
