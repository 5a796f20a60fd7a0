/*
 * Sends the pharmacy screens' network requests and routes each reply back to the attached
 * PharmacyView. Each request method picks a guest or a signed-in endpoint from the UserPref flags,
 * runs the call on the io scheduler, delivers the result on the Android main thread and keeps its
 * subscription in one shared CompositeDisposable. Callers attach a view with setView before making
 * requests, since several callbacks use view with !!, and call stop when the screen goes away so
 * pending replies are dropped. Success codes go to view callbacks; other codes and thrown errors
 * go to the Utility helpers isServerSendingError and handleApiError.
 */
package com.tordeto.mvp.presenter

import android.content.Context

import com.tordeto.constants.Constants
import com.tordeto.database.UserPref
import com.tordeto.helper.Utility.Companion.handleApiError
import com.tordeto.helper.Utility.Companion.isServerSendingError
import com.tordeto.model.pharmacy.FetchCancelPharmacyModel
import com.tordeto.model.pharmacy.PharmacyHistoryDetailModel
import com.tordeto.model.pharmacy.PharmacyHistoryModel
import com.tordeto.model.pharmacy.PharmacyRedirectionModel
import com.tordeto.mvp.view.BaseView
import com.tordeto.mvp.view.PharmacyView
import com.tordeto.network.NetworkHit
import com.tordeto.network.model.LabCityList
import com.tordeto.network.model.NetworkResponse

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers

import java.util.HashMap

/**
 * mContext lives as long as the presenter. It is used to read the UserPref flags and get the
 * NetworkHit singleton, and it is passed to the error helpers.
 */
class PharmacyPresenter(var mContext: Context) : BasePresenter<BaseView>() {

    /**
     * Exposed as a plain JVM field, so Java callers can read or assign it directly. It may be
     * null, and most callbacks check for that before use.
     */
    @JvmField
    var view: PharmacyView? = null

    /**
     * Attaches the view that receives results, or detaches it when given null. Replies that arrive
     * while it is null are skipped by the callbacks that check it.
     */
    fun setView(view: PharmacyView?) {
        this.view = view
    }

    /**
     * One container holds every request subscription made by this presenter, so stop can cancel
     * them all at once.
     */
    private val mCompositeDisposable = CompositeDisposable()

    /**
     * clear disposes every pending request but leaves the container usable, so requests made after
     * stop are still tracked and can be cancelled again.
     */
    override fun stop() {
        mCompositeDisposable.clear()
    }

    /**
     * Nothing is prepared here; each request is started by its own method.
     */
    override fun start() {

    }


    /**
     * To get the redirection url
     */
    fun hitPharmacyRedirection(hashMap: HashMap<String, Any>) {

        // Guest and guest prospect users share the guest endpoint, and everyone else uses the
        // signed-in call. Both take the same hashMap of parameters.
        var mObservable: Observable<NetworkResponse<PharmacyRedirectionModel>>? = null
        if (UserPref.getInstance(mContext).isGuestUser || UserPref.getInstance(mContext)
                .isGuestProspectUser
        ) {
            mObservable = NetworkHit.getInstance(mContext).maxBupaService.hitPharmacyApiForGuest(
                hashMap
            )
        } else {
            mObservable = NetworkHit.getInstance(mContext).maxBupaService.hitPharmacyAPi(hashMap)
        }
        // The request runs on the io scheduler and the result is observed on the main thread, so
        // the view callbacks below run on the UI thread.
        mCompositeDisposable.add(
            mObservable!!
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableObserver<NetworkResponse<PharmacyRedirectionModel>>() {
                    override fun onNext(result: NetworkResponse<PharmacyRedirectionModel>) {

                        // On success only the url from data is handed on, so a null data gives the
                        // view a null url.
                        if (result.statusCode == Constants.SUCCESS) {
                            view!!.pharmacyResponse(result.data?.url)
                        } else {
                            // Non-success codes go straight to the view with the server message;
                            // the shared error helper is not called in this case.
                            view!!.pharmacyResponseError(result.statusCode, result.message)
                        }
                    }

                    // A failed call first gives the view a null url. The error helper runs only
                    // while a view is attached, so a failure with no view is not reported.
                    override fun onError(e: Throwable) {
                        if (view != null) {
                            view!!.pharmacyResponse(null)
                            handleApiError(e, mContext)
                        }
                    }

                    override fun onComplete() {}
                })
        )
    }


    /**
     * To get the booking history
     */
    fun getPharmacyBookingHistory(filter: Int) {
        var mObservable: Observable<PharmacyHistoryModel>? = null
        // Guests get the guest variant, which takes an extra flag; signed-in users send only the
        // filter.
        if (UserPref.getInstance(mContext).isGuestUser || UserPref.getInstance(mContext).isGuestProspectUser) {
            // The flag is "0" for a guest user and "1" for a guest prospect user. A user with both
            // flags set gets "0", because isGuestUser is checked first.
            val gauuest_logged_in = if (UserPref.getInstance(mContext).isGuestUser) "0" else "1"
            // The filter is sent as text, so a filter of 2 becomes "2".
            mObservable = NetworkHit.getInstance(mContext).maxBupaService.getBookingHistoryPharmacyForGuest("" + filter, gauuest_logged_in)
        } else {
            mObservable = NetworkHit.getInstance(mContext).maxBupaService.getBookingHistoryPharmacy("" + filter)
        }
        mCompositeDisposable.add(
            mObservable!!
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableObserver<PharmacyHistoryModel>() {
                    override fun onNext(result: PharmacyHistoryModel) {
                        if (result.statusCode == Constants.SUCCESS) {
                            if (view != null) view!!.pharmacyHistoryResponse(result)
                        } else {
                            // Error codes are shown through the shared helper only, so the view
                            // receives no callback for them.
                            isServerSendingError(result.statusCode, mContext, result.message)
                        }
                    }

                    override fun onError(e: Throwable) {
                        handleApiError(e, mContext)
                    }

                    override fun onComplete() {}
                })
        )
    }


    /**
     * To get the detail of booking
     */
    fun getPharmacyBookingHistoryDetail(orderId: String?) {
        var mObservable: Observable<PharmacyHistoryDetailModel>? = null
        // Uses the same guest selection and "0"/"1" flag as the history call, keyed by orderId
        // instead of the filter.
        if (UserPref.getInstance(mContext).isGuestUser || UserPref.getInstance(mContext).isGuestProspectUser) {
            val gauuest_logged_in = if (UserPref.getInstance(mContext).isGuestUser) "0" else "1"
            mObservable =
                NetworkHit.getInstance(mContext).maxBupaService.getHistoryPharmacyDetailForGuest(orderId, gauuest_logged_in)
        } else {
            mObservable = NetworkHit.getInstance(mContext).maxBupaService.getHistoryPharmacyDetail(orderId)
        }
        mCompositeDisposable.add(
            mObservable!!
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableObserver<PharmacyHistoryDetailModel>() {

                    override fun onNext(result: PharmacyHistoryDetailModel) {
                        // statusCode is nullable in this model; a null code skips the success
                        // branch and is reported through the shared error handler.
                        val statusCode = result.statusCode
                        if (statusCode != null && statusCode == Constants.SUCCESS) {
                            // A success reply reaches the view only if one is attached; otherwise
                            // it is dropped silently.
                            if (view != null) view!!.pharmacyHistoryDetailResponse(result)
                        } else if (statusCode != null) {
                            isServerSendingError(statusCode, mContext, result.message)
                        } else {
                            handleApiError(IllegalStateException(result.message), mContext)
                        }
                    }

                    override fun onError(e: Throwable) {
                        handleApiError(e, mContext)
                    }

                    override fun onComplete() {}
                })
        )
    }


    /**
     * To fetch the status of a pharmacy order
     */
    fun getFetchStatus(partnerId: String?, productId: String?, categoryId: String?, orderId: String?) {

        var mObservable: Observable<FetchCancelPharmacyModel>? = null
        // Guest selection mirrors the other calls. The four ids are passed through as given, and
        // the guest variant adds the same "0"/"1" flag.
        if (UserPref.getInstance(mContext).isGuestUser || UserPref.getInstance(mContext).isGuestProspectUser) {
            val gauuest_logged_in = if (UserPref.getInstance(mContext).isGuestUser) "0" else "1"
            mObservable = NetworkHit.getInstance(mContext).maxBupaService.getFetchStatusPharmacyForGuest(partnerId, productId, categoryId, orderId, gauuest_logged_in)

        } else {

            mObservable = NetworkHit.getInstance(mContext).maxBupaService.getFetchStatusPharmacy(partnerId, productId, categoryId, orderId)

        }
        mCompositeDisposable.add(
            mObservable!!
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableObserver<FetchCancelPharmacyModel?>() {
                    override fun onNext(fetchStatusModel: FetchCancelPharmacyModel) {
                        // Unlike the detail call, a null statusCode is not handled gracefully: the
                        // else branch asserts it is non-null.
                        if (fetchStatusModel.statusCode != null && fetchStatusModel.statusCode == Constants.SUCCESS) {
                            if (view != null) view!!.fetchCancelStatusResponse(fetchStatusModel, fetchStatusModel.message)
                        } else {
                            // On a non-success code the view is told first and the shared helper
                            // second; the helper runs even when no view is attached.
                            if (view != null) view!!.pharmacyResponseError(fetchStatusModel.statusCode!!, fetchStatusModel.message)

                            isServerSendingError(fetchStatusModel.statusCode!!, mContext, fetchStatusModel.message)
                        }
                    }

                    override fun onError(e: Throwable) {
                        handleApiError(e, mContext)
                    }

                    override fun onComplete() {}
                })
        )
    }


    /**
     * To fetch the cancel status
     */
    fun getCancelStatus(partnerId: String?, productId: String?, categoryId: String?, orderId: String?) {

        // Same shape as getFetchStatus but against the cancel endpoints. Both deliver a
        // FetchCancelPharmacyModel to the same view callback, fetchCancelStatusResponse, so the
        // view cannot tell the two results apart by callback alone.
        var mObservable: Observable<FetchCancelPharmacyModel>? = null

        if (UserPref.getInstance(mContext).isGuestUser || UserPref.getInstance(mContext).isGuestProspectUser) {
            val gauuest_logged_in = if (UserPref.getInstance(mContext).isGuestUser) "0" else "1"
            mObservable = NetworkHit.getInstance(mContext).maxBupaService.getCancelStatusPharmacyForGuest(partnerId, productId, categoryId, orderId, gauuest_logged_in)


        } else {
            mObservable = NetworkHit.getInstance(mContext).maxBupaService.getCancelStatusPharmacy(partnerId, productId, categoryId, orderId)

        }
        mCompositeDisposable.add(
            mObservable!!
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableObserver<FetchCancelPharmacyModel?>() {
                    override fun onNext(cancelStatusModel: FetchCancelPharmacyModel) {
                        // Success requires a non-null code equal to Constants.SUCCESS; anything
                        // else takes the error branch, which reports to the view and then the
                        // helper.
                        if (cancelStatusModel.statusCode != null && cancelStatusModel.statusCode == Constants.SUCCESS) {
                            if (view != null) view!!.fetchCancelStatusResponse(cancelStatusModel, cancelStatusModel.message)
                        } else {
                            if (view != null) view!!.pharmacyResponseError(cancelStatusModel.statusCode!!,
                                cancelStatusModel.message)

                            isServerSendingError(cancelStatusModel.statusCode!!, mContext, cancelStatusModel.message)
                        }
                    }

                    override fun onError(e: Throwable) {
                        handleApiError(e, mContext)
                    }

                    override fun onComplete() {}
                })
        )
    }


    /**
     * To get the city and state for a pincode
     */
    fun getCityAndStateFromPincode(pincode: String?) {


        // There is no guest branch here: every user type uses the same pincode lookup.
        val mObservable: Observable<NetworkResponse<LabCityList>> =
            NetworkHit.getInstance(mContext).maxBupaService.getCityAndStateFromPincode(pincode)


        mCompositeDisposable.add(
            mObservable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableObserver<NetworkResponse<LabCityList>?>() {
                    override fun onNext(networkResponse: NetworkResponse<LabCityList>) {
                        // Success needs both the success code and non-null data. A success code
                        // with null data falls through to the next branches, which compare the
                        // code with ERROR404.
                        if (networkResponse.statusCode == Constants.SUCCESS && networkResponse.data != null) {
                            if (view != null)
                                view!!.setCityConfiguration(networkResponse.data, networkResponse.message)
                        } else if (networkResponse.statusCode != Constants.ERROR404) {
                            isServerSendingError(networkResponse.statusCode, mContext,
                                networkResponse.message, view!! as BaseView
                            )
                        } else {
                            // ERROR404 is handed to the view as a normal empty result: null data
                            // plus the server message, with no call to the error helper.
                            if (view != null) view!!.setCityConfiguration(null, networkResponse.message)
                        }
                    }

                    // Network failures also clear the city configuration, with no message, before
                    // the error helper runs; the helper runs whether or not a view is attached.
                    override fun onError(e: Throwable) {
                        if (view != null) {
                            view!!.setCityConfiguration(null, null)
                        }
                        handleApiError(e, mContext)
                    }

                    override fun onComplete() {}
                })

        )
    }


}
