/*
 * Wraps a detail-row layout with a RelativeLayout root: a border, edit and info icons, a title
 * label and an editable value field. The inflate overloads inflate the layout and call bind. bind
 * resolves each child by id and only constructs the binding once all five are present. The value
 * field is typed as EditText, so the view under tv_title_value has to be editable even though its
 * name suggests a label.
 */
package com.tordeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordeto.R;
import com.tordeto.ui.customView.TextViewMx;

public final class LayoutViewDetailViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View border;

  @NonNull
  public final ImageView imgEdit;

  @NonNull
  public final ImageView imgInfo;

  @NonNull
  public final TextViewMx tvTitle;

  /**
   * The name says TextView, but the type is EditText.
   */
  @NonNull
  public final EditText tvTitleValue;

  private LayoutViewDetailViewBinding(@NonNull RelativeLayout rootView, @NonNull View border,
      @NonNull ImageView imgEdit, @NonNull ImageView imgInfo, @NonNull TextViewMx tvTitle,
      @NonNull EditText tvTitleValue) {
    this.rootView = rootView;
    this.border = border;
    this.imgEdit = imgEdit;
    this.imgInfo = imgInfo;
    this.tvTitle = tvTitle;
    this.tvTitleValue = tvTitleValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutViewDetailViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutViewDetailViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails at addView, because the inflater itself is
    // never asked to attach.
    View root = inflater.inflate(R.layout.layout_view_detail_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutViewDetailViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups stop at the first id that finds nothing, and that id is kept for the message below.
    missingId: {
      id = R.id.border;
      View border = ViewBindings.findChildViewById(rootView, id);
      if (border == null) {
        break missingId;
      }

      id = R.id.imgEdit;
      ImageView imgEdit = ViewBindings.findChildViewById(rootView, id);
      if (imgEdit == null) {
        break missingId;
      }

      id = R.id.imgInfo;
      ImageView imgInfo = ViewBindings.findChildViewById(rootView, id);
      if (imgInfo == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextViewMx tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_value;
      // The result is assigned as EditText. A plain TextView under this id would throw
      // ClassCastException rather than the missing-view exception.
      EditText tvTitleValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleValue == null) {
        break missingId;
      }

      return new LayoutViewDetailViewBinding((RelativeLayout) rootView, border, imgEdit, imgInfo,
          tvTitle, tvTitleValue);
    }
    // This line is only reached via a break. The resource name of the first absent view goes into
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
