/*
 * Holds typed references to the views of the fragment_service_request_detail layout: ten children
 * plus the root. Callers get an instance through inflate, which inflates the layout and forwards
 * its root to bind, or by calling bind on a tree they already have. bind looks up every child in a
 * fixed order and throws, naming the first one it cannot find; otherwise it hands them all to the
 * private constructor. The root has to be a RelativeLayout, and two of the fields must be
 * TextViewMx in the layout.
 */
package com.tordeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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

/**
 * All fields are final and set once by the private constructor, which only bind calls.
 */
public final class FragmentServiceRequestDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout linearRemarks;

  @NonNull
  public final NestedScrollView nestedScrollMain;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvBookingId;

  @NonNull
  public final TextView tvColserDate;

  @NonNull
  public final TextView tvCreatedDate;

  @NonNull
  public final TextView tvRemarks;

  @NonNull
  public final TextViewMx tvStatusBooking;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextViewMx txtBookdetail1;

  private FragmentServiceRequestDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout linearRemarks, @NonNull NestedScrollView nestedScrollMain,
      @NonNull ProgressBar progressBar, @NonNull TextView tvBookingId,
      @NonNull TextView tvColserDate, @NonNull TextView tvCreatedDate, @NonNull TextView tvRemarks,
      @NonNull TextViewMx tvStatusBooking, @NonNull TextView tvUserName,
      @NonNull TextViewMx txtBookdetail1) {
    this.rootView = rootView;
    this.linearRemarks = linearRemarks;
    this.nestedScrollMain = nestedScrollMain;
    this.progressBar = progressBar;
    this.tvBookingId = tvBookingId;
    this.tvColserDate = tvColserDate;
    this.tvCreatedDate = tvCreatedDate;
    this.tvRemarks = tvRemarks;
    this.tvStatusBooking = tvStatusBooking;
    this.tvUserName = tvUserName;
    this.txtBookdetail1 = txtBookdetail1;
  }

  /**
   * Returns the layout root itself, typed as RelativeLayout rather than the plain View that the
   * ViewBinding interface declares.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate with a null parent and attachToParent false, so the root comes back
   * unattached.
   */
  @NonNull
  public static FragmentServiceRequestDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentServiceRequestDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout root even when a
    // parent is given; the parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.fragment_service_request_detail, parent, false);
    // With attachToParent true the parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every lookup runs before anything is built, so either all ten children are found and an
   * instance is returned, or an exception is thrown and no instance exists.
   */
  @NonNull
  public static FragmentServiceRequestDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported after the block.
    int id;
    missingId: {
      id = R.id.linearRemarks;
      LinearLayout linearRemarks = ViewBindings.findChildViewById(rootView, id);
      if (linearRemarks == null) {
        break missingId;
      }

      id = R.id.nestedScrollMain;
      NestedScrollView nestedScrollMain = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollMain == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_booking_id;
      TextView tvBookingId = ViewBindings.findChildViewById(rootView, id);
      if (tvBookingId == null) {
        break missingId;
      }

      id = R.id.tv_colser_date;
      TextView tvColserDate = ViewBindings.findChildViewById(rootView, id);
      if (tvColserDate == null) {
        break missingId;
      }

      id = R.id.tv_created_date;
      TextView tvCreatedDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCreatedDate == null) {
        break missingId;
      }

      id = R.id.tv_remarks;
      TextView tvRemarks = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarks == null) {
        break missingId;
      }

      id = R.id.tv_status_booking;
      TextViewMx tvStatusBooking = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusBooking == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // tvStatusBooking and txtBookdetail1 are typed TextViewMx. A plain view under those ids
      // fails with ClassCastException at assignment, not with the missing-view message.
      id = R.id.txtBookdetail1;
      TextViewMx txtBookdetail1 = ViewBindings.findChildViewById(rootView, id);
      if (txtBookdetail1 == null) {
        break missingId;
      }

      // The root cast comes last, so a missing child is reported before a wrong root type would
      // be.
      return new FragmentServiceRequestDetailBinding((RelativeLayout) rootView, linearRemarks,
          nestedScrollMain, progressBar, tvBookingId, tvColserDate, tvCreatedDate, tvRemarks,
          tvStatusBooking, tvUserName, txtBookdetail1);
    }
    // id still holds the last id tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
