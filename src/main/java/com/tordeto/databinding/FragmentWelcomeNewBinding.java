/*
 * Wraps the views of the fragment_welcome_new layout, whose root is a ConstraintLayout, in final
 * typed fields. Callers either inflate the layout through one of the two inflate methods or call
 * bind on a view they already have; both routes end in bind. bind resolves six child views by ID
 * in a set order. If any is absent, bind stops at the first gap and throws a NullPointerException
 * whose message carries that ID's resource name, so a returned binding has every field set.
 */
package com.tordeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.tordeto.R;
import com.tordeto.helper.AutoScrollViewPager;
import com.tordeto.ui.customView.TextViewMx;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public final class FragmentWelcomeNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain TextView, unlike the two TextViewMx fields, so the lookup for
   * btn_existing_user assigns it as a TextView.
   */
  @NonNull
  public final TextView btnExistingUser;

  @NonNull
  public final DotsIndicator dotIndicator;

  @NonNull
  public final LottieAnimationView ivWelcome;

  @NonNull
  public final TextViewMx tvSkip;

  @NonNull
  public final TextViewMx tvWelcome;

  @NonNull
  public final AutoScrollViewPager viewPager;

  private FragmentWelcomeNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnExistingUser, @NonNull DotsIndicator dotIndicator,
      @NonNull LottieAnimationView ivWelcome, @NonNull TextViewMx tvSkip,
      @NonNull TextViewMx tvWelcome, @NonNull AutoScrollViewPager viewPager) {
    this.rootView = rootView;
    this.btnExistingUser = btnExistingUser;
    this.dotIndicator = dotIndicator;
    this.ivWelcome = ivWelcome;
    this.tvSkip = tvSkip;
    this.tvWelcome = tvWelcome;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWelcomeNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attach, so the root gets no layout
    // parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWelcomeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false because with true, inflate returns parent, and bind would be handed
    // the wrong view.
    View root = inflater.inflate(R.layout.fragment_welcome_new, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWelcomeNewBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first view ID that was not found.
    int id;
    // The labelled block lets each failed lookup jump straight to the error path, with id naming
    // the view that was missing.
    missingId: {
      id = R.id.btn_existing_user;
      TextView btnExistingUser = ViewBindings.findChildViewById(rootView, id);
      if (btnExistingUser == null) {
        break missingId;
      }

      id = R.id.dotIndicator;
      DotsIndicator dotIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dotIndicator == null) {
        break missingId;
      }

      id = R.id.iv_welcome;
      LottieAnimationView ivWelcome = ViewBindings.findChildViewById(rootView, id);
      if (ivWelcome == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      TextViewMx tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.tv_welcome;
      TextViewMx tvWelcome = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcome == null) {
        break missingId;
      }

      id = R.id.view_pager;
      AutoScrollViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast relies on the layout's root being a ConstraintLayout; any other root type fails
      // here with a ClassCastException.
      return new FragmentWelcomeNewBinding((ConstraintLayout) rootView, btnExistingUser,
          dotIndicator, ivWelcome, tvSkip, tvWelcome, viewPager);
    }
    // Example: a layout lacking only view_pager passes the first five checks and breaks with id
    // equal to R.id.view_pager, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
