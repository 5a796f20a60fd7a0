/*
 * Binds a two-line list row, a LinearLayout with two TextViews that use the platform ids
 * android.R.id.text1 and text2. inflate builds the row, optionally adds it to a parent, and passes
 * the root to bind. bind looks the two children up in order and throws on the first one it cannot
 * find.
 */
package com.tordeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordeto.R;

public final class TwoLineListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The primary text for this list item.
   */
  @NonNull
  public final TextView text1;

  /**
   * The secondary text for this list item.
   */
  @NonNull
  public final TextView text2;

  private TwoLineListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView text1,
      @NonNull TextView text2) {
    this.rootView = rootView;
    this.text1 = text1;
    this.text2 = text2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoLineListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoLineListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so it can size layout params; the view is attached
    // later, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.two_line_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoLineListItemBinding bind(@NonNull View rootView) {
    // id always holds the last id attempted, so the error path reports the first missing child.
    // For example, if text1 is found but text2 is not, id is android.R.id.text2 when the message
    // is built.
    int id;
    missingId: {
      // These are framework ids rather than app ids, so the layout must declare its children with
      // the android id namespace.
      id = android.R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = android.R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      // The cast requires the root passed in to be a LinearLayout; any other root type fails with
      // ClassCastException.
      return new TwoLineListItemBinding((LinearLayout) rootView, text1, text2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
