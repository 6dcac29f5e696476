/*
 * Binds CountryActivity's views. The constructor finds the list, the loading layout and the button
 * in the source view (the window's decor view by default), throws if a view is missing or has the
 * wrong type, and sends button clicks to OnClickView through a debouncing listener. unbind clears
 * these fields and the click listener.
 */
package com.dravedor.el_bait.AppActivities;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravedor.el_bait.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class CountryActivity_ViewBinding implements Unbinder {
  private CountryActivity target;

  private View chooseCountryButtonView;

  public CountryActivity_ViewBinding(CountryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CountryActivity_ViewBinding(final CountryActivity target, View source) {
    this.target = target;

    View view;
    target.CountryListRV = Utils.findRequiredViewAsType(source, R.id.CountryListRVID, "field 'CountryListRV'", XRecyclerView.class);
    target.MainLoadingRL = Utils.findRequiredViewAsType(source, R.id.MainLoadingRLID, "field 'MainLoadingRL'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ChooseCountryButtonID, "field 'ChooseCountryButton' and method 'OnClickView'");
    target.ChooseCountryButton = Utils.castView(view, R.id.ChooseCountryButtonID, "field 'ChooseCountryButton'", Button.class);
    chooseCountryButtonView = view;
    // The debouncing listener ignores rapid repeat clicks before it calls OnClickView.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClickView(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    CountryActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.CountryListRV = null;
    target.MainLoadingRL = null;
    target.ChooseCountryButton = null;

    // Removing the listener drops its reference to the activity.
    chooseCountryButtonView.setOnClickListener(null);
    chooseCountryButtonView = null;
  }
}
