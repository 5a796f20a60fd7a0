/*
 * Gives typed access to the two named children of the bottom_sheet_sort_consult layout, an
 * ImageView and a LinearLayout under a LinearLayout root. Both inflate overloads end in bind,
 * which callers can also use on an already inflated view. bind finds both children before
 * constructing the binding and throws, naming the first absent one, if either is missing.
 */
package com.tordeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordeto.R;

public final class BottomSheetSortConsultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LinearLayout linearIdentfy;

  private BottomSheetSortConsultBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgClose, @NonNull LinearLayout linearIdentfy) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.linearIdentfy = linearIdentfy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetSortConsultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetSortConsultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates using the parent only for layout params and attaches afterward. With attachToParent
    // true, parent must not be null.
    View root = inflater.inflate(R.layout.bottom_sheet_sort_consult, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetSortConsultBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below with the ID of the first missing view.
    int id;
    missingId: {
      // imgClose is checked first, so when both views are absent the error names imgClose.
      id = R.id.imgClose;
      // The search skips rootView itself and covers its descendants, and a view of a different
      // class under this ID fails the implicit cast.
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.linear_identfy;
      LinearLayout linearIdentfy = ViewBindings.findChildViewById(rootView, id);
      if (linearIdentfy == null) {
        break missingId;
      }

      // Assumes the layout root is a LinearLayout; otherwise the cast throws ClassCastException.
      return new BottomSheetSortConsultBinding((LinearLayout) rootView, imgClose, linearIdentfy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
