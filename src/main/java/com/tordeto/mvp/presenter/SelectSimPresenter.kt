/*
 * Runs the network requests behind a screen for selecting a SIM, verifying an OTP, fetching
 * policies and plans, and tracking leads, and passes the results to a SelectSimView. Each public
 * method builds an observable from NetworkHit's service and subscribes it on the io scheduler.
 * Results come back on the Android main thread, where the view callback runs, so views can update
 * the UI directly. Some methods also write results into UserPref. Nearly every path dereferences
 * mContext with !!, so a context must exist before any request method is called.
 */
package com.tordeto.mvp.presenter

import android.content.Context

import androidx.fragment.app.Fragment

import com.google.gson.JsonElement
import com.tordeto.R
import com.tordeto.constants.Constants
import com.tordeto.database.UserPref
import com.tordeto.helper.Utility
import com.tordeto.model.DeviceRegistration
import com.tordeto.model.GuestDashboardModel
import com.tordeto.model.NRIotpResponse
import com.tordeto.model.PlanData
import com.tordeto.model.prosepectLoginModel.ApplicationModel
import com.tordeto.mvp.view.BaseView
import com.tordeto.mvp.view.SelectSimView
import com.tordeto.network.NetworkHit
import com.tordeto.network.model.NetworkResponse
import com.tordeto.network.model.NetworkResponseList
import com.tordeto.network.model.PolicyDetails
import com.tordeto.network.model.SimVarification

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers

import java.net.UnknownHostException
import java.util.HashMap
import java.util.Objects

import org.json.JSONException
import org.json.JSONObject

import retrofit2.HttpException

class SelectSimPresenter : BasePresenter<BaseView> {
    /**
     * Holds the subscriptions that most request methods create, so they can be disposed as a
     * group.
     */
    private val mCompositeDisposable = CompositeDisposable()
    /**
     * Nullable because both constructors accept null, which is why callbacks mix ?. and !!. A !!
     * call on a null view throws inside the observer.
     */
    private val selectSimView: SelectSimView?
    var mContext: Context?
    private val mFragment: Fragment?

    constructor(selectSimView: SelectSimView?, context: Context?){
        // Context-only construction leaves mFragment null.
        this.selectSimView = selectSimView
        this.mFragment = null
        this.mContext = context
    }

    constructor(selectSimView: SelectSimView?, mFragment: Fragment){
        this.selectSimView = selectSimView
        this.mFragment  = mFragment
        // requireContext throws IllegalStateException if the fragment is not attached yet, so this
        // constructor must run after attachment.
        this.mContext = mFragment.requireContext()
    }

    override fun start() {
        // Attaches only when a view was supplied; with a null view nothing is attached.
        selectSimView?.let { attachView(it) }
    }

    override fun stop() {
        detachView()
    }

    /**
     * Reports policy details on the main thread through policyDetailFromNumberResponse, passing
     * data only when the status equals Constants.SUCCESS.
     */
    fun getPolicyDetailByMobileNumber() {
        val loginResponseObservable = NetworkHit.getInstance(mContext!!).maxBupaService.getPolicyDetailByMobile()

        val loginResponameObserver = loginResponseObservable.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableObserver<NetworkResponseList<PolicyDetails>>() {
                override fun onNext(networkResponse: NetworkResponseList<PolicyDetails>) {
                    if (Constants.SUCCESS == networkResponse.statusCode) {
                        selectSimView!!.policyDetailFromNumberResponse(networkResponse.message, networkResponse.data, networkResponse.statusCode)
                    } else {
                        selectSimView!!.policyDetailFromNumberResponse(networkResponse.message, null, networkResponse.statusCode)
                    }
                }

                override fun onError(e: Throwable) {
                    e.printStackTrace()
                    // A failed request is reported to the view with the message "Time out" and
                    // status 666, whatever the error was, before the shared error handler runs.
                    selectSimView!!.policyDetailFromNumberResponse("Time out", null, 666)
                    Utility.handleApiError(e, mContext!!)
                }

                override fun onComplete() {}
            })

        mCompositeDisposable.add(loginResponameObserver)
    }

    fun getApplicationNumber() {
        val mCompositeDisposable = CompositeDisposable()
        // Requests the application number with argument 0. On success the view gets the whole
        // response object, not just its data.
        val loginResponseObservable = NetworkHit.getInstance(mContext!!).maxBupaService.getApplicationNo(0)

        val loginResponseObserver = loginResponseObservable.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableObserver<NetworkResponse<ApplicationModel>>() {
                override fun onNext(networkResponse: NetworkResponse<ApplicationModel>) {
                    if (Constants.SUCCESS == networkResponse.statusCode) {
                        selectSimView!!.applicationNumberResponse(networkResponse.message, networkResponse, networkResponse.statusCode)
                    } else {
                        // Non-success statuses go to a separate failure callback with the server
                        // message and status, so the success callback only ever sees SUCCESS.
                        selectSimView!!.applicationNumberResponseFailure(networkResponse.message , networkResponse.statusCode)
                    }
                }

                override fun onError(e: Throwable) {
                    e.printStackTrace()
                    selectSimView!!.applicationNumberResponseFailure("Time out", 666)
                    Utility.handleApiError(e, mContext!!)
                }

                override fun onComplete() {}
            })

        mCompositeDisposable.add(loginResponseObserver)
    }

    fun getPlanBuyUrl(map: Map<String, Any?>) {
        // The caller's map is copied into a HashMap because the service takes a HashMap; later
        // changes to the caller's map do not affect the request.
        val loginResponseObservable = NetworkHit.getInstance(mContext!!).maxBupaService.getPolicyBuyUrl(HashMap<String, Any?>(map))

        val loginResponameObserver = loginResponseObservable.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableObserver<NetworkResponse<String>>() {
                override fun onNext(networkResponse: NetworkResponse<String>) {
                    // The progress bar is hidden first on every outcome, including success with
                    // null data and onError.
                    selectSimView?.hideProgressBar()
                    // A SUCCESS status with null data is treated as an error and routed to
                    // isServerSendingError with the server message.
                    if (networkResponse.statusCode == Constants.SUCCESS && networkResponse.data != null) {
                        selectSimView!!.onGettingPlanUrl(networkResponse.data!!)
                    }
                    else{
                        Utility.isServerSendingError(networkResponse.statusCode,mContext!!,networkResponse.message,selectSimView!!)
                    }
                }

                override fun onError(e: Throwable) {
                    e.printStackTrace()
                    selectSimView?.hideProgressBar()
                    Utility.handleApiError(e, mContext!!)
                }

                override fun onComplete() {}
            })
        mCompositeDisposable.add(loginResponameObserver)
    }

    fun initiateLead() {
        // Creates a lead; on success the reference id it returns is stored for later use by
        // updateLeadStatus.
        val loginResponseObservable = NetworkHit.getInstance(mContext!!).maxBupaService.inititateLead()
        val loginResponameObserver = loginResponseObservable.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableObserver<NetworkResponse<String>>() {
                override fun onNext(networkResponse: NetworkResponse<String>) {
                        if (networkResponse.statusCode == Constants.SUCCESS){
                            try {
                                // The flag is written before the id. If data is null, the !! on
                                // the next line throws after the flag is already true, and the
                                // empty catch hides that.
                                UserPref.getInstance(mContext!!).leadCreatedStatus = true
                                UserPref.getInstance(mContext!!).leadReferenceId = networkResponse.data!!
                            } catch (e: Exception) {

                            }
                        }
                }

                override fun onError(e: Throwable) {
                    e.printStackTrace()
                    Utility.handleApiError(e, mContext!!)
                }

                override fun onComplete() {}
            })
        mCompositeDisposable.add(loginResponameObserver)
    }

    fun updateLeadStatus(eventId: String) {
        val hash_params = HashMap<String, Any>()
        // Reads the reference id stored by initiateLead, so a lead should have been initiated
        // first for this value to refer to the current lead.
        hash_params["referenceId"] = UserPref.getInstance(mContext!!).leadReferenceId
        hash_params["eventId"] = eventId
        val loginResponseObservable = NetworkHit.getInstance(mContext!!).maxBupaService.updateEventStatus(hash_params)
        val loginResponameObserver = loginResponseObservable.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableObserver<NetworkResponse<String?>?>() {
                override fun onNext(networkResponse: NetworkResponse<String?>) {
                    // The success branch is empty, so a successful update has no visible effect;
                    // only failures reach the error handler.
                    if (networkResponse.statusCode == Constants.SUCCESS){

                    }
                }

                override fun onError(e: Throwable) {
                    e.printStackTrace()
                    Utility.handleApiError(e, mContext!!)
                }

                override fun onComplete() {}
            })
        mCompositeDisposable!!.add(loginResponameObserver)
    }

    /**
     * Each call fires a new request and subscription.
     */
    fun getGuestConfiguration() {
            val loginResponseObservable = NetworkHit.getInstance(mContext!!).maxBupaService.getGuestConfiguration()
            val loginResponameObserver = loginResponseObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableObserver<NetworkResponse<GuestDashboardModel?>?>() {
                    override fun onNext(networkResponse: NetworkResponse<GuestDashboardModel?>) {
                            // The view always gets exactly one setGuestConfiguration call per
                            // response. It receives the data on SUCCESS, which may itself be null,
                            // and null for any other status or error.
                            if (networkResponse.statusCode == Constants.SUCCESS ){
                                selectSimView?.setGuestConfiguration(networkResponse.data)
                            }
                            else{
                                selectSimView?.setGuestConfiguration(null)
                            }
                    }

                    override fun onError(e: Throwable) {
                        // Unlike most other handlers here, this one does not print the stack
                        // trace.
                        selectSimView?.setGuestConfiguration(null)
                        Utility.handleApiError(e, mContext!!)
                    }

                    override fun onComplete() {}
                })
            mCompositeDisposable!!.add(loginResponameObserver)
        }

    fun verifyOtp(otp: String?, mobileNumber: String?) {
        // The body holds the mobile number and a DeviceRegistration built from the current
        // context. A null mobile is kept as a null value despite the cast to HashMap<String, Any>.
        val hash_params = HashMap<String, Any?>()
        hash_params["mobile"] = mobileNumber
        hash_params["device"] = DeviceRegistration(mContext!!)
        // The cast to HashMap<String, Any> is unchecked, so it does not reject null values at
        // runtime.
        val loginResponseObservable = NetworkHit.getInstance(mContext!!).maxBupaService.verifyOTPNew(otp, hash_params as HashMap<String, Any>)
        val loginResponameObserver = loginResponseObservable.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableObserver<NetworkResponse<SimVarification?>?>() {
                override fun onNext(networkResponse: NetworkResponse<SimVarification?>) {
                        if (Constants.SUCCESS != networkResponse.statusCode) {
                            selectSimView!!.otpVerifyResponse(networkResponse.message, null, networkResponse.statusCode)
                        } else {

                            // Preferences are written before the view callback, so the view can
                            // read the new keys. If securityNumber is null, 0 is stored, and
                            // missing appId or newAppId store an empty string.
                            if (networkResponse.data != null) {
                                UserPref.getInstance(mContext!!).securityNumber = networkResponse.data?.securityNumber?:0
                                UserPref.getInstance(mContext!!).encryptionKey = networkResponse.data?.appId?:""
                                UserPref.getInstance(mContext!!).guestProspectEncryptionKey = networkResponse.data?.newAppId?:""
                            }
                            selectSimView!!.otpVerifyResponse(networkResponse.message, networkResponse, networkResponse.statusCode)
                        }
                }

                // Errors only hide progress and go to the shared handler; otpVerifyResponse is not
                // called, so the view must not wait on it after a failure.
                override fun onError(e: Throwable) {
                    e.printStackTrace()
                    selectSimView?.hideProgress()
                    Utility.handleApiError(e, mContext!!)
                }

                override fun onComplete() {}
            })
        mCompositeDisposable!!.add(loginResponameObserver)
    }

    fun initializeOtpNRI(mobileNumber: String?) {
        val loginResponseObservable = NetworkHit.getInstance(mContext!!).maxBupaService.initializeNRiOTP(mobileNumber)
        val loginResponameObserver = loginResponseObservable.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableObserver<NetworkResponse<NRIotpResponse?>?>() {
                override fun onNext(networkResponse: NetworkResponse<NRIotpResponse?>) {
                    // Every response is forwarded unchanged whatever its status, so the view
                    // decides how to treat failure codes.
                    selectSimView!!.initializeOtpNRiResponse(networkResponse.message, networkResponse, networkResponse.statusCode)
                }

                override fun onError(e: Throwable) {
                    e.printStackTrace()
                    // Uses !!, so a null view here throws inside onError instead of skipping the
                    // call like the ?. calls elsewhere.
                    selectSimView!!.hideProgress()
                    Utility.handleApiError(e, mContext!!)
                }

                override fun onComplete() {}
            })
        mCompositeDisposable!!.add(loginResponameObserver)
    }

    fun verifyOtpAndGetMaximusPolicies(otp: String?, mobileNumber: String?) {
        val hash_params = HashMap<String, Any?>()
        hash_params["mobile"] = mobileNumber
        // Same flow as verifyOtp, but the body carries only the mobile number and no preferences
        // are written on success.
        val loginResponseObservable = NetworkHit.getInstance(mContext!!).maxBupaService.verifyAppUsersAndGetPolicies(otp, hash_params as HashMap<String, Any>)
        val loginResponameObserver = loginResponseObservable.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableObserver<NetworkResponse<SimVarification?>?>() {
                override fun onNext(networkResponse: NetworkResponse<SimVarification?>) {
                        if (Constants.SUCCESS != networkResponse.statusCode) {
                            selectSimView!!.otpVerifyResponse(networkResponse.message, null, networkResponse.statusCode)
                        } else {
                            selectSimView!!.otpVerifyResponse(networkResponse.message, networkResponse, networkResponse.statusCode)
                        }
                }

                // Unlike verifyOtp's error path, progress is not hidden here; the shared handler
                // is the only reaction.
                override fun onError(e: Throwable) {
                    e.printStackTrace()
                    Utility.handleApiError(e, mContext!!)
                }

                override fun onComplete() {}
            })
        mCompositeDisposable!!.add(loginResponameObserver)
    }

    fun initializeOtp(mobileNumber: String?) {
        // Uses maxBupaServiceTemp and receives raw JSON rather than a typed NetworkResponse, so
        // status and message are parsed by hand.
        val loginResponseObservable = NetworkHit.getInstance(mContext!!).maxBupaServiceTemp.initilizeOtp(mobileNumber)
        val loginResponameobserver = loginResponseObservable.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableObserver<JsonElement?>() {
                override fun onNext(jsonElement: JsonElement) {
                    try {
                        val jsonObject = JSONObject(jsonElement.toString())
                        // When statusCode is missing or null, the view gets no callback at all.
                        // Any progress indicator stays visible because hideProgress only runs in
                        // onError.
                        if (jsonObject.has("statusCode") && !jsonObject.isNull("statusCode")) {
                            val status = jsonObject.getInt("statusCode")
                            // getString throws JSONException when "message" is absent, which sends
                            // a response with a status but no message down the error path.
                            val message = jsonObject.getString("message")
                            selectSimView!!.initializeOtpResponse(message, status)
                        }
                    } catch (e: JSONException) {
                        // Parsing failures are passed to onError directly, so malformed JSON ends
                        // in the generic error message there.
                        onError(e)
                    }
                }

                override fun onError(e: Throwable) {
                    e.printStackTrace()
                    // Progress is hidden before any branching, so it is hidden for every error
                    // kind, including parse failures redirected from onNext.
                    selectSimView!!.hideProgress()
                    if (e is HttpException) {
                        if (e.response() != null && e.response()?.errorBody() != null) {
                            try {
                                // The error body can be read only once, so it is stored here and
                                // reused by both the 406 branch and the JSON branch.
                                val errorBody: String? = e.response()?.errorBody()?.string()
                                // a 406 response carries the message to show as its body
                                if (e.code() == Constants.ERROR406) {
                                    if (errorBody != null && errorBody.isNotEmpty()) {
                                        // Example: a 406 whose body is "Limit reached" passes that
                                        // raw text as the message with code 406. A 406 with an
                                        // empty body falls back to the string something_went_wrong
                                        // with code 666.
                                        Utility.isServerSendingError(e.code(), mContext, errorBody)
                                    } else {
                                        Utility.isServerSendingError(666, mContext, mContext!!.resources.getString(R.string.something_went_wrong))
                                    }
                                    return
                                }
                                // A null body makes requireNonNull throw, and a body that is not
                                // JSON makes the constructor throw. Both land in the catch below,
                                // which shows the generic message.
                                val errJsonObject = JSONObject(Objects.requireNonNull(errorBody))
                                if (errJsonObject.has("message")) {
                                    // getInt throws if statusCode is missing, which also leads to
                                    // the generic message in the catch.
                                    selectSimView?.initializeOtpResponse(errJsonObject.getString("message"), errJsonObject.getInt("statusCode"))
                                    // An HTTP error body that is valid JSON but has no "message"
                                    // key falls through here without any user-visible message. The
                                    // same happens for an HttpException with no error body.
                                    return
                                }
                            } catch (ex: Exception) {
                                Utility.isServerSendingError(666, mContext, mContext!!.resources.getString(R.string.something_went_wrong))
                            }
                        }
                    } else if (e is UnknownHostException) {
                        // An UnknownHostException gets the internet-specific string; any other
                        // non-HTTP error, such as a redirected JSONException, gets the generic
                        // one.
                        Utility.isServerSendingError(666, mContext, mContext!!.resources.getString(R.string.something_went_wrong_internet))
                    } else {
                        Utility.isServerSendingError(666, mContext, mContext!!.resources.getString(R.string.something_went_wrong))
                    }
                }

                override fun onComplete() {}
            })
        mCompositeDisposable.add(loginResponameobserver)
    }

    fun getPlans(categoryId : String) {

        // Fetches the plans for categoryId and hands the view a list, or null when the request
        // fails.
        val loginResponseObservable = NetworkHit.getInstance(mContext!!).maxBupaService.getPlans(categoryId)
        val loginResponameObserver = loginResponseObservable.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableObserver<NetworkResponseList<PlanData>>() {
                override fun onNext(networkResponse: NetworkResponseList<PlanData>) {
                    if (networkResponse.statusCode == Constants.SUCCESS){
                        // The null check is on data, but the view is given dataInList, so a
                        // success with null data produces no callback at all.
                        if(selectSimView!=null && networkResponse.data!=null)
                            selectSimView!!.onGettingPlans(networkResponse.dataInList)
                    }
                    else if (selectSimView != null) {
                        // On failure the view first gets null, so it can clear its list, and then
                        // the server error is shown through isServerSendingError.
                        selectSimView!!.onGettingPlans(null)
                        Utility.isServerSendingError(networkResponse.statusCode,mContext!!,networkResponse.message,selectSimView)
                    }
                }

                override fun onError(e: Throwable) {
                    if (selectSimView != null)
                        // Errors also deliver null to onGettingPlans, so the view sees the same
                        // signal for a failed status and a failed request.
                        selectSimView?.onGettingPlans(null)
                    e.printStackTrace()
                    Utility.handleApiError(e, mContext!!)
                }

                override fun onComplete() {}
            })
        mCompositeDisposable.add(loginResponameObserver)
    }
}
