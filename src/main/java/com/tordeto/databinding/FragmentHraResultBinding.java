/*
 * Connects the views of the fragment_hra_result layout to typed, non-null fields, so callers do
 * not need repeated id lookups. A caller either inflates the layout through one of the two inflate
 * methods, which both end in bind, or passes an already inflated root straight to bind. bind looks
 * up each required view in a fixed sequence. It then builds the binding from all of them, or
 * throws on the first view it cannot find. After construction every field is final, so the binding
 * keeps pointing at the same views for as long as it lives.
 */
package com.tordeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordeto.R;
import com.tordeto.helper.CircularProgressView;

public final class FragmentHraResultBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it was given to ConstraintLayout, so a root of any
   * other type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final Button btnSecureFamily;

  @NonNull
  public final ConstraintLayout clProgress;

  @NonNull
  public final ImageView ivTooltip;

  @NonNull
  public final LinearLayout linlayPager;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llCapture;

  @NonNull
  public final LinearLayout llSection5;

  /**
   * Typed as the app's CircularProgressView, so the view found under progress_overall must be that
   * class for the assignment in bind to succeed.
   */
  @NonNull
  public final CircularProgressView progressOverall;

  @NonNull
  public final RecyclerView rvEvent;

  @NonNull
  public final RecyclerView rvFeedback;

  @NonNull
  public final RecyclerView rvHealthRisk;

  @NonNull
  public final RecyclerView rvProgressTile;

  @NonNull
  public final RecyclerView rvSection5;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ConstraintLayout section1;

  @NonNull
  public final LinearLayout section2;

  @NonNull
  public final LinearLayout section3;

  @NonNull
  public final LinearLayout section4;

  @NonNull
  public final TextView tvHealthScore;

  @NonNull
  public final TextView tvOverallDescription;

  @NonNull
  public final TextView tvOverallPercent;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null; the arguments arrive in the same order as the fields are declared.
   */
  private FragmentHraResultBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSave,
      @NonNull Button btnSecureFamily, @NonNull ConstraintLayout clProgress,
      @NonNull ImageView ivTooltip, @NonNull LinearLayout linlayPager, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llCapture, @NonNull LinearLayout llSection5,
      @NonNull CircularProgressView progressOverall, @NonNull RecyclerView rvEvent,
      @NonNull RecyclerView rvFeedback, @NonNull RecyclerView rvHealthRisk,
      @NonNull RecyclerView rvProgressTile, @NonNull RecyclerView rvSection5,
      @NonNull NestedScrollView scrollView, @NonNull ConstraintLayout section1,
      @NonNull LinearLayout section2, @NonNull LinearLayout section3,
      @NonNull LinearLayout section4, @NonNull TextView tvHealthScore,
      @NonNull TextView tvOverallDescription, @NonNull TextView tvOverallPercent) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.btnSecureFamily = btnSecureFamily;
    this.clProgress = clProgress;
    this.ivTooltip = ivTooltip;
    this.linlayPager = linlayPager;
    this.llBottom = llBottom;
    this.llCapture = llCapture;
    this.llSection5 = llSection5;
    this.progressOverall = progressOverall;
    this.rvEvent = rvEvent;
    this.rvFeedback = rvFeedback;
    this.rvHealthRisk = rvHealthRisk;
    this.rvProgressTile = rvProgressTile;
    this.rvSection5 = rvSection5;
    this.scrollView = scrollView;
    this.section1 = section1;
    this.section2 = section2;
    this.section3 = section3;
    this.section4 = section4;
    this.tvHealthScore = tvHealthScore;
    this.tvOverallDescription = tvOverallDescription;
    this.tvOverallPercent = tvOverallPercent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for the three-argument inflate with no parent, so the root gets no layout params from
   * a parent and is not attached anywhere.
   */
  @NonNull
  public static FragmentHraResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHraResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build layout params from it
    // while leaving attachment to the next step; passing true would make inflate return the parent
    // instead of the layout root that bind reads.
    View root = inflater.inflate(R.layout.fragment_hra_result, parent, false);
    // attachToParent true requires a non-null parent, because a null parent makes the addView call
    // throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each of the 22 required views under rootView and builds the binding only when every
   * lookup succeeds.
   */
  @NonNull
  public static FragmentHraResultBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it still names the view that was
    // not found.
    int id;
    // Labeled block: any failed lookup breaks out to the error path below and skips the return, so
    // only reaching the end of the block yields a binding. Lookups run in field order, so when
    // several views are missing only the first one in this sequence is reported.
    missingId: {
      id = R.id.btn_save;
      // findChildViewById returns null when no view under rootView carries the id, and each check
      // below tests for that.
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btn_secure_family;
      Button btnSecureFamily = ViewBindings.findChildViewById(rootView, id);
      if (btnSecureFamily == null) {
        break missingId;
      }

      id = R.id.cl_progress;
      ConstraintLayout clProgress = ViewBindings.findChildViewById(rootView, id);
      if (clProgress == null) {
        break missingId;
      }

      id = R.id.ivTooltip;
      ImageView ivTooltip = ViewBindings.findChildViewById(rootView, id);
      if (ivTooltip == null) {
        break missingId;
      }

      id = R.id.linlay_pager;
      LinearLayout linlayPager = ViewBindings.findChildViewById(rootView, id);
      if (linlayPager == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llCapture;
      LinearLayout llCapture = ViewBindings.findChildViewById(rootView, id);
      if (llCapture == null) {
        break missingId;
      }

      id = R.id.ll_section5;
      LinearLayout llSection5 = ViewBindings.findChildViewById(rootView, id);
      if (llSection5 == null) {
        break missingId;
      }

      id = R.id.progress_overall;
      CircularProgressView progressOverall = ViewBindings.findChildViewById(rootView, id);
      if (progressOverall == null) {
        break missingId;
      }

      id = R.id.rv_event;
      RecyclerView rvEvent = ViewBindings.findChildViewById(rootView, id);
      if (rvEvent == null) {
        break missingId;
      }

      id = R.id.rv_feedback;
      RecyclerView rvFeedback = ViewBindings.findChildViewById(rootView, id);
      if (rvFeedback == null) {
        break missingId;
      }

      id = R.id.rv_healthRisk;
      RecyclerView rvHealthRisk = ViewBindings.findChildViewById(rootView, id);
      if (rvHealthRisk == null) {
        break missingId;
      }

      id = R.id.rv_progress_tile;
      RecyclerView rvProgressTile = ViewBindings.findChildViewById(rootView, id);
      if (rvProgressTile == null) {
        break missingId;
      }

      id = R.id.rv_section5;
      RecyclerView rvSection5 = ViewBindings.findChildViewById(rootView, id);
      if (rvSection5 == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.section1;
      ConstraintLayout section1 = ViewBindings.findChildViewById(rootView, id);
      if (section1 == null) {
        break missingId;
      }

      id = R.id.section2;
      LinearLayout section2 = ViewBindings.findChildViewById(rootView, id);
      if (section2 == null) {
        break missingId;
      }

      id = R.id.section3;
      LinearLayout section3 = ViewBindings.findChildViewById(rootView, id);
      if (section3 == null) {
        break missingId;
      }

      id = R.id.section4;
      LinearLayout section4 = ViewBindings.findChildViewById(rootView, id);
      if (section4 == null) {
        break missingId;
      }

      id = R.id.tvHealthScore;
      TextView tvHealthScore = ViewBindings.findChildViewById(rootView, id);
      if (tvHealthScore == null) {
        break missingId;
      }

      id = R.id.tvOverallDescription;
      TextView tvOverallDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvOverallDescription == null) {
        break missingId;
      }

      id = R.id.tv_overallPercent;
      TextView tvOverallPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvOverallPercent == null) {
        break missingId;
      }

      // The ConstraintLayout cast is checked only here, so a root of the wrong type fails after
      // all 22 id checks have passed.
      return new FragmentHraResultBinding((ConstraintLayout) rootView, btnSave, btnSecureFamily,
          clProgress, ivTooltip, linlayPager, llBottom, llCapture, llSection5, progressOverall,
          rvEvent, rvFeedback, rvHealthRisk, rvProgressTile, rvSection5, scrollView, section1,
          section2, section3, section4, tvHealthScore, tvOverallDescription, tvOverallPercent);
    }
    // Converts the numeric id into a name of the form package:id/btn_save, so the exception
    // message shows which layout entry is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view therefore makes bind itself fail, instead of leaving a null field to fail
    // later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
