/*
 * Attaches the card, image and name views of a category row to a MainCategoriesAdapter.ViewHolder
 * and detaches them on unbind. The constructor fills the three fields from the row view by id and
 * type. unbind checks that the binding is still live, forgets the holder, then nulls the fields.
 */
package com.dravedor.el_bait.TabBarFragments.Categories.Adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravedor.el_bait.R;

public class MainCategoriesAdapter$ViewHolder_ViewBinding implements Unbinder {
    private MainCategoriesAdapter.ViewHolder target;

    @UiThread
    public MainCategoriesAdapter$ViewHolder_ViewBinding(MainCategoriesAdapter.ViewHolder target, View source) {
        this.target = target;

        target.MainCardView = Utils.findRequiredViewAsType(source, R.id.MainCardViewID, "field 'MainCardView'", CardView.class);
        target.CategoryImg = Utils.findRequiredViewAsType(source, R.id.CategoryImgID, "field 'CategoryImg'", ImageView.class);
        target.CategoryNameTV = Utils.findRequiredViewAsType(source, R.id.CategoryNameTVID, "field 'CategoryNameTV'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MainCategoriesAdapter.ViewHolder target = this.target;
        // Calling unbind twice throws, because the first call sets the target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.MainCardView = null;
        target.CategoryImg = null;
        target.CategoryNameTV = null;
    }
}
