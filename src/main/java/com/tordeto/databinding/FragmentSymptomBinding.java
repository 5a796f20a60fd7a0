/*
 * Binds the symptom-entry layout (height, weight and symptom inputs, image-upload area, three
 * lists, a progress bar and a continue control) to typed fields. inflate inflates the layout
 * detached, optionally adds it to a parent, and calls bind. bind finds the 14 required children in
 * a fixed order, throws on the first missing one, and otherwise builds the binding around a
 * RelativeLayout root.
 */
package com.tordeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordeto.R;
import com.tordeto.ui.customView.TextViewMx;

/**
 * The view references are final and set only by the private constructor, which is reached only
 * from bind after every lookup has succeeded.
 */
public final class FragmentSymptomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as a plain TextView, so it is the text view that the layout treats as the continue
   * control.
   */
  @NonNull
  public final TextView btnContinue;

  @NonNull
  public final EditText etHeight;

  @NonNull
  public final EditText etSymptoms;

  @NonNull
  public final EditText etWeight;

  @NonNull
  public final LinearLayout imUploadImage;

  @NonNull
  public final LinearLayout llUploadImage;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rclAddImage;

  @NonNull
  public final RecyclerView rlMedicalHist;

  @NonNull
  public final RecyclerView rlSymptom;

  @NonNull
  public final TextViewMx txtMedicalHistory;

  @NonNull
  public final TextViewMx txtOthSymp;

  @NonNull
  public final TextViewMx txtTellUsSymptom;

  private FragmentSymptomBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnContinue,
      @NonNull EditText etHeight, @NonNull EditText etSymptoms, @NonNull EditText etWeight,
      @NonNull LinearLayout imUploadImage, @NonNull LinearLayout llUploadImage,
      @NonNull NestedScrollView nestedScroll, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rclAddImage, @NonNull RecyclerView rlMedicalHist,
      @NonNull RecyclerView rlSymptom, @NonNull TextViewMx txtMedicalHistory,
      @NonNull TextViewMx txtOthSymp, @NonNull TextViewMx txtTellUsSymptom) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.etHeight = etHeight;
    this.etSymptoms = etSymptoms;
    this.etWeight = etWeight;
    this.imUploadImage = imUploadImage;
    this.llUploadImage = llUploadImage;
    this.nestedScroll = nestedScroll;
    this.progressBar = progressBar;
    this.rclAddImage = rclAddImage;
    this.rlMedicalHist = rlMedicalHist;
    this.rlSymptom = rlSymptom;
    this.txtMedicalHistory = txtMedicalHistory;
    this.txtOthSymp = txtOthSymp;
    this.txtTellUsSymptom = txtTellUsSymptom;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root as a RelativeLayout, matching the cast in bind.
    return rootView;
  }

  @NonNull
  public static FragmentSymptomBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither given parent-derived layout params
    // nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSymptomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then calls addView itself when asked. parent is still passed
    // so layout params come from it. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_symptom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSymptomBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the error path can read the ID whose lookup failed.
    int id;
    // A null from any lookup breaks to the throw after the block, so construction happens only
    // when all 14 views exist.
    missingId: {
      // Lookups run in this order. For example, if et_height and rl_symptom are both missing, id
      // holds R.id.et_height at the first break, and only et_height appears in the exception.
      id = R.id.btn_continue;
      TextView btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.et_height;
      EditText etHeight = ViewBindings.findChildViewById(rootView, id);
      if (etHeight == null) {
        break missingId;
      }

      id = R.id.et_symptoms;
      EditText etSymptoms = ViewBindings.findChildViewById(rootView, id);
      if (etSymptoms == null) {
        break missingId;
      }

      id = R.id.et_weight;
      EditText etWeight = ViewBindings.findChildViewById(rootView, id);
      if (etWeight == null) {
        break missingId;
      }

      id = R.id.im_uploadImage;
      LinearLayout imUploadImage = ViewBindings.findChildViewById(rootView, id);
      if (imUploadImage == null) {
        break missingId;
      }

      id = R.id.ll_upload_image;
      LinearLayout llUploadImage = ViewBindings.findChildViewById(rootView, id);
      if (llUploadImage == null) {
        break missingId;
      }

      id = R.id.nested_scroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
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

      id = R.id.rl_medical_hist;
      RecyclerView rlMedicalHist = ViewBindings.findChildViewById(rootView, id);
      if (rlMedicalHist == null) {
        break missingId;
      }

      id = R.id.rl_symptom;
      RecyclerView rlSymptom = ViewBindings.findChildViewById(rootView, id);
      if (rlSymptom == null) {
        break missingId;
      }

      id = R.id.txtMedicalHistory;
      TextViewMx txtMedicalHistory = ViewBindings.findChildViewById(rootView, id);
      if (txtMedicalHistory == null) {
        break missingId;
      }

      id = R.id.txtOthSymp;
      TextViewMx txtOthSymp = ViewBindings.findChildViewById(rootView, id);
      if (txtOthSymp == null) {
        break missingId;
      }

      id = R.id.txtTellUsSymptom;
      TextViewMx txtTellUsSymptom = ViewBindings.findChildViewById(rootView, id);
      if (txtTellUsSymptom == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException. It runs only
      // after all children have been found.
      return new FragmentSymptomBinding((RelativeLayout) rootView, btnContinue, etHeight,
          etSymptoms, etWeight, imUploadImage, llUploadImage, nestedScroll, progressBar, rclAddImage,
          rlMedicalHist, rlSymptom, txtMedicalHistory, txtOthSymp, txtTellUsSymptom);
    }
    // getResourceName converts the saved numeric ID into its readable resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
