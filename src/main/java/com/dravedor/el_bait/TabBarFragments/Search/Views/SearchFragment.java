/*
 * Runs a product search screen. As the user types, it asks an Algolia suggestions index for
 * matches and lists them as rows; when the field is empty it lists the recent searches saved in
 * shared preferences instead. Choosing a row through SearchListenerFromAdapter, or pressing the
 * keyboard's search key, saves the term and asks the product index for one page of hits. The
 * product ids from that page go to the app backend through SearchProductListPresenter, and its
 * answer fills a grid that loads more pages as it scrolls. currentPage, lastPage and isLoading are
 * shared by the scroll listener, the search callback and the backend response, and together they
 * drive the paging. Product adapters can open an email popup that checks the account and then
 * opens login or sign-up, while FromWhichWebservice records which backend call to repeat after a
 * connection error.
 */
package com.dravedor.el_bait.TabBarFragments.Search.Views;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.view.inputmethod.InputMethodSubtype;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.algolia.search.saas.AlgoliaException;
import com.algolia.search.saas.Client;
import com.algolia.search.saas.CompletionHandler;
import com.algolia.search.saas.Index;
import com.algolia.search.saas.Query;
import com.algolia.search.saas.RequestOptions;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dravedor.el_bait.AppActivities.MainActivity;
import com.dravedor.el_bait.General.BaseFragment;
import com.dravedor.el_bait.General.Core.Responses.StatusResponse;
import com.dravedor.el_bait.General.Language;
import com.dravedor.el_bait.General.Utilities;
import com.dravedor.el_bait.GeneralAppListener.ChangeFromTabToAnotherListener;
import com.dravedor.el_bait.GeneralAppListener.OpenSignOutPopup;
import com.dravedor.el_bait.Network.Listeners.AddOrRemoveFromWishListListener;
import com.dravedor.el_bait.Network.Listeners.CheckAccountListener;
import com.dravedor.el_bait.Network.Listeners.SearchProductListListener;
import com.dravedor.el_bait.Network.Models.ProductsAttachedToCategories.ListProductAttachedToCategoryDataArrayModel;
import com.dravedor.el_bait.Network.Presenters.AddOrRemoveFromWishlistPresenter;
import com.dravedor.el_bait.Network.Presenters.CheckAccountPresenter;
import com.dravedor.el_bait.Network.Presenters.SearchProductListPresenter;
import com.dravedor.el_bait.Network.Responses.CheckAccountResponse;
import com.dravedor.el_bait.Network.Responses.ListProductAttachedToCategoryResponse;
import com.dravedor.el_bait.R;
import com.dravedor.el_bait.TabBarFragments.Categories.Adapters.ListProductAttachedToCategoryAdapter;
import com.dravedor.el_bait.TabBarFragments.Categories.Listeners.AddOrRemoveLikeFrommAdapterListener;
import com.dravedor.el_bait.TabBarFragments.LoginAndSignUp.LoginFragment;
import com.dravedor.el_bait.TabBarFragments.LoginAndSignUp.SignUpFragment;
import com.dravedor.el_bait.TabBarFragments.Search.Adapters.RecentSearchAdapter;
import com.dravedor.el_bait.TabBarFragments.Search.Models.RecentSearchModel;
import com.dravedor.el_bait.TabBarFragments.Search.Models.RequestModels.SearchResults;
import com.dravedor.el_bait.TabBarFragments.Search.Models.SuggestModels.SuggestionResults;
import com.dravedor.el_bait.TabBarFragments.Search.SearchListenerFromAdapter;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.aviran.cookiebar2.CookieBar;
import org.json.JSONArray;
import org.json.JSONObject;

public  class SearchFragment extends BaseFragment implements SearchListenerFromAdapter,SearchProductListListener,AddOrRemoveLikeFrommAdapterListener,AddOrRemoveFromWishListListener,OpenSignOutPopup,CheckAccountListener {

    View view;
    @BindView(R.id.editTextTextEmailAddress)
    EditText editTextTextEmailAddress;
    @BindView(R.id.check_email)
    ImageButton check_email;
    @BindView(R.id.CheckEmailRLID)
    RelativeLayout CheckEmailRL;
    @BindView(R.id.emailCard)
    CardView emailCard;
    @BindView(R.id.closeCheckAccountIVID)
    ImageView closeCheckAccountIV;
    @BindView(R.id.CloseSearchScreenIVID)
    ImageView CloseSearchScreenIV;
    @BindView(R.id.SearchResultLLID)
    LinearLayout SearchResultLL;
    @BindView(R.id.SearchLLID)
    LinearLayout SearchLL;
    @BindView(R.id.RecentSearchRVID)
    XRecyclerView RecentSearchRV;
    @BindView(R.id.RecentSearchETID)
    EditText RecentSearchET;
    @BindView(R.id.categoriesGV)
    GridView categoriesGV;
    @BindView(R.id.MainLoadingRLID)
    RelativeLayout MainLoadingRL;
    @BindView(R.id.NumberOfResultTVID)
    TextView NumberOfResultTV;
    /**
     * Holds the default shared preferences; the saved searches are read from them as JSON under
     * the key "RecentSearch".
     */
    SharedPreferences preferences;
    String value;
    Gson gson = new Gson();
    /**
     * Cleared on each product search response.
     */
    ArrayList<String> SearchIDs = new ArrayList<>();
    /**
     * Rows built from the latest suggestion response: one row per hit, plus one row per
     * exact-match category of that hit.
     */
    ArrayList<RecentSearchModel> SearchSuggestion = new ArrayList<>();
    ChangeFromTabToAnotherListener changeFromTabToAnotherListener;
    /**
     * Recent searches, newest first; null when nothing is stored under "RecentSearch", because
     * Gson returns null for a null string.
     */
    ArrayList<RecentSearchModel> SavedRecentSearch = new ArrayList<>();
    RecentSearchAdapter recentSearchAdapter;
    String ProductID;
    SearchProductListPresenter searchProductListPresenter = new SearchProductListPresenter();
    ListProductAttachedToCategoryAdapter categoriesAttachedToListAdapter;
    /**
     * Product ids of the current search page, keyed "product_ids[0]", "product_ids[1]" and so on,
     * and sent to the backend by LoadData.
     */
    Map<String, String> args = new HashMap<>();
    AddOrRemoveFromWishlistPresenter addOrRemoveFromWishlistPresenter = new AddOrRemoveFromWishlistPresenter();
    ArrayList<ListProductAttachedToCategoryDataArrayModel> List;
    Context context;
    /**
     * Names the last backend call, "GetCategories" or "AddOrRemoveLike", so that
     * didCallingConnectionError can repeat it.
     */
    String FromWhichWebservice;
    OpenSignOutPopup openCheckAccountPopup;
    CheckAccountPresenter checkAccountPresenter = new CheckAccountPresenter();
    Animation myFadeInAnimation, mySlideUpAnimation, mySlideDownAnimation, myFadeOutAnimation;
    FragmentManager fm;
    Index suggestionIndex,SearchIndex;
    Query SearchQuery,suggestionQuery;
    Client client;
    /**
     * Two-letter language code taken from the keyboard, used to filter product hits; null means no
     * language filter.
     */
    String locale;
    RequestOptions requestOptions;
    SuggestionResults suggestionResults;
    SearchResults searchResults;
    String SearchNameText,CategoryText;
    /**
     * currentPage is the next page to request from the product index (0-based). It only advances
     * after a non-empty backend page and is reset by each new search. lastPage is reset from each
     * search response's page count.
     */
    int currentPage = 0;
    int lastPage = -1;
    boolean isLoading = false;
    boolean hasMoreItems = true;
    int NumberOfResults = 0;
    /**
     * Locale and channel from Language, filled in onCreateView and passed with every backend
     * request made here.
     */
    Map<String, String> args2 = new HashMap<>();
    Bundle bundle=new Bundle();

    /**
     * Stores the tab-switch and popup listeners. GetBundle later sets openCheckAccountPopup to
     * this fragment when the screen was not opened from the tab bar, replacing any listener passed
     * here.
     */
    public void CallingChangeTabs(ChangeFromTabToAnotherListener changeFromTabToAnotherListener,OpenSignOutPopup openCheckAccountPopup){
        this.changeFromTabToAnotherListener=changeFromTabToAnotherListener;
        this.openCheckAccountPopup=openCheckAccountPopup;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.search_layout, container, false);
        context = this.getContext();
        // Initialize Base Fragment
        setContext(context,this);

        fm=this.getFragmentManager();

        // Binding has to happen before GetSavedRecentSearch and GetBundle, because both of them
        // touch bound views.
        ButterKnife.bind(this, view);
        args2.put("locale", Language.getLanguage(context));
        args2.put("channel", Language.getCountryCode(context));
        GetSavedRecentSearch();
        GetBundle();
        GetAnimation();
        // The suggestion and product indexes are set up here, before any text listener is
        // attached, so the watcher below always finds suggestionIndex assigned.
        client = new Client("YOUR_ALGOLIA_APP_ID", "YOUR_ALGOLIA_API_KEY");
        suggestionIndex = client.getIndex("product_flat_query_suggestions");
        SearchIndex = client.getIndex("product_flat");
        requestOptions = new RequestOptions().setHeader("X-Algolia-UserToken", "user123");
        // The Algolia client takes these timeouts in milliseconds: 2 s to connect, 30 s to read, 5
        // s per search, and 5 s before a host that failed is tried again.
        client.setConnectTimeout(2000);
        client.setReadTimeout(30000);
        client.setSearchTimeout(5000);
        client.setHostDownDelay(5000);

            RecentSearchET.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }
                @Override
                public void afterTextChanged(Editable s) {
                    // Updates locale only when the field holds exactly one character, so the
                    // language of the first typed letter decides the filter.
                    readKeyboardLanguage();
                    // Any edit brings back the suggestion list and hides earlier product results.
                    SearchLL.setVisibility(View.VISIBLE);
                    SearchResultLL.setVisibility(View.GONE);
                    if(s.toString().length()>0) {
                        suggestionQuery = new Query(s.toString());
                        suggestionIndex.searchAsync(suggestionQuery, requestOptions, new CompletionHandler() {
                            @Override
                            public void requestCompleted(@Nullable JSONObject results, @Nullable AlgoliaException e) {
                                // A failed request leaves the rows as they are.
                                if (results == null)
                                    return;
                                suggestionResults = gson.fromJson(results.toString(), SuggestionResults.class);
                                SearchSuggestion.clear();
                                // Suggestion responses overwrite lastPage as well; the next
                                // product search response sets it again before any scroll paging
                                // can use it.
                                lastPage = suggestionResults.getNbPages();
                                NumberOfResultTV.setText(context.getResources().getString(R.string.SearchResults) + " " + suggestionResults.getNbHits());
                                // Example: a hit "shoes" with exact-match categories "12" and "7"
                                // gives three rows: ("shoes",""), ("shoes","12") and
                                // ("shoes","7").
                                for (int i = 0; i < suggestionResults.getHits().size(); i++) {
                                    SearchSuggestion.add(new RecentSearchModel(suggestionResults.getHits().get(i).getObjectID(), ""));

                                    for (int j = 0; j < suggestionResults.getHits().get(i).getProductFlat().getFacets().getExactMatches().getCategoryId().size(); j++)
                                        SearchSuggestion.add(new RecentSearchModel(suggestionResults.getHits().get(i).getObjectID(), suggestionResults.getHits().get(i).getProductFlat().getFacets().getExactMatches().getCategoryId().get(j).getValue()));
                                }

                                // A new adapter is created on each response, so the list shows
                                // only the latest suggestions.
                                RecentSearchRV.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
                                recentSearchAdapter = new RecentSearchAdapter(context, fm, SearchSuggestion, SearchFragment.this);
                                RecentSearchRV.setAdapter(recentSearchAdapter);
                            }
                        });
                    }
                    else {
                        // An empty field shows the stored recent searches again, or leaves the
                        // list unchanged if nothing is stored.
                        GetSavedRecentSearch();
                    }

                }
            });

          RecentSearchET.setOnEditorActionListener(new TextView.OnEditorActionListener() {
              @Override
              public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                  if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                      // A typed search passes an empty category, so the facet filter sent is a
                      // one-element array holding "".
                      didGetDataFroSearchLoaded(RecentSearchET.getText().toString(),"");
                      return true;
                  }
                  return false;
              }
          });

          categoriesGV.setOnScrollListener(new AbsListView.OnScrollListener() {
              @Override
              public void onScrollStateChanged(AbsListView view, int scrollState) {
              }
              @Override
              public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                  // Fires only when the last grid item is visible. If currentPage has reached
                  // lastPage, isLoading stays true, so no further page is requested until
                  // didGetDataFroSearchLoaded resets it.
                  if (totalItemCount > 0) {

                      // make sure this is fetching only if at end of list
                      if (!isLoading && hasMoreItems && (firstVisibleItem + visibleItemCount == totalItemCount)) {
                          isLoading = true;
                          // Example: nbPages 3 gives lastPage 3. Pages 0, 1 and 2 are fetched,
                          // each non-empty backend answer advances currentPage, and at 3 the test
                          // fails.
                          if (currentPage < lastPage){
                              // fetch more items
                              CallSecondStepInSearch(SearchNameText,CategoryText);
                          }
                      }
                  }
              }
          });

        return view;
    }

    /**
     * Needs arguments carrying "FromWhere". matches() compares against "TabBar" as a regular
     * expression, which here means the whole string must be exactly "TabBar".
     */
    public void GetBundle(){
        bundle=this.getArguments();
        // Opened from the tab bar, the screen has no close button, and product adapters report
        // popups to the listener given in CallingChangeTabs.
        if(bundle.getString("FromWhere").matches("TabBar"))
            CloseSearchScreenIV.setVisibility(View.GONE);
        else
            openCheckAccountPopup=this;
    }
    /////////////////////////////////////////////////////Buttons Functions/////////////////////////////////////////////////////
    @OnClick({R.id.ClearRecentSearchTVID,R.id.CloseSearchScreenIVID,R.id.check_email,R.id.closeCheckAccountIVID})
    public void OnClickView(View view) {
        switch(view.getId()) {
            case R.id.ClearRecentSearchTVID:
                // apply() writes the removal in the background; the in-memory list is cleared next
                // so the screen matches.
                PreferenceManager.getDefaultSharedPreferences(context).edit().remove("RecentSearch").apply();
                // The adapter only exists once a list was loaded, so it is notified only when
                // entries were shown; with nothing stored the list is null.
                if (SavedRecentSearch != null && SavedRecentSearch.size() > 0) {
                    SavedRecentSearch.clear();
                    recentSearchAdapter.notifyDataSetChanged();
                }
                break;
            case R.id.CloseSearchScreenIVID:
                // Pops the back stack of the fragment manager that added this screen, which closes
                // the search.
                fm.popBackStack();
                break;
            case R.id.check_email:
                // An empty email is not sent; the hint turns red instead.
                if(!editTextTextEmailAddress.getText().toString().isEmpty()) {
                    MainLoadingRL.setVisibility(View.VISIBLE);
                    checkAccountPresenter.getCheckAccount(this,editTextTextEmailAddress.getText().toString(),args2);
                }
                else
                    editTextTextEmailAddress.setHintTextColor(getResources().getColor(R.color.Red));
                break;
            case R.id.closeCheckAccountIVID:
                // The fade-out and slide-down animations are started before the views are hidden,
                // and the same pair is used when a check-account call succeeds.
                CheckEmailRL.setAnimation(myFadeOutAnimation);
                CheckEmailRL.startAnimation(myFadeOutAnimation);
                emailCard.setAnimation(mySlideDownAnimation);
                emailCard.startAnimation(mySlideDownAnimation);
                CheckEmailRL.setVisibility(View.GONE);
                emailCard.setVisibility(View.GONE);
                break;
        }
    }

    /////////////////////////////////////////////////////Calling Webservices/////////////////////////////////////////////////////
    @Override
    public void LoadData(){
        // Tagging the call first lets didCallingConnectionError repeat it with the same args and
        // args2.
        FromWhichWebservice = "GetCategories";
        if (Utilities.isNetworkAvailable(context)) {
            MainLoadingRL.setVisibility(View.VISIBLE);
            searchProductListPresenter.getSearchProductList(this,args,args2);
        }
        else {
            ConnectionErrorPopup();
        }
    }
    /////////////////////////////////////////////////////Webservices Response/////////////////////////////////////////////////////
    @Override
    public void didCallingConnectionError() {
        // Hides the error bar, shows the loader, and sends the remembered request again.
        CookieBar.dismiss(getActivity());
        MainLoadingRL.setVisibility(View.VISIBLE);
        // Repeats the last call named in FromWhichWebservice with the same arguments. For a like,
        // that is the stored ProductID.
        switch (FromWhichWebservice){
            case "GetCategories":
                // Repeating Service .....
                searchProductListPresenter.getSearchProductList(this,args,args2);
                break;
            case "AddOrRemoveLike":
                addOrRemoveFromWishlistPresenter.getAddOrRemoveFromWishList(this, ProductID);
                break;
        }
    }

    @Override
    public void didGetDataFroSearchLoaded(String NameSearchString, String Category) {
        if (NameSearchString != null){
            // Saving happens before the query, so the term moves to the front of the recent list
            // even if the search later fails.
            saveArray(NameSearchString,Category);
            // A new search starts again from the first page, without the last search's ids.
            currentPage = 0;
            isLoading = false;
            args.clear();
            CallSecondStepInSearch(NameSearchString,Category);
            // Kept so that scroll paging can repeat the same query. The Algolia call is
            // asynchronous, so these are set before its response arrives.
            SearchNameText=NameSearchString;
            CategoryText=Category;
        }
    }

    public void CallSecondStepInSearch(String NameSearchString, String Category) {
        SearchQuery = new Query(NameSearchString);
        // The category goes in as a single facet filter, so only hits whose facets match it are
        // returned.
        JSONArray jsonArray=new JSONArray();
        jsonArray.put(Category);
        SearchQuery.setFacetFilters(jsonArray);
        // The page parameter is the zero-based currentPage. The locale comes from
        // readKeyboardLanguage and is null if that never ran with a one-character field or the
        // keyboard named no language; then every language is searched. One filter string carries
        // both conditions, since a second setFilters replaces the first.
        SearchIndex.searchAsync(SearchQuery.set("page",currentPage).setFilters((locale != null ? "locale:"+locale+" AND " : "")+"channel:"+Language.getCountryCode(context)), requestOptions, new CompletionHandler() {
            @Override
            public void requestCompleted(@Nullable JSONObject results, @Nullable AlgoliaException e) {
                // A failed request changes nothing on screen.
                if (results == null)
                    return;
                searchResults = gson.fromJson(results.toString(), SearchResults.class);

                // args keeps only this page's ids, which is why the backend answer for each page
                // is appended rather than replacing the grid while isLoading is set.
                SearchIDs.clear();
                args.clear();
                lastPage = searchResults.getNbPages();
                NumberOfResultTV.setText(context.getResources().getString(R.string.SearchResults)+" "+searchResults.getNbHits());
                // Example: hits with product ids 17 and 42 give product_ids[0]=17 and
                // product_ids[1]=42.
                for(int i=0;i<searchResults.getHits().size(); i++){
                    args.put("product_ids["+i+"]", String.valueOf(searchResults.getHits().get(i).getProductId()));
                }

                // The suggestion list is hidden now; the result list is shown only after the
                // backend returns products.
                SearchLL.setVisibility(View.GONE);
                LoadData();
            }
        });
    }

    /**
     * Removes earlier entries with the same name, puts the new one first, and writes the whole
     * list back as JSON. commit() writes synchronously, unlike the apply() used when clearing.
     */
    public void saveArray(String NameSearchString,String Category) {
        if(SavedRecentSearch!=null) {
            for(int i=0;i<SavedRecentSearch.size();i++){
                if(SavedRecentSearch.get(i).getName().equals(NameSearchString))
                    SavedRecentSearch.remove(i);
            }
            SavedRecentSearch.add(0,new RecentSearchModel(NameSearchString,Category));
        }
        else {
            SavedRecentSearch = new ArrayList<>();
            SavedRecentSearch.add(0,new RecentSearchModel(NameSearchString,Category));
        }
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("RecentSearch", new Gson().toJson(SavedRecentSearch));
        editor.commit();
    }

    /**
     * Reads the stored JSON back into SavedRecentSearch and shows it with a new adapter; with
     * nothing stored, the list is null and the view is left as it was.
     */
    public void GetSavedRecentSearch(){
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
        value = preferences.getString("RecentSearch", null);
        Type type = new TypeToken<List<RecentSearchModel>>() {}.getType();
        SavedRecentSearch = gson.fromJson(value, type);

        if (SavedRecentSearch != null) {
            RecentSearchRV.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
            recentSearchAdapter = new RecentSearchAdapter(context, fm, SavedRecentSearch,this);
            RecentSearchRV.setAdapter(recentSearchAdapter);
        }
    }

    @Override
    public void didSearchProductListLoaded(ListProductAttachedToCategoryResponse response) {
        MainLoadingRL.setVisibility(View.GONE);
        // A null response means the request failed, and it opens the connection error popup.
        if (response != null){
            switch (response.getStatus().getCode()) {
                case "200":
                    List = response.getData();
                    // An empty page changes neither currentPage nor the grid, and isLoading keeps
                    // its value.
                    if (List.size() > 0) {
                        currentPage++;
                        // isLoading is set only by the scroll listener, so true means this page
                        // continues the current search; false means a new search, which gets a
                        // fresh adapter.
                        if (isLoading) {
                            // append data to current list
                            categoriesAttachedToListAdapter.addItemsTolist(response.getData());
                            isLoading = false;
                        } else {
                            categoriesGV.setAdapter(categoriesAttachedToListAdapter);
                            // openCheckAccountPopup is this fragment or the tab-bar listener, as
                            // GetBundle chose, and decides who opens the email popup.
                            categoriesAttachedToListAdapter = new ListProductAttachedToCategoryAdapter(context, R.layout.product_item_for_home_adapter_layout, fm, response.getData(), this, openCheckAccountPopup);
                            ViewGroup.LayoutParams params = categoriesGV.getLayoutParams();
                            ViewGroup.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                                    GridView.LayoutParams.MATCH_PARENT,
                                    -300
                            );
                            categoriesGV.setLayoutParams(layoutParams);
                            categoriesGV.setLayoutParams(params);
                            categoriesGV.setAdapter(categoriesAttachedToListAdapter);
                        }
                        SearchResultLL.setVisibility(View.VISIBLE);
                    }
                    break;
                default:
                    // errDialogTxt and errDialog come from BaseFragment and show the server's
                    // status message.
                    errDialogTxt.setText(response.getStatus().getMessage());
                    errDialog.show();
                    break;
            }
        }else {
            ConnectionErrorPopup();
        }
    }
    /////////////////////////////////////////////////////Adapter Functions/////////////////////////////////////////////////////

    @Override
    public void AddLikeOrRemoveLike(String ProductID) {
        // add product to wishlist or remove it
        if (ProductID != null) {
            // Stored so that a connection error can repeat the like for the same product.
            this.ProductID = ProductID;
            FromWhichWebservice = "AddOrRemoveLike";
            // The adapter is refreshed before the request is sent, so the list is redrawn without
            // waiting for the server.
            categoriesAttachedToListAdapter.notifyDataSetChanged();
            addOrRemoveFromWishlistPresenter.getAddOrRemoveFromWishList(this, ProductID);
        }
    }

    /////////////////////////////////////////////////////Webservices Response/////////////////////////////////////////////////////

    @Override
    public void didAddOrRemoveFromWishListLoaded(StatusResponse response) {
        // Every status code leaves the screen unchanged, and so does a null response.
        if (response != null) {
            switch (response.getStatus().getCode()) {
                case "200":
                    break;
                default:
                    break;
            }
        }
    }

    /////////////////////////////////////////////////////Adapter Functions/////////////////////////////////////////////////////

    @Override
    public void didOpenPopupLoaded(String popupName) {
        // Opened from product adapters through OpenSignOutPopup. popupName is not used here.
        CheckEmailRL.setAnimation(myFadeInAnimation);
        // Mirrors the close action: fade-in with slide-up, then the popup and card are made
        // visible.
        CheckEmailRL.startAnimation(myFadeInAnimation);
        emailCard.setAnimation(mySlideUpAnimation);
        emailCard.startAnimation(mySlideUpAnimation);
        CheckEmailRL.setVisibility(View.VISIBLE);
        emailCard.setVisibility(View.VISIBLE);
    }

    /**
     * Loads the four animations once; the popup open and close paths reuse them.
     */
    public void GetAnimation(){
        myFadeInAnimation = AnimationUtils.loadAnimation(context, R.anim.header_fade_in);
        mySlideUpAnimation = AnimationUtils.loadAnimation(context, R.anim.fragments_slide_up);
        mySlideDownAnimation = AnimationUtils.loadAnimation(context, R.anim.fragments_slide_down);
        myFadeOutAnimation = AnimationUtils.loadAnimation(context, R.anim.buttons_animation_fadeout);
    }
    /////////////////////////////////////////////////////Webservices Response/////////////////////////////////////////////////////

    @Override
    public void didCheckAccountLoaded(CheckAccountResponse response) {
        MainLoadingRL.setVisibility(View.GONE);
        if (response != null) {
            switch (response.getStatus().getCode()) {
                // A 201 answer opens LoginFragment and a 200 answer opens SignUpFragment; both
                // hide the popup, pass the typed email, and add the fragment to the back stack
                // over R.id.SearchMainLayoutID.
                case "201":
                    CheckEmailRL.setAnimation(myFadeOutAnimation);
                    CheckEmailRL.startAnimation(myFadeOutAnimation);
                    emailCard.setAnimation(mySlideDownAnimation);
                    emailCard.startAnimation(mySlideDownAnimation);
                    CheckEmailRL.setVisibility(View.GONE);
                    emailCard.setVisibility(View.GONE);
                    LoginFragment fragment=new LoginFragment();
                    Bundle bundle=new Bundle();
                    bundle.putString("Email",editTextTextEmailAddress.getText().toString());
                    bundle.putString("FromWhere","MainActivity");
                    fm.beginTransaction().add(R.id.SearchMainLayoutID,fragment).addToBackStack("").commit();
                    fragment.setArguments(bundle);
                    break;
                case "200":
                    CheckEmailRL.setAnimation(myFadeOutAnimation);
                    CheckEmailRL.startAnimation(myFadeOutAnimation);
                    emailCard.setAnimation(mySlideDownAnimation);
                    emailCard.startAnimation(mySlideDownAnimation);
                    CheckEmailRL.setVisibility(View.GONE);
                    emailCard.setVisibility(View.GONE);
                    SignUpFragment signUpFragment=new SignUpFragment();
                    Bundle signUpFragmentBundle=new Bundle();
                    signUpFragmentBundle.putString("Email",editTextTextEmailAddress.getText().toString());
                    signUpFragmentBundle.putString("FromWhere","MainActivity");

                    fm.beginTransaction().add(R.id.SearchMainLayoutID,signUpFragment).addToBackStack("").commit();
                    signUpFragment.setArguments(signUpFragmentBundle);
                    break;
                default:
                    errDialogTxt.setText(response.getStatus().getMessage());
                    errDialog.show();
                    break;
            }

        } else {
            ConnectionErrorPopup();
        }
    }
    private void readKeyboardLanguage() {
        // The keyboard service is reached through the static MainActivity.activity, not this
        // fragment's context.
        InputMethodManager inputMethodManager = (InputMethodManager) MainActivity.activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        InputMethodSubtype inputMethodSubtype = inputMethodManager.getCurrentInputMethodSubtype();
        // Runs on every text change but acts only at length one, so clearing the field and typing
        // again picks up a keyboard change.
        if(RecentSearchET.getText().toString().length()==1) {
            locale = inputMethodSubtype != null ? inputMethodSubtype.getLocale() : "";
            // Keeps the first two characters of the subtype locale, so "en_US" becomes "en". No
            // subtype or a locale shorter than two characters leaves no locale.
            locale = locale.length() >= 2 ? locale.substring(0, 2) : null;
        }

    }
}
