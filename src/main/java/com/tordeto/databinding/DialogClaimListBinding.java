/*
 * Wraps the dialog_claim_list layout, whose root is a ConstraintLayout, and holds six of its views
 * in final fields. inflate builds the tree and hands its root to bind, which looks up each
 * required child and fails on the first one missing, so a returned binding never has a null view.
 * llPackageDetail is the root itself rather than a separate child.
 */
package com.tordeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordeto.R;

public final class DialogClaimListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnOk;

  /**
   * Same object as rootView and getRoot(); bind fills it with the root, not by a lookup.
   */
  @NonNull
  public final ConstraintLayout llPackageDetail;

  @NonNull
  public final RecyclerView rvDates;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final TextView tvHeading;

  @NonNull
  public final TextView tvSubheading;

  private DialogClaimListBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnOk, @NonNull ConstraintLayout llPackageDetail,
      @NonNull RecyclerView rvDates, @NonNull NestedScrollView scroll, @NonNull TextView tvHeading,
      @NonNull TextView tvSubheading) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.llPackageDetail = llPackageDetail;
    this.rvDates = rvDates;
    this.scroll = scroll;
    this.tvHeading = tvHeading;
    this.tvSubheading = tvSubheading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogClaimListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogClaimListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes the returned view the layout root, which bind must
    // receive; attaching, when asked, happens afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_claim_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogClaimListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each null lookup breaks out with id still naming that view, so for a layout missing rvDates
    // the lookups stop there and the message names rvDates, not any later ID.
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      TextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      // This cast runs after the two button checks, so a root that is not a ConstraintLayout
      // throws ClassCastException here and the remaining lookups never run.
      ConstraintLayout llPackageDetail = (ConstraintLayout) rootView;

      id = R.id.rvDates;
      RecyclerView rvDates = ViewBindings.findChildViewById(rootView, id);
      if (rvDates == null) {
        break missingId;
      }

      id = R.id.scroll;
      NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.tvHeading;
      TextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      id = R.id.tvSubheading;
      TextView tvSubheading = ViewBindings.findChildViewById(rootView, id);
      if (tvSubheading == null) {
        break missingId;
      }

      // The root goes in twice, as rootView and as llPackageDetail.
      return new DialogClaimListBinding((ConstraintLayout) rootView, btnCancel, btnOk,
          llPackageDetail, rvDates, scroll, tvHeading, tvSubheading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
