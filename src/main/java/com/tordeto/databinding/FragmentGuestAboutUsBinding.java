/*
 * Binds the fragment_guest_about_us layout, whose root is a LinearLayout, to an included
 * left-titled white toolbar binding and one text view. It works like the other bindings: inflate
 * delegates to bind, and bind aborts at the first missing id.
 */
package com.tordeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordeto.R;

public final class FragmentGuestAboutUsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToolbarTitleAtLeftWhiteBinding toolbar;

  @NonNull
  public final TextView tvSecure;

  private FragmentGuestAboutUsBinding(@NonNull LinearLayout rootView,
      @NonNull ToolbarTitleAtLeftWhiteBinding toolbar, @NonNull TextView tvSecure) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tvSecure = tvSecure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGuestAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used and nothing is attached, so the caller must insert getRoot into a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuestAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here. Attaching is done explicitly and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_guest_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuestAboutUsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A missing toolbar or tv_secure breaks out with id naming it, and the lines after the block
    // build the error.
    missingId: {
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is an included layout, so the found view is wrapped in its own binding class
      // before tv_secure is looked up.
      ToolbarTitleAtLeftWhiteBinding binding_toolbar = ToolbarTitleAtLeftWhiteBinding.bind(toolbar);

      id = R.id.tv_secure;
      TextView tvSecure = ViewBindings.findChildViewById(rootView, id);
      if (tvSecure == null) {
        break missingId;
      }

      // The cast requires this layout's root to be a LinearLayout.
      return new FragmentGuestAboutUsBinding((LinearLayout) rootView, binding_toolbar, tvSecure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
