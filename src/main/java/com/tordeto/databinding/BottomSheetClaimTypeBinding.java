/*
 * Binds the bottom_sheet_claim_type layout: a RelativeLayout root with a cancel row, a top row and
 * two HomeCareOptionNew entries, rl_submit_claim and rl_track_claim. Callers either inflate it or
 * bind an existing view. bind resolves the four children in declaration order and stops at the
 * first missing one, so every binding it returns has all four references set.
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

import com.tordeto.R;
import com.tordeto.ui.customView.slide_layout.HomeCareOptionNew;

public final class BottomSheetClaimTypeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llCancel;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final HomeCareOptionNew rlSubmitClaim;

  @NonNull
  public final HomeCareOptionNew rlTrackClaim;

  private BottomSheetClaimTypeBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llCancel, @NonNull LinearLayout llTop,
      @NonNull HomeCareOptionNew rlSubmitClaim, @NonNull HomeCareOptionNew rlTrackClaim) {
    this.rootView = rootView;
    this.llCancel = llCancel;
    this.llTop = llTop;
    this.rlSubmitClaim = rlSubmitClaim;
    this.rlTrackClaim = rlTrackClaim;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetClaimTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetClaimTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below rather than to the inflater, so the method returns
    // the layout root in both cases. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_claim_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetClaimTypeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // For example, with ll_Cancel present and ll_top missing, id is R.id.ll_top at the break, and
    // rl_submit_claim and rl_track_claim are never searched.
    missingId: {
      id = R.id.ll_Cancel;
      LinearLayout llCancel = ViewBindings.findChildViewById(rootView, id);
      if (llCancel == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.rl_submit_claim;
      HomeCareOptionNew rlSubmitClaim = ViewBindings.findChildViewById(rootView, id);
      if (rlSubmitClaim == null) {
        break missingId;
      }

      id = R.id.rl_track_claim;
      HomeCareOptionNew rlTrackClaim = ViewBindings.findChildViewById(rootView, id);
      if (rlTrackClaim == null) {
        break missingId;
      }

      return new BottomSheetClaimTypeBinding((RelativeLayout) rootView, llCancel, llTop,
          rlSubmitClaim, rlTrackClaim);
    }
    // Resolves the id to its resource name before throwing, so the message identifies the view by
    // name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
