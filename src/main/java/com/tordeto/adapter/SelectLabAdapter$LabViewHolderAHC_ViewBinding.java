/*
 * Wires the four views of the AHC book-now row into a SelectLabAdapter.LabViewHolderAHC and later
 * clears them. The constructor looks up each view by id under the source view, and unbind releases
 * them and works only once.
 */
package com.tordeto.adapter;

import android.view.View;
import android.widget.RatingBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tordeto.R;
import com.tordeto.ui.customView.TextViewMx;

public class SelectLabAdapter$LabViewHolderAHC_ViewBinding implements Unbinder {
  private SelectLabAdapter.LabViewHolderAHC target;

  @UiThread
  public SelectLabAdapter$LabViewHolderAHC_ViewBinding(SelectLabAdapter.LabViewHolderAHC target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent under source or the view is not of the given class,
    // and the quoted field name goes into that error message.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextViewMx.class);
    target.ratingBar1 = Utils.findRequiredViewAsType(source, R.id.ratingBar1, "field 'ratingBar1'", RatingBar.class);
    target.tvSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_subtitle, "field 'tvSubtitle'", TextViewMx.class);
    target.btnBooknow = Utils.findRequiredViewAsType(source, R.id.btn_booknow, "field 'btnBooknow'", TextViewMx.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectLabAdapter.LabViewHolderAHC target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields makes any second unbind call fail at the check above.
    this.target = null;

    target.tvName = null;
    target.ratingBar1 = null;
    target.tvSubtitle = null;
    target.btnBooknow = null;
  }
}
