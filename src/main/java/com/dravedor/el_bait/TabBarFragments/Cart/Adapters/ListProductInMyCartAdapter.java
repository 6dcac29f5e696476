/*
 * Shows the cart in a RecyclerView and turns taps on a row into cart actions for a listener.
 * onBindViewHolder fills each row from the item at its position and wires the decrease, increase
 * and remove buttons. Each button reads that item, updates the row and the model, and calls the
 * listener with an action string. The counter QuantityOfItem and the index Position are shared by
 * all rows and hold the last value a button set; UpdateQuantity later uses them to step that item
 * back by one.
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
import com.dravedor.el_bait.TabBarFragments.Cart.RemoveItemFromCartFromAdapterListener;

import java.util.ArrayList;

public class ListProductInMyCartAdapter extends RecyclerView.Adapter<ListProductInMyCartAdapter.ViewHolder> {


    ArrayList<ItemsListInMyCartItemsModel> List;
    Context context;
    FragmentManager fm;
    View view;
    /**
     * Receives each button action: the item id, then either "ChangeQuantity" with the new count or
     * "DeleteItem" with 0.
     */
    RemoveItemFromCartFromAdapterListener Listener;
    /**
     * Index of the last row whose decrease or increase button changed the quantity; UpdateQuantity
     * reads it.
     */
    int Position;
    int QuantityOfItem=1;
    public ListProductInMyCartAdapter(Context context, FragmentManager fm, ArrayList<ItemsListInMyCartItemsModel> list,RemoveItemFromCartFromAdapterListener Listener) {
        this.context = context;
        this.fm = fm;
        List = list;
        this.Listener=Listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The last inflated row is also kept in the view field.
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.my_cart_for_adapter_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ButterKnife.bind(this, view);
        holder.QuantityTV.setText(List.get(position).getQuantity());

        Glide.with(context)
                .load(List.get(position).getProduct().getBase_image().getMedium_image_url())
                .into(holder.ProductImg);


        // Names over 50 characters become the first 40 plus "...", 43 characters in all.
        if(List.get(position).getName().length()>50)
        {
            holder.ProductNameTV.setText(List.get(position).getName().substring(0,40)+"...");
        }
        else {

            holder.ProductNameTV.setText(List.get(position).getName());
        }

        holder.DecreaseQuantityIV.setOnClickListener(v -> {


            // The quantity string is parsed on each tap, so the count is the model's current one,
            // not the one from when the row was bound. At 1 nothing happens; at 3 the row shows 2,
            // and the listener gets 2 before the model is updated.
            QuantityOfItem=Integer.parseInt(List.get(position).getQuantity());

            if(QuantityOfItem>1)
            {
                QuantityOfItem -=1;
                holder.QuantityTV.setText(String.valueOf(QuantityOfItem));
                Listener.didCallingRemoveItemFromCart(List.get(position).getId(),"ChangeQuantity",QuantityOfItem);
                List.get(position).setQuantity(String.valueOf(QuantityOfItem));
                Position=position;

            }


        });
        holder.IncreaseQuantityIV.setOnClickListener(v -> {


            // Unlike decrease, there is no bound here: "3" becomes 4, which is shown in the row
            // and sent to the listener before the model stores it.
            QuantityOfItem=Integer.parseInt(List.get(position).getQuantity());
            QuantityOfItem +=1;
            holder.QuantityTV.setText(String.valueOf(QuantityOfItem));
            Listener.didCallingRemoveItemFromCart(List.get(position).getId(),"ChangeQuantity",QuantityOfItem);
            List.get(position).setQuantity(String.valueOf(QuantityOfItem));


            Position=position;

        });



        // Specs text is set only for configurable items, built as storage name:label | color
        // name:label.
        if(List.get(position).getAdditional().isIs_configurable()) {

            holder.ProductSpecsTV.setText(List.get(position).getAdditional().getAttributes().getStorage_size().getAttribute_name() + ":" + List.get(position).getAdditional().getAttributes().getStorage_size().getOption_label()+ " | " + List.get(position).getAdditional().getAttributes().getColor().getAttribute_name() + ":" + List.get(position).getAdditional().getAttributes().getColor().getOption_label());
        }


        holder.TotalPrice.setPaintFlags(holder.TotalPrice.getPaintFlags() | Paint.FAKE_BOLD_TEXT_FLAG);

        holder.TotalPrice.setText(List.get(position).getPrice());
        holder.SupTotalCurrency.setText(List.get(position).getCurrency());

        holder.RemoveItemIV.setOnClickListener(v -> {



            Listener.didCallingRemoveItemFromCart(List.get(position).getId(),"DeleteItem",0);


        });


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
        @BindView(R.id.ProductSpecsTVID)
        TextView ProductSpecsTV;
        @BindView(R.id.TotalPrice)
        TextView TotalPrice;
        @BindView(R.id.SupTotalCurrency)
        TextView SupTotalCurrency;
        @BindView(R.id.RemoveItemIVID)
        ImageView RemoveItemIV;
        @BindView(R.id.DecreaseQuantityIVID)
        ImageView DecreaseQuantityIV;
        @BindView(R.id.QuantityTVID)
        TextView QuantityTV;
        @BindView(R.id.IncreaseQuantityIVID)
        ImageView IncreaseQuantityIV;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }


    }





    public void UpdateQuantity()
    {
        // Decrements the shared counter and writes it to the item at Position, so after an
        // increase from 3 to 4 a call stores 3 again. notifyDataSetChanged only schedules a
        // rebind, so the rows then show the value written after it.
        QuantityOfItem-=1;

        notifyDataSetChanged();

        List.get(Position).setQuantity(String.valueOf(QuantityOfItem));


    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position reports its own view type, so RecyclerView reuses a holder only for the
        // same position.
        return position;
    }
}
