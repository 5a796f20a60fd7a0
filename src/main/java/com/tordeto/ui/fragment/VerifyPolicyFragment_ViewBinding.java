/*
 * Binds the policy verification screen's views to VerifyPolicyFragment fields, and sets them to
 * null again on unbind. unbind must run at most once per instance.
 */
package com.tordeto.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tordeto.R;
import com.tordeto.ui.customView.TextViewMx;

public class VerifyPolicyFragment_ViewBinding implements Unbinder {
  private VerifyPolicyFragment target;

  public VerifyPolicyFragment_ViewBinding(VerifyPolicyFragment target, View source) {
    this.target = target;

    target.imDate = Utils.findRequiredViewAsType(source, R.id.im_date, "field 'imDate'", ImageView.class);
    // Several fields differ from their ids: ivBack is bound from im_back, llPolicyNoFound from
    // ll_policy_not_found, and progressBar from loading_spinner. Layout changes must keep these
    // ids.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.im_back, "field 'ivBack'", ImageView.class);
    target.rl_root = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rl_root'", RelativeLayout.class);
    target.llPolicyNoFound = Utils.findRequiredViewAsType(source, R.id.ll_policy_not_found, "field 'llPolicyNoFound'", LinearLayout.class);
    target.txtNoPolicy = Utils.findRequiredViewAsType(source, R.id.txt_nopolicy, "field 'txtNoPolicy'", TextViewMx.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.loading_spinner, "field 'progressBar'", ProgressBar.class);
    target.btn_continue = Utils.findRequiredViewAsType(source, R.id.btn_continue, "field 'btn_continue'", Button.class);
  }

  @Override
  public void unbind() {
    VerifyPolicyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // A null target means unbind already ran. Clearing it here makes any later call throw.
    this.target = null;

    target.imDate = null;
    target.ivBack = null;
    target.rl_root = null;
    target.llPolicyNoFound = null;
    target.txtNoPolicy = null;
    target.progressBar = null;
    target.btn_continue = null;
  }
}
