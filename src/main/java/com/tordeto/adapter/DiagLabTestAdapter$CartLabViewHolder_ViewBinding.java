package com.tordeto.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tordeto.R;
import com.tordeto.ui.customView.TextViewMx;

/**
 * Binds the cart row views by id. A missing or mistyped view throws at bind time.
 */
public class DiagLabTestAdapter$CartLabViewHolder_ViewBinding implements Unbinder {
  private DiagLabTestAdapter.CartLabViewHolder target;

  public DiagLabTestAdapter$CartLabViewHolder_ViewBinding(DiagLabTestAdapter.CartLabViewHolder target,
      View source) {
    this.target = target;

    target.tvSuggestion = Utils.findRequiredViewAsType(source, R.id.tv_suggestion, "field 'tvSuggestion'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_subtitle, "field 'tvSubTitle'", TextView.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_remove, "field 'ivDelete'", TextViewMx.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiagLabTestAdapter.CartLabViewHolder target = this.target;
    // unbind may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSuggestion = null;
    target.tvTitle = null;
    target.tvSubTitle = null;
    target.ivDelete = null;
  }
}
