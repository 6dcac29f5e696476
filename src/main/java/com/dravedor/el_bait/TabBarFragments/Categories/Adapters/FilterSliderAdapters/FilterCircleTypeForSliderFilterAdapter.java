/*
 * Shows the colour options of one filter as circles tinted with each option's swatch colour, with
 * a check mark when the option is selected. getCount and getView read from the List passed in, not
 * from the base ArrayAdapter, which is given no items. Tapping a swatch reports the option id with
 * "Add" or "Remove" to the FilterSliderListener under FilterCode. It then flips the option's
 * selected flag and redraws every row, so the marks follow the model.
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

import butterknife.ButterKnife;

import com.dravedor.el_bait.Network.Models.ListCategoryOptionArrayModel;
import com.dravedor.el_bait.R;
import com.dravedor.el_bait.TabBarFragments.Categories.Listeners.FilterSliderListener;

import java.util.ArrayList;

public class FilterCircleTypeForSliderFilterAdapter extends ArrayAdapter {

    Context context;
    ArrayList<ListCategoryOptionArrayModel> List;
    FragmentManager fm;
    FilterSliderListener FilterListener;
    String FilterCode;

    View ColorView;
    ImageView IsColourSelectedIV;
    TextView ContentTV;
    RelativeLayout HelpWholeLayout;

    ArrayList<String> IDs = new ArrayList<>();

    public FilterCircleTypeForSliderFilterAdapter(Context context, int viewResourceId, FragmentManager fm, ArrayList<ListCategoryOptionArrayModel> List, String FilterCode, FilterSliderListener FilterListener) {
        super(context, viewResourceId);
        this.context = context;
        this.fm = fm;
        this.List = List;
        this.FilterListener = FilterListener;
        this.FilterCode = FilterCode;
    }

    @Override
    public int getCount() {
        return List.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // A new row is inflated on every call and convertView is ignored, so the shared view
        // fields below always point at the row built most recently.
        View v = ((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.product_colors_for_adapter_layout, null);
        context = getContext();
        ButterKnife.bind(this, v);

        ColorView = v.findViewById(R.id.ColorViewID);
        IsColourSelectedIV = v.findViewById(R.id.IsColourSelectedIVID);
        // The click handler reads the row index back from this tag.
        ColorView.setTag(position);
        HelpWholeLayout = v.findViewById(R.id.HelpWholeLayoutID);

        Drawable unwrappedDrawable = AppCompatResources.getDrawable(context, R.drawable.cart_button_bg);
        Drawable wrappedDrawable = DrawableCompat.wrap(unwrappedDrawable);
        // Color.parseColor accepts forms such as "#FF0000", giving 0xFFFF0000; a missing or
        // malformed swatch value throws IllegalArgumentException, and the row is never returned.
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
                // The listener is called before the flag flips further down, so at this point the
                // model still shows the option as unselected.
                FilterListener.FitchDataFromFilterSliderAdapter(FilterCode, List.get((Integer) view.getTag()).getId(), "Add");
            } else {
                IsColourSelectedIV.setVisibility(View.GONE);
                IDs.remove(List.get((int) view.getTag()).getId());
                FilterListener.FitchDataFromFilterSliderAdapter(FilterCode, List.get((Integer) view.getTag()).getId(), "Remove");
            }
            // Flipping the flag and then notifying makes every row rebuild its check mark from
            // isSelected, which overrides the visibility set just above.
            List.get((Integer) view.getTag()).setSelected(!List.get((Integer) view.getTag()).isSelected());
            notifyDataSetChanged();
        });


        return v;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself, boxed as an Integer, rather than the option model.
        return position;
    }
}
