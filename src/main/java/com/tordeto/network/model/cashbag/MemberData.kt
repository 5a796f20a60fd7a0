/*
 * Pairs a member ID with a member name; both fields can be reassigned.
 */
package com.tordeto.network.model.cashbag

data class MemberData(var memberID : String, var memberName: String)
