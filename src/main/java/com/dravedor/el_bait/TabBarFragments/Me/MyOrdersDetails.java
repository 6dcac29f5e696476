/*
 * Shows one order from a list passed in through the fragment arguments and lets the user cancel
 * it. onCreateView inflates the layout, binds the views with ButterKnife and builds the locale and
 * channel request arguments. getBundle then fills the header, address, totals, item list and a
 * four-step progress bar from the chosen order. Clicks on six bound views go to onViewClicked,
 * which opens or hides the cancel popup, opens help or goes back. Confirming runs LoadData, which
 * calls CancelOrderPresenter with this fragment as listener; isOrderCanceled then closes the
 * screen and broadcasts "cancelOrder" on success, or shows the server's message.
 */
package com.dravedor.el_bait.TabBarFragments.Me;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.dravedor.el_bait.General.BaseFragment;
import com.dravedor.el_bait.General.Language;
import com.dravedor.el_bait.General.Utilities;
import com.dravedor.el_bait.Network.Listeners.CancelOrderListener;
import com.dravedor.el_bait.Network.Models.MyOrders.MyOrdersArraylistModel;
import com.dravedor.el_bait.Network.Presenters.CancelOrderPresenter;
import com.dravedor.el_bait.Network.Responses.CancelOrderResponse;
import com.dravedor.el_bait.R;
import com.dravedor.el_bait.TabBarFragments.Me.Adapters.AddedItemsDetailsAdapter;
import com.dravedor.el_bait.TabBarFragments.Me.Listeners.CallRatingFromMyOrdersAdapterListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.aviran.cookiebar2.CookieBar;

/**
 * Implements CancelOrderListener so that CancelOrderPresenter can deliver its result to
 * isOrderCanceled.
 */
public class MyOrdersDetails extends BaseFragment implements CancelOrderListener {

    /**
     * Root view inflated in inIt; ButterKnife binds against it and onCreateView returns it.
     */
    View view;
    Context context;

    @BindView(R.id.addedItemsDetailsRV)
    RecyclerView addedItemsDetailsRV;

    @BindView(R.id.orderIDTV)
    TextView orderID;

    @BindView(R.id.NoCancelOrderButton)
    Button NoCancelOrderButton;

    @BindView(R.id.orderedTV)
    TextView orderedTV;

    @BindView(R.id.dateTV)
    TextView dateTV;

    @BindView(R.id.locationNameTV)
    TextView locationNameTV;

    @BindView(R.id.locationDescTV)
    TextView locationDescTV;

    @BindView(R.id.subTotalValueTV)
    TextView subTotalValueTV;

    @BindView(R.id.promoCodeValueTV)
    TextView promoCodeValueTV;

    @BindView(R.id.totalPriceTV)
    TextView totalPriceTV;

    @BindView(R.id.cancelOrderBtn)
    Button cancelOrderBtn;

    @BindView(R.id.YesCancelOrderButton)
    Button YesCancelOrderButton;

    @BindView(R.id.helpArrowIV)
    ImageView helpArrowIV;

    /**
     * Bound to FirstLineViewID, which is a different id from firstLineViewID below; each status
     * branch colors both of them orange together.
     */
    @BindView(R.id.FirstLineViewID)
    View FirstLineView;

    @BindView(R.id.processingIVID)
    ImageView processingIV;

    @BindView(R.id.secondLineFirstPartViewID)
    View secondLineFirstPartViewID;

    @BindView(R.id.secondLineViewID)
    View secondLineViewID;

    @BindView(R.id.ThirdStep)
    ImageView ThirdStep;

    @BindView(R.id.ArrowBackIVID)
    ImageView ArrowBackIV ;

    @BindView(R.id.thirdLineFirstPartViewID)
    View thirdLineFirstPartViewID;

    @BindView(R.id.shippedTV)
    TextView shippedTV;

    @BindView(R.id.thirdLineViewID)
    View thirdLineViewID;

    @BindView(R.id.fourthStep)
    ImageView fourthStep;

    @BindView(R.id.deliveredTV)
    TextView deliveredTV;

    @BindView(R.id.firstLineViewID)
    View firstLineViewID;

    @BindView(R.id.processingTV)
    TextView processingTV;

    @BindView(R.id.CloseCancelOrderPopupIVID)
    ImageView CloseCancelOrderPopupIV;

    @BindView(R.id.CancelOrderContentRLID)
    RelativeLayout CancelOrderContentRLID;

    @BindView(R.id.CancelOrderRLID)
    RelativeLayout CancelOrderRLID;

    @BindView(R.id.HelpLLID)
    LinearLayout HelpLL;

    @BindView(R.id.EstimatedDeliveryDateTVID)
    TextView EstimatedDeliveryDateTV;


    MyOrdersArraylistModel orderItem;
    ArrayList<MyOrdersArraylistModel> list;
    /**
     * Loaded once in GetAnimation during onCreateView. The fade-in and slide-up pair opens the
     * cancel popup, and the fade-out and slide-down pair closes it.
     */
    Animation myFadeInAnimation, mySlideUpAnimation, myFadeOutAnimation, mySlideDownAnimation;
    int position;
    /**
     * getBundle overwrites this with getArguments(), so the empty Bundle is never read.
     */
    Bundle bundle = new Bundle();
    AddedItemsDetailsAdapter addedItemsDetailsAdapter;
    /**
     * One instance serves every cancel attempt, including retries through LoadData.
     */
    CancelOrderPresenter cancelOrderPresenter=new CancelOrderPresenter();
    /**
     * Must be set through GetRatingListenerFromAdapter before onCreateView, because getBundle
     * passes the value it holds at that moment to the adapter. A later call does not reach an
     * adapter that is already built.
     */
    CallRatingFromMyOrdersAdapterListener listener;
    /**
     * Copied from the selected order in getBundle and sent as the id of the order to cancel.
     */
    String order_ID;
    FragmentManager fm;
    /**
     * Holds the request arguments "locale" and "channel". onCreateView fills them from Language,
     * and they are sent with each cancel request.
     */
    Map<String,String> args2 = new HashMap<>();

    public void GetRatingListenerFromAdapter(CallRatingFromMyOrdersAdapterListener listener){
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The order of these calls matters. inIt sets view and context, ButterKnife.bind needs
        // view, fm must exist before getBundle passes it to the adapter, and getBundle writes into
        // bound fields, so it must come after the bind.
        inIt(inflater, container);
        setContext(context,this);
        fm = getFragmentManager();
        ButterKnife.bind(this, view);
        args2.put("locale", Language.getLanguage(context));
        args2.put("channel",Language.getCountryCode(context));
        getBundle();
        GetAnimation();

        // matches treats "ar" as a regular expression, which matches only the whole string "ar".
        // In that case the back arrow is mirrored for right-to-left layout.
        if (Language.getLanguage(context).matches("ar")){
            ArrowBackIV.setScaleX(-1);
        }

        return view;
    }

    private void inIt(LayoutInflater inflater, ViewGroup container) {
        view = inflater.inflate(R.layout.my_order_details, container, false);
        // Read once here; every later Glide load, color lookup and broadcast uses this value.
        context = getContext();

    }

    public void GetAnimation() {
        myFadeInAnimation = AnimationUtils.
                loadAnimation(context, R.anim.header_fade_in);
        mySlideUpAnimation = AnimationUtils.
                loadAnimation(context, R.anim.fragments_slide_up);
        mySlideDownAnimation = AnimationUtils.
                loadAnimation(context, R.anim.fragments_slide_down);
        myFadeOutAnimation = AnimationUtils.
                loadAnimation(context, R.anim.buttons_animation_fadeout);
    }

    /**
     * Reads the serialized order list and the index "pos" from the arguments. A missing argument
     * Bundle or a missing "pos" fails with a NullPointerException, and an index outside the list
     * fails in list.get.
     */
    public void getBundle() {
        bundle = getArguments();
        list = (ArrayList<MyOrdersArraylistModel>) bundle.getSerializable("orderDetails");
        position = (Integer) bundle.getSerializable("pos");
        orderItem = list.get(position);
        order_ID = orderItem.getId();

        orderID.setText("#" + orderItem.getId());
        dateTV.setText(orderItem.getCreated_at());
        addedItemsDetailsRV.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        // The adapter receives the order's items, status, id and review flags, plus the listener
        // as it stands now.
        addedItemsDetailsAdapter = new AddedItemsDetailsAdapter(context, fm, orderItem.getItems() , orderItem.getStatus_location(),listener,list.get(position).getId(),orderItem.isIs_reviewed(),orderItem.isCanReview());
        addedItemsDetailsRV.setAdapter(addedItemsDetailsAdapter);

        locationNameTV.setText(orderItem.getShipping_address().getLocation_name());
        // Shows only the first address line; an empty address list throws here.
        locationDescTV.setText(String.valueOf(orderItem.getShipping_address().getAddress1().get(0)));
        subTotalValueTV.setText(orderItem.getFormated_sub_total());
        promoCodeValueTV.setText(orderItem.getFormated_discount_amount());
        totalPriceTV.setText(orderItem.getFormated_grand_total());
        EstimatedDeliveryDateTV.setText("- " + orderItem.getEstimated_delivery());

        // Highlight the progress steps up to the order's current status
        if (orderItem.getStatus_location().contentEquals("0")){
            // Status "0" only turns the first label black; the lines and icons keep their layout
            // defaults. Any value other than "0" to "3" leaves the whole bar untouched.
            orderedTV.setTextColor(context.getResources().getColor(R.color.BlackColor));

        }else if (orderItem.getStatus_location().contentEquals("1")){
            // The check is an exact, case-sensitive match on "Canceled". When it matches, the
            // second step shows the canceled icon and text instead of the selected icon, and its
            // lines are still colored.
            if (orderItem.getStatus_label().equals("Canceled")){
                Glide.with(context).load(R.drawable.canceled_icon).into(processingIV);
                processingTV.setText(context.getResources().getString(R.string.canceled));
            }else {
                Glide.with(context).load(R.drawable.selected).into(processingIV);
            }
            FirstLineView.setBackgroundColor(context.getResources().getColor(R.color.Orange));
            firstLineViewID.setBackgroundColor(context.getResources().getColor(R.color.Orange));
            processingTV.setTextColor(context.getResources().getColor(R.color.BlackColor));

        }else if (orderItem.getStatus_location().contentEquals("2")){

            // Status "2" fills steps one to three. For example, the shipped label is replaced by
            // the order's status label, while the fourth step keeps its defaults.
            secondLineViewID.setBackgroundColor(context.getResources().getColor(R.color.Orange));
            secondLineFirstPartViewID.setBackgroundColor(context.getResources().getColor(R.color.Orange));
            Glide.with(context).load(R.drawable.selected).into(ThirdStep);
            shippedTV.setTextColor(context.getResources().getColor(R.color.BlackColor));

            FirstLineView.setBackgroundColor(context.getResources().getColor(R.color.Orange));
            firstLineViewID.setBackgroundColor(context.getResources().getColor(R.color.Orange));
            Glide.with(context).load(R.drawable.selected).into(processingIV);
            processingTV.setTextColor(context.getResources().getColor(R.color.BlackColor));
            shippedTV.setText(orderItem.getStatus_label());


        }else if (orderItem.getStatus_location().contentEquals("3")){

            // Status "3" repeats the work done for steps two and one and also fills the fourth
            // step, so every line is orange and the delivered label shows the status label.
            thirdLineViewID.setBackgroundColor(context.getResources().getColor(R.color.Orange));
            thirdLineFirstPartViewID.setBackgroundColor(context.getResources().getColor(R.color.Orange));
            Glide.with(context).load(R.drawable.selected).into(fourthStep);
            deliveredTV.setTextColor(context.getResources().getColor(R.color.BlackColor));

            secondLineViewID.setBackgroundColor(context.getResources().getColor(R.color.Orange));
            secondLineFirstPartViewID.setBackgroundColor(context.getResources().getColor(R.color.Orange));
            Glide.with(context).load(R.drawable.selected).into(ThirdStep);
            shippedTV.setTextColor(context.getResources().getColor(R.color.BlackColor));

            FirstLineView.setBackgroundColor(context.getResources().getColor(R.color.Orange));
            firstLineViewID.setBackgroundColor(context.getResources().getColor(R.color.Orange));
            Glide.with(context).load(R.drawable.selected).into(processingIV);
            processingTV.setTextColor(context.getResources().getColor(R.color.BlackColor));

            deliveredTV.setText(orderItem.getStatus_label());

        }

        // getCanCancel returns the String Gson made of the JSON boolean. A null value throws here,
        // and only "false" disables the button.
        if(orderItem.getCanCancel().equals("false")){
            // Only the exact string "false" disables the button; "true" or any other text keeps it
            // active.
            cancelOrderBtn.setEnabled(false);
            cancelOrderBtn.setBackgroundColor(context.getResources().getColor(R.color.TabBarUnSelectedColor));
        }

        // Uses "ar".equals, unlike the matches call in onCreateView; both test for the same
        // language and mirror an arrow.
        if ("ar".equals(Language.getLanguage(context))){
            helpArrowIV.setScaleX(-1);
        }

    }

    /**
     * Sends the cancel request only when Utilities reports a network connection. Otherwise the
     * connection error popup is shown and nothing is sent.
     */
    @Override
    public void LoadData() {

        if(Utilities.isNetworkAvailable(context)) {
            cancelOrderPresenter.cancelOrder(MyOrdersDetails.this, order_ID, args2);
        }else{
            ConnectionErrorPopup();
        }
    }

    /**
     * Retries by running LoadData again, which checks the network again before sending.
     */
    @Override
    public void didCallingConnectionError() {
        LoadData();
    }


    /**
     * Only these six ids get a click listener, so onViewClicked runs only for them.
     */
    @OnClick({R.id.cancelOrderBtn,R.id.YesCancelOrderButton,R.id.NoCancelOrderButton,R.id.CloseCancelOrderPopupIVID,R.id.ArrowBackIVID,R.id.HelpLLID})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            // Pops this fragment off the back stack and dismisses any CookieBar showing on the
            // activity.
            case R.id.ArrowBackIVID:
                fm.popBackStack();
                CookieBar.dismiss(getActivity());
                break;
            case R.id.cancelOrderBtn:
                // The animations start before the overlay and its content become visible, so the
                // popup fades and slides in.
                CancelOrderRLID.setAnimation(myFadeInAnimation);
                CancelOrderRLID.startAnimation(myFadeInAnimation);
                CancelOrderContentRLID.setAnimation(mySlideUpAnimation);
                CancelOrderContentRLID.startAnimation(mySlideUpAnimation);
                CancelOrderRLID.setVisibility(View.VISIBLE);
                CancelOrderContentRLID.setVisibility(View.VISIBLE);
                break;
            case R.id.NoCancelOrderButton:
                CancelOrderRLID.setAnimation(myFadeOutAnimation);
                CancelOrderRLID.startAnimation(myFadeOutAnimation);
                CancelOrderContentRLID.setAnimation(mySlideDownAnimation);
                CancelOrderContentRLID.startAnimation(mySlideDownAnimation);
                // Both layers are hidden right after the closing animations start.
                // CloseCancelOrderPopupIVID runs the same steps.
                CancelOrderRLID.setVisibility(View.GONE);
                CancelOrderContentRLID.setVisibility(View.GONE);
                break;
            case R.id.YesCancelOrderButton:
                // Confirming sends the request but leaves the popup open; isOrderCanceled closes
                // it on success.
                LoadData();
                break;
            case R.id.HelpLLID:
                // Replaces the details container with a new HelpFragment under the back stack name
                // "", so pressing back returns to this screen.
                fm.beginTransaction().replace(R.id.OrdersDetailsMainLayoutID,new HelpFragment()).addToBackStack("").commit();
                break;
            case R.id.CloseCancelOrderPopupIVID:
                CancelOrderRLID.setAnimation(myFadeOutAnimation);
                CancelOrderRLID.startAnimation(myFadeOutAnimation);
                CancelOrderContentRLID.setAnimation(mySlideDownAnimation);
                CancelOrderContentRLID.startAnimation(mySlideDownAnimation);
                CancelOrderRLID.setVisibility(View.GONE);
                CancelOrderContentRLID.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Callback from CancelOrderPresenter. A null response is treated as a connection error.
     * Otherwise the status code string picks the branch: "200" closes the popup and leaves the
     * screen, while a code such as "400" shows the message from the response in the error dialog.
     */
    @Override
    public void isOrderCanceled(CancelOrderResponse cancelOrderResponse) {
        if (cancelOrderResponse!=null) {
            switch (cancelOrderResponse.getStatus().getCode()) {
                case "200":
                    CancelOrderRLID.setAnimation(myFadeOutAnimation);
                    CancelOrderRLID.startAnimation(myFadeOutAnimation);
                    CancelOrderContentRLID.setAnimation(mySlideDownAnimation);
                    CancelOrderContentRLID.startAnimation(mySlideDownAnimation);
                    CancelOrderRLID.setVisibility(View.GONE);
                    CancelOrderContentRLID.setVisibility(View.GONE);

                    // Leaves the details screen once the order is canceled.
                    fm.popBackStack();

                    // Sends a local broadcast with action "cancelOrder", so receivers registered
                    // in this app for that action can react to the cancellation.
                    Intent intent=new Intent("cancelOrder");
                    LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
                    break;
                default:
                    errDialogTxt.setText(cancelOrderResponse.getStatus().getMessage());
                    errDialog.show();
                    break;
            }
        }else {
            ConnectionErrorPopup();
        }
    }
}
