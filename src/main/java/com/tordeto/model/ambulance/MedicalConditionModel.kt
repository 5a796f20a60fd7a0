/*
 * Holds a condition's name and id plus a selection flag starting false; all fields are mutable.
 */
package com.tordeto.model.ambulance

data class MedicalConditionModel(
    var name: String,
    var id: String,
    var isSelected : Boolean=false
)
