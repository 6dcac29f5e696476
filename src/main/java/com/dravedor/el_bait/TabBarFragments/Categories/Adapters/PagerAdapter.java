/*
 * Supplies the three detail pages of a product (overview text, specification list and reviews) to
 * a view pager, and asks that pager to fit the page in front. getItem creates a new fragment for
 * each position and passes it the data given to the constructor. getCount reports the tab count
 * supplied by the caller. setPrimaryItem measures a newly shown page so the pager can match its
 * height.
 */
package com.dravedor.el_bait.TabBarFragments.Categories.Adapters;

import android.content.Context;
import android.util.Log;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.dravedor.el_bait.Network.Models.ProductDetails.ProductDetailsReviewsModel;
import com.dravedor.el_bait.Network.Models.ProductDetails.ProductDetailsSpecificationArrayModel;
import com.dravedor.el_bait.TabBarFragments.Categories.ViewpagerForDetails.OverViewFragment;
import com.dravedor.el_bait.TabBarFragments.Categories.ViewpagerForDetails.ReviewsFragment;
import com.dravedor.el_bait.TabBarFragments.Categories.ViewpagerForDetails.SpecificationFragment;

import java.util.ArrayList;

public class PagerAdapter extends FragmentStatePagerAdapter {
    Context context;
    int mNumOfTabs;
    String ProductDetailsID, OverView;
    /**
     * Position of the last page measured. The starting value of -1 matches no page, so the first
     * page that has a view is measured.
     */
    private int mCurrentPosition = -1;
    ArrayList<ProductDetailsSpecificationArrayModel> List;
    ProductDetailsReviewsModel ReviewsModel;

    public PagerAdapter(Context applicationContext, FragmentManager fm, int NumOfTabs, String OverView,
                        ArrayList<ProductDetailsSpecificationArrayModel> List, ProductDetailsReviewsModel ReviewsModel, String ProductDetailsID) {
        super(fm);
        this.mNumOfTabs = NumOfTabs;
        context = applicationContext;
        this.List = List;
        this.ReviewsModel = ReviewsModel;
        this.OverView = OverView;
        this.ProductDetailsID = ProductDetailsID;
    }

    @Override
    public Fragment getItem(int position) {
        // Only positions 0, 1 and 2 create a page; any other position returns null.
        switch (position) {
            case 0:
                OverViewFragment overViewTab = new OverViewFragment();
                overViewTab.GetDataFromProductDetailsFragment(OverView);
                return overViewTab;
            case 1:
                SpecificationFragment specificationsTab = new SpecificationFragment();
                specificationsTab.GetDataFromProductDetailsFragment(List);
                return specificationsTab;
            case 2:
                ReviewsFragment reviewsTab = new ReviewsFragment();
                reviewsTab.GetDataFromProductDetailsFragment(ReviewsModel, ProductDetailsID);
                return reviewsTab;

            default:
                return null;
        }
    }

    @Override
    public int getCount() {
        return mNumOfTabs;
    }
    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
        // Skipping an unchanged position avoids measuring again, since the pager calls this method
        // repeatedly for the same page.
        if (position != mCurrentPosition) {
            Fragment fragment = (Fragment) object;
            // The cast requires the container to be a DynamicHeightWrappingViewPager; any other
            // pager type throws ClassCastException.
            DynamicHeightWrappingViewPager pager = (DynamicHeightWrappingViewPager) container;
            // The position is recorded only once the fragment has a view. A page whose view does
            // not exist yet is therefore measured on a later call.
            if (fragment != null && fragment.getView() != null) {
                mCurrentPosition = position;
                pager.measureCurrentView(fragment.getView());
                Log.d("Requested Measure for", position + " " + fragment.getClass().getSimpleName());
            }
        }
    }
}
