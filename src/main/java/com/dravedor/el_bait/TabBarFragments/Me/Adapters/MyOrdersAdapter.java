/*
 * Shows a customer's orders as cards, each with its id, date, grand total, a nested list of its
 * items, a four-step progress track and a rating row. onCreateViewHolder inflates a card and
 * stores it in the shared view field, which the holder's constructor then binds from.
 * onBindViewHolder fills the card from the model at that position and wires two clicks. A click on
 * the rating row hands the order's items and id to the listener given to the constructor. A click
 * on the details row opens a MyOrdersDetails fragment through fm and passes it the same listener.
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
import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.dravedor.el_bait.General.Language;
import com.dravedor.el_bait.Network.Models.MyOrders.MyOrdersArraylistModel;
import com.dravedor.el_bait.R;
import com.dravedor.el_bait.TabBarFragments.Me.Listeners.CallRatingFromMyOrdersAdapterListener;
import com.dravedor.el_bait.TabBarFragments.Me.MyOrdersDetails;

import java.util.ArrayList;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class MyOrdersAdapter extends RecyclerView.Adapter<MyOrdersAdapter.MyOrdersViewHolder> {
    Context context;
    FragmentManager fm;
    /**
     * Last inflated card. onCreateViewHolder writes it and the holder constructor reads it
     * straight after, so the two must run in that order.
     */
    View view;
    /**
     * Orders shown, in display order. The adapter holds this reference, so the list's size is the
     * row count, and both click handlers read from it at click time.
     */
    ArrayList<MyOrdersArraylistModel> list;
    /**
     * Receives rating requests from rating-row clicks and is handed on to every details fragment
     * opened here.
     */
    CallRatingFromMyOrdersAdapterListener listener;

    public MyOrdersAdapter(Context context, FragmentManager fm, ArrayList<MyOrdersArraylistModel> list, CallRatingFromMyOrdersAdapterListener listener) {
        this.context = context;
        this.fm = fm;
        this.list = list;
        this.listener = listener;
    }

    @NonNull
    @Override
    public MyOrdersViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.my_orders_rv_item, parent, false);
        return new MyOrdersViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyOrdersViewHolder holder, int position) {
        MyOrdersArraylistModel modelObject = list.get(position);
        // The steps below only ever add colour, ticks, labels and stars to a card, so a card is
        // never reused for another order: it would keep what the earlier order drew.
        holder.setIsRecyclable(false);
        // For a language value of "ar" the details arrow is mirrored horizontally so it points the
        // other way in a right-to-left layout.
        if ("ar".equals(Language.getLanguage(context))) {
            holder.detailsArrowIV.setScaleX(-1);

        }
        // Each bind gives the nested item list a fresh vertical layout manager and a new
        // ItemsInOrdersAdapter over this order's items, and the holder keeps that adapter in
        // addedItemsAdapter.
        holder.addedItemsRV.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        holder.addedItemsAdapter = new ItemsInOrdersAdapter(context, list.get(position).getItems());
        holder.addedItemsRV.setAdapter(holder.addedItemsAdapter);
        // FAKE_BOLD_TEXT_FLAG is ORed into the existing flags so any other paint flags on the text
        // stay set.
        holder.orderID.setPaintFlags(holder.orderID.getPaintFlags() | Paint.FAKE_BOLD_TEXT_FLAG);
        // The id is shown after a #, so an id of 42 reads "#42".
        holder.orderID.setText("#" + modelObject.getId());
        holder.dateTV.setText(modelObject.getCreated_at());
        holder.priceTV.setPaintFlags(holder.priceTV.getPaintFlags() | Paint.FAKE_BOLD_TEXT_FLAG);
        holder.priceTV.setText(modelObject.getFormated_grand_total());
        // Highlight the progress steps up to the order's current status
        if (modelObject.getStatus_location().contentEquals("0")) {
            holder.orderTV.setTextColor(context.getResources().getColor(R.color.BlackColor));
        } else if (modelObject.getStatus_location().contentEquals("1")) {
            // Only a label of exactly "Canceled" (case sensitive) swaps the first step to the
            // cancel icon and its text to the canceled string. The connector lines still turn
            // orange below.
            if (modelObject.getStatus_label().equals("Canceled")) {
                Glide.with(context).load(R.drawable.canceled_icon).into(holder.processingIV);
                holder.processingTV.setText(context.getResources().getString(R.string.canceled));
            } else {
                Glide.with(context).load(R.drawable.selected).into(holder.processingIV);
            }
            holder.FirstLineView.setBackgroundColor(context.getResources().getColor(R.color.Orange));
            holder.firstLineViewID.setBackgroundColor(context.getResources().getColor(R.color.Orange));
            holder.processingTV.setTextColor(context.getResources().getColor(R.color.BlackColor));
        } else if (modelObject.getStatus_location().contentEquals("2")) {
            holder.secondLineViewID.setBackgroundColor(context.getResources().getColor(R.color.Orange));
            holder.secondLineFirstPartViewID.setBackgroundColor(context.getResources().getColor(R.color.Orange));
            Glide.with(context).load(R.drawable.selected).into(holder.ThirdStep);
            holder.shippedTV.setTextColor(context.getResources().getColor(R.color.BlackColor));
            holder.FirstLineView.setBackgroundColor(context.getResources().getColor(R.color.Orange));
            holder.firstLineViewID.setBackgroundColor(context.getResources().getColor(R.color.Orange));
            Glide.with(context).load(R.drawable.selected).into(holder.processingIV);
            holder.processingTV.setTextColor(context.getResources().getColor(R.color.BlackColor));
            holder.shippedTV.setText(modelObject.getStatus_label());
        } else if (modelObject.getStatus_location().contentEquals("3")) {
            // Status "3" repeats every change made for "2", adds the last step and its lines, then
            // makes the rating row visible; no other branch does that.
            holder.thirdLineViewID.setBackgroundColor(context.getResources().getColor(R.color.Orange));
            holder.thirdLineFirstPartViewID.setBackgroundColor(context.getResources().getColor(R.color.Orange));
            Glide.with(context).load(R.drawable.selected).into(holder.fourthStep);
            holder.deliveredTV.setTextColor(context.getResources().getColor(R.color.BlackColor));
            holder.secondLineViewID.setBackgroundColor(context.getResources().getColor(R.color.Orange));
            holder.secondLineFirstPartViewID.setBackgroundColor(context.getResources().getColor(R.color.Orange));
            Glide.with(context).load(R.drawable.selected).into(holder.ThirdStep);
            holder.shippedTV.setTextColor(context.getResources().getColor(R.color.BlackColor));
            holder.FirstLineView.setBackgroundColor(context.getResources().getColor(R.color.Orange));
            holder.firstLineViewID.setBackgroundColor(context.getResources().getColor(R.color.Orange));
            Glide.with(context).load(R.drawable.selected).into(holder.processingIV);
            holder.processingTV.setTextColor(context.getResources().getColor(R.color.BlackColor));
            holder.RatingLL.setVisibility(View.VISIBLE);
            holder.deliveredTV.setText(modelObject.getStatus_label());
        }
        // The handler reads the order again when clicked and calls the listener only when the
        // order is not yet reviewed and can be reviewed. Otherwise the click does nothing.
        holder.RatingLL.setOnClickListener(v -> {
            if (!list.get(position).isIs_reviewed() && list.get(position).isCanReview()) {
                listener.didCallRatingFromMyOrdersAdapter(list.get(position).getItems(), list.get(position).getId());
            }
        });
        // A reviewed order that can no longer be reviewed shows a fixed five stars.
        if (list.get(position).isIs_reviewed() && !list.get(position).isCanReview()) {
            holder.RatingProduct.setRating(5);
        }

        // The bundle carries the whole order list under "orderDetails" and this card's index under
        // "pos", rather than the single order.
        holder.detailsLLO.setOnClickListener(v -> {
            MyOrdersDetails myOrdersDetails = new MyOrdersDetails();
            Bundle bundle = new Bundle();
            bundle.putSerializable("orderDetails", list);
            bundle.putSerializable("pos", position);
            myOrdersDetails.GetRatingListenerFromAdapter(listener);
            // add rather than replace keeps the list under the details fragment in myOrdersRL, and
            // the back stack entry lets Back remove the details.
            fm.beginTransaction().add(R.id.myOrdersRL, myOrdersDetails).addToBackStack("").commit();
            myOrdersDetails.setArguments(bundle);
        });
    }

    @Override
    public int getItemCount() {
        // One card per order in list.
        return list.size();
    }

    public class MyOrdersViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.orderIDTV)
        TextView orderID;
        @BindView(R.id.RatingLLID)
        LinearLayout RatingLL;
        @BindView(R.id.detailsArrowIV)
        ImageView detailsArrowIV;
        @BindView(R.id.addedItemsRV)
        RecyclerView addedItemsRV;
        @BindView(R.id.priceTV)
        TextView priceTV;
        @BindView(R.id.dateTV)
        TextView dateTV;
        @BindView(R.id.orderItemLLO)
        CardView orderItemLLO;
        @BindView(R.id.detailsLLO)
        LinearLayout detailsLLO;
        @BindView(R.id.FirstLineViewID)
        View FirstLineView;
        @BindView(R.id.RatingProductID)
        MaterialRatingBar RatingProduct;
        @BindView(R.id.processingIVID)
        ImageView processingIV;
        @BindView(R.id.firstLineViewID)
        View firstLineViewID;
        @BindView(R.id.processingTV)
        TextView processingTV;
        @BindView(R.id.secondLineFirstPartViewID)
        View secondLineFirstPartViewID;
        @BindView(R.id.secondLineViewID)
        View secondLineViewID;
        @BindView(R.id.ThirdStep)
        ImageView ThirdStep;
        @BindView(R.id.shippedTV)
        TextView shippedTV;
        @BindView(R.id.thirdLineFirstPartViewID)
        View thirdLineFirstPartViewID;
        @BindView(R.id.thirdLineViewID)
        View thirdLineViewID;
        @BindView(R.id.fourthStep)
        ImageView fourthStep;
        @BindView(R.id.deliveredTV)
        TextView deliveredTV;
        @BindView(R.id.orderedTV)
        TextView orderTV;
        /**
         * Set in onBindViewHolder, not by binding.
         */
        ItemsInOrdersAdapter addedItemsAdapter;

        public MyOrdersViewHolder(@NonNull View itemView) {
            super(itemView);
            // Binds from the adapter's view field rather than itemView. onCreateViewHolder sets
            // that field to this card just before constructing the holder, so both name the same
            // view.
            ButterKnife.bind(this, view);
        }
    }
}
