/*
 * Binds the terms screen's web view, title and progress bar to the fragment and routes taps on the
 * back icon to its onBackPress, undoing both in unbind.
 */
package com.tordeto.ui.fragment;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordeto.R;

public class TermNConditionsFragment_ViewBinding implements Unbinder {
  private TermNConditionsFragment target;

  private View imBackClickView;

  /**
   * The target is final because the anonymous listener below captures it.
   */
  public TermNConditionsFragment_ViewBinding(final TermNConditionsFragment target, View source) {
    this.target = target;

    View view;
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.pgBar = Utils.findRequiredViewAsType(source, R.id.pgbar, "field 'pgBar'", ProgressBar.class);
    // The back icon has no fragment field, so the binding keeps it only to remove its listener in
    // unbind.
    view = Utils.findRequiredView(source, R.id.im_back, "method 'onBackPress'");
    imBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackPress();
      }
    });
  }

  @Override
  public void unbind() {
    TermNConditionsFragment target = this.target;
    // Calling unbind a second time throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.tvTitle = null;
    target.pgBar = null;

    imBackClickView.setOnClickListener(null);
    imBackClickView = null;
  }
}
