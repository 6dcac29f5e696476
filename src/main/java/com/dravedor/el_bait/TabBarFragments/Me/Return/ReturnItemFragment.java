/*
 * Shows one ordered item on a return screen with a back arrow. The item comes from the fragment's
 * arguments. onCreateView inflates the layout, binds the views, and stores the fragment manager
 * and context before it calls getBundle. That order matters because getBundle writes into
 * ProductNameTV, which only exists after binding.
 */
package com.dravedor.el_bait.TabBarFragments.Me.Return;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravedor.el_bait.General.BaseFragment;
import com.dravedor.el_bait.Network.Models.MyOrders.ItemsArraylistModel;
import com.dravedor.el_bait.R;

import org.aviran.cookiebar2.CookieBar;

public class ReturnItemFragment extends BaseFragment {
    @BindView(R.id.ArrowBackIVID)
    ImageView ArrowBackIV;
    @BindView(R.id.ProductNameTVID)
    TextView ProductNameTV;

    View view;
    Context context;
    FragmentManager fm;
    Bundle bundle;
    ItemsArraylistModel item;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.return_item_layout, container, false);
        ButterKnife.bind(this, view);

        fm = getFragmentManager();
        context = getContext();
        setContext(context, this);

        getBundle();

        return view;
    }

    /**
     * Needs arguments holding an ItemsArraylistModel under the key "ObjectModel". If the arguments
     * or the item are absent, the calls below throw.
     */
    public void getBundle() {
        bundle = getArguments();
        item = (ItemsArraylistModel) bundle.getSerializable("ObjectModel");

        // Names over 60 characters are cut to their first 50 plus an ellipsis, so a 75-character
        // name shows as 53 characters. Names of 51 to 60 characters show in full.
        if (item.getName().length() > 60) {
            ProductNameTV.setText(item.getName().substring(0, 50) + "...");
        } else
            ProductNameTV.setText(item.getName());
    }

    @Override
    public void LoadData() {

    }

    @Override
    public void didCallingConnectionError() {

    }

    @OnClick(R.id.ArrowBackIVID)
    public void OnClickView(View view) {
        if (view.getId() == R.id.ArrowBackIVID) {
            // Returns to the previous screen and also hides any CookieBar message still showing on
            // the activity.
            fm.popBackStack();
            CookieBar.dismiss(getActivity());
        }
    }


}
