/*
 * Contact, text and button fields; every field except redirectionObj defaults to empty, so callers
 * must supply it.
 */
package com.tordeto.model

data class BorderLessResponse
    (val emailId: String ="",
     val emailIdTitle: String ="",
     val dialerNumber: String ="",
     var displayNumber: String="",
     var contactTitle: String="",
     var title : String="",
     var description: String= "",
     var redirectionObj: RedirectionObjectGatkeeper,
     var buttonTitle: String= "")
