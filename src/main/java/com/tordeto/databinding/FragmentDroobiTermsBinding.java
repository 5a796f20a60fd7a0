/*
 * Binds the terms-acknowledgement layout and exposes its button, checkbox, two LinearLayouts and
 * five TextViews, all on a ConstraintLayout root. Both inflate overloads route into bind, which
 * requires all nine ids and stops at the first one it cannot find. The private constructor runs
 * only after every lookup succeeds. The binding only stores references and does not change any
 * view.
 */
package com.tordeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordeto.R;

public final class FragmentDroobiTermsBinding implements ViewBinding {
  /**
   * The root here is a ConstraintLayout, so getRoot returns that type and bind casts to it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final CheckBox cbAcknowledge;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llCheck;

  @NonNull
  public final TextView tvAcknowledge;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvProgramDescription;

  @NonNull
  public final TextView tvProgramName;

  @NonNull
  public final TextView tvProgramTitle;

  /**
   * Private, so bind is the only way to obtain an instance, and only after each view has been
   * checked.
   */
  private FragmentDroobiTermsBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnOk,
      @NonNull CheckBox cbAcknowledge, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llCheck, @NonNull TextView tvAcknowledge, @NonNull TextView tvNote,
      @NonNull TextView tvProgramDescription, @NonNull TextView tvProgramName,
      @NonNull TextView tvProgramTitle) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.cbAcknowledge = cbAcknowledge;
    this.llBottom = llBottom;
    this.llCheck = llCheck;
    this.tvAcknowledge = tvAcknowledge;
    this.tvNote = tvNote;
    this.tvProgramDescription = tvProgramDescription;
    this.tvProgramName = tvProgramName;
    this.tvProgramTitle = tvProgramTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDroobiTermsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDroobiTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the inflater return the layout root, which bind
    // needs, instead of the parent.
    View root = inflater.inflate(R.layout.fragment_droobi_terms, parent, false);
    // Attaching by hand needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDroobiTermsBinding bind(@NonNull View rootView) {
    // The first missing required view breaks out with its id for the error below.
    int id;
    // Ids are checked in the order below. For example, if btnOk and cb_acknowledge exist but
    // llBottom does not, id is left at llBottom, and ll_check, tv_acknowledge, tvNote,
    // tvProgramDescription, tvProgramName and tvProgramTitle are never searched.
    missingId: {
      id = R.id.btnOk;
      // findChildViewById looks only among the descendants of rootView and yields null when no
      // view has the id.
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.cb_acknowledge;
      CheckBox cbAcknowledge = ViewBindings.findChildViewById(rootView, id);
      if (cbAcknowledge == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_check;
      LinearLayout llCheck = ViewBindings.findChildViewById(rootView, id);
      if (llCheck == null) {
        break missingId;
      }

      id = R.id.tv_acknowledge;
      TextView tvAcknowledge = ViewBindings.findChildViewById(rootView, id);
      if (tvAcknowledge == null) {
        break missingId;
      }

      id = R.id.tvNote;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tvProgramDescription;
      TextView tvProgramDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvProgramDescription == null) {
        break missingId;
      }

      id = R.id.tvProgramName;
      TextView tvProgramName = ViewBindings.findChildViewById(rootView, id);
      if (tvProgramName == null) {
        break missingId;
      }

      id = R.id.tvProgramTitle;
      TextView tvProgramTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProgramTitle == null) {
        break missingId;
      }

      // Reached only with all nine views non-null; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new FragmentDroobiTermsBinding((ConstraintLayout) rootView, btnOk, cbAcknowledge,
          llBottom, llCheck, tvAcknowledge, tvNote, tvProgramDescription, tvProgramName,
          tvProgramTitle);
    }
    // Resolves the numeric id to its package-qualified resource name so the message points at the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here surfaces a mismatched layout at bind time rather than on the first use of a
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
