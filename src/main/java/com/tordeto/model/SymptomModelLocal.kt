/*
 * Pairs a symptom string with a selection flag that starts false.
 */
package com.tordeto.model

class SymptomModelLocal(

    var symptom: String
) {

    var isSelected = false
}
