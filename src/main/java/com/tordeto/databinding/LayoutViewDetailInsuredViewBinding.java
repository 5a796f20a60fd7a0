/*
 * Wraps the insured-detail row layout: a LinearLayout root holding a border view, an edit icon and
 * four text views. Both inflate overloads end in bind. bind looks up all six children by id in a
 * fixed order and builds the binding through the private constructor, or throws at the first one
 * missing. Since every field is final and non-null, code that fills in the title, relation, date
 * and age text can use the fields directly.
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
import com.tordeto.ui.customView.TextViewMx;

public final class LayoutViewDetailInsuredViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View border;

  @NonNull
  public final ImageView imgEdit;

  @NonNull
  public final TextViewMx tvAge;

  @NonNull
  public final TextViewMx tvDob;

  @NonNull
  public final TextViewMx tvRelation;

  @NonNull
  public final TextViewMx tvTitle;

  /**
   * Only bind calls this, after confirming that all six views exist.
   */
  private LayoutViewDetailInsuredViewBinding(@NonNull LinearLayout rootView, @NonNull View border,
      @NonNull ImageView imgEdit, @NonNull TextViewMx tvAge, @NonNull TextViewMx tvDob,
      @NonNull TextViewMx tvRelation, @NonNull TextViewMx tvTitle) {
    this.rootView = rootView;
    this.border = border;
    this.imgEdit = imgEdit;
    this.tvAge = tvAge;
    this.tvDob = tvDob;
    this.tvRelation = tvRelation;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutViewDetailInsuredViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutViewDetailInsuredViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater for layout params only. Attaching is done by hand so
    // that bind always receives the inflated root itself.
    View root = inflater.inflate(R.layout.layout_view_detail_insured_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutViewDetailInsuredViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order is border, imgEdit, tv_age, tv_dob, tv_relation, tv_title. The first null result
    // breaks out with id still set to that view, so only one missing view is ever reported.
    missingId: {
      id = R.id.border;
      View border = ViewBindings.findChildViewById(rootView, id);
      if (border == null) {
        break missingId;
      }

      id = R.id.imgEdit;
      ImageView imgEdit = ViewBindings.findChildViewById(rootView, id);
      if (imgEdit == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextViewMx tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_dob;
      TextViewMx tvDob = ViewBindings.findChildViewById(rootView, id);
      if (tvDob == null) {
        break missingId;
      }

      id = R.id.tv_relation;
      TextViewMx tvRelation = ViewBindings.findChildViewById(rootView, id);
      if (tvRelation == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextViewMx tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new LayoutViewDetailInsuredViewBinding((LinearLayout) rootView, border, imgEdit, tvAge,
          tvDob, tvRelation, tvTitle);
    }
    // The id is turned into its resource name so the exception shows a readable name rather than a
    // raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
