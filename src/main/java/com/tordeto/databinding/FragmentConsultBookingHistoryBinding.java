/*
 * Turns the booking-history layout into one object holding its list, tabs, empty-state views and a
 * loading section, with inflate and bind working as in the booking binding. The one difference is
 * the loading_spinner element, which is found as a plain view and passed to
 * ProgressLayoutBinding.bind, so callers reach its inner views through a nested binding object.
 * Any missing id makes bind throw an exception that names it, so no instance is ever built with a
 * null field.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.tordeto.R;
import com.tordeto.ui.customView.TextViewMx;

public final class FragmentConsultBookingHistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llEmptyData;

  /**
   * A nested binding, not a view: use its own fields and getRoot to reach the loading section.
   */
  @NonNull
  public final ProgressLayoutBinding loadingSpinner;

  @NonNull
  public final RecyclerView rclBookingHistory;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextViewMx tvNoItems;

  @NonNull
  public final TextView txtPolicyNo;

  private FragmentConsultBookingHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llEmptyData, @NonNull ProgressLayoutBinding loadingSpinner,
      @NonNull RecyclerView rclBookingHistory, @NonNull TabLayout tabLayout,
      @NonNull TextViewMx tvNoItems, @NonNull TextView txtPolicyNo) {
    this.rootView = rootView;
    this.llEmptyData = llEmptyData;
    this.loadingSpinner = loadingSpinner;
    this.rclBookingHistory = rclBookingHistory;
    this.tabLayout = tabLayout;
    this.tvNoItems = tvNoItems;
    this.txtPolicyNo = txtPolicyNo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConsultBookingHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConsultBookingHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the booking binding, inflation never attaches to the parent, so the inflated root and
    // not the parent is passed to bind.
    View root = inflater.inflate(R.layout.fragment_consult_booking_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConsultBookingHistoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_empty_data;
      LinearLayout llEmptyData = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyData == null) {
        break missingId;
      }

      id = R.id.loading_spinner;
      // Found as a plain View because its contents are bound on the next step.
      View loadingSpinner = ViewBindings.findChildViewById(rootView, id);
      if (loadingSpinner == null) {
        break missingId;
      }
      // Binds the included section right away, so it runs before the lookups below; the include
      // must be checked first before the other lookups run.
      ProgressLayoutBinding binding_loadingSpinner = ProgressLayoutBinding.bind(loadingSpinner);

      id = R.id.rcl_booking_history;
      RecyclerView rclBookingHistory = ViewBindings.findChildViewById(rootView, id);
      if (rclBookingHistory == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_no_items;
      TextViewMx tvNoItems = ViewBindings.findChildViewById(rootView, id);
      if (tvNoItems == null) {
        break missingId;
      }

      id = R.id.txtPolicyNo;
      TextView txtPolicyNo = ViewBindings.findChildViewById(rootView, id);
      if (txtPolicyNo == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a RelativeLayout.
      return new FragmentConsultBookingHistoryBinding((RelativeLayout) rootView, llEmptyData,
          binding_loadingSpinner, rclBookingHistory, tabLayout, tvNoItems, txtPolicyNo);
    }
    // id still holds the value from the failed lookup, so the message names the view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
