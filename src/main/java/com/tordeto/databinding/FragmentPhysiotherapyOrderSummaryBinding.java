/*
 * Gives typed access to the 28 views under the RelativeLayout root of the
 * fragment_physiotherapy_order_summary layout: cards, RecyclerViews, TextViews, TextViewMx views,
 * a LinearLayout and one nested ItemCartSubtotalBinding. Both inflate overloads create the tree
 * and send its root to bind. bind checks the ids in a fixed order, throws on the first one it
 * cannot find, and only after all of them succeed calls the private constructor. As a result, each
 * field of an instance refers to a view that was present when it was bound.
 */
package com.tordeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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

public final class FragmentPhysiotherapyOrderSummaryBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView btnContinue;

    @NonNull
    public final CardView cardCouponApplied;

    @NonNull
    public final CardView cardUseCoupon;

    @NonNull
    public final CardView cvAppointment;

    @NonNull
    public final CardView cvClaim;

    @NonNull
    public final CardView cvContact;

    @NonNull
    public final CardView cvHospitalizationReason;

    @NonNull
    public final CardView cvOtherReason;

    @NonNull
    public final CardView cvSurgeryDetails;

    @NonNull
    public final CardView cvUploadedDocuments;

    @NonNull
    public final TextViewMx ivEdit;

    /**
     * Holds a nested binding rather than a view. bind finds the llPayment view and wraps it with
     * ItemCartSubtotalBinding.bind, so the views inside that block are reached through this
     * object.
     */
    @NonNull
    public final ItemCartSubtotalBinding llPayment;

    /**
     * Declared as a LinearLayout. The view with id progress_bar in the layout must be of that
     * class or a subclass, or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final LinearLayout progressBar;

    @NonNull
    public final RecyclerView rvCoupon;

    @NonNull
    public final RecyclerView rvDocuments;

    @NonNull
    public final RecyclerView rvHospitalization;

    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final TextView tvClaimDischargeDate;

    @NonNull
    public final TextView tvClaimHospital;

    @NonNull
    public final TextView tvClaimId;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvEmail;

    @NonNull
    public final TextView tvMobile;

    @NonNull
    public final TextView tvOtherreason;

    @NonNull
    public final TextView tvSurgeryDetail;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvUserName;

    @NonNull
    public final TextViewMx txtSeeAllCoupon;

    /**
     * Private and reached only from bind. Many parameters share a type (ten TextViews, nine
     * CardViews, three RecyclerViews), so swapping two arguments of the same type still compiles
     * but binds the wrong views. The argument order in bind has to match this list exactly.
     */
    private FragmentPhysiotherapyOrderSummaryBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnContinue,
                                                     @NonNull CardView cardCouponApplied, @NonNull CardView cardUseCoupon,
                                                     @NonNull CardView cvAppointment, @NonNull CardView cvClaim,
                                                     @NonNull CardView cvContact, @NonNull CardView cvHospitalizationReason,
                                                     @NonNull CardView cvOtherReason, @NonNull CardView cvSurgeryDetails,
                                                     @NonNull CardView cvUploadedDocuments, @NonNull TextViewMx ivEdit,
                                                     @NonNull ItemCartSubtotalBinding llPayment,
                                                     @NonNull LinearLayout progressBar, @NonNull RecyclerView rvCoupon,
                                                     @NonNull RecyclerView rvDocuments, @NonNull RecyclerView rvHospitalization,
                                                     @NonNull TextView tvAddress, @NonNull TextView tvClaimDischargeDate,
                                                     @NonNull TextView tvClaimHospital, @NonNull TextView tvClaimId,
                                                     @NonNull TextView tvDate, @NonNull TextView tvEmail,
                                                     @NonNull TextView tvMobile, @NonNull TextView tvOtherreason,
                                                     @NonNull TextView tvSurgeryDetail, @NonNull TextView tvTime,
                                                     @NonNull TextView tvUserName, @NonNull TextViewMx txtSeeAllCoupon) {
        this.rootView = rootView;
        this.btnContinue = btnContinue;
        this.cardCouponApplied = cardCouponApplied;
        this.cardUseCoupon = cardUseCoupon;
        this.cvAppointment = cvAppointment;
        this.cvClaim = cvClaim;
        this.cvContact = cvContact;
        this.cvHospitalizationReason = cvHospitalizationReason;
        this.cvOtherReason = cvOtherReason;
        this.cvSurgeryDetails = cvSurgeryDetails;
        this.cvUploadedDocuments = cvUploadedDocuments;
        this.ivEdit = ivEdit;
        this.llPayment = llPayment;
        this.progressBar = progressBar;
        this.rvCoupon = rvCoupon;
        this.rvDocuments = rvDocuments;
        this.rvHospitalization = rvHospitalization;
        this.tvAddress = tvAddress;
        this.tvClaimDischargeDate = tvClaimDischargeDate;
        this.tvClaimHospital = tvClaimHospital;
        this.tvClaimId = tvClaimId;
        this.tvDate = tvDate;
        this.tvEmail = tvEmail;
        this.tvMobile = tvMobile;
        this.tvOtherreason = tvOtherreason;
        this.tvSurgeryDetail = tvSurgeryDetail;
        this.tvTime = tvTime;
        this.tvUserName = tvUserName;
        this.txtSeeAllCoupon = txtSeeAllCoupon;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPhysiotherapyOrderSummaryBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the root gets no layout params from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPhysiotherapyOrderSummaryBinding inflate(@NonNull LayoutInflater inflater,
                                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here. The parent, when given, is used only to produce
        // layout params for the root, and the add is done explicitly below only when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_physiotherapy_order_summary, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPhysiotherapyOrderSummaryBinding bind(@NonNull View rootView) {
        int id;
        // Each step writes its id into id before the lookup, and any null result breaks out of
        // this labeled block to the error code after it. That code reads id, so the message names
        // the first missing view. For example, if tv_email is absent, the exception names
        // tv_email, and tv_mobile through txtSeeAllCoupon are never searched.
        missingId:
        {
            id = R.id.btn_continue;
            // findChildViewById returns a generic type, so the declared variable type acts as a
            // cast. A view whose class does not match throws ClassCastException instead of taking
            // the missing-view path.
            TextView btnContinue = ViewBindings.findChildViewById(rootView, id);
            if (btnContinue == null) {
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

            id = R.id.cv_appointment;
            CardView cvAppointment = ViewBindings.findChildViewById(rootView, id);
            if (cvAppointment == null) {
                break missingId;
            }

            id = R.id.cv_claim;
            CardView cvClaim = ViewBindings.findChildViewById(rootView, id);
            if (cvClaim == null) {
                break missingId;
            }

            id = R.id.cv_contact;
            CardView cvContact = ViewBindings.findChildViewById(rootView, id);
            if (cvContact == null) {
                break missingId;
            }

            id = R.id.cv_hospitalizationReason;
            CardView cvHospitalizationReason = ViewBindings.findChildViewById(rootView, id);
            if (cvHospitalizationReason == null) {
                break missingId;
            }

            id = R.id.cv_otherReason;
            CardView cvOtherReason = ViewBindings.findChildViewById(rootView, id);
            if (cvOtherReason == null) {
                break missingId;
            }

            id = R.id.cv_surgeryDetails;
            CardView cvSurgeryDetails = ViewBindings.findChildViewById(rootView, id);
            if (cvSurgeryDetails == null) {
                break missingId;
            }

            id = R.id.cv_uploadedDocuments;
            CardView cvUploadedDocuments = ViewBindings.findChildViewById(rootView, id);
            if (cvUploadedDocuments == null) {
                break missingId;
            }

            id = R.id.ivEdit;
            TextViewMx ivEdit = ViewBindings.findChildViewById(rootView, id);
            if (ivEdit == null) {
                break missingId;
            }

            id = R.id.llPayment;
            // Found as a plain View because only the nested binding built from it is kept. A
            // missing view takes the same break as the other lookups, before the nested bind is
            // attempted.
            View llPayment = ViewBindings.findChildViewById(rootView, id);
            if (llPayment == null) {
                break missingId;
            }
            // Runs the nested bind immediately, before the remaining lookups. Any exception it
            // throws leaves this method at this point, and the views after llPayment are not
            // searched.
            ItemCartSubtotalBinding binding_llPayment = ItemCartSubtotalBinding.bind(llPayment);

            id = R.id.progress_bar;
            LinearLayout progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.rvCoupon;
            RecyclerView rvCoupon = ViewBindings.findChildViewById(rootView, id);
            if (rvCoupon == null) {
                break missingId;
            }

            id = R.id.rvDocuments;
            RecyclerView rvDocuments = ViewBindings.findChildViewById(rootView, id);
            if (rvDocuments == null) {
                break missingId;
            }

            id = R.id.rvHospitalization;
            RecyclerView rvHospitalization = ViewBindings.findChildViewById(rootView, id);
            if (rvHospitalization == null) {
                break missingId;
            }

            id = R.id.tv_address;
            TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvAddress == null) {
                break missingId;
            }

            id = R.id.tv_claimDischargeDate;
            TextView tvClaimDischargeDate = ViewBindings.findChildViewById(rootView, id);
            if (tvClaimDischargeDate == null) {
                break missingId;
            }

            id = R.id.tv_claimHospital;
            TextView tvClaimHospital = ViewBindings.findChildViewById(rootView, id);
            if (tvClaimHospital == null) {
                break missingId;
            }

            id = R.id.tv_claimId;
            TextView tvClaimId = ViewBindings.findChildViewById(rootView, id);
            if (tvClaimId == null) {
                break missingId;
            }

            id = R.id.tv_date;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tv_email;
            TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
            if (tvEmail == null) {
                break missingId;
            }

            id = R.id.tv_mobile;
            TextView tvMobile = ViewBindings.findChildViewById(rootView, id);
            if (tvMobile == null) {
                break missingId;
            }

            id = R.id.tv_otherreason;
            TextView tvOtherreason = ViewBindings.findChildViewById(rootView, id);
            if (tvOtherreason == null) {
                break missingId;
            }

            id = R.id.tv_surgeryDetail;
            TextView tvSurgeryDetail = ViewBindings.findChildViewById(rootView, id);
            if (tvSurgeryDetail == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_user_name;
            TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
            if (tvUserName == null) {
                break missingId;
            }

            id = R.id.txtSeeAllCoupon;
            TextViewMx txtSeeAllCoupon = ViewBindings.findChildViewById(rootView, id);
            if (txtSeeAllCoupon == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout only here, after all lookups have succeeded. A
            // root of another class therefore passes every lookup and then fails with
            // ClassCastException rather than with the missing-view message.
            return new FragmentPhysiotherapyOrderSummaryBinding((RelativeLayout) rootView, btnContinue,
                    cardCouponApplied, cardUseCoupon, cvAppointment, cvClaim, cvContact, cvHospitalizationReason,
                    cvOtherReason, cvSurgeryDetails, cvUploadedDocuments, ivEdit, binding_llPayment, progressBar,
                    rvCoupon, rvDocuments, rvHospitalization, tvAddress, tvClaimDischargeDate, tvClaimHospital,
                    tvClaimId, tvDate, tvEmail, tvMobile, tvOtherreason, tvSurgeryDetail, tvTime, tvUserName,
                    txtSeeAllCoupon);
        }
        // getResourceName gives a name of the form package:id/entry for the id held in id, which
        // is the first id whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        // NullPointerException signals an absent required view. The message is the fixed prefix
        // followed by the resolved resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
