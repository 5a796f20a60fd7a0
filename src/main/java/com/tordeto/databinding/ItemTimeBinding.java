/*
 * Binds the item_time layout. Its root LinearLayout is itself exposed as llTime and holds one
 * required text view, tv_time; inflate builds the view and bind checks for that child.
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

public final class ItemTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind casts the root into this field rather than looking up an id.
   */
  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final TextView tvTime;

  private ItemTimeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llTime,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.llTime = llTime;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_time, parent, false);
    // Attaching happens only here, so attachToParent true with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    LinearLayout llTime = (LinearLayout) rootView;

    int id;
    // Only tv_time is searched for; if it is absent, id still holds its value and the thrown
    // message names it. A root that is not a LinearLayout fails earlier, with ClassCastException
    // on the cast above.
    missingId: {
      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemTimeBinding((LinearLayout) rootView, llTime, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
