/*
 * Binds a screen rooted in a RelativeLayout to fifteen typed fields: image views, a ProgressBar, a
 * TabLayout with a FrameLayout beside it, several RelativeLayouts, a ConstraintLayout, two
 * TextViewMx labels and a nested binding for an included toolbar layout. inflate builds the tree
 * and passes it to bind. bind validates fourteen child IDs one after another and uses the root
 * itself as the fifteenth field. A successful bind yields a holder whose every field is non-null.
 * A missing child stops the process at the first gap and throws instead of returning a partial
 * holder.
 */
package com.tordeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.tordeto.R;
import com.tordeto.ui.customView.TextViewMx;

public final class ActivityHome1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flContainerNoInternetConnection;

  @NonNull
  public final ImageView icInfoDiscount;

  @NonNull
  public final ImageView imgHealthMembership;

  /**
   * Typed as AppCompatImageView, unlike the other image fields, so the view under ivOne must be
   * that class or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatImageView ivOne;

  @NonNull
  public final ImageView ivProfile;

  @NonNull
  public final ProgressBar loadingSpinner;

  /**
   * The same object as the root; bind assigns it without a lookup.
   */
  @NonNull
  public final RelativeLayout rlHome;

  @NonNull
  public final RelativeLayout rlNot;

  @NonNull
  public final RelativeLayout surpriseAnimation;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final FrameLayout tabcontent;

  /**
   * A nested binding, not a view. bind finds the included layout's root by ID and passes it to
   * that class's bind.
   */
  @NonNull
  public final LayoutToolbarWhiteBinding toolbar;

  /**
   * Separate from toolbar: this ConstraintLayout is looked up directly, so the IDs toolbar and
   * toolbar_home must both be present.
   */
  @NonNull
  public final ConstraintLayout toolbarHome;

  @NonNull
  public final TextViewMx tvName;

  @NonNull
  public final TextViewMx tvSelectPolicy;

  /**
   * Private; the only caller is bind, which passes the arguments in the order the fields are
   * declared.
   */
  private ActivityHome1Binding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flContainerNoInternetConnection, @NonNull ImageView icInfoDiscount,
      @NonNull ImageView imgHealthMembership, @NonNull AppCompatImageView ivOne,
      @NonNull ImageView ivProfile, @NonNull ProgressBar loadingSpinner,
      @NonNull RelativeLayout rlHome, @NonNull RelativeLayout rlNot,
      @NonNull RelativeLayout surpriseAnimation, @NonNull TabLayout tabLayout,
      @NonNull FrameLayout tabcontent, @NonNull LayoutToolbarWhiteBinding toolbar,
      @NonNull ConstraintLayout toolbarHome, @NonNull TextViewMx tvName,
      @NonNull TextViewMx tvSelectPolicy) {
    this.rootView = rootView;
    this.flContainerNoInternetConnection = flContainerNoInternetConnection;
    this.icInfoDiscount = icInfoDiscount;
    this.imgHealthMembership = imgHealthMembership;
    this.ivOne = ivOne;
    this.ivProfile = ivProfile;
    this.loadingSpinner = loadingSpinner;
    this.rlHome = rlHome;
    this.rlNot = rlNot;
    this.surpriseAnimation = surpriseAnimation;
    this.tabLayout = tabLayout;
    this.tabcontent = tabcontent;
    this.toolbar = toolbar;
    this.toolbarHome = toolbarHome;
    this.tvName = tvName;
    this.tvSelectPolicy = tvSelectPolicy;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHome1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHome1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach forced to false, the inflater returns the layout's own root rather than the
    // parent, and bind needs exactly that view.
    View root = inflater.inflate(R.layout.activity_home1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHome1Binding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and its ID is reported.
    int id;
    missingId: {
      // Fourteen lookups follow, in field order. If ivProfile and tvName are both absent, the
      // exception names ivProfile, and no lookup after it runs.
      id = R.id.fl_container_no_internet_connection;
      FrameLayout flContainerNoInternetConnection = ViewBindings.findChildViewById(rootView, id);
      if (flContainerNoInternetConnection == null) {
        break missingId;
      }

      id = R.id.icInfoDiscount;
      ImageView icInfoDiscount = ViewBindings.findChildViewById(rootView, id);
      if (icInfoDiscount == null) {
        break missingId;
      }

      id = R.id.imgHealthMembership;
      ImageView imgHealthMembership = ViewBindings.findChildViewById(rootView, id);
      if (imgHealthMembership == null) {
        break missingId;
      }

      id = R.id.ivOne;
      AppCompatImageView ivOne = ViewBindings.findChildViewById(rootView, id);
      if (ivOne == null) {
        break missingId;
      }

      id = R.id.ivProfile;
      ImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.loading_spinner;
      ProgressBar loadingSpinner = ViewBindings.findChildViewById(rootView, id);
      if (loadingSpinner == null) {
        break missingId;
      }

      // rlHome needs no lookup or null check because it is the root itself.
      RelativeLayout rlHome = (RelativeLayout) rootView;

      id = R.id.rlNot;
      RelativeLayout rlNot = ViewBindings.findChildViewById(rootView, id);
      if (rlNot == null) {
        break missingId;
      }

      id = R.id.surpriseAnimation;
      RelativeLayout surpriseAnimation = ViewBindings.findChildViewById(rootView, id);
      if (surpriseAnimation == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tabcontent;
      FrameLayout tabcontent = ViewBindings.findChildViewById(rootView, id);
      if (tabcontent == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Held as a plain View only long enough to pass to LayoutToolbarWhiteBinding.bind; the
      // holder stores the nested binding instead.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutToolbarWhiteBinding binding_toolbar = LayoutToolbarWhiteBinding.bind(toolbar);

      id = R.id.toolbar_home;
      ConstraintLayout toolbarHome = ViewBindings.findChildViewById(rootView, id);
      if (toolbarHome == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextViewMx tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSelectPolicy;
      TextViewMx tvSelectPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectPolicy == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameters. Several of them share a type
      // (three RelativeLayouts, two FrameLayouts, two TextViewMx), so swapping two would still
      // compile but assign the wrong views.
      return new ActivityHome1Binding((RelativeLayout) rootView, flContainerNoInternetConnection,
          icInfoDiscount, imgHealthMembership, ivOne, ivProfile, loadingSpinner,
          rlHome, rlNot, surpriseAnimation, tabLayout, tabcontent,
          binding_toolbar, toolbarHome, tvName, tvSelectPolicy);
    }
    // Reached only through a break; id holds the last ID assigned, which is the one whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
