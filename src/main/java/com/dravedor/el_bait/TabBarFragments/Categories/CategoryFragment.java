/*
 * Shows pages of categories in a pull-to-refresh list and loads further pages on scroll.
 * onCreateView binds the views, fills the shared query map with locale and channel, and asks the
 * presenter for page one. It also wires refresh and load-more to the same request path. The
 * presenter answers through didListCategoryLoaded, which builds the adapter for page one, appends
 * later pages and advances currentPage; a connection error retries the same page. CallingChangeTab
 * has to run before the first page arrives, because the adapter receives whichever listeners the
 * fields hold at that moment.
 */
package com.dravedor.el_bait.TabBarFragments.Categories;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravedor.el_bait.General.BaseFragment;
import com.dravedor.el_bait.General.Language;
import com.dravedor.el_bait.General.Utilities;
import com.dravedor.el_bait.GeneralAppListener.ChangeFromTabToAnotherListener;
import com.dravedor.el_bait.GeneralAppListener.OpenSignOutPopup;
import com.dravedor.el_bait.Network.Listeners.ListCategoryListener;
import com.dravedor.el_bait.Network.Models.ListCategoryDataArrayModel;
import com.dravedor.el_bait.Network.Presenters.ListCategoryPresenter;
import com.dravedor.el_bait.Network.Responses.ListCategoryResponse;
import com.dravedor.el_bait.R;
import com.dravedor.el_bait.TabBarFragments.Categories.Adapters.MainCategoriesAdapter;
import com.jcodecraeer.xrecyclerview.ProgressStyle;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.aviran.cookiebar2.CookieBar;

public class CategoryFragment extends BaseFragment implements ListCategoryListener{

    Context context;
    View view;
    FragmentManager fm;
    Bundle bundle= new Bundle();

    MainCategoriesAdapter categoriesAdapter;
    @BindView(R.id.MainCategoriesRVID)
    XRecyclerView MainCategoriesRV;
    ArrayList<ListCategoryDataArrayModel> List;
    @BindView(R.id.MainLoadingRLID)
    RelativeLayout MainLoadingRL;

    

    /**
     * Paging state: currentPage is the next page to request, and lastPage stays -1 until the first
     * response sets it from the meta data.
     */
    int currentPage = 1;
    int lastPage = -1;
 ChangeFromTabToAnotherListener changeFromTabToAnotherListener;
 /**
  * Query map reused for every request; only the page entry changes between calls.
  */
 Map<String,String> args= new HashMap<>();
    public void CallingChangeTab(ChangeFromTabToAnotherListener changeFromTabToAnotherListener, OpenSignOutPopup openCheckAccountPopup){

        this.changeFromTabToAnotherListener =changeFromTabToAnotherListener;
        this.openCheckAccountPopup=openCheckAccountPopup;
    }

    OpenSignOutPopup openCheckAccountPopup;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view=inflater.inflate(R.layout.category_layout, container, false);

        context=getContext();
        fm=getFragmentManager();
        ButterKnife.bind(this,view);
        setContext(context,this);
        GetBundle();
        args.put("locale", Language.getLanguage(context));
        args.put("channel", Language.getCountryCode(context));
        LoadData();

         MainCategoriesRV.setLoadingMoreProgressStyle(ProgressStyle.BallClipRotatePulse);
        MainCategoriesRV.setRefreshProgressStyle(ProgressStyle.BallClipRotatePulse);

        // Refresh restarts paging at page one and re-enables load-more, which an earlier end of
        // list may have turned off.
        MainCategoriesRV.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                currentPage = 1;
                lastPage = -1;
                LoadData();
                MainCategoriesRV.setNoMore(false);
                MainCategoriesRV.setLoadingMoreEnabled(true);
            }

            @Override
            public void onLoadMore() {
                // With last_page 3, page one's response moves currentPage to 2, and loading pages
                // 2 and 3 moves it to 4. The next scroll then fails this test and shows the
                // end-of-list footer.
                if ((currentPage <= lastPage)) {
                    LoadData();
                } else
                    MainCategoriesRV.setNoMore(true);
            }
        });



        return view;
    }

    public void GetBundle(){
        bundle=getArguments();
        if(bundle!=null){
            bundle.getString("ProductID");
            bundle.getString("ProductName");
        }
    }


    ///// Start API Calling ////

    ListCategoryPresenter listCategoryPresenter =new ListCategoryPresenter();

    @Override
    public void LoadData() {
        // Without a network nothing is requested and the loading overlay is left as it was.
        if (Utilities.isNetworkAvailable(context)) {
            MainLoadingRL.setVisibility(View.VISIBLE);
            args.put("page", String.valueOf(currentPage));
            listCategoryPresenter.getCategories(this,  args);
        }
    }


    @Override
    public void didCallingConnectionError() {
        // Dismisses any cookie bar on the activity and retries the page that failed, without
        // checking the network.
        CookieBar.dismiss(getActivity());
        MainLoadingRL.setVisibility(View.VISIBLE);
        args.put("page", String.valueOf(currentPage));
        listCategoryPresenter.getCategories(this,  args);
    }

    @Override
    public void didListCategoryLoaded(ListCategoryResponse listcatResponse) {
        MainLoadingRL.setVisibility(View.GONE);
        if(listcatResponse!=null) {
            switch (listcatResponse.getStatus().getCode()) {
                case "200":
                    // Page one replaces the list and creates a fresh adapter, which is how a
                    // refresh discards earlier pages. Later pages append to that same list so the
                    // adapter sees them on the notify below.
                    if (currentPage == 1) {
                        List = listcatResponse.getData();

                        MainCategoriesRV.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
                        categoriesAdapter = new MainCategoriesAdapter(context,fm,List,changeFromTabToAnotherListener,openCheckAccountPopup);
                        MainCategoriesRV.setAdapter(categoriesAdapter);

                        // Throws NumberFormatException if last_page is not an integer string.
                        lastPage = Integer.parseInt(listcatResponse.getMeta().getLast_page());
                        MainCategoriesRV.refreshComplete();

                        } else {
                        List.addAll(listcatResponse.getData());
                    }

                    categoriesAdapter.notifyDataSetChanged();
                    // loadMoreComplete runs for every page, while refreshComplete above runs only
                    // for page one, the page a refresh requests.
                    MainCategoriesRV.loadMoreComplete();
                    // The increment stops once currentPage passes lastPage, so currentPage ends at
                    // most one above lastPage.
                    if (currentPage <= lastPage)
                        currentPage++;
                    break;
                default:
                    // Any status code other than 200 shows the server's message in the inherited
                    // error dialog and leaves paging unchanged.
                    errDialogTxt.setText(listcatResponse.getStatus().getMessage());
                    errDialog.show();
                    break;
            }
        }else
            ConnectionErrorPopup();
    }

    ////// End API Calling ///////

}
