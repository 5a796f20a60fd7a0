/*
 * Base of every view interface here except DownloadImage. Every method has an empty default body,
 * so implementers override only what they use.
 */
package com.tordeto.mvp.view

import com.tordeto.model.PlayIntegrityResponse
import com.tordeto.network.model.ApplicationData
import com.tordeto.network.model.NetworkResponse
import com.tordeto.network.model.Version

interface BaseView {
    fun hideProgressBar(){}
    fun onError(message: String?){}
    fun onAppVersionUpdate(isForceUpdate: NetworkResponse<Version>?) {}

    fun onGettingApplicationData(result: ApplicationData?) {}

    /**
     * The Int code is nullable and separate from the wrapped result, so either can be present
     * without the other.
     */
    fun onVerifyIntegrity(code: Int?, result: NetworkResponse<PlayIntegrityResponse>?) {}

}
