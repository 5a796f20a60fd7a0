/*
 * Groups a description, image, title, pay-now button and background colour.
 */
package com.tordeto.model

data class ActiveResponse(
    var description: String,
    var imageUrl: String,
    var payNowButtonObj: PayNowObjectResp,
    var titleObj: TitleObj,
    var layoutBgColor: String
)
