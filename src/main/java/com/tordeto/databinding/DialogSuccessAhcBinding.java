/*
 * Provides typed access to the five text views of the dialog_success_ahc layout, on a LinearLayout
 * root. inflate builds that layout and passes its root to bind. bind finds each child by id and
 * either returns a binding through the private constructor or throws a NullPointerException naming
 * the first absent id. Four of the fields are TextViewMx and tvOk is a plain TextView, and each
 * found view is cast to its field type as it is assigned.
 */
package com.tordeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordeto.R;
import com.tordeto.ui.customView.TextViewMx;

public final class DialogSuccessAhcBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextViewMx tvMessage;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextViewMx tvOrderId;

  @NonNull
  public final TextViewMx tvRemember;

  @NonNull
  public final TextViewMx tvTitle;

  /**
   * Every argument comes from bind after a null check, so no field is null once the binding
   * exists.
   */
  private DialogSuccessAhcBinding(@NonNull LinearLayout rootView, @NonNull TextViewMx tvMessage,
      @NonNull TextView tvOk, @NonNull TextViewMx tvOrderId, @NonNull TextViewMx tvRemember,
      @NonNull TextViewMx tvTitle) {
    this.rootView = rootView;
    this.tvMessage = tvMessage;
    this.tvOk = tvOk;
    this.tvOrderId = tvOrderId;
    this.tvRemember = tvRemember;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSuccessAhcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSuccessAhcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_success_ahc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSuccessAhcBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.tv_message;
      TextViewMx tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvOk;
      // tvOk is looked up as a plain TextView, so a view of any TextView subclass under this id is
      // accepted.
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_order_id;
      TextViewMx tvOrderId = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderId == null) {
        break missingId;
      }

      id = R.id.tv_remember;
      TextViewMx tvRemember = ViewBindings.findChildViewById(rootView, id);
      if (tvRemember == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextViewMx tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast comes after all five lookups, so it runs only on success.
      return new DialogSuccessAhcBinding((LinearLayout) rootView, tvMessage, tvOk, tvOrderId,
          tvRemember, tvTitle);
    }
    // Reached only by a break, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
