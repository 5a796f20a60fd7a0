/*
 * Adds optional login results. The MPIN result carries success, device-lock and network-error
 * flags, a nullable message and a response code.
 */
package com.tordeto.mvp.view

import com.tordeto.network.model.LoginResponse

interface LoginView : BaseView {
    fun onMpinServiceResult(
        isSuccess: Boolean,
        response: LoginResponse?,
        isDeviceLocked: Boolean,
        message: String?,
        isNetworkError: Boolean,
        respCode: Int
    ) {}

    fun switchUserResponse(message: String?, statusCode: Int) {}
    fun switchUserResponseFailure() {}
}
