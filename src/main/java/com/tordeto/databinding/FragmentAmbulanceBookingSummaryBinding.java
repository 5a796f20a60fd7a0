/*
 * Gives typed field access to the views of the fragment_ambulance_booking_summary layout. Either
 * inflate overload builds the view tree from that layout and passes its root to bind. bind looks
 * up twenty-one child views by id in a fixed order and calls the private constructor only once all
 * are found. An instance therefore never holds a null view, and any missing view ends bind with a
 * NullPointerException naming its id. getRoot hands back the RelativeLayout at the top of the
 * tree, which is the same object given to bind.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordeto.R;
import com.tordeto.ui.customView.TextViewMx;

/**
 * Final and built only through a private constructor, so bind is the single way to get an
 * instance; inflate also ends in bind.
 */
public final class FragmentAmbulanceBookingSummaryBinding implements ViewBinding {
  /**
   * Unlike the other fields this one is private; it is the view passed to bind after the cast to
   * RelativeLayout, and getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnContinue;

  @NonNull
  public final CardView cvAmbulance;

  @NonNull
  public final CardView cvAppointment;

  @NonNull
  public final CardView cvContact;

  @NonNull
  public final CardView cvLocation;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivEditAddress;

  @NonNull
  public final LinearLayout llAddTest;

  @NonNull
  public final RecyclerView rvAmbulanceDetails;

  /**
   * Typed TextViewMx, as is tvTitleTest, so bind needs the views with those ids to be of that
   * class or a subclass.
   */
  @NonNull
  public final TextViewMx tvAddMoreTest;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDropOffLocation;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvPickupLocation;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextViewMx tvTitleTest;

  @NonNull
  public final TextView tvUserName;

  /**
   * Called only from bind once every argument has passed its null check, so each final field
   * points into rootView's tree. The parameter order must match the call in bind one for one;
   * several neighbours share a type, so a swap would still compile.
   */
  private FragmentAmbulanceBookingSummaryBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnContinue, @NonNull CardView cvAmbulance,
      @NonNull CardView cvAppointment, @NonNull CardView cvContact, @NonNull CardView cvLocation,
      @NonNull ImageView ivAdd, @NonNull ImageView ivEditAddress, @NonNull LinearLayout llAddTest,
      @NonNull RecyclerView rvAmbulanceDetails, @NonNull TextViewMx tvAddMoreTest,
      @NonNull TextView tvAddress, @NonNull TextView tvDate, @NonNull TextView tvDropOffLocation,
      @NonNull TextView tvEmail, @NonNull TextView tvMobile, @NonNull TextView tvPickupLocation,
      @NonNull TextView tvPrice, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull TextViewMx tvTitleTest, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.cvAmbulance = cvAmbulance;
    this.cvAppointment = cvAppointment;
    this.cvContact = cvContact;
    this.cvLocation = cvLocation;
    this.ivAdd = ivAdd;
    this.ivEditAddress = ivEditAddress;
    this.llAddTest = llAddTest;
    this.rvAmbulanceDetails = rvAmbulanceDetails;
    this.tvAddMoreTest = tvAddMoreTest;
    this.tvAddress = tvAddress;
    this.tvDate = tvDate;
    this.tvDropOffLocation = tvDropOffLocation;
    this.tvEmail = tvEmail;
    this.tvMobile = tvMobile;
    this.tvPickupLocation = tvPickupLocation;
    this.tvPrice = tvPrice;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvTitleTest = tvTitleTest;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAmbulanceBookingSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no ViewGroup to build LayoutParams from, so the root's
    // layout_ attributes are dropped and the root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAmbulanceBookingSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so inflate returns the layout's own root rather than
    // parent; parent still supplies LayoutParams for it, and the addView below does the attaching.
    View root = inflater.inflate(R.layout.fragment_ambulance_booking_summary, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a view is missing the root is already in parent when the
    // exception is thrown.
    return bind(root);
  }

  @NonNull
  public static FragmentAmbulanceBookingSummaryBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The labeled block lets each failed lookup jump past the return to the exception code with id
    // still set. Lookups run in field order, so if both tv_date and tv_email are absent the
    // message names tv_date.
    missingId: {
      id = R.id.btn_continue;
      // findChildViewById searches below rootView and infers its return type from this variable. A
      // view with this id but of another class therefore fails here with ClassCastException, not
      // with the missing-view message.
      TextView btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.cv_ambulance;
      CardView cvAmbulance = ViewBindings.findChildViewById(rootView, id);
      if (cvAmbulance == null) {
        break missingId;
      }

      id = R.id.cv_appointment;
      CardView cvAppointment = ViewBindings.findChildViewById(rootView, id);
      if (cvAppointment == null) {
        break missingId;
      }

      id = R.id.cv_contact;
      CardView cvContact = ViewBindings.findChildViewById(rootView, id);
      if (cvContact == null) {
        break missingId;
      }

      id = R.id.cv_location;
      CardView cvLocation = ViewBindings.findChildViewById(rootView, id);
      if (cvLocation == null) {
        break missingId;
      }

      id = R.id.ivAdd;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_edit_address;
      ImageView ivEditAddress = ViewBindings.findChildViewById(rootView, id);
      if (ivEditAddress == null) {
        break missingId;
      }

      id = R.id.ll_addTest;
      LinearLayout llAddTest = ViewBindings.findChildViewById(rootView, id);
      if (llAddTest == null) {
        break missingId;
      }

      id = R.id.rv_ambulanceDetails;
      RecyclerView rvAmbulanceDetails = ViewBindings.findChildViewById(rootView, id);
      if (rvAmbulanceDetails == null) {
        break missingId;
      }

      id = R.id.tv_add_more_test;
      TextViewMx tvAddMoreTest = ViewBindings.findChildViewById(rootView, id);
      if (tvAddMoreTest == null) {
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

      id = R.id.tv_dropOffLocation;
      TextView tvDropOffLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvDropOffLocation == null) {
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

      id = R.id.tvPickupLocation;
      TextView tvPickupLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvPickupLocation == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleTest;
      TextViewMx tvTitleTest = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTest == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The cast needs the root given to bind to be a RelativeLayout; any other class fails here
      // even when all twenty-one children exist.
      return new FragmentAmbulanceBookingSummaryBinding((RelativeLayout) rootView, btnContinue,
          cvAmbulance, cvAppointment, cvContact, cvLocation, ivAdd, ivEditAddress, llAddTest,
          rvAmbulanceDetails, tvAddMoreTest, tvAddress, tvDate, tvDropOffLocation, tvEmail,
          tvMobile, tvPickupLocation, tvPrice, tvTime, tvTitle, tvTitleTest, tvUserName);
    }
    // This is reached only through a break, so id holds the failing lookup's id. getResourceName
    // gives a name such as "com.tordeto:id/tv_date" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing is the only failure outcome, so callers of bind and inflate never receive a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
