/*
 * Holds typed references to six child views of the layout R.layout.elocker_filter_recored, whose
 * root is a RelativeLayout. Both inflate overloads build the view tree and pass its root to bind.
 * bind looks up each required child by ID and calls the private constructor only once all six are
 * found, so no field of an instance is ever null. bind can also be called directly on a tree that
 * is already inflated.
 */
package com.tordeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordeto.R;
import com.tordeto.ui.customView.TextViewMx;

public final class ElockerFilterRecoredBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgCheckDate;

  @NonNull
  public final ImageView imgCheckName;

  @NonNull
  public final LinearLayout llDateSort;

  @NonNull
  public final LinearLayout llNameSort;

  @NonNull
  public final TextViewMx tvDate;

  @NonNull
  public final TextViewMx tvName;

  /**
   * Only bind calls this, and only after every lookup has returned a view, so the arguments are
   * not checked again here.
   */
  private ElockerFilterRecoredBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgCheckDate, @NonNull ImageView imgCheckName,
      @NonNull LinearLayout llDateSort, @NonNull LinearLayout llNameSort,
      @NonNull TextViewMx tvDate, @NonNull TextViewMx tvName) {
    this.rootView = rootView;
    this.imgCheckDate = imgCheckDate;
    this.imgCheckName = imgCheckName;
    this.llDateSort = llDateSort;
    this.llNameSort = llNameSort;
    this.tvDate = tvDate;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same object that bind received, typed as RelativeLayout rather than plain View.
    return rootView;
  }

  @NonNull
  public static ElockerFilterRecoredBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives the inflater no parent, so the root gets no LayoutParams from a container and is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElockerFilterRecoredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching, so the inflater uses parent only to build LayoutParams
    // for root. Attaching is done by hand below so that bind still receives the layout's own root
    // rather than parent.
    View root = inflater.inflate(R.layout.elocker_filter_recored, parent, false);
    // With attachToParent true, parent must be non-null; otherwise addView runs on null and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElockerFilterRecoredBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // A failed lookup leaves this block with id still holding that view's ID. For example, if
    // imgCheckName is absent, id is R.id.imgCheckName and the lookups from ll_date_sort onward
    // never run.
    missingId: {
      id = R.id.imgCheckDate;
      ImageView imgCheckDate = ViewBindings.findChildViewById(rootView, id);
      if (imgCheckDate == null) {
        break missingId;
      }

      id = R.id.imgCheckName;
      ImageView imgCheckName = ViewBindings.findChildViewById(rootView, id);
      if (imgCheckName == null) {
        break missingId;
      }

      id = R.id.ll_date_sort;
      LinearLayout llDateSort = ViewBindings.findChildViewById(rootView, id);
      if (llDateSort == null) {
        break missingId;
      }

      id = R.id.ll_name_sort;
      LinearLayout llNameSort = ViewBindings.findChildViewById(rootView, id);
      if (llNameSort == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextViewMx tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextViewMx tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout, even when all six
      // children were found.
      return new ElockerFilterRecoredBinding((RelativeLayout) rootView, imgCheckDate, imgCheckName,
          llDateSort, llNameSort, tvDate, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
