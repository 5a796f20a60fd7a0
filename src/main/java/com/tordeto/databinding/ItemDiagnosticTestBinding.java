/*
 * Binds the children of the item_diagnostic_test layout, whose root is a CardView, to public final
 * fields. The inflate overloads build the tree and pass its root to bind. bind looks up ten child
 * ids in order and either calls the private constructor with all of them or throws a
 * NullPointerException naming the first id that has no child view.
 */
package com.tordeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordeto.R;
import com.tordeto.ui.customView.TextViewMx;

public final class ItemDiagnosticTestBinding implements ViewBinding {
  /**
   * The CardView root as passed to bind; it is cast, not looked up by id, so bind needs no id on
   * it.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final View bottomBorder;

  @NonNull
  public final ImageView ivHomeVisit;

  @NonNull
  public final LinearLayout llTest;

  @NonNull
  public final RelativeLayout rlBottomView;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextViewMx tvCost2;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTestDescription;

  @NonNull
  public final TextView tvTestDetail;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, so every field is a view that bind found under the root.
   */
  private ItemDiagnosticTestBinding(@NonNull CardView rootView, @NonNull View bottomBorder,
      @NonNull ImageView ivHomeVisit, @NonNull LinearLayout llTest,
      @NonNull RelativeLayout rlBottomView, @NonNull TextView tvAdd, @NonNull TextViewMx tvCost2,
      @NonNull TextView tvSubtitle, @NonNull TextView tvTestDescription,
      @NonNull TextView tvTestDetail, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bottomBorder = bottomBorder;
    this.ivHomeVisit = ivHomeVisit;
    this.llTest = llTest;
    this.rlBottomView = rlBottomView;
    this.tvAdd = tvAdd;
    this.tvCost2 = tvCost2;
    this.tvSubtitle = tvSubtitle;
    this.tvTestDescription = tvTestDescription;
    this.tvTestDetail = tvTestDetail;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiagnosticTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiagnosticTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent, when given, only provides layout params; with
    // attachToParent true the parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_diagnostic_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view inflated from item_diagnostic_test; children are searched below rootView
   * only, never the root itself.
   */
  @NonNull
  public static ItemDiagnosticTestBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Checks run top to bottom and stop at the first missing view, so with both tvAdd and
      // tv_subtitle missing the message names tvAdd.
      id = R.id.bottom_border;
      View bottomBorder = ViewBindings.findChildViewById(rootView, id);
      if (bottomBorder == null) {
        break missingId;
      }

      id = R.id.ivHomeVisit;
      ImageView ivHomeVisit = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeVisit == null) {
        break missingId;
      }

      id = R.id.ll_test;
      LinearLayout llTest = ViewBindings.findChildViewById(rootView, id);
      if (llTest == null) {
        break missingId;
      }

      id = R.id.rlBottomView;
      RelativeLayout rlBottomView = ViewBindings.findChildViewById(rootView, id);
      if (rlBottomView == null) {
        break missingId;
      }

      id = R.id.tvAdd;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_cost2;
      TextViewMx tvCost2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCost2 == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tvTestDescription;
      TextView tvTestDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvTestDescription == null) {
        break missingId;
      }

      id = R.id.tvTestDetail;
      TextView tvTestDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvTestDetail == null) {
        break missingId;
      }

      // tv_title is typed TextView here, while the lab and diagnostics rows bind the same id as
      // TextViewMx; each binding follows its own layout, so this type must match the view in
      // item_diagnostic_test or the assignment throws ClassCastException.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The CardView cast comes last, so a root of another class gives ClassCastException only
      // after every child was found.
      return new ItemDiagnosticTestBinding((CardView) rootView, bottomBorder, ivHomeVisit, llTest,
          rlBottomView, tvAdd, tvCost2, tvSubtitle, tvTestDescription, tvTestDetail, tvTitle);
    }
    // At the break, id still holds the id of the failed lookup; its resource name, such as one
    // ending in id/tvAdd, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
