/*
 * Binds the views of the fragment_pharmacy_history_detail layout to typed final fields, so callers
 * can reach them without doing their own lookups. A caller either passes an already inflated root
 * to bind, or calls an inflate overload, which inflates the layout and then hands the root to
 * bind. bind looks up the twenty-eight required child views by id in a fixed order and builds the
 * binding only when every one is found. The first missing view ends the search with a
 * NullPointerException naming its id. An instance holds nothing but the references set in its
 * private constructor, and getRoot returns the RelativeLayout those views were found under.
 */
package com.tordeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordeto.R;
import com.tordeto.R;
import com.tordeto.ui.customView.TextViewMx;

/**
 * Every field is final and set once in the private constructor, so a binding keeps pointing at the
 * exact views found by the bind call that created it.
 */
public final class FragmentPharmacyHistoryDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the view passed to bind, narrowed there
   * by a cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnTrack;

  @NonNull
  public final Button btnViewPresc;

  @NonNull
  public final ImageView imgProfile;

  @NonNull
  public final LinearLayout llFulfilBy;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final NestedScrollView rlMain;

  @NonNull
  public final RecyclerView rvMedicine;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextViewMx tvAmountPayable;

  @NonNull
  public final TextView tvBookingId;

  @NonNull
  public final TextViewMx tvDelivery;

  @NonNull
  public final TextViewMx tvDeliveryValue;

  @NonNull
  public final TextViewMx tvDisc;

  @NonNull
  public final TextViewMx tvDiscValue;

  @NonNull
  public final TextView tvExpctDelDate;

  @NonNull
  public final TextViewMx tvExpctDelDateKey;

  @NonNull
  public final TextViewMx tvFinalValue;

  @NonNull
  public final TextView tvFulfiledBy;

  @NonNull
  public final TextView tvGenderAge;

  @NonNull
  public final TextViewMx tvMrp;

  @NonNull
  public final TextView tvOrderDate;

  @NonNull
  public final TextViewMx tvPaymentDetailHeading;

  @NonNull
  public final TextViewMx tvStatusBooking;

  @NonNull
  public final TextViewMx tvSubtotal;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextViewMx txtBookdetail;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked every
   * argument for null before calling here.
   */
  private FragmentPharmacyHistoryDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnCancel, @NonNull Button btnTrack, @NonNull Button btnViewPresc,
      @NonNull ImageView imgProfile, @NonNull LinearLayout llFulfilBy,
      @NonNull ProgressBar progressBar, @NonNull RelativeLayout rl,
      @NonNull NestedScrollView rlMain, @NonNull RecyclerView rvMedicine, @NonNull TextView tvAddress,
      @NonNull TextViewMx tvAmountPayable, @NonNull TextView tvBookingId,
      @NonNull TextViewMx tvDelivery, @NonNull TextViewMx tvDeliveryValue, @NonNull TextViewMx tvDisc,
      @NonNull TextViewMx tvDiscValue, @NonNull TextView tvExpctDelDate,
      @NonNull TextViewMx tvExpctDelDateKey, @NonNull TextViewMx tvFinalValue,
      @NonNull TextView tvFulfiledBy, @NonNull TextView tvGenderAge, @NonNull TextViewMx tvMrp,
      @NonNull TextView tvOrderDate, @NonNull TextViewMx tvPaymentDetailHeading,
      @NonNull TextViewMx tvStatusBooking, @NonNull TextViewMx tvSubtotal,
      @NonNull TextView tvUserName, @NonNull TextViewMx txtBookdetail) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnTrack = btnTrack;
    this.btnViewPresc = btnViewPresc;
    this.imgProfile = imgProfile;
    this.llFulfilBy = llFulfilBy;
    this.progressBar = progressBar;
    this.rl = rl;
    this.rlMain = rlMain;
    this.rvMedicine = rvMedicine;
    this.tvAddress = tvAddress;
    this.tvAmountPayable = tvAmountPayable;
    this.tvBookingId = tvBookingId;
    this.tvDelivery = tvDelivery;
    this.tvDeliveryValue = tvDeliveryValue;
    this.tvDisc = tvDisc;
    this.tvDiscValue = tvDiscValue;
    this.tvExpctDelDate = tvExpctDelDate;
    this.tvExpctDelDateKey = tvExpctDelDateKey;
    this.tvFinalValue = tvFinalValue;
    this.tvFulfiledBy = tvFulfiledBy;
    this.tvGenderAge = tvGenderAge;
    this.tvMrp = tvMrp;
    this.tvOrderDate = tvOrderDate;
    this.tvPaymentDetailHeading = tvPaymentDetailHeading;
    this.tvStatusBooking = tvStatusBooking;
    this.tvSubtotal = tvSubtotal;
    this.tvUserName = tvUserName;
    this.txtBookdetail = txtBookdetail;
  }

  /**
   * Returns the view bind was given; after inflate with attachToParent true this is still the
   * layout's own root, not the parent it was added to.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the root's own layout attributes are not resolved against any container,
   * and the root is left unattached.
   */
  @NonNull
  public static FragmentPharmacyHistoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and attaches by hand afterwards. The parent is still
   * passed to inflate so the root's layout params are generated for that container.
   */
  @NonNull
  public static FragmentPharmacyHistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_pharmacy_history_detail, parent, false);
    if (attachToParent) {
      // Adding the view after inflation keeps root pointing at the layout root; inflating with
      // attachToRoot true would make inflate return the parent instead.
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view is only reported once the root has already
    // been added to parent.
    return bind(root);
  }

  /**
   * Accepts any view tree whose root is a RelativeLayout holding all the required ids, whether it
   * was inflated here or elsewhere. Lookups stop at the first failure, so with two views missing
   * only the earlier one in this order is reported.
   */
  @NonNull
  public static FragmentPharmacyHistoryDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The labeled block acts as a forward jump: each break skips the constructor call and lands on
    // the error path below, with id still holding the id that failed.
    missingId: {
      id = R.id.btn_cancel;
      // findChildViewById returns null when no view with this id exists under the root. Its
      // generic result is cast to the declared local type, so a view of another class carrying
      // this id throws ClassCastException here instead of taking the missing-view path.
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_track;
      Button btnTrack = ViewBindings.findChildViewById(rootView, id);
      if (btnTrack == null) {
        break missingId;
      }

      id = R.id.btn_ViewPresc;
      Button btnViewPresc = ViewBindings.findChildViewById(rootView, id);
      if (btnViewPresc == null) {
        break missingId;
      }

      id = R.id.imgProfile;
      ImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.ll_fulfilBy;
      LinearLayout llFulfilBy = ViewBindings.findChildViewById(rootView, id);
      if (llFulfilBy == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rl;
      RelativeLayout rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.rl_main;
      NestedScrollView rlMain = ViewBindings.findChildViewById(rootView, id);
      if (rlMain == null) {
        break missingId;
      }

      id = R.id.rv_medicine;
      RecyclerView rvMedicine = ViewBindings.findChildViewById(rootView, id);
      if (rvMedicine == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_amount_payable;
      TextViewMx tvAmountPayable = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountPayable == null) {
        break missingId;
      }

      id = R.id.tv_booking_id;
      TextView tvBookingId = ViewBindings.findChildViewById(rootView, id);
      if (tvBookingId == null) {
        break missingId;
      }

      id = R.id.tv_delivery;
      TextViewMx tvDelivery = ViewBindings.findChildViewById(rootView, id);
      if (tvDelivery == null) {
        break missingId;
      }

      id = R.id.tv_delivery_value;
      TextViewMx tvDeliveryValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryValue == null) {
        break missingId;
      }

      id = R.id.tv_disc;
      TextViewMx tvDisc = ViewBindings.findChildViewById(rootView, id);
      if (tvDisc == null) {
        break missingId;
      }

      id = R.id.tv_disc_value;
      TextViewMx tvDiscValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscValue == null) {
        break missingId;
      }

      id = R.id.tv_expctDelDate;
      TextView tvExpctDelDate = ViewBindings.findChildViewById(rootView, id);
      if (tvExpctDelDate == null) {
        break missingId;
      }

      id = R.id.tv_expctDelDateKey;
      TextViewMx tvExpctDelDateKey = ViewBindings.findChildViewById(rootView, id);
      if (tvExpctDelDateKey == null) {
        break missingId;
      }

      id = R.id.tv_final_value;
      TextViewMx tvFinalValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFinalValue == null) {
        break missingId;
      }

      id = R.id.tv_fulfiledBy;
      TextView tvFulfiledBy = ViewBindings.findChildViewById(rootView, id);
      if (tvFulfiledBy == null) {
        break missingId;
      }

      id = R.id.tv_gender_age;
      TextView tvGenderAge = ViewBindings.findChildViewById(rootView, id);
      if (tvGenderAge == null) {
        break missingId;
      }

      id = R.id.tv_mrp;
      TextViewMx tvMrp = ViewBindings.findChildViewById(rootView, id);
      if (tvMrp == null) {
        break missingId;
      }

      id = R.id.tv_order_date;
      TextView tvOrderDate = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDate == null) {
        break missingId;
      }

      id = R.id.tvPaymentDetailHeading;
      TextViewMx tvPaymentDetailHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentDetailHeading == null) {
        break missingId;
      }

      id = R.id.tv_status_booking;
      TextViewMx tvStatusBooking = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusBooking == null) {
        break missingId;
      }

      id = R.id.tv_subtotal;
      TextViewMx tvSubtotal = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtotal == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.txtBookdetail;
      TextViewMx txtBookdetail = ViewBindings.findChildViewById(rootView, id);
      if (txtBookdetail == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The cast also requires the root itself to be a
      // RelativeLayout; any other root type throws ClassCastException even when every child was
      // found.
      return new FragmentPharmacyHistoryDetailBinding((RelativeLayout) rootView, btnCancel, btnTrack,
          btnViewPresc, imgProfile, llFulfilBy, progressBar, rl, rlMain, rvMedicine, tvAddress,
          tvAmountPayable, tvBookingId, tvDelivery, tvDeliveryValue, tvDisc, tvDiscValue,
          tvExpctDelDate, tvExpctDelDateKey, tvFinalValue, tvFulfiledBy, tvGenderAge, tvMrp,
          tvOrderDate, tvPaymentDetailHeading, tvStatusBooking, tvSubtotal, tvUserName,
          txtBookdetail);
    }
    // Turns the numeric id left in id into its full resource name for the message. For example, if
    // tv_mrp is the first view not found, id equals R.id.tv_mrp and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning means no caller receives a binding with a null field, which
    // keeps the @NonNull annotations on every field true.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
