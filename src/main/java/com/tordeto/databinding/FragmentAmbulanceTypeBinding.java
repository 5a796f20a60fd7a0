/*
 * Binds the fragment_ambulance_type layout: a LinearLayout root holding a TextView for continue, a
 * ConstraintLayout and two RecyclerViews. The inflate overloads inflate the layout and then call
 * bind. bind checks the four views in field order and throws, naming the first missing one.
 * Otherwise it returns a holder whose final fields keep the views for as long as it lives.
 */
package com.tordeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordeto.R;

public final class FragmentAmbulanceTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnContinue;

  /**
   * A ConstraintLayout nested under the LinearLayout root; it is a separate view from the root,
   * found by its own id.
   */
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final RecyclerView rvAdditionalSource;

  @NonNull
  public final RecyclerView rvType;

  private FragmentAmbulanceTypeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnContinue, @NonNull ConstraintLayout clMain,
      @NonNull RecyclerView rvAdditionalSource, @NonNull RecyclerView rvType) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.clMain = clMain;
    this.rvAdditionalSource = rvAdditionalSource;
    this.rvType = rvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAmbulanceTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the inflated root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAmbulanceTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_ambulance_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAmbulanceTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_continue;
      TextView btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.clMain;
      ConstraintLayout clMain = ViewBindings.findChildViewById(rootView, id);
      if (clMain == null) {
        break missingId;
      }

      // Both lists are RecyclerViews, so their order in the constructor call must match the
      // parameter order; a swap would compile and bind each list to the other's field.
      id = R.id.rvAdditionalSource;
      RecyclerView rvAdditionalSource = ViewBindings.findChildViewById(rootView, id);
      if (rvAdditionalSource == null) {
        break missingId;
      }

      id = R.id.rvType;
      RecyclerView rvType = ViewBindings.findChildViewById(rootView, id);
      if (rvType == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; any other root type throws ClassCastException before a
      // holder exists.
      return new FragmentAmbulanceTypeBinding((LinearLayout) rootView, btnContinue, clMain,
          rvAdditionalSource, rvType);
    }
    // Example: with btn_continue and clMain present and rvAdditionalSource absent, id equals
    // R.id.rvAdditionalSource and rvType is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
