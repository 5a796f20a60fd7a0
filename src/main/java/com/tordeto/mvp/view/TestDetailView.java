/*
 * Callbacks for a test-detail view: hide its progress bar and receive the test detail response.
 */
package com.tordeto.mvp.view;

import com.tordeto.network.model.DiagnosicAHC.inventory.TestDetailResponse;

public interface TestDetailView extends BaseView {
    void hideProgressBar();

    void set(TestDetailResponse testDetailResponse);
}
