/*
 * Wraps one optional DCBHTest, so callers must handle a null tests value.
 */
package com.tordeto.model.docConsult

data class DCBHConsultationDetail(
    val tests: DCBHTest?
)
