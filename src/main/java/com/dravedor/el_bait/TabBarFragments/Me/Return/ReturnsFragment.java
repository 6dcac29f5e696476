/*
 * Shows returned orders as a vertical list. onCreateView binds the RecyclerView, then attaches a
 * ReturnOrdersAdapter built with the context and fragment manager. No data is passed to the
 * adapter from here and LoadData does nothing, so the rows come from the adapter alone.
 */
package com.dravedor.el_bait.TabBarFragments.Me.Return;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravedor.el_bait.General.BaseFragment;
import com.dravedor.el_bait.R;
import com.dravedor.el_bait.TabBarFragments.Me.Adapters.ReturnOrdersAdapter;

public class ReturnsFragment extends BaseFragment {
    @BindView(R.id.MyReturnsOrdersRVID)
    RecyclerView MyReturnsOrdersRV;
    View view;
    Context context;
    FragmentManager fm;

    ReturnOrdersAdapter returnOrdersAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.returns_orders_layout, container, false);
        ButterKnife.bind(this, view);

        fm = getFragmentManager();
        context = getContext();
        setContext(context, this);

        // Created only after fm and context are set, since both are passed in.
        returnOrdersAdapter = new ReturnOrdersAdapter(context, fm);

        // Vertical and not reversed, so the first adapter item sits at the top.
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        MyReturnsOrdersRV.setLayoutManager(layoutManager);

        MyReturnsOrdersRV.setAdapter(returnOrdersAdapter);

        return view;
    }


    @Override
    public void LoadData() {

    }

    @Override
    public void didCallingConnectionError() {

    }
}
