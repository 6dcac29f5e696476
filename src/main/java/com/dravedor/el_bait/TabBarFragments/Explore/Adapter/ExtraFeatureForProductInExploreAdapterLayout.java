/*
 * Renders a product's tags as small chips inside a card's horizontal list. The product adapters
 * create one instance per bound card from that product's tag list. Each chip takes its text from
 * the tag and derives both a translucent background and a solid text color from the tag's single
 * color string.
 */
package com.dravedor.el_bait.TabBarFragments.Explore.Adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravedor.el_bait.Network.Models.ExploreModels.ExploreProductsTagsArrayModel;
import com.dravedor.el_bait.R;

import java.util.ArrayList;

public class ExtraFeatureForProductInExploreAdapterLayout extends RecyclerView.Adapter<ExtraFeatureForProductInExploreAdapterLayout.ViewHolder> {
    /**
     * Tag list held by reference from the product model; its size is the chip count.
     */
    ArrayList<ExploreProductsTagsArrayModel> List;
    Context context;
    FragmentManager fm;

    public ExtraFeatureForProductInExploreAdapterLayout(Context context,FragmentManager fm, ArrayList<ExploreProductsTagsArrayModel> tags) {
        this.context = context;
        this.fm=fm;
        this.List = tags;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.extra_features_for_product_for_adapter_layout, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        // The background is the tag color with a fixed alpha prefix. For example, "#FF5722" loses
        // its leading '#' to give "FF5722", and then "#26FF5722" is parsed as ARGB with alpha
        // 0x26, which is 38 of 255, about 15% opacity. This expects a "#RRGGBB" value: an 8-digit
        // color would produce 10 hex digits and parseColor would throw IllegalArgumentException.
        viewHolder.FeaturesBgRL.setBackgroundColor(Color.parseColor("#26"+List.get(i).getColor().substring(1)));
        // The text uses the same color at full opacity, so the chip text stands out against its
        // faint tint of that color.
        viewHolder.FeaturesTV.setTextColor(Color.parseColor(List.get(i).getColor()));
        viewHolder.FeaturesTV.setText(List.get(i).getText());
    }

    @Override
    public int getItemCount() {
        return List.size();
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.FeaturesBgRLID)
        RelativeLayout FeaturesBgRL;
        @BindView(R.id.FeaturesTVID)
        TextView FeaturesTV;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
