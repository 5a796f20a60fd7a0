/*
 * Wraps the acknowledgment dialog layout, whose root is a ConstraintLayout, and exposes a button,
 * a checkbox and its row, a ScrollView and three TextViews. Either inflate method builds the view
 * tree and hands it to bind. bind finds the children by ID, one after another. The root itself is
 * also exposed as llPackageDetail, so the root is reachable both through that field and through
 * getRoot. If any child is missing, bind throws with that ID's resource name instead of returning
 * a partly filled binding.
 */
package com.tordeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordeto.R;

public final class DialogHraAcknowledgmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final CheckBox cbAcknowledge;

  @NonNull
  public final LinearLayout llCheck;

  @NonNull
  public final ConstraintLayout llPackageDetail;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final TextView tvAcknowledge;

  @NonNull
  public final TextView tvHeading;

  @NonNull
  public final TextView tvSubheading;

  private DialogHraAcknowledgmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnOk, @NonNull CheckBox cbAcknowledge, @NonNull LinearLayout llCheck,
      @NonNull ConstraintLayout llPackageDetail, @NonNull ScrollView scroll,
      @NonNull TextView tvAcknowledge, @NonNull TextView tvHeading,
      @NonNull TextView tvSubheading) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.cbAcknowledge = cbAcknowledge;
    this.llCheck = llCheck;
    this.llPackageDetail = llPackageDetail;
    this.scroll = scroll;
    this.tvAcknowledge = tvAcknowledge;
    this.tvHeading = tvHeading;
    this.tvSubheading = tvSubheading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHraAcknowledgmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no container layout parameters and is not added
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHraAcknowledgmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. Attaching is done by hand below so that bind
    // always receives the inflated root. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.dialog_hra_acknowledgment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHraAcknowledgmentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order. Because id is set before each lookup, a break leaves it at the
    // first view that could not be found.
    missingId: {
      id = R.id.btn_ok;
      TextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.cb_acknowledge;
      CheckBox cbAcknowledge = ViewBindings.findChildViewById(rootView, id);
      if (cbAcknowledge == null) {
        break missingId;
      }

      id = R.id.ll_check;
      LinearLayout llCheck = ViewBindings.findChildViewById(rootView, id);
      if (llCheck == null) {
        break missingId;
      }

      // llPackageDetail is the root view itself, not a child. It needs no lookup and no ID check,
      // so it can never be the cause of the missing-view error.
      ConstraintLayout llPackageDetail = (ConstraintLayout) rootView;

      id = R.id.scroll;
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.tv_acknowledge;
      TextView tvAcknowledge = ViewBindings.findChildViewById(rootView, id);
      if (tvAcknowledge == null) {
        break missingId;
      }

      id = R.id.tvHeading;
      TextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      id = R.id.tvSubheading;
      TextView tvSubheading = ViewBindings.findChildViewById(rootView, id);
      if (tvSubheading == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout again for rootView, so getRoot() and llPackageDetail
      // return the same object.
      return new DialogHraAcknowledgmentBinding((ConstraintLayout) rootView, btnOk, cbAcknowledge,
          llCheck, llPackageDetail, scroll, tvAcknowledge, tvHeading, tvSubheading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
