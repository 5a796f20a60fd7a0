/*
 * Maps the notification screen layout, rooted at a RelativeLayout, onto typed fields: two Lottie
 * animation views, a LinearLayout, two RecyclerViews, a NestedScrollView, four text views and a
 * nested binding for an included toolbar. The two inflate methods inflate the layout, optionally
 * attach it to a parent, and then defer to bind. bind looks up the eleven children in a fixed
 * order and builds the binding only when every one is present; the first absent child ends the
 * search with an exception naming its ID.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.tordeto.R;
import com.tordeto.ui.customView.TextViewMx;

public final class ActivityNotificationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView ivLoad;

  @NonNull
  public final LottieAnimationView ivWelcome;

  @NonNull
  public final LinearLayout llNoNotification;

  @NonNull
  public final RecyclerView rvApplication;

  @NonNull
  public final RecyclerView rvHealthCheckup;

  @NonNull
  public final NestedScrollView scroll;

  /**
   * A nested binding over the included toolbar, so the toolbar's own children are reached through
   * it rather than through this class.
   */
  @NonNull
  public final LayoutToolbarWhiteBinding toolbar;

  @NonNull
  public final TextView tvApplicationProcess;

  @NonNull
  public final TextViewMx tvSubTitle;

  @NonNull
  public final TextViewMx tvTitle;

  @NonNull
  public final TextView tvupcomingcheckup;

  /**
   * Private, so instances come only from bind, after all eleven child references have been found
   * non-null.
   */
  private ActivityNotificationBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView ivLoad, @NonNull LottieAnimationView ivWelcome,
      @NonNull LinearLayout llNoNotification, @NonNull RecyclerView rvApplication,
      @NonNull RecyclerView rvHealthCheckup, @NonNull NestedScrollView scroll,
      @NonNull LayoutToolbarWhiteBinding toolbar, @NonNull TextView tvApplicationProcess,
      @NonNull TextViewMx tvSubTitle, @NonNull TextViewMx tvTitle,
      @NonNull TextView tvupcomingcheckup) {
    this.rootView = rootView;
    this.ivLoad = ivLoad;
    this.ivWelcome = ivWelcome;
    this.llNoNotification = llNoNotification;
    this.rvApplication = rvApplication;
    this.rvHealthCheckup = rvHealthCheckup;
    this.scroll = scroll;
    this.toolbar = toolbar;
    this.tvApplicationProcess = tvApplicationProcess;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.tvupcomingcheckup = tvupcomingcheckup;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the root gets no layout parameters from a
    // container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_notification, parent, false);
    // Binding runs on the inflated root rather than on the parent, so the same children are found
    // whether or not the root was attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its resource name.
    int id;
    // Each failed check breaks out of this labelled block to the shared throw below it; the only
    // way to return is the constructor call at the end of the block.
    missingId: {
      id = R.id.iv_load;
      LottieAnimationView ivLoad = ViewBindings.findChildViewById(rootView, id);
      if (ivLoad == null) {
        break missingId;
      }

      id = R.id.iv_welcome;
      LottieAnimationView ivWelcome = ViewBindings.findChildViewById(rootView, id);
      if (ivWelcome == null) {
        break missingId;
      }

      id = R.id.ll_noNotification;
      LinearLayout llNoNotification = ViewBindings.findChildViewById(rootView, id);
      if (llNoNotification == null) {
        break missingId;
      }

      id = R.id.rv_application;
      RecyclerView rvApplication = ViewBindings.findChildViewById(rootView, id);
      if (rvApplication == null) {
        break missingId;
      }

      id = R.id.rv_health_checkup;
      RecyclerView rvHealthCheckup = ViewBindings.findChildViewById(rootView, id);
      if (rvHealthCheckup == null) {
        break missingId;
      }

      id = R.id.scroll;
      NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // If the included toolbar lacks one of its own children, the exception comes from this
      // nested bind, and the remaining lookups here never run.
      LayoutToolbarWhiteBinding binding_toolbar = LayoutToolbarWhiteBinding.bind(toolbar);

      id = R.id.tv_applicationProcess;
      TextView tvApplicationProcess = ViewBindings.findChildViewById(rootView, id);
      if (tvApplicationProcess == null) {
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

      id = R.id.tvupcomingcheckup;
      TextView tvupcomingcheckup = ViewBindings.findChildViewById(rootView, id);
      if (tvupcomingcheckup == null) {
        break missingId;
      }

      // The root itself is never searched, only its descendants, and it must be a RelativeLayout
      // or this cast throws ClassCastException.
      return new ActivityNotificationBinding((RelativeLayout) rootView, ivLoad, ivWelcome,
          llNoNotification, rvApplication, rvHealthCheckup, scroll, binding_toolbar,
          tvApplicationProcess, tvSubTitle, tvTitle, tvupcomingcheckup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is a NullPointerException; a layout without tv_title, for example, produces a
    // message ending in id/tv_title.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
