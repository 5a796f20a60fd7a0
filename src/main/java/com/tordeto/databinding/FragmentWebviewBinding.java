/*
 * Holds typed references to the fragment_webview layout: a progress bar, a web view and a nested
 * binding for an included toolbar layout. inflate builds the tree and passes its root to bind.
 * bind checks each required ID in turn and throws a NullPointerException naming the first one
 * missing.
 */
package com.tordeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordeto.R;

public final class FragmentWebviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar pgbar;

  /**
   * A nested binding rather than a raw view; its own fields come from
   * LayoutToolbarWhiteBinding.bind applied to the view with ID toolbar.
   */
  @NonNull
  public final LayoutToolbarWhiteBinding toolbar;

  @NonNull
  public final WebView webview;

  private FragmentWebviewBinding(@NonNull RelativeLayout rootView, @NonNull ProgressBar pgbar,
      @NonNull LayoutToolbarWhiteBinding toolbar, @NonNull WebView webview) {
    this.rootView = rootView;
    this.pgbar = pgbar;
    this.toolbar = toolbar;
    this.webview = webview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_webview, parent, false);
    // A true flag needs a non-null parent. The root is added after inflation so that bind receives
    // the inflated root rather than the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebviewBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first view ID that was not found.
    int id;
    missingId: {
      id = R.id.pgbar;
      ProgressBar pgbar = ViewBindings.findChildViewById(rootView, id);
      if (pgbar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View because only its children matter here; the nested bind call
      // below resolves them.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs before the webview lookup, and this method does not catch anything it throws, so a
      // fault inside the toolbar layout surfaces before a missing webview would.
      LayoutToolbarWhiteBinding binding_toolbar = LayoutToolbarWhiteBinding.bind(toolbar);

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      return new FragmentWebviewBinding((RelativeLayout) rootView, pgbar, binding_toolbar, webview);
    }
    // id still holds the last ID assigned before the break, for example R.id.webview when only the
    // web view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
