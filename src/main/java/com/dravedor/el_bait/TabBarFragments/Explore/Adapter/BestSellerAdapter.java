/*
 * Shows best-selling products as cards, each with an image, name, final price, struck-through
 * original price, a star rating, a stock notice and a nested horizontal list of tags.
 * onBindViewHolder reads the item at the given position from the list, fills the row, and wires
 * two taps. Tapping the card adds a ProductDetailsFragment for that product's id through the
 * fragment manager. Tapping the heart flips the item's saved flag and passes its id to the like
 * listener, or asks openCheckAccountPopup for its "CheckAccount" popup when no user is logged in.
 */
package com.dravedor.el_bait.TabBarFragments.Explore.Adapter;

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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.dravedor.el_bait.General.RestClient.AccessTokenAdapter;
import com.dravedor.el_bait.GeneralAppListener.OpenSignOutPopup;
import com.dravedor.el_bait.Network.Models.ExploreModels.ExploreBestSellersArrayModel;
import com.dravedor.el_bait.R;
import com.dravedor.el_bait.TabBarFragments.Categories.Listeners.AddOrRemoveLikeFrommAdapterListener;
import com.dravedor.el_bait.TabBarFragments.Categories.ProductDetailsFragment;

import java.util.ArrayList;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class BestSellerAdapter extends RecyclerView.Adapter<BestSellerAdapter.ViewHolder> {
    Context context;
    FragmentManager fm;
    /**
     * The caller's product list, stored as given and not copied, so saved flags flipped here are
     * written into the caller's own items.
     */
    ArrayList<ExploreBestSellersArrayModel> List;
    /**
     * Replaced on every bind by the tag adapter of the row just bound, so it only ever refers to
     * the most recent one.
     */
    ExtraFeatureForProductInExploreAdapterLayout adapterLayout;
    AddOrRemoveLikeFrommAdapterListener listener;
    OpenSignOutPopup openCheckAccountPopup;
    /**
     * Consulted only in the heart tap, to choose between changing a like and opening the account
     * popup.
     */
    AccessTokenAdapter accessTokenAdapter = new AccessTokenAdapter("");

    public BestSellerAdapter(Context context, FragmentManager fm, ArrayList<ExploreBestSellersArrayModel> list, AddOrRemoveLikeFrommAdapterListener listener, OpenSignOutPopup openCheckAccountPopup) {
        this.context = context;
        this.fm = fm;
        List = list;
        this.listener = listener;
        this.openCheckAccountPopup = openCheckAccountPopup;
    }

    @NonNull
    @Override
    public BestSellerAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.product_item_for_home_adapter_layout, parent, false);
        return new BestSellerAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final BestSellerAdapter.ViewHolder holder, final int position) {
        // Horizontal list of the product's tags
        holder.ExtraFeaturesInProductRV.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        // ExtraFeaturesInProductRV Adapter
        adapterLayout = new ExtraFeatureForProductInExploreAdapterLayout(context, fm, List.get(position).getTags());
        holder.ExtraFeaturesInProductRV.setAdapter(adapterLayout);

        // Out-of-stock items show the stock notice, and in-stock items hide it with GONE so it
        // takes no room in the card. Both branches set the visibility because a recycled holder
        // keeps whatever the previous item left.
        if (List.get(position).isIn_stock()){
            holder.StockAvailabilityTV.setVisibility(View.GONE);
        }else {
            holder.StockAvailabilityTV.setVisibility(View.VISIBLE);
        }

        //Glide
        Glide.with(context).load(List.get(position).getBase_image().getMedium_image_url()).into(holder.ProductImg);
        holder.ProductNameTV.setText(List.get(position).getName());
        holder.ProductPriceTV.setText(List.get(position).getFinal_price());
        // OR-ing STRIKE_THRU_TEXT_FLAG into the current flags keeps the other paint flags and
        // draws a line through the original price. Repeating it on a recycled holder changes
        // nothing, since the bit is already set.
        holder.PriceBeforeDiscountTV.setPaintFlags(holder.PriceBeforeDiscountTV.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        holder.PriceBeforeDiscountTV.setText(List.get(position).getOriginal_price());
        // The average rating arrives as text and is parsed into the float the bar takes; for
        // example, "4.5" becomes 4.5f.
        holder.RatingRide.setRating(Float.parseFloat(List.get(position).getReviews().getAverage_rating()));
        holder.RatingRide.setClickable(false);

        //Item Click
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The product id goes into the bundle under the key "ProductDetailsID". The
                // details fragment is added on top of MainActivityLayoutID rather than replacing
                // what is there, and it is put on the back stack so Back returns to this list.
                Bundle bundle = new Bundle();
                bundle.putString("ProductDetailsID",List.get(position).getId());
                ProductDetailsFragment productDetailsFragment = new ProductDetailsFragment();
                fm.beginTransaction()
                        .add(R.id.MainActivityLayoutID,productDetailsFragment)
                        .addToBackStack("")
                        .commit();
                productDetailsFragment.setArguments(bundle);
            }
        });

        // The heart image follows the saved flag at bind time. Both states are loaded explicitly
        // so a recycled holder never shows the previous item's heart.
        if (List.get(position).isIs_saved()){
            Glide.with(context).load(R.drawable.like_active).into(holder.LikeImage);
        }else {
            Glide.with(context).load(R.drawable.like_in_active).into(holder.LikeImage);
        }
        holder.LikeImage.setOnClickListener(view -> {
            // Only a logged-in user can change a like; for anyone else the tap just opens the
            // "CheckAccount" popup through the listener, and the list stays as it was.
            if (accessTokenAdapter.isLoggedIn(context)){
                // Both branches flip the item's saved flag and send the same product id, so the
                // listener gets no hint of which way the like went.
                if (List.get(position).isIs_saved()) {
                    //Click on an active like
                    List.get(position).setIs_saved(false);
                    listener.AddLikeOrRemoveLike(List.get(position).getId());
                }else {
                    //Click on an inactive like
                    List.get(position).setIs_saved(true);
                    listener.AddLikeOrRemoveLike(List.get(position).getId());

                }
            }else {
                openCheckAccountPopup.didOpenPopupLoaded("CheckAccount");
            }
        });

    }
    // Item Count
    @Override
    public int getItemCount() {
        return List.size();
    }
    public static class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.MainCardViewID)
        CardView MainCardView;
        @BindView(R.id.ExtraFeaturesInProductRVID)
        RecyclerView ExtraFeaturesInProductRV;
        @BindView(R.id.StockAvailabilityTVID)
        TextView StockAvailabilityTV;
        @BindView(R.id.ProductImgID)
        ImageView ProductImg;
        @BindView(R.id.ProductNameTVID)
        TextView ProductNameTV;
        @BindView(R.id.ProductPriceTVID)
        TextView ProductPriceTV;
        @BindView(R.id.PriceBeforeDiscountTVID)
        TextView PriceBeforeDiscountTV;
        @BindView(R.id.LikeImageID)
        ImageView LikeImage;
        @BindView(R.id.RatingRideID)
        MaterialRatingBar RatingRide;

        public ViewHolder(View itemView){
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
