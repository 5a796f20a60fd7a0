/*
 * Wraps the package description dialog layout and exposes a ConstraintLayout root, an OK button, a
 * sample-description row, a RecyclerView of tests, a ScrollView and four TextViews. The two
 * inflate overloads build the tree and delegate to bind, which also serves callers holding an
 * inflated view. bind resolves the children by ID in a fixed sequence and reuses the root as
 * llPackageDetail instead of searching for it. It either returns a binding with all nine fields
 * filled or throws, naming the first ID it failed to find.
 */
package com.tordeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordeto.R;

public final class DialogPackageDescriptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final ConstraintLayout llPackageDetail;

  @NonNull
  public final LinearLayout llSampleDescription;

  @NonNull
  public final RecyclerView rvTests;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final TextView tvPackageDetail;

  @NonNull
  public final TextView tvPackageHeading;

  @NonNull
  public final TextView tvSampleRequired;

  @NonNull
  public final TextView tvTestCovered;

  private DialogPackageDescriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnOk, @NonNull ConstraintLayout llPackageDetail,
      @NonNull LinearLayout llSampleDescription, @NonNull RecyclerView rvTests,
      @NonNull ScrollView scroll, @NonNull TextView tvPackageDetail,
      @NonNull TextView tvPackageHeading, @NonNull TextView tvSampleRequired,
      @NonNull TextView tvTestCovered) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.llPackageDetail = llPackageDetail;
    this.llSampleDescription = llSampleDescription;
    this.rvTests = rvTests;
    this.scroll = scroll;
    this.tvPackageDetail = tvPackageDetail;
    this.tvPackageHeading = tvPackageHeading;
    this.tvSampleRequired = tvSampleRequired;
    this.tvTestCovered = tvTestCovered;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPackageDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root has no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPackageDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets its layout parameters be applied, while false makes inflate return
    // the layout root rather than the parent. The addView below then attaches on request and
    // throws if parent is null.
    View root = inflater.inflate(R.layout.dialog_package_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPackageDescriptionBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup. When a lookup returns null, the break carries that ID to
    // the error below and the remaining lookups are skipped.
    missingId: {
      id = R.id.btn_ok;
      TextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      // The root doubles as llPackageDetail. It is neither searched for nor checked, so it never
      // appears in the missing-view message.
      ConstraintLayout llPackageDetail = (ConstraintLayout) rootView;

      id = R.id.ll_sampleDescription;
      LinearLayout llSampleDescription = ViewBindings.findChildViewById(rootView, id);
      if (llSampleDescription == null) {
        break missingId;
      }

      id = R.id.rv_tests;
      RecyclerView rvTests = ViewBindings.findChildViewById(rootView, id);
      if (rvTests == null) {
        break missingId;
      }

      id = R.id.scroll;
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.tvPackageDetail;
      TextView tvPackageDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageDetail == null) {
        break missingId;
      }

      id = R.id.tvPackageHeading;
      TextView tvPackageHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageHeading == null) {
        break missingId;
      }

      id = R.id.tvSampleRequired;
      TextView tvSampleRequired = ViewBindings.findChildViewById(rootView, id);
      if (tvSampleRequired == null) {
        break missingId;
      }

      id = R.id.tvTestCovered;
      TextView tvTestCovered = ViewBindings.findChildViewById(rootView, id);
      if (tvTestCovered == null) {
        break missingId;
      }

      // rootView and llPackageDetail are the same object, cast the same way. If the root is not a
      // ConstraintLayout, the earlier cast already threw ClassCastException.
      return new DialogPackageDescriptionBinding((ConstraintLayout) rootView, btnOk, llPackageDetail,
          llSampleDescription, rvTests, scroll, tvPackageDetail, tvPackageHeading, tvSampleRequired,
          tvTestCovered);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
