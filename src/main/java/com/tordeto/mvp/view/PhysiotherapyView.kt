/*
 * Callback contract through which physiotherapy screens receive their results: lists, services,
 * city configuration, visit slots, medical conditions, booking, document upload, claims and
 * booking history. Every method has an empty default body, so an implementing screen overrides
 * only the callbacks it needs, and any result it does not override is dropped silently.
 */
package com.tordeto.mvp.view

import com.tordeto.model.InstantBookingResponse
import com.tordeto.model.VisitSlotsResponse
import com.tordeto.model.ambulance.DashboardServiceModel
import com.tordeto.model.physiotherapy.PhysiotherapyClaimResponse
import com.tordeto.model.physiotherapy.PhysiotherapyHistoryDetailModel
import com.tordeto.model.physiotherapy.PhysiotherapyHistoryModel
import com.tordeto.model.physiotherapy.PhysiotherapyListResponse
import com.tordeto.model.physiotherapy.PhysiotherapyMedicalConditionResponse
import com.tordeto.model.physiotherapy.PhysiotherapyUploadResponse
import com.tordeto.network.model.LabCityList
import com.tordeto.network.model.NetworkResponse

interface PhysiotherapyView : BaseView {

    fun onGettingPhysiotherapyList(result: PhysiotherapyListResponse?) {

    }
    fun onGettingServices(result: DashboardServiceModel?) {

    }

    fun setCityConfiguration(data: LabCityList?, message: String?) {}

    fun slotsResponseFromServer(data: NetworkResponse<VisitSlotsResponse?>?) {}

    fun onGettingMedicalConditions(result: PhysiotherapyMedicalConditionResponse?) {}

    fun onBookingComplete(data: NetworkResponse<InstantBookingResponse?>?) {}

    /**
     * The message and status code are non-null even when the parsed upload body is null, so a
     * failed upload still reports something.
     */
    fun onUploadDocumentResult(
        baseRespnose: PhysiotherapyUploadResponse?,
        message: String,
        statusCode: Int
    ) {}

    fun onGettingClaims(data: PhysiotherapyClaimResponse?) {}

    fun onGettingBookingDetails(data: PhysiotherapyHistoryDetailModel?) {}

    fun onGettingBookings(result: PhysiotherapyHistoryModel?) {}
}
