/*
 * Binds one row_expert layout, rooted at a LinearLayout, exposing thirteen child views as public
 * final fields: one TextView, two ImageViews and ten TextViewMx views. The inflate overloads
 * create the tree and pass it to bind. bind looks each child up by id in a fixed order. It either
 * passes all of them to the private constructor or throws on the first one that is absent. Callers
 * holding an instance can therefore read any field without null checks, and getRoot gives the view
 * to place in a container.
 */
package com.tordeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordeto.R;
import com.tordeto.ui.customView.TextViewMx;

public final class RowExpertBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as plain TextView, so the view with id availability may be a TextView or any subclass
   * of it.
   */
  @NonNull
  public final TextView availability;

  @NonNull
  public final TextViewMx consultationFees;

  @NonNull
  public final TextViewMx doctorExperience;

  @NonNull
  public final ImageView doctorImage;

  @NonNull
  public final TextViewMx doctorLanguages;

  @NonNull
  public final TextViewMx doctorName;

  @NonNull
  public final TextViewMx doctorQualification;

  @NonNull
  public final TextViewMx doctorSpeciality;

  @NonNull
  public final ImageView imgRating;

  @NonNull
  public final TextViewMx tvConslt;

  @NonNull
  public final TextViewMx tvCostCut;

  @NonNull
  public final TextViewMx tvKnow;

  @NonNull
  public final TextViewMx txtRating;

  /**
   * Private; only bind calls it, after every lookup has succeeded, so no argument reaching here is
   * null.
   */
  private RowExpertBinding(@NonNull LinearLayout rootView, @NonNull TextView availability,
      @NonNull TextViewMx consultationFees, @NonNull TextViewMx doctorExperience,
      @NonNull ImageView doctorImage, @NonNull TextViewMx doctorLanguages,
      @NonNull TextViewMx doctorName, @NonNull TextViewMx doctorQualification,
      @NonNull TextViewMx doctorSpeciality, @NonNull ImageView imgRating,
      @NonNull TextViewMx tvConslt, @NonNull TextViewMx tvCostCut, @NonNull TextViewMx tvKnow,
      @NonNull TextViewMx txtRating) {
    this.rootView = rootView;
    this.availability = availability;
    this.consultationFees = consultationFees;
    this.doctorExperience = doctorExperience;
    this.doctorImage = doctorImage;
    this.doctorLanguages = doctorLanguages;
    this.doctorName = doctorName;
    this.doctorQualification = doctorQualification;
    this.doctorSpeciality = doctorSpeciality;
    this.imgRating = imgRating;
    this.tvConslt = tvConslt;
    this.tvCostCut = tvCostCut;
    this.tvKnow = tvKnow;
    this.txtRating = txtRating;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowExpertBinding inflate(@NonNull LayoutInflater inflater) {
    // For callers that attach the row themselves. With no parent, the inflater applies no
    // container LayoutParams to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowExpertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the row's own LinearLayout root instead of parent.
    // bind casts that root, so receiving parent would break the cast.
    View root = inflater.inflate(R.layout.row_expert, parent, false);
    if (attachToParent) {
      // Only when asked to attach. A null parent combined with attachToParent true throws
      // NullPointerException on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowExpertBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run top to bottom and stop at the first null, with id left on that view. For
    // example, if doctor_name and txtRating are both missing, the break happens at doctor_name and
    // the message names only that id.
    missingId: {
      id = R.id.availability;
      TextView availability = ViewBindings.findChildViewById(rootView, id);
      if (availability == null) {
        break missingId;
      }

      id = R.id.consultation_fees;
      // The result is cast to the declared type. A view with this id of a different type throws
      // ClassCastException rather than reaching the break.
      TextViewMx consultationFees = ViewBindings.findChildViewById(rootView, id);
      if (consultationFees == null) {
        break missingId;
      }

      id = R.id.doctor_experience;
      TextViewMx doctorExperience = ViewBindings.findChildViewById(rootView, id);
      if (doctorExperience == null) {
        break missingId;
      }

      id = R.id.doctor_image;
      ImageView doctorImage = ViewBindings.findChildViewById(rootView, id);
      if (doctorImage == null) {
        break missingId;
      }

      id = R.id.doctor_languages;
      TextViewMx doctorLanguages = ViewBindings.findChildViewById(rootView, id);
      if (doctorLanguages == null) {
        break missingId;
      }

      id = R.id.doctor_name;
      TextViewMx doctorName = ViewBindings.findChildViewById(rootView, id);
      if (doctorName == null) {
        break missingId;
      }

      id = R.id.doctor_qualification;
      TextViewMx doctorQualification = ViewBindings.findChildViewById(rootView, id);
      if (doctorQualification == null) {
        break missingId;
      }

      id = R.id.doctor_speciality;
      TextViewMx doctorSpeciality = ViewBindings.findChildViewById(rootView, id);
      if (doctorSpeciality == null) {
        break missingId;
      }

      id = R.id.imgRating;
      ImageView imgRating = ViewBindings.findChildViewById(rootView, id);
      if (imgRating == null) {
        break missingId;
      }

      id = R.id.tv_conslt;
      TextViewMx tvConslt = ViewBindings.findChildViewById(rootView, id);
      if (tvConslt == null) {
        break missingId;
      }

      id = R.id.tv_cost_cut;
      TextViewMx tvCostCut = ViewBindings.findChildViewById(rootView, id);
      if (tvCostCut == null) {
        break missingId;
      }

      id = R.id.tv_know;
      TextViewMx tvKnow = ViewBindings.findChildViewById(rootView, id);
      if (tvKnow == null) {
        break missingId;
      }

      id = R.id.txtRating;
      TextViewMx txtRating = ViewBindings.findChildViewById(rootView, id);
      if (txtRating == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all lookups succeed, so a missing child is
      // reported before a wrong root type would be.
      return new RowExpertBinding((LinearLayout) rootView, availability, consultationFees,
          doctorExperience, doctorImage, doctorLanguages, doctorName, doctorQualification,
          doctorSpeciality, imgRating, tvConslt, tvCostCut, tvKnow, txtRating);
    }
    // id holds the last value assigned before the break, e.g. R.id.tv_know when only tvKnow is
    // missing. getResourceName turns that int into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
