/*
 * Binds the PDF viewer layout, rooted at a RelativeLayout, to an AppCompatImageView, a
 * PdfRendererView, the root itself under the name rl, and a nested toolbar binding. Both inflate
 * methods funnel into bind, which resolves the three looked-up children in order and stops at the
 * first absent one.
 */
package com.tordeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordeto.R;
import com.rajat.pdfviewer.PdfRendererView;

public final class ActivityPdfviewerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ImageView;

  @NonNull
  public final PdfRendererView pdfView;

  /**
   * Always the same object that getRoot returns, not a separate child view.
   */
  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final ToolbarTitleAtLeftWhiteBinding toolbar;

  private ActivityPdfviewerBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ImageView, @NonNull PdfRendererView pdfView,
      @NonNull RelativeLayout rl, @NonNull ToolbarTitleAtLeftWhiteBinding toolbar) {
    this.rootView = rootView;
    this.ImageView = ImageView;
    this.pdfView = pdfView;
    this.rl = rl;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPdfviewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPdfviewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_pdfviewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPdfviewerBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.ImageView;
      AppCompatImageView ImageView = ViewBindings.findChildViewById(rootView, id);
      if (ImageView == null) {
        break missingId;
      }

      id = R.id.pdfView;
      PdfRendererView pdfView = ViewBindings.findChildViewById(rootView, id);
      if (pdfView == null) {
        break missingId;
      }

      // rl is taken from the root directly rather than looked up, so no missing-view check applies
      // to it; a root that is not a RelativeLayout throws ClassCastException here, before the
      // toolbar lookup.
      RelativeLayout rl = (RelativeLayout) rootView;

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested bind checks the included toolbar's own children and may throw for those before
      // this binding is built.
      ToolbarTitleAtLeftWhiteBinding binding_toolbar = ToolbarTitleAtLeftWhiteBinding.bind(toolbar);

      return new ActivityPdfviewerBinding((RelativeLayout) rootView, ImageView, pdfView, rl,
          binding_toolbar);
    }
    // At this point id can only be that of ImageView, pdfView or toolbar, because rl involves no
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
