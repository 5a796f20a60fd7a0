/*
 * Inflates or wraps the side-menu row layout and exposes its four child views as typed final
 * fields. Both inflate overloads call bind, and bind can also be called directly on a view that
 * was inflated elsewhere. bind resolves each child by id and only then calls the private
 * constructor, so a binding either holds every view or is never created.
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

public final class LayoutRlSideMenuViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View border;

  @NonNull
  public final ImageView imIcon;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final TextViewMx tvMessage;

  /**
   * Private, so bind is the only way in; it passes views that have already been checked for null.
   */
  private LayoutRlSideMenuViewBinding(@NonNull RelativeLayout rootView, @NonNull View border,
      @NonNull ImageView imIcon, @NonNull ImageView ivNext, @NonNull TextViewMx tvMessage) {
    this.rootView = rootView;
    this.border = border;
    this.imIcon = imIcon;
    this.ivNext = ivNext;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRlSideMenuViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRlSideMenuViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater build the root's layout params
    // from the parent without attaching it. Attaching happens below only on request, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_rl_side_menu_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRlSideMenuViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before the search. On the first null result the break leaves id
    // naming that view, and no later view is searched. If border is missing, for example, im_icon
    // is never looked up.
    missingId: {
      id = R.id.border;
      View border = ViewBindings.findChildViewById(rootView, id);
      if (border == null) {
        break missingId;
      }

      id = R.id.im_icon;
      ImageView imIcon = ViewBindings.findChildViewById(rootView, id);
      if (imIcon == null) {
        break missingId;
      }

      id = R.id.iv_next;
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextViewMx tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // Throws ClassCastException here if the given root is not a RelativeLayout.
      return new LayoutRlSideMenuViewBinding((RelativeLayout) rootView, border, imIcon, ivNext,
          tvMessage);
    }
    // This line is reached only through a break, and the message carries the resource name of the
    // first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
