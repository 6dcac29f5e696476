/*
 * Shows the items of an order summary in a RecyclerView, one row per cart item. onCreateViewHolder
 * inflates the row layout, and the ViewHolder binds its views through ButterKnife.
 * onBindViewHolder then fills in the image, name, quantity, price and currency from the item at
 * that position, and shows a divider on every row but the last. The list passed in is kept by
 * reference, so getItemCount reads its current size on each call.
 */
package com.dravedor.el_bait.TabBarFragments.Cart.Adapters;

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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.dravedor.el_bait.Network.Models.MyCart.ItemsListInMyCartItemsModel;
import com.dravedor.el_bait.R;

import java.util.ArrayList;

public class ListOfProductsInOrderSummaryAdapter  extends RecyclerView.Adapter<ListOfProductsInOrderSummaryAdapter.ViewHolder> {


    ArrayList<ItemsListInMyCartItemsModel> List;
    Context context;
    FragmentManager fm;


    public ListOfProductsInOrderSummaryAdapter(Context context, FragmentManager fm, ArrayList<ItemsListInMyCartItemsModel> list) {
        this.context = context;
        this.fm = fm;
        List = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_of_products_in_order_summary_for_adapter, parent, false);


        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Glide loads the item's medium image into the row's ImageView, using the adapter's
        // context rather than the parent's.
        Glide.with(context)
                .load(List.get(position).getProduct().getBase_image().getMedium_image_url())
                .into(holder.ProductImg);

        // Names over 25 characters are cut to 22 plus "...": a 30-character name shows as 25
        // characters, while one of exactly 25 stays whole.
        if(List.get(position).getName().length()>25)
        {
            holder.ProductNameTV.setText(List.get(position).getName().substring(0,22)+"...");
        }
        else{
            holder.ProductNameTV.setText(List.get(position).getName());
        }


        // The QTY string resource is joined directly to the quantity, so any separator between
        // them has to come from the resource text.
        holder.QuantityTV.setText(context.getResources().getString(R.string.QTY)+List
                .get(position).getQuantity());
        holder.CurrencyOfProductTV.setText(List.get(position).getCurrency());

        // OR-ing the flag keeps the existing paint flags and changes nothing when a reused row
        // already has it.
        holder.ProductPriceTV.setPaintFlags(holder.ProductPriceTV.getPaintFlags() | Paint.FAKE_BOLD_TEXT_FLAG);
        holder.ProductPriceTV.setText(List.get(position).getPrice());



        // Only the last row hides its divider; a reused row shows it again.
        if (position == List.size() - 1) {
            holder.SeparatorView.setVisibility(View.GONE);
        } else {
            holder.SeparatorView.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public int getItemCount() {
        return List.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.ProductImgID)
        ImageView ProductImg;
        @BindView(R.id.ProductNameTVID)
        TextView ProductNameTV;
        @BindView(R.id.QuantityTVID)
        TextView QuantityTV;
        @BindView(R.id.ProductPriceTVID)
        TextView ProductPriceTV;
        @BindView(R.id.CurrencyOfProductTVID)
        TextView CurrencyOfProductTV;
        @BindView(R.id.SeparatorViewID)
        View SeparatorView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }






    }
}
