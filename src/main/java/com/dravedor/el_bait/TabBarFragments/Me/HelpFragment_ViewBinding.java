/*
 * Connects HelpFragment to its layout. The constructor finds each required view in source and
 * assigns it to the fragment's matching field. For the five clickable views it also installs a
 * listener that forwards to OnClickView, and it keeps references to those five views. unbind nulls
 * the fragment fields, removes those listeners and clears target, so a second call throws
 * IllegalStateException. The description strings name the field and method in the error
 * ButterKnife reports when a required view is missing from the layout.
 */
package com.dravedor.el_bait.TabBarFragments.Me;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravedor.el_bait.R;

public class HelpFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which also marks the bindings as cleared.
   */
  private HelpFragment target;

  /**
   * The five clickable views are kept only so unbind can detach their listeners.
   */
  private View closeHelpScreenView;

  private View callUsView;

  private View submitHelpView;

  private View closeHelpPopupView;

  private View thankYouView;

  public HelpFragment_ViewBinding(final HelpFragment target, View source) {
    this.target = target;

    // A reused temporary that holds each clickable view while its field and listener are set.
    View view;
    view = Utils.findRequiredView(source, R.id.CloseHelpScreenIVID, "field 'CloseHelpScreenIV' and method 'OnClickView'");
    target.CloseHelpScreenIV = Utils.castView(view, R.id.CloseHelpScreenIVID, "field 'CloseHelpScreenIV'", ImageView.class);
    closeHelpScreenView = view;
    // DebouncingOnClickListener drops rapid repeated clicks, so a double tap on submit does not
    // send twice through OnClickView.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClickView(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.CallUsTVID, "field 'CallUsTVID' and method 'OnClickView'");
    target.CallUsTVID = Utils.castView(view, R.id.CallUsTVID, "field 'CallUsTVID'", TextView.class);
    callUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClickView(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.SubmitHelpButtonID, "field 'SubmitHelpButton' and method 'OnClickView'");
    target.SubmitHelpButton = Utils.castView(view, R.id.SubmitHelpButtonID, "field 'SubmitHelpButton'", TextView.class);
    submitHelpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClickView(clickedView);
      }
    });
    // Views without click handlers are found and cast in one step.
    target.DetailsTV = Utils.findRequiredViewAsType(source, R.id.DetailsTVID, "field 'DetailsTV'", EditText.class);
    target.MainLoadingRL = Utils.findRequiredViewAsType(source, R.id.MainLoadingRLID, "field 'MainLoadingRL'", RelativeLayout.class);
    target.HelpPopupRL = Utils.findRequiredViewAsType(source, R.id.HelpPopupRLID, "field 'HelpPopupRL'", RelativeLayout.class);
    target.HelpContentPopupRL = Utils.findRequiredViewAsType(source, R.id.HelpContentPopupRLID, "field 'HelpContentPopupRL'", RelativeLayout.class);
    target.OrdersNumberSpinner = Utils.findRequiredViewAsType(source, R.id.OrdersNumberSpinnerID, "field 'OrdersNumberSpinner'", Spinner.class);
    view = Utils.findRequiredView(source, R.id.CloseHelpPopupIVID, "field 'CloseHelpPopupIV' and method 'OnClickView'");
    target.CloseHelpPopupIV = Utils.castView(view, R.id.CloseHelpPopupIVID, "field 'CloseHelpPopupIV'", ImageView.class);
    closeHelpPopupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClickView(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ThankYouTVID, "field 'ThankYouTV' and method 'OnClickView'");
    target.ThankYouTV = Utils.castView(view, R.id.ThankYouTVID, "field 'ThankYouTV'", TextView.class);
    thankYouView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClickView(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    HelpFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the field resets, so any later unbind call hits the exception
    // above.
    this.target = null;

    target.CloseHelpScreenIV = null;
    target.CallUsTVID = null;
    target.SubmitHelpButton = null;
    target.DetailsTV = null;
    target.MainLoadingRL = null;
    target.HelpPopupRL = null;
    target.HelpContentPopupRL = null;
    target.OrdersNumberSpinner = null;
    target.CloseHelpPopupIV = null;
    target.ThankYouTV = null;

    // Removing the listeners drops the anonymous classes that capture the fragment, and then the
    // stored views are released.
    closeHelpScreenView.setOnClickListener(null);
    closeHelpScreenView = null;
    callUsView.setOnClickListener(null);
    callUsView = null;
    submitHelpView.setOnClickListener(null);
    submitHelpView = null;
    closeHelpPopupView.setOnClickListener(null);
    closeHelpPopupView = null;
    thankYouView.setOnClickListener(null);
    thankYouView = null;
  }
}
