/*
 * Binds the claim status row layout to a CircleImageView, two text views and two plain views under
 * a ConstraintLayout root. Either inflate overload produces the root and passes it to bind. bind
 * resolves all five children in order, builds an immutable holder, or throws for the first id it
 * cannot find. The fields are final and set only in the constructor, so a holder reflects the
 * views present when bind ran.
 */
package com.tordeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordeto.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemClaimStatusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView cvRound;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvStatus;

  /**
   * Typed as a plain View, so any widget with this id is accepted.
   */
  @NonNull
  public final View viewSelected;

  @NonNull
  public final View viewUnselected;

  private ItemClaimStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView cvRound, @NonNull TextView tvDate, @NonNull TextView tvStatus,
      @NonNull View viewSelected, @NonNull View viewUnselected) {
    this.rootView = rootView;
    this.cvRound = cvRound;
    this.tvDate = tvDate;
    this.tvStatus = tvStatus;
    this.viewSelected = viewSelected;
    this.viewUnselected = viewUnselected;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClaimStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClaimStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout params during inflation; attachment is decided by the
    // flag.
    View root = inflater.inflate(R.layout.item_claim_status, parent, false);
    // attachToParent true with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClaimStatusBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break leaves id set to the lookup that failed. If view_selected is absent, cv_round,
    // tv_date and tv_status have passed, the message names R.id.view_selected, and view_unselected
    // is never checked.
    missingId: {
      id = R.id.cv_round;
      CircleImageView cvRound = ViewBindings.findChildViewById(rootView, id);
      if (cvRound == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.view_selected;
      View viewSelected = ViewBindings.findChildViewById(rootView, id);
      if (viewSelected == null) {
        break missingId;
      }

      id = R.id.view_unselected;
      View viewUnselected = ViewBindings.findChildViewById(rootView, id);
      if (viewUnselected == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root, otherwise this cast throws ClassCastException.
      return new ItemClaimStatusBinding((ConstraintLayout) rootView, cvRound, tvDate, tvStatus,
          viewSelected, viewUnselected);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
