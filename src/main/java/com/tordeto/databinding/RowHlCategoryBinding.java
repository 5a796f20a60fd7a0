/*
 * Binds one row_hl_category layout, a RelativeLayout root with seven required child views: a
 * CardView, two ImageViews, a LinearLayout, two TextViewMx views and a TextView. The inflate
 * overloads produce the tree and delegate to bind. bind finds each child by id in a fixed order
 * and builds the instance through the private constructor only when none is missing. Otherwise it
 * throws NullPointerException naming the first absent id. Fields are final and set once, so each
 * instance stays tied to the tree it was bound from.
 */
package com.tordeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordeto.R;
import com.tordeto.ui.customView.TextViewMx;

public final class RowHlCategoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The view with id cv_count must be a CardView or a subclass of it. Any other type makes the
   * assignment in bind throw ClassCastException.
   */
  @NonNull
  public final CardView cvCount;

  @NonNull
  public final ImageView imIcon;

  @NonNull
  public final ImageView imMenu;

  @NonNull
  public final LinearLayout linearRight;

  @NonNull
  public final TextViewMx tvHlCategory;

  @NonNull
  public final TextViewMx tvHlTime;

  @NonNull
  public final TextView txtFolderCount;

  /**
   * Private; bind is the only caller and passes it non-null views only.
   */
  private RowHlCategoryBinding(@NonNull RelativeLayout rootView, @NonNull CardView cvCount,
      @NonNull ImageView imIcon, @NonNull ImageView imMenu, @NonNull LinearLayout linearRight,
      @NonNull TextViewMx tvHlCategory, @NonNull TextViewMx tvHlTime,
      @NonNull TextView txtFolderCount) {
    this.rootView = rootView;
    this.cvCount = cvCount;
    this.imIcon = imIcon;
    this.imMenu = imMenu;
    this.linearRight = linearRight;
    this.tvHlCategory = tvHlCategory;
    this.tvHlTime = tvHlTime;
    this.txtFolderCount = txtFolderCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowHlCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root unattached and without container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowHlCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the row's RelativeLayout root rather than parent, which bind's
    // cast needs.
    View root = inflater.inflate(R.layout.row_hl_category, parent, false);
    if (attachToParent) {
      // Attaches only on request. parent must be non-null here, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowHlCategoryBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow this order and stop at the first null, so if both im_menu and txtFolderCount
    // are missing, only im_menu is reported.
    missingId: {
      id = R.id.cv_count;
      CardView cvCount = ViewBindings.findChildViewById(rootView, id);
      if (cvCount == null) {
        break missingId;
      }

      id = R.id.im_icon;
      ImageView imIcon = ViewBindings.findChildViewById(rootView, id);
      if (imIcon == null) {
        break missingId;
      }

      id = R.id.im_menu;
      ImageView imMenu = ViewBindings.findChildViewById(rootView, id);
      if (imMenu == null) {
        break missingId;
      }

      id = R.id.linearRight;
      LinearLayout linearRight = ViewBindings.findChildViewById(rootView, id);
      if (linearRight == null) {
        break missingId;
      }

      id = R.id.tv_hl_category;
      TextViewMx tvHlCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvHlCategory == null) {
        break missingId;
      }

      id = R.id.tv_hl_time;
      TextViewMx tvHlTime = ViewBindings.findChildViewById(rootView, id);
      if (tvHlTime == null) {
        break missingId;
      }

      id = R.id.txtFolderCount;
      TextView txtFolderCount = ViewBindings.findChildViewById(rootView, id);
      if (txtFolderCount == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. The root cast to RelativeLayout happens
      // last, so missing children are reported first.
      return new RowHlCategoryBinding((RelativeLayout) rootView, cvCount, imIcon, imMenu,
          linearRight, tvHlCategory, tvHlTime, txtFolderCount);
    }
    // Only reached via break, e.g. "com.tordeto:id/cv_count" when that card is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
