/*
 * Binds the views of the fragment_ambulance_booking_detail layout to typed fields, so callers can
 * reach each one without repeated lookups. inflate builds the view tree from the layout and hands
 * its root to bind. bind looks up every required child by id and stops at the first one that is
 * absent. Otherwise it passes all of them, with the root, to the private constructor. The
 * resulting object holds only final references, so it reflects the tree as it was when bound and
 * never queries it again; getRoot returns that root ConstraintLayout.
 */
package com.tordeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordeto.R;
import com.tordeto.ui.customView.DashedLineView;
import com.tordeto.ui.customView.TextViewMx;

/**
 * Instances can only come from bind, directly or through inflate, because the constructor is
 * private; once one exists, every public field is non-null.
 */
public final class FragmentAmbulanceBookingDetailBinding implements ViewBinding {
  /**
   * The top view of the tree; bind casts the view it was given to ConstraintLayout, so this is the
   * very object the caller bound.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnTrack;

  @NonNull
  public final CardView cvAmbulance;

  @NonNull
  public final CardView cvDriverDetails;

  @NonNull
  public final CardView cvLocation;

  @NonNull
  public final DashedLineView dateLineView;

  @NonNull
  public final ImageView imgCall;

  @NonNull
  public final ImageView imgProfile;

  @NonNull
  public final ImageView ivDestination;

  @NonNull
  public final ImageView ivPickup;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final NestedScrollView nestedScrollMain;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvAmbulanceDetails;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final TextView tvBookingId;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDestinationLocation;

  @NonNull
  public final TextView tvDriverDetails;

  @NonNull
  public final TextView tvDriverName;

  @NonNull
  public final TextView tvGenderAge;

  @NonNull
  public final TextView tvLocation1;

  @NonNull
  public final TextView tvPickupLocation;

  @NonNull
  public final TextView tvServiceAndAddons;

  @NonNull
  public final TextViewMx tvStatusBooking;

  @NonNull
  public final TextView tvTime1;

  @NonNull
  public final TextView tvTxtDestination;

  @NonNull
  public final TextView tvTxtPickup;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextViewMx txtBookdetail1;

  @NonNull
  public final TextViewMx txtSelectedLocation;

  private FragmentAmbulanceBookingDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnTrack, @NonNull CardView cvAmbulance, @NonNull CardView cvDriverDetails,
      @NonNull CardView cvLocation, @NonNull DashedLineView dateLineView,
      @NonNull ImageView imgCall, @NonNull ImageView imgProfile, @NonNull ImageView ivDestination,
      @NonNull ImageView ivPickup, @NonNull LinearLayout llDate,
      @NonNull NestedScrollView nestedScrollMain, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rvAmbulanceDetails, @NonNull SwipeRefreshLayout swipeLayout,
      @NonNull TextView tvBookingId, @NonNull TextView tvDate,
      @NonNull TextView tvDestinationLocation, @NonNull TextView tvDriverDetails,
      @NonNull TextView tvDriverName, @NonNull TextView tvGenderAge, @NonNull TextView tvLocation1,
      @NonNull TextView tvPickupLocation, @NonNull TextView tvServiceAndAddons,
      @NonNull TextViewMx tvStatusBooking, @NonNull TextView tvTime1,
      @NonNull TextView tvTxtDestination, @NonNull TextView tvTxtPickup,
      @NonNull TextView tvUserName, @NonNull TextViewMx txtBookdetail1,
      @NonNull TextViewMx txtSelectedLocation) {
    this.rootView = rootView;
    this.btnTrack = btnTrack;
    this.cvAmbulance = cvAmbulance;
    this.cvDriverDetails = cvDriverDetails;
    this.cvLocation = cvLocation;
    this.dateLineView = dateLineView;
    this.imgCall = imgCall;
    this.imgProfile = imgProfile;
    this.ivDestination = ivDestination;
    this.ivPickup = ivPickup;
    this.llDate = llDate;
    this.nestedScrollMain = nestedScrollMain;
    this.progressBar = progressBar;
    this.rvAmbulanceDetails = rvAmbulanceDetails;
    this.swipeLayout = swipeLayout;
    this.tvBookingId = tvBookingId;
    this.tvDate = tvDate;
    this.tvDestinationLocation = tvDestinationLocation;
    this.tvDriverDetails = tvDriverDetails;
    this.tvDriverName = tvDriverName;
    this.tvGenderAge = tvGenderAge;
    this.tvLocation1 = tvLocation1;
    this.tvPickupLocation = tvPickupLocation;
    this.tvServiceAndAddons = tvServiceAndAddons;
    this.tvStatusBooking = tvStatusBooking;
    this.tvTime1 = tvTime1;
    this.tvTxtDestination = tvTxtDestination;
    this.tvTxtPickup = tvTxtPickup;
    this.tvUserName = tvUserName;
    this.txtBookdetail1 = txtBookdetail1;
    this.txtSelectedLocation = txtSelectedLocation;
  }

  /**
   * Returns the stored root itself, so adding it to a parent or detaching it changes the same tree
   * the public fields point into.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating without a parent: layout params declared on the XML root get no
   * container to be built against, and nothing is attached, so the caller must add the root to a
   * hierarchy itself.
   */
  @NonNull
  public static FragmentAmbulanceBookingDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally adds its root to parent, then binds it; attachToParent true
   * needs a non-null parent, since addView is called on it directly.
   */
  @NonNull
  public static FragmentAmbulanceBookingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach: a non-null parent still lets it build layout
    // params for the root, and because attaching is done separately below, bind receives the
    // layout's own root rather than parent.
    View root = inflater.inflate(R.layout.fragment_ambulance_booking_detail, parent, false);
    // addView runs before bind, so if a required view is missing, the exception is thrown after
    // the root has already been attached to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the required ids one at a time in the order written below and throws on the first one
   * absent; views after it are never checked. Example: if tv_driverName and tv_time1 are both
   * missing, the message names only tv_driverName, because the lookup breaks there.
   */
  @NonNull
  public static FragmentAmbulanceBookingDetailBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up; after a break it still holds the id of the view that
    // was not found, which is what the error path reports.
    int id;
    // Every lookup sits inside this labelled block, so a single break skips the return and lands
    // on the shared error path below.
    missingId: {
      id = R.id.btnTrack;
      // findChildViewById returns null rather than throwing when no view with this id exists under
      // rootView, hence the null check after each lookup.
      TextView btnTrack = ViewBindings.findChildViewById(rootView, id);
      if (btnTrack == null) {
        break missingId;
      }

      id = R.id.cv_ambulance;
      CardView cvAmbulance = ViewBindings.findChildViewById(rootView, id);
      if (cvAmbulance == null) {
        break missingId;
      }

      id = R.id.cv_driverDetails;
      CardView cvDriverDetails = ViewBindings.findChildViewById(rootView, id);
      if (cvDriverDetails == null) {
        break missingId;
      }

      id = R.id.cv_location;
      CardView cvLocation = ViewBindings.findChildViewById(rootView, id);
      if (cvLocation == null) {
        break missingId;
      }

      id = R.id.dateLineView;
      // If the view carrying this id is of another class, the typed assignment fails with
      // ClassCastException instead of taking the missing-id path.
      DashedLineView dateLineView = ViewBindings.findChildViewById(rootView, id);
      if (dateLineView == null) {
        break missingId;
      }

      id = R.id.imgCall;
      ImageView imgCall = ViewBindings.findChildViewById(rootView, id);
      if (imgCall == null) {
        break missingId;
      }

      id = R.id.imgProfile;
      ImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.ivDestination;
      ImageView ivDestination = ViewBindings.findChildViewById(rootView, id);
      if (ivDestination == null) {
        break missingId;
      }

      id = R.id.ivPickup;
      ImageView ivPickup = ViewBindings.findChildViewById(rootView, id);
      if (ivPickup == null) {
        break missingId;
      }

      id = R.id.ll_date;
      LinearLayout llDate = ViewBindings.findChildViewById(rootView, id);
      if (llDate == null) {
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

      id = R.id.rv_ambulanceDetails;
      RecyclerView rvAmbulanceDetails = ViewBindings.findChildViewById(rootView, id);
      if (rvAmbulanceDetails == null) {
        break missingId;
      }

      id = R.id.swipeLayout;
      SwipeRefreshLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      id = R.id.tv_booking_id;
      TextView tvBookingId = ViewBindings.findChildViewById(rootView, id);
      if (tvBookingId == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDestinationLocation;
      TextView tvDestinationLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvDestinationLocation == null) {
        break missingId;
      }

      id = R.id.tv_driverDetails;
      TextView tvDriverDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverDetails == null) {
        break missingId;
      }

      id = R.id.tv_driverName;
      TextView tvDriverName = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverName == null) {
        break missingId;
      }

      id = R.id.tv_gender_age;
      TextView tvGenderAge = ViewBindings.findChildViewById(rootView, id);
      if (tvGenderAge == null) {
        break missingId;
      }

      id = R.id.tv_location1;
      TextView tvLocation1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation1 == null) {
        break missingId;
      }

      id = R.id.tvPickupLocation;
      TextView tvPickupLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvPickupLocation == null) {
        break missingId;
      }

      id = R.id.tv_serviceAndAddons;
      TextView tvServiceAndAddons = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceAndAddons == null) {
        break missingId;
      }

      id = R.id.tv_status_booking;
      TextViewMx tvStatusBooking = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusBooking == null) {
        break missingId;
      }

      id = R.id.tv_time1;
      TextView tvTime1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime1 == null) {
        break missingId;
      }

      id = R.id.tvTxtDestination;
      TextView tvTxtDestination = ViewBindings.findChildViewById(rootView, id);
      if (tvTxtDestination == null) {
        break missingId;
      }

      id = R.id.tvTxtPickup;
      TextView tvTxtPickup = ViewBindings.findChildViewById(rootView, id);
      if (tvTxtPickup == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.txtBookdetail1;
      TextViewMx txtBookdetail1 = ViewBindings.findChildViewById(rootView, id);
      if (txtBookdetail1 == null) {
        break missingId;
      }

      id = R.id.txtSelectedLocation;
      TextViewMx txtSelectedLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectedLocation == null) {
        break missingId;
      }

      // Reached only when all 30 lookups succeeded; the cast still requires the passed root itself
      // to be a ConstraintLayout, and any other root type fails here with ClassCastException.
      return new FragmentAmbulanceBookingDetailBinding((ConstraintLayout) rootView, btnTrack,
          cvAmbulance, cvDriverDetails, cvLocation, dateLineView, imgCall, imgProfile, ivDestination,
          ivPickup, llDate, nestedScrollMain, progressBar, rvAmbulanceDetails, swipeLayout,
          tvBookingId, tvDate, tvDestinationLocation, tvDriverDetails, tvDriverName, tvGenderAge,
          tvLocation1, tvPickupLocation, tvServiceAndAddons, tvStatusBooking, tvTime1,
          tvTxtDestination, tvTxtPickup, tvUserName, txtBookdetail1, txtSelectedLocation);
    }
    // getResourceName turns the failing numeric id into its full resource name, of the form
    // package:id/entry, so the message identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning a partial binding means callers never hold an instance with a
    // null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
