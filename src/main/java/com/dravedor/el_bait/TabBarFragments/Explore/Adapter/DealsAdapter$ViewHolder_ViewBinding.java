/*
 * Binds the background layout, discount text, image and name views of one deal row to
 * DealsAdapter.ViewHolder, and clears them in unbind. Each lookup requires the id to exist in the
 * row and the view to have the field's type; otherwise binding throws with the field named.
 */
package com.dravedor.el_bait.TabBarFragments.Explore.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravedor.el_bait.R;

public class DealsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DealsAdapter.ViewHolder target;

  @UiThread
  public DealsAdapter$ViewHolder_ViewBinding(DealsAdapter.ViewHolder target, View source) {
    this.target = target;

    target.MainBgRL = Utils.findRequiredViewAsType(source, R.id.MainBgRLID, "field 'MainBgRL'", RelativeLayout.class);
    target.DiscountPercentTV = Utils.findRequiredViewAsType(source, R.id.DiscountPercentTVID, "field 'DiscountPercentTV'", TextView.class);
    target.ProductImg = Utils.findRequiredViewAsType(source, R.id.ProductImgID, "field 'ProductImg'", ImageView.class);
    target.ProductNameTV = Utils.findRequiredViewAsType(source, R.id.ProductNameTVID, "field 'ProductNameTV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DealsAdapter.ViewHolder target = this.target;
    // Clearing target first turns a repeated unbind into an IllegalStateException instead of a
    // second pass.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.MainBgRL = null;
    target.DiscountPercentTV = null;
    target.ProductImg = null;
    target.ProductNameTV = null;
  }
}
