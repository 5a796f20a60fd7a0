/*
 * Adds optional results for a nullable package detail, test click and delete events, visitor lab
 * data and a selected lab.
 */
package com.tordeto.mvp.view

import com.tordeto.model.VisitorLabResponse
import com.tordeto.network.model.DiagnosicAHC.inventory.TestPackageDetail

interface LabView : BaseView {
    fun set(ahcDetail: TestPackageDetail?) {}
    fun testClicked(position: Int) {}
    fun testDeleted() {}
    fun setVisitorLabs(data: VisitorLabResponse?) {}
    fun selectedVisitorLab(lab: VisitorLabResponse.Labs?) {}
}
