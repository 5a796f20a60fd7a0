/*
 * Callbacks for a locality picker; the locality-list and pincode setters default to no-ops, so
 * implementers override only the ones they use.
 */
package com.tordeto.mvp.view;

import com.tordeto.model.PincodeData;
import com.tordeto.network.model.LocalityList;

public interface SelectLocalityView extends BaseView {
    void hideProgressBAr();

    default void set(LocalityList localitylist) {

    }

    default void setPincodeData(PincodeData pincodeData) {
    }
}
