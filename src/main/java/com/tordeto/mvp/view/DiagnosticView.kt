/*
 * Adds optional results for eligibility data, available health checkups with a nullable message,
 * and a user review submission.
 */
package com.tordeto.mvp.view

import com.tordeto.model.AvailableHealthCheckupModel
import com.tordeto.model.ReviewResponse
import com.tordeto.network.model.AhcDiagnosticData

interface DiagnosticView : BaseView {
    fun checkEligibility(data: AhcDiagnosticData?){}
    fun healthCheckupResponse(data: AvailableHealthCheckupModel?, message: String?){}
    /**
     * HomeFragmentView declares the same method with a default body, so a class implementing both
     * must override it explicitly.
     */
    fun submitUserReview(reviewResponse: ReviewResponse?){}
}
