/*
 * Shows a product's reviews page by page, with five star-level bars and counts above the list.
 * onCreateView reads the fragment arguments and requests page 1, and the presenter reports results
 * to didAllReviewsLoaded. currentPage and lastPage are shared by the load, refresh, load-more and
 * retry paths: page 1 builds the adapter, the rating summary and lastPage, while later pages are
 * appended to the same list. Each successful load advances currentPage until it passes lastPage,
 * and refresh resets both to start over. A null response shows the connection error popup.
 */
package com.dravedor.el_bait.TabBarFragments.Categories;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravedor.el_bait.General.BaseFragment;
import com.dravedor.el_bait.General.Language;
import com.dravedor.el_bait.General.Utilities;
import com.dravedor.el_bait.Network.Listeners.AllReviewsListener;
import com.dravedor.el_bait.Network.Models.AllReviewsDataArrayModel;
import com.dravedor.el_bait.Network.Presenters.AllReviewsPresenter;
import com.dravedor.el_bait.Network.Responses.AllReviewsResponse;
import com.dravedor.el_bait.R;
import com.dravedor.el_bait.TabBarFragments.Categories.Adapters.AllReviewsAdapter;
import com.jcodecraeer.xrecyclerview.ProgressStyle;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.aviran.cookiebar2.CookieBar;

public class ReviewsAttachedToProductFragment extends BaseFragment implements AllReviewsListener{

    // Bind Views
    @BindView(R.id.ExcellentRatingViewID)              View ExcellentRatingView;
    @BindView(R.id.VeryGoodRatingViewID)               View VeryGoodRatingView;
    @BindView(R.id.GoodRatingViewID)                   View GoodRatingView;
    @BindView(R.id.BadRatingViewID)                    View BadRatingView;
    @BindView(R.id.VeryBadRatingViewID)                View VeryBadRatingView;
    @BindView(R.id.ReviewsRVID)                        XRecyclerView ReviewsRV;
    @BindView(R.id.MainLoadingRLID)                    RelativeLayout MainLoadingRL;
    @BindView(R.id.NumberOfExcellentViewsTVID)         TextView NumberOfExcellentViewsTV;
    @BindView(R.id.NumberOfVeryGoodViewsTVID)          TextView NumberOfVeryGoodViewsTV;
    @BindView(R.id.NumberOfGoodViewsTVID)              TextView NumberOfGoodViewsTV;
    @BindView(R.id.NumberOfBadViewsTVID)               TextView NumberOfBadViewsTV;
    @BindView(R.id.NumberOfVeryBadViewsTVID)           TextView NumberOfVeryBadViewsTV;


    // Instances
    Context context;
    FragmentManager fm;
    View view;
    /**
     * One presenter is created with the fragment and reused for every request.
     */
    AllReviewsPresenter allReviewsPresenter = new AllReviewsPresenter();

    // Variables
    ArrayList<AllReviewsDataArrayModel> List;
    AllReviewsAdapter allReviewsAdapter;
    /**
     * currentPage is the next page to request; lastPage stays -1 until the first successful
     * response sets it.
     */
    int currentPage = 1;
    int lastPage = -1;

    /**
     * Replaced by getArguments() in GetBundle; every request reads "ProductID" from it, so the
     * fragment must be created with arguments.
     */
    Bundle bundle = new Bundle();
    /**
     * One map is reused for every request; each call overwrites the same four keys instead of
     * building a new map.
     */
    Map<String, String> args = new HashMap<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.reviews_attached_to_product_layout, container, false);
        context = getContext();
        fm = getFragmentManager();
        setContext(context, ReviewsAttachedToProductFragment.this);

        // Bind Views
        ButterKnife.bind(ReviewsAttachedToProductFragment.this, view);

        // Normal Operation *********************************************************************************************

        GetBundle();

        // Load Data
        LoadData();

        ReviewsRV.setLoadingMoreProgressStyle(ProgressStyle.BallClipRotatePulse);
        ReviewsRV.setRefreshProgressStyle(ProgressStyle.BallClipRotatePulse);
        // The first page is already requested before this listener is set; until its response sets
        // lastPage, a load-more sees -1 and only marks the list as having no more items.
        ReviewsRV.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Resetting to page 1 makes the response take the first-page branch, which
                // replaces the list and adapter and so drops earlier pages.
                currentPage = 1;
                lastPage = -1;
                LoadData();
                // Undoes a previous "no more" state, so load-more works again after a refresh.
                ReviewsRV.setNoMore(false);
                ReviewsRV.setLoadingMoreEnabled(true);
            }

            @Override
            public void onLoadMore() {
                // Trace with lastPage 3: pages 1, 2 and 3 each load and advance currentPage to 2,
                // 3 and 4; the next load-more finds 4 > 3 and shows the end of the list.
                if (currentPage <= lastPage) LoadData();
                else ReviewsRV.setNoMore(true);
            }
        });

        return view;
    }

    //************************* Get Bundle Method *****************************
    public void GetBundle(){

        bundle = getArguments();

    }

    //************************* LoadData Method *****************************
    @Override
    public void LoadData() {

        // Check Connection
        if (Utilities.isNetworkAvailable(context)) {

            // The loading overlay shown here is hidden at the start of didAllReviewsLoaded.
            MainLoadingRL.setVisibility(View.VISIBLE);

            args.put("product_id", bundle.getString("ProductID"));

            // The page sent is whatever currentPage holds now; it is advanced only after a
            // successful response, so a failed page is asked for again on the next load.
            args.put("page", String.valueOf(currentPage));
            args.put("locale", Language.getLanguage(context));
            args.put("channel", Language.getCountryCode(context));

            // The fragment passes itself as the listener whose didAllReviewsLoaded handles the
            // response.
            allReviewsPresenter.getAllReviews(ReviewsAttachedToProductFragment.this, args);

        } else ConnectionErrorPopup();

    }

    //*********************** Calling Connection Error Method *********************
    @Override
    public void didCallingConnectionError() {

        // Any CookieBar on the activity is dismissed before retrying; the retry sends the same
        // request as LoadData but skips the network check.
        CookieBar.dismiss(getActivity());
        MainLoadingRL.setVisibility(View.VISIBLE);

        args.put("product_id", bundle.getString("ProductID"));

        args.put("page", String.valueOf(currentPage));
        args.put("locale", Language.getLanguage(context));
        args.put("channel", Language.getCountryCode(context));

        allReviewsPresenter.getAllReviews(ReviewsAttachedToProductFragment.this, args);

    }

    //*********************************** Get All Reviews Callback *******************************
    @Override
    public void didAllReviewsLoaded(AllReviewsResponse allReviewsResponse) {

        // Hide Loading
        MainLoadingRL.setVisibility(View.GONE);

        // Handle Status
        if (allReviewsResponse != null) {

            // Switch on Status
            switch (allReviewsResponse.getStatus().getCode()) {

                // The status code is compared as a string, so only the exact text "200" counts as
                // success.
                case "200":
                    // Only the first page replaces the list, sets up the adapter and layout
                    // manager, and fills the rating summary; later pages only append.
                    if (currentPage == 1) {

                        List = allReviewsResponse.getData();
                        ReviewsRV.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
                        allReviewsAdapter = new AllReviewsAdapter(context, fm, List);
                        ReviewsRV.setAdapter(allReviewsAdapter);
                        // lastPage arrives as a string and is parsed; a non-numeric value makes
                        // parseInt throw.
                        lastPage = Integer.parseInt(allReviewsResponse.getMeta().getLast_page());
                        // Ends a pull-to-refresh, since page 1 is also what a refresh requests.
                        ReviewsRV.refreshComplete();

                        // Counts are shown from the five-star level at the top down to the
                        // one-star level.
                        NumberOfExcellentViewsTV.setText(String.valueOf(allReviewsResponse.getPercentage().getPercentage().getFive_star().getCount()));
                        NumberOfVeryGoodViewsTV.setText(String.valueOf(allReviewsResponse.getPercentage().getPercentage().getFour_star().getCount()));
                        NumberOfGoodViewsTV.setText(String.valueOf(allReviewsResponse.getPercentage().getPercentage().getThree_star().getCount()));
                        NumberOfBadViewsTV.setText(String.valueOf(allReviewsResponse.getPercentage().getPercentage().getTwo_star().getCount()));
                        NumberOfVeryBadViewsTV.setText(String.valueOf(allReviewsResponse.getPercentage().getPercentage().getOne_star().getCount()));

                        // Width 0 with the percentage as layout weight makes each bar take a share
                        // of the free row space in proportion to its percentage, e.g. 40 becomes
                        // weight 40f; bars at 0 get no width.
                        LinearLayout.LayoutParams paramsExcellentRatingView = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, allReviewsResponse.getPercentage().getPercentage().getFive_star().getPercentage());
                        ExcellentRatingView.setLayoutParams(paramsExcellentRatingView);

                        LinearLayout.LayoutParams paramsVeryGoodRatingView = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, allReviewsResponse.getPercentage().getPercentage().getFour_star().getPercentage());
                        VeryGoodRatingView.setLayoutParams(paramsVeryGoodRatingView);

                        LinearLayout.LayoutParams paramsGoodRatingView = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, allReviewsResponse.getPercentage().getPercentage().getThree_star().getPercentage());
                        GoodRatingView.setLayoutParams(paramsGoodRatingView);

                        LinearLayout.LayoutParams paramsBadRatingView = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, allReviewsResponse.getPercentage().getPercentage().getTwo_star().getPercentage());
                        BadRatingView.setLayoutParams(paramsBadRatingView);

                        LinearLayout.LayoutParams paramsVeryBadRatingView = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, allReviewsResponse.getPercentage().getPercentage().getOne_star().getPercentage());
                        VeryBadRatingView.setLayoutParams(paramsVeryBadRatingView);

                    } else List.addAll(allReviewsResponse.getData());

                    // One notify covers both cases: a freshly set adapter or rows just appended to
                    // the shared list.
                    allReviewsAdapter.notifyDataSetChanged();
                    ReviewsRV.loadMoreComplete();

                    // Advances only while currentPage is not past lastPage, so with lastPage 1 it
                    // stops at 2 after the first page.
                    if (currentPage <= lastPage) ++currentPage;

                    break;

                // Any status other than "200" shows the server's message, and the paging state is
                // left unchanged; the list leaves its loading state, so it can ask again.
                default:
                    errDialogTxt.setText(allReviewsResponse.getStatus().getMessage());
                    errDialog.show();
                    ReviewsRV.refreshComplete();
                    ReviewsRV.loadMoreComplete();
                    break;

            }

        } else ConnectionErrorPopup();

    }

}
