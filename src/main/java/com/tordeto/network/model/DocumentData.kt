/*
 * Wraps the list of document entries, and the list reference can be reassigned.
 */
package com.tordeto.network.model

data class DocumentData(
    var newDocumentArr: List<DocumentValue>
)
