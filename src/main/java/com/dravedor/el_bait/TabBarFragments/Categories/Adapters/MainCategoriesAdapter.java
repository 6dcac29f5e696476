/*
 * Shows product categories as a list of cards and opens the product list for a category when its
 * card is tapped. Each row is inflated from a layout and bound through ButterKnife in its holder,
 * then filled with the category image loaded by Glide and the category name in bold. A tap builds
 * a ListProductAttachedToCategoryFragment and hands it the tab and popup listeners plus the
 * category's id, name and filter attributes. The new fragment is then swapped into the category
 * container and added to the back stack.
 */
package com.dravedor.el_bait.TabBarFragments.Categories.Adapters;

import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.dravedor.el_bait.GeneralAppListener.ChangeFromTabToAnotherListener;
import com.dravedor.el_bait.GeneralAppListener.OpenSignOutPopup;
import com.dravedor.el_bait.Network.Models.ListCategoryDataArrayModel;
import com.dravedor.el_bait.R;
import com.dravedor.el_bait.TabBarFragments.Categories.ListProductAttachedToCategoryFragment;

import java.util.ArrayList;

public class MainCategoriesAdapter extends RecyclerView.Adapter<MainCategoriesAdapter.ViewHolder> {
    Context context;
    /**
     * Backing list read by position. The adapter keeps the caller's list reference, so later
     * changes to it appear only after the adapter is notified.
     */
    ArrayList<ListCategoryDataArrayModel> List;
    FragmentManager fm;
    ChangeFromTabToAnotherListener changeFromTabToAnotherListener;
    OpenSignOutPopup openCheckAccountPopup;

    public MainCategoriesAdapter(Context applicationContext, FragmentManager fm, ArrayList<ListCategoryDataArrayModel> list,
                                 ChangeFromTabToAnotherListener changeFromTabToAnotherListener, OpenSignOutPopup openCheckAccountPopup) {
        context = applicationContext;
        this.fm = fm;
        List = list;
        this.changeFromTabToAnotherListener = changeFromTabToAnotherListener;
        this.openCheckAccountPopup = openCheckAccountPopup;
    }
    @NonNull
    @Override
    public MainCategoriesAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.main_categories_for_adapter_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MainCategoriesAdapter.ViewHolder holder, final int position) {
        // Glide loads the URL asynchronously into the recycled ImageView and replaces any earlier
        // request made on that view.
        Glide.with(context).load(List.get(position).getImage_url()).into(holder.CategoryImg);
        // OR-ing in the fake-bold flag keeps any paint flags already set on the view. Rebinding a
        // recycled row therefore leaves the flag on without clearing other flags.
        holder.CategoryNameTV.setPaintFlags(holder.CategoryNameTV.getPaintFlags() | Paint.FAKE_BOLD_TEXT_FLAG);
        holder.CategoryNameTV.setText(List.get(position).getName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ListProductAttachedToCategoryFragment listProductAttachedToCategoryFragment
                        = new ListProductAttachedToCategoryFragment();
                Bundle bundle=new Bundle();
                // The category id and name are stored under the keys ProductID and ProductName,
                // and its attributes under Filter. putSerializable requires that the attributes
                // object be Serializable.
                bundle.putString("ProductID", List.get(position).getId());
                bundle.putString("ProductName", List.get(position).getName());
                bundle.putSerializable("Filter", List.get(position).getAttributes());
                listProductAttachedToCategoryFragment.CallingChangeTab(changeFromTabToAnotherListener, openCheckAccountPopup);
                // replace removes whatever fragment occupies CategoryLayoutID, and addToBackStack
                // lets the back button return to the category list. commit schedules the
                // transaction instead of running it immediately.
                fm.beginTransaction().replace(R.id.CategoryLayoutID, listProductAttachedToCategoryFragment)
                        .addToBackStack("").commit();
                listProductAttachedToCategoryFragment.setArguments(bundle);

            }
        });
    }

    @Override
    public int getItemCount() {
        return List.size();
    }

    /**
     * Holds the three row views, which ButterKnife.bind fills from the row's root view during
     * construction.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.MainCardViewID)
        CardView MainCardView;
        @BindView(R.id.CategoryImgID)
        ImageView CategoryImg;
        @BindView(R.id.CategoryNameTVID)
        TextView CategoryNameTV;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
