/*
 * Wraps the inflated endorsement policy detail layout and exposes each required child view as a
 * typed public final field, so a screen can reach its widgets without repeated lookups. Control
 * enters through either inflate overload or through bind. Both inflate overloads end in bind,
 * which finds every required view under the root and passes all of them to the private constructor
 * in one call. If any required view is absent, bind throws instead of returning a partly filled
 * object. The bound views stay owned by the root view; this object only holds references to them.
 */
package com.tordeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chaos.view.PinView;
import com.tordeto.R;
import com.tordeto.ui.customView.TextViewMx;

/**
 * Instances are immutable holders: every field is assigned once in the constructor, and no method
 * here changes view state.
 */
public final class FragmentEndorsementPolicyDetailBinding implements ViewBinding {
  /**
   * Top element of the layout, kept private and exposed only through getRoot; bind casts the view
   * it receives to this type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final LinearLayout cvUserDetails;

  /**
   * Declared as a plain TextView rather than an EditText, unlike most et-prefixed fields, so it
   * offers only the TextView API.
   */
  @NonNull
  public final TextView etDoc;

  @NonNull
  public final EditText etMemberName;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etNameOld;

  @NonNull
  public final EditText etRelation;

  @NonNull
  public final ImageView imDate;

  /**
   * Despite its prefix this field is a LinearLayout container, not an ImageView, so image methods
   * are not available on it.
   */
  @NonNull
  public final LinearLayout imUploadImage;

  @NonNull
  public final AppCompatImageView ivRelationNominee;

  @NonNull
  public final AppCompatImageView ivSelectDoc;

  @NonNull
  public final LinearLayout linearE1;

  @NonNull
  public final LinearLayout linearEmail;

  @NonNull
  public final LinearLayout linearNominee;

  @NonNull
  public final LinearLayout linearOtp;

  @NonNull
  public final LinearLayout linearPolicyHolder;

  @NonNull
  public final LinearLayout linearProof;

  @NonNull
  public final LinearLayout linearUploadSection;

  @NonNull
  public final LinearLayout llBirthday;

  @NonNull
  public final LinearLayout llMemeberDOB;

  @NonNull
  public final LinearLayout llMemeberName;

  @NonNull
  public final LinearLayout llMemeberrelation;

  @NonNull
  public final LinearLayout llNomineeRelationship;

  @NonNull
  public final LinearLayout llUploadImage;

  @NonNull
  public final ProgressBar loadingSpinner;

  /**
   * PinView comes from the com.chaos.view library rather than the Android framework, so its input
   * API is whatever that widget provides.
   */
  @NonNull
  public final PinView otp;

  @NonNull
  public final EditText pdCurrentAddAddress1;

  @NonNull
  public final EditText pdCurrentAddAddress2;

  @NonNull
  public final EditText pdCurrentAddCity;

  @NonNull
  public final EditText pdCurrentAddPincode;

  @NonNull
  public final EditText pdCurrentAddState;

  @NonNull
  public final EditText pdEmailId;

  @NonNull
  public final EditText pdNewEmailId;

  @NonNull
  public final EditText pdNomineeName;

  /**
   * A TextView, not an EditText like the other pd-prefixed fields, so the user cannot type into it
   * through this field's type.
   */
  @NonNull
  public final TextView pdNomineeRelationship;

  @NonNull
  public final RecyclerView rclAddImage;

  @NonNull
  public final RelativeLayout relTimer;

  @NonNull
  public final RelativeLayout rlDoc;

  /**
   * Holds a nested binding rather than a View. The toolbar's own children are reached through this
   * object, and its root view through its getRoot.
   */
  @NonNull
  public final ToolbarTitleAtLeftWhiteBinding toolbar;

  /**
   * TextViewMx is the app's own TextView subclass from the customView package; callers get its
   * extra API through this field.
   */
  @NonNull
  public final TextViewMx tvDob;

  @NonNull
  public final TextView tvResend;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTimer;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVerify;

  @NonNull
  public final TextView txtShouldNotExceed;

  @NonNull
  public final TextView txtUpload;

  /**
   * Private so that only bind can create an instance, which guarantees every argument was checked
   * for null first. It only stores references and performs no lookup.
   */
  private FragmentEndorsementPolicyDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnSave, @NonNull LinearLayout cvUserDetails, @NonNull TextView etDoc,
      @NonNull EditText etMemberName, @NonNull EditText etName, @NonNull EditText etNameOld,
      @NonNull EditText etRelation, @NonNull ImageView imDate, @NonNull LinearLayout imUploadImage,
      @NonNull AppCompatImageView ivRelationNominee, @NonNull AppCompatImageView ivSelectDoc,
      @NonNull LinearLayout linearE1, @NonNull LinearLayout linearEmail,
      @NonNull LinearLayout linearNominee, @NonNull LinearLayout linearOtp,
      @NonNull LinearLayout linearPolicyHolder, @NonNull LinearLayout linearProof,
      @NonNull LinearLayout linearUploadSection, @NonNull LinearLayout llBirthday,
      @NonNull LinearLayout llMemeberDOB, @NonNull LinearLayout llMemeberName,
      @NonNull LinearLayout llMemeberrelation, @NonNull LinearLayout llNomineeRelationship,
      @NonNull LinearLayout llUploadImage, @NonNull ProgressBar loadingSpinner,
      @NonNull PinView otp, @NonNull EditText pdCurrentAddAddress1,
      @NonNull EditText pdCurrentAddAddress2, @NonNull EditText pdCurrentAddCity,
      @NonNull EditText pdCurrentAddPincode, @NonNull EditText pdCurrentAddState,
      @NonNull EditText pdEmailId, @NonNull EditText pdNewEmailId, @NonNull EditText pdNomineeName,
      @NonNull TextView pdNomineeRelationship, @NonNull RecyclerView rclAddImage,
      @NonNull RelativeLayout relTimer, @NonNull RelativeLayout rlDoc,
      @NonNull ToolbarTitleAtLeftWhiteBinding toolbar, @NonNull TextViewMx tvDob,
      @NonNull TextView tvResend, @NonNull TextView tvState, @NonNull TextView tvTimer,
      @NonNull TextView tvTitle, @NonNull TextView tvVerify, @NonNull TextView txtShouldNotExceed,
      @NonNull TextView txtUpload) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.cvUserDetails = cvUserDetails;
    this.etDoc = etDoc;
    this.etMemberName = etMemberName;
    this.etName = etName;
    this.etNameOld = etNameOld;
    this.etRelation = etRelation;
    this.imDate = imDate;
    this.imUploadImage = imUploadImage;
    this.ivRelationNominee = ivRelationNominee;
    this.ivSelectDoc = ivSelectDoc;
    this.linearE1 = linearE1;
    this.linearEmail = linearEmail;
    this.linearNominee = linearNominee;
    this.linearOtp = linearOtp;
    this.linearPolicyHolder = linearPolicyHolder;
    this.linearProof = linearProof;
    this.linearUploadSection = linearUploadSection;
    this.llBirthday = llBirthday;
    this.llMemeberDOB = llMemeberDOB;
    this.llMemeberName = llMemeberName;
    this.llMemeberrelation = llMemeberrelation;
    this.llNomineeRelationship = llNomineeRelationship;
    this.llUploadImage = llUploadImage;
    this.loadingSpinner = loadingSpinner;
    this.otp = otp;
    this.pdCurrentAddAddress1 = pdCurrentAddAddress1;
    this.pdCurrentAddAddress2 = pdCurrentAddAddress2;
    this.pdCurrentAddCity = pdCurrentAddCity;
    this.pdCurrentAddPincode = pdCurrentAddPincode;
    this.pdCurrentAddState = pdCurrentAddState;
    this.pdEmailId = pdEmailId;
    this.pdNewEmailId = pdNewEmailId;
    this.pdNomineeName = pdNomineeName;
    this.pdNomineeRelationship = pdNomineeRelationship;
    this.rclAddImage = rclAddImage;
    this.relTimer = relTimer;
    this.rlDoc = rlDoc;
    this.toolbar = toolbar;
    this.tvDob = tvDob;
    this.tvResend = tvResend;
    this.tvState = tvState;
    this.tvTimer = tvTimer;
    this.tvTitle = tvTitle;
    this.tvVerify = tvVerify;
    this.txtShouldNotExceed = txtShouldNotExceed;
    this.txtUpload = txtUpload;
  }

  /**
   * Returns the layout's top element; this is the view a fragment would hand back as its content
   * view.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. Without a parent, LayoutInflater cannot build
   * layout parameters for the root from its layout_ attributes.
   */
  @NonNull
  public static FragmentEndorsementPolicyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent lets the root get proper layout parameters. When attachToParent is true,
   * parent must not be null, or the addView call below throws a NullPointerException.
   */
  @NonNull
  public static FragmentEndorsementPolicyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attachment even when the caller asked to attach. With
    // true, LayoutInflater would return the parent instead of the layout root, and bind would then
    // search the wrong view.
    View root = inflater.inflate(R.layout.fragment_endorsement_policy_detail, parent, false);
    // Attaching by hand after inflation keeps root pointing at the layout's own top element while
    // still honouring the caller's request.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attachment, so a missing view fails here with the parent already
    // holding the new root.
    return bind(root);
  }

  /**
   * Accepts an already inflated view, for example one inflated elsewhere. The view must be the
   * RelativeLayout root of this layout, and all of its required descendants must exist.
   */
  @NonNull
  public static FragmentEndorsementPolicyDetailBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends the search.
    int id;
    // The labeled block works as a forward jump. A break skips the return at its end and falls
    // through to the exception below, and id still holds the resource id that was not found.
    missingId: {
      // id is set before each lookup so that, after a break, it names exactly the view that was
      // missing, not the last one found.
      id = R.id.btn_save;
      // findChildViewById searches the descendants of rootView by id. Its generic result is cast
      // by this assignment, so a view with the right id but an incompatible class gives a
      // ClassCastException rather than the missing-view error.
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.cv_userDetails;
      LinearLayout cvUserDetails = ViewBindings.findChildViewById(rootView, id);
      if (cvUserDetails == null) {
        break missingId;
      }

      id = R.id.et_doc;
      TextView etDoc = ViewBindings.findChildViewById(rootView, id);
      if (etDoc == null) {
        break missingId;
      }

      id = R.id.et_memberName;
      EditText etMemberName = ViewBindings.findChildViewById(rootView, id);
      if (etMemberName == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_name_old;
      EditText etNameOld = ViewBindings.findChildViewById(rootView, id);
      if (etNameOld == null) {
        break missingId;
      }

      id = R.id.et_Relation;
      EditText etRelation = ViewBindings.findChildViewById(rootView, id);
      if (etRelation == null) {
        break missingId;
      }

      id = R.id.im_date;
      ImageView imDate = ViewBindings.findChildViewById(rootView, id);
      if (imDate == null) {
        break missingId;
      }

      // The id and field say image, but the result is assigned to a LinearLayout, so the element
      // with this id must be a LinearLayout or a subclass of it.
      id = R.id.im_uploadImage;
      LinearLayout imUploadImage = ViewBindings.findChildViewById(rootView, id);
      if (imUploadImage == null) {
        break missingId;
      }

      id = R.id.ivRelationNominee;
      AppCompatImageView ivRelationNominee = ViewBindings.findChildViewById(rootView, id);
      if (ivRelationNominee == null) {
        break missingId;
      }

      id = R.id.ivSelectDoc;
      AppCompatImageView ivSelectDoc = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectDoc == null) {
        break missingId;
      }

      id = R.id.linearE1;
      LinearLayout linearE1 = ViewBindings.findChildViewById(rootView, id);
      if (linearE1 == null) {
        break missingId;
      }

      id = R.id.linearEmail;
      LinearLayout linearEmail = ViewBindings.findChildViewById(rootView, id);
      if (linearEmail == null) {
        break missingId;
      }

      id = R.id.linearNominee;
      LinearLayout linearNominee = ViewBindings.findChildViewById(rootView, id);
      if (linearNominee == null) {
        break missingId;
      }

      id = R.id.linearOtp;
      LinearLayout linearOtp = ViewBindings.findChildViewById(rootView, id);
      if (linearOtp == null) {
        break missingId;
      }

      id = R.id.linearPolicyHolder;
      LinearLayout linearPolicyHolder = ViewBindings.findChildViewById(rootView, id);
      if (linearPolicyHolder == null) {
        break missingId;
      }

      id = R.id.linearProof;
      LinearLayout linearProof = ViewBindings.findChildViewById(rootView, id);
      if (linearProof == null) {
        break missingId;
      }

      id = R.id.linearUploadSection;
      LinearLayout linearUploadSection = ViewBindings.findChildViewById(rootView, id);
      if (linearUploadSection == null) {
        break missingId;
      }

      id = R.id.ll_birthday;
      LinearLayout llBirthday = ViewBindings.findChildViewById(rootView, id);
      if (llBirthday == null) {
        break missingId;
      }

      id = R.id.ll_memeberDOB;
      LinearLayout llMemeberDOB = ViewBindings.findChildViewById(rootView, id);
      if (llMemeberDOB == null) {
        break missingId;
      }

      id = R.id.ll_memeberName;
      LinearLayout llMemeberName = ViewBindings.findChildViewById(rootView, id);
      if (llMemeberName == null) {
        break missingId;
      }

      id = R.id.ll_memeberrelation;
      LinearLayout llMemeberrelation = ViewBindings.findChildViewById(rootView, id);
      if (llMemeberrelation == null) {
        break missingId;
      }

      id = R.id.llNomineeRelationship;
      LinearLayout llNomineeRelationship = ViewBindings.findChildViewById(rootView, id);
      if (llNomineeRelationship == null) {
        break missingId;
      }

      id = R.id.ll_upload_image;
      LinearLayout llUploadImage = ViewBindings.findChildViewById(rootView, id);
      if (llUploadImage == null) {
        break missingId;
      }

      id = R.id.loading_spinner;
      ProgressBar loadingSpinner = ViewBindings.findChildViewById(rootView, id);
      if (loadingSpinner == null) {
        break missingId;
      }

      // Like the others, this lookup needs the PinView class at runtime; a view of another class
      // under this id fails the cast described above.
      id = R.id.otp;
      PinView otp = ViewBindings.findChildViewById(rootView, id);
      if (otp == null) {
        break missingId;
      }

      id = R.id.pd_current_add_address1;
      EditText pdCurrentAddAddress1 = ViewBindings.findChildViewById(rootView, id);
      if (pdCurrentAddAddress1 == null) {
        break missingId;
      }

      id = R.id.pd_current_add_address2;
      EditText pdCurrentAddAddress2 = ViewBindings.findChildViewById(rootView, id);
      if (pdCurrentAddAddress2 == null) {
        break missingId;
      }

      id = R.id.pd_current_add_city;
      EditText pdCurrentAddCity = ViewBindings.findChildViewById(rootView, id);
      if (pdCurrentAddCity == null) {
        break missingId;
      }

      id = R.id.pd_current_add_pincode;
      EditText pdCurrentAddPincode = ViewBindings.findChildViewById(rootView, id);
      if (pdCurrentAddPincode == null) {
        break missingId;
      }

      id = R.id.pd_current_add_state;
      EditText pdCurrentAddState = ViewBindings.findChildViewById(rootView, id);
      if (pdCurrentAddState == null) {
        break missingId;
      }

      id = R.id.pd_email_id;
      EditText pdEmailId = ViewBindings.findChildViewById(rootView, id);
      if (pdEmailId == null) {
        break missingId;
      }

      id = R.id.pd_new_email_id;
      EditText pdNewEmailId = ViewBindings.findChildViewById(rootView, id);
      if (pdNewEmailId == null) {
        break missingId;
      }

      id = R.id.pdNomineeName;
      EditText pdNomineeName = ViewBindings.findChildViewById(rootView, id);
      if (pdNomineeName == null) {
        break missingId;
      }

      id = R.id.pdNomineeRelationship;
      TextView pdNomineeRelationship = ViewBindings.findChildViewById(rootView, id);
      if (pdNomineeRelationship == null) {
        break missingId;
      }

      id = R.id.rcl_add_image;
      RecyclerView rclAddImage = ViewBindings.findChildViewById(rootView, id);
      if (rclAddImage == null) {
        break missingId;
      }

      id = R.id.relTimer;
      RelativeLayout relTimer = ViewBindings.findChildViewById(rootView, id);
      if (relTimer == null) {
        break missingId;
      }

      id = R.id.rl_doc;
      RelativeLayout rlDoc = ViewBindings.findChildViewById(rootView, id);
      if (rlDoc == null) {
        break missingId;
      }

      // The toolbar is found as a plain View because its typed children are bound separately by
      // the nested binding on the next step.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested bind runs its own lookups inside the toolbar view. A view missing there makes
      // that call throw on its own, not through this block's break, so the error then names a
      // toolbar child id.
      ToolbarTitleAtLeftWhiteBinding binding_toolbar = ToolbarTitleAtLeftWhiteBinding.bind(toolbar);

      id = R.id.tv_dob;
      // Assigned to the app's TextViewMx type, so the layout must declare that custom class for
      // this id.
      TextViewMx tvDob = ViewBindings.findChildViewById(rootView, id);
      if (tvDob == null) {
        break missingId;
      }

      id = R.id.tv_resend;
      TextView tvResend = ViewBindings.findChildViewById(rootView, id);
      if (tvResend == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_timer;
      TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      // Lookups run in a fixed order. When several views are missing, only the first one reached
      // is reported, for example btn_save before tvTitle.
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_verify;
      TextView tvVerify = ViewBindings.findChildViewById(rootView, id);
      if (tvVerify == null) {
        break missingId;
      }

      id = R.id.txtShouldNotExceed;
      TextView txtShouldNotExceed = ViewBindings.findChildViewById(rootView, id);
      if (txtShouldNotExceed == null) {
        break missingId;
      }

      // Last required lookup. Only after every check has passed does control reach the return and
      // build the binding.
      id = R.id.txtUpload;
      TextView txtUpload = ViewBindings.findChildViewById(rootView, id);
      if (txtUpload == null) {
        break missingId;
      }

      // The cast of rootView is the final check. A root of another class passes all the lookups
      // above and then fails here with a ClassCastException.
      return new FragmentEndorsementPolicyDetailBinding((RelativeLayout) rootView, btnSave,
          cvUserDetails, etDoc, etMemberName, etName, etNameOld, etRelation, imDate, imUploadImage,
          ivRelationNominee, ivSelectDoc, linearE1, linearEmail, linearNominee, linearOtp,
          linearPolicyHolder, linearProof, linearUploadSection, llBirthday, llMemeberDOB,
          llMemeberName, llMemeberrelation, llNomineeRelationship, llUploadImage, loadingSpinner,
          otp, pdCurrentAddAddress1, pdCurrentAddAddress2, pdCurrentAddCity, pdCurrentAddPincode,
          pdCurrentAddState, pdEmailId, pdNewEmailId, pdNomineeName, pdNomineeRelationship,
          rclAddImage, relTimer, rlDoc, binding_toolbar, tvDob, tvResend, tvState, tvTimer, tvTitle,
          tvVerify, txtShouldNotExceed, txtUpload);
    }
    // getResourceName turns the numeric id into its readable package:type/entry form. For example,
    // a missing save button yields a name ending in id/btn_save, which makes the failure easy to
    // trace to the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so callers never get a binding with null fields; the
    // fields' NonNull annotations rely on this.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
