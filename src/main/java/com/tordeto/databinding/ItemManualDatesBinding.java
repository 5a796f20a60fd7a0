/*
 * Binds the item_manual_dates layout: bind looks up two TextViews and a plain View by ID and
 * stores them with the RelativeLayout root. Both inflate overloads inflate the layout and pass the
 * result to bind. Any missing child makes bind throw a NullPointerException that names the first
 * absent ID.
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

public final class ItemManualDatesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvManualDate;

  @NonNull
  public final TextView tvManualSteps;

  /**
   * Looked up under the ID R.id.view and held only as a View, so no more specific type is checked.
   */
  @NonNull
  public final View view;

  private ItemManualDatesBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvManualDate,
      @NonNull TextView tvManualSteps, @NonNull View view) {
    this.rootView = rootView;
    this.tvManualDate = tvManualDate;
    this.tvManualSteps = tvManualSteps;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemManualDatesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemManualDatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent gives layout params only; attaching happens below so that bind always receives the
    // item root.
    View root = inflater.inflate(R.layout.item_manual_dates, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemManualDatesBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds the one to report.
    int id;
    missingId: {
      // The lookups run in a fixed order. If tvManualDate is found but tvManualSteps is not, the
      // error names tvManualSteps even if view is also missing.
      id = R.id.tvManualDate;
      TextView tvManualDate = ViewBindings.findChildViewById(rootView, id);
      if (tvManualDate == null) {
        break missingId;
      }

      id = R.id.tvManualSteps;
      TextView tvManualSteps = ViewBindings.findChildViewById(rootView, id);
      if (tvManualSteps == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; otherwise a ClassCastException
      // is thrown after every child was found.
      return new ItemManualDatesBinding((RelativeLayout) rootView, tvManualDate, tvManualSteps,
          view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
