/*
 * Binds the layout_reassure layout, whose root is a CardView, to typed fields for an image, a text
 * container and three text views. Both inflate overloads inflate the layout and pass the tree to
 * bind. bind resolves each required child by id in a fixed order and returns a holder only when
 * all are found. Otherwise it throws with the resource name of the first missing id. The root is
 * exposed through getRoot and also as the public field rlReassure.
 */
package com.tordeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordeto.R;
import com.tordeto.ui.customView.TextViewMx;

/**
 * {@link ViewBinding} class for the R.layout.layout_reassure view.
 */
public final class LayoutReassureBinding implements ViewBinding {
  /**
   * The same object as rlReassure; kept private and returned through getRoot.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivDiscountImage;

  @NonNull
  public final LinearLayout llText;

  /**
   * Filled by casting the root in bind, not by an id lookup.
   */
  @NonNull
  public final CardView rlReassure;

  @NonNull
  public final TextViewMx tv1;

  @NonNull
  public final TextViewMx tv2;

  @NonNull
  public final TextViewMx tvConnectReconnect;

  private LayoutReassureBinding(@NonNull CardView rootView, @NonNull ImageView ivDiscountImage,
      @NonNull LinearLayout llText, @NonNull CardView rlReassure, @NonNull TextViewMx tv1,
      @NonNull TextViewMx tv2, @NonNull TextViewMx tvConnectReconnect) {
    this.rootView = rootView;
    this.ivDiscountImage = ivDiscountImage;
    this.llText = llText;
    this.rlReassure = rlReassure;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvConnectReconnect = tvConnectReconnect;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReassureBinding inflate(@NonNull LayoutInflater inflater) {
    // A shortcut for inflating with no parent and no attach step.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReassureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attach set to false gives the root that parent's layout params
    // without adding it. It is added below only on request, so attachToParent set to true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_reassure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReassureBinding bind(@NonNull View rootView) {
    int id;
    // A break from any failed lookup skips construction and lands on the throw. id then holds the
    // id that failed, because it is set just before each lookup.
    missingId: {
      id = R.id.iv_discount_image;
      ImageView ivDiscountImage = ViewBindings.findChildViewById(rootView, id);
      if (ivDiscountImage == null) {
        break missingId;
      }

      id = R.id.ll_text;
      LinearLayout llText = ViewBindings.findChildViewById(rootView, id);
      if (llText == null) {
        break missingId;
      }

      // This cast does not check for a missing view; a root of another type raises a
      // ClassCastException here.
      CardView rlReassure = (CardView) rootView;

      // tv1 and tv2 are required like every other child; if either is absent, bind throws instead
      // of leaving a null field.
      id = R.id.tv1;
      TextViewMx tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextViewMx tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_connect_reconnect;
      TextViewMx tvConnectReconnect = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectReconnect == null) {
        break missingId;
      }

      // Reached only after all five lookups succeeded.
      return new LayoutReassureBinding((CardView) rootView, ivDiscountImage, llText, rlReassure,
          tv1, tv2, tvConnectReconnect);
    }
    // For example, if tv2 is missing, the message ends with a name of the form package:id/tv2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
