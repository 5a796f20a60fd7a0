/*
 * Binds the item_diagnostic_bullet_point layout, a LinearLayout root that holds an ImageView and a
 * TextView. inflate creates the tree and hands it to bind, which finds ivTick, then tv_head2, and
 * builds the instance. The first view that is absent ends binding with a NullPointerException
 * naming its resource.
 */
package com.tordeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordeto.R;

public final class ItemDiagnosticBulletPointBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTick;

  @NonNull
  public final TextView tvHead2;

  private ItemDiagnosticBulletPointBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivTick, @NonNull TextView tvHead2) {
    this.rootView = rootView;
    this.ivTick = ivTick;
    this.tvHead2 = tvHead2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiagnosticBulletPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiagnosticBulletPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; attaching with a null parent would throw at addView.
    View root = inflater.inflate(R.layout.item_diagnostic_bullet_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiagnosticBulletPointBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // ivTick is checked first, so if both views are missing, the error names ivTick.
      id = R.id.ivTick;
      ImageView ivTick = ViewBindings.findChildViewById(rootView, id);
      if (ivTick == null) {
        break missingId;
      }

      id = R.id.tv_head2;
      TextView tvHead2 = ViewBindings.findChildViewById(rootView, id);
      if (tvHead2 == null) {
        break missingId;
      }

      // Both children exist at this point. The root is cast to LinearLayout last, so a root of
      // another type that holds both children throws ClassCastException here.
      return new ItemDiagnosticBulletPointBinding((LinearLayout) rootView, ivTick, tvHead2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
