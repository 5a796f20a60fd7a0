/*
 * Binds one row_guest_member_list layout, a RelativeLayout root with eight required child views: a
 * ConstraintLayout, a divider View, a LinearLayout, three TextViewMx views (tvName, tvMobile,
 * tvEmail) and two TextViews. Callers obtain an instance through inflate, which builds and
 * optionally attaches the tree before calling bind. They can also call bind directly on an
 * existing tree. bind either supplies all eight references to the private constructor or throws
 * for the first missing one.
 */
package com.tordeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordeto.R;
import com.tordeto.ui.customView.TextViewMx;

public final class RowGuestMemberListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout conUser;

  /**
   * Typed as plain View, so the element with id divider may be any view type. bind checks only
   * that it is present.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout linearEditRemove;

  @NonNull
  public final TextViewMx tvEmail;

  @NonNull
  public final TextViewMx tvMobile;

  @NonNull
  public final TextViewMx tvName;

  @NonNull
  public final TextView txtEdit;

  @NonNull
  public final TextView txtRemove;

  /**
   * Private; stores the references unchecked, since bind has already rejected any null lookup.
   */
  private RowGuestMemberListBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout conUser, @NonNull View divider,
      @NonNull LinearLayout linearEditRemove, @NonNull TextViewMx tvEmail,
      @NonNull TextViewMx tvMobile, @NonNull TextViewMx tvName, @NonNull TextView txtEdit,
      @NonNull TextView txtRemove) {
    this.rootView = rootView;
    this.conUser = conUser;
    this.divider = divider;
    this.linearEditRemove = linearEditRemove;
    this.tvEmail = tvEmail;
    this.tvMobile = tvMobile;
    this.tvName = tvName;
    this.txtEdit = txtEdit;
    this.txtRemove = txtRemove;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowGuestMemberListBinding inflate(@NonNull LayoutInflater inflater) {
    // For callers that attach the row themselves. With no parent, no container LayoutParams are
    // applied at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowGuestMemberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching and keeps the returned view the RelativeLayout root,
    // which bind casts.
    View root = inflater.inflate(R.layout.row_guest_member_list, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowGuestMemberListBinding bind(@NonNull View rootView) {
    int id;
    // Only the first missing view is reported. If txtEdit and txtRemove are both absent, id still
    // holds R.id.txtEdit at the break, so only txtEdit is named.
    missingId: {
      id = R.id.conUser;
      ConstraintLayout conUser = ViewBindings.findChildViewById(rootView, id);
      if (conUser == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.linearEditRemove;
      LinearLayout linearEditRemove = ViewBindings.findChildViewById(rootView, id);
      if (linearEditRemove == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      TextViewMx tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvMobile;
      TextViewMx tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextViewMx tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.txtEdit;
      TextView txtEdit = ViewBindings.findChildViewById(rootView, id);
      if (txtEdit == null) {
        break missingId;
      }

      id = R.id.txtRemove;
      TextView txtRemove = ViewBindings.findChildViewById(rootView, id);
      if (txtRemove == null) {
        break missingId;
      }

      // The root is cast after every lookup has passed, so a missing child is reported before a
      // wrong root type.
      return new RowGuestMemberListBinding((RelativeLayout) rootView, conUser, divider,
          linearEditRemove, tvEmail, tvMobile, tvName, txtEdit, txtRemove);
    }
    // Runs only after a break. getResourceName converts the stored int id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
