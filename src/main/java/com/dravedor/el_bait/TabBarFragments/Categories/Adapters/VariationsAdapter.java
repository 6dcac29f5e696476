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
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * One row per variation attribute (colour, size...): its label and its options, which
 * VariationsOptionsAdapter shows. A choice in any row is passed on to the host's listener.
 */
public class VariationsAdapter extends RecyclerView.Adapter<VariationsAdapter.ViewHolder> implements VariationsListener {

    Context context;
    FragmentManager fm;
    ArrayList<AttributesForVariationsArrayModel> List;
    VariationsListener variationsListener;
    boolean FilteredVariations;
    /**
     * One options adapter per row, kept across rebinds so each remembers the option chosen in it.
     */
    Map<Integer, VariationsOptionsAdapter> OptionsAdapters = new HashMap<>();
    /**
     * Labels of the attributes chosen so far. An attribute's options are marked as available or
     * not only once another attribute was chosen, since the host works out their availability from
     * the other attributes' choices.
     */
    Set<String> ChosenLabels = new HashSet<>();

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
        AttributesForVariationsArrayModel model = List.get(position);
        holder.VariationNameTV.setText(model.getLabel());

        VariationsOptionsAdapter optionsAdapter = OptionsAdapters.get(position);
        if (optionsAdapter == null) {
            // The label itself is passed as the attribute's key; the host compares it with the
            // label of each attribute.
            optionsAdapter = new VariationsOptionsAdapter(context, fm, model.getOptions(), model.getSwatch_type(), model.getLabel(), this, FilteredVariations);
            OptionsAdapters.put(position, optionsAdapter);
        }
        boolean otherChosen = ChosenLabels.size() > 1 || (ChosenLabels.size() == 1 && !ChosenLabels.contains(model.getLabel()));
        optionsAdapter.FilterVariation(FilteredVariations && otherChosen);
        if (holder.VariationOptionsRV.getAdapter() != optionsAdapter) {
            holder.VariationOptionsRV.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            holder.VariationOptionsRV.setAdapter(optionsAdapter);
        } else {
            optionsAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return List.size();
    }

    /**
     * Called by an options row when an option is chosen. From then on the options of the other
     * attributes show whether they fit the choice; the host rebinds this adapter after updating
     * them.
     */
    @Override
    public void didChangeProductLoaded(String TypeOfVariant, ArrayList<String> products) {
        FilteredVariations = true;
        ChosenLabels.add(TypeOfVariant);
        variationsListener.didChangeProductLoaded(TypeOfVariant, products);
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
