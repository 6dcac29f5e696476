/*
 * Shows saved addresses as rows of radio buttons and keeps a single checked row by hand through
 * shared fields: selected holds the checked button, SelectedPosition its row, and secondSelect
 * whether any row has been chosen yet. Binding sets each row's checked state from these fields,
 * and the first binding of row 0 picks that row and tells the listener. When the user checks a
 * row, the previous button is unchecked, the fields are updated, and the row's id and first
 * address line go to the listener.
 */
package com.dravedor.el_bait.TabBarFragments.Me.Adapters;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravedor.el_bait.Network.Models.ListAddressesDataArrayModel;
import com.dravedor.el_bait.R;
import com.dravedor.el_bait.TabBarFragments.Cart.GetAddressIdFromAdapterListener;

import java.util.ArrayList;

public class AddressesListAdapter extends RecyclerView.Adapter<AddressesListAdapter.ViewHolder> {
    Context context;
    FragmentManager fm;
    ArrayList<ListAddressesDataArrayModel> List;
    GetAddressIdFromAdapterListener Listener;

    /**
     * SelectedPosition is read only when secondSelect is true, so its starting value of 0 means
     * nothing until a row is chosen.
     */
    int SelectedPosition;
    boolean secondSelect = false;
    RadioButton selected;


    public AddressesListAdapter(Context context, FragmentManager fm, ArrayList<ListAddressesDataArrayModel> List, GetAddressIdFromAdapterListener Listener) {
        this.context = context;
        this.fm = fm;
        this.List = List;
        this.Listener = Listener;

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.address_list_item_for_adapter_, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {


        // A name longer than 50 characters is cut to its first 30 plus "...". A 60-character name
        // shows as 33 characters, while a 50-character one shows whole.
        if (List.get(position).getLocation_name().length() > 50)
            holder.RadioButton.setText(List.get(position).getLocation_name().substring(0, 30) + "...");
        else
            holder.RadioButton.setText(List.get(position).getLocation_name());


        // The first address line follows the same 50/30 rule, and getAddress1 must hold at least
        // one entry or get(0) throws.
        if (List.get(position).getAddress1().get(0).length() > 50)
            holder.AddressTV.setText(List.get(position).getAddress1().get(0).substring(0, 30) + "...");
        else
            holder.AddressTV.setText(List.get(position).getAddress1().get(0));


        // A reused row shows only this position's choice; its old listener, with its old position,
        // is taken off first so these calls report nothing.
        holder.RadioButton.setOnCheckedChangeListener(null);
        holder.RadioButton.setChecked(secondSelect && SelectedPosition == position);
        if (holder.RadioButton.isChecked()) selected = holder.RadioButton;
        // Until a row is chosen, binding row 0 checks it and reports it to the listener.
        if (position == 0 && !secondSelect) {
            holder.RadioButton.setChecked(true);
            selected = holder.RadioButton;
            SelectedPosition = 0;
            secondSelect = true;
            // With an empty list no row is bound, so this default report never reaches the
            // listener.
            Listener.didGetAddressID(List.get(0).getId(), List.get(0).getAddress1().get(0));


        }


        // Fake bold is OR-ed into the existing paint flags, so the button's other flags stay set.
        holder.RadioButton.setPaintFlags(holder.RadioButton.getPaintFlags() | Paint.FAKE_BOLD_TEXT_FLAG);


        // Same hand-kept exclusivity as in the other address list. The listener then gets the id
        // and first address line of the row just checked; the row unchecked by hand reports nothing.
        holder.RadioButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (!isChecked) return;
                if (secondSelect) {
                    selected.setChecked(false);
                }
                selected = holder.RadioButton;

                SelectedPosition = position;
                secondSelect = true;

                // SelectedPosition was just set to position, so both lookups read the same row.
                Listener.didGetAddressID(List.get(SelectedPosition).getId(), List.get(position).getAddress1().get(0));
            }
        });
    }

    @Override
    public int getItemCount() {
        return List.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.AddressTVID)
        TextView AddressTV;
        @BindView(R.id.RadioButtonID)
        RadioButton RadioButton;


        public ViewHolder(View itemView) {
            super(itemView);

            // This static holder binds to its own itemView and does not rely on adapter state.
            ButterKnife.bind(this, itemView);
        }
    }
}
