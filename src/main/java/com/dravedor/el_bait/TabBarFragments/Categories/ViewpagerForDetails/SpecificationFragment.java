/*
 * Shows a product's specification list: the owner hands the list in through
 * GetDataFromProductDetailsFragment, and onCreateView inflates the layout, binds views, mirrors
 * the layout for Arabic and gives the list to a vertical SpecificationAdapter.
 */
package com.dravedor.el_bait.TabBarFragments.Categories.ViewpagerForDetails;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravedor.el_bait.General.Language;
import com.dravedor.el_bait.Network.Models.ProductDetails.ProductDetailsSpecificationArrayModel;
import com.dravedor.el_bait.R;
import com.dravedor.el_bait.TabBarFragments.Categories.Adapters.SpecificationAdapter;

import java.util.ArrayList;

public class SpecificationFragment extends Fragment {
    @BindView(R.id.SpecificationRVID)
    RecyclerView SpecificationRV;
    View view;
    @BindView(R.id.MainLayout)
    RelativeLayout MainLayout;
    ArrayList<ProductDetailsSpecificationArrayModel> List;
    SpecificationAdapter specificationAdapter;
    Context context;
    FragmentManager fm;
    public SpecificationFragment() {
    }



    /**
     * Must be called before onCreateView: the adapter receives whatever reference List holds when
     * it is created, so a later call does not reach an existing adapter, and a list never set
     * reaches it as null.
     */
    public void GetDataFromProductDetailsFragment(ArrayList<ProductDetailsSpecificationArrayModel> List){
        this.List=List;
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.specifications, container, false);
        context = getContext();
        fm=getFragmentManager();

        ButterKnife.bind(this, view);

        // String.matches treats "ar" as a regular expression over the whole string, so only a
        // value exactly equal to "ar" flips the layout; a scaleX of -1 mirrors it horizontally.
        if(Language.getLanguage(context).matches("ar")) {
            MainLayout.setScaleX(-1);
        }

        SpecificationRV.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
         specificationAdapter = new SpecificationAdapter(context,fm,List);
        SpecificationRV.setAdapter(specificationAdapter);


        return view;
    }
}
