package com.tordeto.interfaces

import com.tordeto.model.MapData

/**
 * Implemented by the activities that host the map screens: the map hands back the picked point,
 * and the policy-address map hands back the coordinates it pinned for the policy address.
 */
interface MapDataProvider {
    fun getMapData(mapData: MapData, isFromEditAddress: Boolean, selectedAddress: String)
    fun onPolicyAddressUpdate(latitude: String, longitude: String) {}
}
