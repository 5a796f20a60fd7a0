/*
 * Binds the fragment_ambulance_map layout, whose ConstraintLayout root must contain six views:
 * three TextViews, a LinearLayout, a RelativeLayout and a plain View. Both inflate overloads end
 * in bind. bind resolves the six views in field order and throws, naming the first one absent.
 * Otherwise it returns a holder whose fields stay fixed for its lifetime.
 */
package com.tordeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordeto.R;

public final class FragmentAmbulanceMapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnContinue;

  @NonNull
  public final TextView etAddress;

  @NonNull
  public final TextView etAddressType;

  @NonNull
  public final LinearLayout llBottom;

  /**
   * bind assigns the view under tv_currentLocation to this RelativeLayout field, so that view must
   * be a RelativeLayout rather than a TextView.
   */
  @NonNull
  public final RelativeLayout tvCurrentLocation;

  /**
   * Typed as plain View, so any widget under the id view is accepted; callers must cast to reach
   * widget-specific methods.
   */
  @NonNull
  public final View view;

  private FragmentAmbulanceMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnContinue, @NonNull TextView etAddress, @NonNull TextView etAddressType,
      @NonNull LinearLayout llBottom, @NonNull RelativeLayout tvCurrentLocation,
      @NonNull View view) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.etAddress = etAddress;
    this.etAddressType = etAddressType;
    this.llBottom = llBottom;
    this.tvCurrentLocation = tvCurrentLocation;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAmbulanceMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the root is returned unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAmbulanceMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params. The inflater is told not to attach, so addView
    // below is the single attach point, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_ambulance_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAmbulanceMapBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_continue;
      TextView btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.etAddress;
      TextView etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.etAddressType;
      TextView etAddressType = ViewBindings.findChildViewById(rootView, id);
      if (etAddressType == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.tv_currentLocation;
      // The RelativeLayout target means a TextView under tv_currentLocation throws
      // ClassCastException here.
      RelativeLayout tvCurrentLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentLocation == null) {
        break missingId;
      }

      // Because the target type is View, this lookup can fail only when the view is absent, never
      // by ClassCastException.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached with all six views found; the rootView cast requires a ConstraintLayout root.
      return new FragmentAmbulanceMapBinding((ConstraintLayout) rootView, btnContinue, etAddress,
          etAddressType, llBottom, tvCurrentLocation, view);
    }
    // id still holds the last identifier tried, which is the one not found. For example, it holds
    // R.id.llBottom when the three TextViews exist but llBottom does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
