/*
 * Wraps the item_cart_selected_test layout in a binding that exposes its four TextViewMx children
 * and its RelativeLayout root. Callers use inflate to build a new row, or bind for an existing
 * view tree. bind checks each child id in turn and stops with an exception at the first one
 * absent. A returned binding has all four fields set, and getRoot gives back the same root that
 * bind received.
 */
package com.tordeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordeto.R;
import com.tordeto.ui.customView.TextViewMx;

public final class ItemCartSelectedTestBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as TextViewMx, so the view with id iv_remove must be of that type for the lookup to
   * match.
   */
  @NonNull
  public final TextViewMx ivRemove;

  @NonNull
  public final TextViewMx tvSubtitle;

  @NonNull
  public final TextViewMx tvSuggestion;

  @NonNull
  public final TextViewMx tvTitle;

  /**
   * Private; bind is the single place that creates instances, after every null check.
   */
  private ItemCartSelectedTestBinding(@NonNull RelativeLayout rootView,
      @NonNull TextViewMx ivRemove, @NonNull TextViewMx tvSubtitle,
      @NonNull TextViewMx tvSuggestion, @NonNull TextViewMx tvTitle) {
    this.rootView = rootView;
    this.ivRemove = ivRemove;
    this.tvSubtitle = tvSubtitle;
    this.tvSuggestion = tvSuggestion;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCartSelectedTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCartSelectedTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding afterwards keeps the return value as the new root while
    // still using the parent's layout params; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_cart_selected_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCartSelectedTestBinding bind(@NonNull View rootView) {
    // Set before each lookup so that the failure path can report the right id.
    int id;
    missingId: {
      id = R.id.iv_remove;
      // A null here or in any later lookup jumps out of the block, skipping the remaining lookups
      // and the constructor.
      TextViewMx ivRemove = ViewBindings.findChildViewById(rootView, id);
      if (ivRemove == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextViewMx tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_suggestion;
      TextViewMx tvSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (tvSuggestion == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextViewMx tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout is why getRoot can return that type.
      return new ItemCartSelectedTestBinding((RelativeLayout) rootView, ivRemove, tvSubtitle,
          tvSuggestion, tvTitle);
    }
    // Only the first missing view is reported; if both tv_subtitle and tv_title were absent, the
    // message would name tv_subtitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
