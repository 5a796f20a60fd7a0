/*
 * Wraps the item_ambulance_service layout, whose root is a RelativeLayout, in typed fields for
 * thirteen views, including a RecyclerView and a TextViewMx title. inflate builds the view tree
 * and passes it to bind. bind finds twelve children by ID and uses the root itself as the rlMain
 * field, so getRoot and rlMain return the same view. The fields are final and hold nothing beyond
 * these references.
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

public final class ItemAmbulanceServiceBinding implements ViewBinding {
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

  @NonNull
  public final LinearLayout llPrice;

  /**
   * The same object as the root returned by getRoot, not a separate child; bind fills it from the
   * cast root.
   */
  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final LinearLayout rlTest;

  /**
   * bind only finds this view and attaches nothing to it, so any adapter setup is left to the
   * calling code.
   */
  @NonNull
  public final RecyclerView rvBulletPoint;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvMonthlyPrice;

  @NonNull
  public final TextView tvStartingPrice;

  /**
   * If the view under tv_title is not a TextViewMx, the assignment in bind throws
   * ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final TextViewMx tvTitle;

  @NonNull
  public final TextView txtStart;

  private ItemAmbulanceServiceBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnContinue, @NonNull ImageView imgLogo, @NonNull ImageView ivArrow,
      @NonNull LinearLayout llLogo, @NonNull LinearLayout llPrice, @NonNull RelativeLayout rlMain,
      @NonNull LinearLayout rlTest, @NonNull RecyclerView rvBulletPoint,
      @NonNull TextView tvDiscount, @NonNull TextView tvMonthlyPrice,
      @NonNull TextView tvStartingPrice, @NonNull TextViewMx tvTitle, @NonNull TextView txtStart) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.imgLogo = imgLogo;
    this.ivArrow = ivArrow;
    this.llLogo = llLogo;
    this.llPrice = llPrice;
    this.rlMain = rlMain;
    this.rlTest = rlTest;
    this.rvBulletPoint = rvBulletPoint;
    this.tvDiscount = tvDiscount;
    this.tvMonthlyPrice = tvMonthlyPrice;
    this.tvStartingPrice = tvStartingPrice;
    this.tvTitle = tvTitle;
    this.txtStart = txtStart;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAmbulanceServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAmbulanceServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params. Attaching is done below
    // with addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_ambulance_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAmbulanceServiceBinding bind(@NonNull View rootView) {
    // The current lookup ID is kept so a missing view can be named in the exception.
    int id;
    // Twelve lookups run in field order from btn_continue to txtStart. The first null leaves the
    // block with id naming that view; for example, a missing llPrice stops the search before
    // rl_test is tried.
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

      id = R.id.llPrice;
      LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so the root is cast here instead of being
      // looked up, and id is left unchanged. A root that is not a RelativeLayout throws
      // ClassCastException at this step, before rl_test and the later views are checked.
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

      id = R.id.tvMonthlyPrice;
      TextView tvMonthlyPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthlyPrice == null) {
        break missingId;
      }

      id = R.id.tvStartingPrice;
      TextView tvStartingPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvStartingPrice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextViewMx tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.txtStart;
      TextView txtStart = ViewBindings.findChildViewById(rootView, id);
      if (txtStart == null) {
        break missingId;
      }

      // This cast repeats the one made for rlMain, so the same object is stored as both rootView
      // and rlMain.
      return new ItemAmbulanceServiceBinding((RelativeLayout) rootView, btnContinue, imgLogo,
          ivArrow, llLogo, llPrice, rlMain, rlTest, rvBulletPoint, tvDiscount, tvMonthlyPrice,
          tvStartingPrice, tvTitle, txtStart);
    }
    // Only a looked-up child can be named here; rlMain never appears in the message, because it
    // has no lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
