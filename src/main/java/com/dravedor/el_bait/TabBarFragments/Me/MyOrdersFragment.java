/*
 * Shows the user's orders in a list, or an empty-orders panel when there are none, and opens a
 * rating screen for an order on request. onCreateView binds views, loads animations, fills the
 * shared request arguments with locale and channel, registers a receiver for the "cancelOrder"
 * local broadcast and calls LoadData. Requests go to MyOrdersPresenter, which answers through the
 * MyOrdersListener callbacks isMyOrdersListed or didCallingConnectionError. The adapter built from
 * a successful response calls back into didCallRatingFromMyOrdersAdapter, which swaps
 * RateOrdersFragment into the orders container.
 */
package com.dravedor.el_bait.TabBarFragments.Me;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.fragment.app.FragmentManager;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravedor.el_bait.AppActivities.MainActivity;
import com.dravedor.el_bait.General.BaseFragment;
import com.dravedor.el_bait.General.Language;
import com.dravedor.el_bait.General.Utilities;
import com.dravedor.el_bait.Network.Listeners.MyOrdersListener;
import com.dravedor.el_bait.Network.Models.MyOrders.ItemsArraylistModel;
import com.dravedor.el_bait.Network.Presenters.MyOrdersPresenter;
import com.dravedor.el_bait.Network.Responses.MyOrdersResponse;
import com.dravedor.el_bait.R;
import com.dravedor.el_bait.TabBarFragments.Me.Adapters.MyOrdersAdapter;
import com.dravedor.el_bait.TabBarFragments.Me.Listeners.CallRatingFromMyOrdersAdapterListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.aviran.cookiebar2.CookieBar;

public class MyOrdersFragment extends BaseFragment implements MyOrdersListener, CallRatingFromMyOrdersAdapterListener {

    /**
     * Set in onCreateView and used to pop this screen, to open the rating screen, and by the
     * adapter, so it is null until the view has been created.
     */
    FragmentManager fm;
    Context context;

    Animation myFadeInAnimation;

    /**
     * Request parameters sent with every ordersList call, whether from LoadData, the retry
     * callback or the broadcast receiver; onCreateView puts the two keys, replacing the old values
     * if the view is recreated.
     */
    Map<String, String> args = new HashMap<>();
    MyOrdersPresenter myOrdersPresenter = new MyOrdersPresenter();

    View view;

    @BindView(R.id.MyOrdersRVID)
    RecyclerView MyOrdersRVID;

    @BindView(R.id.MainLoadingRLID)
    RelativeLayout MainLoadingRL;


    @BindView(R.id.CloseMyOrdersIVID)
    ImageView CloseMyOrdersIV;

    @BindView(R.id.NoOrdersLLID)
    ScrollView NoOrdersLL;

    @BindView(R.id.OrdersListSVID)
    RelativeLayout OrdersListSV;

    @BindView(R.id.shopNowBtn)
    Button shopNowBtn;

    MyOrdersAdapter myOrdersAdapter;


    Animation mySlideUpAnimation;

    Animation mySlideDownAnimation;

    Animation myFadeOutAnimation;



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.my_orders_layout,container,false);
        ButterKnife.bind(this,view);
        context = getContext();
        setContext(context,this);
        fm = getFragmentManager();
        ButterKnife.bind(this,view);
        setContext(context,this);
        // Must come after the context assignment, since the animations are loaded with that
        // context.
        GetAnimation();


        args.put("locale", Language.getLanguage(context));
        args.put("channel", Language.getCountryCode(context));
        // Any "cancelOrder" local broadcast from elsewhere in the app triggers a reload of the
        // list. The registration runs each time the view is created, and ends with the view.
        LocalBroadcastManager.getInstance(context).registerReceiver(receiver,
                new IntentFilter("cancelOrder"));
        LoadData();

        return view;
    }

    @Override
    public void onDestroyView() {
        LocalBroadcastManager.getInstance(context).unregisterReceiver(receiver);
        super.onDestroyView();
    }


    // Reloads the orders list when an order has been cancelled
    public BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Unlike LoadData, this reload neither checks the network nor shows the loading
            // overlay; the result still arrives in isMyOrdersListed.
            if (intent != null) {
                myOrdersPresenter.ordersList(MyOrdersFragment.this,args);
            }}
    };


    public void GetAnimation() {
        myFadeInAnimation = AnimationUtils.loadAnimation(context, R.anim.header_fade_in);
        mySlideUpAnimation = AnimationUtils.loadAnimation(context, R.anim.fragments_slide_up);
        mySlideDownAnimation = AnimationUtils.loadAnimation(context, R.anim.fragments_slide_down);
        myFadeOutAnimation = AnimationUtils.loadAnimation(context, R.anim.buttons_animation_fadeout);
    }

    @OnClick({R.id.CloseMyOrdersIVID,R.id.shopNowBtn})
    public void OnClickView(View view) {

        // The close icon pops the fragment back stack and dismisses any CookieBar on the activity;
        // the shop button finishes the hosting activity and starts MainActivity.
        switch (view.getId()) {

            case R.id.CloseMyOrdersIVID:
                fm.popBackStack();
                CookieBar.dismiss(getActivity());
                break;
            case R.id.shopNowBtn:
                Intent intent = new Intent(context, MainActivity.class);
                getActivity().finish();
                startActivity(intent);
                break;
            default:
                break;
        }

    }

    @Override
    public void LoadData() {
        // With no network nothing is requested, and the loading overlay keeps whatever visibility
        // it had.
        if (Utilities.isNetworkAvailable(context)) {
            MainLoadingRL.setVisibility(View.VISIBLE);
            myOrdersPresenter.ordersList(this,args);
        }
    }

    @Override
    public void didCallingConnectionError() {
        MainLoadingRL.setVisibility(View.VISIBLE);
        myOrdersPresenter.ordersList(this,args);
    }

    @Override
    public void isMyOrdersListed(MyOrdersResponse myOrdersResponse) {
        // Hidden first so the overlay is gone on every outcome: list, empty panel, error dialog or
        // connection popup.
        MainLoadingRL.setVisibility(View.GONE);
        if (myOrdersResponse != null) {

            // The status code is compared as a string; only "200" counts as success, and any other
            // code shows its message in the inherited error dialog.
            switch (myOrdersResponse.getStatus().getCode()){
                case "200":
                    // For example, 3 orders build an adapter over those 3 and show the list panel;
                    // 0 orders hide the list and show the empty panel instead.
                    if (myOrdersResponse.getData().size()>0){
                        // The adapter receives this fragment as its rating listener, which is how
                        // a row reaches didCallRatingFromMyOrdersAdapter.
                        myOrdersAdapter = new MyOrdersAdapter(context,fm,myOrdersResponse.getData(),this);
                        LinearLayoutManager manager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
                        MyOrdersRVID.setLayoutManager(manager);

                        MyOrdersRVID.setAdapter(myOrdersAdapter);
                        NoOrdersLL.setVisibility(View.GONE);
                        OrdersListSV.setVisibility(View.VISIBLE);
                    }else {

                        NoOrdersLL.setVisibility(View.VISIBLE);
                        OrdersListSV.setVisibility(View.GONE);
                    }


                    break;
                default:
                    errDialogTxt.setText(myOrdersResponse.getStatus().getMessage());
                    errDialog.show();
                    break;
            }
        } else

            ConnectionErrorPopup();
    }

    @Override
    public void didCallRatingFromMyOrdersAdapter(ArrayList<ItemsArraylistModel> itemList,String OrderId) {

        if (itemList!=null){
            Bundle bundle = new Bundle();
            bundle.putSerializable("ItemList", itemList);
            bundle.putSerializable("Order_id", OrderId);

            RateOrdersFragment frag = new RateOrdersFragment();

            fm.beginTransaction().replace(R.id.myOrdersRL, frag).addToBackStack("").commit();
            frag.setArguments(bundle);

        }

    }
}
