/*
 * Binds the three TextViews of the layout_diagnostic_assistance layout under its RelativeLayout
 * root. The inflate overloads create the tree and hand its root to bind. bind looks up tvCallback,
 * tvNeedAssistance and tvSubheading in that order and builds the binding only if all three are
 * found. Otherwise it throws an exception naming the first absent id.
 */
package com.tordeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordeto.R;

public final class LayoutDiagnosticAssistanceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvCallback;

  @NonNull
  public final TextView tvNeedAssistance;

  @NonNull
  public final TextView tvSubheading;

  private LayoutDiagnosticAssistanceBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvCallback, @NonNull TextView tvNeedAssistance,
      @NonNull TextView tvSubheading) {
    this.rootView = rootView;
    this.tvCallback = tvCallback;
    this.tvNeedAssistance = tvNeedAssistance;
    this.tvSubheading = tvSubheading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDiagnosticAssistanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDiagnosticAssistanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attachment is never delegated to the inflater.
    View root = inflater.inflate(R.layout.layout_diagnostic_assistance, parent, false);
    // Requires a non-null parent when true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDiagnosticAssistanceBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The order of these three lookups decides which id is reported. Example: if tvCallback is
      // found but tvNeedAssistance and tvSubheading are both absent, the break happens with id
      // equal to R.id.tvNeedAssistance, and tvSubheading is never searched.
      id = R.id.tvCallback;
      TextView tvCallback = ViewBindings.findChildViewById(rootView, id);
      if (tvCallback == null) {
        break missingId;
      }

      id = R.id.tvNeedAssistance;
      TextView tvNeedAssistance = ViewBindings.findChildViewById(rootView, id);
      if (tvNeedAssistance == null) {
        break missingId;
      }

      id = R.id.tvSubheading;
      TextView tvSubheading = ViewBindings.findChildViewById(rootView, id);
      if (tvSubheading == null) {
        break missingId;
      }

      // The layout's root must be a RelativeLayout, or this cast throws ClassCastException.
      return new LayoutDiagnosticAssistanceBinding((RelativeLayout) rootView, tvCallback,
          tvNeedAssistance, tvSubheading);
    }
    // The message carries the full resource name of the id held when the block broke off.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
