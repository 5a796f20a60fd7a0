/*
 * Binds the gender bottom sheet layout, using the same field names and view types as the call
 * sheet binding but reading them from bottom_sheet_gender. Inflation passes the root to bind,
 * which must resolve all seven ids before it builds an instance. Any id absent from this layout
 * makes bind throw a NullPointerException that names it.
 */
package com.tordeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordeto.R;
import com.tordeto.ui.customView.TextViewMx;

/**
 * The same field set as the call sheet means the gender layout must declare conVideo, conVoice and
 * the two call image ids, or bind fails.
 */
public final class BottomSheetGenderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final ConstraintLayout conVideo;

  @NonNull
  public final ConstraintLayout conVoice;

  @NonNull
  public final TextViewMx etLocality;

  @NonNull
  public final ImageView imgVedioCall;

  @NonNull
  public final ImageView imgVoiceCall;

  @NonNull
  public final LinearLayout linearIdentfy;

  /**
   * Private; every field is assigned once, from the views bind found under this root.
   */
  private BottomSheetGenderBinding(@NonNull LinearLayout rootView, @NonNull Button btnContinue,
      @NonNull ConstraintLayout conVideo, @NonNull ConstraintLayout conVoice,
      @NonNull TextViewMx etLocality, @NonNull ImageView imgVedioCall,
      @NonNull ImageView imgVoiceCall, @NonNull LinearLayout linearIdentfy) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.conVideo = conVideo;
    this.conVoice = conVoice;
    this.etLocality = etLocality;
    this.imgVedioCall = imgVedioCall;
    this.imgVoiceCall = imgVoiceCall;
    this.linearIdentfy = linearIdentfy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetGenderBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params; attaching it with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.bottom_sheet_gender, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetGenderBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the error.
    int id;
    // The lookups below follow the field order; the first absent id stops the search, so later
    // views are not checked.
    missingId: {
      id = R.id.btn_continue;
      Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.conVideo;
      // These ids are shared with the call sheet, but each lookup searches only under this root,
      // so a view from another sheet is never picked up.
      ConstraintLayout conVideo = ViewBindings.findChildViewById(rootView, id);
      if (conVideo == null) {
        break missingId;
      }

      id = R.id.conVoice;
      ConstraintLayout conVoice = ViewBindings.findChildViewById(rootView, id);
      if (conVoice == null) {
        break missingId;
      }

      id = R.id.et_locality;
      TextViewMx etLocality = ViewBindings.findChildViewById(rootView, id);
      if (etLocality == null) {
        break missingId;
      }

      id = R.id.imgVedioCall;
      ImageView imgVedioCall = ViewBindings.findChildViewById(rootView, id);
      if (imgVedioCall == null) {
        break missingId;
      }

      id = R.id.imgVoiceCall;
      ImageView imgVoiceCall = ViewBindings.findChildViewById(rootView, id);
      if (imgVoiceCall == null) {
        break missingId;
      }

      id = R.id.linear_identfy;
      LinearLayout linearIdentfy = ViewBindings.findChildViewById(rootView, id);
      if (linearIdentfy == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type throws ClassCastException here.
      return new BottomSheetGenderBinding((LinearLayout) rootView, btnContinue, conVideo, conVoice,
          etLocality, imgVedioCall, imgVoiceCall, linearIdentfy);
    }
    // Reports only the single id that broke out of the block, by resource name; if the id is
    // unknown to these resources, Resources.NotFoundException is thrown instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
