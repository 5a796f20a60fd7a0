/*
 * Wraps one inflated row_doc_conslt layout, whose root is a RelativeLayout, and holds typed
 * references to twelve of its views in public final fields. Either inflate overload builds the
 * view tree and hands it to bind. bind can also be called directly on a tree inflated elsewhere.
 * bind resolves each child by id and builds the instance through the private constructor. If any
 * required child is missing, bind throws instead of returning a partly filled object, so every
 * field is non-null once an instance exists.
 */
package com.tordeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordeto.R;
import com.tordeto.ui.customView.TextViewMx;

public final class RowDocConsltBinding implements ViewBinding {
  /**
   * The outermost view of the tree, returned by getRoot. bind puts the same object here and in
   * rlMain.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnContinue;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final LinearLayout llHead1;

  @NonNull
  public final LinearLayout llHead2;

  @NonNull
  public final LinearLayout llLogo;

  /**
   * Not looked up by id: bind casts the root view itself into this field, so rlMain and getRoot()
   * are the same object.
   */
  @NonNull
  public final RelativeLayout rlMain;

  /**
   * The view with id rl_test must be a LinearLayout or a subclass of it. Any other type makes the
   * assignment in bind throw ClassCastException.
   */
  @NonNull
  public final LinearLayout rlTest;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvHead1;

  @NonNull
  public final TextView tvHead2;

  @NonNull
  public final TextViewMx tvTitle;

  /**
   * Private, so instances come only from bind. It stores the references as given without checking
   * them, relying on bind to have rejected nulls already.
   */
  private RowDocConsltBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnContinue,
      @NonNull ImageView imgLogo, @NonNull ImageView ivArrow, @NonNull LinearLayout llHead1,
      @NonNull LinearLayout llHead2, @NonNull LinearLayout llLogo,
      @NonNull RelativeLayout rlMain, @NonNull LinearLayout rlTest, @NonNull TextView tvDiscount,
      @NonNull TextView tvHead1, @NonNull TextView tvHead2, @NonNull TextViewMx tvTitle) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.imgLogo = imgLogo;
    this.ivArrow = ivArrow;
    this.llHead1 = llHead1;
    this.llHead2 = llHead2;
    this.llLogo = llLogo;
    this.rlMain = rlMain;
    this.rlTest = rlTest;
    this.tvDiscount = tvDiscount;
    this.tvHead1 = tvHead1;
    this.tvHead2 = tvHead2;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowDocConsltBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no LayoutParams from a container and is not attached
    // anywhere. The caller adds it where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowDocConsltBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when the caller wants attachment. parent still
    // supplies the root's LayoutParams, and inflate returns the layout root rather than parent,
    // which is the view bind must receive.
    View root = inflater.inflate(R.layout.row_doc_conslt, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true. parent must then be non-null, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowDocConsltBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a failed lookup breaks out with id still holding that view's id, so only the
    // first missing view in this order is reported. For example, if both img_logo and tv_title are
    // absent, the message names img_logo.
    missingId: {
      id = R.id.btn_continue;
      TextView btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.img_logo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ll_head1;
      LinearLayout llHead1 = ViewBindings.findChildViewById(rootView, id);
      if (llHead1 == null) {
        break missingId;
      }

      id = R.id.ll_head2;
      LinearLayout llHead2 = ViewBindings.findChildViewById(rootView, id);
      if (llHead2 == null) {
        break missingId;
      }

      id = R.id.ll_logo;
      LinearLayout llLogo = ViewBindings.findChildViewById(rootView, id);
      if (llLogo == null) {
        break missingId;
      }

      // The root is cast, not searched. A root that is not a RelativeLayout throws
      // ClassCastException here, before rl_test and later ids are checked.
      RelativeLayout rlMain = (RelativeLayout) rootView;

      id = R.id.rl_test;
      LinearLayout rlTest = ViewBindings.findChildViewById(rootView, id);
      if (rlTest == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_head1;
      TextView tvHead1 = ViewBindings.findChildViewById(rootView, id);
      if (tvHead1 == null) {
        break missingId;
      }

      id = R.id.tv_head2;
      TextView tvHead2 = ViewBindings.findChildViewById(rootView, id);
      if (tvHead2 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextViewMx tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null views.
      return new RowDocConsltBinding((RelativeLayout) rootView, btnContinue, imgLogo, ivArrow,
          llHead1, llHead2, llLogo, rlMain, rlTest, tvDiscount, tvHead1, tvHead2, tvTitle);
    }
    // getResourceName gives the full "package:type/name" form, e.g. "com.tordeto:id/tv_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
