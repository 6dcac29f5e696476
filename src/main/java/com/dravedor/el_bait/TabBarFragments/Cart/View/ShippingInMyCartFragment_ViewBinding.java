/*
 * Connects a ShippingInMyCartFragment to the views of its layout. The constructor looks each view
 * up by id in source and stores it in the matching fragment field. It gives four views (promo code
 * button, add-address row, back arrow, checkout row) click listeners that all call the fragment's
 * one OnClickView method. Those four views are also kept here, because unbind needs them later to
 * detach the listeners. unbind clears the fragment's fields and this object's references, and it
 * works only once.
 */
package com.dravedor.el_bait.TabBarFragments.Cart.View;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravedor.el_bait.R;

public class ShippingInMyCartFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind; a null value marks the bindings as already
   * released.
   */
  private ShippingInMyCartFragment target;

  /**
   * Kept only so unbind can remove this view's listener; the other three view fields below serve
   * the same purpose.
   */
  private View promoCodeButtonView;

  private View addNewAddressLLView;

  private View backArrowIVView;

  private View checkOutButtonLLView;

  public ShippingInMyCartFragment_ViewBinding(final ShippingInMyCartFragment target, View source) {
    this.target = target;

    // If the view is missing or has another type, the lookup fails at once with the quoted
    // description in its message, so a layout without this id cannot bind.
    target.ListAddressRV = Utils.findRequiredViewAsType(source, R.id.ListAddressRVID, "field 'ListAddressRV'", RecyclerView.class);
    View view;
    // For clickable views the lookup and the type check are split: findRequiredView gets a plain
    // View to attach the listener to, and castView then checks that it is a Button for the field.
    view = Utils.findRequiredView(source, R.id.PromoCodeButtonID, "field 'PromoCodeButton' and method 'OnClickView'");
    target.PromoCodeButton = Utils.castView(view, R.id.PromoCodeButtonID, "field 'PromoCodeButton'", Button.class);
    promoCodeButtonView = view;
    // The debouncing listener drops a click that comes right after one it has just handled, so a
    // quick double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four listeners call the same method with the clicked view, so OnClickView has to
        // tell them apart by its id.
        target.OnClickView(p0);
      }
    });
    target.PromoCodeET = Utils.findRequiredViewAsType(source, R.id.PromoCodeETID, "field 'PromoCodeET'", EditText.class);
    view = Utils.findRequiredView(source, R.id.AddNewAddressLLID, "field 'AddNewAddressLL' and method 'OnClickView'");
    target.AddNewAddressLL = Utils.castView(view, R.id.AddNewAddressLLID, "field 'AddNewAddressLL'", LinearLayout.class);
    addNewAddressLLView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    target.MainLoadingRL = Utils.findRequiredViewAsType(source, R.id.MainLoadingRLID, "field 'MainLoadingRL'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.BackArrowIVID, "field 'BackArrowIV' and method 'OnClickView'");
    target.BackArrowIV = Utils.castView(view, R.id.BackArrowIVID, "field 'BackArrowIV'", ImageView.class);
    backArrowIVView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.CheckOutButtonLLID, "field 'CheckOutButtonLL' and method 'OnClickView'");
    target.CheckOutButtonLL = Utils.castView(view, R.id.CheckOutButtonLLID, "field 'CheckOutButtonLL'", LinearLayout.class);
    checkOutButtonLLView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    target.SubtotalTV = Utils.findRequiredViewAsType(source, R.id.SubtotalTVID, "field 'SubtotalTV'", TextView.class);
    target.PromoCodeTV = Utils.findRequiredViewAsType(source, R.id.PromoCodeTVID, "field 'PromoCodeTV'", TextView.class);
    target.FreeShippingTV = Utils.findRequiredViewAsType(source, R.id.FreeShippingTVID, "field 'FreeShippingTV'", TextView.class);
    target.TotalPrice = Utils.findRequiredViewAsType(source, R.id.TotalPrice, "field 'TotalPrice'", TextView.class);
    target.QualificationRL = Utils.findRequiredViewAsType(source, R.id.QualificationRLID, "field 'QualificationRL'", RelativeLayout.class);
    target.QualifiedShippingTV = Utils.findRequiredViewAsType(source, R.id.QualifiedShippingTVID, "field 'QualifiedShippingTV'", TextView.class);
    target.InvalidPromoCodeTV = Utils.findRequiredViewAsType(source, R.id.InvalidPromoCodeTVID, "field 'InvalidPromoCodeTV'", TextView.class);
    // The field name does not follow the id here: shippingLayout is the view whose id is
    // FreeShippingRLID.
    target.shippingLayout = Utils.findRequiredViewAsType(source, R.id.FreeShippingRLID, "field 'shippingLayout'", RelativeLayout.class);
    target.PromoCodeLL = Utils.findRequiredViewAsType(source, R.id.PromoCodeLLID, "field 'PromoCodeLL'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ShippingInMyCartFragment target = this.target;
    // Reading target into a local and nulling the field before any clearing makes a second unbind
    // throw instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ListAddressRV = null;
    target.PromoCodeButton = null;
    target.PromoCodeET = null;
    target.AddNewAddressLL = null;
    target.MainLoadingRL = null;
    target.BackArrowIV = null;
    target.CheckOutButtonLL = null;
    target.SubtotalTV = null;
    target.PromoCodeTV = null;
    target.FreeShippingTV = null;
    target.TotalPrice = null;
    target.QualificationRL = null;
    target.QualifiedShippingTV = null;
    target.InvalidPromoCodeTV = null;
    target.shippingLayout = null;
    target.PromoCodeLL = null;

    // Each listener holds the fragment, so removing it stops the views from keeping a reference to
    // the unbound fragment.
    promoCodeButtonView.setOnClickListener(null);
    promoCodeButtonView = null;
    addNewAddressLLView.setOnClickListener(null);
    addNewAddressLLView = null;
    backArrowIVView.setOnClickListener(null);
    backArrowIVView = null;
    checkOutButtonLLView.setOnClickListener(null);
    checkOutButtonLLView = null;
  }
}
