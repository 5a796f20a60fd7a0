/*
 * Binds the views of the surprise benefit dialog layout, a ConstraintLayout root holding lltop, a
 * message, a title and an OK text view. inflate creates the layout and calls bind. bind searches
 * for the four children in that order and throws a NullPointerException naming the first one
 * absent; otherwise it constructs the binding.
 */
package com.tordeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordeto.R;
import com.tordeto.ui.customView.TextViewMx;

public final class DialogSurpriseBenefitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * lltop is a LinearLayout found under the root by id, not the root itself.
   */
  @NonNull
  public final LinearLayout lltop;

  @NonNull
  public final TextViewMx tvMessage;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextViewMx tvTitle;

  private DialogSurpriseBenefitBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout lltop, @NonNull TextViewMx tvMessage, @NonNull TextView tvOk,
      @NonNull TextViewMx tvTitle) {
    this.rootView = rootView;
    this.lltop = lltop;
    this.tvMessage = tvMessage;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSurpriseBenefitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSurpriseBenefitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the return value is the inflated root, not the parent,
    // whatever attachToParent says.
    View root = inflater.inflate(R.layout.dialog_surprise_benefit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSurpriseBenefitBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.lltop;
      LinearLayout lltop = ViewBindings.findChildViewById(rootView, id);
      if (lltop == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextViewMx tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvOk;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextViewMx tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after all four lookups succeed, and a root of
      // another type throws ClassCastException here.
      return new DialogSurpriseBenefitBinding((ConstraintLayout) rootView, lltop, tvMessage, tvOk,
          tvTitle);
    }
    // For example, if lltop and tv_message are found but tvOk is missing, id is left at R.id.tvOk
    // for this message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
