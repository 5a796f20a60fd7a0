/*
 * Binds the branches screen's search box, app bar and empty-search view onto the fragment's
 * fields, throwing with the field name if an id is missing or holds another type. unbind nulls
 * those three fields and throws if called twice.
 */
package com.tordeto.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.tordeto.R;

public class BranchesFragment_ViewBinding implements Unbinder {
  private BranchesFragment target;

  public BranchesFragment_ViewBinding(BranchesFragment target, View source) {
    this.target = target;

    target.rlSearch = Utils.findRequiredViewAsType(source, R.id.et_branches, "field 'rlSearch'", EditText.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appbar'", AppBarLayout.class);
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty_search, "field 'rlEmpty'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    BranchesFragment target = this.target;
    // this.target is cleared before the fields, which is what makes a repeated unbind fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlSearch = null;
    target.appbar = null;
    target.rlEmpty = null;
  }
}
