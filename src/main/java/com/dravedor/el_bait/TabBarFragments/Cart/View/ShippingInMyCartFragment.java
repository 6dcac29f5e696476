package com.dravedor.el_bait.TabBarFragments.Cart.View;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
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

import com.dravedor.el_bait.General.BaseFragment;
import com.dravedor.el_bait.General.Language;
import com.dravedor.el_bait.General.Utilities;
import com.dravedor.el_bait.Network.Listeners.AddPromoCodeListener;
import com.dravedor.el_bait.Network.Listeners.ItemsListInMyCartListener;
import com.dravedor.el_bait.Network.Listeners.ListAddressesListener;
import com.dravedor.el_bait.Network.Listeners.RemoveCodeListener;
import com.dravedor.el_bait.Network.Presenters.AddPromoCodePresenter;
import com.dravedor.el_bait.Network.Presenters.ItemsListInMyCartPresenter;
import com.dravedor.el_bait.Network.Presenters.ListAddressesPresenter;
import com.dravedor.el_bait.Network.Presenters.RemoveCodePresenter;
import com.dravedor.el_bait.Network.Responses.ItemsListInMyCartResponse;
import com.dravedor.el_bait.Network.Responses.ListAddressesResponse;
import com.dravedor.el_bait.Network.Responses.UpdateCartResponse;
import com.dravedor.el_bait.R;
import com.dravedor.el_bait.TabBarFragments.Cart.GetAddressIdFromAdapterListener;
import com.dravedor.el_bait.TabBarFragments.Me.AddAddress.NewAddressMapFragment;
import com.dravedor.el_bait.TabBarFragments.Me.Adapters.AddressesListAdapter;

import java.util.HashMap;
import java.util.Map;

import org.aviran.cookiebar2.CookieBar;

/**
 * Shipping step of the checkout: picks one of the saved addresses, applies or removes a promo code,
 * adds a new address and goes on to the order summary with the picked address.
 */
public class ShippingInMyCartFragment extends BaseFragment implements ListAddressesListener, GetAddressIdFromAdapterListener,
        AddPromoCodeListener, RemoveCodeListener, ItemsListInMyCartListener {

    @BindView(R.id.ListAddressRVID)
    RecyclerView ListAddressRV;
    @BindView(R.id.PromoCodeButtonID)
    Button PromoCodeButton;
    @BindView(R.id.PromoCodeETID)
    EditText PromoCodeET;
    @BindView(R.id.AddNewAddressLLID)
    LinearLayout AddNewAddressLL;
    @BindView(R.id.MainLoadingRLID)
    RelativeLayout MainLoadingRL;
    @BindView(R.id.BackArrowIVID)
    ImageView BackArrowIV;
    @BindView(R.id.CheckOutButtonLLID)
    LinearLayout CheckOutButtonLL;
    @BindView(R.id.SubtotalTVID)
    TextView SubtotalTV;
    @BindView(R.id.PromoCodeTVID)
    TextView PromoCodeTV;
    @BindView(R.id.FreeShippingTVID)
    TextView FreeShippingTV;
    @BindView(R.id.TotalPrice)
    TextView TotalPrice;
    @BindView(R.id.QualificationRLID)
    RelativeLayout QualificationRL;
    @BindView(R.id.QualifiedShippingTVID)
    TextView QualifiedShippingTV;
    @BindView(R.id.InvalidPromoCodeTVID)
    TextView InvalidPromoCodeTV;
    @BindView(R.id.FreeShippingRLID)
    RelativeLayout shippingLayout;
    @BindView(R.id.PromoCodeLLID)
    LinearLayout PromoCodeLL;

    View view;
    Context context;
    FragmentManager fm;
    /**
     * The free-shipping message of the cart last shown, handed on to the order summary.
     */
    String shipMsg;
    /**
     * The address picked in the list; AddressesListAdapter reports its first row as soon as it is
     * bound, so both are set once the list shows at least one address.
     */
    String AddressID, AddressName;
    /**
     * Names the last request sent ("CartList", "ListAddresses", "AddPromoCode" or "RemoveCode") so
     * the connection error bar's retry repeats it.
     */
    String FromWhichWebService;

    ItemsListInMyCartPresenter itemsListInMyCartPresenter = new ItemsListInMyCartPresenter();
    ListAddressesPresenter listAddressesPresenter = new ListAddressesPresenter();
    AddPromoCodePresenter addPromoCodePresenter = new AddPromoCodePresenter();
    RemoveCodePresenter removeCodePresenter = new RemoveCodePresenter();
    AddressesListAdapter addressesListAdapter;
    /**
     * Locale and channel, sent with every request of this screen.
     */
    Map<String, String> args2 = new HashMap<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.shipping_in_my_cart_layout, container, false);
        context = getContext();
        setContext(context, this);
        // Views must be bound before LoadData's replies write into them.
        ButterKnife.bind(this, view);
        fm = getFragmentManager();
        args2.put("locale", Language.getLanguage(context));
        args2.put("channel", Language.getCountryCode(context));
        LoadData();
        return view;
    }

    @OnClick({R.id.PromoCodeButtonID, R.id.AddNewAddressLLID, R.id.BackArrowIVID, R.id.CheckOutButtonLLID})
    public void OnClickView(View view) {
        switch (view.getId()) {
            case R.id.PromoCodeButtonID:
                // The button's label is the mode: it reads RemovePromoCode only while a code is
                // applied, so a tap then removes the code, and otherwise applies the typed one.
                if (PromoCodeButton.getText().toString().equals(context.getString(R.string.RemovePromoCode))) {
                    MainLoadingRL.setVisibility(View.VISIBLE);
                    FromWhichWebService = "RemoveCode";
                    removeCodePresenter.getRemoveCode(this, args2);
                } else if (!PromoCodeET.getText().toString().isEmpty()) {
                    InvalidPromoCodeTV.setVisibility(View.GONE);
                    MainLoadingRL.setVisibility(View.VISIBLE);
                    FromWhichWebService = "AddPromoCode";
                    addPromoCodePresenter.getAddPromoCode(this, PromoCodeET.getText().toString(), args2);
                } else {
                    // An empty code sends nothing; the hint turns red instead.
                    PromoCodeET.setHintTextColor(getResources().getColor(R.color.Red));
                }
                break;
            case R.id.AddNewAddressLLID:
                // No "FromWhichFragment" is passed, so after saving the address the second page
                // comes back to a new shipping screen, which loads the cart again.
                fm.beginTransaction().replace(R.id.ShippingMainLayoutID, new NewAddressMapFragment()).addToBackStack("").commit();
                break;
            case R.id.BackArrowIVID:
                fm.popBackStack();
                CookieBar.dismiss(getActivity());
                break;
            case R.id.CheckOutButtonLLID:
                // The order summary needs an address, so checkout waits until one is picked.
                if (AddressID != null) {
                    orderSummaryFragment orderSummary = new orderSummaryFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("AddressName", AddressName);
                    bundle.putString("AddressID", AddressID);
                    bundle.putString("shipMsg", shipMsg);
                    orderSummary.setArguments(bundle);
                    // Added into this screen's root, which the summary's change-location step
                    // replaces in turn.
                    fm.beginTransaction().add(R.id.ShippingMainLayoutID, orderSummary).addToBackStack("").commit();
                } else {
                    errDialogTxt.setText(getResources().getString(R.string.AddAddressFirst));
                    errDialog.show();
                }
                break;
        }
    }

    /**
     * Loads the cart as the server holds it (totals, code, shipping), then the addresses, whichever
     * screen opened this one.
     */
    @Override
    public void LoadData() {
        FromWhichWebService = "CartList";
        if (Utilities.isNetworkAvailable(context)) {
            MainLoadingRL.setVisibility(View.VISIBLE);
            itemsListInMyCartPresenter.getCartList(this, args2);
        } else {
            ConnectionErrorPopup();
        }
    }

    @Override
    public void didCallingConnectionError() {
        CookieBar.dismiss(getActivity());
        MainLoadingRL.setVisibility(View.VISIBLE);
        switch (FromWhichWebService) {
            case "CartList":
                itemsListInMyCartPresenter.getCartList(this, args2);
                break;
            case "ListAddresses":
                listAddressesPresenter.getListAddresses(this, args2);
                break;
            case "AddPromoCode":
                addPromoCodePresenter.getAddPromoCode(this, PromoCodeET.getText().toString(), args2);
                break;
            case "RemoveCode":
                removeCodePresenter.getRemoveCode(this, args2);
                break;
        }
    }

    @Override
    public void didItemsListInMyCartListLoaded(ItemsListInMyCartResponse Response) {
        if (Response != null) {
            switch (Response.getStatus().getCode()) {
                case "200":
                    // No data means the cart is empty; the totals then stay blank.
                    if (Response.getData() != null) {
                        ShowCartTotals(Response);
                    }
                    FromWhichWebService = "ListAddresses";
                    listAddressesPresenter.getListAddresses(this, args2);
                    break;
                default:
                    MainLoadingRL.setVisibility(View.GONE);
                    errDialogTxt.setText(Response.getStatus().getMessage());
                    errDialog.show();
                    break;
            }
        } else {
            MainLoadingRL.setVisibility(View.GONE);
            ConnectionErrorPopup();
        }
    }

    @Override
    public void didListAddressesLoaded(ListAddressesResponse listAddressesResponse) {
        MainLoadingRL.setVisibility(View.GONE);
        if (listAddressesResponse != null) {
            switch (listAddressesResponse.getStatus().getCode()) {
                case "200":
                    ListAddressRV.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
                    addressesListAdapter = new AddressesListAdapter(context, fm, listAddressesResponse.getData(), this);
                    ListAddressRV.setAdapter(addressesListAdapter);
                    break;
                default:
                    errDialogTxt.setText(listAddressesResponse.getStatus().getMessage());
                    errDialog.show();
                    break;
            }
        } else {
            ConnectionErrorPopup();
        }
    }

    /**
     * The adapter passes the address id and its first line, which the order summary sends as the
     * billing and shipping address.
     */
    @Override
    public void didGetAddressID(String ID, String Name) {
        AddressID = ID;
        AddressName = Name;
    }

    @Override
    public void didAddPromoCodeLoaded(UpdateCartResponse Response) {
        MainLoadingRL.setVisibility(View.GONE);
        if (Response != null) {
            switch (Response.getStatus().getCode()) {
                case "200":
                    InvalidPromoCodeTV.setVisibility(View.GONE);
                    ShowCartTotals(Response);
                    break;
                default:
                    // A refused code is told under the field, with the server's message.
                    InvalidPromoCodeTV.setText(Response.getStatus().getMessage());
                    InvalidPromoCodeTV.setVisibility(View.VISIBLE);
                    break;
            }
        } else {
            ConnectionErrorPopup();
        }
    }

    @Override
    public void didRemoveCodeLoaded(UpdateCartResponse Response) {
        MainLoadingRL.setVisibility(View.GONE);
        if (Response != null) {
            switch (Response.getStatus().getCode()) {
                case "200":
                    ShowCartTotals(Response);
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

    /**
     * Shows the totals of the cart the server returns when this screen opens and after a code is
     * applied or removed. While a code is applied the discount row shows, the field holds the code
     * and the button removes it; otherwise the field is empty and the button applies the typed one.
     */
    public void ShowCartTotals(ItemsListInMyCartResponse Response) {
        SubtotalTV.setText(Response.getData().getFormated_sub_total());
        TotalPrice.setText(Response.getData().getFormated_grand_total());
        PromoCodeTV.setText(Response.getData().getFormated_discount());
        boolean applied = Response.getData().getCoupon_code() != null;
        PromoCodeLL.setVisibility(applied ? View.VISIBLE : View.GONE);
        PromoCodeET.setText(applied ? Response.getData().getCoupon_code() : "");
        PromoCodeET.setEnabled(!applied);
        PromoCodeButton.setText(applied ? R.string.RemovePromoCode : R.string.ApplyPromoCode);
        if (Response.getData().getSelected_shipping_rate() != null) {
            shippingLayout.setVisibility(View.VISIBLE);
            FreeShippingTV.setText(Response.getData().getSelected_shipping_rate().getFormated_price());
        }
        // As in the cart, only a free-shipping status of exactly "1" shows the message.
        if (Response.getData().getFreeShipping() != null) {
            if (Response.getData().getFreeShipping().getStatus().matches("1")) {
                shipMsg = Response.getData().getFreeShipping().getMessage();
                QualifiedShippingTV.setText(shipMsg);
                QualificationRL.setVisibility(View.VISIBLE);
            } else {
                shipMsg = null;
                QualificationRL.setVisibility(View.GONE);
            }
        }
    }
}
