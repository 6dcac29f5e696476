/*
 * Binds a ViewHolder of the cart list to its row views, including the decrease, increase and
 * remove buttons, and releases them later. The constructor finds each view by id in the row and
 * stores it in the holder; unbind nulls the same fields.
 */
package com.dravedor.el_bait.TabBarFragments.Cart.Adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravedor.el_bait.R;

public class ListProductInMyCartAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder being bound; unbind sets it to null, so a second unbind throws IllegalStateException.
     */
    private ListProductInMyCartAdapter.ViewHolder target;

    public ListProductInMyCartAdapter$ViewHolder_ViewBinding(ListProductInMyCartAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent from the row or has a different view type, and
        // names the field in the message.
        target.DecreaseQuantityIV = Utils.findRequiredViewAsType(source, R.id.DecreaseQuantityIVID, "field 'DecreaseQuantityIV'", ImageView.class);
        target.IncreaseQuantityIV = Utils.findRequiredViewAsType(source, R.id.IncreaseQuantityIVID, "field 'IncreaseQuantityIV'", ImageView.class);
        target.ProductImg = Utils.findRequiredViewAsType(source, R.id.ProductImgID, "field 'ProductImg'", ImageView.class);
        target.ProductNameTV = Utils.findRequiredViewAsType(source, R.id.ProductNameTVID, "field 'ProductNameTV'", TextView.class);
        target.ProductSpecsTV = Utils.findRequiredViewAsType(source, R.id.ProductSpecsTVID, "field 'ProductSpecsTV'", TextView.class);
        target.TotalPrice = Utils.findRequiredViewAsType(source, R.id.TotalPrice, "field 'TotalPrice'", TextView.class);
        target.SupTotalCurrency = Utils.findRequiredViewAsType(source, R.id.SupTotalCurrency, "field 'SupTotalCurrency'", TextView.class);
        target.RemoveItemIV = Utils.findRequiredViewAsType(source, R.id.RemoveItemIVID, "field 'RemoveItemIV'", ImageView.class);
        target.QuantityTV = Utils.findRequiredViewAsType(source, R.id.QuantityTVID, "field 'QuantityTV'", TextView.class);
    }

    @Override
    public void unbind() {
        ListProductInMyCartAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the reference before the fields means the check above catches any later call to
        // unbind.
        this.target = null;

        target.DecreaseQuantityIV = null;
        target.IncreaseQuantityIV = null;
        target.ProductImg = null;
        target.ProductNameTV = null;
        target.ProductSpecsTV = null;
        target.TotalPrice = null;
        target.SupTotalCurrency = null;
        target.RemoveItemIV = null;
        target.QuantityTV = null;
    }
}
