/*
 * Presenter for an MCQ screen that sends two network requests and reports each outcome to the
 * MCQView. start attaches the view, and stop detaches it and clears pending Rx subscriptions.
 * attachPolicy runs an RxJava call on the io scheduler and delivers it on the main thread.
 * hitCreateSrMObileChange runs a coroutine on Dispatchers.IO and switches to Main for the
 * callback.
 */
package com.tordeto.mvp.presenter

import android.content.Context
import com.tordeto.constants.Constants
import com.tordeto.database.UserPref
import com.tordeto.helper.Utility
import com.tordeto.model.ClaimResponse
import com.tordeto.mvp.view.BaseView
import com.tordeto.mvp.view.MCQView
import com.tordeto.network.NetworkHit
import com.tordeto.network.model.BaseNetworkResponse
import com.tordeto.network.model.NetworkResponse
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MCQPresenter(val mcqView: MCQView, val mContext: Context) :
    BasePresenter<BaseView>() {

    /**
     * Holds the subscriptions made by attachPolicy; clear() in stop cancels them but leaves the
     * container usable for later calls.
     */
    private val mCompositeDisposable: CompositeDisposable = CompositeDisposable()
    override fun start() {
        attachView(mcqView)
    }

    override fun stop() {
        detachView()
        mCompositeDisposable.clear()
    }


    fun attachPolicy(dob: String?, policyNumber: String?, name: String?) {
        val observable = NetworkHit.getInstance(mContext).maxBupaService.attachPolicyTemp(
            dob,
            policyNumber,
            name
        )

        val disposable = observable?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribeWith(object : DisposableObserver<BaseNetworkResponse>() {
                override fun onNext(result: BaseNetworkResponse) {
                    // A non-success status reaches the view as null, and in both cases the status
                    // code and message are still passed to Utility.isServerSendingError.
                    if (result.statusCode == Constants.SUCCESS) {
                        mcqView.attachPolicResponse(result)
                    } else {
                        mcqView.attachPolicResponse(null)
                    }
                    Utility.isServerSendingError(
                        result.statusCode,
                        mContext,
                        result.message,
                        mcqView
                    )
                }

                override fun onError(e: Throwable) {
                    e.printStackTrace()
                    mcqView.attachPolicResponse(null)
                    Utility.handleApiError(e, mContext)
                }

                override fun onComplete() {

                }
            })
        // Registered so that stop() can dispose the request if the screen goes away before the
        // reply arrives.
        mCompositeDisposable.add(disposable as Disposable)
    }


    fun hitCreateSrMObileChange(encrpytMobile: String) {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                // The master id is read on the IO thread, inside the try, so a failure here is
                // also reported as null.
                val masterIdUserPolicy = UserPref.getInstance(mContext).getmasterId()

                val response: NetworkResponse<ClaimResponse>? = NetworkHit.getInstance(mContext)
                    .maxBupaService.createMobileNumberChangeSr(masterIdUserPolicy, encrpytMobile)

                // View callbacks must run on Main; both branches pass the response unchanged, so
                // the view itself must check for null or a non-success statusCode.
                withContext(Dispatchers.Main) {
                    if (response != null && response.statusCode == Constants.SUCCESS) {
                        mcqView.createSRmobileChangeResponse(response)
                    } else {
                        mcqView.createSRmobileChangeResponse(response)
                    }
                }
            } catch (e: Exception) {
                // Any exception ends with a null callback, then Utility.handleApiError.
                withContext(Dispatchers.Main) {
                    mcqView.createSRmobileChangeResponse(null)
                    Utility.handleApiError(e, mContext)
                }
            }
        }
    }
}
