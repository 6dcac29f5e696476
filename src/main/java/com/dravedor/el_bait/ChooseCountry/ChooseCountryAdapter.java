/*
 * Shows a list of countries in a RecyclerView, each row with a Glide-loaded flag, a name, a check
 * mark and a divider, and reports a tapped country's code, name and hostname to the listener.
 * onCreateViewHolder inflates the row into the shared view field, and the holder constructor binds
 * against that field, so the holder must be built right after the inflate. The tap state lives in
 * selectedPosition, SelectedImage and isSecondSelected, which all rows share, so only one check
 * mark is meant to show at a time.
 */
package com.dravedor.el_bait.ChooseCountry;

import android.content.Context;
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
import com.dravedor.el_bait.Network.Models.MultipleCountries.MultipleCountryDataArrayModel;
import com.dravedor.el_bait.R;

import java.util.ArrayList;

public class ChooseCountryAdapter extends RecyclerView.Adapter<ChooseCountryAdapter.AddressesViewHolder> {
    Context context;
    /**
     * Held by reference, not copied, so changes the caller makes to this list show up in the count
     * and the rows.
     */
    ArrayList<MultipleCountryDataArrayModel> list;
    View view;
    FragmentManager fm;
    /**
     * Check-mark view of the currently selected row; the next tap hides it before showing its own.
     */
    ImageView SelectedImage;
    /**
     * Becomes true on the first tap, which tells onClick that SelectedImage has been set.
     */
    boolean isSecondSelected = false;
    /**
     * Position of the row tapped last, -1 until a tap; a row bound there shows the check mark.
     */
    int selectedPosition = -1;
    GetChosenCountryCodeFromAdapterListener listener;

    public ChooseCountryAdapter(Context context, FragmentManager fm, ArrayList<MultipleCountryDataArrayModel> list
            , GetChosenCountryCodeFromAdapterListener listener) {
        this.context = context;
        this.fm = fm;
        this.list = list;
        this.listener = listener;
    }

    @NonNull
    @Override
    public AddressesViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.choose_country_for_adapter_layout, parent, false);
        return new AddressesViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final AddressesViewHolder holder, final int position) {
        Glide.with(context).load(list.get(position).getLogoUrl()).into(holder.CountryFlagIV);
        holder.CountryNameTV.setText(list.get(position).getName());
        // Every row loads the check mark, but only the tapped row shows it.
        Glide.with(context).load(R.drawable.nike_orange).into(holder.CheckedCountryFlagIV);
        // Rows are recycled, so each bind resets the mark; with selectedPosition 3, only the row
        // bound at position 3 shows it.
        holder.CheckedCountryFlagIV.setVisibility(position == selectedPosition ? View.VISIBLE : View.GONE);
        // Re-points SelectedImage when the selected row is rebound into a different holder, so the
        // next tap hides the right view.
        if (position == selectedPosition)
            SelectedImage = holder.CheckedCountryFlagIV;
        // The last row has no divider; with 5 countries, only position 4 hides it.
        if (position == (list.size() - 1))
            holder.DividerLineView.setVisibility(View.GONE);
        else
            holder.DividerLineView.setVisibility(View.VISIBLE);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Hide the check mark of the previously selected country
                if (isSecondSelected)
                    SelectedImage.setVisibility(View.GONE);
                holder.CheckedCountryFlagIV.setVisibility(View.VISIBLE);
                SelectedImage = holder.CheckedCountryFlagIV;
                selectedPosition = position;
                isSecondSelected = true;
                listener.getCountryCode(list.get(position).getCode(),list.get(position).getName(),list.get(position).getHostname());
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    public class AddressesViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.CountryFlagIVID)
        ImageView CountryFlagIV;

        @BindView(R.id.CountryNameTVID)
        TextView CountryNameTV;

        @BindView(R.id.CheckedCountryFlagIVID)
        ImageView CheckedCountryFlagIV;

        @BindView(R.id.DividerLineViewID)
        View DividerLineView;

        public AddressesViewHolder(@NonNull View itemView) {
            super(itemView);
            // Binds against the adapter's view field rather than itemView; both refer to the same
            // view only because onCreateViewHolder assigns the field just before this constructor
            // runs.
            ButterKnife.bind(this, view);
        }
    }
}
