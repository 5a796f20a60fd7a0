/*
 * Loads the list of health locker categories from the server and passes it to a HealthLockerView.
 * The view sits in a nullable field filled by setHealthLockerView, so that call must come first.
 * getHealthLockerOptions picks the member or guest endpoint, runs the request on the IO scheduler
 * and handles the result on the main thread. HTTP, network and other failures become messages
 * through Utility.isServerSendingError.
 */
package com.tordeto.mvp.presenter.kotlinPresenter

import android.content.Context
import com.tordeto.R
import com.tordeto.constants.Constants
import com.tordeto.helper.Utility
import com.tordeto.mvp.presenter.BasePresenter
import com.tordeto.mvp.view.BaseView
import com.tordeto.mvp.view.kotlinView.HealthLockerView
import com.tordeto.network.NetworkHit
import com.tordeto.network.model.HealthLockerCategoryModel
import com.tordeto.network.model.NetworkResponse
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers
import java.net.UnknownHostException
import org.json.JSONObject
import retrofit2.HttpException

class HealthLockerPresenter(var mContext: Context) : BasePresenter<BaseView>() {
    /**
     * Stays null until setHealthLockerView is called, and onNext force-unwraps it.
     */
    var view: HealthLockerView? = null

    override fun start() {

    }

    override fun stop() {

    }

    fun getHealthLockerOptions() {


        var observableAPI: Observable<NetworkResponse<HealthLockerCategoryModel>>? = null

        // Guest and prospect users read categories from a separate endpoint.
        observableAPI = if (!Utility.getInstance(mContext).isGuestOrProspect()) {

            NetworkHit.getInstance(mContext).maxBupaService.getHealthLockerCategory()
        } else {
            NetworkHit.getInstance(mContext).maxBupaService.getHealthLockerCategoryGuest()
        }


        observableAPI?.subscribeOn(Schedulers.io())
            ?.observeOn(
                AndroidSchedulers.mainThread()
            )
            ?.subscribeWith(object : DisposableObserver<NetworkResponse<HealthLockerCategoryModel>>() {
                override fun onNext(search: NetworkResponse<HealthLockerCategoryModel>) {
                    // The empty catch swallows any exception in this block, such as a null view or
                    // a missing healthLockerDetail on success, and the screen then gets no list.
                    try {
                        if (search.statusCode == Constants.SUCCESS && search.data != null) {
                            if (view != null) {
                                view?.categoryListNew(search.data?.healthLockerDetail!!)
                            }
                        }
                        // Runs for every response after any list is delivered, whatever the
                        // status, and is given the status code, the message and the view.
                        Utility.isServerSendingError(
                            search.statusCode,
                            mContext,
                            search.message,
                            view!!
                        )
                    } catch (ex: Exception) {

                    }
                }


                override fun onError(e: Throwable) {
                    view?.hideProgressbar()
                    // HTTP errors are read from a JSON error body. Example:
                    // {"statusCode":401,"message":"Expired"} reports 401 with "Expired". A body
                    // that has "message" but no int statusCode throws in getInt, and the catch
                    // reports 666 with the generic text. A body without "message", or no body at
                    // all, reaches the return below and nothing is reported.
                    if (e is HttpException) {
                        if (e.response() != null) {
                            if (e.response()?.errorBody() != null) {
                                try {

                                    // An OkHttp response body can be read only once, so its text
                                    // is kept in errorString for parsing.
                                    val errorString =
                                        e.response()?.errorBody()?.string()
                                    val jObjError = JSONObject(errorString!!)
                                    if (jObjError.has("message")) {
                                        val errorCode = jObjError.getInt("statusCode")
                                        Utility.isServerSendingError(
                                            errorCode,
                                            mContext,
                                            jObjError.getString("message")
                                        )
                                        return
                                    }
                                } catch (exception: Exception) {
                                    Utility.isServerSendingError(
                                        666,
                                        mContext,
                                        mContext.resources.getString(R.string.something_went_wrong)
                                    )
                                }
                            }
                        }
                        return
                    }

                    // A failed host lookup gets the internet-specific message instead of the
                    // generic one.
                    if (e is UnknownHostException) {
                        Utility.isServerSendingError(
                            666,
                            mContext,
                            mContext.resources.getString(R.string.something_went_wrong_internet)
                        )
                        return
                    }

                    // Any other throwable is reported as code 666 with the generic message.
                    Utility.isServerSendingError(
                        666,
                        mContext,
                        mContext.resources.getString(R.string.something_went_wrong)
                    )
                }

                override fun onComplete() {

                }
            })

    }


    /**
     * Must be called before getHealthLockerOptions so that results have a view to reach.
     */
    fun setHealthLockerView(view: HealthLockerView) {
        this.view = view
    }
}
