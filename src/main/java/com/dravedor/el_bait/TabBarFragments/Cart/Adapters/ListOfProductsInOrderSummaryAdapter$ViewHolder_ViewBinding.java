/*
 * Binds a ViewHolder of the order-summary list to its row views and releases them later. The
 * constructor looks up each view by id in the row and stores it in the holder's fields; unbind
 * clears those fields and may be called only once.
 */
package com.dravedor.el_bait.TabBarFragments.Cart.Adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravedor.el_bait.R;

public class ListOfProductsInOrderSummaryAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder whose fields this binding fills; unbind sets it to null, which marks the binding as
     * used up.
     */
    private ListOfProductsInOrderSummaryAdapter.ViewHolder target;

    public ListOfProductsInOrderSummaryAdapter$ViewHolder_ViewBinding(ListOfProductsInOrderSummaryAdapter.ViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from the row or the view has another
        // type; the quoted field name goes into that error.
        target.ProductImg = Utils.findRequiredViewAsType(source, R.id.ProductImgID, "field 'ProductImg'", ImageView.class);
        target.ProductNameTV = Utils.findRequiredViewAsType(source, R.id.ProductNameTVID, "field 'ProductNameTV'", TextView.class);
        target.QuantityTV = Utils.findRequiredViewAsType(source, R.id.QuantityTVID, "field 'QuantityTV'", TextView.class);
        target.ProductPriceTV = Utils.findRequiredViewAsType(source, R.id.ProductPriceTVID, "field 'ProductPriceTV'", TextView.class);
        target.CurrencyOfProductTV = Utils.findRequiredViewAsType(source, R.id.CurrencyOfProductTVID, "field 'CurrencyOfProductTV'", TextView.class);
        target.SeparatorView = Utils.findRequiredView(source, R.id.SeparatorViewID, "field 'SeparatorView'");
    }

    @Override
    public void unbind() {
        ListOfProductsInOrderSummaryAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ProductImg = null;
        target.ProductNameTV = null;
        target.QuantityTV = null;
        target.ProductPriceTV = null;
        target.CurrencyOfProductTV = null;
        target.SeparatorView = null;
    }
}
