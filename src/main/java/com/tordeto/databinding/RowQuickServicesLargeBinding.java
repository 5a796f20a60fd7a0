/*
 * Binds the row_quick_services_large layout: inflate builds the tree and passes it to bind, which
 * fetches the required children by id and throws NullPointerException naming the first one absent.
 * cvHealthWellness is the root view itself, so it and getRoot refer to one CardView.
 */
package com.tordeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordeto.R;
import com.tordeto.ui.customView.TextViewMx;

public final class RowQuickServicesLargeBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final CardView cvHealthWellness;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final ImageView imgCustomerService;

  @NonNull
  public final TextViewMx txt24;

  @NonNull
  public final TextViewMx txtCustomerService;

  private RowQuickServicesLargeBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout clMain, @NonNull CardView cvHealthWellness,
      @NonNull ImageView imgArrow, @NonNull ImageView imgCustomerService, @NonNull TextViewMx txt24,
      @NonNull TextViewMx txtCustomerService) {
    this.rootView = rootView;
    this.clMain = clMain;
    this.cvHealthWellness = cvHealthWellness;
    this.imgArrow = imgArrow;
    this.imgCustomerService = imgCustomerService;
    this.txt24 = txt24;
    this.txtCustomerService = txtCustomerService;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowQuickServicesLargeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the row gets no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowQuickServicesLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the parent only lends layout params, and the addView below runs
    // only for attachToParent true, where a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.row_quick_services_large, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowQuickServicesLargeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      // clMain is checked first, so a missing clMain is reported before any other id, whatever
      // else is absent.
      id = R.id.cl_main;
      ConstraintLayout clMain = ViewBindings.findChildViewById(rootView, id);
      if (clMain == null) {
        break missingId;
      }

      // The root cast comes after the clMain lookup, so a tree lacking clMain reports that id even
      // if its root is not a CardView; otherwise a non-CardView root throws ClassCastException
      // here.
      CardView cvHealthWellness = (CardView) rootView;

      id = R.id.imgArrow;
      ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.imgCustomerService;
      ImageView imgCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (imgCustomerService == null) {
        break missingId;
      }

      id = R.id.txt24;
      // txt24 and txtCustomerService are cast to TextViewMx on assignment, so a view with the
      // right id but another class throws ClassCastException rather than the missing-view error.
      TextViewMx txt24 = ViewBindings.findChildViewById(rootView, id);
      if (txt24 == null) {
        break missingId;
      }

      id = R.id.txtCustomerService;
      TextViewMx txtCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (txtCustomerService == null) {
        break missingId;
      }

      return new RowQuickServicesLargeBinding((CardView) rootView, clMain, cvHealthWellness,
          imgArrow, imgCustomerService, txt24, txtCustomerService);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
