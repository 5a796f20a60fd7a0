/*
 * Turns the booking layout into one object holding a typed, final reference to each view the
 * screen needs, so callers never search by id themselves. Either inflate method inflates the
 * layout without attaching it, adds it to the parent only when asked, and passes the root to bind.
 * bind looks up every required child by id in a fixed order, builds the instance only when all are
 * found, and otherwise throws an exception naming the first id it could not find. Once created,
 * the object does not change: the fields are set once by the private constructor, and getRoot
 * returns the view passed to bind.
 */
package com.tordeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordeto.R;
import com.tordeto.ui.customView.TextViewMx;

/**
 * Every public field is non-null for the life of the object, because bind reaches the constructor
 * only after each lookup has returned a view; callers can read fields without null checks.
 */
public final class FragmentConsultBookingBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts the root to RelativeLayout, so the
   * layout's top element must be a RelativeLayout or bind fails with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View border2;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final CardView cardCouponApplied;

  @NonNull
  public final CardView cardUseCoupon;

  @NonNull
  public final CardView cvTotal;

  @NonNull
  public final CardView cvTotalBalance;

  @NonNull
  public final EditText etContact;

  @NonNull
  public final EditText etEmail;

  /**
   * Declared as TextView, not EditText, so only TextView methods are available through this field
   * without a cast.
   */
  @NonNull
  public final TextView etPatient;

  @NonNull
  public final ImageView imgProfile;

  /**
   * Declared as LinearLayout, so it is handled as a container and not as a progress widget.
   */
  @NonNull
  public final LinearLayout progressBar;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final RelativeLayout relCashbag;

  @NonNull
  public final RelativeLayout relSurprise;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final LinearLayout rlDiscount;

  @NonNull
  public final RecyclerView rvCoupon;

  @NonNull
  public final TextViewMx tvAmountPayable;

  @NonNull
  public final TextViewMx tvAmountPayableValue;

  @NonNull
  public final TextViewMx tvAvailableBalance;

  @NonNull
  public final TextViewMx tvAvailableBalanceValue;

  @NonNull
  public final TextViewMx tvCashbagDiscValue;

  @NonNull
  public final TextViewMx tvDisPerValue;

  @NonNull
  public final TextViewMx tvDiscValue;

  @NonNull
  public final TextViewMx tvDocfee;

  @NonNull
  public final TextViewMx tvDocfeeValue;

  @NonNull
  public final TextViewMx tvPaid;

  @NonNull
  public final TextViewMx tvSurpriseDiscValue;

  @NonNull
  public final TextViewMx tvSurpriseDiscount;

  @NonNull
  public final TextViewMx txtName;

  @NonNull
  public final TextViewMx txtSeeAllCoupon;

  @NonNull
  public final TextViewMx txtSpecility;

  @NonNull
  public final TextViewMx txtrating;

  /**
   * Private, so bind is the only way to build an instance, which keeps the non-null guarantee on
   * every field.
   */
  private FragmentConsultBookingBinding(@NonNull RelativeLayout rootView, @NonNull View border2,
      @NonNull Button btnConfirm, @NonNull CardView cardCouponApplied,
      @NonNull CardView cardUseCoupon, @NonNull CardView cvTotal, @NonNull CardView cvTotalBalance,
      @NonNull EditText etContact, @NonNull EditText etEmail, @NonNull TextView etPatient,
      @NonNull ImageView imgProfile, @NonNull LinearLayout progressBar,
      @NonNull RatingBar ratingBar, @NonNull RelativeLayout relCashbag,
      @NonNull RelativeLayout relSurprise, @NonNull RelativeLayout rl,
      @NonNull LinearLayout rlDiscount, @NonNull RecyclerView rvCoupon,
      @NonNull TextViewMx tvAmountPayable, @NonNull TextViewMx tvAmountPayableValue,
      @NonNull TextViewMx tvAvailableBalance, @NonNull TextViewMx tvAvailableBalanceValue,
      @NonNull TextViewMx tvCashbagDiscValue, @NonNull TextViewMx tvDisPerValue,
      @NonNull TextViewMx tvDiscValue, @NonNull TextViewMx tvDocfee,
      @NonNull TextViewMx tvDocfeeValue, @NonNull TextViewMx tvPaid,
      @NonNull TextViewMx tvSurpriseDiscValue, @NonNull TextViewMx tvSurpriseDiscount,
      @NonNull TextViewMx txtName, @NonNull TextViewMx txtSeeAllCoupon,
      @NonNull TextViewMx txtSpecility, @NonNull TextViewMx txtrating) {
    this.rootView = rootView;
    this.border2 = border2;
    this.btnConfirm = btnConfirm;
    this.cardCouponApplied = cardCouponApplied;
    this.cardUseCoupon = cardUseCoupon;
    this.cvTotal = cvTotal;
    this.cvTotalBalance = cvTotalBalance;
    this.etContact = etContact;
    this.etEmail = etEmail;
    this.etPatient = etPatient;
    this.imgProfile = imgProfile;
    this.progressBar = progressBar;
    this.ratingBar = ratingBar;
    this.relCashbag = relCashbag;
    this.relSurprise = relSurprise;
    this.rl = rl;
    this.rlDiscount = rlDiscount;
    this.rvCoupon = rvCoupon;
    this.tvAmountPayable = tvAmountPayable;
    this.tvAmountPayableValue = tvAmountPayableValue;
    this.tvAvailableBalance = tvAvailableBalance;
    this.tvAvailableBalanceValue = tvAvailableBalanceValue;
    this.tvCashbagDiscValue = tvCashbagDiscValue;
    this.tvDisPerValue = tvDisPerValue;
    this.tvDiscValue = tvDiscValue;
    this.tvDocfee = tvDocfee;
    this.tvDocfeeValue = tvDocfeeValue;
    this.tvPaid = tvPaid;
    this.tvSurpriseDiscValue = tvSurpriseDiscValue;
    this.tvSurpriseDiscount = tvSurpriseDiscount;
    this.txtName = txtName;
    this.txtSeeAllCoupon = txtSeeAllCoupon;
    this.txtSpecility = txtSpecility;
    this.txtrating = txtrating;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the exact view given to bind, the one to attach to a hierarchy or hand back as the
    // screen's content.
    return rootView;
  }

  @NonNull
  public static FragmentConsultBookingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater has nothing to build layout params from, so the root's own
    // layout_ attributes are not applied until the caller attaches it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConsultBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because LayoutInflater returns the parent, not the
    // inflated root, when it attaches; passing parent still lets the root's layout params be
    // generated from it, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_consult_booking, parent, false);
    if (attachToParent) {
      // addView appends the root as the parent's last child; the root is attached whole, after
      // inflation and before bind runs.
      parent.addView(root);
    }
    // bind throws if the inflated layout lacks any required id, so an incomplete layout fails here
    // instead of at first use of a field.
    return bind(root);
  }

  @NonNull
  public static FragmentConsultBookingBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup under way, so after a break it still names the view that was not
    // found.
    int id;
    // Labeled block: every lookup that comes back null breaks out of it, and the only normal exit
    // is the return at its end, so the code after the block runs only on failure.
    missingId: {
      id = R.id.border2;
      // findChildViewById returns null when no view under the root has this id; the result is
      // assigned to the declared type, so a view of the wrong class fails with a
      // ClassCastException instead of a null.
      View border2 = ViewBindings.findChildViewById(rootView, id);
      if (border2 == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      // Lookups run in the same order as the fields; if both btn_confirm and et_email were
      // missing, the exception would name btn_confirm, because the break happens at the first gap.
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.cardCouponApplied;
      CardView cardCouponApplied = ViewBindings.findChildViewById(rootView, id);
      if (cardCouponApplied == null) {
        break missingId;
      }

      id = R.id.cardUseCoupon;
      CardView cardUseCoupon = ViewBindings.findChildViewById(rootView, id);
      if (cardUseCoupon == null) {
        break missingId;
      }

      id = R.id.cv_total;
      CardView cvTotal = ViewBindings.findChildViewById(rootView, id);
      if (cvTotal == null) {
        break missingId;
      }

      id = R.id.cv_total_balance;
      CardView cvTotalBalance = ViewBindings.findChildViewById(rootView, id);
      if (cvTotalBalance == null) {
        break missingId;
      }

      id = R.id.et_contact;
      EditText etContact = ViewBindings.findChildViewById(rootView, id);
      if (etContact == null) {
        break missingId;
      }

      id = R.id.et_email;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_patient;
      // Found as a plain TextView, so the layout may declare any TextView subclass for this id.
      TextView etPatient = ViewBindings.findChildViewById(rootView, id);
      if (etPatient == null) {
        break missingId;
      }

      id = R.id.imgProfile;
      ImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      // The layout must supply a LinearLayout, or a subclass of it, for this id; any other view
      // type fails the assignment.
      LinearLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.relCashbag;
      RelativeLayout relCashbag = ViewBindings.findChildViewById(rootView, id);
      if (relCashbag == null) {
        break missingId;
      }

      id = R.id.relSurprise;
      RelativeLayout relSurprise = ViewBindings.findChildViewById(rootView, id);
      if (relSurprise == null) {
        break missingId;
      }

      id = R.id.rl;
      RelativeLayout rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.rlDiscount;
      LinearLayout rlDiscount = ViewBindings.findChildViewById(rootView, id);
      if (rlDiscount == null) {
        break missingId;
      }

      id = R.id.rvCoupon;
      // The RecyclerView is only located here; it has no adapter or layout manager until the
      // caller sets them.
      RecyclerView rvCoupon = ViewBindings.findChildViewById(rootView, id);
      if (rvCoupon == null) {
        break missingId;
      }

      id = R.id.tv_amount_payable;
      // Each of the TextViewMx lookups needs the layout to use that exact custom class, or a
      // subclass, for the id.
      TextViewMx tvAmountPayable = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountPayable == null) {
        break missingId;
      }

      id = R.id.tv_amount_payable_value;
      TextViewMx tvAmountPayableValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountPayableValue == null) {
        break missingId;
      }

      id = R.id.tv_available_balance;
      TextViewMx tvAvailableBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableBalance == null) {
        break missingId;
      }

      id = R.id.tv_available_balance_value;
      TextViewMx tvAvailableBalanceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableBalanceValue == null) {
        break missingId;
      }

      id = R.id.tvCashbagDiscValue;
      TextViewMx tvCashbagDiscValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCashbagDiscValue == null) {
        break missingId;
      }

      id = R.id.tv_dis_per_value;
      TextViewMx tvDisPerValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDisPerValue == null) {
        break missingId;
      }

      id = R.id.tv_disc_value;
      TextViewMx tvDiscValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscValue == null) {
        break missingId;
      }

      id = R.id.tv_docfee;
      TextViewMx tvDocfee = ViewBindings.findChildViewById(rootView, id);
      if (tvDocfee == null) {
        break missingId;
      }

      id = R.id.tv_docfee_value;
      TextViewMx tvDocfeeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDocfeeValue == null) {
        break missingId;
      }

      id = R.id.tv_paid;
      TextViewMx tvPaid = ViewBindings.findChildViewById(rootView, id);
      if (tvPaid == null) {
        break missingId;
      }

      id = R.id.tvSurpriseDiscValue;
      TextViewMx tvSurpriseDiscValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSurpriseDiscValue == null) {
        break missingId;
      }

      id = R.id.tvSurpriseDiscount;
      TextViewMx tvSurpriseDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvSurpriseDiscount == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextViewMx txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtSeeAllCoupon;
      TextViewMx txtSeeAllCoupon = ViewBindings.findChildViewById(rootView, id);
      if (txtSeeAllCoupon == null) {
        break missingId;
      }

      id = R.id.txtSpecility;
      TextViewMx txtSpecility = ViewBindings.findChildViewById(rootView, id);
      if (txtSpecility == null) {
        break missingId;
      }

      id = R.id.txtrating;
      // Last required lookup; passing it means all 33 child views were found.
      TextViewMx txtrating = ViewBindings.findChildViewById(rootView, id);
      if (txtrating == null) {
        break missingId;
      }

      // The cast assumes the root view is a RelativeLayout, which matches the rootView field type.
      return new FragmentConsultBookingBinding((RelativeLayout) rootView, border2, btnConfirm,
          cardCouponApplied, cardUseCoupon, cvTotal, cvTotalBalance, etContact, etEmail, etPatient,
          imgProfile, progressBar, ratingBar, relCashbag, relSurprise, rl, rlDiscount, rvCoupon,
          tvAmountPayable, tvAmountPayableValue, tvAvailableBalance, tvAvailableBalanceValue,
          tvCashbagDiscValue, tvDisPerValue, tvDiscValue, tvDocfee, tvDocfeeValue, tvPaid,
          tvSurpriseDiscValue, tvSurpriseDiscount, txtName, txtSeeAllCoupon, txtSpecility,
          txtrating);
    }
    // Resolves the numeric id to its full resource name in the form package:type/entry, for
    // example com.tordeto:id/rvCoupon, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown as soon as a view is missing, instead of building an object
    // with a null field that would fail later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
