/*
 * Wraps the row_hl_folder layout: bind finds one required ImageView under a CardView root, and
 * both inflate overloads inflate the layout and hand the result to bind. If the image is not
 * found, bind throws a NullPointerException that names the im_file resource and returns nothing.
 */
package com.tordeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordeto.R;
import com.tordeto.R;

public final class RowHlFolderBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imFile;

  private RowHlFolderBinding(@NonNull CardView rootView,
      @NonNull ImageView imFile) {
    this.rootView = rootView;
    this.imFile = imFile;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowHlFolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowHlFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only shapes the root's layout params here; addView does the attaching and
    // fails on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.row_hl_folder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowHlFolderBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.im_file;
      ImageView imFile = ViewBindings.findChildViewById(rootView, id);
      if (imFile == null) {
        break missingId;
      }

      // A root that is not a CardView fails this cast with ClassCastException, only after the
      // lookup has succeeded.
      return new RowHlFolderBinding((CardView) rootView, imFile);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
