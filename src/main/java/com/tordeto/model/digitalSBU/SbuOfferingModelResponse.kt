/*
 * Bundles a success flag, offering strings, message, redirection URL, instant-call details and
 * title.
 */
package com.tordeto.model.digitalSBU

import java.util.ArrayList

data class SbuOfferingModelResponse(
    val success:Boolean,
    val offering:ArrayList<String>,
    val message:String,
    val redirectionUrl:String,
    val instantCallNumber:String,
    val title:String,
    val isInstantCall:Boolean,
    val claimList:ArrayList<ClaimList>?,
    val digitalSbuSrCreation: DigitalSBUsrCreation?
)
