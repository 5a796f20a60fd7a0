/*
 * Gives typed access to the fragment_product_list layout, whose root is a RelativeLayout, exposing
 * a progress bar, that root, and a MaxViewPager. inflate builds the tree and passes its root to
 * bind. bind checks the two child ids in order, then either constructs the binding or throws,
 * naming the first one missing.
 */
package com.tordeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordeto.R;
import com.tordeto.ui.customView.MaxViewPager;

public final class FragmentProductListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final MaxViewPager vpProductList;

  private FragmentProductListBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull RelativeLayout rlMain,
      @NonNull MaxViewPager vpProductList) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.rlMain = rlMain;
    this.vpProductList = vpProductList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root is left unattached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout's own root because attachToRoot is false; any attaching happens
    // explicitly just after.
    View root = inflater.inflate(R.layout.fragment_product_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductListBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    // A break jumps to the throw with id holding the lookup that failed; the root is not looked up
    // by id, so only progress_bar or vp_product_list can be reported missing.
    missingId: {
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // rlMain is the root view itself, taken by cast rather than by id lookup, so getRoot and
      // rlMain return the same object.
      RelativeLayout rlMain = (RelativeLayout) rootView;

      id = R.id.vp_product_list;
      MaxViewPager vpProductList = ViewBindings.findChildViewById(rootView, id);
      if (vpProductList == null) {
        break missingId;
      }

      return new FragmentProductListBinding((RelativeLayout) rootView, progressBar, rlMain,
          vpProductList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
