/*
 * Adds one required method, set, taking a non-null TestPackageDetail.
 */
package com.tordeto.mvp.view

import com.tordeto.network.model.DiagnosicAHC.inventory.TestPackageDetail

interface AHCView : BaseView {
    fun set(ahcDetail: TestPackageDetail)
}
