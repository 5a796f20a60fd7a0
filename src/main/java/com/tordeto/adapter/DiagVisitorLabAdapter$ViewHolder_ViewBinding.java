package com.tordeto.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tordeto.R;

/**
 * Binds visitor lab row views by id. Each view must exist and match its declared type, or binding
 * throws.
 */
public class DiagVisitorLabAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DiagVisitorLabAdapter.ViewHolder target;

  public DiagVisitorLabAdapter$ViewHolder_ViewBinding(DiagVisitorLabAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_subtitle, "field 'tvSubtitle'", TextView.class);
    target.tvCost = Utils.findRequiredViewAsType(source, R.id.tv_cost, "field 'tvCost'", TextView.class);
    target.tv_cost2 = Utils.findRequiredViewAsType(source, R.id.tv_cost2, "field 'tv_cost2'", TextView.class);
    target.ll_costing = Utils.findRequiredViewAsType(source, R.id.ll_costing, "field 'll_costing'", LinearLayout.class);
    target.tvSelect = Utils.findRequiredViewAsType(source, R.id.tv_select, "field 'tvSelect'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiagVisitorLabAdapter.ViewHolder target = this.target;
    // Only one unbind is allowed; later calls throw IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvSubtitle = null;
    target.tvCost = null;
    target.tv_cost2 = null;
    target.ll_costing = null;
    target.tvSelect = null;
  }
}
