/*
 * Adds one required method taking a nullable data payload and a nullable message.
 */
package com.tordeto.mvp.view

import com.tordeto.model.niva1.NivaOneResponseModel

interface NivaOneView : BaseView {
    fun getNiva1Details(data: NivaOneResponseModel.DataPayload?, message: String?)
}
