/*
 * Binds the question and answer texts of a FAQ row into TestDetailQuestAnsAdapter.BranchHolder and
 * releases them in unbind.
 */
package com.tordeto.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tordeto.R;
import com.tordeto.ui.customView.TextViewMx;

public class TestDetailQuestAnsAdapter$BranchHolder_ViewBinding implements Unbinder {
  private TestDetailQuestAnsAdapter.BranchHolder target;

  @UiThread
  public TestDetailQuestAnsAdapter$BranchHolder_ViewBinding(
      TestDetailQuestAnsAdapter.BranchHolder target, View source) {
    this.target = target;

    // Both views must exist under source and be TextViewMx, or the lookup throws with the quoted
    // field name.
    target.tvQuest = Utils.findRequiredViewAsType(source, R.id.tv_quest_value, "field 'tvQuest'", TextViewMx.class);
    target.tvAnswer = Utils.findRequiredViewAsType(source, R.id.tv_answer_value, "field 'tvAnswer'", TextViewMx.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TestDetailQuestAnsAdapter.BranchHolder target = this.target;
    // Clearing target first means any later unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvQuest = null;
    target.tvAnswer = null;
  }
}
