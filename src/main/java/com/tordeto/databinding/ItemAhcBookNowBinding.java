/*
 * Binds an item_ahc_book_now row, a LinearLayout with four required children: two TextViewMx
 * labels, a RatingBar and a TextViewMx used as a button. Inflation goes through the two inflate
 * overloads, which both end in bind; bind checks the children in declaration order and either
 * returns a fully populated binding or throws naming the first child it could not find.
 */
package com.tordeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordeto.R;
import com.tordeto.ui.customView.TextViewMx;

public final class ItemAhcBookNowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextViewMx btnBooknow;

  @NonNull
  public final RatingBar ratingBar1;

  @NonNull
  public final TextViewMx tvName;

  @NonNull
  public final TextViewMx tvSubtitle;

  private ItemAhcBookNowBinding(@NonNull LinearLayout rootView, @NonNull TextViewMx btnBooknow,
      @NonNull RatingBar ratingBar1, @NonNull TextViewMx tvName, @NonNull TextViewMx tvSubtitle) {
    this.rootView = rootView;
    this.btnBooknow = btnBooknow;
    this.ratingBar1 = ratingBar1;
    this.tvName = tvName;
    this.tvSubtitle = tvSubtitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAhcBookNowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAhcBookNowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only provides layout params here; attaching is left to the explicit addView below,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_ahc_book_now, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAhcBookNowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Order matters for the error message: with btn_booknow and tv_name both missing, the
      // exception names btn_booknow because the block is left at the first null.
      id = R.id.btn_booknow;
      TextViewMx btnBooknow = ViewBindings.findChildViewById(rootView, id);
      if (btnBooknow == null) {
        break missingId;
      }

      id = R.id.ratingBar1;
      RatingBar ratingBar1 = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar1 == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextViewMx tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextViewMx tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      // All four lookups succeeded; the cast requires the inflated root to be a LinearLayout, and
      // any other root class throws ClassCastException here.
      return new ItemAhcBookNowBinding((LinearLayout) rootView, btnBooknow, ratingBar1, tvName,
          tvSubtitle);
    }
    // Reached only through a break, so id holds the first child whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
