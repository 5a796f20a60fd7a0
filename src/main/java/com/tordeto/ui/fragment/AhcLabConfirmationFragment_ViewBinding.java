/*
 * Looks up the OK button and the confirmation message view for AhcLabConfirmationFragment, and
 * clears both fields again on unbind, which may run only once.
 */
package com.tordeto.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tordeto.R;

public class AhcLabConfirmationFragment_ViewBinding implements Unbinder {
  private AhcLabConfirmationFragment target;

  public AhcLabConfirmationFragment_ViewBinding(AhcLabConfirmationFragment target, View source) {
    this.target = target;

    // Both views are required, so a layout that lacks either id, or holds another view type there,
    // makes the constructor throw.
    target.buttonOk = Utils.findRequiredViewAsType(source, R.id.btn_ok, "field 'buttonOk'", Button.class);
    target.tv_confirmation_message = Utils.findRequiredViewAsType(source, R.id.tv_confirmation_message, "field 'tv_confirmation_message'", TextView.class);
  }

  @Override
  public void unbind() {
    AhcLabConfirmationFragment target = this.target;
    // A second unbind call fails here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.buttonOk = null;
    target.tv_confirmation_message = null;
  }
}
