/*
 * Connects MainActivity's view fields to the views in its layout and sends taps on eleven of them
 * to the activity's single OnClickView handler. The constructor looks up each view by id, casts it
 * to the field's type and stores it on the target. For each clickable view it also keeps its own
 * reference, so that unbind can later detach the listener. unbind reverses the whole process: it
 * drops the target, nulls every field it filled and removes each listener. It may be called only
 * once per binding object.
 */
package com.dravedor.el_bait.AppActivities;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dravedor.el_bait.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields this binding fills. unbind sets it to null, and that null is how a
   * second unbind call is detected and rejected.
   */
  private MainActivity target;

  /**
   * Each clickable view is held here as well as on the target, because unbind nulls the target's
   * fields before it removes the listeners and still needs a handle on these views.
   */
  private View viewMyCartButton;

  private View viewCloseLogoutPopupIVID;

  private View viewNoLogoutButton;

  private View viewYesLogoutButton;

  private View viewCloseCheckAccountIVID;

  private View viewCheck_email;

  private View viewMajorButtonUpdateID;

  private View viewLaterUpdateButtonID;

  private View viewMinorUpdateButtonID;

  private View viewChooseCountryButtonID;

  private View viewChangeCountryCloseIVID;

  /**
   * Binds against the window's decor view, so the activity's layout must already be in the window
   * when this runs. Otherwise the first required lookup throws.
   */
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws if the id is absent from source, and the quoted description names
   * the field, and the method if there is one, in that error. Views with a handler are first found
   * as plain Views, so that the same object can be cast into the field and also given a listener.
   */
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.MyCartButton, "field 'MyCartButton' and method 'OnClickView'");
    target.MyCartButton = Utils.castView(view, R.id.MyCartButton, "field 'MyCartButton'", FloatingActionButton.class);
    viewMyCartButton = view;
    // Every listener in this constructor forwards to the same OnClickView method, which must tell
    // the views apart by the clicked view's id. DebouncingOnClickListener ignores a repeat tap
    // that arrives before the main thread has finished handling the first, so a double tap on,
    // say, MyCartButton reaches OnClickView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // target here is the final constructor parameter captured by the anonymous listener, not
        // the field. The listener therefore keeps the activity reachable from the view until
        // unbind removes it.
        target.OnClickView(clickedView);
      }
    });
    // Views without a click handler are found and cast in one step, since no separate View
    // reference is needed for them later.
    target.LogoutRL = Utils.findRequiredViewAsType(source, R.id.LogoutRLID, "field 'LogoutRL'", RelativeLayout.class);
    target.LogoutContentRL = Utils.findRequiredViewAsType(source, R.id.LogoutContentRLID, "field 'LogoutContentRL'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.CloseLogoutPopupIVID, "field 'CloseLogoutPopupIV' and method 'OnClickView'");
    target.CloseLogoutPopupIV = Utils.castView(view, R.id.CloseLogoutPopupIVID, "field 'CloseLogoutPopupIV'", ImageView.class);
    viewCloseLogoutPopupIVID = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClickView(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.NoLogoutButton, "field 'NoLogoutButton' and method 'OnClickView'");
    target.NoLogoutButton = Utils.castView(view, R.id.NoLogoutButton, "field 'NoLogoutButton'", Button.class);
    viewNoLogoutButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClickView(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.YesLogoutButton, "field 'YesLogoutButton' and method 'OnClickView'");
    target.YesLogoutButton = Utils.castView(view, R.id.YesLogoutButton, "field 'YesLogoutButton'", Button.class);
    viewYesLogoutButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClickView(clickedView);
      }
    });
    target.navigation = Utils.findRequiredViewAsType(source, R.id.bottomNavigation, "field 'navigation'", BottomNavigationView.class);
    target.CheckEmailRL = Utils.findRequiredViewAsType(source, R.id.CheckEmailRLID, "field 'CheckEmailRL'", RelativeLayout.class);
    target.emailCard = Utils.findRequiredViewAsType(source, R.id.emailCard, "field 'emailCard'", CardView.class);
    view = Utils.findRequiredView(source, R.id.closeCheckAccountIVID, "field 'closeCheckAccountIV' and method 'OnClickView'");
    target.closeCheckAccountIV = Utils.castView(view, R.id.closeCheckAccountIVID, "field 'closeCheckAccountIV'", ImageView.class);
    viewCloseCheckAccountIVID = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClickView(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.check_email, "field 'check_email' and method 'OnClickView'");
    target.check_email = Utils.castView(view, R.id.check_email, "field 'check_email'", ImageButton.class);
    viewCheck_email = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClickView(clickedView);
      }
    });
    target.editTextTextEmailAddress = Utils.findRequiredViewAsType(source, R.id.editTextTextEmailAddress, "field 'editTextTextEmailAddress'", EditText.class);
    target.MainLoadingRL = Utils.findRequiredViewAsType(source, R.id.MainLoadingRLID, "field 'MainLoadingRL'", RelativeLayout.class);
    target.MajorRL = Utils.findRequiredViewAsType(source, R.id.MajorRLID, "field 'MajorRL'", RelativeLayout.class);
    target.MinorRL = Utils.findRequiredViewAsType(source, R.id.MinorRLID, "field 'MinorRL'", RelativeLayout.class);
    // Major and minor update buttons, plus the "later" button, all go to OnClickView like the
    // rest. Their order among these bindings has no effect, because each binding only reads source
    // and writes its own field.
    view = Utils.findRequiredView(source, R.id.MajorButtonUpdateID, "field 'MajorButtonUpdate' and method 'OnClickView'");
    target.MajorButtonUpdate = Utils.castView(view, R.id.MajorButtonUpdateID, "field 'MajorButtonUpdate'", Button.class);
    viewMajorButtonUpdateID = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClickView(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.LaterUpdateButtonID, "field 'LaterUpdateButton' and method 'OnClickView'");
    target.LaterUpdateButton = Utils.castView(view, R.id.LaterUpdateButtonID, "field 'LaterUpdateButton'", Button.class);
    viewLaterUpdateButtonID = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClickView(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.MinorUpdateButtonID, "field 'MinorUpdateButton' and method 'OnClickView'");
    target.MinorUpdateButton = Utils.castView(view, R.id.MinorUpdateButtonID, "field 'MinorUpdateButton'", Button.class);
    viewMinorUpdateButtonID = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClickView(clickedView);
      }
    });
    target.PleaseSignInTV = Utils.findRequiredViewAsType(source, R.id.PleaseSignInTVID, "field 'PleaseSignInTV'", TextView.class);
    target.WelcomeText = Utils.findRequiredViewAsType(source, R.id.WelcomeText, "field 'WelcomeText'", TextView.class);
    target.EmailAddressTV = Utils.findRequiredViewAsType(source, R.id.EmailAddressTVID, "field 'EmailAddressTV'", TextView.class);
    target.LogOutConfirmationTV = Utils.findRequiredViewAsType(source, R.id.LogOutConfirmationTVID, "field 'LogOutConfirmationTV'", TextView.class);
    // The layout must declare this id as an XRecyclerView or a subclass, or castView throws while
    // binding.
    target.CountryListRV = Utils.findRequiredViewAsType(source, R.id.CountryListRVID, "field 'CountryListRV'", XRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ChooseCountryButtonID, "field 'ChooseCountryButton' and method 'OnClickView'");
    target.ChooseCountryButton = Utils.castView(view, R.id.ChooseCountryButtonID, "field 'ChooseCountryButton'", Button.class);
    viewChooseCountryButtonID = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClickView(clickedView);
      }
    });
    target.ChangeCountryRL = Utils.findRequiredViewAsType(source, R.id.ChangeCountryRLID, "field 'ChangeCountryRL'", RelativeLayout.class);
    // Bound as a LinearLayout, not a RelativeLayout. castView throws at bind time if the layout
    // declares another type for this id.
    target.ChangeCountryContentRL = Utils.findRequiredViewAsType(source, R.id.ChangeCountryContentRLID, "field 'ChangeCountryContentRL'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ChangeCountryCloseIVID, "field 'ChangeCountryCloseIV' and method 'OnClickView'");
    target.ChangeCountryCloseIV = Utils.castView(view, R.id.ChangeCountryCloseIVID, "field 'ChangeCountryCloseIV'", ImageView.class);
    viewChangeCountryCloseIVID = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClickView(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying to a local and nulling the field before any other work makes a second call fail fast
    // with IllegalStateException instead of clearing again.
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the target's fields drops the activity's references to the view hierarchy. Any later
    // use of one of them inside the activity fails with a NullPointerException rather than acting
    // on a detached view.
    target.MyCartButton = null;
    target.LogoutRL = null;
    target.LogoutContentRL = null;
    target.CloseLogoutPopupIV = null;
    target.NoLogoutButton = null;
    target.YesLogoutButton = null;
    target.navigation = null;
    target.CheckEmailRL = null;
    target.emailCard = null;
    target.closeCheckAccountIV = null;
    target.check_email = null;
    target.editTextTextEmailAddress = null;
    target.MainLoadingRL = null;
    target.MajorRL = null;
    target.MinorRL = null;
    target.MajorButtonUpdate = null;
    target.LaterUpdateButton = null;
    target.MinorUpdateButton = null;
    target.PleaseSignInTV = null;
    target.WelcomeText = null;
    target.EmailAddressTV = null;
    target.LogOutConfirmationTV = null;
    target.CountryListRV = null;
    target.ChooseCountryButton = null;
    target.ChangeCountryRL = null;
    target.ChangeCountryContentRL = null;
    target.ChangeCountryCloseIV = null;

    // Listeners are cleared through the saved View references because the target fields were
    // nulled above. Removing each anonymous listener also drops the reference it holds to the
    // activity.
    viewMyCartButton.setOnClickListener(null);
    viewMyCartButton = null;
    viewCloseLogoutPopupIVID.setOnClickListener(null);
    viewCloseLogoutPopupIVID = null;
    viewNoLogoutButton.setOnClickListener(null);
    viewNoLogoutButton = null;
    viewYesLogoutButton.setOnClickListener(null);
    viewYesLogoutButton = null;
    viewCloseCheckAccountIVID.setOnClickListener(null);
    viewCloseCheckAccountIVID = null;
    viewCheck_email.setOnClickListener(null);
    viewCheck_email = null;
    viewMajorButtonUpdateID.setOnClickListener(null);
    viewMajorButtonUpdateID = null;
    viewLaterUpdateButtonID.setOnClickListener(null);
    viewLaterUpdateButtonID = null;
    viewMinorUpdateButtonID.setOnClickListener(null);
    viewMinorUpdateButtonID = null;
    viewChooseCountryButtonID.setOnClickListener(null);
    viewChooseCountryButtonID = null;
    viewChangeCountryCloseIVID.setOnClickListener(null);
    viewChangeCountryCloseIVID = null;
  }
}
