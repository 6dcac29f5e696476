/*
 * Wires a SearchFragment to views found under a source view when the binding is built, and
 * detaches them in unbind(). Each required lookup fails at once if its id is missing or has the
 * wrong type, and the error message names the field. The four clickable views are also kept in
 * this binding's own fields. unbind() clears the target's fields first and then takes the
 * listeners off these kept views. A binding can be unbound only once.
 */
package com.dravedor.el_bait.TabBarFragments.Search.Views;

import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.dravedor.el_bait.R;

/**
 * Binds the search screen's views and routes clicks on the clear-recent text, the close icon
 * and the email popup's two buttons to OnClickView. unbind() undoes both.
 */
public class SearchFragment_ViewBinding implements Unbinder {
  private SearchFragment target;

  /**
   * These four views are held apart from target, so unbind() can still reach them after it has
   * nulled target's fields.
   */
  private View viewCheck_email;

  private View viewCloseCheckAccountIVID;

  private View viewCloseSearchScreenIVID;

  private View viewClearRecentSearchTVID;

  /**
   * The source's layout must already be inflated. Lookups run in the order written, and a missing
   * required id stops binding at that point, leaving later fields unset.
   */
  public SearchFragment_ViewBinding(final SearchFragment target, View source) {
    this.target = target;

    // Reused for each clickable view: it is found, cast into the target's field, then given its
    // listener.
    View view;
    target.editTextTextEmailAddress = Utils.findRequiredViewAsType(source, R.id.editTextTextEmailAddress, "field 'editTextTextEmailAddress'", EditText.class);
    view = Utils.findRequiredView(source, R.id.check_email, "field 'check_email' and method 'OnClickView'");
    target.check_email = Utils.castView(view, R.id.check_email, "field 'check_email'", ImageButton.class);
    viewCheck_email = view;
    // ButterKnife's debouncing listener drops a click that arrives before the reset queued by the
    // last click has run on the main thread, so two quick taps reach OnClickView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on, so OnClickView tells the four sources apart by their ids.
        target.OnClickView(p0);
      }
    });
    target.CheckEmailRL = Utils.findRequiredViewAsType(source, R.id.CheckEmailRLID, "field 'CheckEmailRL'", RelativeLayout.class);
    target.emailCard = Utils.findRequiredViewAsType(source, R.id.emailCard, "field 'emailCard'", CardView.class);
    view = Utils.findRequiredView(source, R.id.closeCheckAccountIVID, "field 'closeCheckAccountIV' and method 'OnClickView'");
    target.closeCheckAccountIV = Utils.castView(view, R.id.closeCheckAccountIVID, "field 'closeCheckAccountIV'", ImageView.class);
    viewCloseCheckAccountIVID = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.CloseSearchScreenIVID, "field 'CloseSearchScreenIV' and method 'OnClickView'");
    target.CloseSearchScreenIV = Utils.castView(view, R.id.CloseSearchScreenIVID, "field 'CloseSearchScreenIV'", ImageView.class);
    viewCloseSearchScreenIVID = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    target.SearchResultLL = Utils.findRequiredViewAsType(source, R.id.SearchResultLLID, "field 'SearchResultLL'", LinearLayout.class);
    target.SearchLL = Utils.findRequiredViewAsType(source, R.id.SearchLLID, "field 'SearchLL'", LinearLayout.class);
    target.RecentSearchRV = Utils.findRequiredViewAsType(source, R.id.RecentSearchRVID, "field 'RecentSearchRV'", XRecyclerView.class);
    target.RecentSearchET = Utils.findRequiredViewAsType(source, R.id.RecentSearchETID, "field 'RecentSearchET'", EditText.class);
    target.categoriesGV = Utils.findRequiredViewAsType(source, R.id.categoriesGV, "field 'categoriesGV'", GridView.class);
    target.MainLoadingRL = Utils.findRequiredViewAsType(source, R.id.MainLoadingRLID, "field 'MainLoadingRL'", RelativeLayout.class);
    target.NumberOfResultTV = Utils.findRequiredViewAsType(source, R.id.NumberOfResultTVID, "field 'NumberOfResultTV'", TextView.class);
    // This view has no field on the target, only the click handler, so it is found without a cast
    // and only kept here.
    view = Utils.findRequiredView(source, R.id.ClearRecentSearchTVID, "method 'OnClickView'");
    viewClearRecentSearchTVID = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Takes a local copy, then nulls this.target, so a second call throws instead of clearing the
    // fields again.
    SearchFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field on the fragment is nulled, so the fragment no longer refers to the views
    // of this binding.
    target.editTextTextEmailAddress = null;
    target.check_email = null;
    target.CheckEmailRL = null;
    target.emailCard = null;
    target.closeCheckAccountIV = null;
    target.CloseSearchScreenIV = null;
    target.SearchResultLL = null;
    target.SearchLL = null;
    target.RecentSearchRV = null;
    target.RecentSearchET = null;
    target.categoriesGV = null;
    target.MainLoadingRL = null;
    target.NumberOfResultTV = null;

    // Listeners are removed through the kept views, because the target's matching fields are
    // already null at this point.
    viewCheck_email.setOnClickListener(null);
    viewCheck_email = null;
    viewCloseCheckAccountIVID.setOnClickListener(null);
    viewCloseCheckAccountIVID = null;
    viewCloseSearchScreenIVID.setOnClickListener(null);
    viewCloseSearchScreenIVID = null;
    viewClearRecentSearchTVID.setOnClickListener(null);
    viewClearRecentSearchTVID = null;
  }
}
