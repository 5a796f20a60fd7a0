/*
 * Holds a message and title, plus an independent nested status class.
 */
package com.tordeto.model

data class NeedAssisstanceResponse(
    val message:String,
    val title:String
) {
    data class NeedAssisstance(
        val status: String,
        val statusCode:Int,
        val referenceNo:Int
    )
}
