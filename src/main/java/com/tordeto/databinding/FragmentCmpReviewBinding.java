/*
 * Gives typed, final references to thirty-one views of the fragment_cmp_review layout under a
 * RelativeLayout root, one of which is wrapped in its own binding. Either inflate method creates
 * the layout and hands its root to bind, and callers may also call bind directly with a root they
 * already inflated. bind resolves each id in declaration order, and the view with id llPayment is
 * passed on to ItemCartSubtotalBinding.bind, so that nested binding is built partway through the
 * sequence. The first absent view stops the process with a NullPointerException naming its id, and
 * the constructor runs only after all thirty-one lookups succeed.
 */
package com.tordeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

/**
 * Exposes every view as a public final field, so callers may read the views but can never replace
 * them after bind.
 */
public final class FragmentCmpReviewBinding implements ViewBinding {
    /**
     * Private and typed RelativeLayout because bind casts the root to that class; getRoot is its
     * only accessor.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView btnContinue;

    @NonNull
    public final CardView cardCouponApplied;

    @NonNull
    public final CardView cardUseCoupon;

    @NonNull
    public final CardView cvContact;

    @NonNull
    public final CardView cvTenure;

    /**
     * Typed as TextViewMx, so bind requires the view with id ivEdit to be a TextViewMx or a
     * subclass.
     */
    @NonNull
    public final TextViewMx ivEdit;

    @NonNull
    public final ImageView ivTooltip;

    /**
     * Built by ItemCartSubtotalBinding.bind from the view with id llPayment, so this field holds a
     * binding object, not a View.
     */
    @NonNull
    public final ItemCartSubtotalBinding llPayment;

    /**
     * Typed as LinearLayout, so the view with id progress_bar must be a LinearLayout or a subclass
     * for bind to succeed.
     */
    @NonNull
    public final LinearLayout progressBar;

    @NonNull
    public final RelativeLayout relCashbag;

    @NonNull
    public final RelativeLayout relSurprise;

    /**
     * Typed as LinearLayout, so the view with id rlDiscount must be a LinearLayout or a subclass.
     */
    @NonNull
    public final LinearLayout rlDiscount;

    @NonNull
    public final RecyclerView rvAddons;

    @NonNull
    public final RecyclerView rvCoupon;

    @NonNull
    public final TextView tvCashbagDiscValue;

    @NonNull
    public final TextView tvCashbagDiscount;

    @NonNull
    public final TextView tvDiscPercent;

    @NonNull
    public final TextView tvDiscValue;

    @NonNull
    public final TextView tvDiscount;

    @NonNull
    public final TextView tvEmail;

    @NonNull
    public final TextView tvMobile;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvProgramName;

    @NonNull
    public final TextView tvSurpriseDiscValue;

    @NonNull
    public final TextView tvSurpriseDiscount;

    @NonNull
    public final TextView tvTenure;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvUserName;

    @NonNull
    public final TextViewMx txtSeeAllCoupon;

    /**
     * Declared as a plain View, so a view of any class with id view satisfies the lookup; the same
     * holds for view1.
     */
    @NonNull
    public final View view;

    @NonNull
    public final View view1;

    /**
     * Private; bind is the only caller, and it passes the nested binding for llPayment rather than
     * the raw view.
     */
    private FragmentCmpReviewBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnContinue,
            @NonNull CardView cardCouponApplied, @NonNull CardView cardUseCoupon,
            @NonNull CardView cvContact, @NonNull CardView cvTenure, @NonNull TextViewMx ivEdit,
            @NonNull ImageView ivTooltip, @NonNull ItemCartSubtotalBinding llPayment,
            @NonNull LinearLayout progressBar, @NonNull RelativeLayout relCashbag,
            @NonNull RelativeLayout relSurprise, @NonNull LinearLayout rlDiscount,
            @NonNull RecyclerView rvAddons, @NonNull RecyclerView rvCoupon,
            @NonNull TextView tvCashbagDiscValue, @NonNull TextView tvCashbagDiscount,
            @NonNull TextView tvDiscPercent, @NonNull TextView tvDiscValue,
            @NonNull TextView tvDiscount, @NonNull TextView tvEmail, @NonNull TextView tvMobile,
            @NonNull TextView tvPrice, @NonNull TextView tvProgramName,
            @NonNull TextView tvSurpriseDiscValue, @NonNull TextView tvSurpriseDiscount,
            @NonNull TextView tvTenure, @NonNull TextView tvTitle, @NonNull TextView tvUserName,
            @NonNull TextViewMx txtSeeAllCoupon, @NonNull View view, @NonNull View view1) {
        this.rootView = rootView;
        this.btnContinue = btnContinue;
        this.cardCouponApplied = cardCouponApplied;
        this.cardUseCoupon = cardUseCoupon;
        this.cvContact = cvContact;
        this.cvTenure = cvTenure;
        this.ivEdit = ivEdit;
        this.ivTooltip = ivTooltip;
        this.llPayment = llPayment;
        this.progressBar = progressBar;
        this.relCashbag = relCashbag;
        this.relSurprise = relSurprise;
        this.rlDiscount = rlDiscount;
        this.rvAddons = rvAddons;
        this.rvCoupon = rvCoupon;
        this.tvCashbagDiscValue = tvCashbagDiscValue;
        this.tvCashbagDiscount = tvCashbagDiscount;
        this.tvDiscPercent = tvDiscPercent;
        this.tvDiscValue = tvDiscValue;
        this.tvDiscount = tvDiscount;
        this.tvEmail = tvEmail;
        this.tvMobile = tvMobile;
        this.tvPrice = tvPrice;
        this.tvProgramName = tvProgramName;
        this.tvSurpriseDiscValue = tvSurpriseDiscValue;
        this.tvSurpriseDiscount = tvSurpriseDiscount;
        this.tvTenure = tvTenure;
        this.tvTitle = tvTitle;
        this.tvUserName = tvUserName;
        this.txtSeeAllCoupon = txtSeeAllCoupon;
        this.view = view;
        this.view1 = view1;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCmpReviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCmpReviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, so it returns the RelativeLayout root rather than parent;
        // the root is added by hand when attachToParent is true, which then requires a non-null
        // parent.
        View root = inflater.inflate(R.layout.fragment_cmp_review, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCmpReviewBinding bind(@NonNull View rootView) {
        // id tracks the view being looked up so a missing one can be reported by name.
        int id;
        // Each lookup that returns null breaks out of this labelled block with id left at that
        // lookup's id, so exactly one id is reported and no later lookups run. For example, if the
        // first four cards are present but ivEdit is absent, id is R.id.ivEdit when the block
        // exits.
        missingId: {
            id = R.id.btn_continue;
            // findChildViewById searches the views under rootView and is generic, so a view with
            // this id but of a class other than TextView raises ClassCastException here instead of
            // the missing-view error.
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

            id = R.id.cv_contact;
            CardView cvContact = ViewBindings.findChildViewById(rootView, id);
            if (cvContact == null) {
                break missingId;
            }

            id = R.id.cv_tenure;
            CardView cvTenure = ViewBindings.findChildViewById(rootView, id);
            if (cvTenure == null) {
                break missingId;
            }

            id = R.id.ivEdit;
            TextViewMx ivEdit = ViewBindings.findChildViewById(rootView, id);
            if (ivEdit == null) {
                break missingId;
            }

            id = R.id.ivTooltip;
            ImageView ivTooltip = ViewBindings.findChildViewById(rootView, id);
            if (ivTooltip == null) {
                break missingId;
            }

            id = R.id.llPayment;
            // Looked up as a plain View because it is not stored directly; it is wrapped by
            // ItemCartSubtotalBinding below.
            View llPayment = ViewBindings.findChildViewById(rootView, id);
            if (llPayment == null) {
                break missingId;
            }
            // Runs before the remaining twenty-three lookups, so any exception it throws leaves
            // this method first, and a later missing id is then never reported; if a later lookup
            // fails instead, this nested binding is built and then dropped.
            ItemCartSubtotalBinding binding_llPayment = ItemCartSubtotalBinding.bind(llPayment);

            id = R.id.progress_bar;
            LinearLayout progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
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

            id = R.id.rlDiscount;
            LinearLayout rlDiscount = ViewBindings.findChildViewById(rootView, id);
            if (rlDiscount == null) {
                break missingId;
            }

            id = R.id.rvAddons;
            RecyclerView rvAddons = ViewBindings.findChildViewById(rootView, id);
            if (rvAddons == null) {
                break missingId;
            }

            id = R.id.rvCoupon;
            RecyclerView rvCoupon = ViewBindings.findChildViewById(rootView, id);
            if (rvCoupon == null) {
                break missingId;
            }

            id = R.id.tvCashbagDiscValue;
            TextView tvCashbagDiscValue = ViewBindings.findChildViewById(rootView, id);
            if (tvCashbagDiscValue == null) {
                break missingId;
            }

            id = R.id.tvCashbagDiscount;
            TextView tvCashbagDiscount = ViewBindings.findChildViewById(rootView, id);
            if (tvCashbagDiscount == null) {
                break missingId;
            }

            id = R.id.tvDiscPercent;
            TextView tvDiscPercent = ViewBindings.findChildViewById(rootView, id);
            if (tvDiscPercent == null) {
                break missingId;
            }

            id = R.id.tvDiscValue;
            TextView tvDiscValue = ViewBindings.findChildViewById(rootView, id);
            if (tvDiscValue == null) {
                break missingId;
            }

            id = R.id.tvDiscount;
            TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
            if (tvDiscount == null) {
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

            id = R.id.tvPrice;
            TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tv_ProgramName;
            TextView tvProgramName = ViewBindings.findChildViewById(rootView, id);
            if (tvProgramName == null) {
                break missingId;
            }

            id = R.id.tvSurpriseDiscValue;
            TextView tvSurpriseDiscValue = ViewBindings.findChildViewById(rootView, id);
            if (tvSurpriseDiscValue == null) {
                break missingId;
            }

            id = R.id.tvSurpriseDiscount;
            TextView tvSurpriseDiscount = ViewBindings.findChildViewById(rootView, id);
            if (tvSurpriseDiscount == null) {
                break missingId;
            }

            id = R.id.tvTenure;
            TextView tvTenure = ViewBindings.findChildViewById(rootView, id);
            if (tvTenure == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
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

            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            id = R.id.view1;
            View view1 = ViewBindings.findChildViewById(rootView, id);
            if (view1 == null) {
                break missingId;
            }

            // Reached only when all thirty-one lookups succeeded; the RelativeLayout cast of the
            // root can still throw ClassCastException if bind was given a root of another class.
            return new FragmentCmpReviewBinding((RelativeLayout) rootView, btnContinue,
                    cardCouponApplied, cardUseCoupon, cvContact, cvTenure, ivEdit, ivTooltip,
                    binding_llPayment, progressBar, relCashbag, relSurprise, rlDiscount, rvAddons,
                    rvCoupon, tvCashbagDiscValue, tvCashbagDiscount, tvDiscPercent, tvDiscValue,
                    tvDiscount, tvEmail, tvMobile, tvPrice, tvProgramName, tvSurpriseDiscValue,
                    tvSurpriseDiscount, tvTenure, tvTitle, tvUserName, txtSeeAllCoupon, view,
                    view1);
        }
        // Turns the failing numeric id into its package:type/entry name for the message; an id not
        // known to the resources would make this throw Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
