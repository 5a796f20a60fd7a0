/*
 * Holds typed references to the views of the fragment_ambulance_dashboard layout: a RelativeLayout
 * root, two RecyclerViews and one TextView. Both inflate overloads inflate the layout and pass its
 * root to bind. bind can also be called directly on a view that is already inflated. It looks up
 * each child in a fixed order and either returns a holder with final fields or throws, naming the
 * first view it did not find.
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

public final class FragmentAmbulanceDashboardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvBanner;

  @NonNull
  public final RecyclerView rvService;

  @NonNull
  public final TextView tvTitle;

  private FragmentAmbulanceDashboardBinding(@NonNull RelativeLayout rootView,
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
  public static FragmentAmbulanceDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root gets no layout params from a container
    // and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAmbulanceDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so bind always receives the layout's own root;
    // attaching happens only through addView below, which throws NullPointerException if
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.fragment_ambulance_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAmbulanceDashboardBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block and set before each lookup, so after a break it
    // still holds the identifier that was not found.
    int id;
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

      // Reached only when all three lookups succeeded; the cast throws ClassCastException if the
      // view passed in is not a RelativeLayout.
      return new FragmentAmbulanceDashboardBinding((RelativeLayout) rootView, rvBanner, rvService,
          tvTitle);
    }
    // Example: if rv_Banner is found but rv_service is not, id equals R.id.rv_service here and the
    // message carries that resource's full name; tvTitle is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
