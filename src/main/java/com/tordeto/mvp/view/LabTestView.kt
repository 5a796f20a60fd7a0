/*
 * Adds optional lab test and package listing and selection methods to BaseView.
 */
package com.tordeto.mvp.view

import com.tordeto.model.SmartTestResponse
import com.tordeto.model.TestsPackagesResponse
import com.tordeto.network.model.DiagnosicAHC.inventory.LabTest
import com.tordeto.network.model.MedibuddyPackage

interface LabTestView : BaseView {
    fun medibuddyPackageList(dataInList: List<MedibuddyPackage>?) {}
    /**
     * Receives nullable LabTest data; the selection method below passes the current selection
     * together with an Int position.
     */
    fun labList(data: List<LabTest>?) {}
    fun totalSelected(selectedList: ArrayList<LabTest>?, position: Int) {}
    /**
     * The position here is a nullable String, unlike the Int positions elsewhere in this
     * interface.
     */
    fun labTestClicked(position: String?) {}
    /**
     * onSelectpackage is overloaded here and below with different package types, so calls resolve
     * by argument type. A call with two null literals is ambiguous without a cast.
     */
    fun onSelectpackage(
        medibuddyPackage: MedibuddyPackage?,
        selectedPackageList: ArrayList<MedibuddyPackage>?
    ) {}

    /**
     * A single Boolean reports whether nothing was found.
     */
    fun noItemFound(isNotFound: Boolean) {}
    fun onPackageDetail(packageDescription: String?) {}

    fun testsPackagesList(dataInList: TestsPackagesResponse?, message: String) {}

    fun onSelectpackage(
        medibuddyPackage: TestsPackagesResponse.Package?,
        selectedPackageList: ArrayList<TestsPackagesResponse.Package>?
    ) {
    }

    fun onClickedpackage(
        medibuddyPackage: TestsPackagesResponse.Package?,
        selectedPackageList: ArrayList<TestsPackagesResponse.Package>?,
        position: Int
    ) {
    }

    fun onGettingAddons(dataInList: SmartTestResponse?) {}

}
