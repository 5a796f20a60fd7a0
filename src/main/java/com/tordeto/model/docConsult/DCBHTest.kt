/*
 * Wraps a list of DCBHTestList entries in one value.
 */
package com.tordeto.model.docConsult

data class DCBHTest(
    val testsList: List<DCBHTestList>
)
