/*
 * Fills the five view fields of one review row's AllReviewsAdapter.ViewHolder with the views found
 * under the given source view, and clears them again on unbind. Utils.findRequiredViewAsType
 * throws if an id is absent or holds a view of another type, so a row layout lacking any of these
 * ids fails when the binding is built, not later when a field is first used.
 */
package com.dravedor.el_bait.TabBarFragments.Categories.Adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravedor.el_bait.R;
import com.mikhaellopez.circularimageview.CircularImageView;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class AllReviewsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AllReviewsAdapter.ViewHolder target;

  public AllReviewsAdapter$ViewHolder_ViewBinding(AllReviewsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ReviewerNameTV = Utils.findRequiredViewAsType(source, R.id.ReviewerNameTVID, "field 'ReviewerNameTV'", TextView.class);
    target.RatingProduct = Utils.findRequiredViewAsType(source, R.id.RatingProductID, "field 'RatingProduct'", MaterialRatingBar.class);
    target.accountImg = Utils.findRequiredViewAsType(source, R.id.accountImg, "field 'accountImg'", CircularImageView.class);
    target.SubmittedDateTV = Utils.findRequiredViewAsType(source, R.id.SubmittedDateTVID, "field 'SubmittedDateTV'", TextView.class);
    target.ReviewTextTV = Utils.findRequiredViewAsType(source, R.id.ReviewTextTVID, "field 'ReviewTextTV'", TextView.class);
  }

  @Override
  public void unbind() {
    AllReviewsAdapter.ViewHolder target = this.target;
    // Unbinding works only once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ReviewerNameTV = null;
    target.RatingProduct = null;
    target.accountImg = null;
    target.SubmittedDateTV = null;
    target.ReviewTextTV = null;
  }
}
