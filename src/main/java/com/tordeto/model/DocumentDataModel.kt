/*
 * Pairs a numeric id with a name; both fields are mutable.
 */
package com.tordeto.model

data class DocumentDataModel(var id: Int, var name: String)
