/*
 * Adds optional slot methods. The error method receives the whole NetworkResponse wrapper instead
 * of unwrapped slots.
 */
package com.tordeto.mvp.view

import com.tordeto.model.VisitSlotsResponse
import com.tordeto.network.model.MedibuddySlot
import com.tordeto.network.model.NetworkResponse

interface CartView : BaseView {
    fun visitTestDateTimeSlotFromServer(slot: VisitSlotsResponse?) {}
    fun visitTestDateTimeSlotFromServerError(slot: NetworkResponse<VisitSlotsResponse>?) {}
    fun medibuddyDateTimeSlotFromServer(slot: MedibuddySlot?) {}
}
