/*
 * Adds the doctor consultation results to BaseView, each with an empty default body, so a screen
 * overrides only its own. Most methods pair a nullable model with a message. The history,
 * follow-up and fetch-status methods add a non-null Int status code, and all but the history list
 * take a non-null message. Document upload, record upload and payment failure take a nullable
 * status code instead.
 */
package com.tordeto.mvp.view

import com.tordeto.model.docConsult.BookingModelDC
import com.tordeto.model.docConsult.DCBHDetailResponse
import com.tordeto.model.docConsult.DCBookingHistoryResponseModel
import com.tordeto.model.docConsult.DocConsultAvailableModel
import com.tordeto.model.docConsult.DoctorResponseModel
import com.tordeto.model.docConsult.FetchStatusResponseDC
import com.tordeto.model.docConsult.FollowUpGettingPriceResponse
import com.tordeto.model.docConsult.PaymentDoctorResponseModel
import com.tordeto.model.docConsult.SpecialistResponseModel
import com.tordeto.model.docConsult.SymptomModel
import com.tordeto.model.docConsult.UploadDocResponseModel

interface DocConsultationView : BaseView {
    fun doctorListResponse(model: DoctorResponseModel?, message: String?) {}

    fun symptomResponse(model: SymptomModel?, message: String?) {}

    fun specialistResponse(model: SpecialistResponseModel?, message: String?) {}

    fun consultaionResponse(model: DocConsultAvailableModel?, message: String?) {}

    fun paymentResponse(model: PaymentDoctorResponseModel?, message: String?) {}

    /**
     * This differs in case from BaseView's hideProgressBar, so the two are separate methods, and
     * overriding one leaves the other empty.
     */
    fun hideProgressbar() {}

    fun hideDialog() {}

    /**
     * Carries only a nullable message and is separate from BaseView's onError.
     */
    fun failureResponse(message: String?) {}

    fun onUploadDocumentResult(model: UploadDocResponseModel?, message: String?, statusCode: Int?) {}

    fun onRecordUploadResult(model: BookingModelDC?, message: String?, statusCode: Int?) {}

    /** filterby is the filter the list was asked for: 0 ongoing, 1 past. */
    fun bookingHistoryresponseDC(result: DCBookingHistoryResponseModel?, message: String?, statusCode: Int, filterby: Int) {}

    fun bookingHistoryDetailresponseDC(result: DCBHDetailResponse?, message: String, statusCode: Int) {}

    fun priceFollowUpresponseDC(result: FollowUpGettingPriceResponse?, message: String, statusCode: Int) {}

    fun freeFollowUpresponseDC(result: BookingModelDC?, message: String, statusCode: Int) {}

    fun bookingFetchStatus(result: FetchStatusResponseDC?, message: String, statusCode: Int) {}

    fun paymentFailure(message: String?, statusCode: Int?) {}
}
