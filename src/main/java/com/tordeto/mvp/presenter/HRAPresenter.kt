/*
 * Fetches HRA questions, submits HRA answers and creates an HRA lead through the service from
 * NetworkHit, each subscribed on the io scheduler with callbacks on the main thread. Question and
 * submit results go to the public view property, which callers must set before a response arrives.
 * onNext dereferences that property with !!, while onError checks it for null first. Each method
 * registers its observer in a CompositeDisposable local to the call rather than in the field that
 * stop() clears.
 */
package com.tordeto.mvp.presenter

import android.content.Context
import com.tordeto.R
import com.tordeto.constants.Constants
import com.tordeto.helper.Utility
import com.tordeto.model.HRAQuestionResponse
import com.tordeto.model.HRASubmitResponse
import com.tordeto.mvp.view.BaseView
import com.tordeto.mvp.view.HRAView
import com.tordeto.network.NetworkHit
import com.tordeto.network.model.NetworkResponse
import com.tordeto.network.model.NetworkResponseList
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers
import org.json.JSONObject

class HRAPresenter
constructor(var mContext: Context) : BasePresenter<BaseView>() {
    // Public and nullable, assigned by the caller after construction.
    var view: HRAView? = null
    private val mCompositeDisposable = CompositeDisposable()

    override fun start() {

    }

    override fun stop() {
        mCompositeDisposable.clear()
    }

    fun getHRAQuestions(isGuest: Boolean) {
        val compositeDisposable = CompositeDisposable()
        // isGuest is sent in its string form, "true" or "false".
        val observable = NetworkHit.getInstance(mContext).getMaxBupaService().getHRAQuestions(isGuest.toString())
        val webInfoObserver = object : DisposableObserver<NetworkResponseList<HRAQuestionResponse>>() {
            override fun onNext(result: NetworkResponseList<HRAQuestionResponse>) {
                // Only a SUCCESS status with a non-empty list counts as success; an empty list or
                // any other status sends null to the view and then passes the status and message
                // to Utility.isServerSendingError.
                if (result.statusCode == Constants.SUCCESS && result?.dataInList != null && result.dataInList.size > 0) {
                    view!!.hraQuestionResponse(result.dataInList);
                } else {
                    view!!.hraQuestionResponse(null);
                    Utility.isServerSendingError(result.statusCode, mContext, result!!.message, view!!)
                }
            }

            override fun onError(e: Throwable) {
                if (view != null) {
                    view!!.hraQuestionResponse(null);
                    Utility.handleApiError(e, mContext)
                }
            }

            override fun onComplete() {}
        }
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(webInfoObserver)
        compositeDisposable.add(webInfoObserver)

    }

    // The answer map goes to the service as given, so the caller builds its keys and values.
    fun submitHRAQuestions(map: HashMap<String, Any>) {
        val compositeDisposable = CompositeDisposable()
        val observable = NetworkHit.getInstance(mContext).getMaxBupaService().submitHRAQuestions(map)
        val webInfoObserver = object : DisposableObserver<NetworkResponse<HRASubmitResponse>>() {
            override fun onNext(result: NetworkResponse<HRASubmitResponse>) {
                // The outcome depends on data, not statusCode. Data with a non-null error field
                // shows the something_went_wrong_try_again_later string resource. Data without an
                // error passes through with the server message. Missing data passes a null payload
                // with the server message.
                if (result?.data != null) {
                    if (result?.data!!.error != null) {
                        view!!.hraUpdateResponse(null, mContext.resources.getString(R.string.something_went_wrong_try_again_later));
                    } else {
                        view!!.hraUpdateResponse(result.data, result.message);
                    }
                } else {
                    view!!.hraUpdateResponse(null, result.message)
                }
            }

            override fun onError(e: Throwable) {
                if (view != null) {
                    // Both arguments are null on a stream error, so the view must handle a null
                    // message as well as a null payload.
                    view!!.hraUpdateResponse(null, null);
                    Utility.handleApiError(e, mContext)
                }
            }

            override fun onComplete() {

            }
        }
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(webInfoObserver)
        compositeDisposable.add(webInfoObserver)
    }

    // Only errors are acted on: a successful response's content is not read, and handleApiError
    // runs only while a view is attached.
    fun createHRALead(map: HashMap<String, Any>) {
        val compositeDisposable = CompositeDisposable()
        val observable = NetworkHit.getInstance(mContext).getMaxBupaService().createHRALead(map)
        val webInfoObserver = object : DisposableObserver<NetworkResponse<JSONObject>>() {
            override fun onNext(result: NetworkResponse<JSONObject>) {
            }

            override fun onError(e: Throwable) {
                if (view != null) {
                    Utility.handleApiError(e, mContext)
                }
            }

            override fun onComplete() {

            }
        }
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(webInfoObserver)
        compositeDisposable.add(webInfoObserver)
    }
}
