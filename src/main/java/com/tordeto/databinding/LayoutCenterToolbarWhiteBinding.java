/*
 * Binds the layout_center_toolbar_white layout, whose root is itself an androidx Toolbar, together
 * with its imBackCenter ImageView and tv_title_center TextViewMx. The inflate overloads pass the
 * root to bind. bind looks up the two child ids and takes the toolbar from the root itself.
 */
package com.tordeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordeto.R;
import com.tordeto.ui.customView.TextViewMx;

public final class LayoutCenterToolbarWhiteBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView imBackCenter;

  /**
   * The same object as rootView: getRoot and this field return one Toolbar.
   */
  @NonNull
  public final Toolbar toolbarCenter;

  @NonNull
  public final TextViewMx tvTitleCenter;

  private LayoutCenterToolbarWhiteBinding(@NonNull Toolbar rootView,
      @NonNull ImageView imBackCenter, @NonNull Toolbar toolbarCenter,
      @NonNull TextViewMx tvTitleCenter) {
    this.rootView = rootView;
    this.imBackCenter = imBackCenter;
    this.toolbarCenter = toolbarCenter;
    this.tvTitleCenter = tvTitleCenter;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCenterToolbarWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCenterToolbarWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters; attaching is done below when requested.
    View root = inflater.inflate(R.layout.layout_center_toolbar_white, parent, false);
    // This path requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCenterToolbarWhiteBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.imBackCenter;
      ImageView imBackCenter = ViewBindings.findChildViewById(rootView, id);
      if (imBackCenter == null) {
        break missingId;
      }

      // The toolbar is the root rather than a view below it, so it is obtained by casting instead
      // of by a lookup. The cast throws ClassCastException if the root is not an androidx Toolbar,
      // before tv_title_center is checked.
      Toolbar toolbarCenter = (Toolbar) rootView;

      id = R.id.tv_title_center;
      TextViewMx tvTitleCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCenter == null) {
        break missingId;
      }

      return new LayoutCenterToolbarWhiteBinding((Toolbar) rootView, imBackCenter, toolbarCenter,
          tvTitleCenter);
    }
    // For example, if imBackCenter is found but tv_title_center is not, id holds
    // R.id.tv_title_center and the message ends in id/tv_title_center.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
