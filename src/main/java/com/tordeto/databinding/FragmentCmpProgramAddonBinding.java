/*
 * Gives typed, final references to the three required views of the fragment_cmp_program_addon
 * layout, whose root must be a LinearLayout. The inflate methods create the layout and pass its
 * root to bind. bind checks btn_continue, clMain and rvAdditionalSource in that order and either
 * returns a complete instance or throws, naming the first one not found.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordeto.R;

public final class FragmentCmpProgramAddonBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView btnContinue;

    @NonNull
    public final ConstraintLayout clMain;

    @NonNull
    public final RecyclerView rvAdditionalSource;

    /**
     * Private, so bind is the only way to build an instance; each argument is stored unchanged in
     * its final field.
     */
    private FragmentCmpProgramAddonBinding(@NonNull LinearLayout rootView,
            @NonNull TextView btnContinue, @NonNull ConstraintLayout clMain,
            @NonNull RecyclerView rvAdditionalSource) {
        this.rootView = rootView;
        this.btnContinue = btnContinue;
        this.clMain = clMain;
        this.rvAdditionalSource = rvAdditionalSource;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCmpProgramAddonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCmpProgramAddonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so that the returned view is the layout root that bind
        // expects; when attachToParent is true the root is then added to parent, which must not be
        // null.
        View root = inflater.inflate(R.layout.fragment_cmp_program_addon, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCmpProgramAddonBinding bind(@NonNull View rootView) {
        // id tracks the view being looked up so a missing one can be reported by name.
        int id;
        // A missing view breaks out of this block with id set to its id; if all three are found,
        // the return inside the block is taken and the throw below is never reached.
        missingId: {
            id = R.id.btn_continue;
            TextView btnContinue = ViewBindings.findChildViewById(rootView, id);
            if (btnContinue == null) {
                break missingId;
            }

            id = R.id.clMain;
            ConstraintLayout clMain = ViewBindings.findChildViewById(rootView, id);
            if (clMain == null) {
                break missingId;
            }

            id = R.id.rvAdditionalSource;
            RecyclerView rvAdditionalSource = ViewBindings.findChildViewById(rootView, id);
            if (rvAdditionalSource == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root given to bind is not a LinearLayout,
            // even when all three children were found.
            return new FragmentCmpProgramAddonBinding((LinearLayout) rootView, btnContinue, clMain,
                    rvAdditionalSource);
        }
        // getResourceName gives the full package:type/entry form of the id for the message; for an
        // id the resources do not know, it throws Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
