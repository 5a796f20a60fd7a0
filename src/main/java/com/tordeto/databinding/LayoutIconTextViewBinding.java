/*
 * Binds the layout_icon_text_view layout: an im_icon ImageView and a tv_message TextViewMx under a
 * RelativeLayout root. The inflate overloads create the tree and pass its root to bind. bind looks
 * up both ids, icon first, and throws an exception naming the first one missing.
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

public final class LayoutIconTextViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imIcon;

  @NonNull
  public final TextViewMx tvMessage;

  private LayoutIconTextViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imIcon,
      @NonNull TextViewMx tvMessage) {
    this.rootView = rootView;
    this.imIcon = imIcon;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIconTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIconTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout parameters only; attaching happens below when requested.
    View root = inflater.inflate(R.layout.layout_icon_text_view, parent, false);
    // Requires a non-null parent when true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIconTextViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // If both views are missing, only im_icon is reported, because the block breaks before
      // tv_message is searched.
      id = R.id.im_icon;
      ImageView imIcon = ViewBindings.findChildViewById(rootView, id);
      if (imIcon == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextViewMx tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a RelativeLayout, even though both
      // lookups succeeded.
      return new LayoutIconTextViewBinding((RelativeLayout) rootView, imIcon, tvMessage);
    }
    // The numeric id is turned into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
