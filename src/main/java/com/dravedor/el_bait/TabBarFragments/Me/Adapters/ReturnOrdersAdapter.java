/*
 * Shows returned-order cards that carry no data of their own, and each card's details row opens a
 * ReturnedOrderDetailsFragment. The holder binds from the view field that onCreateViewHolder has
 * just set to the inflated card.
 */
package com.dravedor.el_bait.TabBarFragments.Me.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravedor.el_bait.R;
import com.dravedor.el_bait.TabBarFragments.Me.Return.ReturnedOrderDetailsFragment;

public class ReturnOrdersAdapter extends RecyclerView.Adapter<ReturnOrdersAdapter.MyOrdersViewHolder> {
    Context context;
    FragmentManager fm;
    View view;

    public ReturnOrdersAdapter(Context context, FragmentManager fm) {
        this.context = context;
        this.fm = fm;
    }

    @NonNull
    @Override
    public MyOrdersViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.return_order_for_adapter_layout, parent, false);
        return new MyOrdersViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ReturnOrdersAdapter.MyOrdersViewHolder holder, int position) {
        // replace swaps whatever is in ReturnsMainLayoutRLID for a new details fragment, and the
        // back stack entry lets Back bring the list back. position is not used, so every card
        // opens the same screen.
        holder.detailsLLO.setOnClickListener(v -> fm.beginTransaction().replace(R.id.ReturnsMainLayoutRLID, new ReturnedOrderDetailsFragment()).addToBackStack("").commit());
    }

    @Override
    public int getItemCount() {
        // The row count is fixed at two and does not depend on any data.
        return 2;
    }

    public class MyOrdersViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.detailsLLO)
        LinearLayout detailsLLO;


        public MyOrdersViewHolder(@NonNull View itemView) {
            super(itemView);
            // Same view as itemView, since onCreateViewHolder sets view just before creating this
            // holder.
            ButterKnife.bind(this, view);
        }
    }
}
