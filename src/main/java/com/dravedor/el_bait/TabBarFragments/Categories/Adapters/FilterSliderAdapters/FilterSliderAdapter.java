/*
 * Lists the category attributes as text boxes in a RecyclerView and keeps one tapped attribute
 * highlighted. onBindViewHolder styles each row from the model's selected flag. The click handler
 * clears the previously tapped row, flips the tapped one, redraws all rows and passes the tapped
 * attribute's id to the GetFilterTypeFromFilterSliderListener. secondSelect and
 * PreviousSelectedPosition carry the last tap from one click to the next.
 */
package com.dravedor.el_bait.TabBarFragments.Categories.Adapters.FilterSliderAdapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravedor.el_bait.Network.Models.ListCategoryAttributesArrayModel;
import com.dravedor.el_bait.R;
import com.dravedor.el_bait.TabBarFragments.Categories.Listeners.GetFilterTypeFromFilterSliderListener;

import java.util.ArrayList;

public class FilterSliderAdapter extends RecyclerView.Adapter<FilterSliderAdapter.ViewHolder> {

    Context context;
    ArrayList<ListCategoryAttributesArrayModel> List;
    FragmentManager fm;
    /**
     * Set during binding to the id of each selected row, so after a full redraw it holds the id of
     * the last selected row bound.
     */
    String SubjectSelectedID;
    boolean secondSelect = false;
    int PreviousSelectedPosition;
    GetFilterTypeFromFilterSliderListener listener;

    public FilterSliderAdapter(Context context, FragmentManager fm, ArrayList<ListCategoryAttributesArrayModel> list, GetFilterTypeFromFilterSliderListener listener) {
        this.context = context;
        this.fm = fm;
        this.List = list;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.square_for_filter_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        holder.ContentTV.setText(List.get(position).getName());

        if (List.get(position).isSelected()) {
            SubjectSelectedID = List.get(position).getId();
            holder.HelpWholeLayout.setBackground(context.getResources().getDrawable(R.drawable.selected_item_in_filter));
            holder.ContentTV.setTextColor(context.getResources().getColor(R.color.Orange));
        } else {
            holder.HelpWholeLayout.setBackground(context.getResources().getDrawable(R.drawable.gray_box_with_rounded));
            holder.ContentTV.setTextColor(context.getResources().getColor(R.color.BlackColor));
        }

        holder.itemView.setOnClickListener(view -> {
            // Trace: tap row 2 and nothing is cleared, so row 2 turns on; tap row 5 and row 2 is
            // flipped off while row 5 turns on; tap row 5 again and row 5 is flipped off as the
            // previous row and then back on, so it stays selected.
            if (secondSelect) {
                secondSelect = false;
                List.get(PreviousSelectedPosition).setSelected(!List.get(PreviousSelectedPosition).isSelected());
            }

            PreviousSelectedPosition = position;
            List.get(position).setSelected(!List.get(position).isSelected());

            notifyDataSetChanged();
            secondSelect = true;

            // Called on every tap, including a repeat tap on the row that is already selected.
            listener.GettingFilterTypeFromFilterSlider(List.get(position).getId());

        });

    }

    @Override
    public int getItemCount() {
        return List.size();
    }

    /**
     * ButterKnife.bind in the constructor fills its fields and fails if the inflated layout lacks
     * either id.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.HelpWholeLayoutID)
        RelativeLayout HelpWholeLayout;
        @BindView(R.id.ContentTVID)
        TextView ContentTV;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
