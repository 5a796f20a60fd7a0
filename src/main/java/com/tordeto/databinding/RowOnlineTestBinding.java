/*
 * Wraps the row_online_test layout in typed references to its LinearLayout root, an ImageView, a
 * plain TextView and two TextViewMx views. Both inflate overloads end in bind, which checks the
 * four children in order and throws a NullPointerException naming the first one it cannot find.
 */
package com.tordeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordeto.R;
import com.tordeto.R;
import com.tordeto.ui.customView.TextViewMx;

public final class RowOnlineTestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgDoctor;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextViewMx tvTestDesc;

  @NonNull
  public final TextViewMx tvTestName;

  private RowOnlineTestBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgDoctor,
      @NonNull TextView tvPrice, @NonNull TextViewMx tvTestDesc, @NonNull TextViewMx tvTestName) {
    this.rootView = rootView;
    this.imgDoctor = imgDoctor;
    this.tvPrice = tvPrice;
    this.tvTestDesc = tvTestDesc;
    this.tvTestName = tvTestName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowOnlineTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowOnlineTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only for layout params; the row is attached afterwards by
    // addView, which throws NullPointerException if attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.row_online_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowOnlineTestBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by its resource name.
    int id;
    missingId: {
      // The four lookups run in this order, so when several ids are absent the error names the
      // earliest of them.
      id = R.id.imgDoctor;
      ImageView imgDoctor = ViewBindings.findChildViewById(rootView, id);
      if (imgDoctor == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_testDesc;
      TextViewMx tvTestDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTestDesc == null) {
        break missingId;
      }

      // Example: with only tv_testName missing, three lookups pass, this one breaks out, and the
      // message names R.id.tv_testName.
      id = R.id.tv_testName;
      TextViewMx tvTestName = ViewBindings.findChildViewById(rootView, id);
      if (tvTestName == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new RowOnlineTestBinding((LinearLayout) rootView, imgDoctor, tvPrice, tvTestDesc,
          tvTestName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
