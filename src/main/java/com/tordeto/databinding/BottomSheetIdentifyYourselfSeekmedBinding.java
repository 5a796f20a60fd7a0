/*
 * Gives typed access to the seven child views of the bottom_sheet_identify_yourself_seekmed
 * layout, whose root is a LinearLayout. Both inflate overloads inflate that layout and route the
 * root through bind, and bind can also wrap a view inflated elsewhere. bind collects the children
 * in a fixed order and builds the binding only once all of them are found. At the first missing ID
 * it throws a NullPointerException naming that ID's resource.
 */
package com.tordeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordeto.R;
import com.tordeto.ui.customView.TextViewMx;

/**
 * The only way to get an instance is through bind, so each field is set exactly once from a
 * successful lookup.
 */
public final class BottomSheetIdentifyYourselfSeekmedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final TextViewMx etLocality;

  @NonNull
  public final ImageButton ibBack;

  /**
   * A LinearLayout inside the layout, separate from rootView; it is reached through its own ID,
   * not through getRoot.
   */
  @NonNull
  public final LinearLayout linearIdentfy;

  @NonNull
  public final RecyclerView rvUserList;

  @NonNull
  public final TextViewMx tvBlueText;

  @NonNull
  public final TextViewMx tvGreyText;

  private BottomSheetIdentifyYourselfSeekmedBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnContinue, @NonNull TextViewMx etLocality, @NonNull ImageButton ibBack,
      @NonNull LinearLayout linearIdentfy, @NonNull RecyclerView rvUserList,
      @NonNull TextViewMx tvBlueText, @NonNull TextViewMx tvGreyText) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.etLocality = etLocality;
    this.ibBack = ibBack;
    this.linearIdentfy = linearIdentfy;
    this.rvUserList = rvUserList;
    this.tvBlueText = tvBlueText;
    this.tvGreyText = tvGreyText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetIdentifyYourselfSeekmedBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root receives no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetIdentifyYourselfSeekmedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to derive layout params, and attaching happens in the next
    // step. Calling with attachToParent true and a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.bottom_sheet_identify_yourself_seekmed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetIdentifyYourselfSeekmedBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below with the ID of the first missing view.
    int id;
    missingId: {
      // Each assignment to id comes before its lookup, so a break leaves id pointing at the view
      // that was not found. With seven lookups, the first absent ID in this order is the one
      // reported.
      id = R.id.btn_continue;
      // Only descendants of rootView are searched, and a view of another class under this ID fails
      // the implicit cast with ClassCastException.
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

      // linear_identfy is looked up under its exact spelling, which must match the ID declared in
      // the layout.
      id = R.id.linear_identfy;
      LinearLayout linearIdentfy = ViewBindings.findChildViewById(rootView, id);
      if (linearIdentfy == null) {
        break missingId;
      }

      id = R.id.rv_user_list;
      RecyclerView rvUserList = ViewBindings.findChildViewById(rootView, id);
      if (rvUserList == null) {
        break missingId;
      }

      id = R.id.tvBlueText;
      TextViewMx tvBlueText = ViewBindings.findChildViewById(rootView, id);
      if (tvBlueText == null) {
        break missingId;
      }

      id = R.id.tvGreyText;
      TextViewMx tvGreyText = ViewBindings.findChildViewById(rootView, id);
      if (tvGreyText == null) {
        break missingId;
      }

      // rootView must be a LinearLayout for this cast to succeed; the constructor's rootView
      // parameter has that type.
      return new BottomSheetIdentifyYourselfSeekmedBinding((LinearLayout) rootView, btnContinue,
          etLocality, ibBack, linearIdentfy, rvUserList, tvBlueText, tvGreyText);
    }
    // The message carries the resolved resource name of the last ID tried, which is the one whose
    // lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
