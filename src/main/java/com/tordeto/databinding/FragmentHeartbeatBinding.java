/*
 * Wraps the fragment_heartbeat layout and exposes eight child views, including an
 * AppCompatImageView, a NestedScrollView, two RecyclerViews, a nested RelativeLayout and three
 * TextViewMx labels. inflate builds the tree and hands the root to bind. bind looks up all eight
 * ids in a fixed order and constructs the binding, with the root cast to RelativeLayout, only when
 * each one is found. Otherwise it throws, naming the first absent id.
 */
package com.tordeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordeto.R;
import com.tordeto.ui.customView.TextViewMx;

public final class FragmentHeartbeatBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imgBanner;

  @NonNull
  public final NestedScrollView nsvHeartBeat;

  @NonNull
  public final RecyclerView rclHeartbeatFeature;

  @NonNull
  public final RelativeLayout rlBuyNow;

  @NonNull
  public final RecyclerView rvPlanContent;

  @NonNull
  public final TextViewMx tvFeatures;

  @NonNull
  public final TextViewMx tvPlanName;

  @NonNull
  public final TextViewMx tvProductDetailHeading;

  /**
   * Private and called only from bind after every lookup succeeds, so each field holds a found
   * view and never changes.
   */
  private FragmentHeartbeatBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imgBanner, @NonNull NestedScrollView nsvHeartBeat,
      @NonNull RecyclerView rclHeartbeatFeature, @NonNull RelativeLayout rlBuyNow,
      @NonNull RecyclerView rvPlanContent, @NonNull TextViewMx tvFeatures,
      @NonNull TextViewMx tvPlanName, @NonNull TextViewMx tvProductDetailHeading) {
    this.rootView = rootView;
    this.imgBanner = imgBanner;
    this.nsvHeartBeat = nsvHeartBeat;
    this.rclHeartbeatFeature = rclHeartbeatFeature;
    this.rlBuyNow = rlBuyNow;
    this.rvPlanContent = rvPlanContent;
    this.tvFeatures = tvFeatures;
    this.tvPlanName = tvPlanName;
    this.tvProductDetailHeading = tvProductDetailHeading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHeartbeatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHeartbeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lets the inflater give the root suitable LayoutParams; with false the root stays
    // unattached unless attachToParent asks for the addView call, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_heartbeat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHeartbeatBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the exception.
    int id;
    // Every lookup sets id before searching, so after a break the throw below names exactly the
    // view that was not found.
    missingId: {
      id = R.id.img_banner;
      AppCompatImageView imgBanner = ViewBindings.findChildViewById(rootView, id);
      if (imgBanner == null) {
        break missingId;
      }

      id = R.id.nsv_heart_beat;
      NestedScrollView nsvHeartBeat = ViewBindings.findChildViewById(rootView, id);
      if (nsvHeartBeat == null) {
        break missingId;
      }

      id = R.id.rcl_heartbeat_feature;
      RecyclerView rclHeartbeatFeature = ViewBindings.findChildViewById(rootView, id);
      if (rclHeartbeatFeature == null) {
        break missingId;
      }

      id = R.id.rl_buyNow;
      // The lookup covers the root's children and their subtrees, not the root itself, so
      // rl_buyNow must name a RelativeLayout inside the tree; a match of another view class throws
      // ClassCastException here.
      RelativeLayout rlBuyNow = ViewBindings.findChildViewById(rootView, id);
      if (rlBuyNow == null) {
        break missingId;
      }

      id = R.id.rv_plan_content;
      RecyclerView rvPlanContent = ViewBindings.findChildViewById(rootView, id);
      if (rvPlanContent == null) {
        break missingId;
      }

      id = R.id.tv_features;
      TextViewMx tvFeatures = ViewBindings.findChildViewById(rootView, id);
      if (tvFeatures == null) {
        break missingId;
      }

      id = R.id.tv_planName;
      TextViewMx tvPlanName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanName == null) {
        break missingId;
      }

      id = R.id.tv_product_detail_heading;
      TextViewMx tvProductDetailHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvProductDetailHeading == null) {
        break missingId;
      }

      // The root cast assumes the layout's top view is a RelativeLayout; another root type throws
      // ClassCastException after all eight children were found.
      return new FragmentHeartbeatBinding((RelativeLayout) rootView, imgBanner, nsvHeartBeat,
          rclHeartbeatFeature, rlBuyNow, rvPlanContent, tvFeatures, tvPlanName,
          tvProductDetailHeading);
    }
    // getResourceName gives the package:type/entry name, so a layout without tv_planName, for
    // example, is reported by that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
