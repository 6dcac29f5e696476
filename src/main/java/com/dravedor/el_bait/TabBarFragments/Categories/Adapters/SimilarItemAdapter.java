/*
 * Shows product cards in a RecyclerView from a list it holds by reference: onCreateViewHolder
 * inflates one card layout, the ViewHolder looks up its five views once, and onBindViewHolder
 * fills them from the model at that position. A heart tap flips the model's saved flag only for a
 * logged-in user and always passes the product id to the like listener, while a tap elsewhere on
 * the card passes the id to the change-item listener. Those two constructor listeners are the
 * adapter's only path back to its host.
 */
package com.dravedor.el_bait.TabBarFragments.Categories.Adapters;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dravedor.el_bait.General.RestClient.AccessTokenAdapter;
import com.dravedor.el_bait.Network.Models.ProductsAttachedToCategories.ListProductAttachedToCategoryDataArrayModel;
import com.dravedor.el_bait.R;
import com.dravedor.el_bait.TabBarFragments.Categories.Listeners.AddOrRemoveLikeFrommAdapterListener;
import com.dravedor.el_bait.TabBarFragments.Categories.Listeners.ChangeDataToSimilarItemListener;

import java.util.ArrayList;

/**
 * Cards of the products similar to the one shown. A tap reloads the details screen with that
 * product, and the heart toggles it in the wishlist through the host.
 */
public class SimilarItemAdapter extends RecyclerView.Adapter<SimilarItemAdapter.ViewHolder> {

    Context context;
    FragmentManager fm;
    /**
     * The caller's list itself, not a copy; getItemCount reads its size on every call, so it must
     * not be null.
     */
    ArrayList<ListProductAttachedToCategoryDataArrayModel> List;
    AddOrRemoveLikeFrommAdapterListener listener;
    ChangeDataToSimilarItemListener changeDataToSimilarItemListener;
    /**
     * Only a logged-in user's tap flips the heart here; the host shows the email check to a guest.
     */
    AccessTokenAdapter accessTokenAdapter = new AccessTokenAdapter("");

    public SimilarItemAdapter(Context context, FragmentManager fm, ArrayList<ListProductAttachedToCategoryDataArrayModel> List, AddOrRemoveLikeFrommAdapterListener listener, ChangeDataToSimilarItemListener changeDataToSimilarItemListener) {
        this.context = context;
        this.fm = fm;
        this.List = List;
        this.listener = listener;
        this.changeDataToSimilarItemListener = changeDataToSimilarItemListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.similar_item_for_adapter_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The model is final so the two click lambdas set below can capture it.
        final ListProductAttachedToCategoryDataArrayModel model = List.get(position);
        // Reads the base image's medium URL, so every model shown here needs a base image.
        Glide.with(context).load(model.getBase_image().getMedium_image_url()).into(holder.ProductImg);
        holder.ProductNameTV.setText(model.getName());
        holder.ProductPriceTV.setText(model.getFinal_price());
        // OR-ing the flag keeps the view's other paint flags, and repeating it on each bind
        // changes nothing on a recycled card that already has it.
        holder.PriceBeforeDiscountTV.setPaintFlags(holder.PriceBeforeDiscountTV.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        holder.PriceBeforeDiscountTV.setText(model.getOriginal_price());

        // Both branches load an image, so a recycled card never keeps the heart of the product it
        // showed before.
        if (model.isIs_saved())
            Glide.with(context).load(R.drawable.active_heart).into(holder.LikeImage);
        else
            Glide.with(context).load(R.drawable.in_active_heart).into(holder.LikeImage);

        // The host redraws the list right after, so the flipped heart shows at once.
        holder.LikeImage.setOnClickListener(v -> {
            // A guest's tap leaves is_saved as it was, yet the id still goes to the listener in
            // both cases.
            if (accessTokenAdapter.isLoggedIn(context))
                model.setIs_saved(!model.isIs_saved());
            listener.AddLikeOrRemoveLike(model.getId());
        });

        // Only the product id leaves the adapter; the card's other data is not handed on.
        holder.itemView.setOnClickListener(v -> changeDataToSimilarItemListener.DidChangingItemToSimilarItemLoaded(model.getId()));
    }

    @Override
    public int getItemCount() {
        return List.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        ImageView ProductImg;
        ImageView LikeImage;
        TextView ProductNameTV;
        TextView ProductPriceTV;
        TextView PriceBeforeDiscountTV;

        /**
         * Looking the views up once per card means binding a recycled card does no view search.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            ProductImg = itemView.findViewById(R.id.ProductImgID);
            LikeImage = itemView.findViewById(R.id.LikeImageID);
            ProductNameTV = itemView.findViewById(R.id.ProductNameTVID);
            ProductPriceTV = itemView.findViewById(R.id.ProductPriceTVID);
            PriceBeforeDiscountTV = itemView.findViewById(R.id.PriceBeforeDiscountTVID);
        }
    }
}
