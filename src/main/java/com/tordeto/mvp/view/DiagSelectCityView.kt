/*
 * Adds optional city results: one takes a plain CityList, and two receive a nullable LabCityList
 * with a message.
 */
package com.tordeto.mvp.view

import com.tordeto.network.model.CityList
import com.tordeto.network.model.LabCityList

interface DiagSelectCityView: BaseView {
    fun set(cityList: CityList?){}
    /**
     * PharmacyView declares this same signature with a default body, so a class implementing both
     * must override it explicitly.
     */
    fun setCityConfiguration(data: LabCityList?, message: String?){}
    fun setCityDataGeneric(data: LabCityList?, message: String?){}
}
