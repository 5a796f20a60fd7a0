/*
 * Gives typed access to the views of the fragment_hra_form layout: a ViewPager2, previous and next
 * controls, a submit button, a progress indicator, and position and time texts. Both inflate
 * overloads inflate the layout and pass the tree to bind. bind finds each required child by id and
 * takes clMain from the root itself before calling the private constructor. A missing view makes
 * bind throw, so no field of a built instance is null.
 */
package com.tordeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.tordeto.R;

public final class FragmentHraFormBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSubmit;

  /**
   * Holds the same object as rootView, so clMain and getRoot return one ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final RelativeLayout rlDuration;

  @NonNull
  public final LinearProgressIndicator seekbar;

  @NonNull
  public final TextView tvEstimatedTime;

  @NonNull
  public final Button tvNext;

  @NonNull
  public final TextView tvPrevious;

  @NonNull
  public final TextView tvQuestionPosition;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentHraFormBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSubmit,
      @NonNull ConstraintLayout clMain, @NonNull RelativeLayout rlDuration,
      @NonNull LinearProgressIndicator seekbar, @NonNull TextView tvEstimatedTime,
      @NonNull Button tvNext, @NonNull TextView tvPrevious, @NonNull TextView tvQuestionPosition,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.clMain = clMain;
    this.rlDuration = rlDuration;
    this.seekbar = seekbar;
    this.tvEstimatedTime = tvEstimatedTime;
    this.tvNext = tvNext;
    this.tvPrevious = tvPrevious;
    this.tvQuestionPosition = tvQuestionPosition;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHraFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHraFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that root is the layout's own root; a requested
    // attachment is done by addView and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_hra_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHraFormBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      // No lookup for clMain: findChildViewById looks only among the root's children and their
      // descendants, and here the root itself is the view wanted, so it is cast directly. This
      // step cannot break out of the block, and a root of another type throws ClassCastException.
      ConstraintLayout clMain = (ConstraintLayout) rootView;

      id = R.id.rl_duration;
      RelativeLayout rlDuration = ViewBindings.findChildViewById(rootView, id);
      if (rlDuration == null) {
        break missingId;
      }

      id = R.id.seekbar;
      LinearProgressIndicator seekbar = ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.tvEstimatedTime;
      TextView tvEstimatedTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEstimatedTime == null) {
        break missingId;
      }

      id = R.id.tvNext;
      Button tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tvPrevious;
      TextView tvPrevious = ViewBindings.findChildViewById(rootView, id);
      if (tvPrevious == null) {
        break missingId;
      }

      id = R.id.tvQuestionPosition;
      TextView tvQuestionPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionPosition == null) {
        break missingId;
      }

      id = R.id.view_pager;
      // Typed as ViewPager2, so a view with this id of another class fails with ClassCastException
      // at this assignment.
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView field; both casts refer to the same
      // object, already checked once at clMain.
      return new FragmentHraFormBinding((ConstraintLayout) rootView, btnSubmit, clMain, rlDuration,
          seekbar, tvEstimatedTime, tvNext, tvPrevious, tvQuestionPosition, viewPager);
    }
    // getResourceName maps the id left by the failed step to its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
