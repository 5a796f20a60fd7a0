/*
 * Binds item_visit_test, whose root is a single TextView with no children to find, so tvTestName
 * and the root are the same object.
 */
package com.tordeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tordeto.R;

public final class ItemVisitTestBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvTestName;

  private ItemVisitTestBinding(@NonNull TextView rootView, @NonNull TextView tvTestName) {
    this.rootView = rootView;
    this.tvTestName = tvTestName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVisitTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVisitTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_visit_test, parent, false);
    // With attachToParent true, a null parent makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVisitTestBinding bind(@NonNull View rootView) {
    // The only check is for a null root, reported by name. There are no child ids, so there is no
    // missing-view message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a TextView throws ClassCastException here.
    TextView tvTestName = (TextView) rootView;

    return new ItemVisitTestBinding((TextView) rootView, tvTestName);
  }
}
