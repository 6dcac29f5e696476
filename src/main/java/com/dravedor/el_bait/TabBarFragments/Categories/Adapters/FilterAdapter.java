/*
 * Shows one RecyclerView row per category attribute, made of a title and a GridView. The grid's
 * adapter is a FilterTypesAdapter built from that attribute's swatch type, options and code.
 * onBindViewHolder picks the cell layout by swatch type and then sizes the grid: color gets 9
 * columns, slider gets 1 column with wrap-content height, and text or dropdown get 4 columns. For
 * the color and square types, HeightOfFilterItem first sets a dp height from a fixed item count.
 * setGridViewHeight then replaces it after layout with the measured content height. FilterType,
 * FilterParameter, HeightOfFilter and filterTypesAdapter are instance fields overwritten on every
 * bind, while RoundedRows and FilterHeight are static and shared by every instance.
 */
package com.dravedor.el_bait.TabBarFragments.Categories.Adapters;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravedor.el_bait.Network.Models.ListCategoryAttributesArrayModel;
import com.dravedor.el_bait.R;
import com.dravedor.el_bait.TabBarFragments.Categories.Listeners.FilterSliderListener;

import java.util.ArrayList;

public class FilterAdapter extends RecyclerView.Adapter<FilterAdapter.ViewHolder> {
    String FilterType, FilterParameter;
    Context context;
    int HeightOfFilter;
    static int RoundedRows, FilterHeight;
    FilterSliderListener sliderListener;
    /**
     * FilterArraySize is a constant 50 used for row estimates; it is not the size of any options
     * list.
     */
    float FilterArraySize = 50, NumberOfRows;
    FragmentManager fm;
    ArrayList<ListCategoryAttributesArrayModel>List;
    FilterTypesAdapter filterTypesAdapter;
    public FilterAdapter(Context context, FragmentManager fm, ArrayList<ListCategoryAttributesArrayModel> List, FilterSliderListener sliderListener) {
        this.context = context;
        this.fm = fm;
        this.List=List;
        this.sliderListener = sliderListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder( @NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.filter_for_adapter_layout, parent, false));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.FilterTitleTVID)
        TextView FilterTitleTV;
        @BindView(R.id.TypesOfFilterRVID)
        GridView TypesOfFilterGridView;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public void onBindViewHolder( @NonNull ViewHolder holder, int position) {
        // A null swatch type makes the String switch throw NullPointerException, and any value
        // other than the four cases throws IllegalStateException. Every attribute must therefore
        // carry one of these types.
        FilterType=List.get(position).getSwatch_type();
        int ViewTypeOfFilter;
        // text and dropdown share the square layout; the chosen id is passed on to
        // FilterTypesAdapter.
        switch (FilterType) {
            case "text":
                ViewTypeOfFilter = R.layout.square_for_filter_layout;
                break;
            case "color":
                ViewTypeOfFilter = R.layout.product_colors_for_adapter_layout;
                break;
            case "dropdown":
                ViewTypeOfFilter = R.layout.square_for_filter_layout;
                break;
            case "slider":
                ViewTypeOfFilter = R.layout.price_range_for_filter_adapter_layout;
                break;
            default:
                throw new IllegalStateException("Unexpected value: " + FilterType);
        }
        holder.FilterTitleTV.setText(List.get(position).getName());
        FilterParameter=List.get(position).getCode();
        // A new FilterTypesAdapter is built on every bind, so its FilterData map starts empty each
        // time the row is rebound.
        filterTypesAdapter = new FilterTypesAdapter(context,ViewTypeOfFilter,fm,FilterType,List.get(position).getOptions(),sliderListener,FilterParameter);
        holder.TypesOfFilterGridView.setAdapter(filterTypesAdapter);
        // matches needs the whole string to fit the pattern, and this pattern has no special
        // characters, so it behaves like equals("color").
        if (FilterType.matches("color")) {
            // Worked example: 50 / 9 = 5.56, NumberOfRows gives 6, and 6 * 40 = 240 dp.
            HeightOfFilterItem(9);
            holder.TypesOfFilterGridView.getLayoutParams().height=convertDpToPixels(HeightOfFilter,context);
            // The dp height is only a first size. After the grid lays out, setGridViewHeight swaps
            // in params sized to the real content.
            setGridViewHeight(holder.TypesOfFilterGridView);
            holder.TypesOfFilterGridView.setNumColumns(9);
        }else if (FilterType.matches("slider")){
            // Slider rows get one column and no fixed height, also in a holder another row sized.
            holder.TypesOfFilterGridView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
            holder.TypesOfFilterGridView.setNumColumns(1);
        }else {
            holder.TypesOfFilterGridView.setNumColumns(4);
            // Worked example: 50 / 4 = 12.5, which NumberOfRows turns into 12, giving 12 * 40 =
            // 480 dp.
            HeightOfFilterItem(4);
            holder.TypesOfFilterGridView.getLayoutParams().height=convertDpToPixels(HeightOfFilter,context);
            setGridViewHeight(holder.TypesOfFilterGridView);
        }
    }
    public void setGridViewHeight(GridView gridView) {
        // Measures the grid only once a global layout has placed its children, so getBottom holds
        // real values.
        ViewTreeObserver vto = gridView.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself first. The setLayoutParams call below triggers
                // another layout, which would otherwise run this handler again.
                gridView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                View lastChild = gridView.getChildAt(gridView.getChildCount() - 1);
                // Nothing to measure when the grid has no items
                if (lastChild == null) {
                    return;
                }
                // getBottom is relative to the grid, so the last visible child's bottom edge is
                // the pixel height of the content drawn so far.
                int listHeight = lastChild.getBottom() ;
                // These params assume the grid's parent is a RelativeLayout and keep the grid
                // below the title. The margins and spacings set here are raw pixels, not dp.
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, listHeight);
                params.addRule(RelativeLayout.BELOW, R.id.FilterTitleTVID);
                params.setMargins(45,0,45,0);
                gridView.setHorizontalSpacing(9);
                gridView.setVerticalSpacing(9);
                gridView.setLayoutParams(params);
            }
        });
    }

    // Each row of filter items takes 40dp
    public int HeightOfFilterItem(float NumberOfColumn){
        NumberOfRows=FilterArraySize/NumberOfColumn;
        // The row count times 40 is stored in HeightOfFilter, which the caller reads straight
        // after this call.
        HeightOfFilter = NumberOfRows(NumberOfRows) * 40;
        return FilterHeight;
    }
    /**
     * Rounds half up, except for an exact .5. Examples: 5.56 gives 6, 12.4 gives 12, and 12.5
     * gives 12, because the fractional difference is then exactly 0. The result is also stored in
     * the static RoundedRows.
     */
    public static int NumberOfRows(float NumberOfRows){
        int roundedFloat = (int) (NumberOfRows + 0.5f);
        float Fraction = (NumberOfRows + 0.5f) - roundedFloat;
        // Fraction is always below 1, so this test holds only when the value plus 0.5 is a whole
        // number.
        if (Fraction % 2 == 0) {
            RoundedRows=(int)NumberOfRows;
        }else {
            RoundedRows = roundedFloat;
        }
        return RoundedRows;
    }
    public static int convertDpToPixels(float dp, Context context){
        // applyDimension multiplies dp by the display density and the cast truncates. For example,
        // 240 dp at density 2.0 becomes 480 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    @Override
    public int getItemCount() {
        // The row count follows the attributes list given to the constructor, which is held by
        // reference.
        return List.size();
    }

}
