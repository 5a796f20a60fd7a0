package com.tordeto.helper

import com.tordeto.model.addressModel.AddressList
import com.tordeto.network.model.policy_detail.PolicyDetail

/**
 * The policy's current address as one line: address lines, city, state and pincode, empty parts
 * left out, e.g. "12 MG Road, Andheri, Mumbai, Maharashtra, 400053".
 */
fun getPolicyAddress(policyDetail: PolicyDetail?): String = listOf(
    policyDetail?.getCURRENTADDRESS1(),
    policyDetail?.getCURRENTADDRESS2(),
    policyDetail?.getCURRENTADDRESSCITY(),
    policyDetail?.getCURRENTADDRESSSTATE(),
    policyDetail?.getCURRENTADDRESSPINCODE()
).filter { !it.isNullOrBlank() }.joinToString(", ") { it!!.trim() }

/**
 * A saved address as one line in the same form as getPolicyAddress, so the two can be compared:
 * address, locality, landmark, city, state and pincode, empty parts left out.
 */
fun getAddressFromList(address: AddressList?): String = listOf(
    address?.address,
    address?.loacality,
    address?.landmark,
    address?.city,
    address?.state,
    address?.pincode
).filter { !it.isNullOrBlank() }.joinToString(", ") { it!!.trim() }

@JvmName("addressFromList")
fun AddressList?.getAddressFromList(): String = getAddressFromList(this)
