/*
 * Binds the piclist_row_album layout, a RelativeLayout root with two ImageViews, a nested
 * RelativeLayout and two text views, to typed fields. inflate produces the tree and bind looks
 * each child up by id, stopping at the first missing one with a NullPointerException that names
 * it, so a returned binding always has all five views.
 */
package com.tordeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordeto.R;

public final class PiclistRowAlbumBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iconAlbum;

  @NonNull
  public final ImageView iconNext;

  /**
   * Looked up under rootView by id; getRoot returns the root itself instead of this view.
   */
  @NonNull
  public final RelativeLayout layoutRoot;

  @NonNull
  public final TextView nameAlbum;

  @NonNull
  public final TextView pathAlbum;

  private PiclistRowAlbumBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iconAlbum,
      @NonNull ImageView iconNext, @NonNull RelativeLayout layoutRoot,
      @NonNull TextView nameAlbum, @NonNull TextView pathAlbum) {
    this.rootView = rootView;
    this.iconAlbum = iconAlbum;
    this.iconNext = iconNext;
    this.layoutRoot = layoutRoot;
    this.nameAlbum = nameAlbum;
    this.pathAlbum = pathAlbum;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PiclistRowAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PiclistRowAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root parent-based layout params without attaching
    // it; addView does that only when attachToParent is true.
    View root = inflater.inflate(R.layout.piclist_row_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PiclistRowAlbumBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // Resource ids mix snake_case and camelCase, as in icon_album and iconNext, while the fields
    // are all camelCase; id is set before each lookup so a break reports the first absent view,
    // e.g. name_album if the first three are found.
    missingId: {
      id = R.id.icon_album;
      ImageView iconAlbum = ViewBindings.findChildViewById(rootView, id);
      if (iconAlbum == null) {
        break missingId;
      }

      id = R.id.iconNext;
      ImageView iconNext = ViewBindings.findChildViewById(rootView, id);
      if (iconNext == null) {
        break missingId;
      }

      id = R.id.layoutRoot;
      RelativeLayout layoutRoot = ViewBindings.findChildViewById(rootView, id);
      if (layoutRoot == null) {
        break missingId;
      }

      id = R.id.name_album;
      TextView nameAlbum = ViewBindings.findChildViewById(rootView, id);
      if (nameAlbum == null) {
        break missingId;
      }

      id = R.id.path_album;
      TextView pathAlbum = ViewBindings.findChildViewById(rootView, id);
      if (pathAlbum == null) {
        break missingId;
      }

      // Root must be a RelativeLayout or the cast throws ClassCastException.
      return new PiclistRowAlbumBinding((RelativeLayout) rootView, iconAlbum, iconNext, layoutRoot,
          nameAlbum, pathAlbum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
