/*
 * Wraps the gate-keeper dialog layout and exposes its RelativeLayout root, a close image, two
 * plain TextViews and two TextViewMx views. Both inflate overloads create the view tree and pass
 * it to bind, and bind can also wrap an existing tree. bind resolves the five children in a fixed
 * order and stops at the first one it cannot find, throwing an exception that names that ID. A
 * binding is therefore only ever built with all its fields set.
 */
package com.tordeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordeto.R;
import com.tordeto.ui.customView.TextViewMx;

public final class DialogGateKeeperBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final TextView tvCallUs;

  @NonNull
  public final TextViewMx tvMessage;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextViewMx tvTitle;

  private DialogGateKeeperBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imgClose, @NonNull TextView tvCallUs,
      @NonNull TextViewMx tvMessage, @NonNull TextView tvOk, @NonNull TextViewMx tvTitle) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.tvCallUs = tvCallUs;
    this.tvMessage = tvMessage;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGateKeeperBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGateKeeperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout root itself, which bind requires.
    // Adding it to the parent afterwards gives the same result as attaching during inflation. A
    // null parent together with true fails at addView.
    View root = inflater.inflate(R.layout.dialog_gate_keeper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGateKeeperBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID of the lookup being tried, so a break here tells the code below
    // exactly which view is missing.
    missingId: {
      id = R.id.imgClose;
      AppCompatImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.tvCallUs;
      TextView tvCallUs = ViewBindings.findChildViewById(rootView, id);
      if (tvCallUs == null) {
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

      // The cast expects the bound view to be a RelativeLayout. Any other root type throws
      // ClassCastException, even when all five children were found.
      return new DialogGateKeeperBinding((RelativeLayout) rootView, imgClose, tvCallUs, tvMessage,
          tvOk, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
