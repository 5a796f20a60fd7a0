/*
 * Binds the piclist_row_list_album layout, a RelativeLayout root with two ImageViews and a nested
 * RelativeLayout, to typed fields. inflate builds the views and bind looks up click, imageItem and
 * layoutRoot in turn, throwing a NullPointerException that names the first one not found, so every
 * field of a returned binding is set.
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

public final class PiclistRowListAlbumBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView click;

  @NonNull
  public final ImageView imageItem;

  @NonNull
  public final RelativeLayout layoutRoot;

  private PiclistRowListAlbumBinding(@NonNull RelativeLayout rootView, @NonNull ImageView click,
      @NonNull ImageView imageItem, @NonNull RelativeLayout layoutRoot) {
    this.rootView = rootView;
    this.click = click;
    this.imageItem = imageItem;
    this.layoutRoot = layoutRoot;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PiclistRowListAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PiclistRowListAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is not attached by inflate itself; parent only shapes its layout params, and
    // addView attaches it when attachToParent is true, needing a non-null parent.
    View root = inflater.inflate(R.layout.piclist_row_list_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PiclistRowListAlbumBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // id tracks the current lookup, so if click is found but imageItem is not, the break leaves id
    // at imageItem and layoutRoot is skipped.
    missingId: {
      id = R.id.click;
      ImageView click = ViewBindings.findChildViewById(rootView, id);
      if (click == null) {
        break missingId;
      }

      id = R.id.imageItem;
      ImageView imageItem = ViewBindings.findChildViewById(rootView, id);
      if (imageItem == null) {
        break missingId;
      }

      id = R.id.layoutRoot;
      RelativeLayout layoutRoot = ViewBindings.findChildViewById(rootView, id);
      if (layoutRoot == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; another type throws ClassCastException.
      return new PiclistRowListAlbumBinding((RelativeLayout) rootView, click, imageItem, layoutRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
