/*
 * Single abstract callback that delivers a possibly null city list.
 */
package com.tordeto.mvp.view

import com.tordeto.network.model.CityList

interface SelectCityView : BaseView {
    fun set(cityList: CityList?)
}
