package com.tordeto.mvp.presenter

import android.content.Context
import com.tordeto.BuildConfig
import com.tordeto.constants.Constants
import com.tordeto.mvp.view.SplashView
import com.tordeto.network.NetworkHit
import com.tordeto.network.model.NetworkResponse
import com.tordeto.network.model.Version
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers

/**
 * Startup calls of the splash screen; each reports to the view with its request code.
 */
class SplashPresenter(private val mContext: Context, private val splashView: SplashView?) {

    private val mCompositeDisposable = CompositeDisposable()

    /**
     * Asks the server whether this app and API version may run (downtime, forced update).
     */
    fun checkAppVersion() {
        val observable = NetworkHit.getInstance(mContext).maxBupaServiceTemp
            .checkVersion(BuildConfig.CURRENT_API_VERSION, BuildConfig.VERSION_NAME, "android")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableObserver<NetworkResponse<Version>>() {
                override fun onNext(response: NetworkResponse<Version>) {
                    splashView?.onApiSuccess(
                        response.statusCode == Constants.SUCCESS, REQUEST_VERSION, response.data, response.message
                    )
                }

                override fun onError(e: Throwable) {
                    splashView?.onApiError(REQUEST_VERSION, e.message)
                }

                override fun onComplete() {
                }
            })
        mCompositeDisposable.add(observable)
    }

    fun stop() {
        mCompositeDisposable.clear()
    }

    companion object {
        const val REQUEST_VERSION = 1
    }
}
