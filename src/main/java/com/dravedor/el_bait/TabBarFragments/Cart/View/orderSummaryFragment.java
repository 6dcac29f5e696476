/*
 * Shows the order summary before checkout and submits the order. onCreateView binds the views and
 * puts locale and channel into args2. GetBundle then builds the order arguments in args, either
 * from the fragment's arguments (saving them to shared preferences) or from the last saved ones,
 * and calls LoadData to send the prepare request. didPrepareOrderLoaded fills in the product list,
 * prices, shipping and address from the reply; the checkout row sends the submit request, and
 * didSubmitOrderLoaded shows the success popup. FromWhichWebService records which request went
 * last, so didCallingConnectionError repeats the right one.
 */
package com.dravedor.el_bait.TabBarFragments.Cart.View;

import android.content.Context;
import android.content.SharedPreferences;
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dravedor.el_bait.General.BaseFragment;
import com.dravedor.el_bait.General.Core.Responses.StatusResponse;
import com.dravedor.el_bait.General.Language;
import com.dravedor.el_bait.General.Utilities;
import com.dravedor.el_bait.Network.Listeners.PrepareOrderListener;
import com.dravedor.el_bait.Network.Listeners.SubmitOrderListener;
import com.dravedor.el_bait.Network.Presenters.PrepareOrderPresenter;
import com.dravedor.el_bait.Network.Presenters.SubmitOrderPresenter;
import com.dravedor.el_bait.Network.Responses.PrepareOrderResponse;
import com.dravedor.el_bait.R;
import com.dravedor.el_bait.TabBarFragments.Cart.Adapters.ListOfProductsInOrderSummaryAdapter;
import com.dravedor.el_bait.TabBarFragments.Me.AddAddress.AddressesFragment;
import com.dravedor.el_bait.TabBarFragments.Me.MyOrdersFragment;

import java.util.HashMap;
import java.util.Map;

import org.aviran.cookiebar2.CookieBar;

public class orderSummaryFragment extends BaseFragment implements PrepareOrderListener, SubmitOrderListener {
  Context context;
  View view;
  /**
   * Replaced in GetBundle by the fragment's arguments, or by a fresh Bundle when there are none,
   * so the Change location case always has a bundle to write into.
   */
  Bundle bundle=new Bundle();
  FragmentManager fm;
  Animation myFadeInAnimation,mySlideUpAnimation,myFadeOutAnimation,mySlideDownAnimation;

  PrepareOrderPresenter prepareOrderPresenter=new PrepareOrderPresenter();
  /**
   * Order payload for the prepare request: payment method and billing and shipping address
   * entries, keyed in bracket form such as "billing[address_id]".
   */
  Map<String,String> args=new HashMap<>();
  SubmitOrderPresenter submitOrderPresenter=new SubmitOrderPresenter();
  /**
   * Holds only locale and channel; it is filled before GetBundle runs and is sent with both the
   * prepare and the submit request.
   */
  Map<String,String> args2=new HashMap<>();
  ListOfProductsInOrderSummaryAdapter listOfProductsInOrderSummaryAdapter;
  /**
   * Either "PrepareOrder" or "SubmitOrder"; didCallingConnectionError switches on it to choose
   * which request to repeat.
   */
  String FromWhichWebService;
  String shippingMsg;

  @BindView(R.id.ListProductsRVID) RecyclerView ListProductsRV;
  @BindView(R.id.MainLoadingRLID) RelativeLayout MainLoadingRL;
  @BindView(R.id.SubtotalTVID) TextView SubtotalTV;
  @BindView(R.id.PromoCodeTVID) TextView PromoCodeTV;
  @BindView(R.id.FreeShippingTVID) TextView FreeShippingTV;
  @BindView(R.id.TotalPrice) TextView TotalPrice;
  @BindView(R.id.LocationNameTVID) TextView LocationNameTV;
  @BindView(R.id.AddressTVID) TextView AddressTV;
  @BindView(R.id.EstimatedDeliveryDateTVID) TextView EstimatedDeliveryDateTV;
  @BindView(R.id.EstimatedFreeShippingTVID) TextView EstimatedFreeShippingTV;
  @BindView(R.id.OrderSubmittedSuccessfullyRLID) RelativeLayout OrderSubmittedSuccessfullyRL;
  @BindView(R.id.OrderSubmittedSuccessfullyContentRLID) RelativeLayout OrderSubmittedSuccessfullyContentRL;
  @BindView(R.id.TrackOrderButtonID) Button TrackOrderButton;
  @BindView(R.id.ChangeLocationRLID) RelativeLayout ChangeLocationRL;
  @BindView(R.id.CheckOutButtonLLID) LinearLayout CheckOutButtonLL;
  @BindView(R.id.QualifiedShippingTVID) TextView QualifiedShippingTV;
  @BindView(R.id.CloseOrderSubmittedSuccessfullyPopupIVID) ImageView CloseOrderSubmittedSuccessfullyPopupIV;
  @BindView(R.id.BackArrowIVID) ImageView BackArrowIV;
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    view = inflater.inflate(R.layout.order_summary_layout, container, false);
    context=getContext();
    // Binding must come before GetBundle, which sets QualifiedShippingTV and, through LoadData,
    // shows MainLoadingRL; unbound fields would still be null there.
    ButterKnife.bind(this,view);
    setContext(context,this);
    fm=getFragmentManager();

    args2.put("locale", Language.getLanguage(context));
    args2.put("channel", Language.getCountryCode(context));

    GetBundle();
    GetAnimation();
    return view;
  }

  /**
   * Loads the four animations that the success popup uses: fade in and slide up on showing, fade
   * out and slide down on closing.
   */
  public void GetAnimation() {
    myFadeInAnimation = AnimationUtils.loadAnimation(context, R.anim.header_fade_in);
    mySlideUpAnimation = AnimationUtils.loadAnimation(context, R.anim.fragments_slide_up);
    mySlideDownAnimation = AnimationUtils.loadAnimation(context, R.anim.fragments_slide_down);
    myFadeOutAnimation = AnimationUtils.loadAnimation(context, R.anim.buttons_animation_fadeout);
  }


  public void GetBundle()
  {
    bundle=getArguments();
    if(bundle!=null) {
      // The shipping message is shown exactly as passed; it is only set when the fragment has
      // arguments.
      shippingMsg = bundle.getString("shipMsg");
      QualifiedShippingTV.setText(shippingMsg);

      // The same AddressName fills both the billing and the shipping address line, with
      // use_for_shipping true. For example, AddressName "Main St 5" and AddressID "7" give five
      // entries, two of them "Main St 5".
      args.put("payment[method]","cashondelivery");
      args.put("billing[address1][0]",bundle.getString("AddressName"));
      args.put("billing[use_for_shipping]","true");
      args.put("billing[address_id]",bundle.getString("AddressID"));
      args.put("shipping[address1][0]",bundle.getString("AddressName"));

      // Saved so that a later instance created without arguments can take the else branch and
      // prepare the same order again.
      insertToSP(args);
    }
    else {
      // No arguments: reuse the order arguments saved last time; Change location still has a
      // bundle to hand the address list.
      args = readFromSP();
      bundle = new Bundle();
    }
    LoadData();
  }

  /**
   * Turns the map into one JSON string with Gson and stores it under key "map" in the preferences
   * file "HashMap". Each call overwrites the previous order, and apply writes in the background.
   */
  private void insertToSP(Map<String, String> map) {
    Gson gson = new Gson();
    String jsonString = gson.toJson(map);
    SharedPreferences sharedPreferences = getActivity().getSharedPreferences("HashMap", Context.MODE_PRIVATE);
    SharedPreferences.Editor editor = sharedPreferences.edit();
    editor.putString("map", jsonString);
    editor.apply();
  }

  private Map<String,String> readFromSP(){

    SharedPreferences sharedPreferences = getActivity().getSharedPreferences("HashMap", Context.MODE_PRIVATE);
    // The default is the JSON of an empty map, "{}", so when nothing has been saved yet, the
    // method returns an empty map instead of failing on a missing value.
    String defValue = new Gson().toJson(new HashMap<String,String>());
    String json= sharedPreferences.getString("map",defValue);
    // The TypeToken keeps the generic type, so Gson builds a Map of String to String rather than
    // an untyped map.
    TypeToken<Map<String,String>> token = new TypeToken<Map<String,String>>() {};
    return new Gson().fromJson(json,token.getType());

  }


  @OnClick({R.id.CloseOrderSubmittedSuccessfullyPopupIVID, R.id.TrackOrderButtonID,R.id.ChangeLocationRLID,R.id.CheckOutButtonLLID,R.id.BackArrowIVID})
  public void OnClickView(View view) {
    // One handler serves all five bound ids; each case is picked by the clicked view's id.
    switch (view.getId()) {
      case R.id.CloseOrderSubmittedSuccessfullyPopupIVID:
        OrderSubmittedSuccessfullyRL.setAnimation(myFadeOutAnimation);
        OrderSubmittedSuccessfullyRL.startAnimation(myFadeOutAnimation);
        OrderSubmittedSuccessfullyContentRL.setAnimation(mySlideDownAnimation);
        OrderSubmittedSuccessfullyContentRL.startAnimation(mySlideDownAnimation);
        OrderSubmittedSuccessfullyRL.setVisibility(View.GONE);
        OrderSubmittedSuccessfullyContentRL.setVisibility(View.GONE);
        break;
      case R.id.TrackOrderButtonID:
        // Opens the order list over the summary in OrderSummaryMainLayoutID with a back-stack
        // entry, so Back returns here; the success popup is closed the same way as with the close
        // icon.
        MyOrdersFragment myOrdersFragment=new MyOrdersFragment();
        fm.beginTransaction().add(R.id.OrderSummaryMainLayoutID,myOrdersFragment).addToBackStack("").commit();
        OrderSubmittedSuccessfullyRL.setAnimation(myFadeOutAnimation);
        OrderSubmittedSuccessfullyRL.startAnimation(myFadeOutAnimation);
        OrderSubmittedSuccessfullyContentRL.setAnimation(mySlideDownAnimation);
        OrderSubmittedSuccessfullyContentRL.startAnimation(mySlideDownAnimation);
        OrderSubmittedSuccessfullyRL.setVisibility(View.GONE);
        OrderSubmittedSuccessfullyContentRL.setVisibility(View.GONE);
        break;

      case R.id.ChangeLocationRLID:
        AddressesFragment addressesFragment = new AddressesFragment();
        bundle.putString("FromWhichFragment","AddressFromOrderSummary");
        // The back-stack entry lets Back return here; MainActivity.onBackPressed finds the list and
        // pops the entry by this name. Only this summary makes way for the list: add pages that
        // showed the shipping page may share its container and stay. The list shares this
        // summary's arguments: they tell AddressesFragment the current address and that it was
        // opened from the order summary, and the address picked there replaces the current one, so
        // that this summary, built again on Back, prepares the picked address.
        fm.beginTransaction().remove(this).add(R.id.ShippingMainLayoutID, addressesFragment, "AddressesFromOrderSummary")
                .addToBackStack("AddressesFromOrderSummary").commit();
        addressesFragment.setArguments(bundle);
        break;

      case R.id.CheckOutButtonLLID:
        // The loading layer stays up until didSubmitOrderLoaded hides it.
        MainLoadingRL.setVisibility(View.VISIBLE);
        // Only locale and channel go with the submit; the address and payment were already sent by
        // the prepare request.
        submitOrderPresenter.getSubmitOrder(this,args2);
        FromWhichWebService = "SubmitOrder";
        break;

      case R.id.BackArrowIVID:
        // Returns to the previous back-stack entry and dismisses any CookieBar still showing on
        // the activity.
        fm.popBackStack();
        CookieBar.dismiss(getActivity());
        break;

    }
  }

  @Override
  public void LoadData() {
    // Set before the network check, so the retry from the offline popup repeats the prepare request.
    FromWhichWebService = "PrepareOrder";
    if (Utilities.isNetworkAvailable(context)) {
      MainLoadingRL.setVisibility(View.VISIBLE);
      prepareOrderPresenter.getPrepareOrder(this,args,args2);
    } else {
      ConnectionErrorPopup();
    } }

  /**
   * Called to retry after a connection failure. The loading layer is shown again, and the request
   * named in FromWhichWebService is repeated with the same arguments.
   */
  @Override
  public void didCallingConnectionError() {
    MainLoadingRL.setVisibility(View.VISIBLE);
    switch (FromWhichWebService) {
      case "PrepareOrder":
        prepareOrderPresenter.getPrepareOrder(this,args , args2);
                break;
      case "SubmitOrder":
        MainLoadingRL.setVisibility(View.VISIBLE);
        submitOrderPresenter.getSubmitOrder(this, args2);
        break;
    }
    // The error bar is dismissed once the retry has been sent.
    CookieBar.dismiss(getActivity());

  }

  @Override
  public void didPrepareOrderLoaded(PrepareOrderResponse response) {
    // The loading layer is hidden first, so it goes away whatever the outcome, including a null
    // reply.
    MainLoadingRL.setVisibility(View.GONE);
    if(response!=null)
    {
      // The status code is compared as a string: only "200" fills the screen, and any other code
      // shows the server's message in the error dialog.
      switch (response.getStatus().getCode()) {
        case "200":
          ListProductsRV.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
          // A new adapter is built on every successful prepare, so a reload replaces the product
          // list.
          listOfProductsInOrderSummaryAdapter = new ListOfProductsInOrderSummaryAdapter(context, fm,response.getData().getCart().getItems());
          ListProductsRV.setAdapter(listOfProductsInOrderSummaryAdapter);

          SubtotalTV.setText(response.getData().getCart().getFormated_sub_total());
          PromoCodeTV.setText(response.getData().getCart().getFormated_discount());
          TotalPrice.setText(response.getData().getCart().getFormated_grand_total());

          // matches needs the whole string to equal "0": a price of "0" shows the Free text and
          // the estimated free-shipping line, while "0.00" would show the formatted price instead.
          if (response.getData().getCart().getSelected_shipping_rate().getPrice().matches("0")) {
            FreeShippingTV.setText(getResources().getString(R.string.Free));
            EstimatedFreeShippingTV.setVisibility(View.VISIBLE);
          } else {
            FreeShippingTV.setText(response.getData().getCart().getSelected_shipping_rate().getFormated_price());
            EstimatedFreeShippingTV.setVisibility(View.GONE);
          }

          LocationNameTV.setText(response.getData().getCart().getShipping_address().getLocation_name());
          // Only the first entry of the address1 list is shown.
          AddressTV.setText(response.getData().getCart().getShipping_address().getAddress1().get(0));

          EstimatedDeliveryDateTV.setText(response.getData().getCart().getEstimated_delivery());
          break;

        default:
          errDialogTxt.setText(response.getStatus().getMessage());
          errDialog.show();
          break;

      }
    }
    else
    {
      ConnectionErrorPopup();
    }
  }

  @Override
  public void didSubmitOrderLoaded(StatusResponse response) {
    MainLoadingRL.setVisibility(View.GONE);
    if(response!=null)
    {
      switch (response.getStatus().getCode()) {
        case "200":
          OrderSubmittedSuccessfullyRL.setAnimation(myFadeInAnimation);
          OrderSubmittedSuccessfullyRL.startAnimation(myFadeInAnimation);
          OrderSubmittedSuccessfullyContentRL.setAnimation(mySlideUpAnimation);
          OrderSubmittedSuccessfullyContentRL.startAnimation(mySlideUpAnimation);
          OrderSubmittedSuccessfullyRL.setVisibility(View.VISIBLE);
          OrderSubmittedSuccessfullyContentRL.setVisibility(View.VISIBLE);
          break;
        default:
          errDialogTxt.setText(response.getStatus().getMessage());
          errDialog.show();
          break;
      }
    }
    else
    {
      // A null reply is treated as a connection failure; since FromWhichWebService is
      // "SubmitOrder" here, a retry repeats the submit.
      ConnectionErrorPopup();
    }
  }


}
