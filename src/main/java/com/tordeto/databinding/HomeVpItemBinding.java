/*
 * Wraps one inflated home_vp_item layout so callers reach its views through final fields instead
 * of repeated lookups. Either inflate overload builds the view tree and hands it to bind, which
 * looks up the single required child, title_image, and throws a NullPointerException naming it
 * when absent; bind can also be called directly on an already inflated view. The RelativeLayout
 * root is stored twice, as rootView and llRoot.
 */
package com.tordeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordeto.R;

public final class HomeVpItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout llRoot;

  @NonNull
  public final ImageView titleImage;

  private HomeVpItemBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout llRoot,
      @NonNull ImageView titleImage) {
    this.rootView = rootView;
    this.llRoot = llRoot;
    this.titleImage = titleImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeVpItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeVpItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent supply layout params without attaching the view;
    // attaching happens separately below and only when asked, so attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.home_vp_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeVpItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // llRoot is the root itself rather than a lookup, because findChildViewById searches only
      // the views beneath rootView and would not return rootView.
      RelativeLayout llRoot = (RelativeLayout) rootView;

      id = R.id.title_image;
      ImageView titleImage = ViewBindings.findChildViewById(rootView, id);
      if (titleImage == null) {
        break missingId;
      }

      return new HomeVpItemBinding((RelativeLayout) rootView, llRoot, titleImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
