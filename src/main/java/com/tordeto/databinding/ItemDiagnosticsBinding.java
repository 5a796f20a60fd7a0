/*
 * Binds the item_diagnostics layout, whose root is a RelativeLayout, to public final fields.
 * Inflation goes through bind, which looks up eight child ids in order, takes the root itself for
 * rlMain, and then calls the private constructor. The first id with no child view ends the lookups
 * with a NullPointerException naming it.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordeto.R;
import com.tordeto.ui.customView.TextViewMx;

public final class ItemDiagnosticsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnContinue;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final LinearLayout llLogo;

  /**
   * Holds the same object as the private rootView, so getRoot and rlMain are two ways to reach one
   * view.
   */
  @NonNull
  public final RelativeLayout rlMain;

  /**
   * Typed LinearLayout, so the view with id rl_test in the layout must be a LinearLayout or its
   * lookup in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout rlTest;

  @NonNull
  public final RecyclerView rvBulletPoint;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextViewMx tvTitle;

  private ItemDiagnosticsBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnContinue,
      @NonNull ImageView imgLogo, @NonNull ImageView ivArrow, @NonNull LinearLayout llLogo,
      @NonNull RelativeLayout rlMain, @NonNull LinearLayout rlTest,
      @NonNull RecyclerView rvBulletPoint, @NonNull TextView tvDiscount,
      @NonNull TextViewMx tvTitle) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.imgLogo = imgLogo;
    this.ivArrow = ivArrow;
    this.llLogo = llLogo;
    this.rlMain = rlMain;
    this.rlTest = rlTest;
    this.rvBulletPoint = rvBulletPoint;
    this.tvDiscount = tvDiscount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiagnosticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params to the inflater; when attachToParent is true it must be
   * non-null, since the root is then added to it with addView.
   */
  @NonNull
  public static ItemDiagnosticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_diagnostics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout holding all eight ids somewhere below it, as a view inflated
   * from item_diagnostics does.
   */
  @NonNull
  public static ItemDiagnosticsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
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

      id = R.id.ll_logo;
      LinearLayout llLogo = ViewBindings.findChildViewById(rootView, id);
      if (llLogo == null) {
        break missingId;
      }

      // rlMain is the root, not a child, and findChildViewById searches only beneath rootView, so
      // it is taken by a cast instead of a lookup. A root that is not a RelativeLayout throws
      // ClassCastException here, before rl_test and the later ids are checked.
      RelativeLayout rlMain = (RelativeLayout) rootView;

      id = R.id.rl_test;
      LinearLayout rlTest = ViewBindings.findChildViewById(rootView, id);
      if (rlTest == null) {
        break missingId;
      }

      id = R.id.rvBulletPoint;
      RecyclerView rvBulletPoint = ViewBindings.findChildViewById(rootView, id);
      if (rvBulletPoint == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextViewMx tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemDiagnosticsBinding((RelativeLayout) rootView, btnContinue, imgLogo, ivArrow,
          llLogo, rlMain, rlTest, rvBulletPoint, tvDiscount, tvTitle);
    }
    // Only a break reaches this line, with id set to the first missing view's id, whose resource
    // name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
