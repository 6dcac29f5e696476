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
import com.dravedor.el_bait.Network.Listeners.ListAddressesListener;
import com.dravedor.el_bait.Network.Listeners.RemoveCodeListener;
import com.dravedor.el_bait.Network.Presenters.AddPromoCodePresenter;
import com.dravedor.el_bait.Network.Presenters.ListAddressesPresenter;
import com.dravedor.el_bait.Network.Presenters.RemoveCodePresenter;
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
        AddPromoCodeListener, RemoveCodeListener {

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
    Bundle bundle = new Bundle();
    /**
     * The price strings and the shipping message come formatted from the cart and are shown and
     * handed on unchanged. After a new address only Subtotal and TotalPriceString arrive.
     */
    String Subtotal, TotalPriceString, shipMsg, shipPrice;
    /**
     * The address picked in the list; AddressesListAdapter reports its first row as soon as it is
     * bound, so both are set once the list shows at least one address.
     */
    String AddressID, AddressName;
    /**
     * Names the last request sent ("ListAddresses", "AddPromoCode" or "RemoveCode") so the
     * connection error bar's retry repeats it.
     */
    String FromWhichWebService;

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
        // Views must be bound before GetBundle and LoadData write into them.
        ButterKnife.bind(this, view);
        fm = getFragmentManager();
        args2.put("locale", Language.getLanguage(context));
        args2.put("channel", Language.getCountryCode(context));
        GetBundle();
        LoadData();
        return view;
    }

    /**
     * Shows the totals handed over by the cart. The free-shipping message and the shipping price
     * rows are hidden when their value was not passed.
     */
    public void GetBundle() {
        bundle = getArguments();
        if (bundle != null) {
            Subtotal = bundle.getString("Subtotal");
            TotalPriceString = bundle.getString("TotalPriceString");
            shipMsg = bundle.getString("shipMsg");
            shipPrice = bundle.getString("shipPrice");
        }
        SubtotalTV.setText(Subtotal);
        TotalPrice.setText(TotalPriceString);
        if (shipMsg != null) {
            QualificationRL.setVisibility(View.VISIBLE);
            QualifiedShippingTV.setText(shipMsg);
        } else {
            QualificationRL.setVisibility(View.GONE);
        }
        if (shipPrice != null) {
            shippingLayout.setVisibility(View.VISIBLE);
            FreeShippingTV.setText(shipPrice);
        } else {
            shippingLayout.setVisibility(View.GONE);
        }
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
                // comes back to shipping with these two price strings.
                NewAddressMapFragment newAddressMapFragment = new NewAddressMapFragment();
                Bundle bundle1 = new Bundle();
                bundle1.putString("Subtotal", Subtotal);
                bundle1.putString("TotalPriceString", TotalPriceString);
                newAddressMapFragment.setArguments(bundle1);
                fm.beginTransaction().replace(R.id.ShippingMainLayoutID, newAddressMapFragment).addToBackStack("").commit();
                break;
            case R.id.BackArrowIVID:
                fm.popBackStack();
                CookieBar.dismiss(getActivity());
                break;
            case R.id.CheckOutButtonLLID:
                // The order summary needs an address, so checkout waits until one is picked.
                if (AddressID != null) {
                    orderSummaryFragment orderSummary = new orderSummaryFragment();
                    Bundle bundle2 = new Bundle();
                    bundle2.putString("AddressName", AddressName);
                    bundle2.putString("AddressID", AddressID);
                    bundle2.putString("shipMsg", shipMsg);
                    orderSummary.setArguments(bundle2);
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

    @Override
    public void LoadData() {
        FromWhichWebService = "ListAddresses";
        if (Utilities.isNetworkAvailable(context)) {
            MainLoadingRL.setVisibility(View.VISIBLE);
            listAddressesPresenter.getListAddresses(this, args2);
        } else {
            ConnectionErrorPopup();
        }
    }

    @Override
    public void didCallingConnectionError() {
        CookieBar.dismiss(getActivity());
        MainLoadingRL.setVisibility(View.VISIBLE);
        switch (FromWhichWebService) {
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
    public void didGetAddressID(String ID, String Action) {
        AddressID = ID;
        AddressName = Action;
    }

    @Override
    public void didAddPromoCodeLoaded(UpdateCartResponse Response) {
        MainLoadingRL.setVisibility(View.GONE);
        if (Response != null) {
            switch (Response.getStatus().getCode()) {
                case "200":
                    InvalidPromoCodeTV.setVisibility(View.GONE);
                    ShowCartTotals(Response);
                    PromoCodeET.setEnabled(false);
                    PromoCodeButton.setText(R.string.RemovePromoCode);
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
                    PromoCodeET.setText("");
                    PromoCodeET.setEnabled(true);
                    PromoCodeButton.setText(R.string.ApplyPromoCode);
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
     * Shows the totals of the cart the server returns after a code is applied or removed. The
     * discount row shows only while a code is applied, and the new totals are the ones handed on.
     */
    public void ShowCartTotals(UpdateCartResponse Response) {
        Subtotal = Response.getData().getFormated_sub_total();
        TotalPriceString = Response.getData().getFormated_grand_total();
        SubtotalTV.setText(Subtotal);
        TotalPrice.setText(TotalPriceString);
        PromoCodeTV.setText(Response.getData().getFormated_discount());
        if (Response.getData().getCoupon_code() != null) {
            PromoCodeLL.setVisibility(View.VISIBLE);
        } else {
            PromoCodeLL.setVisibility(View.GONE);
        }
        if (Response.getData().getSelected_shipping_rate() != null) {
            shipPrice = Response.getData().getSelected_shipping_rate().getFormated_price();
            shippingLayout.setVisibility(View.VISIBLE);
            FreeShippingTV.setText(shipPrice);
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
