/*
 * Gives typed, ready-made access to the views of the fragment_product layout, so callers avoid
 * repeated id lookups. The inflate methods build the view tree from that layout and pass its root
 * to bind. bind finds each of the eleven required child views by id and passes them to the private
 * constructor, which stores them in final fields. Every view is checked for null before
 * construction, so a returned instance always holds all eleven; if one is absent, bind throws an
 * exception that names its id instead.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordeto.R;
import com.tordeto.ui.customView.TextViewMx;

public final class FragmentProductBinding implements ViewBinding {
  /**
   * Root of the inflated layout, cast to LinearLayout in bind; getRoot returns it unchanged, while
   * the child views are exposed as public fields.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvQuickQuotes;

  @NonNull
  public final RelativeLayout llRoot;

  @NonNull
  public final RecyclerView rclProductList;

  @NonNull
  public final RelativeLayout rlBuyNow;

  @NonNull
  public final RelativeLayout rlKnowMore;

  @NonNull
  public final ImageView titleImage;

  @NonNull
  public final TextView tvCalloutMessage;

  @NonNull
  public final TextView tvIndustryComparison;

  @NonNull
  public final TextView tvKnowMore;

  @NonNull
  public final TextViewMx tvSubTitle;

  @NonNull
  public final TextViewMx tvTitle;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument.
   */
  private FragmentProductBinding(@NonNull LinearLayout rootView, @NonNull CardView cvQuickQuotes,
      @NonNull RelativeLayout llRoot, @NonNull RecyclerView rclProductList,
      @NonNull RelativeLayout rlBuyNow, @NonNull RelativeLayout rlKnowMore,
      @NonNull ImageView titleImage, @NonNull TextView tvCalloutMessage,
      @NonNull TextView tvIndustryComparison, @NonNull TextView tvKnowMore,
      @NonNull TextViewMx tvSubTitle, @NonNull TextViewMx tvTitle) {
    this.rootView = rootView;
    this.cvQuickQuotes = cvQuickQuotes;
    this.llRoot = llRoot;
    this.rclProductList = rclProductList;
    this.rlBuyNow = rlBuyNow;
    this.rlKnowMore = rlKnowMore;
    this.titleImage = titleImage;
    this.tvCalloutMessage = tvCalloutMessage;
    this.tvIndustryComparison = tvIndustryComparison;
    this.tvKnowMore = tvKnowMore;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root gets no layout params from a container and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root rather than parent, while
    // still using parent to build layout params; attaching is then done by hand so bind always
    // receives that root.
    View root = inflater.inflate(R.layout.fragment_product, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    // Each failed lookup breaks out of this labelled block, skipping the return and landing at the
    // throw with id still set to the view that was not found; for example, if rl_buyNow is absent,
    // id holds R.id.rl_buyNow and the message names it.
    missingId: {
      id = R.id.cv_quick_quotes;
      CardView cvQuickQuotes = ViewBindings.findChildViewById(rootView, id);
      if (cvQuickQuotes == null) {
        break missingId;
      }

      id = R.id.ll_root;
      RelativeLayout llRoot = ViewBindings.findChildViewById(rootView, id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.rcl_product_list;
      RecyclerView rclProductList = ViewBindings.findChildViewById(rootView, id);
      if (rclProductList == null) {
        break missingId;
      }

      id = R.id.rl_buyNow;
      RelativeLayout rlBuyNow = ViewBindings.findChildViewById(rootView, id);
      if (rlBuyNow == null) {
        break missingId;
      }

      id = R.id.rl_knowMore;
      RelativeLayout rlKnowMore = ViewBindings.findChildViewById(rootView, id);
      if (rlKnowMore == null) {
        break missingId;
      }

      id = R.id.title_image;
      ImageView titleImage = ViewBindings.findChildViewById(rootView, id);
      if (titleImage == null) {
        break missingId;
      }

      id = R.id.tvCalloutMessage;
      TextView tvCalloutMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvCalloutMessage == null) {
        break missingId;
      }

      id = R.id.tvIndustryComparison;
      TextView tvIndustryComparison = ViewBindings.findChildViewById(rootView, id);
      if (tvIndustryComparison == null) {
        break missingId;
      }

      id = R.id.tvKnowMore;
      TextView tvKnowMore = ViewBindings.findChildViewById(rootView, id);
      if (tvKnowMore == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextViewMx tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextViewMx tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast means bind accepts only a root that is a LinearLayout or subclass; any other root
      // throws ClassCastException here.
      return new FragmentProductBinding((LinearLayout) rootView, cvQuickQuotes, llRoot,
          rclProductList, rlBuyNow, rlKnowMore, titleImage, tvCalloutMessage, tvIndustryComparison,
          tvKnowMore, tvSubTitle, tvTitle);
    }
    // Turns the numeric id left by the failed lookup into its readable resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
