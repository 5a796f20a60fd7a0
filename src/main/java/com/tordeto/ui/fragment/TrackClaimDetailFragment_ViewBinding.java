/*
 * Looks up required child views in the fragment's inflated layout by resource id, checks each
 * one's widget type, and stores it in the matching field of the fragment. unbind later sets those
 * same fields back to null. The constructor needs the layout's root view, so it runs once that
 * view exists. Each binding instance can be unbound only once, because a second call throws.
 * Between the two calls, the fragment's fields point into the source view tree and the binding
 * keeps a reference to the fragment.
 */
package com.tordeto.ui.fragment;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tordeto.R;
import com.tordeto.ui.customView.TextViewMx;

public class TrackClaimDetailFragment_ViewBinding implements Unbinder {
  /**
   * Kept so that unbind can reach the fragment's fields. Setting it to null in unbind also marks
   * the binding as already cleared.
   */
  private TrackClaimDetailFragment target;

  /**
   * source is the root of the view tree to search. findRequiredViewAsType throws if an id is
   * absent from that tree or the view found is not of the given class, so a layout missing any of
   * these ids fails right here rather than later on a null field. The quoted string only names the
   * field in that error message.
   */
  public TrackClaimDetailFragment_ViewBinding(TrackClaimDetailFragment target, View source) {
    this.target = target;

    target.tv_member = Utils.findRequiredViewAsType(source, R.id.tv_member, "field 'tv_member'", TextViewMx.class);
    target.tv_claim = Utils.findRequiredViewAsType(source, R.id.tv_claim, "field 'tv_claim'", TextViewMx.class);
    target.tv_claimAmnt = Utils.findRequiredViewAsType(source, R.id.tv_claimAmnt, "field 'tv_claimAmnt'", TextViewMx.class);
    target.tv_aprvdAmnt = Utils.findRequiredViewAsType(source, R.id.tv_aprvdAmnt, "field 'tv_aprvdAmnt'", TextViewMx.class);
    target.tv_crnt_stts = Utils.findRequiredViewAsType(source, R.id.tv_crnt_stts, "field 'tv_crnt_stts'", TextViewMx.class);
    // The field is progressBar but the id is progress_bar. The layout must contain the id; the
    // field name has no effect on the lookup.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.cardStep = Utils.findRequiredViewAsType(source, R.id.cardStep, "field 'cardStep'", CardView.class);
    target.tv_claimID = Utils.findRequiredViewAsType(source, R.id.tv_claimID, "field 'tv_claimID'", TextViewMx.class);
    target.tv_claimAmount = Utils.findRequiredViewAsType(source, R.id.tv_claimAmount, "field 'tv_claimAmount'", TextViewMx.class);
    target.tv_approvedAmnt = Utils.findRequiredViewAsType(source, R.id.tv_approvedAmnt, "field 'tv_approvedAmnt'", TextViewMx.class);
    // Each field is paired with its own id. When renaming a field or a layout id, both the id
    // argument and the field assignment here must change together, or the lookup fails.
    target.tv_currentrnt_status = Utils.findRequiredViewAsType(source, R.id.tv_currentrnt_status, "field 'tv_currentrnt_status'", TextViewMx.class);
    target.tv_submissionDate = Utils.findRequiredViewAsType(source, R.id.tv_submissionDate, "field 'tv_submissionDate'", TextViewMx.class);
    target.tv_missing_info = Utils.findRequiredViewAsType(source, R.id.tv_missing_info, "field 'tv_missing_info'", TextView.class);
    target.tv_rejected_reason = Utils.findRequiredViewAsType(source, R.id.tv_rejected_reason, "field 'tv_rejected_reason'", TextView.class);
    target.cv_missing_info = Utils.findRequiredViewAsType(source, R.id.cv_missing_info, "field 'cv_missing_info'", CardView.class);
    target.cv_deduction_reason = Utils.findRequiredViewAsType(source, R.id.cv_deduction_reason, "field 'cv_deduction_reason'", CardView.class);
    target.cv_rejected_reason = Utils.findRequiredViewAsType(source, R.id.cv_rejected_reason, "field 'cv_rejected_reason'", CardView.class);
    target.tv_deduction_details = Utils.findRequiredViewAsType(source, R.id.tv_deduction_details, "field 'tv_deduction_details'", TextView.class);
    target.tv_link_missing = Utils.findRequiredViewAsType(source, R.id.tv_link_missing, "field 'tv_link_missing'", TextViewMx.class);
    target.tv_link_deduction = Utils.findRequiredViewAsType(source, R.id.tv_link_deduction, "field 'tv_link_deduction'", TextViewMx.class);
    target.tv_memberName = Utils.findRequiredViewAsType(source, R.id.tv_memberName, "field 'tv_memberName'", TextViewMx.class);
    // The RecyclerView is only located here. Its adapter and layout manager must be set elsewhere
    // before it shows anything.
    target.rv_status_claim = Utils.findRequiredViewAsType(source, R.id.rv_status_claim, "field 'rv_status_claim'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // Copying to a local and clearing the field first makes any repeated unbind hit the null check
    // and throw, instead of nulling the fields a second time.
    TrackClaimDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, every view field listed here is null. Fragment code that reads them must only
    // run while the binding is active.
    target.tv_member = null;
    target.tv_claim = null;
    target.tv_claimAmnt = null;
    target.tv_aprvdAmnt = null;
    target.tv_crnt_stts = null;
    target.progressBar = null;
    target.cardStep = null;
    target.tv_claimID = null;
    target.tv_claimAmount = null;
    target.tv_approvedAmnt = null;
    target.tv_currentrnt_status = null;
    target.tv_submissionDate = null;
    target.tv_missing_info = null;
    target.tv_rejected_reason = null;
    target.cv_missing_info = null;
    target.cv_deduction_reason = null;
    target.cv_rejected_reason = null;
    target.tv_deduction_details = null;
    target.tv_link_missing = null;
    target.tv_link_deduction = null;
    target.tv_memberName = null;
    target.rv_status_claim = null;
  }
}
