/*
 * Binds the policy_item layout, a LinearLayout root with two ImageViews, two nested LinearLayouts,
 * four TextViewMx views and a plain View, to typed public fields. The inflate overloads create the
 * tree and delegate to bind, which resolves the nine children in a fixed order and builds the
 * binding only when all are present. A missing child stops the search at once and throws a
 * NullPointerException carrying its resource name.
 */
package com.tordeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordeto.R;
import com.tordeto.ui.customView.TextViewMx;

public final class PolicyItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivPolicy;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LinearLayout llOption;

  @NonNull
  public final TextViewMx tvName;

  @NonNull
  public final TextViewMx tvPolicyNumber;

  @NonNull
  public final TextViewMx tvPolicyType;

  @NonNull
  public final TextViewMx tvSelected;

  /**
   * Held only as a plain View, so callers get no type-specific methods on it.
   */
  @NonNull
  public final View view;

  /**
   * Private, so each instance comes through bind with all nine children already found.
   */
  private PolicyItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDelete,
      @NonNull ImageView ivPolicy, @NonNull LinearLayout llMain, @NonNull LinearLayout llOption,
      @NonNull TextViewMx tvName, @NonNull TextViewMx tvPolicyNumber,
      @NonNull TextViewMx tvPolicyType, @NonNull TextViewMx tvSelected, @NonNull View view) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.ivPolicy = ivPolicy;
    this.llMain = llMain;
    this.llOption = llOption;
    this.tvName = tvName;
    this.tvPolicyNumber = tvPolicyNumber;
    this.tvPolicyType = tvPolicyType;
    this.tvSelected = tvSelected;
    this.view = view;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PolicyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PolicyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false here lets parent supply layout params only; addView below attaches when
    // asked and then needs a non-null parent.
    View root = inflater.inflate(R.layout.policy_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PolicyItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // Lookups follow field order from iv_delete to view; id is set before each one, so after a
    // break it names the first missing child. For example, if tvName is absent, the exception
    // names tvName and the last four ids are never searched.
    missingId: {
      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_policy;
      ImageView ivPolicy = ViewBindings.findChildViewById(rootView, id);
      if (ivPolicy == null) {
        break missingId;
      }

      id = R.id.llMain;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.ll_option;
      LinearLayout llOption = ViewBindings.findChildViewById(rootView, id);
      if (llOption == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextViewMx tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPolicyNumber;
      TextViewMx tvPolicyNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicyNumber == null) {
        break missingId;
      }

      id = R.id.tvPolicyType;
      TextViewMx tvPolicyType = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicyType == null) {
        break missingId;
      }

      id = R.id.tvSelected;
      TextViewMx tvSelected = ViewBindings.findChildViewById(rootView, id);
      if (tvSelected == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The LinearLayout cast requires the inflated root to be a LinearLayout, otherwise
      // ClassCastException.
      return new PolicyItemBinding((LinearLayout) rootView, ivDelete, ivPolicy, llMain, llOption,
          tvName, tvPolicyNumber, tvPolicyType, tvSelected, view);
    }
    // Reached only by break, when id holds the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
