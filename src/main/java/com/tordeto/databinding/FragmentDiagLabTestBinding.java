/*
 * Gives typed access to the views of the fragment_diag_lab_test layout. The inflate overloads
 * build the view tree from that layout and can add it to a parent; both then hand the root to
 * bind. bind looks up each required child by id and stops at the first one it cannot find,
 * throwing a NullPointerException that names it. The included bottom sheet is wrapped in its own
 * BottomSheetBinding. All fields are final and set once by the private constructor, so an instance
 * can only come from inflate or bind.
 */
package com.tordeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordeto.R;
import com.tordeto.ui.customView.TextViewMx;

public final class FragmentDiagLabTestBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested binding rather than a View: bind finds the included child and passes it to
   * BottomSheetBinding.bind, so that class checks the views inside it.
   */
  @NonNull
  public final BottomSheetBinding bottomSheet;

  @NonNull
  public final CardView cardViewSearch;

  @NonNull
  public final EditText etLabSearch;

  @NonNull
  public final LinearLayout llAhc;

  @NonNull
  public final ProgressBar loadingSpinner;

  @NonNull
  public final TextView pathologyTestText;

  /**
   * The root view itself, not a child found by id; it is the same object that getRoot returns.
   */
  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final LinearLayout rlSearch;

  @NonNull
  public final RecyclerView rvLabTest;

  @NonNull
  public final TextViewMx tested;

  @NonNull
  public final TextViewMx tvNoResultFound;

  @NonNull
  public final TextViewMx tvPackage;

  /**
   * Only bind calls this. It stores each argument unchanged, so every field is non-null once bind
   * has returned.
   */
  private FragmentDiagLabTestBinding(@NonNull RelativeLayout rootView,
      @NonNull BottomSheetBinding bottomSheet, @NonNull CardView cardViewSearch,
      @NonNull EditText etLabSearch, @NonNull LinearLayout llAhc,
      @NonNull ProgressBar loadingSpinner, @NonNull TextView pathologyTestText,
      @NonNull RelativeLayout rlMain, @NonNull LinearLayout rlSearch,
      @NonNull RecyclerView rvLabTest, @NonNull TextViewMx tested,
      @NonNull TextViewMx tvNoResultFound, @NonNull TextViewMx tvPackage) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.cardViewSearch = cardViewSearch;
    this.etLabSearch = etLabSearch;
    this.llAhc = llAhc;
    this.loadingSpinner = loadingSpinner;
    this.pathologyTestText = pathologyTestText;
    this.rlMain = rlMain;
    this.rlSearch = rlSearch;
    this.rvLabTest = rvLabTest;
    this.tested = tested;
    this.tvNoResultFound = tvNoResultFound;
    this.tvPackage = tvPackage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiagLabTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so no parent supplies layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiagLabTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. With false it
    // returns the layout's own root, not the parent, and that root is what bind needs. The parent
    // is still passed so the root gets layout params from it.
    View root = inflater.inflate(R.layout.fragment_diag_lab_test, parent, false);
    if (attachToParent) {
      // The parent is annotated @Nullable, but attachToParent set to true with a null parent fails
      // here.
      parent.addView(root);
    }
    // bind runs after any addView, so a missing view throws after the root has already been added
    // to the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentDiagLabTestBinding bind(@NonNull View rootView) {
    // Holds the id being checked. After a break it names the view that was not found.
    int id;
    // A labelled block: each failed lookup breaks out past the return and falls through to the
    // error path below.
    missingId: {
      id = R.id.bottom_sheet;
      View bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }
      // If the bottom sheet lacks one of its own required views, BottomSheetBinding.bind throws
      // before the later ids here are checked.
      BottomSheetBinding binding_bottomSheet = BottomSheetBinding.bind(bottomSheet);

      id = R.id.card_view_search;
      CardView cardViewSearch = ViewBindings.findChildViewById(rootView, id);
      if (cardViewSearch == null) {
        break missingId;
      }

      id = R.id.et_lab_search;
      EditText etLabSearch = ViewBindings.findChildViewById(rootView, id);
      if (etLabSearch == null) {
        break missingId;
      }

      id = R.id.ll_ahc;
      LinearLayout llAhc = ViewBindings.findChildViewById(rootView, id);
      if (llAhc == null) {
        break missingId;
      }

      id = R.id.loading_spinner;
      ProgressBar loadingSpinner = ViewBindings.findChildViewById(rootView, id);
      if (loadingSpinner == null) {
        break missingId;
      }

      id = R.id.pathologyTestText;
      TextView pathologyTestText = ViewBindings.findChildViewById(rootView, id);
      if (pathologyTestText == null) {
        break missingId;
      }

      // Unchecked cast with no id lookup. A root that is not a RelativeLayout throws
      // ClassCastException here, not the missing-view error.
      RelativeLayout rlMain = (RelativeLayout) rootView;

      id = R.id.rl_search;
      LinearLayout rlSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlSearch == null) {
        break missingId;
      }

      id = R.id.rv_lab_test;
      RecyclerView rvLabTest = ViewBindings.findChildViewById(rootView, id);
      if (rvLabTest == null) {
        break missingId;
      }

      id = R.id.tested;
      TextViewMx tested = ViewBindings.findChildViewById(rootView, id);
      if (tested == null) {
        break missingId;
      }

      id = R.id.tv_no_result_found;
      TextViewMx tvNoResultFound = ViewBindings.findChildViewById(rootView, id);
      if (tvNoResultFound == null) {
        break missingId;
      }

      id = R.id.tv_package;
      TextViewMx tvPackage = ViewBindings.findChildViewById(rootView, id);
      if (tvPackage == null) {
        break missingId;
      }

      // rootView is cast and passed twice, as the private root and as rlMain.
      return new FragmentDiagLabTestBinding((RelativeLayout) rootView, binding_bottomSheet,
          cardViewSearch, etLabSearch, llAhc, loadingSpinner, pathologyTestText, rlMain, rlSearch,
          rvLabTest, tested, tvNoResultFound, tvPackage);
    }
    // getResourceName returns the package:type/entry form, so a missing tested view gives a
    // message like "Missing required view with ID: com.tordeto:id/tested".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
