/*
 * Binds the views of an ActivePolicyFragment layout to that fragment's fields and releases them
 * again as a ButterKnife Unbinder. The constructor looks up the policy list, the empty-state
 * layout and its animation. It also wires the optional add-policy image to the fragment's onClick.
 * unbind may run only once, and it sets every bound field back to null.
 */
package com.tordeto.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.tordeto.R;

public class ActivePolicyFragment_ViewBinding implements Unbinder {
  private ActivePolicyFragment target;

  /**
   * Kept only so unbind can detach the click listener; it stays null when the layout has no
   * add-policy image.
   */
  private View imgAddPolicyView;

  public ActivePolicyFragment_ViewBinding(final ActivePolicyFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the field, when the id is missing or the view there has
    // another type.
    target.rvPolicy = Utils.findRequiredViewAsType(source, R.id.rv_policy, "field 'rvPolicy'", RecyclerView.class);
    target.rlNoPolicy = Utils.findRequiredViewAsType(source, R.id.rl_noPolicy, "field 'rlNoPolicy'", LinearLayout.class);
    target.iv_sorry = Utils.findRequiredViewAsType(source, R.id.iv_sorry, "field 'iv_sorry'", LottieAnimationView.class);
    // This uses plain findViewById rather than a required lookup, so a layout without this image
    // still binds and simply gets no click handling.
    view = source.findViewById(R.id.img_add_policy);
    if (view != null) {
      imgAddPolicyView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
  }

  @Override
  public void unbind() {
    ActivePolicyFragment target = this.target;
    // Clearing target first makes a second unbind call fail here instead of nulling the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvPolicy = null;
    target.rlNoPolicy = null;
    target.iv_sorry = null;

    if (imgAddPolicyView != null) {
      imgAddPolicyView.setOnClickListener(null);
      imgAddPolicyView = null;
    }
  }
}
