/*
 * Wraps the row_hl_file layout in typed references to its root LinearLayout and five required
 * child views. Both inflate overloads end in the three-argument one, which builds the view tree
 * and passes it to bind, so every instance comes from bind and holds five found views. bind checks
 * the children in a fixed order and throws a NullPointerException naming the first id it cannot
 * find.
 */
package com.tordeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordeto.R;
import com.tordeto.R;
import com.tordeto.ui.customView.TextViewMx;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds only references into one inflated tree; it does no other work.
 */
public final class RowHlFileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView imFile;

  @NonNull
  public final ImageView imIconFile;

  @NonNull
  public final ImageView imMenu;

  @NonNull
  public final TextViewMx tvFolderTitle;

  @NonNull
  public final TextViewMx tvFolderTitle2;

  private RowHlFileBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView imFile,
      @NonNull ImageView imIconFile, @NonNull ImageView imMenu, @NonNull TextViewMx tvFolderTitle,
      @NonNull TextViewMx tvFolderTitle2) {
    this.rootView = rootView;
    this.imFile = imFile;
    this.imIconFile = imIconFile;
    this.imMenu = imMenu;
    this.tvFolderTitle = tvFolderTitle;
    this.tvFolderTitle2 = tvFolderTitle2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowHlFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowHlFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params and the
    // inflated row itself is returned. Attaching is done by hand below, and addView throws
    // NullPointerException if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.row_hl_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowHlFileBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.im_file;
      CircleImageView imFile = ViewBindings.findChildViewById(rootView, id);
      if (imFile == null) {
        break missingId;
      }

      id = R.id.im_icon_file;
      ImageView imIconFile = ViewBindings.findChildViewById(rootView, id);
      if (imIconFile == null) {
        break missingId;
      }

      id = R.id.im_menu;
      ImageView imMenu = ViewBindings.findChildViewById(rootView, id);
      if (imMenu == null) {
        break missingId;
      }

      id = R.id.tv_folder_title;
      TextViewMx tvFolderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFolderTitle == null) {
        break missingId;
      }

      id = R.id.tv_folder_title2;
      TextViewMx tvFolderTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvFolderTitle2 == null) {
        break missingId;
      }

      // Example: if tv_folder_title2 is absent, the first four lookups pass, the fifth breaks out
      // with id still R.id.tv_folder_title2, and the exception message names that resource.
      return new RowHlFileBinding((LinearLayout) rootView, imFile, imIconFile, imMenu,
          tvFolderTitle, tvFolderTitle2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
