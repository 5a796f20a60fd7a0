/*
 * Gives typed, final references to the views of the fragment_cmp_dashboard layout, so callers
 * reach them without repeated id lookups. Both inflate methods create the layout and hand its root
 * to bind. Callers that already hold an inflated root may call bind directly. bind looks up seven
 * required descendants in a fixed order and builds an instance only when every one is found;
 * otherwise it throws, naming the first id that was missing.
 */
package com.tordeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordeto.R;

/**
 * Implements ViewBinding and narrows the return type of getRoot to ConstraintLayout.
 */
public final class FragmentCmpDashboardBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot; its type is ConstraintLayout because bind
     * casts the root it receives to that class.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CardView cvTop;

    @NonNull
    public final LinearLayout llHomeOption;

    @NonNull
    public final RecyclerView rvBanner;

    @NonNull
    public final RecyclerView rvPrograms;

    @NonNull
    public final TextView tvActivePlan;

    @NonNull
    public final TextView tvAllPlan;

    @NonNull
    public final TextView tvExplore;

    /**
     * Private, so instances come only from bind, after every lookup has returned a non-null view.
     */
    private FragmentCmpDashboardBinding(@NonNull ConstraintLayout rootView,
            @NonNull CardView cvTop, @NonNull LinearLayout llHomeOption,
            @NonNull RecyclerView rvBanner, @NonNull RecyclerView rvPrograms,
            @NonNull TextView tvActivePlan, @NonNull TextView tvAllPlan,
            @NonNull TextView tvExplore) {
        this.rootView = rootView;
        this.cvTop = cvTop;
        this.llHomeOption = llHomeOption;
        this.rvBanner = rvBanner;
        this.rvPrograms = rvPrograms;
        this.tvActivePlan = tvActivePlan;
        this.tvAllPlan = tvAllPlan;
        this.tvExplore = tvExplore;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCmpDashboardBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null parent and no attaching, so the root gets no
        // layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCmpDashboardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach, because it would then return the parent instead
        // of the layout root, and bind would search the wrong view; attaching is done by hand
        // below.
        View root = inflater.inflate(R.layout.fragment_cmp_dashboard, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, since addView is called on
            // it.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCmpDashboardBinding bind(@NonNull View rootView) {
        // id tracks the view being looked up so a missing one can be reported by name.
        int id;
        // Each failed lookup breaks out of this labelled block and skips the return, leaving id
        // set to the id that failed; for example, if cv_top is found but ll_homeOption is not, the
        // error names ll_homeOption and no later id is checked.
        missingId: {
            id = R.id.cv_top;
            // findChildViewById is generic, so a view that carries this id but is not a CardView
            // fails with ClassCastException at this assignment rather than being reported as
            // missing.
            CardView cvTop = ViewBindings.findChildViewById(rootView, id);
            if (cvTop == null) {
                break missingId;
            }

            id = R.id.ll_homeOption;
            LinearLayout llHomeOption = ViewBindings.findChildViewById(rootView, id);
            if (llHomeOption == null) {
                break missingId;
            }

            id = R.id.rv_Banner;
            RecyclerView rvBanner = ViewBindings.findChildViewById(rootView, id);
            if (rvBanner == null) {
                break missingId;
            }

            id = R.id.rv_Programs;
            RecyclerView rvPrograms = ViewBindings.findChildViewById(rootView, id);
            if (rvPrograms == null) {
                break missingId;
            }

            id = R.id.tvActivePlan;
            TextView tvActivePlan = ViewBindings.findChildViewById(rootView, id);
            if (tvActivePlan == null) {
                break missingId;
            }

            id = R.id.tvAllPlan;
            TextView tvAllPlan = ViewBindings.findChildViewById(rootView, id);
            if (tvAllPlan == null) {
                break missingId;
            }

            id = R.id.tvExplore;
            TextView tvExplore = ViewBindings.findChildViewById(rootView, id);
            if (tvExplore == null) {
                break missingId;
            }

            return new FragmentCmpDashboardBinding((ConstraintLayout) rootView, cvTop,
                    llHomeOption, rvBanner, rvPrograms, tvActivePlan, tvAllPlan, tvExplore);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
