/*
 * Holds typed references to the button, the skip TextView and the three TextViewMx views of the
 * fragment_policy_error layout. An instance comes from inflate, which inflates the layout and
 * passes its root to bind, or from bind on an already inflated view; bind looks up the five views
 * in order and either builds the binding or throws, naming the first id it could not find.
 */
package com.tordeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordeto.R;
import com.tordeto.ui.customView.TextViewMx;

public final class FragmentPolicyErrorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnRenewPolicy;

  /**
   * Declared as TextView, so the view with id btn_skip may be any TextView subclass; bind casts it
   * only to TextView.
   */
  @NonNull
  public final TextView btnSkip;

  @NonNull
  public final TextViewMx tvAttempts;

  @NonNull
  public final TextViewMx tvSchemeText;

  @NonNull
  public final TextViewMx tvVerifyPolicy;

  private FragmentPolicyErrorBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnRenewPolicy, @NonNull TextView btnSkip, @NonNull TextViewMx tvAttempts,
      @NonNull TextViewMx tvSchemeText, @NonNull TextViewMx tvVerifyPolicy) {
    this.rootView = rootView;
    this.btnRenewPolicy = btnRenewPolicy;
    this.btnSkip = btnSkip;
    this.tvAttempts = tvAttempts;
    this.tvSchemeText = tvSchemeText;
    this.tvVerifyPolicy = tvVerifyPolicy;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPolicyErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent; the view is added before bind, so it stays
   * attached even if bind throws.
   */
  @NonNull
  public static FragmentPolicyErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_policy_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPolicyErrorBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure below can name the missing view.
    int id;
    // A break jumps past the return to the throw below, with id still holding the id whose lookup
    // failed; if tv_attempts is missing, the message names it and tv_scheme_text is never looked
    // up.
    missingId: {
      id = R.id.btn_renew_policy;
      Button btnRenewPolicy = ViewBindings.findChildViewById(rootView, id);
      if (btnRenewPolicy == null) {
        break missingId;
      }

      id = R.id.btn_skip;
      TextView btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.tv_attempts;
      TextViewMx tvAttempts = ViewBindings.findChildViewById(rootView, id);
      if (tvAttempts == null) {
        break missingId;
      }

      id = R.id.tv_scheme_text;
      TextViewMx tvSchemeText = ViewBindings.findChildViewById(rootView, id);
      if (tvSchemeText == null) {
        break missingId;
      }

      id = R.id.tv_verify_policy;
      TextViewMx tvVerifyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyPolicy == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all five views were found.
      return new FragmentPolicyErrorBinding((RelativeLayout) rootView, btnRenewPolicy, btnSkip,
          tvAttempts, tvSchemeText, tvVerifyPolicy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
