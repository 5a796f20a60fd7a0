/*
 * Binds content_scrolling_branches_recyclerview: a RelativeLayout root holding an ImageView, an
 * empty-search RelativeLayout, a RecyclerView with id rl_branches and a TextViewMx with id
 * tv_no_search. bind checks the four ids in that order and throws on the first one missing.
 * inflate is a thin wrapper that creates the views and calls bind.
 */
package com.tordeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordeto.R;
import com.tordeto.ui.customView.TextViewMx;

public final class ContentScrollingBranchesRecyclerviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imIcon;

  @NonNull
  public final RelativeLayout llEmptySearch;

  @NonNull
  public final RecyclerView rlBranches;

  @NonNull
  public final TextViewMx tvNoSearch;

  private ContentScrollingBranchesRecyclerviewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imIcon, @NonNull RelativeLayout llEmptySearch,
      @NonNull RecyclerView rlBranches, @NonNull TextViewMx tvNoSearch) {
    this.rootView = rootView;
    this.imIcon = imIcon;
    this.llEmptySearch = llEmptySearch;
    this.rlBranches = rlBranches;
    this.tvNoSearch = tvNoSearch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentScrollingBranchesRecyclerviewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Calls the three-argument form with no parent, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentScrollingBranchesRecyclerviewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. The root is added with addView only when
    // requested, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.content_scrolling_branches_recyclerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentScrollingBranchesRecyclerviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // For example, if im_icon exists but ll_empty_search does not, the break leaves id set to
    // R.id.ll_empty_search, and rl_branches and tv_no_search are skipped.
    missingId: {
      id = R.id.im_icon;
      ImageView imIcon = ViewBindings.findChildViewById(rootView, id);
      if (imIcon == null) {
        break missingId;
      }

      id = R.id.ll_empty_search;
      RelativeLayout llEmptySearch = ViewBindings.findChildViewById(rootView, id);
      if (llEmptySearch == null) {
        break missingId;
      }

      id = R.id.rl_branches;
      RecyclerView rlBranches = ViewBindings.findChildViewById(rootView, id);
      if (rlBranches == null) {
        break missingId;
      }

      id = R.id.tv_no_search;
      TextViewMx tvNoSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvNoSearch == null) {
        break missingId;
      }

      // Execution reaches here only after all four lookups return non-null, so every public field
      // of the new binding is set. The root must be a RelativeLayout for the cast to succeed.
      return new ContentScrollingBranchesRecyclerviewBinding((RelativeLayout) rootView, imIcon,
          llEmptySearch, rlBranches, tvNoSearch);
    }
    // getResourceName maps the numeric id back to its name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
