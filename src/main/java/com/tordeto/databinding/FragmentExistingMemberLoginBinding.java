/*
 * Holds typed references to the views of a LinearLayout-rooted layout, including a nested binding
 * for an included toolbar. The inflate overloads inflate that layout and pass its root to bind.
 * bind resolves each id in turn, wraps the toolbar view in a LayoutToolbarWhiteBinding, and
 * constructs the holder only when every lookup succeeds. A missing id stops the sequence and
 * surfaces as a NullPointerException that names it.
 */
package com.tordeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordeto.R;
import com.tordeto.ui.customView.TextViewMx;

public final class FragmentExistingMemberLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgExistMember;

  @NonNull
  public final ImageView ivUser;

  @NonNull
  public final LinearLayout linearWarn;

  /**
   * A child binding rather than a View. Its own fields reach the toolbar layout's contents, and
   * its root is the view found under R.id.toolbar.
   */
  @NonNull
  public final LayoutToolbarWhiteBinding toolbar;

  @NonNull
  public final TextViewMx tvCorporateLogin;

  @NonNull
  public final TextViewMx tvCorporatetext;

  @NonNull
  public final TextViewMx tvDoNotHaveExistingPolicy;

  @NonNull
  public final TextView tvPolicyMember;

  @NonNull
  public final TextViewMx txtHealthCover;

  @NonNull
  public final TextViewMx txtLookingNewPolicy;

  /**
   * Private, so instances come only from bind, after every argument has been found.
   */
  private FragmentExistingMemberLoginBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgExistMember, @NonNull ImageView ivUser,
      @NonNull LinearLayout linearWarn, @NonNull LayoutToolbarWhiteBinding toolbar,
      @NonNull TextViewMx tvCorporateLogin, @NonNull TextViewMx tvCorporatetext,
      @NonNull TextViewMx tvDoNotHaveExistingPolicy, @NonNull TextView tvPolicyMember,
      @NonNull TextViewMx txtHealthCover, @NonNull TextViewMx txtLookingNewPolicy) {
    this.rootView = rootView;
    this.imgExistMember = imgExistMember;
    this.ivUser = ivUser;
    this.linearWarn = linearWarn;
    this.toolbar = toolbar;
    this.tvCorporateLogin = tvCorporateLogin;
    this.tvCorporatetext = tvCorporatetext;
    this.tvDoNotHaveExistingPolicy = tvDoNotHaveExistingPolicy;
    this.tvPolicyMember = tvPolicyMember;
    this.txtHealthCover = txtHealthCover;
    this.txtLookingNewPolicy = txtLookingNewPolicy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExistingMemberLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, leaving the returned root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExistingMemberLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root by hand, so bind gets the layout root and not
    // the parent. A true flag needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.fragment_existing_member_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExistingMemberLoginBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id for the error below.
    int id;
    missingId: {
      // Order matters for reporting. If both iv_user and tv_policy_member are missing, the block
      // exits at iv_user, and only that id appears in the message.
      id = R.id.imgExistMember;
      ImageView imgExistMember = ViewBindings.findChildViewById(rootView, id);
      if (imgExistMember == null) {
        break missingId;
      }

      id = R.id.iv_user;
      ImageView ivUser = ViewBindings.findChildViewById(rootView, id);
      if (ivUser == null) {
        break missingId;
      }

      id = R.id.linearWarn;
      LinearLayout linearWarn = ViewBindings.findChildViewById(rootView, id);
      if (linearWarn == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View because only its presence is checked here. Typed access comes
      // from the nested bind call that follows.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs before the later lookups, so the toolbar binding is built even when a later id is
      // missing, and is then dropped when the block breaks.
      LayoutToolbarWhiteBinding binding_toolbar = LayoutToolbarWhiteBinding.bind(toolbar);

      id = R.id.tv_corporate_login;
      TextViewMx tvCorporateLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvCorporateLogin == null) {
        break missingId;
      }

      id = R.id.tv_corporatetext;
      TextViewMx tvCorporatetext = ViewBindings.findChildViewById(rootView, id);
      if (tvCorporatetext == null) {
        break missingId;
      }

      id = R.id.tv_do_not_have_existing_policy;
      TextViewMx tvDoNotHaveExistingPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvDoNotHaveExistingPolicy == null) {
        break missingId;
      }

      id = R.id.tv_policy_member;
      TextView tvPolicyMember = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicyMember == null) {
        break missingId;
      }

      id = R.id.txtHealthCover;
      TextViewMx txtHealthCover = ViewBindings.findChildViewById(rootView, id);
      if (txtHealthCover == null) {
        break missingId;
      }

      id = R.id.txtLookingNewPolicy;
      TextViewMx txtLookingNewPolicy = ViewBindings.findChildViewById(rootView, id);
      if (txtLookingNewPolicy == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed. The cast throws ClassCastException unless the
      // root is a LinearLayout.
      return new FragmentExistingMemberLoginBinding((LinearLayout) rootView, imgExistMember, ivUser, linearWarn, binding_toolbar, tvCorporateLogin, tvCorporatetext, tvDoNotHaveExistingPolicy, tvPolicyMember, txtHealthCover, txtLookingNewPolicy);
    }
    // id still holds the last id assigned, which is the one whose lookup returned null.
    // getResourceName makes it readable in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
