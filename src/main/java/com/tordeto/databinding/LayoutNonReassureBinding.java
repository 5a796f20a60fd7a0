/*
 * Binds the layout_non_reassure layout to typed fields so callers can use its views without their
 * own lookups. Both inflate overloads end in bind. bind finds each required child by id, then
 * either builds the holder or throws, naming the first id it could not find. The root CardView is
 * held twice: privately for getRoot, and publicly as rlNonReassure.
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
 * {@link ViewBinding} class for the R.layout.layout_non_reassure view.
 */
public final class LayoutNonReassureBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivDiscountImage;

  @NonNull
  public final LinearLayout llText;

  @NonNull
  public final CardView rlNonReassure;

  @NonNull
  public final TextViewMx tvConnectNonReassure;

  private LayoutNonReassureBinding(@NonNull CardView rootView, @NonNull ImageView ivDiscountImage,
      @NonNull LinearLayout llText, @NonNull CardView rlNonReassure,
      @NonNull TextViewMx tvConnectNonReassure) {
    this.rootView = rootView;
    this.ivDiscountImage = ivDiscountImage;
    this.llText = llText;
    this.rlNonReassure = rlNonReassure;
    this.tvConnectNonReassure = tvConnectNonReassure;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached to one.
   */
  @NonNull
  public static LayoutNonReassureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNonReassureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // done by hand below. A true flag with a null parent therefore fails at addView.
    View root = inflater.inflate(R.layout.layout_non_reassure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNonReassureBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so after a break id still holds the missing one and the
    // message below can name it.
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

      // This field is the root itself, so there is no lookup; a root that is not a CardView fails
      // here with a ClassCastException.
      CardView rlNonReassure = (CardView) rootView;

      id = R.id.tv_connect_non_reassure;
      TextViewMx tvConnectNonReassure = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectNonReassure == null) {
        break missingId;
      }

      return new LayoutNonReassureBinding((CardView) rootView, ivDiscountImage, llText,
          rlNonReassure, tvConnectNonReassure);
    }
    // For example, a layout without ll_text gives "Missing required view with ID: " followed by a
    // name of the form package:id/ll_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
