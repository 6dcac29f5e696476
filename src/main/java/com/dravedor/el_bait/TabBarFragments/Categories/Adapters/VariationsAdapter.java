/*
 * Builds one row per variation attribute, each row holding a horizontal list of that attribute's
 * options. The outer adapter hands each row a VariationsOptionsAdapter together with the options
 * list, swatch type, label, listener and filter flag. When a row is bound again to the same
 * options list, the row's adapter is kept and only refreshed. Option clicks never pass through
 * this class.
 */
package com.dravedor.el_bait.TabBarFragments.Categories.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravedor.el_bait.Network.Models.ProductDetails.Variations.AttributesForVariationsArrayModel;
import com.dravedor.el_bait.R;
import com.dravedor.el_bait.TabBarFragments.Categories.Listeners.VariationsListener;

import java.util.ArrayList;

/**
 * One row per variation attribute (colour, size...): its label and its options, which
 * VariationsOptionsAdapter shows and whose choices go straight to the host's listener.
 */
public class VariationsAdapter extends RecyclerView.Adapter<VariationsAdapter.ViewHolder> {

    Context context;
    FragmentManager fm;
    ArrayList<AttributesForVariationsArrayModel> List;
    VariationsListener variationsListener;
    /**
     * Passed unchanged to every options adapter; this class never reads it.
     */
    boolean FilteredVariations;

    public VariationsAdapter(Context context, FragmentManager fm, ArrayList<AttributesForVariationsArrayModel> List, VariationsListener variationsListener, boolean FilteredVariations) {
        this.context = context;
        this.fm = fm;
        this.List = List;
        this.variationsListener = variationsListener;
        this.FilteredVariations = FilteredVariations;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.variations_for_adapter_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The model is read once here, and its label, options, swatch type and listener all feed
        // the same row.
        AttributesForVariationsArrayModel model = List.get(position);
        holder.VariationNameTV.setText(model.getLabel());
        // The cast holds because the only adapter ever set on this inner list is the
        // VariationsOptionsAdapter created below.
        VariationsOptionsAdapter options = (VariationsOptionsAdapter) holder.VariationOptionsRV.getAdapter();
        // A row keeps its options adapter across rebinds, so it remembers the option chosen in it.
        if (options == null || options.List != model.getOptions()) {
            // The label itself is passed as the attribute's key; the host compares it with the
            // label of each attribute.
            holder.VariationOptionsRV.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            // A new layout manager is set with each new options adapter. The test above compares
            // lists by reference, so an equal but new options list still lands here and the
            // earlier choice is lost; for example, a reloaded product with the same colours starts
            // unselected.
            holder.VariationOptionsRV.setAdapter(new VariationsOptionsAdapter(context, fm, model.getOptions(), model.getSwatch_type(), model.getLabel(), variationsListener, FilteredVariations));
        } else {
            // The same list is kept, so a redraw is enough and the chosen option survives.
            options.notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        // List must not be null here, since size() is called on it directly.
        return List.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        TextView VariationNameTV;
        RecyclerView VariationOptionsRV;

        public ViewHolder(View itemView) {
            super(itemView);
            VariationNameTV = itemView.findViewById(R.id.VariationNameTVID);
            VariationOptionsRV = itemView.findViewById(R.id.VariationOptionsRVID);
        }
    }
}
