/*
 * Gives typed access to the views of the fragment_hra_begin layout: a pager with a dots indicator,
 * an acknowledgement check box, a continue control and several texts. Both inflate overloads
 * inflate R.layout.fragment_hra_begin and pass the tree to bind. bind looks up each of the eight
 * required views by id and only then calls the private constructor, so every field of a built
 * instance is non-null.
 */
package com.tordeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordeto.R;
import com.tordeto.helper.AutoScrollViewPager;
import com.tordeto.ui.customView.TextViewMx;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public final class FragmentHraBeginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnContinue;

  @NonNull
  public final CheckBox cbAcknowledge;

  /**
   * The indicator and viewPager are separate fields and nothing here links them, so any pairing of
   * the two is left to the code using this binding.
   */
  @NonNull
  public final DotsIndicator dotIndicator;

  @NonNull
  public final TextView tvAcknowledge;

  @NonNull
  public final TextViewMx tvSkip;

  @NonNull
  public final TextViewMx tvSubheading;

  @NonNull
  public final TextViewMx tvWelcome;

  /**
   * Declared as AutoScrollViewPager, so a view under view_pager of another class fails with
   * ClassCastException in bind.
   */
  @NonNull
  public final AutoScrollViewPager viewPager;

  private FragmentHraBeginBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnContinue, @NonNull CheckBox cbAcknowledge,
      @NonNull DotsIndicator dotIndicator, @NonNull TextView tvAcknowledge,
      @NonNull TextViewMx tvSkip, @NonNull TextViewMx tvSubheading, @NonNull TextViewMx tvWelcome,
      @NonNull AutoScrollViewPager viewPager) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.cbAcknowledge = cbAcknowledge;
    this.dotIndicator = dotIndicator;
    this.tvAcknowledge = tvAcknowledge;
    this.tvSkip = tvSkip;
    this.tvSubheading = tvSubheading;
    this.tvWelcome = tvWelcome;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHraBeginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHraBeginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so that the returned view is the layout root that bind expects; an
    // attachment, if asked for, happens through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_hra_begin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHraBeginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Views later in the sequence are not looked up once one is missing, so only the first absent
    // id is ever reported.
    missingId: {
      id = R.id.btn_Continue;
      TextView btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.cb_acknowledge;
      CheckBox cbAcknowledge = ViewBindings.findChildViewById(rootView, id);
      if (cbAcknowledge == null) {
        break missingId;
      }

      id = R.id.dotIndicator;
      DotsIndicator dotIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dotIndicator == null) {
        break missingId;
      }

      id = R.id.tv_acknowledge;
      TextView tvAcknowledge = ViewBindings.findChildViewById(rootView, id);
      if (tvAcknowledge == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      TextViewMx tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.tvSubheading;
      TextViewMx tvSubheading = ViewBindings.findChildViewById(rootView, id);
      if (tvSubheading == null) {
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

      // The cast to ConstraintLayout is the only check on the root's type and throws
      // ClassCastException for a different root.
      return new FragmentHraBeginBinding((ConstraintLayout) rootView, btnContinue, cbAcknowledge,
          dotIndicator, tvAcknowledge, tvSkip, tvSubheading, tvWelcome, viewPager);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the view rather than giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
