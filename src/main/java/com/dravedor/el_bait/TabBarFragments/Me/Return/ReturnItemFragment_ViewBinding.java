/*
 * Connects ReturnItemFragment's fields to its layout. The constructor finds ProductNameTV and the
 * back arrow by id and routes back-arrow clicks to OnClickView, with rapid repeats debounced.
 * unbind undoes this once, clearing the fields and the listener.
 */
package com.dravedor.el_bait.TabBarFragments.Me.Return;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravedor.el_bait.R;

public class ReturnItemFragment_ViewBinding implements Unbinder {
    private ReturnItemFragment target;

    private View viewArrowBackIVID;

    public ReturnItemFragment_ViewBinding(final ReturnItemFragment target, View source) {
        this.target = target;

        View view;
        target.ProductNameTV = Utils.findRequiredViewAsType(source, R.id.ProductNameTVID, "field 'ProductNameTV'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ArrowBackIVID, "field 'ArrowBackIV' and method 'OnClickView'");
        target.ArrowBackIV = Utils.castView(view, R.id.ArrowBackIVID, "field 'ArrowBackIV'", ImageView.class);
        // Kept so that unbind can still detach the click listener after the fragment's own field
        // is cleared.
        viewArrowBackIVID = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClickView(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ReturnItemFragment target = this.target;
        // A second unbind finds target already null and throws, so each binding is released
        // exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ProductNameTV = null;
        target.ArrowBackIV = null;

        viewArrowBackIVID.setOnClickListener(null);
        viewArrowBackIVID = null;
    }
}
