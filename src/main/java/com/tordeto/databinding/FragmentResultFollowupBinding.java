/*
 * Holds a typed, final reference to each view with an id in the fragment_result_followup layout,
 * so callers reach those views without findViewById or casts. Instances come from inflate, which
 * inflates the layout and may attach it, or from bind, which wraps a root that is already
 * inflated; all lookups happen in bind. bind checks the views one at a time in a fixed order and
 * either returns a fully populated binding or throws a NullPointerException naming the first id it
 * could not find. The root RelativeLayout is stored twice: as rootView for getRoot and as the
 * public relMain field.
 */
package com.tordeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordeto.R;
import com.tordeto.ui.customView.TextViewMx;

/**
 * Fields are assigned once in the private constructor and never reassigned, so a binding keeps
 * pointing at the views it was built from; a new root needs a new bind call.
 */
public final class FragmentResultFollowupBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot; it is the same object as relMain because bind passes the
   * root view for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A Barrier is a ConstraintLayout helper view, but bind still requires it, so removing it from
   * the layout makes bind throw.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final LinearLayout conBio;

  @NonNull
  public final ConstraintLayout conExp;

  @NonNull
  public final ConstraintLayout conLanguage;

  @NonNull
  public final ConstraintLayout conWorkHour;

  @NonNull
  public final ConstraintLayout consDegree;

  @NonNull
  public final ConstraintLayout consHospital;

  @NonNull
  public final ImageView imgDegree;

  @NonNull
  public final ImageView imgDoctor;

  @NonNull
  public final ImageView imgExp;

  @NonNull
  public final ImageView imgLanguage;

  @NonNull
  public final ImageView imgclock;

  @NonNull
  public final ImageView imghsptl;

  @NonNull
  public final LinearLayout linearWorkLocation;

  @NonNull
  public final ProgressBar loadingSpinner;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final RatingBar ratingBar;

  /**
   * Not found by id: bind casts the root view itself into this field, so it equals getRoot().
   */
  @NonNull
  public final RelativeLayout relMain;

  @NonNull
  public final TextViewMx txtBiaography;

  @NonNull
  public final TextViewMx txtDegree;

  @NonNull
  public final TextViewMx txtDegreeName;

  @NonNull
  public final TextViewMx txtExp;

  @NonNull
  public final TextViewMx txtExperience;

  @NonNull
  public final TextViewMx txtHeader;

  @NonNull
  public final TextViewMx txtHospital;

  @NonNull
  public final TextViewMx txtHospitalNAme;

  @NonNull
  public final TextViewMx txtLanguage;

  @NonNull
  public final TextViewMx txtLanguageSpeak;

  @NonNull
  public final TextViewMx txtLocation;

  @NonNull
  public final TextViewMx txtName;

  @NonNull
  public final TextViewMx txtSpecility;

  @NonNull
  public final TextViewMx txtWorkingHour;

  @NonNull
  public final TextViewMx txtrating;

  @NonNull
  public final TextViewMx txtwrkHr;

  @NonNull
  public final View viewHospital;

  /**
   * Arguments are positional and many share the TextViewMx type, so swapping two of them in bind's
   * call would compile and quietly bind fields to the wrong views; the parameter order has to
   * match the call in bind.
   */
  private FragmentResultFollowupBinding(@NonNull RelativeLayout rootView, @NonNull Barrier barrier,
      @NonNull LinearLayout conBio, @NonNull ConstraintLayout conExp,
      @NonNull ConstraintLayout conLanguage, @NonNull ConstraintLayout conWorkHour,
      @NonNull ConstraintLayout consDegree, @NonNull ConstraintLayout consHospital,
      @NonNull ImageView imgDegree, @NonNull ImageView imgDoctor, @NonNull ImageView imgExp,
      @NonNull ImageView imgLanguage, @NonNull ImageView imgclock, @NonNull ImageView imghsptl,
      @NonNull LinearLayout linearWorkLocation, @NonNull ProgressBar loadingSpinner,
      @NonNull NestedScrollView nestedScroll, @NonNull RatingBar ratingBar,
      @NonNull RelativeLayout relMain, @NonNull TextViewMx txtBiaography,
      @NonNull TextViewMx txtDegree, @NonNull TextViewMx txtDegreeName, @NonNull TextViewMx txtExp,
      @NonNull TextViewMx txtExperience, @NonNull TextViewMx txtHeader,
      @NonNull TextViewMx txtHospital, @NonNull TextViewMx txtHospitalNAme,
      @NonNull TextViewMx txtLanguage, @NonNull TextViewMx txtLanguageSpeak,
      @NonNull TextViewMx txtLocation, @NonNull TextViewMx txtName, @NonNull TextViewMx txtSpecility,
      @NonNull TextViewMx txtWorkingHour, @NonNull TextViewMx txtrating,
      @NonNull TextViewMx txtwrkHr, @NonNull View viewHospital) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.conBio = conBio;
    this.conExp = conExp;
    this.conLanguage = conLanguage;
    this.conWorkHour = conWorkHour;
    this.consDegree = consDegree;
    this.consHospital = consHospital;
    this.imgDegree = imgDegree;
    this.imgDoctor = imgDoctor;
    this.imgExp = imgExp;
    this.imgLanguage = imgLanguage;
    this.imgclock = imgclock;
    this.imghsptl = imghsptl;
    this.linearWorkLocation = linearWorkLocation;
    this.loadingSpinner = loadingSpinner;
    this.nestedScroll = nestedScroll;
    this.ratingBar = ratingBar;
    this.relMain = relMain;
    this.txtBiaography = txtBiaography;
    this.txtDegree = txtDegree;
    this.txtDegreeName = txtDegreeName;
    this.txtExp = txtExp;
    this.txtExperience = txtExperience;
    this.txtHeader = txtHeader;
    this.txtHospital = txtHospital;
    this.txtHospitalNAme = txtHospitalNAme;
    this.txtLanguage = txtLanguage;
    this.txtLanguageSpeak = txtLanguageSpeak;
    this.txtLocation = txtLocation;
    this.txtName = txtName;
    this.txtSpecility = txtSpecility;
    this.txtWorkingHour = txtWorkingHour;
    this.txtrating = txtrating;
    this.txtwrkHr = txtwrkHr;
    this.viewHospital = viewHospital;
  }

  /**
   * Satisfies ViewBinding with a narrower return type, so callers get the RelativeLayout without
   * casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment; with no parent the inflater has nothing to build
   * LayoutParams from, so the root's layout_ attributes are not applied until the caller adds it
   * to a container.
   */
  @NonNull
  public static FragmentResultFollowupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResultFollowupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, because with true the inflater returns the parent
    // instead of the layout root, and bind needs the layout root to cast and search.
    View root = inflater.inflate(R.layout.fragment_result_followup, parent, false);
    // If attachToParent is true and parent is null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a failed lookup throws with the view already added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentResultFollowupBinding bind(@NonNull View rootView) {
    // Records the id being looked up so that the code after the block can name it in the error.
    int id;
    // Every break jumps out of this block, past the return, to the throw below. For example, if
    // the layout has barrier and conBio but no conExp, the break leaves id equal to R.id.conExp
    // and the message names conExp.
    missingId: {
      id = R.id.barrier;
      // findChildViewById returns null when no matching view is found under rootView; each later
      // lookup follows the same check-then-break pattern, and the first missing id stops the scan.
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.conBio;
      LinearLayout conBio = ViewBindings.findChildViewById(rootView, id);
      if (conBio == null) {
        break missingId;
      }

      id = R.id.conExp;
      ConstraintLayout conExp = ViewBindings.findChildViewById(rootView, id);
      if (conExp == null) {
        break missingId;
      }

      id = R.id.conLanguage;
      ConstraintLayout conLanguage = ViewBindings.findChildViewById(rootView, id);
      if (conLanguage == null) {
        break missingId;
      }

      id = R.id.conWorkHour;
      ConstraintLayout conWorkHour = ViewBindings.findChildViewById(rootView, id);
      if (conWorkHour == null) {
        break missingId;
      }

      id = R.id.consDegree;
      ConstraintLayout consDegree = ViewBindings.findChildViewById(rootView, id);
      if (consDegree == null) {
        break missingId;
      }

      id = R.id.consHospital;
      ConstraintLayout consHospital = ViewBindings.findChildViewById(rootView, id);
      if (consHospital == null) {
        break missingId;
      }

      id = R.id.imgDegree;
      ImageView imgDegree = ViewBindings.findChildViewById(rootView, id);
      if (imgDegree == null) {
        break missingId;
      }

      id = R.id.imgDoctor;
      ImageView imgDoctor = ViewBindings.findChildViewById(rootView, id);
      if (imgDoctor == null) {
        break missingId;
      }

      id = R.id.imgExp;
      ImageView imgExp = ViewBindings.findChildViewById(rootView, id);
      if (imgExp == null) {
        break missingId;
      }

      id = R.id.imgLanguage;
      ImageView imgLanguage = ViewBindings.findChildViewById(rootView, id);
      if (imgLanguage == null) {
        break missingId;
      }

      id = R.id.imgclock;
      ImageView imgclock = ViewBindings.findChildViewById(rootView, id);
      if (imgclock == null) {
        break missingId;
      }

      id = R.id.imghsptl;
      ImageView imghsptl = ViewBindings.findChildViewById(rootView, id);
      if (imghsptl == null) {
        break missingId;
      }

      id = R.id.linearWorkLocation;
      LinearLayout linearWorkLocation = ViewBindings.findChildViewById(rootView, id);
      if (linearWorkLocation == null) {
        break missingId;
      }

      id = R.id.loading_spinner;
      ProgressBar loadingSpinner = ViewBindings.findChildViewById(rootView, id);
      if (loadingSpinner == null) {
        break missingId;
      }

      id = R.id.nested_scroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      // No lookup and no null check: the root is cast directly, so a root that is not a
      // RelativeLayout fails here with ClassCastException instead of the missing-id exception.
      RelativeLayout relMain = (RelativeLayout) rootView;

      id = R.id.txtBiaography;
      TextViewMx txtBiaography = ViewBindings.findChildViewById(rootView, id);
      if (txtBiaography == null) {
        break missingId;
      }

      id = R.id.txtDegree;
      TextViewMx txtDegree = ViewBindings.findChildViewById(rootView, id);
      if (txtDegree == null) {
        break missingId;
      }

      id = R.id.txtDegreeName;
      TextViewMx txtDegreeName = ViewBindings.findChildViewById(rootView, id);
      if (txtDegreeName == null) {
        break missingId;
      }

      id = R.id.txtExp;
      TextViewMx txtExp = ViewBindings.findChildViewById(rootView, id);
      if (txtExp == null) {
        break missingId;
      }

      id = R.id.txtExperience;
      TextViewMx txtExperience = ViewBindings.findChildViewById(rootView, id);
      if (txtExperience == null) {
        break missingId;
      }

      id = R.id.txtHeader;
      TextViewMx txtHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtHeader == null) {
        break missingId;
      }

      id = R.id.txtHospital;
      TextViewMx txtHospital = ViewBindings.findChildViewById(rootView, id);
      if (txtHospital == null) {
        break missingId;
      }

      id = R.id.txtHospitalNAme;
      TextViewMx txtHospitalNAme = ViewBindings.findChildViewById(rootView, id);
      if (txtHospitalNAme == null) {
        break missingId;
      }

      id = R.id.txtLanguage;
      TextViewMx txtLanguage = ViewBindings.findChildViewById(rootView, id);
      if (txtLanguage == null) {
        break missingId;
      }

      id = R.id.txtLanguageSpeak;
      TextViewMx txtLanguageSpeak = ViewBindings.findChildViewById(rootView, id);
      if (txtLanguageSpeak == null) {
        break missingId;
      }

      id = R.id.txtLocation;
      TextViewMx txtLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtLocation == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextViewMx txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtSpecility;
      TextViewMx txtSpecility = ViewBindings.findChildViewById(rootView, id);
      if (txtSpecility == null) {
        break missingId;
      }

      id = R.id.txtWorkingHour;
      TextViewMx txtWorkingHour = ViewBindings.findChildViewById(rootView, id);
      if (txtWorkingHour == null) {
        break missingId;
      }

      id = R.id.txtrating;
      TextViewMx txtrating = ViewBindings.findChildViewById(rootView, id);
      if (txtrating == null) {
        break missingId;
      }

      id = R.id.txtwrkHr;
      TextViewMx txtwrkHr = ViewBindings.findChildViewById(rootView, id);
      if (txtwrkHr == null) {
        break missingId;
      }

      // Typed as plain View, so a view of any class with this id satisfies the lookup.
      id = R.id.viewHospital;
      View viewHospital = ViewBindings.findChildViewById(rootView, id);
      if (viewHospital == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is cast a second time for rootView,
      // giving the same object as relMain.
      return new FragmentResultFollowupBinding((RelativeLayout) rootView, barrier, conBio, conExp,
          conLanguage, conWorkHour, consDegree, consHospital, imgDegree, imgDoctor, imgExp,
          imgLanguage, imgclock, imghsptl, linearWorkLocation, loadingSpinner, nestedScroll,
          ratingBar, relMain, txtBiaography, txtDegree, txtDegreeName, txtExp, txtExperience,
          txtHeader, txtHospital, txtHospitalNAme, txtLanguage, txtLanguageSpeak, txtLocation,
          txtName, txtSpecility, txtWorkingHour, txtrating, txtwrkHr, viewHospital);
    }
    // getResourceName turns the numeric id into its package:type/entry name, which is more useful
    // in the message than the integer.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception: the views found before the missing one are discarded, and callers
    // get no partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
