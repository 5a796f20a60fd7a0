/*
 * Gives typed access to the views of the fragment_physiotherapy_type layout: a search card with an
 * EditText and a LinearLayout container, a ProgressBar, two RecyclerViews and a no-result
 * TextViewMx under a RelativeLayout root. Both inflate overloads create the tree and pass it to
 * bind. bind looks up each child in a fixed order, throws on the first absent one, and otherwise
 * constructs the binding. The root is held both as rootView and as rlMain.
 */
package com.tordeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordeto.R;
import com.tordeto.ui.customView.TextViewMx;

public final class FragmentPhysiotherapyTypeBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CardView cardViewSearch;

    @NonNull
    public final EditText etLabSearch;

    @NonNull
    public final ProgressBar loadingSpinner;

    /**
     * The same view as getRoot's result. bind takes it from rootView instead of finding it by id.
     */
    @NonNull
    public final RelativeLayout rlMain;

    /**
     * Declared as a LinearLayout. The view with id rl_search must be of that class, or the
     * assignment in bind throws ClassCastException.
     */
    @NonNull
    public final LinearLayout rlSearch;

    @NonNull
    public final RecyclerView rvTest;

    @NonNull
    public final RecyclerView rvTestCategory;

    @NonNull
    public final TextViewMx tvNoResultFound;

    private FragmentPhysiotherapyTypeBinding(@NonNull RelativeLayout rootView,
                                             @NonNull CardView cardViewSearch, @NonNull EditText etLabSearch,
                                             @NonNull ProgressBar loadingSpinner, @NonNull RelativeLayout rlMain, @NonNull LinearLayout rlSearch,
                                             @NonNull RecyclerView rvTest, @NonNull RecyclerView rvTestCategory,
                                             @NonNull TextViewMx tvNoResultFound) {
        this.rootView = rootView;
        this.cardViewSearch = cardViewSearch;
        this.etLabSearch = etLabSearch;
        this.loadingSpinner = loadingSpinner;
        this.rlMain = rlMain;
        this.rlSearch = rlSearch;
        this.rvTest = rvTest;
        this.rvTestCategory = rvTestCategory;
        this.tvNoResultFound = tvNoResultFound;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPhysiotherapyTypeBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the root is inflated without a
        // parent's layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPhysiotherapyTypeBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates without attaching. When a parent is given it only provides layout
        // params, and attaching is done explicitly by addView when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_physiotherapy_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPhysiotherapyTypeBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id and breaks out of this labeled block on a null result, so the
        // code after it names the first view not found. For example, if rv_test is absent, the
        // message names rv_test and rv_test_category is never searched.
        missingId:
        {
            id = R.id.card_view_search;
            CardView cardViewSearch = ViewBindings.findChildViewById(rootView, id);
            if (cardViewSearch == null) {
                break missingId;
            }

            id = R.id.et_lab_search;
            EditText etLabSearch = ViewBindings.findChildViewById(rootView, id);
            if (etLabSearch == null) {
                break missingId;
            }

            id = R.id.loading_spinner;
            ProgressBar loadingSpinner = ViewBindings.findChildViewById(rootView, id);
            if (loadingSpinner == null) {
                break missingId;
            }

            // Takes the root itself, so there is no lookup or null check. A root that is not a
            // RelativeLayout throws ClassCastException here, before rl_search is looked up.
            RelativeLayout rlMain = (RelativeLayout) rootView;

            id = R.id.rl_search;
            LinearLayout rlSearch = ViewBindings.findChildViewById(rootView, id);
            if (rlSearch == null) {
                break missingId;
            }

            id = R.id.rv_test;
            RecyclerView rvTest = ViewBindings.findChildViewById(rootView, id);
            if (rvTest == null) {
                break missingId;
            }

            id = R.id.rv_test_category;
            RecyclerView rvTestCategory = ViewBindings.findChildViewById(rootView, id);
            if (rvTestCategory == null) {
                break missingId;
            }

            id = R.id.tv_no_result_found;
            TextViewMx tvNoResultFound = ViewBindings.findChildViewById(rootView, id);
            if (tvNoResultFound == null) {
                break missingId;
            }

            // rootView is cast again for the root field, so getRoot() and rlMain return the same
            // object.
            return new FragmentPhysiotherapyTypeBinding((RelativeLayout) rootView, cardViewSearch,
                    etLabSearch, loadingSpinner, rlMain, rlSearch, rvTest, rvTestCategory, tvNoResultFound);
        }
        // Resolves the id of the first failed lookup into its package:id/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        // Reports the absent view as a NullPointerException whose message is the fixed prefix
        // followed by that name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
