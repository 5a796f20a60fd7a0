/*
 * Sends the mobile-number and MPIN login request and a switch-user request, and turns each server
 * reply or failure into a call on the login view. Credentials are encrypted before they are sent,
 * and device details are attached, with fixed values used in place of the real ones on an
 * emulator. Both requests run on the io scheduler and report back on the main thread. start
 * attaches the login view, and stop detaches it and clears the composite disposable.
 */
package com.tordeto.mvp.presenter

import android.content.Context

import com.tordeto.R
import com.tordeto.constants.Constants
import com.tordeto.helper.AES256Encrypt
import com.tordeto.helper.Utility
import com.tordeto.model.DeviceInfo
import com.tordeto.mvp.view.BaseView
import com.tordeto.mvp.view.LoginView
import com.tordeto.network.NetworkHit
import com.tordeto.network.model.BaseNetworkResponse
import com.tordeto.network.model.LoginResponse
import com.tordeto.network.model.NetworkResponse

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers

import java.net.UnknownHostException
import java.util.HashMap
import java.util.Objects

import org.json.JSONObject

import retrofit2.HttpException

class LoginPresenter(private val loginview: LoginView,private val  mCtx: Context) : BasePresenter<BaseView>() {
    private val mCompositeDisposable = CompositeDisposable()

    override fun stop() {
        detachView()
        mCompositeDisposable.clear()
    }

    fun verifyMPin(mobileNumber: String?, mPin: String?) {

        // A null mobile number or MPIN is sent as the encryption of an empty string rather than
        // being left out of the body.
        val body = HashMap<String, Any?>()
        body["mobile"] = AES256Encrypt.encrpytECB(mobileNumber?:"")
        body["mPin"] = AES256Encrypt.encrpytECB(mPin ?: "")

        // On an emulator, send fixed device details instead of the real ones
        if (Utility.isEmulator()) {
            val deviceInfo = DeviceInfo(mCtx)
            deviceInfo.appVersion = "1.0.3"
            deviceInfo.buildVersion = "7"
            deviceInfo.deviceID = "YOUR_DEVICE_ID"
            deviceInfo.deviceToken = "YOUR_DEVICE_TOKEN"
            deviceInfo.model = "Moto E (4) Plus"
            deviceInfo.osVersion = 25
            body["device"] = deviceInfo
        } else {
            val deviceInfo = DeviceInfo(mCtx)
            body["device"] = deviceInfo
        }
        val observable = NetworkHit.getInstance(mCtx)
                ?.maxBupaService
                ?.login(body)?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
        // Every outcome ends in onMpinServiceResult. Its first argument marks success, its third
        // marks a 423 status, and its fifth is true only for the generic "Something went wrong"
        // failures.
        observable?.subscribeWith(object : DisposableObserver<NetworkResponse<LoginResponse>>() {

            override fun onComplete() {

            }

            override fun onNext(response: NetworkResponse<LoginResponse>) {
                if (Constants.SUCCESS == response.statusCode) {
                    loginview.onMpinServiceResult(true, response.data,false,response.message,false,response.statusCode)
                } else {
                    // For example, status 423 passes true as the third argument, while any other
                    // non-success status passes false; in both cases the data is null.
                    loginview.onMpinServiceResult(false, null,  423 == response.statusCode,response.message,false,response.statusCode)
                }
            }

            override fun onError(e: Throwable) {
                if (e is HttpException) {
                    val bodyStr: String?
                    if (e.response() != null && e.response()?.errorBody() != null) {
                        try {
                            // An OkHttp error body can be consumed only once, so it is read a
                            // single time into bodyStr and reused by both the 406 branch and the
                            // JSON parse.
                            bodyStr = e.response()?.errorBody()?.string()
                            // A 406 goes to the shared server-error handler instead of the view.
                            // An empty or missing body falls back to code 666 with the localized
                            // generic message, and the method returns without parsing.
                            if (e.code() == Constants.ERROR406) {
                                if (bodyStr == null || bodyStr.isEmpty()) {
                                    Utility.isServerSendingError(666, mCtx,mCtx.resources.getString(R.string.something_went_wrong))
                                } else {
                                    Utility.isServerSendingError(e.code(), mCtx,bodyStr)
                                }
                                return
                            }

                            // A null body makes requireNonNull throw, and a body that is not JSON
                            // makes JSONObject throw; both cases land in the catch and report the
                            // generic failure.
                            val jsonObject = JSONObject(Objects.requireNonNull<String>(bodyStr))
                            if (jsonObject.has("message")){
                                // When the body has a message field, the view gets that text
                                // together with the HTTP status code, and the generic-failure flag
                                // stays off.
                                loginview.onMpinServiceResult(false, null,false,jsonObject.getString("message"),false,e.response()?.code()!!)
                                return
                            }
                            loginview.onMpinServiceResult(false, null,false,"Something went wrong",true,666)

                        } catch (ex: Exception) {
                            loginview.onMpinServiceResult(false, null,false,"Something went wrong",true,666)
                        }
                    }
                } else if (e is UnknownHostException) {
                    // An unknown host is reported as a connectivity problem, using the localized
                    // internet message.
                    loginview.onMpinServiceResult(false, null,false,mCtx.resources.getString(R.string.something_went_wrong_internet),true,666)
                } else {
                    loginview.onMpinServiceResult(false, null,false,"Something went wrong",true,666)
                }
            }
        })
    }

    fun getSwitchUser() {
        val observable = NetworkHit.getInstance(mCtx)
                ?.maxBupaService
                ?.switchUser()?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
        observable?.subscribeWith(object : DisposableObserver<BaseNetworkResponse>() {

            override fun onComplete() {}

            override fun onNext(it: BaseNetworkResponse) {

                // Only a success status passes the message to the view. Any other status calls the
                // failure callback first and then the shared server-error handler.
                if (it.statusCode == Constants.SUCCESS) {
                    loginview.switchUserResponse(it.message,it.statusCode)
                } else {
                    loginview.switchUserResponseFailure()
                    Utility.isServerSendingError(it.statusCode,mCtx, it.message)
                }
            }

            // Transport and parsing failures also call the failure callback before the generic API
            // error handling.
            override fun onError(e: Throwable) {
                e.printStackTrace()
                loginview.switchUserResponseFailure()
                Utility.handleApiError(e, mCtx)
            }
        })
    }

    override fun start() {
        // Attaching loginview here pairs with the detachView call in stop.
        attachView(loginview)
    }

}
