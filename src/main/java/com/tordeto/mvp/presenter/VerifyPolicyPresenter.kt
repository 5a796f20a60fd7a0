/*
 * Runs the policy-verification network calls: reporting a date-of-birth attempt, sending an OTP to
 * an email address and checking that OTP. Each request is built as a map body, sent on the IO
 * scheduler and observed on the main thread, and its subscription goes into one shared
 * CompositeDisposable. Results and failures are handed to the view callbacks and to the shared
 * Utility error helpers. start() attaches the view, and stop() detaches it and cancels whatever
 * requests are still running.
 */
package com.tordeto.mvp.presenter

import android.content.Context

import com.google.gson.JsonObject
import com.tordeto.R
import com.tordeto.constants.Constants
import com.tordeto.helper.Utility
import com.tordeto.mvp.view.BaseView
import com.tordeto.mvp.view.VerifyPolicyView
import com.tordeto.network.NetworkHit
import com.tordeto.network.model.BaseNetworkResponse
import com.tordeto.network.model.NetworkResponse

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers

import org.json.JSONObject

class VerifyPolicyPresenter(
    private val view: VerifyPolicyView,
    private val mContext: Context
) : BasePresenter<BaseView>() {

    /**
     * Holds the subscriptions from all three request methods, so stop() can cancel them together.
     */
    private val mCompositeDisposable = CompositeDisposable()

    override fun start() {
        attachView(view)
    }

    override fun stop() {
        detachView()
        // clear() rather than dispose() leaves the container usable, so requests made after a
        // later start() can still be added to it.
        mCompositeDisposable.clear()
    }

    fun onVerifyDob(attemptStatus: Boolean) {
        val hashMap = HashMap<String, Any?>()
        // The request body has one entry, the caller's attempt flag under "dobStatus".
        hashMap["dobStatus"] = attemptStatus
        mCompositeDisposable.add(
            NetworkHit.getInstance(mContext)
                .maxBupaService
                .getVerifyDob(hashMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // validateDob reports to the view first, and the status code and message then
                    // also go to the shared server-error helper, whatever the code is.
                    if (it != null) validateDob(it, attemptStatus)
                    Utility.isServerSendingError(
                        it.statusCode, mContext, it.message, view
                    )
                }, {
                    it.printStackTrace()
                    // A transport failure is reported as a failed attempt with a generic message
                    // and the fixed code 666.
                    view.onDobVerifySuccess(
                        false,
                        mContext.resources.getString(R.string.something_went_wrong),
                        666
                    )
                    Utility.handleApiError(it, mContext)
                })
        )
    }

    fun sendOtpViaEmail(email: String) {
        val hashMap = HashMap<String, Any>()
        hashMap["email"] = email
        val observable = NetworkHit.getInstance(mContext)
            .maxBupaService
            .sendOtpViaEmail(hashMap)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableObserver<NetworkResponse<JSONObject>>() {
                override fun onComplete() {
                }

                override fun onNext(result: NetworkResponse<JSONObject>) {
                    // The view gets the raw status code on every reply, and only non-SUCCESS codes
                    // also go to the shared error helper.
                    view.onOtpSentSuccess(result.statusCode)

                    if (result.statusCode != Constants.SUCCESS)
                        Utility.isServerSendingError(
                            result.statusCode, mContext, result.message, view
                        )
                }

                override fun onError(e: Throwable) {
                    e.printStackTrace()
                    // On a transport failure the view is sent 500, so it goes down its failed-send
                    // path.
                    view.onOtpSentSuccess(500)
                    Utility.handleApiError(e, mContext)
                }

            })
        mCompositeDisposable.add(observable)
    }

    fun verifyOtpEmail(email: String, otp: String) {
        val hashMap = HashMap<String, Any>()
        hashMap["email"] = email
        hashMap["otp"] = otp
        val observable = NetworkHit.getInstance(mContext)
            .maxBupaService
            .verifyOTPEmail(hashMap)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableObserver<NetworkResponse<JsonObject>>() {
                override fun onComplete() {
                }

                override fun onNext(result: NetworkResponse<JsonObject>) {
                    val response = result.data

                    // The whole response goes to the view, and both SUCCESS and ERROR404 are kept
                    // out of the shared error helper.
                    view.onOtpVerifySuccess(result)

                    if (result.statusCode != Constants.SUCCESS && result.statusCode != Constants.ERROR404)
                        Utility.isServerSendingError(
                            result.statusCode, mContext, result.message, view
                        )
                }

                override fun onError(e: Throwable) {
                    e.printStackTrace()
                    // Null tells the view that no response arrived at all.
                    view.onOtpVerifySuccess(null)
                    Utility.handleApiError(e, mContext)
                }

            })
        mCompositeDisposable.add(observable)
    }

    // Status codes 423 and 451 override the attempt status passed in
    private fun validateDob(mResponce: BaseNetworkResponse, isAttempt: Boolean) {
        // A local copy is needed because parameters can't be reassigned: 423 with true gives
        // false, 451 with false gives true, and any other code such as 200 keeps the value passed
        // in.
        var attemptStatus = isAttempt
        when {
            mResponce.statusCode == 423 -> attemptStatus = false
            mResponce.statusCode == 451 -> attemptStatus =
                true
            else -> {
            }
        }
        view.onDobVerifySuccess(attemptStatus, mResponce.message, mResponce.statusCode)
    }

}
