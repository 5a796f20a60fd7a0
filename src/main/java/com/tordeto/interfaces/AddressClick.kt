/*
 * Callbacks an address list screen uses to report save, edit, add and selection events to its
 * host. Only the two should-show queries lack default bodies, so implementers must supply just
 * those.
 */
package com.tordeto.interfaces

import com.tordeto.database.AddressDetails
import com.tordeto.model.addressModel.AddressList
import java.util.ArrayList

interface AddressClick {
    fun addressListSaveClick(selectedAddress: AddressList?) {}
    fun addressListEditClick(address: AddressList) {}
    fun addressListAddClick(addresses: ArrayList<AddressList>?) {}  // Optional
    fun fromAddressMoveToFragment() {}
    fun shouldShowSaveButtonOnAddressList() : Boolean
    fun shouldShowToolBarAddressList() : Boolean
    fun addressSelected(selectedAddress: AddressDetails?) {}
    fun isAddressListEmpty(noAddressListFound: Boolean) {}
}
