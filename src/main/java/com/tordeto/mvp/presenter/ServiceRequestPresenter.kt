/*
 * Fetches service request lists and single request details with RxJava, running each call on the
 * IO scheduler and delivering results on the Android main thread. Results reach a
 * ServiceRequestView only after setContactUsView attaches it. Each fetch builds an anonymous
 * DisposableObserver that splits responses into success with data, 404 and other failures, and
 * sends transport errors to the shared API error handler. The stop method clears the shared
 * CompositeDisposable, which drops pending subscriptions.
 */
package com.tordeto.mvp.presenter

import android.content.Context

import com.tordeto.constants.Constants
import com.tordeto.helper.Utility
import com.tordeto.model.digitalSBU.ServiceRequestDetailResponse
import com.tordeto.model.digitalSBU.ServiceRequestListResponse
import com.tordeto.mvp.view.BaseView
import com.tordeto.network.NetworkHit
import com.tordeto.network.model.NetworkResponse

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers

class ServiceRequestPresenter : BasePresenter<BaseView> {

    private val mContext: Context
    private var srView: ServiceRequestView? = null
    /**
     * Holds every subscription made by the fetch methods so stop can cancel them together; clear
     * leaves it usable for later fetches.
     */
    private val mCompositeDisposable = CompositeDisposable()

    constructor(mContext: Context) : super() {
        this.mContext = mContext
    }

    fun setContactUsView(srView: ServiceRequestView?) {
        this.srView = srView
    }

    override fun start() {

    }

    override fun stop() {
        mCompositeDisposable.clear()
    }

    fun getOpenSrsApi() {
        object : DisposableObserver<NetworkResponse<ServiceRequestListResponse>?>() {

            override fun onNext(result: NetworkResponse<ServiceRequestListResponse>) {
                // Success needs both the status code and a non-null payload; a success code with
                // null data falls to the final branch and is treated as an error.
                if (result.statusCode == Constants.SUCCESS && result.data != null) {
                    srView?.srResponse(result.data, result.message)
                } else if (result.statusCode == Constants.ERROR404) {
                    // A 404 only notifies the view and skips the server-error reporter used for
                    // other codes.
                    srView?.srResponseFailure(result.statusCode, result.message)
                } else {
                    srView?.srResponseFailure(result.statusCode, result.message)
                    // The reporter is called only when a view is attached, since it takes the view
                    // as an argument.
                    srView?.let {
                        Utility.isServerSendingError(
                            result.statusCode,
                            mContext,
                            result.message,
                            it
                        )
                    }
                }
            }

            override fun onError(e: Throwable) {
                // Nulls tell the view the list could not be loaded before the error is reported.
                srView?.srResponse(null, null)
                Utility.handleApiError(e, mContext)
            }

            override fun onComplete() {

            }

        }.apply {
            // subscribeWith returns this observer, so the observer itself is the disposable that
            // stop cancels.
            val disposable = NetworkHit.getInstance(mContext).maxBupaService.getOpenSrsApi()
                ?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribeWith(this)
            mCompositeDisposable.add(disposable!!)
        }
    }

    fun crmSRDetails(caseId: String) {


        object : DisposableObserver<NetworkResponse<ServiceRequestDetailResponse>?>() {

            override fun onNext(result: NetworkResponse<ServiceRequestDetailResponse>) {
                if (result.statusCode == Constants.SUCCESS && result.data != null) {
                    srView?.srDetailResponse(result.data, result.message)
                } else if (result.statusCode == Constants.ERROR404) {
                    srView?.srResponseFailure(result.statusCode, result.message)
                } else {
                    srView?.srResponseFailure(result.statusCode, result.message)
                    srView?.let {
                        Utility.isServerSendingError(
                            result.statusCode,
                            mContext,
                            result.message,
                            it
                        )
                    }
                }
            }

            override fun onError(e: Throwable) {
                // Unlike the list call, a transport failure here sends nulls to the detail
                // callback.
                srView?.srDetailResponse(null, null)
                Utility.handleApiError(e, mContext)
            }

            override fun onComplete() {

            }

        }.apply {
            val hashMap = HashMap<String, String>()
            // An empty caseId sends an empty map rather than a blank caseId entry.
            if (caseId.isNotEmpty()) {
                hashMap["caseId"] = caseId
            }
            val disposable = NetworkHit.getInstance(mContext).maxBupaService.crmSRDetailsApi(hashMap)
                ?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribeWith(this)
            mCompositeDisposable.add(disposable!!)
        }
    }

}
