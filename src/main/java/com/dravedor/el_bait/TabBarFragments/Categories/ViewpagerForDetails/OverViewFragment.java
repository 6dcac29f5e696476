/*
 * Shows a product's overview text, rendered from HTML, on a details page.
 * GetDataFromProductDetailsFragment stores the text and onCreateView reads it, so the setter has
 * to be called before the view is built.
 */
package com.dravedor.el_bait.TabBarFragments.Categories.ViewpagerForDetails;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravedor.el_bait.General.Language;
import com.dravedor.el_bait.R;

public class OverViewFragment extends Fragment {
    View view;
    Context context;
    FragmentManager fm;

    @BindView(R.id.over_view_text)
    TextView over_view_text;
    @BindView(R.id.MainLayout)
    LinearLayout MainLayout;

    String OverView;

    public OverViewFragment() {
    }

    public void GetDataFromProductDetailsFragment(String OverView) {
        this.OverView = OverView;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.over_view, container, false);
        context = getContext();
        fm = getFragmentManager();
        ButterKnife.bind(this, view);


        // Replaced below by the HTML-rendered text.
        over_view_text.setText(OverView);

        // For Arabic the layout is flipped horizontally so it reads right to left.
        if (Language.getLanguage(context).matches("ar")) {
            MainLayout.setScaleX(-1);
        }

        // API 24 and up take a flags argument; compact mode separates block elements with single
        // line breaks.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            over_view_text.setText(Html.fromHtml(OverView , Html.FROM_HTML_MODE_COMPACT));
        } else {
            over_view_text.setText(Html.fromHtml(OverView ));
        }
        return view;
    }
}
