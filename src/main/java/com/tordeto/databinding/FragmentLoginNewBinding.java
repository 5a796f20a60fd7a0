/*
 * Gives typed access to the views of the fragment_login_new layout, so callers can reach them
 * without their own lookups. Either inflate overload builds the view tree and passes its root to
 * bind. bind finds the eight required children by id in a fixed order, and calls the private
 * constructor only when every one is found. All references are final, so the object reflects the
 * tree as it was when bound.
 */
package com.tordeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chaos.view.PinView;
import com.tordeto.R;
import com.tordeto.ui.customView.TextViewMx;

public final class FragmentLoginNewBinding implements ViewBinding {

    /**
     * Root of the bound tree, returned by getRoot. bind casts the view it is given to
     * RelativeLayout, so a root of any other type fails there with ClassCastException.
     */
    private final RelativeLayout rootView;

    public final Button btnEnableTouchId;

    public final ImageView imFigerprint;

    public final ImageView ivBack;

    public final RelativeLayout llTouchId2;

    public final TextViewMx tvForgotPin;

    public final TextViewMx tvSubTitle;

    public final TextViewMx tvTitle;

    public final PinView txtPinEntry;

    private FragmentLoginNewBinding(@NonNull final RelativeLayout rootView, @NonNull final Button btnEnableTouchId, @NonNull final ImageView imFigerprint, @NonNull final ImageView ivBack, @NonNull final RelativeLayout llTouchId2, @NonNull final TextViewMx tvForgotPin, @NonNull final TextViewMx tvSubTitle, @NonNull final TextViewMx tvTitle, @NonNull final PinView txtPinEntry) {
        this.rootView = rootView;
        this.btnEnableTouchId = btnEnableTouchId;
        this.imFigerprint = imFigerprint;
        this.ivBack = ivBack;
        this.llTouchId2 = llTouchId2;
        this.tvForgotPin = tvForgotPin;
        this.tvSubTitle = tvSubTitle;
        this.tvTitle = tvTitle;
        this.txtPinEntry = txtPinEntry;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentLoginNewBinding inflate(@NonNull final LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLoginNewBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent,
            final boolean attachToParent) {
        // false is passed here so that the inflater returns the layout's own root rather than the
        // parent, and bind then searches that root. When a parent is given, the inflater can still
        // build the root's layout params from it.
        final View root = inflater.inflate(R.layout.fragment_login_new, parent, false);
        if (attachToParent) {
            // A true attachToParent needs a non-null parent, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLoginNewBinding bind(@NonNull final View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // The lookups stop at the first null. If tv_forgot_pin and tv_title are both absent, id
        // still holds R.id.tv_forgot_pin when the block ends, and only that name is reported.
        missingId: {
            id = R.id.btn_enable_touch_id;
            final Button btnEnableTouchId = ViewBindings.findChildViewById(rootView, id);
            if (btnEnableTouchId == null) {
                break missingId;
            }

            id = R.id.im_figerprint;
            final ImageView imFigerprint = ViewBindings.findChildViewById(rootView, id);
            if (imFigerprint == null) {
                break missingId;
            }

            id = R.id.iv_back;
            final ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ll_touchId2;
            final RelativeLayout llTouchId2 = ViewBindings.findChildViewById(rootView, id);
            if (llTouchId2 == null) {
                break missingId;
            }

            id = R.id.tv_forgot_pin;
            final TextViewMx tvForgotPin = ViewBindings.findChildViewById(rootView, id);
            if (tvForgotPin == null) {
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

            id = R.id.txt_pin_entry;
            final PinView txtPinEntry = ViewBindings.findChildViewById(rootView, id);
            if (txtPinEntry == null) {
                break missingId;
            }

            // Reached only after all eight lookups returned non-null views.
            return new FragmentLoginNewBinding((RelativeLayout) rootView, btnEnableTouchId, imFigerprint, ivBack, llTouchId2, tvForgotPin, tvSubTitle, tvTitle, txtPinEntry);
        }
        // Runs only after a break. The id is turned into its resource name so the exception
        // message says which view is missing.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
