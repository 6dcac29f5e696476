/*
 * Shows deals as rows with a discount percentage, a product image and a name, on backgrounds that
 * alternate between two drawables. onBindViewHolder only fills views from the list item at the
 * given position; the rows have no tap handling. The list is kept as passed in.
 */
package com.dravedor.el_bait.TabBarFragments.Explore.Adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.dravedor.el_bait.Network.Models.ExploreModels.ExploreDealsArrayModel;
import com.dravedor.el_bait.R;

import java.util.ArrayList;

public class DealsAdapter extends RecyclerView.Adapter<DealsAdapter.ViewHolder> {
    Context context;
    FragmentManager fm;
    ArrayList<ExploreDealsArrayModel> List;

    public DealsAdapter(Context context, FragmentManager fm, ArrayList<ExploreDealsArrayModel> list) {
        this.context = context;
        this.fm = fm;
        List = list;
    }

    @NonNull
    @Override
    public DealsAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.deals_for_adapter_layout, parent, false);
        return new DealsAdapter.ViewHolder(view);
    }
    @Override
    public void onBindViewHolder(@NonNull final DealsAdapter.ViewHolder holder, final int position) {
        // Alternate the background between rows
        if (position % 2 == 0){
            holder.MainBgRL.setBackground(context.getResources().getDrawable(R.drawable.bg_blue));
        }else {
            holder.MainBgRL.setBackground(context.getResources().getDrawable(R.drawable.bg_pink));
        }
        holder.DiscountPercentTV.setTypeface(Typeface.DEFAULT_BOLD);
        // The percentage is joined with "% ", so a value of 20 shows as "20% ", including the
        // trailing space.
        holder.DiscountPercentTV.setText(List.get(position).getPercentage()+"% ");
        // Glide loads the deal's image into the row's ImageView asynchronously.
        Glide.with(context).load(List.get(position).getImage()).into(holder.ProductImg);
        holder.ProductNameTV.setText(List.get(position).getName());
    }

    // Item Count
    @Override
    public int getItemCount() {
        return List.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.MainBgRLID)
        RelativeLayout MainBgRL;
        @BindView(R.id.DiscountPercentTVID)
        TextView DiscountPercentTV;
        @BindView(R.id.ProductImgID)
        ImageView ProductImg;
        @BindView(R.id.ProductNameTVID)
        TextView ProductNameTV;

        public ViewHolder(View itemView){
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
