/*
 * Adds optional pharmacy results: a nullable URL, an error with a status code, history list and
 * detail models, cancel status with a message, and city configuration.
 */
package com.tordeto.mvp.view

import com.tordeto.model.pharmacy.FetchCancelPharmacyModel
import com.tordeto.model.pharmacy.PharmacyHistoryDetailModel
import com.tordeto.model.pharmacy.PharmacyHistoryModel
import com.tordeto.network.model.LabCityList

interface PharmacyView : BaseView {
    fun pharmacyResponse(url: String?) {}
    fun pharmacyResponseError(statusCode: Int, message: String?) {}
    fun pharmacyHistoryResponse(model: PharmacyHistoryModel?) {}
    fun pharmacyHistoryDetailResponse(model: PharmacyHistoryDetailModel?) {}
    fun fetchCancelStatusResponse(model: FetchCancelPharmacyModel?, message: String?) {}
    /**
     * DiagSelectCityView declares this same signature with a default body, so a class implementing
     * both must override it explicitly.
     */
    fun setCityConfiguration(data: LabCityList?, message: String?) {}
}
