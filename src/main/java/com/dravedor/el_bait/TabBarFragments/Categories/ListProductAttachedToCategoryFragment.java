/*
 * Shows the products of one category in a paged grid and lets the user narrow them with a filter
 * slider or a full filter screen. GetBundle, run from onCreateView, reads the category and its
 * attributes, seeds the shared args map and sends the first request. Every later product request
 * sends the args map to ListProductAttachedToCategoryPresenter, whether it comes from scrolling,
 * from applying slider choices or from the filter screen. Responses reach
 * didListProductAttachedToCategoryLoaded, which appends to the grid when isLoading marks a page
 * request and otherwise replaces the adapter. Slider choices collect per attribute code in
 * FilterIDs until Apply joins them into args, and FromWhichWebservice records the last request so
 * a connection error can resend it.
 */
package com.dravedor.el_bait.TabBarFragments.Categories;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravedor.el_bait.AppActivities.MainActivity;
import com.dravedor.el_bait.General.BaseFragment;
import com.dravedor.el_bait.General.Core.Responses.StatusResponse;
import com.dravedor.el_bait.General.Language;
import com.dravedor.el_bait.General.RestClient.AccessTokenAdapter;
import com.dravedor.el_bait.General.Utilities;
import com.dravedor.el_bait.GeneralAppListener.ChangeFromTabToAnotherListener;
import com.dravedor.el_bait.GeneralAppListener.OpenSignOutPopup;
import com.dravedor.el_bait.Network.Listeners.AddOrRemoveFromWishListListener;
import com.dravedor.el_bait.Network.Listeners.ListProductAttachedToCategoryListener;
import com.dravedor.el_bait.Network.Models.ListCategoryAttributesArrayModel;
import com.dravedor.el_bait.Network.Models.ListCategoryOptionArrayModel;
import com.dravedor.el_bait.Network.Models.ProductsAttachedToCategories.ListProductAttachedToCategoryDataArrayModel;
import com.dravedor.el_bait.Network.Presenters.AddOrRemoveFromWishlistPresenter;
import com.dravedor.el_bait.Network.Presenters.ListProductAttachedToCategoryPresenter;
import com.dravedor.el_bait.Network.Responses.ListProductAttachedToCategoryResponse;
import com.dravedor.el_bait.R;
import com.dravedor.el_bait.TabBarFragments.Categories.Adapters.FilterSliderAdapters.FilterCircleTypeForSliderFilterAdapter;
import com.dravedor.el_bait.TabBarFragments.Categories.Adapters.FilterSliderAdapters.FilterSliderAdapter;
import com.dravedor.el_bait.TabBarFragments.Categories.Adapters.FilterSliderAdapters.FilterSliderTypeForSliderFilterAdapter;
import com.dravedor.el_bait.TabBarFragments.Categories.Adapters.FilterSliderAdapters.FilterSquareTypeForSliderFilterAdapter;
import com.dravedor.el_bait.TabBarFragments.Categories.Adapters.ListProductAttachedToCategoryAdapter;
import com.dravedor.el_bait.TabBarFragments.Categories.Adapters.PriceRangeFroFilterAdapter;
import com.dravedor.el_bait.TabBarFragments.Categories.Listeners.AddOrRemoveLikeFrommAdapterListener;
import com.dravedor.el_bait.TabBarFragments.Categories.Listeners.CallingCategoryFiltered;
import com.dravedor.el_bait.TabBarFragments.Categories.Listeners.FilterSliderListener;
import com.dravedor.el_bait.TabBarFragments.Categories.Listeners.GetFilterTypeFromFilterSliderListener;
import com.dravedor.el_bait.TabBarFragments.Explore.ExploreFragment;
import com.dravedor.el_bait.TabBarFragments.Search.Views.SearchFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.aviran.cookiebar2.CookieBar;

/**
 * Acts as the callback for its two presenters, the grid adapter, the filter screen and the slider
 * adapters, so every response and selection lands in the methods below on this one instance.
 */
public class ListProductAttachedToCategoryFragment extends BaseFragment implements ListProductAttachedToCategoryListener,AddOrRemoveLikeFrommAdapterListener,
        AddOrRemoveFromWishListListener, CallingCategoryFiltered, GetFilterTypeFromFilterSliderListener, FilterSliderListener {
    View view;
    @BindView(R.id.categoriesGV)
    GridView categoriesGV;
    @BindView(R.id.MainLoadingRLID)
    RelativeLayout MainLoadingRL;
    @BindView(R.id.BackArrowIVID)
    ImageView BackArrowIV;
    @BindView(R.id.NoProductInListSCVID)
    ScrollView NoProductInListSCV;
    @BindView(R.id.SearchRLID)
    RelativeLayout SearchRL;
    @BindView(R.id.NoAvailableProductsBtn)
    Button NoAvailableProductsBtn;
    @BindView(R.id.FilterLLID)
    LinearLayout FilterLL;
    @BindView(R.id.NumberOfResultTVID)
    TextView NumberOfResultTV;
    @BindView(R.id.FilterSliderRVID)
    RecyclerView FilterSliderRV;
    @BindView(R.id.PriceRangeRVID)
    RecyclerView PriceRangeRV;
    @BindView(R.id.FilterSliderGV)
    GridView FilterSliderGV;
    @BindView(R.id.FilterSliderResultRLID)
    RelativeLayout FilterSliderResultRL;
    @BindView(R.id.ContentOfFilterRLID)
    LinearLayout ContentOfFilterRL;
    @BindView(R.id.ApplyFilterButtonID)
    Button ApplyFilterButton;
    @BindView(R.id.ResetFilterButtonID)
    Button ResetFilterButton;
    Animation myFadeInAnimation, mySlideUpAnimation, mySlideDownAnimation, myFadeOutAnimation;
    ListProductAttachedToCategoryAdapter categoriesAttachedToListAdapter;
    Context context;
    ChangeFromTabToAnotherListener changeFromTabToAnotherListener;
    OpenSignOutPopup openCheckAccountPopup;
    FragmentManager fm;
    /**
     * FromWhichWebservice names the last request started, "GetCategories" or "AddOrRemoveLike",
     * and picks what didCallingConnectionError resends.
     */
    String CategoryID, CategoryName, FromWhichWebservice;
    ListProductAttachedToCategoryPresenter listProductAttachedToCategoryPresenter = new ListProductAttachedToCategoryPresenter();
    /**
     * Request parameters for every product request: category_id, locale and channel from
     * GetBundle, page while scrolling, and one comma-joined value per applied filter code.
     * GettingDataFromFilter replaces the whole map.
     */
    Map<String, String> args = new HashMap<>();
    Bundle bundle = new Bundle();
    /**
     * Holds only the products of the latest response; pages loaded by scrolling are handed to the
     * adapter instead.
     */
    ArrayList<ListProductAttachedToCategoryDataArrayModel> List;
    ArrayList<ListCategoryAttributesArrayModel> FilterList;
    /**
     * The first request carries no page key, so the server's first page loads and scrolling starts
     * at page 2. lastPage stays -1 until a non-empty response sets it, which keeps currentPage <=
     * lastPage false. Example: with lastPage 3, two scroll requests send pages 2 and 3, and
     * currentPage ends at 4.
     */
    int currentPage = 2, lastPage = -1;
    AddOrRemoveFromWishlistPresenter addOrRemoveFromWishlistPresenter = new AddOrRemoveFromWishlistPresenter();
    String LikedID;
    /**
     * True from a scroll-triggered request until its response arrives; it blocks further page
     * requests and makes that response append to the grid instead of replacing it.
     */
    boolean isLoading = false;
    /**
     * Rating handed to the filter screen each time it opens; "0" until GettingDataFromFilter sets
     * it, which gives null when the map has no rating key.
     */
    String NumberOfRating = "0";
    FilterCircleTypeForSliderFilterAdapter filterCircleType;
    FilterSquareTypeForSliderFilterAdapter filterSquareType;
    FilterSliderTypeForSliderFilterAdapter filterSliderType;
    PriceRangeFroFilterAdapter priceRangeFroFilterAdapter;
    FilterSliderAdapter sliderAdapter;
    /**
     * Set together by GettingFilterTypeFromFilterSlider for the attribute opened in the slider;
     * FilterCodeName is passed to that attribute's option adapter.
     */
    String FilterType, ClickedFilterID, FilterCodeName;
    ArrayList<ListCategoryOptionArrayModel> FilterOptionList;
    /**
     * Maps an attribute code to the option ids picked in the slider. Apply joins each list into
     * args, so {"color": ["12", "15"]} is sent as color=12,15.
     */
    Map<String, ArrayList<String>> FilterIDs = new HashMap<>();
    /**
     * Scratch list that the else branch of FitchDataFromFilterSliderAdapter stores as a map value,
     * so a later add to IDs also changes that stored list. ResetFilterButtonID and a new key each
     * replace it with a fresh list.
     */
    ArrayList<String> IDs = new ArrayList<>();
    /**
     * Set when FitchDataFromFilterSliderAdapter finds the key in FilterIDs, and cleared at the end
     * of every call that searched the map.
     */
    boolean IfContainsFilterNameOrNot = false;
    /**
     * Turned on when the grid holds fewer items than the response total. Nothing in this class
     * sets it back to false, so the lastPage check in the scroll listener is what ends paging.
     */
    boolean hasMoreItems = false;
    /**
     * Used only to ask whether the user is logged in before a like is sent.
     */
    AccessTokenAdapter accessTokenAdapter = new AccessTokenAdapter("");
    /**
     * Must run before the back arrow, the no-products button or a logged-out like is used, since
     * those call the two listeners stored here.
     */
    public void CallingChangeTab(ChangeFromTabToAnotherListener changeFromTabToAnotherListener, OpenSignOutPopup openSignOutPopup) {
        this.changeFromTabToAnotherListener = changeFromTabToAnotherListener;
        this.openCheckAccountPopup = openSignOutPopup;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.categories_attached_to_list_layout, container, false);
        context = getContext();
        fm = getFragmentManager();
        ButterKnife.bind(this, view);
        setContext(context, this);

        // GetBundle runs after ButterKnife binding because it configures FilterSliderRV, and it
        // also sends the first product request.
        GetBundle();
        GetAnimation();
        // Requests the next page once the grid is scrolled to its last item
        categoriesGV.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // The last item is visible when firstVisibleItem + visibleItemCount equals the
                // total, e.g. 4 items shown from index 16 out of 20. isLoading keeps one page
                // request in flight at a time.
                if (((totalItemCount > 0) && (!isLoading) && (hasMoreItems) && (firstVisibleItem + visibleItemCount == totalItemCount))) {
                    args.put("page", String.valueOf(currentPage));
                    // Past lastPage no request is made, so scrolling requests no further pages.
                    if (currentPage <= lastPage) {
                        isLoading = true;
                        LoadData();
                        // currentPage advances as soon as the request is sent, not when it
                        // succeeds.
                        currentPage++;
                    }
                }
            }
        });
        // Arabic reads right to left, so the back arrow is mirrored horizontally.
        if (Language.getLanguage(context).matches("ar")) {
            BackArrowIV.setScaleX(-1);
        }
        return view;
    }

    /**
     * Both branches set FromWhichWebservice first so a retry resends the product list. Offline, it
     * goes straight to didCallingConnectionError, which shows the loader and issues the same
     * request through the presenter.
     */
    @Override
    public void LoadData() {
        if (Utilities.isNetworkAvailable(context)) {
            FromWhichWebservice = "GetCategories";
            MainLoadingRL.setVisibility(View.VISIBLE);
            listProductAttachedToCategoryPresenter.getListProductAttachedToCategory(this, args);
        } else {
            FromWhichWebservice = "GetCategories";
            didCallingConnectionError();
        }
    }

    /**
     * Requires arguments with "ProductID", "ProductName" and a non-null "Filter" list. All
     * attributes start unselected, and CategoryID is sent as category_id.
     */
    public void GetBundle() {
        bundle = getArguments();
        CategoryID = bundle.getString("ProductID");
        CategoryName = bundle.getString("ProductName");
        FilterList = (ArrayList<ListCategoryAttributesArrayModel>) bundle.getSerializable("Filter");
        for (int i = 0; i < FilterList.size(); i++){
            FilterList.get(i).setSelected(false);
        }
        FilterSliderRV.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        // The slider lists the attributes of FilterList, with this fragment as its callback.
        sliderAdapter = new FilterSliderAdapter(context, fm, FilterList, this);
        FilterSliderRV.setAdapter(sliderAdapter);
        // No page key is put, so this first request fetches the first page.
        args.put("category_id", CategoryID);
        args.put("locale", Language.getLanguage(context));
        args.put("channel", Language.getCountryCode(context));
        LoadData();
    }

    /**
     * Dispatches on the id of every view in the annotation. ApplyFilter, Reset and the result
     * overlay act on the slider panel; the other ids open or leave screens.
     */
    @OnClick({R.id.BackArrowIVID, R.id.NoAvailableProductsBtn, R.id.SearchRLID, R.id.FilterLLID, R.id.FilterSliderResultRLID, R.id.ApplyFilterButtonID, R.id.ResetFilterButtonID})
    public void OnClickView(View view) {
        switch (view.getId()) {
            case R.id.ApplyFilterButtonID:
                // args already holds category_id, locale and channel once GetBundle has run, so
                // the request is sent even when FilterIDs is empty.
                if ((FilterIDs != null && FilterIDs.size() > 0) || (args != null && args.size() > 0)) {
                    // Each attribute's ids become one comma-joined value in args under its code,
                    // overwriting the value sent last time.
                    for (String key : FilterIDs.keySet()) {
                        FinalizeFilterData(key, FilterIDs.get(key));
                    }
                    MainLoadingRL.setVisibility(View.VISIBLE);
                    FilterSliderResultRL.setVisibility(View.GONE);
                    ContentOfFilterRL.setVisibility(View.GONE);
                    args.put("category_id", CategoryID);
                    // A filter result starts again at its first page and replaces the grid.
                    args.remove("page");
                    // currentPage 2 makes the next scroll fetch page 2 of the filtered result.
                    currentPage = 2;
                    listProductAttachedToCategoryPresenter.getListProductAttachedToCategory(this, args);
                }
                break;
            case R.id.SearchRLID:
                SearchFragment searchFragment = new SearchFragment();
                Bundle bundle = new Bundle();
                bundle.putString("FromWhere", "");
                // The search screen is added on top with its own back-stack entry, so this list
                // stays underneath.
                fm.beginTransaction().add(R.id.MainActivityLayoutID, searchFragment).addToBackStack("").commit();
                searchFragment.setArguments(bundle);
                break;
            case R.id.FilterLLID:
                FilterFragment filterFragment = new FilterFragment();
                Bundle filterBundle = new Bundle();
                filterBundle.putSerializable("Filter", FilterList);
                filterBundle.putString("ProductID", CategoryID);
                filterBundle.putString("NumberOfRating", NumberOfRating);
                // The filter screen opens only when the category has attributes. replace swaps only
                // what MainActivityLayoutID holds itself; this list lies in a container inside it
                // and keeps its view underneath, so nothing reloads on return.
                if (FilterList.size() > 0) {
                    fm.beginTransaction().replace(R.id.MainActivityLayoutID, filterFragment, "Filter").addToBackStack("").commit();
                    filterFragment.setArguments(filterBundle);
                    // Hands this fragment to the filter screen as the receiver of its data.
                    filterFragment.TransferDataFromFilterToListProduct(this);
                }
                break;
            case R.id.FilterSliderResultRLID:
                // Tapping the result area closes the slider panel without applying anything.
                FilterSliderResultRL.setVisibility(View.GONE);
                ContentOfFilterRL.setVisibility(View.GONE);
                break;
            // Clears the options of the attribute last opened in the slider and drops its
            // collected ids and its applied value. This relies on ClickedFilterID being set by
            // GettingFilterTypeFromFilterSlider.
            case R.id.ResetFilterButtonID:
                String swatchType = "";
                for (int i = 0; i < FilterList.size(); i++) {
                    // matches treats ClickedFilterID as a regular expression; plain ids compare as
                    // equal strings.
                    if (FilterList.get(i).getId().matches(ClickedFilterID)) {
                        for (int j = 0; j < FilterList.get(i).getOptions().size(); j++) {
                            FilterList.get(i).getOptions().get(j).setSelected(false);
                        }
                        FilterIDs.remove(FilterList.get(i).getCode());
                        args.remove(FilterList.get(i).getCode());
                        // A fresh list keeps the next chosen option from landing in the list of
                        // the attribute just cleared.
                        IDs = new ArrayList<>();
                        swatchType = FilterList.get(i).getSwatch_type();
                    }

                }
                // Picks the option adapter to redraw by the reset attribute's swatch type, grouped
                // as in GettingFilterTypeFromFilterSlider. "slider", and "" when no id matched,
                // both land on the price range adapter.
                switch (swatchType) {
                    case "color":
                            filterCircleType.notifyDataSetChanged();
                        break;
                    case "text":
                    case "dropdown":
                            filterSquareType.notifyDataSetChanged();
                        break;
                    default:
                            priceRangeFroFilterAdapter.notifyDataSetChanged();
                        break;

                }
                break;
            case R.id.BackArrowIVID:
                // When the fragment tagged "ListProductFromMainActivity" is a list like this one,
                // the arrow pops the activity's back stack and fm's back stack immediately and
                // switches to tab 0 with a fresh explore screen. Otherwise it only pops fm's back
                // stack.
                if (fm.findFragmentByTag("ListProductFromMainActivity") instanceof ListProductAttachedToCategoryFragment) {
                    ExploreFragment exploreFragment = new ExploreFragment();
                    getActivity().getSupportFragmentManager().popBackStackImmediate();
                    exploreFragment.CallingChangeTabs(changeFromTabToAnotherListener, openCheckAccountPopup);
                    changeFromTabToAnotherListener.didCallingChangingTabs(0, exploreFragment, null, null, null);
                    fm.popBackStackImmediate();
                } else {
                    fm.popBackStack();
                }
                // Any cookie bar still showing on the main activity is closed when leaving.
                CookieBar.dismiss(MainActivity.activity);
                break;
            case R.id.NoAvailableProductsBtn:
                // With no products, the button sends the user to the first tab with a fresh
                // explore screen.
                ExploreFragment exploreFragment = new ExploreFragment();
                exploreFragment.CallingChangeTabs(changeFromTabToAnotherListener, openCheckAccountPopup);
                changeFromTabToAnotherListener.didCallingChangingTabs(0, exploreFragment, null, null, null);
                break;
        }
    }

    /**
     * Joins the ids with commas and stores them in args under Key, e.g. ["3", "7", "9"] gives
     * "3,7,9"; an empty list stores an empty string. The parameter IDs hides the field of the same
     * name.
     */
    public void FinalizeFilterData(String Key, ArrayList<String> IDs) {
        String Joined = "";
        for (int i = 0; i < IDs.size(); i++) {
            if (i == 0) {
                Joined = IDs.get(i);
            } else {
                Joined = Joined + "," + IDs.get(i);
            }
        }
        args.put(Key, Joined);
    }

    /**
     * Loads the four view animations from resources; it needs the context set in onCreateView.
     */
    public void GetAnimation() {
        myFadeInAnimation = AnimationUtils.loadAnimation(context, R.anim.header_fade_in);
        mySlideUpAnimation = AnimationUtils.loadAnimation(context, R.anim.fragments_slide_up);
        mySlideDownAnimation = AnimationUtils.loadAnimation(context, R.anim.slide_up_animation);
        myFadeOutAnimation = AnimationUtils.loadAnimation(context, R.anim.buttons_animation_fadeout);
    }

    /**
     * Retries whichever request FromWhichWebservice names. A like retry reuses the product id kept
     * in LikedID.
     */
    @Override
    public void didCallingConnectionError() {
        // Any cookie bar on screen is dismissed before retrying.
        CookieBar.dismiss(getActivity());
        // The loader is hidden again by whichever loaded callback receives the response.
        MainLoadingRL.setVisibility(View.VISIBLE);
        switch (FromWhichWebservice) {
            case "GetCategories":
                listProductAttachedToCategoryPresenter.getListProductAttachedToCategory(this, args);
                break;
            case "AddOrRemoveLike":
                addOrRemoveFromWishlistPresenter.getAddOrRemoveFromWishList(this, LikedID);
                break;
        }

    }

    /**
     * Hides the loader, then handles the response: null shows the connection error popup, a
     * non-200 status shows its message in the error dialog, and 200 fills or extends the grid.
     */
    @Override
    public void didListProductAttachedToCategoryLoaded(ListProductAttachedToCategoryResponse listProductAttachedToCategoryResponse) {
        MainLoadingRL.setVisibility(View.GONE);
        if (listProductAttachedToCategoryResponse != null) {
            switch (listProductAttachedToCategoryResponse.getStatus().getCode()) {
                case "200":
                    List = listProductAttachedToCategoryResponse.getData();
                    if (List.size() > 0) {
                        // last_page and total arrive as strings in meta; last_page must parse as
                        // an int or parseInt throws.
                        lastPage = Integer.parseInt(listProductAttachedToCategoryResponse.getMeta().getLast_page());
                        NumberOfResultTV.setText(context.getResources().getString(R.string.SearchResults) + " " + listProductAttachedToCategoryResponse.getMeta().getTotal());
                        // isLoading marks the answer to a scroll page request: its items are
                        // appended and the flag is cleared so the next page can be asked for.
                        if (isLoading) {
                            categoriesAttachedToListAdapter.addItemsTolist(listProductAttachedToCategoryResponse.getData());
                            isLoading = false;
                        } else {
                            categoriesGV.setAdapter(categoriesAttachedToListAdapter);
                            categoriesAttachedToListAdapter = new ListProductAttachedToCategoryAdapter(context, R.layout.product_item_for_home_adapter_layout, fm, listProductAttachedToCategoryResponse.getData(), this, openCheckAccountPopup);
                            // The grid's current layout params are saved, replaced for a moment,
                            // then restored; each setLayoutParams call requests a new layout
                            // before the new adapter is set.
                            ViewGroup.LayoutParams params = categoriesGV.getLayoutParams();
                            categoriesGV.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, -300));
                            categoriesGV.setLayoutParams(params);
                            categoriesGV.setAdapter(categoriesAttachedToListAdapter);
                        }
                        // Compares the grid's item count with meta total as text. For example, 20
                        // items against "45" turns hasMoreItems on, and an equal count leaves it
                        // as it was.
                        if (!String.valueOf(categoriesAttachedToListAdapter.getCount()).matches(listProductAttachedToCategoryResponse.getMeta().getTotal())) {
                            hasMoreItems = true;
                        }
                        NoProductInListSCV.setVisibility(View.GONE);
                    } else {
                        // An empty response shows the no-products view and leaves the grid adapter
                        // and lastPage untouched.
                        NoProductInListSCV.setVisibility(View.VISIBLE);
                    }
                    break;
                default:
                    errDialogTxt.setText(listProductAttachedToCategoryResponse.getStatus().getMessage());
                    errDialog.show();
                    break;
            }
        } else {
            ConnectionErrorPopup();
        }
    }

    /**
     * Stores the product and the request name before the login check, so a connection error
     * resends this like. When logged in, the grid is redrawn at once and the wish-list request
     * follows; otherwise the account popup opens and nothing is sent. A null id is ignored.
     */
    @Override
    public void AddLikeOrRemoveLike(String ProductID) {
        if (ProductID != null) {
            LikedID = ProductID;
            FromWhichWebservice = "AddOrRemoveLike";
            if (accessTokenAdapter.isLoggedIn(context)) {
                categoriesAttachedToListAdapter.notifyDataSetChanged();
                addOrRemoveFromWishlistPresenter.getAddOrRemoveFromWishList(this, ProductID);
            } else {
                openCheckAccountPopup.didOpenPopupLoaded("CheckAccount");
            }
        }
    }

    /**
     * Only a null response acts, through the connection error popup; both status branches leave
     * the grid as it was redrawn when the like was tapped.
     */
    @Override
    public void didAddOrRemoveFromWishListLoaded(StatusResponse addOrRemoveFromWishListResponse) {
        MainLoadingRL.setVisibility(View.GONE);
        if (addOrRemoveFromWishListResponse != null) {
            switch (addOrRemoveFromWishListResponse.getStatus().getCode()) {
                case "200":
                    break;
                default:
                    break;
            }
        } else {
            ConnectionErrorPopup();
        }
    }

    /**
     * Sends the map received from the filter screen, in the list's locale and channel. The map
     * becomes the list's args, so the pages scrolled to after it keep the filter.
     */
    @Override
    public void GettingDataFromFilter(Map<String, String> args) {
        // The incoming map is changed in place: locale and channel are copied from the current
        // args before it replaces them. category_id is sent only if the map already holds it.
        args.put("locale", this.args.get("locale"));
        args.put("channel", this.args.get("channel"));
        this.args = args;
        currentPage = 2;
        // With isLoading false, the response replaces the grid rather than appending.
        if (Utilities.isNetworkAvailable(context)) {
            FromWhichWebservice = "GetCategories";
            MainLoadingRL.setVisibility(View.VISIBLE);
            NumberOfRating = args.get("rating");
            listProductAttachedToCategoryPresenter.getListProductAttachedToCategory(this, args);
        } else {
            FromWhichWebservice = "GetCategories";
            didCallingConnectionError();
        }
    }

    /**
     * Opens the slider panel for one attribute. The attribute with id FilterID supplies the
     * options, swatch type and code, and the swatch type chooses the option view.
     */
    @Override
    public void GettingFilterTypeFromFilterSlider(String FilterID) {
        ClickedFilterID = FilterID;
        for (int i = 0; i < FilterList.size(); i++) {
            // If several ids match, the last one wins. If none matches, the fields keep the values
            // of the attribute opened before.
            if (FilterList.get(i).getId().matches(FilterID)) {
                FilterOptionList = FilterList.get(i).getOptions();
                FilterType = FilterList.get(i).getSwatch_type();
                FilterCodeName = FilterList.get(i).getCode();
            }
        }
        switch (FilterType) {
            case "color":
                // Color options show as circles in a 9-column grid, and text and dropdown options
                // as squares in 4 columns. Each adapter gets the options, the attribute code and
                // this fragment.
                filterCircleType = new FilterCircleTypeForSliderFilterAdapter(context, R.layout.product_colors_for_adapter_layout,
                        fm, FilterOptionList, FilterCodeName, this);
                FilterSliderGV.setAdapter(filterCircleType);
                FilterSliderGV.setNumColumns(9);
                FilterSliderGV.setVisibility(View.VISIBLE);
                PriceRangeRV.setVisibility(View.GONE);
                break;
            case "text":
            case "dropdown":
                    filterSquareType = new FilterSquareTypeForSliderFilterAdapter(context, R.layout.square_for_filter_layout,
                            fm, FilterOptionList, FilterCodeName, this);
                    FilterSliderGV.setAdapter(filterSquareType);
                    FilterSliderGV.setNumColumns(4);
                    FilterSliderGV.setVisibility(View.VISIBLE);
                    PriceRangeRV.setVisibility(View.GONE);
                break;
            // A slider type shows the price range list in a vertical RecyclerView and hides the
            // grid.
            case "slider":
                FilterSliderGV.setVisibility(View.GONE);
                PriceRangeRV.setVisibility(View.VISIBLE);
                PriceRangeRV.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
                priceRangeFroFilterAdapter = new PriceRangeFroFilterAdapter(context, fm, FilterOptionList, this, FilterCodeName);
                PriceRangeRV.setAdapter(priceRangeFroFilterAdapter);
                break;
            // An unknown type sets up no option view, yet the panel is still shown below.
            default:
                break;
        }
        FilterSliderResultRL.setVisibility(View.VISIBLE);
        ContentOfFilterRL.setVisibility(View.VISIBLE);
    }

    /**
     * Merges one slider option change into FilterIDs. With entries present, a known key gets "Add"
     * or "Remove" applied to its list, and any other action writes the id straight into args. A
     * new key always starts a fresh one-item list, whatever the action. The price range always
     * goes straight into args.
     */
    @Override
    public void FitchDataFromFilterSliderAdapter(String FilterName, String FilterID,String Action) {
        // Excluding price here keeps it out of FilterIDs, so Apply never joins it.
        if (FilterIDs != null && FilterIDs.size() > 0 && !FilterName.matches("price")) {
            for (String key : FilterIDs.keySet()) {
                if (key.matches(FilterName)) {
                    switch (Action) {
                        case "Add":
                            // Example: {"color": ["12"]} with ("color", "15", "Add") becomes
                            // {"color": ["12", "15"]}.
                            FilterIDs.get(FilterName).add(FilterID);
                            break;
                        case "Remove":
                            // Removes by value: with ["12", "15"] and "12", the match at j = 0
                            // removes it and the loop ends on the one-item list.
                            for (int j = 0; j < FilterIDs.get(FilterName).size(); j++){
                                if (FilterID.matches(FilterIDs.get(FilterName).get(j))){
                                    FilterIDs.get(FilterName).remove(FilterID);
                                }
                            }
                            break;
                        default:
                            args.put(FilterName, FilterID);
                            break;
                    }
                    FilterIDs.put(FilterName, FilterIDs.get(FilterName));
                    // A key whose list became empty is dropped, with its value in args.
                    if (FilterIDs.get(FilterName).size() == 0){
                        FilterIDs.remove(FilterName);
                        args.remove(FilterName);
                    }
                    IfContainsFilterNameOrNot = true;
                    // The map may have been changed, so the key iteration must stop here
                    break;
                }
            }
            if (!IfContainsFilterNameOrNot){
                // A fresh list keeps this key from sharing a list already stored under another
                // key.
                IDs = new ArrayList<>();
                IDs.add(FilterID);
                FilterIDs.put(FilterName, IDs);
            }
            // Cleared here so the next call starts its search with the flag off.
            IfContainsFilterNameOrNot = false;
        } else {
            // "price" skips the map and goes straight into args as a single value. Any other key,
            // with FilterIDs empty, stores the shared IDs list.
            if (FilterName.matches("price")){
                args.put(FilterName, FilterID);
            }else{
                IDs.add(FilterID);
                FilterIDs.put(FilterName, IDs);
            }
        }
    }
}
