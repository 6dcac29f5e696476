/*
 * Shows each filter option as a tappable box and reports taps to a FilterSliderListener. Each
 * option's isSelected flag decides the box style: orange text on the selected drawable, or black
 * text on a gray rounded box. A tap sends the filter code and the option id with "Add" when the
 * option was unselected, or with "Remove" when it was selected. It then flips the flag and redraws
 * the list, so every box matches its flag again.
 */
package com.dravedor.el_bait.TabBarFragments.Categories.Adapters.FilterSliderAdapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import butterknife.ButterKnife;

import com.dravedor.el_bait.Network.Models.ListCategoryOptionArrayModel;
import com.dravedor.el_bait.R;
import com.dravedor.el_bait.TabBarFragments.Categories.Listeners.FilterSliderListener;

import java.util.ArrayList;

public class FilterSquareTypeForSliderFilterAdapter extends ArrayAdapter {
    ArrayList<ListCategoryOptionArrayModel> List;
    Context context;
    FragmentManager fm;
    ArrayList<String> IDs = new ArrayList<>();

    RelativeLayout HelpWholeLayout;
    TextView ContentTV;


    FilterSliderListener FilterListener;
    String FilterCode;


    public FilterSquareTypeForSliderFilterAdapter(Context context, int textViewResourceId, FragmentManager fm,
                                                  ArrayList<ListCategoryOptionArrayModel> List, String FilterCode, FilterSliderListener FilterListener) {
        super(context, textViewResourceId);
        this.context = context;
        this.fm = fm;
        this.List = List;
        this.FilterListener = FilterListener;
        this.FilterCode = FilterCode;
    }

    @Override
    public int getCount() {
        // One box per option.
        return List.size();
    }

    @Override
    public Object getItem(int i) {
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        convertView = inflater.inflate(R.layout.square_for_filter_for_adapter_layout, null);
        context = getContext();
        ButterKnife.bind(this, convertView);
        // These two views are looked up by id rather than through ButterKnife.
        HelpWholeLayout = convertView.findViewById(R.id.HelpWholeLayoutID);
        ContentTV = convertView.findViewById(R.id.ContentTVID);


        // The position is stored on the view so the click handler can read the tapped option's
        // index from it.
        HelpWholeLayout.setTag(position);
        ContentTV.setText(List.get(position).getLabel());




        if (List.get(position).isSelected()) {
            HelpWholeLayout.setBackground(context.getResources().getDrawable(R.drawable.selected_item_in_filter));
            ContentTV.setTextColor(context.getResources().getColor(R.color.Orange));
        } else {
            HelpWholeLayout.setBackground(context.getResources().getDrawable(R.drawable.gray_box_with_rounded));
            ContentTV.setTextColor(context.getResources().getColor(R.color.BlackColor));
        }
        HelpWholeLayout.setOnClickListener(view -> {
            // The flag still holds the old state here, so it picks the action: unselected gives
            // "Add", selected gives "Remove".
            if (!List.get((Integer) view.getTag()).isSelected()) {
                HelpWholeLayout.setBackground(context.getResources().getDrawable(R.drawable.selected_item_in_filter));
                ContentTV.setTextColor(context.getResources().getColor(R.color.Orange));
                FilterListener.FitchDataFromFilterSliderAdapter(FilterCode, List.get((Integer) view.getTag()).getId(), "Add");
            } else {
                HelpWholeLayout.setBackground(context.getResources().getDrawable(R.drawable.gray_box_with_rounded));
                ContentTV.setTextColor(context.getResources().getColor(R.color.BlackColor));
                FilterListener.FitchDataFromFilterSliderAdapter(FilterCode, List.get((Integer) view.getTag()).getId(), "Remove");
            }
            // Flipped only after the listener call, so a second tap on the same option sends the
            // opposite action.
            List.get((Integer) view.getTag()).setSelected(!List.get((Integer) view.getTag()).isSelected());
            // Rebuilds every row, restyling each box from its flag.
            notifyDataSetChanged();
        });
        return convertView;
    }
}
