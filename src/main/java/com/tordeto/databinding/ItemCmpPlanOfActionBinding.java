/*
 * Binds the plan of action item layout, a RelativeLayout root with an image, a LinearLayout and
 * two text views. Both inflate overloads lead to bind, which finds ivImage, llDetail, tvMonth and
 * tvNoteDescription in that order. bind fails on the first missing id with a NullPointerException
 * carrying its resource name; otherwise it returns an immutable holder.
 */
package com.tordeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordeto.R;

public final class ItemCmpPlanOfActionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayout llDetail;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvNoteDescription;

  /**
   * Only bind constructs instances, and only once all four children have been found.
   */
  private ItemCmpPlanOfActionBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivImage,
      @NonNull LinearLayout llDetail, @NonNull TextView tvMonth,
      @NonNull TextView tvNoteDescription) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.llDetail = llDetail;
    this.tvMonth = tvMonth;
    this.tvNoteDescription = tvNoteDescription;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCmpPlanOfActionBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCmpPlanOfActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches; the flag decides whether addView runs next.
    View root = inflater.inflate(R.layout.item_cmp_plan_of_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCmpPlanOfActionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed search breaks with id still set. For example, a missing llDetail after ivImage
    // was found reports R.id.llDetail, and tvMonth and tvNoteDescription are left unchecked.
    missingId: {
      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.llDetail;
      LinearLayout llDetail = ViewBindings.findChildViewById(rootView, id);
      if (llDetail == null) {
        break missingId;
      }

      id = R.id.tvMonth;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tvNoteDescription;
      TextView tvNoteDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteDescription == null) {
        break missingId;
      }

      // Requires the layout root to be a RelativeLayout, otherwise ClassCastException is thrown.
      return new ItemCmpPlanOfActionBinding((RelativeLayout) rootView, ivImage, llDetail, tvMonth,
          tvNoteDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown only on the break path, because a successful bind returns inside the
    // block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
