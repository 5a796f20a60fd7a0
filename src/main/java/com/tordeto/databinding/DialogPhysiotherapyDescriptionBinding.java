/*
 * Holds typed references to the views of the physiotherapy description dialog layout, found once
 * so callers can read them as fields. inflate builds the layout from its resource and hands the
 * root to bind, while callers that already hold the view tree call bind directly. bind checks each
 * required child by id, stops at the first one it cannot find, and throws. Otherwise it builds the
 * binding through the private constructor, with the root itself serving as llPackageDetail.
 */
package com.tordeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordeto.R;

public final class DialogPhysiotherapyDescriptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final ConstraintLayout llPackageDetail;

  @NonNull
  public final RecyclerView rvBulletPoints;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final TextView tvPackageDetail;

  @NonNull
  public final TextView tvPackageHeading;

  private DialogPhysiotherapyDescriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnOk, @NonNull ConstraintLayout llPackageDetail,
      @NonNull RecyclerView rvBulletPoints, @NonNull ScrollView scroll,
      @NonNull TextView tvPackageDetail, @NonNull TextView tvPackageHeading) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.llPackageDetail = llPackageDetail;
    this.rvBulletPoints = rvBulletPoints;
    this.scroll = scroll;
    this.tvPackageDetail = tvPackageDetail;
    this.tvPackageHeading = tvPackageHeading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPhysiotherapyDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: the root is not attached and gets no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPhysiotherapyDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_physiotherapy_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPhysiotherapyDescriptionBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    // Lookups run in field order, btn_ok first and tvPackageHeading last, so when several views
    // are absent only the earliest in this order is reported.
    missingId: {
      id = R.id.btn_ok;
      TextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      // The root cast happens here, before the later lookups, so a root of another type fails with
      // ClassCastException before any further missing view can be reported.
      ConstraintLayout llPackageDetail = (ConstraintLayout) rootView;

      id = R.id.rv_bulletPoints;
      RecyclerView rvBulletPoints = ViewBindings.findChildViewById(rootView, id);
      if (rvBulletPoints == null) {
        break missingId;
      }

      id = R.id.scroll;
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.tvPackageDetail;
      TextView tvPackageDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageDetail == null) {
        break missingId;
      }

      id = R.id.tvPackageHeading;
      TextView tvPackageHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageHeading == null) {
        break missingId;
      }

      return new DialogPhysiotherapyDescriptionBinding((ConstraintLayout) rootView, btnOk,
          llPackageDetail, rvBulletPoints, scroll, tvPackageDetail, tvPackageHeading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
