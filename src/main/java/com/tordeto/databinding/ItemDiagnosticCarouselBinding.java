/*
 * Binds the item_diagnostic_carousel layout, whose RelativeLayout root also serves as llRoot, plus
 * one ImageView found by the id title_image. Binding fails with a NullPointerException naming
 * title_image when that child is absent.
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

public final class ItemDiagnosticCarouselBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout llRoot;

  @NonNull
  public final ImageView titleImage;

  /**
   * bind passes the same RelativeLayout for both rootView and llRoot.
   */
  private ItemDiagnosticCarouselBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout llRoot, @NonNull ImageView titleImage) {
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
  public static ItemDiagnosticCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiagnosticCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_diagnostic_carousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiagnosticCarouselBinding bind(@NonNull View rootView) {
    // Taken from the root by cast because findChildViewById searches only below the root. A root
    // of another type throws ClassCastException here, before the image lookup.
    RelativeLayout llRoot = (RelativeLayout) rootView;

    int id;
    missingId: {
      id = R.id.title_image;
      ImageView titleImage = ViewBindings.findChildViewById(rootView, id);
      if (titleImage == null) {
        break missingId;
      }

      return new ItemDiagnosticCarouselBinding(llRoot, llRoot, titleImage);
    }
    // getResourceName produces the full resource name of the missing id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
