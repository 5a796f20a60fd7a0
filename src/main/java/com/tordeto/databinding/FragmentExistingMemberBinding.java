/*
 * Binds six child views of a LinearLayout-rooted layout to public final fields, so callers can
 * reach them without repeated id lookups. Both inflate overloads inflate that layout and hand its
 * root to bind. bind checks each id in turn and either returns a fully populated holder or throws
 * a NullPointerException that names the first id it could not find.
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

public final class FragmentExistingMemberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a plain TextView, unlike the custom text fields beside it, so only TextView methods
   * apply without a cast.
   */
  @NonNull
  public final TextView btnGuestUser;

  @NonNull
  public final ImageView imgExistMember;

  @NonNull
  public final LinearLayout linearWarn;

  @NonNull
  public final TextViewMx tvProceedToLogin;

  @NonNull
  public final TextViewMx txtHealthCover;

  @NonNull
  public final TextViewMx txtLookingNewPolicy;

  private FragmentExistingMemberBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnGuestUser, @NonNull ImageView imgExistMember,
      @NonNull LinearLayout linearWarn, @NonNull TextViewMx tvProceedToLogin,
      @NonNull TextViewMx txtHealthCover, @NonNull TextViewMx txtLookingNewPolicy) {
    this.rootView = rootView;
    this.btnGuestUser = btnGuestUser;
    this.imgExistMember = imgExistMember;
    this.linearWarn = linearWarn;
    this.tvProceedToLogin = tvProceedToLogin;
    this.txtHealthCover = txtHealthCover;
    this.txtLookingNewPolicy = txtLookingNewPolicy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExistingMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach. The result is unparented, and the caller must
    // add getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExistingMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation, so bind always sees the layout root. A
    // true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_existing_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExistingMemberBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id for the error below.
    int id;
    missingId: {
      // id is written before each lookup. With btn_GuestUser present but imgExistMember missing,
      // the block exits with id equal to R.id.imgExistMember, and that is the name the exception
      // reports.
      id = R.id.btn_GuestUser;
      TextView btnGuestUser = ViewBindings.findChildViewById(rootView, id);
      if (btnGuestUser == null) {
        break missingId;
      }

      id = R.id.imgExistMember;
      ImageView imgExistMember = ViewBindings.findChildViewById(rootView, id);
      if (imgExistMember == null) {
        break missingId;
      }

      id = R.id.linearWarn;
      LinearLayout linearWarn = ViewBindings.findChildViewById(rootView, id);
      if (linearWarn == null) {
        break missingId;
      }

      id = R.id.tv_proceed_to_login;
      TextViewMx tvProceedToLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvProceedToLogin == null) {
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

      // Runs only when all six lookups found their views. The cast requires the root to be a
      // LinearLayout.
      return new FragmentExistingMemberBinding((LinearLayout) rootView, btnGuestUser, imgExistMember, linearWarn, tvProceedToLogin, txtHealthCover, txtLookingNewPolicy);
    }
    // Converts the numeric id into its resource name, so the exception text says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
