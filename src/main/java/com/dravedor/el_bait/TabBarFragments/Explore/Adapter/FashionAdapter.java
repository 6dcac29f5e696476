/*
 * Lists fashion products as cards built from the same product item layout as the electronics
 * adapter. Each card has a horizontal tag strip, a stock label, a Glide-loaded image, name, final
 * price, struck-through original price, a non-interactive rating and a like icon. Binding reads
 * the model at the given position and attaches handlers. A card tap pushes ProductDetailsFragment
 * with the product id. A like tap from a logged-in user toggles the model's saved flag and passes
 * the id to the listener, and a logged-out tap asks the popup listener for the account check. The
 * list comes from the caller by reference, so saved-flag changes are shared with it.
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
import com.dravedor.el_bait.Network.Models.ExploreModels.ExploreFashionArrayModel;
import com.dravedor.el_bait.R;
import com.dravedor.el_bait.TabBarFragments.Categories.Listeners.AddOrRemoveLikeFrommAdapterListener;
import com.dravedor.el_bait.TabBarFragments.Categories.ProductDetailsFragment;

import java.util.ArrayList;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class FashionAdapter extends RecyclerView.Adapter<FashionAdapter.ViewHolder> {
    /**
     * Source of every row and of the item count; the caller's list object itself.
     */
    ArrayList<ExploreFashionArrayModel> List;
    Context context;
    FragmentManager fm;
    /**
     * Overwritten on each bind, so after scrolling it refers only to the most recently bound row's
     * tag adapter.
     */
    ExtraFeatureForProductInExploreAdapterLayout adapterLayout;
    /**
     * Used solely to gate like taps on the logged-in state.
     */
    AccessTokenAdapter accessTokenAdapter = new AccessTokenAdapter("");
    AddOrRemoveLikeFrommAdapterListener listener;
    OpenSignOutPopup openCheckAccountPopup;

    public FashionAdapter(Context context, FragmentManager fm, ArrayList<ExploreFashionArrayModel> exploreFashionListArrayModel, AddOrRemoveLikeFrommAdapterListener listener, OpenSignOutPopup openCheckAccountPopup) {
        this.context = context;
        this.fm = fm;
        this.List = exploreFashionListArrayModel;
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

        // Each bind attaches a new horizontal layout manager and tag adapter, replacing whatever a
        // recycled holder carried.
        viewHolder.ExtraFeaturesInProductRV.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        adapterLayout = new ExtraFeatureForProductInExploreAdapterLayout(context, fm, List.get(position).getTags());
        viewHolder.ExtraFeaturesInProductRV.setAdapter(adapterLayout);

        // Visibility is set in both cases so a reused holder does not keep the previous product's
        // label state.
        if (List.get(position).isIn_stock()) {
            viewHolder.StockAvailabilityTV.setVisibility(View.GONE);
        } else {
            viewHolder.StockAvailabilityTV.setVisibility(View.VISIBLE);
        }

        Glide.with(context).load(List.get(position).getBase_image().getMedium_image_url()).into(viewHolder.ProductImg);
        viewHolder.ProductNameTV.setText(List.get(position).getName());
        viewHolder.ProductPriceTV.setText(List.get(position).getFinal_price());
        // OR-ing the strike-through flag keeps the other paint flags and is harmless when the flag
        // is already set from an earlier bind.
        viewHolder.PriceBeforeDiscountTV.setPaintFlags(viewHolder.PriceBeforeDiscountTV.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        viewHolder.PriceBeforeDiscountTV.setText(List.get(position).getOriginal_price());
        // The rating string is converted to a float. For example, "3" gives 3.0f. Text that does
        // not parse throws NumberFormatException and a null string throws NullPointerException,
        // aborting the bind.
        viewHolder.RatingRide.setRating(Float.parseFloat(List.get(position).getReviews().getAverage_rating()));
        viewHolder.RatingRide.setClickable(false);
        // The position is captured when the row is bound; the handler does not re-read the
        // holder's adapter position.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("ProductDetailsID", List.get(position).getId());
                ProductDetailsFragment productDetailsFragment = new ProductDetailsFragment();
                FragmentTransaction transaction = fm.beginTransaction();
                // The fragment goes onto the back stack above the main container. Because commit()
                // only schedules the transaction, the arguments set afterward are attached before
                // it runs.
                transaction.add(R.id.MainActivityLayoutID, productDetailsFragment).addToBackStack("").commit();
                productDetailsFragment.setArguments(bundle);
            }
        });

        // The like icon reflects the saved flag as it stands at bind time.
        if (List.get(position).isIs_saved()) {
            Glide.with(context)
                    .load(R.drawable.like_active)
                    .into(viewHolder.LikeImage);
        } else {
            Glide.with(context)
                    .load(R.drawable.like_in_active)
                    .into(viewHolder.LikeImage);
        }


        // Liking and unliking trigger the identical listener call with the product id, so the
        // listener must tell the two apart itself. The icon does not change until this row is
        // bound again.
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
                // When logged out, the flag stays as it was and only the "CheckAccount" popup is
                // requested.
                openCheckAccountPopup.didOpenPopupLoaded("CheckAccount");
            }

        });
    }

    @Override
    public int getItemCount() {
        return List.size();
    }


    /**
     * ButterKnife.bind fills these fields through the matching binding class, one view per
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
