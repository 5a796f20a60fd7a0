/*
 * Adds optional program, add-on, tenure, booking, payment-link and assistance results to BaseView.
 * Add-ons and tenures arrive as nullable lists, so an override must treat null apart from an empty
 * list. The booking result keeps the NetworkResponse wrapper, while the other results are
 * unwrapped data.
 */
package com.tordeto.mvp.view

import com.tordeto.model.InstantBookingResponse
import com.tordeto.model.NeedAssisstanceResponse
import com.tordeto.model.cmp.CDMAddons
import com.tordeto.model.cmp.CDMBookingDetailResponse
import com.tordeto.model.cmp.CDMBookingResponse
import com.tordeto.model.cmp.CDMProgramDetailResponse
import com.tordeto.model.cmp.CDMProgramResponse
import com.tordeto.model.cmp.CDMTenureResponse
import com.tordeto.model.docConsult.PaymentDoctorResponseModel
import com.tordeto.network.model.NetworkResponse

interface CMPView: BaseView {
    fun onGettingPrograms(data: CDMProgramResponse?){}
    fun onGettingBookings(data: CDMBookingResponse?){}
    fun onGettingProgramAdons(data: List<CDMAddons>?){}
    fun onGettingProgramsTenure(data: List<CDMTenureResponse>?){}
    fun onGettingProgramDetails(data: CDMProgramDetailResponse?){}
    fun onGettingBookingDetails(data: CDMBookingDetailResponse?){}
    fun onBookingSuccess(result: NetworkResponse<InstantBookingResponse>?){}
    fun paymentLinkResponse(data: PaymentDoctorResponseModel?) {}
    /**
     * OrderView declares the same method with a default body, so a class implementing both must
     * override it explicitly.
     */
    fun onNeedAssisstanceResponse(data: NeedAssisstanceResponse?) {}
}
