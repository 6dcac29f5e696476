/*
 * Lets the user pick attribute options, a price and a rating for a category, then hands the
 * resulting query map back to the product list. GetBundle reads the attribute list, category id
 * and starting rating from the arguments and fills the list. The adapter reports each choice
 * through FitchDataFromFilterSliderAdapter, which keeps multi-choice attributes in FilterIDs and
 * single values in args. Applying joins each FilterIDs list into args, adds category_id, passes
 * args to the listener set by TransferDataFromFilterToListProduct and then leaves the screen, so
 * that listener must be set before apply is pressed.
 */
package com.dravedor.el_bait.TabBarFragments.Categories;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravedor.el_bait.General.BaseFragment;
import com.dravedor.el_bait.Network.Models.ListCategoryAttributesArrayModel;
import com.dravedor.el_bait.R;
import com.dravedor.el_bait.TabBarFragments.Categories.Adapters.FilterAdapter;
import com.dravedor.el_bait.TabBarFragments.Categories.Listeners.CallingCategoryFiltered;
import com.dravedor.el_bait.TabBarFragments.Categories.Listeners.FilterSliderListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

 public class FilterFragment extends BaseFragment implements FilterSliderListener {
    Context context;
    View view;
    FragmentManager fm;
    Bundle bundle= new Bundle();

    @BindView(R.id.BackArrowIVID)
    ImageView BackArrowIV;

    @BindView(R.id.FilterTypesRVID)
    RecyclerView FilterTypesRV;
    FilterAdapter filterAdapter;
    ArrayList<ListCategoryAttributesArrayModel> FilterList;

    @BindView(R.id.ResetFilterTVID)
    TextView ResetFilterTV;

    @BindView(R.id.ApplyFilterButtonID)
    Button ApplyFilterButton;

    @BindView(R.id.RatingProductID)
    MaterialRatingBar RatingProduct;
    String Rating ="";

     String CategoryID,  PriceMin,  PriceMax;

     Map<String,String>  FilterData=new HashMap<>();
     Map<String,String> args= new HashMap<>();

     CallingCategoryFiltered listener;
     public void TransferDataFromFilterToListProduct( CallingCategoryFiltered listener){
         this.listener=listener;
     }

    ArrayList<String> ColorIDs= new ArrayList<>();
    ArrayList<String> TextIDs= new ArrayList<>();
    ArrayList<String> DropdownIDs= new ArrayList<>();
    /**
     * Maps an attribute code to the option ids chosen for it. IDs is the list most recently
     * started for a code and may be the same object as one of the map's values.
     */
    Map<String,ArrayList<String>> FilterIDs = new HashMap<>();
    ArrayList<String> IDs = new ArrayList<>();
    boolean IfContainsFilterNameOrNot =false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view=inflater.inflate(R.layout.filter_layout, container, false);

        context=getContext();
        fm=getFragmentManager();
        ButterKnife.bind(this,view);
        setContext(context,this);
        GetBundle();


        // Each rating change overwrites the rating entry with the float as a string, so 3.5 stars
        // becomes "3.5".
        RatingProduct.setOnRatingChangeListener(new MaterialRatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChanged(MaterialRatingBar ratingBar, float rating) {
               args.put("rating",String.valueOf(rating));
                Rating = String.valueOf(rating);
            }
        });

        return view;
    }

    public void GetBundle(){
        bundle=getArguments();

        // The arguments must be present and carry the Filter list, ProductID and a NumberOfRating
        // string that parses as a float; otherwise this throws.
        FilterList = (ArrayList<ListCategoryAttributesArrayModel>) bundle.getSerializable("Filter");
        CategoryID = bundle.getString("ProductID");

        FilterTypesRV.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        filterAdapter = new FilterAdapter(context,fm,FilterList,this);
        FilterTypesRV.setAdapter(filterAdapter);

        RatingProduct.setRating(Float.parseFloat(bundle.getString("NumberOfRating")));
        // Seeds args with the passed rating, so applying without touching the bar still sends it.
        args.put("rating",bundle.getString("NumberOfRating"));
    }

    @Override
    public void LoadData() {

    }

    @OnClick({R.id.BackArrowIVID,R.id.ApplyFilterButtonID,R.id.ResetFilterTVID})
    public void OnClickView(View view){
         switch (view.getId()){
             case R.id.ResetFilterTVID:
                 // Reset clears only the attribute choices and their selected flags; price and
                 // rating entries already in args are kept.
                 FilterIDs.clear();
                 IDs.clear();
                 IfContainsFilterNameOrNot =false;
                 for (int i = 0; i< FilterList.size(); i++){
                    FilterList.get(i).setSelected(false);
                    for(int j = 0; j< FilterList.get(i).getOptions().size(); j++){
                        FilterList.get(i).getOptions().get(j).setSelected(false);
                    }
                 }
                 filterAdapter.notifyDataSetChanged();
                 break;
             case R.id.ApplyFilterButtonID:

                 // Each code's id list is joined into args before category_id is added and args
                 // goes to the listener.
                 if(FilterIDs.size()>0 || args.size()>0){
                     for(String key : FilterIDs.keySet() ) {
                         FinalizeFilterData(key,FilterIDs.get(key));
                 }

                     args.put("category_id",CategoryID);
                     listener.GettingDataFromFilter(args);
                     fm.popBackStack();
                 }else
                     fm.popBackStack();


                 break;
             case R.id.BackArrowIVID:
                 fm.popBackStack();
                 break;
         }
    }

    /**
     * Duplicates are removed through a HashSet, and the list passed in, which is the map's own
     * list, is rewritten with what remains, so order is not kept. For example, ids 3, 5, 3 give
     * "3,5" or "5,3". An empty list stores an empty string.
     */
    public void FinalizeFilterData(String key,ArrayList<String> value){

        Set<String> set = new HashSet<>(value);
        value.clear();
        value.addAll(set);
        String Joined="";
        for(int i = 0; i< value.size(); i++){

            if(i==0){
                Joined=value.get(i);
            }else {
                Joined +=","+value.get(i);
            }
        }
        args.put(key,Joined);
    }

    @Override
    public void FitchDataFromFilterSliderAdapter(String AttributeCode, String  ID, String  StatusOfFitching){

        // update the entry if the attribute code already exists

        if(FilterIDs!=null && FilterIDs.size()>0 && !AttributeCode.matches("price")) {
            // Keys are compared with String.matches, which treats the attribute code as a regular
            // expression that must match the whole key.
            for (String key : FilterIDs.keySet()) {
                if(key.matches(AttributeCode)){

                    switch (StatusOfFitching){
                        // Add ignores an id already present, Remove drops it, and any other status
                        // stores the id in args as a single value under the code.
                        case "Add" :
                            if(!FilterIDs.get(AttributeCode).contains(ID))
                                FilterIDs.get(AttributeCode).add(ID);
                            break;
                        case "Remove":
                            for(int i = 0; i< FilterIDs.get(AttributeCode).size(); i++){
                                if(ID.matches(FilterIDs.get(AttributeCode).get(i))){
                                    FilterIDs.get(AttributeCode).remove(ID);

                                }
                            }
                            break;

                        default:
                            args.put(AttributeCode,ID);
                            break;
                    }

                    FilterIDs.put(AttributeCode,FilterIDs.get(AttributeCode));

                    // A code whose last id was removed is dropped from the map.
                    if(FilterIDs.get(AttributeCode).size()==0)
                        FilterIDs.remove(AttributeCode);
                    IfContainsFilterNameOrNot =true;
                    // The map may have been changed, so the key iteration must stop here
                    break;
                }

            }

            // No existing key matched, so the code gets a fresh list. For example, ("size", "2",
            // "Add") with only color tracked adds size mapped to [2], whatever the status.
            if(!IfContainsFilterNameOrNot) {
                IDs= new ArrayList<>();
                IDs.add(ID);
                FilterIDs.put(AttributeCode, IDs);
            }

            IfContainsFilterNameOrNot =false;


        } else {
            // Price always goes straight into args. When nothing is tracked yet, other codes start
            // the shared IDs list, which becomes that code's entry.
            if(AttributeCode.matches("price")){
                // Price replaces any earlier price value rather than accumulating.
                args.put(AttributeCode,ID);
            }else {
                // The status is not checked here, so the first call for any non-price code adds
                // its id.
                IDs.add(ID);
                FilterIDs.put(AttributeCode, IDs);
            }

        }


    }

     @Override
     public void didCallingConnectionError() {

     }
 }
