/*
 * Gives typed access to the views of one item_branch row: two IconTextViewHorizontal views, a
 * LinearLayout and a TextViewMx under a RelativeLayout root. inflate creates the layout and always
 * ends in bind, and bind is also usable on a view that was inflated elsewhere. bind resolves the
 * children in declaration order and either returns a complete binding or throws, so no half-filled
 * binding is ever handed out.
 */
package com.tordeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordeto.R;
import com.tordeto.ui.customView.IconTextViewHorizontal;
import com.tordeto.ui.customView.TextViewMx;

public final class ItemBranchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * btnAddress and btnPhoneNumber share the type IconTextViewHorizontal, so the lookup type alone
   * cannot tell them apart; only their ids can.
   */
  @NonNull
  public final IconTextViewHorizontal btnAddress;

  @NonNull
  public final LinearLayout btnGetDirection;

  @NonNull
  public final IconTextViewHorizontal btnPhoneNumber;

  @NonNull
  public final TextViewMx tvBranchCity;

  /**
   * Called only from bind with references already checked; the fields are final and never
   * reassigned.
   */
  private ItemBranchBinding(@NonNull RelativeLayout rootView,
      @NonNull IconTextViewHorizontal btnAddress, @NonNull LinearLayout btnGetDirection,
      @NonNull IconTextViewHorizontal btnPhoneNumber, @NonNull TextViewMx tvBranchCity) {
    this.rootView = rootView;
    this.btnAddress = btnAddress;
    this.btnGetDirection = btnGetDirection;
    this.btnPhoneNumber = btnPhoneNumber;
    this.tvBranchCity = tvBranchCity;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBranchBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached row with no parent container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBranchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping the third argument false makes inflate return the row's own root, so bind receives
    // the RelativeLayout rather than the parent group.
    View root = inflater.inflate(R.layout.item_branch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBranchBinding bind(@NonNull View rootView) {
    // Starts unassigned but is set before every lookup, so the code after the block always reads
    // the id that failed.
    int id;
    missingId: {
      id = R.id.btn_address;
      IconTextViewHorizontal btnAddress = ViewBindings.findChildViewById(rootView, id);
      if (btnAddress == null) {
        break missingId;
      }

      id = R.id.btn_get_direction;
      // btnGetDirection is bound as a LinearLayout, so the view with this id must be a
      // LinearLayout or a subclass of it.
      LinearLayout btnGetDirection = ViewBindings.findChildViewById(rootView, id);
      if (btnGetDirection == null) {
        break missingId;
      }

      id = R.id.btn_phone_number;
      IconTextViewHorizontal btnPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (btnPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tv_branch_city;
      TextViewMx tvBranchCity = ViewBindings.findChildViewById(rootView, id);
      if (tvBranchCity == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded.
      return new ItemBranchBinding((RelativeLayout) rootView, btnAddress, btnGetDirection,
          btnPhoneNumber, tvBranchCity);
    }
    // For example, with tv_branch_city missing, the three earlier lookups pass, id ends as
    // R.id.tv_branch_city, and the NullPointerException message carries that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
