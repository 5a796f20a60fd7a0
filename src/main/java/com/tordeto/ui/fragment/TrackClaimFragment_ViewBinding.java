/*
 * Binds the claim list screen's views into TrackClaimFragment fields, and clears them again in
 * unbind. It follows the same pattern as the other bindings: required lookups in the constructor,
 * and a one-time unbind that throws if called again. No click listeners are attached, so any
 * listeners on these views are set up outside this class.
 */
package com.tordeto.ui.fragment;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.tordeto.R;

public class TrackClaimFragment_ViewBinding implements Unbinder {
  private TrackClaimFragment target;

  public TrackClaimFragment_ViewBinding(TrackClaimFragment target, View source) {
    this.target = target;

    // Ids use snake_case while fields use camelCase (et_search to etSearch). The id argument is
    // what must match the layout.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.tvClaimError = Utils.findRequiredViewAsType(source, R.id.tv_claim_error, "field 'tvClaimError'", TextView.class);
    // iv_load must be a LottieAnimationView in the layout. The type check throws if it is a plain
    // ImageView, even though the name suggests one.
    target.iv_load = Utils.findRequiredViewAsType(source, R.id.iv_load, "field 'iv_load'", LottieAnimationView.class);
    target.iv_no_data = Utils.findRequiredViewAsType(source, R.id.iv_no_data, "field 'iv_no_data'", ImageView.class);
    target.rvClaims = Utils.findRequiredViewAsType(source, R.id.rv_claims, "field 'rvClaims'", RecyclerView.class);
    target.btnPageOne = Utils.findRequiredViewAsType(source, R.id.btn_page_one, "field 'btnPageOne'", Button.class);
    target.btnPageTwo = Utils.findRequiredViewAsType(source, R.id.btn_page_two, "field 'btnPageTwo'", Button.class);
    target.rlClaimView = Utils.findRequiredViewAsType(source, R.id.rl_claim_view, "field 'rlClaimView'", RelativeLayout.class);
    target.web = Utils.findRequiredViewAsType(source, R.id.web, "field 'web'", WebView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // rlNoResult is typed as LinearLayout despite its rl prefix. The layout's rl_no_result element
    // must actually be a LinearLayout, or the cast check throws.
    target.rlNoResult = Utils.findRequiredViewAsType(source, R.id.rl_no_result, "field 'rlNoResult'", LinearLayout.class);
    // view_one and view_two are fetched as plain View with no type check, so any widget carrying
    // these ids satisfies the binding.
    target.view_one = Utils.findRequiredView(source, R.id.view_one, "field 'view_one'");
    target.view_two = Utils.findRequiredView(source, R.id.view_two, "field 'view_two'");
    target.tv_submitClaim = Utils.findRequiredViewAsType(source, R.id.tv_submitClaim, "field 'tv_submitClaim'", TextView.class);
    target.lltab = Utils.findRequiredViewAsType(source, R.id.lltab, "field 'lltab'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TrackClaimFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the stored reference before nulling the fields means a second unbind throws
    // IllegalStateException instead of repeating the work.
    this.target = null;

    target.etSearch = null;
    target.tvClaimError = null;
    target.iv_load = null;
    target.iv_no_data = null;
    target.rvClaims = null;
    target.btnPageOne = null;
    target.btnPageTwo = null;
    target.rlClaimView = null;
    target.web = null;
    target.toolbar = null;
    target.rlNoResult = null;
    target.view_one = null;
    target.view_two = null;
    target.tv_submitClaim = null;
    target.lltab = null;
  }
}
