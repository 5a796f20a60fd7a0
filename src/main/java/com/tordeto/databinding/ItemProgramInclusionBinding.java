/*
 * Binds the item_program_inclusion layout, a LinearLayout root with a single required TextView,
 * tvProgram. inflate builds the tree and passes the root to bind, which returns a binding once
 * tvProgram is found and throws otherwise.
 */
package com.tordeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordeto.R;

public final class ItemProgramInclusionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvProgram;

  private ItemProgramInclusionBinding(@NonNull LinearLayout rootView, @NonNull TextView tvProgram) {
    this.rootView = rootView;
    this.tvProgram = tvProgram;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProgramInclusionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProgramInclusionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params. bind gets the inflated root, and addView attaches it
    // afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_program_inclusion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProgramInclusionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the missing child view.
    int id;
    missingId: {
      id = R.id.tvProgram;
      TextView tvProgram = ViewBindings.findChildViewById(rootView, id);
      if (tvProgram == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after tvProgram is found, so a missing child is
      // reported before a wrong root type.
      return new ItemProgramInclusionBinding((LinearLayout) rootView, tvProgram);
    }
    // Turns the failing id into its full resource name, one ending in id/tvProgram.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
