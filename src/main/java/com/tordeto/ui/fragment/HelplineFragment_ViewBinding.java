/*
 * Binds HelplineFragment's fields to views in the given root and wires the directions button to
 * openDirections. Each lookup is required, so a missing id fails at bind time. unbind clears the
 * fields and the click listener, and it throws if called a second time.
 */
package com.tordeto.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordeto.R;

public class HelplineFragment_ViewBinding implements Unbinder {
  private HelplineFragment target;

  private View btnDirectionView;

  @UiThread
  public HelplineFragment_ViewBinding(final HelplineFragment target, View source) {
    this.target = target;

    View view = Utils.findRequiredView(source, R.id.btn_get_direction, "field 'btnDirection' and method 'openDirections'");
    target.btnDirection = Utils.castView(view,R.id.btn_get_direction, "field 'btnDirection'", Button.class);
    btnDirectionView = view;
    // The debouncing listener forwards one click per burst to openDirections, so a double tap
    // opens the directions app once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openDirections(p0);
      }
    });
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.loading_spinner, "field 'progressBar'", ProgressBar.class);
    target.tv_insta_assist = Utils.findRequiredViewAsType(source, R.id.tv_insta_assist, "field 'tv_insta_assist'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HelplineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnDirection = null;
    target.progressBar = null;
    target.tv_insta_assist = null;

    // Removing the listener drops the fragment reference that the anonymous listener captured from
    // the constructor.
    btnDirectionView.setOnClickListener(null);
    btnDirectionView = null;
  }
}
