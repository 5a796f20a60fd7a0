/*
 * Binds an item_alloted_program row laid out in a ConstraintLayout, giving final fields for the
 * continue icon, a nested duration container and five text views. The inflate overloads create the
 * view tree and delegate to bind, which first takes the root itself as clRoot and then looks up
 * the remaining children in a fixed order. The binding is built only once every lookup has
 * succeeded; otherwise a NullPointerException names the first missing id. clRoot and rootView
 * refer to the same view object.
 */
package com.tordeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordeto.R;

public final class ItemAllotedProgramBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, exposed publicly, whereas rootView is reachable only through getRoot.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivContinue;

  /**
   * Typed as a ConstraintLayout, so the view with id llDuration in the layout must be of that
   * class for the assignment in bind to succeed.
   */
  @NonNull
  public final ConstraintLayout llDuration;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvExpiryDate;

  @NonNull
  public final TextView tvPlanName;

  @NonNull
  public final TextView tvmonth;

  @NonNull
  public final TextView txtExpiredOn;

  private ItemAllotedProgramBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull ImageView ivContinue,
      @NonNull ConstraintLayout llDuration, @NonNull TextView tvDuration,
      @NonNull TextView tvExpiryDate, @NonNull TextView tvPlanName, @NonNull TextView tvmonth,
      @NonNull TextView txtExpiredOn) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.ivContinue = ivContinue;
    this.llDuration = llDuration;
    this.tvDuration = tvDuration;
    this.tvExpiryDate = tvExpiryDate;
    this.tvPlanName = tvPlanName;
    this.tvmonth = tvmonth;
    this.txtExpiredOn = txtExpiredOn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAllotedProgramBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAllotedProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false yields correct layout params without attaching; with
    // attachToParent true the parent must be non-null for addView to succeed.
    View root = inflater.inflate(R.layout.item_alloted_program, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAllotedProgramBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // The root cannot be found with findChildViewById, which searches only beneath rootView, so
      // it is cast directly; a root that is not a ConstraintLayout throws ClassCastException
      // before any child is checked.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      // Checks proceed ivContinue, llDuration, tvDuration, tvExpiryDate, tvPlanName, tvmonth,
      // txtExpiredOn; with llDuration missing, the later five are never looked up.
      id = R.id.ivContinue;
      ImageView ivContinue = ViewBindings.findChildViewById(rootView, id);
      if (ivContinue == null) {
        break missingId;
      }

      id = R.id.llDuration;
      ConstraintLayout llDuration = ViewBindings.findChildViewById(rootView, id);
      if (llDuration == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvExpiryDate;
      TextView tvExpiryDate = ViewBindings.findChildViewById(rootView, id);
      if (tvExpiryDate == null) {
        break missingId;
      }

      id = R.id.tvPlanName;
      TextView tvPlanName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanName == null) {
        break missingId;
      }

      id = R.id.tvmonth;
      TextView tvmonth = ViewBindings.findChildViewById(rootView, id);
      if (tvmonth == null) {
        break missingId;
      }

      id = R.id.txtExpiredOn;
      TextView txtExpiredOn = ViewBindings.findChildViewById(rootView, id);
      if (txtExpiredOn == null) {
        break missingId;
      }

      // Every lookup returned a view, so all seven children plus the root are non-null when the
      // private constructor stores them.
      return new ItemAllotedProgramBinding((ConstraintLayout) rootView, clRoot, ivContinue,
          llDuration, tvDuration, tvExpiryDate, tvPlanName, tvmonth, txtExpiredOn);
    }
    // id is the last value assigned before the break, which is the id of the lookup that returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
