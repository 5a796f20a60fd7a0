/*
 * Wraps the fragment_multiple_user_policy layout in a typed holder for its Button, RecyclerView
 * and two TextViewMx labels, so callers need no id lookups of their own. Either inflate overload
 * builds the view tree and hands its root to bind, or a caller passes an inflated root to bind
 * directly. bind resolves every required child in a fixed order and only then calls the private
 * constructor. A missing child instead ends in a NullPointerException naming the first id that was
 * not found.
 */
package com.tordeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordeto.R;
import com.tordeto.R;
import com.tordeto.ui.customView.TextViewMx;

public final class FragmentMultipleUserPolicyBinding implements ViewBinding {
  /**
   * Private and reached through getRoot; bind casts the given view to LinearLayout, so a root of
   * any other type throws ClassCastException there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final RecyclerView rclUserList;

  @NonNull
  public final TextViewMx tvSubtext;

  @NonNull
  public final TextViewMx tvTitle;

  /**
   * Private so that instances come only from bind, which has already null-checked every argument.
   */
  private FragmentMultipleUserPolicyBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnContinue, @NonNull RecyclerView rclUserList,
      @NonNull TextViewMx tvSubtext, @NonNull TextViewMx tvTitle) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.rclUserList = rclUserList;
    this.tvSubtext = tvSubtext;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMultipleUserPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMultipleUserPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout parameters for the root, but attaching
    // is done on the next line instead; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_multiple_user_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMultipleUserPolicyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_continue;
      Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.rcl_user_list;
      RecyclerView rclUserList = ViewBindings.findChildViewById(rootView, id);
      if (rclUserList == null) {
        break missingId;
      }

      id = R.id.tv_subtext;
      TextViewMx tvSubtext = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtext == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextViewMx tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentMultipleUserPolicyBinding((LinearLayout) rootView, btnContinue, rclUserList,
          tvSubtext, tvTitle);
    }
    // After a break, id still holds the value that failed, so a missing tv_subtext is reported by
    // the full resource name of R.id.tv_subtext, and later lookups such as tv_title are never
    // tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
