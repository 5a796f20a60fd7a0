/*
 * Gives typed access to the views of the fragment_physiotherapy_surgery_detail layout, whose
 * RelativeLayout root holds buttons, a symptoms EditText, two RecyclerViews and text views. Both
 * inflate overloads create the tree and call bind. bind looks up each required child by id in
 * order and throws on the first one missing. It exposes the root twice, as rootView and as llMain.
 */
package com.tordeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordeto.R;
import com.tordeto.ui.customView.TextViewMx;

public final class FragmentPhysiotherapySurgeryDetailBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView btnContinue;

    @NonNull
    public final EditText etSymptoms;

    @NonNull
    public final LinearLayout llBottom;

    /**
     * The same object as the root returned by getRoot. bind assigns it from rootView instead of
     * looking it up by id.
     */
    @NonNull
    public final RelativeLayout llMain;

    @NonNull
    public final RecyclerView rvCondition;

    @NonNull
    public final RecyclerView rvDocuments;

    @NonNull
    public final TextView tvNoteDescription;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextViewMx txtOthSymp;

    private FragmentPhysiotherapySurgeryDetailBinding(@NonNull RelativeLayout rootView,
                                                      @NonNull TextView btnContinue, @NonNull EditText etSymptoms, @NonNull LinearLayout llBottom,
                                                      @NonNull RelativeLayout llMain, @NonNull RecyclerView rvCondition,
                                                      @NonNull RecyclerView rvDocuments, @NonNull TextView tvNoteDescription,
                                                      @NonNull TextView tvTitle, @NonNull TextViewMx txtOthSymp) {
        this.rootView = rootView;
        this.btnContinue = btnContinue;
        this.etSymptoms = etSymptoms;
        this.llBottom = llBottom;
        this.llMain = llMain;
        this.rvCondition = rvCondition;
        this.rvDocuments = rvDocuments;
        this.tvNoteDescription = tvNoteDescription;
        this.tvTitle = tvTitle;
        this.txtOthSymp = txtOthSymp;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPhysiotherapySurgeryDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the root gets no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPhysiotherapySurgeryDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates without attaching. The parent only shapes layout params, and the
        // explicit addView below performs the attach when requested.
        View root = inflater.inflate(R.layout.fragment_physiotherapy_surgery_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPhysiotherapySurgeryDetailBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id first, and a null result breaks out of this labeled block, so
        // the error code after it names the first missing view. For example, if llBottom is
        // absent, the message names llBottom and nothing after it is searched.
        missingId:
        {
            id = R.id.btn_continue;
            TextView btnContinue = ViewBindings.findChildViewById(rootView, id);
            if (btnContinue == null) {
                break missingId;
            }

            id = R.id.et_symptoms;
            EditText etSymptoms = ViewBindings.findChildViewById(rootView, id);
            if (etSymptoms == null) {
                break missingId;
            }

            id = R.id.llBottom;
            LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
            if (llBottom == null) {
                break missingId;
            }

            // Needs no lookup or null check because the root itself is used. id is not updated
            // here, so a failure in a later lookup still reports that later id. A root that is not
            // a RelativeLayout throws ClassCastException at this point, before rvCondition is
            // searched.
            RelativeLayout llMain = (RelativeLayout) rootView;

            id = R.id.rvCondition;
            RecyclerView rvCondition = ViewBindings.findChildViewById(rootView, id);
            if (rvCondition == null) {
                break missingId;
            }

            id = R.id.rv_documents;
            RecyclerView rvDocuments = ViewBindings.findChildViewById(rootView, id);
            if (rvDocuments == null) {
                break missingId;
            }

            id = R.id.tvNoteDescription;
            TextView tvNoteDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvNoteDescription == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.txtOthSymp;
            TextViewMx txtOthSymp = ViewBindings.findChildViewById(rootView, id);
            if (txtOthSymp == null) {
                break missingId;
            }

            // rootView is cast again for the root field, so rootView and llMain refer to one view.
            return new FragmentPhysiotherapySurgeryDetailBinding((RelativeLayout) rootView, btnContinue,
                    etSymptoms, llBottom, llMain, rvCondition, rvDocuments, tvNoteDescription, tvTitle, txtOthSymp);
        }
        // getResourceName turns the stored id into a readable package:id/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
