package com.dravedor.el_bait.TabBarFragments.Me.AddAddress;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravedor.el_bait.General.BaseFragment;
import com.dravedor.el_bait.General.Language;
import com.dravedor.el_bait.Network.Models.ListAddressesDataArrayModel;
import com.dravedor.el_bait.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.aviran.cookiebar2.CookieBar;

/**
 * First step of adding or editing an address: finds the device's location, shows its address line
 * and hands it with the incoming arguments to SecondPageInAddLocationFragment.
 */
public class NewAddressMapFragment extends BaseFragment {

    @BindView(R.id.LocationNameTVID)
    TextView LocationNameTV;
    @BindView(R.id.CurrentLocationIVID)
    ImageView CurrentLocationIV;
    @BindView(R.id.CloseIVID)
    ImageView CloseIV;
    @BindView(R.id.ConfirmLocationButtonID)
    Button ConfirmLocationButton;
    @BindView(R.id.autoSearchCV)
    RelativeLayout autoSearchCV;

    View view;
    Context context;
    FragmentManager fm;
    /**
     * Holds "Subtotal", "TotalPriceString" and "FromWhichFragment" when adding, or "addressDetails"
     * and "pos" when editing; all are passed on to the second page.
     */
    Bundle bundle = new Bundle();
    /**
     * The address found for the device's location; null until one is found.
     */
    String LocationInDetails, city, country, country_name;

    static final int LOCATION_PERMISSION_REQUEST = 10;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.new_address_map_layout, container, false);
        context = getContext();
        ButterKnife.bind(this, view);
        setContext(context, this);
        fm = getFragmentManager();
        bundle = getArguments();
        // Editing starts from the saved address; adding starts from the device's location.
        if (bundle != null && bundle.getSerializable("addressDetails") != null) {
            ListAddressesDataArrayModel addressItem = ((ArrayList<ListAddressesDataArrayModel>) bundle.getSerializable("addressDetails"))
                    .get((Integer) bundle.getSerializable("pos"));
            LocationInDetails = addressItem.getAddress1().get(0);
            city = addressItem.getCity();
            country = addressItem.getCountry();
            country_name = addressItem.getCountry_name();
            LocationNameTV.setText(LocationInDetails);
        } else {
            LoadData();
        }
        return view;
    }

    @OnClick({R.id.CloseIVID, R.id.ConfirmLocationButtonID, R.id.autoSearchCV})
    public void OnClickView(View v) {
        switch (v.getId()) {
            case R.id.CloseIVID:
                fm.popBackStack();
                CookieBar.dismiss(getActivity());
                break;
            case R.id.autoSearchCV:
                // Looks the device's location up again.
                LoadData();
                break;
            case R.id.ConfirmLocationButtonID:
                // The second page sends these values, so it opens only once an address was found.
                if (LocationInDetails != null) {
                    SecondPageInAddLocationFragment secondPageInAddLocationFragment = new SecondPageInAddLocationFragment();
                    Bundle secondPageArgs = new Bundle();
                    secondPageArgs.putString("address1[0]", LocationInDetails);
                    secondPageArgs.putString("city", city);
                    secondPageArgs.putString("country", country);
                    secondPageArgs.putString("country_name", country_name);
                    if (bundle != null) {
                        secondPageArgs.putString("Subtotal", bundle.getString("Subtotal"));
                        secondPageArgs.putString("TotalPriceString", bundle.getString("TotalPriceString"));
                        if (bundle.getString("FromWhichFragment") != null) {
                            secondPageArgs.putString("FromWhichFragment", bundle.getString("FromWhichFragment"));
                            // The address picked on the list this add came from, for the list after it.
                            secondPageArgs.putString("AddressID", bundle.getString("AddressID"));
                            secondPageArgs.putString("AddressName", bundle.getString("AddressName"));
                        }
                        // Editing: the second page reads the address to edit from these two.
                        if (bundle.getSerializable("addressDetails") != null) {
                            secondPageArgs.putSerializable("addressDetails", bundle.getSerializable("addressDetails"));
                            secondPageArgs.putSerializable("pos", bundle.getSerializable("pos"));
                        }
                    }
                    secondPageInAddLocationFragment.setArguments(secondPageArgs);
                    secondPageInAddLocationFragment.setTargetFragment(getTargetFragment(), 0);
                    // The form goes over this page, in its container: earlier add pages, under the
                    // list or the shipping page this one came from, may hold this page's ids too.
                    fm.beginTransaction().add(getId(), secondPageInAddLocationFragment).addToBackStack("").commit();
                } else {
                    errDialogTxt.setText(getResources().getString(R.string.LocationNotFound));
                    errDialog.show();
                }
                break;
        }
    }

    /**
     * Reads the device's location once location access is granted; otherwise asks for it, and
     * onRequestPermissionsResult comes back here.
     */
    @Override
    public void LoadData() {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, LOCATION_PERMISSION_REQUEST);
        } else {
            GetLocation();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == LOCATION_PERMISSION_REQUEST && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            GetLocation();
        }
    }

    /**
     * Takes the last known location of the GPS provider, or of the network provider when GPS has
     * none, and turns it into an address with the Geocoder in the app's language.
     */
    public void GetLocation() {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        if (location == null)
            location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        if (location == null) {
            return;
        }
        try {
            Geocoder geocoder = new Geocoder(context, new Locale(Language.getLanguage(context)));
            List<Address> addresses = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            if (addresses != null && addresses.size() > 0) {
                Address address = addresses.get(0);
                LocationInDetails = address.getAddressLine(0);
                // Some places have no locality; the governorate stands in for the city then.
                city = address.getLocality() != null ? address.getLocality() : address.getAdminArea();
                country = address.getCountryCode();
                country_name = address.getCountryName();
                LocationNameTV.setText(LocationInDetails);
            }
        } catch (IOException e) {
            // No geocoding service answered; the screen keeps its hint and Confirm says so.
            e.printStackTrace();
        }
    }

    @Override
    public void didCallingConnectionError() {
        CookieBar.dismiss(getActivity());
        LoadData();
    }
}
