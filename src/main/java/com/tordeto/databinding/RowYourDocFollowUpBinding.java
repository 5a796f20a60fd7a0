/*
 * Binds the row_your_doc_follow_up layout: inflate builds the tree and bind fetches four required
 * children by id, imFile as a CircleImageView plus an icon and two TextViewMx labels, then wraps
 * the LinearLayout root. A missing child ends binding with a NullPointerException naming it.
 */
package com.tordeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordeto.R;
import com.tordeto.ui.customView.TextViewMx;

import de.hdodenhof.circleimageview.CircleImageView;

public final class RowYourDocFollowUpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView imFile;

  @NonNull
  public final ImageView imIconFile;

  @NonNull
  public final TextViewMx tvDate;

  @NonNull
  public final TextViewMx tvDocName;

  private RowYourDocFollowUpBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView imFile, @NonNull ImageView imIconFile, @NonNull TextViewMx tvDate,
      @NonNull TextViewMx tvDocName) {
    this.rootView = rootView;
    this.imFile = imFile;
    this.imIconFile = imIconFile;
    this.tvDate = tvDate;
    this.tvDocName = tvDocName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowYourDocFollowUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row is unattached and lacks container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowYourDocFollowUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, so the parent only lends layout params; attachToParent true
    // with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.row_your_doc_follow_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowYourDocFollowUpBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.im_file;
      // The lookup result is cast to CircleImageView on assignment, so a plain ImageView with this
      // id throws ClassCastException instead of binding.
      CircleImageView imFile = ViewBindings.findChildViewById(rootView, id);
      if (imFile == null) {
        break missingId;
      }

      id = R.id.im_icon_file;
      ImageView imIconFile = ViewBindings.findChildViewById(rootView, id);
      if (imIconFile == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextViewMx tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      // tv_docName is the last check, so it is named only when the three earlier lookups all
      // succeed.
      id = R.id.tv_docName;
      TextViewMx tvDocName = ViewBindings.findChildViewById(rootView, id);
      if (tvDocName == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after every lookup passes, so a root of another type fails
      // here with ClassCastException.
      return new RowYourDocFollowUpBinding((LinearLayout) rootView, imFile, imIconFile, tvDate,
          tvDocName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
