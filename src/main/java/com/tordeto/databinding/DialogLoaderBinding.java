/*
 * Wraps the loader dialog layout: a RelativeLayout root holding a ProgressBar and a TextViewMx
 * message. The inflate methods create the layout and pass it to bind, which finds both children by
 * ID. If either child is missing, bind throws and names it.
 */
package com.tordeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordeto.R;
import com.tordeto.ui.customView.TextViewMx;

public final class DialogLoaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar pgbar;

  @NonNull
  public final TextViewMx tvMsgDialog;

  private DialogLoaderBinding(@NonNull RelativeLayout rootView, @NonNull ProgressBar pgbar,
      @NonNull TextViewMx tvMsgDialog) {
    this.rootView = rootView;
    this.pgbar = pgbar;
    this.tvMsgDialog = tvMsgDialog;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the root is left detached and gets no layout parameters from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of inflate so that bind gets the layout root, not the parent. A null
    // parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.dialog_loader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoaderBinding bind(@NonNull View rootView) {
    int id;
    // The ID currently being tried is kept in id. If the progress bar is missing, the error names
    // pgbar, and the message view is never looked up.
    missingId: {
      id = R.id.pgbar;
      ProgressBar pgbar = ViewBindings.findChildViewById(rootView, id);
      if (pgbar == null) {
        break missingId;
      }

      id = R.id.tv_msg_dialog;
      TextViewMx tvMsgDialog = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgDialog == null) {
        break missingId;
      }

      return new DialogLoaderBinding((RelativeLayout) rootView, pgbar, tvMsgDialog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
