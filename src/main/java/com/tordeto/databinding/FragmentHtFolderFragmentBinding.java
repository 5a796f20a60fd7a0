/*
 * Binds the views of the fragment_ht_folder_fragment layout under a RelativeLayout root, including
 * a LottieAnimationView, two RecyclerViews, a ProgressBar and a TextViewMx from the app's
 * customView package. Callers inflate through either inflate overload, both of which end in bind,
 * or call bind on a view they already hold. bind resolves the ten required ids one after another
 * and throws on the first that is absent, so a returned binding never has a null field.
 */
package com.tordeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.tordeto.R;
import com.tordeto.ui.customView.TextViewMx;

public final class FragmentHtFolderFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnAddRecord;

  /**
   * Declared as LottieAnimationView, so the view under iv_welcome must be of that class for bind
   * to succeed.
   */
  @NonNull
  public final LottieAnimationView ivWelcome;

  @NonNull
  public final LinearLayout llAllDocuments;

  @NonNull
  public final LinearLayout llContainerRecentlyViewd;

  @NonNull
  public final LinearLayout llEmptyData;

  @NonNull
  public final ProgressBar progressPagination;

  @NonNull
  public final RecyclerView rclFolder;

  @NonNull
  public final RecyclerView rclRecentlyView;

  @NonNull
  public final TextViewMx recentUpload;

  /**
   * Typed as plain View, so any kind of view under the id view satisfies the lookup.
   */
  @NonNull
  public final View view;

  /**
   * Private, so instances are created only by bind after every argument was checked against null.
   */
  private FragmentHtFolderFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnAddRecord, @NonNull LottieAnimationView ivWelcome,
      @NonNull LinearLayout llAllDocuments, @NonNull LinearLayout llContainerRecentlyViewd,
      @NonNull LinearLayout llEmptyData, @NonNull ProgressBar progressPagination,
      @NonNull RecyclerView rclFolder, @NonNull RecyclerView rclRecentlyView,
      @NonNull TextViewMx recentUpload, @NonNull View view) {
    this.rootView = rootView;
    this.btnAddRecord = btnAddRecord;
    this.ivWelcome = ivWelcome;
    this.llAllDocuments = llAllDocuments;
    this.llContainerRecentlyViewd = llContainerRecentlyViewd;
    this.llEmptyData = llEmptyData;
    this.progressPagination = progressPagination;
    this.rclFolder = rclFolder;
    this.rclRecentlyView = rclRecentlyView;
    this.recentUpload = recentUpload;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a parent.
   */
  @NonNull
  public static FragmentHtFolderFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHtFolderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_ht_folder_fragment, parent, false);
    // Needs a non-null parent whenever attachToParent is true; with a null parent addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHtFolderFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks to the error path with id holding that view's id,
    // so the report names the first missing view in this sequence.
    missingId: {
      id = R.id.btn_add_record;
      Button btnAddRecord = ViewBindings.findChildViewById(rootView, id);
      if (btnAddRecord == null) {
        break missingId;
      }

      id = R.id.iv_welcome;
      LottieAnimationView ivWelcome = ViewBindings.findChildViewById(rootView, id);
      if (ivWelcome == null) {
        break missingId;
      }

      id = R.id.llAllDocuments;
      LinearLayout llAllDocuments = ViewBindings.findChildViewById(rootView, id);
      if (llAllDocuments == null) {
        break missingId;
      }

      id = R.id.ll_container_recently_viewd;
      LinearLayout llContainerRecentlyViewd = ViewBindings.findChildViewById(rootView, id);
      if (llContainerRecentlyViewd == null) {
        break missingId;
      }

      id = R.id.ll_empty_data;
      LinearLayout llEmptyData = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyData == null) {
        break missingId;
      }

      id = R.id.progressPagination;
      ProgressBar progressPagination = ViewBindings.findChildViewById(rootView, id);
      if (progressPagination == null) {
        break missingId;
      }

      id = R.id.rcl_folder;
      RecyclerView rclFolder = ViewBindings.findChildViewById(rootView, id);
      if (rclFolder == null) {
        break missingId;
      }

      id = R.id.rcl_recently_view;
      RecyclerView rclRecentlyView = ViewBindings.findChildViewById(rootView, id);
      if (rclRecentlyView == null) {
        break missingId;
      }

      id = R.id.recent_upload;
      TextViewMx recentUpload = ViewBindings.findChildViewById(rootView, id);
      if (recentUpload == null) {
        break missingId;
      }

      // This last check uses the generic View type, so it fails only when no view carries the id
      // at all.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new FragmentHtFolderFragmentBinding((RelativeLayout) rootView, btnAddRecord, ivWelcome,
          llAllDocuments, llContainerRecentlyViewd, llEmptyData, progressPagination, rclFolder,
          rclRecentlyView, recentUpload, view);
    }
    // getResourceName maps the id back to its name, for example rcl_folder, so the message points
    // at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
