/*
 * Binds the row_filter_consult layout, a RelativeLayout root with a single required TextViewMx,
 * tvCategory. inflate creates the tree and calls bind, which throws right away if that view is
 * missing.
 */
package com.tordeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordeto.R;
import com.tordeto.ui.customView.TextViewMx;

public final class RowFilterConsultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextViewMx tvCategory;

  private RowFilterConsultBinding(@NonNull RelativeLayout rootView,
      @NonNull TextViewMx tvCategory) {
    this.rootView = rootView;
    this.tvCategory = tvCategory;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowFilterConsultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowFilterConsultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_filter_consult, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowFilterConsultBinding bind(@NonNull View rootView) {
    // With only one view to find, no labeled block or id variable is needed. The id is named
    // directly in the error message.
    TextViewMx tvCategory = ViewBindings.findChildViewById(rootView, R.id.tvCategory);
    if (tvCategory == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.tvCategory)));
    }

    // The root cast comes after the lookup, so a missing tvCategory is reported even when the root
    // is not a RelativeLayout.
    return new RowFilterConsultBinding((RelativeLayout) rootView, tvCategory);
  }
}
