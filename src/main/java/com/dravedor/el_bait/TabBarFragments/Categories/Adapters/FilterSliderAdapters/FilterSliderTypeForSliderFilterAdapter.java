/*
 * Shows a single price-range slider inside a filter list and reports every slider move to a
 * FilterSliderListener. The list handed in supplies the bounds: the label of its first entry is
 * the minimum and the label of its second entry is the maximum. Each change updates the two text
 * views, then sends the filter parameter, the bounds as "min,max" and the type "PriceRange".
 */
package com.dravedor.el_bait.TabBarFragments.Categories.Adapters.FilterSliderAdapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.crystal.crystalrangeseekbar.interfaces.OnRangeSeekbarChangeListener;
import com.crystal.crystalrangeseekbar.widgets.CrystalRangeSeekbar;
import com.dravedor.el_bait.Network.Models.ListCategoryOptionArrayModel;
import com.dravedor.el_bait.R;
import com.dravedor.el_bait.TabBarFragments.Categories.Listeners.FilterSliderListener;

import java.util.ArrayList;

public class FilterSliderTypeForSliderFilterAdapter extends ArrayAdapter {
    ArrayList<ListCategoryOptionArrayModel> List;
    @BindView(R.id.rangeSeekbar)
    CrystalRangeSeekbar rangeSeekbar;
    @BindView(R.id.textMin)
    TextView tvMin;
    @BindView(R.id.textMax)
    TextView tvMax;
    Context context;
    FragmentManager fm;
    /**
     * Last bounds sent to the listener, kept as whole-number text.
     */
    String PriceMin, PriceMax;

    FilterSliderListener FilterListener;
    String FilterParameter;

    public FilterSliderTypeForSliderFilterAdapter(Context context, int textViewResourceId, FragmentManager fm,
                                                  ArrayList<ListCategoryOptionArrayModel> List, String FilterParameter, FilterSliderListener FilterListener) {
        super(context, textViewResourceId);
        this.context = context;
        this.fm = fm;
        this.List = List;
        this.FilterParameter = FilterParameter;
        this.FilterListener = FilterListener;
    }

    @Override
    public int getCount() {
        // Always one row, whatever the size of List, since the whole list feeds one slider.
        return 1;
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
        convertView = inflater.inflate(R.layout.range_layout_for_filter_adapter, null);
        context = getContext();
        // Fills rangeSeekbar, tvMin and tvMax from the new row; they stay null until this runs.
        ButterKnife.bind(this, convertView);

        // Needs at least two entries whose labels parse as floats; a shorter list or a non-numeric
        // label throws here.
        rangeSeekbar.setMinValue(Float.parseFloat(List.get(0).getLabel()));
        rangeSeekbar.setMaxValue(Float.parseFloat(List.get(1).getLabel()));

        rangeSeekbar.setOnRangeSeekbarChangeListener(new OnRangeSeekbarChangeListener() {
            @Override
            public void valueChanged(Number minValue, Number maxValue) {
                tvMin.setText(String.valueOf(minValue));
                tvMax.setText(String.valueOf(maxValue));

                // Each bound is turned into text and read back as a long, so a move to 100 and 500
                // sends "100,500".
                PriceMax = String.valueOf( (Long.valueOf(String.valueOf(maxValue))));
                PriceMin = String.valueOf( (Long.valueOf(String.valueOf(minValue))));
                FilterListener.FitchDataFromFilterSliderAdapter(FilterParameter, PriceMin + "," + PriceMax, "PriceRange");
            }
        });


        return convertView;
    }
}
