/*
 * Binds item_hra_question, a ConstraintLayout root holding an EditText, two ImageViews, a
 * RadioGroup, a RecyclerView and a TextView. inflate builds the tree and calls bind, which looks
 * up all six views in a fixed order and throws naming the first absent ID. Every field is
 * required, so every answer widget must be present in the layout for bind to succeed, whichever of
 * them a caller uses.
 */
package com.tordeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordeto.R;

public final class ItemHraQuestionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etAnswer;

  @NonNull
  public final ImageView ivCalendar;

  @NonNull
  public final ImageView ivQuestion;

  /**
   * The RadioGroup is bound as a whole; no RadioButton inside it is exposed as a field.
   */
  @NonNull
  public final RadioGroup rgAnswer;

  @NonNull
  public final RecyclerView rvAnswer;

  @NonNull
  public final TextView tvQuestion;

  private ItemHraQuestionBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etAnswer,
      @NonNull ImageView ivCalendar, @NonNull ImageView ivQuestion, @NonNull RadioGroup rgAnswer,
      @NonNull RecyclerView rvAnswer, @NonNull TextView tvQuestion) {
    this.rootView = rootView;
    this.etAnswer = etAnswer;
    this.ivCalendar = ivCalendar;
    this.ivQuestion = ivQuestion;
    this.rgAnswer = rgAnswer;
    this.rvAnswer = rvAnswer;
    this.tvQuestion = tvQuestion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHraQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the returned root is free to be added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHraQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching means parent's layout params apply, while the
    // view stays detached until the addView below.
    View root = inflater.inflate(R.layout.item_hra_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHraQuestionBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error below can name the missing one.
    int id;
    // Six lookups run in sequence, and each assigns id before searching so that a break leaves id
    // naming the view that failed. If etAnswer and rvAnswer are both missing, only etAnswer is
    // reported, because the first break ends the block.
    missingId: {
      id = R.id.etAnswer;
      EditText etAnswer = ViewBindings.findChildViewById(rootView, id);
      if (etAnswer == null) {
        break missingId;
      }

      id = R.id.ivCalendar;
      ImageView ivCalendar = ViewBindings.findChildViewById(rootView, id);
      if (ivCalendar == null) {
        break missingId;
      }

      id = R.id.ivQuestion;
      ImageView ivQuestion = ViewBindings.findChildViewById(rootView, id);
      if (ivQuestion == null) {
        break missingId;
      }

      id = R.id.rgAnswer;
      RadioGroup rgAnswer = ViewBindings.findChildViewById(rootView, id);
      if (rgAnswer == null) {
        break missingId;
      }

      id = R.id.rvAnswer;
      RecyclerView rvAnswer = ViewBindings.findChildViewById(rootView, id);
      if (rvAnswer == null) {
        break missingId;
      }

      id = R.id.tvQuestion;
      TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      // Unlike the lookups, a wrong root type fails here with ClassCastException rather than the
      // missing-view message.
      return new ItemHraQuestionBinding((ConstraintLayout) rootView, etAnswer, ivCalendar,
          ivQuestion, rgAnswer, rvAnswer, tvQuestion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
