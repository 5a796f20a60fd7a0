package com.tordeto.ui.fragment.commonFragments

import com.tordeto.model.addressModel.AddressList

// Descending order on "is default address", so the default address comes first
class AddressListCommonFragmentDefaultAddressFirstComparator : Comparator<AddressList> {
    /**
     * Booleans sort false before true, so swapping o1 and o2 puts the entry with id
     * "A_DEFAULT_ADDRESS" first; all other entries compare equal.
     */
    override fun compare(o1: AddressList, o2: AddressList): Int =
        compareValues(
            o2.addressId == "A_DEFAULT_ADDRESS",
            o1.addressId == "A_DEFAULT_ADDRESS"
        )
}
