/*
 * Binds the three views of the fragment_ht_file_fragment layout under a LinearLayout root: a
 * TouchImageView, a PdfRendererView and a ViewPager. inflate builds the layout and defers to bind,
 * which returns a binding only when all three ids are found.
 */
package com.tordeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.tordeto.R;
import com.tordeto.ui.customView.TouchImageView;
import com.rajat.pdfviewer.PdfRendererView;

public final class FragmentHtFileFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TouchImageView imTouchImage;

  @NonNull
  public final PdfRendererView pdfView;

  @NonNull
  public final ViewPager viewpager;

  private FragmentHtFileFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull TouchImageView imTouchImage, @NonNull PdfRendererView pdfView,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.imTouchImage = imTouchImage;
    this.pdfView = pdfView;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHtFileFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHtFileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the following step so the returned view is the layout root that bind
    // expects.
    View root = inflater.inflate(R.layout.fragment_ht_file_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHtFileFragmentBinding bind(@NonNull View rootView) {
    int id;
    // All three views are required. The lookups run in the order image, PDF view, pager, and the
    // first null result ends the block with its id left in id.
    missingId: {
      id = R.id.im_touch_image;
      TouchImageView imTouchImage = ViewBindings.findChildViewById(rootView, id);
      if (imTouchImage == null) {
        break missingId;
      }

      id = R.id.pdfView;
      PdfRendererView pdfView = ViewBindings.findChildViewById(rootView, id);
      if (pdfView == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The LinearLayout cast of the root is the last check made before the binding exists.
      return new FragmentHtFileFragmentBinding((LinearLayout) rootView, imTouchImage, pdfView,
          viewpager);
    }
    // Turns the stored id into a resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
