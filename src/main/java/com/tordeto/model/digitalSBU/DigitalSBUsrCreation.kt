/*
 * Carries an upload flag, an Int fileSize and optional id-value request entries.
 */
package com.tordeto.model.digitalSBU

import java.util.ArrayList

data class DigitalSBUsrCreation(
    val isFileUpload:Boolean,
    val fileSize:Int,
    val request_arr:ArrayList<RequestArray>?
)
