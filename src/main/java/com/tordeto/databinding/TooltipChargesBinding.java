/*
 * Gives typed access to the charges tooltip layout, a CardView holding one TextView. inflate
 * creates the view hierarchy detached, attaches it to the parent only on request, and then
 * delegates to bind. bind is also usable on an already inflated view; it succeeds only when the
 * tvTooltip child is present.
 */
package com.tordeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordeto.R;

public final class TooltipChargesBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvTooltip;

  private TooltipChargesBinding(@NonNull CardView rootView, @NonNull TextView tvTooltip) {
    this.rootView = rootView;
    this.tvTooltip = tvTooltip;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TooltipChargesBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form passes no parent and false, so the returned root is never attached
    // and keeps no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TooltipChargesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView rather than by the inflater, so with attachToParent true a
    // null parent cannot be used.
    View root = inflater.inflate(R.layout.tooltip_charges, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TooltipChargesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvTooltip;
      TextView tvTooltip = ViewBindings.findChildViewById(rootView, id);
      if (tvTooltip == null) {
        break missingId;
      }

      return new TooltipChargesBinding((CardView) rootView, tvTooltip);
    }
    // Reached only when tvTooltip was not found; id still holds that id, so the message names the
    // resource that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
