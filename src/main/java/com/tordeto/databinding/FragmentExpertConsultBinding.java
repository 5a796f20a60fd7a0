/*
 * Holds typed references to the twelve required child views of the fragment_expert_consult layout,
 * all under a RelativeLayout root. Instances come only from bind, either directly on an existing
 * root or through the inflate overloads, which inflate the layout and then delegate to bind. bind
 * checks the ids one at a time in declaration order, so when several views are absent only the
 * first is reported. No included layouts appear here, so every field is a view found directly,
 * with its type taken from the field it is assigned to.
 */
package com.tordeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordeto.R;
import com.tordeto.ui.customView.TextViewMx;

public final class FragmentExpertConsultBinding implements ViewBinding {
  /**
   * Private root of the inflated layout, returned by getRoot as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout btnFilter;

  @NonNull
  public final RelativeLayout btnSort;

  @NonNull
  public final CardView cardViewSearch;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView imgFilter;

  @NonNull
  public final ImageView imgSort;

  @NonNull
  public final LinearLayout linearExpert;

  @NonNull
  public final LinearLayout linearFiler;

  @NonNull
  public final ProgressBar progressPagination;

  @NonNull
  public final RecyclerView rvExperts;

  @NonNull
  public final TextViewMx tvNoResultFound;

  /**
   * Typed only as a plain View, so nothing beyond View methods is available on it without a cast.
   */
  @NonNull
  public final View view;

  /**
   * Private so that only bind, after confirming every view exists, can create an instance.
   */
  private FragmentExpertConsultBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout btnFilter, @NonNull RelativeLayout btnSort,
      @NonNull CardView cardViewSearch, @NonNull EditText etSearch, @NonNull ImageView imgFilter,
      @NonNull ImageView imgSort, @NonNull LinearLayout linearExpert,
      @NonNull LinearLayout linearFiler, @NonNull ProgressBar progressPagination,
      @NonNull RecyclerView rvExperts, @NonNull TextViewMx tvNoResultFound, @NonNull View view) {
    this.rootView = rootView;
    this.btnFilter = btnFilter;
    this.btnSort = btnSort;
    this.cardViewSearch = cardViewSearch;
    this.etSearch = etSearch;
    this.imgFilter = imgFilter;
    this.imgSort = imgSort;
    this.linearExpert = linearExpert;
    this.linearFiler = linearFiler;
    this.progressPagination = progressPagination;
    this.rvExperts = rvExperts;
    this.tvNoResultFound = tvNoResultFound;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExpertConsultBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent container and without attaching. The caller places
    // getRoot into a hierarchy later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExpertConsultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attachToRoot is false, so the inflater returns the
    // layout's own root rather than the parent. Attaching, when requested, happens explicitly
    // afterwards, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_expert_consult, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExpertConsultBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break from any failed lookup skips the constructor and lands on the error lines below,
    // with id set to the id that was just tried. If rv_experts were the only missing view, id
    // would be R.id.rv_experts when the exception is built.
    missingId: {
      id = R.id.btnFilter;
      RelativeLayout btnFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnFilter == null) {
        break missingId;
      }

      id = R.id.btnSort;
      RelativeLayout btnSort = ViewBindings.findChildViewById(rootView, id);
      if (btnSort == null) {
        break missingId;
      }

      id = R.id.card_view_search;
      // Each lookup is a generic call whose result type is taken from the assignment target. If
      // the view under an id is of another class, the assignment fails with ClassCastException
      // rather than taking the null path.
      CardView cardViewSearch = ViewBindings.findChildViewById(rootView, id);
      if (cardViewSearch == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.imgFilter;
      ImageView imgFilter = ViewBindings.findChildViewById(rootView, id);
      if (imgFilter == null) {
        break missingId;
      }

      id = R.id.imgSort;
      ImageView imgSort = ViewBindings.findChildViewById(rootView, id);
      if (imgSort == null) {
        break missingId;
      }

      id = R.id.linearExpert;
      LinearLayout linearExpert = ViewBindings.findChildViewById(rootView, id);
      if (linearExpert == null) {
        break missingId;
      }

      id = R.id.linearFiler;
      LinearLayout linearFiler = ViewBindings.findChildViewById(rootView, id);
      if (linearFiler == null) {
        break missingId;
      }

      id = R.id.progressPagination;
      ProgressBar progressPagination = ViewBindings.findChildViewById(rootView, id);
      if (progressPagination == null) {
        break missingId;
      }

      id = R.id.rv_experts;
      RecyclerView rvExperts = ViewBindings.findChildViewById(rootView, id);
      if (rvExperts == null) {
        break missingId;
      }

      id = R.id.tv_no_result_found;
      TextViewMx tvNoResultFound = ViewBindings.findChildViewById(rootView, id);
      if (tvNoResultFound == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Casting rootView assumes the layout's root is a RelativeLayout. Only this return exits the
      // block normally.
      return new FragmentExpertConsultBinding((RelativeLayout) rootView, btnFilter, btnSort,
          cardViewSearch, etSearch, imgFilter, imgSort, linearExpert, linearFiler,
          progressPagination, rvExperts, tvNoResultFound, view);
    }
    // The numeric id is turned into its resource name so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
