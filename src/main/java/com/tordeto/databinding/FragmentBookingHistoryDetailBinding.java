/*
 * Maps the fragment_booking_history_detail layout onto typed, final fields, so callers reach each
 * view without doing their own id lookups. Callers either inflate the layout through one of the
 * two inflate overloads, which both end in bind, or pass an already inflated root straight to
 * bind. bind resolves every required id in a fixed order, stops at the first one it cannot find,
 * and throws with that id's resource name, so a binding object is built only when all views were
 * found. The item_cart_subtotal view is wrapped in its own ItemCartSubtotalBinding rather than
 * kept as a plain view, and getRoot returns the outer ConstraintLayout under which every field was
 * looked up.
 */
package com.tordeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.tordeto.R;
import com.tordeto.ui.customView.TextViewMx;

public final class FragmentBookingHistoryDetailBinding implements ViewBinding {
  /**
   * The inflated layout root is kept private and handed out only through getRoot; bind casts the
   * view it receives to ConstraintLayout before it reaches this field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View border2;

  @NonNull
  public final TextView btnDownloadPaymentInvoice;

  @NonNull
  public final TextView btnDownloadReport;

  @NonNull
  public final TextView btnOnlineConsultation;

  @NonNull
  public final Button btnRefresh;

  @NonNull
  public final Button btnViewDetail;

  @NonNull
  public final ConstraintLayout constraintLabDetail;

  @NonNull
  public final EditText etTestInfo;

  @NonNull
  public final LottieAnimationView imgEmail;

  @NonNull
  public final ImageView imgProfile;

  /**
   * Holds a nested binding for the included item_cart_subtotal layout instead of a View, so the
   * views inside that layout are reached through this object's own fields.
   */
  @NonNull
  public final ItemCartSubtotalBinding itemCartSubtotal;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ConstraintLayout linearConsult;

  @NonNull
  public final LinearLayout linearPheblomist;

  @NonNull
  public final LinearLayout linearSpecialist;

  @NonNull
  public final LinearLayout linearStatusPdf;

  @NonNull
  public final LinearLayout llInvoice;

  @NonNull
  public final LinearLayout llLabDetail;

  @NonNull
  public final LinearLayout llRating;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final NestedScrollView rlMain;

  @NonNull
  public final RecyclerView rvOnlineConsultation;

  @NonNull
  public final RecyclerView rvSelectedTest;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final TextViewMx thanks;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBookingId;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextViewMx tvCustomisedPackName;

  @NonNull
  public final TextViewMx tvCustomisedPackTestIncl;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextViewMx tvDate2;

  @NonNull
  public final TextView tvGenderAge;

  @NonNull
  public final TextViewMx tvHeader2;

  @NonNull
  public final TextView tvLabAddress;

  @NonNull
  public final TextViewMx tvPdf;

  @NonNull
  public final TextViewMx tvPlacePrder;

  @NonNull
  public final TextView tvRating;

  @NonNull
  public final TextView tvReschedule;

  @NonNull
  public final TextViewMx tvStatus;

  @NonNull
  public final TextViewMx tvStatusBooking;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextViewMx tvTime2;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextViewMx tvTrack;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextViewMx tvUserName2;

  @NonNull
  public final TextViewMx txtBookdetail;

  @NonNull
  public final View view2Lab;

  private FragmentBookingHistoryDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull View border2, @NonNull TextView btnDownloadPaymentInvoice,
      @NonNull TextView btnDownloadReport, @NonNull TextView btnOnlineConsultation,
      @NonNull Button btnRefresh, @NonNull Button btnViewDetail,
      @NonNull ConstraintLayout constraintLabDetail, @NonNull EditText etTestInfo,
      @NonNull LottieAnimationView imgEmail, @NonNull ImageView imgProfile,
      @NonNull ItemCartSubtotalBinding itemCartSubtotal, @NonNull ImageView ivLocation,
      @NonNull ConstraintLayout linearConsult, @NonNull LinearLayout linearPheblomist,
      @NonNull LinearLayout linearSpecialist, @NonNull LinearLayout linearStatusPdf,
      @NonNull LinearLayout llInvoice, @NonNull LinearLayout llLabDetail,
      @NonNull LinearLayout llRating, @NonNull ProgressBar progressBar,
      @NonNull NestedScrollView rlMain, @NonNull RecyclerView rvOnlineConsultation,
      @NonNull RecyclerView rvSelectedTest, @NonNull SwipeRefreshLayout swipeLayout,
      @NonNull TextViewMx thanks, @NonNull TextView tvAddress, @NonNull TextView tvBookingId,
      @NonNull TextView tvCancel, @NonNull TextViewMx tvCustomisedPackName,
      @NonNull TextViewMx tvCustomisedPackTestIncl, @NonNull TextView tvDate,
      @NonNull TextViewMx tvDate2, @NonNull TextView tvGenderAge, @NonNull TextViewMx tvHeader2,
      @NonNull TextView tvLabAddress, @NonNull TextViewMx tvPdf, @NonNull TextViewMx tvPlacePrder,
      @NonNull TextView tvRating, @NonNull TextView tvReschedule, @NonNull TextViewMx tvStatus,
      @NonNull TextViewMx tvStatusBooking, @NonNull TextView tvTime, @NonNull TextViewMx tvTime2,
      @NonNull TextView tvTitle, @NonNull TextViewMx tvTrack, @NonNull TextView tvUserName,
      @NonNull TextViewMx tvUserName2, @NonNull TextViewMx txtBookdetail,
      @NonNull View view2Lab) {
    // These are plain stores with no checks of their own. Argument order must match the call at
    // the end of bind: several neighbours share a type, such as btnDownloadPaymentInvoice,
    // btnDownloadReport and btnOnlineConsultation (all TextView), so a swap would compile and
    // silently bind the wrong views.
    this.rootView = rootView;
    this.border2 = border2;
    this.btnDownloadPaymentInvoice = btnDownloadPaymentInvoice;
    this.btnDownloadReport = btnDownloadReport;
    this.btnOnlineConsultation = btnOnlineConsultation;
    this.btnRefresh = btnRefresh;
    this.btnViewDetail = btnViewDetail;
    this.constraintLabDetail = constraintLabDetail;
    this.etTestInfo = etTestInfo;
    this.imgEmail = imgEmail;
    this.imgProfile = imgProfile;
    this.itemCartSubtotal = itemCartSubtotal;
    this.ivLocation = ivLocation;
    this.linearConsult = linearConsult;
    this.linearPheblomist = linearPheblomist;
    this.linearSpecialist = linearSpecialist;
    this.linearStatusPdf = linearStatusPdf;
    this.llInvoice = llInvoice;
    this.llLabDetail = llLabDetail;
    this.llRating = llRating;
    this.progressBar = progressBar;
    this.rlMain = rlMain;
    this.rvOnlineConsultation = rvOnlineConsultation;
    this.rvSelectedTest = rvSelectedTest;
    this.swipeLayout = swipeLayout;
    this.thanks = thanks;
    this.tvAddress = tvAddress;
    this.tvBookingId = tvBookingId;
    this.tvCancel = tvCancel;
    this.tvCustomisedPackName = tvCustomisedPackName;
    this.tvCustomisedPackTestIncl = tvCustomisedPackTestIncl;
    this.tvDate = tvDate;
    this.tvDate2 = tvDate2;
    this.tvGenderAge = tvGenderAge;
    this.tvHeader2 = tvHeader2;
    this.tvLabAddress = tvLabAddress;
    this.tvPdf = tvPdf;
    this.tvPlacePrder = tvPlacePrder;
    this.tvRating = tvRating;
    this.tvReschedule = tvReschedule;
    this.tvStatus = tvStatus;
    this.tvStatusBooking = tvStatusBooking;
    this.tvTime = tvTime;
    this.tvTime2 = tvTime2;
    this.tvTitle = tvTitle;
    this.tvTrack = tvTrack;
    this.tvUserName = tvUserName;
    this.tvUserName2 = tvUserName2;
    this.txtBookdetail = txtBookdetail;
    this.view2Lab = view2Lab;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view bind received, with the type narrowed from the View declared by
    // ViewBinding to ConstraintLayout by a covariant override.
    return rootView;
  }

  @NonNull
  public static FragmentBookingHistoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes get no LayoutParams from a parent, and the
    // caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookingHistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that LayoutInflater can build LayoutParams for the root from
    // its layout_ attributes. attachToRoot stays false so the call returns the inflated root
    // itself, which bind needs, rather than the parent.
    View root = inflater.inflate(R.layout.fragment_booking_history_detail, parent, false);
    if (attachToParent) {
      // Attaching is done by hand after inflation, so when attachToParent is true the parent must
      // be non-null or this call throws a NullPointerException.
      parent.addView(root);
    }
    // Inflation and binding happen together, so a layout lacking any required id fails here with
    // bind's exception before the caller gets any object.
    return bind(root);
  }

  @NonNull
  public static FragmentBookingHistoryDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Every failed lookup breaks out of this labelled block to the code after it, with id still
    // holding the id that was not found; only the return at the end of the block leaves the method
    // normally.
    missingId: {
      id = R.id.border2;
      // findChildViewById hands back its result under the type of the variable it is assigned to.
      // border2 is a plain View, so any view class is accepted for this id.
      View border2 = ViewBindings.findChildViewById(rootView, id);
      if (border2 == null) {
        break missingId;
      }

      id = R.id.btn_download_payment_invoice;
      // Here the result must be a TextView: a view of an unrelated class under this id passes the
      // null test but fails the implicit cast with a ClassCastException, which bind does not
      // catch.
      TextView btnDownloadPaymentInvoice = ViewBindings.findChildViewById(rootView, id);
      if (btnDownloadPaymentInvoice == null) {
        break missingId;
      }

      id = R.id.btn_download_report;
      TextView btnDownloadReport = ViewBindings.findChildViewById(rootView, id);
      if (btnDownloadReport == null) {
        break missingId;
      }

      id = R.id.btn_onlineConsultation;
      TextView btnOnlineConsultation = ViewBindings.findChildViewById(rootView, id);
      if (btnOnlineConsultation == null) {
        break missingId;
      }

      id = R.id.btn_refresh;
      Button btnRefresh = ViewBindings.findChildViewById(rootView, id);
      if (btnRefresh == null) {
        break missingId;
      }

      id = R.id.btn_view_detail;
      Button btnViewDetail = ViewBindings.findChildViewById(rootView, id);
      if (btnViewDetail == null) {
        break missingId;
      }

      id = R.id.constraintLabDetail;
      ConstraintLayout constraintLabDetail = ViewBindings.findChildViewById(rootView, id);
      if (constraintLabDetail == null) {
        break missingId;
      }

      id = R.id.etTestInfo;
      EditText etTestInfo = ViewBindings.findChildViewById(rootView, id);
      if (etTestInfo == null) {
        break missingId;
      }

      id = R.id.imgEmail;
      LottieAnimationView imgEmail = ViewBindings.findChildViewById(rootView, id);
      if (imgEmail == null) {
        break missingId;
      }

      id = R.id.imgProfile;
      ImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.item_cart_subtotal;
      // The included layout's root is looked up as a plain View first, so its absence is reported
      // under item_cart_subtotal like any other missing view.
      View itemCartSubtotal = ViewBindings.findChildViewById(rootView, id);
      if (itemCartSubtotal == null) {
        break missingId;
      }
      // The included view is then bound by ItemCartSubtotalBinding, whose lookups run against that
      // included view instead of this layout's root; the nested binding, not the view, is what
      // gets stored.
      ItemCartSubtotalBinding binditemCartSubtotal = ItemCartSubtotalBinding.bind(itemCartSubtotal);

      id = R.id.iv_location;
      ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.linearConsult;
      ConstraintLayout linearConsult = ViewBindings.findChildViewById(rootView, id);
      if (linearConsult == null) {
        break missingId;
      }

      id = R.id.linearPheblomist;
      LinearLayout linearPheblomist = ViewBindings.findChildViewById(rootView, id);
      if (linearPheblomist == null) {
        break missingId;
      }

      id = R.id.linearSpecialist;
      LinearLayout linearSpecialist = ViewBindings.findChildViewById(rootView, id);
      if (linearSpecialist == null) {
        break missingId;
      }

      id = R.id.linearStatusPdf;
      LinearLayout linearStatusPdf = ViewBindings.findChildViewById(rootView, id);
      if (linearStatusPdf == null) {
        break missingId;
      }

      id = R.id.llInvoice;
      LinearLayout llInvoice = ViewBindings.findChildViewById(rootView, id);
      if (llInvoice == null) {
        break missingId;
      }

      id = R.id.ll_labDetail;
      LinearLayout llLabDetail = ViewBindings.findChildViewById(rootView, id);
      if (llLabDetail == null) {
        break missingId;
      }

      id = R.id.llRating;
      LinearLayout llRating = ViewBindings.findChildViewById(rootView, id);
      if (llRating == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rl_main;
      // Containers such as this NestedScrollView and the SwipeRefreshLayout further down are
      // required just like the leaf views; if either is missing, nothing after it in the list is
      // looked up.
      NestedScrollView rlMain = ViewBindings.findChildViewById(rootView, id);
      if (rlMain == null) {
        break missingId;
      }

      id = R.id.rv_onlineConsultation;
      RecyclerView rvOnlineConsultation = ViewBindings.findChildViewById(rootView, id);
      if (rvOnlineConsultation == null) {
        break missingId;
      }

      id = R.id.rv_selected_test;
      RecyclerView rvSelectedTest = ViewBindings.findChildViewById(rootView, id);
      if (rvSelectedTest == null) {
        break missingId;
      }

      id = R.id.swipeLayout;
      SwipeRefreshLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      id = R.id.thanks;
      // Several ids, starting with thanks, must resolve to TextViewMx rather than TextView. The
      // field types fix which class each id needs, so changing one view's class in the layout
      // means changing its field, constructor parameter and local here together.
      TextViewMx thanks = ViewBindings.findChildViewById(rootView, id);
      if (thanks == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_booking_id;
      TextView tvBookingId = ViewBindings.findChildViewById(rootView, id);
      if (tvBookingId == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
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
      // Example: if the layout has no tv_date, all lookups above succeed, id is set to
      // R.id.tv_date, and the break skips the remaining lookups and the return. The exception then
      // reads "Missing required view with ID: " followed by a name of the form
      // <package>:id/tv_date.
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_date2;
      TextViewMx tvDate2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDate2 == null) {
        break missingId;
      }

      id = R.id.tv_gender_age;
      TextView tvGenderAge = ViewBindings.findChildViewById(rootView, id);
      if (tvGenderAge == null) {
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

      id = R.id.tv_pdf;
      TextViewMx tvPdf = ViewBindings.findChildViewById(rootView, id);
      if (tvPdf == null) {
        break missingId;
      }

      id = R.id.tv_place_prder;
      TextViewMx tvPlacePrder = ViewBindings.findChildViewById(rootView, id);
      if (tvPlacePrder == null) {
        break missingId;
      }

      id = R.id.tvRating;
      TextView tvRating = ViewBindings.findChildViewById(rootView, id);
      if (tvRating == null) {
        break missingId;
      }

      id = R.id.tv_reschedule;
      TextView tvReschedule = ViewBindings.findChildViewById(rootView, id);
      if (tvReschedule == null) {
        break missingId;
      }

      // R.id.tv_Status and R.id.tv_Track keep the capital letters of their layout ids; renaming
      // either id in the layout changes the constant these lookups need.
      id = R.id.tv_Status;
      TextViewMx tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_status_booking;
      TextViewMx tvStatusBooking = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.tv_Track;
      TextViewMx tvTrack = ViewBindings.findChildViewById(rootView, id);
      if (tvTrack == null) {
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

      id = R.id.txtBookdetail;
      TextViewMx txtBookdetail = ViewBindings.findChildViewById(rootView, id);
      if (txtBookdetail == null) {
        break missingId;
      }

      id = R.id.view2Lab;
      // This is the last lookup; reaching the return below means each id above was found.
      View view2Lab = ViewBindings.findChildViewById(rootView, id);
      if (view2Lab == null) {
        break missingId;
      }

      // The cast requires the root passed in to be a ConstraintLayout. A root of another class
      // gets this far and fails with a ClassCastException rather than the missing-view exception.
      return new FragmentBookingHistoryDetailBinding((ConstraintLayout) rootView, border2,
          btnDownloadPaymentInvoice, btnDownloadReport, btnOnlineConsultation, btnRefresh,
          btnViewDetail, constraintLabDetail, etTestInfo, imgEmail, imgProfile, binditemCartSubtotal,
          ivLocation, linearConsult, linearPheblomist, linearSpecialist, linearStatusPdf, llInvoice,
          llLabDetail, llRating, progressBar, rlMain, rvOnlineConsultation, rvSelectedTest,
          swipeLayout, thanks, tvAddress, tvBookingId, tvCancel, tvCustomisedPackName,
          tvCustomisedPackTestIncl, tvDate, tvDate2, tvGenderAge, tvHeader2, tvLabAddress, tvPdf,
          tvPlacePrder, tvRating, tvReschedule, tvStatus, tvStatusBooking, tvTime, tvTime2, tvTitle,
          tvTrack, tvUserName, tvUserName2, txtBookdetail, view2Lab);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the view instead of showing an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view surfaces as a NullPointerException, so a caller that wants to
    // recover must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
