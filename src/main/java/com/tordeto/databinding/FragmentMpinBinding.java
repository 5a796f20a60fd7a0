/*
 * Gives typed access to the five required child views of the fragment_mpin layout: a PIN entry,
 * three text views and a LinearLayout. inflate builds the tree and passes its root to bind. bind
 * finds each child by id in a fixed order and constructs the object only if all five are present.
 * Otherwise it throws NullPointerException naming the first id it could not find.
 */
package com.tordeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chaos.view.PinView;
import com.tordeto.R;
import com.tordeto.ui.customView.TextViewMx;

public final class FragmentMpinBinding implements ViewBinding {

    /**
     * Root of the bound tree. bind casts its argument to RelativeLayout, so a root of any other
     * type fails with ClassCastException.
     */
    private final RelativeLayout rootView;

    public final LinearLayout llMpinMismatch;

    public final TextViewMx tvSubTitle;

    public final TextViewMx tvTitle;

    public final TextViewMx tvTryAgain;

    public final PinView txtPinEntry;

    private FragmentMpinBinding(@NonNull final RelativeLayout rootView,
            @NonNull final LinearLayout llMpinMismatch, @NonNull final TextViewMx tvSubTitle,
            @NonNull final TextViewMx tvTitle, @NonNull final TextViewMx tvTryAgain,
            @NonNull final PinView txtPinEntry) {
        this.rootView = rootView;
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
    public static FragmentMpinBinding inflate(@NonNull final LayoutInflater inflater) {
        // With no parent, the root is left without container layout params and unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMpinBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // false makes the inflater return the layout root rather than the parent, so bind searches
        // the right view.
        final View root = inflater.inflate(R.layout.fragment_mpin, parent, false);
        if (attachToParent) {
            // A true attachToParent needs a non-null parent, or this throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMpinBinding bind(@NonNull final View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // If both tv_title and txt_pin_entry are missing, the block is left with id equal to
        // R.id.tv_title, because that check comes first.
        missingId: {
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

            // Reached only when all five lookups found a view.
            return new FragmentMpinBinding((RelativeLayout) rootView, llMpinMismatch, tvSubTitle, tvTitle, tvTryAgain, txtPinEntry);
        }
        // Runs only after a break, and turns id into its resource name for the message.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
