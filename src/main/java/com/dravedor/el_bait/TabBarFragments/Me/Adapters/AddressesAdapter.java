package com.dravedor.el_bait.TabBarFragments.Me.Adapters;

import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravedor.el_bait.Network.Models.ListAddressesDataArrayModel;
import com.dravedor.el_bait.R;
import com.dravedor.el_bait.TabBarFragments.Cart.GetAddressFromAddressAdapter;
import com.dravedor.el_bait.TabBarFragments.Me.AddAddress.NewAddressMapFragment;

import java.util.ArrayList;

/**
 * Lists saved addresses as radio buttons with edit and remove actions. The entry whose id matches
 * AddressID starts checked.
 */
public class AddressesAdapter extends RecyclerView.Adapter<AddressesAdapter.AddressesViewHolder> {

    View view;
    Context context;
    FragmentManager fm;
    ArrayList<ListAddressesDataArrayModel> list;
    GetAddressFromAddressAdapter getAddressFromAddressAdapter;


    /**
     * Hand-kept single selection: selected is the last checked button, and secondSelect tells
     * whether one has been checked yet.
     */
    int SelectedPosition;
    boolean secondSelect = false;
    RadioButton selected;
    String AddressID;


    public AddressesAdapter(Context context, FragmentManager fm, ArrayList<ListAddressesDataArrayModel> list, GetAddressFromAddressAdapter getAddressFromAddressAdapter, String AddressID) {
        this.context = context;
        this.fm = fm;
        this.list = list;
        this.getAddressFromAddressAdapter = getAddressFromAddressAdapter;
        this.AddressID = AddressID;

    }

    @NonNull
    @Override
    public AddressesViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.addresses_item_rv, parent, false);
        return new AddressesViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final AddressesViewHolder holder, final int position) {
        final ListAddressesDataArrayModel model = list.get(position);

        holder.AddressRadioButton.setPaintFlags(holder.AddressRadioButton.getPaintFlags() | Paint.FAKE_BOLD_TEXT_FLAG);
        holder.AddressRadioButton.setText(model.getLocation_name());
        // Only the first line of address1 is shown, so each entry needs at least one line there.
        holder.descTV.setText(model.getAddress1().get(0));


        // A reused row shows only this position's choice; its old listener, with its old position,
        // is taken off first so these calls report nothing.
        holder.AddressRadioButton.setOnCheckedChangeListener(null);
        holder.AddressRadioButton.setChecked(secondSelect && SelectedPosition == position);
        if (holder.AddressRadioButton.isChecked()) selected = holder.AddressRadioButton;
        // With a null AddressID, no row starts checked, and once a row is chosen AddressID no
        // longer checks one. String.matches reads AddressID as a regular expression that must
        // match the whole id.
        if (AddressID != null && !secondSelect) {
            if (list.get(position).getId().matches(AddressID)) {
                holder.AddressRadioButton.setChecked(true);
                selected = holder.AddressRadioButton;
                SelectedPosition = position;
                secondSelect = true;
            }
        }
        // The remove tap only hands the id to the listener; the removal itself happens there.
        holder.removeBtnLLO.setOnClickListener(v -> getAddressFromAddressAdapter.didAskToDeleteAddress(list.get(position).getId()));

        // The map screen gets the whole list plus this position so it can read the chosen entry.
        holder.editBtnLLO.setOnClickListener(v -> {
            NewAddressMapFragment fragment = new NewAddressMapFragment();
            Bundle bundle = new Bundle();
            bundle.putSerializable("addressDetails", list);
            bundle.putSerializable("pos", position);
            // The list is the target, so the saved edit reloads it.
            fragment.setTargetFragment((Fragment) getAddressFromAddressAdapter, 0);
            // Added, not replaced: a list reached after an add lies over add pages in a container of that id.
            fm.beginTransaction().add(R.id.AddressesMainLayoutID, fragment).addToBackStack("").commit();
            fragment.setArguments(bundle);


        });


        // Rows share no RadioGroup, so the button checked before is unchecked by hand and this one
        // becomes the remembered selection, which the host is told.
        holder.AddressRadioButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (secondSelect) {
                    selected.setChecked(false);
                }
                selected = holder.AddressRadioButton;

                SelectedPosition = position;
                secondSelect = true;
                getAddressFromAddressAdapter.didPickAddress(list.get(position).getId(), list.get(position).getAddress1().get(0));
            }
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class AddressesViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.descTV)
        TextView descTV;
        @BindView(R.id.editBtnLLO)
        LinearLayout editBtnLLO;
        @BindView(R.id.removeBtnLLO)
        LinearLayout removeBtnLLO;
        @BindView(R.id.AddressRadioButtonID)
        RadioButton AddressRadioButton;

        public AddressesViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, view);
        }
    }

}
