/*
 * Binds HomeFragment's views and click handling to a root view with ButterKnife, and can undo
 * those bindings once. The constructor copies required views into the fragment's fields and hooks
 * clicks on sixteen views, each forwarding to target.onClick. Four of those views are required and
 * twelve are optional and only wired if the layout has them. Each clickable view is kept in a
 * field of this class so that unbind can detach its listener. unbind then clears the fragment's
 * view fields and the listeners, and after that this binding is spent.
 */
package com.tordeto.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.budiyev.android.circularprogressbar.CircularProgressBar;
import com.tordeto.R;
import com.tordeto.ui.customView.ClickableViewPager;
import com.tordeto.ui.customView.TextViewMx;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; it is set by the constructor and cleared by unbind, so null here
   * means unbind has already run.
   */
  private HomeFragment target;

  /**
   * Each of these View fields keeps a view that received a click listener, so unbind can reach it
   * later; only the four required ones are sure to be non-null after construction.
   */
  private View cvHealthWellnessView;

  private View tvConnectReconnectView;

  private View llViewActivityView;

  private View llReconnectReassureView;

  /**
   * From this field down, the views are looked up as optional and stay null when the layout has no
   * view with that id.
   */
  private View tvConnectNonReassureView;

  private View llNestedScrollviewView;

  private View rlBehavioralAssistanceView;

  private View rlMenuHospitalLocatorView;

  private View rlBmiView;

  private View llReconnectView;

  private View tvHealthPointView;

  private View cardInviteView;

  private View llMypolicyView;

  private View llHealthcardView;

  private View llTrackclaimView;

  private View llCashlessView;

  /**
   * source is the root view searched for every id; a required id that is missing or of the wrong
   * type makes the Utils lookup throw, which aborts construction with some fragment fields already
   * set.
   */
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    // Reused as a scratch slot for each clickable view, because the untyped View is needed both
    // for the cast into a field and for attaching the listener.
    View view;
    target.rlHome = Utils.findRequiredViewAsType(source, R.id.rl_home, "field 'rlHome'", RecyclerView.class);
    target.rlHome2 = Utils.findRequiredViewAsType(source, R.id.rl_home2, "field 'rlHome2'", RecyclerView.class);
    // Clickable required views take two steps, finding the untyped view and then casting it, while
    // plain fields use findRequiredViewAsType in one call; the quoted text only labels the failure
    // message.
    view = Utils.findRequiredView(source, R.id.cv_healthWellness, "field 'cv_healthWellness'");
    target.cv_healthWellness = Utils.castView(view, R.id.cv_healthWellness, "field 'cv_healthWellness'", CardView.class);
    cvHealthWellnessView = view;
    // DebouncingOnClickListener ignores a further click that arrives before clicking is re-enabled
    // on the main thread, then forwards the clicked view so HomeFragment.onClick can tell the
    // source apart, presumably by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rl_quickServices = Utils.findRequiredViewAsType(source, R.id.rl_quickServices, "field 'rl_quickServices'", RecyclerView.class);
    target.vp_home = Utils.findRequiredViewAsType(source, R.id.vp_home, "field 'vp_home'", ClickableViewPager.class);
    target.dotIndicator = Utils.findRequiredViewAsType(source, R.id.dotIndicator, "field 'dotIndicator'", DotsIndicator.class);
    // The id and the field name differ here, so the link from field to layout is set only by the
    // resource id passed.
    target.rlGoActiveTopContent = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlGoActiveTopContent'", RelativeLayout.class);
    target.tvGoActive = Utils.findRequiredViewAsType(source, R.id.tv_goactive, "field 'tvGoActive'", TextView.class);
    target.tvSteps = Utils.findRequiredViewAsType(source, R.id.tv_steps, "field 'tvSteps'", TextView.class);
    target.tvStepsTaken = Utils.findRequiredViewAsType(source, R.id.tvStepsTaken, "field 'tvStepsTaken'", TextViewMx.class);
    target.tv_t90 = Utils.findRequiredViewAsType(source, R.id.tv_t90, "field 'tv_t90'", TextViewMx.class);
    target.ivInfoT90 = Utils.findRequiredViewAsType(source, R.id.ivInfoT90, "field 'ivInfoT90'", ImageView.class);
    target.tvGlassesLabel = Utils.findRequiredViewAsType(source, R.id.tv_glasses_label, "field 'tvGlassesLabel'", TextView.class);
    target.tvGlasses = Utils.findRequiredViewAsType(source, R.id.tv_glasses, "field 'tvGlasses'", TextView.class);
    target.tvCaloriesLabel = Utils.findRequiredViewAsType(source, R.id.tv_calories_label, "field 'tvCaloriesLabel'", TextView.class);
    target.ivSleep = Utils.findRequiredViewAsType(source, R.id.iv_sleep, "field 'ivSleep'", ImageView.class);
    target.tvCalories = Utils.findRequiredViewAsType(source, R.id.tv_calories, "field 'tvCalories'", TextView.class);
    target.tvPercent = Utils.findRequiredViewAsType(source, R.id.tv_percent, "field 'tvPercent'", TextView.class);
    target.tvPoints = Utils.findRequiredViewAsType(source, R.id.tv_points, "field 'tvPoints'", TextView.class);
    target.tvTotalPoints = Utils.findRequiredViewAsType(source, R.id.tv_total_points, "field 'tvTotalPoints'", TextView.class);
    target.circularProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'circularProgressBar'", CircularProgressBar.class);
    target.rl_non_reassure = Utils.findRequiredViewAsType(source, R.id.rl_non_reassure, "field 'rl_non_reassure'", CardView.class);
    target.rl_reassure = Utils.findRequiredViewAsType(source, R.id.rl_reassure, "field 'rl_reassure'", CardView.class);
    target.rl_non_reassure_connected = Utils.findRequiredViewAsType(source, R.id.rl_non_reassure_connected, "field 'rl_non_reassure_connected'", RelativeLayout.class);
    target.rl_reassure_connected = Utils.findRequiredViewAsType(source, R.id.rl_reassure_connected, "field 'rl_reassure_connected'", RelativeLayout.class);
    target.ll_steps_view = Utils.findRequiredViewAsType(source, R.id.ll_steps_view, "field 'll_steps_view'", LinearLayout.class);
    target.llt90Info = Utils.findRequiredViewAsType(source, R.id.llt90Info, "field 'llt90Info'", LinearLayout.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    // The click source and the field share one view: the same object is stored in
    // target.tvConnectReconnect and in tvConnectReconnectView.
    view = Utils.findRequiredView(source, R.id.tv_connect_reconnect, "field 'tvConnectReconnect'");
    target.tvConnectReconnect = Utils.castView(view, R.id.tv_connect_reconnect, "field 'tvConnectReconnect'", TextViewMx.class);
    tvConnectReconnectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // loading_spinner and loadingSpinner are two separate resource ids, bound to progressBar and
    // progressBarResassure respectively.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.loading_spinner, "field 'progressBar'", ProgressBar.class);
    target.rlbooking = Utils.findRequiredViewAsType(source, R.id.rl_main1, "field 'rlbooking'", RelativeLayout.class);
    target.progressBarResassure = Utils.findRequiredViewAsType(source, R.id.loadingSpinner, "field 'progressBarResassure'", ProgressBar.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nested_scroll, "field 'nestedScrollView'", NestedScrollView.class);
    target.tvTotalSteps = Utils.findRequiredViewAsType(source, R.id.tv_total_steps, "field 'tvTotalSteps'", TextViewMx.class);
    target.llmeter = Utils.findRequiredViewAsType(source, R.id.llmeter, "field 'llmeter'", LinearLayout.class);
    target.tvExpirePolicy = Utils.findRequiredViewAsType(source, R.id.tvExpirePolicy, "field 'tvExpirePolicy'", TextView.class);
    target.tvTotalPointsReassure = Utils.findRequiredViewAsType(source, R.id.tv_total_points_reassure, "field 'tvTotalPointsReassure'", TextViewMx.class);
    target.tvDiscountPercent = Utils.findRequiredViewAsType(source, R.id.tv_percent_discount, "field 'tvDiscountPercent'", TextViewMx.class);
    target.tvDiscountDesc = Utils.findRequiredViewAsType(source, R.id.tv_discount_desc, "field 'tvDiscountDesc'", TextViewMx.class);
    // All clickable views, required or optional, funnel into the single target.onClick(View)
    // method, so adding a view here means handling its id there too.
    view = Utils.findRequiredView(source, R.id.ll_view_activity, "field 'll_view_activity'");
    target.ll_view_activity = Utils.castView(view, R.id.ll_view_activity, "field 'll_view_activity'", LinearLayout.class);
    llViewActivityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_Reconnect_Reassure, "field 'll_Reconnect_Reassure'");
    target.ll_Reconnect_Reassure = Utils.castView(view, R.id.ll_Reconnect_Reassure, "field 'll_Reconnect_Reassure'", LinearLayout.class);
    llReconnectReassureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivDiscount = Utils.findRequiredViewAsType(source, R.id.iv_discount_image, "field 'ivDiscount'", ImageView.class);
    // Optional lookup: findViewById returns null when the id is absent, and then no listener is
    // attached and the keeper field stays null; these views get no fragment field at all.
    view = source.findViewById(R.id.tv_connect_non_reassure);
    if (view != null) {
      tvConnectNonReassureView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    view = source.findViewById(R.id.ll_nested_scrollview);
    if (view != null) {
      llNestedScrollviewView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    // Same optional pattern; if rl_behavioral_assistance is missing, clicks on it are simply never
    // routed and nothing throws.
    view = source.findViewById(R.id.rl_behavioral_assistance);
    if (view != null) {
      rlBehavioralAssistanceView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    view = source.findViewById(R.id.rl_menu_hospital_locator);
    if (view != null) {
      rlMenuHospitalLocatorView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    view = source.findViewById(R.id.rl_bmi);
    if (view != null) {
      rlBmiView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    view = source.findViewById(R.id.ll_Reconnect);
    if (view != null) {
      llReconnectView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    view = source.findViewById(R.id.tv_health_point);
    if (view != null) {
      tvHealthPointView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    // card_invite is handled like the others: only a found view is stored and wired.
    view = source.findViewById(R.id.card_invite);
    if (view != null) {
      cardInviteView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    view = source.findViewById(R.id.ll_mypolicy);
    if (view != null) {
      llMypolicyView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    view = source.findViewById(R.id.ll_healthcard);
    if (view != null) {
      llHealthcardView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    view = source.findViewById(R.id.ll_trackclaim);
    if (view != null) {
      llTrackclaimView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    // Last optional view; after this the constructor returns and the fragment's fields stay
    // populated until unbind is called.
    view = source.findViewById(R.id.ll_cashless);
    if (view != null) {
      llCashlessView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
  }

  /**
   * Only one unbind per binding is allowed: the second call finds target null and throws.
   */
  @Override
  public void unbind() {
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the rest of the work, so even if a later step fails, any further
    // unbind call throws rather than repeating the work.
    this.target = null;

    // Nulling every view field stops the fragment from holding on to the old view hierarchy; the
    // list matches the fields the constructor set, and optional click views have no entry because
    // no fragment field was set for them.
    target.rlHome = null;
    target.rlHome2 = null;
    target.cv_healthWellness = null;
    target.rl_quickServices = null;
    target.vp_home = null;
    target.dotIndicator = null;
    target.rlGoActiveTopContent = null;
    target.tvGoActive = null;
    target.tvSteps = null;
    target.tvStepsTaken = null;
    target.tv_t90 = null;
    target.ivInfoT90 = null;
    target.tvGlassesLabel = null;
    target.tvGlasses = null;
    target.tvCaloriesLabel = null;
    target.ivSleep = null;
    target.tvCalories = null;
    target.tvPercent = null;
    target.tvPoints = null;
    target.tvTotalPoints = null;
    target.circularProgressBar = null;
    target.rl_non_reassure = null;
    target.rl_reassure = null;
    target.rl_non_reassure_connected = null;
    target.rl_reassure_connected = null;
    target.ll_steps_view = null;
    target.llt90Info = null;
    target.tv2 = null;
    target.tvConnectReconnect = null;
    target.progressBar = null;
    target.rlbooking = null;
    target.progressBarResassure = null;
    target.nestedScrollView = null;
    target.tvTotalSteps = null;
    target.llmeter = null;
    target.tvExpirePolicy = null;
    target.tvTotalPointsReassure = null;
    target.tvDiscountPercent = null;
    target.tvDiscountDesc = null;
    target.ll_view_activity = null;
    target.ll_Reconnect_Reassure = null;
    target.ivDiscount = null;

    // The four required click views are cleared without a null check, since a constructor that
    // returned normally must have found them.
    cvHealthWellnessView.setOnClickListener(null);
    cvHealthWellnessView = null;
    tvConnectReconnectView.setOnClickListener(null);
    tvConnectReconnectView = null;
    llViewActivityView.setOnClickListener(null);
    llViewActivityView = null;
    llReconnectReassureView.setOnClickListener(null);
    llReconnectReassureView = null;
    // Optional views are checked first, because for an absent layout id the field was never set
    // and calling setOnClickListener on it would throw NullPointerException.
    if (tvConnectNonReassureView != null) {
      tvConnectNonReassureView.setOnClickListener(null);
      tvConnectNonReassureView = null;
    }
    if (llNestedScrollviewView != null) {
      llNestedScrollviewView.setOnClickListener(null);
      llNestedScrollviewView = null;
    }
    if (rlBehavioralAssistanceView != null) {
      rlBehavioralAssistanceView.setOnClickListener(null);
      rlBehavioralAssistanceView = null;
    }
    if (rlMenuHospitalLocatorView != null) {
      rlMenuHospitalLocatorView.setOnClickListener(null);
      rlMenuHospitalLocatorView = null;
    }
    if (rlBmiView != null) {
      rlBmiView.setOnClickListener(null);
      rlBmiView = null;
    }
    if (llReconnectView != null) {
      llReconnectView.setOnClickListener(null);
      llReconnectView = null;
    }
    if (tvHealthPointView != null) {
      tvHealthPointView.setOnClickListener(null);
      tvHealthPointView = null;
    }
    if (cardInviteView != null) {
      cardInviteView.setOnClickListener(null);
      cardInviteView = null;
    }
    if (llMypolicyView != null) {
      llMypolicyView.setOnClickListener(null);
      llMypolicyView = null;
    }
    if (llHealthcardView != null) {
      llHealthcardView.setOnClickListener(null);
      llHealthcardView = null;
    }
    if (llTrackclaimView != null) {
      llTrackclaimView.setOnClickListener(null);
      llTrackclaimView = null;
    }
    // With the last listener removed, this binding holds no views and no fragment.
    if (llCashlessView != null) {
      llCashlessView.setOnClickListener(null);
      llCashlessView = null;
    }
  }
}
