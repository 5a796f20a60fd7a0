/*
 * Looks up the views of LiveHealthyDetailActivity's screen under a root view, checks each against
 * a class and stores it in one of the activity's forty-two bound fields. The back icon is the only
 * view given a click handler, and that handler calls onBackPress(). Any missing id or wrong type
 * stops binding with an exception naming the field. unbind() may run once: it nulls every bound
 * field and removes the one listener, and a second call throws.
 */
package com.tordeto.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordeto.R;
import com.tordeto.ui.customView.TextViewMx;
import com.warkiz.widget.IndicatorSeekBar;

public class LiveHealthyDetailActivity_ViewBinding implements Unbinder {
  private LiveHealthyDetailActivity target;

  /**
   * The back icon view, kept only so unbind can remove its listener.
   */
  private View view2131362196;

  public LiveHealthyDetailActivity_ViewBinding(LiveHealthyDetailActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set or the
    // first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  public LiveHealthyDetailActivity_ViewBinding(final LiveHealthyDetailActivity target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the handler, so a failed lookup reports both in its
    // message.
    view = Utils.findRequiredView(source, R.id.im_back, "field 'ivBackpress' and method 'onBackPress'");
    target.ivBackpress = Utils.castView(view, R.id.im_back, "field 'ivBackpress'", ImageView.class);
    view2131362196 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onBackPress takes no argument, so the clicked view p0 is dropped.
        target.onBackPress();
      }
    });
    // The tabLayout field is filled from id tabs and checked as a LinearLayout, so the activity's
    // field type and the layout's widget must both accept a LinearLayout.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabLayout'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextViewMx.class);
    // castView accepts the named class or a subclass, so tvDaily, tvMonthly and tvYearly take any
    // TextView, TextViewMx included, while fields checked as TextViewMx reject a plain TextView.
    target.tvDaily = Utils.findRequiredViewAsType(source, R.id.tvDaily, "field 'tvDaily'", TextView.class);
    target.tvMonthly = Utils.findRequiredViewAsType(source, R.id.tvMonthly, "field 'tvMonthly'", TextView.class);
    target.tvYearly = Utils.findRequiredViewAsType(source, R.id.tvYearly, "field 'tvYearly'", TextView.class);
    target.tvSelectedMember = Utils.findRequiredViewAsType(source, R.id.tv_selected_member, "field 'tvSelectedMember'", TextViewMx.class);
    target.rlPgBar = Utils.findRequiredViewAsType(source, R.id.rlPgbar, "field 'rlPgBar'", RelativeLayout.class);
    target.tvUser = Utils.findRequiredViewAsType(source, R.id.tvUser, "field 'tvUser'", TextViewMx.class);
    // Field tvTotalPoints is read from id tv_total_point_group.
    target.tvTotalPoints = Utils.findRequiredViewAsType(source, R.id.tv_total_point_group, "field 'tvTotalPoints'", TextViewMx.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextViewMx.class);
    target.tvCalories = Utils.findRequiredViewAsType(source, R.id.tv_calories, "field 'tvCalories'", TextViewMx.class);
    target.tvEarnedPoints = Utils.findRequiredViewAsType(source, R.id.tv_earned_point, "field 'tvEarnedPoints'", TextViewMx.class);
    target.tvSteps = Utils.findRequiredViewAsType(source, R.id.tv_steps, "field 'tvSteps'", TextViewMx.class);
    target.tvScrollGraph = Utils.findRequiredViewAsType(source, R.id.tv_scroll_graph, "field 'tvScrollGraph'", TextView.class);
    target.tvScrollGraphRight = Utils.findRequiredViewAsType(source, R.id.tv_scroll_graph_right, "field 'tvScrollGraphRight'", TextView.class);
    target.tv_report = Utils.findRequiredViewAsType(source, R.id.tv_report, "field 'tv_report'", TextViewMx.class);
    // Field names differ from ids in several places: llPoints reads llCalories, rlStep reads
    // rlStap, tvDiscountTarget reads tv_discout_percent and rlTargetBar reads rlTarget, so a
    // layout rename must follow the id, not the field.
    target.llPoints = Utils.findRequiredViewAsType(source, R.id.llCalories, "field 'llPoints'", LinearLayout.class);
    // llTotalPoints is checked as a CardView; the layout must use a CardView or a subclass under
    // this id.
    target.llTotalPoints = Utils.findRequiredViewAsType(source, R.id.llTotalPoints, "field 'llTotalPoints'", CardView.class);
    // cv_t_ninety, cv_points and ll2 are all checked as RelativeLayout, whatever their prefixes
    // suggest.
    target.cv_t_ninety = Utils.findRequiredViewAsType(source, R.id.cv_t_ninety, "field 'cv_t_ninety'", RelativeLayout.class);
    target.cv_points = Utils.findRequiredViewAsType(source, R.id.cv_points, "field 'cv_points'", RelativeLayout.class);
    target.ll2 = Utils.findRequiredViewAsType(source, R.id.ll2, "field 'll2'", RelativeLayout.class);
    target.text1 = Utils.findRequiredViewAsType(source, R.id.text1, "field 'text1'", TextView.class);
    target.tv_t_ninety = Utils.findRequiredViewAsType(source, R.id.tv_t_ninety, "field 'tv_t_ninety'", TextView.class);
    target.tv_next_policy_cycle = Utils.findRequiredViewAsType(source, R.id.tv_next_policy_cycle, "field 'tv_next_policy_cycle'", TextView.class);
    target.text2 = Utils.findRequiredViewAsType(source, R.id.text2, "field 'text2'", TextView.class);
    target.text3 = Utils.findRequiredViewAsType(source, R.id.text3, "field 'text3'", TextView.class);
    target.text4 = Utils.findRequiredViewAsType(source, R.id.text4, "field 'text4'", TextView.class);
    target.text5 = Utils.findRequiredViewAsType(source, R.id.text5, "field 'text5'", TextView.class);
    target.tv_discount_detail = Utils.findRequiredViewAsType(source, R.id.tv_discount_detail, "field 'tv_discount_detail'", TextView.class);
    // Two plain SeekBars are bound here, and an IndicatorSeekBar further down; each is checked
    // only against its own class.
    target.seekBarDisoount = Utils.findRequiredViewAsType(source, R.id.seekBarDiscount, "field 'seekBarDisoount'", SeekBar.class);
    target.seekBarSteps = Utils.findRequiredViewAsType(source, R.id.seekStepsBar, "field 'seekBarSteps'", SeekBar.class);
    target.tvDiscountTarget = Utils.findRequiredViewAsType(source, R.id.tv_discout_percent, "field 'tvDiscountTarget'", TextViewMx.class);
    target.rlStep = Utils.findRequiredViewAsType(source, R.id.rlStap, "field 'rlStep'", RelativeLayout.class);
    target.tvStepsTarget = Utils.findRequiredViewAsType(source, R.id.tv_steps_target, "field 'tvStepsTarget'", TextViewMx.class);
    // IndicatorSeekBar comes from the com.warkiz.widget library, so the layout must use that class
    // for this id.
    target.indicatorSeekBar = Utils.findRequiredViewAsType(source, R.id.indicatorSeekBar, "field 'indicatorSeekBar'", IndicatorSeekBar.class);
    target.tvMarkerViewSteps = Utils.findRequiredViewAsType(source, R.id.tvMarkerViewSteps, "field 'tvMarkerViewSteps'", TextViewMx.class);
    target.tvDiscountDesc = Utils.findRequiredViewAsType(source, R.id.tv_discount_desc, "field 'tvDiscountDesc'", TextViewMx.class);
    target.tvDiscountPercent = Utils.findRequiredViewAsType(source, R.id.tvDiscountPercent, "field 'tvDiscountPercent'", TextViewMx.class);
    // rlTargetBar is checked as a ConstraintLayout, unlike the RelativeLayout containers around
    // it.
    target.rlTargetBar = Utils.findRequiredViewAsType(source, R.id.rlTarget, "field 'rlTargetBar'", ConstraintLayout.class);
    target.rlPgbarSlider = Utils.findRequiredViewAsType(source, R.id.rlPgbarSlider, "field 'rlPgbarSlider'", RelativeLayout.class);
    // viewSportsMan is bound as a plain View with no class check.
    target.viewSportsMan = Utils.findRequiredView(source, R.id.rl_sports_man, "field 'viewSportsMan'");
  }

  @Override
  public void unbind() {
    LiveHealthyDetailActivity target = this.target;
    // Clearing the target before the fields makes any second unbind call throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field lets the views be released while the activity lives on; a field added to
    // the constructor needs a matching line here.
    target.ivBackpress = null;
    target.tabLayout = null;
    target.tvTitle = null;
    target.tvDaily = null;
    target.tvMonthly = null;
    target.tvYearly = null;
    target.tvSelectedMember = null;
    target.rlPgBar = null;
    target.tvUser = null;
    target.tvTotalPoints = null;
    target.tvDistance = null;
    target.tvCalories = null;
    target.tvEarnedPoints = null;
    target.tvSteps = null;
    target.tvScrollGraph = null;
    target.tvScrollGraphRight = null;
    target.tv_report = null;
    target.llPoints = null;
    target.llTotalPoints = null;
    target.cv_t_ninety = null;
    target.cv_points = null;
    target.ll2 = null;
    target.text1 = null;
    target.tv_t_ninety = null;
    target.tv_next_policy_cycle = null;
    target.text2 = null;
    target.text3 = null;
    target.text4 = null;
    target.text5 = null;
    target.tv_discount_detail = null;
    target.seekBarDisoount = null;
    target.seekBarSteps = null;
    target.tvDiscountTarget = null;
    target.rlStep = null;
    target.tvStepsTarget = null;
    target.indicatorSeekBar = null;
    target.tvMarkerViewSteps = null;
    target.tvDiscountDesc = null;
    target.tvDiscountPercent = null;
    target.rlTargetBar = null;
    target.rlPgbarSlider = null;
    target.viewSportsMan = null;

    // The only listener to detach; it holds the activity through the anonymous class.
    view2131362196.setOnClickListener(null);
    view2131362196 = null;
  }
}
