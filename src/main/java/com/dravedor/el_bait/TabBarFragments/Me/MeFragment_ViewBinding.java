/*
 * Connects MeFragment to its inflated layout for ButterKnife. The constructor looks up each bound
 * id, casts the view into the matching fragment field and, for the twelve clickable ids, installs
 * a listener that forwards to MeFragment.OnClickView. unbind undoes both steps and can run only
 * once per binding. The private View fields exist so unbind can detach listeners after the
 * fragment's fields are cleared.
 */
package com.dravedor.el_bait.TabBarFragments.Me;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravedor.el_bait.R;
import com.mikhaellopez.circularimageview.CircularImageView;

/**
 * ButterKnife.bind(this, view) in MeFragment.onCreateView creates this object. It keeps a
 * reference to the fragment until unbind.
 */
public class MeFragment_ViewBinding implements Unbinder {
  /**
   * A null value marks the binding as already cleared. unbind checks it first.
   */
  private MeFragment target;

  /**
   * Each clickable view is kept here, apart from the fragment field, so unbind can remove its
   * listener.
   */
  private View aboutDeveloperRLView;

  private View changeCountryRLView;

  private View sigOutRLView;

  private View helpRLView;

  private View editProfileRLView;

  private View myOrdersRLView;

  private View loginRLView;

  private View changeLanguageRLView;

  private View returnsLLView;

  private View addressesRLView;

  private View wishListRLView;

  private View termsAndConditionsTVView;

  /**
   * source is the inflated layout root. Any required id missing from it stops construction with an
   * exception, leaving the remaining fields unset.
   */
  public MeFragment_ViewBinding(final MeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException when the id is absent. The description string
    // names the field and method for that message.
    view = Utils.findRequiredView(source, R.id.AboutDeveloperRLID, "field 'AboutDeveloperRL' and method 'OnClickView'");
    // castView throws if the found view is not a RelativeLayout, the declared type of the field.
    target.AboutDeveloperRL = Utils.castView(view, R.id.AboutDeveloperRLID, "field 'AboutDeveloperRL'", RelativeLayout.class);
    aboutDeveloperRLView = view;
    // ButterKnife's debouncing listener ignores a click that arrives before the previous click's
    // re-enable has run on the main thread. A double tap therefore opens one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view. OnClickView picks its branch from p0's id.
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.changeCountryRLID, "field 'changeCountryRL' and method 'OnClickView'");
    target.changeCountryRL = Utils.castView(view, R.id.changeCountryRLID, "field 'changeCountryRL'", RelativeLayout.class);
    changeCountryRLView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    // Bound whether or not onCreateView later hides this row.
    view = Utils.findRequiredView(source, R.id.SigOutRLID, "field 'SigOutRL' and method 'OnClickView'");
    target.SigOutRL = Utils.castView(view, R.id.SigOutRLID, "field 'SigOutRL'", RelativeLayout.class);
    sigOutRLView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.HelpRLID, "field 'HelpRL' and method 'OnClickView'");
    target.HelpRL = Utils.castView(view, R.id.HelpRLID, "field 'HelpRL'", RelativeLayout.class);
    helpRLView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.EditProfileRLID, "field 'EditProfileRL' and method 'OnClickView'");
    target.EditProfileRL = Utils.castView(view, R.id.EditProfileRLID, "field 'EditProfileRL'", RelativeLayout.class);
    editProfileRLView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    // Cast to LinearLayout to match the MyOrders_RL field. A different view type in the layout
    // would throw here.
    view = Utils.findRequiredView(source, R.id.MyOrders_RLID, "field 'MyOrders_RL' and method 'OnClickView'");
    target.MyOrders_RL = Utils.castView(view, R.id.MyOrders_RLID, "field 'MyOrders_RL'", LinearLayout.class);
    myOrdersRLView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.LoginRLID, "field 'LoginRL' and method 'OnClickView'");
    target.LoginRL = Utils.castView(view, R.id.LoginRLID, "field 'LoginRL'", RelativeLayout.class);
    loginRLView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    // This id has no "ID" suffix, unlike most others. The layout must use the same name.
    view = Utils.findRequiredView(source, R.id.changeLanguageRL, "field 'changeLanguageRL' and method 'OnClickView'");
    target.changeLanguageRL = Utils.castView(view, R.id.changeLanguageRL, "field 'changeLanguageRL'", RelativeLayout.class);
    changeLanguageRLView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    // LinearLayout, as declared for ReturnsLL.
    view = Utils.findRequiredView(source, R.id.ReturnsLLID, "field 'ReturnsLL' and method 'OnClickView'");
    target.ReturnsLL = Utils.castView(view, R.id.ReturnsLLID, "field 'ReturnsLL'", LinearLayout.class);
    returnsLLView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.AddressesRLID, "field 'AddressesRL' and method 'OnClickView'");
    target.AddressesRL = Utils.castView(view, R.id.AddressesRLID, "field 'AddressesRL'", RelativeLayout.class);
    addressesRLView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    // The wish list row is a LinearLayout, like orders and returns.
    view = Utils.findRequiredView(source, R.id.WishListRLID, "field 'WishListRL' and method 'OnClickView'");
    target.WishListRL = Utils.castView(view, R.id.WishListRLID, "field 'WishListRL'", LinearLayout.class);
    wishListRLView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    // Views without click handling use findRequiredViewAsType, which does the lookup and cast in
    // one call.
    target.AddressArrowIV = Utils.findRequiredViewAsType(source, R.id.AddressArrowIVID, "field 'AddressArrowIV'", ImageView.class);
    target.profileArrowIV = Utils.findRequiredViewAsType(source, R.id.profileArrowIVID, "field 'profileArrowIV'", ImageView.class);
    target.ChangeLanguageArrowIV = Utils.findRequiredViewAsType(source, R.id.ChangeLanguageArrowIVID, "field 'ChangeLanguageArrowIV'", ImageView.class);
    target.helpArrowIV = Utils.findRequiredViewAsType(source, R.id.helpArrowIVID, "field 'helpArrowIV'", ImageView.class);
    target.aboutDeveloperArrowIV = Utils.findRequiredViewAsType(source, R.id.aboutDeveloperArrowIVID, "field 'aboutDeveloperArrowIV'", ImageView.class);
    target.signOutArrowIV = Utils.findRequiredViewAsType(source, R.id.signOutArrowIVID, "field 'signOutArrowIV'", ImageView.class);
    target.userNameTV = Utils.findRequiredViewAsType(source, R.id.userNameTV, "field 'userNameTV'", TextView.class);
    target.loginArrowIV = Utils.findRequiredViewAsType(source, R.id.loginArrowIV, "field 'loginArrowIV'", ImageView.class);
    target.accountImg = Utils.findRequiredViewAsType(source, R.id.accountImg, "field 'accountImg'", CircularImageView.class);
    // The privacy policy text is bound but gets no listener, since its id is not in OnClickView's
    // @OnClick list.
    target.PrivacyPolicyTV = Utils.findRequiredViewAsType(source, R.id.PrivacyPolicyTVID, "field 'PrivacyPolicyTV'", TextView.class);
    // The terms text view is the only clickable binding that is a TextView.
    view = Utils.findRequiredView(source, R.id.TermsAndConditionsTVID, "field 'TermsAndConditionsTV' and method 'OnClickView'");
    target.TermsAndConditionsTV = Utils.castView(view, R.id.TermsAndConditionsTVID, "field 'TermsAndConditionsTV'", TextView.class);
    termsAndConditionsTVView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    // These three feed onCreateView: the version label, the country name and the mirrored arrow.
    target.VersionTV = Utils.findRequiredViewAsType(source, R.id.VersionTVID, "field 'VersionTV'", TextView.class);
    target.CountryNameTV = Utils.findRequiredViewAsType(source, R.id.CountryNameTVID, "field 'CountryNameTV'", TextView.class);
    target.ChangeCountryArrowIV = Utils.findRequiredViewAsType(source, R.id.ChangeCountryArrowIVID, "field 'ChangeCountryArrowIV'", ImageView.class);
  }

  @Override
  public void unbind() {
    MeFragment target = this.target;
    // A second call throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding no longer holds the fragment even if a later step
    // throws.
    this.target = null;

    // After this, every bound field of MeFragment is null. Code that touches them must run only
    // while the binding is in place.
    target.AboutDeveloperRL = null;
    target.changeCountryRL = null;
    target.SigOutRL = null;
    target.HelpRL = null;
    target.EditProfileRL = null;
    target.MyOrders_RL = null;
    target.LoginRL = null;
    target.changeLanguageRL = null;
    target.ReturnsLL = null;
    target.AddressesRL = null;
    target.WishListRL = null;
    target.AddressArrowIV = null;
    target.profileArrowIV = null;
    target.ChangeLanguageArrowIV = null;
    target.helpArrowIV = null;
    target.aboutDeveloperArrowIV = null;
    target.signOutArrowIV = null;
    target.userNameTV = null;
    target.loginArrowIV = null;
    target.accountImg = null;
    target.PrivacyPolicyTV = null;
    target.TermsAndConditionsTV = null;
    target.VersionTV = null;
    target.CountryNameTV = null;
    target.ChangeCountryArrowIV = null;

    // Removing each listener drops the anonymous listener, which captures target. The views then
    // no longer reference the fragment.
    aboutDeveloperRLView.setOnClickListener(null);
    aboutDeveloperRLView = null;
    changeCountryRLView.setOnClickListener(null);
    changeCountryRLView = null;
    sigOutRLView.setOnClickListener(null);
    sigOutRLView = null;
    helpRLView.setOnClickListener(null);
    helpRLView = null;
    editProfileRLView.setOnClickListener(null);
    editProfileRLView = null;
    myOrdersRLView.setOnClickListener(null);
    myOrdersRLView = null;
    loginRLView.setOnClickListener(null);
    loginRLView = null;
    changeLanguageRLView.setOnClickListener(null);
    changeLanguageRLView = null;
    returnsLLView.setOnClickListener(null);
    returnsLLView = null;
    addressesRLView.setOnClickListener(null);
    addressesRLView = null;
    wishListRLView.setOnClickListener(null);
    wishListRLView = null;
    // The last of the twelve clickable views. Each is detached and then released.
    termsAndConditionsTVView.setOnClickListener(null);
    termsAndConditionsTVView = null;
  }
}
