/*
 * Wires the views of a category product list layout to ListProductAttachedToCategoryFragment and
 * sends clicks from seven of them to the fragment's OnClickView. The constructor looks up each
 * view by id under the source view, casts it to the declared type and writes it into a field of
 * the fragment. For each clickable view it also keeps a private reference, so unbind can detach
 * that view's listener later. unbind runs once after construction: it clears every fragment field
 * and listener, and a second call throws.
 */
package com.dravedor.el_bait.TabBarFragments.Categories;

import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravedor.el_bait.R;

/**
 * Writes directly into the fragment's view fields, so those fields are set only between
 * construction and unbind.
 */
public class ListProductAttachedToCategoryFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound, kept until unbind; a null value is how unbind detects that the
   * bindings were already cleared.
   */
  private ListProductAttachedToCategoryFragment target;

  /**
   * These private copies of the clickable views exist because unbind nulls the fragment's fields
   * before it removes listeners, so it needs its own handles to reach the views.
   */
  private View backArrowIVView;

  private View noAvailableProductsBtnView;

  private View filterLLView;

  private View resetFilterButtonView;

  private View applyFilterButtonView;

  private View filterSliderResultRLView;

  private View searchRLView;

  public ListProductAttachedToCategoryFragment_ViewBinding(
      final ListProductAttachedToCategoryFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException, quoting the description string, when
    // the id is absent or the view has another type. Fields assigned before the failure stay set
    // on the fragment: a layout without SearchRLID fails only at the last lookup, after fourteen
    // fields are filled.
    target.categoriesGV = Utils.findRequiredViewAsType(source, R.id.categoriesGV, "field 'categoriesGV'", GridView.class);
    target.MainLoadingRL = Utils.findRequiredViewAsType(source, R.id.MainLoadingRLID, "field 'MainLoadingRL'", RelativeLayout.class);
    // The lookup and the cast are separate so the same raw view can be stored, cast into the field
    // and given a listener; the description names both the field and the click method for error
    // messages.
    view = Utils.findRequiredView(source, R.id.BackArrowIVID, "field 'BackArrowIV' and method 'OnClickView'");
    target.BackArrowIV = Utils.castView(view, R.id.BackArrowIVID, "field 'BackArrowIV'", ImageView.class);
    backArrowIVView = view;
    // The anonymous listener captures target, so the view holds the fragment through it until
    // unbind removes it. Rapid repeated clicks are collapsed, so a double tap does not call
    // OnClickView twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    target.NumberOfResultTV = Utils.findRequiredViewAsType(source, R.id.NumberOfResultTVID, "field 'NumberOfResultTV'", TextView.class);
    target.NoProductInListSCV = Utils.findRequiredViewAsType(source, R.id.NoProductInListSCVID, "field 'NoProductInListSCV'", ScrollView.class);
    // Every clickable view here routes to the same OnClickView, so the fragment has to tell them
    // apart by the id of the view it receives.
    view = Utils.findRequiredView(source, R.id.NoAvailableProductsBtn, "field 'NoAvailableProductsBtn' and method 'OnClickView'");
    target.NoAvailableProductsBtn = Utils.castView(view, R.id.NoAvailableProductsBtn, "field 'NoAvailableProductsBtn'", Button.class);
    noAvailableProductsBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.FilterLLID, "field 'FilterLL' and method 'OnClickView'");
    target.FilterLL = Utils.castView(view, R.id.FilterLLID, "field 'FilterLL'", LinearLayout.class);
    filterLLView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    target.FilterSliderRV = Utils.findRequiredViewAsType(source, R.id.FilterSliderRVID, "field 'FilterSliderRV'", RecyclerView.class);
    target.FilterSliderGV = Utils.findRequiredViewAsType(source, R.id.FilterSliderGV, "field 'FilterSliderGV'", GridView.class);
    view = Utils.findRequiredView(source, R.id.ResetFilterButtonID, "field 'ResetFilterButton' and method 'OnClickView'");
    target.ResetFilterButton = Utils.castView(view, R.id.ResetFilterButtonID, "field 'ResetFilterButton'", Button.class);
    resetFilterButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ApplyFilterButtonID, "field 'ApplyFilterButton' and method 'OnClickView'");
    target.ApplyFilterButton = Utils.castView(view, R.id.ApplyFilterButtonID, "field 'ApplyFilterButton'", Button.class);
    applyFilterButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.FilterSliderResultRLID, "field 'FilterSliderResultRL' and method 'OnClickView'");
    target.FilterSliderResultRL = Utils.castView(view, R.id.FilterSliderResultRLID, "field 'FilterSliderResultRL'", RelativeLayout.class);
    filterSliderResultRLView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    // The cast is to LinearLayout, so the element with this id in the layout must be a
    // LinearLayout or a subclass, otherwise construction throws.
    target.ContentOfFilterRL = Utils.findRequiredViewAsType(source, R.id.ContentOfFilterRLID, "field 'ContentOfFilterRL'", LinearLayout.class);
    target.PriceRangeRV = Utils.findRequiredViewAsType(source, R.id.PriceRangeRVID, "field 'PriceRangeRV'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.SearchRLID, "field 'SearchRL' and method 'OnClickView'");
    target.SearchRL = Utils.castView(view, R.id.SearchRLID, "field 'SearchRL'", RelativeLayout.class);
    searchRLView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ListProductAttachedToCategoryFragment target = this.target;
    // Reading target into a local first and failing on null turns a second unbind into an explicit
    // error instead of a silent no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so even if a later step throws, a retry reports that the
    // bindings were already cleared.
    this.target = null;

    // Nulling the fields drops the fragment's references to views from the destroyed hierarchy.
    target.categoriesGV = null;
    target.MainLoadingRL = null;
    target.BackArrowIV = null;
    target.NumberOfResultTV = null;
    target.NoProductInListSCV = null;
    target.NoAvailableProductsBtn = null;
    target.FilterLL = null;
    target.FilterSliderRV = null;
    target.FilterSliderGV = null;
    target.ResetFilterButton = null;
    target.ApplyFilterButton = null;
    target.FilterSliderResultRL = null;
    target.ContentOfFilterRL = null;
    target.PriceRangeRV = null;
    target.SearchRL = null;

    // Removing each listener cuts the path from view to listener to fragment; the private fields
    // are used because the fragment's fields were already nulled above.
    backArrowIVView.setOnClickListener(null);
    backArrowIVView = null;
    noAvailableProductsBtnView.setOnClickListener(null);
    noAvailableProductsBtnView = null;
    filterLLView.setOnClickListener(null);
    filterLLView = null;
    resetFilterButtonView.setOnClickListener(null);
    resetFilterButtonView = null;
    applyFilterButtonView.setOnClickListener(null);
    applyFilterButtonView = null;
    filterSliderResultRLView.setOnClickListener(null);
    filterSliderResultRLView = null;
    searchRLView.setOnClickListener(null);
    searchRLView = null;
  }
}
