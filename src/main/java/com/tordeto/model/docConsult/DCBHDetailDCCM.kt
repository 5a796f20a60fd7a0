/*
 * Holds an id and partnerId, either of which may be null.
 */
package com.tordeto.model.docConsult

data class DCBHDetailDCCM(
    var id: String?,
    var partnerId: String?
)
