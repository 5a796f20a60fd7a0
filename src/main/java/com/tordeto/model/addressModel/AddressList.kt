/*
 * Holds one address with its locality, city, state, pincode and coordinates as strings, plus
 * category and serviceable fields and a mutable isSelected flag that starts false.
 */
package com.tordeto.model.addressModel

data class AddressList(
    val addressId: String,
    val addressType: String,
    var address: String,
    val landmark: String,
    val loacality: String,
    var city: String,
    var state: String,
    var pincode: String,
    var latitude: String,
    var longitude: String,
    val categoryId: String,
    val isServiceable: String,
    var isSelected: Boolean = false
)
