/*
 * Binds the item_lab_test layout: inflate inflates it and hands the root to bind, which looks up
 * four children by ID and stores them in public final fields. The root itself also serves as
 * rlMain, so rlMain and getRoot return the same RelativeLayout. If a child is missing, bind throws
 * a NullPointerException naming the first absent ID.
 */
package com.tordeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordeto.R;
import com.tordeto.ui.customView.TextViewMx;

public final class ItemLabTestBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View border;

  /**
   * Same object as the private root; bind fills it by casting rootView, not by a lookup.
   */
  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final TextViewMx tvName;

  @NonNull
  public final Button tvSelect;

  @NonNull
  public final TextViewMx tvSubtitle;

  private ItemLabTestBinding(@NonNull RelativeLayout rootView, @NonNull View border,
      @NonNull RelativeLayout rlMain, @NonNull TextViewMx tvName, @NonNull Button tvSelect,
      @NonNull TextViewMx tvSubtitle) {
    this.rootView = rootView;
    this.border = border;
    this.rlMain = rlMain;
    this.tvName = tvName;
    this.tvSelect = tvSelect;
    this.tvSubtitle = tvSubtitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLabTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLabTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; attaching is left to the flag below so the inflated root
    // is what reaches bind.
    View root = inflater.inflate(R.layout.item_lab_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLabTestBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds the one to report.
    int id;
    missingId: {
      id = R.id.border;
      View border = ViewBindings.findChildViewById(rootView, id);
      if (border == null) {
        break missingId;
      }

      // No null check is needed because the root always exists. A non-RelativeLayout root fails
      // here with ClassCastException, and id is left unchanged.
      RelativeLayout rlMain = (RelativeLayout) rootView;

      id = R.id.tv_name;
      TextViewMx tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_select;
      Button tvSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextViewMx tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      return new ItemLabTestBinding((RelativeLayout) rootView, border, rlMain, tvName, tvSelect,
          tvSubtitle);
    }
    // For example, if border and tv_name are found but tv_select is not, id is R.id.tv_select here
    // and its name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
