/*
 * Gives typed, final references to eleven views of the fragment_cmp_program_detail layout: two
 * LinearLayouts, four RecyclerViews, four TextViews and a NestedScrollView, all under a
 * ConstraintLayout root. Callers get an instance through either inflate method, which ends in
 * bind, or by passing an existing root to bind. bind resolves the ids one by one in the order the
 * fields are declared and stops at the first absent view, throwing NullPointerException with that
 * view's resource name. No partial instance is ever returned.
 */
package com.tordeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordeto.R;

public final class FragmentCmpProgramDetailBinding implements ViewBinding {
    /**
     * Private root, typed ConstraintLayout to match the cast in bind; callers reach it only
     * through getRoot, as the ViewBinding interface requires.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout llBenefitHeading;

    @NonNull
    public final LinearLayout llNoData;

    @NonNull
    public final RecyclerView rvBenefits;

    @NonNull
    public final RecyclerView rvEngagementJourney;

    @NonNull
    public final RecyclerView rvExpectedOutcome;

    @NonNull
    public final RecyclerView rvPlanOfAction;

    @NonNull
    public final TextView tvBenefitsIncluded;

    @NonNull
    public final TextView tvEngagementJourney;

    @NonNull
    public final TextView tvExpectedOutcome;

    @NonNull
    public final TextView tvPlan;

    /**
     * A NestedScrollView found among the root's descendants rather than the root itself; bind
     * requires the view with id viewMain to be that class or a subclass.
     */
    @NonNull
    public final NestedScrollView viewMain;

    /**
     * Private, so bind is the single entry point; each argument is stored unchanged in its
     * matching final field.
     */
    private FragmentCmpProgramDetailBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout llBenefitHeading, @NonNull LinearLayout llNoData,
            @NonNull RecyclerView rvBenefits, @NonNull RecyclerView rvEngagementJourney,
            @NonNull RecyclerView rvExpectedOutcome, @NonNull RecyclerView rvPlanOfAction,
            @NonNull TextView tvBenefitsIncluded, @NonNull TextView tvEngagementJourney,
            @NonNull TextView tvExpectedOutcome, @NonNull TextView tvPlan,
            @NonNull NestedScrollView viewMain) {
        this.rootView = rootView;
        this.llBenefitHeading = llBenefitHeading;
        this.llNoData = llNoData;
        this.rvBenefits = rvBenefits;
        this.rvEngagementJourney = rvEngagementJourney;
        this.rvExpectedOutcome = rvExpectedOutcome;
        this.rvPlanOfAction = rvPlanOfAction;
        this.tvBenefitsIncluded = tvBenefitsIncluded;
        this.tvEngagementJourney = tvEngagementJourney;
        this.tvExpectedOutcome = tvExpectedOutcome;
        this.tvPlan = tvPlan;
        this.viewMain = viewMain;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCmpProgramDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form with no parent, so the root gets no layout params from a container and
        // is not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCmpProgramDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the inflater returns the layout root; when
        // attachToParent is true the root is added to parent afterwards, and parent must then be
        // non-null.
        View root = inflater.inflate(R.layout.fragment_cmp_program_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCmpProgramDetailBinding bind(@NonNull View rootView) {
        // id tracks the view being looked up so a missing one can be reported by name.
        int id;
        // All eleven lookups sit in this labelled block, and the first null breaks out before the
        // constructor call. For example, with llBenefitHeading and llNoData present but rvBenefits
        // absent, id is R.id.rvBenefits at the break and the remaining eight ids are never looked
        // up.
        missingId: {
            id = R.id.llBenefitHeading;
            LinearLayout llBenefitHeading = ViewBindings.findChildViewById(rootView, id);
            if (llBenefitHeading == null) {
                break missingId;
            }

            id = R.id.llNoData;
            LinearLayout llNoData = ViewBindings.findChildViewById(rootView, id);
            if (llNoData == null) {
                break missingId;
            }

            id = R.id.rvBenefits;
            RecyclerView rvBenefits = ViewBindings.findChildViewById(rootView, id);
            if (rvBenefits == null) {
                break missingId;
            }

            id = R.id.rvEngagementJourney;
            RecyclerView rvEngagementJourney = ViewBindings.findChildViewById(rootView, id);
            if (rvEngagementJourney == null) {
                break missingId;
            }

            id = R.id.rvExpectedOutcome;
            RecyclerView rvExpectedOutcome = ViewBindings.findChildViewById(rootView, id);
            if (rvExpectedOutcome == null) {
                break missingId;
            }

            id = R.id.rvPlanOfAction;
            RecyclerView rvPlanOfAction = ViewBindings.findChildViewById(rootView, id);
            if (rvPlanOfAction == null) {
                break missingId;
            }

            id = R.id.tvBenefitsIncluded;
            TextView tvBenefitsIncluded = ViewBindings.findChildViewById(rootView, id);
            if (tvBenefitsIncluded == null) {
                break missingId;
            }

            id = R.id.tvEngagementJourney;
            TextView tvEngagementJourney = ViewBindings.findChildViewById(rootView, id);
            if (tvEngagementJourney == null) {
                break missingId;
            }

            id = R.id.tvExpectedOutcome;
            TextView tvExpectedOutcome = ViewBindings.findChildViewById(rootView, id);
            if (tvExpectedOutcome == null) {
                break missingId;
            }

            id = R.id.tvPlan;
            TextView tvPlan = ViewBindings.findChildViewById(rootView, id);
            if (tvPlan == null) {
                break missingId;
            }

            id = R.id.viewMain;
            // As with every lookup here, a view with this id but of another class causes
            // ClassCastException at the assignment; that exception is not caught and is not turned
            // into the missing-view message.
            NestedScrollView viewMain = ViewBindings.findChildViewById(rootView, id);
            if (viewMain == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the view given to bind is not a
            // ConstraintLayout, even when every child was found.
            return new FragmentCmpProgramDetailBinding((ConstraintLayout) rootView,
                    llBenefitHeading, llNoData, rvBenefits, rvEngagementJourney, rvExpectedOutcome,
                    rvPlanOfAction, tvBenefitsIncluded, tvEngagementJourney, tvExpectedOutcome,
                    tvPlan, viewMain);
        }
        // Converts the failing numeric id into its package:type/entry name; an id unknown to the
        // resources makes this line throw Resources.NotFoundException instead of the message
        // below.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
