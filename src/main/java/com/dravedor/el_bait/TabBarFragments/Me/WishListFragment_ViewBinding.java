/*
 * Binds WishListFragment's five view fields to the inflated layout. Clicks on the close icon and
 * the explore button are routed to OnClickView through debouncing listeners, and those two views
 * are kept so unbind can detach the listeners. unbind clears the fragment's fields once and throws
 * IllegalStateException on a second call.
 */
package com.dravedor.el_bait.TabBarFragments.Me;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravedor.el_bait.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class WishListFragment_ViewBinding implements Unbinder {
  private WishListFragment target;

  private View viewCloseWishListIVID;

  private View viewExploreNowButtonID;

  public WishListFragment_ViewBinding(final WishListFragment target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException naming the field if the layout has no view with this id or that
    // view is not an XRecyclerView.
    target.WishListRV = Utils.findRequiredViewAsType(source, R.id.WishListRVID, "field 'WishListRV'", XRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.CloseWishListIVID, "field 'CloseWishListIV' and method 'OnClickView'");
    target.CloseWishListIV = Utils.castView(view, R.id.CloseWishListIVID, "field 'CloseWishListIV'", ImageView.class);
    viewCloseWishListIVID = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    target.MainLoadingRL = Utils.findRequiredViewAsType(source, R.id.MainLoadingRLID, "field 'MainLoadingRL'", RelativeLayout.class);
    target.NoWishlistSV = Utils.findRequiredViewAsType(source, R.id.NoWishlistSVID, "field 'NoWishlistSV'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.ExploreNowButtonID, "field 'ExploreNowButton' and method 'OnClickView'");
    target.ExploreNowButton = Utils.castView(view, R.id.ExploreNowButtonID, "field 'ExploreNowButton'", Button.class);
    viewExploreNowButtonID = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WishListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.WishListRV = null;
    target.CloseWishListIV = null;
    target.MainLoadingRL = null;
    target.NoWishlistSV = null;
    target.ExploreNowButton = null;

    // Removing the listeners drops the views' references to the fragment captured by the anonymous
    // listeners.
    viewCloseWishListIVID.setOnClickListener(null);
    viewCloseWishListIVID = null;
    viewExploreNowButtonID.setOnClickListener(null);
    viewExploreNowButtonID = null;
  }
}
