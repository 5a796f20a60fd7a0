/*
 * Gives typed access to the twenty-two required views of the fragment_physiotherapy_booking_detail
 * layout. It follows the same flow: either inflate overload inflates the layout, optionally adds
 * the root to a parent, then calls bind; bind can also be called directly on an existing root.
 * bind fetches each view by id in a fixed order and stops at the first one that is absent,
 * throwing a NullPointerException that carries that id's resource name. When all the views are
 * present, the private constructor stores them in final fields. getRoot hands back the root as a
 * RelativeLayout.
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
 * Immutable once built: each field is assigned only in the private constructor, after bind has
 * confirmed that the view exists.
 */
public final class FragmentPhysiotherapyBookingDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnViewPresc;

  @NonNull
  public final ImageView imgProfile;

  @NonNull
  public final LinearLayout llDoctorDetail;

  @NonNull
  public final LinearLayout llNextSession;

  @NonNull
  public final LinearLayout llSessionDetail;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlAllowedSession;

  /**
   * Declared as a NestedScrollView; whatever view carries rl_main must actually be one, or the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final NestedScrollView rlMain;

  @NonNull
  public final RelativeLayout rlTaken;

  @NonNull
  public final RecyclerView rvTakenSession;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextViewMx tvAllowedSession;

  @NonNull
  public final TextView tvBookingId;

  @NonNull
  public final TextView tvGenderAge;

  @NonNull
  public final TextViewMx tvNextDate;

  @NonNull
  public final TextViewMx tvNextSessionRemark;

  @NonNull
  public final TextViewMx tvRemark;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextViewMx tvdoctorName;

  @NonNull
  public final TextViewMx tvtakenSession;

  @NonNull
  public final TextViewMx txtBookdetail;

  private FragmentPhysiotherapyBookingDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnCancel, @NonNull Button btnViewPresc, @NonNull ImageView imgProfile,
      @NonNull LinearLayout llDoctorDetail, @NonNull LinearLayout llNextSession,
      @NonNull LinearLayout llSessionDetail, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout rlAllowedSession, @NonNull NestedScrollView rlMain,
      @NonNull RelativeLayout rlTaken, @NonNull RecyclerView rvTakenSession,
      @NonNull TextView tvAddress, @NonNull TextViewMx tvAllowedSession,
      @NonNull TextView tvBookingId, @NonNull TextView tvGenderAge, @NonNull TextViewMx tvNextDate,
      @NonNull TextViewMx tvNextSessionRemark, @NonNull TextViewMx tvRemark,
      @NonNull TextView tvUserName, @NonNull TextViewMx tvdoctorName,
      @NonNull TextViewMx tvtakenSession, @NonNull TextViewMx txtBookdetail) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnViewPresc = btnViewPresc;
    this.imgProfile = imgProfile;
    this.llDoctorDetail = llDoctorDetail;
    this.llNextSession = llNextSession;
    this.llSessionDetail = llSessionDetail;
    this.progressBar = progressBar;
    this.rlAllowedSession = rlAllowedSession;
    this.rlMain = rlMain;
    this.rlTaken = rlTaken;
    this.rvTakenSession = rvTakenSession;
    this.tvAddress = tvAddress;
    this.tvAllowedSession = tvAllowedSession;
    this.tvBookingId = tvBookingId;
    this.tvGenderAge = tvGenderAge;
    this.tvNextDate = tvNextDate;
    this.tvNextSessionRemark = tvNextSessionRemark;
    this.tvRemark = tvRemark;
    this.tvUserName = tvUserName;
    this.tvdoctorName = tvdoctorName;
    this.tvtakenSession = tvtakenSession;
    this.txtBookdetail = txtBookdetail;
  }

  /**
   * Returns the exact view passed to bind, so layout changes made through it affect the same tree
   * the fields point into.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating without a container; the resulting root is not attached and gets no
   * container-specific layout params.
   */
  @NonNull
  public static FragmentPhysiotherapyBookingDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent may be null only when attachToParent is false, because the parent is dereferenced
   * only in the attach branch.
   */
  @NonNull
  public static FragmentPhysiotherapyBookingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so inflate returns the layout root itself; the parent is used
    // only to generate layout params.
    View root = inflater.inflate(R.layout.fragment_physiotherapy_booking_detail, parent, false);
    if (attachToParent) {
      // Manual attach keeps root as the layout's root view rather than the parent, so bind below
      // always receives the right tree.
      parent.addView(root);
    }
    // Inflation and optional attaching both happen before the view checks, so a failing bind
    // leaves an already attached view in the parent.
    return bind(root);
  }

  /**
   * Lookups run in the fixed order below. If, say, both llNextSession and tvRemark are absent,
   * only llNextSession is reported, because the search ends at the first null.
   */
  @NonNull
  public static FragmentPhysiotherapyBookingDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Breaking out of this block skips the return and falls through to the exception; id always
    // holds the most recently assigned id, which is the one that failed.
    missingId: {
      id = R.id.btn_cancel;
      // A null result means no view with this id was found under the root; a view of the wrong
      // class throws ClassCastException at this assignment instead.
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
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

      id = R.id.llDoctorDetail;
      LinearLayout llDoctorDetail = ViewBindings.findChildViewById(rootView, id);
      if (llDoctorDetail == null) {
        break missingId;
      }

      id = R.id.llNextSession;
      LinearLayout llNextSession = ViewBindings.findChildViewById(rootView, id);
      if (llNextSession == null) {
        break missingId;
      }

      id = R.id.llSessionDetail;
      LinearLayout llSessionDetail = ViewBindings.findChildViewById(rootView, id);
      if (llSessionDetail == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rlAllowedSession;
      RelativeLayout rlAllowedSession = ViewBindings.findChildViewById(rootView, id);
      if (rlAllowedSession == null) {
        break missingId;
      }

      id = R.id.rl_main;
      NestedScrollView rlMain = ViewBindings.findChildViewById(rootView, id);
      if (rlMain == null) {
        break missingId;
      }

      id = R.id.rlTaken;
      RelativeLayout rlTaken = ViewBindings.findChildViewById(rootView, id);
      if (rlTaken == null) {
        break missingId;
      }

      id = R.id.rvTakenSession;
      RecyclerView rvTakenSession = ViewBindings.findChildViewById(rootView, id);
      if (rvTakenSession == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvAllowedSession;
      TextViewMx tvAllowedSession = ViewBindings.findChildViewById(rootView, id);
      if (tvAllowedSession == null) {
        break missingId;
      }

      id = R.id.tv_booking_id;
      TextView tvBookingId = ViewBindings.findChildViewById(rootView, id);
      if (tvBookingId == null) {
        break missingId;
      }

      id = R.id.tv_gender_age;
      TextView tvGenderAge = ViewBindings.findChildViewById(rootView, id);
      if (tvGenderAge == null) {
        break missingId;
      }

      id = R.id.tvNextDate;
      TextViewMx tvNextDate = ViewBindings.findChildViewById(rootView, id);
      if (tvNextDate == null) {
        break missingId;
      }

      id = R.id.tvNextSessionRemark;
      TextViewMx tvNextSessionRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvNextSessionRemark == null) {
        break missingId;
      }

      id = R.id.tvRemark;
      TextViewMx tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tvdoctorName;
      TextViewMx tvdoctorName = ViewBindings.findChildViewById(rootView, id);
      if (tvdoctorName == null) {
        break missingId;
      }

      id = R.id.tvtakenSession;
      TextViewMx tvtakenSession = ViewBindings.findChildViewById(rootView, id);
      if (tvtakenSession == null) {
        break missingId;
      }

      id = R.id.txtBookdetail;
      TextViewMx txtBookdetail = ViewBindings.findChildViewById(rootView, id);
      if (txtBookdetail == null) {
        break missingId;
      }

      // Only reached after every lookup returned a view; casting the root requires the layout's
      // top-level view to be a RelativeLayout.
      return new FragmentPhysiotherapyBookingDetailBinding((RelativeLayout) rootView, btnCancel,
          btnViewPresc, imgProfile, llDoctorDetail, llNextSession, llSessionDetail, progressBar,
          rlAllowedSession, rlMain, rlTaken, rvTakenSession, tvAddress, tvAllowedSession,
          tvBookingId, tvGenderAge, tvNextDate, tvNextSessionRemark, tvRemark, tvUserName,
          tvdoctorName, tvtakenSession, txtBookdetail);
    }
    // Resolves the failing numeric id into its resource name, so the message names the missing
    // view instead of showing an opaque integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Ends bind with an exception in place of a binding, so callers never see a partly filled
    // instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
