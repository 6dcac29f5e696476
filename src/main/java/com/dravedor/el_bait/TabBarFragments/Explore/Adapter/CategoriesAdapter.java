/*
 * Shows categories as image-and-name tiles taken from a list owned by the caller. onBindViewHolder
 * loads the image with Glide, sets the name and wires the tile tap. A tap creates a
 * ListProductAttachedToCategoryFragment and hands it, along with the category's id, name and
 * attributes, to changeFromTabToAnotherListener, which shows it by switching tabs.
 */
package com.dravedor.el_bait.TabBarFragments.Explore.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.dravedor.el_bait.GeneralAppListener.ChangeFromTabToAnotherListener;
import com.dravedor.el_bait.Network.Models.ListCategoryDataArrayModel;
import com.dravedor.el_bait.R;
import com.dravedor.el_bait.TabBarFragments.Categories.ListProductAttachedToCategoryFragment;

import java.util.ArrayList;

public class CategoriesAdapter extends RecyclerView.Adapter<CategoriesAdapter.ViewHolder> {
    Context context;
    FragmentManager fm;
    ArrayList<ListCategoryDataArrayModel> List;
    ChangeFromTabToAnotherListener changeFromTabToAnotherListener;

    public CategoriesAdapter(Context context, FragmentManager fm, ArrayList<ListCategoryDataArrayModel> list, ChangeFromTabToAnotherListener changeFromTabToAnotherListener) {
        this.context = context;
        this.fm = fm;
        List = list;
        this.changeFromTabToAnotherListener = changeFromTabToAnotherListener;
    }
    @NonNull
    @Override
    public CategoriesAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.explore_categories_for_adapter_layout, parent, false);
        return new CategoriesAdapter.ViewHolder(view);
    }
    @Override
    public void onBindViewHolder(@NonNull final CategoriesAdapter.ViewHolder holder, final int position) {
        //Glide
        Glide.with(context).load(List.get(position).getImage_url()).into(holder.ProductImg);
        holder.ProductNameTV.setText(List.get(position).getName());

        //Item Click
        holder.itemView.setOnClickListener(view -> {
            ListProductAttachedToCategoryFragment listProductAttachedToCategoryFragment = new ListProductAttachedToCategoryFragment();
            changeFromTabToAnotherListener.didCallingChangingTabs(1, listProductAttachedToCategoryFragment, List.get(position).getId(), List.get(position).getName(), List.get(position).getAttributes());
        });
    }
    // Item Count; an explore reply without categories shows none
    @Override
    public int getItemCount() {
        // With a null list the count is 0, so RecyclerView never calls onBindViewHolder, which
        // reads the list without checking it.
        return List == null ? 0 : List.size();
    }
    public static class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.ProductImgID)
        ImageView ProductImg;
        @BindView(R.id.ProductNameTVID)
        TextView ProductNameTV;

        /**
         * Binding here fills ProductImg and ProductNameTV before onBindViewHolder can use them.
         */
        public ViewHolder(View itemView){
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
