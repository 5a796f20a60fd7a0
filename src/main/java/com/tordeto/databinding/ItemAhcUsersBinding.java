/*
 * Binds an item_ahc_users row whose LinearLayout root is itself exposed as rlMember, alongside
 * four required children: a divider view, an ImageButton and two TextViewMx labels. The inflate
 * overloads create the tree and delegate to bind, which looks up the four children in order and
 * throws a NullPointerException naming the first one missing. Because rlMember and rootView are
 * the same object, changes made through either field affect the same view.
 */
package com.tordeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordeto.R;
import com.tordeto.ui.customView.TextViewMx;

public final class ItemAhcUsersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View border;

  @NonNull
  public final ImageButton ibDone;

  @NonNull
  public final LinearLayout rlMember;

  @NonNull
  public final TextViewMx tvAvailed;

  @NonNull
  public final TextViewMx tvUserName;

  private ItemAhcUsersBinding(@NonNull LinearLayout rootView, @NonNull View border,
      @NonNull ImageButton ibDone, @NonNull LinearLayout rlMember, @NonNull TextViewMx tvAvailed,
      @NonNull TextViewMx tvUserName) {
    this.rootView = rootView;
    this.border = border;
    this.ibDone = ibDone;
    this.rlMember = rlMember;
    this.tvAvailed = tvAvailed;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAhcUsersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAhcUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only contributes layout params; attachment happens below only when attachToParent
    // is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_ahc_users, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAhcUsersBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.border;
      View border = ViewBindings.findChildViewById(rootView, id);
      if (border == null) {
        break missingId;
      }

      id = R.id.ib_done;
      ImageButton ibDone = ViewBindings.findChildViewById(rootView, id);
      if (ibDone == null) {
        break missingId;
      }

      // Taken from the root by cast instead of a lookup, since findChildViewById searches beneath
      // rootView only; this step can never trigger the missing-view branch, and a root that is not
      // a LinearLayout throws ClassCastException here, before tv_availed is checked.
      LinearLayout rlMember = (LinearLayout) rootView;

      id = R.id.tv_availed;
      TextViewMx tvAvailed = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailed == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextViewMx tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Reached only after border, ib_done, tv_availed and tv_user_name were all found; rootView
      // is cast again to fill the private root field.
      return new ItemAhcUsersBinding((LinearLayout) rootView, border, ibDone, rlMember, tvAvailed,
          tvUserName);
    }
    // id still holds the failing lookup, for example R.id.tv_availed when border and ib_done were
    // found but tv_availed was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
