/*
 * Binds the row_application_no layout: inflate creates a ConstraintLayout-rooted tree, and bind
 * pulls out one TextView and six TextViewMx labels by id in a fixed order. The first id that finds
 * no view ends the search, and bind throws NullPointerException with that id's resource name.
 * Callers therefore get either a full binding or an exception.
 */
package com.tordeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordeto.R;
import com.tordeto.ui.customView.TextViewMx;

public final class RowApplicationNoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as TextView, so the view under im_arrow must be a TextView or a subclass of it for
   * bind to succeed.
   */
  @NonNull
  public final TextView imArrow;

  @NonNull
  public final TextViewMx tvAppNo;

  @NonNull
  public final TextViewMx tvApplicationNo;

  @NonNull
  public final TextViewMx tvCurrentStatus;

  @NonNull
  public final TextViewMx tvRemark;

  @NonNull
  public final TextViewMx tvRemarkText;

  @NonNull
  public final TextViewMx tvStatus;

  private RowApplicationNoBinding(@NonNull ConstraintLayout rootView, @NonNull TextView imArrow,
      @NonNull TextViewMx tvAppNo, @NonNull TextViewMx tvApplicationNo,
      @NonNull TextViewMx tvCurrentStatus, @NonNull TextViewMx tvRemark,
      @NonNull TextViewMx tvRemarkText, @NonNull TextViewMx tvStatus) {
    this.rootView = rootView;
    this.imArrow = imArrow;
    this.tvAppNo = tvAppNo;
    this.tvApplicationNo = tvApplicationNo;
    this.tvCurrentStatus = tvCurrentStatus;
    this.tvRemark = tvRemark;
    this.tvRemarkText = tvRemarkText;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowApplicationNoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so at inflation the root's layout_width, layout_height and other
    // layout_ attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowApplicationNoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_application_no, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowApplicationNoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.im_arrow;
      // Each lookup assigns to a local first, and the fields are only set through the constructor,
      // so a failed bind leaves no half-built binding behind.
      TextView imArrow = ViewBindings.findChildViewById(rootView, id);
      if (imArrow == null) {
        break missingId;
      }

      id = R.id.tv_appNo;
      TextViewMx tvAppNo = ViewBindings.findChildViewById(rootView, id);
      if (tvAppNo == null) {
        break missingId;
      }

      id = R.id.tv_applicationNo;
      TextViewMx tvApplicationNo = ViewBindings.findChildViewById(rootView, id);
      if (tvApplicationNo == null) {
        break missingId;
      }

      id = R.id.tv_currentStatus;
      TextViewMx tvCurrentStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentStatus == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextViewMx tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      // tv_remark and tv_remark_text are distinct ids of the same TextViewMx type. If they were
      // swapped in the layout, bind would still succeed but each text would land in the other's
      // view.
      id = R.id.tv_remark_text;
      TextViewMx tvRemarkText = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarkText == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextViewMx tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      return new RowApplicationNoBinding((ConstraintLayout) rootView, imArrow, tvAppNo,
          tvApplicationNo, tvCurrentStatus, tvRemark, tvRemarkText, tvStatus);
    }
    // getResourceName gives the full name in package:type/entry form, for example
    // com.tordeto:id/tv_remark, rather than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown from bind, so it also surfaces from either inflate call.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
