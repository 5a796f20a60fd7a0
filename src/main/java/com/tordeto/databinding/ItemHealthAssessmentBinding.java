/*
 * Binds the item_health_assessment layout: a RelativeLayout root holding fifteen typed views,
 * including a TextViewMx title. The inflate overloads build the tree and hand it to bind. bind
 * looks up fourteen children in a fixed order and takes rlMain from the root itself. The first
 * child it cannot find ends construction with a NullPointerException naming that ID, so either
 * every field is filled or no binding exists.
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

public final class ItemHealthAssessmentBinding implements ViewBinding {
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
   * Refers to the same object as rootView, since bind fills it by casting the root rather than by
   * lookup.
   */
  @NonNull
  public final RelativeLayout rlMain;

  /**
   * Declared as a LinearLayout, matching the type bind expects for rl_test; a view of another
   * class there fails the generic lookup's cast.
   */
  @NonNull
  public final LinearLayout rlTest;

  @NonNull
  public final RelativeLayout rlTestSelected;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvHead1;

  @NonNull
  public final TextView tvHead2;

  @NonNull
  public final TextView tvNewLaunch;

  @NonNull
  public final TextView tvOffer;

  /**
   * A TextViewMx rather than a plain TextView; bind's lookup casts to that type, so the layout
   * must declare that class under tv_title.
   */
  @NonNull
  public final TextViewMx tvTitle;

  /**
   * Private, so instances come only from bind after all fifteen views are resolved.
   */
  private ItemHealthAssessmentBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnContinue, @NonNull ImageView imgLogo, @NonNull ImageView ivArrow,
      @NonNull LinearLayout llHead1, @NonNull LinearLayout llHead2, @NonNull LinearLayout llLogo,
      @NonNull RelativeLayout rlMain, @NonNull LinearLayout rlTest,
      @NonNull RelativeLayout rlTestSelected, @NonNull TextView tvDiscount,
      @NonNull TextView tvHead1, @NonNull TextView tvHead2, @NonNull TextView tvNewLaunch,
      @NonNull TextView tvOffer, @NonNull TextViewMx tvTitle) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.imgLogo = imgLogo;
    this.ivArrow = ivArrow;
    this.llHead1 = llHead1;
    this.llHead2 = llHead2;
    this.llLogo = llLogo;
    this.rlMain = rlMain;
    this.rlTest = rlTest;
    this.rlTestSelected = rlTestSelected;
    this.tvDiscount = tvDiscount;
    this.tvHead1 = tvHead1;
    this.tvHead2 = tvHead2;
    this.tvNewLaunch = tvNewLaunch;
    this.tvOffer = tvOffer;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHealthAssessmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHealthAssessmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; parent only provides layout params, and addView below attaches
    // when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_health_assessment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHealthAssessmentBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so on a break it still holds the first missing ID in the order
    // below.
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

      // rlMain is the root itself, taken by cast because findChildViewById searches only below the
      // root. The cast sits after six lookups, so a root that is not a RelativeLayout fails only
      // once those six children are found.
      RelativeLayout rlMain = (RelativeLayout) rootView;

      id = R.id.rl_test;
      LinearLayout rlTest = ViewBindings.findChildViewById(rootView, id);
      if (rlTest == null) {
        break missingId;
      }

      id = R.id.rl_test_selected;
      RelativeLayout rlTestSelected = ViewBindings.findChildViewById(rootView, id);
      if (rlTestSelected == null) {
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

      id = R.id.tvNewLaunch;
      TextView tvNewLaunch = ViewBindings.findChildViewById(rootView, id);
      if (tvNewLaunch == null) {
        break missingId;
      }

      id = R.id.tv_offer;
      TextView tvOffer = ViewBindings.findChildViewById(rootView, id);
      if (tvOffer == null) {
        break missingId;
      }

      id = R.id.tv_title;
      // The lookup's generic return is cast to TextViewMx at this assignment, so a plain TextView
      // under tv_title throws ClassCastException rather than the missing-view exception.
      TextViewMx tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView and rlMain are the same object passed twice, once for getRoot and once as the
      // public field.
      return new ItemHealthAssessmentBinding((RelativeLayout) rootView, btnContinue, imgLogo,
          ivArrow, llHead1, llHead2, llLogo, rlMain, rlTest, rlTestSelected, tvDiscount, tvHead1,
          tvHead2, tvNewLaunch, tvOffer, tvTitle);
    }
    // The message carries the resource name of the first missing view, for example the entry for
    // tv_offer if only that child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
