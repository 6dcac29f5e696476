/*
 * Lists the products of one order so each can be rated and commented on. Each row shows the
 * product's image and name, a star bar and a comment field. Each change to the stars or the
 * comment is sent straight to the rating listener along with the product's id, tagged "rating" or
 * "comment". The adapter keeps none of these values itself.
 */
package com.dravedor.el_bait.TabBarFragments.Me.Adapters;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.dravedor.el_bait.Network.Models.MyOrders.ItemsArraylistModel;
import com.dravedor.el_bait.R;
import com.dravedor.el_bait.TabBarFragments.Me.Listeners.AddRatingToArrayWebserviceFromAdapterListener;

import java.util.ArrayList;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class OrdersToBeRatedAdapter extends RecyclerView.Adapter<OrdersToBeRatedAdapter.MyOrdersViewHolder> {
    Context context;
    FragmentManager fm;
    /**
     * Shared with the holder constructor: onCreateViewHolder sets it just before building the
     * holder that binds from it.
     */
    View view;
    ArrayList<ItemsArraylistModel> list;
    /**
     * Receives every rating and comment change from all rows.
     */
    AddRatingToArrayWebserviceFromAdapterListener ratingListener;

    public OrdersToBeRatedAdapter(Context context, FragmentManager fm, ArrayList<ItemsArraylistModel> list, AddRatingToArrayWebserviceFromAdapterListener ratingListener) {
        this.context = context;
        this.fm = fm;
        this.list = list;
        this.ratingListener = ratingListener;
    }

    @NonNull
    @Override
    public MyOrdersViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.orders_to_be_rated_for_adapter_layout, parent, false);
        return new MyOrdersViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyOrdersViewHolder holder, int position) {
        // Each bind adds a text watcher for this position, so a row is never reused for another
        // product: its watchers, text and stars would report and show for the wrong one.
        holder.setIsRecyclable(false);
        // Chains through product and base image, so both must be non-null for the row to bind.
        Glide.with(context).load(list.get(position).getProduct().getBase_image().getMedium_image_url()).into(holder.ProductImg);
        holder.ProductNameTV.setText(list.get(position).getName());
        holder.ProductPriceTV.setText(context.getResources().getString(R.string.Size) + ":" + "512G" + "  |  "
                + context.getResources().getString(R.string.Color) + "Silver");
        holder.RatingProduct.setOnRatingChangeListener(new MaterialRatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChanged(MaterialRatingBar ratingBar, float rating) {
                // A rating of zero is not sent. The value is cut to a whole number before sending,
                // so 3.5 stars is sent as "3".
                if (rating != 0.0) {
                    ratingListener.didCallAddRating(list.get(position).getProduct().getId(), String.valueOf((int) rating), "rating");
                }
            }
        });

        // Only afterTextChanged reports. It runs on each edit and sends the whole current text, so
        // typing "ok" sends "o" and then "ok", and the latest call carries the full comment.
        holder.DetailsTV.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                ratingListener.didCallAddRating(list.get(position).getProduct().getId(), editable.toString(), "comment");

            }
        });

    }

    @Override
    public int getItemCount() {
        // One row per item in list.
        return list.size();
    }

    public class MyOrdersViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ProductImgID)
        ImageView ProductImg;
        @BindView(R.id.ProductNameTVID)
        TextView ProductNameTV;
        @BindView(R.id.ProductPriceTVID)
        TextView ProductPriceTV;
        @BindView(R.id.RatingProductID)
        MaterialRatingBar RatingProduct;
        @BindView(R.id.DetailsTVID)
        EditText DetailsTV;

        public MyOrdersViewHolder(@NonNull View itemView) {
            super(itemView);
            // Binds from the adapter's view field, which onCreateViewHolder has just set to this
            // row, so it is the same view as itemView.
            ButterKnife.bind(this, view);
        }
    }
}
