/*
 * Wraps the view tree of the fragment_guest_member_detail layout and exposes twelve of its
 * children as typed final fields. Both inflate overloads create the tree and pass its root to
 * bind. bind resolves every required id in a fixed order, then calls the private constructor with
 * the root cast to RelativeLayout. A layout lacking any of those ids makes bind throw instead of
 * returning a partial binding.
 */
package com.tordeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordeto.R;
import com.tordeto.ui.customView.TextViewMx;

public final class FragmentGuestMemberDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final EditText edName;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etMobileNumber;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final ImageView imDate;

  @NonNull
  public final LinearLayout llBirthday;

  @NonNull
  public final ProgressBar loadingSpinner;

  @NonNull
  public final Spinner spinnerGender;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextViewMx tvDob;

  @NonNull
  public final TextViewMx tvTitle;

  /**
   * Reached only from bind after all twelve lookups succeed, so every public field is non-null and
   * fixed for the binding's lifetime.
   */
  private FragmentGuestMemberDetailBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSave,
      @NonNull EditText edName, @NonNull EditText etEmail, @NonNull EditText etMobileNumber,
      @NonNull ImageButton ibBack, @NonNull ImageView imDate, @NonNull LinearLayout llBirthday,
      @NonNull ProgressBar loadingSpinner, @NonNull Spinner spinnerGender,
      @NonNull Toolbar toolbar, @NonNull TextViewMx tvDob, @NonNull TextViewMx tvTitle) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.edName = edName;
    this.etEmail = etEmail;
    this.etMobileNumber = etMobileNumber;
    this.ibBack = ibBack;
    this.imDate = imDate;
    this.llBirthday = llBirthday;
    this.loadingSpinner = loadingSpinner;
    this.spinnerGender = spinnerGender;
    this.toolbar = toolbar;
    this.tvDob = tvDob;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGuestMemberDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuestMemberDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Handing parent to the inflater while passing false lets it build LayoutParams that suit
    // parent without attaching the root; attachment, if asked for, is done separately below.
    View root = inflater.inflate(R.layout.fragment_guest_member_detail, parent, false);
    // attachToParent true needs a non-null parent, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Builds the binding only if every required id is present; the search stops at the first absent
   * id, so only that one is reported.
   */
  @NonNull
  public static FragmentGuestMemberDetailBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this block with id still naming the failing resource; the
    // return at its end runs only after all twelve lookups succeed.
    missingId: {
      id = R.id.btn_save;
      // The generic lookup takes its type from the variable, so an id that exists but belongs to a
      // view of another class fails here with ClassCastException instead of the missing-view
      // message.
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.edName;
      EditText edName = ViewBindings.findChildViewById(rootView, id);
      if (edName == null) {
        break missingId;
      }

      id = R.id.et_email;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_mobile_number;
      EditText etMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (etMobileNumber == null) {
        break missingId;
      }

      id = R.id.ib_back;
      ImageButton ibBack = ViewBindings.findChildViewById(rootView, id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.im_date;
      ImageView imDate = ViewBindings.findChildViewById(rootView, id);
      if (imDate == null) {
        break missingId;
      }

      id = R.id.ll_birthday;
      LinearLayout llBirthday = ViewBindings.findChildViewById(rootView, id);
      if (llBirthday == null) {
        break missingId;
      }

      id = R.id.loading_spinner;
      ProgressBar loadingSpinner = ViewBindings.findChildViewById(rootView, id);
      if (loadingSpinner == null) {
        break missingId;
      }

      id = R.id.spinnerGender;
      Spinner spinnerGender = ViewBindings.findChildViewById(rootView, id);
      if (spinnerGender == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_dob;
      TextViewMx tvDob = ViewBindings.findChildViewById(rootView, id);
      if (tvDob == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextViewMx tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException even when every child was found.
      return new FragmentGuestMemberDetailBinding((RelativeLayout) rootView, btnSave, edName,
          etEmail, etMobileNumber, ibBack, imDate, llBirthday, loadingSpinner, spinnerGender,
          toolbar, tvDob, tvTitle);
    }
    // getResourceName turns the integer id into its package:type/entry name, so a layout lacking
    // et_email, for example, is reported by that entry name rather than by a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
