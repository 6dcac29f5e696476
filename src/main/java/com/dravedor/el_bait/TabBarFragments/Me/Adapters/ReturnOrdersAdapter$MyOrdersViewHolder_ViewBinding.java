/*
 * Finds the details row of a returned-order card inside a root view and stores it in a
 * ReturnOrdersAdapter.MyOrdersViewHolder. Unbind clears it and works only once, throwing if called
 * again.
 */
package com.dravedor.el_bait.TabBarFragments.Me.Adapters;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravedor.el_bait.R;

public class ReturnOrdersAdapter$MyOrdersViewHolder_ViewBinding implements Unbinder {
  private ReturnOrdersAdapter.MyOrdersViewHolder target;

  @UiThread
  public ReturnOrdersAdapter$MyOrdersViewHolder_ViewBinding(
      ReturnOrdersAdapter.MyOrdersViewHolder target, View source) {
    this.target = target;

    target.detailsLLO = Utils.findRequiredViewAsType(source, R.id.detailsLLO, "field 'detailsLLO'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReturnOrdersAdapter.MyOrdersViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.detailsLLO = null;
  }
}
