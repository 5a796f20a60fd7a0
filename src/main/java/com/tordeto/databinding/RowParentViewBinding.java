/*
 * Wraps the row_parent_view layout in typed references to its LinearLayout root, an ImageView, a
 * nested LinearLayout and two TextViewMx views. inflate builds the tree and passes it to bind,
 * which finds the four children in order and throws a NullPointerException naming the first absent
 * id.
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
import com.tordeto.R;
import com.tordeto.ui.customView.TextViewMx;

public final class RowParentViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imArrow;

  /**
   * A LinearLayout found below the root, so it is a separate view from rootView even though both
   * have the same type.
   */
  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final TextViewMx tvChildDesc;

  @NonNull
  public final TextViewMx tvParent;

  private RowParentViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView imArrow,
      @NonNull LinearLayout llParent, @NonNull TextViewMx tvChildDesc,
      @NonNull TextViewMx tvParent) {
    this.rootView = rootView;
    this.imArrow = imArrow;
    this.llParent = llParent;
    this.tvChildDesc = tvChildDesc;
    this.tvParent = tvParent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowParentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowParentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the manual addView below does, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.row_parent_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowParentViewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.im_arrow;
      ImageView imArrow = ViewBindings.findChildViewById(rootView, id);
      if (imArrow == null) {
        break missingId;
      }

      // findChildViewById skips the root itself, so this lookup succeeds only for a descendant
      // with the ll_parent id.
      id = R.id.ll_parent;
      LinearLayout llParent = ViewBindings.findChildViewById(rootView, id);
      if (llParent == null) {
        break missingId;
      }

      id = R.id.tv_child_desc;
      TextViewMx tvChildDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvChildDesc == null) {
        break missingId;
      }

      id = R.id.tv_parent;
      TextViewMx tvParent = ViewBindings.findChildViewById(rootView, id);
      if (tvParent == null) {
        break missingId;
      }

      // Example: if im_arrow is missing, bind fails at the first lookup and none of the others
      // run. A root that is not a LinearLayout throws ClassCastException here instead.
      return new RowParentViewBinding((LinearLayout) rootView, imArrow, llParent, tvChildDesc,
          tvParent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
