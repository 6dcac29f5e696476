/*
 * Lists the items of one order. Each row shows an image, a shortened name, the quantity and a bold
 * price, and gets two actions: a return tap opens ReturnItemFragment for that item, and a rating
 * tap asks the listener to rate the order. onCreateViewHolder inflates the row into the shared
 * view field, and the holder binds its fields from that field, so the two steps must run back to
 * back. The review flags, fixed at construction, decide both the stars shown and whether a rating
 * tap does anything.
 */
package com.dravedor.el_bait.TabBarFragments.Me.Adapters;

import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.dravedor.el_bait.Network.Models.MyOrders.ItemsArraylistModel;
import com.dravedor.el_bait.R;
import com.dravedor.el_bait.TabBarFragments.Me.Listeners.CallRatingFromMyOrdersAdapterListener;
import com.dravedor.el_bait.TabBarFragments.Me.Return.ReturnItemFragment;

import java.util.ArrayList;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class AddedItemsDetailsAdapter extends RecyclerView.Adapter<AddedItemsDetailsAdapter.AddedItemsDetailsViewHolder> {

    Context context;
    ArrayList<ItemsArraylistModel> list;
    FragmentManager fm;
    View view;
    CallRatingFromMyOrdersAdapterListener listener;
    String OrderID, OrderStatus;
    /**
     * isReviewed and isCanReview together choose the rating behavior. Reviewed and not reviewable
     * shows five stars; not reviewed and reviewable lets a tap ask for a rating; the other two
     * pairs do neither.
     */
    boolean isReviewed;
    boolean isCanReview;


    public AddedItemsDetailsAdapter(Context context, FragmentManager fm, ArrayList<ItemsArraylistModel> list, String OrderStatus, CallRatingFromMyOrdersAdapterListener listener, String OrderID, boolean isReviewed, boolean isCanReview) {
        this.context = context;
        this.fm = fm;
        this.list = list;
        this.OrderStatus = OrderStatus;
        this.listener = listener;
        this.OrderID = OrderID;
        this.isReviewed = isReviewed;
        this.isCanReview = isCanReview;
    }

    @NonNull
    @Override
    public AddedItemsDetailsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.added_items_details_rv_item, parent, false);

        return new AddedItemsDetailsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final AddedItemsDetailsViewHolder holder, final int position) {
        final ItemsArraylistModel model = list.get(position);

        Glide.with(context).load(model.getProduct().getBase_image().getMedium_image_url()).into(holder.itemIV);
        // Names over 30 characters keep their first 30 plus "...", so a 42-character name shows as
        // 33 characters.
        if (model.getName().length() > 30)
            holder.itemNameTV.setText(model.getName().substring(0, 30) + "...");
        else
            holder.itemNameTV.setText(model.getName());


        holder.quantityTV.setText(model.getQty_ordered());
        holder.priceTV.setPaintFlags(holder.priceTV.getPaintFlags() | Paint.FAKE_BOLD_TEXT_FLAG);
        holder.priceTV.setText(model.getFormated_price());


        if (isReviewed && !isCanReview)
            holder.RatingProduct.setRating(5);

        holder.ReturnTV.setOnClickListener(view -> {
            ReturnItemFragment fragment = new ReturnItemFragment();
            Bundle bundle = new Bundle();
            // The whole item model goes to the return page as a Serializable under "ObjectModel".
            bundle.putSerializable("ObjectModel", model);

            // The return page replaces what sits in the container with id
            // OrdersDetailsMainLayoutID, and the back stack entry lets Back undo that replace.
            fm.beginTransaction().replace(R.id.OrdersDetailsMainLayoutID,
                    fragment).addToBackStack("").commit();
            fragment.setArguments(bundle);
        });

        holder.RatingProduct.setOnClickListener(view -> {
            if (!isReviewed) {
                if (isCanReview)
                    listener.didCallRatingFromMyOrdersAdapter(list, OrderID);
            }
        });


    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class AddedItemsDetailsViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.itemIV)
        ImageView itemIV;
        @BindView(R.id.itemNameTV)
        TextView itemNameTV;
        @BindView(R.id.priceTV)
        TextView priceTV;
        @BindView(R.id.quantityTV)
        TextView quantityTV;
        @BindView(R.id.CurrencyOfProductTVID)
        TextView CurrencyOfProductTV;
        @BindView(R.id.ReturnTVID)
        TextView ReturnTV;


        @BindView(R.id.RatingAndReturnLLID)
        LinearLayout RatingAndReturnLL;
        @BindView(R.id.RatingProductID)
        MaterialRatingBar RatingProduct;

        public AddedItemsDetailsViewHolder(View itemView) {
            super(itemView);

            // Binds from the adapter's view field, not itemView. Both hold the same row only
            // because onCreateViewHolder sets that field just before calling this constructor.
            ButterKnife.bind(this, view);
        }
    }
}
