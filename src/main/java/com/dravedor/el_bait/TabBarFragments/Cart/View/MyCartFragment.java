/*
 * Shows the shopping cart. On creation it fetches the cart and fills a RecyclerView, the subtotal,
 * the total and a shipping message, switching between the filled and empty layouts. The adapter
 * calls back through didCallingRemoveItemFromCart to delete an item or change its quantity. Each
 * presenter answers through its matching did...Loaded callback, which hides the loading overlay
 * and refreshes the screen. Every request first records its name in FromWhichWebService so that
 * didCallingConnectionError can send it again. Checkout opens the shipping screen when the user is
 * logged in; otherwise an email panel appears, and checking the address leads to sign-up or login.
 */
package com.dravedor.el_bait.TabBarFragments.Cart.View;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravedor.el_bait.General.BaseFragment;
import com.dravedor.el_bait.General.Core.Responses.StatusResponse;
import com.dravedor.el_bait.General.Language;
import com.dravedor.el_bait.General.RestClient.AccessTokenAdapter;
import com.dravedor.el_bait.General.Utilities;
import com.dravedor.el_bait.Network.Listeners.CheckAccountListener;
import com.dravedor.el_bait.Network.Listeners.ClearCartListener;
import com.dravedor.el_bait.Network.Listeners.ItemsListInMyCartListener;
import com.dravedor.el_bait.Network.Listeners.RemoveItemFromCartListener;
import com.dravedor.el_bait.Network.Listeners.UpdateCartListener;
import com.dravedor.el_bait.Network.Models.MyCart.ItemsListInMyCartItemsModel;
import com.dravedor.el_bait.Network.Presenters.CheckAccountPresenter;
import com.dravedor.el_bait.Network.Presenters.ClearCartPresenter;
import com.dravedor.el_bait.Network.Presenters.ItemsListInMyCartPresenter;
import com.dravedor.el_bait.Network.Presenters.RemoveItemFromCartPresenter;
import com.dravedor.el_bait.Network.Presenters.UpdateCartPresenter;
import com.dravedor.el_bait.Network.Responses.CheckAccountResponse;
import com.dravedor.el_bait.Network.Responses.ItemsListInMyCartResponse;
import com.dravedor.el_bait.Network.Responses.UpdateCartResponse;
import com.dravedor.el_bait.R;
import com.dravedor.el_bait.TabBarFragments.Cart.Adapters.ListProductInMyCartAdapter;
import com.dravedor.el_bait.TabBarFragments.Cart.RemoveItemFromCartFromAdapterListener;
import com.dravedor.el_bait.TabBarFragments.LoginAndSignUp.LoginFragment;
import com.dravedor.el_bait.TabBarFragments.LoginAndSignUp.SignUpFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.aviran.cookiebar2.CookieBar;

/**
 * Acts as the callback target for five presenters (list, check account, remove, update, clear) and
 * for the cart adapter, so every network result and row action for the cart comes back through the
 * methods below.
 */
public class MyCartFragment extends BaseFragment implements ItemsListInMyCartListener,CheckAccountListener,
        RemoveItemFromCartFromAdapterListener,RemoveItemFromCartListener,UpdateCartListener,ClearCartListener{
    @BindView(R.id.closeCheckAccountIVID)
    ImageView closeCheckAccountIV;
    @BindView(R.id.editTextTextEmailAddress)
    EditText editTextTextEmailAddress;
    @BindView(R.id.check_email)
    ImageButton check_email;
    @BindView(R.id.CheckEmailRLID)
    RelativeLayout CheckEmailRL;
    @BindView(R.id.emailCard)
    CardView emailCard;
    @BindView(R.id.MyCartItemsRVID)
    RecyclerView MyCartItemsRV;
    @BindView(R.id.CheckBestSellerButtonID)
    Button CheckBestSellerButton;
    @BindView(R.id.MainLoadingRLID)
    RelativeLayout MainLoadingRL;
    @BindView(R.id.SubtotalTVID)
    TextView SubtotalTV;
    @BindView(R.id.ShippingFeesTVID)
    TextView ShippingFeesTV;
    @BindView(R.id.TotalPrice)
    TextView TotalPrice;
    @BindView(R.id.CloseIVID)
    ImageView CloseIV;
    @BindView(R.id.ClearCartTVID)
    TextView ClearCartTV;

    /**
     * Loaded once in GetAnimation; they are used only to show and hide the email panel made of
     * CheckEmailRL and emailCard.
     */
    Animation myFadeInAnimation, mySlideUpAnimation, mySlideDownAnimation, myFadeOutAnimation;
    View view;
    Context context;
    FragmentManager fm;
    CheckAccountPresenter checkAccountPresenter = new CheckAccountPresenter();
    /**
     * Rows currently on screen. They are passed to the adapter when a list or update result
     * arrives, then edited in place on deletion and followed by notifyDataSetChanged.
     */
    ArrayList<ItemsListInMyCartItemsModel> List;
    ListProductInMyCartAdapter listProductInMyCartAdapter;
    ItemsListInMyCartPresenter itemsListInMyCartPresenter = new ItemsListInMyCartPresenter();

    @BindView(R.id.ShippingAmountLLID)
    LinearLayout ShippingAmountLL;
    /**
     * Formatted strings from the last successful response, forwarded to the shipping screen at
     * checkout. freeShippingMsg is null whenever the free-shipping status is not "1".
     * shippingPrice keeps its previous value, null at first, when a response has no selected
     * shipping rate.
     */
    String Subtotal,TotalPriceString,freeShippingMsg,shippingPrice;
    // Name of the last web service called, used to retry it after a connection error
    String FromWhichWebService;

    RemoveItemFromCartPresenter removeItemFromCartPresenter=new RemoveItemFromCartPresenter();
    /**
     * Id of the item last deleted or re-quantified; the retry path and the row removal in
     * didRemoveItemFromCartLoaded both read it.
     */
    String ItemID;

    @BindView(R.id.CartIsNotEmptyRLID)
    RelativeLayout CartIsNotEmptyRL;
    @BindView(R.id.EmptyCartLLID)
    ScrollView EmptyCartLL;

    @BindView(R.id.CheckOutButtonLLID)
    LinearLayout CheckOutButtonLL;

    UpdateCartPresenter updateCartPresenter = new UpdateCartPresenter();
    /**
     * Body of the quantity update. It is cleared before each use so it holds one "qty[id]" entry,
     * which a retry sends again unchanged.
     */
    Map<String, String> args = new HashMap<>();

    ClearCartPresenter clearCartPresenter = new ClearCartPresenter();

    /**
     * Holds "locale" and "channel". It is filled in onCreateView before LoadData runs, and every
     * presenter call except item removal sends it.
     */
    Map<String, String> args2 = new HashMap<>();
    /**
     * Used here only for the logged-in check at checkout.
     */
    AccessTokenAdapter accessTokenAdapter=new AccessTokenAdapter("");

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.my_cart_layout, container, false);
        context = getContext();
        setContext(context, this);
        ButterKnife.bind(this, view);
        fm=getFragmentManager();
        GetAnimation();

        // These entries must be in place before LoadData, because the first list request already
        // sends args2.
        args2.put("locale", Language.getLanguage(context));
        args2.put("channel", Language.getCountryCode(context));
        LoadData();
        return view;
    }
    /**
     * One handler for the six clickable views; the switch routes each view id to its action.
     */
    @OnClick({R.id.ClearCartTVID,R.id.check_email,R.id.closeCheckAccountIVID,R.id.CheckOutButtonLLID,R.id.CloseIVID,
            R.id.CheckBestSellerButtonID})
    public void OnClickView(View view)
    {
        switch (view.getId()){
            // Closing and the empty-cart "best seller" button do the same thing: leave the cart by
            // popping the back stack and dismiss any CookieBar still showing.
            case R.id.CloseIVID:
            case R.id.CheckBestSellerButtonID:
                fm.popBackStack();
                CookieBar.dismiss(getActivity());
                break;
                case R.id.ClearCartTVID:
                    // The overlay stays up until didClearCartLoaded hides it.
                    MainLoadingRL.setVisibility(View.VISIBLE);
                    FromWhichWebService="ClearCart";
                    clearCartPresenter.getClearCart(this, args2);
                    break;
            case R.id.check_email:
                // No request is sent for a blank field; the hint turns red as the only cue.
                if (!editTextTextEmailAddress.getText().toString().isEmpty()){
                    checkAccountPresenter.getCheckAccount(MyCartFragment.this, editTextTextEmailAddress.getText().toString(),args2);
                    FromWhichWebService="CheckAccount";
                }else{
                    editTextTextEmailAddress.setHintTextColor(getResources().getColor(R.color.Red));
                }
                break;
            case R.id.closeCheckAccountIVID:
                // The fade and slide animations are started before the views are set to GONE.
                CheckEmailRL.startAnimation(myFadeOutAnimation);
                emailCard.startAnimation(mySlideDownAnimation);
                CheckEmailRL.setVisibility(View.GONE);
                emailCard.setVisibility(View.GONE);
                break;
            case R.id.CheckOutButtonLLID:
                // When logged in, the four totals strings go to ShippingInMyCartFragment under the
                // keys "Subtotal", "TotalPriceString", "shipMsg" and "shipPrice". The last two may
                // be null.
                if(accessTokenAdapter.isLoggedIn(context)) {
                    ShippingInMyCartFragment shippingInMyCartFragment = new ShippingInMyCartFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("Subtotal", Subtotal);
                    bundle.putString("TotalPriceString", TotalPriceString);
                    bundle.putString("shipMsg", freeShippingMsg);
                    bundle.putString("shipPrice", shippingPrice);
                    // replace inside MyCartMainLayoutID with addToBackStack, so pressing back
                    // returns to the cart.
                    fm.beginTransaction().replace(R.id.MyCartMainLayoutID, shippingInMyCartFragment).addToBackStack("").commit();
                    shippingInMyCartFragment.setArguments(bundle);
                }else{
                    // When not logged in, the email panel is shown instead, and checkout continues
                    // through check_email.
                    CheckEmailRL.startAnimation(myFadeInAnimation);
                    emailCard.startAnimation(mySlideUpAnimation);
                    CheckEmailRL.setVisibility(View.VISIBLE);
                    emailCard.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    @Override
    public void LoadData() {
        if (Utilities.isNetworkAvailable(context)) {
            MainLoadingRL.setVisibility(View.VISIBLE);
            itemsListInMyCartPresenter.getCartList(this, args2);
        } else {
           ConnectionErrorPopup();
        }
        FromWhichWebService="ListItem";
    }

    @Override
    public void didCallingConnectionError() {
        CookieBar.dismiss(getActivity());
        MainLoadingRL.setVisibility(View.VISIBLE);
        switch (FromWhichWebService){
            case "ListItem":
                itemsListInMyCartPresenter.getCartList(this, args2);
                break;
            case "CheckAccount":
                checkAccountPresenter.getCheckAccount(MyCartFragment.this, editTextTextEmailAddress.getText().toString(),args2);
                break;
            case "RemoveItemFromCart":
                removeItemFromCartPresenter.getRemoveItemFromCart(this,ItemID);
                break;
            case "UpdateCart":
                updateCartPresenter.getUpdateCart(this, args, args2);
                break;
            case "ClearCart":
                clearCartPresenter.getClearCart(this, args2);
                break;
        }
    }

    /**
     * Needs context to be set first, which onCreateView does before calling it.
     */
    public void GetAnimation() {
        myFadeInAnimation = AnimationUtils.loadAnimation(context,R.anim.header_fade_in);
        mySlideUpAnimation = AnimationUtils.loadAnimation(context,R.anim.fragments_slide_up);
        mySlideDownAnimation = AnimationUtils.loadAnimation(context,R.anim.fragments_slide_down);
        myFadeOutAnimation = AnimationUtils.loadAnimation(context,R.anim.buttons_animation_fadeout);
    }

    @Override
    public void didCheckAccountLoaded(CheckAccountResponse checkAccountResponse) {
        MainLoadingRL.setVisibility(View.GONE);
        if (checkAccountResponse!=null) {
            switch (checkAccountResponse.getStatus().getCode()) {
                case "200":
                    CheckEmailRL.startAnimation(myFadeOutAnimation);
                    emailCard.startAnimation(mySlideDownAnimation);
                    CheckEmailRL.setVisibility(View.GONE);
                    emailCard.setVisibility(View.GONE);
                    SignUpFragment signUpFragment = new SignUpFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("Email", editTextTextEmailAddress.getText().toString());
                    bundle.putString("FromWhere", "MyCart");
                    // add rather than replace leaves the cart view underneath the sign-up screen,
                    // and the back stack entry returns to it.
                    fm.beginTransaction().add(R.id.MyCartMainLayoutID, signUpFragment).addToBackStack("").commit();
                    signUpFragment.setArguments(bundle);
                    break;
                case "201":
                    CheckEmailRL.startAnimation(myFadeOutAnimation);
                    emailCard.startAnimation(mySlideDownAnimation);
                    CheckEmailRL.setVisibility(View.GONE);
                    emailCard.setVisibility(View.GONE);
                    LoginFragment loginFragment = new LoginFragment();
                    Bundle bundle2 = new Bundle();
                    bundle2.putString("Email", editTextTextEmailAddress.getText().toString());
                    bundle2.putString("FromWhere", "MyCart");
                    // Same add-on-top pattern as the sign-up branch, this time for login.
                    fm.beginTransaction().add(R.id.MyCartMainLayoutID, loginFragment).addToBackStack("").commit();
                    loginFragment.setArguments(bundle2);
                    break;
                default:
                    errDialogTxt.setText(checkAccountResponse.getStatus().getMessage());
                    errDialog.show();
                    break;
            }
        }else{
           ConnectionErrorPopup();
            FromWhichWebService="CheckAccount";
        }
    }

    @Override
    public void didItemsListInMyCartListLoaded(ItemsListInMyCartResponse ResponseObj) {
        MainLoadingRL.setVisibility(View.GONE);
        if (ResponseObj!=null) {
            switch (ResponseObj.getStatus().getCode()) {
                case "200":
                    if(ResponseObj.getData()!=null) {
                        if (ResponseObj.getData().getItems().size()>0) {
                            List=ResponseObj.getData().getItems();
                            // A new layout manager and a new adapter are created on every
                            // successful load, replacing any earlier adapter.
                            MyCartItemsRV.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
                            listProductInMyCartAdapter = new ListProductInMyCartAdapter(context, fm, List, this);
                            MyCartItemsRV.setAdapter(listProductInMyCartAdapter);
                            EmptyCartLL.setVisibility(View.GONE);
                            CartIsNotEmptyRL.setVisibility(View.VISIBLE);
                            Subtotal = ResponseObj.getData().getFormated_sub_total();
                            TotalPriceString = ResponseObj.getData().getFormated_grand_total();
                            SubtotalTV.setText(ResponseObj.getData().getFormated_sub_total());
                            TotalPrice.setText(ResponseObj.getData().getFormated_grand_total());

                            // Only a response with a selected rate overwrites shippingPrice.
                            if (ResponseObj.getData().getSelected_shipping_rate() != null) {
                                shippingPrice = ResponseObj.getData().getSelected_shipping_rate().getFormated_price();
                            }

                            // matches is a whole-string regex test, so "1" passes while "10" or "
                            // 1" does not. A passing status shows the message row and keeps the
                            // text for checkout.
                            if (ResponseObj.getData().getFreeShipping().getStatus().matches("1")) {
                                ShippingAmountLL.setVisibility(View.VISIBLE);
                                ShippingFeesTV.setText(ResponseObj.getData().getFreeShipping().getMessage());
                                freeShippingMsg = ResponseObj.getData().getFreeShipping().getMessage();
                            } else {
                                ShippingAmountLL.setVisibility(View.GONE);
                                freeShippingMsg = null;
                            }
                        }
                    }else{
                        EmptyCartLL.setVisibility(View.VISIBLE);
                        CartIsNotEmptyRL.setVisibility(View.GONE);
                        ClearCartTV.setVisibility(View.GONE);
                    }
                    break;
                default:
                    errDialogTxt.setText(ResponseObj.getStatus().getMessage());
                    errDialog.show();
                    break;
            }
        }else{
           ConnectionErrorPopup();
            FromWhichWebService="ListItem";
        }

    }

    @Override
    public void didCallingRemoveItemFromCart(String itemID, String Action, int Qty) {
        ItemID=itemID;
        MainLoadingRL.setVisibility(View.VISIBLE);
        switch (Action){
            case "DeleteItem":
                FromWhichWebService="RemoveItemFromCart";
                removeItemFromCartPresenter.getRemoveItemFromCart(this,ItemID);
                break;
            case "ChangeQuantity":
                // Clearing first ensures no quantity from an earlier item is sent again.
                args.clear();
                args.put("qty["+itemID+"]", String.valueOf(Qty));
                updateCartPresenter.getUpdateCart(this, args, args2);
                FromWhichWebService="UpdateCart";
                break;
        }
    }

    @Override
    public void didRemoveItemFromCartLoaded(ItemsListInMyCartResponse ResponseObj) {
        MainLoadingRL.setVisibility(View.GONE);
        if (ResponseObj!=null) {
            switch (ResponseObj.getStatus().getCode()) {
                case "200":
                        for (int i=0;i<List.size();i++) {
                            // The id comparison uses matches, so ItemID is read as a regex over
                            // the whole id; for digit-only ids like "12" this means an exact
                            // match, so "123" is not removed.
                            if (List.get(i).getId().matches(ItemID)) {
                                List.remove(List.get(i));
                            }
                        }
                        if(List.size()==0){
                            EmptyCartLL.setVisibility(View.VISIBLE);
                            CartIsNotEmptyRL.setVisibility(View.GONE);
                        }else{
                            SubtotalTV.setText(ResponseObj.getData().getFormated_sub_total());
                            TotalPrice.setText(ResponseObj.getData().getFormated_grand_total());
                            // The saved strings are read back from the TextViews, so they equal
                            // what the response set just above.
                            Subtotal=SubtotalTV.getText().toString();
                            TotalPriceString=TotalPrice.getText().toString();
                            if (ResponseObj.getData().getFreeShipping().getStatus().matches("1")) {
                                ShippingAmountLL.setVisibility(View.VISIBLE);
                                ShippingFeesTV.setText(ResponseObj.getData().getFreeShipping().getMessage());
                                freeShippingMsg = ResponseObj.getData().getFreeShipping().getMessage();
                            } else {
                                ShippingAmountLL.setVisibility(View.GONE);
                                freeShippingMsg = null;
                            }
                        }
                        // Runs on both branches, so the adapter sees the shortened List even when
                        // the cart becomes empty.
                        listProductInMyCartAdapter.notifyDataSetChanged();
                    break;
                default:
                    errDialogTxt.setText(ResponseObj.getStatus().getMessage());
                    errDialog.show();
                    break;
            }
        }else{
            ConnectionErrorPopup();
        }
    }

    @Override
    public void didUpdateCartLoaded(UpdateCartResponse ResponseObj) {
        MainLoadingRL.setVisibility(View.GONE);
        if (ResponseObj!=null) {
            switch (ResponseObj.getStatus().getCode()) {
                case "200":
                    if(ResponseObj.getData()!=null) {
                        if (ResponseObj.getData().getItems().size() > 0) {
                            List=ResponseObj.getData().getItems();
                            MyCartItemsRV.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
                            // The adapter gets the response's item list, the same object just
                            // stored in List.
                            listProductInMyCartAdapter = new ListProductInMyCartAdapter(context, fm, ResponseObj.getData().getItems(), this);
                            MyCartItemsRV.setAdapter(listProductInMyCartAdapter);
                            EmptyCartLL.setVisibility(View.GONE);
                            CartIsNotEmptyRL.setVisibility(View.VISIBLE);
                            Subtotal = ResponseObj.getData().getFormated_sub_total();
                            TotalPriceString = ResponseObj.getData().getFormated_grand_total();
                            SubtotalTV.setText(ResponseObj.getData().getFormated_sub_total());
                            TotalPrice.setText(ResponseObj.getData().getFormated_grand_total());

                            if (ResponseObj.getData().getSelected_shipping_rate() != null) {
                                shippingPrice = ResponseObj.getData().getSelected_shipping_rate().getFormated_price();
                            }

                            if (ResponseObj.getData().getFreeShipping().getStatus().matches("1")) {
                                ShippingAmountLL.setVisibility(View.VISIBLE);
                                ShippingFeesTV.setText(ResponseObj.getData().getFreeShipping().getMessage());
                                freeShippingMsg = ResponseObj.getData().getFreeShipping().getMessage();
                            } else {
                                ShippingAmountLL.setVisibility(View.GONE);
                                freeShippingMsg = null;
                            }
                        }
                    }else{
                        // Unlike the list-load handler, this branch leaves ClearCartTV visible.
                        EmptyCartLL.setVisibility(View.VISIBLE);
                        CartIsNotEmptyRL.setVisibility(View.GONE);
                    }
                    break;
                default:
                    errDialogTxt.setText(ResponseObj.getStatus().getMessage());
                    errDialog.show();
                    listProductInMyCartAdapter.UpdateQuantity();
                    break;
            }
        }else{
           ConnectionErrorPopup();
            listProductInMyCartAdapter.UpdateQuantity();
        }
    }

    @Override
    public void didClearCartLoaded(StatusResponse ResponseObj) {
        MainLoadingRL.setVisibility(View.GONE);
        if (ResponseObj!=null) {
            switch (ResponseObj.getStatus().getCode()) {
                case "200":
                        EmptyCartLL.setVisibility(View.VISIBLE);
                        CartIsNotEmptyRL.setVisibility(View.GONE);
                    break;
                default:
                    errDialogTxt.setText(ResponseObj.getStatus().getMessage());
                    errDialog.show();
                    break;
            }
        }else{
            // FromWhichWebService still holds "ClearCart" from the click, so a retry clears the
            // cart again.
            ConnectionErrorPopup();
        }
    }
}
