/*
 * View contract that adds an optional stateList callback to BaseView.
 */
package com.tordeto.mvp.view.kotlinView;

import com.tordeto.model.StateData;
import com.tordeto.mvp.view.BaseView;

public interface AddressView extends BaseView {
  /**
   * The default body does nothing, so an implementer overrides it only when it handles StateData.
   */
  default void stateList(StateData stateData) {
  }
}
