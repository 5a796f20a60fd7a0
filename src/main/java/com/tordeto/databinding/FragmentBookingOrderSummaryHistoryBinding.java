/*
 * Binds the views of the fragment_booking_order_summary_history layout to typed fields, so calling
 * code can reach them without its own lookups. Both inflate overloads inflate the layout and hand
 * the root to bind. bind looks up each required child by id in a fixed order, wraps the
 * item_cart_subtotal child in its own ItemCartSubtotalBinding, and only then builds the instance
 * through the private constructor. If a child is missing, bind stops with a NullPointerException
 * naming that id, so every binding it returns has all its fields set. All fields are final and
 * assigned once, so the object does not change after creation.
 */
package com.tordeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordeto.R;
import com.tordeto.ui.customView.TextViewMx;

/**
 * Holds one reference per required child plus the root. getRoot returns the RelativeLayout root,
 * and the public fields expose the children, with itemCartSubtotal exposed as a nested binding
 * rather than a plain view.
 */
public final class FragmentBookingOrderSummaryHistoryBinding implements ViewBinding {
  /**
   * Private so callers reach the root through getRoot, which ViewBinding requires. bind casts the
   * root it receives to RelativeLayout, so a root of any other type fails there with
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View border2;

  @NonNull
  public final CardView cvLabDetail;

  @NonNull
  public final EditText etTestInfo;

  /**
   * A binding, not a view: bind finds the item_cart_subtotal view and passes it to
   * ItemCartSubtotalBinding.bind, so that child's own views are reached through this field.
   */
  @NonNull
  public final ItemCartSubtotalBinding itemCartSubtotal;

  @NonNull
  public final ImageView ivEditAddress;

  @NonNull
  public final LinearLayout linearRescheduleCancel;

  @NonNull
  public final LinearLayout llContact;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final NestedScrollView rlMain;

  @NonNull
  public final LinearLayout rlUserDetail;

  @NonNull
  public final RelativeLayout rlUserDetailAhc;

  @NonNull
  public final RecyclerView rvSelectedTest;

  @NonNull
  public final View rvSelectedTestBorder;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextViewMx tvAmountPayable;

  @NonNull
  public final TextViewMx tvAvailableBalValue;

  @NonNull
  public final TextView tvBookingId;

  @NonNull
  public final TextViewMx tvCancel;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextViewMx tvCustomisedPackName;

  @NonNull
  public final TextViewMx tvCustomisedPackTestIncl;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextViewMx tvDate2;

  @NonNull
  public final TextView tvDisclaimer;

  @NonNull
  public final TextViewMx tvEmail;

  @NonNull
  public final TextViewMx tvHeader2;

  @NonNull
  public final TextView tvLabAddress;

  @NonNull
  public final TextViewMx tvLabAddressTitle;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextViewMx tvPlacePrder;

  @NonNull
  public final TextViewMx tvReschedule;

  @NonNull
  public final TextView tvStatusBooking;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextViewMx tvTime2;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextViewMx tvUserName2;

  /**
   * Private and unchecked: it only stores its arguments and relies on bind to pass non-null views
   * found under the matching ids. The argument order must match the call at the end of bind,
   * because many parameters share TextView or TextViewMx types and a swap would still compile.
   */
  private FragmentBookingOrderSummaryHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull View border2, @NonNull CardView cvLabDetail, @NonNull EditText etTestInfo,
      @NonNull ItemCartSubtotalBinding itemCartSubtotal, @NonNull ImageView ivEditAddress,
      @NonNull LinearLayout linearRescheduleCancel, @NonNull LinearLayout llContact,
      @NonNull LinearLayout llTime, @NonNull ProgressBar progressBar,
      @NonNull NestedScrollView rlMain, @NonNull LinearLayout rlUserDetail,
      @NonNull RelativeLayout rlUserDetailAhc, @NonNull RecyclerView rvSelectedTest,
      @NonNull View rvSelectedTestBorder, @NonNull TextView tvAddress,
      @NonNull TextViewMx tvAmountPayable, @NonNull TextViewMx tvAvailableBalValue,
      @NonNull TextView tvBookingId, @NonNull TextViewMx tvCancel, @NonNull TextView tvContact,
      @NonNull TextViewMx tvCustomisedPackName, @NonNull TextViewMx tvCustomisedPackTestIncl,
      @NonNull TextView tvDate, @NonNull TextViewMx tvDate2, @NonNull TextView tvDisclaimer,
      @NonNull TextViewMx tvEmail, @NonNull TextViewMx tvHeader2, @NonNull TextView tvLabAddress,
      @NonNull TextViewMx tvLabAddressTitle, @NonNull TextView tvMobile,
      @NonNull TextViewMx tvPlacePrder, @NonNull TextViewMx tvReschedule,
      @NonNull TextView tvStatusBooking, @NonNull TextView tvTime, @NonNull TextViewMx tvTime2,
      @NonNull TextView tvTitle, @NonNull TextView tvUserName, @NonNull TextViewMx tvUserName2) {
    this.rootView = rootView;
    this.border2 = border2;
    this.cvLabDetail = cvLabDetail;
    this.etTestInfo = etTestInfo;
    this.itemCartSubtotal = itemCartSubtotal;
    this.ivEditAddress = ivEditAddress;
    this.linearRescheduleCancel = linearRescheduleCancel;
    this.llContact = llContact;
    this.llTime = llTime;
    this.progressBar = progressBar;
    this.rlMain = rlMain;
    this.rlUserDetail = rlUserDetail;
    this.rlUserDetailAhc = rlUserDetailAhc;
    this.rvSelectedTest = rvSelectedTest;
    this.rvSelectedTestBorder = rvSelectedTestBorder;
    this.tvAddress = tvAddress;
    this.tvAmountPayable = tvAmountPayable;
    this.tvAvailableBalValue = tvAvailableBalValue;
    this.tvBookingId = tvBookingId;
    this.tvCancel = tvCancel;
    this.tvContact = tvContact;
    this.tvCustomisedPackName = tvCustomisedPackName;
    this.tvCustomisedPackTestIncl = tvCustomisedPackTestIncl;
    this.tvDate = tvDate;
    this.tvDate2 = tvDate2;
    this.tvDisclaimer = tvDisclaimer;
    this.tvEmail = tvEmail;
    this.tvHeader2 = tvHeader2;
    this.tvLabAddress = tvLabAddress;
    this.tvLabAddressTitle = tvLabAddressTitle;
    this.tvMobile = tvMobile;
    this.tvPlacePrder = tvPlacePrder;
    this.tvReschedule = tvReschedule;
    this.tvStatusBooking = tvStatusBooking;
    this.tvTime = tvTime;
    this.tvTime2 = tvTime2;
    this.tvTitle = tvTitle;
    this.tvUserName = tvUserName;
    this.tvUserName2 = tvUserName2;
  }

  /**
   * Returns the very view passed to bind. When inflate ran with attachToParent true, this root is
   * already a child of that parent.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, so the root gets no layout parameters
   * from a container and is left unattached for the caller to place.
   */
  @NonNull
  public static FragmentBookingOrderSummaryHistoryBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookingOrderSummaryHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent but always false to the inflater, so the root's layout parameters can be built
    // from parent while the view stays detached. Attaching is done by hand on the next lines
    // instead.
    View root = inflater.inflate(R.layout.fragment_booking_order_summary_history, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    // When it is false, parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so a missing child throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds the required ids, whether or not it came from inflate.
   * Lookups run in the listed order, so if tv_date and tv_time are both missing, the exception
   * names tv_date because it is checked first.
   */
  @NonNull
  public static FragmentBookingOrderSummaryHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing; id then names it.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the id whose view came
      // back null.
      id = R.id.border2;
      // The generic result is assigned to the local's declared type. A view of another type under
      // this id therefore throws ClassCastException here instead of being reported as missing, and
      // the same holds for every lookup below.
      View border2 = ViewBindings.findChildViewById(rootView, id);
      if (border2 == null) {
        break missingId;
      }

      id = R.id.cvLabDetail;
      CardView cvLabDetail = ViewBindings.findChildViewById(rootView, id);
      if (cvLabDetail == null) {
        break missingId;
      }

      id = R.id.etTestInfo;
      EditText etTestInfo = ViewBindings.findChildViewById(rootView, id);
      if (etTestInfo == null) {
        break missingId;
      }

      id = R.id.item_cart_subtotal;
      View itemCartSubtotal = ViewBindings.findChildViewById(rootView, id);
      if (itemCartSubtotal == null) {
        break missingId;
      }
      // item_cart_subtotal is first checked as a plain View. Only when it is present is it passed
      // to ItemCartSubtotalBinding.bind, which runs before the remaining ids are checked, even if
      // a later lookup then fails and no binding is returned.
      ItemCartSubtotalBinding binditemCartSubtotal = ItemCartSubtotalBinding.bind(itemCartSubtotal);

      id = R.id.iv_edit_address;
      ImageView ivEditAddress = ViewBindings.findChildViewById(rootView, id);
      if (ivEditAddress == null) {
        break missingId;
      }

      id = R.id.linear_reschedule_cancel;
      LinearLayout linearRescheduleCancel = ViewBindings.findChildViewById(rootView, id);
      if (linearRescheduleCancel == null) {
        break missingId;
      }

      id = R.id.llContact;
      LinearLayout llContact = ViewBindings.findChildViewById(rootView, id);
      if (llContact == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The rl_main view must be a NestedScrollView, since that is the type it is assigned to and
      // the type the constructor takes.
      id = R.id.rl_main;
      NestedScrollView rlMain = ViewBindings.findChildViewById(rootView, id);
      if (rlMain == null) {
        break missingId;
      }

      id = R.id.rl_user_detail;
      LinearLayout rlUserDetail = ViewBindings.findChildViewById(rootView, id);
      if (rlUserDetail == null) {
        break missingId;
      }

      id = R.id.rl_user_detail_ahc;
      RelativeLayout rlUserDetailAhc = ViewBindings.findChildViewById(rootView, id);
      if (rlUserDetailAhc == null) {
        break missingId;
      }

      id = R.id.rv_selected_test;
      RecyclerView rvSelectedTest = ViewBindings.findChildViewById(rootView, id);
      if (rvSelectedTest == null) {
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

      id = R.id.tv_amount_payable;
      TextViewMx tvAmountPayable = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountPayable == null) {
        break missingId;
      }

      id = R.id.tv_available_bal_value;
      TextViewMx tvAvailableBalValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableBalValue == null) {
        break missingId;
      }

      id = R.id.tv_booking_id;
      TextView tvBookingId = ViewBindings.findChildViewById(rootView, id);
      if (tvBookingId == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextViewMx tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvContact;
      TextView tvContact = ViewBindings.findChildViewById(rootView, id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tv_customised_pack_name;
      TextViewMx tvCustomisedPackName = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomisedPackName == null) {
        break missingId;
      }

      id = R.id.tv_customised_pack_test_incl;
      TextViewMx tvCustomisedPackTestIncl = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomisedPackTestIncl == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_date2;
      TextViewMx tvDate2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDate2 == null) {
        break missingId;
      }

      id = R.id.tvDisclaimer;
      TextView tvDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (tvDisclaimer == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextViewMx tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_header2;
      TextViewMx tvHeader2 = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader2 == null) {
        break missingId;
      }

      id = R.id.tv_labAddress;
      TextView tvLabAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvLabAddress == null) {
        break missingId;
      }

      id = R.id.tv_LabAddressTitle;
      TextViewMx tvLabAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLabAddressTitle == null) {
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

      id = R.id.tv_reschedule;
      TextViewMx tvReschedule = ViewBindings.findChildViewById(rootView, id);
      if (tvReschedule == null) {
        break missingId;
      }

      id = R.id.tv_status_booking;
      TextView tvStatusBooking = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusBooking == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time2;
      TextViewMx tvTime2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime2 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_user_name2;
      TextViewMx tvUserName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName2 == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast requires the root itself to be a
      // RelativeLayout, and the arguments follow the constructor's parameter order.
      return new FragmentBookingOrderSummaryHistoryBinding((RelativeLayout) rootView, border2,
          cvLabDetail, etTestInfo, binditemCartSubtotal, ivEditAddress, linearRescheduleCancel,
          llContact, llTime, progressBar, rlMain, rlUserDetail, rlUserDetailAhc, rvSelectedTest,
          rvSelectedTestBorder, tvAddress, tvAmountPayable, tvAvailableBalValue, tvBookingId,
          tvCancel, tvContact, tvCustomisedPackName, tvCustomisedPackTestIncl, tvDate, tvDate2,
          tvDisclaimer, tvEmail, tvHeader2, tvLabAddress, tvLabAddressTitle, tvMobile, tvPlacePrder,
          tvReschedule, tvStatusBooking, tvTime, tvTime2, tvTitle, tvUserName, tvUserName2);
    }
    // Only a break out of the block reaches here. The numeric id left in id is turned into its
    // resource name, such as com.tordeto:id/tv_date, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
