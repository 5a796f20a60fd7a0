/*
 * Binds the city or locality list row, a LinearLayout root holding three TextViewMx children. bind
 * does not look up rlParent. It is the root itself, so rlParent and getRoot always return the same
 * object. The three text views are found by id in order, and the first missing one ends bind with
 * an exception.
 */
package com.tordeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordeto.R;
import com.tordeto.ui.customView.TextViewMx;

public final class ItemCityLocalityListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same LinearLayout as rootView; it is not a separate child.
   */
  @NonNull
  public final LinearLayout rlParent;

  @NonNull
  public final TextViewMx tvHeading;

  @NonNull
  public final TextViewMx tvSubtitle;

  @NonNull
  public final TextViewMx tvTitle;

  private ItemCityLocalityListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rlParent, @NonNull TextViewMx tvHeading,
      @NonNull TextViewMx tvSubtitle, @NonNull TextViewMx tvTitle) {
    this.rootView = rootView;
    this.rlParent = rlParent;
    this.tvHeading = tvHeading;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCityLocalityListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCityLocalityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_city_locality_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCityLocalityListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException before any id is checked. This step has no null check because the root
      // itself cannot be missing.
      LinearLayout rlParent = (LinearLayout) rootView;

      // From here each lookup can fail; a missing tv_subtitle, for instance, leaves id at
      // R.id.tv_subtitle when the block exits.
      id = R.id.tvHeading;
      TextViewMx tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextViewMx tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextViewMx tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is passed twice, once as the holder's root and once as rlParent.
      return new ItemCityLocalityListBinding((LinearLayout) rootView, rlParent, tvHeading,
          tvSubtitle, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
