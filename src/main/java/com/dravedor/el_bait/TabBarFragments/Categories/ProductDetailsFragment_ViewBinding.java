/*
 * Wires the views of a product details layout to ProductDetailsFragment and sends clicks from nine
 * of them to the fragment's OnClickView. The constructor finds each view by id under the source
 * view, casts it and stores it in a fragment field. These include third-party widgets such as a
 * dots indicator, a rating bar and a custom wrapping view pager. Clickable views are also kept in
 * private fields so unbind can detach their listeners after the fragment's fields are cleared.
 * unbind may be called only once; it nulls all fields and listeners, and a repeat call throws.
 */
package com.dravedor.el_bait.TabBarFragments.Categories;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.dravedor.el_bait.R;
import com.dravedor.el_bait.TabBarFragments.Categories.Adapters.DynamicHeightWrappingViewPager;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

/**
 * Holds no state beyond the fragment and the clickable views, and both exist only until unbind.
 */
public class ProductDetailsFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null means the bindings are gone and a further unbind
   * must fail.
   */
  private ProductDetailsFragment target;

  /**
   * One private reference per clickable view, needed because unbind nulls the fragment's copies
   * before it detaches listeners; checkEmailView has no fragment copy at all.
   */
  private View decrementItemIVView;

  private View incrementItemIVView;

  private View addToCartLLView;

  private View closeCheckAccountIVView;

  private View shareIVView;

  private View closeIVView;

  private View likeImageView;

  private View numberOfReviewsTVView;

  private View checkEmailView;

  public ProductDetailsFragment_ViewBinding(final ProductDetailsFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException when the id is missing or the view is not
    // of the requested type, and any fields set earlier stay set on the fragment.
    target.ProductImgViewPager = Utils.findRequiredViewAsType(source, R.id.ProductImgViewPagerID, "field 'ProductImgViewPager'", ViewPager.class);
    // The requested class here comes from a third-party library, so the layout must declare this
    // exact widget or a subclass for the cast to succeed.
    target.indicator = Utils.findRequiredViewAsType(source, R.id.dots_indicator, "field 'indicator'", DotsIndicator.class);
    target.ExtraDetailsRV = Utils.findRequiredViewAsType(source, R.id.ExtraDetailsRVID, "field 'ExtraDetailsRV'", RecyclerView.class);
    target.SimilarItemRV = Utils.findRequiredViewAsType(source, R.id.SimilarItemRVID, "field 'SimilarItemRV'", RecyclerView.class);
    target.ProductNameTV = Utils.findRequiredViewAsType(source, R.id.ProductNameTVID, "field 'ProductNameTV'", TextView.class);
    target.ProductPriceTV = Utils.findRequiredViewAsType(source, R.id.ProductPriceTVID, "field 'ProductPriceTV'", TextView.class);
    target.CurrencyTV = Utils.findRequiredViewAsType(source, R.id.CurrencyTVID, "field 'CurrencyTV'", TextView.class);
    target.PriceBeforeTV = Utils.findRequiredViewAsType(source, R.id.PriceBeforeTVID, "field 'PriceBeforeTV'", TextView.class);
    target.QuantityTV = Utils.findRequiredViewAsType(source, R.id.QuantityTVID, "field 'QuantityTV'", TextView.class);
    // Fetched as a plain view first, then cast, so one reference can be stored on the fragment,
    // kept privately and given a click listener.
    view = Utils.findRequiredView(source, R.id.DecrementItemIVID, "field 'DecrementItemIV' and method 'OnClickView'");
    target.DecrementItemIV = Utils.castView(view, R.id.DecrementItemIVID, "field 'DecrementItemIV'", ImageView.class);
    decrementItemIVView = view;
    // The listener captures target and forwards to OnClickView, which must branch on the clicked
    // view's id, since the quantity, cart, share, close, like, review and email controls all share
    // it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.IncrementItemIVID, "field 'IncrementItemIV' and method 'OnClickView'");
    target.IncrementItemIV = Utils.castView(view, R.id.IncrementItemIVID, "field 'IncrementItemIV'", ImageView.class);
    incrementItemIVView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.AddToCartLLID, "field 'AddToCartLL' and method 'OnClickView'");
    target.AddToCartLL = Utils.castView(view, R.id.AddToCartLLID, "field 'AddToCartLL'", LinearLayout.class);
    addToCartLLView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    // The email entry, its container and its card are bound without listeners; only the close icon
    // and the check_email view below react to taps.
    target.editTextTextEmailAddress = Utils.findRequiredViewAsType(source, R.id.editTextTextEmailAddress, "field 'editTextTextEmailAddress'", EditText.class);
    target.CheckEmailRL = Utils.findRequiredViewAsType(source, R.id.CheckEmailRLID, "field 'CheckEmailRL'", RelativeLayout.class);
    target.emailCard = Utils.findRequiredViewAsType(source, R.id.emailCard, "field 'emailCard'", CardView.class);
    view = Utils.findRequiredView(source, R.id.closeCheckAccountIVID, "field 'closeCheckAccountIV' and method 'OnClickView'");
    target.closeCheckAccountIV = Utils.castView(view, R.id.closeCheckAccountIVID, "field 'closeCheckAccountIV'", ImageView.class);
    closeCheckAccountIVView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ShareIVID, "field 'ShareIV' and method 'OnClickView'");
    target.ShareIV = Utils.castView(view, R.id.ShareIVID, "field 'ShareIV'", ImageView.class);
    shareIVView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.CloseIVID, "field 'CloseIV' and method 'OnClickView'");
    target.CloseIV = Utils.castView(view, R.id.CloseIVID, "field 'CloseIV'", ImageView.class);
    closeIVView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    // Bound after several click bindings but independent of them; the order of lookups affects
    // only which fields are already set if a later lookup throws.
    target.MainLoadingRL = Utils.findRequiredViewAsType(source, R.id.MainLoadingRLID, "field 'MainLoadingRL'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.LikeImageID, "field 'LikeImage' and method 'OnClickView'");
    target.LikeImage = Utils.castView(view, R.id.LikeImageID, "field 'LikeImage'", ImageView.class);
    likeImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    target.RatingRide = Utils.findRequiredViewAsType(source, R.id.RatingRideID, "field 'RatingRide'", MaterialRatingBar.class);
    view = Utils.findRequiredView(source, R.id.NumberOfReviewsTVID, "field 'NumberOfReviewsTV' and method 'OnClickView'");
    target.NumberOfReviewsTV = Utils.castView(view, R.id.NumberOfReviewsTVID, "field 'NumberOfReviewsTV'", TextView.class);
    numberOfReviewsTVView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    target.ProductOptionsRV = Utils.findRequiredViewAsType(source, R.id.ProductOptionsRVID, "field 'ProductOptionsRV'", RecyclerView.class);
    target.SoldByTV = Utils.findRequiredViewAsType(source, R.id.SoldByTVID, "field 'SoldByTV'", TextView.class);
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tablayout'", TabLayout.class);
    target.VatInclusiveTV = Utils.findRequiredViewAsType(source, R.id.VatInclusiveTVID, "field 'VatInclusiveTV'", TextView.class);
    // Cast to the project's DynamicHeightWrappingViewPager rather than ViewPager, so the
    // pagerTabBar element must be that class or a subclass.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.pagerTabBar, "field 'viewPager'", DynamicHeightWrappingViewPager.class);
    // The description names only a method: this view is bound for clicks but never stored on the
    // fragment, so checkEmailView is its only reference here.
    view = Utils.findRequiredView(source, R.id.check_email, "method 'OnClickView'");
    checkEmailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ProductDetailsFragment target = this.target;
    // A second unbind finds target null and throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a failure partway through unbind still marks the bindings as cleared.
    this.target = null;

    // All twenty-seven fragment fields set in the constructor are nulled, which releases the views
    // of the old hierarchy.
    target.ProductImgViewPager = null;
    target.indicator = null;
    target.ExtraDetailsRV = null;
    target.SimilarItemRV = null;
    target.ProductNameTV = null;
    target.ProductPriceTV = null;
    target.CurrencyTV = null;
    target.PriceBeforeTV = null;
    target.QuantityTV = null;
    target.DecrementItemIV = null;
    target.IncrementItemIV = null;
    target.AddToCartLL = null;
    target.editTextTextEmailAddress = null;
    target.CheckEmailRL = null;
    target.emailCard = null;
    target.closeCheckAccountIV = null;
    target.ShareIV = null;
    target.CloseIV = null;
    target.MainLoadingRL = null;
    target.LikeImage = null;
    target.RatingRide = null;
    target.NumberOfReviewsTV = null;
    target.ProductOptionsRV = null;
    target.SoldByTV = null;
    target.tablayout = null;
    target.VatInclusiveTV = null;
    target.viewPager = null;

    // Listener removal comes after field clearing and relies on the private references, the only
    // route left to these views.
    decrementItemIVView.setOnClickListener(null);
    decrementItemIVView = null;
    incrementItemIVView.setOnClickListener(null);
    incrementItemIVView = null;
    addToCartLLView.setOnClickListener(null);
    addToCartLLView = null;
    closeCheckAccountIVView.setOnClickListener(null);
    closeCheckAccountIVView = null;
    shareIVView.setOnClickListener(null);
    shareIVView = null;
    closeIVView.setOnClickListener(null);
    closeIVView = null;
    likeImageView.setOnClickListener(null);
    likeImageView = null;
    numberOfReviewsTVView.setOnClickListener(null);
    numberOfReviewsTVView = null;
    // check_email is detached like the rest even though it never had a fragment field.
    checkEmailView.setOnClickListener(null);
    checkEmailView = null;
  }
}
