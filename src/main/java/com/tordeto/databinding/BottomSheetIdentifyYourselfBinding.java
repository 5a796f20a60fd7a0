/*
 * Gives typed access to the six child views of the bottom_sheet_identify_yourself layout, whose
 * root is a LinearLayout. Both inflate overloads inflate the layout and then hand the root to
 * bind, which can also be called directly on a view that is already inflated. bind looks each
 * child up by ID in a fixed order and passes them all to the private constructor, so every binding
 * it returns has every field filled. If any child is missing, bind throws instead of returning a
 * partial binding.
 */
package com.tordeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordeto.R;
import com.tordeto.ui.customView.TextViewMx;

/**
 * Instances come only from bind, so the root and the six public fields are assigned once and never
 * change.
 */
public final class BottomSheetIdentifyYourselfBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final TextViewMx etLocality;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final RecyclerView rvUserList;

  @NonNull
  public final TextViewMx tvDesc;

  private BottomSheetIdentifyYourselfBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnContinue, @NonNull TextViewMx etLocality, @NonNull ImageButton ibBack,
      @NonNull RelativeLayout rlToolbar, @NonNull RecyclerView rvUserList,
      @NonNull TextViewMx tvDesc) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.etLocality = etLocality;
    this.ibBack = ibBack;
    this.rlToolbar = rlToolbar;
    this.rvUserList = rvUserList;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetIdentifyYourselfBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetIdentifyYourselfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // deferred to the step below, so a true attachToParent needs a non-null parent, or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.bottom_sheet_identify_yourself, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetIdentifyYourselfBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below with the ID of the first missing view.
    int id;
    missingId: {
      // id is reassigned before each lookup so that after a break it still holds the ID that
      // failed. Because the lookups run in this order, a layout missing both btn_continue and
      // tv_desc is reported as missing btn_continue.
      id = R.id.btn_continue;
      // findChildViewById searches below rootView, not rootView itself. The assignment fixes the
      // expected class, so a view of a different class under this ID throws ClassCastException
      // here.
      Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.et_locality;
      TextViewMx etLocality = ViewBindings.findChildViewById(rootView, id);
      if (etLocality == null) {
        break missingId;
      }

      id = R.id.ib_back;
      ImageButton ibBack = ViewBindings.findChildViewById(rootView, id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.rlToolbar;
      RelativeLayout rlToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolbar == null) {
        break missingId;
      }

      id = R.id.rv_user_list;
      RecyclerView rvUserList = ViewBindings.findChildViewById(rootView, id);
      if (rvUserList == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextViewMx tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root class throws
      // ClassCastException.
      return new BottomSheetIdentifyYourselfBinding((LinearLayout) rootView, btnContinue,
          etLocality, ibBack, rlToolbar, rvUserList, tvDesc);
    }
    // getResourceName turns the numeric ID into its package:type/name form so that the message
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
