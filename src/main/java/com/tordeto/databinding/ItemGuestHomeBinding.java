/*
 * Binds the item_guest_home layout: a ConstraintLayout root with an image, a title TextView and
 * two plain Views. The inflate overloads produce the tree and pass it to bind. bind resolves the
 * four children in a fixed order and throws a NullPointerException naming the first ID it cannot
 * find.
 */
package com.tordeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordeto.R;

public final class ItemGuestHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivItem;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed only as View, so whatever view class the layout uses under view_horizontal is accepted;
   * viewVertical below is treated the same way.
   */
  @NonNull
  public final View viewHorizontal;

  @NonNull
  public final View viewVertical;

  private ItemGuestHomeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivItem,
      @NonNull TextView tvTitle, @NonNull View viewHorizontal, @NonNull View viewVertical) {
    this.rootView = rootView;
    this.ivItem = ivItem;
    this.tvTitle = tvTitle;
    this.viewHorizontal = viewHorizontal;
    this.viewVertical = viewVertical;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGuestHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGuestHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params because the inflater is told not to attach. Attaching
    // happens through addView, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_guest_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGuestHomeBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so breaking out leaves it pointing at the view that was
    // missing.
    missingId: {
      id = R.id.iv_item;
      ImageView ivItem = ViewBindings.findChildViewById(rootView, id);
      if (ivItem == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_horizontal;
      View viewHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (viewHorizontal == null) {
        break missingId;
      }

      id = R.id.view_vertical;
      View viewVertical = ViewBindings.findChildViewById(rootView, id);
      if (viewVertical == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ItemGuestHomeBinding((ConstraintLayout) rootView, ivItem, tvTitle,
          viewHorizontal, viewVertical);
    }
    // The failing ID is turned back into its resource name so the exception says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
