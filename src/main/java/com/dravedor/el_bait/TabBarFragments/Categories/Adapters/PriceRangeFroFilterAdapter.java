/*
 * Shows one price range slider for a category filter and reports each range the user picks. The
 * slider takes its bounds from the labels of the first two options, parsed as numbers. On every
 * slider change, the new ends are written into two text views and sent to FilterSliderListener as
 * a "min,max" string together with the filter parameter and the tag price. The same ends are also
 * kept on the holder.
 */
package com.dravedor.el_bait.TabBarFragments.Categories.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.crystal.crystalrangeseekbar.interfaces.OnRangeSeekbarChangeListener;
import com.crystal.crystalrangeseekbar.widgets.CrystalRangeSeekbar;
import com.dravedor.el_bait.Network.Models.ListCategoryOptionArrayModel;
import com.dravedor.el_bait.R;
import com.dravedor.el_bait.TabBarFragments.Categories.Listeners.FilterSliderListener;

import java.util.ArrayList;

public class PriceRangeFroFilterAdapter extends RecyclerView.Adapter<PriceRangeFroFilterAdapter.ViewHolder> {
  Context context;
  ArrayList<ListCategoryOptionArrayModel> List;
  FragmentManager fm;
  FilterSliderListener FilterListener;
  String FilterParameter;

  public PriceRangeFroFilterAdapter(
      Context applicationContext,
      FragmentManager fm,
      ArrayList<ListCategoryOptionArrayModel> list,
      FilterSliderListener FilterListener,
      String FilterParameter) {
    context = applicationContext;
    this.fm = fm;
    List = list;
    this.FilterListener = FilterListener;
    this.FilterParameter = FilterParameter;
  }

  @NonNull
  @Override
  public PriceRangeFroFilterAdapter.ViewHolder onCreateViewHolder(
      @NonNull ViewGroup parent, int viewType) {
    View view =
        LayoutInflater.from(parent.getContext())
            .inflate(
                R.layout.range_layout_for_filter_adapter,
                parent,
                false);
    return new ViewHolder(view);
  }

  // The first option holds the minimum price and the second the maximum
  @Override
  public void onBindViewHolder(
      @NonNull PriceRangeFroFilterAdapter.ViewHolder holder, int position) {
    // The list must hold at least two options whose labels parse as floats; otherwise get or
    // parseFloat throws. For example, labels 100 and 5000 give a slider running from 100 to 5000.
    holder.rangeSeekbar.setMinValue(Float.parseFloat(List.get(0).getLabel()));
    holder.rangeSeekbar.setMaxValue(Float.parseFloat(List.get(1).getLabel()));
    holder.rangeSeekbar.setOnRangeSeekbarChangeListener(
        new OnRangeSeekbarChangeListener() {
          @Override
          public void valueChanged(Number minValue, Number maxValue) {
            holder.tvMin.setText(String.valueOf(minValue));
            holder.tvMax.setText(String.valueOf(maxValue));
            // The value string is built from the text just written to the views. If the ends are
            // shown as 250 and 900, the listener receives 250,900.
            FilterListener.FitchDataFromFilterSliderAdapter(
                FilterParameter,
                Long.valueOf(holder.tvMin.getText().toString())
                    + ","
                    + Long.valueOf(holder.tvMax.getText().toString()),
                "price");
            // The holder keeps the latest ends as strings, and each change overwrites them.
            holder.PriceMax = String.valueOf(Long.valueOf(String.valueOf(maxValue)));
            holder.PriceMin = String.valueOf(Long.valueOf(String.valueOf(minValue)));
          }
        });
  }

  @Override
  public int getItemCount() {
    // There is always exactly one row, because the whole option list feeds a single slider and the
    // list size does not set the count.
    return 1;
  }

  public static class ViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.rangeSeekbar)
    CrystalRangeSeekbar rangeSeekbar;

    @BindView(R.id.textMin)
    TextView tvMin;

    @BindView(R.id.textMax)
    TextView tvMax;

    String PriceMin;
    String PriceMax;

    public ViewHolder(@NonNull View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }
}
