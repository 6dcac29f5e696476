/*
 * Looks up the image, name, quantity and divider views of one order-summary row and stores them in
 * the holder. unbind nulls them and throws if it is called a second time.
 */
package com.dravedor.el_bait.TabBarFragments.Me.Adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravedor.el_bait.R;

public class ItemsInOrdersAdapter$AddedItemsViewHolder_ViewBinding implements Unbinder {
  private ItemsInOrdersAdapter.AddedItemsViewHolder target;

  @UiThread
  public ItemsInOrdersAdapter$AddedItemsViewHolder_ViewBinding(
      ItemsInOrdersAdapter.AddedItemsViewHolder target, View source) {
    this.target = target;

    // Typed lookups throw when the id is missing or when the view has another class.
    target.itemIV = Utils.findRequiredViewAsType(source, R.id.itemIV, "field 'itemIV'", ImageView.class);
    target.itemNameTV = Utils.findRequiredViewAsType(source, R.id.itemNameTV, "field 'itemNameTV'", TextView.class);
    target.quantityTV = Utils.findRequiredViewAsType(source, R.id.quantityTV, "field 'quantityTV'", TextView.class);
    // The divider is kept as a plain View, so it is found without a type check.
    target.divider = Utils.findRequiredView(source, R.id.ViewID, "field 'divider'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ItemsInOrdersAdapter.AddedItemsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemIV = null;
    target.itemNameTV = null;
    target.quantityTV = null;
    target.divider = null;
  }
}
