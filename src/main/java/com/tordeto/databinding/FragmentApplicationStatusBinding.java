/*
 * Binds the fragment_application_status layout, and a nested toolbar layout, into one holder. bind
 * looks up, in order, a card, a list, the toolbar view, three TextViews and a TextViewMx. It
 * reuses the LinearLayout root as llContainer and passes the toolbar subtree to
 * ToolbarTitleAtLeftWhiteBinding.bind, so the toolbar arrives as a ready binding. Lookups stop at
 * the first missing view and throw, naming it; otherwise the holder's final fields keep every
 * view.
 */
package com.tordeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordeto.R;
import com.tordeto.ui.customView.TextViewMx;

public final class FragmentApplicationStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvRemark;

  /**
   * Refers to the same object as rootView, so getRoot() and llContainer are interchangeable; no id
   * lookup backs it.
   */
  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final RecyclerView rvApplication;

  /**
   * A nested binding rather than a view; its own fields reach the views inside the toolbar layout.
   */
  @NonNull
  public final ToolbarTitleAtLeftWhiteBinding toolbar;

  @NonNull
  public final TextView tvApplication;

  @NonNull
  public final TextView tvApplicationNo;

  @NonNull
  public final TextView tvApplicationProcessing;

  @NonNull
  public final TextViewMx tvRemark;

  private FragmentApplicationStatusBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cvRemark, @NonNull LinearLayout llContainer,
      @NonNull RecyclerView rvApplication, @NonNull ToolbarTitleAtLeftWhiteBinding toolbar,
      @NonNull TextView tvApplication, @NonNull TextView tvApplicationNo,
      @NonNull TextView tvApplicationProcessing, @NonNull TextViewMx tvRemark) {
    this.rootView = rootView;
    this.cvRemark = cvRemark;
    this.llContainer = llContainer;
    this.rvApplication = rvApplication;
    this.toolbar = toolbar;
    this.tvApplication = tvApplication;
    this.tvApplicationNo = tvApplicationNo;
    this.tvApplicationProcessing = tvApplicationProcessing;
    this.tvRemark = tvRemark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentApplicationStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentApplicationStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView does, so attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_application_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentApplicationStatusBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cv_remark;
      CardView cvRemark = ViewBindings.findChildViewById(rootView, id);
      if (cvRemark == null) {
        break missingId;
      }

      // The root layout doubles as the container.
      LinearLayout llContainer = (LinearLayout) rootView;

      id = R.id.rv_application;
      RecyclerView rvApplication = ViewBindings.findChildViewById(rootView, id);
      if (rvApplication == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View so that the nested binding receives it untyped; a null here
      // breaks out like any other missing view.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so any exception it throws propagates
      // from here before tv_application and later ids are checked.
      ToolbarTitleAtLeftWhiteBinding binding_toolbar = ToolbarTitleAtLeftWhiteBinding.bind(toolbar);

      id = R.id.tv_application;
      TextView tvApplication = ViewBindings.findChildViewById(rootView, id);
      if (tvApplication == null) {
        break missingId;
      }

      id = R.id.tv_applicationNo;
      TextView tvApplicationNo = ViewBindings.findChildViewById(rootView, id);
      if (tvApplicationNo == null) {
        break missingId;
      }

      id = R.id.tv_application_processing;
      TextView tvApplicationProcessing = ViewBindings.findChildViewById(rootView, id);
      if (tvApplicationProcessing == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      // Declared as TextViewMx, so a plain TextView under tv_remark fails the typed assignment
      // with ClassCastException.
      TextViewMx tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      // rootView and llContainer passed here are the same root object, and binding_toolbar fills
      // the toolbar field.
      return new FragmentApplicationStatusBinding((LinearLayout) rootView, cvRemark, llContainer,
          rvApplication, binding_toolbar, tvApplication, tvApplicationNo, tvApplicationProcessing,
          tvRemark);
    }
    // Example: if cv_remark exists but rv_application does not, id equals R.id.rv_application; the
    // toolbar and text views are then never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
