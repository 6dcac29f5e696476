/*
 * Shows the options of one product variation in a RecyclerView, drawing tinted colour circles when
 * VariationType is "color" and labelled boxes otherwise. The same type test picks the layout in
 * onCreateViewHolder, the views found in the ViewHolder and the binding in onBindViewHolder, so
 * all three must agree. A tap selects the option, clears the one tapped before it and passes
 * VariationLabel and the option's products to the VariationsListener. When FilteredVariations is
 * true, binding also shows an overlay on options whose isContainsThisOption is false.
 */
package com.dravedor.el_bait.TabBarFragments.Categories.Adapters;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravedor.el_bait.Network.Models.ProductDetails.Variations.OptionsForVariationsArrayModel;
import com.dravedor.el_bait.R;
import com.dravedor.el_bait.TabBarFragments.Categories.Listeners.VariationsListener;

import java.util.ArrayList;

public class VariationsOptionsAdapter extends RecyclerView.Adapter<VariationsOptionsAdapter.ViewHolder> {

    Context context;
    ArrayList<OptionsForVariationsArrayModel> List;
    boolean FilteredVariations;
    String VariationLabel;
    VariationsListener variationsListener;
    String VariationType;
    FragmentManager fm;
    View view;
    private ItemClickListener mClickListener;
    boolean secondSelect = false;
    /**
     * -1 means no option has been tapped yet, so the first tap has nothing to clear.
     */
    int PreviousSelectedPosition = -1;

    public VariationsOptionsAdapter(Context context, FragmentManager fm, ArrayList<OptionsForVariationsArrayModel> list, String VariationType, String VariationLabel, VariationsListener variationsListener, boolean FilteredVariations) {
        this.context = context;
        this.fm = fm;
        this.List = list;
        this.VariationType = VariationType;
        this.variationsListener = variationsListener;
        this.FilteredVariations = FilteredVariations;
        this.VariationLabel = VariationLabel;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // String.matches tests the whole string against a pattern, and "color" has no pattern
        // characters, so this is true only for exactly "color".
        if (VariationType.matches("color"))
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.variation_circle_color, parent, false);
        else
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.square_for_filter_layout, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        if (VariationType.matches("color")) {
            Drawable unwrappedDrawable = AppCompatResources.getDrawable(context, R.drawable.cart_button_bg);
            Drawable wrappedDrawable = DrawableCompat.wrap(unwrappedDrawable);
            // Color.parseColor throws IllegalArgumentException on a malformed swatch such as
            // "red1", so the row cannot be bound.
            int colorInt = Color.parseColor(List.get(position).getSwatch_value());
            DrawableCompat.setTint(wrappedDrawable, colorInt);
            holder.ColorView.setBackgroundDrawable(wrappedDrawable);
            // Tapping the circle goes to ViewHolder.onClick, which uses getAdapterPosition rather
            // than this tag.
            holder.ColorView.setTag(position);

            if (List.get(position).isSelected())
                holder.IsColourSelectedIV.setVisibility(View.VISIBLE);
            else
                holder.IsColourSelectedIV.setVisibility(View.GONE);

            // When FilteredVariations is false, the overlay's visibility is left as it is, keeping
            // whatever the layout or an earlier bind set.
            if (FilteredVariations) {
                if (List.get(position).isContainsThisOption())
                    holder.NotContainedThisOptionView.setVisibility(View.GONE);
                else
                    holder.NotContainedThisOptionView.setVisibility(View.VISIBLE);
            }
        } else {
            holder.ContentTV.setText(List.get(position).getLabel());

            if (List.get(position).isSelected()) {
                holder.HelpWholeLayout.setBackground(context.getResources().getDrawable(R.drawable.selected_item_in_filter));
                holder.ContentTV.setTextColor(context.getResources().getColor(R.color.Orange));
            } else {
                holder.HelpWholeLayout.setBackground(context.getResources().getDrawable(R.drawable.gray_box_with_rounded));
                holder.ContentTV.setTextColor(context.getResources().getColor(R.color.BlackColor));
            }

            if (FilteredVariations) {
                if (List.get(position).isContainsThisOption())
                    holder.NotAvailableView.setVisibility(View.GONE);
                else
                    holder.NotAvailableView.setVisibility(View.VISIBLE);
            }
        }
    }


    @Override
    public int getItemCount() {
        return List.size();
    }

    /**
     * Stores the flag and returns the same value; rows show the change only once the adapter is
     * rebound.
     */
    public boolean FilterVariation(boolean FilteredVariations) {
        this.FilteredVariations = FilteredVariations;
        return FilteredVariations;
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        RelativeLayout HelpWholeLayout;
        TextView ContentTV;
        View ColorView;
        ImageView IsColourSelectedIV;
        View NotAvailableView, NotContainedThisOptionView;

        public ViewHolder(View itemView) {
            super(itemView);
            // The ids looked up must exist in the layout chosen for the same type; the color
            // layout also needs ColorViewID for the click hookup.
            if (VariationType.matches("color")) {
                ColorView = itemView.findViewById(R.id.ColorViewID);
                IsColourSelectedIV = itemView.findViewById(R.id.IsColourSelectedIVID);
                NotContainedThisOptionView = itemView.findViewById(R.id.NotContainedThisOptionViewID);
                // Both the circle and the whole row forward taps to onClick, so a tap on either
                // one selects the option.
                ColorView.setOnClickListener(this);
            } else {
                ContentTV = itemView.findViewById(R.id.ContentTVID);
                HelpWholeLayout = itemView.findViewById(R.id.HelpWholeLayoutID);
                NotAvailableView = itemView.findViewById(R.id.NotAvailableViewID);
            }
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // The optional ItemClickListener is told first, even when getAdapterPosition returns
            // NO_POSITION; in that case the selection steps below are skipped.
            if (VariationsOptionsAdapter.this.mClickListener != null)
                VariationsOptionsAdapter.this.mClickListener.onItemClick(view, getAdapterPosition());

            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION)
                return;

            if (position > -1) {
                List.get(position).setSelected(true);
            }

            // Trace: tap 0 selects 0; tap 3 selects 3 and clears 0; tap 3 again keeps 3 selected,
            // since the previous position equals the current one. Nothing here notifies the
            // adapter, so the marks update on the next bind.
            if (PreviousSelectedPosition > -1 && PreviousSelectedPosition != position) {
                List.get(PreviousSelectedPosition).setSelected(false);
            }

            PreviousSelectedPosition = position;
            // The listener gets the option's product list together with the label of this
            // variation, and it is called on every tap, repeats included.
            variationsListener.didChangeProductLoaded(VariationLabel, List.get(position).getProducts());
        }
    }

    /**
     * Each position is its own view type, so RecyclerView never reuses a holder built for one
     * position at another.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }


    void setClickListener(ItemClickListener itemClickListener) {
        this.mClickListener = itemClickListener;
    }

    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
