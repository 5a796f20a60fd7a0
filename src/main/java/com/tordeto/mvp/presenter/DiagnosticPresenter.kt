/*
 * Turns screen actions for diagnostic lab tests, home visits, bookings, payments, reports and
 * insurance claims into REST calls, and hands each reply to whichever view field is set. Most
 * methods first check UserPref: guests and guest prospects go to a guest variant of the endpoint
 * with a userType of "0" or "1", and other users go to the regular endpoint. Each request is an
 * RxJava Observable. It runs on the io scheduler and is observed on the Android main thread by a
 * DisposableObserver declared inside the method, and most subscriptions go into one
 * CompositeDisposable that stop() clears. Observers read the view fields when the reply arrives,
 * so views must be assigned before results come back.
 */
package com.tordeto.mvp.presenter

import android.content.Context
import com.tordeto.R
import com.tordeto.constants.Constants
import com.tordeto.database.UserPref
import com.tordeto.helper.Utility
import com.tordeto.helper.Utility.Companion.getMessageFromError
import com.tordeto.helper.Utility.Companion.handleApiError
import com.tordeto.helper.Utility.Companion.isServerSendingError
import com.tordeto.helper.apiEventsFirebase
import com.tordeto.model.AvailableHealthCheckupModel
import com.tordeto.model.ClaimListResponse
import com.tordeto.model.ClaimResponse
import com.tordeto.model.DownloadDocumentModel
import com.tordeto.model.NeedAssisstanceResponse
import com.tordeto.model.PaymentPartnerResponse
import com.tordeto.model.ReportData
import com.tordeto.model.SmartTestResponse
import com.tordeto.model.SrResponse
import com.tordeto.model.StateData
import com.tordeto.model.TestsPackagesResponse
import com.tordeto.model.VisitSlotsResponse
import com.tordeto.model.VisitorLabResponse
import com.tordeto.model.addressModel.AddressList
import com.tordeto.model.bookingHistoryCancel.BookingHistoryCancelResponse
import com.tordeto.model.bookingHistoryFetchStatus.FetchStatusResponse
import com.tordeto.model.bookingHistoryNew.BookingHistoryResponseNew
import com.tordeto.model.bookingHistoryOrderSummary.BookingHistoryOrderSummaryResponse
import com.tordeto.model.bookingHistoryReschedule.RescheduleBookingHistoryResponse
import com.tordeto.model.claimDetail.ClaimDetailResponse
import com.tordeto.mvp.view.BaseView
import com.tordeto.mvp.view.BookingHistoryView
import com.tordeto.mvp.view.CartView
import com.tordeto.mvp.view.ClaimDetailsView
import com.tordeto.mvp.view.DiagSelectCityView
import com.tordeto.mvp.view.DiagnosticView
import com.tordeto.mvp.view.LabTestView
import com.tordeto.mvp.view.LabView
import com.tordeto.mvp.view.OrderView
import com.tordeto.mvp.view.ProfileView
import com.tordeto.mvp.view.kotlinView.AddressView
import com.tordeto.network.NetworkHit
import com.tordeto.network.model.LabCityList
import com.tordeto.network.model.NetworkResponse
import com.tordeto.network.model.NetworkResponseList
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

/**
 * The Context is held for the presenter's whole lifetime. It is used for every UserPref lookup,
 * for NetworkHit.getInstance, for string resources and for the error helpers. The BaseView type
 * argument is nullable, so attachView accepts a null view.
 */
class DiagnosticPresenter(private val mContext: Context) : BasePresenter<BaseView?>() {
    /**
     * Collects the subscriptions created by the request methods. stop() calls clear(), which
     * disposes them so late replies are no longer delivered. Unlike dispose(), clear() leaves the
     * container open, so requests made after stop() are still tracked.
     */
    private val mCompositeDisposable = CompositeDisposable()
    /**
     * Each view field is read by the observers when a reply arrives, not when the request starts.
     * Replacing or nulling a field in between therefore changes who receives the result. Each
     * request method reports to one of these fields: for example, lab lists go to labView and
     * visit slots to cartView.
     */
    var diagnosticView: DiagnosticView? = null
    var labTestView: LabTestView? = null
    var labView: LabView? = null
    var orderView: OrderView? = null
    var claimDetailsView: ClaimDetailsView? = null
    var bookingHistoryView: BookingHistoryView? = null
    var selectCityView: DiagSelectCityView? = null
    /**
     * This field is private, so setProfileView is the only way to assign it; only the
     * getClaimLetter observer reports to it.
     */
    private var profileView: ProfileView? = null
    var addressView: AddressView? = null
    var cartView: CartView? = null

    fun setProfileView(profileView: ProfileView?) {
        this.profileView = profileView
    }

    /**
     * Kotlin callers assign the view fields through these setters; the JVM names differ from the
     * fields' own setters.
     */
    @JvmName("attachDiagnosticView") fun setDiagnosticView(view: DiagnosticView?) { diagnosticView = view }
    @JvmName("attachLabTestView") fun setLabTestView(view: LabTestView?) { labTestView = view }
    @JvmName("attachLabView") fun setLabView(view: LabView?) { labView = view }
    @JvmName("attachOrderView") fun setOrderView(view: OrderView?) { orderView = view }
    @JvmName("attachClaimDetailsView") fun setClaimDetailsView(view: ClaimDetailsView?) { claimDetailsView = view }
    @JvmName("attachBookingHistoryView") fun setBookingHistoryView(view: BookingHistoryView?) { bookingHistoryView = view }
    @JvmName("attachSelectCityView") fun setSelectCityView(view: DiagSelectCityView?) { selectCityView = view }
    @JvmName("attachCartView") fun setCartView(view: CartView?) { cartView = view }

    /**
     * Only diagnosticView is handed to BasePresenter.attachView. The cast means it has to hold a
     * BaseView, or be null, by the time start() runs.
     */
    override fun start() {
        attachView(diagnosticView as BaseView?)
    }

    override fun stop() {
        // Disposes every subscription currently held by mCompositeDisposable. Requests started
        // afterwards still work, because clear leaves the container usable.
        mCompositeDisposable.clear()
    }

    fun getLabs(
        labData: LabCityList,
        productType: Int?,
        type: Int?,
        packageId: String?,
        partnerPackageId: String?,
        testId: String?,
        partnerTestId: String?,
        selectedAddress: AddressList?,
        categoryId: String?,
        partnerId: String?,
        smartTestId:String?
    ) {

        // "0" for a guest user, "1" for a prospect user
        val isGuest = if (UserPref.getInstance(mContext).isGuestUser) "0" else "1"
        // isRegularUser is true only when the user is neither a guest nor a guest prospect. For
        // example, a prospect gives isGuest "1" and isRegularUser false, so the guest endpoint is
        // called with "1".
        val isRegularUser = if (UserPref.getInstance(mContext).isGuestUser) false else UserPref
            .getInstance(mContext)
            .isGuestProspectUser == false

        val labs: Observable<NetworkResponse<VisitorLabResponse>>
        // Both endpoints receive the same positional arguments; the guest one adds isGuest just
        // before smartTestId. Latitude and longitude pass through takeIf, so an empty string is
        // sent as null. getVisitLabs handles the same case differently and substitutes "0.0".
        if (isRegularUser) labs = NetworkHit.getInstance(mContext).maxBupaService.getLabs(
            partnerId,
            productType,
            type,
            packageId,
            labData.pinCode,
            labData.state,
            labData.city,
            categoryId,
            partnerPackageId,
            labData.cityId,
            testId,
            partnerTestId,
            selectedAddress?.latitude?.takeIf {
                it.isNotEmpty()
            },
            selectedAddress?.longitude?.takeIf {
                it.isNotEmpty()
            },
            smartTestId

        ) else labs = NetworkHit.getInstance(mContext).maxBupaService.getLabsGuest(
            partnerId,
            productType,
            type,
            packageId,
            labData.pinCode,
            labData.state,
            labData.city,
            categoryId,
            partnerPackageId,
            labData.cityId,
            testId,
            partnerTestId,
            selectedAddress?.latitude?.takeIf {
                it.isNotEmpty()
            },
            selectedAddress?.longitude?.takeIf {
                it.isNotEmpty()
            },
            isGuest,
            smartTestId

        )

        // The class is declared inside the method so it can reach the presenter's labView and
        // mContext. Every outcome ends with hideProgressBar on labView: success, a non-success
        // status, an exception while handling the reply, or a stream error. All outcomes except
        // success pass null to setVisitorLabs.
        class LabsObserver : DisposableObserver<NetworkResponse<VisitorLabResponse>>() {
            override fun onNext(result: NetworkResponse<VisitorLabResponse>) {
                try {
                    if (result.statusCode == Constants.SUCCESS) {
                        if (labView != null) {
                            labView?.apply {
                                setVisitorLabs(result.data)
                                hideProgressBar();
                            }
                        }
                    } else {
                        labView?.apply {
                            setVisitorLabs(null)
                            hideProgressBar();
                        }
                        // This call runs after the view has already been given null. The shared
                        // helper receives the raw status code and the server message.
                        Utility.isServerSendingError(result.statusCode, mContext, result.message,)
                    }
                } catch (e: Exception) {
                    Utility.log(this@DiagnosticPresenter.javaClass.name, "onNext: ")
                    labView?.apply {
                        setVisitorLabs(null)
                        hideProgressBar();
                    }
                }
            }

            // Transport and parsing failures of the stream arrive here rather than in onNext. The
            // view is reset the same way as for a bad status, and handleApiError receives the
            // Throwable.
            override fun onError(e: Throwable) {
                labView?.apply {
                    setVisitorLabs(null)
                    hideProgressBar();
                }
                handleApiError(e, mContext)
            }

            override fun onComplete() {}
        }

        // The request runs on the io scheduler and replies are delivered on the main thread, where
        // the view calls are made. The returned observer is stored so that stop() can dispose it.
        mCompositeDisposable.add(
            labs.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(LabsObserver())
        )
    }

    fun getVisitLabs(
        labData: LabCityList,
        productType: Int?,
        type: Int?,
        packageId: String?,
        partnerPackageId: String?,
        testId: String?,
        partnerTestId: String?,
        latitude: String?,
        longitude: String?,
        partnerId: String?,
        categoryId: String?,
        smartTestId:String?
    ) {
        // All request parameters travel in one map. productId is stringified, so a null
        // productType becomes the text "null", while type keeps its Int value. A null or empty
        // coordinate is replaced by "0.0"; for example, latitude "" is sent as "0.0".
        val hashMap = HashMap<String, Any?>()
        hashMap["partnerId"] = partnerId
        hashMap["productId"] = productType.toString()
        hashMap["type"] = type
        hashMap["packageId"] = packageId
        hashMap["pincode"] = labData.pinCode
        hashMap["state"] = labData.state
        hashMap["city"] = labData.city
        hashMap["categoryId"] = categoryId
        hashMap["partnerPackageId"] = partnerPackageId
        hashMap["cityId"] = labData.cityId
        hashMap["testIds"] = testId
        hashMap["partnerTestIds"] = partnerTestId
        hashMap["latitude"] = if (latitude.isNullOrEmpty()) "0.0" else latitude
        hashMap["longitude"] = if (longitude.isNullOrEmpty()) "0.0" else longitude
        hashMap["smartTestIds"] = smartTestId


        // Handles replies the same way as the getLabs observer. labView receives the data on
        // success and null otherwise, and the progress bar is hidden in every case.
        class VisitLabsObserver : DisposableObserver<NetworkResponse<VisitorLabResponse>>() {
            override fun onNext(result: NetworkResponse<VisitorLabResponse>) {
                try {
                    if (result.statusCode == Constants.SUCCESS) {
                        if (labView != null) {
                            labView?.apply {
                                setVisitorLabs(result.data)
                                hideProgressBar();
                            }
                        }
                    } else {
                        labView?.apply {
                            setVisitorLabs(null)
                            hideProgressBar();
                        }
                        Utility.isServerSendingError(result.statusCode, mContext, result.message,)
                    }
                } catch (e: Exception) {
                    Utility.log(this@DiagnosticPresenter.javaClass.name, "onNext: ")
                    labView?.apply {
                        setVisitorLabs(null)
                        hideProgressBar();
                    }
                }
            }

            override fun onError(e: Throwable) {
                labView?.apply {
                    setVisitorLabs(null)
                    hideProgressBar();
                }
                handleApiError(e, mContext)
            }

            override fun onComplete() {}
        }

        // Guests and prospects go to the map-based guest endpoint, with userType written into the
        // same map: "0" for a guest, "1" for a prospect. Other users go to getLabsNew, and the map
        // carries no userType.
        val labs =
            if (UserPref.getInstance(mContext).isGuestUser || UserPref.getInstance(mContext).isGuestProspectUser) {
                hashMap["userType"] = if (UserPref.getInstance(mContext).isGuestUser) "0" else "1"
                NetworkHit.getInstance(mContext).maxBupaService.getLabsGuest(hashMap)
            } else {
                NetworkHit.getInstance(mContext).maxBupaService.getLabsNew(hashMap)
            }

        mCompositeDisposable.add(
            labs!!.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(VisitLabsObserver())
        )
    }

    fun getSmartTest(
        cityData: LabCityList,
        gender: String?,
        age: String?,
        productType: Int?,
        type: Int?,
        sumInsured: String?,
        eligibleAmount: Int?,
        lattitude: String?,
        longitude: String?,
        categoryIdPPMC: String?,
        isAHC: Boolean,
        packageId: String?,
        partnerPackageId: String?,
        testId: String?,
        partnerTestId: String?,
        categoryId: String?,
        partnerId: String
    ) {

        // Builds the filter map for the add-on test request. productId and type are both
        // stringified here, so null values become the text "null". eligibilityAmount stays an Int
        // and may be null. Coordinates default to "0.0" when they are null or empty.
        val hashMap = HashMap<String, Any?>()
        hashMap["partnerId"] = partnerId
        hashMap["categoryId"] = categoryId
        hashMap["gender"] = gender
        hashMap["age"] = age
        hashMap["productId"] = productType.toString()
        hashMap["type"] = type.toString()
        hashMap["sumInsured"] = sumInsured
        hashMap["eligibilityAmount"] = eligibleAmount
        hashMap["homeVisit"] = cityData.homeVisit
        hashMap["cityId"] = cityData.cityId
        hashMap["pincode"] = cityData.pinCode
        hashMap["latitude"] = if (lattitude.isNullOrEmpty()) "0.0" else lattitude
        hashMap["longitude"] = if (longitude.isNullOrEmpty()) "0.0" else longitude
        hashMap["packageId"] = packageId
        hashMap["partnerPackageId"] = partnerPackageId
        hashMap["testIds"] = testId
        hashMap["partnerTestIds"] = partnerTestId

        val smartTest =
            if (UserPref.getInstance(mContext).isGuestUser || UserPref.getInstance(
                    mContext
                ).isGuestProspectUser
            ) {

                val guestUser = if (UserPref.getInstance(mContext).isGuestUser) "0" else "1"
                // isPPMC is the text "true" only when categoryIdPPMC equals the literal APP_FT_11.
                // It is "false" otherwise, including when categoryIdPPMC is null. The
                // registered-user branch sends no isPPMC key.
                val isPPMC = if (categoryIdPPMC == "APP_FT_11") "true" else "false"

                hashMap["userType"] = guestUser
                hashMap["isPPMC"] = isPPMC
                // The cast to HashMap<String, Any> is an unchecked generic cast. It does not
                // remove entries whose value is null, so those keys still reach the service call.
                NetworkHit.getInstance(mContext).maxBupaService.getGuestSmartTest(hashMap as HashMap<String, Any>)
            } else {
                // When isAHC is true, registered users also send a membership flag. It is "true"
                // when UserPref.healthMembership equals "Y" ignoring case, so "y" also counts, and
                // "false" otherwise.
                if (isAHC) {
                    hashMap["isNivaMemberShip"] = UserPref.getInstance(
                        mContext
                    ).healthMembership.equals("Y", ignoreCase = true).toString()
                }
                NetworkHit.getInstance(mContext).maxBupaService.getSmartTest(hashMap as HashMap<String, Any>)
            }

        // Delivers the add-on tests to labTestView.onGettingAddons. A non-success status, an
        // exception while handling and a stream error all deliver null instead. Only the
        // non-success and stream-error paths call the shared error helpers; the exception path
        // just logs.
        class SmartTestObserver : DisposableObserver<NetworkResponse<SmartTestResponse>>() {
            override fun onNext(result: NetworkResponse<SmartTestResponse>) {
                try {
                    if (result.statusCode == Constants.SUCCESS) {
                        if (labTestView != null) {
                            labTestView?.onGettingAddons(result.data)
                        }
                    } else {
                        labTestView?.onGettingAddons(null)
                        Utility.isServerSendingError(result.statusCode, mContext, result.message,)
                    }
                } catch (e: Exception) {
                    Utility.log(this@DiagnosticPresenter.javaClass.name, "onNext: ")
                    labTestView?.onGettingAddons(null)
                }
            }

            override fun onError(e: Throwable) {
                labTestView?.onGettingAddons(null)
                handleApiError(e, mContext)
            }

            override fun onComplete() {}
        }
        mCompositeDisposable.add(
            smartTest.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(SmartTestObserver())
        )

    }

    /**
     * The caller's map is sent unchanged to the guest or regular endpoint, depending on user type.
     * No userType key is added here.
     */
    fun needAssisstance(map: HashMap<String, Any?>) {
        val needAssisstance =
            if (UserPref.getInstance(mContext).isGuestUser || UserPref.getInstance(mContext).isGuestProspectUser) {
                NetworkHit.getInstance(mContext).maxBupaService.guestNeedAssisstance(map as HashMap<String, Any>)
            } else {
                NetworkHit.getInstance(mContext).maxBupaService.needAssisstance(map as HashMap<String, Any>)
            }

        // Reports to orderView: the data on success, and null on a non-success status, an
        // exception while handling, or a stream error.
        class NeedAssisstanceObserver :
            DisposableObserver<NetworkResponse<NeedAssisstanceResponse>>() {
            override fun onNext(result: NetworkResponse<NeedAssisstanceResponse>) {
                try {
                    if (result.statusCode == Constants.SUCCESS) {
                        if (orderView != null) {
                            orderView?.onNeedAssisstanceResponse(result.data)
                        }
                    } else {
                        orderView?.onNeedAssisstanceResponse(null)
                        isServerSendingError(result.statusCode, mContext, result.message,)
                    }
                } catch (e: Exception) {
                    Utility.log(this@DiagnosticPresenter.javaClass.name, "onNext: ")
                    orderView?.onNeedAssisstanceResponse(null)
                }
            }

            override fun onError(e: Throwable) {
                orderView?.onNeedAssisstanceResponse(null)
                handleApiError(e, mContext)
            }

            override fun onComplete() {}
        }

        mCompositeDisposable.add(
            needAssisstance.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(NeedAssisstanceObserver())
        )
    }

    fun cancelBooking(
        partnerId: String,
        productId: String,
        categoryId: String,
        type: String,
        bookingId: String,
    ) {
        // The booking id travels under the key orderId. userType is added only for guests ("0")
        // and prospects ("1"), which is the same condition that selects the guest endpoint below.
        val map = HashMap<String, Any?>()
        map["partnerId"] = partnerId
        map["productId"] = productId
        map["categoryId"] = categoryId
        map["type"] = type
        map["orderId"] = bookingId

        if (UserPref.getInstance(mContext).isGuestUser || UserPref.getInstance(
                mContext
            ).isGuestProspectUser
        ) {
            val guestUser = if (UserPref.getInstance(mContext).isGuestUser) "0" else "1"
            map["userType"] = guestUser
        }

        val cancelBooking =
            if (UserPref.getInstance(mContext).isGuestUser || UserPref.getInstance(mContext).isGuestProspectUser) {
                NetworkHit.getInstance(mContext).maxBupaService.guestCancelBooking(map)
            } else {
                NetworkHit.getInstance(mContext).maxBupaService.cancelBooking(map)
            }

        // On success, bookingHistoryView is dereferenced with !!, so it has to be set. On any
        // other status, the failure callback is made only when a view is attached. After either
        // branch, the shared error helper is called with status 0 and the message, which again
        // needs a non-null bookingHistoryView.
        class CancelBookingObserver : DisposableObserver<BookingHistoryCancelResponse>() {
            override fun onNext(result: BookingHistoryCancelResponse) {

                when (result.statusCode) {
                    Constants.SUCCESS -> {
                        bookingHistoryView!!.bookngSuccessfullyCancelled(result)
                    }
                    else -> {
                        if (bookingHistoryView != null) {
                            bookingHistoryView!!.failure1mgCancel()
                        }
                    }
                }
                isServerSendingError(0, mContext, result.message,bookingHistoryView!!)
            }

            /**
             * Stream errors reach only handleApiError; the booking view gets no callback on this
             * path.
             */
            override fun onError(e: Throwable) {
                handleApiError(e, mContext)
            }

            override fun onComplete() {}
        }
        mCompositeDisposable.add(
            cancelBooking!!.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(CancelBookingObserver())
        )
    }


    fun fetchStatus(
        bookingId: String?,
        partnerId: String?,
        productId: String?,
        categoryId: String?,
    ) {
        // userType is computed for every caller, but only the guest endpoint receives it: guests
        // send "0" and prospects send "1".
        val userType = if (UserPref.getInstance(mContext).isGuestUser) "0" else "1"
        val isGuestUser = UserPref.getInstance(mContext).isGuestUser
        val fetchStatus =
            if (isGuestUser || UserPref.getInstance(mContext).isGuestProspectUser) NetworkHit.getInstance(
                mContext
            ).maxBupaService.guestFetchStatus(
                bookingId,
                partnerId,
                productId,
                categoryId,
                userType
            )
            else NetworkHit.getInstance(mContext).maxBupaService.fetchStatus(
                bookingId,
                partnerId,
                productId,
                categoryId
            )

        // On success, the full response goes to bookngFetchStatus. On any other status, the
        // message goes to failureFetchStatus, but only when both the view and the message are
        // non-null. A null message produces no callback at all.
        class FetchStatusObserver : DisposableObserver<FetchStatusResponse>() {
            override fun onNext(fetchStatusResponse: FetchStatusResponse) {
                when (fetchStatusResponse.statusCode) {
                    Constants.SUCCESS -> {
                        if (bookingHistoryView != null) {
                            bookingHistoryView!!.bookngFetchStatus(fetchStatusResponse)
                        }
                    }
                    else -> {
                        val errorMessage = fetchStatusResponse.message
                        if (bookingHistoryView != null && errorMessage != null) {
                            bookingHistoryView!!.failureFetchStatus(errorMessage)
                        }
                    }
                }
            }

            override fun onError(e: Throwable) {
                handleApiError(e, mContext)
            }

            override fun onComplete() {}
        }
        mCompositeDisposable.add(
            fetchStatus.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(FetchStatusObserver())
        )
    }

    fun getReport(bookingId: String?) {
        // subscribeOn is applied inside each branch, so the value is already scheduled on io and
        // only observeOn is added when subscribing below. A null bookingId is sent as an empty
        // string.
        val getReport =
            if (UserPref.getInstance(mContext).isGuestUser || UserPref.getInstance(mContext).isGuestProspectUser) NetworkHit.getInstance(
                mContext
            ).maxBupaService.getReportGuest(
                bookingId.orEmpty(),
                if (UserPref.getInstance(mContext).isGuestUser) "0" else "1"
            )
                .subscribeOn(Schedulers.io())
            else NetworkHit.getInstance(mContext).maxBupaService.getReport(bookingId.orEmpty())
                .subscribeOn(Schedulers.io())

        // Data with non-empty encodedData calls onGettingReport with the content and reportName.
        // Data with empty encodedData triggers no callback. Without data, the server message is
        // passed in the content position with an empty name. An exception while handling passes
        // the localized something_went_wrong text the same way.
        class ReportObserver : DisposableObserver<NetworkResponse<ReportData>>() {
            override fun onNext(result: NetworkResponse<ReportData>) {
                try {
                    val reportData = result.data
                    if (reportData != null) {
                        if (reportData.encodedData.isNotEmpty()) {
                            bookingHistoryView!!.onGettingReport(
                                reportData.encodedData, reportData.reportName
                            )
                        }
                    } else {
                        bookingHistoryView!!.onGettingReport(result.message, "")
                    }
                } catch (e: Exception) {
                    bookingHistoryView!!.onGettingReport(
                        mContext.resources.getString(R.string.something_went_wrong), ""
                    )
                }
            }

            // Stream errors go only to handleApiError; bookingHistoryView is not called on this
            // path.
            override fun onError(e: Throwable) {
                handleApiError(e, mContext)
            }

            override fun onComplete() {}
        }
        mCompositeDisposable.add(
            getReport.observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(ReportObserver())
        )
    }

    fun getInvoice(bookingId: String?) {
        // Mirrors getReport, with two differences: bookingId is passed through unchanged, so it
        // may be null, and each service result is asserted non-null with !!.
        val getInvoice =
            if (UserPref.getInstance(mContext).isGuestUser || UserPref.getInstance(mContext).isGuestProspectUser) NetworkHit.getInstance(
                mContext
            ).maxBupaService.getInvoiceGuest(
                bookingId,
                if (UserPref.getInstance(mContext).isGuestUser) "0" else "1"
            )!!
                .subscribeOn(Schedulers.io())
            else NetworkHit.getInstance(mContext).maxBupaService.getInvoice(bookingId)!!
                .subscribeOn(Schedulers.io())

        // Uses the same outcome table as the report observer, with onGettingInvoice and
        // invoiceName in place of onGettingReport and reportName.
        class InvoiceObserver : DisposableObserver<NetworkResponse<ReportData>>() {
            override fun onNext(result: NetworkResponse<ReportData>) {
                try {
                    val reportData = result.data
                    if (reportData != null) {
                        if (reportData.encodedData.isNotEmpty()) {
                            bookingHistoryView!!.onGettingInvoice(
                                reportData.encodedData, reportData.invoiceName
                            )
                        }
                    } else {
                        bookingHistoryView!!.onGettingInvoice(result.message, "")
                    }
                } catch (e: Exception) {
                    bookingHistoryView!!.onGettingInvoice(
                        mContext.resources.getString(R.string.something_went_wrong), ""
                    )
                }
            }

            override fun onError(e: Throwable) {
                handleApiError(e, mContext)
            }

            override fun onComplete() {}
        }
        mCompositeDisposable.add(
            getInvoice.observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(InvoiceObserver())
        )
    }

    fun getDiagnosticTestAndPackages(
        cityData: LabCityList,
        gender: String?,
        age: String?,
        productType: Int?,
        type: Int?,
        sumInsured: String?,
        eligibleAmount: Int?,
        lattitude: String?,
        longitude: String?,
        categoryIdPPMC: String?,
        isAHC: Boolean,
    ) {
        // The two branches send different parameter sets. Guests and prospects use positional
        // arguments with raw coordinates, userType and isPPMC, but no sumInsured. Registered users
        // send a map that includes sumInsured, uses "0.0" for empty coordinates, and adds the
        // membership flag when isAHC is true.
        val testAndPackages = if (UserPref.getInstance(mContext).isGuestUser || UserPref.getInstance(mContext).isGuestProspectUser) {


            val guestUser = if (UserPref.getInstance(mContext).isGuestUser) "0" else "1"
            val isPPMC = if (categoryIdPPMC == "APP_FT_11") "true" else "false"

            NetworkHit.getInstance(mContext).maxBupaService.getTestAndPackagesGuest(
                cityData.partnerId,
                cityData.categoryId,
                gender,
                age,
                productType,
                type,
                eligibleAmount,
                cityData.homeVisit,
                cityData.cityId,
                cityData.pinCode,
                lattitude,
                longitude,
                guestUser,
                isPPMC
            )
        } else {
            val hashmap = HashMap<String, Any?>()
            hashmap.put("partnerId", cityData.partnerId)
            hashmap.put("categoryId", cityData.categoryId)
            hashmap.put("gender", gender)
            hashmap.put("age", age)
            hashmap.put("productId", productType)
            hashmap.put("type", type)
            hashmap.put("sumInsured", sumInsured)
            hashmap.put("eligibilityAmount", eligibleAmount)
            hashmap.put("homeVisit", cityData.homeVisit)
            hashmap.put("cityId", cityData.cityId)
            hashmap.put("pincode", cityData.pinCode)
            hashmap.put("latitude", if (lattitude.isNullOrEmpty()) "0.0" else lattitude)
            hashmap.put("longitude", if (longitude.isNullOrEmpty()) "0.0" else longitude)
            if (isAHC) hashmap.put(
                "isNivaMemberShip",
                UserPref.getInstance(mContext).healthMembership.equals("Y", true).toString()
            )

            // filterValues drops every entry whose value is null before the call; for example, a
            // null gender is omitted rather than sent. The cast afterwards only adjusts the
            // generic type of the filtered copy.
            NetworkHit.getInstance(mContext).maxBupaService.getTestAndPackages(
                hashmap.filterValues { it != null } as Map<String, Any>
            )
        }

        // onNext first hides the progress bar through labTestView!!, so labTestView has to be set
        // when a reply arrives. Only a success status passes data to testsPackagesList, but the
        // shared error helper is called for every status.
        class TestAndPackagesObserver :
            DisposableObserver<NetworkResponse<TestsPackagesResponse>>() {
            override fun onNext(result: NetworkResponse<TestsPackagesResponse>) {
                labTestView!!.hideProgressBar()
                if (result.statusCode == Constants.SUCCESS) {
                    if (labTestView != null) {
                        labTestView?.testsPackagesList(result.data, result.message)
                    }
                }

                Utility.isServerSendingError(result.statusCode, mContext, result.message,labTestView!!)
            }

            /**
             * On a stream error, the message is logged, labList(null) is called and the progress
             * bar is hidden before handleApiError runs.
             */
            override fun onError(e: Throwable) {
                Utility.log("exception", e.localizedMessage)
                labTestView?.apply {
                    labList(null)
                    hideProgressBar();
                }
                handleApiError(e, mContext)
            }

            override fun onComplete() {}
        }

        mCompositeDisposable.add(
            testAndPackages.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(TestAndPackagesObserver())
        )
    }

    fun createSR(data: JSONObject) {
        // The JSON object is serialized to text and wrapped as a request body with the media type
        // application/json and the UTF-8 charset.
        val requestBody: RequestBody = data.toString().toRequestBody(
            "application/json; charset=utf-8".toMediaTypeOrNull()
        )
        val createSR = NetworkHit.getInstance(mContext).maxBupaService.createSR(requestBody)

        // There are three outcomes, each also logged as an analytics event. A success status whose
        // data.status equals "Failed" ignoring case, such as "FAILED", counts as a failure and
        // shows data.errorMessage. Any other success calls srCreated. A non-success status counts
        // as a failure and shows result.message.
        class CreateSrObserver : DisposableObserver<SrResponse?>() {
            override fun onNext(result: SrResponse) {
                orderView!!.hideProgressBar()
                if (orderView != null) {
                    if (result.statusCode == Constants.SUCCESS) {
                        if (result.data?.status != null && result.data?.status.equals(
                                "Failed",
                                ignoreCase = true
                            )
                        ) {
                            // Guest is tested before prospect, so a user with both flags set is
                            // logged with the guest_ prefix. Registered users get the event name
                            // without a prefix.
                            if (UserPref.getInstance(mContext).isGuestUser) {
                                apiEventsFirebase(
                                    mContext,
                                    "Diagnostic",
                                    "guest_raiseahcsr_crm_sr_failure"
                                )
                            } else if (UserPref.getInstance(mContext).isGuestProspectUser) {
                                apiEventsFirebase(
                                    mContext,
                                    "Diagnostic",
                                    "prospect_raiseahcsr_crm_sr_failure"
                                )
                            } else {
                                apiEventsFirebase(
                                    mContext,
                                    "Diagnostic",
                                    "raiseahcsr_crm_sr_failure"
                                )
                            }


                            Utility.isServerSendingError(666, mContext, result.data?.errorMessage,orderView!!)
                        } else {
                            if (UserPref.getInstance(mContext).isGuestUser) {
                                apiEventsFirebase(
                                    mContext,
                                    "Diagnostic",
                                    "guest_raiseahcsr_crm_sr_success"
                                )
                            } else if (UserPref.getInstance(mContext).isGuestProspectUser) {
                                apiEventsFirebase(
                                    mContext,
                                    "Diagnostic",
                                    "prospect_raiseahcsr_crm_sr_success"
                                )
                            } else {
                                apiEventsFirebase(
                                    mContext,
                                    "Diagnostic",
                                    "raiseahcsr_crm_sr_success"
                                )

                            }
                            orderView!!.srCreated(result)
                        }
                    } else {
                        if (UserPref.getInstance(mContext).isGuestUser) {
                            apiEventsFirebase(
                                mContext,
                                "Diagnostic",
                                "guest_raiseahcsr_crm_sr_failure"
                            )
                        } else if (UserPref.getInstance(mContext).isGuestProspectUser) {
                            apiEventsFirebase(
                                mContext,
                                "Diagnostic",
                                "prospect_raiseahcsr_crm_sr_failure"
                            )
                        } else {
                            apiEventsFirebase(
                                mContext,
                                "Diagnostic",
                                "raiseahcsr_crm_sr_failure"
                            )
                        }
                        Utility.isServerSendingError(666, mContext, result.message,orderView!!)
                    }
                }
            }

            // Stream errors log the same failure event as a non-success status, then hide the
            // progress bar and pass the Throwable on.
            override fun onError(e: Throwable) {
                if (UserPref.getInstance(mContext).isGuestUser) {
                    apiEventsFirebase(
                        mContext,
                        "Diagnostic",
                        "guest_raiseahcsr_crm_sr_failure"
                    )
                } else if (UserPref.getInstance(mContext).isGuestProspectUser) {
                    apiEventsFirebase(
                        mContext,
                        "Diagnostic",
                        "prospect_raiseahcsr_crm_sr_failure"
                    )
                } else {
                    apiEventsFirebase(
                        mContext,
                        "Diagnostic",
                        "raiseahcsr_crm_sr_failure"
                    )
                }
                orderView!!.hideProgressBar()
                handleApiError(e, mContext)
            }

            override fun onComplete() {}
        }
        mCompositeDisposable.add(
            createSR!!.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(CreateSrObserver())
        )
    }

    fun getCityAndStateFromPincode(
        pincode: String?,
        type: Int?,
        serviceType: Int?,
        lattitude: String,
        longitude: String,
        category: String,
    ) {
        // Only non-null pincode, type and serviceType values are put in the map. type and
        // serviceType are sent as text; for example, type 2 becomes "2". The coordinates are
        // non-null here, and only an empty string is replaced by "0.0".
        val billdeskMap = HashMap<String, Any?>()
        if (pincode != null) {
            billdeskMap["pincode"] = pincode
        }
        if (type != null) {
            billdeskMap["type"] = "" + type
        }
        if (serviceType != null) {
            billdeskMap["serviceType"] = "" + serviceType
        }
        billdeskMap["latitude"] = if (lattitude.isEmpty()) "0.0" else lattitude
        billdeskMap["longitude"] = if (longitude.isEmpty()) "0.0" else longitude
        billdeskMap["categoryId"] = category

        // The same serviceability endpoint is used for every user type; this method has no guest
        // branch.
        val cityAndStateFromPincode =
            NetworkHit.getInstance(mContext).maxBupaService.checkServiceabilityViaPincode(
                billdeskMap
            )

        // Success with data calls setCityConfiguration(data, message). ERROR404 calls it with
        // (null, message). Any other status, including success with null data, goes to the shared
        // error helper, which needs selectCityView to be non-null.
        class PincodeCityObserver : DisposableObserver<NetworkResponse<LabCityList>>() {
            override fun onNext(result: NetworkResponse<LabCityList>) {
                if (result.statusCode == Constants.SUCCESS && result.data != null) {
                    if (selectCityView != null) {
                        selectCityView?.setCityConfiguration(result.data, result.message)
                    }
                } else if (result.statusCode == Constants.ERROR404) {
                    if (selectCityView != null) {
                        selectCityView?.setCityConfiguration(null, result.message)
                    }
                } else {
                    Utility.isServerSendingError(result.statusCode, mContext, result.message,selectCityView!!)
                }
            }

            // A stream error clears the city configuration by passing null for both arguments.
            override fun onError(e: Throwable) {
                selectCityView?.setCityConfiguration(null, null)
                handleApiError(e, mContext)
            }

            override fun onComplete() {}
        }
        mCompositeDisposable.add(
            cityAndStateFromPincode!!.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(PincodeCityObserver())
        )
    }


    fun getCityAndStateFromPincodeGeneric(
        pincode: String?,
        lattitude: String,
        longitude: String
    ) {
        // The coordinates are passed as given, without the "0.0" substitution that
        // getCityAndStateFromPincode applies.
        val cityAndStateFromPincode = NetworkHit.getInstance(mContext).maxBupaService
            .getCityAndStateFromPincodeGeneric(
                pincode,
                lattitude,
                longitude
            )

        // Uses the same three-way handling as PincodeCityObserver, but reports through
        // setCityDataGeneric.
        class PincodeGenericObserver : DisposableObserver<NetworkResponse<LabCityList>>() {
            override fun onNext(result: NetworkResponse<LabCityList>) {
                if (result.statusCode == Constants.SUCCESS && result.data != null) {
                    if (selectCityView != null) {
                        selectCityView?.setCityDataGeneric(result.data, result.message)
                    }
                } else if (result.statusCode == Constants.ERROR404) {
                    if (selectCityView != null) {
                        selectCityView?.setCityDataGeneric(null, result.message)
                    }
                } else {
                    Utility.isServerSendingError(result.statusCode, mContext, result.message,selectCityView!!)
                }
            }

            override fun onError(e: Throwable) {
                selectCityView?.setCityDataGeneric(null, null)
                handleApiError(e, mContext)
            }

            override fun onComplete() {}
        }
        mCompositeDisposable.add(
            cityAndStateFromPincode!!.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(PincodeGenericObserver())
        )

    }


    fun stateList() {
        // Guests and prospects request the state list from the guest endpoint with userType "0" or
        // "1". Registered users call the regular endpoint with no arguments.
        val stateList =
            if (UserPref.getInstance(mContext).isGuestUser || UserPref.getInstance(mContext).isGuestProspectUser) {
                val guestUser = if (UserPref.getInstance(mContext).isGuestUser) "0" else "1"
                NetworkHit.getInstance(mContext).maxBupaService.stateListGuest(guestUser)
            } else {
                NetworkHit.getInstance(mContext).maxBupaService.stateList()
            }

        // An exception thrown while handling the reply is passed to handleApiError after the stack
        // trace is printed and the list is cleared. On a non-success status, both the null list
        // and the error helper are skipped when addressView is unset.
        class StateListObserver : DisposableObserver<NetworkResponse<StateData>>() {
            override fun onNext(result: NetworkResponse<StateData>) {
                try {
                    if (result.statusCode == Constants.SUCCESS) {
                        if (addressView != null) {
                            addressView?.stateList(result.data)
                        }
                    } else {
                        if (addressView != null) {
                            addressView?.stateList(null)
                            isServerSendingError(result.statusCode, mContext, result.message,addressView!!)
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    addressView?.stateList(null)
                    handleApiError(e, mContext)
                }
            }

            override fun onError(e: Throwable) {
                addressView?.stateList(null)
                handleApiError(e, mContext)
            }

            override fun onComplete() {}
        }

        mCompositeDisposable.add(
            stateList.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(StateListObserver())
        )
    }

    /**
     * For guests and prospects, isPPMC is written into the caller's own map as "true" or "false"
     * before sending. The caller therefore sees the added key afterwards. Registered users send
     * the map untouched.
     */
    fun visitBooking(body: HashMap<String, Any?>, isPPMC: Boolean) {
        val bookHomeVisit =
            if ((UserPref.getInstance(mContext).isGuestUser || UserPref.getInstance(mContext).isGuestProspectUser)) {
                body["isPPMC"] = isPPMC.toString()
                NetworkHit.getInstance(mContext).maxBupaService.testGuestBooking(body)
            } else NetworkHit.getInstance(mContext).maxBupaService.testBooking(
                body)

        // Nothing reaches the view when orderView is unset. With a view, a success whose
        // data.status equals "Failed" ignoring case goes only to the error helper. Other successes
        // call srCreated(result). A non-success status calls srCreated(null) and then the error
        // helper. statusCode is asserted non-null before it is passed on.
        class VisitBookingObserver : DisposableObserver<SrResponse?>() {
            override fun onNext(result: SrResponse) {
                if (orderView != null) {
                    orderView!!.hideProgressBar()
                    if (result.statusCode == Constants.SUCCESS) {
                        if (result.data?.status != null && result.data?.status.equals(
                                "Failed",
                                ignoreCase = true
                            )
                        ) {

                            Utility.isServerSendingError(result.statusCode!!, mContext, result.message,orderView!!)
                        } else {
                            orderView!!.srCreated(result)
                        }
                    } else {

                        orderView!!.srCreated(null)
                        Utility.isServerSendingError(result.statusCode!!, mContext, result.message,orderView!!)
                    }

                }
            }

            // The progress bar is hidden only when orderView is set; handleApiError runs in either
            // case.
            override fun onError(e: Throwable) {
                getMessageFromError(e, mContext)
                if (orderView != null) {
                    orderView!!.hideProgressBar()
                }
                handleApiError(e, mContext)
            }

            override fun onComplete() {}
        }
        mCompositeDisposable.add(
            bookHomeVisit.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(VisitBookingObserver())
        )
    }

    fun initiateLeadHealthCheckup(body: HashMap<String, Any?>, isPPMC: Boolean) {
        // Like visitBooking, this writes isPPMC into the caller's map for guests and prospects
        // before choosing the guest or regular lead endpoint.
        val leadHealthCheckup =
            if (UserPref.getInstance(mContext).isGuestUser || UserPref.getInstance(mContext).isGuestProspectUser) {

                body["isPPMC"] = isPPMC.toString()
                NetworkHit.getInstance(mContext).maxBupaService.initiateLeadHealthCheckupGuest(
                    body
                )
            } else NetworkHit.getInstance(mContext).maxBupaService.initiateLeadHealthCheckup(
                body
            )

        class LeadHealthCheckupObserver : DisposableObserver<SrResponse?>() {
            override fun onNext(result: SrResponse) {

            }

            override fun onError(e: Throwable) {
                handleApiError(e, mContext)
            }

            override fun onComplete() {}
        }
        mCompositeDisposable.add(
            leadHealthCheckup!!.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(LeadHealthCheckupObserver())
        )
    }

    fun paymentPartnerDetail(body: HashMap<String, Any?>?) {
        // Both branches assert body with !!, so a null body throws before any request is built.
        val paymentPartnerDetail =
            if (UserPref.getInstance(mContext).isGuestUser || UserPref.getInstance(mContext).isGuestProspectUser) {
                NetworkHit.getInstance(mContext).maxBupaService.guestPaymentPartnerDetail(body!!)
            } else {
                NetworkHit.getInstance(mContext).maxBupaService.paymentPartnerDetail(body!!)
            }

        // With orderView set, the progress bar is hidden and paymentPartnerResponse receives the
        // data on success. On any other status it receives null, followed by the error helper.
        // Without a view, the reply is dropped.
        class PaymentPartnerObserver :
            DisposableObserver<NetworkResponse<PaymentPartnerResponse?>>() {
            override fun onNext(result: NetworkResponse<PaymentPartnerResponse?>) {
                if (orderView != null) {
                    orderView!!.hideProgressBar()
                    if (result.statusCode == Constants.SUCCESS) {
                        orderView!!.paymentPartnerResponse(result.data)
                    } else {
                        orderView!!.paymentPartnerResponse(null)
                        isServerSendingError(result.statusCode, mContext, result.message,orderView!!)
                    }
                }
            }

            override fun onError(e: Throwable) {
                if (orderView != null) {
                    orderView!!.hideProgressBar()
                }
                handleApiError(e, mContext)
            }

            override fun onComplete() {}
        }
        mCompositeDisposable.add(
            paymentPartnerDetail.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(PaymentPartnerObserver())
        )
    }

    fun updatePaymentStatus(body: HashMap<String, Any?>?) {

        // Guests and prospects get the guest endpoint, with the map cast to non-null value types.
        // Both paths require a non-null body, because the cast and the !! both throw on null.
        val updatePaymentStatus =
            if (UserPref.getInstance(mContext).isGuestUser || UserPref.getInstance(mContext).isGuestProspectUser) {
                NetworkHit.getInstance(mContext).maxBupaService.guestUpdatePaymentStatus(body as HashMap<String, Any>)
            } else {
                NetworkHit.getInstance(mContext).maxBupaService.updatePaymentStatus(body!!)
            }

        class PaymentStatusObserver : DisposableObserver<JSONObject?>() {
            override fun onNext(result: JSONObject) {}
            override fun onError(e: Throwable) {
                if (orderView != null) {
                    orderView!!.hideProgressBar()
                }
                handleApiError(e, mContext)
            }

            override fun onComplete() {}
        }
        mCompositeDisposable.add(
            updatePaymentStatus.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(PaymentStatusObserver())
        )
    }

    //Reschedule
    fun hitRescheduleApi(map: HashMap<String, Any?>?) {
        // The map is cast to non-null value types for both endpoints, so a null map throws here.
        // Entries that hold null values are kept.
        val rescheduleApi =
            if (UserPref.getInstance(mContext).isGuestUser || UserPref.getInstance(mContext).isGuestProspectUser) {
                NetworkHit.getInstance(mContext).maxBupaService.guestRescheduleBooking(map as HashMap<String, Any>)

            } else NetworkHit.getInstance(mContext).maxBupaService.rescheduleBooking(map as HashMap<String, Any>)

        // On success, onGettingRescheduleData receives the data and message, with null data when
        // the server sends none. ERROR404 produces no callback. Any other status sends null data
        // with the server message. Every callback requires orderView to be set.
        class RescheduleObserver : DisposableObserver<RescheduleBookingHistoryResponse>() {
            override fun onNext(rescheduleBookingHistoryResponse: RescheduleBookingHistoryResponse) {

                when (rescheduleBookingHistoryResponse.statusCode) {
                    Constants.SUCCESS -> {
                        if (rescheduleBookingHistoryResponse.data != null) {
                            if (orderView != null) {
                                orderView!!.onGettingRescheduleData(
                                    rescheduleBookingHistoryResponse.data,
                                    rescheduleBookingHistoryResponse.message
                                )
                            }
                        } else {
                            if (orderView != null) {
                                orderView!!.onGettingRescheduleData(
                                    null,
                                    rescheduleBookingHistoryResponse.message
                                )
                            }
                        }
                    }
                    Constants.ERROR404 -> {
                    }
                    else -> {
                        if (orderView != null) {
                            orderView!!.onGettingRescheduleData(
                                null, rescheduleBookingHistoryResponse.message
                            )
                        }
                    }
                }
            }

            override fun onError(e: Throwable) {
                // The text produced by getMessageFromError is passed to the view as the message
                // argument, alongside null data.
                val error = getMessageFromError(e, mContext)
                if (orderView != null) {
                    orderView!!.onGettingRescheduleData(null, error)
                }
                handleApiError(e, mContext)
            }

            override fun onComplete() {}
        }
        rescheduleApi!!.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(RescheduleObserver())
    }


    /**
     * filter is sent as text; for example, 2 becomes "2". The same Int is passed back to
     * bookingHistoryresponse along with the response.
     */
    fun getBookingList(filter: Int) {
        val bookingList =
            if ((UserPref.getInstance(mContext).isGuestUser || UserPref.getInstance(mContext).isGuestProspectUser)) {
                val guestUser = if (UserPref.getInstance(mContext).isGuestUser) "0" else "1"
                NetworkHit.getInstance(mContext).maxBupaService.getBookingHistoryGuest(
                    "" + filter,
                    guestUser
                )
            } else {
                NetworkHit.getInstance(mContext).maxBupaService.getBookingHistory("" + filter)
            }

        // Only a success status reaches the view. Other statuses go to the shared error helper,
        // which is called without a view argument.
        class BookingListObserver : DisposableObserver<BookingHistoryResponseNew?>() {
            override fun onNext(result: BookingHistoryResponseNew) {
                if (result.statusCode == Constants.SUCCESS) {
                    if (bookingHistoryView != null) {
                        bookingHistoryView!!.bookingHistoryresponse(result, filter)
                    }
                } else {
                    Utility.isServerSendingError(result.statusCode, mContext, result.message)
                }
            }

            override fun onError(e: Throwable) {
                handleApiError(e, mContext)
            }

            override fun onComplete() {}
        }
        mCompositeDisposable.add(
            bookingList.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(BookingListObserver())
        )
    }

    fun getBookingHistoryOrderSummary(
        orderId: String?,
        partnerId: String?,
        productId: String?,
        categoryId: String?,
        type: String?,
    ) {
        // Guests and prospects add userType "0" or "1" as the last argument; the other five
        // arguments are identical for both endpoints.
        val bookingHistoryOrderSummary =
            if (UserPref.getInstance(mContext).isGuestUser || UserPref.getInstance(mContext).isGuestProspectUser) {
                val guestUser = if (UserPref.getInstance(mContext).isGuestUser) "0" else "1"
                NetworkHit.getInstance(mContext).maxBupaService.getBookingHistoryOrderSummaryGuest(
                    orderId,
                    partnerId,
                    productId,
                    categoryId,
                    type,
                    guestUser
                )
            } else {
                NetworkHit.getInstance(mContext).maxBupaService.getBookingHistoryOrderSummary(
                    orderId,
                    partnerId,
                    productId,
                    categoryId,
                    type
                )
            }

        // The whole response is forwarded with no statusCode check here, and bookingHistoryView
        // must be set when it arrives.
        class OrderSummaryObserver : DisposableObserver<BookingHistoryOrderSummaryResponse?>() {
            override fun onNext(bookingHistoryOrderSummaryResponse: BookingHistoryOrderSummaryResponse) {
                bookingHistoryView!!.bookingHistoryOrderSummaryResponse(bookingHistoryOrderSummaryResponse)
            }

            override fun onError(e: Throwable) {
                handleApiError(e, mContext)
            }

            override fun onComplete() {}
        }
        mCompositeDisposable.add(
            bookingHistoryOrderSummary.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(OrderSummaryObserver())
        )
    }

    fun getVisitTestsSlots(
        labId: String?,
        pincode: String?,
        packageId: String?,
        partnerId: String?,
        productType: Int?,
        categoryId: String?,
        partnerPackageId: String?,
        type: Int?,
        cityId: String?,
        testId: String?,
        partnerTestId: String?,
        bookingId: String?,
    ) {
        // Both endpoints take the same arguments in the same order, except that the guest one
        // inserts userType before bookingId. Here cityId comes before type, the reverse of this
        // method's parameter order.
        val visitTestsSlot =
            if (UserPref.getInstance(mContext).isGuestUser || UserPref.getInstance(mContext).isGuestProspectUser) {
                val guestUser = if (UserPref.getInstance(mContext).isGuestUser) "0" else "1"
                NetworkHit.getInstance(mContext).maxBupaService.getVisitTestsSlotGuest(
                    labId,
                    pincode,
                    packageId,
                    partnerId,
                    productType,
                    categoryId,
                    partnerPackageId,
                    cityId,
                    type,
                    testId,
                    partnerTestId,
                    guestUser,
                    bookingId
                )
            } else {
                NetworkHit.getInstance(mContext).maxBupaService.getVisitTestsSlot(
                    labId,
                    pincode,
                    packageId,
                    partnerId,
                    productType,
                    categoryId,
                    partnerPackageId,
                    cityId,
                    type,
                    testId,
                    partnerTestId,
                    bookingId
                )
            }

        // Nothing happens when cartView is unset. On a non-success status, the view first gets
        // null slots and then the whole response. An ERROR404 also opens an OK dialog showing the
        // server message.
        class VisitSlotsObserver : DisposableObserver<NetworkResponse<VisitSlotsResponse>?>() {
            override fun onNext(result: NetworkResponse<VisitSlotsResponse>) {
                when (result.statusCode) {
                    Constants.SUCCESS -> {
                        if (cartView != null) {
                            cartView!!.visitTestDateTimeSlotFromServer(result.data)
                        }
                    }
                    else -> {
                        if (cartView != null) {
                            cartView!!.visitTestDateTimeSlotFromServer(null)
                            cartView!!.visitTestDateTimeSlotFromServerError(result)
                            if (result.statusCode == Constants.ERROR404) {
                                Utility.showOkDialog(
                                    mContext,
                                    result.message, "Niva Bupa"
                                )
                            }
                        }
                    }
                }
            }

            override fun onError(e: Throwable) {
                handleApiError(e, mContext)
            }

            override fun onComplete() {}
        }
        mCompositeDisposable.add(
            visitTestsSlot.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(VisitSlotsObserver())
        )
    }

    fun getAvailableCheckups(isFromBanner: Boolean,isPPMC:String?) {
        val availableCheckups =
            if (UserPref.getInstance(mContext).isGuestUser || UserPref.getInstance(mContext).isGuestProspectUser) {
                val guestUser = if (UserPref.getInstance(mContext).isGuestUser) "0" else "1"
                // This local isPPMC shadows the parameter of the same name: it is "true" only when
                // the parameter equals APP_FT_11. isFromBanner is sent as "true" or "false", and
                // productId is read from UserPref as text. Registered users send neither userType
                // nor isPPMC.
                val isPPMC = if (isPPMC == "APP_FT_11") "true" else "false"


                NetworkHit.getInstance(mContext).maxBupaService.getAvailableHealthCheckups(
                    UserPref.getInstance(mContext).productId.toString(),
                    "" + isFromBanner,
                    guestUser,
                    isPPMC
                )

            } else {
                NetworkHit.getInstance(mContext).maxBupaService.getAvailableHealthCheckups(
                    UserPref.getInstance(mContext).productId.toString(),
                    "" + isFromBanner
                )
            }

        // Follows the same three-way pattern as the pincode observers. Success with data delivers
        // the data and message, ERROR404 delivers null with the message, and anything else goes to
        // the error helper. Every path requires diagnosticView.
        class AvailableCheckupsObserver :
            DisposableObserver<NetworkResponse<AvailableHealthCheckupModel?>>() {
            override fun onNext(result: NetworkResponse<AvailableHealthCheckupModel?>) {
                if (result.statusCode == Constants.SUCCESS && result.data != null) {
                    if (diagnosticView != null) {
                        diagnosticView!!.healthCheckupResponse(result.data, result.message)
                    }
                } else if (result.statusCode == Constants.ERROR404) {
                    if (diagnosticView != null) {
                        diagnosticView!!.healthCheckupResponse(null, result.message)
                    }
                } else {
                    if (diagnosticView != null) isServerSendingError(
                        result.statusCode,
                        mContext,
                        result.message,diagnosticView!!
                    )
                }
            }

            override fun onError(e: Throwable) {
                diagnosticView?.healthCheckupResponse(null, null)
                handleApiError(e, mContext)
            }

            override fun onComplete() {}
        }
        mCompositeDisposable.add(
            availableCheckups.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(AvailableCheckupsObserver())
        )
    }

    /**
     * Starts the claim list request.
     */
    fun getClaimList() {
            // This method has no guest branch; the same endpoint is called for every user.
            val claimList = NetworkHit.getInstance(mContext).maxBupaService.getClaimList()

            // A reply counts as success only when the status is success and dataInList is
            // non-empty. An empty list or any other status passes null together with the message.
            // The shared error helper then runs for every reply, successes included.
            class ClaimListObserver : DisposableObserver<NetworkResponseList<ClaimListResponse>>() {
                override fun onNext(result: NetworkResponseList<ClaimListResponse>) {
                    if (result.statusCode == Constants.SUCCESS && result.dataInList.size > 0) {
                        claimDetailsView?.setClaimList(result.dataInList, result.message)
                    } else {
                        if (claimDetailsView != null) {
                            claimDetailsView!!.setClaimList(null, result.message)
                        }
                    }
                    Utility.isServerSendingError(result.statusCode, mContext, result.message)
                }

                override fun onError(e: Throwable) {
                    // A stream error calls the view's set method with null, which needs
                    // claimDetailsView to be set.
                    claimDetailsView!!.set(null)
                    handleApiError(e, mContext)
                }

                override fun onComplete() {}
            }
            mCompositeDisposable.add(
                claimList.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(ClaimListObserver())
            )
        }

    fun getClaimLetter(map: HashMap<String, Any?>) {
        // The caller's map is passed through unchanged to the download endpoint.
        val taxAndPolicy = NetworkHit.getInstance(mContext).maxBupaService.downloadTaxAndPolicy(map)

        // The progress bar is hidden before the status is read. In the status 500 branch, the
        // nested data.message is used when present, otherwise the top-level message. Every other
        // non-success status uses the top-level message. Calls made after the first null check use
        // !!, so profileView has to be set.
        class ClaimLetterObserver : DisposableObserver<DownloadDocumentModel?>() {
            override fun onNext(downloadDocumentModel: DownloadDocumentModel) {
                if (profileView != null) {
                    profileView!!.hideCenterScreenProgressBar(true)
                }
                when (downloadDocumentModel.statusCode) {
                    Constants.SUCCESS -> {
                        profileView!!.downloadReceipt(downloadDocumentModel)
                    }
                    500 -> {
                        if (downloadDocumentModel.data != null && downloadDocumentModel.data!!.message != null) {
                            profileView!!.hideCenterScreenProgressBar(true)
                            Utility.isServerSendingError(
                                downloadDocumentModel.statusCode,
                                mContext,
                                downloadDocumentModel.data!!.message,profileView!!
                            )
                        } else {
                            isServerSendingError(
                                downloadDocumentModel.statusCode,
                                mContext,
                                downloadDocumentModel.message,profileView!!
                            )
                        }
                    }
                    else -> {
                        profileView!!.hideCenterScreenProgressBar(true)
                        Utility.isServerSendingError(
                            downloadDocumentModel.statusCode,
                            mContext,
                            downloadDocumentModel.message,profileView!!
                        )
                    }
                }
            }

            override fun onError(e: Throwable) {
                profileView!!.hideCenterScreenProgressBar(true)
                handleApiError(e, mContext)
            }

            override fun onComplete() {}
        }
        mCompositeDisposable.add(
            taxAndPolicy.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(ClaimLetterObserver())
        )
    }

    fun getClaimDetailsTrack(claimId: String) {
        val claimDetail = NetworkHit.getInstance(mContext).maxBupaService
            .getClaimDetail(claimId)

        class ClaimDetailsTrackObserver :
            DisposableObserver<ClaimDetailResponse?>() {
            override fun onNext(result: ClaimDetailResponse) {
                // statusSequence is null whenever data is null.
                val statusSequence = result.data?.statusSequence

                // Only a success with a non-empty statusSequence delivers that list, and it then
                // returns early. Every other case falls through and delivers null: a success with
                // an empty list, null data, or a non-success status. The shared error helper runs
                // on both paths.
                if (result.statusCode == Constants.SUCCESS && statusSequence != null) {
                    if (statusSequence.size > 0) {
                        claimDetailsView?.setClaimDetail(statusSequence)
                        Utility.isServerSendingError(
                            result.statusCode,
                            mContext,
                            result.message
                        )
                        return
                    }
                }
                claimDetailsView?.setClaimDetail(null)
                Utility.isServerSendingError(
                    result.statusCode,
                    mContext,
                    result.message
                )
            }

            override fun onError(e: Throwable) {
                claimDetailsView?.setClaimDetail(null)
                handleApiError(e, mContext)
            }
            override fun onComplete() {}
        }
        mCompositeDisposable.add(
            claimDetail.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(ClaimDetailsTrackObserver())
        )
    }

    fun getClaimDetail(claimId: String?, claimNumber: String?) {
        // Uses the two-argument getClaimDetail overload and the claim-list response type, so
        // results arrive through setClaimList just as in getClaimList.
        val claimDetail = NetworkHit.getInstance(mContext).maxBupaService
            .getClaimDetail(claimId, claimNumber)

        class ClaimDetailObserver : DisposableObserver<NetworkResponseList<ClaimListResponse>>() {
            override fun onNext(result: NetworkResponseList<ClaimListResponse>) {
                if (result.statusCode == Constants.SUCCESS && result.dataInList.size > 0) {
                    claimDetailsView?.setClaimList(result.dataInList, result.message)
                } else {
                    if (claimDetailsView != null) {
                        claimDetailsView!!.setClaimList(null, result.message)
                    }
                }
                Utility.isServerSendingError(result.statusCode, mContext, result.message)
            }

            override fun onError(e: Throwable) {
                // Unlike the getClaimList observer, this passes the Throwable's message to the
                // view together with the null list.
                claimDetailsView?.setClaimList(null, e.message)
                handleApiError(e, mContext)
            }

            override fun onComplete() {}
        }
        mCompositeDisposable.add(
            claimDetail.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(ClaimDetailObserver())
        )
    }


    fun getClaimUrl(policyAndDate: String, lob: String) {
        // The only argument sent is the literal content type application/json.
        val claimUrl = NetworkHit.getInstance(mContext).maxBupaService
            .getClaimUrl("application/json")

        // The response is always passed to openClaimsPage before the error helper sees its status.
        // A stream error calls openClaimsPageError(null). Both paths need claimDetailsView to be
        // set.
        class ClaimUrlObserver : DisposableObserver<ClaimResponse?>() {
            override fun onNext(claimResponse: ClaimResponse) {
                claimDetailsView!!.openClaimsPage(claimResponse)
                isServerSendingError(
                    claimResponse.statusCode,
                    mContext,
                    claimResponse.message,claimDetailsView!!
                )
            }

            override fun onError(e: Throwable) {
                claimDetailsView!!.openClaimsPageError(null)
                handleApiError(e, mContext)
            }

            override fun onComplete() {}
        }
        mCompositeDisposable.add(
            claimUrl.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(ClaimUrlObserver())
        )
    }


}
