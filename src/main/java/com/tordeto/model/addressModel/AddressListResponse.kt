/*
 * Pairs a nullable list of addresses with one non-null default address.
 */
package com.tordeto.model.addressModel

import java.util.ArrayList

data class AddressListResponse(
    var addressList: ArrayList<AddressList>?,
    var defaultAddress: AddressList
)
