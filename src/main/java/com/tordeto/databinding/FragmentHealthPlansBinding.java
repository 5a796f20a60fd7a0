/*
 * Gives typed access to the fragment_health_plans layout. An inflate overload builds the tree and
 * passes its root to bind, which finds five required children, wraps bottom_sheet in a
 * BottomDiagnosticBinding, and keeps every reference in a final field. The first child that is not
 * found ends bind with a NullPointerException naming its id.
 */
package com.tordeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordeto.R;
import com.tordeto.ui.customView.TextViewMx;

public final class FragmentHealthPlansBinding implements ViewBinding {
  @NonNull private final RelativeLayout rootView;

  @NonNull public final BottomDiagnosticBinding bottomSheet;

  @NonNull public final LinearLayout llPackages;

  @NonNull public final ProgressBar loadingSpinner;

  @NonNull public final RecyclerView rvPackage;

  /**
   * Typed as TextViewMx, so the tv_package view in this layout must be of that class or bind fails
   * with ClassCastException.
   */
  @NonNull public final TextViewMx tvPackage;

  private FragmentHealthPlansBinding(@NonNull RelativeLayout rootView,
      @NonNull BottomDiagnosticBinding bottomSheet, @NonNull LinearLayout llPackages,
      @NonNull ProgressBar loadingSpinner, @NonNull RecyclerView rvPackage,
      @NonNull TextViewMx tvPackage) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.llPackages = llPackages;
    this.loadingSpinner = loadingSpinner;
    this.rvPackage = rvPackage;
    this.tvPackage = tvPackage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHealthPlansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHealthPlansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. attachToRoot is false so root is this layout's own root,
    // not parent.
    View root = inflater.inflate(R.layout.fragment_health_plans, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHealthPlansBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its id.
    int id;
    // id is set before each lookup, so on a break it holds the id of the view that was absent.
    missingId: {
      id = R.id.bottom_sheet;
      View bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }
      // The nested bind checks the bottom sheet's own children and throws from there if one is
      // missing.
      BottomDiagnosticBinding bindingBottomSheet = BottomDiagnosticBinding.bind(bottomSheet);

      id = R.id.ll_packages;
      LinearLayout llPackages = ViewBindings.findChildViewById(rootView, id);
      if (llPackages == null) {
        break missingId;
      }

      id = R.id.loading_spinner;
      ProgressBar loadingSpinner = ViewBindings.findChildViewById(rootView, id);
      if (loadingSpinner == null) {
        break missingId;
      }

      id = R.id.rv_package;
      RecyclerView rvPackage = ViewBindings.findChildViewById(rootView, id);
      if (rvPackage == null) {
        break missingId;
      }

      id = R.id.tv_package;
      TextViewMx tvPackage = ViewBindings.findChildViewById(rootView, id);
      if (tvPackage == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a RelativeLayout.
      return new FragmentHealthPlansBinding((RelativeLayout) rootView, bindingBottomSheet,
          llPackages, loadingSpinner, rvPackage, tvPackage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
