/*
 * Holds fixed key strings plus mutable process-wide state. The vars live in this single shared
 * object, so a value one caller sets stays visible to every other caller until something resets
 * it.
 */
package com.tordeto.constants

import com.tordeto.network.model.AhcDiagnosticData

object Const {

    const val SCREEN_TYPE = "screen_type"
    const val FROM = "from"
    const val OLD_MPIN = "old_mpin"
    const val NEW_MPIN = "new_mpin"
    const val CURRENT_MPIN = "current_mpin"
    const val VALUE = "Value"

    //For switch member
    var SWITCHED_POLICY : String? = null

    var ahcDiagnosticData:AhcDiagnosticData? = null


    var ahcDia = false

    var IS_ADDRESS_UPDATED = false

    var IS_FROM_CHANGE_ADDRESS = false


    var shouldHomeBannerRefresh = false

    var isForceUpgradeCalled = false


    var forceUpgradeMessage: String? =null


    //for secret key added
    var secretKey: String = "YOUR_SECRET_KEY"

}
