/*
 * Binds the views of the PIN success dialog layout, whose root is a LinearLayout, to typed final
 * fields. inflate builds the layout and passes its root to bind, and bind finds five required
 * children by id before calling the private constructor. If any child is absent, bind throws a
 * NullPointerException naming the first missing id, so a caller never gets a binding with a null
 * field.
 */
package com.tordeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.tordeto.R;
import com.tordeto.ui.customView.TextViewMx;

public final class DialogPinSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAction;

  @NonNull
  public final LottieAnimationView imDiloagIcon;

  @NonNull
  public final TextViewMx tvDialogDesc;

  @NonNull
  public final TextViewMx tvDialogTitle;

  @NonNull
  public final TextView tvOk;

  private DialogPinSuccessBinding(@NonNull LinearLayout rootView, @NonNull Button btnAction,
      @NonNull LottieAnimationView imDiloagIcon, @NonNull TextViewMx tvDialogDesc,
      @NonNull TextViewMx tvDialogTitle, @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.imDiloagIcon = imDiloagIcon;
    this.tvDialogDesc = tvDialogDesc;
    this.tvDialogTitle = tvDialogTitle;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPinSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPinSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params, but attaching is done by addView below so
    // that the returned root stays the inflated view and not the parent.
    View root = inflater.inflate(R.layout.dialog_pin_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPinSuccessBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.btn_action;
      Button btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.im_diloag_icon;
      // findChildViewById is generic, so the found view is cast to LottieAnimationView at this
      // assignment. A view of another type under this id throws ClassCastException rather than
      // taking the missing-view path.
      LottieAnimationView imDiloagIcon = ViewBindings.findChildViewById(rootView, id);
      if (imDiloagIcon == null) {
        break missingId;
      }

      id = R.id.tv_dialog_desc;
      TextViewMx tvDialogDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogDesc == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextViewMx tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.tvOk;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      // The LinearLayout cast of the root comes last, so it is reached only after all five lookups
      // succeed.
      return new DialogPinSuccessBinding((LinearLayout) rootView, btnAction, imDiloagIcon,
          tvDialogDesc, tvDialogTitle, tvOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
