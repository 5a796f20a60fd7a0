/*
 * Binds the change-PIN screen's mismatch container to the fragment and routes taps on its
 * try-again view to onResetClick. The view is kept here so unbind can detach the listener after
 * nulling the fragment's field.
 */
package com.tordeto.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordeto.R;

public class ChangeMPinFragment_ViewBinding implements Unbinder {
  private ChangeMPinFragment target;

  private View tvTryAgainView;

  public ChangeMPinFragment_ViewBinding(final ChangeMPinFragment target, View source) {
    this.target = target;

    View view;
    target.llMPinMismatched = Utils.findRequiredViewAsType(source, R.id.ll_mpin_mismatch, "field 'llMPinMismatched'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_try_again, "method 'onResetClick'");
    tvTryAgainView = view;
    // A second tap that arrives before the first tap's re-enable step has run is dropped, so a
    // quick double tap calls onResetClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onResetClick();
      }
    });
  }

  @Override
  public void unbind() {
    ChangeMPinFragment target = this.target;
    // Throws on a repeated unbind, since the first call has already nulled this.target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llMPinMismatched = null;

    tvTryAgainView.setOnClickListener(null);
    tvTryAgainView = null;
  }
}
