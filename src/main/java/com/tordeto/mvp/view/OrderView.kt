/*
 * Adds optional ordering results: placement success and error as nullable strings, payment
 * partner, request creation, reschedule data and assistance.
 */
package com.tordeto.mvp.view

import com.tordeto.model.NeedAssisstanceResponse
import com.tordeto.model.PaymentPartnerResponse
import com.tordeto.model.SrResponse
import com.tordeto.model.bookingHistoryReschedule.Data

interface OrderView : BaseView {
    fun orderPlaced(str: String?) {}
    fun errorInPlacingOrder(str: String?) {}

    fun paymentPartnerResponse(response: PaymentPartnerResponse?) {}
    fun srCreated(srResponse: SrResponse?) {}
    /**
     * Data here is the bookingHistoryReschedule type, not the bookingHistoryNew Data used by
     * HomeFragmentView.
     */
    fun onGettingRescheduleData(data: Data?, message: String?) {}
    fun onNeedAssisstanceResponse(data: NeedAssisstanceResponse?) {}
}
