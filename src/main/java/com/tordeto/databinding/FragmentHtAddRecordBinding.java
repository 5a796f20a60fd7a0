/*
 * Binds the views of the fragment_ht_add_record layout, whose root is a RelativeLayout, to eight
 * typed fields. The inflate overloads inflate the layout and pass the root to bind. bind resolves
 * each required id in turn and either returns a complete binding or throws, naming the first
 * absent view.
 */
package com.tordeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordeto.R;

public final class FragmentHtAddRecordBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view passed to bind, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText edtRecordName;

  @NonNull
  public final ImageView imUploadImage;

  @NonNull
  public final LinearLayout llUploadButton;

  @NonNull
  public final LinearLayout llUploadImage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rclAddImage;

  /**
   * Declared as TextView, so the view under spn_record_type must be a TextView or a subclass of it
   * for bind to accept it.
   */
  @NonNull
  public final TextView spnRecordType;

  private FragmentHtAddRecordBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSubmit,
      @NonNull EditText edtRecordName, @NonNull ImageView imUploadImage,
      @NonNull LinearLayout llUploadButton, @NonNull LinearLayout llUploadImage,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rclAddImage,
      @NonNull TextView spnRecordType) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.edtRecordName = edtRecordName;
    this.imUploadImage = imUploadImage;
    this.llUploadButton = llUploadButton;
    this.llUploadImage = llUploadImage;
    this.progressBar = progressBar;
    this.rclAddImage = rclAddImage;
    this.spnRecordType = spnRecordType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHtAddRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHtAddRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can derive layout params; attachment is deferred so
    // that the call returns the layout root.
    View root = inflater.inflate(R.layout.fragment_ht_add_record, parent, false);
    // With attachToParent true the parent must not be null, otherwise addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHtAddRecordBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, and a null result breaks to the code after the block with
    // id still naming the missing view.
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.edt_record_name;
      EditText edtRecordName = ViewBindings.findChildViewById(rootView, id);
      if (edtRecordName == null) {
        break missingId;
      }

      id = R.id.im_uploadImage;
      ImageView imUploadImage = ViewBindings.findChildViewById(rootView, id);
      if (imUploadImage == null) {
        break missingId;
      }

      id = R.id.ll_upload_button;
      LinearLayout llUploadButton = ViewBindings.findChildViewById(rootView, id);
      if (llUploadButton == null) {
        break missingId;
      }

      id = R.id.ll_upload_image;
      LinearLayout llUploadImage = ViewBindings.findChildViewById(rootView, id);
      if (llUploadImage == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rcl_add_image;
      RecyclerView rclAddImage = ViewBindings.findChildViewById(rootView, id);
      if (rclAddImage == null) {
        break missingId;
      }

      id = R.id.spn_record_type;
      TextView spnRecordType = ViewBindings.findChildViewById(rootView, id);
      if (spnRecordType == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the RelativeLayout cast throws if rootView
      // is some other type.
      return new FragmentHtAddRecordBinding((RelativeLayout) rootView, btnSubmit, edtRecordName,
          imUploadImage, llUploadButton, llUploadImage, progressBar, rclAddImage, spnRecordType);
    }
    // For a missing progress_bar, for example, the message ends with the resource name of
    // R.id.progress_bar rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
