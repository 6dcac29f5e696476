/*
 * Binds the Explore screen's views to ExploreFragment fields and sends taps on the four "see all"
 * texts and on the search icon to the fragment's single OnClickView method. The constructor finds
 * each view by id in the fragment's root and casts it to the field's type. It also keeps each of
 * the five clickable views in a private field, because unbind needs them to detach the listeners
 * after it has nulled the fragment's fields. OnClickView receives the tapped view, so it has to
 * tell the five apart from that argument. unbind may run once; a second call throws.
 */
package com.dravedor.el_bait.TabBarFragments.Explore;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravedor.el_bait.R;

public class ExploreFragment_ViewBinding implements Unbinder {
  private ExploreFragment target;

  /**
   * These five fields hold the clickable views apart from the fragment, so unbind can still detach
   * their listeners after clearing the fragment's own fields.
   */
  private View viewSeeAllCategoryTVID;

  private View viewSeeAllBestSellingTVID;

  private View viewSeeAllElectronicsTVID;

  private View viewSeeAllFashionTVID;

  private View viewSearchIVID;

  @UiThread
  public ExploreFragment_ViewBinding(final ExploreFragment target, View source) {
    this.target = target;

    // One local is reused for each clickable view: findRequiredView checks that it exists,
    // castView checks its type, and that same instance is stored and given the listener.
    View view;
    target.DealsRV = Utils.findRequiredViewAsType(source, R.id.DealsRVID, "field 'DealsRV'", RecyclerView.class);
    target.CategoriesRV = Utils.findRequiredViewAsType(source, R.id.CategoriesRVID, "field 'CategoriesRV'", RecyclerView.class);
    target.BestSellerRV = Utils.findRequiredViewAsType(source, R.id.BestSellerRVID, "field 'BestSellerRV'", RecyclerView.class);
    target.ElectronicsRV = Utils.findRequiredViewAsType(source, R.id.ElectronicsRVID, "field 'ElectronicsRV'", RecyclerView.class);
    target.FashionRV = Utils.findRequiredViewAsType(source, R.id.FashionRVID, "field 'FashionRV'", RecyclerView.class);
    target.DiscountPercentTV = Utils.findRequiredViewAsType(source, R.id.DiscountPercentTVID, "field 'DiscountPercentTV'", TextView.class);
    // The description names both the field and OnClickView, so an error for a missing view
    // mentions both uses.
    view = Utils.findRequiredView(source, R.id.SeeAllCategoryTVID, "field 'SeeAllCategoryTV' and method 'OnClickView'");
    target.SeeAllCategoryTV = Utils.castView(view, R.id.SeeAllCategoryTVID, "field 'SeeAllCategoryTV'", TextView.class);
    viewSeeAllCategoryTVID = view;
    // DebouncingOnClickListener keeps rapid repeated taps from each reaching OnClickView; doClick
    // passes the tapped view through unchanged.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.SeeAllBestSellingTVID, "field 'SeeAllBestSellingTV' and method 'OnClickView'");
    target.SeeAllBestSellingTV = Utils.castView(view, R.id.SeeAllBestSellingTVID, "field 'SeeAllBestSellingTV'", TextView.class);
    viewSeeAllBestSellingTVID = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.SeeAllElectronicsTVID, "field 'SeeAllElectronicsTV' and method 'OnClickView'");
    target.SeeAllElectronicsTV = Utils.castView(view, R.id.SeeAllElectronicsTVID, "field 'SeeAllElectronicsTV'", TextView.class);
    viewSeeAllElectronicsTVID = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.SeeAllFashionTVID, "field 'SeeAllFashionTV' and method 'OnClickView'");
    target.SeeAllFashionTV = Utils.castView(view, R.id.SeeAllFashionTVID, "field 'SeeAllFashionTV'", TextView.class);
    viewSeeAllFashionTVID = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    // MainLoadingRL gets no listener, so unlike the clickable views it has no private copy.
    target.MainLoadingRL = Utils.findRequiredViewAsType(source, R.id.MainLoadingRLID, "field 'MainLoadingRL'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.SearchIVID, "field 'SearchIV' and method 'OnClickView'");
    target.SearchIV = Utils.castView(view, R.id.SearchIVID, "field 'SearchIV'", ImageView.class);
    viewSearchIVID = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    // The four section layouts are plain fields with no listeners; only the fragment keeps them.
    target.CategoryLL = Utils.findRequiredViewAsType(source, R.id.CategoryLLID, "field 'CategoryLL'", LinearLayout.class);
    target.BestSellerLL = Utils.findRequiredViewAsType(source, R.id.BestSellerLLID, "field 'BestSellerLL'", LinearLayout.class);
    target.ElectronicsLL = Utils.findRequiredViewAsType(source, R.id.ElectronicsLLID, "field 'ElectronicsLL'", LinearLayout.class);
    target.FashionLL = Utils.findRequiredViewAsType(source, R.id.FashionLLID, "field 'FashionLL'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExploreFragment target = this.target;
    // The local copy keeps target usable for the nulling below, while clearing this.target makes
    // any later unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment's fields are cleared first; the listener views held here are handled after
    // them.
    target.DealsRV = null;
    target.CategoriesRV = null;
    target.BestSellerRV = null;
    target.ElectronicsRV = null;
    target.FashionRV = null;
    target.DiscountPercentTV = null;
    target.SeeAllCategoryTV = null;
    target.SeeAllBestSellingTV = null;
    target.SeeAllElectronicsTV = null;
    target.SeeAllFashionTV = null;
    target.MainLoadingRL = null;
    target.SearchIV = null;
    target.CategoryLL = null;
    target.BestSellerLL = null;
    target.ElectronicsLL = null;
    target.FashionLL = null;

    // Setting each listener to null removes the view's reference to its anonymous listener, which
    // holds target. Without it, a view kept alive elsewhere would keep the fragment reachable.
    viewSeeAllCategoryTVID.setOnClickListener(null);
    viewSeeAllCategoryTVID = null;
    viewSeeAllBestSellingTVID.setOnClickListener(null);
    viewSeeAllBestSellingTVID = null;
    viewSeeAllElectronicsTVID.setOnClickListener(null);
    viewSeeAllElectronicsTVID = null;
    viewSeeAllFashionTVID.setOnClickListener(null);
    viewSeeAllFashionTVID = null;
    viewSearchIVID.setOnClickListener(null);
    viewSearchIVID = null;
  }
}
