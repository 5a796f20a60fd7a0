/*
 * Binds the layout_non_reassure_connected layout, a RelativeLayout holding icons, text fields and
 * a reconnect area, to typed fields. inflate builds the view tree and hands it to bind. bind
 * checks eleven child ids in a fixed order and builds the holder only when every one resolves.
 * Otherwise it throws a NullPointerException naming the first id it did not find. The root appears
 * both as the private rootView and as the public rlNonReassureConnected.
 */
package com.tordeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordeto.R;
import com.tordeto.ui.customView.TextViewMx;

/**
 * {@link ViewBinding} class for the R.layout.layout_non_reassure_connected view.
 */
public final class LayoutNonReassureConnectedBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as rlNonReassureConnected.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivGoactive2;

  @NonNull
  public final ImageView ivSleep;

  @NonNull
  public final LinearLayout llReconnect;

  /**
   * Not looked up by id: bind fills it by casting the root, so it is never a separate child view.
   */
  @NonNull
  public final RelativeLayout rlNonReassureConnected;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextViewMx tvCalories;

  @NonNull
  public final TextViewMx tvCaloriesLabel;

  @NonNull
  public final TextViewMx tvGlasses;

  @NonNull
  public final TextViewMx tvGlassesLabel;

  @NonNull
  public final TextViewMx tvGoactive;

  @NonNull
  public final TextViewMx tvSteps;

  @NonNull
  public final TextViewMx tvStepsTaken;

  private LayoutNonReassureConnectedBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivGoactive2, @NonNull ImageView ivSleep,
      @NonNull LinearLayout llReconnect, @NonNull RelativeLayout rlNonReassureConnected,
      @NonNull RelativeLayout rlTop, @NonNull TextViewMx tvCalories,
      @NonNull TextViewMx tvCaloriesLabel, @NonNull TextViewMx tvGlasses,
      @NonNull TextViewMx tvGlassesLabel, @NonNull TextViewMx tvGoactive,
      @NonNull TextViewMx tvSteps, @NonNull TextViewMx tvStepsTaken) {
    this.rootView = rootView;
    this.ivGoactive2 = ivGoactive2;
    this.ivSleep = ivSleep;
    this.llReconnect = llReconnect;
    this.rlNonReassureConnected = rlNonReassureConnected;
    this.rlTop = rlTop;
    this.tvCalories = tvCalories;
    this.tvCaloriesLabel = tvCaloriesLabel;
    this.tvGlasses = tvGlasses;
    this.tvGlassesLabel = tvGlassesLabel;
    this.tvGoactive = tvGoactive;
    this.tvSteps = tvSteps;
    this.tvStepsTaken = tvStepsTaken;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false). The result is detached and gets no parent layout
   * params.
   */
  @NonNull
  public static LayoutNonReassureConnectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNonReassureConnectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false even when attachToParent is true. The inflater only uses parent
    // for layout params, and the addView below does the attaching. That call needs a non-null
    // parent whenever the flag is set.
    View root = inflater.inflate(R.layout.layout_non_reassure_connected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNonReassureConnectedBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error path. id is updated
    // before each lookup, so after a break it still holds the id that was not found.
    missingId: {
      // Lookups run in field order and stop at the first null. If both iv_sleep and tv_glasses are
      // absent, only iv_sleep is reported.
      id = R.id.iv_goactive2;
      ImageView ivGoactive2 = ViewBindings.findChildViewById(rootView, id);
      if (ivGoactive2 == null) {
        break missingId;
      }

      id = R.id.iv_sleep;
      ImageView ivSleep = ViewBindings.findChildViewById(rootView, id);
      if (ivSleep == null) {
        break missingId;
      }

      id = R.id.ll_Reconnect;
      LinearLayout llReconnect = ViewBindings.findChildViewById(rootView, id);
      if (llReconnect == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails here with a ClassCastException rather than the
      // missing-view error below.
      RelativeLayout rlNonReassureConnected = (RelativeLayout) rootView;

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tv_calories;
      TextViewMx tvCalories = ViewBindings.findChildViewById(rootView, id);
      if (tvCalories == null) {
        break missingId;
      }

      id = R.id.tv_calories_label;
      TextViewMx tvCaloriesLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCaloriesLabel == null) {
        break missingId;
      }

      id = R.id.tv_glasses;
      TextViewMx tvGlasses = ViewBindings.findChildViewById(rootView, id);
      if (tvGlasses == null) {
        break missingId;
      }

      id = R.id.tv_glasses_label;
      TextViewMx tvGlassesLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvGlassesLabel == null) {
        break missingId;
      }

      id = R.id.tv_goactive;
      TextViewMx tvGoactive = ViewBindings.findChildViewById(rootView, id);
      if (tvGoactive == null) {
        break missingId;
      }

      id = R.id.tv_steps;
      TextViewMx tvSteps = ViewBindings.findChildViewById(rootView, id);
      if (tvSteps == null) {
        break missingId;
      }

      id = R.id.tvStepsTaken;
      TextViewMx tvStepsTaken = ViewBindings.findChildViewById(rootView, id);
      if (tvStepsTaken == null) {
        break missingId;
      }

      // Reached only when all eleven lookups found a view, so every public field of the holder is
      // non-null.
      return new LayoutNonReassureConnectedBinding((RelativeLayout) rootView, ivGoactive2, ivSleep,
          llReconnect, rlNonReassureConnected, rlTop, tvCalories, tvCaloriesLabel, tvGlasses,
          tvGlassesLabel, tvGoactive, tvSteps, tvStepsTaken);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry, giving a
    // readable message. For example, a missing rl_top is reported by that name, not by its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
