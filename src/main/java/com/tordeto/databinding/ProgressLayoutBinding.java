/*
 * Binds the progress_layout layout, a RelativeLayout root holding a single ProgressBar, to a typed
 * field. inflate builds the views and bind looks up the ProgressBar by id; with only one child, no
 * id-tracking block is needed and a missing pg throws straight away.
 */
package com.tordeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordeto.R;

public final class ProgressLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar pg;

  private ProgressLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ProgressBar pg) {
    this.rootView = rootView;
    this.pg = pg;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; addView attaches the root when attachToParent is true,
    // so parent must then be non-null.
    View root = inflater.inflate(R.layout.progress_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressLayoutBinding bind(@NonNull View rootView) {
    ProgressBar pg = ViewBindings.findChildViewById(rootView, R.id.pg);
    if (pg == null) {
      String missingId = rootView.getResources().getResourceName(R.id.pg);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the root to be a RelativeLayout, else ClassCastException.
    return new ProgressLayoutBinding((RelativeLayout) rootView, pg);
  }
}
