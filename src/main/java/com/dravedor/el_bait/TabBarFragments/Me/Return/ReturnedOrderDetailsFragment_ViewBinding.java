/*
 * Wires ReturnedOrderDetailsFragment to its layout. The constructor looks up each view by id and
 * casts the two that have fragment fields. It gives all three a debounced click listener that
 * forwards the clicked view. Each view is also kept here so that unbind can detach its listener.
 * unbind clears the fragment fields and listeners and may run only once.
 */
package com.dravedor.el_bait.TabBarFragments.Me.Return;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravedor.el_bait.R;

/**
 * Binds HelpLL and ArrowBackIV. Clicks on HelpLL, the back arrow and CloseCancelOrderPopupIVID all
 * go to onViewClicked.
 */
public class ReturnedOrderDetailsFragment_ViewBinding implements Unbinder {
    private ReturnedOrderDetailsFragment target;

    private View viewArrowBackIVID;
    private View viewCloseCancelOrderPopupIVID;
    private View viewHelpLLID;

    public ReturnedOrderDetailsFragment_ViewBinding(final ReturnedOrderDetailsFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent from the given view tree, so the layout must
        // contain all three ids.
        view = Utils.findRequiredView(source, R.id.HelpLLID, "field 'HelpLL' and method 'onViewClicked'");
        target.HelpLL = Utils.castView(view, R.id.HelpLLID, "field 'HelpLL'", LinearLayout.class);
        viewHelpLLID = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ArrowBackIVID, "field 'ArrowBackIV' and method 'onViewClicked'");
        target.ArrowBackIV = Utils.castView(view, R.id.ArrowBackIVID, "field 'ArrowBackIV'", ImageView.class);
        viewArrowBackIVID = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // This view has no fragment field, so the reference kept here is its only handle for
        // unbind.
        view = Utils.findRequiredView(source, R.id.CloseCancelOrderPopupIVID, "method 'onViewClicked'");
        viewCloseCancelOrderPopupIVID = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ReturnedOrderDetailsFragment target = this.target;
        // A repeated call sees target as null and throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.HelpLL = null;
        target.ArrowBackIV = null;

        // Removing the listeners stops the views from holding the fragment through the anonymous
        // listener objects.
        viewArrowBackIVID.setOnClickListener(null);
        viewArrowBackIVID = null;
        viewCloseCancelOrderPopupIVID.setOnClickListener(null);
        viewCloseCancelOrderPopupIVID = null;
        viewHelpLLID.setOnClickListener(null);
        viewHelpLLID = null;
    }
}
