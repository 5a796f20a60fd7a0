/*
 * Adds optional booking-history results to BaseView. Reports and invoices each arrive as an
 * encoded string plus a file name, and either may be null. Cancellation and status lookups have
 * separate failure methods beside their success methods.
 */
package com.tordeto.mvp.view

import com.tordeto.model.bookingHistoryCancel.BookingHistoryCancelResponse
import com.tordeto.model.bookingHistoryFetchStatus.FetchStatusResponse
import com.tordeto.model.bookingHistoryNew.BookingHistoryResponseNew
import com.tordeto.model.bookingHistoryOrderSummary.BookingHistoryOrderSummaryResponse

interface BookingHistoryView : BaseView {
    /** filter is the filter the list was asked for: 0 upcoming, 1 past. */
    fun bookingHistoryresponse(responseNew: BookingHistoryResponseNew?, filter: Int) {}
    /**
     * This differs in case from BaseView's hideProgressBar, so it is a separate method, and
     * overriding one leaves the other empty.
     */
    fun hideProgressbar() {}
    fun onGettingReport(encodedData: String?, fileName: String?) {}
    fun onGettingInvoice(encodedData: String?, fileName: String?) {}
    fun bookngSuccessfullyCancelled(status: BookingHistoryCancelResponse?) {}
    fun failure1mgCancel() {}
    fun bookingHistoryOrderSummaryResponse(result: BookingHistoryOrderSummaryResponse?) {}
    fun bookngFetchStatus(result: FetchStatusResponse?) {}
    fun failureFetchStatus(message: String?) {}
}
