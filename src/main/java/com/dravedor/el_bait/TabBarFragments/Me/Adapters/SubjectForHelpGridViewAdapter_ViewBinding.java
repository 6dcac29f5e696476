/*
 * Binds and clears the two view fields that ButterKnife.bind fills on
 * SubjectForHelpGridViewAdapter, looking each one up by id in the given cell view.
 */
package com.dravedor.el_bait.TabBarFragments.Me.Adapters;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravedor.el_bait.R;

public class SubjectForHelpGridViewAdapter_ViewBinding implements Unbinder {
  private SubjectForHelpGridViewAdapter target;

  public SubjectForHelpGridViewAdapter_ViewBinding(SubjectForHelpGridViewAdapter target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has the wrong type, and the
    // quoted field name goes into that error.
    target.WholeLayout = Utils.findRequiredViewAsType(source, R.id.HelpWholeLayoutID, "field 'WholeLayout'", RelativeLayout.class);
    target.ContentTV = Utils.findRequiredViewAsType(source, R.id.ContentTVID, "field 'ContentTV'", TextView.class);
  }

  @Override
  public void unbind() {
    SubjectForHelpGridViewAdapter target = this.target;
    // Calling unbind a second time throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.WholeLayout = null;
    target.ContentTV = null;
  }
}
