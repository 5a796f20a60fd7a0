/*
 * Binds the rate_success_dia layout, a RelativeLayout root with an EditText, two ImageViews, two
 * nested LinearLayouts and two TextViewMx views, to typed public fields. inflate creates the tree
 * and bind resolves the seven children in field order, returning a binding only once all are
 * found. The first missing child ends the search and is reported by resource name in a
 * NullPointerException.
 */
package com.tordeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordeto.R;
import com.tordeto.ui.customView.TextViewMx;

public final class RateSuccessDiaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etBadReview;

  @NonNull
  public final ImageView ivBad;

  @NonNull
  public final ImageView ivGood;

  @NonNull
  public final LinearLayout llBadReviewText;

  @NonNull
  public final LinearLayout llRate;

  @NonNull
  public final TextViewMx tvSubmit;

  @NonNull
  public final TextViewMx tvTitle;

  /**
   * Private, so only bind creates instances, after finding every argument.
   */
  private RateSuccessDiaBinding(@NonNull RelativeLayout rootView, @NonNull EditText etBadReview,
      @NonNull ImageView ivBad, @NonNull ImageView ivGood,
      @NonNull LinearLayout llBadReviewText, @NonNull LinearLayout llRate,
      @NonNull TextViewMx tvSubmit, @NonNull TextViewMx tvTitle) {
    this.rootView = rootView;
    this.etBadReview = etBadReview;
    this.ivBad = ivBad;
    this.ivGood = ivGood;
    this.llBadReviewText = llBadReviewText;
    this.llRate = llRate;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RateSuccessDiaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RateSuccessDiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so parent affects only layout params; addView attaches it when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.rate_success_dia, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RateSuccessDiaBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // id is assigned before each lookup so a break reports the failing one. Ids are mixed in
    // style, such as iv_bad, iv_Good and ll_rate, and must match the layout exactly; if iv_Good is
    // missing, the message names it and llBadReviewText onward go unchecked.
    missingId: {
      id = R.id.etBadReview;
      EditText etBadReview = ViewBindings.findChildViewById(rootView, id);
      if (etBadReview == null) {
        break missingId;
      }

      id = R.id.iv_bad;
      ImageView ivBad = ViewBindings.findChildViewById(rootView, id);
      if (ivBad == null) {
        break missingId;
      }

      id = R.id.iv_Good;
      ImageView ivGood = ViewBindings.findChildViewById(rootView, id);
      if (ivGood == null) {
        break missingId;
      }

      id = R.id.llBadReviewText;
      LinearLayout llBadReviewText = ViewBindings.findChildViewById(rootView, id);
      if (llBadReviewText == null) {
        break missingId;
      }

      id = R.id.ll_rate;
      LinearLayout llRate = ViewBindings.findChildViewById(rootView, id);
      if (llRate == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextViewMx tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextViewMx tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Requires a RelativeLayout root; another root type throws ClassCastException here.
      return new RateSuccessDiaBinding((RelativeLayout) rootView, etBadReview, ivBad, ivGood,
          llBadReviewText, llRate, tvSubmit, tvTitle);
    }
    // Only reached through a break, with id left at the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
