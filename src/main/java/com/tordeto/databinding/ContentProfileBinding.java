/*
 * Gives typed access to the children of the content_profile layout: a pager with its dots
 * indicator and container, a RecyclerView, several text views, a slider view, and an included
 * progress layout. bind looks the children up in a fixed order. The included view is wrapped in
 * its own ProgressLayoutBinding, and the root is exposed both through getRoot and as the rlProfile
 * field. Both inflate overloads end in bind. Any missing ID makes bind throw before a binding is
 * built.
 */
package com.tordeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordeto.R;
import com.tordeto.ui.PagerContainer;
import com.tordeto.ui.customView.ClickableViewPager;
import com.tordeto.ui.customView.TextViewMx;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public final class ContentProfileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DotsIndicator dotIndicator;

  /**
   * This field holds a nested binding, not a view. Its root is the included view found under
   * loading_spinner, and its own children are reached through it.
   */
  @NonNull
  public final ProgressLayoutBinding loadingSpinner;

  @NonNull
  public final PagerContainer pagerContainer;

  /**
   * This is the same object as rootView, because bind passes the root for both constructor
   * arguments.
   */
  @NonNull
  public final RelativeLayout rlProfile;

  @NonNull
  public final RecyclerView rvMembersPolicy;

  @NonNull
  public final View sliderView;

  @NonNull
  public final TextView tvHealthcardTitle;

  @NonNull
  public final TextViewMx tvLastRefreshed;

  @NonNull
  public final TextView tvPolicy;

  @NonNull
  public final ClickableViewPager viewpagerAssuredPerson;

  private ContentProfileBinding(@NonNull RelativeLayout rootView,
      @NonNull DotsIndicator dotIndicator, @NonNull ProgressLayoutBinding loadingSpinner,
      @NonNull PagerContainer pagerContainer, @NonNull RelativeLayout rlProfile,
      @NonNull RecyclerView rvMembersPolicy, @NonNull View sliderView,
      @NonNull TextView tvHealthcardTitle, @NonNull TextViewMx tvLastRefreshed,
      @NonNull TextView tvPolicy, @NonNull ClickableViewPager viewpagerAssuredPerson) {
    this.rootView = rootView;
    this.dotIndicator = dotIndicator;
    this.loadingSpinner = loadingSpinner;
    this.pagerContainer = pagerContainer;
    this.rlProfile = rlProfile;
    this.rvMembersPolicy = rvMembersPolicy;
    this.sliderView = sliderView;
    this.tvHealthcardTitle = tvHealthcardTitle;
    this.tvLastRefreshed = tvLastRefreshed;
    this.tvPolicy = tvPolicy;
    this.viewpagerAssuredPerson = viewpagerAssuredPerson;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout params are applied and the root stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only, and attaching happens just below. attachToParent
    // true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.content_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentProfileBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below with the ID of the first missing view.
    int id;
    missingId: {
      // id is updated before each lookup so that a break reports the child that failed. For
      // example, with both pager_container and tv_policy missing, pager_container is named.
      id = R.id.dotIndicator;
      // The search runs over rootView's descendants only, and the declared DotsIndicator type is
      // enforced by a cast.
      DotsIndicator dotIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dotIndicator == null) {
        break missingId;
      }

      id = R.id.loading_spinner;
      View loadingSpinner = ViewBindings.findChildViewById(rootView, id);
      if (loadingSpinner == null) {
        break missingId;
      }
      // The included view's own children are bound by ProgressLayoutBinding.bind, not by this
      // method. This happens only after loading_spinner itself is found.
      ProgressLayoutBinding binding_loadingSpinner = ProgressLayoutBinding.bind(loadingSpinner);

      id = R.id.pager_container;
      PagerContainer pagerContainer = ViewBindings.findChildViewById(rootView, id);
      if (pagerContainer == null) {
        break missingId;
      }

      // The root is cast directly instead of being looked up, because findChildViewById does not
      // match rootView itself. This cast runs before the remaining lookups, so a root of the wrong
      // class throws ClassCastException even if later children are missing.
      RelativeLayout rlProfile = (RelativeLayout) rootView;

      id = R.id.rv_members_policy;
      RecyclerView rvMembersPolicy = ViewBindings.findChildViewById(rootView, id);
      if (rvMembersPolicy == null) {
        break missingId;
      }

      id = R.id.slider_view;
      // Declared as plain View, so any view class under slider_view passes.
      View sliderView = ViewBindings.findChildViewById(rootView, id);
      if (sliderView == null) {
        break missingId;
      }

      id = R.id.tv_healthcard_title;
      TextView tvHealthcardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHealthcardTitle == null) {
        break missingId;
      }

      id = R.id.tv_last_refreshed;
      TextViewMx tvLastRefreshed = ViewBindings.findChildViewById(rootView, id);
      if (tvLastRefreshed == null) {
        break missingId;
      }

      id = R.id.tv_policy;
      TextView tvPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicy == null) {
        break missingId;
      }

      id = R.id.viewpager_assured_person;
      ClickableViewPager viewpagerAssuredPerson = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerAssuredPerson == null) {
        break missingId;
      }

      // rlProfile is passed twice, once as the root and once as the field of the same name.
      return new ContentProfileBinding(rlProfile, dotIndicator, binding_loadingSpinner,
          pagerContainer, rlProfile, rvMembersPolicy, sliderView, tvHealthcardTitle,
          tvLastRefreshed, tvPolicy, viewpagerAssuredPerson);
    }
    // Converts the failing ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
