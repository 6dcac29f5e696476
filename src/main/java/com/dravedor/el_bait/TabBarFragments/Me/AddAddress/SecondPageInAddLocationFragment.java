/*
 * Second step of adding or editing a saved address: it shows the location text chosen earlier and
 * collects a location name, building, floor, flat and details, then sends them to the server.
 * onCreateView reads the fragment arguments through GetBundle. If the arguments hold a serialized
 * address list, the form is filled from one entry for editing; otherwise address1[0], city,
 * country and country_name come from plain string arguments for a new address. The submit button's
 * text is the mode flag: when it reads the saveChanges string, the click builds updateAddressArgs
 * and calls the update presenter, otherwise it builds args and calls the add presenter. Both
 * requests share args2, and the listener callbacks hide the loading overlay and then navigate or
 * show the server's message.
 */
package com.dravedor.el_bait.TabBarFragments.Me.AddAddress;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravedor.el_bait.General.BaseFragment;
import com.dravedor.el_bait.General.Language;
import com.dravedor.el_bait.General.Utilities;
import com.dravedor.el_bait.Network.Listeners.AddAddressListener;
import com.dravedor.el_bait.Network.Listeners.UpdateAddressListener;
import com.dravedor.el_bait.Network.Models.ListAddressesDataArrayModel;
import com.dravedor.el_bait.Network.Presenters.AddAddressPresenter;
import com.dravedor.el_bait.Network.Presenters.UpdateAddressPresenter;
import com.dravedor.el_bait.Network.Responses.AddAddressResponse;
import com.dravedor.el_bait.Network.Responses.UpdateAddressResponse;
import com.dravedor.el_bait.R;
import com.dravedor.el_bait.TabBarFragments.Cart.View.ShippingInMyCartFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.aviran.cookiebar2.CookieBar;

/**
 * One instance listens to both presenters, so the add result arrives in didAddAddressLoaded and
 * the edit result in isAddressUpdated.
 */
public class SecondPageInAddLocationFragment extends BaseFragment implements AddAddressListener , UpdateAddressListener {

    View view;
    @BindView(R.id.MainLoadingRLID)
    RelativeLayout MainLoadingRL;
    @BindView(R.id.CloseIVID)
    ImageView CloseIV;
    @BindView(R.id.SubmitNewAddressButtonID)
    Button SubmitNewAddressButton;

    @BindView(R.id.LocationNameTVID)
    TextView LocationNameTV;
    @BindView(R.id.LocationNameETID)
    EditText LocationNameET;
    @BindView(R.id.BuildingNumberETID)
    EditText BuildingNumberET;
    @BindView(R.id.FloorNoETID)
    EditText FloorNoET;
    @BindView(R.id.FlatNoETID)
    EditText FlatNoET;
    @BindView(R.id.DetailsETID)
    EditText DetailsET;
    Context context;
    FragmentManager fm;
    AddAddressPresenter addAddressPresenter = new AddAddressPresenter();
    UpdateAddressPresenter updateAddressPresenter = new UpdateAddressPresenter();

    /**
     * Address parts that come either from the previous page or from the edited item. GetBundle
     * sets them and both request maps copy them on submit.
     */
    String LocationInDetails, city, country, country_name;
    Bundle bundle = new Bundle();

    /**
     * args is the add body, updateAddressArgs the edit body, and args2 carries locale and channel
     * with either one. They are fields so that a retry from didCallingConnectionError resends the
     * same values.
     */
    Map<String, String> args = new HashMap<>();
    Map<String, String> updateAddressArgs = new HashMap<>();
    Map<String, String> args2 = new HashMap<>();

    /**
     * Set only in edit mode: the full address list, the index of the edited entry and that entry
     * itself.
     */
    ArrayList<ListAddressesDataArrayModel> list;
    int position;
    ListAddressesDataArrayModel addressItem;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.second_page_in_add_address_layout, container, false);
        context = getContext();
        // Binding must run before GetBundle, which writes into the bound views.
        ButterKnife.bind(this, view);
        setContext(context, this);
        fm = getFragmentManager();
        // Locale and channel come from the Language settings and are the same for add and update
        // requests.
        args2.put("locale", Language.getLanguage(context));
        args2.put("channel", Language.getCountryCode(context));
        GetBundle();
        return view;
    }


    @OnClick({R.id.CloseIVID, R.id.SubmitNewAddressButtonID})
    public void OnClickView(View v) {
        switch (v.getId()) {
            case R.id.CloseIVID:
                fm.popBackStack();
                CookieBar.dismiss(getActivity());

                break;
            case R.id.SubmitNewAddressButtonID:
                if (isVerify()) {
                    // The mode is read from the button label. GetBundle sets the label to
                    // saveChanges only when editing, so changing that label or the layout's
                    // default text changes which request is sent.
                    if(SubmitNewAddressButton.getText().equals(context.getString(R.string.saveChanges))) {
                        // The edit targets the id of the list entry at position. The remaining
                        // keys match the add body, so the server receives the same fields in both
                        // modes.
                        updateAddressArgs.put("address_id", list.get(position).getId());
                        updateAddressArgs.put("address1[0]", LocationInDetails);
                        updateAddressArgs.put("city", city);
                        updateAddressArgs.put("country", country);
                        updateAddressArgs.put("country_name", country_name);
                        updateAddressArgs.put("location_name", LocationNameET.getText().toString());
                        updateAddressArgs.put("building_no", BuildingNumberET.getText().toString());
                        updateAddressArgs.put("floor_no", FloorNoET.getText().toString());
                        updateAddressArgs.put("flat_no", FlatNoET.getText().toString());
                        updateAddressArgs.put("details", DetailsET.getText().toString());
                        sendAddressUpdate();
                    }else {
                        // The same keys are overwritten on each submit, so repeated taps replace
                        // the values rather than growing the map.
                        args.put("address1[0]", LocationInDetails);
                        args.put("city", city);
                        args.put("country", country);
                        args.put("country_name", country_name);
                        args.put("location_name", LocationNameET.getText().toString());
                        args.put("building_no", BuildingNumberET.getText().toString());
                        args.put("floor_no", FloorNoET.getText().toString());
                        args.put("flat_no", FlatNoET.getText().toString());
                        args.put("details", DetailsET.getText().toString());
                        LoadData();
                    }
                }
                break;
        }
    }

    public void GetBundle() {
        bundle = getArguments();
        // The presence of the serialized addressDetails list selects edit mode. The fragment must
        // be opened with arguments, since bundle is used directly.
        if(bundle.getSerializable("addressDetails") != null){
            list = (ArrayList<ListAddressesDataArrayModel>) bundle.getSerializable("addressDetails");
            // pos is stored as a boxed Integer and unboxed here; it must be a valid index into the
            // list.
            position = (Integer)bundle.getSerializable("pos");
            addressItem = list.get(position );
            LocationNameTV.setText(addressItem.getAddress1().get(0));
            LocationNameET.setText(addressItem.getLocation_name());
            BuildingNumberET.setText(addressItem.getBuilding_no());
            FloorNoET.setText(addressItem.getFloor_no());
            FlatNoET.setText(addressItem.getFlat_no());
            DetailsET.setText(addressItem.getDetails());
            SubmitNewAddressButton.setText(R.string.saveChanges);
            // The hidden address fields come from the item, so an edit keeps the original location
            // and only the form fields change.
            LocationInDetails = addressItem.getAddress1().get(0);
            city = addressItem.getCity();
            country=addressItem.getCountry();
            country_name=addressItem.getCountry_name();
        }else {
            // Add mode: the previous page passes the location under the same keys the request
            // uses.
            LocationInDetails = bundle.getString("address1[0]");
            city = bundle.getString("city");
            country= bundle.getString("country");
            country_name= bundle.getString("country_name");

            LocationNameTV.setText(LocationInDetails);
        }
    }

    public boolean isVerify() {
        // Location name, building number and floor number are required; flat number and details
        // may be empty. Each empty required field gets a red hint, not just the first one found.
        if (LocationNameET.getText().toString().isEmpty() || BuildingNumberET.getText().toString().isEmpty() || FloorNoET.getText().toString().isEmpty()) {
            if (LocationNameET.getText().toString().isEmpty()) {
                LocationNameET.setHintTextColor(getResources().getColor(R.color.Red));
            }
            if (BuildingNumberET.getText().toString().isEmpty()) {
                BuildingNumberET.setHintTextColor(getResources().getColor(R.color.Red));
            }
            if (FloorNoET.getText().toString().isEmpty()) {
                FloorNoET.setHintTextColor(getResources().getColor(R.color.Red));
            }
            return false;
        } else {
            return true;
        }
    }

    @Override
    public void LoadData() {
        // Connectivity is checked first. Without a connection the popup is shown and nothing is
        // sent; with one, the overlay stays visible until a presenter callback hides it.
        if (Utilities.isNetworkAvailable(context)) {
            MainLoadingRL.setVisibility(View.VISIBLE);
            addAddressPresenter.getAddAddress(this, args, args2);
        } else
            ConnectionErrorPopup();
    }

    public void sendAddressUpdate() {
        if (Utilities.isNetworkAvailable(context)) {
            MainLoadingRL.setVisibility(View.VISIBLE);
            updateAddressPresenter.updateAddress(this, updateAddressArgs, args2);
        } else
            ConnectionErrorPopup();
    }

    @Override
    public void didCallingConnectionError() {
        // Retry from the connection popup: it dismisses the popup, shows the overlay and repeats
        // whichever request the button label selects. The add branch calls the presenter directly
        // rather than through LoadData, so it makes no connectivity check.
        CookieBar.dismiss(getActivity());
        MainLoadingRL.setVisibility(View.VISIBLE);
        if(SubmitNewAddressButton.getText().equals(context.getString(R.string.saveChanges)))
            sendAddressUpdate();
        else
            addAddressPresenter.getAddAddress(this, args, args2);
    }

    @Override
    public void didAddAddressLoaded(AddAddressResponse response) {
        MainLoadingRL.setVisibility(View.GONE);
        // A null response is handled like a network failure and offers the connection popup again.
        if (response != null) {
            // The status code is compared as the string "200"; any other code shows the server's
            // message in the error dialog.
            switch (response.getStatus().getCode()) {
                case "200":
                    // A non-null "FromWhichFragment" returns to the address list, handing it these
                    // arguments so its next add comes back the same way, and reuses that value as
                    // the transaction tag and back-stack name, which MainActivity.onBackPressed
                    // looks up. Without it, the flow came from the cart and goes on to shipping.
                    // The page after the add takes the map's and this form's place in their
                    // container, so an add from it finds its own pages by id.
                    if (bundle.getString("FromWhichFragment") != null) {
                        AddressesFragment addressesFragment=new AddressesFragment();
                        addressesFragment.setArguments(bundle);
                        fm.beginTransaction().replace(getId(), addressesFragment, bundle.getString("FromWhichFragment")).addToBackStack(bundle.getString("FromWhichFragment")).commit();
                    } else {
                        ShippingInMyCartFragment shippingInMyCartFragment = new ShippingInMyCartFragment();
                        // The local bundle shadows the field, hence this.bundle. The shipping page
                        // receives only the subtotal and total price strings from this page's
                        // arguments.
                        Bundle bundle = new Bundle();
                        bundle.putString("Subtotal", this.bundle.getString("Subtotal"));
                        bundle.putString("TotalPriceString", this.bundle.getString("TotalPriceString"));
                        fm.beginTransaction().replace(getId(), shippingInMyCartFragment, "AddNewAddress").addToBackStack("AddNewAddress").commit();
                        shippingInMyCartFragment.setArguments(bundle);
                    }
                    break;
                default:
                    errDialogTxt.setText(response.getStatus().getMessage());
                    errDialog.show();
                    break;
            }
        } else
            ConnectionErrorPopup();

    }

    @Override
    public void isAddressUpdated(UpdateAddressResponse response) {
        MainLoadingRL.setVisibility(View.GONE);
        if (response != null) {
            switch (response.getStatus().getCode()) {
                case "200":
                    // After both pops, getTargetFragment must be an AddressesFragment, because its
                    // LoadData is called directly through a cast.
                    fm.popBackStack();
                    // Two entries are popped, so both this page and the page pushed before it are
                    // left, and the list they were opened from loads the edited address.
                    fm.popBackStack();
                    ((AddressesFragment) getTargetFragment()).LoadData();
                    break;
                default:
                    errDialogTxt.setText(response.getStatus().getMessage());
                    errDialog.show();
                    break;
            }
        } else
            ConnectionErrorPopup();

    }

}
