/*
 * Fetches the application configuration and copies its flags and URLs into UserPref, then sends a
 * local "marketingUrl" broadcast. stop() clears the stored context, so getAppData() does nothing
 * after it. A request already running keeps the context it captured. If the reply has no data, or
 * the request fails, only the view's progress bar is hidden and no preference is written.
 */
package com.tordeto.mvp.presenter

import android.content.Context
import android.content.Intent

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.tordeto.database.UserPref
import com.tordeto.helper.Utility
import com.tordeto.mvp.view.WelcomeView
import com.tordeto.network.NetworkHit
import com.tordeto.network.model.ApplicationData
import com.tordeto.network.model.NetworkResponse

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers

class WelcomePresenter(val view: WelcomeView?, private var mContext: Context?) :
    BasePresenter<WelcomeView>() {

    override fun start() {
    }

    override fun stop() {
        mContext = null
    }

    fun getAppData() {
        // The observer below captures this non-null local, so a request already running can still
        // write its preferences after stop() sets the field to null.
        val mContext = mContext ?: return
        // A new container is made on each call and is not kept in a field, so stop() cannot reach
        // the subscription.
        val mCompositeDisposable = CompositeDisposable()
        val observable = NetworkHit.getInstance(mContext)
            .maxBupaService
            .getApplicationData()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableObserver<NetworkResponse<ApplicationData?>>() {
                override fun onComplete() {
                }

                override fun onNext(result: NetworkResponse<ApplicationData?>) {
                    // With null data no preference is written and nothing is broadcast; only the
                    // progress bar is hidden.
                    if (result.data != null) {
                        val response = result.data

                        // The `!!` can't fail here, because the null case was excluded just above.
                        response!!.setAttemptsInDb(mContext)

                        UserPref.getInstance(mContext).policyLoginAllowed =
                            response.isPolicyLoginAllowed
                        // When applicationUrls is missing, corporate email login is stored as not
                        // allowed.
                        UserPref.getInstance(mContext).corporateEmailLoginAllowed =
                            response.applicationUrls?.isCorporateEmailLoginAllowed ?: false
                        UserPref.getInstance(mContext).bmiUrl =
                            response.applicationUrls?.others?.bmiUrl ?: ""
                        UserPref.getInstance(mContext).stressIndexUrl =
                            response.applicationUrls?.others?.stressUrl ?: ""
                        // The returned instance is dropped; the call runs just before currentDate
                        // is read.
                        Utility.getInstance(
                            mContext
                        )
                        // Records the date on which this configuration was last stored.
                        UserPref.getInstance(
                            mContext
                        ).appDateUpdateDate = Utility.currentDate
                        // An absent URL is stored as an empty string, as the bmi and stress URLs
                        // above are.
                        UserPref.getInstance(
                            mContext
                        ).privacyPolicy =
                            response.applicationUrls?.others?.privacyPolicy ?: ""
                        UserPref.getInstance(
                            mContext
                        ).walletRedirectionurl =
                            response.applicationUrls?.others?.walletRedirectionUrl ?: ""
                        // The marketing and store URLs come from the android section, while the
                        // other URLs come from others.
                        UserPref.getInstance(mContext).marketingUrl =
                            response.applicationUrls?.android?.marketingURL ?: ""
                        UserPref.getInstance(mContext).playstoreUrl =
                            response.applicationUrls?.android?.playStoreUrl ?: ""
                        // The support number sits directly under applicationUrls, not under one of
                        // its subsections.
                        UserPref.getInstance(mContext)
                            .customerSupportNumber = response.applicationUrls?.customerSupportNumber ?: ""
                        UserPref.getInstance(
                            mContext
                        ).termAndCondition =
                            response.applicationUrls?.others?.termsAndCondition ?: ""
                        UserPref.getInstance(
                            mContext
                        ).hospitalLocatar =
                            response.applicationUrls?.others?.hospitalLocator ?: ""
                        UserPref.getInstance(
                            mContext
                        ).instaAssist =
                            response.applicationUrls?.others?.instaAssist ?: ""
                        UserPref.getInstance(
                            mContext
                        ).hassleFreeClaimUrl =
                            response.applicationUrls?.others?.hassleFreeClaimUrl ?: ""

                        // The broadcast carries no extras and is sent only after every preference
                        // above is written, so receivers can read the new values from UserPref.
                        val intent = Intent("marketingUrl")
                        LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent)
                    } else view?.hideProgressBar()
                }

                override fun onError(e: Throwable) {
                    // On failure the stored preferences are left as they were.
                    view?.hideProgressBar()
                    Utility.handleApiError(e, mContext)
                }
            })
        mCompositeDisposable.add(observable)
    }
}
