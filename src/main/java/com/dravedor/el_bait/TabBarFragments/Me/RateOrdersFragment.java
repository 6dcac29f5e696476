/*
 * Shows the items of one order in a list where the user rates or comments on each item, then
 * submits everything in one review request. The adapter reports each value through
 * didCallAddRating, which stores it in args. The submit button runs LoadData, which adds the order
 * id and hands args, plus the locale and channel in args2, to AddReviewPresenter with this
 * fragment as listener. didAddReviewLoaded then hides the loading overlay and either slides up the
 * thank-you popup or shows the server's error message.
 */
package com.dravedor.el_bait.TabBarFragments.Me;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravedor.el_bait.General.BaseFragment;
import com.dravedor.el_bait.General.Core.Responses.StatusResponse;
import com.dravedor.el_bait.General.Language;
import com.dravedor.el_bait.General.Utilities;
import com.dravedor.el_bait.Network.Listeners.AddReviewListener;
import com.dravedor.el_bait.Network.Models.MyOrders.ItemsArraylistModel;
import com.dravedor.el_bait.Network.Presenters.AddReviewPresenter;
import com.dravedor.el_bait.R;
import com.dravedor.el_bait.TabBarFragments.Me.Adapters.OrdersToBeRatedAdapter;
import com.dravedor.el_bait.TabBarFragments.Me.Listeners.AddRatingToArrayWebserviceFromAdapterListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.aviran.cookiebar2.CookieBar;

public class RateOrdersFragment extends BaseFragment implements AddRatingToArrayWebserviceFromAdapterListener, AddReviewListener {
    Context context;
    View view;
    @BindView(R.id.OrdersToBeRatedRVID)
    RecyclerView OrdersToBeRatedRV;
    @BindView(R.id.CloseRateOrdersIVID)
    ImageView CloseRateOrdersIV;
    @BindView(R.id.SubmitRatingButtonID)
    Button SubmitRatingButton;

    @BindView(R.id.ReviewPopupRLID)
    RelativeLayout ReviewPopupRL;
    @BindView(R.id.ReviewContentPopupRLID)
    RelativeLayout ReviewContentPopupRL;
    @BindView(R.id.CloseReviewPopupIVID)
    ImageView CloseReviewPopupIV;
    @BindView(R.id.ReviewThanksTVID)
    TextView ReviewThanksTV;
    @BindView(R.id.MainLoadingRLID)
    RelativeLayout MainLoadingRL;

    FragmentManager fm;
    Animation myFadeInAnimation, myFadeOutAnimation, mySlideUpAnimation, mySlideDownAnimation;

    /**
     * Items to rate, read from the "ItemList" argument and handed to the adapter as its data.
     */
    ArrayList<ItemsArraylistModel> List;
    OrdersToBeRatedAdapter ordersToBeRatedAdapter;

    Bundle bundle = new Bundle();
    String OrderID;

    /**
     * Request body built up across adapter callbacks. Entries are only added or replaced, never
     * cleared, so a repeated submission sends the earlier ratings again together with the order
     * id.
     */
    Map<String, String> args = new HashMap<String, String>();
    AddReviewPresenter addReviewPresenter = new AddReviewPresenter();

    /**
     * Locale and channel, filled once in onCreateView and sent with every review request.
     */
    Map<String, String> args2 = new HashMap<String, String>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.rate_orders_layout, container, false);
        context = getContext();
        setContext(context, this);
        fm = getFragmentManager();
        ButterKnife.bind(this, view);


        // GetBundle must run after ButterKnife.bind and after fm is set, because it attaches the
        // adapter to the bound RecyclerView and passes fm to that adapter.
        GetBundle();
        GetAnimation();

        args2.put("locale", Language.getLanguage(context));
        args2.put("channel", Language.getCountryCode(context));


        return view;
    }

    /**
     * The close icon pops this fragment off the back stack and dismisses any CookieBar on the
     * activity. The popup's close icon and its thanks text share one branch, which hides both
     * popup layers.
     */
    @OnClick({R.id.CloseRateOrdersIVID, R.id.SubmitRatingButtonID, R.id.CloseReviewPopupIVID, R.id.ReviewThanksTVID})
    public void OnClickView(View view) {
        switch (view.getId()) {
            case R.id.CloseRateOrdersIVID:
                fm.popBackStack();
                CookieBar.dismiss(getActivity());
                break;
            case R.id.SubmitRatingButtonID:
                LoadData();
                break;
            case R.id.CloseReviewPopupIVID:
            case R.id.ReviewThanksTVID:
                ReviewPopupRL.setAnimation(myFadeOutAnimation);
                ReviewPopupRL.startAnimation(myFadeOutAnimation);

                ReviewContentPopupRL.setAnimation(mySlideDownAnimation);
                ReviewContentPopupRL.startAnimation(mySlideDownAnimation);

                ReviewPopupRL.setVisibility(View.GONE);
                ReviewContentPopupRL.setVisibility(View.GONE);
                break;
        }
    }

    public void GetAnimation() {
        myFadeInAnimation = AnimationUtils.loadAnimation(context, R.anim.header_fade_in);
        mySlideUpAnimation = AnimationUtils.loadAnimation(context, R.anim.fragments_slide_up);
        mySlideDownAnimation = AnimationUtils.loadAnimation(context, R.anim.fragments_slide_down);
        myFadeOutAnimation = AnimationUtils.loadAnimation(context, R.anim.buttons_animation_fadeout);
    }

    @Override
    public void LoadData() {
        if (Utilities.isNetworkAvailable(context)) {
            MainLoadingRL.setVisibility(View.VISIBLE);
            args.put("order_id", OrderID);
            addReviewPresenter.getAddReview(this, args, args2);
        } else {
            ConnectionErrorPopup();
        }
    }

    @Override
    public void didCallingConnectionError() {
        LoadData();
    }

    public void GetBundle() {
        // Requires arguments holding "ItemList" and "Order_id". A fragment created without
        // arguments makes getArguments() return null, and the next line then throws a
        // NullPointerException.
        bundle = getArguments();
        List = (ArrayList<ItemsArraylistModel>) bundle.getSerializable("ItemList");
        OrderID = bundle.getString("Order_id");

        LinearLayoutManager OrdersToBeRatedRVLM = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        ordersToBeRatedAdapter = new OrdersToBeRatedAdapter(context, fm, List, this);
        OrdersToBeRatedRV.setLayoutManager(OrdersToBeRatedRVLM);
        OrdersToBeRatedRV.setAdapter(ordersToBeRatedAdapter);
    }

    @Override
    public void didCallAddRating(String ProductID, String Value, String Kind) {
        // The adapter passes the product ID, the value and its kind ("rating" or "comment") in
        // that order, so product "12" rated 4 gives "ratings[12][rating]" = "4". A later call for
        // the same product and kind replaces the earlier value.
        args.put("ratings[" + ProductID + "][" + Kind + "]", Value);
    }

    @Override
    public void didAddReviewLoaded(StatusResponse Response) {
        MainLoadingRL.setVisibility(View.GONE);
        if (Response != null) {
            switch (Response.getStatus().getCode()) {
                case "200":
                    ReviewPopupRL.setAnimation(myFadeInAnimation);
                    ReviewPopupRL.startAnimation(myFadeInAnimation);

                    ReviewContentPopupRL.setAnimation(mySlideUpAnimation);
                    ReviewContentPopupRL.startAnimation(mySlideUpAnimation);

                    ReviewPopupRL.setVisibility(View.VISIBLE);
                    ReviewContentPopupRL.setVisibility(View.VISIBLE);
                    break;
                default:
                    errDialogTxt.setText(Response.getStatus().getMessage());
                    errDialog.show();
                    break;
            }
        } else {
            ConnectionErrorPopup();
        }
    }
}
