/*
 * Shows the user's wish list page by page in an XRecyclerView with pull-to-refresh and load-more.
 * The adapter can remove an entry or add it to the cart, and an empty list offers a way back to
 * the main screen. Each request records its kind in FromWhichWebservice before it is sent.
 * didCallingConnectionError replays the request of that kind with the saved page, cart arguments
 * or product id. args2 carries locale, channel and page number, and is sent with both the list and
 * the add-to-cart requests. Each response handler hides the loading overlay first, then acts on
 * status code "200" or shows the server's message.
 */
package com.dravedor.el_bait.TabBarFragments.Me;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravedor.el_bait.AppActivities.MainActivity;
import com.dravedor.el_bait.General.BaseFragment;
import com.dravedor.el_bait.General.Core.Responses.StatusResponse;
import com.dravedor.el_bait.General.Language;
import com.dravedor.el_bait.General.Utilities;
import com.dravedor.el_bait.Network.Listeners.AddOrRemoveFromWishListListener;
import com.dravedor.el_bait.Network.Listeners.AddToCartListener;
import com.dravedor.el_bait.Network.Listeners.WishListListener;
import com.dravedor.el_bait.Network.Models.WishListDataArrayModel;
import com.dravedor.el_bait.Network.Presenters.AddOrRemoveFromWishlistPresenter;
import com.dravedor.el_bait.Network.Presenters.AddToCartPresenter;
import com.dravedor.el_bait.Network.Presenters.WishListPresenter;
import com.dravedor.el_bait.Network.Responses.WishListResponse;
import com.dravedor.el_bait.R;
import com.dravedor.el_bait.TabBarFragments.Cart.RemoveItemFromCartFromAdapterListener;
import com.dravedor.el_bait.TabBarFragments.Me.Adapters.WishListAdapter;
import com.dravedor.el_bait.TabBarFragments.Me.Listeners.GettingIdFromAdapterToUseInWebservice;
import com.jcodecraeer.xrecyclerview.ProgressStyle;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.aviran.cookiebar2.CookieBar;

public class WishListFragment extends BaseFragment implements WishListListener, RemoveItemFromCartFromAdapterListener, AddOrRemoveFromWishListListener, GettingIdFromAdapterToUseInWebservice, AddToCartListener {
    Context context;
    View view;
    @BindView(R.id.WishListRVID)
    XRecyclerView WishListRV;
    @BindView(R.id.CloseWishListIVID)
    ImageView CloseWishListIV;

    @BindView(R.id.NoWishlistSVID)
    ScrollView NoWishlistSV;
    @BindView(R.id.ExploreNowButtonID)
    Button ExploreNowButton;
    @BindView(R.id.MainLoadingRLID)
    RelativeLayout MainLoadingRL;


    FragmentManager fm;

    /**
     * Items shown by the adapter. Page one of each load replaces the list and later pages are
     * appended, so changes here appear after notifyDataSetChanged.
     */
    ArrayList<WishListDataArrayModel> List;
    WishListAdapter wishListAdapter;
    WishListPresenter wishListPresenter = new WishListPresenter();
    /**
     * Next page to request, starting at 1.
     */
    int currentPage = 1;
    /**
     * Last page reported by the server, -1 until page one arrives. Before that, load-more finds
     * currentPage <= lastPage false and marks the list as having no more.
     */
    int lastPage = -1;
    /**
     * FromWhichWebservice names the last request, for replay. ProductID and Position keep the
     * entry being removed, for the retry and for the response handler.
     */
    String FromWhichWebservice, ProductID;
    int Position;

    AddToCartPresenter addToCartPresenter = new AddToCartPresenter();
    /**
     * Add-to-cart body. Each call overwrites the same three keys.
     */
    Map<String, String> args = new HashMap<String, String>();

    AddOrRemoveFromWishlistPresenter addOrRemoveFromWishlistPresenter = new AddOrRemoveFromWishlistPresenter();
    Map<String, String> args2 = new HashMap<String, String>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.wish_list_layout, container, false);
        context = getContext();
        setContext(context, this);
        fm = getFragmentManager();
        ButterKnife.bind(this, view);

        args2.put("locale", Language.getLanguage(context));
        args2.put("channel", Language.getCountryCode(context));

        // The first page is requested right after binding, before the loading listener is set.
        LoadData();


        WishListRV.setLoadingMoreProgressStyle(ProgressStyle.BallClipRotatePulse);
        WishListRV.setRefreshProgressStyle(ProgressStyle.BallClipRotatePulse);

        WishListRV.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                currentPage = 1;
                lastPage = -1;
                LoadData();
                WishListRV.setNoMore(false);
                WishListRV.setLoadingMoreEnabled(true);
            }

            @Override
            public void onLoadMore() {
                if (currentPage <= lastPage) {
                    LoadData();
                } else {
                    WishListRV.setNoMore(true);
                }
            }
        });

        return view;
    }

    @OnClick({R.id.CloseWishListIVID, R.id.ExploreNowButtonID})
    public void OnClickView(View view) {
        switch (view.getId()) {
            case R.id.CloseWishListIVID:
                fm.popBackStack();
                CookieBar.dismiss(getActivity());
                break;
            case R.id.ExploreNowButtonID:
                Intent intent = new Intent(context, MainActivity.class);
                getActivity().finish();
                startActivity(intent);
                break;
        }
    }

    @Override
    public void LoadData() {
        // The kind is set before the network check, so a retry from the connection error popup
        // reloads the list.
        FromWhichWebservice = "GetWishList";
        if (Utilities.isNetworkAvailable(context)) {
            MainLoadingRL.setVisibility(View.VISIBLE);
            // "page" stays in args2 after this, so later add-to-cart requests also carry it.
            args2.put("page", String.valueOf(currentPage));
            wishListPresenter.getWishList(this, args2);
        } else {
            ConnectionErrorPopup();
        }
    }

    @Override
    public void didCallingConnectionError() {
        // Replays whichever request last set FromWhichWebservice, using the page, cart args or
        // ProductID saved when it was first made.
        MainLoadingRL.setVisibility(View.VISIBLE);
        switch (FromWhichWebservice) {
            case "GetWishList":
                args2.put("page", String.valueOf(currentPage));
                wishListPresenter.getWishList(this, args2);
                break;
            case "AddToCart":
                addToCartPresenter.getAddToCart(this, args, args2);
                break;
            case "RemoveItemFromWishList":
                addOrRemoveFromWishlistPresenter.getAddOrRemoveFromWishList(this, ProductID);
                break;
        }
    }

    @Override
    public void didWishListLoaded(WishListResponse Response) {
        MainLoadingRL.setVisibility(View.GONE);
        if (Response != null) {
            switch (Response.getStatus().getCode()) {
                case "200":
                    ArrayList<WishListDataArrayModel> PageData = Response.getData();
                    // An empty first page shows the empty state and hides the list; an empty later
                    // page only ends loading more, under the items already shown.
                    if (PageData.size() > 0) {
                        if (currentPage == 1) {
                            // Page one replaces the list and attaches a new adapter, which is how
                            // a refresh discards earlier pages.
                            List = PageData;
                            LinearLayoutManager WishListRVLM = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
                            wishListAdapter = new WishListAdapter(context, fm, List, this, this);
                            WishListRV.setLayoutManager(WishListRVLM);
                            WishListRV.setAdapter(wishListAdapter);
                            // lastPage is read only from page one. Integer.parseInt throws
                            // NumberFormatException if last_page is not a whole number.
                            lastPage = Integer.parseInt(Response.getMeta().getLast_page());
                            WishListRV.refreshComplete();
                        } else {
                            // Append the next page to the list the adapter already shows
                            List.addAll(PageData);
                        }
                        wishListAdapter.notifyDataSetChanged();
                        WishListRV.loadMoreComplete();
                        // currentPage rises only while it has not passed lastPage, so after the
                        // last page it rests at lastPage + 1 and onLoadMore stops.
                        if (currentPage <= lastPage) {
                            currentPage++;
                        }
                    } else if (currentPage == 1) {
                        NoWishlistSV.setVisibility(View.VISIBLE);
                        WishListRV.setVisibility(View.GONE);
                        WishListRV.refreshComplete();
                    } else {
                        WishListRV.setNoMore(true);
                    }
                    break;
                default:
                    errDialogTxt.setText(Response.getStatus().getMessage());
                    errDialog.show();
                    break;
            }
        } else {
            ConnectionErrorPopup();
        }
    }

    @Override
    public void didCallingRemoveItemFromCart(String ItemID, String ProdVar, int Position) {
        FromWhichWebservice = "RemoveItemFromWishList";
        MainLoadingRL.setVisibility(View.VISIBLE);
        this.Position = Position;
        ProductID = ItemID;
        addOrRemoveFromWishlistPresenter.getAddOrRemoveFromWishList(this, ItemID);
    }

    @Override
    public void didAddOrRemoveFromWishListLoaded(StatusResponse Response) {
        MainLoadingRL.setVisibility(View.GONE);
        if (Response != null) {
            switch (Response.getStatus().getCode()) {
                case "200":
                    // Removes the entry at the position saved when removal was requested. List is
                    // the adapter's own list, so notifying redraws the list without that entry.
                    List.remove(Position);
                    wishListAdapter.notifyDataSetChanged();
                    break;
                default:
                    errDialogTxt.setText(Response.getStatus().getMessage());
                    errDialog.show();
                    break;
            }
        } else {
            ConnectionErrorPopup();
        }

    }

    @Override
    public void didCallingAddToCart(String ProdID) {
        MainLoadingRL.setVisibility(View.VISIBLE);
        args.put("product_id", ProdID);
        args.put("quantity", "1");
        args.put("is_configurable", "false");
        FromWhichWebservice = "AddToCart";
        addToCartPresenter.getAddToCart(this, args, args2);
    }

    @Override
    public void didAddToCartLoaded(StatusResponse Response) {
        MainLoadingRL.setVisibility(View.GONE);
        if (Response != null) {
            switch (Response.getStatus().getCode()) {
                case "200":
                    // On success the server's message is shown as a long toast.
                    Toast.makeText(context, Response.getStatus().getMessage(), Toast.LENGTH_LONG).show();
                    break;
                default:
                    errDialogTxt.setText(Response.getStatus().getMessage());
                    errDialog.show();
                    break;
            }
        } else {
            // Sets the kind again so a retry from the popup resends the add-to-cart request with
            // the same args.
            FromWhichWebservice = "AddToCart";
            ConnectionErrorPopup();
        }
    }
}
