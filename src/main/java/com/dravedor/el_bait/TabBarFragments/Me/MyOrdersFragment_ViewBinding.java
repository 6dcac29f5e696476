/*
 * Wires MyOrdersFragment's annotated view fields to views in the inflated layout and sends clicks
 * on the close icon and the shop button to OnClickView. The constructor looks each view up by id,
 * and ButterKnife's required lookups throw if an id is absent or the view has the wrong type.
 * unbind reverses this: it clears the target's fields and detaches both click listeners.
 */
package com.dravedor.el_bait.TabBarFragments.Me;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravedor.el_bait.R;

public class MyOrdersFragment_ViewBinding implements Unbinder {
  private MyOrdersFragment target;

  /**
   * The two clickable views are kept here only so that unbind can remove their listeners.
   */
  private View viewCloseMyOrdersIVID;

  private View viewShopNowBtn;

  public MyOrdersFragment_ViewBinding(final MyOrdersFragment target, View source) {
    this.target = target;

    View view;
    target.MyOrdersRVID = Utils.findRequiredViewAsType(source, R.id.MyOrdersRVID, "field 'MyOrdersRVID'", RecyclerView.class);
    target.MainLoadingRL = Utils.findRequiredViewAsType(source, R.id.MainLoadingRLID, "field 'MainLoadingRL'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.CloseMyOrdersIVID, "field 'CloseMyOrdersIV' and method 'OnClickView'");
    target.CloseMyOrdersIV = Utils.castView(view, R.id.CloseMyOrdersIVID, "field 'CloseMyOrdersIV'", ImageView.class);
    viewCloseMyOrdersIVID = view;
    // Both clickable views share OnClickView, which tells them apart by view id; the debouncing
    // listener drops clicks that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    target.NoOrdersLL = Utils.findRequiredViewAsType(source, R.id.NoOrdersLLID, "field 'NoOrdersLL'", ScrollView.class);
    target.OrdersListSV = Utils.findRequiredViewAsType(source, R.id.OrdersListSVID, "field 'OrdersListSV'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.shopNowBtn, "field 'shopNowBtn' and method 'OnClickView'");
    target.shopNowBtn = Utils.castView(view, R.id.shopNowBtn, "field 'shopNowBtn'", Button.class);
    viewShopNowBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyOrdersFragment target = this.target;
    // Clearing target first makes a second unbind call throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.MyOrdersRVID = null;
    target.MainLoadingRL = null;
    target.CloseMyOrdersIV = null;
    target.NoOrdersLL = null;
    target.OrdersListSV = null;
    target.shopNowBtn = null;

    viewCloseMyOrdersIVID.setOnClickListener(null);
    viewCloseMyOrdersIVID = null;
    viewShopNowBtn.setOnClickListener(null);
    viewShopNowBtn = null;
  }
}
