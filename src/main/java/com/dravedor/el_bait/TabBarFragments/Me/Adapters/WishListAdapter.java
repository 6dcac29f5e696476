/*
 * A RecyclerView adapter for wish-list entries. onCreateViewHolder inflates a row, and
 * onBindViewHolder fills it from the entry's product: a Glide-loaded image, a shortened name, a
 * bold final price, a struck-through original price and a horizontal tag list. The remove and
 * move-to-cart buttons pass the product id to the two listeners given to the constructor.
 */
package com.dravedor.el_bait.TabBarFragments.Me.Adapters;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.dravedor.el_bait.Network.Models.WishListDataArrayModel;
import com.dravedor.el_bait.R;
import com.dravedor.el_bait.TabBarFragments.Cart.RemoveItemFromCartFromAdapterListener;
import com.dravedor.el_bait.TabBarFragments.Explore.Adapter.ExtraFeatureForProductInExploreAdapterLayout;
import com.dravedor.el_bait.TabBarFragments.Me.Listeners.GettingIdFromAdapterToUseInWebservice;

import java.util.ArrayList;

public class WishListAdapter extends RecyclerView.Adapter<WishListAdapter.AddedItemsDetailsViewHolder> {

    Context context;
    ArrayList<WishListDataArrayModel> list;
    FragmentManager fm;
    /**
     * Holds the row inflated most recently; the holder constructor binds against this field, so it
     * must be assigned before the holder is built.
     */
    View view;
    /**
     * Replaced on every bind, since each row gets its own tag adapter; the field keeps only the
     * last one.
     */
    ExtraFeatureForProductInExploreAdapterLayout adapterLayout;
    RemoveItemFromCartFromAdapterListener listener;
    GettingIdFromAdapterToUseInWebservice AddToCartListener;

    public WishListAdapter(Context context, FragmentManager fm, ArrayList<WishListDataArrayModel> list,RemoveItemFromCartFromAdapterListener listeners,GettingIdFromAdapterToUseInWebservice AddToCartListener) {
        this.context = context;
        this.fm = fm;
        this.list = list;
        this.listener=listeners;
        this.AddToCartListener=AddToCartListener;
    }

    @Override
    public AddedItemsDetailsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // This assignment must come before the constructor call below, which binds its views from
        // this field.
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.wish_list_for_adapter_layout, parent,false);
        return new AddedItemsDetailsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final AddedItemsDetailsViewHolder holder, final int position) {
        final WishListDataArrayModel model = list.get(position);

        // Each bind sets a new horizontal manager and tag adapter on the reused row, so no tags
        // from a previous product remain.
        holder.TagsRV.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        adapterLayout = new ExtraFeatureForProductInExploreAdapterLayout(context, fm, list.get(position).getProduct().getTags());
        holder.TagsRV.setAdapter(adapterLayout);

        Glide.with(context).load(model.getProduct().getBase_image().getMedium_image_url()).into(holder.ProductImg);

        // Names longer than 40 characters are cut to their first 35 plus "..."; a 50-character
        // name becomes 38 characters, while one of exactly 40 is shown whole.
        if (model.getProduct().getName().length() > 40){
            holder.ProductNameTV.setText(model.getProduct().getName().substring(0, 35) + "...");
        }else {
            holder.ProductNameTV.setText(model.getProduct().getName());
        }

        // The flags are OR-ed onto the existing paint flags, so other flags are kept.
        holder.ProductPriceTV.setPaintFlags(holder.ProductPriceTV.getPaintFlags() | Paint.FAKE_BOLD_TEXT_FLAG);
        holder.ProductPriceTV.setText(model.getProduct().getFinal_price());
        holder.PriceBeforeTV.setPaintFlags(holder.PriceBeforeTV.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // The original price string is shown struck through next to the final price.
        holder.PriceBeforeTV.setText(model.getProduct().getOriginal_price());

        // position is the one captured when this row was bound; null fills the listener's second
        // argument.
        holder.removeBtnLL.setOnClickListener(view -> listener.didCallingRemoveItemFromCart(list.get(position).getProduct().getId(),null,position));
        holder.MoveToCartLL.setOnClickListener(view -> AddToCartListener.didCallingAddToCart(list.get(position).getProduct().getId()));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    /**
     * Holds one row's views, which ButterKnife fills through
     * WishListAdapter$AddedItemsDetailsViewHolder_ViewBinding.
     */
    public class AddedItemsDetailsViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ProductImgID)
        ImageView ProductImg;
        @BindView(R.id.ProductNameTVID)
        TextView ProductNameTV;
        @BindView(R.id.ProductPriceTVID)
        TextView ProductPriceTV;
        @BindView(R.id.CurrencyOfProductTVID)
        TextView CurrencyOfProductTV;
        @BindView(R.id.PriceBeforeTVID)
        TextView PriceBeforeTV;
        @BindView(R.id.TagsRVID)
        RecyclerView TagsRV;
        @BindView(R.id.removeBtnLLID)
        LinearLayout removeBtnLL;
        @BindView(R.id.MoveToCartLLID)
        LinearLayout MoveToCartLL;

        public AddedItemsDetailsViewHolder(View itemView) {
            super(itemView);
            // Binds against the adapter's view field, which onCreateViewHolder has just set to
            // this same row.
            ButterKnife.bind(this, view);
        }
    }
}
