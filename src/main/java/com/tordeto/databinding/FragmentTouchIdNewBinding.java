/*
 * Binds the fragment_touch_id_new layout, keeping its RelativeLayout root plus one ImageView, two
 * Buttons and two TextViewMx views from beneath it. bind resolves the views in a fixed order, and
 * inflate only produces the tree before delegating to bind.
 */
package com.tordeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordeto.R;
import com.tordeto.ui.customView.TextViewMx;

public final class FragmentTouchIdNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnBackpress;

  @NonNull
  public final Button btnDoItLater;

  @NonNull
  public final Button btnSetup;

  @NonNull
  public final TextViewMx tvSubTitle;

  @NonNull
  public final TextViewMx tvTitle;

  /**
   * Reached only from bind, after all five views were found, so each field is non-null for the
   * life of the binding.
   */
  private FragmentTouchIdNewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnBackpress, @NonNull Button btnDoItLater, @NonNull Button btnSetup,
      @NonNull TextViewMx tvSubTitle, @NonNull TextViewMx tvTitle) {
    this.rootView = rootView;
    this.btnBackpress = btnBackpress;
    this.btnDoItLater = btnDoItLater;
    this.btnSetup = btnSetup;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTouchIdNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTouchIdNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed for layout params but attachToRoot stays false; the addView below does the
    // attaching, so inflate still returns a binding over the layout root.
    View root = inflater.inflate(R.layout.fragment_touch_id_new, parent, false);
    // A true flag with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTouchIdNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // btn_backpress is tried first, and checking stops at the first null, so a layout missing
      // both btn_setup and tv_title reports only btn_setup.
      id = R.id.btn_backpress;
      ImageView btnBackpress = ViewBindings.findChildViewById(rootView, id);
      if (btnBackpress == null) {
        break missingId;
      }

      id = R.id.btn_do_it_later;
      Button btnDoItLater = ViewBindings.findChildViewById(rootView, id);
      if (btnDoItLater == null) {
        break missingId;
      }

      id = R.id.btn_setup;
      Button btnSetup = ViewBindings.findChildViewById(rootView, id);
      if (btnSetup == null) {
        break missingId;
      }

      id = R.id.tv_subTitle;
      TextViewMx tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextViewMx tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root of any type other than RelativeLayout throws ClassCastException here, after all
      // five lookups have passed.
      return new FragmentTouchIdNewBinding((RelativeLayout) rootView, btnBackpress, btnDoItLater,
          btnSetup, tvSubTitle, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
