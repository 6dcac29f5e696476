/*
 * Lists a product's tags as colored chips in a RecyclerView: each row shows the tag text in the
 * tag's color, over a translucent background of the same color. The constructor stores the
 * caller's list reference, and rows read from it by position.
 */
package com.dravedor.el_bait.TabBarFragments.Categories.Adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravedor.el_bait.Network.Models.ProductDetails.ProductDetailsTagsArrayModel;
import com.dravedor.el_bait.R;

import java.util.ArrayList;

public class ExtraFeatureForProductInDetailsAdapterLayout extends RecyclerView.Adapter<ExtraFeatureForProductInDetailsAdapterLayout.ViewHolder>{

    // Instances
    Context context;
    FragmentManager fm;

    // Adapter Variables
    ArrayList<ProductDetailsTagsArrayModel> List;

    public ExtraFeatureForProductInDetailsAdapterLayout(Context context, FragmentManager fm, ArrayList<ProductDetailsTagsArrayModel> List) {

        this.context = context;
        this.fm      = fm;
        this.List    = List;

    }

    @Override
    public ExtraFeatureForProductInDetailsAdapterLayout.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.extra_features_for_product_for_adapter_layout, parent, false);
        return new ExtraFeatureForProductInDetailsAdapterLayout.ViewHolder(view);

    }

    @Override
    public void onBindViewHolder(ExtraFeatureForProductInDetailsAdapterLayout.ViewHolder holder, int position) {

        // The color is expected as "#RRGGBB": substring(1) drops the '#' and "26" is put in front
        // as the alpha byte of Color.parseColor's #AARRGGBB form, e.g. "#FF0000" becomes
        // "#26FF0000", the same red at alpha 0x26 (38 of 255). A color without a leading '#' or of
        // another length gives a string parseColor rejects with an exception.
        holder.FeaturesBgRL.setBackgroundColor(Color.parseColor("#" + "26" + List.get(position).getColor().substring(1)));
        // Here the raw color is used, so for "#RRGGBB" input the text is fully opaque.
        holder.FeaturesTV.setTextColor(Color.parseColor(List.get(position).getColor()));
        holder.FeaturesTV.setText(List.get(position).getText());


    }

    @Override
    public int getItemCount() {

        return List.size();

    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        // Bind Views
        @BindView(R.id.FeaturesBgRLID)                RelativeLayout FeaturesBgRL;
        @BindView(R.id.FeaturesTVID)                  TextView FeaturesTV;

        /**
         * Fields are bound from itemView before any bind call reads them.
         */
        public ViewHolder(View itemView) {
            super(itemView);

            // Bind Views
            ButterKnife.bind(ExtraFeatureForProductInDetailsAdapterLayout.ViewHolder.this, itemView);

        }

    }

}
