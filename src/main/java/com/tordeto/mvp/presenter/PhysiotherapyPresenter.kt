/*
 * Drives the physiotherapy screens of a PhysiotherapyView: each public request method builds or
 * takes a parameter map, calls the matching remote endpoint, and passes the outcome back to the
 * view. Most methods choose a guest or a member endpoint from the UserPref flags, and in the guest
 * case they add a userType entry before sending. Every request runs on the IO scheduler, its
 * callbacks arrive on the Android main thread, and its subscription is kept in one shared
 * CompositeDisposable. start attaches the view, and stop detaches it and drops every pending
 * subscription, so results that arrive after stop are never delivered.
 */
package com.tordeto.mvp.presenter

import android.content.Context

import com.tordeto.constants.Constants
import com.tordeto.database.UserPref
import com.tordeto.helper.Utility
import com.tordeto.model.InstantBookingResponse
import com.tordeto.model.VisitSlotsResponse
import com.tordeto.model.ambulance.DashboardServiceModel
import com.tordeto.model.physiotherapy.PhysiotherapyClaimResponse
import com.tordeto.model.physiotherapy.PhysiotherapyHistoryDetailModel
import com.tordeto.model.physiotherapy.PhysiotherapyHistoryModel
import com.tordeto.model.physiotherapy.PhysiotherapyListResponse
import com.tordeto.model.physiotherapy.PhysiotherapyMedicalConditionResponse
import com.tordeto.model.physiotherapy.PhysiotherapyUploadResponse
import com.tordeto.mvp.view.BaseView
import com.tordeto.mvp.view.PhysiotherapyView
import com.tordeto.network.NetworkHit
import com.tordeto.network.model.LabCityList
import com.tordeto.network.model.NetworkResponse

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.util.HashMap

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * The view is nullable and is passed in at construction, separately from attachView. The callbacks
 * below call this stored reference directly, not the attached base-class view.
 */
class PhysiotherapyPresenter(private val view: PhysiotherapyView?, private val mContext: Context) : BasePresenter<BaseView>() {
    /**
     * Holds every subscription that a request method creates. clear() disposes them but leaves the
     * container usable, so the same presenter can issue new requests after a stop/start cycle.
     */
    private val mCompositeDisposable = CompositeDisposable()

    /**
     * The view is detached first and then the in-flight requests are disposed. Once clear has run,
     * their onNext and onError handlers no longer fire.
     */
    override fun stop() {
        detachView()
        mCompositeDisposable.clear()
    }

    /**
     * Attaches only when a view was supplied; with a null view, nothing is attached.
     */
    override fun start() {
        view?.let { attachView(it) }
    }

    /**
     * Fetches the service list. productId and isFromBanner are both sent as strings, for example
     * true becomes "true".
     */
    fun getServices(isFromBanner: Boolean) {
        val body: HashMap<String, Any?> = HashMap()
        body["productId"] = UserPref.getInstance(mContext).productId.toString()
        body["isFromBanner"] = isFromBanner.toString()
        // The guest test is true for either guest kind. Only that branch writes userType, so
        // member requests never carry it.
        val servicesObservable: Observable<NetworkResponse<DashboardServiceModel>>? = if (UserPref.getInstance(mContext).isGuestUser || UserPref.getInstance(mContext).isGuestProspectUser) {
            // "0" for a guest user, "1" for a guest prospect user
            body["userType"] = if (UserPref.getInstance(mContext).isGuestUser) "0" else "1"
            NetworkHit.getInstance(mContext).getMaxBupaService().physiotherapyServicesGuest(body)
        } else {
            NetworkHit.getInstance(mContext).getMaxBupaService().physiotherapyServices(body)
        }
        val observer: DisposableObserver<NetworkResponse<DashboardServiceModel>> = object : DisposableObserver<NetworkResponse<DashboardServiceModel>>() {
            override fun onNext(result: NetworkResponse<DashboardServiceModel>) {
                // The view receives the data even when it is null and whatever the status code is.
                // The status is then passed to the shared server-error helper.
                view?.onGettingServices(result.data)
                Utility.isServerSendingError(result.statusCode, mContext, result.message, view!!)
            }

            override fun onError(e: Throwable) {
                // A transport or parsing failure is reported to the view as a null result, so the
                // screen can leave its loading state. The error itself is then handled centrally.
                view?.onGettingServices(null)
                Utility.handleApiError(e, mContext)
            }

            override fun onComplete() {}
        }
        // Subscribing on Schedulers.io keeps the network call off the main thread, and observeOn
        // moves the callbacks back to the main thread, where the view may be touched.
        mCompositeDisposable.add(servicesObservable?.subscribeOn(Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())?.subscribeWith(observer) as Disposable)
    }

    /**
     * Looks up a pincode with the caller's body exactly as given. This call has no guest branch,
     * so no userType is added.
     */
    fun getCityAndStateFromPincode(body: HashMap<String, Any>) {
        val homeTestGetCityResponseObservable = NetworkHit.getInstance(mContext).getMaxBupaService().getPhysiotherapyCityAndStateFromPincode(body)
        val observer: DisposableObserver<NetworkResponse<LabCityList>> = object : DisposableObserver<NetworkResponse<LabCityList>>() {
            override fun onNext(result: NetworkResponse<LabCityList>) {
                // There are three outcomes. A SUCCESS status with data gives the view the city
                // list and the message. ERROR404 gives the view null plus the server message. Any
                // other status skips the view and goes only to the error helper.
                if(result.statusCode == Constants.SUCCESS && result.data != null){
                    view?.setCityConfiguration(result.data,result.message)
                }else if(result.statusCode == Constants.ERROR404){
                    view?.setCityConfiguration(null,result.message)
                }else{
                    Utility.isServerSendingError(result.statusCode, mContext, result.message, view!!);
                }
            }

            override fun onError(e: Throwable) {
                // On failure, both the city data and the message are null, which distinguishes
                // this case from a 404 that carries a message.
                view?.setCityConfiguration(null,null)
                Utility.handleApiError(e, mContext)
            }

            override fun onComplete() {}
        }
        mCompositeDisposable.add(homeTestGetCityResponseObservable?.subscribeOn(Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())?.subscribeWith(observer) as Disposable)
    }

    /**
     * In the guest case, userType is written into the caller's own map, so the map still holds
     * that entry after this call returns.
     */
    fun getPhysiotherapistSlots(map: HashMap<String, Any>) {
        val getTestSlotsResponseObservable = if (UserPref.getInstance(mContext).isGuestUser || UserPref.getInstance(mContext).isGuestProspectUser) {
            map["userType"] = if(UserPref.getInstance(mContext).isGuestUser) "0" else "1"
            NetworkHit.getInstance(mContext).getMaxBupaService().getPhysiotherapySlotsGuest(map)
        } else {
            NetworkHit.getInstance(mContext).getMaxBupaService().getPhysiotherapySlots(map)
        }

        val observer: DisposableObserver<NetworkResponse<VisitSlotsResponse>> = object : DisposableObserver<NetworkResponse<VisitSlotsResponse>>() {
            override fun onNext(result: NetworkResponse<VisitSlotsResponse>) {
                // The whole response, status included, is handed to the view first. An ERROR404
                // status then also shows an OK dialog titled "Health Partner". SUCCESS and all
                // other codes add nothing more here.
                view?.slotsResponseFromServer(result)
                when (result.statusCode) {
                    Constants.SUCCESS -> {
                    }
                    Constants.ERROR404 -> Utility.showOkDialog(mContext, result.message, "Health Partner")
                }
            }

            override fun onError(e: Throwable) {
                view!!.slotsResponseFromServer(null)
                Utility.handleApiError(e, mContext)
            }

            override fun onComplete() {}
        }
        mCompositeDisposable.add(getTestSlotsResponseObservable?.subscribeOn(Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())?.subscribeWith(observer) as Disposable)
    }

    fun getPhysiotherapistMedicalConditions(map: HashMap<String, Any>) {
        // The same guest or member selection as the slots request. A guest user sends "0" and a
        // guest prospect user sends "1".
        val getMedicalReasonResponse = if (UserPref.getInstance(mContext).isGuestUser || UserPref.getInstance(mContext).isGuestProspectUser) {
            map["userType"] = if(UserPref.getInstance(mContext).isGuestUser) "0" else "1"
            NetworkHit.getInstance(mContext).getMaxBupaService().getPhysiotherapyMedicalReasonsGuest(map)
        } else {
            NetworkHit.getInstance(mContext).getMaxBupaService().getPhysiotherapyMedicalReasons(map)
        }

        val observer: DisposableObserver<NetworkResponse<PhysiotherapyMedicalConditionResponse>> = object : DisposableObserver<NetworkResponse<PhysiotherapyMedicalConditionResponse>>() {
            override fun onNext(result: NetworkResponse<PhysiotherapyMedicalConditionResponse>) {
                // Conditions reach the view only when the status is SUCCESS and data is present.
                // Otherwise, as long as a view exists, it gets null and the error helper sees the
                // status.
                if (result.statusCode == Constants.SUCCESS && result.data != null) {
                    view?.onGettingMedicalConditions(result.data)
                } else if (view != null) {
                    view.onGettingMedicalConditions(null)
                    Utility.isServerSendingError(result.statusCode, mContext, result.message, view)
                }
            }

            override fun onError(e: Throwable) {
                view!!.onGettingMedicalConditions(null)
                Utility.handleApiError(e, mContext)
            }

            override fun onComplete() {}
        }
        mCompositeDisposable.add(getMedicalReasonResponse?.subscribeOn(Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())?.subscribeWith(observer) as Disposable)
    }

    /**
     * Requests the physiotherapist list and, for guests, adds userType into the caller's map.
     */
    fun getPhysiotherapistList(map: HashMap<String, Any>){
        val physiotherapistListResponse =
            if (UserPref.getInstance(mContext).isGuestUser || UserPref.getInstance(mContext).isGuestProspectUser) {
                map["userType"] = if(UserPref.getInstance(mContext).isGuestUser) "0" else "1"
                NetworkHit.getInstance(mContext).getMaxBupaService().getPhysiotherapyListGuest(map)
            } else {
                NetworkHit.getInstance(mContext).getMaxBupaService().getPhysiotherapyList(map)
            }

        val observer: DisposableObserver<NetworkResponse<PhysiotherapyListResponse>> = object : DisposableObserver<NetworkResponse<PhysiotherapyListResponse>>() {
            override fun onNext(result: NetworkResponse<PhysiotherapyListResponse>) {
                // The result is judged by data alone, not by status code: any non-null data counts
                // as a result, even with a non-success status.
                if (result.data != null) {
                    view?.onGettingPhysiotherapyList(result.data)
                } else {
                    view?.onGettingPhysiotherapyList(null)
                    Utility.isServerSendingError(result.statusCode, mContext, result.message, view!!)
                }
            }

            override fun onError(e: Throwable) {
                view!!.onGettingPhysiotherapyList(null)
                Utility.handleApiError(e, mContext)
            }

            override fun onComplete() {}
        }
        mCompositeDisposable.add(physiotherapistListResponse?.subscribeOn(Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())?.subscribeWith(observer) as Disposable)
    }

    /**
     * Uploads one document together with optional text fields. An empty string leaves its field
     * out of the multipart map completely rather than sending it blank.
     */
    fun uploadDocument(mPath: File?, documentId: String, categoryId: String , partnerId: String, psId: String) {
        val partMap = HashMap<String, RequestBody>()
        // The concatenation with an empty string yields the same text as documentId, so the part
        // holds just that value.
        if (documentId.isNotEmpty()) partMap["documentId"] = createBody("" + documentId)
        if (categoryId.isNotEmpty()) partMap["categoryId"] = createBody(categoryId)
        if (partnerId.isNotEmpty()) partMap["partnerId"] = createBody(partnerId)
        if (psId.isNotEmpty()) partMap["psId"] = createBody(psId)
        // When mPath is null, no request is made and the view gets no callback. Only the part map
        // is built, and it is then discarded.
        if (mPath != null) {
            val physiotherapyUploadResponseObservable = NetworkHit.getInstance(mContext).getMaxBupaService().uploadPhysiotherapyDoc(partMap, prepareFilePartForImage(mPath))
            val observer: DisposableObserver<NetworkResponse<PhysiotherapyUploadResponse>> = object : DisposableObserver<NetworkResponse<PhysiotherapyUploadResponse>>() {
                override fun onNext(baseRespnose: NetworkResponse<PhysiotherapyUploadResponse>) {
                    // On SUCCESS the view gets the upload data. On any other status it gets null
                    // together with the server message and code, and the error helper is also run.
                    if (baseRespnose.statusCode == Constants.SUCCESS) {
                        view?.onUploadDocumentResult(baseRespnose.data, baseRespnose.message, baseRespnose.statusCode)
                    } else {
                        view?.onUploadDocumentResult(null, baseRespnose.message, baseRespnose.statusCode)
                        Utility.isServerSendingError(baseRespnose.statusCode, mContext, baseRespnose.message, view!!)
                    }
                }

                override fun onError(e: Throwable) {
                    // A failed call is reported to the view as status 500 with an empty message.
                    // The view can therefore treat it like a server error response.
                    view?.onUploadDocumentResult(null, "", 500)
                    Utility.handleApiError(e, mContext)
                }

                override fun onComplete() {}
            }
            mCompositeDisposable.add(physiotherapyUploadResponseObservable?.subscribeOn(Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())?.subscribeWith(observer)!!)
        }
    }

    /**
     * Places a booking through the guest or the member endpoint. The guest branch adds userType to
     * the caller's map.
     */
    fun createBooking(map: HashMap<String, Any>) {
        val physiotherapyBookingResponse =
            if (UserPref.getInstance(mContext).isGuestUser || UserPref.getInstance(mContext).isGuestProspectUser) {
                map["userType"] = if (UserPref.getInstance(mContext).isGuestUser) "0" else "1"
                NetworkHit.getInstance(mContext).getMaxBupaService().createPhysiotherapyBookingGuest(map)
            } else {
                NetworkHit.getInstance(mContext).getMaxBupaService().createPhysiotherapyBooking(map)
            }

        val observer: DisposableObserver<NetworkResponse<InstantBookingResponse>> = object : DisposableObserver<NetworkResponse<InstantBookingResponse>>() {
            override fun onNext(result: NetworkResponse<InstantBookingResponse>) {
                // The full response is always passed to the view, whatever the status. The error
                // helper then runs on the same status, so a failed booking reaches both.
                view?.onBookingComplete(result)
                Utility.isServerSendingError(result.statusCode, mContext, result.message, view!!)
            }

            override fun onError(e: Throwable) {
                view!!.onBookingComplete(null)
                Utility.handleApiError(e, mContext)
            }

            override fun onComplete() {}
        }
        mCompositeDisposable.add(physiotherapyBookingResponse?.subscribeOn(Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())?.subscribeWith(observer) as Disposable)
    }

    fun getMemberClaims(map: HashMap<String, Any>) {
        // The caller's map is copied into a new HashMap<String, Any?> to fit this endpoint's
        // parameter type. This call has no guest branch.
        val bookingListObservable = NetworkHit.getInstance(mContext).getMaxBupaService().getMemberClaims(HashMap<String, Any?>(map))
        val observer: DisposableObserver<NetworkResponse<PhysiotherapyClaimResponse?>> = object : DisposableObserver<NetworkResponse<PhysiotherapyClaimResponse?>>() {
            override fun onNext(result: NetworkResponse<PhysiotherapyClaimResponse?>) {
                // Claims are judged by whether data is present, the same way as the list and
                // booking requests.
                if (result.data != null) {
                    view?.onGettingClaims(result.data)
                } else {
                    view?.onGettingClaims(null)
                    Utility.isServerSendingError(result.statusCode, mContext, result.message, view!!);
                }
            }

            override fun onError(e: Throwable) {
                view!!.onGettingClaims(null)
                Utility.handleApiError(e, mContext)
            }

            override fun onComplete() {}
        }
        mCompositeDisposable.add(bookingListObservable?.subscribeOn(Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())?.subscribeWith(observer) as Disposable)
    }

    /**
     * The request map is built here from the stored productId and the given type, which is sent as
     * filterId. A guest userType therefore never reaches any caller-owned map.
     */
    fun getBookings(type: String) {
        val bookingListRequest: HashMap<String, Any> = HashMap()
        bookingListRequest["productId"] = UserPref.getInstance(mContext).productId.toString()
        bookingListRequest["filterId"] = type

        val bookingListObservable = if (UserPref.getInstance(mContext).isGuestUser || UserPref.getInstance(mContext).isGuestProspectUser) {
            bookingListRequest["userType"] = if (UserPref.getInstance(mContext).isGuestUser) "0" else "1"
            NetworkHit.getInstance(mContext).getMaxBupaService().getPhysiotherapyBookingListGuest(bookingListRequest)
        } else {
            NetworkHit.getInstance(mContext).getMaxBupaService().getPhysiotherapyBookingList(bookingListRequest)
        }
        val observer: DisposableObserver<NetworkResponse<PhysiotherapyHistoryModel>> = object : DisposableObserver<NetworkResponse<PhysiotherapyHistoryModel>>() {
            override fun onNext(result: NetworkResponse<PhysiotherapyHistoryModel>) {
                // Non-null data goes straight to the view. A null result goes to the view as null,
                // and then the status goes to the error helper.
                if (result.data != null) {
                    view?.onGettingBookings(result.data)
                } else {
                    view?.onGettingBookings(null)
                    Utility.isServerSendingError(result.statusCode, mContext, result.message, view!!)
                }
            }

            override fun onError(e: Throwable) {
                view!!.onGettingBookings(null)
                Utility.handleApiError(e, mContext)
            }

            override fun onComplete() {}
        }
        mCompositeDisposable.add(bookingListObservable?.subscribeOn(Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())?.subscribeWith(observer) as Disposable)
    }

    /**
     * Fetches one booking's details with the caller's map, adding userType in the guest case.
     */
    fun getBookingDetails(map: HashMap<String, Any>) {
        val bookingDetailResponseObservable =
            if (UserPref.getInstance(mContext).isGuestUser || UserPref.getInstance(mContext).isGuestProspectUser) {
                map["userType"] = if(UserPref.getInstance(mContext).isGuestUser) "0" else "1"
                NetworkHit.getInstance(mContext).getMaxBupaService().getPhysiotherapyBookingDetailsGuest(map)
            } else {
                NetworkHit.getInstance(mContext).getMaxBupaService().getPhysiotherapyBookingDetails(map)
            }
        val observer: DisposableObserver<NetworkResponse<PhysiotherapyHistoryDetailModel>> = object : DisposableObserver<NetworkResponse<PhysiotherapyHistoryDetailModel>>() {
            override fun onNext(result: NetworkResponse<PhysiotherapyHistoryDetailModel>) {
                // This follows the same data-present rule as getBookings, so a detail screen
                // receives null whenever the server returns no body data.
                if (result.data != null) {
                    view?.onGettingBookingDetails(result.data)
                } else {
                    view?.onGettingBookingDetails(null)
                    Utility.isServerSendingError(result.statusCode,mContext, result.message, view!!)
                }
            }

            override fun onError(e: Throwable) {
                view!!.onGettingBookingDetails(null)
                Utility.handleApiError(e, mContext)
            }

            override fun onComplete() {}
        }
        mCompositeDisposable.add(bookingDetailResponseObservable?.subscribeOn(Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())?.subscribeWith(observer) as Disposable)
    }

    /**
     * Wraps a plain string as a text/plain multipart value. uploadDocument uses it for each
     * optional field.
     */
    private fun createBody(value: String): RequestBody {
        return RequestBody.create("text/plain".toMediaTypeOrNull(), value)
    }

    /**
     * The file goes into the form field named "test" under its own file name, with the wildcard
     * media type. OkHttp reads the file's contents when the request body is written, not at this
     * point.
     */
    private fun prepareFilePartForImage(file: File): MultipartBody.Part {
        val requestFile: RequestBody = RequestBody.create("*/*".toMediaTypeOrNull(), file)
        return MultipartBody.Part.createFormData("test", file.getName(), requestFile)
    }
}
