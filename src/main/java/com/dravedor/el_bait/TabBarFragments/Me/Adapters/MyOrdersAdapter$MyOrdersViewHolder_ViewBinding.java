/*
 * Looks up each view of an order card inside a given root view, stores it in the matching field of
 * a MyOrdersAdapter.MyOrdersViewHolder, and clears those fields again on unbind. The constructor
 * does every lookup at once, so the holder's fields can be used as soon as it returns. Unbind
 * nulls each field it set and drops its own reference, which makes each instance single-use. Every
 * field assigned here must exist on the holder with a type the lookup result can be assigned to.
 */
package com.dravedor.el_bait.TabBarFragments.Me.Adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravedor.el_bait.R;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class MyOrdersAdapter$MyOrdersViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. It is set in the constructor and nulled by unbind, which treats the null
   * as its already-unbound marker.
   */
  private MyOrdersAdapter.MyOrdersViewHolder target;

  @UiThread
  public MyOrdersAdapter$MyOrdersViewHolder_ViewBinding(MyOrdersAdapter.MyOrdersViewHolder target,
      View source) {
    this.target = target;

    // Each lookup searches source for the id and casts the result to the class given. A missing id
    // or a view of another type fails at once with an exception whose message uses the quoted
    // field description, so a layout change shows up when the card is built rather than later.
    target.orderID = Utils.findRequiredViewAsType(source, R.id.orderIDTV, "field 'orderID'", TextView.class);
    target.addedItemsRV = Utils.findRequiredViewAsType(source, R.id.addedItemsRV, "field 'addedItemsRV'", RecyclerView.class);
    target.priceTV = Utils.findRequiredViewAsType(source, R.id.priceTV, "field 'priceTV'", TextView.class);
    target.dateTV = Utils.findRequiredViewAsType(source, R.id.dateTV, "field 'dateTV'", TextView.class);
    target.orderItemLLO = Utils.findRequiredViewAsType(source, R.id.orderItemLLO, "field 'orderItemLLO'", CardView.class);
    target.detailsLLO = Utils.findRequiredViewAsType(source, R.id.detailsLLO, "field 'detailsLLO'", LinearLayout.class);
    // FirstLineView and firstLineViewID below come from two separate ids, FirstLineViewID and
    // firstLineViewID, which differ only in letter case. These plain lookups return a View with no
    // cast.
    target.FirstLineView = Utils.findRequiredView(source, R.id.FirstLineViewID, "field 'FirstLineView'");
    target.processingIV = Utils.findRequiredViewAsType(source, R.id.processingIVID, "field 'processingIV'", ImageView.class);
    target.detailsArrowIV = Utils.findRequiredViewAsType(source, R.id.detailsArrowIV, "field 'detailsArrowIV'", ImageView.class);
    target.firstLineViewID = Utils.findRequiredView(source, R.id.firstLineViewID, "field 'firstLineViewID'");
    target.processingTV = Utils.findRequiredViewAsType(source, R.id.processingTV, "field 'processingTV'", TextView.class);
    target.secondLineFirstPartViewID = Utils.findRequiredView(source, R.id.secondLineFirstPartViewID, "field 'secondLineFirstPartViewID'");
    target.secondLineViewID = Utils.findRequiredView(source, R.id.secondLineViewID, "field 'secondLineViewID'");
    target.ThirdStep = Utils.findRequiredViewAsType(source, R.id.ThirdStep, "field 'ThirdStep'", ImageView.class);
    target.shippedTV = Utils.findRequiredViewAsType(source, R.id.shippedTV, "field 'shippedTV'", TextView.class);
    target.thirdLineFirstPartViewID = Utils.findRequiredView(source, R.id.thirdLineFirstPartViewID, "field 'thirdLineFirstPartViewID'");
    target.thirdLineViewID = Utils.findRequiredView(source, R.id.thirdLineViewID, "field 'thirdLineViewID'");
    target.fourthStep = Utils.findRequiredViewAsType(source, R.id.fourthStep, "field 'fourthStep'", ImageView.class);
    target.deliveredTV = Utils.findRequiredViewAsType(source, R.id.deliveredTV, "field 'deliveredTV'", TextView.class);
    target.RatingLL = Utils.findRequiredViewAsType(source, R.id.RatingLLID, "field 'RatingLL'", LinearLayout.class);
    target.RatingProduct = Utils.findRequiredViewAsType(source, R.id.RatingProductID, "field 'RatingProduct'", MaterialRatingBar.class);
    // orderTV is read from the id orderedTV, not from an id matching its field name.
    target.orderTV = Utils.findRequiredViewAsType(source, R.id.orderedTV, "field 'orderTV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local before the check so the field can be cleared first while the nulling below
    // still reaches the holder.
    MyOrdersAdapter.MyOrdersViewHolder target = this.target;
    // A second call finds target already null and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every view field lets the holder stop referencing the card's views.
    target.orderID = null;
    target.addedItemsRV = null;
    target.priceTV = null;
    target.dateTV = null;
    target.orderItemLLO = null;
    target.detailsLLO = null;
    target.FirstLineView = null;
    target.processingIV = null;
    target.detailsArrowIV = null;
    target.firstLineViewID = null;
    target.processingTV = null;
    target.secondLineFirstPartViewID = null;
    target.secondLineViewID = null;
    target.ThirdStep = null;
    target.shippedTV = null;
    target.thirdLineFirstPartViewID = null;
    target.thirdLineViewID = null;
    target.fourthStep = null;
    target.deliveredTV = null;
    target.RatingLL = null;
    target.RatingProduct = null;
    target.orderTV = null;
  }
}
