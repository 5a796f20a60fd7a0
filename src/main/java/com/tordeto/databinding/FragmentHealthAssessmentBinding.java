/*
 * Binds the fragment_health_assessment layout, whose LinearLayout root must contain one
 * RecyclerView with id rv_assessment. inflate builds the tree, attaches it to parent only when
 * asked, and passes it to bind to produce the binding.
 */
package com.tordeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordeto.R;

public final class FragmentHealthAssessmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvAssessment;

  private FragmentHealthAssessmentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvAssessment) {
    this.rootView = rootView;
    this.rvAssessment = rvAssessment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHealthAssessmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHealthAssessmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent; passing parent here with false only lets the
    // inflater create matching LayoutParams for the root.
    View root = inflater.inflate(R.layout.fragment_health_assessment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHealthAssessmentBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the exception.
    int id;
    // With a single lookup, the break below leaves id as rv_assessment, so that is the only name
    // the error can report.
    missingId: {
      id = R.id.rv_assessment;
      RecyclerView rvAssessment = ViewBindings.findChildViewById(rootView, id);
      if (rvAssessment == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout, even though the
      // RecyclerView was found.
      return new FragmentHealthAssessmentBinding((LinearLayout) rootView, rvAssessment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
