/*
 * Wraps the inflated fragment_connect_with_relationship layout, keeping non-null references to its
 * root RelativeLayout and seventeen child views, among them a radio group with two buttons, a
 * spinner, an input field, an image list and a progress bar. Either inflate overload creates the
 * view tree and passes it to bind, which resolves each id under the root in a fixed order. Only
 * when every id resolves does bind call the private constructor; otherwise it throws, naming the
 * first id it could not find.
 */
package com.tordeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordeto.R;

public final class FragmentConnectWithRelationshipBinding implements ViewBinding {
  /**
   * The same view object that bind received, returned unchanged by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etDescribe;

  /**
   * Despite its name this holds a LinearLayout, the type the lookup below expects for
   * im_uploadImage.
   */
  @NonNull
  public final LinearLayout imUploadImage;

  @NonNull
  public final LinearLayout linearUploadSection;

  @NonNull
  public final LinearLayout llUploadImage;

  @NonNull
  public final androidx.core.widget.NestedScrollView nestedScroll;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RadioGroup rb;

  /**
   * Typed as AppCompatRadioButton while rbOthers is a plain RadioButton; the lookup returns
   * whatever view has the id, and a view of another type makes the assignment in bind fail with a
   * ClassCastException.
   */
  @NonNull
  public final AppCompatRadioButton rbCashless;

  @NonNull
  public final RadioButton rbOthers;

  @NonNull
  public final RecyclerView rclAddImage;

  @NonNull
  public final RelativeLayout rlOption;

  @NonNull
  public final Spinner spnState;

  @NonNull
  public final TextView txtEnterDetails;

  @NonNull
  public final TextView txtRequestType;

  /**
   * Declared as a LinearLayout although its name suggests text; code that needs a TextView here
   * has to search inside it.
   */
  @NonNull
  public final LinearLayout txtSelectOption;

  @NonNull
  public final TextView txtUpload;

  /**
   * Reached only from bind with references that were all found, so it copies them into the final
   * fields without further checks.
   */
  private FragmentConnectWithRelationshipBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnSubmit, @NonNull EditText etDescribe, @NonNull LinearLayout imUploadImage,
      @NonNull LinearLayout linearUploadSection, @NonNull LinearLayout llUploadImage,
      @NonNull androidx.core.widget.NestedScrollView nestedScroll,
      @NonNull ProgressBar progressBar, @NonNull RadioGroup rb,
      @NonNull AppCompatRadioButton rbCashless, @NonNull RadioButton rbOthers,
      @NonNull RecyclerView rclAddImage, @NonNull RelativeLayout rlOption, @NonNull Spinner spnState,
      @NonNull TextView txtEnterDetails, @NonNull TextView txtRequestType,
      @NonNull LinearLayout txtSelectOption, @NonNull TextView txtUpload) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etDescribe = etDescribe;
    this.imUploadImage = imUploadImage;
    this.linearUploadSection = linearUploadSection;
    this.llUploadImage = llUploadImage;
    this.nestedScroll = nestedScroll;
    this.progressBar = progressBar;
    this.rb = rb;
    this.rbCashless = rbCashless;
    this.rbOthers = rbOthers;
    this.rclAddImage = rclAddImage;
    this.rlOption = rlOption;
    this.spnState = spnState;
    this.txtEnterDetails = txtEnterDetails;
    this.txtRequestType = txtRequestType;
    this.txtSelectOption = txtSelectOption;
    this.txtUpload = txtUpload;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConnectWithRelationshipBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, leaving the returned root detached for the caller to
    // place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConnectWithRelationshipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater; the parent, when given, only provides layout
    // parameters, and the next step adds the root by hand.
    View root = inflater.inflate(R.layout.fragment_connect_with_relationship, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    // If a required child is missing, bind throws after the root may already sit inside parent.
    return bind(root);
  }

  @NonNull
  public static FragmentConnectWithRelationshipBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup stores its id in id before searching, so whichever check breaks out leaves id
    // pointing at the view that was absent.
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_describe;
      EditText etDescribe = ViewBindings.findChildViewById(rootView, id);
      if (etDescribe == null) {
        break missingId;
      }

      id = R.id.im_uploadImage;
      LinearLayout imUploadImage = ViewBindings.findChildViewById(rootView, id);
      if (imUploadImage == null) {
        break missingId;
      }

      id = R.id.linearUploadSection;
      LinearLayout linearUploadSection = ViewBindings.findChildViewById(rootView, id);
      if (linearUploadSection == null) {
        break missingId;
      }

      id = R.id.ll_upload_image;
      LinearLayout llUploadImage = ViewBindings.findChildViewById(rootView, id);
      if (llUploadImage == null) {
        break missingId;
      }

      id = R.id.nested_scroll;
      // Fully qualified type name, the same class as the imported NestedScrollView.
      androidx.core.widget.NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rb;
      RadioGroup rb = ViewBindings.findChildViewById(rootView, id);
      if (rb == null) {
        break missingId;
      }

      id = R.id.rb_cashless;
      AppCompatRadioButton rbCashless = ViewBindings.findChildViewById(rootView, id);
      if (rbCashless == null) {
        break missingId;
      }

      id = R.id.rb_others;
      RadioButton rbOthers = ViewBindings.findChildViewById(rootView, id);
      if (rbOthers == null) {
        break missingId;
      }

      id = R.id.rcl_add_image;
      RecyclerView rclAddImage = ViewBindings.findChildViewById(rootView, id);
      if (rclAddImage == null) {
        break missingId;
      }

      id = R.id.rl_option;
      RelativeLayout rlOption = ViewBindings.findChildViewById(rootView, id);
      if (rlOption == null) {
        break missingId;
      }

      id = R.id.spnState;
      Spinner spnState = ViewBindings.findChildViewById(rootView, id);
      if (spnState == null) {
        break missingId;
      }

      id = R.id.txtEnterDetails;
      TextView txtEnterDetails = ViewBindings.findChildViewById(rootView, id);
      if (txtEnterDetails == null) {
        break missingId;
      }

      id = R.id.txtRequestType;
      TextView txtRequestType = ViewBindings.findChildViewById(rootView, id);
      if (txtRequestType == null) {
        break missingId;
      }

      id = R.id.txtSelectOption;
      LinearLayout txtSelectOption = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectOption == null) {
        break missingId;
      }

      id = R.id.txtUpload;
      TextView txtUpload = ViewBindings.findChildViewById(rootView, id);
      if (txtUpload == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast with a ClassCastException even when
      // all seventeen children were found.
      return new FragmentConnectWithRelationshipBinding((RelativeLayout) rootView, btnSubmit,
          etDescribe, imUploadImage, linearUploadSection, llUploadImage, nestedScroll, progressBar,
          rb, rbCashless, rbOthers, rclAddImage, rlOption, spnState, txtEnterDetails, txtRequestType,
          txtSelectOption, txtUpload);
    }
    // For example, a layout lacking only spnState passes the first twelve checks, breaks at the
    // thirteenth, and id then names spnState in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception message joins the fixed prefix with the resource name resolved above, so the
    // failure points at the exact missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
