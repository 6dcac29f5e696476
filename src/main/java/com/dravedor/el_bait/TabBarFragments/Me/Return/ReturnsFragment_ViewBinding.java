/*
 * Binds ReturnsFragment's RecyclerView field to MyReturnsOrdersRVID when constructed. unbind
 * clears that field and throws if called a second time.
 */
package com.dravedor.el_bait.TabBarFragments.Me.Return;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravedor.el_bait.R;

public class ReturnsFragment_ViewBinding implements Unbinder {
    private ReturnsFragment target;

    public ReturnsFragment_ViewBinding(ReturnsFragment target, View source) {
        this.target = target;

        // Fails at once if the id is missing or the view is not a RecyclerView.
        target.MyReturnsOrdersRV = Utils.findRequiredViewAsType(source, R.id.MyReturnsOrdersRVID, "field 'MyReturnsOrdersRV'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ReturnsFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.MyReturnsOrdersRV = null;
    }
}
