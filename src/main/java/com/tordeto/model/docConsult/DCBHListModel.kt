/*
 * Holds one booking-history entry with its status, member, optional consultation and doctor
 * details, and flags saying which actions are offered.
 */
package com.tordeto.model.docConsult

/**
 * Only consultationDisplayTime is var, so it alone can change after construction.
 */
data class DCBHListModel(
    val consultationId: String,
    val consultationStatus: DCBHConsultationStatus,
    val updatedBy: String,
    val partnerId: String,
    val category: String,
    val dcId: String,
    val memberDetails: DCBHMemberDetail,
    val consultationDetails : DCBHConsultationDetail?,
    val isDetailAvailable: Boolean,
    val isCancellationAvailable: Boolean,
    val isRescheduleAvailable: Boolean,
    var consultationDisplayTime: String,
    val consultationTimeStamp: String,
    val doctorDetails: DoctorModel?
)
