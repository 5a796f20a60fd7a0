/*
 * Binds the fragment_pharmacy layout, giving typed access to a RecyclerView, a plain TextView and
 * two TextViewMx labels beneath a LinearLayout root. Inflation goes through inflate to bind. bind
 * returns a holder only after finding all four children and otherwise throws a
 * NullPointerException that names the first missing id.
 */
package com.tordeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordeto.R;
import com.tordeto.R;
import com.tordeto.ui.customView.TextViewMx;

public final class FragmentPharmacyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvPharmacy;

  @NonNull
  public final TextView tvHead1;

  @NonNull
  public final TextViewMx tvOrderNow;

  @NonNull
  public final TextViewMx tvTitle;

  /**
   * Reached only from bind, after all four lookups have succeeded, so no field is null.
   */
  private FragmentPharmacyBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvPharmacy, @NonNull TextView tvHead1,
      @NonNull TextViewMx tvOrderNow, @NonNull TextViewMx tvTitle) {
    this.rootView = rootView;
    this.rvPharmacy = rvPharmacy;
    this.tvHead1 = tvHead1;
    this.tvOrderNow = tvOrderNow;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPharmacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPharmacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the inflater give the root matching layout parameters without attaching it;
    // addView then attaches only on request, and a null parent with attachToParent true throws
    // there.
    View root = inflater.inflate(R.layout.fragment_pharmacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPharmacyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Breaking out skips the return, so control reaches the error path only when a lookup returned
    // null.
    missingId: {
      id = R.id.rv_pharmacy;
      RecyclerView rvPharmacy = ViewBindings.findChildViewById(rootView, id);
      if (rvPharmacy == null) {
        break missingId;
      }

      id = R.id.tv_head1;
      TextView tvHead1 = ViewBindings.findChildViewById(rootView, id);
      if (tvHead1 == null) {
        break missingId;
      }

      id = R.id.tv_order_now;
      TextViewMx tvOrderNow = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNow == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextViewMx tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentPharmacyBinding((LinearLayout) rootView, rvPharmacy, tvHead1, tvOrderNow,
          tvTitle);
    }
    // With tv_order_now missing, id holds R.id.tv_order_now here, and the message ends in that
    // entry's full resource name; tv_title is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
