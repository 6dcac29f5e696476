/*
 * Deals tab fragment that only inflates its layout and passes its context and itself to
 * setContext; it requests no data, and both the load hook and the connection-retry hook are empty,
 * so a retry does nothing.
 */
package com.dravedor.el_bait.TabBarFragments.Deals;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dravedor.el_bait.General.BaseFragment;
import com.dravedor.el_bait.R;

public class DealsFragment extends BaseFragment {
    View view;
    Context context;
    public static DealsFragment newInstance() {
        return  new DealsFragment();
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view=inflater.inflate(R.layout.deals_layout,container,false);
        context=getContext();
        setContext(context,this);
        return view;
    }

    @Override
    public void LoadData() {

    }

    @Override
    public void didCallingConnectionError() {

    }
}
