/*
 * Wraps the manual-steps dialog layout and exposes its ConstraintLayout root, an OK button, a
 * RecyclerView, a NestedScrollView, and a heading and subheading. Both inflate overloads produce
 * the view tree and then call bind, which may also be used directly on an existing tree. bind
 * checks the children one by one and returns only when all of them are present. The root is
 * exposed a second time as llPackageDetail, so that field and getRoot always refer to the same
 * view.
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

public final class DialogManualStepsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnOk;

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

  private DialogManualStepsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnOk,
      @NonNull ConstraintLayout llPackageDetail, @NonNull RecyclerView rvDates,
      @NonNull NestedScrollView scroll, @NonNull TextView tvHeading,
      @NonNull TextView tvSubheading) {
    this.rootView = rootView;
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
  public static DialogManualStepsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root unattached and without container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogManualStepsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout parameters but not attached during inflation, so the returned
    // view is the layout root that bind expects. addView then attaches it on request, and it
    // throws if parent is null.
    View root = inflater.inflate(R.layout.dialog_manual_steps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogManualStepsBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out of this block with id still set to that view's ID. The lookups
    // after it are skipped, and the exception below names it.
    missingId: {
      id = R.id.btn_ok;
      TextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      // llPackageDetail is the root cast to ConstraintLayout rather than a looked-up child, so id
      // is not changed and this step cannot fail on a missing view.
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

      return new DialogManualStepsBinding((ConstraintLayout) rootView, btnOk, llPackageDetail,
          rvDates, scroll, tvHeading, tvSubheading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
