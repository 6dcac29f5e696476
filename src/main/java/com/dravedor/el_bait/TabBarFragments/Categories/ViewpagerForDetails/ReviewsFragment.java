/*
 * Shows a product's review summary: the top reviews in a list, a count and a proportional bar for
 * each star level from five down to one, and a link to the full reviews screen.
 * GetDataFromProductDetailsFragment must run before onCreateView, which reads the stored reviews
 * model without a null check. Tapping load more, when there is at least one top review, adds a
 * ReviewsAttachedToProductFragment over the product details layout. It passes the product id as an
 * argument and puts the new fragment on the back stack.
 */
package com.dravedor.el_bait.TabBarFragments.Categories.ViewpagerForDetails;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravedor.el_bait.General.Language;
import com.dravedor.el_bait.Network.Models.ProductDetails.ProductDetailsReviewsModel;
import com.dravedor.el_bait.R;
import com.dravedor.el_bait.TabBarFragments.Categories.Adapters.AllReviewsAdapter;
import com.dravedor.el_bait.TabBarFragments.Categories.ReviewsAttachedToProductFragment;

public class ReviewsFragment extends Fragment {
    View view;
    Context context;
    FragmentManager fm;
    ProductDetailsReviewsModel ReviewsModel;
    String ProductDetailsID;
    AllReviewsAdapter allReviewsAdapter;


    @BindView(R.id.MainLayout)
    RelativeLayout MainLayout;
    @BindView(R.id.ReviewsLLID)
    LinearLayout ReviewsLL;
    @BindView(R.id.NoReviewsTVID)
    TextView NoReviewsTV;
    @BindView(R.id.ReviewsRVID)
    RecyclerView ReviewsRV;

    @BindView(R.id.ArrowIVID)
    ImageView ArrowIV;
    @BindView(R.id.NumberOfExcellentViewsTVID)
    TextView NumberOfExcellentViewsTV;
    @BindView(R.id.NumberOfVeryGoodViewsTVID)
    TextView NumberOfVeryGoodViewsTV;
    @BindView(R.id.NumberOfGoodViewsTVID)
    TextView NumberOfGoodViewsTV;
    @BindView(R.id.NumberOfBadViewsTVID)
    TextView NumberOfBadViewsTV;
    @BindView(R.id.NumberOfVeryBadViewsTVID)
    TextView NumberOfVeryBadViewsTV;

    @BindView(R.id.ExcellentRatingViewID)
    View ExcellentRatingView;
    @BindView(R.id.VeryGoodRatingViewID)
    View VeryGoodRatingView;
    @BindView(R.id.GoodRatingViewID)
    View GoodRatingView;
    @BindView(R.id.BadRatingViewID)
    View BadRatingView;
    @BindView(R.id.VeryBadRatingViewID)
    View VeryBadRatingView;

    @BindView(R.id.LoadMoreLLID)
    LinearLayout LoadMoreLL;

    public ReviewsFragment() {
    }

    /**
     * Stores the reviews model and the product id; nothing is shown until onCreateView reads them.
     */
    public void GetDataFromProductDetailsFragment(ProductDetailsReviewsModel ProductReviews, String ProductId) {
        ReviewsModel = ProductReviews;
        this.ProductDetailsID = ProductId;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.reviews, container, false);
        context = getContext();
        fm = getFragmentManager();
        ButterKnife.bind(this, view);

        // For Arabic the whole layout is mirrored, and the arrow gets its own flip as well.
        if (Language.getLanguage(context).matches("ar")) {
            MainLayout.setScaleX(-1);
            ArrowIV.setScaleX(-1);
        }


        // With no top reviews the list area is hidden and the empty message is shown; the adapter
        // below is still attached, with an empty list.
        if (ReviewsModel.getTop_reviews().size() <= 0) {
            ReviewsLL.setVisibility(View.GONE);
            NoReviewsTV.setVisibility(View.VISIBLE);
        }

        ReviewsRV.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        allReviewsAdapter = new AllReviewsAdapter(context, fm, ReviewsModel.getTop_reviews());
        ReviewsRV.setAdapter(allReviewsAdapter);

        // A null star level keeps the layout's default count and bar. Otherwise the bar gets width
        // 0 and its percentage as its weight. Its share of the row's spare width is then its
        // weight over the sum of the weights in that row: a bar weighted 60 beside siblings
        // weighted 40 in total takes 60 percent.
        if (ReviewsModel.getPercentage().getFive_star() != null) {
            NumberOfExcellentViewsTV.setText(String.valueOf(ReviewsModel.getPercentage().getFive_star().getCount()));
            LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, ReviewsModel.getPercentage().getFive_star().getPercentage());
            ExcellentRatingView.setLayoutParams(param);
        }
        // The same count and bar setup follows for four stars, then for three, two and one.
        if (ReviewsModel.getPercentage().getFour_star() != null) {
            NumberOfVeryGoodViewsTV.setText(String.valueOf(ReviewsModel.getPercentage().getFour_star().getCount()));
            LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, ReviewsModel.getPercentage().getFour_star().getPercentage());
            VeryGoodRatingView.setLayoutParams(param);
        }
        if (ReviewsModel.getPercentage().getThree_star() != null) {
            NumberOfGoodViewsTV.setText(String.valueOf(ReviewsModel.getPercentage().getThree_star().getCount()));
            LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, ReviewsModel.getPercentage().getThree_star().getPercentage());
            GoodRatingView.setLayoutParams(param);
        }
        if (ReviewsModel.getPercentage().getTwo_star() != null) {
            NumberOfBadViewsTV.setText(String.valueOf(ReviewsModel.getPercentage().getTwo_star().getCount()));
            LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, ReviewsModel.getPercentage().getTwo_star().getPercentage());
            BadRatingView.setLayoutParams(param);
        }
        if (ReviewsModel.getPercentage().getOne_star() != null) {
            NumberOfVeryBadViewsTV.setText(String.valueOf(ReviewsModel.getPercentage().getOne_star().getCount()));
            LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, ReviewsModel.getPercentage().getOne_star().getPercentage());
            VeryBadRatingView.setLayoutParams(param);
        }
        return view;
    }

    /**
     * Only the load more row is wired to this handler.
     */
    @OnClick({R.id.LoadMoreLLID})
    public void OnClickView(View view) {
        switch (view.getId()) {
            case R.id.LoadMoreLLID:
                // Nothing opens when there are no top reviews.
                if (ReviewsModel.getTop_reviews().size() > 0) {
                    ReviewsAttachedToProductFragment review = new ReviewsAttachedToProductFragment();
                    Bundle bundle = new Bundle();
                    // The reviews screen gets the product id under the key ProductID.
                    bundle.putString("ProductID", ProductDetailsID);
                    // Added over the details layout instead of replacing it, and put on the back
                    // stack so pressing back returns here.
                    fm.beginTransaction().add(R.id.ProductDetailsMainLayoutID, review).addToBackStack("").commit();
                    review.setArguments(bundle);
                }
                break;
        }
    }
}
