package com.tordeto.model.docConsult

/**
 * One consultation as the booking-detail call returns it (data.details). The ids and the flags
 * decide what the detail screen offers: follow-up, report upload, status refresh and the support
 * call; the same object is handed on to the follow-up booking and the medicine order.
 */
data class DCBHDetails(
    var consultationId: String?,
    var productId: String,
    var dcId: String,
    var category: String,
    var partnerId: String?,
    var specializationId: String,
    var dccm: DCBHDetailDCCM?,
    var consultationStatus: DCBHDetailConsultaionStatus,
    var consultationDisplayTime: String,
    var consultationDetails: DCBHDetailConsultaionDetail,
    var memberDetails: DCBHDetailMember?,
    var doctorDetails: DCBHDetailDoctor,
    var prescriptionId: String?,
    var contactNumber: String?,
    var contactNumberDisplay: String,
    var isFetchStatusAvailable: Boolean,
    var isFollowUpAllowed: Boolean,
    var isUserReportUploadAllowed: Boolean,
    var isOngoingConsultation: Boolean
)
