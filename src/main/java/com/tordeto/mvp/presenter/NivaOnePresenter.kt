/*
 * Fetches the Niva 1 details for the stored product id and passes them to a NivaOneView.
 * callNiva1Details sends the request on the IO scheduler and handles the result on the main
 * thread. On success or failure the view gets the data, or null, with a message, and status codes
 * or error bodies then go to Utility.isServerSendingError. nivaOneView must be assigned before
 * start attaches it as the BaseView. stop detaches it and clears any request still pending.
 */
package com.tordeto.mvp.presenter

import android.content.Context
import com.tordeto.R
import com.tordeto.constants.Constants
import com.tordeto.database.UserPref
import com.tordeto.helper.Utility
import com.tordeto.model.NivaOneRequestModel
import com.tordeto.model.niva1.NivaOneResponseModel
import com.tordeto.mvp.view.BaseView
import com.tordeto.mvp.view.NivaOneView
import com.tordeto.network.NetworkHit
import com.tordeto.network.model.NetworkResponse
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers
import java.net.UnknownHostException
import org.json.JSONObject
import retrofit2.HttpException

class NivaOnePresenter(private val mContext: Context) : BasePresenter<BaseView?>() {

    /**
     * Holds every request subscription so stop can cancel them together; clear() leaves the
     * container usable for later calls.
     */
    private val mCompositeDisposable = CompositeDisposable()
    /**
     * Set from outside; each callback checks it for null, so a result that arrives after the view
     * is gone only reaches the error reporting.
     */
    var nivaOneView: NivaOneView? = null

    /**
     * The request body carries the product id taken from UserPref as a string, so a null id is
     * sent as the text "null".
     */
    fun callNiva1Details() {
        val nivaOneRequestModel =
            NivaOneRequestModel(UserPref.getInstance(mContext).productId.toString())

        val observable = NetworkHit.getInstance(mContext).maxBupaService.getNiva1Details(
            nivaOneRequestModel
        )

        // The safe calls mean a null observable gives a null disposable, which the cast before add
        // does not allow.
        val disposableProfile = observable?.subscribeOn(Schedulers.io())?.observeOn(
            AndroidSchedulers.mainThread()
        )?.subscribeWith(object : DisposableObserver<NetworkResponse<NivaOneResponseModel.DataPayload?>>() {
            override fun onComplete() {

            }

            override fun onNext(response: NetworkResponse<NivaOneResponseModel.DataPayload?>) {
                if (nivaOneView != null) {
                    nivaOneView!!.hideProgressBar()

                    // Only Constants.SUCCESS passes the data through; any other code sends null
                    // with the server message.
                    if (nivaOneView != null && response.statusCode == Constants.SUCCESS) {
                        nivaOneView!!.getNiva1Details(response.data, response.message)
                    } else {
                        nivaOneView!!.getNiva1Details(null, response.message)
                    }

                    // This runs for every response, including successful ones, and it receives the
                    // status code and message.
                    Utility.isServerSendingError(
                        response.statusCode,
                        mContext,
                        response.message,
                        nivaOneView as BaseView
                    )
                }
            }

            override fun onError(throwable: Throwable) {
                if (nivaOneView != null) {
                    nivaOneView!!.hideProgressBar()
                    // The view always hears about the failure first, with the throwable's own
                    // message, before any detailed error reporting below.
                    nivaOneView!!.getNiva1Details(null, throwable.localizedMessage)
                }
                if (throwable is HttpException) {
                    val body = throwable.response()
                    if (body != null && body.errorBody() != null) {
                        try {
                            val response = throwable.response()
                            val content = response?.errorBody()?.string()
                            // A Constants.ERROR406 body is passed on as raw text rather than
                            // parsed as JSON, and the method returns early.
                            if (throwable.code() == Constants.ERROR406) {
                                if (content != null && !content.isEmpty()) {
                                    Utility.isServerSendingError(
                                        throwable.code(),
                                        mContext,
                                        content
                                    )
                                } else {
                                    Utility.isServerSendingError(
                                        666,
                                        mContext,
                                        mContext.resources.getString(R.string.something_went_wrong)
                                    )
                                }

                                return
                            }
                            // An empty or non-JSON body throws here and falls into the catch,
                            // which reports the generic something_went_wrong text.
                            val errorJsonObject = JSONObject(content)

                            if (errorJsonObject.has("message")) {
                                // The body is reported only if it has "message". If "statusCode"
                                // is missing, getInt throws, so {"message":"x"} alone ends in the
                                // generic error instead.
                                errorJsonObject.getInt("statusCode")
                                    .let {
                                        Utility.isServerSendingError(
                                            it,
                                            mContext, errorJsonObject.getString("message")
                                        )
                                    }
                            }
                        } catch (e: Exception) {
                            Utility.isServerSendingError(
                                666,
                                mContext,
                                mContext.resources.getString(R.string.something_went_wrong)
                            )
                        }

                    }
                } else if (throwable is UnknownHostException) {
                    Utility.isServerSendingError(
                        666,
                        mContext,
                        mContext.resources.getString(R.string.something_went_wrong_internet)
                    )
                } else {
                    Utility.isServerSendingError(
                        666,
                        mContext,
                        mContext.resources.getString(R.string.something_went_wrong)
                    )
                }
            }

        })
        mCompositeDisposable.add(disposableProfile as Disposable)
    }


    override fun start() {
        // Attaching relies on nivaOneView already being set; a null view is attached as null.
        attachView(nivaOneView as BaseView?)
    }

    override fun stop() {
        detachView()
        // Clearing disposes pending requests, so their callbacks never reach a view that has just
        // been detached.
        mCompositeDisposable.clear()
    }


}
