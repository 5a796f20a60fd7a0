/*
 * Binds the item_heading_with_tick layout: a LinearLayout root with one required TextView,
 * tv_head2. The inflate overloads build the tree and pass it to bind. bind throws a
 * NullPointerException naming tv_head2 when that view is absent.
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

public final class ItemHeadingWithTickBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvHead2;

  private ItemHeadingWithTickBinding(@NonNull LinearLayout rootView, @NonNull TextView tvHead2) {
    this.rootView = rootView;
    this.tvHead2 = tvHead2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeadingWithTickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeadingWithTickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; addView below attaches when asked, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_heading_with_tick, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeadingWithTickBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // tv_head2 is the only required child, so it is the only ID a failure can report.
      id = R.id.tv_head2;
      TextView tvHead2 = ViewBindings.findChildViewById(rootView, id);
      if (tvHead2 == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; another root type throws ClassCastException.
      return new ItemHeadingWithTickBinding((LinearLayout) rootView, tvHead2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
