/*
 * Gives typed field access to the views of the fragment_ambulance_booking_summary_new_ui layout.
 * inflate builds the tree from that layout and passes its root to bind. bind looks up thirty-two
 * child views by id in a fixed order and calls the private constructor only once every lookup
 * succeeds; a missing view ends bind with a NullPointerException naming its id.
 * FragmentAmbulanceBookingSummaryBinding also looks up many of these ids, such as btn_continue,
 * cv_ambulance and rv_ambulanceDetails, but the two classes share no state and each inflates only
 * its own layout. getRoot returns the RelativeLayout that bind received.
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
 * Final with a private constructor, so bind is the only source of instances and each instance
 * holds all thirty-two views.
 */
public final class FragmentAmbulanceBookingSummaryNewUiBinding implements ViewBinding {
  /**
   * Set from the view passed to bind after its cast to RelativeLayout, and exposed only through
   * getRoot.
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
  public final ImageView ivDestination;

  /**
   * Typed TextViewMx, so the view with id ivEdit must be of that class or a subclass for bind to
   * succeed.
   */
  @NonNull
  public final TextViewMx ivEdit;

  @NonNull
  public final ImageView ivPickup;

  @NonNull
  public final ImageView ivTooltip;

  @NonNull
  public final LinearLayout llChange;

  @NonNull
  public final LinearLayout llLocation;

  /**
   * relCashbag and relSurprise are RelativeLayouts found below the root by id like any other
   * child; they are separate views from rootView.
   */
  @NonNull
  public final RelativeLayout relCashbag;

  @NonNull
  public final RelativeLayout relSurprise;

  @NonNull
  public final RecyclerView rvAmbulanceDetails;

  @NonNull
  public final TextViewMx tvAddMoreTest;

  /**
   * tvCashbagDiscValue, tvSurpriseDiscValue and tvSurpriseDiscount are typed TextViewMx, so the
   * layout must declare that class or a subclass at those ids.
   */
  @NonNull
  public final TextViewMx tvCashbagDiscValue;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDestinationLocation;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvPickupLocation;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextViewMx tvSurpriseDiscValue;

  @NonNull
  public final TextViewMx tvSurpriseDiscount;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTxtDestination;

  @NonNull
  public final TextView tvTxtPickup;

  @NonNull
  public final TextView tvUserName;

  /**
   * view, viewSurp and viewcash are typed plain View, so bind accepts any view class at their ids
   * and only checks that each exists.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View viewSurp;

  @NonNull
  public final View viewcash;

  /**
   * Called only from bind after all thirty-two null checks pass. Neighbouring parameters often
   * share a type, such as the twelve TextView ones, so a reordering here or in the call would
   * still compile but bind views to the wrong fields; keep both orders in step.
   */
  private FragmentAmbulanceBookingSummaryNewUiBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnContinue, @NonNull CardView cvAmbulance,
      @NonNull CardView cvAppointment, @NonNull CardView cvContact, @NonNull CardView cvLocation,
      @NonNull ImageView ivDestination, @NonNull TextViewMx ivEdit, @NonNull ImageView ivPickup,
      @NonNull ImageView ivTooltip, @NonNull LinearLayout llChange,
      @NonNull LinearLayout llLocation, @NonNull RelativeLayout relCashbag,
      @NonNull RelativeLayout relSurprise, @NonNull RecyclerView rvAmbulanceDetails,
      @NonNull TextViewMx tvAddMoreTest, @NonNull TextViewMx tvCashbagDiscValue,
      @NonNull TextView tvDate, @NonNull TextView tvDestinationLocation,
      @NonNull TextView tvEmail, @NonNull TextView tvMobile, @NonNull TextView tvPickupLocation,
      @NonNull TextView tvPrice, @NonNull TextViewMx tvSurpriseDiscValue,
      @NonNull TextViewMx tvSurpriseDiscount, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull TextView tvTxtDestination, @NonNull TextView tvTxtPickup,
      @NonNull TextView tvUserName, @NonNull View view, @NonNull View viewSurp,
      @NonNull View viewcash) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.cvAmbulance = cvAmbulance;
    this.cvAppointment = cvAppointment;
    this.cvContact = cvContact;
    this.cvLocation = cvLocation;
    this.ivDestination = ivDestination;
    this.ivEdit = ivEdit;
    this.ivPickup = ivPickup;
    this.ivTooltip = ivTooltip;
    this.llChange = llChange;
    this.llLocation = llLocation;
    this.relCashbag = relCashbag;
    this.relSurprise = relSurprise;
    this.rvAmbulanceDetails = rvAmbulanceDetails;
    this.tvAddMoreTest = tvAddMoreTest;
    this.tvCashbagDiscValue = tvCashbagDiscValue;
    this.tvDate = tvDate;
    this.tvDestinationLocation = tvDestinationLocation;
    this.tvEmail = tvEmail;
    this.tvMobile = tvMobile;
    this.tvPickupLocation = tvPickupLocation;
    this.tvPrice = tvPrice;
    this.tvSurpriseDiscValue = tvSurpriseDiscValue;
    this.tvSurpriseDiscount = tvSurpriseDiscount;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvTxtDestination = tvTxtDestination;
    this.tvTxtPickup = tvTxtPickup;
    this.tvUserName = tvUserName;
    this.view = view;
    this.viewSurp = viewSurp;
    this.viewcash = viewcash;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAmbulanceBookingSummaryNewUiBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes get no LayoutParams and the
    // caller must attach the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAmbulanceBookingSummaryNewUiBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching so that the layout's own root is returned rather than
    // parent; parent only supplies LayoutParams here.
    View root = inflater.inflate(R.layout.fragment_ambulance_booking_summary_new_ui, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing view throws with the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentAmbulanceBookingSummaryNewUiBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // On success the return inside the block leaves the method; any break skips it and falls to
    // the exception code with id holding the failed lookup.
    missingId: {
      id = R.id.btn_continue;
      // findChildViewById searches below rootView and takes its return type from the variable. A
      // view found under this id but of an unrelated class therefore fails here with
      // ClassCastException instead of the missing-view message.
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

      id = R.id.ivDestination;
      ImageView ivDestination = ViewBindings.findChildViewById(rootView, id);
      if (ivDestination == null) {
        break missingId;
      }

      id = R.id.ivEdit;
      TextViewMx ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.ivPickup;
      ImageView ivPickup = ViewBindings.findChildViewById(rootView, id);
      if (ivPickup == null) {
        break missingId;
      }

      id = R.id.ivTooltip;
      ImageView ivTooltip = ViewBindings.findChildViewById(rootView, id);
      if (ivTooltip == null) {
        break missingId;
      }

      id = R.id.llChange;
      LinearLayout llChange = ViewBindings.findChildViewById(rootView, id);
      if (llChange == null) {
        break missingId;
      }

      id = R.id.llLocation;
      LinearLayout llLocation = ViewBindings.findChildViewById(rootView, id);
      if (llLocation == null) {
        break missingId;
      }

      id = R.id.relCashbag;
      // Found by searching below rootView, so this nested RelativeLayout is a different view from
      // the root that the final cast checks.
      RelativeLayout relCashbag = ViewBindings.findChildViewById(rootView, id);
      if (relCashbag == null) {
        break missingId;
      }

      id = R.id.relSurprise;
      RelativeLayout relSurprise = ViewBindings.findChildViewById(rootView, id);
      if (relSurprise == null) {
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

      id = R.id.tvCashbagDiscValue;
      TextViewMx tvCashbagDiscValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCashbagDiscValue == null) {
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

      id = R.id.tvSurpriseDiscValue;
      TextViewMx tvSurpriseDiscValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSurpriseDiscValue == null) {
        break missingId;
      }

      id = R.id.tvSurpriseDiscount;
      TextViewMx tvSurpriseDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvSurpriseDiscount == null) {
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

      id = R.id.view;
      // Typed View, so this lookup can fail only by returning null, never by a class mismatch.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.viewSurp;
      View viewSurp = ViewBindings.findChildViewById(rootView, id);
      if (viewSurp == null) {
        break missingId;
      }

      // Last lookup, so viewcash is reported only when every other view was found; with viewSurp
      // and viewcash both absent, the message names viewSurp.
      id = R.id.viewcash;
      View viewcash = ViewBindings.findChildViewById(rootView, id);
      if (viewcash == null) {
        break missingId;
      }

      // The root cast runs only after all lookups succeed. A root that is not a RelativeLayout and
      // also lacks a child therefore reports the missing child, not the class mismatch.
      return new FragmentAmbulanceBookingSummaryNewUiBinding((RelativeLayout) rootView, btnContinue,
          cvAmbulance, cvAppointment, cvContact, cvLocation, ivDestination, ivEdit, ivPickup,
          ivTooltip, llChange, llLocation, relCashbag, relSurprise, rvAmbulanceDetails,
          tvAddMoreTest, tvCashbagDiscValue, tvDate, tvDestinationLocation, tvEmail, tvMobile,
          tvPickupLocation, tvPrice, tvSurpriseDiscValue, tvSurpriseDiscount, tvTime, tvTitle,
          tvTxtDestination, tvTxtPickup, tvUserName, view, viewSurp, viewcash);
    }
    // getResourceName turns id into its package:type/entry form, so the message names the id from
    // the layout rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing is the only failure path, so no caller receives a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
