/*
 * Binds and clears the eight view fields of WishListAdapter's row holder. Each field is looked up
 * by id in the row view that ButterKnife passes in. The fields are package-private, so this class
 * can assign them directly.
 */
package com.dravedor.el_bait.TabBarFragments.Me.Adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravedor.el_bait.R;

public class WishListAdapter$AddedItemsDetailsViewHolder_ViewBinding implements Unbinder {
  private WishListAdapter.AddedItemsDetailsViewHolder target;

  /**
   * Every lookup is required: if the row layout lacks any of the eight ids, or one has the wrong
   * view type, construction throws before the holder is used.
   */
  public WishListAdapter$AddedItemsDetailsViewHolder_ViewBinding(
      WishListAdapter.AddedItemsDetailsViewHolder target, View source) {
    this.target = target;

    target.ProductImg = Utils.findRequiredViewAsType(source, R.id.ProductImgID, "field 'ProductImg'", ImageView.class);
    target.ProductNameTV = Utils.findRequiredViewAsType(source, R.id.ProductNameTVID, "field 'ProductNameTV'", TextView.class);
    target.ProductPriceTV = Utils.findRequiredViewAsType(source, R.id.ProductPriceTVID, "field 'ProductPriceTV'", TextView.class);
    target.CurrencyOfProductTV = Utils.findRequiredViewAsType(source, R.id.CurrencyOfProductTVID, "field 'CurrencyOfProductTV'", TextView.class);
    target.PriceBeforeTV = Utils.findRequiredViewAsType(source, R.id.PriceBeforeTVID, "field 'PriceBeforeTV'", TextView.class);
    // TagsRV receives the nested horizontal tag list in WishListAdapter.onBindViewHolder.
    target.TagsRV = Utils.findRequiredViewAsType(source, R.id.TagsRVID, "field 'TagsRV'", RecyclerView.class);
    target.removeBtnLL = Utils.findRequiredViewAsType(source, R.id.removeBtnLLID, "field 'removeBtnLL'", LinearLayout.class);
    target.MoveToCartLL = Utils.findRequiredViewAsType(source, R.id.MoveToCartLLID, "field 'MoveToCartLL'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    WishListAdapter.AddedItemsDetailsViewHolder target = this.target;
    // unbind may run only once; the target is nulled so a repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field lets the views be released even while the holder object is still
    // referenced.
    target.ProductImg = null;
    target.ProductNameTV = null;
    target.ProductPriceTV = null;
    target.CurrencyOfProductTV = null;
    target.PriceBeforeTV = null;
    target.TagsRV = null;
    target.removeBtnLL = null;
    target.MoveToCartLL = null;
  }
}
