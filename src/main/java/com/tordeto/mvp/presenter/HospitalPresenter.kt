/*
 * Fetches the hospital city list on a background thread and hands it, sorted, to the
 * city-selection view on the main thread. The request's subscription is held in a composite
 * disposable. stop detaches the view and clears that composite, which disposes any pending request
 * so its callbacks no longer reach the screen.
 */
package com.tordeto.mvp.presenter

import android.content.Context

import com.tordeto.constants.Constants
import com.tordeto.helper.Utility
import com.tordeto.mvp.view.BaseView
import com.tordeto.mvp.view.SelectCityView
import com.tordeto.network.NetworkHit
import com.tordeto.network.model.CityList

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers

class HospitalPresenter(private val selectCityView: SelectCityView?, private val mContext: Context) : BasePresenter<BaseView>() {

    private val mCompositeDisposable = CompositeDisposable()

    fun getCityListFromService() {
        // The call runs on the io scheduler and its results are observed on the main thread, so
        // every view method below runs on the UI thread.
        val disposable = NetworkHit.getInstance(mContext)?.maxBupaService?.getHospitalCityList()?.subscribeOn(Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())?.
                subscribeWith(object : DisposableObserver<CityList>() {
                    override fun onComplete() {

                    }
                    override fun onNext(result: CityList) {
                        if (selectCityView != null) {
                            if (Constants.SUCCESS == result.statusCode) {
                                // The data list is sorted in place, and only for a success status,
                                // before the view receives it.
                                result.data.sort()
                                selectCityView.set(result)

                            }
                            selectCityView.hideProgressBar()
                        }
                        // Every status code, success included, goes to the shared server-error
                        // check after the progress bar has been hidden.
                        if (selectCityView != null) Utility.isServerSendingError(result.statusCode, mContext,result.message,selectCityView)

                    }

                    override fun onError(e: Throwable) {
                        // A failed request still hides the progress bar before the generic API
                        // error handling runs.
                        selectCityView?.hideProgressBar()
                        Utility.handleApiError(e, mContext)
                    }
                })
        mCompositeDisposable.add(disposable as Disposable)
    }

    override fun start() {

    }

    override fun stop() {
        detachView()
        mCompositeDisposable.clear()
    }
}
