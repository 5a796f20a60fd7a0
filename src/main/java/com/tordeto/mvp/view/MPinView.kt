package com.tordeto.mvp.view

import com.tordeto.network.model.LoginResponse

/**
 * The two update callbacks have no default body and take nullable messages, so implementers must
 * supply them.
 */
interface MPinView : BaseView {
    fun onMpinVerificationSuccess(
        isSuccess: Boolean,
        response: LoginResponse?,
        isDeviceLocked: Boolean,
        message: String?,
        isNetworkError: Boolean
    ) {}

    fun onUserUpdateSuccess(isSuccess: Boolean, message: String?)
    fun onUpdateMpinSucess(isSuccess: Boolean, message: String?)
}
