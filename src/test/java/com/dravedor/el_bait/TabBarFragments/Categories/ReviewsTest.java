/*
 * Drives a product's reviews screen through both of its entry points and checks what it shows: the
 * list of three reviews, the count for each star level and the weights of the rating bars. It
 * first reaches the screen through the details screen's reviews tab and its load-more row. It then
 * goes back and enters again through the review count, which must pass the product's ID as an
 * argument.
 */
package com.dravedor.el_bait.TabBarFragments.Categories;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravedor.el_bait.AppActivities.MainActivity;
import com.dravedor.el_bait.R;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** All reviews of a product (Nova X Phone: 5, 4 and 4 stars). */
@RunWith(RobolectricTestRunner.class)
public class ReviewsTest extends CatalogueTestSupport {

    @Test
    public void allReviewsOpenFromTheReviewsTabAndTheCount() {
        MainActivity main = startMain();
        ProductDetailsFragment details = ProductDetailsTest.openPhone(main);
        ((TabLayout) in(details, R.id.tab_layout)).getTabAt(2).select();
        waitUntil("the reviews tab", () -> showsText(details.getView(), "Karim A."));
        tap(in(details, R.id.LoadMoreLLID));

        ReviewsAttachedToProductFragment reviews = screen(main, ReviewsAttachedToProductFragment.class);
        loaded(reviews);
        RecyclerView list = in(reviews, R.id.ReviewsRVID);
        assertEquals(3, list.getAdapter().getItemCount());
        assertTrue(showsText(rows(list)[0], "Karim A."));
        assertTrue(showsText(rows(list)[2], "Fast and the battery lasts all day."));
        int[] counts = {R.id.NumberOfExcellentViewsTVID, R.id.NumberOfVeryGoodViewsTVID, R.id.NumberOfGoodViewsTVID,
                R.id.NumberOfBadViewsTVID, R.id.NumberOfVeryBadViewsTVID};
        int[] bars = {R.id.ExcellentRatingViewID, R.id.VeryGoodRatingViewID, R.id.GoodRatingViewID,
                R.id.BadRatingViewID, R.id.VeryBadRatingViewID};
        // With stars 5, 4 and 4, one review counts as excellent and two as very good. Each bar's
        // weight is its share in whole percent: 1/3 rounds to 33 and 2/3 to 67, and the zero delta
        // demands those exact values.
        String[] expected = {"1", "2", "0", "0", "0"};
        float[] weights = {33, 67, 0, 0, 0};
        for (int i = 0; i < 5; i++) {
            assertEquals(expected[i], ((TextView) in(reviews, counts[i])).getText().toString());
            assertEquals(weights[i], ((LinearLayout.LayoutParams) in(reviews, bars[i]).getLayoutParams()).weight, 0);
        }

        main.onBackPressed();
        tap(in(details, R.id.NumberOfReviewsTVID));
        ReviewsAttachedToProductFragment again = screen(main, ReviewsAttachedToProductFragment.class);
        assertEquals("101", again.getArguments().getString("ProductID"));
        loaded(again);
        assertEquals(3, ((RecyclerView) in(again, R.id.ReviewsRVID)).getAdapter().getItemCount());
    }
}
