/*
 * Delivers a list of HealthLockerDetail options to an implementer.
 */
package com.tordeto.interfaces

import com.tordeto.network.model.HealthLockerDetail

interface IHealthLockerCallback {

    fun optionList(optionList: List<HealthLockerDetail>)
}
