/*
 * Binds the item_plan_content layout, a LinearLayout root with a content and a heading TextViewMx.
 * inflate hands the inflated root to bind, which looks up tv_content and then tv_heading and
 * throws a NullPointerException naming whichever is missing first.
 */
package com.tordeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordeto.R;
import com.tordeto.ui.customView.TextViewMx;

public final class ItemPlanContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextViewMx tvContent;

  @NonNull
  public final TextViewMx tvHeading;

  private ItemPlanContentBinding(@NonNull LinearLayout rootView, @NonNull TextViewMx tvContent,
      @NonNull TextViewMx tvHeading) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvHeading = tvHeading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlanContentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the caller adds getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlanContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attach false applies the parent's LayoutParams type and
    // returns the root itself; attaching afterwards requires a non-null parent.
    View root = inflater.inflate(R.layout.item_plan_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlanContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before each search so the error names the missing view; if both are absent,
      // only tv_content is reported.
      id = R.id.tv_content;
      TextViewMx tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_heading;
      TextViewMx tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      // Both lookups succeeded; the root must be a LinearLayout or this cast throws
      // ClassCastException.
      return new ItemPlanContentBinding((LinearLayout) rootView, tvContent, tvHeading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
