/*
 * Shows the user's saved addresses in a list, lets them delete one after a confirm popup, and
 * opens the map screen to add a new one. onCreateView binds the views, loads the animations, reads
 * the caller's arguments, fills args2 with locale and channel, then LoadData asks for the list.
 * The list and delete replies come back through didListAddressesLoaded and isAddressDeleted.
 * FromWhichWebservice records the last request kind so didCallingConnectionError can resend it,
 * and locationID carries the chosen address from didAskToDeleteAddress to the Yes button. A
 * successful delete detaches and reattaches this fragment, which runs onCreateView again and so
 * reloads the list.
 */
package com.dravedor.el_bait.TabBarFragments.Me.AddAddress;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravedor.el_bait.General.BaseFragment;
import com.dravedor.el_bait.General.Language;
import com.dravedor.el_bait.General.Utilities;
import com.dravedor.el_bait.Network.Listeners.DeleteAddressListener;
import com.dravedor.el_bait.Network.Listeners.ListAddressesListener;
import com.dravedor.el_bait.Network.Presenters.DeleteAddressPresenter;
import com.dravedor.el_bait.Network.Presenters.ListAddressesPresenter;
import com.dravedor.el_bait.Network.Responses.DeleteAddressResponse;
import com.dravedor.el_bait.Network.Responses.ListAddressesResponse;
import com.dravedor.el_bait.R;
import com.dravedor.el_bait.TabBarFragments.Cart.GetAddressFromAddressAdapter;
import com.dravedor.el_bait.TabBarFragments.Me.Adapters.AddressesAdapter;

import java.util.HashMap;
import java.util.Map;

import org.aviran.cookiebar2.CookieBar;

public class AddressesFragment extends BaseFragment implements ListAddressesListener , DeleteAddressListener , GetAddressFromAddressAdapter {

    /**
     * Set in onCreateView and used by every later step that loads resources or checks the network.
     */
    Context context;
    FragmentManager fm;
    View view;
    @BindView(R.id.addressesRVID)
    RecyclerView addressesRV;
    @BindView(R.id.BackArrowIVID)
    ImageView BackArrowIV;
    @BindView(R.id.MainLoadingRLID)
    RelativeLayout MainLoadingRL;
    @BindView(R.id.CloseDeleteAddressPopupIVID)
    ImageView CloseDeleteAddressPopupIVID;
    @BindView(R.id.deleteAddressContentRLID)
    RelativeLayout deleteAddressContentRLID;
    @BindView(R.id.NoDeleteAddressButton)
    Button NoDeleteAddressButton;
    @BindView(R.id.YesDeleteAddressButton)
    Button YesDeleteAddressButton;
    @BindView(R.id.AddNewAddressLLID)
    Button AddNewAddressLL;
    @BindView(R.id.deleteAddressRLID)
    RelativeLayout deleteAddressRLID;
    Bundle bundle;
    /**
     * Both stay null when the screen opens without arguments. A non-null FromWhichFragment makes
     * the add button pass the caller's values on to the map screen.
     */
    String AddressID,FromWhichFragment;
    ListAddressesPresenter listAddressesPresenter=new ListAddressesPresenter();
    AddressesAdapter addressesAdapter;
//    animation
    Animation myFadeInAnimation;
    Animation myFadeOutAnimation;
    Animation mySlideUpAnimation;
    Animation mySlideDownAnimation;
    /**
     * Query values sent with both the list and the delete request. onCreateView fills them again
     * each time the view is rebuilt, replacing the same two keys.
     */
    Map<String, String> args2 = new HashMap<>();
    String FromWhichWebservice;
    DeleteAddressPresenter deleteAddressPresenter=new DeleteAddressPresenter();
    /**
     * Id of the address awaiting delete confirmation. Only didAskToDeleteAddress sets it.
     */
    String locationID;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.addresses_layout, container, false);
        // The context is captured here, so this must come before GetAnimation, the args2 lines and
        // LoadData, which all read it.
        setContext(context=getContext(),this);
        // Binding has to happen before LoadData, because LoadData shows MainLoadingRL.
        ButterKnife.bind(this,view);
        // This manager hosts the map screen on add, and it detaches and reattaches this fragment
        // after a delete.
        fm=getFragmentManager();
        GetAnimation();
        GetBundle();
        args2.put("locale", Language.getLanguage(context));
        args2.put("channel", Language.getCountryCode(context));
        LoadData();
        return view;
    }

    public void GetAnimation() {
        myFadeInAnimation = AnimationUtils.loadAnimation(context, R.anim.header_fade_in);
        mySlideUpAnimation = AnimationUtils.loadAnimation(context, R.anim.fragments_slide_up);
        mySlideDownAnimation = AnimationUtils.loadAnimation(context, R.anim.fragments_slide_down);
        myFadeOutAnimation = AnimationUtils.loadAnimation(context, R.anim.buttons_animation_fadeout);
    }

    public void GetBundle() {
        bundle=this.getArguments();
        if (bundle !=null){
            AddressID=bundle.getString("AddressID");
            FromWhichFragment=bundle.getString("FromWhichFragment");
        }
    }

    @Override
    public void LoadData() {
        // Set before the network check, so a retry from the connection popup, offline too, asks
        // for the list again.
        FromWhichWebservice="GetAddressesList";
        if (Utilities.isNetworkAvailable(context)){
            MainLoadingRL.setVisibility(View.VISIBLE);
            // The loader stays up until the reply reaches didListAddressesLoaded.
            listAddressesPresenter.getListAddresses(this,args2);
        }else {
            ConnectionErrorPopup();
        }
    }

    /**
     * Repeats the request named by FromWhichWebservice, which LoadData sets before any popup can
     * show. Any other value sends nothing.
     */
    @Override
    public void didCallingConnectionError() {
        // Shows the loader before resending, as LoadData does; each reply handler hides it again.
        MainLoadingRL.setVisibility(View.VISIBLE);
        switch (FromWhichWebservice){
            case "GetAddressesList":
                listAddressesPresenter.getListAddresses(this,args2);
                break;
            case "DeleteAddress":
                deleteAddressPresenter.deleteAddress(this,locationID,args2);
                break;

        }
    }

    @Override
    public void didListAddressesLoaded(ListAddressesResponse listAddressesResponse) {
        // Hidden before any check, so the loader goes away on success, on a server error and on a
        // null reply.
        MainLoadingRL.setVisibility(View.GONE);
        if (listAddressesResponse != null) {
            // The status code is compared as a string. "200" fills the list, and any other code
            // shows the server's message in the inherited error dialog.
            switch (listAddressesResponse.getStatus().getCode()) {
                case "200":
                    // A new adapter and layout manager are built on each load. The adapter gets
                    // this fragment as its callback for delete and pick events, and gets the
                    // AddressID from the arguments.
                    addressesAdapter = new AddressesAdapter(context, fm, listAddressesResponse.getData(),this,AddressID);
                    LinearLayoutManager mLayoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
                    addressesRV.setLayoutManager(mLayoutManager);
                    addressesRV.setAdapter(addressesAdapter);
                    break;
                default:
                    errDialogTxt.setText(listAddressesResponse.getStatus().getMessage());
                    errDialog.show();
                    break;
            }
        }
        else {
            // A null reply is treated as a connection failure, and the popup's retry comes back
            // through didCallingConnectionError.
            ConnectionErrorPopup();
        }
    }

    @OnClick({R.id.AddNewAddressLLID,R.id.BackArrowIVID,R.id.NoDeleteAddressButton,R.id.CloseDeleteAddressPopupIVID,R.id.YesDeleteAddressButton})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.AddNewAddressLLID:
                NewAddressMapFragment newAddressStep1Fragment=new NewAddressMapFragment();
                // This local bundle shadows the field, so this.bundle below means the screen's own
                // arguments. FromWhichFragment is non-null only when those arguments exist.
                Bundle bundle=new Bundle();
                bundle.putString("Subtotal","");
                bundle.putString("TotalPriceString","");

                if (FromWhichFragment != null) {
                    bundle.putString("FromWhichFragment", this.bundle.getString("FromWhichFragment"));
                    // Read from the arguments and not from the AddressID field, so these carry any
                    // row picked through didPickAddress.
                    bundle.putString("AddressID", this.bundle.getString("AddressID"));
                    bundle.putString("AddressName", this.bundle.getString("AddressName"));
                }

                // Added to the back stack, so Back from the map screen returns to this list.
                fm.beginTransaction().replace(R.id.AddressesMainLayoutID,newAddressStep1Fragment)
                        .addToBackStack("")
                        .commit();
                newAddressStep1Fragment.setArguments(bundle);
                break;
            case R.id.BackArrowIVID:
                // Goes where the Back key goes from this list (after adds, past the add pages).
                getActivity().onBackPressed();
                // Clears any CookieBar still showing on the activity before leaving.
                CookieBar.dismiss(getActivity());
                break;
            case R.id.CloseDeleteAddressPopupIVID:
            case R.id.NoDeleteAddressButton:
                // Close and No share this path. The fade-out and slide-down start, and both layers
                // are set GONE right away.
                deleteAddressRLID.setAnimation(myFadeOutAnimation);
                deleteAddressRLID.startAnimation(myFadeOutAnimation);
                deleteAddressContentRLID.setAnimation(mySlideDownAnimation);
                deleteAddressContentRLID.startAnimation(mySlideDownAnimation);
                deleteAddressRLID.setVisibility(View.GONE);
                deleteAddressContentRLID.setVisibility(View.GONE);
                break;
            case R.id.YesDeleteAddressButton:
                // Set before sending, so if the delete fails the retry repeats the delete with the
                // same locationID and does not reload the list.
                FromWhichWebservice="DeleteAddress";
                // Deletes the address last chosen through didAskToDeleteAddress.
                deleteAddressPresenter.deleteAddress(this,locationID,args2);
                break;
        }
    }


    @Override
    public void isAddressDeleted(DeleteAddressResponse deleteAddressResponse) {
        // Hides the loader first, on every reply.
        MainLoadingRL.setVisibility(View.GONE);
        if (deleteAddressResponse !=null){
            switch (deleteAddressResponse.getStatus().getCode()){
                case "200":
                    // Closes the popup with the same animations as the No button.
                    deleteAddressRLID.setAnimation(myFadeOutAnimation);
                    deleteAddressRLID.startAnimation(myFadeOutAnimation);
                    deleteAddressContentRLID.setAnimation(mySlideDownAnimation);
                    deleteAddressContentRLID.startAnimation(mySlideDownAnimation);
                    deleteAddressRLID.setVisibility(View.GONE);
                    deleteAddressContentRLID.setVisibility(View.GONE);
                    FragmentTransaction fragmentTransaction = fm.beginTransaction();
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        fragmentTransaction.setReorderingAllowed(false);
                    }
                    // Detaching and reattaching destroys and rebuilds this fragment's view.
                    // onCreateView then runs again and LoadData fetches the list without the
                    // deleted address.
                    fragmentTransaction.detach(this).attach(this).commit();
                    break;
                default:
                    errDialogTxt.setText(deleteAddressResponse.getStatus().getMessage());
                    errDialog.show();
                    break;
            }
        }
        else {
            // A null reply opens the connection popup, and its retry resends the delete because
            // FromWhichWebservice is still "DeleteAddress".
            ConnectionErrorPopup();
        }
    }

    /**
     * Called by the adapter with the address the user wants to delete. The id is stored and the
     * confirm popup is opened. FromWhichWebservice is set only by the Yes button, so a connection
     * retry resends this delete only once it was confirmed.
     */
    @Override
    public void didAskToDeleteAddress( String addressID) {
        locationID=addressID;
        deleteAddressRLID.setAnimation(myFadeInAnimation);
        deleteAddressRLID.startAnimation(myFadeInAnimation);
        deleteAddressContentRLID.setAnimation(mySlideUpAnimation);
        deleteAddressContentRLID.startAnimation(mySlideUpAnimation);
        deleteAddressRLID.setVisibility(View.VISIBLE);
        deleteAddressContentRLID.setVisibility(View.VISIBLE);
    }

    /**
     * Called by the adapter with the row the user picked. It goes into this screen's arguments,
     * which the order summary that opened it shares, so that summary prepares it when Back shows it
     * again.
     */
    @Override
    public void didPickAddress(String addressID, String addressName) {
        bundle.putString("AddressID", addressID);
        bundle.putString("AddressName", addressName);
    }
}
