/*
 * Shows a compact list of an order's items with no click handling. Each row has an image, the name
 * trimmed to 30 characters plus "...", and the quantity, and the last row hides its divider.
 * onCreateViewHolder stores the inflated row in the view field that the holder's constructor binds
 * from, so the two must run together.
 */
package com.dravedor.el_bait.TabBarFragments.Me.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.dravedor.el_bait.Network.Models.MyOrders.ItemsArraylistModel;
import com.dravedor.el_bait.R;

import java.util.ArrayList;

public class ItemsInOrdersAdapter extends RecyclerView.Adapter<ItemsInOrdersAdapter.AddedItemsViewHolder> {

    Context context;
    ArrayList<ItemsArraylistModel> list;
    View view;

    public ItemsInOrdersAdapter(Context context, ArrayList<ItemsArraylistModel> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public AddedItemsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.items_in_orders_for_adapter_layout, parent, false);

        return new AddedItemsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AddedItemsViewHolder holder, int position) {
        final ItemsArraylistModel model = list.get(position);

        Glide.with(context).load(model.getProduct().getBase_image().getMedium_image_url()).into(holder.itemIV);
        // A 31-character name shows as its first 30 characters plus "...", 33 in all; names of 30
        // or fewer characters show unchanged.
        if (model.getName().length() > 30)
            holder.itemNameTV.setText(model.getName().substring(0, 30) + "...");
        else
            holder.itemNameTV.setText(model.getName());


        holder.quantityTV.setText(model.getQty_ordered());
        // This bind hides the divider only for the row at list.size() - 1, so with 4 items it is
        // hidden at position 3.
        if (position == list.size() - 1)
            holder.divider.setVisibility(View.GONE);


    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class AddedItemsViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ViewID)
        View divider;
        @BindView(R.id.itemIV)
        ImageView itemIV;
        @BindView(R.id.itemNameTV)
        TextView itemNameTV;
        @BindView(R.id.quantityTV)
        TextView quantityTV;


        public AddedItemsViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, view);
        }
    }
}
