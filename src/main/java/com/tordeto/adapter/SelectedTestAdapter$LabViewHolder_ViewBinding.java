/*
 * Binds the name text and remove icon of a selected-test row into
 * SelectedTestAdapter.LabViewHolder, and unbind clears both once.
 */
package com.tordeto.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tordeto.R;

public class SelectedTestAdapter$LabViewHolder_ViewBinding implements Unbinder {
  private SelectedTestAdapter.LabViewHolder target;

  @UiThread
  public SelectedTestAdapter$LabViewHolder_ViewBinding(SelectedTestAdapter.LabViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a view of the wrong class makes these lookups throw, naming the quoted field
    // in the message.
    target.tvTestName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvTestName'", TextView.class);
    target.ivRemove = Utils.findRequiredViewAsType(source, R.id.iv_remove, "field 'ivRemove'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectedTestAdapter.LabViewHolder target = this.target;
    // A second unbind fails here because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTestName = null;
    target.ivRemove = null;
  }
}
