/*
 * Builds the explore tab: onCreateView binds views, puts locale and channel into args2 and
 * requests explore data, and didExploreLoaded fills the deals, categories, best-seller,
 * electronics and fashion horizontal lists, hiding sections whose list came back empty. Like taps
 * from the three product adapters arrive at AddLikeOrRemoveLike and go to the wishlist presenter.
 * FromWhichWebservice records the last request so didCallingConnectionError repeats that one.
 * See-all and category taps hand a fragment to the listener set by CallingChangeTabs, which should
 * be called before the explore response arrives, since the categories adapter captures the
 * listener then.
 */
package com.dravedor.el_bait.TabBarFragments.Explore;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravedor.el_bait.General.BaseFragment;
import com.dravedor.el_bait.General.ConnectionErrorListener;
import com.dravedor.el_bait.General.Core.Responses.StatusResponse;
import com.dravedor.el_bait.General.Language;
import com.dravedor.el_bait.General.Utilities;
import com.dravedor.el_bait.GeneralAppListener.ChangeFromTabToAnotherListener;
import com.dravedor.el_bait.GeneralAppListener.OpenSignOutPopup;
import com.dravedor.el_bait.Network.Listeners.AddOrRemoveFromWishListListener;
import com.dravedor.el_bait.Network.Listeners.ExploreListener;
import com.dravedor.el_bait.Network.Models.ListCategoryDataArrayModel;
import com.dravedor.el_bait.Network.Presenters.AddOrRemoveFromWishlistPresenter;
import com.dravedor.el_bait.Network.Presenters.ExplorePresenter;
import com.dravedor.el_bait.Network.Responses.ExploreResponse;
import com.dravedor.el_bait.R;
import com.dravedor.el_bait.TabBarFragments.Categories.CategoryFragment;
import com.dravedor.el_bait.TabBarFragments.Categories.ListProductAttachedToCategoryFragment;
import com.dravedor.el_bait.TabBarFragments.Categories.Listeners.AddOrRemoveLikeFrommAdapterListener;
import com.dravedor.el_bait.TabBarFragments.Explore.Adapter.BestSellerAdapter;
import com.dravedor.el_bait.TabBarFragments.Explore.Adapter.CategoriesAdapter;
import com.dravedor.el_bait.TabBarFragments.Explore.Adapter.DealsAdapter;
import com.dravedor.el_bait.TabBarFragments.Explore.Adapter.ElectronicsAdapter;
import com.dravedor.el_bait.TabBarFragments.Explore.Adapter.FashionAdapter;
import com.dravedor.el_bait.TabBarFragments.Search.Views.SearchFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.aviran.cookiebar2.CookieBar;

public class ExploreFragment extends BaseFragment implements ConnectionErrorListener, ExploreListener, AddOrRemoveLikeFrommAdapterListener , AddOrRemoveFromWishListListener {

    ExplorePresenter explorePresenter = new ExplorePresenter();
    AddOrRemoveFromWishlistPresenter addOrRemoveFromWishlistPresenter = new AddOrRemoveFromWishlistPresenter();
    /**
     * Request parameters for the explore call; locale and channel are filled in onCreateView, and
     * the same map is reused by connection-error retries.
     */
    Map< String , String > args2 = new HashMap<>();
    View view;
    Context context;
    FragmentManager fm;
    @BindView(R.id.DiscountPercentTVID)
    TextView DiscountPercentTV;
    @BindView(R.id.DealsRVID)
    RecyclerView DealsRV;
    @BindView(R.id.CategoriesRVID)
    RecyclerView CategoriesRV;
    @BindView(R.id.BestSellerRVID)
    RecyclerView BestSellerRV;
    @BindView(R.id.ElectronicsRVID)
    RecyclerView ElectronicsRV;
    @BindView(R.id.FashionRVID)
    RecyclerView FashionRV;
    DealsAdapter dealsAdapter;
    CategoriesAdapter categoriesAdapter;
    BestSellerAdapter bestSellerAdapter;
    ElectronicsAdapter electronicsAdapter;
    FashionAdapter fashionAdapter;
    @BindView(R.id.MainLoadingRLID)
    RelativeLayout MainLoadingRL;
    /**
     * FromWhichWebservice names the last request, so a connection-error retry repeats it.
     * ProductID holds the id of the product whose like that retry re-sends.
     */
    String FromWhichWebservice , ProductID;
    /**
     * Null until CallingChangeTabs runs; the see-all handlers read it at click time, while the
     * categories adapter keeps the value it held when the explore response arrived.
     */
    ChangeFromTabToAnotherListener changeFromTabToAnotherListener;
    @BindView(R.id.SeeAllCategoryTVID)
    TextView SeeAllCategoryTV;
    @BindView(R.id.SeeAllBestSellingTVID)
    TextView SeeAllBestSellingTV;
    @BindView(R.id.SeeAllElectronicsTVID)
    TextView SeeAllElectronicsTV;
    @BindView(R.id.SeeAllFashionTVID)
    TextView SeeAllFashionTV;
    /**
     * Set only by a 200 explore response. It stays null until then, and the see-all handlers read
     * it, doing nothing while it is null.
     */
    ArrayList<ListCategoryDataArrayModel> List;
    String ElectronicsProductID;
    /**
     * Name of the category whose id is exactly "4", copied from the 200 explore response and
     * passed to the tab listener by the electronics see-all handler; null before that response.
     */
    String ElectronicsProductName;

    String FashionProductID;
    /**
     * Same as ElectronicsProductName, for the category with id "8", used by the fashion see-all
     * handler.
     */
    String FashionProductName;
    /**
     * Handed to the best-seller, electronics and fashion adapters when they are built.
     */
    OpenSignOutPopup openCheckAccountPopup;
    @BindView(R.id.CategoryLLID)
    LinearLayout CategoryLL;
    @BindView(R.id.BestSellerLLID)
    LinearLayout BestSellerLL;
    @BindView(R.id.ElectronicsLLID)
    LinearLayout ElectronicsLL;
    @BindView(R.id.FashionLLID)
    LinearLayout FashionLL;
    @BindView(R.id.SearchIVID)
    ImageView SearchIV;
    /**
     * Stores both listeners; any adapter built before this call keeps null for them.
     */
    public void CallingChangeTabs(ChangeFromTabToAnotherListener changeFromTabToAnotherListener ,OpenSignOutPopup openCheckAccountPopup) {
        this.changeFromTabToAnotherListener = changeFromTabToAnotherListener;
        this.openCheckAccountPopup =openCheckAccountPopup;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.explore_fragment, container, false);
        context = getContext();
        fm=getFragmentManager();
        // Binding has to come before LoadData, which shows MainLoadingRL, and args2 is filled
        // before LoadData so the first request carries locale and channel.
        ButterKnife.bind(this, view);
        setContext(context, this);
        args2.put("locale", Language.getLanguage(context));
        args2.put("channel", Language.getCountryCode(context));
        LoadData();
        DiscountPercentTV.setTypeface(Typeface.DEFAULT_BOLD);

        return view;
    }
    @OnClick({R.id.SeeAllCategoryTVID, R.id.SeeAllBestSellingTVID, R.id.SeeAllElectronicsTVID,R.id.SeeAllFashionTVID,R.id.SearchIVID})
    public void OnClickView(View view){

        // Both destination fragments are created on every click, whichever branch runs.
        CategoryFragment categoryFragment = new CategoryFragment();
        ListProductAttachedToCategoryFragment listProductAttachedToCategoryFragment = new ListProductAttachedToCategoryFragment();
        switch (view.getId()){
            case R.id.SearchIVID:
                SearchFragment searchFragment = new SearchFragment();
                Bundle bundle = new Bundle();
                bundle.putString("FromWhere", "");
                fm.beginTransaction().add(R.id.MainActivityLayoutID, searchFragment)
                        .addToBackStack("").commit();
                searchFragment.setArguments(bundle);
                break;
            case R.id.SeeAllCategoryTVID:

                // Switches to tab index 1 with the new CategoryFragment and no id, name or
                // attributes.
                changeFromTabToAnotherListener.didCallingChangingTabs(1,categoryFragment,null,null,null);
                break;
            case R.id.SeeAllBestSellingTVID:

                // Best-selling see-all has no action.
                break;
            case R.id.SeeAllElectronicsTVID:
                // The List != null test in the loop condition makes this a no-op before a 200
                // response; matches needs the whole id to equal "4", and the loop does not stop at
                // a match, so each entry with that id triggers its own tab change.
                for(int i=0 ; List != null && i<List.size() ; i++){
                            if(List.get(i).getId().matches("4")){

                                changeFromTabToAnotherListener.didCallingChangingTabs(1,listProductAttachedToCategoryFragment,"4",ElectronicsProductName,List.get(i).getAttributes());
                            }
                        }

                break;
            case R.id.SeeAllFashionTVID:
                // Same search as the electronics case, for id "8" and the fashion name.
                for(int i=0 ; List != null && i<List.size() ; i++){
                            if(List.get(i).getId().matches("8")){

                                changeFromTabToAnotherListener.didCallingChangingTabs(1,listProductAttachedToCategoryFragment,"8",FashionProductName,List.get(i).getAttributes());
                            }
                        }
                break;
        }
    }

    @Override
    public void LoadData() {
        // Set before the network check, so an offline start still leaves the retry pointed at the
        // explore request.
        FromWhichWebservice = "GetExplore";
        if (Utilities.isNetworkAvailable(context)) {
            MainLoadingRL.setVisibility(View.VISIBLE);
            explorePresenter.getExplore(this, args2);

        } else {
            ConnectionErrorPopup();
        }
    }

    @Override
    public void didCallingConnectionError() {
        // Dismisses the error bar and shows the loader, then repeats the request named by
        // FromWhichWebservice; a value matching neither case sends nothing and leaves the loader
        // visible.
        CookieBar.dismiss(getActivity());
        MainLoadingRL.setVisibility(View.VISIBLE);
        switch (FromWhichWebservice) {
            case "GetExplore":
                explorePresenter.getExplore(this, args2);
                break;
            case "AddOrRemoveLike":
                addOrRemoveFromWishlistPresenter.getAddOrRemoveFromWishList(this,ProductID);

                break;
        }
    }

    @Override
    public void didExploreLoaded(ExploreResponse response) {
        // The loader is hidden before any checks, so it goes away on success, on an error code and
        // on a null response alike.
        MainLoadingRL.setVisibility(View.GONE);
        if (response != null) {
            // Status codes are compared as strings; any code other than "200" shows the server
            // message in errDialog and leaves the lists as they were.
            switch (response.getStatus().getCode()) {
                case "200":
                    // Keeps the categories for the see-all handlers; it may be null if the
                    // response has none, which those handlers tolerate.
                    List = response.getData().getCategories();
                    DealsRV.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
                    dealsAdapter = new DealsAdapter(context,fm, response.getData().getDeals());
                    DealsRV.setAdapter(dealsAdapter);

                    // A section is hidden only when its list is present and empty, while a null
                    // list leaves it visible; nothing here makes a section visible again, so one
                    // hidden by an earlier load stays hidden after later loads.
                    if(response.getData().getCategories()!=null){
                    if(response.getData().getCategories().size()==0){
                        CategoryLL.setVisibility(View.GONE);
                    }}
                    if(response.getData().getBest_sellers()!=null){
                    if(response.getData().getBest_sellers().size()==0){
                        BestSellerLL.setVisibility(View.GONE);
                    }
                    }
                    if(response.getData().getElectronics()!=null){
                    if(response.getData().getElectronics().size()==0){
                        ElectronicsLL.setVisibility(View.GONE);
                    }
                    }

                    if(response.getData().getFashion()!=null){
                    if(response.getData().getFashion().size()==0){
                        FashionLL.setVisibility(View.GONE);
                    }
                    }
                    CategoriesRV.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
                    categoriesAdapter = new CategoriesAdapter(context,fm, response.getData().getCategories(),changeFromTabToAnotherListener);
                    CategoriesRV.setAdapter(categoriesAdapter);

                    BestSellerRV.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
                    // This fragment is the like listener for the three product adapters, so their
                    // like taps come back to AddLikeOrRemoveLike.
                    bestSellerAdapter = new BestSellerAdapter(context,fm, response.getData().getBest_sellers(),this,openCheckAccountPopup);
                    BestSellerRV.setAdapter(bestSellerAdapter);

                    ElectronicsRV.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
                    electronicsAdapter = new ElectronicsAdapter(context,fm, response.getData().getElectronics(),this,openCheckAccountPopup);
                    ElectronicsRV.setAdapter(electronicsAdapter);

                    FashionRV.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
                    fashionAdapter = new FashionAdapter(context,fm, response.getData().getFashion(),this ,openCheckAccountPopup);
                    FashionRV.setAdapter(fashionAdapter);

                    // Ids are matched as whole strings: an entry with id "8" sets the fashion name
                    // and one with id "4" sets the electronics name; if an id repeats, the last
                    // entry wins, and an absent id leaves its name at its previous value.
                    for(int i=0 ; response.getData().getCategories()!=null && i<response.getData().getCategories().size() ; i++) {
                                    if(response.getData().getCategories().get(i).getId().matches("8")) {
                                        FashionProductName =response.getData().getCategories().get(i).getName();
                                    }
                                    else if(response.getData().getCategories().get(i).getId().matches("4")) {
                                        ElectronicsProductName =response.getData().getCategories().get(i).getName();
                                    }
                    }
                    break;
                default:
                    errDialogTxt.setText(response.getStatus().getMessage());
                    errDialog.show();
                    break;
            }
        } else {
            ConnectionErrorPopup();
            // Resetting the marker after a null response makes the retry reload explore data even
            // if a like request set it in the meantime.
            FromWhichWebservice = "GetExplore";

        }
    }

    @Override
    public void AddLikeOrRemoveLike(String ProductId) {
        // A null id is ignored entirely: no marker change, no redraw and no request.
        if(ProductId!=null) {
            ProductID = ProductId;
            FromWhichWebservice = "AddOrRemoveLike";
            // The three adapters are only built in the 200 explore branch, so these calls rely on
            // that response having arrived first, as it must for their like taps to exist; they
            // are redrawn before the request is sent.
            bestSellerAdapter.notifyDataSetChanged();
            electronicsAdapter.notifyDataSetChanged();
            fashionAdapter.notifyDataSetChanged();
            // No loader is shown for this request, yet its response handler hides MainLoadingRL.
            addOrRemoveFromWishlistPresenter.getAddOrRemoveFromWishList(this,ProductId);

        }

    }

    @Override
    public void didAddOrRemoveFromWishListLoaded(StatusResponse response) {
        MainLoadingRL.setVisibility(View.GONE);
        if (response != null) {
            // A 200 code and any other code both end here with no further action.
            switch (response.getStatus().getCode()) {
                case "200":
                    break;
                default:

                    break;
            }
        } else {
            // FromWhichWebservice still names the like request, so a retry re-sends it with the
            // stored ProductID.
            ConnectionErrorPopup();
        }
    }
}
