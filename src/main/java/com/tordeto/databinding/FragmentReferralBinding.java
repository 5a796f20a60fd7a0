/*
 * Gives typed access to the fragment_referral layout, with a RelativeLayout root, eight required
 * child views, and an included toolbar layout. The child views are two buttons, an image view, two
 * LinearLayouts, two EditTexts and a TextView. inflate builds the tree and hands its root to bind.
 * bind looks up each id in turn and wraps the toolbar's view in its own
 * ToolbarTitleAtLeftWhiteBinding. Only when every lookup succeeds does bind call the private
 * constructor; otherwise it throws an exception naming the first missing id.
 */
package com.tordeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordeto.R;

public final class FragmentReferralBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final Button btnSkip;

  @NonNull
  public final AppCompatImageView ivRelationNominee;

  @NonNull
  public final LinearLayout linearButton;

  @NonNull
  public final LinearLayout linearNominee;

  @NonNull
  public final EditText pdMobile;

  @NonNull
  public final EditText pdNomineeName;

  @NonNull
  public final TextView pdNomineeRelationship;

  /**
   * A nested binding rather than a view, so the toolbar's inner views are reached through this
   * object's own fields.
   */
  @NonNull
  public final ToolbarTitleAtLeftWhiteBinding toolbar;

  /**
   * Private, so bind is the only way in and every argument has been null-checked before it
   * arrives.
   */
  private FragmentReferralBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSave,
      @NonNull Button btnSkip, @NonNull AppCompatImageView ivRelationNominee,
      @NonNull LinearLayout linearButton, @NonNull LinearLayout linearNominee,
      @NonNull EditText pdMobile, @NonNull EditText pdNomineeName,
      @NonNull TextView pdNomineeRelationship, @NonNull ToolbarTitleAtLeftWhiteBinding toolbar) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.btnSkip = btnSkip;
    this.ivRelationNominee = ivRelationNominee;
    this.linearButton = linearButton;
    this.linearNominee = linearNominee;
    this.pdMobile = pdMobile;
    this.pdNomineeName = pdNomineeName;
    this.pdNomineeRelationship = pdNomineeRelationship;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReferralBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root stays unattached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReferralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout's root itself; attaching is then done by hand
    // if asked.
    View root = inflater.inflate(R.layout.fragment_referral, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, as addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReferralBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    // Any failed lookup breaks to the throw below with id set to that lookup, so nothing is
    // constructed from a partial set of views.
    missingId: {
      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btn_skip;
      Button btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.ivRelationNominee;
      AppCompatImageView ivRelationNominee = ViewBindings.findChildViewById(rootView, id);
      if (ivRelationNominee == null) {
        break missingId;
      }

      id = R.id.linearButton;
      LinearLayout linearButton = ViewBindings.findChildViewById(rootView, id);
      if (linearButton == null) {
        break missingId;
      }

      id = R.id.linearNominee;
      LinearLayout linearNominee = ViewBindings.findChildViewById(rootView, id);
      if (linearNominee == null) {
        break missingId;
      }

      id = R.id.pdMobile;
      EditText pdMobile = ViewBindings.findChildViewById(rootView, id);
      if (pdMobile == null) {
        break missingId;
      }

      id = R.id.pdNomineeName;
      EditText pdNomineeName = ViewBindings.findChildViewById(rootView, id);
      if (pdNomineeName == null) {
        break missingId;
      }

      id = R.id.pdNomineeRelationship;
      TextView pdNomineeRelationship = ViewBindings.findChildViewById(rootView, id);
      if (pdNomineeRelationship == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Found as a plain View because it is the root of an included layout, not a field type of
      // its own.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The included toolbar's inner views are bound by its own binding class, so this bind checks
      // only that the toolbar view itself exists.
      ToolbarTitleAtLeftWhiteBinding binding_toolbar = ToolbarTitleAtLeftWhiteBinding.bind(toolbar);

      // Casting the root to RelativeLayout ties bind to that root type; a root of another class
      // fails here with ClassCastException.
      return new FragmentReferralBinding((RelativeLayout) rootView, btnSave, btnSkip,
          ivRelationNominee, linearButton, linearNominee, pdMobile, pdNomineeName,
          pdNomineeRelationship, binding_toolbar);
    }
    // Converts the failed id into its resource name so the exception message says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
