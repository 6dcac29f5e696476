/*
 * Builds the cells of one attribute's filter grid. getView inflates a layout chosen by swatch
 * type, and GetDataInitialization fills it. Text and dropdown cells are label boxes and color
 * cells are tinted swatches with a check image. A slider collapses into one cell that holds a
 * vertical RecyclerView with a PriceRangeFroFilterAdapter over all options. Selection lives in
 * each option model's selected flag. A tap reports "Add" or "Remove" with the attribute code and
 * option id through the slider listener, flips the flag, and calls notifyDataSetChanged so every
 * cell redraws from the flags. Drawing a selected option also reports "Add", so the listener can
 * get the same Add more than once. The view fields are shared and point at the last cell built.
 */
package com.dravedor.el_bait.TabBarFragments.Categories.Adapters;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.dravedor.el_bait.Network.Models.ListCategoryOptionArrayModel;
import com.dravedor.el_bait.R;
import com.dravedor.el_bait.TabBarFragments.Categories.Listeners.FilterSliderListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class FilterTypesAdapter extends ArrayAdapter {
    RelativeLayout HelpWholeLayout;
    TextView ContentTV;
    ImageView IsColourSelectedIV;
    View ColorView;
    FragmentManager fm;
    RecyclerView PriceRangeRV;
    PriceRangeFroFilterAdapter priceRangeFroFilterAdapter;
    String FilterType,FilterParameter;
    ArrayList<ListCategoryOptionArrayModel>List;
    FilterSliderListener sliderListener;
    Context context;
    Map<String, String> FilterData = new HashMap<>();

    public FilterTypesAdapter(Context context, int resource ,FragmentManager fm, String FilterType, ArrayList<ListCategoryOptionArrayModel> List, FilterSliderListener sliderListener, String FilterParameter) {
        // The ArrayAdapter's own item list stays empty. getCount and getView are overridden to
        // read List instead, and resource only decides which layout the superclass would use.
        super(context, resource);
        this.context = context;
        this.fm=fm;
        this.FilterType=FilterType;
        this.List=List;
        this.sliderListener=sliderListener;
        this.FilterParameter=FilterParameter;
    }

    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        LayoutInflater mInflater = (LayoutInflater)
                getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        int ViewTypeOfFilter;
        switch (FilterType) {
            case "text":
                ViewTypeOfFilter = R.layout.square_for_filter_for_adapter_layout;
                break;
            case "color":
                ViewTypeOfFilter = R.layout.product_colors_for_adapter_layout;
                break;
            case "dropdown":
                ViewTypeOfFilter = R.layout.square_for_filter_for_adapter_layout;
                break;
            case "slider":
                ViewTypeOfFilter = R.layout.price_range_for_filter_adapter_layout;
                break;
            default:
                throw new IllegalStateException("Unexpected value: " + FilterType);
        }
        // Inflated with no parent, so root layout params from the XML are not applied. convertView
        // is ignored, so each call builds a new cell.
        View cell = mInflater.inflate(ViewTypeOfFilter, null);
        context = getContext();
        ButterKnife.bind(this, cell);
        GetDataInitialization(cell,position);
        return cell;
    }

    @Override
    public int getCount() {
        // A slider's options are its bounds, shown together in one cell.
        return FilterType.equals("slider") ? 1 : List.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself, boxed as an Integer, rather than the option model.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
    public void GetDataInitialization(View cell,int position){
        switch (FilterType) {
            case "text":
                HelpWholeLayout=cell.findViewById(R.id.HelpWholeLayoutID);
                ContentTV=cell.findViewById(R.id.ContentTVID);
                // The position is stored as a tag so the click handler can find its option from
                // the clicked view, not from the shared fields.
                HelpWholeLayout.setTag(position);
                ContentTV.setText(List.get(position).getLabel());
                // An option that is already selected is reported as "Add" again each time its cell
                // is drawn.
                if (List.get(position).isSelected() == true) {
                    HelpWholeLayout.setBackground(context.getResources().getDrawable(R.drawable.selected_item_in_filter));
                    ContentTV.setTextColor(context.getResources().getColor(R.color.Orange));
                    sliderListener.FitchDataFromFilterSliderAdapter(FilterParameter, List.get((Integer) cell.getTag()).getId(), "Add");
                } else {
                    HelpWholeLayout.setBackground(context.getResources().getDrawable(R.drawable.gray_box_with_rounded));
                    ContentTV.setTextColor(context.getResources().getColor(R.color.BlackColor));
                }
                // The handler reads HelpWholeLayout and ContentTV at click time, when they hold
                // the most recently built cell. The notifyDataSetChanged call at the end redraws
                // every cell from the flags.
                HelpWholeLayout.setOnClickListener(v -> {
                    if (List.get((Integer) v.getTag()).isSelected() == false) {
                        HelpWholeLayout.setBackground(context.getResources().getDrawable(R.drawable.selected_item_in_filter));
                        ContentTV.setTextColor(context.getResources().getColor(R.color.Orange));
                        // FilterData maps ids selected by a tap in this adapter to the swatch
                        // type. Ids that were already selected when drawn are reported but not
                        // added to it.
                        FilterData().put(List.get((Integer) v.getTag()).getId(), "text");
                        sliderListener.FitchDataFromFilterSliderAdapter(FilterParameter, List.get((Integer) v.getTag()).getId(), "Add");
                    } else {
                        HelpWholeLayout.setBackground(context.getResources().getDrawable(R.drawable.gray_box_with_rounded));
                        ContentTV.setTextColor(context.getResources().getColor(R.color.BlackColor));
                        FilterData.remove(List.get((Integer) v.getTag()).getId());
                        sliderListener.FitchDataFromFilterSliderAdapter(FilterParameter, List.get((Integer) v.getTag()).getId(), "Remove");
                    }
                    // The flag flips only after the branch, so the branch above sees the state
                    // from before the tap.
                    List.get((Integer) v.getTag()).setSelected(!List.get((Integer) v.getTag()).isSelected());
                    notifyDataSetChanged();
                });
                break;
            case "color":
                ColorView = cell.findViewById(R.id.ColorViewID);
                IsColourSelectedIV = cell.findViewById(R.id.IsColourSelectedIVID);
                ColorView.setTag(position);
                HelpWholeLayout =cell.findViewById(R.id.HelpWholeLayoutID);
                Drawable DrawableWrapper = DrawableCompat.wrap(AppCompatResources.getDrawable(context, R.drawable.cart_button_bg));
                // Color.parseColor throws IllegalArgumentException if swatch_value is not a color
                // string it recognises, such as #RRGGBB.
                DrawableCompat.setTint(DrawableWrapper, Color.parseColor(List.get(position).getSwatch_value()));
                ColorView.setBackground(DrawableWrapper);
                if (List.get(position).isSelected()){
                    IsColourSelectedIV.setVisibility(View.VISIBLE);
                    sliderListener.FitchDataFromFilterSliderAdapter(FilterParameter, List.get(position).getId(), "Add");
                }else {
                    IsColourSelectedIV.setVisibility(View.GONE);
                }
                // Unlike text and dropdown, a color tap reports to the listener but never touches
                // FilterData.
                ColorView.setOnClickListener(v -> {
                    if (!List.get((Integer) v.getTag()).isSelected()){
                        IsColourSelectedIV.setVisibility(View.VISIBLE);
                        sliderListener.FitchDataFromFilterSliderAdapter(FilterParameter, List.get((Integer) v.getTag()).getId(), "Add");
                    }else {
                        IsColourSelectedIV.setVisibility(View.GONE);
                        sliderListener.FitchDataFromFilterSliderAdapter(FilterParameter, List.get((Integer) v.getTag()).getId(), "Remove");
                    }
                    List.get((Integer) v.getTag()).setSelected(!List.get((Integer) v.getTag()).isSelected());
                    notifyDataSetChanged();
                });
                break;
            // Same flow as text, except that tapped ids are stored in FilterData with the value
            // "dropdown".
            case "dropdown":
                HelpWholeLayout=cell.findViewById(R.id.HelpWholeLayoutID);
                ContentTV=cell.findViewById(R.id.ContentTVID);
                HelpWholeLayout.setTag(position);
                ContentTV.setText(List.get(position).getLabel());
                if(List.get(position).isSelected()==true){
                    HelpWholeLayout.setBackground(context.getResources().getDrawable(R.drawable.selected_item_in_filter));
                    ContentTV.setTextColor(context.getResources().getColor(R.color.Orange));
                    sliderListener.FitchDataFromFilterSliderAdapter(FilterParameter, List.get((Integer) cell.getTag()).getId(), "Add");
                }else {
                    HelpWholeLayout.setBackground(context.getResources().getDrawable(R.drawable.gray_box_with_rounded));
                    ContentTV.setTextColor(context.getResources().getColor(R.color.BlackColor));
                }
                HelpWholeLayout.setOnClickListener(v -> {
                    if (!List.get((Integer) v.getTag()).isSelected()){
                        HelpWholeLayout.setBackground(context.getResources().getDrawable(R.drawable.selected_item_in_filter));
                        ContentTV.setTextColor(context.getResources().getColor(R.color.Orange));
                        FilterData().put(List.get((Integer) v.getTag()).getId(),"dropdown");
                        sliderListener.FitchDataFromFilterSliderAdapter(FilterParameter, List.get((Integer) v.getTag()).getId(), "Add");
                    }else {
                        HelpWholeLayout.setBackground(context.getResources().getDrawable(R.drawable.gray_box_with_rounded));
                        ContentTV.setTextColor(context.getResources().getColor(R.color.BlackColor));
                        FilterData.remove(List.get((Integer) v.getTag()).getId());
                        sliderListener.FitchDataFromFilterSliderAdapter(FilterParameter, List.get((Integer) v.getTag()).getId(), "Remove");
                    }
                    List.get((Integer) v.getTag()).setSelected(!List.get((Integer) v.getTag()).isSelected());
                    notifyDataSetChanged();
                });
                break;
            case "slider":
                PriceRangeRV=cell.findViewById(R.id.PriceRangeRVID);
                PriceRangeRV.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
                // The one slider cell gets a nested list adapter over the whole options list.
                priceRangeFroFilterAdapter = new PriceRangeFroFilterAdapter(context,fm,List,sliderListener,FilterParameter);
                PriceRangeRV.setAdapter(priceRangeFroFilterAdapter);
                break;
            default:
                throw new IllegalStateException("Unexpected value: " + FilterType);
        }
    }
    /**
     * Returns the live map, so callers see later taps and can change it.
     */
    public Map<String, String> FilterData (){
        return FilterData;
    }
}
