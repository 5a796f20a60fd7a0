/*
 * Extends BaseView with ambulance booking, service, hospital, city and instant-booking results.
 * Each method has an empty default body, so an implementer overrides only the ones its screen
 * uses. Every result parameter is nullable, so an override must handle a null result. The bookings
 * method also receives the filterId it was requested with, so one implementation can tell the
 * lists apart.
 */
package com.tordeto.mvp.view

import com.tordeto.model.InstantBookingResponse
import com.tordeto.model.SeekMedResponse
import com.tordeto.model.ambulance.AmbulanceBookingDetailsResponse
import com.tordeto.model.ambulance.AmbulanceCityResponse
import com.tordeto.model.ambulance.AmbulanceHistoryModel
import com.tordeto.model.ambulance.AmbulanceMedicalCondition
import com.tordeto.model.ambulance.AmbulanceServiceResponse
import com.tordeto.model.ambulance.CityResponse
import com.tordeto.model.ambulance.DashboardServiceModel
import com.tordeto.model.ambulance.HospitalListResponse
import com.tordeto.network.model.NetworkResponse

interface AmbulanceServiceView : BaseView {
    /** filterId is the filter the bookings were asked for: "0" current, "1" past. */
    fun onGettingBookings(result: AmbulanceHistoryModel?, filterId: String){}
    fun onGettingServices(result: DashboardServiceModel?) {}
    fun onGettingServicesAndAddons(result: AmbulanceServiceResponse?) {}
    /**
     * Booking details arrive with a nullable message beside the result, so either or both may be
     * null.
     */
    fun onGettingBookingDetails(result: AmbulanceBookingDetailsResponse?, message: String?){}
    fun onGettingHospitals(result: HospitalListResponse?){}
    fun onGettingMedicalCondition(result: AmbulanceMedicalCondition?) {}
    fun onGettingCities(result: AmbulanceCityResponse?) {}
    fun onGettingCityDetailFromPincode(result: CityResponse?) {}
    fun onSeekMedResponse(data: SeekMedResponse?) {}
    fun onInstantBookingSuccess(result: NetworkResponse<InstantBookingResponse>?) {}
}
