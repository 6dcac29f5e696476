/*
 * Binds the image and name views of one category tile to CategoriesAdapter.ViewHolder, and clears
 * them in unbind; a missing or wrongly typed view makes binding throw with the field's name in the
 * message.
 */
package com.dravedor.el_bait.TabBarFragments.Explore.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravedor.el_bait.R;

public class CategoriesAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CategoriesAdapter.ViewHolder target;

  @UiThread
  public CategoriesAdapter$ViewHolder_ViewBinding(CategoriesAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ProductImg = Utils.findRequiredViewAsType(source, R.id.ProductImgID, "field 'ProductImg'", ImageView.class);
    target.ProductNameTV = Utils.findRequiredViewAsType(source, R.id.ProductNameTVID, "field 'ProductNameTV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CategoriesAdapter.ViewHolder target = this.target;
    // Clearing target before the fields makes a second unbind throw rather than run twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ProductImg = null;
    target.ProductNameTV = null;
  }
}
