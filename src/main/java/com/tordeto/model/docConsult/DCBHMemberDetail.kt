package com.tordeto.model.docConsult

/**
 * The member a consultation in the booking history was made for.
 */
data class DCBHMemberDetail(
    val name: String?
)
