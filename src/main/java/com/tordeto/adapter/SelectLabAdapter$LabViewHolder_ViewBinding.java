/*
 * Binds the thirteen views of a standard lab row into SelectLabAdapter.LabViewHolder by id and
 * releases them in unbind. The constructor must run before the adapter reads any holder field.
 * unbind may run only once, since it throws when the target is already cleared.
 */
package com.tordeto.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tordeto.R;

public class SelectLabAdapter$LabViewHolder_ViewBinding implements Unbinder {
  private SelectLabAdapter.LabViewHolder target;

  @UiThread
  public SelectLabAdapter$LabViewHolder_ViewBinding(SelectLabAdapter.LabViewHolder target,
      View source) {
    this.target = target;

    // Field names and ids differ here: tvTestName comes from tv_title. Further down, selectLab
    // comes from tv_select as a Button, while selectLab2 comes from tv_select2 as a plain
    // TextView.
    target.tvTestName = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTestName'", TextView.class);
    target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_subtitle, "field 'tvSubTitle'", TextView.class);
    target.tvCost = Utils.findRequiredViewAsType(source, R.id.tv_cost, "field 'tvCost'", TextView.class);
    target.tvCost2 = Utils.findRequiredViewAsType(source, R.id.tv_cost2, "field 'tvCost2'", TextView.class);
    target.tvCostOff = Utils.findRequiredViewAsType(source, R.id.tv_cost_off, "field 'tvCostOff'", TextView.class);
    target.tvExtraDiscount = Utils.findRequiredViewAsType(source, R.id.tv_extra_discount, "field 'tvExtraDiscount'", TextView.class);
    target.tvSuggetsion = Utils.findRequiredViewAsType(source, R.id.tv_suggestion, "field 'tvSuggetsion'", TextView.class);
    target.selectLab = Utils.findRequiredViewAsType(source, R.id.tv_select, "field 'selectLab'", Button.class);
    target.selectLab2 = Utils.findRequiredViewAsType(source, R.id.tv_select2, "field 'selectLab2'", TextView.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.rating_bar, "field 'ratingBar'", RatingBar.class);
    // bottomBorder needs no cast, so findRequiredView only checks that the id exists under source.
    target.bottomBorder = Utils.findRequiredView(source, R.id.bottom_border, "field 'bottomBorder'");
    target.llCosting = Utils.findRequiredViewAsType(source, R.id.ll_costing, "field 'llCosting'", LinearLayout.class);
    target.tvLoadMore = Utils.findRequiredViewAsType(source, R.id.tv_loadmore, "field 'tvLoadMore'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectLabAdapter.LabViewHolder target = this.target;
    // Throws on repeat calls, because this.target is nulled on the next line before the holder's
    // fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the holder's references to its views once the row is
    // released.
    target.tvTestName = null;
    target.tvSubTitle = null;
    target.tvCost = null;
    target.tvCost2 = null;
    target.tvCostOff = null;
    target.tvExtraDiscount = null;
    target.tvSuggetsion = null;
    target.selectLab = null;
    target.selectLab2 = null;
    target.ratingBar = null;
    target.bottomBorder = null;
    target.llCosting = null;
    target.tvLoadMore = null;
  }
}
