/*
 * Gives typed access to the fragment_helpline layout. inflate builds the tree, and bind finds four
 * required children (a Button, a ProgressBar, a TextViewMx and a TextView) and stores them with
 * the RelativeLayout root in final fields. There is no nested binding, so a missing view is always
 * one of these four.
 */
package com.tordeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordeto.R;
import com.tordeto.ui.customView.TextViewMx;

public final class FragmentHelplineBinding implements ViewBinding {
  @NonNull private final RelativeLayout rootView;

  @NonNull public final Button btnGetDirection;

  /**
   * loading_spinner shares its id with fragment_health_plans. Lookups begin at this binding's own
   * root, so the two layouts do not clash.
   */
  @NonNull public final ProgressBar loadingSpinner;

  @NonNull public final TextViewMx tvBranchCity;

  @NonNull public final TextView tvInstaAssist;

  private FragmentHelplineBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnGetDirection, @NonNull ProgressBar loadingSpinner,
      @NonNull TextViewMx tvBranchCity, @NonNull TextView tvInstaAssist) {
    this.rootView = rootView;
    this.btnGetDirection = btnGetDirection;
    this.loadingSpinner = loadingSpinner;
    this.tvBranchCity = tvBranchCity;
    this.tvInstaAssist = tvInstaAssist;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHelplineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHelplineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root. parent only lends layout params.
    View root = inflater.inflate(R.layout.fragment_helpline, parent, false);
    // parent must be non-null when this branch runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHelplineBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its id.
    int id;
    // The last assigned id is the one reported when a lookup breaks out.
    missingId: {
      id = R.id.btn_get_direction;
      Button btnGetDirection = ViewBindings.findChildViewById(rootView, id);
      if (btnGetDirection == null) {
        break missingId;
      }

      id = R.id.loading_spinner;
      ProgressBar loadingSpinner = ViewBindings.findChildViewById(rootView, id);
      if (loadingSpinner == null) {
        break missingId;
      }

      id = R.id.tv_branch_city;
      TextViewMx tvBranchCity = ViewBindings.findChildViewById(rootView, id);
      if (tvBranchCity == null) {
        break missingId;
      }

      id = R.id.tv_insta_assist;
      TextView tvInstaAssist = ViewBindings.findChildViewById(rootView, id);
      if (tvInstaAssist == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root. Any other root type fails with
      // ClassCastException.
      return new FragmentHelplineBinding((RelativeLayout) rootView, btnGetDirection, loadingSpinner,
          tvBranchCity, tvInstaAssist);
    }
    // getResourceName turns the int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
