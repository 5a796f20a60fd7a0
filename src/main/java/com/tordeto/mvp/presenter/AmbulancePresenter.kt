/*
 * Loads ambulance-service data and places ambulance bookings over the network, then hands each
 * result to an AmbulanceServiceView. Most request methods build or accept a parameter map and
 * choose a guest or regular endpoint from the flags in UserPref. Each request then subscribes on
 * the io scheduler and delivers its callbacks on the Android main thread. Every subscription is
 * held in one CompositeDisposable, which stop() clears after detaching the view, so start() should
 * come before requests and stop() when the screen is torn down. On any thrown error, the matching
 * view callback receives null and the throwable goes to Utility.handleApiError.
 */
package com.tordeto.mvp.presenter

import android.content.Context

import com.tordeto.R
import com.tordeto.constants.Constants
import com.tordeto.database.UserPref
import com.tordeto.helper.Utility
import com.tordeto.model.InstantBookingResponse
import com.tordeto.model.ambulance.AmbulanceBookingDetailsResponse
import com.tordeto.model.ambulance.AmbulanceCityResponse
import com.tordeto.model.ambulance.AmbulanceHistoryModel
import com.tordeto.model.ambulance.AmbulanceMedicalCondition
import com.tordeto.model.ambulance.AmbulanceServiceResponse
import com.tordeto.model.ambulance.CityResponse
import com.tordeto.model.ambulance.DashboardServiceModel
import com.tordeto.model.ambulance.DashboardServiceModel.Services
import com.tordeto.model.ambulance.HospitalListResponse
import com.tordeto.mvp.view.AmbulanceServiceView
import com.tordeto.mvp.view.BaseView
import com.tordeto.network.NetworkHit
import com.tordeto.network.model.NetworkResponse

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers

/**
 * The view is nullable, and most view calls use ?. so they are skipped when it is null. The view!!
 * argument to Utility.isServerSendingError in each onNext, however, needs a non-null view whenever
 * a response arrives.
 */
class AmbulancePresenter(private val view: AmbulanceServiceView?, private val mContext: Context) :
        BasePresenter<BaseView>() {
    /**
     * Collects every request started by this presenter, so that clearing it in stop() disposes all
     * of them together and no callback arrives after the view is detached.
     */
    private val mCompositeDisposable = CompositeDisposable()

    /**
     * Attaches the view only when one was supplied; with a null view nothing is attached.
     */
    override fun start() {
        view?.let { attachView(it) }
    }

    /**
     * Detaches first and then clears. RxJava's clear(), unlike dispose(), leaves the container
     * usable, so after a later start() new requests still get added and tracked.
     */
    override fun stop() {
        detachView()
        mCompositeDisposable.clear()
    }

    /**
     * Fetches the dashboard service list. Unlike the other loaders here, onNext forwards
     * result.data whatever the status code is. The view can therefore receive data together with a
     * non-success code, or null data with a success code.
     */
    fun getServices(isFromBanner: Boolean) {
        val map = HashMap<String, Any?>().apply {
            this["productId"] = UserPref.getInstance(mContext).productId.toString()
            this["isFromBanner"] = isFromBanner
        }
        // Guest and guest-prospect users are sent to the guest endpoint with an extra userType
        // key. All other users are sent to the regular endpoint without that key.
        val serviceList =
            if (UserPref.getInstance(mContext).isGuestUser
                || UserPref.getInstance(mContext).isGuestProspectUser
            ) {
                // The guest flag is tested first, so a user flagged as both guest and guest
                // prospect is sent "0". Only a guest prospect who is not also a guest gets "1".
                map["userType"] = if (UserPref.getInstance(mContext).isGuestUser) "0" else "1"

                // This map goes out as HashMap<String, Any?> without the cast that most other
                // requests in this class apply.
                NetworkHit.getInstance(mContext).getMaxBupaService().ambulanceServicesGuest(map)
            } else {
                NetworkHit.getInstance(mContext).getMaxBupaService().ambulanceServices(map)
            }
        // subscribeOn runs the network call on the io scheduler. observeOn moves onNext and
        // onError to the main thread, where the view methods are invoked.
        mCompositeDisposable.add(
            serviceList?.subscribeOn(Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribeWith(object :
                    DisposableObserver<NetworkResponse<DashboardServiceModel>>() {
                    // Nothing is done on completion; each result is fully handled in onNext.
                    override fun onComplete() {
                    }

                    override fun onNext(result: NetworkResponse<DashboardServiceModel>) {
                        view?.onGettingServices(result.data)
                        // Runs after the view callback, so the view already holds its data (or
                        // null) before this server-error check sees the status code and message.
                        Utility.isServerSendingError(
                            result.statusCode,
                            mContext,
                            result.message,
                            view!!
                        )

                    }

                    // Transport or parsing failures reach here rather than onNext; the view gets
                    // null and the throwable is handed to Utility.handleApiError with the context.
                    override fun onError(e: Throwable) {
                        view?.onGettingServices(null)
                        Utility.handleApiError(e, mContext)
                    }

                }) as Disposable
        )


    }

    /**
     * Loads medical conditions for one service, keyed by the service's category and asId plus the
     * stored productId.
     */
    fun getMedicalConditions(data: Services) {
        val map = HashMap<String, Any?>().apply {
            this["productId"] = UserPref.getInstance(mContext).productId.toString()
            this["categoryId"] = data.category
            this["asId"] = data.asId
        }
        val serviceList =
            if (UserPref.getInstance(mContext).isGuestUser
                || UserPref.getInstance(mContext).isGuestProspectUser
            ) {
                map["userType"] = if (UserPref.getInstance(mContext).isGuestUser) "0" else "1"
                // The cast to HashMap<String, Any> is unchecked because of generic erasure. A null
                // value, such as an absent category, is not rejected here; the map is passed along
                // unchanged.
                NetworkHit.getInstance(mContext).getMaxBupaService().getMedicalConditionsGuest(map as HashMap<String, Any>)
            } else {
                NetworkHit.getInstance(mContext).getMaxBupaService().getMedicalConditions(map as HashMap<String, Any>)
            }
        mCompositeDisposable.add(
            serviceList?.subscribeOn(Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribeWith(object :
                    DisposableObserver<NetworkResponse<AmbulanceMedicalCondition>>() {
                    override fun onComplete() {
                    }

                    override fun onNext(result: NetworkResponse<AmbulanceMedicalCondition>) {
                        // Data reaches the view only when the status equals Constants.SUCCESS and
                        // data is present. A success code with null data, or any other code even
                        // with data, yields null.
                        if (result.statusCode == Constants.SUCCESS && result.data != null) {
                            view?.onGettingMedicalCondition(result.data)
                        } else {
                            view?.onGettingMedicalCondition(null)
                        }
                        Utility.isServerSendingError(
                            result.statusCode,
                            mContext,
                            result.message,
                            view!!
                        )
                    }

                    override fun onError(e: Throwable) {
                        view?.onGettingMedicalCondition(null)
                        Utility.handleApiError(e, mContext)
                    }

                }) as Disposable
        )


    }

    /**
     * Checks serviceability using a map built by the caller. For guest users that same map is
     * changed in place by adding userType, so a caller that reuses it for another request will
     * carry the key along.
     */
    fun getPincodeServiceability(map: HashMap<String, Any?>) {
        val serviceList =
            if (UserPref.getInstance(mContext).isGuestUser
                || UserPref.getInstance(mContext).isGuestProspectUser
            ) {
                val userType = if (UserPref.getInstance(mContext).isGuestUser) "0" else "1"
                map["userType"] = userType
                NetworkHit.getInstance(mContext).getMaxBupaService()
                    .getAmbulanceDetailsGuest(map as HashMap<String, Any>)
            } else {
                NetworkHit.getInstance(mContext).getMaxBupaService().getAmbulanceDetails(map as HashMap<String, Any>)
            }

        mCompositeDisposable.add(
            serviceList?.subscribeOn(Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribeWith(object :
                    DisposableObserver<NetworkResponse<AmbulanceServiceResponse>>() {
                    override fun onComplete() {
                    }

                    // Same rule as the other loaders: the view gets the service-and-addon data
                    // only for a success code with data, and null otherwise.
                    override fun onNext(result: NetworkResponse<AmbulanceServiceResponse>) {
                        if (result.statusCode == Constants.SUCCESS && result.data != null) {
                            view?.onGettingServicesAndAddons(result.data)
                        } else {
                            view?.onGettingServicesAndAddons(null)
                        }

                        Utility.isServerSendingError(
                            result.statusCode,
                            mContext,
                            result.message,
                            view!!
                        )
                    }

                    override fun onError(e: Throwable) {
                        view?.onGettingServicesAndAddons(null)
                        Utility.handleApiError(e, mContext)
                    }

                }) as Disposable
        )


    }

    /**
     * Resolves a pincode to city details for one service. There is no guest branch here: every
     * user calls the same endpoint and no userType is added.
     */
    fun getCityFromPincode(data: Services, pincode: String) {
        val map = HashMap<String, Any?>().apply {
            this["pincode"] = pincode
            this["categoryId"] = data.category
            this["asId"] = data.asId
        }
        val details =
            NetworkHit.getInstance(mContext).getMaxBupaService().getAmbulanceCityFromPincode(map as HashMap<String, Any>)
        mCompositeDisposable.add(
            details?.subscribeOn(Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribeWith(object : DisposableObserver<NetworkResponse<CityResponse>>() {
                    override fun onComplete() {
                    }

                    // The view receives the city data only when the status is Constants.SUCCESS
                    // and data is non-null; every other response gives it null.
                    override fun onNext(result: NetworkResponse<CityResponse>) {
                        if (result.statusCode == Constants.SUCCESS && result.data != null) {
                            view?.onGettingCityDetailFromPincode(result.data)
                        } else {
                            view?.onGettingCityDetailFromPincode(null)
                        }
                        Utility.isServerSendingError(
                            result.statusCode,
                            mContext,
                            result.message,
                            view!!
                        )
                    }

                    override fun onError(e: Throwable) {
                        view?.onGettingCityDetailFromPincode(null)
                        Utility.handleApiError(e, mContext)
                    }

                }) as Disposable
        )
    }

    /**
     * Lists hospitals for a city, partner and pincode within one service. All five keys are set
     * before the guest check, which may add userType as a sixth.
     */
    fun getHospitals(data: Services, cityId: String, partnerId: String, pincode: String) {
        val map = HashMap<String, Any?>().apply {
            this["cityId"] = cityId
            this["partnerId"] = partnerId
            this["categoryId"] = data.category
            this["asId"] = data.asId
            this["pincode"] = pincode
        }
        val details = if (UserPref.getInstance(mContext).isGuestUser
            || UserPref.getInstance(mContext).isGuestProspectUser
        ) {
            map["userType"] = if (UserPref.getInstance(mContext).isGuestUser) "0" else "1"
            NetworkHit.getInstance(mContext).getMaxBupaService().getHospitalsGuest(map as HashMap<String, Any>)
        } else {
            NetworkHit.getInstance(mContext).getMaxBupaService().getHospitals(map as HashMap<String, Any>)
        }
        mCompositeDisposable.add(
            details?.subscribeOn(Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribeWith(object :
                    DisposableObserver<NetworkResponse<HospitalListResponse>>() {
                    override fun onComplete() {
                    }

                    // Hospitals are forwarded only on Constants.SUCCESS with data; otherwise the
                    // view is given null before the status is checked for server errors.
                    override fun onNext(result: NetworkResponse<HospitalListResponse>) {
                        if (result.statusCode == Constants.SUCCESS && result.data != null) {
                            view?.onGettingHospitals(result.data)
                        } else {
                            view?.onGettingHospitals(null)
                        }
                        Utility.isServerSendingError(
                            result.statusCode,
                            mContext,
                            result.message,
                            view!!
                        )
                    }

                    override fun onError(e: Throwable) {
                        view?.onGettingHospitals(null)
                        Utility.handleApiError(e, mContext)
                    }

                }) as Disposable
        )
    }

    /**
     * Loads the cities where a service is offered. Like getCityFromPincode, it uses one endpoint
     * for all users and sends only categoryId and asId.
     */
    fun getServiceableCities(data: Services) {
        val map = HashMap<String, Any?>().apply {
            this["categoryId"] = data.category
            this["asId"] = data.asId
        }
        val details =
            NetworkHit.getInstance(mContext).getMaxBupaService().getServiceabeCities(map as HashMap<String, Any>)
        mCompositeDisposable.add(
            details?.subscribeOn(Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribeWith(object : DisposableObserver<NetworkResponse<AmbulanceCityResponse>>() {
                    override fun onComplete() {
                    }

                    override fun onNext(result: NetworkResponse<AmbulanceCityResponse>) {
                        if (result.statusCode == Constants.SUCCESS && result.data != null) {
                            view?.onGettingCities(result.data)
                        } else {
                            view?.onGettingCities(null)
                        }
                        Utility.isServerSendingError(
                            result.statusCode,
                            mContext,
                            result.message,
                            view!!
                        )
                    }

                    override fun onError(e: Throwable) {
                        view?.onGettingCities(null)
                        Utility.handleApiError(e, mContext)
                    }

                }) as Disposable
        )

    }

    /**
     * Places the booking using the caller's map, which gains userType for guest users just as in
     * getPincodeServiceability.
     */
    fun ambulanceBooking(map: HashMap<String, Any?>) {
        val booking = if (UserPref.getInstance(mContext).isGuestUser
            || UserPref.getInstance(mContext).isGuestProspectUser
        ) {
            val userType = if (UserPref.getInstance(mContext).isGuestUser) "0" else "1"
            map["userType"] = userType
            NetworkHit.getInstance(mContext).getMaxBupaService().ambulanceBookingGuest(map as HashMap<String, Any>)
        } else {
            NetworkHit.getInstance(mContext).getMaxBupaService().ambulanceBooking(map as HashMap<String, Any>)
        }
        mCompositeDisposable.add(
            booking?.subscribeOn(Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribeWith(object : DisposableObserver<NetworkResponse<InstantBookingResponse>>() {
                    override fun onComplete() {
                    }

                    // On success the view receives the whole NetworkResponse rather than only its
                    // data, so status and message are available to it as well.
                    override fun onNext(result: NetworkResponse<InstantBookingResponse>) {
                        // Example outcomes: SUCCESS with data goes to the first branch only.
                        // SUCCESS with null data gives the view null plus onError with the
                        // message, or the something_went_wrong string if the message is null. Any
                        // other code gives null and only the isServerSendingError path.
                        if (result.data != null && result.statusCode == Constants.SUCCESS) {
                            view?.onInstantBookingSuccess(result)
                        } else {
                            view?.onInstantBookingSuccess(null)
                            // isServerSendingError ignores a 200, so a 200 without data is reported here.
                            if (result.statusCode == Constants.SUCCESS) view?.onError(result.message ?: mContext.getString(R.string.something_went_wrong))
                            // Reached on every unsuccessful response and never after a successful
                            // booking, because this call sits inside the failure branch.
                            Utility.isServerSendingError(
                                result.statusCode,
                                mContext,
                                result.message,
                                view!!
                            )
                        }
                    }

                    // A thrown error gives the view null but does not call view.onError here.
                    // Reporting is left to Utility.handleApiError.
                    override fun onError(e: Throwable) {
                        view?.onInstantBookingSuccess(null)
                        Utility.handleApiError(e, mContext)
                    }

                }) as Disposable
        )

    }

    /**
     * Loads booking history for one filter. The filterId is sent in the request and is also passed
     * back to onGettingBookings in every branch, including errors.
     */
    fun getBookings(filterId: String) {
        val map = HashMap<String, Any?>().apply {
            this["productId"] = UserPref.getInstance(mContext).productId.toString()
            this["filterId"] = filterId
        }
        val details = if (UserPref.getInstance(mContext).isGuestUser
            || UserPref.getInstance(mContext).isGuestProspectUser
        ) {
            val userType = if (UserPref.getInstance(mContext).isGuestUser) "0" else "1"
            map["userType"] = userType
            // Like getServices, this passes the map without a cast.
            NetworkHit.getInstance(mContext).getMaxBupaService().getAmbulanceBookingsGuest(map)
        } else {
            NetworkHit.getInstance(mContext).getMaxBupaService().getAmbulanceBookings(map)
        }

        mCompositeDisposable.add(
            details?.subscribeOn(Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribeWith(object :
                    DisposableObserver<NetworkResponse<AmbulanceHistoryModel>>() {
                    override fun onComplete() {
                    }

                    override fun onNext(result: NetworkResponse<AmbulanceHistoryModel>) {
                        // Only the presence of data is checked, not the status code, so a
                        // non-success response that still carries data is shown as a result.
                        if (result.data != null) {
                            view?.onGettingBookings(result.data, filterId)
                        } else {
                            view?.onGettingBookings(null, filterId)
                        }
                        Utility.isServerSendingError(
                            result.statusCode,
                            mContext,
                            result.message,
                            view!!
                        )
                    }

                    // Even on failure the view is told which filterId the empty result belongs to.
                    override fun onError(e: Throwable) {
                        view?.onGettingBookings(null, filterId)
                        Utility.handleApiError(e, mContext)
                    }

                }) as Disposable
        )

    }

    /**
     * Loads one booking's details. It shares onGettingBookingDetails with fetchBookingStatus, and
     * this path always passes null as the second argument.
     */
    fun getBookingDetails(map: HashMap<String, Any?>) {
        val details =
            if (UserPref.getInstance(mContext).isGuestUser
                || UserPref.getInstance(mContext).isGuestProspectUser
            ) {
                val userType = if (UserPref.getInstance(mContext).isGuestUser) "0" else "1"
                map["userType"] = userType
                NetworkHit.getInstance(mContext).getMaxBupaService()
                    .getAmbulanceBookingDetailsGuest(map as HashMap<String, Any>)
            } else {
                // For guest users, userType has already been written into the caller's map before
                // this point, exactly as in the other caller-map methods.
                NetworkHit.getInstance(mContext).getMaxBupaService().getAmbulanceBookingDetails(map as HashMap<String, Any>)
            }
        mCompositeDisposable.add(
            details?.subscribeOn(Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribeWith(object : DisposableObserver<NetworkResponse<AmbulanceBookingDetailsResponse>>() {
                    override fun onComplete() {
                    }

                    override fun onNext(result: NetworkResponse<AmbulanceBookingDetailsResponse>) {
                        // No status check here: data present means it is shown, even when the code
                        // is not Constants.SUCCESS.
                        if (result.data != null) {
                            view?.onGettingBookingDetails(result.data, null)
                        } else {
                            view?.onGettingBookingDetails(null, null)
                        }
                        Utility.isServerSendingError(
                            result.statusCode,
                            mContext,
                            result.message,
                            view!!
                        )
                    }

                    override fun onError(e: Throwable) {
                        view?.onGettingBookingDetails(null, null)
                        Utility.handleApiError(e, mContext)
                    }

                }) as Disposable
        )

    }

    /**
     * Fetches the current status of a booking through the same callback as getBookingDetails. Only
     * here is the second argument filled, with result.message, and only when data is present.
     */
    fun fetchBookingStatus(map: HashMap<String, Any?>) {
        val details =
            if (UserPref.getInstance(mContext).isGuestUser
                || UserPref.getInstance(mContext).isGuestProspectUser
            ) {
                val userType = if (UserPref.getInstance(mContext).isGuestUser) "0" else "1"
                map["userType"] = userType
                NetworkHit.getInstance(mContext).getMaxBupaService()
                    .fetchAmbulanceBookingStatusGuest(map as HashMap<String, Any>)
            } else {
                NetworkHit.getInstance(mContext).getMaxBupaService()
                    .fetchAmbulanceBookingStatus(map as HashMap<String, Any>)
            }
        mCompositeDisposable.add(
            details?.subscribeOn(Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribeWith(object : DisposableObserver<NetworkResponse<AmbulanceBookingDetailsResponse>>() {
                    override fun onComplete() {
                    }

                    override fun onNext(result: NetworkResponse<AmbulanceBookingDetailsResponse>) {
                        // Example: data present with message "m" calls
                        // onGettingBookingDetails(data, "m"). Null data calls (null, null),
                        // dropping any message the server sent; that message still reaches
                        // Utility.isServerSendingError below.
                        if (result.data != null) {
                            view?.onGettingBookingDetails(result.data, result.message)
                        } else {
                            view?.onGettingBookingDetails(null, null)
                        }
                        Utility.isServerSendingError(
                            result.statusCode,
                            mContext,
                            result.message,
                            view!!
                        )
                    }

                    // Errors use the same (null, null) call as a response with no data, so the
                    // view cannot tell the two apart from these arguments alone.
                    override fun onError(e: Throwable) {
                        view?.onGettingBookingDetails(null, null)
                        Utility.handleApiError(e, mContext)
                    }

                }) as Disposable
        )

    }

}
