/*
 * Wraps one inflated item_physiotherapy_bullet_point layout: a LinearLayout root holding a single
 * TextViewMx. inflate builds the tree and calls bind, which looks up that one child by ID and
 * either returns the binding or throws a NullPointerException naming the ID.
 */
package com.tordeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordeto.R;
import com.tordeto.ui.customView.TextViewMx;

public final class ItemPhysiotherapyBulletPointBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextViewMx tvBulletPoint;

  private ItemPhysiotherapyBulletPointBinding(@NonNull LinearLayout rootView,
      @NonNull TextViewMx tvBulletPoint) {
    this.rootView = rootView;
    this.tvBulletPoint = tvBulletPoint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhysiotherapyBulletPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhysiotherapyBulletPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater itself never attaches the root; parent, when given, only supplies its layout
    // params.
    View root = inflater.inflate(R.layout.item_physiotherapy_bullet_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhysiotherapyBulletPointBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, a break can only mean tv_bulletPoint is absent, so the exception
    // always names that ID.
    missingId: {
      id = R.id.tv_bulletPoint;
      TextViewMx tvBulletPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvBulletPoint == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout, even when the
      // child was found.
      return new ItemPhysiotherapyBulletPointBinding((LinearLayout) rootView, tvBulletPoint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
