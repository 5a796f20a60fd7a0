/*
 * Gives typed access to the views of the fragment_health_plan_details layout. Either inflate
 * overload builds the layout and hands its root to bind. bind looks up every required child by id
 * in a fixed order, wraps the bottom_sheet child in its own BottomDiagnosticBinding, and passes
 * all references to the private constructor. The first child that cannot be found stops bind with
 * a NullPointerException naming its id. After that the object only holds references and changes
 * nothing in the views.
 */
package com.tordeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordeto.R;

/**
 * Implements ViewBinding so code that works with any binding can reach the root through getRoot.
 * The constructor is private, so bind is the only way to get an instance.
 */
public final class FragmentHealthPlanDetailsBinding implements ViewBinding {
  @NonNull private final RelativeLayout rootView;

  /**
   * Nested binding for the bottom_sheet child, so its inner views are reached through the fields
   * of this object instead of being listed here.
   */
  @NonNull public final BottomDiagnosticBinding bottomSheet;

  @NonNull public final TextView btnBookNow;

  @NonNull public final CardView cardRecommend;

  @NonNull public final ImageView imgBanner;

  @NonNull public final ImageView imgReport;

  @NonNull public final LinearLayout linearTestInclude;

  @NonNull public final RelativeLayout rlBookNow;

  @NonNull public final RecyclerView rvTests;

  @NonNull public final TextView tvPackageDetail;

  @NonNull public final TextView tvRecommended;

  @NonNull public final TextView tvTitle;

  @NonNull public final TextView txtBookedThis;

  @NonNull public final TextView txtNoOfText;

  @NonNull public final TextView txtNoOfTextValue;

  @NonNull public final TextView txtPrepared;

  @NonNull public final TextView txtPreparedValue;

  @NonNull public final TextView txtReportExpect;

  @NonNull public final TextView txtSampleRequired;

  @NonNull public final TextView txtSampleRequiredValue;

  @NonNull public final TextView txtSeeMore;

  @NonNull public final TextView txtTestIncludedIn;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull public final View view1;

  /**
   * Stores each reference as given. All fields are final, so the bound views cannot change for the
   * life of the binding.
   */
  private FragmentHealthPlanDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull BottomDiagnosticBinding bottomSheet, @NonNull TextView btnBookNow,
      @NonNull CardView cardRecommend, @NonNull ImageView imgBanner, @NonNull ImageView imgReport,
      @NonNull LinearLayout linearTestInclude, @NonNull RelativeLayout rlBookNow,
      @NonNull RecyclerView rvTests, @NonNull TextView tvPackageDetail,
      @NonNull TextView tvRecommended, @NonNull TextView tvTitle, @NonNull TextView txtBookedThis,
      @NonNull TextView txtNoOfText, @NonNull TextView txtNoOfTextValue,
      @NonNull TextView txtPrepared, @NonNull TextView txtPreparedValue,
      @NonNull TextView txtReportExpect, @NonNull TextView txtSampleRequired,
      @NonNull TextView txtSampleRequiredValue, @NonNull TextView txtSeeMore,
      @NonNull TextView txtTestIncludedIn, @NonNull View view1) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.btnBookNow = btnBookNow;
    this.cardRecommend = cardRecommend;
    this.imgBanner = imgBanner;
    this.imgReport = imgReport;
    this.linearTestInclude = linearTestInclude;
    this.rlBookNow = rlBookNow;
    this.rvTests = rvTests;
    this.tvPackageDetail = tvPackageDetail;
    this.tvRecommended = tvRecommended;
    this.tvTitle = tvTitle;
    this.txtBookedThis = txtBookedThis;
    this.txtNoOfText = txtNoOfText;
    this.txtNoOfTextValue = txtNoOfTextValue;
    this.txtPrepared = txtPrepared;
    this.txtPreparedValue = txtPreparedValue;
    this.txtReportExpect = txtReportExpect;
    this.txtSampleRequired = txtSampleRequired;
    this.txtSampleRequiredValue = txtSampleRequiredValue;
    this.txtSeeMore = txtSeeMore;
    this.txtTestIncludedIn = txtTestIncludedIn;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHealthPlanDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout_ attributes on the root are not turned into layout params.
    // Use the three-argument form when the container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHealthPlanDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets layout params from it. attachToRoot stays false so
    // inflate returns the layout root itself rather than parent, which bind needs for its search
    // and its RelativeLayout cast.
    View root = inflater.inflate(R.layout.fragment_health_plan_details, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly. The root is added before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHealthPlanDetailsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its id.
    int id;
    // Every lookup sets id before testing the result. After a break, id therefore names exactly
    // the child that was missing, and the first absent child in this order is the one reported.
    missingId: {
      id = R.id.bottom_sheet;
      View bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }
      // BottomDiagnosticBinding.bind runs its own checks, so a view missing inside the bottom
      // sheet throws from there before btnBookNow is even looked up.
      BottomDiagnosticBinding bindingBottomSheet = BottomDiagnosticBinding.bind(bottomSheet);

      id = R.id.btnBookNow;
      // The generic result is assigned to a TextView. A view with this id but of another class
      // therefore fails with ClassCastException instead of the missing-view error.
      TextView btnBookNow = ViewBindings.findChildViewById(rootView, id);
      if (btnBookNow == null) {
        break missingId;
      }

      id = R.id.cardRecommend;
      CardView cardRecommend = ViewBindings.findChildViewById(rootView, id);
      if (cardRecommend == null) {
        break missingId;
      }

      id = R.id.imgBanner;
      ImageView imgBanner = ViewBindings.findChildViewById(rootView, id);
      if (imgBanner == null) {
        break missingId;
      }

      id = R.id.imgReport;
      ImageView imgReport = ViewBindings.findChildViewById(rootView, id);
      if (imgReport == null) {
        break missingId;
      }

      id = R.id.linearTestInclude;
      LinearLayout linearTestInclude = ViewBindings.findChildViewById(rootView, id);
      if (linearTestInclude == null) {
        break missingId;
      }

      id = R.id.rlBookNow;
      RelativeLayout rlBookNow = ViewBindings.findChildViewById(rootView, id);
      if (rlBookNow == null) {
        break missingId;
      }

      id = R.id.rv_tests;
      RecyclerView rvTests = ViewBindings.findChildViewById(rootView, id);
      if (rvTests == null) {
        break missingId;
      }

      id = R.id.tvPackageDetail;
      TextView tvPackageDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageDetail == null) {
        break missingId;
      }

      id = R.id.tv_recommended;
      TextView tvRecommended = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommended == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.txtBookedThis;
      TextView txtBookedThis = ViewBindings.findChildViewById(rootView, id);
      if (txtBookedThis == null) {
        break missingId;
      }

      id = R.id.txtNoOfText;
      TextView txtNoOfText = ViewBindings.findChildViewById(rootView, id);
      if (txtNoOfText == null) {
        break missingId;
      }

      id = R.id.txtNoOfTextValue;
      TextView txtNoOfTextValue = ViewBindings.findChildViewById(rootView, id);
      if (txtNoOfTextValue == null) {
        break missingId;
      }

      id = R.id.txtPrepared;
      TextView txtPrepared = ViewBindings.findChildViewById(rootView, id);
      if (txtPrepared == null) {
        break missingId;
      }

      id = R.id.txtPreparedValue;
      TextView txtPreparedValue = ViewBindings.findChildViewById(rootView, id);
      if (txtPreparedValue == null) {
        break missingId;
      }

      id = R.id.txtReportExpect;
      TextView txtReportExpect = ViewBindings.findChildViewById(rootView, id);
      if (txtReportExpect == null) {
        break missingId;
      }

      id = R.id.txtSampleRequired;
      TextView txtSampleRequired = ViewBindings.findChildViewById(rootView, id);
      if (txtSampleRequired == null) {
        break missingId;
      }

      id = R.id.txtSampleRequiredValue;
      TextView txtSampleRequiredValue = ViewBindings.findChildViewById(rootView, id);
      if (txtSampleRequiredValue == null) {
        break missingId;
      }

      id = R.id.txtSeeMore;
      TextView txtSeeMore = ViewBindings.findChildViewById(rootView, id);
      if (txtSeeMore == null) {
        break missingId;
      }

      id = R.id.txtTestIncludedIn;
      TextView txtTestIncludedIn = ViewBindings.findChildViewById(rootView, id);
      if (txtTestIncludedIn == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // The cast needs the root to be a RelativeLayout. bind on any other root type fails here
      // even when every child was found.
      return new FragmentHealthPlanDetailsBinding((RelativeLayout) rootView, bindingBottomSheet,
          btnBookNow, cardRecommend, imgBanner, imgReport, linearTestInclude, rlBookNow, rvTests,
          tvPackageDetail, tvRecommended, tvTitle, txtBookedThis, txtNoOfText, txtNoOfTextValue,
          txtPrepared, txtPreparedValue, txtReportExpect, txtSampleRequired,
          txtSampleRequiredValue, txtSeeMore, txtTestIncludedIn, view1);
    }
    // getResourceName returns the full name in package:type/entry form. A missing txtSeeMore, for
    // example, is reported with a name ending in id/txtSeeMore.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is returned on this path. Callers see a NullPointerException, not a null result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
