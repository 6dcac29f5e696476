package com.dravedor.el_bait.TabBarFragments.Explore;

import androidx.recyclerview.widget.RecyclerView;

import com.dravedor.el_bait.AppActivities.MainActivity;
import com.dravedor.el_bait.R;
import com.dravedor.el_bait.TabBarFragments.Categories.CatalogueTestSupport;
import com.dravedor.el_bait.TabBarFragments.Categories.CategoryFragment;
import com.dravedor.el_bait.TabBarFragments.Categories.ListProductAttachedToCategoryFragment;
import com.dravedor.el_bait.TabBarFragments.Categories.ProductDetailsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job 7: the Explore tab. */
@RunWith(RobolectricTestRunner.class)
public class ExploreTest extends CatalogueTestSupport {

    @Test
    public void feedFillsItsSectionsAndLeadsToListsAndDetails() {
        MainActivity main = startMain();
        ExploreFragment explore = explore(main);
        RecyclerView deals = in(explore, R.id.DealsRVID);
        RecyclerView categories = in(explore, R.id.CategoriesRVID);
        RecyclerView best = in(explore, R.id.BestSellerRVID);
        RecyclerView electronics = in(explore, R.id.ElectronicsRVID);
        RecyclerView fashion = in(explore, R.id.FashionRVID);
        System.out.println("counts " + deals.getAdapter().getItemCount() + " " + categories.getAdapter().getItemCount()
                + " " + best.getAdapter().getItemCount() + " " + electronics.getAdapter().getItemCount() + " " + fashion.getAdapter().getItemCount());
        assertTrue(showsText(row(best, 0), "Urban Cotton T-Shirt"));

        tap(in(explore, R.id.SeeAllElectronicsTVID));
        ListProductAttachedToCategoryFragment list = screen(main, ListProductAttachedToCategoryFragment.class);
        loaded(list);
        assertTrue(showsText(list.getView(), "7"));

        main.onBackPressed();
        explore = explore(main);
        tap(in(explore, R.id.SeeAllFashionTVID));
        System.out.println("top " + topFragment(main));

        explore = explore(main);
        tap(row(in(explore, R.id.CategoriesRVID), 1));
        list = screen(main, ListProductAttachedToCategoryFragment.class);
        loaded(list);

        main.onBackPressed();
        explore = explore(main);
        tap(row(in(explore, R.id.BestSellerRVID), 0));
        ProductDetailsFragment details = screen(main, ProductDetailsFragment.class);
        assertEquals("108", details.getArguments().getString("ProductDetailsID"));
        loaded(details);
        assertTrue(showsText(details.getView(), "Urban Cotton T-Shirt"));

        main.onBackPressed();
        explore = explore(main);
        tap(in(explore, R.id.SeeAllCategoryTVID));
        screen(main, CategoryFragment.class);
        assertEquals(R.id.Categories, ((com.google.android.material.bottomnavigation.BottomNavigationView) main.findViewById(R.id.bottomNavigation)).getSelectedItemId());
    }
}
