/*
 * Checks the Explore feed: each of its five horizontal sections must hold a set number of items
 * with a known first one, and its links must lead to the right screens. The See all links and
 * category rows each open a product list whose ProductID argument names the category, and the test
 * leaves each list with its back arrow before the next. A second test shows that the See all links
 * do nothing while the feed is missing offline, and that they work after a retry restores it.
 */
package com.dravedor.el_bait.TabBarFragments.Explore;

import android.net.NetworkInfo;

import androidx.recyclerview.widget.RecyclerView;

import com.dravedor.el_bait.AppActivities.MainActivity;
import com.dravedor.el_bait.R;
import com.dravedor.el_bait.TabBarFragments.Categories.CatalogueTestSupport;
import com.dravedor.el_bait.TabBarFragments.Categories.CategoryFragment;
import com.dravedor.el_bait.TabBarFragments.Categories.ListProductAttachedToCategoryFragment;
import com.dravedor.el_bait.TabBarFragments.Categories.ProductDetailsFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The Explore tab's five sections and where they lead. */
@RunWith(RobolectricTestRunner.class)
public class ExploreTest extends CatalogueTestSupport {

    /** Opens a product list from Explore with the tap, checks it, and goes back with its arrow. */
    private static void opensList(MainActivity main, Runnable tap, String categoryId, String product) {
        // The tap comes in as a Runnable so that explore(main) inside it is looked up only when it
        // runs, after the previous list has been closed.
        tap.run();
        ListProductAttachedToCategoryFragment list = screen(main, ListProductAttachedToCategoryFragment.class);
        loaded(list);
        assertEquals(categoryId, list.getArguments().getString("ProductID"));
        assertTrue(showsText(list.getView(), product));
        tap(in(list, R.id.BackArrowIVID));
    }

    @Test
    public void feedFillsItsSectionsAndLeadsToListsAndDetails() {
        MainActivity main = startMain();
        ExploreFragment explore = explore(main);
        int[] lists = {R.id.DealsRVID, R.id.CategoriesRVID, R.id.BestSellerRVID, R.id.ElectronicsRVID, R.id.FashionRVID};
        String[] first = {"Nova X Phone", "Electronics", "Urban Cotton T-Shirt", "Nova X Phone", "Urban Cotton T-Shirt"};
        int[] sizes = {7, 8, 8, 7, 5};
        for (int i = 0; i < lists.length; i++) {
            RecyclerView section = in(explore, lists[i]);
            assertEquals(sizes[i], section.getAdapter().getItemCount());
            assertTrue(first[i], showsText(rows(section)[0], first[i]));
        }

        // See all on the categories section switches tabs rather than stacking a list, so the
        // bottom bar must show Categories selected; tapping the Explore item then returns to the
        // feed.
        tap(in(explore, R.id.SeeAllCategoryTVID));
        screen(main, CategoryFragment.class);
        BottomNavigationView bar = main.findViewById(R.id.bottomNavigation);
        assertEquals(R.id.Categories, bar.getSelectedItemId());
        tap(main.findViewById(R.id.Explore));

        opensList(main, () -> tap(in(explore(main), R.id.SeeAllElectronicsTVID)), "4", "Pulse Mini Phone");
        opensList(main, () -> tap(in(explore(main), R.id.SeeAllFashionTVID)), "8", "Urban Denim Jacket");
        // Row 3 of the categories section is the one that opens category 7.
        opensList(main, () -> tap(rows(in(explore(main), R.id.CategoriesRVID))[3]), "7", "Bloom Rose Perfume");

        // Back from details opened over such a list leaves both for Explore.
        tap(in(explore(main), R.id.SeeAllFashionTVID));
        ListProductAttachedToCategoryFragment list = screen(main, ListProductAttachedToCategoryFragment.class);
        loaded(list);
        tap(rows(in(list, R.id.categoriesGV))[0].findViewById(R.id.MainCardViewID));
        details(main);
        // One Back must pop both the details and the list beneath them, which the two null checks
        // confirm.
        main.onBackPressed();
        explore(main);
        assertNull(newest(main, ProductDetailsFragment.class));
        assertNull(newest(main, ListProductAttachedToCategoryFragment.class));

        tap(rows(in(explore(main), R.id.BestSellerRVID))[0]);
        ProductDetailsFragment details = screen(main, ProductDetailsFragment.class);
        // The first best seller carries ProductDetailsID 108, matching the first name asserted for
        // that section above.
        assertEquals("108", details.getArguments().getString("ProductDetailsID"));
        loaded(details);
        assertTrue(showsText(details.getView(), "Urban Cotton T-Shirt"));
    }

    @Test
    public void seeAllBeforeTheFeedLoadsDoesNothingAndWorksOnceTheRetryLoadsIt() {
        MainActivity main = startMain();
        explore(main);
        // offline returns the network state it replaced, and retry gets that state back to restore
        // the connection. Switching to Search and back rebuilds Explore while there is no network,
        // so its feed is empty.
        NetworkInfo online = offline(main);
        tap(main.findViewById(R.id.Search));
        tap(main.findViewById(R.id.Explore));
        ExploreFragment offline = screen(main, ExploreFragment.class);
        tap(in(offline, R.id.SeeAllElectronicsTVID));
        tap(in(offline, R.id.SeeAllFashionTVID));
        assertNull(newest(main, ListProductAttachedToCategoryFragment.class));

        retry(main, online);
        opensList(main, () -> tap(in(explore(main), R.id.SeeAllElectronicsTVID)), "4", "Pulse Mini Phone");
    }
}
