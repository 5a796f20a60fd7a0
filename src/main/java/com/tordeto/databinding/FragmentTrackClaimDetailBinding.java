/*
 * Binds the fragment_track_claim_detail layout, whose root is a NestedScrollView, to twenty-three
 * typed view fields: four CardViews, a ProgressBar, a RecyclerView and seventeen TextViewMx views.
 * inflate builds the tree from the layout resource and hands it to bind, and bind may also wrap a
 * tree the caller inflated. bind looks up every id in one fixed sequence. It returns a fully
 * populated binding when all views are present and throws when any is absent, so a caller never
 * sees a partly filled binding. Fields are public and final, so a binding cannot be repointed at
 * other views after construction.
 */
package com.tordeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordeto.R;
import com.tordeto.ui.customView.TextViewMx;

public final class FragmentTrackClaimDetailBinding implements ViewBinding {
  /**
   * Private, but getRoot exposes it typed as NestedScrollView rather than plain View, so
   * NestedScrollView methods can be called on it without a cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CardView cardStep;

  @NonNull
  public final CardView cvDeductionReason;

  @NonNull
  public final CardView cvMissingInfo;

  @NonNull
  public final CardView cvRejectedReason;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvStatusClaim;

  @NonNull
  public final TextViewMx tvApprovedAmnt;

  @NonNull
  public final TextViewMx tvAprvdAmnt;

  @NonNull
  public final TextViewMx tvClaim;

  @NonNull
  public final TextViewMx tvClaimAmnt;

  @NonNull
  public final TextViewMx tvClaimAmount;

  @NonNull
  public final TextViewMx tvClaimID;

  @NonNull
  public final TextViewMx tvCrntStts;

  @NonNull
  public final TextViewMx tvCurrentrntStatus;

  @NonNull
  public final TextViewMx tvDeductionDetails;

  @NonNull
  public final TextViewMx tvLinkDeduction;

  @NonNull
  public final TextViewMx tvLinkMissing;

  @NonNull
  public final TextViewMx tvMember;

  @NonNull
  public final TextViewMx tvMemberName;

  @NonNull
  public final TextViewMx tvMissingInfo;

  @NonNull
  public final TextViewMx tvRejectedReason;

  @NonNull
  public final TextViewMx tvSubmission;

  @NonNull
  public final TextViewMx tvSubmissionDate;

  /**
   * Private, so the only way to obtain an instance is bind, which passes the views only after each
   * has been confirmed non-null.
   */
  private FragmentTrackClaimDetailBinding(@NonNull NestedScrollView rootView,
      @NonNull CardView cardStep, @NonNull CardView cvDeductionReason,
      @NonNull CardView cvMissingInfo, @NonNull CardView cvRejectedReason,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rvStatusClaim,
      @NonNull TextViewMx tvApprovedAmnt, @NonNull TextViewMx tvAprvdAmnt,
      @NonNull TextViewMx tvClaim, @NonNull TextViewMx tvClaimAmnt, @NonNull TextViewMx tvClaimAmount,
      @NonNull TextViewMx tvClaimID, @NonNull TextViewMx tvCrntStts,
      @NonNull TextViewMx tvCurrentrntStatus, @NonNull TextViewMx tvDeductionDetails,
      @NonNull TextViewMx tvLinkDeduction, @NonNull TextViewMx tvLinkMissing,
      @NonNull TextViewMx tvMember, @NonNull TextViewMx tvMemberName,
      @NonNull TextViewMx tvMissingInfo, @NonNull TextViewMx tvRejectedReason,
      @NonNull TextViewMx tvSubmission, @NonNull TextViewMx tvSubmissionDate) {
    this.rootView = rootView;
    this.cardStep = cardStep;
    this.cvDeductionReason = cvDeductionReason;
    this.cvMissingInfo = cvMissingInfo;
    this.cvRejectedReason = cvRejectedReason;
    this.progressBar = progressBar;
    this.rvStatusClaim = rvStatusClaim;
    this.tvApprovedAmnt = tvApprovedAmnt;
    this.tvAprvdAmnt = tvAprvdAmnt;
    this.tvClaim = tvClaim;
    this.tvClaimAmnt = tvClaimAmnt;
    this.tvClaimAmount = tvClaimAmount;
    this.tvClaimID = tvClaimID;
    this.tvCrntStts = tvCrntStts;
    this.tvCurrentrntStatus = tvCurrentrntStatus;
    this.tvDeductionDetails = tvDeductionDetails;
    this.tvLinkDeduction = tvLinkDeduction;
    this.tvLinkMissing = tvLinkMissing;
    this.tvMember = tvMember;
    this.tvMemberName = tvMemberName;
    this.tvMissingInfo = tvMissingInfo;
    this.tvRejectedReason = tvRejectedReason;
    this.tvSubmission = tvSubmission;
    this.tvSubmissionDate = tvSubmissionDate;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the root that was given to bind, not a copy or a newly inflated view.
    return rootView;
  }

  @NonNull
  public static FragmentTrackClaimDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the NestedScrollView's layout_ attributes from the XML are
    // ignored and the result is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrackClaimDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; parent only supplies layout params, so root is the
    // NestedScrollView itself and can be handed to bind.
    View root = inflater.inflate(R.layout.fragment_track_claim_detail, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTrackClaimDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this block to the throw below; success leaves only through
    // the return inside it.
    missingId: {
      // Order matters for error reporting: if cv_missing_info is absent, cardStep and
      // cv_deduction_reason resolve, the third lookup breaks with id set to R.id.cv_missing_info,
      // and that name appears in the exception even if later views are also missing.
      id = R.id.cardStep;
      CardView cardStep = ViewBindings.findChildViewById(rootView, id);
      if (cardStep == null) {
        break missingId;
      }

      id = R.id.cv_deduction_reason;
      CardView cvDeductionReason = ViewBindings.findChildViewById(rootView, id);
      if (cvDeductionReason == null) {
        break missingId;
      }

      id = R.id.cv_missing_info;
      CardView cvMissingInfo = ViewBindings.findChildViewById(rootView, id);
      if (cvMissingInfo == null) {
        break missingId;
      }

      id = R.id.cv_rejected_reason;
      CardView cvRejectedReason = ViewBindings.findChildViewById(rootView, id);
      if (cvRejectedReason == null) {
        break missingId;
      }

      // progress_bar is required like every other view; a layout without it cannot be bound at
      // all.
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rv_status_claim;
      RecyclerView rvStatusClaim = ViewBindings.findChildViewById(rootView, id);
      if (rvStatusClaim == null) {
        break missingId;
      }

      // tv_approvedAmnt and tv_aprvdAmnt are distinct ids, each looked up and required separately,
      // so removing either from the layout makes bind fail.
      id = R.id.tv_approvedAmnt;
      TextViewMx tvApprovedAmnt = ViewBindings.findChildViewById(rootView, id);
      if (tvApprovedAmnt == null) {
        break missingId;
      }

      id = R.id.tv_aprvdAmnt;
      TextViewMx tvAprvdAmnt = ViewBindings.findChildViewById(rootView, id);
      if (tvAprvdAmnt == null) {
        break missingId;
      }

      id = R.id.tv_claim;
      TextViewMx tvClaim = ViewBindings.findChildViewById(rootView, id);
      if (tvClaim == null) {
        break missingId;
      }

      // The same holds for tv_claimAmnt and tv_claimAmount: two separate required views, checked
      // in that order.
      id = R.id.tv_claimAmnt;
      TextViewMx tvClaimAmnt = ViewBindings.findChildViewById(rootView, id);
      if (tvClaimAmnt == null) {
        break missingId;
      }

      id = R.id.tv_claimAmount;
      TextViewMx tvClaimAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvClaimAmount == null) {
        break missingId;
      }

      id = R.id.tv_claimID;
      TextViewMx tvClaimID = ViewBindings.findChildViewById(rootView, id);
      if (tvClaimID == null) {
        break missingId;
      }

      // tv_crnt_stts and tv_currentrnt_status are likewise two required ids, not alternatives.
      id = R.id.tv_crnt_stts;
      TextViewMx tvCrntStts = ViewBindings.findChildViewById(rootView, id);
      if (tvCrntStts == null) {
        break missingId;
      }

      id = R.id.tv_currentrnt_status;
      TextViewMx tvCurrentrntStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentrntStatus == null) {
        break missingId;
      }

      id = R.id.tv_deduction_details;
      TextViewMx tvDeductionDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvDeductionDetails == null) {
        break missingId;
      }

      id = R.id.tv_link_deduction;
      TextViewMx tvLinkDeduction = ViewBindings.findChildViewById(rootView, id);
      if (tvLinkDeduction == null) {
        break missingId;
      }

      id = R.id.tv_link_missing;
      TextViewMx tvLinkMissing = ViewBindings.findChildViewById(rootView, id);
      if (tvLinkMissing == null) {
        break missingId;
      }

      // tv_member comes before tv_memberName, so if both are absent the error names tv_member.
      id = R.id.tv_member;
      TextViewMx tvMember = ViewBindings.findChildViewById(rootView, id);
      if (tvMember == null) {
        break missingId;
      }

      id = R.id.tv_memberName;
      TextViewMx tvMemberName = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberName == null) {
        break missingId;
      }

      id = R.id.tv_missing_info;
      TextViewMx tvMissingInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvMissingInfo == null) {
        break missingId;
      }

      id = R.id.tv_rejected_reason;
      TextViewMx tvRejectedReason = ViewBindings.findChildViewById(rootView, id);
      if (tvRejectedReason == null) {
        break missingId;
      }

      id = R.id.tv_submission;
      TextViewMx tvSubmission = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmission == null) {
        break missingId;
      }

      // This is the last lookup; reaching the return below means all twenty-three views were
      // found.
      id = R.id.tv_submissionDate;
      TextViewMx tvSubmissionDate = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmissionDate == null) {
        break missingId;
      }

      // The NestedScrollView cast comes after every lookup, so a root of another type fails with
      // ClassCastException rather than a missing-view message.
      return new FragmentTrackClaimDetailBinding((NestedScrollView) rootView, cardStep,
          cvDeductionReason, cvMissingInfo, cvRejectedReason, progressBar, rvStatusClaim,
          tvApprovedAmnt, tvAprvdAmnt, tvClaim, tvClaimAmnt, tvClaimAmount, tvClaimID, tvCrntStts,
          tvCurrentrntStatus, tvDeductionDetails, tvLinkDeduction, tvLinkMissing, tvMember,
          tvMemberName, tvMissingInfo, tvRejectedReason, tvSubmission, tvSubmissionDate);
    }
    // Runs only after a break, when id holds the lookup that returned null; getResourceName turns
    // it into the package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException whichever view is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
