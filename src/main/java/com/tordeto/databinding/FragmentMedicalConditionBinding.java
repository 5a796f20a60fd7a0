/*
 * Gives typed access to the views of the fragment_medical_condition layout. The included
 * llAssisstance layout is exposed as its own binding, and the root is exposed a second time as
 * llMain. inflate builds the tree and passes its root to bind. bind checks six child ids in a
 * fixed order and builds the object only if every one is found. Otherwise it throws
 * NullPointerException naming the first missing id.
 */
package com.tordeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordeto.R;
import com.tordeto.ui.customView.TextViewMx;

public final class FragmentMedicalConditionBinding implements ViewBinding {

    /**
     * Root of the bound tree. bind casts the incoming view to ConstraintLayout, so any other root
     * type fails with ClassCastException.
     */
    private final ConstraintLayout rootView;

    public final TextView btnContinue;

    public final EditText etSymptoms;

    /**
     * Binding for the included layout found under R.id.llAssisstance, rather than the raw view.
     */
    public final LayoutDiagnosticAssistanceBinding llAssisstance;

    /**
     * Same object as rootView, see bind.
     */
    public final ConstraintLayout llMain;

    public final RecyclerView rvCondition;

    public final TextView tvSmo;

    public final TextView tvTitle;

    public final TextViewMx txtOthSymp;

    private FragmentMedicalConditionBinding(@NonNull final ConstraintLayout rootView,
            @NonNull final TextView btnContinue, @NonNull final EditText etSymptoms,
            @NonNull final LayoutDiagnosticAssistanceBinding llAssisstance,
            @NonNull final ConstraintLayout llMain, @NonNull final RecyclerView rvCondition,
            @NonNull final TextView tvSmo, @NonNull final TextView tvTitle,
            @NonNull final TextViewMx txtOthSymp) {
        this.rootView = rootView;
        this.btnContinue = btnContinue;
        this.etSymptoms = etSymptoms;
        this.llAssisstance = llAssisstance;
        this.llMain = llMain;
        this.rvCondition = rvCondition;
        this.tvSmo = tvSmo;
        this.tvTitle = tvTitle;
        this.txtOthSymp = txtOthSymp;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentMedicalConditionBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMedicalConditionBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Inflating with attach set to false returns the layout's root instead of the parent,
        // which is what bind expects.
        final View root = inflater.inflate(R.layout.fragment_medical_condition, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMedicalConditionBinding bind(@NonNull final View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.btn_continue;
            final TextView btnContinue = ViewBindings.findChildViewById(rootView, id);
            if (btnContinue == null) {
                break missingId;
            }

            id = R.id.et_symptoms;
            final EditText etSymptoms = ViewBindings.findChildViewById(rootView, id);
            if (etSymptoms == null) {
                break missingId;
            }

            id = R.id.llAssisstance;
            // Only the included root is fetched as a plain View. The next line wraps it in its own
            // binding, and if that call throws, the later lookups do not run.
            final View llAssisstance = ViewBindings.findChildViewById(rootView, id);
            if (llAssisstance == null) {
                break missingId;
            }
            final LayoutDiagnosticAssistanceBinding binding_llAssisstance = LayoutDiagnosticAssistanceBinding.bind(llAssisstance);

            // llMain is the layout root itself, so it is taken by a cast instead of a lookup. No
            // null check applies to it, and it can never be the id that gets reported.
            final ConstraintLayout llMain = (ConstraintLayout) rootView;

            // From here, checks still stop at the first null. If rvCondition and tvTitle are both
            // absent, only rvCondition is named.
            id = R.id.rvCondition;
            final RecyclerView rvCondition = ViewBindings.findChildViewById(rootView, id);
            if (rvCondition == null) {
                break missingId;
            }

            id = R.id.tvSmo;
            final TextView tvSmo = ViewBindings.findChildViewById(rootView, id);
            if (tvSmo == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            final TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.txtOthSymp;
            final TextViewMx txtOthSymp = ViewBindings.findChildViewById(rootView, id);
            if (txtOthSymp == null) {
                break missingId;
            }

            // Reached only when all six lookups succeeded. The root is passed twice: once as the
            // private root and once as llMain.
            return new FragmentMedicalConditionBinding((ConstraintLayout) rootView, btnContinue, etSymptoms, binding_llAssisstance, llMain, rvCondition, tvSmo, tvTitle, txtOthSymp);
        }
        // Runs only after a break, and turns the id left in id into its resource name for the
        // message.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
