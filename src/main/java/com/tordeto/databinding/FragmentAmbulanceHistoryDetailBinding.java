/*
 * Binds the fragment_ambulance_history_detail layout, whose ConstraintLayout root must contain a
 * single RecyclerView. The inflate overloads inflate the layout and pass the root to bind. bind
 * looks up the list, wraps it with the root, and throws if the list is absent.
 */
package com.tordeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordeto.R;

public final class FragmentAmbulanceHistoryDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvContact;

  private FragmentAmbulanceHistoryDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvContact) {
    this.rootView = rootView;
    this.rvContact = rvContact;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAmbulanceHistoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAmbulanceHistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater, so parent only supplies layout params;
    // attaching is done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_ambulance_history_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAmbulanceHistoryDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rvContact;
      // The generic lookup is assigned to a RecyclerView, so a view of another type under this id
      // raises ClassCastException instead of taking the missing-view path.
      RecyclerView rvContact = ViewBindings.findChildViewById(rootView, id);
      if (rvContact == null) {
        break missingId;
      }

      return new FragmentAmbulanceHistoryDetailBinding((ConstraintLayout) rootView, rvContact);
    }
    // Only one lookup exists, so id can only be R.id.rvContact when this line runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
