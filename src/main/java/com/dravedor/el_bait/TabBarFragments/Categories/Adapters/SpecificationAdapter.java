/*
 * Shows a product's specification list as rows, one per list element, with the element's label and
 * value side by side. The adapter keeps the list it is given and reads it on each bind, so the
 * caller refreshes rows by changing that list and notifying the adapter. A null list counts as
 * empty.
 */
package com.dravedor.el_bait.TabBarFragments.Categories.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravedor.el_bait.Network.Models.ProductDetails.ProductDetailsSpecificationArrayModel;
import com.dravedor.el_bait.R;

import java.util.ArrayList;

/**
 * Rows of the Specifications tab: each attribute's name beside its value.
 */
public class SpecificationAdapter extends RecyclerView.Adapter<SpecificationAdapter.ViewHolder> {

    Context context;
    FragmentManager fm;
    /**
     * Holds the caller's list itself rather than a copy, so changes the caller makes appear after
     * a notify call.
     */
    ArrayList<ProductDetailsSpecificationArrayModel> List;

    public SpecificationAdapter(Context context, FragmentManager fm, ArrayList<ProductDetailsSpecificationArrayModel> List) {
        this.context = context;
        this.fm = fm;
        this.List = List;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing the parent without attaching gives the row its layout params; RecyclerView
        // attaches the row itself later.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.specification_for_adapter_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Label and value come from the same element at this position, so both cells of a row
        // always describe one specification.
        holder.SpecificationLabelTV.setText(List.get(position).getLabel());
        holder.SpecificationValueTV.setText(List.get(position).getValue());
    }

    /**
     * A product without specifications has no rows.
     */
    @Override
    public int getItemCount() {
        return List == null ? 0 : List.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        TextView SpecificationLabelTV;
        TextView SpecificationValueTV;

        /**
         * Each inflated row looks up its two TextViews once here, so later binds reuse them
         * instead of searching the view tree again.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            SpecificationLabelTV = itemView.findViewById(R.id.SpecificationLabelTVID);
            SpecificationValueTV = itemView.findViewById(R.id.SpecificationValueTVID);
        }
    }
}
