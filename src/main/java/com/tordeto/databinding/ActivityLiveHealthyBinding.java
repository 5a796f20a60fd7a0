/*
 * Keeps typed references to every view of the activity_live_healthy layout, so calling code can
 * reach them without its own id lookups. A caller gets an instance from an inflate method, which
 * inflates the layout and passes its root to bind, or calls bind directly on a view tree that is
 * already inflated. bind looks up each required id in turn under that root and hands the two
 * included sub-layouts to their own binding classes. It then builds the object through the private
 * constructor, or throws as soon as one id is absent, so a partly filled object is never returned.
 * All fields are final, so an instance stays tied to the one view tree it was bound to.
 */
package com.tordeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.ybq.android.spinkit.SpinKitView;
import com.tordeto.R;
import com.tordeto.ui.customView.CustomLineChart;
import com.tordeto.ui.customView.TextViewMx;
import com.warkiz.widget.IndicatorSeekBar;

/**
 * Implements ViewBinding, whose contract here is just getRoot; the constructor is private, so
 * instances come only from the static inflate and bind methods below.
 */
public final class ActivityLiveHealthyBinding implements ViewBinding {
  /**
   * Top of the bound tree, kept private and exposed through getRoot; it is typed ConstraintLayout
   * because bind casts the view it is given to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomLineChart chart1;

  @NonNull
  public final ConstraintLayout clBar;

  @NonNull
  public final CardView cvGraph;

  @NonNull
  public final RelativeLayout cvPoints;

  @NonNull
  public final RelativeLayout cvTNinety;

  @NonNull
  public final CardView cvUsername;

  @NonNull
  public final FrameLayout flContainerNoInternetConnection;

  /**
   * Not a view but the binding object of an included sub-layout, built in bind from the view found
   * under R.id.graph_detail; that sub-layout's own views are reached through this object's fields,
   * not through this class.
   */
  @NonNull
  public final GraphStepDistanceCaloryBinding graphDetail;

  /**
   * The five guidelines are bound like any other view, so each must be present in the layout for
   * bind to succeed, even though a Guideline only serves as an anchor for constraints.
   */
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final ImageView imBack;

  @NonNull
  public final IndicatorSeekBar indicatorSeekBar;

  @NonNull
  public final RelativeLayout ll2;

  @NonNull
  public final CardView llTotalPoints;

  @NonNull
  public final RelativeLayout rlPgbar;

  @NonNull
  public final RelativeLayout rlPgbarSlider;

  /**
   * Also a nested binding object rather than a view, built from the view found under
   * R.id.rl_sports_man; its children are reached through its own fields.
   */
  @NonNull
  public final RlSportManNewBinding rlSportsMan;

  @NonNull
  public final RelativeLayout rlStap;

  @NonNull
  public final ConstraintLayout rlTarget;

  @NonNull
  public final SeekBar seekBarDiscount;

  @NonNull
  public final SeekBar seekStepsBar;

  @NonNull
  public final SpinKitView spinKit;

  @NonNull
  public final SpinKitView spinKit1;

  @NonNull
  public final TextView steps;

  @NonNull
  public final LinearLayout tabs;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text4;

  @NonNull
  public final TextView text5;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final TextView tvDaily;

  @NonNull
  public final TextViewMx tvDiscountDesc;

  @NonNull
  public final TextView tvDiscountDetail;

  /**
   * This field and tvDiscoutPercent below are two separate views, bound from the ids
   * tvDiscountPercent and tv_discout_percent, so setting text on one leaves the other unchanged.
   */
  @NonNull
  public final TextViewMx tvDiscountPercent;

  @NonNull
  public final TextViewMx tvDiscoutPercent;

  @NonNull
  public final TextView tvHealthPoint;

  @NonNull
  public final TextView tvMonthly;

  @NonNull
  public final TextView tvNextPolicyCycle;

  @NonNull
  public final TextViewMx tvReport;

  @NonNull
  public final TextView tvScrollGraph;

  @NonNull
  public final TextView tvScrollGraphRight;

  @NonNull
  public final TextViewMx tvSelectedMember;

  @NonNull
  public final TextViewMx tvSteps;

  @NonNull
  public final TextViewMx tvStepsTarget;

  @NonNull
  public final TextView tvTNinety;

  @NonNull
  public final TextViewMx tvTitle;

  @NonNull
  public final TextViewMx tvTotalPointGroup;

  @NonNull
  public final TextViewMx tvUser;

  @NonNull
  public final TextView tvYearly;

  /**
   * view1 to view5 and viewTarget are typed as plain View, so only View methods are available on
   * them unless the caller casts.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  @NonNull
  public final View viewTarget;

  /**
   * Stores each reference exactly as given, with no checks of its own; the non-null values come
   * from bind, its only caller, which throws before reaching this point if any lookup fails. The
   * argument order must match the call in bind, since many parameters share the same type and a
   * swap would still compile.
   */
  private ActivityLiveHealthyBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomLineChart chart1, @NonNull ConstraintLayout clBar,
      @NonNull CardView cvGraph, @NonNull RelativeLayout cvPoints,
      @NonNull RelativeLayout cvTNinety, @NonNull CardView cvUsername,
      @NonNull FrameLayout flContainerNoInternetConnection,
      @NonNull GraphStepDistanceCaloryBinding graphDetail, @NonNull Guideline guideline1,
      @NonNull Guideline guideline2, @NonNull Guideline guideline3, @NonNull Guideline guideline4,
      @NonNull Guideline guideline5, @NonNull ImageView imBack,
      @NonNull IndicatorSeekBar indicatorSeekBar, @NonNull RelativeLayout ll2,
      @NonNull CardView llTotalPoints, @NonNull RelativeLayout rlPgbar,
      @NonNull RelativeLayout rlPgbarSlider, @NonNull RlSportManNewBinding rlSportsMan,
      @NonNull RelativeLayout rlStap, @NonNull ConstraintLayout rlTarget,
      @NonNull SeekBar seekBarDiscount, @NonNull SeekBar seekStepsBar,
      @NonNull SpinKitView spinKit, @NonNull SpinKitView spinKit1, @NonNull TextView steps,
      @NonNull LinearLayout tabs, @NonNull TextView text1, @NonNull TextView text2,
      @NonNull TextView text3, @NonNull TextView text4, @NonNull TextView text5,
      @NonNull RelativeLayout topLayout, @NonNull TextView tvDaily,
      @NonNull TextViewMx tvDiscountDesc, @NonNull TextView tvDiscountDetail,
      @NonNull TextViewMx tvDiscountPercent, @NonNull TextViewMx tvDiscoutPercent,
      @NonNull TextView tvHealthPoint, @NonNull TextView tvMonthly,
      @NonNull TextView tvNextPolicyCycle, @NonNull TextViewMx tvReport,
      @NonNull TextView tvScrollGraph, @NonNull TextView tvScrollGraphRight,
      @NonNull TextViewMx tvSelectedMember, @NonNull TextViewMx tvSteps,
      @NonNull TextViewMx tvStepsTarget, @NonNull TextView tvTNinety, @NonNull TextViewMx tvTitle,
      @NonNull TextViewMx tvTotalPointGroup, @NonNull TextViewMx tvUser, @NonNull TextView tvYearly,
      @NonNull View view1, @NonNull View view2, @NonNull View view3, @NonNull View view4,
      @NonNull View view5, @NonNull View viewTarget) {
    this.rootView = rootView;
    this.chart1 = chart1;
    this.clBar = clBar;
    this.cvGraph = cvGraph;
    this.cvPoints = cvPoints;
    this.cvTNinety = cvTNinety;
    this.cvUsername = cvUsername;
    this.flContainerNoInternetConnection = flContainerNoInternetConnection;
    this.graphDetail = graphDetail;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
    this.guideline5 = guideline5;
    this.imBack = imBack;
    this.indicatorSeekBar = indicatorSeekBar;
    this.ll2 = ll2;
    this.llTotalPoints = llTotalPoints;
    this.rlPgbar = rlPgbar;
    this.rlPgbarSlider = rlPgbarSlider;
    this.rlSportsMan = rlSportsMan;
    this.rlStap = rlStap;
    this.rlTarget = rlTarget;
    this.seekBarDiscount = seekBarDiscount;
    this.seekStepsBar = seekStepsBar;
    this.spinKit = spinKit;
    this.spinKit1 = spinKit1;
    this.steps = steps;
    this.tabs = tabs;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.text5 = text5;
    this.topLayout = topLayout;
    this.tvDaily = tvDaily;
    this.tvDiscountDesc = tvDiscountDesc;
    this.tvDiscountDetail = tvDiscountDetail;
    this.tvDiscountPercent = tvDiscountPercent;
    this.tvDiscoutPercent = tvDiscoutPercent;
    this.tvHealthPoint = tvHealthPoint;
    this.tvMonthly = tvMonthly;
    this.tvNextPolicyCycle = tvNextPolicyCycle;
    this.tvReport = tvReport;
    this.tvScrollGraph = tvScrollGraph;
    this.tvScrollGraphRight = tvScrollGraphRight;
    this.tvSelectedMember = tvSelectedMember;
    this.tvSteps = tvSteps;
    this.tvStepsTarget = tvStepsTarget;
    this.tvTNinety = tvTNinety;
    this.tvTitle = tvTitle;
    this.tvTotalPointGroup = tvTotalPointGroup;
    this.tvUser = tvUser;
    this.tvYearly = tvYearly;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
    this.viewTarget = viewTarget;
  }

  /**
   * Returns the same root instance that was passed to bind, so a caller that attached it through
   * inflate and one that calls setContentView with it work on the same tree the fields point into.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a parent
   * container; the caller decides later where the returned root goes.
   */
  @NonNull
  public static ActivityLiveHealthyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Builds the layout and binds it in one call; parent, when given, shapes the root's layout
   * params, and attaching is controlled separately by attachToParent. A true attachToParent needs
   * a non-null parent because the root is added to it directly.
   */
  @NonNull
  public static ActivityLiveHealthyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching is wanted: LayoutInflater.inflate
    // returns the parent instead of the inflated root when it attaches, and bind needs the
    // layout's own root. Passing parent still lets the inflater create layout params that suit
    // that parent's type.
    View root = inflater.inflate(R.layout.activity_live_healthy, parent, false);
    // Attaching is done by hand after inflating, which gives the same result as letting the
    // inflater attach while keeping root pointing at the layout's top view.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing view makes bind throw here, after the root may already have been added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityLiveHealthyBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the value it holds at a break is still readable when
    // the error message is built after the block.
    int id;
    // Each failed lookup jumps out of this block with break, skipping the return at its end and
    // falling through to the throw. A single exit path keeps the error handling in one place
    // instead of repeating it after every lookup.
    missingId: {
      // id is set before each lookup, never after, so at a break it names exactly the view that
      // was not found. For example, if both chart1 and tabs were absent, the break here leaves id
      // equal to R.id.chart1 and tabs is never checked.
      id = R.id.chart1;
      // findChildViewById searches the views below rootView for the id and returns null when
      // nothing matches, which is what the check below relies on.
      CustomLineChart chart1 = ViewBindings.findChildViewById(rootView, id);
      if (chart1 == null) {
        break missingId;
      }

      id = R.id.cl_bar;
      ConstraintLayout clBar = ViewBindings.findChildViewById(rootView, id);
      if (clBar == null) {
        break missingId;
      }

      id = R.id.cv_graph;
      CardView cvGraph = ViewBindings.findChildViewById(rootView, id);
      if (cvGraph == null) {
        break missingId;
      }

      id = R.id.cv_points;
      RelativeLayout cvPoints = ViewBindings.findChildViewById(rootView, id);
      if (cvPoints == null) {
        break missingId;
      }

      id = R.id.cv_t_ninety;
      RelativeLayout cvTNinety = ViewBindings.findChildViewById(rootView, id);
      if (cvTNinety == null) {
        break missingId;
      }

      id = R.id.cv_username;
      CardView cvUsername = ViewBindings.findChildViewById(rootView, id);
      if (cvUsername == null) {
        break missingId;
      }

      id = R.id.fl_container_no_internet_connection;
      FrameLayout flContainerNoInternetConnection = ViewBindings.findChildViewById(rootView, id);
      if (flContainerNoInternetConnection == null) {
        break missingId;
      }

      id = R.id.graph_detail;
      // Looked up as a plain View, because the id belongs to the top of an included layout; only
      // its presence is checked here.
      View graphDetail = ViewBindings.findChildViewById(rootView, id);
      if (graphDetail == null) {
        break missingId;
      }
      // The included view is wrapped in its own binding, so the fields of
      // GraphStepDistanceCaloryBinding point into this part of the tree, and this class stores
      // that object rather than the raw view.
      GraphStepDistanceCaloryBinding binding_graphDetail = GraphStepDistanceCaloryBinding.bind(graphDetail);

      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.guideline4;
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.guideline5;
      Guideline guideline5 = ViewBindings.findChildViewById(rootView, id);
      if (guideline5 == null) {
        break missingId;
      }

      id = R.id.im_back;
      ImageView imBack = ViewBindings.findChildViewById(rootView, id);
      if (imBack == null) {
        break missingId;
      }

      id = R.id.indicatorSeekBar;
      IndicatorSeekBar indicatorSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (indicatorSeekBar == null) {
        break missingId;
      }

      id = R.id.ll2;
      RelativeLayout ll2 = ViewBindings.findChildViewById(rootView, id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.llTotalPoints;
      CardView llTotalPoints = ViewBindings.findChildViewById(rootView, id);
      if (llTotalPoints == null) {
        break missingId;
      }

      id = R.id.rlPgbar;
      RelativeLayout rlPgbar = ViewBindings.findChildViewById(rootView, id);
      if (rlPgbar == null) {
        break missingId;
      }

      id = R.id.rlPgbarSlider;
      RelativeLayout rlPgbarSlider = ViewBindings.findChildViewById(rootView, id);
      if (rlPgbarSlider == null) {
        break missingId;
      }

      id = R.id.rl_sports_man;
      // Found as a plain View for the same reason as graph_detail, then wrapped in its own binding
      // below.
      View rlSportsMan = ViewBindings.findChildViewById(rootView, id);
      if (rlSportsMan == null) {
        break missingId;
      }
      // Bound before the remaining lookups run, so if a later id is missing this nested binding is
      // built and then thrown away along with the rest.
      RlSportManNewBinding binding_rlSportsMan = RlSportManNewBinding.bind(rlSportsMan);

      id = R.id.rlStap;
      RelativeLayout rlStap = ViewBindings.findChildViewById(rootView, id);
      if (rlStap == null) {
        break missingId;
      }

      id = R.id.rlTarget;
      ConstraintLayout rlTarget = ViewBindings.findChildViewById(rootView, id);
      if (rlTarget == null) {
        break missingId;
      }

      id = R.id.seekBarDiscount;
      SeekBar seekBarDiscount = ViewBindings.findChildViewById(rootView, id);
      if (seekBarDiscount == null) {
        break missingId;
      }

      id = R.id.seekStepsBar;
      SeekBar seekStepsBar = ViewBindings.findChildViewById(rootView, id);
      if (seekStepsBar == null) {
        break missingId;
      }

      id = R.id.spin_kit;
      SpinKitView spinKit = ViewBindings.findChildViewById(rootView, id);
      if (spinKit == null) {
        break missingId;
      }

      id = R.id.spin_kit1;
      SpinKitView spinKit1 = ViewBindings.findChildViewById(rootView, id);
      if (spinKit1 == null) {
        break missingId;
      }

      id = R.id.steps;
      TextView steps = ViewBindings.findChildViewById(rootView, id);
      if (steps == null) {
        break missingId;
      }

      id = R.id.tabs;
      LinearLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text3;
      TextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.text4;
      TextView text4 = ViewBindings.findChildViewById(rootView, id);
      if (text4 == null) {
        break missingId;
      }

      id = R.id.text5;
      TextView text5 = ViewBindings.findChildViewById(rootView, id);
      if (text5 == null) {
        break missingId;
      }

      id = R.id.topLayout;
      RelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tvDaily;
      TextView tvDaily = ViewBindings.findChildViewById(rootView, id);
      if (tvDaily == null) {
        break missingId;
      }

      id = R.id.tv_discount_desc;
      TextViewMx tvDiscountDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountDesc == null) {
        break missingId;
      }

      id = R.id.tv_discount_detail;
      TextView tvDiscountDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountDetail == null) {
        break missingId;
      }

      id = R.id.tvDiscountPercent;
      TextViewMx tvDiscountPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountPercent == null) {
        break missingId;
      }

      id = R.id.tv_discout_percent;
      TextViewMx tvDiscoutPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscoutPercent == null) {
        break missingId;
      }

      id = R.id.tv_health_point;
      TextView tvHealthPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvHealthPoint == null) {
        break missingId;
      }

      id = R.id.tvMonthly;
      TextView tvMonthly = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthly == null) {
        break missingId;
      }

      id = R.id.tv_next_policy_cycle;
      TextView tvNextPolicyCycle = ViewBindings.findChildViewById(rootView, id);
      if (tvNextPolicyCycle == null) {
        break missingId;
      }

      id = R.id.tv_report;
      TextViewMx tvReport = ViewBindings.findChildViewById(rootView, id);
      if (tvReport == null) {
        break missingId;
      }

      id = R.id.tv_scroll_graph;
      TextView tvScrollGraph = ViewBindings.findChildViewById(rootView, id);
      if (tvScrollGraph == null) {
        break missingId;
      }

      id = R.id.tv_scroll_graph_right;
      TextView tvScrollGraphRight = ViewBindings.findChildViewById(rootView, id);
      if (tvScrollGraphRight == null) {
        break missingId;
      }

      id = R.id.tv_selected_member;
      TextViewMx tvSelectedMember = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedMember == null) {
        break missingId;
      }

      id = R.id.tv_steps;
      TextViewMx tvSteps = ViewBindings.findChildViewById(rootView, id);
      if (tvSteps == null) {
        break missingId;
      }

      id = R.id.tv_steps_target;
      TextViewMx tvStepsTarget = ViewBindings.findChildViewById(rootView, id);
      if (tvStepsTarget == null) {
        break missingId;
      }

      id = R.id.tv_t_ninety;
      TextView tvTNinety = ViewBindings.findChildViewById(rootView, id);
      if (tvTNinety == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextViewMx tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_point_group;
      TextViewMx tvTotalPointGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPointGroup == null) {
        break missingId;
      }

      id = R.id.tvUser;
      TextViewMx tvUser = ViewBindings.findChildViewById(rootView, id);
      if (tvUser == null) {
        break missingId;
      }

      id = R.id.tvYearly;
      TextView tvYearly = ViewBindings.findChildViewById(rootView, id);
      if (tvYearly == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      id = R.id.view_target;
      View viewTarget = ViewBindings.findChildViewById(rootView, id);
      if (viewTarget == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so every argument is non-null. The cast means
      // rootView must itself be a ConstraintLayout; otherwise this line throws ClassCastException,
      // not the missing-view error below.
      return new ActivityLiveHealthyBinding((ConstraintLayout) rootView, chart1, clBar, cvGraph,
          cvPoints, cvTNinety, cvUsername, flContainerNoInternetConnection, binding_graphDetail,
          guideline1, guideline2, guideline3, guideline4, guideline5, imBack, indicatorSeekBar, ll2,
          llTotalPoints, rlPgbar, rlPgbarSlider, binding_rlSportsMan, rlStap, rlTarget,
          seekBarDiscount, seekStepsBar, spinKit, spinKit1, steps, tabs, text1, text2, text3, text4,
          text5, topLayout, tvDaily, tvDiscountDesc, tvDiscountDetail, tvDiscountPercent,
          tvDiscoutPercent, tvHealthPoint, tvMonthly, tvNextPolicyCycle, tvReport, tvScrollGraph,
          tvScrollGraphRight, tvSelectedMember, tvSteps, tvStepsTarget, tvTNinety, tvTitle,
          tvTotalPointGroup, tvUser, tvYearly, view1, view2, view3, view4, view5, viewTarget);
    }
    // Only reached after a break, so id holds the first missing view's id. getResourceName turns
    // it into the full resource name, for example the package name followed by ":id/tabs" when
    // R.id.tabs was absent, which makes the message point at the layout entry itself.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers that catch that type see this failure too. The
    // message carries the resource name built above rather than the raw integer id, which makes it
    // readable in a stack trace.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
