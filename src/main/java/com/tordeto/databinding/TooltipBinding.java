/*
 * Wraps the tooltip layout, whose root is a CardView, in typed references. Both inflate overloads
 * load the layout without attaching it, optionally add it to the given parent, and hand the root
 * to bind. bind looks up the single TextView and builds the binding, or throws if that view is
 * absent.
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

public final class TooltipBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvTooltip;

  private TooltipBinding(@NonNull CardView rootView, @NonNull TextView tvTooltip) {
    this.rootView = rootView;
    this.tvTooltip = tvTooltip;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TooltipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TooltipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach false means the root is added only by addView below, so a true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.tooltip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TooltipBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this labelled block to the shared error path, which turns
    // the last id tried into a resource name for the exception message.
    missingId: {
      id = R.id.tvTooltip;
      TextView tvTooltip = ViewBindings.findChildViewById(rootView, id);
      if (tvTooltip == null) {
        break missingId;
      }

      // The cast requires the bound root to be a CardView; any other root type fails with
      // ClassCastException.
      return new TooltipBinding((CardView) rootView, tvTooltip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
