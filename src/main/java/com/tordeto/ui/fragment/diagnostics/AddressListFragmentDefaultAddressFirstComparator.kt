/*
 * Sorts items by casting each T to AddressList, ranking any whose addressId is "A_DEFAULT_ADDRESS"
 * first and treating all others as equal.
 */
package com.tordeto.ui.fragment.diagnostics

import com.tordeto.model.addressModel.AddressList

import kotlin.comparisons.compareValues

// Orders the default address before all others
class AddressListFragmentDefaultAddressFirstComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        // The arguments are swapped: if o1 is the default and o2 is not, this gives
        // compareValues(false, true), which is negative.
        return compareValues(
            (o2 as AddressList).addressId == "A_DEFAULT_ADDRESS",
            (o1 as AddressList).addressId == "A_DEFAULT_ADDRESS"
        )
    }
}
