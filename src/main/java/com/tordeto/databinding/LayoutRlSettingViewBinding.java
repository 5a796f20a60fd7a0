/*
 * Binds the layout_rl_setting_view layout, a RelativeLayout row with a border view, an icon, a
 * next arrow, a SwitchCompat and a message text, to typed fields. inflate builds the row and
 * passes it to bind. bind requires all five children, found by id in a fixed order. It returns a
 * holder only when none is missing, and otherwise throws naming the first absent id. The root is
 * exposed only through getRoot.
 */
package com.tordeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordeto.R;
import com.tordeto.ui.customView.TextViewMx;

/**
 * {@link ViewBinding} class for the R.layout.layout_rl_setting_view view.
 */
public final class LayoutRlSettingViewBinding implements ViewBinding {
  /**
   * Returned by getRoot; unlike several sibling bindings, no public field repeats it.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as a plain View, so bind accepts any view type with this id.
   */
  @NonNull
  public final View border;

  @NonNull
  public final ImageView imIcon;

  @NonNull
  public final ImageView ivNext;

  /**
   * A SwitchCompat found by the id toogle; the name is spelled as in the layout id.
   */
  @NonNull
  public final SwitchCompat toogle;

  @NonNull
  public final TextViewMx tvMessage;

  private LayoutRlSettingViewBinding(@NonNull RelativeLayout rootView, @NonNull View border,
      @NonNull ImageView imIcon, @NonNull ImageView ivNext, @NonNull SwitchCompat toogle,
      @NonNull TextViewMx tvMessage) {
    this.rootView = rootView;
    this.border = border;
    this.imIcon = imIcon;
    this.ivNext = ivNext;
    this.toogle = toogle;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRlSettingViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRlSettingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the inflater only uses parent for layout params. The row is added below
    // on request, which fails at addView if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.layout_rl_setting_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRlSettingViewBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks to the throw. Because id is set just before each lookup, it names
    // the view that was missing.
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

      id = R.id.toogle;
      SwitchCompat toogle = ViewBindings.findChildViewById(rootView, id);
      if (toogle == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextViewMx tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeds, so a root that is not a RelativeLayout
      // raises a ClassCastException here, not the missing-view error.
      return new LayoutRlSettingViewBinding((RelativeLayout) rootView, border, imIcon, ivNext,
          toogle, tvMessage);
    }
    // For example, a missing toogle gives "Missing required view with ID: " followed by a name of
    // the form package:id/toogle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
