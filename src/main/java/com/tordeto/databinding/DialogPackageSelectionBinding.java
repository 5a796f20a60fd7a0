/*
 * Gives typed, ready-found references to the views of the package selection dialog layout, so
 * callers skip repeated id lookups. A caller either calls inflate, which builds the layout and
 * passes its root to bind, or calls bind with a view tree it already has. The constructor is
 * private, so bind is the one place an instance is made, and it makes one only after every
 * required child has been found. The root doubles as llPackageDetail, and getRoot returns it typed
 * as ConstraintLayout.
 */
package com.tordeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordeto.R;

public final class DialogPackageSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final TextView btnSkip;

  @NonNull
  public final ConstraintLayout llPackageDetail;

  @NonNull
  public final RecyclerView rvBulletPoints;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final TextView tvPackageDetail;

  @NonNull
  public final TextView tvPackageHeading;

  private DialogPackageSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnOk, @NonNull TextView btnSkip,
      @NonNull ConstraintLayout llPackageDetail, @NonNull RecyclerView rvBulletPoints,
      @NonNull ScrollView scroll, @NonNull TextView tvPackageDetail,
      @NonNull TextView tvPackageHeading) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.btnSkip = btnSkip;
    this.llPackageDetail = llPackageDetail;
    this.rvBulletPoints = rvBulletPoints;
    this.scroll = scroll;
    this.tvPackageDetail = tvPackageDetail;
    this.tvPackageHeading = tvPackageHeading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPackageSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPackageSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, because with true LayoutInflater returns the parent
    // instead of the new root, and bind needs the root. Giving the parent still lets the root take
    // layout params from it. A true attachToParent needs a non-null parent, as addView is called
    // on it.
    View root = inflater.inflate(R.layout.dialog_package_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPackageSelectionBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.btn_ok;
      TextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.btn_skip;
      TextView btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      // The root view is itself this layout, so it is taken with no lookup and no id check. The
      // cast throws ClassCastException if the root is another type.
      ConstraintLayout llPackageDetail = (ConstraintLayout) rootView;

      id = R.id.rv_bulletPoints;
      RecyclerView rvBulletPoints = ViewBindings.findChildViewById(rootView, id);
      if (rvBulletPoints == null) {
        break missingId;
      }

      id = R.id.scroll;
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.tvPackageDetail;
      TextView tvPackageDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageDetail == null) {
        break missingId;
      }

      id = R.id.tvPackageHeading;
      TextView tvPackageHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageHeading == null) {
        break missingId;
      }

      return new DialogPackageSelectionBinding((ConstraintLayout) rootView, btnOk, btnSkip,
          llPackageDetail, rvBulletPoints, scroll, tvPackageDetail, tvPackageHeading);
    }
    // For example, if btn_ok is found but btn_skip is absent, id is left at R.id.btn_skip, and
    // getResourceName turns it into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
