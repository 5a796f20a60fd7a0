/*
 * Hands MemberData to an implementer, and the default body does nothing.
 */
package com.tordeto.interfaces

import com.tordeto.model.MemberData

interface MemberDataCallback {
    fun onGettingMemberData(data:MemberData){}
}
