/*
 * Binds the diagnostics fragment layout, whose RelativeLayout root holds a loading container and
 * two RecyclerViews. inflate builds the view tree and hands its root to bind. bind can also wrap a
 * tree that was inflated elsewhere. It resolves the three required ids in order and throws on the
 * first one that is missing.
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

public final class FragmentDiagnosticsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This layout declares loading_spinner as a LinearLayout, not the ProgressBar used under the
   * same id in the diagnostic-test binding, so the field type follows this layout alone.
   */
  @NonNull
  public final LinearLayout loadingSpinner;

  @NonNull
  public final RecyclerView rvDiagnosticImage;

  @NonNull
  public final RecyclerView rvDiagnosticsViews;

  private FragmentDiagnosticsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout loadingSpinner, @NonNull RecyclerView rvDiagnosticImage,
      @NonNull RecyclerView rvDiagnosticsViews) {
    this.rootView = rootView;
    this.loadingSpinner = loadingSpinner;
    this.rvDiagnosticImage = rvDiagnosticImage;
    this.rvDiagnosticsViews = rvDiagnosticsViews;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiagnosticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiagnosticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false because the inflater would otherwise return the parent instead of the
    // inflated root that bind requires. The parent only shapes the root's layout params.
    View root = inflater.inflate(R.layout.fragment_diagnostics, parent, false);
    // When attachToParent is true, parent must be non-null for this addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiagnosticsBinding bind(@NonNull View rootView) {
    // The first missing required view breaks out with its id for the error below.
    int id;
    // For example, if loading_spinner is found but rvDiagnosticImage is not, id still holds
    // rvDiagnosticImage at the break and rv_diagnostics_views is never looked up.
    missingId: {
      id = R.id.loading_spinner;
      LinearLayout loadingSpinner = ViewBindings.findChildViewById(rootView, id);
      if (loadingSpinner == null) {
        break missingId;
      }

      id = R.id.rvDiagnosticImage;
      RecyclerView rvDiagnosticImage = ViewBindings.findChildViewById(rootView, id);
      if (rvDiagnosticImage == null) {
        break missingId;
      }

      id = R.id.rv_diagnostics_views;
      RecyclerView rvDiagnosticsViews = ViewBindings.findChildViewById(rootView, id);
      if (rvDiagnosticsViews == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed in is not a RelativeLayout.
      return new FragmentDiagnosticsBinding((RelativeLayout) rootView, loadingSpinner,
          rvDiagnosticImage, rvDiagnosticsViews);
    }
    // Maps the numeric id to its full resource name so the error names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
