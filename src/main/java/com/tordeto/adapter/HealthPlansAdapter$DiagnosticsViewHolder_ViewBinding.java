/*
 * Fills each view field of a health-plan row holder from the inflated row and later clears those
 * fields. The constructor looks up every id under the source view and stores the result in the
 * matching holder field. unbind must follow and runs only once: it drops the held target first, so
 * a second call finds null and throws.
 */
package com.tordeto.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tordeto.R;

public class HealthPlansAdapter$DiagnosticsViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields get set; it becomes null once unbind has run, which is how a repeated
   * unbind is detected.
   */
  private HealthPlansAdapter.DiagnosticsViewHolder target;

  public HealthPlansAdapter$DiagnosticsViewHolder_ViewBinding(
      HealthPlansAdapter.DiagnosticsViewHolder target, View source) {
    this.target = target;

    // Each lookup passes the field's name as the description used in the lookup's error text if
    // the id is missing or the view has another type. tvTestName is read from tv_title and
    // tvStatus from txtBookedBy, so those layout ids must exist in the row.
    target.tvTestName = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTestName'", TextView.class);
    target.llPackage = Utils.findRequiredViewAsType(source, R.id.ll_package, "field 'llPackage'", ConstraintLayout.class);
    target.tv_recommended = Utils.findRequiredViewAsType(source, R.id.tv_recommended, "field 'tv_recommended'", TextView.class);
    target.ll_subtitle = Utils.findRequiredViewAsType(source, R.id.ll_subtitle, "field 'll_subtitle'", LinearLayout.class);
    target.rlBookNow = Utils.findRequiredViewAsType(source, R.id.rlBookNow, "field 'rlBookNow'", RelativeLayout.class);
    target.ivHomeVisit = Utils.findRequiredViewAsType(source, R.id.ivHomeVisit, "field 'ivHomeVisit'", ImageView.class);
    target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_subtitle, "field 'tvSubTitle'", TextView.class);
    target.btnBookNow = Utils.findRequiredViewAsType(source, R.id.btnBookNow, "field 'btnBookNow'", TextView.class);
    target.tvPackageDetail = Utils.findRequiredViewAsType(source, R.id.tvPackageDetail, "field 'tvPackageDetail'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.txtBookedBy, "field 'tvStatus'", TextView.class);
    target.imgBanner = Utils.findRequiredViewAsType(source, R.id.imgBanner, "field 'imgBanner'", ImageView.class);
  }

  @Override
  public void unbind() {
    HealthPlansAdapter.DiagnosticsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so the binding stops holding the holder even
    // while the fields are being reset.
    this.target = null;

    target.tvTestName = null;
    target.llPackage = null;
    target.tv_recommended = null;
    target.ll_subtitle = null;
    target.rlBookNow = null;
    target.ivHomeVisit = null;
    target.tvSubTitle = null;
    target.btnBookNow = null;
    target.tvPackageDetail = null;
    target.tvStatus = null;
    target.imgBanner = null;
  }
}
