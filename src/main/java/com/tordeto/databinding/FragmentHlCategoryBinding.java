/*
 * Wraps the fragment_hl_category layout, exposing a LinearLayout, a ProgressBar and a RecyclerView
 * as typed final fields. inflate creates the tree and passes the root to bind. bind requires all
 * three ids and returns the binding with the root cast to RelativeLayout, or throws naming the
 * first id it could not find.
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

public final class FragmentHlCategoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llEmptyData3;

  @NonNull
  public final ProgressBar loadingSpinnerHealthLocker;

  @NonNull
  public final RecyclerView rclHlCategory;

  private FragmentHlCategoryBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llEmptyData3, @NonNull ProgressBar loadingSpinnerHealthLocker,
      @NonNull RecyclerView rclHlCategory) {
    this.rootView = rootView;
    this.llEmptyData3 = llEmptyData3;
    this.loadingSpinnerHealthLocker = loadingSpinnerHealthLocker;
    this.rclHlCategory = rclHlCategory;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHlCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHlCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false the parent only shapes the root's LayoutParams; attachment needs attachToParent
    // true and a non-null parent.
    View root = inflater.inflate(R.layout.fragment_hl_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order ll_empty_data3, loading_spinner_health_locker, rcl_hl_category, so if
   * the first two are both absent only ll_empty_data3 is reported.
   */
  @NonNull
  public static FragmentHlCategoryBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.ll_empty_data3;
      LinearLayout llEmptyData3 = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyData3 == null) {
        break missingId;
      }

      id = R.id.loading_spinner_health_locker;
      ProgressBar loadingSpinnerHealthLocker = ViewBindings.findChildViewById(rootView, id);
      if (loadingSpinnerHealthLocker == null) {
        break missingId;
      }

      id = R.id.rcl_hl_category;
      RecyclerView rclHlCategory = ViewBindings.findChildViewById(rootView, id);
      if (rclHlCategory == null) {
        break missingId;
      }

      // Reached only once all three views exist; a root that is not a RelativeLayout still fails
      // here with ClassCastException.
      return new FragmentHlCategoryBinding((RelativeLayout) rootView, llEmptyData3,
          loadingSpinnerHealthLocker, rclHlCategory);
    }
    // getResourceName converts id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
