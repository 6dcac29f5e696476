/*
 * Shows a returned order's details with a back arrow and a help entry. Clicks from the bound views
 * all arrive at onViewClicked. That method either leaves the screen or opens help in place of the
 * details layout.
 */
package com.dravedor.el_bait.TabBarFragments.Me.Return;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravedor.el_bait.General.BaseFragment;
import com.dravedor.el_bait.R;
import com.dravedor.el_bait.TabBarFragments.Me.Adapters.ReturnOrdersAdapter;
import com.dravedor.el_bait.TabBarFragments.Me.HelpFragment;

import org.aviran.cookiebar2.CookieBar;

public class ReturnedOrderDetailsFragment extends BaseFragment {
    @BindView(R.id.ArrowBackIVID)
    ImageView ArrowBackIV;
    @BindView(R.id.HelpLLID)
    LinearLayout HelpLL;

    View view;
    Context context;
    FragmentManager fm;

    ReturnOrdersAdapter returnOrdersAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.returned_order_details_layout, container, false);
        ButterKnife.bind(this, view);

        fm = getFragmentManager();
        context = getContext();
        setContext(context, this);

        return view;
    }

    @Override
    public void LoadData() {

    }

    @Override
    public void didCallingConnectionError() {

    }

    /**
     * Only the back and help ids have a case. A click from CloseCancelOrderPopupIVID matches
     * neither and does nothing.
     */
    @OnClick({R.id.ArrowBackIVID, R.id.CloseCancelOrderPopupIVID, R.id.HelpLLID})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ArrowBackIVID:
                fm.popBackStack();
                // Also hides any CookieBar message still showing on the activity.
                CookieBar.dismiss(getActivity());
                break;
            case R.id.HelpLLID:
                // HelpFragment replaces the contents of ReturnOrdersDetailsMainLayoutID, and the
                // step goes on the back stack, so pressing back returns to these details.
                fm.beginTransaction().replace(R.id.ReturnOrdersDetailsMainLayoutID, new HelpFragment()).addToBackStack("").commit();
                break;
        }
    }

}
