/*
 * Binds ProductDetailFragment's views from a layout root and wires three clickable views to
 * fragment methods: the brochure card calls viewBroucher, the key-features card calls keyfeature,
 * and cv_whoseplan calls whoseplan. Each clickable view is held in its own field so unbind can
 * detach its listener, while the plain view references live only in the fragment. unbind must
 * follow the constructor and run exactly once.
 */
package com.tordeto.ui.fragment;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordeto.R;
import com.tordeto.ui.customView.TextViewMx;

public class ProductDetailFragment_ViewBinding implements Unbinder {
  private ProductDetailFragment target;

  /**
   * These views are kept only so unbind can remove their click listeners; the cv_whoseplan view
   * has no fragment field at all.
   */
  private View viewBroucher;

  private View viewKeyFeature;

  private View viewWhoseplan;

  public ProductDetailFragment_ViewBinding(final ProductDetailFragment target, View source) {
    this.target = target;

    // Reused for each clickable view, it holds the untyped lookup so the same object can both be
    // cast into a fragment field and be given a listener.
    View view;
    target.rclHeartBeat = Utils.findRequiredViewAsType(source, R.id.rcl_heartbeat_feature, "field 'rclHeartBeat'", RecyclerView.class);
    target.rclHeartBeatWhoseplan = Utils.findRequiredViewAsType(source, R.id.rcl_heartbeat_whoseplan, "field 'rclHeartBeatWhoseplan'", RecyclerView.class);
    target.tvDownloadBroucher = Utils.findRequiredViewAsType(source, R.id.tv_download_broucher, "field 'tvDownloadBroucher'", TextViewMx.class);
    // The description names both the field and the method, so a missing id reports both uses.
    // castView then checks the class separately and fails with an exception if the view is not a
    // CardView.
    view = Utils.findRequiredView(source, R.id.cv_view_broucher, "field 'cardView' and method 'viewBroucher'");
    target.cardView = Utils.castView(view, R.id.cv_view_broucher, "field 'cardView'", CardView.class);
    viewBroucher = view;
    // The listener captures the final target parameter, not this.target, so it keeps calling into
    // the fragment until unbind detaches it. The debouncing base class filters rapid repeated
    // clicks before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewBroucher();
      }
    });
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nsv_heart_beat, "field 'nestedScrollView'", NestedScrollView.class);
    target.tvFeatures = Utils.findRequiredViewAsType(source, R.id.tv_features, "field 'tvFeatures'", TextViewMx.class);
    target.tvWhoseplan = Utils.findRequiredViewAsType(source, R.id.tv_whose_plan, "field 'tvWhoseplan'", TextViewMx.class);
    target.tvPlanFor = Utils.findRequiredViewAsType(source, R.id.tv_plan_for, "field 'tvPlanFor'", TextViewMx.class);
    target.tvDetailHeadeing = Utils.findRequiredViewAsType(source, R.id.tv_product_detail_heading, "field 'tvDetailHeadeing'", TextViewMx.class);
    target.imgBanner = Utils.findRequiredViewAsType(source, R.id.img_banner, "field 'imgBanner'", AppCompatImageView.class);
    target.tvWhoIsThisPlanFor = Utils.findRequiredViewAsType(source, R.id.tv_who_is_this_plan_for, "field 'tvWhoIsThisPlanFor'", TextViewMx.class);
    target.tvPlanName = Utils.findRequiredViewAsType(source, R.id.tv_planName, "field 'tvPlanName'", TextViewMx.class);
    view = Utils.findRequiredView(source, R.id.key_features, "field 'cardViewKeyFeature' and method 'keyfeature'");
    target.cardViewKeyFeature = Utils.castView(view, R.id.key_features, "field 'cardViewKeyFeature'", CardView.class);
    viewKeyFeature = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.keyfeature();
      }
    });
    // Only a click handler is bound here, so there is no cast and no fragment field for this view.
    view = Utils.findRequiredView(source, R.id.cv_whoseplan, "method 'whoseplan'");
    viewWhoseplan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.whoseplan();
      }
    });
  }

  @Override
  public void unbind() {
    ProductDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rclHeartBeat = null;
    target.rclHeartBeatWhoseplan = null;
    target.tvDownloadBroucher = null;
    target.cardView = null;
    target.nestedScrollView = null;
    target.tvFeatures = null;
    target.tvWhoseplan = null;
    target.tvPlanFor = null;
    target.tvDetailHeadeing = null;
    target.imgBanner = null;
    target.tvWhoIsThisPlanFor = null;
    target.tvPlanName = null;
    target.cardViewKeyFeature = null;

    // Detaching each listener drops the anonymous objects that hold the fragment, so a view that
    // outlives this binding no longer calls into it.
    viewBroucher.setOnClickListener(null);
    viewBroucher = null;
    viewKeyFeature.setOnClickListener(null);
    viewKeyFeature = null;
    viewWhoseplan.setOnClickListener(null);
    viewWhoseplan = null;
  }
}
