/*
 * Gives typed access to the views of the layout it inflates. Its root is a RelativeLayout, and its
 * views include a NestedScrollView, an EditText, several text views, a progress bar and a section
 * wrapped as an ItemCartSubtotalBinding. inflate builds the tree and hands its root to bind, which
 * looks up fifteen children in a fixed order, wraps rl_costing in its nested binding, and passes
 * everything to the private constructor. The first child that is not found ends bind with a
 * NullPointerException naming its id. A typed child of another class ends it with
 * ClassCastException.
 */
package com.tordeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordeto.R;
import com.tordeto.ui.customView.TextViewMx;

public final class FragmentMedibuddyOrderSummaryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * border2 and rvSelectedTestBorder are plain Views, so any view class with these ids is
   * accepted.
   */
  @NonNull
  public final View border2;
  @NonNull
  public final EditText etTestInfo;
  @NonNull
  public final ImageView ivEditAddress;
  @NonNull
  public final ProgressBar progressBar;
  /**
   * Held as the nested ItemCartSubtotalBinding rather than as a view. Its root view is reached
   * through rlCosting.getRoot().
   */
  @NonNull
  public final ItemCartSubtotalBinding rlCosting;
  /**
   * Typed as NestedScrollView, so scrolling calls such as scrollTo are available without a cast.
   */
  @NonNull
  public final NestedScrollView rlMain;
  @NonNull
  public final View rvSelectedTestBorder;
  @NonNull
  public final TextView tvAddress;
  @NonNull
  public final TextView tvDate;
  @NonNull
  public final TextView tvEmail;
  @NonNull
  public final TextView tvMobile;
  @NonNull
  public final TextViewMx tvPlacePrder;
  @NonNull
  public final TextView tvSubtitle;
  /**
   * Typed as TextViewMx here, while FragmentHealthPlanDetailsBinding binds tv_title as a TextView.
   * The id is shared, but each binding checks the class in its own layout.
   */
  @NonNull
  public final TextViewMx tvTitle;
  @NonNull
  public final TextView tvUserName;

  /**
   * Private, and only called from bind once every child has been found. Every field is final.
   */
  private FragmentMedibuddyOrderSummaryBinding(@NonNull RelativeLayout rootView,
      @NonNull View border2, @NonNull EditText etTestInfo, @NonNull ImageView ivEditAddress,
      @NonNull ProgressBar progressBar, @NonNull ItemCartSubtotalBinding rlCosting,
      @NonNull NestedScrollView rlMain, @NonNull View rvSelectedTestBorder,
      @NonNull TextView tvAddress, @NonNull TextView tvDate, @NonNull TextView tvEmail,
      @NonNull TextView tvMobile, @NonNull TextViewMx tvPlacePrder, @NonNull TextView tvSubtitle,
      @NonNull TextViewMx tvTitle, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.border2 = border2;
    this.etTestInfo = etTestInfo;
    this.ivEditAddress = ivEditAddress;
    this.progressBar = progressBar;
    this.rlCosting = rlCosting;
    this.rlMain = rlMain;
    this.rvSelectedTestBorder = rvSelectedTestBorder;
    this.tvAddress = tvAddress;
    this.tvDate = tvDate;
    this.tvEmail = tvEmail;
    this.tvMobile = tvMobile;
    this.tvPlacePrder = tvPlacePrder;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMedibuddyOrderSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMedibuddyOrderSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout params only. attachToRoot is false so root is the layout's own
    // RelativeLayout, not parent.
    View root = inflater.inflate(R.layout.fragment_medibuddy_order_summary, parent, false);
    // parent must be non-null here. The root is added to it before bind checks its children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMedibuddyOrderSummaryBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its id.
    int id;
    // Each lookup assigns id first, so a break leaves id naming the missing child. The earliest
    // absent child in this order is the one reported.
    missingId: {
      id = R.id.border2;
      View border2 = ViewBindings.findChildViewById(rootView, id);
      if (border2 == null) {
        break missingId;
      }

      id = R.id.etTestInfo;
      EditText etTestInfo = ViewBindings.findChildViewById(rootView, id);
      if (etTestInfo == null) {
        break missingId;
      }

      id = R.id.iv_edit_address;
      ImageView ivEditAddress = ViewBindings.findChildViewById(rootView, id);
      if (ivEditAddress == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rl_costing;
      // Found as a plain View because it is wrapped in a binding on the next line rather than
      // stored directly.
      View rlCosting = ViewBindings.findChildViewById(rootView, id);
      if (rlCosting == null) {
        break missingId;
      }
      // ItemCartSubtotalBinding.bind checks the views inside rl_costing, so a gap there throws
      // before rl_main is looked up.
      ItemCartSubtotalBinding bindingRlCosting = ItemCartSubtotalBinding.bind(rlCosting);

      id = R.id.rl_main;
      NestedScrollView rlMain = ViewBindings.findChildViewById(rootView, id);
      if (rlMain == null) {
        break missingId;
      }

      id = R.id.rv_selected_test_border;
      View rvSelectedTestBorder = ViewBindings.findChildViewById(rootView, id);
      if (rvSelectedTestBorder == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      TextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tv_place_prder;
      TextViewMx tvPlacePrder = ViewBindings.findChildViewById(rootView, id);
      if (tvPlacePrder == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextViewMx tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Passes the nested binding, not the rl_costing view. The cast requires the root to be a
      // RelativeLayout.
      return new FragmentMedibuddyOrderSummaryBinding((RelativeLayout) rootView, border2, etTestInfo,
          ivEditAddress, progressBar, bindingRlCosting, rlMain, rvSelectedTestBorder, tvAddress,
          tvDate, tvEmail, tvMobile, tvPlacePrder, tvSubtitle, tvTitle, tvUserName);
    }
    // Resolves the numeric id to its package:type/entry name through rootView's resources for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
