/*
 * Adds the home screen's results to BaseView, all with empty default bodies, so an implementer
 * overrides only the features it shows. Results come in mixed shapes: unwrapped models, full
 * NetworkResponse wrappers, plain URL strings, and, for the application methods, an extra Int
 * status code. The surprise method takes a non-null apiName beside its wrapped result.
 */
package com.tordeto.mvp.view

import com.tordeto.model.BajajOPDResponse
import com.tordeto.model.BorderLessResponse
import com.tordeto.model.ClaimResponse
import com.tordeto.model.CrossSellUrlResponse
import com.tordeto.model.DoorBiSmitEligibilityResponse
import com.tordeto.model.FlextDetailResponse
import com.tordeto.model.ReviewResponse
import com.tordeto.model.SeekMedResponse
import com.tordeto.model.SurpriseAvailableResponse
import com.tordeto.model.bookingHistoryNew.Data
import com.tordeto.model.prosepectLoginModel.ApplicationDetailModel
import com.tordeto.model.prosepectLoginModel.ApplicationModel
import com.tordeto.network.model.BookConsultationResponse
import com.tordeto.network.model.NetworkResponse
import com.tordeto.network.model.RenewalUrl

interface HomeFragmentView : BaseView {
    fun crossSellResponse(list: List<CrossSellUrlResponse>?) {}

    fun onRecentbookingHistoryUpdate(mList: List<Data>?) {}

    /**
     * Takes a Boolean and is separate from BaseView's argument-free hideProgressBar.
     */
    fun hideCenterScreenProgressBar(hideProgressbar: Boolean) {}
    fun openBajajOPDPage(bajajOPDResponse: BajajOPDResponse?) {}

    fun openClaimsPage(claimResponse: ClaimResponse?) {}
    fun openBookConsultationPage(bookConsultationResponse: BookConsultationResponse?) {}

    fun setRenewalUrl(url: String?) {}
    fun setPhysiotherapyUrl(url: String?) {}
    fun setRenewalResponse(url: RenewalUrl?) {}

    /**
     * The name is capitalised as shown, and the method pairs a nullable message with nullable
     * data.
     */
    fun SeeKMedResponse(message: String?, data: SeekMedResponse?) {}
    fun surpriseResponse(response: NetworkResponse<SurpriseAvailableResponse>?, apiName: String) {}
    fun borderLessResponse(response: NetworkResponse<BorderLessResponse>?) {}
    /**
     * The status code is non-null here, while the failure method below takes a nullable one.
     */
    fun applicationNumberResponse(message: String?, o: ApplicationModel?, statusCode: Int) {}
    fun applicationDetailResponse(
        message: String?,
        result: NetworkResponse<ApplicationDetailModel>?,
        statusCode: Int
    ) {}

    fun onRalteNexResponseFailure(statusCode: Int?, message: String?) {}

    fun checkIfNew(flag: String?) {}
    fun bannerForNotGoActiveUser() {}
    /**
     * isActive is non-null while the detail may be null, so a null result still comes with a flag.
     */
    fun flexiDetailResponse(result: FlextDetailResponse?, isActive: Boolean) {}
    fun onGettingDoorBiRedirectionLink(response: String?) {}
    fun onDoorbiRegistration(response: DoorBiSmitEligibilityResponse?) {}
    fun doorBiPrograms(programs: ArrayList<DoorBiSmitEligibilityResponse.Program>?) {}
    /**
     * DiagnosticView declares the same method with a default body, so a class implementing both
     * must override it explicitly.
     */
    fun submitUserReview(reviewResponse: ReviewResponse?) {}

}
