/*
 * Shows a list of electronics products as cards, each with a horizontal strip of tag chips, an
 * out-of-stock label, an image loaded through Glide, name, final price, struck-through original
 * price, a read-only rating and a like icon. onBindViewHolder reads the model at the row's
 * position and wires two taps. Tapping the card stacks ProductDetailsFragment with the product id.
 * Tapping the like icon flips the model's saved flag and reports the id to the listener when the
 * user is logged in, and otherwise asks the popup listener to show the account check. The caller's
 * list is held by reference, so flag changes made here appear in that list.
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
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.dravedor.el_bait.General.RestClient.AccessTokenAdapter;
import com.dravedor.el_bait.GeneralAppListener.OpenSignOutPopup;
import com.dravedor.el_bait.Network.Models.ExploreModels.ExploreElectronicsArrayModel;
import com.dravedor.el_bait.R;
import com.dravedor.el_bait.TabBarFragments.Categories.Listeners.AddOrRemoveLikeFrommAdapterListener;
import com.dravedor.el_bait.TabBarFragments.Categories.ProductDetailsFragment;

import java.util.ArrayList;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class ElectronicsAdapter extends RecyclerView.Adapter<ElectronicsAdapter.ViewHolder> {
    /**
     * Backing data read by every bind and by getItemCount; held as given, not copied.
     */
    ArrayList<ExploreElectronicsArrayModel> List;
    Context context;
    FragmentManager fm;
    /**
     * Replaced on every bind, so it only ever holds the last row's tag adapter; each row keeps its
     * own adapter through setAdapter.
     */
    ExtraFeatureForProductInExploreAdapterLayout adapterLayout;
    /**
     * Consulted only for the login check when the like icon is tapped.
     */
    AccessTokenAdapter accessTokenAdapter = new AccessTokenAdapter("");
    AddOrRemoveLikeFrommAdapterListener listener;
    OpenSignOutPopup openCheckAccountPopup;


    public ElectronicsAdapter(Context context, FragmentManager fm, ArrayList<ExploreElectronicsArrayModel> exploreElectronicsArrayModel, AddOrRemoveLikeFrommAdapterListener listener, OpenSignOutPopup openCheckAccountPopup) {
        this.context = context;
        this.fm = fm;
        this.List = exploreElectronicsArrayModel;
        this.listener = listener;
        this.openCheckAccountPopup = openCheckAccountPopup;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.product_item_for_home_adapter_layout, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {

        // A fresh horizontal, non-reversed layout manager is attached each time a row is bound,
        // including when a recycled holder is reused.
        viewHolder.ExtraFeaturesInProductRV.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        adapterLayout = new ExtraFeatureForProductInExploreAdapterLayout(context, fm, List.get(position).getTags());
        viewHolder.ExtraFeaturesInProductRV.setAdapter(adapterLayout);

        // Both branches set visibility because a recycled holder keeps the state left by its
        // previous product.
        if (List.get(position).isIn_stock()) {
            viewHolder.StockAvailabilityTV.setVisibility(View.GONE);
        } else {
            viewHolder.StockAvailabilityTV.setVisibility(View.VISIBLE);
        }

        Glide.with(context).load(List.get(position).getBase_image().getMedium_image_url()).into(viewHolder.ProductImg);
        viewHolder.ProductNameTV.setText(List.get(position).getName());
        viewHolder.ProductPriceTV.setText(List.get(position).getFinal_price());
        // The strike-through flag is OR-ed into the existing paint flags, so binding the same view
        // again leaves it set without clearing other flags.
        viewHolder.PriceBeforeDiscountTV.setPaintFlags(viewHolder.PriceBeforeDiscountTV.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        viewHolder.PriceBeforeDiscountTV.setText(List.get(position).getOriginal_price());
        // The average rating arrives as a string and is parsed here. For example, "4.5" becomes
        // 4.5f. A non-numeric string throws NumberFormatException and null throws
        // NullPointerException, either of which aborts the bind.
        viewHolder.RatingRide.setRating(Float.parseFloat(List.get(position).getReviews().getAverage_rating()));
        viewHolder.RatingRide.setClickable(false);
        // The handler uses the position captured when the row was bound, not the holder's current
        // adapter position.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("ProductDetailsID", List.get(position).getId());
                ProductDetailsFragment productDetailsFragment = new ProductDetailsFragment();
                FragmentTransaction transaction = fm.beginTransaction();
                // The details fragment is added over the main activity container and pushed onto
                // the back stack, so Back removes it. commit() schedules the transaction instead
                // of running it at once, so the arguments set on the next line are in place before
                // it executes.
                transaction.add(R.id.MainActivityLayoutID, productDetailsFragment).addToBackStack("").commit();
                productDetailsFragment.setArguments(bundle);
            }
        });

        // Icon chosen from the model's saved flag at bind time.
        if (List.get(position).isIs_saved()) {
            Glide.with(context)
                    .load(R.drawable.like_active)
                    .into(viewHolder.LikeImage);
        } else {
            Glide.with(context)
                    .load(R.drawable.like_in_active)
                    .into(viewHolder.LikeImage);
        }


        // The same listener call is made for both like and unlike, so the receiver must decide
        // from its own state which one happened. The icon is not redrawn here and shows the new
        // flag only on this row's next bind.
        viewHolder.LikeImage.setOnClickListener(view -> {
            if (accessTokenAdapter.isLoggedIn(context)) {
                if (List.get(position).isIs_saved()) {
                    List.get(position).setIs_saved(false);
                    listener.AddLikeOrRemoveLike(List.get(position).getId());
                } else {
                    List.get(position).setIs_saved(true);
                    listener.AddLikeOrRemoveLike(List.get(position).getId());
                }
            } else {
                // Logged-out taps leave the saved flag unchanged and only ask for the
                // "CheckAccount" popup.
                openCheckAccountPopup.didOpenPopupLoaded("CheckAccount");
            }

        });
    }

    @Override
    public int getItemCount() {
        return List.size();
    }


    /**
     * Fields are filled by ButterKnife.bind through the matching binding class, one view per
     * annotated id.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ExtraFeaturesInProductRVID)
        RecyclerView ExtraFeaturesInProductRV;
        @BindView(R.id.MainCardViewID)
        CardView MainCardView;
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

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
