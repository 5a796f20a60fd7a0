/*
 * Inflates or wraps the dialog_app_with_image layout and holds its root LinearLayout plus ten
 * child views in final fields. Both inflate overloads end in bind, which finds every child by ID
 * under the root and passes them to the private constructor, so a binding exists only when all ten
 * were found. The fields are set once, so one instance stays tied to one view tree.
 */
package com.tordeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.tordeto.R;
import com.tordeto.ui.customView.TextViewMx;

public final class DialogAppWithImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final TextView btnTryPhysioCare;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivImage;

  /**
   * Typed as LottieAnimationView despite its iv prefix, so bind casts the found view to that
   * class.
   */
  @NonNull
  public final LottieAnimationView ivWelcome;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final TextViewMx tvDescription;

  @NonNull
  public final TextViewMx tvMessage;

  @NonNull
  public final TextViewMx tvTitle;

  private DialogAppWithImageBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnOk, @NonNull TextView btnTryPhysioCare, @NonNull ImageView ivCancel,
      @NonNull ImageView ivImage, @NonNull LottieAnimationView ivWelcome,
      @NonNull LinearLayout llBtn, @NonNull TextViewMx tvDescription,
      @NonNull TextViewMx tvMessage, @NonNull TextViewMx tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.btnTryPhysioCare = btnTryPhysioCare;
    this.ivCancel = ivCancel;
    this.ivImage = ivImage;
    this.ivWelcome = ivWelcome;
    this.llBtn = llBtn;
    this.tvDescription = tvDescription;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAppWithImageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAppWithImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout's own root rather than the parent, which
    // bind needs; the parent, if any, only supplies layout parameters here.
    View root = inflater.inflate(R.layout.dialog_app_with_image, parent, false);
    if (attachToParent) {
      // A true flag needs a non-null parent, as addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAppWithImageBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookups run in a fixed order, and the first null breaks out of the block with id still set
    // to that view's ID, so only one missing view is reported. Example: if btn_ok is absent,
    // btn_cancel is found, id becomes R.id.btn_ok, its check breaks out, and the message ends with
    // the resource name id/btn_ok.
    missingId: {
      id = R.id.btn_cancel;
      // The result is cast to the variable's type, so a view with this ID but another class throws
      // ClassCastException rather than counting as missing.
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      TextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.btn_tryPhysioCare;
      TextView btnTryPhysioCare = ViewBindings.findChildViewById(rootView, id);
      if (btnTryPhysioCare == null) {
        break missingId;
      }

      id = R.id.ivCancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_welcome;
      LottieAnimationView ivWelcome = ViewBindings.findChildViewById(rootView, id);
      if (ivWelcome == null) {
        break missingId;
      }

      id = R.id.llBtn;
      LinearLayout llBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextViewMx tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextViewMx tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextViewMx tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the root itself must be a LinearLayout or
      // this cast throws.
      return new DialogAppWithImageBinding((LinearLayout) rootView, btnCancel, btnOk,
          btnTryPhysioCare, ivCancel, ivImage, ivWelcome, llBtn, tvDescription, tvMessage, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
