/*
 * Holds one filter option's value and description; either may be null.
 */
package com.tordeto.model

data class DoctorConsultFilterValueModel(var filterValue: String? = null, var filterValueDesc: String? = null)
