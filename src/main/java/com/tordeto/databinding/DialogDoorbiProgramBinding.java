/*
 * Wraps the dialog_doorbi_program layout and holds its root ConstraintLayout and nine views in
 * final fields, one of which, llPackageDetail, is the root itself. inflate builds the view tree
 * and passes its root to bind, which looks up eight child IDs in order and throws on the first
 * absent one; only when all are present does the private constructor store them.
 */
package com.tordeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordeto.R;

public final class DialogDoorbiProgramBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final CheckBox cbAcknowledge;

  @NonNull
  public final LinearLayout llCheck;

  /**
   * Refers to the same ConstraintLayout as getRoot(); bind does not look it up by ID.
   */
  @NonNull
  public final ConstraintLayout llPackageDetail;

  /**
   * Named exactly as its resource ID R.id.rvProgramInculsions, which bind uses to find it.
   */
  @NonNull
  public final RecyclerView rvProgramInculsions;

  @NonNull
  public final TextView tvAcknowledge;

  @NonNull
  public final TextView tvHeading;

  @NonNull
  public final TextView tvSubHeading;

  private DialogDoorbiProgramBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnCancel, @NonNull TextView btnOk, @NonNull CheckBox cbAcknowledge,
      @NonNull LinearLayout llCheck, @NonNull ConstraintLayout llPackageDetail,
      @NonNull RecyclerView rvProgramInculsions, @NonNull TextView tvAcknowledge,
      @NonNull TextView tvHeading, @NonNull TextView tvSubHeading) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.cbAcknowledge = cbAcknowledge;
    this.llCheck = llCheck;
    this.llPackageDetail = llPackageDetail;
    this.rvProgramInculsions = rvProgramInculsions;
    this.tvAcknowledge = tvAcknowledge;
    this.tvHeading = tvHeading;
    this.tvSubHeading = tvSubHeading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDoorbiProgramBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is inflated without container layout parameters and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDoorbiProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the layout root, not the parent; a later attach
    // by hand needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_doorbi_program, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDoorbiProgramBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // The first null lookup breaks out with id holding that view's ID. Example: if tv_acknowledge
    // is absent, five lookups pass, the root cast runs, then the block exits and the message names
    // tv_acknowledge; tvHeading and tvSubHeading go unchecked.
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      TextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.cb_acknowledge;
      // Typed as CheckBox, so a view with this ID of another class throws ClassCastException
      // rather than counting as missing.
      CheckBox cbAcknowledge = ViewBindings.findChildViewById(rootView, id);
      if (cbAcknowledge == null) {
        break missingId;
      }

      id = R.id.ll_check;
      LinearLayout llCheck = ViewBindings.findChildViewById(rootView, id);
      if (llCheck == null) {
        break missingId;
      }

      // Cast after the first four checks; a non-ConstraintLayout root throws here before
      // rvProgramInculsions is looked up.
      ConstraintLayout llPackageDetail = (ConstraintLayout) rootView;

      id = R.id.rvProgramInculsions;
      RecyclerView rvProgramInculsions = ViewBindings.findChildViewById(rootView, id);
      if (rvProgramInculsions == null) {
        break missingId;
      }

      id = R.id.tv_acknowledge;
      TextView tvAcknowledge = ViewBindings.findChildViewById(rootView, id);
      if (tvAcknowledge == null) {
        break missingId;
      }

      id = R.id.tvHeading;
      TextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      id = R.id.tvSubHeading;
      TextView tvSubHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvSubHeading == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as llPackageDetail.
      return new DialogDoorbiProgramBinding((ConstraintLayout) rootView, btnCancel, btnOk,
          cbAcknowledge, llCheck, llPackageDetail, rvProgramInculsions, tvAcknowledge, tvHeading,
          tvSubHeading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
