/*
 * Builds one row per filter option and picks the row layout and its wiring by FilterType: a tinted
 * colour circle for "color", a labelled box for "dropdown" and "text", and a price range list
 * holder for "slider". getView inflates the layout and hands the row to GetDataInitialization,
 * which fills it from List and attaches a click handler. Each click reports "Add" or "Remove" with
 * the option id to the SetFilterDataFromAdapterListener. It then flips the option's selected flag
 * and calls notifyDataSetChanged, so all rows redraw from the model. Any other FilterType throws
 * IllegalStateException in both switches.
 */
package com.dravedor.el_bait.TabBarFragments.Categories.Adapters.FilterSliderAdapters;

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

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.dravedor.el_bait.Network.Models.ListCategoryOptionArrayModel;
import com.dravedor.el_bait.R;
import com.dravedor.el_bait.TabBarFragments.Categories.Adapters.PriceRangeFroFilterAdapter;
import com.dravedor.el_bait.TabBarFragments.Categories.Listeners.SetFilterDataFromAdapterListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class FilterForSliderAdapter extends ArrayAdapter {

    Context context;
    ArrayList<ListCategoryOptionArrayModel> List;
    SetFilterDataFromAdapterListener FilterListener;
    FragmentManager fm;
    /**
     * Fixed for the adapter's life; both getView and GetDataInitialization switch on it, so a null
     * value throws NullPointerException at the first switch.
     */
    String FilterType;

    View ColorView;
    ImageView IsColourSelectedIV;
    TextView ContentTV;
    RelativeLayout HelpWholeLayout;

    RecyclerView PriceRangeRV;

    PriceRangeFroFilterAdapter priceRangeFroFilterAdapter;

    Map<String, String> FilterData = new HashMap<String, String>();

    public FilterForSliderAdapter(Context context, int viewResourceId, FragmentManager fm, String FilterType, ArrayList<ListCategoryOptionArrayModel> List, SetFilterDataFromAdapterListener FilterListener) {
        // The base ArrayAdapter receives no items; getCount reads List directly.
        super(context, viewResourceId);
        this.context = context;
        this.fm = fm;
        this.FilterType = FilterType;
        this.List = List;
        this.FilterListener = FilterListener;
    }

    @Override
    public int getCount() {
        return List.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        LayoutInflater layoutInflater = ((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE));
        int id = 0;

        // For example, FilterType "text" selects square_for_filter_for_adapter_layout, the same
        // layout as "dropdown"; only the label passed to the listener differs.
        switch (FilterType) {
            case "color":
                id = R.layout.product_colors_for_adapter_layout;
                break;
            case "dropdown":
                id = R.layout.square_for_filter_for_adapter_layout;
                break;
            case "text":
                id = R.layout.square_for_filter_for_adapter_layout;
                break;
            case "slider":
                id = R.layout.price_range_for_filter_adapter_layout;
                break;

            default:
                throw new IllegalStateException("Unexpected value: " + FilterType);
        }

        // Inflated with no parent and with convertView ignored, so each call builds a fresh row
        // and the shared view fields end up pointing at the row built last.
        View v = layoutInflater.inflate(id, null);

        context = getContext();

        ButterKnife.bind(this, v);

        // Must run after inflation because it looks up views by id inside v and expects the layout
        // chosen above for the same FilterType.
        GetDataInitialization(v, position);

        return v;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    /**
     * Fills the row for position and attaches its click handler; v must come from the layout that
     * getView picked for FilterType, or the findViewById calls return null and the calls that
     * follow throw.
     */
    public void GetDataInitialization(View v, int position) {
        switch (FilterType) {
            case "color":

                ColorView = v.findViewById(R.id.ColorViewID);
                IsColourSelectedIV = v.findViewById(R.id.IsColourSelectedIVID);
                // The click handler reads the row index back from this tag rather than from
                // position.
                ColorView.setTag(position);
                HelpWholeLayout = v.findViewById(R.id.HelpWholeLayoutID);

                Drawable unwrappedDrawable = AppCompatResources.getDrawable(context, R.drawable.cart_button_bg);
                Drawable wrappedDrawable = DrawableCompat.wrap(unwrappedDrawable);
                // Color.parseColor turns a value such as "#00FF00" into 0xFF00FF00; a malformed or
                // null swatch throws, and the row is never returned.
                int colorInt = Color.parseColor(List.get(position).getSwatch_value());
                DrawableCompat.setTint(wrappedDrawable, colorInt);
                ColorView.setBackgroundDrawable(wrappedDrawable);

                if (List.get(position).isSelected())
                    IsColourSelectedIV.setVisibility(View.VISIBLE);
                else
                    IsColourSelectedIV.setVisibility(View.GONE);

                ColorView.setOnClickListener(view -> {
                    if (!List.get((Integer) view.getTag()).isSelected()) {
                        IsColourSelectedIV.setVisibility(View.VISIBLE);
                        // The last two arguments are equal here because FilterType is "color" in
                        // this branch, so a tap on an option with id "15" sends ("Add", "15",
                        // "color", "color").
                        FilterListener.GetDataFromFilterAdapter("Add", List.get((Integer) view.getTag()).getId(), FilterType, "color");
                    } else {
                        IsColourSelectedIV.setVisibility(View.GONE);
                        FilterListener.GetDataFromFilterAdapter("Remove", List.get((Integer) view.getTag()).getId(), FilterType, "color");
                    }

                    // The listener runs before this flip, so it sees the previous state in the
                    // model; the notify that follows redraws every row from the new flags.
                    List.get((Integer) view.getTag()).setSelected(!List.get((Integer) view.getTag()).isSelected());

                    notifyDataSetChanged();
                });
                break;
            case "dropdown":
                HelpWholeLayout = v.findViewById(R.id.HelpWholeLayoutID);
                ContentTV = v.findViewById(R.id.ContentTVID);

                // The tag goes on the whole box, since the box is what takes the tap in the
                // dropdown and text layouts.
                HelpWholeLayout.setTag(position);
                ContentTV.setText(List.get(position).getLabel());

                // Selected boxes get orange text on the selected background and the others get
                // black text on the grey rounded box; the click handler below applies the same
                // pair before the flag flips.
                if (List.get(position).isSelected()) {
                    HelpWholeLayout.setBackground(context.getResources().getDrawable(R.drawable.selected_item_in_filter));
                    ContentTV.setTextColor(context.getResources().getColor(R.color.Orange));
                } else {
                    HelpWholeLayout.setBackground(context.getResources().getDrawable(R.drawable.gray_box_with_rounded));
                    ContentTV.setTextColor(context.getResources().getColor(R.color.BlackColor));
                }

                HelpWholeLayout.setOnClickListener(view -> {
                    if (!List.get((Integer) view.getTag()).isSelected()) {
                        HelpWholeLayout.setBackground(context.getResources().getDrawable(R.drawable.selected_item_in_filter));
                        ContentTV.setTextColor(context.getResources().getColor(R.color.Orange));
                        // Sends "dropdown" as the fourth argument, matching FilterType in this
                        // branch.
                        FilterListener.GetDataFromFilterAdapter("Add", List.get((Integer) view.getTag()).getId(), FilterType, "dropdown");
                    } else {
                        HelpWholeLayout.setBackground(context.getResources().getDrawable(R.drawable.gray_box_with_rounded));
                        ContentTV.setTextColor(context.getResources().getColor(R.color.BlackColor));
                        FilterData.remove(List.get((int) view.getTag()).getId());
                        FilterListener.GetDataFromFilterAdapter("Remove", List.get((Integer) view.getTag()).getId(), FilterType, "dropdown");

                    }

                    // Toggles the tapped option, so a second tap on the same box turns it back off
                    // and sends "Remove".
                    List.get((Integer) view.getTag()).setSelected(!List.get((Integer) view.getTag()).isSelected());
                    notifyDataSetChanged();
                });
                break;
            case "text":
                HelpWholeLayout = v.findViewById(R.id.HelpWholeLayoutID);
                ContentTV = v.findViewById(R.id.ContentTVID);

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
                    if (!List.get((Integer) view.getTag()).isSelected()) {
                        HelpWholeLayout.setBackground(context.getResources().getDrawable(R.drawable.selected_item_in_filter));
                        ContentTV.setTextColor(context.getResources().getColor(R.color.Orange));
                        // Same flow as "dropdown", differing only in the type label sent to the
                        // listener.
                        FilterListener.GetDataFromFilterAdapter("Add", List.get((Integer) view.getTag()).getId(), FilterType, "text");
                    } else {
                        HelpWholeLayout.setBackground(context.getResources().getDrawable(R.drawable.gray_box_with_rounded));
                        ContentTV.setTextColor(context.getResources().getColor(R.color.BlackColor));
                        FilterData.remove(List.get((int) view.getTag()).getId());
                        FilterListener.GetDataFromFilterAdapter("Remove", List.get((Integer) view.getTag()).getId(), FilterType, "text");

                    }

                    List.get((Integer) view.getTag()).setSelected(!List.get((Integer) view.getTag()).isSelected());
                    notifyDataSetChanged();
                });
                break;
            case "slider":

                // For "slider" rows only the list view is located; no option data from List is
                // bound in this branch.
                PriceRangeRV = v.findViewById(R.id.PriceRangeRVID);

                break;

            default:
                // Also guards direct calls to this public method with an unsupported FilterType.
                throw new IllegalStateException("Unexpected value: " + FilterType);
        }
    }
}
