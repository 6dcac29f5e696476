/*
 * Tests for a category's product grid reached from Explore's Electronics see-all: paging,
 * navigation away and back, the quick-filter chips, the full FilterFragment, locale and channel,
 * no network, and an empty category. names builds every card from the grid adapter and joins their
 * names, so a test can compare whole result lists with one string. A chip, a range drag or a
 * full-filter choice is followed by Apply and a wait. The expected names show which options the
 * list request carried. Each test starts the app afresh, and some set screen qualifiers or prefs
 * first.
 */
package com.dravedor.el_bait.TabBarFragments.Categories;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravedor.el_bait.AppActivities.CountryActivity;
import com.dravedor.el_bait.AppActivities.MainActivity;
import com.dravedor.el_bait.AppActivities.SplashScreenActivity;
import com.dravedor.el_bait.R;
import com.dravedor.el_bait.TabBarFragments.Explore.ExploreFragment;
import com.dravedor.el_bait.TabBarFragments.Search.Views.SearchFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A category's product grid, its paging, quick filter, full filter and empty state. */
@RunWith(RobolectricTestRunner.class)
public class ProductListTest extends CatalogueTestSupport {

    /**
     * Each name ends in ';' like the entries that names produces, so EARBUDS + WATCH matches a
     * two-card result exactly.
     */
    private static final String EARBUDS = "Pulse Wireless Earbuds;", WATCH = "Nova Smart Watch S2;";

    /** Electronics (7 products, 6 a page) from Explore's see-all. */
    private ListProductAttachedToCategoryFragment openElectronics(MainActivity main) {
        tap(in(explore(main), R.id.SeeAllElectronicsTVID));
        ListProductAttachedToCategoryFragment list = screen(main, ListProductAttachedToCategoryFragment.class);
        loaded(list);
        return list;
    }

    /** The names on the grid's cards, in order. */
    private static String names(ListProductAttachedToCategoryFragment list) {
        // Every adapter position is built with getView(i, null, grid), including cards not on
        // screen, so the string covers the whole list. For example, two products give "A;B;".
        GridView grid = in(list, R.id.categoriesGV);
        StringBuilder all = new StringBuilder();
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            View card = grid.getAdapter().getView(i, null, grid);
            all.append(((TextView) card.findViewById(R.id.ProductNameTVID)).getText()).append(';');
        }
        return all.toString();
    }

    /** Taps a chip of the quick filter and returns its options. */
    private static GridView chip(ListProductAttachedToCategoryFragment list, int i) {
        // Index i picks the chip, in the order Color, Storage Size, Brand, Price. The options grid
        // returned is the one the tap shows.
        tap(rows(in(list, R.id.FilterSliderRVID))[i]);
        return in(list, R.id.FilterSliderGV);
    }

    private static String apply(ListProductAttachedToCategoryFragment list) {
        // Applies the chosen options, waits for the list to reload, then returns the new names.
        tap(in(list, R.id.ApplyFilterButtonID));
        loaded(list);
        return names(list);
    }

    @Test
    public void gridPagesOpensDetailsSearchAndGoesBack() {
        MainActivity main = startMain();
        ListProductAttachedToCategoryFragment list = openElectronics(main);
        GridView grid = in(list, R.id.categoriesGV);
        // Page 1 shows 6 cards while the result count already reports all 7.
        assertEquals(6, grid.getAdapter().getCount());
        assertEquals("Search results: 7", ((TextView) in(list, R.id.NumberOfResultTVID)).getText().toString());

        // Showing the last card asks for page 2; past meta.last_page nothing more is asked for.
        rows(grid);
        loaded(list);
        assertTrue(names(list).endsWith("Aero 55 inch 4K TV;"));
        // A second pass over the rows shows the last card again, yet the overlay stays hidden and
        // the count stays at 7.
        rows(grid);
        assertEquals(View.GONE, in(list, R.id.MainLoadingRLID).getVisibility());
        assertEquals(7, grid.getAdapter().getCount());

        tap(rows(grid)[1].findViewById(R.id.MainCardViewID));
        ProductDetailsFragment details = screen(main, ProductDetailsFragment.class);
        // Card 1 opens details with the ProductDetailsID argument "102".
        assertEquals("102", details.getArguments().getString("ProductDetailsID"));
        tap(in(details, R.id.CloseIVID));

        tap(in(list, R.id.SearchRLID));
        tap(in(screen(main, SearchFragment.class), R.id.CloseSearchScreenIVID));

        assertNotNull(((ImageView) in(list, R.id.BackArrowIVID)).getDrawable());
        // Back returns to Explore with its bottom bar item selected. A see-all tap there must
        // still open a working list.
        tap(in(list, R.id.BackArrowIVID));
        ExploreFragment explore = explore(main);
        assertEquals(R.id.Explore, ((BottomNavigationView) main.findViewById(R.id.bottomNavigation)).getSelectedItemId());
        tap(in(explore, R.id.SeeAllFashionTVID));
        loaded(screen(main, ListProductAttachedToCategoryFragment.class));
    }

    @Test
    public void quickFilterSendsTheChosenOptionsAndResetDropsThem() {
        MainActivity main = startMain();
        ListProductAttachedToCategoryFragment list = openElectronics(main);

        // Chips: Color, Storage Size, Brand, Price (1100..35000 EGP).
        chip(list, 3);
        View range = rows(in(list, R.id.PriceRangeRVID))[0];
        // The upper thumb moves from 35000 to 4000 on the 1100..35000 bar. That is
        // (4000-1100)/33900 ≈ 0.086 of the track, so only products up to 4000 EGP remain.
        drag(range.findViewById(R.id.rangeSeekbar), 1100, 35000, 35000, 4000);
        assertEquals(EARBUDS + WATCH, apply(list));

        GridView colours = chip(list, 0);
        tap(rows(colours)[1].findViewById(R.id.ColorViewID));
        // The tapped colour shows its check mark.
        assertEquals(View.VISIBLE, rows(colours)[1].findViewById(R.id.IsColourSelectedIVID).getVisibility());
        assertEquals(EARBUDS, apply(list));

        // Reset clears the colour; the next colour is sent alone, and Reset then Apply sends none.
        colours = chip(list, 0);
        tap(in(list, R.id.ResetFilterButtonID));
        // Reset hides the check mark of the colour chosen earlier.
        assertEquals(View.GONE, rows(colours)[1].findViewById(R.id.IsColourSelectedIVID).getVisibility());
        tap(rows(colours)[0].findViewById(R.id.ColorViewID));
        // Only colour 0 is sent now, giving the watch alone.
        assertEquals(WATCH, apply(list));
        chip(list, 0);
        tap(in(list, R.id.ResetFilterButtonID));
        // The reset result equals the price-only result, so the earlier price range is still
        // applied.
        assertEquals(EARBUDS + WATCH, apply(list));

        GridView brands = chip(list, 2);
        assertTrue(showsText(rows(brands)[0], "Nova"));
        // Brand row 0 is Nova; with the price range it leaves only the watch.
        tap(rows(brands)[0].findViewById(R.id.HelpWholeLayoutID));
        assertEquals(WATCH, apply(list));

        // Nova taken back is no longer sent; a price chosen after a colour is.
        tap(rows(chip(list, 2))[0].findViewById(R.id.HelpWholeLayoutID));
        assertEquals(EARBUDS + WATCH, apply(list));
        // Colour 0 is chosen before the price is dragged again, and both together narrow the list
        // to the watch.
        tap(rows(chip(list, 0))[0].findViewById(R.id.ColorViewID));
        chip(list, 3);
        drag(rows(in(list, R.id.PriceRangeRVID))[0].findViewById(R.id.rangeSeekbar), 1100, 35000, 35000, 4000);
        assertEquals(WATCH, apply(list));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void quickFilterSwatchesShowTheirOwnColoursBeforeAndAfterATap() {
        MainActivity main = startMain();
        ListProductAttachedToCategoryFragment list = openElectronics(main);
        // Black, White, Silver, Blue, Red, Gray.
        int[] swatches = {0xFF212121, 0xFFFAFAFA, 0xFFBDBDBD, 0xFF1E88E5, 0xFFE53935, 0xFF757575};
        // Pass 0 checks the swatches as first drawn; pass 1 checks them after swatch 0 was tapped,
        // so a selection must not change any swatch's colour.
        GridView colours = chip(list, 0);
        for (int pass = 0; pass < 2; pass++) {
            View[] rows = rows(colours);
            for (int i = 0; i < swatches.length; i++) {
                View swatch = rows[i].findViewById(R.id.ColorViewID);
                // NATIVE graphics mode makes draw produce real pixels, so the centre pixel shows
                // the swatch's fill.
                Bitmap drawn = Bitmap.createBitmap(swatch.getWidth(), swatch.getHeight(), Bitmap.Config.ARGB_8888);
                swatch.draw(new Canvas(drawn));
                // The colours are compared as hex strings so that a failure shows both colours
                // readably.
                assertEquals("swatch " + i, Integer.toHexString(swatches[i]), Integer.toHexString(drawn.getPixel(swatch.getWidth() / 2, swatch.getHeight() / 2)));
            }
            tap(rows[0].findViewById(R.id.ColorViewID));
        }
    }

    @Test
    @Config(qualifiers = "w393dp-h851dp")
    public void fullFilterTakesAnOptionOffAndKeepsTheOthers() {
        MainActivity main = startMain();
        ListProductAttachedToCategoryFragment list = openElectronics(main);
        tap(in(list, R.id.FilterLLID));
        FilterFragment filter = screen(main, FilterFragment.class);
        RecyclerView attributes = in(filter, R.id.FilterTypesRVID);
        // Attribute row 0 holds the colours; row 2 holds the brands.
        GridView colours = rows(attributes)[0].findViewById(R.id.TypesOfFilterRVID);
        tap(rows(colours)[0].findViewById(R.id.ColorViewID));
        // Black, then the brand Nova, then Black taken off again.
        tap(rows((GridView) rows(attributes)[2].findViewById(R.id.TypesOfFilterRVID))[0].findViewById(R.id.HelpWholeLayoutID));
        // Tapping Black a second time takes it off, leaving only Nova.
        tap(rows(colours)[0].findViewById(R.id.ColorViewID));
        touch(main, in(filter, R.id.ApplyFilterButtonID));
        loaded(list);
        // With only Nova sent, all three Nova products are listed.
        assertEquals("Nova X Phone;Nova ProBook 16;" + WATCH, names(list));
    }

    @Test
    @Config(qualifiers = "w393dp-h851dp")
    public void fullFilterSendsAttributesRatingAndPriceBackToTheList() {
        MainActivity main = startMain();
        ListProductAttachedToCategoryFragment list = openElectronics(main);
        tap(in(list, R.id.FilterLLID));
        FilterFragment filter = screen(main, FilterFragment.class);
        assertNotNull(((ImageView) in(filter, R.id.BackArrowIVID)).getDrawable());
        RecyclerView attributes = in(filter, R.id.FilterTypesRVID);

        GridView colours = rows(attributes)[0].findViewById(R.id.TypesOfFilterRVID);
        // Black is chosen in the colour row.
        tap(rows(colours)[0].findViewById(R.id.ColorViewID));
        // 64 GB on, redrawn, and off again is not sent.
        GridView sizes = rows(attributes)[1].findViewById(R.id.TypesOfFilterRVID);
        tap(rows(sizes)[0].findViewById(R.id.HelpWholeLayoutID));
        // The second tap on 64 GB takes it off, so it is not part of the request.
        tap(rows(sizes)[0].findViewById(R.id.HelpWholeLayoutID));
        // The price row shows its range once.
        assertEquals(1, rows((GridView) rows(attributes)[3].findViewById(R.id.TypesOfFilterRVID)).length);
        // The first laid-out range row holds the price seekbar.
        View range = ((RecyclerView) rows(attributes)[3].findViewById(R.id.PriceRangeRVID)).getChildAt(0);
        View bar = range.findViewById(R.id.rangeSeekbar);
        // The upper thumb goes from 35000 to 25000, then the lower thumb from 1100 to 8000, giving
        // 8000..25000 EGP.
        drag(bar, 1100, 35000, 35000, 25000);
        drag(bar, 1100, 35000, 1100, 8000);
        ((MaterialRatingBar) in(filter, R.id.RatingProductID)).setRating(4);
        touch(main, in(filter, R.id.ApplyFilterButtonID));

        // Black, 4 stars and up, 8000..25000 EGP (chosen after the colour): each leaves out another product.
        assertEquals(list, topFragment(main));
        loaded(list);
        // Only Nova X Phone passes Black, 4 stars and up, and 8000..25000 EGP together.
        assertEquals("Nova X Phone;", names(list));
    }

    @Test
    @Config(qualifiers = "ar-w393dp-h851dp")
    public void arabicChipsShowTheirLabelsAndTheFullFilterKeepsTheListsLocaleChannelAndPages() {
        // In the UAE (AED), while here a call naming no channel is answered for Egypt (EGP).
        prefs().edit().putString("lang", "ar").putString("CountryCode", "uae").commit();
        // The splash screen leads to the country screen and then to MainActivity with the saved
        // Arabic and UAE prefs.
        MainActivity main = follow(follow(Robolectric.buildActivity(SplashScreenActivity.class).setup().get(),
                CountryActivity.class), MainActivity.class);
        ListProductAttachedToCategoryFragment list = openElectronics(main);
        for (View chip : rows(in(list, R.id.FilterSliderRVID))) {
            View label = chip.findViewById(R.id.ContentTVID);
            // Each chip's label must lie within the chip's own width in the right-to-left layout.
            assertTrue("a chip's label lies on the chip", label.getLeft() >= 0 && label.getRight() <= chip.getWidth());
        }
        // Showing the last card loads page 2 before the filter is opened.
        rows(in(list, R.id.categoriesGV));
        loaded(list);

        // Black, from the list's page 2: the first page of Black, in Arabic and AED.
        tap(in(list, R.id.FilterLLID));
        FilterFragment filter = screen(main, FilterFragment.class);
        tap(rows((GridView) rows(in(filter, R.id.FilterTypesRVID))[0].findViewById(R.id.TypesOfFilterRVID))[0].findViewById(R.id.ColorViewID));
        touch(main, in(filter, R.id.ApplyFilterButtonID));
        loaded(list);
        // Black gives three products, named in Arabic, from page 1 of the filtered list.
        assertEquals("هاتف نوفا إكس;ساعة نوفا الذكية S2;تلفزيون إيرو 55 بوصة 4K;", names(list));
        assertTrue(showsText(rows(in(list, R.id.categoriesGV))[0], "AED 899.90"));

        // Reset and Apply: the filter's list pages on from page 2 in the same locale and channel.
        tap(in(list, R.id.FilterLLID));
        filter = screen(main, FilterFragment.class);
        // Reset, then Apply, sends no options; the list then pages on in the same locale and
        // channel.
        tap(in(filter, R.id.ResetFilterTVID));
        touch(main, in(filter, R.id.ApplyFilterButtonID));
        loaded(list);
        rows(in(list, R.id.categoriesGV));
        loaded(list);
        // Row 6 is the seventh card, present only once page 2 has loaded, with its AED price.
        View last = rows(in(list, R.id.categoriesGV))[6];
        assertTrue(showsText(last, "تلفزيون إيرو 55 بوصة 4K") && showsText(last, "AED 1,599.90"));
    }

    @Test
    @Config(qualifiers = "w393dp-h851dp")
    public void withoutANetworkTheListAndTheFullFiltersResultStillLoad() {
        MainActivity main = startMain();
        // Clearing the active network info reports the device as offline to ConnectivityManager,
        // and the list must still load.
        shadowOf((ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        ListProductAttachedToCategoryFragment list = openElectronics(main);
        assertTrue(names(list).startsWith("Nova X Phone;"));
        tap(in(list, R.id.FilterLLID));
        FilterFragment filter = screen(main, FilterFragment.class);
        tap(rows((GridView) rows(in(filter, R.id.FilterTypesRVID))[0].findViewById(R.id.TypesOfFilterRVID))[0].findViewById(R.id.ColorViewID));
        touch(main, in(filter, R.id.ApplyFilterButtonID));
        loaded(list);
        // Black through the full filter gives these three products even with no active network.
        assertEquals("Nova X Phone;" + WATCH + "Aero 55 inch 4K TV;", names(list));
    }

    @Test
    public void noProductsButtonLeadsBackToAWorkingExplore() {
        MainActivity main = startMain();
        // Category row 5 on Explore is Toys, which has no products.
        View toys = rows(in(explore(main), R.id.CategoriesRVID))[5];
        assertTrue(showsText(toys, "Toys"));
        tap(toys);
        ListProductAttachedToCategoryFragment list = screen(main, ListProductAttachedToCategoryFragment.class);
        loaded(list);
        // The empty category shows its no-products view.
        assertTrue(in(list, R.id.NoProductInListSCVID).isShown());

        // The new Explore gets both listeners: a guest's heart asks for an email, see-all opens a list.
        tap(in(list, R.id.NoAvailableProductsBtn));
        // A guest's heart on the new Explore's best seller shows the email card, and see-all there
        // opens a list with products.
        tap(rows(in(explore(main), R.id.BestSellerRVID))[0].findViewById(R.id.LikeImageID));
        assertTrue(main.findViewById(R.id.emailCard).isShown());
        assertTrue(showsText(openElectronics(main).getView(), "Nova X Phone"));
    }
}
