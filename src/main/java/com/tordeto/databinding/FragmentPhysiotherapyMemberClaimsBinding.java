/*
 * Gives typed access to the views of the fragment_physiotherapy_member_claims layout: a
 * ConstraintLayout root holding btn_continue, rv_claims and tvTitle. Both inflate overloads build
 * the view tree and pass its root to bind. bind looks up each child by id and throws before
 * constructing anything if one is absent, so an instance exists only when all three views were
 * found.
 */
package com.tordeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordeto.R;

public final class FragmentPhysiotherapyMemberClaimsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView btnContinue;

    @NonNull
    public final RecyclerView rvClaims;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private, so instances come only from bind, which has already checked each view for null.
     */
    private FragmentPhysiotherapyMemberClaimsBinding(@NonNull ConstraintLayout rootView,
                                                     @NonNull TextView btnContinue, @NonNull RecyclerView rvClaims, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnContinue = btnContinue;
        this.rvClaims = rvClaims;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPhysiotherapyMemberClaimsBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching, so no parent's layout params are applied to
        // the inflated root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPhysiotherapyMemberClaimsBinding inflate(@NonNull LayoutInflater inflater,
                                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching is asked for, so the parent only
        // supplies layout params here and the actual add is done by hand in the next step.
        View root = inflater.inflate(R.layout.fragment_physiotherapy_member_claims, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPhysiotherapyMemberClaimsBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its id before the lookup, and a null result breaks out of this labeled
        // block, so the code after it reports the first view not found. For example, if rv_claims
        // is absent, the message names rv_claims and tvTitle is never looked up.
        missingId:
        {
            id = R.id.btn_continue;
            TextView btnContinue = ViewBindings.findChildViewById(rootView, id);
            if (btnContinue == null) {
                break missingId;
            }

            id = R.id.rv_claims;
            RecyclerView rvClaims = ViewBindings.findChildViewById(rootView, id);
            if (rvClaims == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new FragmentPhysiotherapyMemberClaimsBinding((ConstraintLayout) rootView, btnContinue,
                    rvClaims, tvTitle);
        }
        // Turns the numeric id into its resource name so the exception message can say which view
        // is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
