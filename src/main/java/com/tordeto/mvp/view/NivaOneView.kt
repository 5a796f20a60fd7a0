package com.tordeto.mvp.view

import com.tordeto.model.niva1.NivaOneResponseModel

interface NivaOneView : BaseView {
    /**
     * Required; both the payload and the message are non-null.
     */
    fun getNiva1Details(data: NivaOneResponseModel.DataPayload, message: String)
}
