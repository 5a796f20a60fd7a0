/*
 * Binds the fragment_doc_consult layout: a RelativeLayout root holding a loading container and one
 * RecyclerView. inflate builds the tree and passes its root to bind. bind finds both required ids
 * in order, throws on the first one that is absent, and otherwise builds the binding through the
 * private constructor.
 */
package com.tordeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordeto.R;

public final class FragmentDocConsultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout loadingSpinner;

  @NonNull
  public final RecyclerView rvDocConsult;

  private FragmentDocConsultBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout loadingSpinner, @NonNull RecyclerView rvDocConsult) {
    this.rootView = rootView;
    this.loadingSpinner = loadingSpinner;
    this.rvDocConsult = rvDocConsult;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDocConsultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDocConsultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the inflated root rather than the parent. The
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_doc_consult, parent, false);
    // A null parent with attachToParent set would fail at addView, so callers must pass one.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDocConsultBinding bind(@NonNull View rootView) {
    // The first missing required view breaks out with its id for the error below.
    int id;
    // If loading_spinner is missing, id stays at that value and rv_doc_consult is never searched,
    // so the message names loading_spinner.
    missingId: {
      id = R.id.loading_spinner;
      LinearLayout loadingSpinner = ViewBindings.findChildViewById(rootView, id);
      if (loadingSpinner == null) {
        break missingId;
      }

      id = R.id.rv_doc_consult;
      RecyclerView rvDocConsult = ViewBindings.findChildViewById(rootView, id);
      if (rvDocConsult == null) {
        break missingId;
      }

      // Both views are known to be non-null here; the cast throws ClassCastException if the root
      // is not a RelativeLayout.
      return new FragmentDocConsultBinding((RelativeLayout) rootView, loadingSpinner, rvDocConsult);
    }
    // Converts the id into its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
