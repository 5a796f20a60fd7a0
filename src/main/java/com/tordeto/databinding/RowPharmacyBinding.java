/*
 * Wraps the row_pharmacy layout: the LinearLayout root is also exposed as llHead1, and tv_head1 is
 * the only child looked up. Both inflate overloads end in bind, which throws a
 * NullPointerException naming tv_head1 if it is absent.
 */
package com.tordeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordeto.R;
import com.tordeto.R;

public final class RowPharmacyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, set from the root in bind, not found by id.
   */
  @NonNull
  public final LinearLayout llHead1;

  @NonNull
  public final TextView tvHead1;

  private RowPharmacyBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llHead1,
      @NonNull TextView tvHead1) {
    this.rootView = rootView;
    this.llHead1 = llHead1;
    this.tvHead1 = tvHead1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPharmacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPharmacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_pharmacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPharmacyBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by its resource name.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException even when tv_head1 is also missing.
      LinearLayout llHead1 = (LinearLayout) rootView;

      id = R.id.tv_head1;
      // The search covers only the root's descendants; a root whose own id is tv_head1 does not
      // count.
      TextView tvHead1 = ViewBindings.findChildViewById(rootView, id);
      if (tvHead1 == null) {
        break missingId;
      }

      // rootView and llHead1 are passed the same reference.
      return new RowPharmacyBinding((LinearLayout) rootView, llHead1, tvHead1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
