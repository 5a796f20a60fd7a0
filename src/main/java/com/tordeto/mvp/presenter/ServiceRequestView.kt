/*
 * Callbacks through which ServiceRequestPresenter delivers results; each has an empty default
 * body, so implementers override only the ones they need.
 */
package com.tordeto.mvp.presenter

import com.tordeto.model.digitalSBU.ServiceRequestDetailResponse
import com.tordeto.model.digitalSBU.ServiceRequestListResponse
import com.tordeto.mvp.view.BaseView

interface ServiceRequestView : BaseView {

    fun srDetailResponse(model: ServiceRequestDetailResponse?, message: String?) {}

    fun srResponse(model: ServiceRequestListResponse?, message: String?) {}

    fun srResponseFailure(code: Int, message: String?) {}

}
