/*
 * Binds the fragment_cdm_booking_detail layout, rooted in a RelativeLayout, to ten typed view
 * fields. The inflate overloads create the view tree and defer to bind. bind finds each child by
 * id in the order the fields are declared and throws on the first one it cannot find, so a
 * constructed instance never holds a null field. bind also accepts a root inflated elsewhere, as
 * long as it is a RelativeLayout.
 */
package com.tordeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class FragmentCdmBookingDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnViewPresc;

  @NonNull
  public final ImageView imgProfile;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * rlMain is a NestedScrollView found inside the root, not the root itself; getRoot returns the
   * RelativeLayout that contains it.
   */
  @NonNull
  public final NestedScrollView rlMain;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBookingId;

  @NonNull
  public final TextView tvGenderAge;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextViewMx txtBookdetail;

  private FragmentCdmBookingDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnCancel, @NonNull Button btnViewPresc, @NonNull ImageView imgProfile,
      @NonNull ProgressBar progressBar, @NonNull NestedScrollView rlMain,
      @NonNull TextView tvAddress, @NonNull TextView tvBookingId, @NonNull TextView tvGenderAge,
      @NonNull TextView tvName, @NonNull TextViewMx txtBookdetail) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnViewPresc = btnViewPresc;
    this.imgProfile = imgProfile;
    this.progressBar = progressBar;
    this.rlMain = rlMain;
    this.tvAddress = tvAddress;
    this.tvBookingId = tvBookingId;
    this.tvGenderAge = tvGenderAge;
    this.tvName = tvName;
    this.txtBookdetail = txtBookdetail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCdmBookingDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCdmBookingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so attaching happens only through the explicit addView
    // below, after inflation. A true flag with a null parent throws there.
    View root = inflater.inflate(R.layout.fragment_cdm_booking_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCdmBookingDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in declaration order and the first null decides the error. If both btn_cancel
      // and tv_name are missing, only btn_cancel is reported.
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      // The id uses mixed case; the R field name must match the layout's id exactly for this
      // lookup to compile.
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

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rl_main;
      NestedScrollView rlMain = ViewBindings.findChildViewById(rootView, id);
      if (rlMain == null) {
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

      id = R.id.tv_gender_age;
      TextView tvGenderAge = ViewBindings.findChildViewById(rootView, id);
      if (tvGenderAge == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.txtBookdetail;
      TextViewMx txtBookdetail = ViewBindings.findChildViewById(rootView, id);
      if (txtBookdetail == null) {
        break missingId;
      }

      // Casting to RelativeLayout ties bind to roots of that type. Any other root type fails here
      // with ClassCastException, even when every child id is present.
      return new FragmentCdmBookingDetailBinding((RelativeLayout) rootView, btnCancel, btnViewPresc,
          imgProfile, progressBar, rlMain, tvAddress, tvBookingId, tvGenderAge, tvName,
          txtBookdetail);
    }
    // Only the first missing view is reported, so supplying it may surface another missing id on
    // the next bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
