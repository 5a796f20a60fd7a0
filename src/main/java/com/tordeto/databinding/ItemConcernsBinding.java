/*
 * Binds the three TextViewMx children of the item_concerns layout, whose root is a RelativeLayout.
 * inflate builds the tree and passes it to bind, which fetches each child by id and throws a
 * NullPointerException naming the first one absent.
 */
package com.tordeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordeto.R;
import com.tordeto.ui.customView.TextViewMx;

public final class ItemConcernsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextViewMx tvAnswerValue;

  @NonNull
  public final TextViewMx tvQuest;

  @NonNull
  public final TextViewMx tvQuestValue;

  private ItemConcernsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextViewMx tvAnswerValue, @NonNull TextViewMx tvQuest,
      @NonNull TextViewMx tvQuestValue) {
    this.rootView = rootView;
    this.tvAnswerValue = tvAnswerValue;
    this.tvQuest = tvQuest;
    this.tvQuestValue = tvQuestValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConcernsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConcernsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root. The parent serves only for
    // LayoutParams until the optional addView below.
    View root = inflater.inflate(R.layout.item_concerns, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConcernsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Ids here use snake_case while the fields use camelCase, for example tvAnswerValue is found
      // through tv_answer_value.
      id = R.id.tv_answer_value;
      TextViewMx tvAnswerValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerValue == null) {
        break missingId;
      }

      id = R.id.tv_quest;
      TextViewMx tvQuest = ViewBindings.findChildViewById(rootView, id);
      if (tvQuest == null) {
        break missingId;
      }

      id = R.id.tv_quest_value;
      TextViewMx tvQuestValue = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestValue == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only after all three children were found.
      return new ItemConcernsBinding((RelativeLayout) rootView, tvAnswerValue, tvQuest,
          tvQuestValue);
    }
    // id still holds the id of the failed lookup, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
