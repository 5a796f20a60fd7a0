/*
 * Wraps a guest lock bottom sheet layout: a RelativeLayout root holding a header image, a cancel
 * icon, two text lines and a tappable text view. Either inflate overload inflates the layout and
 * calls bind. bind checks the five children by id in a fixed order and creates the binding only
 * when all are found. Otherwise it throws a NullPointerException naming the first absent view, so
 * a caller gets either a complete binding or an exception.
 */
package com.tordeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordeto.R;
import com.tordeto.ui.customView.TextViewMx;

public final class LockBottomsheetGuestBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as a plain TextView, not TextViewMx like the other text fields.
   */
  @NonNull
  public final TextView btnExploreNiva;

  @NonNull
  public final ImageView cardTop;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final TextViewMx tvProtectfamily;

  @NonNull
  public final TextViewMx tvUnlockExclusive;

  private LockBottomsheetGuestBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnExploreNiva, @NonNull ImageView cardTop, @NonNull ImageView ivCancel,
      @NonNull TextViewMx tvProtectfamily, @NonNull TextViewMx tvUnlockExclusive) {
    this.rootView = rootView;
    this.btnExploreNiva = btnExploreNiva;
    this.cardTop = cardTop;
    this.ivCancel = ivCancel;
    this.tvProtectfamily = tvProtectfamily;
    this.tvUnlockExclusive = tvUnlockExclusive;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LockBottomsheetGuestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LockBottomsheetGuestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. If attachToParent is true, the parent must be
    // non-null for the addView below.
    View root = inflater.inflate(R.layout.lock_bottomsheet_guest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LockBottomsheetGuestBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The search order is btn_Explore_niva, cardTop, iv_cancel, tv_protectfamily,
    // tv_unlockExclusive. Because each step breaks on null, a missing cardTop stops the search
    // before iv_cancel is ever tried.
    missingId: {
      id = R.id.btn_Explore_niva;
      TextView btnExploreNiva = ViewBindings.findChildViewById(rootView, id);
      if (btnExploreNiva == null) {
        break missingId;
      }

      id = R.id.cardTop;
      ImageView cardTop = ViewBindings.findChildViewById(rootView, id);
      if (cardTop == null) {
        break missingId;
      }

      id = R.id.iv_cancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.tv_protectfamily;
      TextViewMx tvProtectfamily = ViewBindings.findChildViewById(rootView, id);
      if (tvProtectfamily == null) {
        break missingId;
      }

      id = R.id.tv_unlockExclusive;
      TextViewMx tvUnlockExclusive = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlockExclusive == null) {
        break missingId;
      }

      // The root cast throws ClassCastException for any root that is not a RelativeLayout.
      return new LockBottomsheetGuestBinding((RelativeLayout) rootView, btnExploreNiva, cardTop,
          ivCancel, tvProtectfamily, tvUnlockExclusive);
    }
    // id is still the value assigned just before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
