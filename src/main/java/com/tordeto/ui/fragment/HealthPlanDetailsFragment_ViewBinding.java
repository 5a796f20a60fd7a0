/*
 * Connects each view field of HealthPlanDetailsFragment to the view with the matching id inside
 * the inflated root. The constructor looks up and assigns every field, casting to the declared
 * type where one is named. unbind reverses this by nulling the same fields. A binding can be
 * cleared only once.
 */
package com.tordeto.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tordeto.R;

public class HealthPlanDetailsFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind. A null value marks bindings that are already cleared.
   */
  private HealthPlanDetailsFragment target;

  public HealthPlanDetailsFragment_ViewBinding(HealthPlanDetailsFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not of the given class.
    // The quoted field description appears in that error.
    target.txtSeeMore = Utils.findRequiredViewAsType(source, R.id.txtSeeMore, "field 'txtSeeMore'", TextView.class);
    target.tvPackageDetail = Utils.findRequiredViewAsType(source, R.id.tvPackageDetail, "field 'tvPackageDetail'", TextView.class);
    target.tvTestName = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTestName'", TextView.class);
    target.txtPreparedValue = Utils.findRequiredViewAsType(source, R.id.txtPreparedValue, "field 'txtPreparedValue'", TextView.class);
    target.tv_recommended = Utils.findRequiredViewAsType(source, R.id.tv_recommended, "field 'tv_recommended'", TextView.class);
    target.rlBookNow = Utils.findRequiredViewAsType(source, R.id.rlBookNow, "field 'rlBookNow'", RelativeLayout.class);
    target.btnBookNow = Utils.findRequiredViewAsType(source, R.id.btnBookNow, "field 'btnBookNow'", TextView.class);
    target.linearTestInclude = Utils.findRequiredViewAsType(source, R.id.linearTestInclude, "field 'linearTestInclude'", LinearLayout.class);
    target.rv_tests = Utils.findRequiredViewAsType(source, R.id.rv_tests, "field 'rv_tests'", RecyclerView.class);
    target.txtTestIncludedIn = Utils.findRequiredViewAsType(source, R.id.txtTestIncludedIn, "field 'txtTestIncludedIn'", TextView.class);
    target.txtNoOfTextValue = Utils.findRequiredViewAsType(source, R.id.txtNoOfTextValue, "field 'txtNoOfTextValue'", TextView.class);
    // view1 and rlBottomSheet are plain View fields, so they are looked up without a type cast.
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
    target.rlBottomSheet = Utils.findRequiredView(source, R.id.bottom_sheet, "field 'rlBottomSheet'");
    target.tvSelectLab = Utils.findRequiredViewAsType(source, R.id.tv_select_lab, "field 'tvSelectLab'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.txtBookedThis, "field 'tvStatus'", TextView.class);
    target.txtReportExpect = Utils.findRequiredViewAsType(source, R.id.txtReportExpect, "field 'txtReportExpect'", TextView.class);
    target.txtSampleRequiredValue = Utils.findRequiredViewAsType(source, R.id.txtSampleRequiredValue, "field 'txtSampleRequiredValue'", TextView.class);
    target.imgBanner = Utils.findRequiredViewAsType(source, R.id.imgBanner, "field 'imgBanner'", ImageView.class);
  }

  @Override
  public void unbind() {
    HealthPlanDetailsFragment target = this.target;
    // A second unbind call fails here, not silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so the binding no longer refers to the fragment.
    this.target = null;

    // Nulling every bound field drops the fragment's references to the old view tree.
    target.txtSeeMore = null;
    target.tvPackageDetail = null;
    target.tvTestName = null;
    target.txtPreparedValue = null;
    target.tv_recommended = null;
    target.rlBookNow = null;
    target.btnBookNow = null;
    target.linearTestInclude = null;
    target.rv_tests = null;
    target.txtTestIncludedIn = null;
    target.txtNoOfTextValue = null;
    target.view1 = null;
    target.rlBottomSheet = null;
    target.tvSelectLab = null;
    target.tvStatus = null;
    target.txtReportExpect = null;
    target.txtSampleRequiredValue = null;
    target.imgBanner = null;
  }
}
