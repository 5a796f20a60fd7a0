/*
 * Binds the three required views of the fragment_physiotherapy_dashboard layout in the same way:
 * inflate builds the root and passes it to bind, which looks up each view by id, throws a
 * NullPointerException naming the first missing id, and otherwise stores the views in final fields
 * behind getRoot.
 */
package com.tordeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordeto.R;
import com.tordeto.R;

/**
 * Holds only references set once in the constructor; it never changes after bind returns it.
 */
public final class FragmentPhysiotherapyDashboardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvBanner;

  @NonNull
  public final RecyclerView rvService;

  @NonNull
  public final TextView tvTitle;

  private FragmentPhysiotherapyDashboardBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvBanner, @NonNull RecyclerView rvService, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rvBanner = rvBanner;
    this.rvService = rvService;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhysiotherapyDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhysiotherapyDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done separately so root stays the
    // layout's own root.
    View root = inflater.inflate(R.layout.fragment_physiotherapy_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhysiotherapyDashboardBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A break jumps past the return to the throw below, leaving id set to the view that could not
    // be found.
    missingId: {
      id = R.id.rv_Banner;
      RecyclerView rvBanner = ViewBindings.findChildViewById(rootView, id);
      if (rvBanner == null) {
        break missingId;
      }

      id = R.id.rv_service;
      RecyclerView rvService = ViewBindings.findChildViewById(rootView, id);
      if (rvService == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout, or this cast throws even though all three
      // children were found.
      return new FragmentPhysiotherapyDashboardBinding((RelativeLayout) rootView, rvBanner,
          rvService, tvTitle);
    }
    // If tvTitle is absent, for example, id equals R.id.tvTitle and the message names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
