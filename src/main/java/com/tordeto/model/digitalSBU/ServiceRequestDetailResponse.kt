/*
 * Describes one service request: turnaround, identifiers, policy and contact details, status and
 * remarks.
 */
package com.tordeto.model.digitalSBU

data class ServiceRequestDetailResponse(
    val tat:String,
    val subject:String ?= null,
    val caseId:String?= null,
    val policyNumber:String,
    val closureDate:String?,
    val registeredMobileNumber:String,
    val createdOn:String?,
    val status:String? = null,
    val callSupportNumber:String? = null,
    val remarks:String? = null,
    val link:String? = null,
    val title: String? = null

)
