/*
 * Adds an optional offering result with a nullable message, and a failure method that takes a
 * status code.
 */
package com.tordeto.mvp.view

import com.tordeto.model.digitalSBU.SbuOfferingModelResponse

interface ContactusView : BaseView {
    fun offeringResponse(model: SbuOfferingModelResponse?,message: String?){}
    fun offeringResponseFailure(code:Int,message: String?){}
}
