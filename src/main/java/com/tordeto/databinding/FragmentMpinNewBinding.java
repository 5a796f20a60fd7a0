/*
 * Gives typed access to the seven required child views of the fragment_mpin_new layout: an
 * ImageView, a TextView, a LinearLayout, three TextViewMx views and a PinView. inflate builds the
 * tree and passes its root to bind. bind looks up each id in a fixed order, and constructs the
 * object only when all seven are found. A missing id ends in NullPointerException naming the first
 * id that failed.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chaos.view.PinView;
import com.tordeto.R;
import com.tordeto.ui.customView.TextViewMx;

public final class FragmentMpinNewBinding implements ViewBinding {

    /**
     * Root of the bound tree. bind casts the incoming view to RelativeLayout, so a root of another
     * type throws ClassCastException.
     */
    private final RelativeLayout rootView;

    /**
     * Typed as ImageView, so any click handling must be set on that view.
     */
    public final ImageView btnBackpress;

    /**
     * A plain TextView, not a Button, as bind looks it up.
     */
    public final TextView btnContinue;

    public final LinearLayout llMpinMismatch;

    public final TextViewMx tvSubTitle;

    public final TextViewMx tvTitle;

    public final TextViewMx tvTryAgain;

    public final PinView txtPinEntry;

    private FragmentMpinNewBinding(@NonNull final RelativeLayout rootView,
            @NonNull final ImageView btnBackpress, @NonNull final TextView btnContinue,
            @NonNull final LinearLayout llMpinMismatch, @NonNull final TextViewMx tvSubTitle,
            @NonNull final TextViewMx tvTitle, @NonNull final TextViewMx tvTryAgain,
            @NonNull final PinView txtPinEntry) {
        this.rootView = rootView;
        this.btnBackpress = btnBackpress;
        this.btnContinue = btnContinue;
        this.llMpinMismatch = llMpinMismatch;
        this.tvSubTitle = tvSubTitle;
        this.tvTitle = tvTitle;
        this.tvTryAgain = tvTryAgain;
        this.txtPinEntry = txtPinEntry;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentMpinNewBinding inflate(@NonNull final LayoutInflater inflater) {
        // With no parent, the root gets no container layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMpinNewBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // false keeps the returned view as the layout's root, which bind requires. Attaching is
        // done separately below.
        final View root = inflater.inflate(R.layout.fragment_mpin_new, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true, or this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMpinNewBinding bind(@NonNull final View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // The checks run in order and stop at the first null. If btn_continue and tv_try_again are
        // both absent, id still holds R.id.btn_continue, and only that is reported.
        missingId: {
            id = R.id.btn_backpress;
            final ImageView btnBackpress = ViewBindings.findChildViewById(rootView, id);
            if (btnBackpress == null) {
                break missingId;
            }

            id = R.id.btn_continue;
            final TextView btnContinue = ViewBindings.findChildViewById(rootView, id);
            if (btnContinue == null) {
                break missingId;
            }

            id = R.id.ll_mpin_mismatch;
            final LinearLayout llMpinMismatch = ViewBindings.findChildViewById(rootView, id);
            if (llMpinMismatch == null) {
                break missingId;
            }

            id = R.id.tv_subTitle;
            final TextViewMx tvSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSubTitle == null) {
                break missingId;
            }

            id = R.id.tv_title;
            final TextViewMx tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_try_again;
            final TextViewMx tvTryAgain = ViewBindings.findChildViewById(rootView, id);
            if (tvTryAgain == null) {
                break missingId;
            }

            id = R.id.txt_pin_entry;
            final PinView txtPinEntry = ViewBindings.findChildViewById(rootView, id);
            if (txtPinEntry == null) {
                break missingId;
            }

            // Reached only after all seven lookups succeeded.
            return new FragmentMpinNewBinding((RelativeLayout) rootView, btnBackpress, btnContinue, llMpinMismatch, tvSubTitle, tvTitle, tvTryAgain, txtPinEntry);
        }
        // Runs only after a break. It converts the id left in id into its resource name so the
        // message identifies the view.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
