/*
 * Gives typed access to the graph_step_distance_calory layout: a LinearLayout root holding an
 * image, a nested LinearLayout and five TextViewMx fields. inflate creates the tree and forwards
 * its root to bind; bind can also be called directly on an existing view of this layout. bind
 * walks the seven IDs in a fixed order. It either builds the binding with all of them or throws a
 * NullPointerException naming the first one not found.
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

public final class GraphStepDistanceCaloryBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind fills it by casting the passed view, so the caller must bind the
   * layout's LinearLayout root itself, not a child.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSleep;

  @NonNull
  public final LinearLayout llCalories;

  @NonNull
  public final TextViewMx tvCalories;

  @NonNull
  public final TextViewMx tvCaloriesLabel;

  @NonNull
  public final TextViewMx tvDistance;

  @NonNull
  public final TextViewMx tvEarnedPoint;

  @NonNull
  public final TextViewMx tvGlassesLabel;

  /**
   * Private: only bind creates instances, after confirming that each view was found.
   */
  private GraphStepDistanceCaloryBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSleep,
      @NonNull LinearLayout llCalories, @NonNull TextViewMx tvCalories,
      @NonNull TextViewMx tvCaloriesLabel, @NonNull TextViewMx tvDistance,
      @NonNull TextViewMx tvEarnedPoint, @NonNull TextViewMx tvGlassesLabel) {
    this.rootView = rootView;
    this.ivSleep = ivSleep;
    this.llCalories = llCalories;
    this.tvCalories = tvCalories;
    this.tvCaloriesLabel = tvCaloriesLabel;
    this.tvDistance = tvDistance;
    this.tvEarnedPoint = tvEarnedPoint;
    this.tvGlassesLabel = tvGlassesLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GraphStepDistanceCaloryBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attach, so the root's layout_ attributes stay
    // unapplied until it is placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GraphStepDistanceCaloryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps root as the layout's own top view, which bind needs for
    // its LinearLayout cast.
    View root = inflater.inflate(R.layout.graph_step_distance_calory, parent, false);
    // A true flag with a null parent would fail on this dereference, so attaching requires a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GraphStepDistanceCaloryBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first view ID that was not found.
    int id;
    // A lookup failure breaks out of this block and skips the constructor. id is updated just
    // before each lookup, so it names the failing view.
    missingId: {
      id = R.id.iv_sleep;
      ImageView ivSleep = ViewBindings.findChildViewById(rootView, id);
      if (ivSleep == null) {
        break missingId;
      }

      id = R.id.llCalories;
      LinearLayout llCalories = ViewBindings.findChildViewById(rootView, id);
      if (llCalories == null) {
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

      id = R.id.tv_distance;
      TextViewMx tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_earned_point;
      TextViewMx tvEarnedPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvEarnedPoint == null) {
        break missingId;
      }

      id = R.id.tv_glasses_label;
      TextViewMx tvGlassesLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvGlassesLabel == null) {
        break missingId;
      }

      // Reached only if all seven lookups found their views.
      return new GraphStepDistanceCaloryBinding((LinearLayout) rootView, ivSleep, llCalories,
          tvCalories, tvCaloriesLabel, tvDistance, tvEarnedPoint, tvGlassesLabel);
    }
    // Example: with tv_distance missing, the four earlier lookups succeed, id equals
    // R.id.tv_distance, and the exception message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
