package com.tordeto.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tordeto.R;

/**
 * Binds the lab list row views by id. A missing view or a view of the wrong type fails
 * immediately.
 */
public class DiagLabTestAdapter$LabViewHolder_ViewBinding implements Unbinder {
  private DiagLabTestAdapter.LabViewHolder target;

  public DiagLabTestAdapter$LabViewHolder_ViewBinding(DiagLabTestAdapter.LabViewHolder target,
      View source) {
    this.target = target;

    target.tvSelectLab = Utils.findRequiredViewAsType(source, R.id.tv_select, "field 'tvSelectLab'", TextView.class);
    target.rlMain = Utils.findRequiredViewAsType(source, R.id.rl_main, "field 'rlMain'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvTitle'", TextView.class);
    target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_subtitle, "field 'tvSubTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiagLabTestAdapter.LabViewHolder target = this.target;
    // Clearing the target first makes a repeated unbind detectable, and the second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSelectLab = null;
    target.rlMain = null;
    target.tvTitle = null;
    target.tvSubTitle = null;
  }
}
