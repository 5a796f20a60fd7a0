/*
 * Binds the row_user layout: inflate builds the tree and bind fetches imSelected, tvDob and tvName
 * by id, throwing NullPointerException that names the first one absent, then wraps the
 * RelativeLayout root.
 */
package com.tordeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordeto.R;
import com.tordeto.ui.customView.TextViewMx;

public final class RowUserBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imSelected;

  @NonNull
  public final TextViewMx tvDob;

  @NonNull
  public final TextViewMx tvName;

  private RowUserBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imSelected,
      @NonNull TextViewMx tvDob, @NonNull TextViewMx tvName) {
    this.rootView = rootView;
    this.imSelected = imSelected;
    this.tvDob = tvDob;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the row has no container layout params and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches; the addView below does so only for attachToParent true, which
    // then requires a non-null parent.
    View root = inflater.inflate(R.layout.row_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowUserBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      // Lookup order sets which id is reported: with tv_dob and tv_name both absent, the error
      // names tv_dob, since im_selected passes and tv_dob fails first.
      id = R.id.im_selected;
      ImageView imSelected = ViewBindings.findChildViewById(rootView, id);
      if (imSelected == null) {
        break missingId;
      }

      id = R.id.tv_dob;
      // tvDob and tvName are cast to TextViewMx on assignment, so a view with the right id but
      // another class throws ClassCastException.
      TextViewMx tvDob = ViewBindings.findChildViewById(rootView, id);
      if (tvDob == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextViewMx tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new RowUserBinding((RelativeLayout) rootView, imSelected, tvDob, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
