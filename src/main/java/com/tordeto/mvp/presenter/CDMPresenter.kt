/*
 * Builds request bodies for a program flow (program list, tenure options, add-ons, payment link,
 * payment status, booking, booking details and assistance requests) and sends each one to either a
 * guest or a registered-user endpoint, depending on flags read from UserPref. Every request runs
 * on the io scheduler and delivers on the Android main thread to an observer, which forwards the
 * result, or null on failure, to the CMPView callback for that request. All subscriptions share
 * one CompositeDisposable that stop() clears, so call start() before issuing requests and stop()
 * when the screen goes away. Later calls take values the view received from earlier ones: a
 * Program from getCdmPrograms feeds tenure and add-on lookups, and the chosen tenure and add-ons
 * feed generatePaymentLink.
 */
package com.tordeto.mvp.presenter

import android.content.Context
import com.tordeto.constants.Constants
import com.tordeto.database.UserPref
import com.tordeto.helper.AES256Encrypt
import com.tordeto.helper.Utility
import com.tordeto.model.CouponAppliedModel
import com.tordeto.model.InstantBookingResponse
import com.tordeto.model.NeedAssisstanceResponse
import com.tordeto.model.cmp.CDMAddons
import com.tordeto.model.cmp.CDMAddonsForGeneratePaymentLink
import com.tordeto.model.cmp.CDMBookingDetailResponse
import com.tordeto.model.cmp.CDMBookingResponse
import com.tordeto.model.cmp.CDMProgramResponse
import com.tordeto.model.cmp.CDMTenureResponse
import com.tordeto.model.docConsult.PaymentDoctorResponseModel
import com.tordeto.mvp.view.BaseView
import com.tordeto.mvp.view.CMPView
import com.tordeto.network.NetworkHit
import com.tordeto.network.model.NetworkResponse
import com.tordeto.network.model.NetworkResponseList
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers
import org.json.JSONObject

/**
 * The view is nullable. Data callbacks use a safe call, so they are skipped when no view was
 * supplied, and start() only attaches a non-null view.
 */
class CDMPresenter(
    private val view: CMPView?,
    private val mContext: Context
) : BasePresenter<BaseView>() {

    /**
     * Holds every in-flight request subscription. clear() disposes them but leaves the container
     * usable, so requests made after a stop/start cycle are still tracked.
     */
    private val mCompositeDisposable = CompositeDisposable()

    override fun start() {
        view?.let { attachView(it) }
    }

    override fun stop() {
        // Detaches the view first and then disposes pending requests. A response arriving
        // afterwards is not delivered to the observers.
        detachView()
        mCompositeDisposable.clear()
    }

    /**
     * Requests the program list. Example: a registered user with isOtherUser false and
     * isFromBanner true sends transactionId, productId, sumInsured, isFromBanner "true",
     * memberDetails and masterId, with no isOtherUser or userType key.
     */
    fun getCdmPrograms(
        sumInsured: String,
        transactionId: String?,
        isFromBanner: Boolean,
        isOtherUser: Boolean,
        memberDetails: HashMap<String, Any?>
    ) {

        val bodyMap = HashMap<String, Any?>()

        bodyMap["transactionId"] = transactionId
        // productId is read from stored preferences and sent as a string, not as its stored type.
        bodyMap["productId"] = UserPref.getInstance(mContext).productId.toString()
        bodyMap["sumInsured"] = sumInsured
        // isFromBanner is always present and is sent as the text "true" or "false". isOtherUser
        // below is a real boolean and is added only when true, so the server sees no key at all
        // for false.
        bodyMap["isFromBanner"] = isFromBanner.toString()
        bodyMap["memberDetails"] = memberDetails
        if (isOtherUser) {
            bodyMap["isOtherUser"] = isOtherUser
        }

        val response: Observable<NetworkResponse<CDMProgramResponse>>

        // Guest path: a guest user gets userType "0", and a guest prospect gets "1". isGuestUser
        // is tested first, so when both flags are set the value is "0". Only the registered path
        // adds masterId, and only the guest path adds userType.
        if (UserPref.getInstance(mContext).isGuestUser || UserPref.getInstance(mContext).isGuestProspectUser) {
            bodyMap["userType"] = if (UserPref.getInstance(mContext).isGuestUser) "0" else "1"
            // The cast to a non-null value type is unchecked at runtime. Null entries such as a
            // null transactionId stay in the map and are handed on as they are.
            response =
                NetworkHit.getInstance(mContext).maxBupaService.getCdmProgramsForGuest(bodyMap as HashMap<String, Any>)
        } else {
            bodyMap["masterId"] = UserPref.getInstance(mContext).getmasterId()
            response =
                NetworkHit.getInstance(mContext).maxBupaService.getCdmPrograms(bodyMap as HashMap<String, Any>)
        }

        // subscribeOn moves the network call off the main thread. observeOn brings the callbacks
        // back to the main thread so the observers can update the view directly.
        val disposable = response?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribeWith(CdmProgramsObserver())
        // Registering the subscription lets stop() cancel it, so a late response does not reach
        // the observer.
        mCompositeDisposable.add(disposable as Disposable)
    }

    /**
     * Same guest/registered routing as getCdmPrograms, but the body carries only productId,
     * transactionId, memberDetails and the optional isOtherUser flag.
     */
    fun getBookings(transactionId: String, memberDetails: HashMap<String, Any?>, isOtherUser: Boolean) {

        val bodyMap = HashMap<String, Any?>()
        bodyMap["productId"] = UserPref.getInstance(mContext).productId.toString()
        bodyMap["transactionId"] = transactionId
        bodyMap["memberDetails"] = memberDetails
        if (isOtherUser) {
            bodyMap["isOtherUser"] = isOtherUser
        }

        val response: Observable<NetworkResponse<CDMBookingResponse>>

        if (UserPref.getInstance(mContext).isGuestUser || UserPref.getInstance(mContext).isGuestProspectUser) {
            bodyMap["userType"] = if (UserPref.getInstance(mContext).isGuestUser) "0" else "1"
            response =
                NetworkHit.getInstance(mContext).maxBupaService.getCdmBookingsForGuest(bodyMap as HashMap<String, Any>)
        } else {
            bodyMap["masterId"] = UserPref.getInstance(mContext).getmasterId()
            response =
                NetworkHit.getInstance(mContext).maxBupaService.getCdmBookings(bodyMap as HashMap<String, Any>)
        }

        val disposable = response?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribeWith(BookingsObserver())
        mCompositeDisposable.add(disposable as Disposable)
    }

    /**
     * Uses the caller's map as the request body and writes userType or masterId into it. The
     * caller's object is therefore changed by this call.
     */
    fun getBookingDetails(bodyMap: HashMap<String, Any?>) {

        val response: Observable<NetworkResponse<CDMBookingDetailResponse>>

        if (UserPref.getInstance(mContext).isGuestUser || UserPref.getInstance(mContext).isGuestProspectUser) {
            val userType = if (UserPref.getInstance(mContext).isGuestUser) "0" else "1"
            bodyMap["userType"] = userType
            response =
                NetworkHit.getInstance(mContext).maxBupaService.getCdmBookingDetailsForGuest(
                    bodyMap as HashMap<String, Any>
                )
        } else {
            bodyMap["masterId"] = UserPref.getInstance(mContext).getmasterId()
            response =
                NetworkHit.getInstance(mContext).maxBupaService.getCdmBookingDetails(bodyMap as HashMap<String, Any>)
        }

        val disposable = response?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribeWith(BookingDetailsObserver())
        mCompositeDisposable.add(disposable as Disposable)
    }

    /**
     * Tenure options are keyed by the partner, category and program ids of a program previously
     * returned to onGettingPrograms.
     */
    fun getCdmProgramTenureOptions(
        program: CDMProgramResponse.Program,
        transactionId: String?,
        memberDetails: HashMap<String, Any?>,
        isOtherUser: Boolean
    ) {

        val bodyMap = HashMap<String, Any?>()
        bodyMap["partnerId"] = program.partnerId
        bodyMap["categoryId"] = program.categoryId
        bodyMap["programId"] = program.programId
        bodyMap["transactionId"] = transactionId
        bodyMap["memberDetails"] = memberDetails
        if (isOtherUser) {
            bodyMap["isOtherUser"] = isOtherUser
        }

        val response: Observable<NetworkResponseList<CDMTenureResponse>>

        if (UserPref.getInstance(mContext).isGuestUser || UserPref.getInstance(mContext).isGuestProspectUser) {
            val userType = if (UserPref.getInstance(mContext).isGuestUser) "0" else "1"
            bodyMap["userType"] = userType
            response =
                NetworkHit.getInstance(mContext).maxBupaService.getCdmProgramsTenureForGuest(
                    bodyMap as HashMap<String, Any>
                )
        } else {
            bodyMap["masterId"] = UserPref.getInstance(mContext).getmasterId()
            response =
                NetworkHit.getInstance(mContext).maxBupaService.getCdmProgramsTenure(bodyMap as HashMap<String, Any>)
        }

        val disposable = response?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribeWith(CdmProgramTenureObserver())
        mCompositeDisposable.add(disposable as Disposable)
    }

    /**
     * Add-on lookup needs both the selected program's ids and a chosen tenureId and planId, so it
     * follows a tenure selection.
     */
    fun getCdmAddons(
        program: CDMProgramResponse.Program,
        tenureId: String,
        transactionId: String?,
        planId: String,
        memberDetails: HashMap<String, Any?>,
        isOtherUser: Boolean
    ) {

        val bodyMap = HashMap<String, Any?>()
        bodyMap["partnerId"] = program.partnerId
        bodyMap["categoryId"] = program.categoryId
        bodyMap["programId"] = program.programId
        bodyMap["tenureId"] = tenureId
        bodyMap["transactionId"] = transactionId
        bodyMap["planId"] = planId
        bodyMap["memberDetails"] = memberDetails
        if (isOtherUser) {
            bodyMap["isOtherUser"] = isOtherUser
        }

        val response: Observable<NetworkResponseList<CDMAddons>>

        if (UserPref.getInstance(mContext).isGuestUser || UserPref.getInstance(mContext).isGuestProspectUser) {
            val userType = if (UserPref.getInstance(mContext).isGuestUser) "0" else "1"
            bodyMap["userType"] = userType
            response =
                NetworkHit.getInstance(mContext).maxBupaService.getCdmAddonsForGuest(bodyMap as HashMap<String, Any>)
        } else {
            bodyMap["masterId"] = UserPref.getInstance(mContext).getmasterId()
            response =
                NetworkHit.getInstance(mContext).maxBupaService.getCdmAddons(bodyMap as HashMap<String, Any>)
        }

        val disposable = response?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribeWith(CdmAddonsObserver())
        mCompositeDisposable.add(disposable as Disposable)
    }

    /**
     * Turns each applied coupon into a two-key map: amount holds the price passed through
     * encrpytECB, and id holds the coupon id. An empty list gives an empty list. The shape matches
     * the appliedCoupon entries built in generatePaymentLink.
     */
    fun couponAppliedDetail(couponsAppliedList: ArrayList<CouponAppliedModel>): List<Map<String, Any>> {
        return couponsAppliedList.map {
            mapOf(
                "amount" to AES256Encrypt.encrpytECB(it.price),
                "id" to it.id
            )
        }
    }

    /**
     * Program and tenure are nullable. When either is null, its id fields go into the body as null
     * values instead of being left out.
     */
    fun generatePaymentLink(
        program: CDMProgramResponse.Program?,
        tenure: CDMTenureResponse?,
        addOnList: ArrayList<CDMAddons>,
        transactionId: String?,
        totalPrice: String,
        memberDetails: HashMap<String, Any?>,
        isOtherUser: Boolean,
        couponsAppliedList: ArrayList<CouponAppliedModel>
    ) {

        val bodyMap = HashMap<String, Any?>()
        bodyMap["transactionId"] = transactionId

        bodyMap["categoryId"] = program?.categoryId
        bodyMap["programId"] = program?.programId
        bodyMap["partnerId"] = program?.partnerId
        bodyMap["planId"] = tenure?.planId
        bodyMap["memberDetails"] = memberDetails
        if (isOtherUser) {
            bodyMap["isOtherUser"] = isOtherUser
        }
        // appliedCoupon is sent only when at least one coupon exists. With no coupons the key is
        // absent rather than an empty list.
        if (couponsAppliedList.isNotEmpty()) {
            bodyMap["appliedCoupon"] = couponsAppliedList.map {
                mapOf(
                    "amount" to AES256Encrypt.encrpytECB(it.price),
                    "id" to it.id
                )
            }
        }

        // Each selected add-on is reduced to its add_on_id alone. addOnDetails is always sent,
        // even as an empty list when nothing was chosen.
        val addOns: ArrayList<CDMAddonsForGeneratePaymentLink> = arrayListOf()

        addOnList.forEach {
            addOns.add(CDMAddonsForGeneratePaymentLink(it.add_on_id))
        }

        bodyMap["addOnDetails"] = addOns
        // price comes from the tenure's discountedPrice. If the tenure or its price is null, an
        // empty string is encrypted instead.
        bodyMap["price"] = AES256Encrypt.encrpytECB(tenure?.discountedPrice ?: "")
        // This amount is always the encrypted text "0", whatever the other inputs are.
        bodyMap["amountPaidByNiva"] = AES256Encrypt.encrpytECB("0")
        // amountPaidByUser carries the caller's totalPrice, which is separate from the tenure
        // price above. Example: a tenure with discountedPrice "1200" and a caller total of "1000"
        // sends the encryptions of "1200" and "1000" respectively.
        bodyMap["amountPaidByUser"] = AES256Encrypt.encrpytECB(totalPrice)
        bodyMap["tenureId"] = tenure?.tenureId


        val response: Observable<NetworkResponse<PaymentDoctorResponseModel>>

        if (UserPref.getInstance(mContext).isGuestUser || UserPref.getInstance(mContext).isGuestProspectUser) {
            val userType = if (UserPref.getInstance(mContext).isGuestUser) "0" else "1"
            bodyMap["userType"] = userType
            response =
                NetworkHit.getInstance(mContext).maxBupaService.cdmGeneratePaymentForGuest(
                    bodyMap as HashMap<String, Any>
                )
        } else {
            bodyMap["masterId"] = UserPref.getInstance(mContext).getmasterId()
            response =
                NetworkHit.getInstance(mContext).maxBupaService.cdmGeneratePayment(bodyMap as HashMap<String, Any>)
        }

        val disposable = response?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribeWith(PaymentLinkObserver())
        mCompositeDisposable.add(disposable as Disposable)
    }

    /**
     * Reports payment status without any cast, since the body is handed on as a nullable-value
     * map. The caller's map receives userType or masterId.
     */
    fun updatePaymentStatus(bodyMap: HashMap<String, Any?>) {

        val response: Observable<JSONObject>

        if (UserPref.getInstance(mContext).isGuestUser || UserPref.getInstance(mContext).isGuestProspectUser) {
            val userType = if (UserPref.getInstance(mContext).isGuestUser) "0" else "1"
            bodyMap["userType"] = userType
            response =
                NetworkHit.getInstance(mContext).maxBupaService.updatePaymentStatusCdmForGuest(
                    bodyMap
                )
        } else {
            bodyMap["masterId"] = UserPref.getInstance(mContext).getmasterId()
            response =
                NetworkHit.getInstance(mContext).maxBupaService.updatePaymentStatusCdm(
                    bodyMap
                )
        }

        // The result is a raw JSONObject, and its observer ignores the data. The view is never
        // called back for this request; only failures are surfaced through handleApiError.
        val disposable = response?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribeWith(PaymentStatusObserver())
        mCompositeDisposable.add(disposable!!)

    }

    /**
     * Places the booking from a caller-built body. The caller's map gains userType or masterId
     * before it is sent.
     */
    fun cdmBooking(bodyMap: HashMap<String, Any?>) {

        val response: Observable<NetworkResponse<InstantBookingResponse>>

        if (UserPref.getInstance(mContext).isGuestUser || UserPref.getInstance(mContext).isGuestProspectUser) {
            val userType = if (UserPref.getInstance(mContext).isGuestUser) "0" else "1"
            bodyMap["userType"] = userType
            response =
                NetworkHit.getInstance(mContext).maxBupaService.cdmBookingForGuest(
                    bodyMap as HashMap<String, Any>
                )
        } else {
            bodyMap["masterId"] = UserPref.getInstance(mContext).getmasterId()
            response =
                NetworkHit.getInstance(mContext).maxBupaService.cdmBooking(
                    bodyMap as HashMap<String, Any>
                )
        }

        val disposable = response?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribeWith(CdmBookingObserver())
        mCompositeDisposable.add(disposable as Disposable)

    }


    /**
     * Unlike the other requests, this one uses an anonymous observer defined inline. It is still
     * added to the shared CompositeDisposable, so stop() cancels it too.
     */
    fun needAssisstance(bodyMap: HashMap<String, Any?>) {

        val response: Observable<NetworkResponse<NeedAssisstanceResponse>>

        if (UserPref.getInstance(mContext).isGuestUser || UserPref.getInstance(mContext).isGuestProspectUser) {
            val userType = if (UserPref.getInstance(mContext).isGuestUser) "0" else "1"
            bodyMap["userType"] = userType
            response =
                NetworkHit.getInstance(mContext).maxBupaService.needAssisstanceForCdmForGuest(
                    bodyMap as HashMap<String, Any>
                )
        } else {
            bodyMap["masterId"] = UserPref.getInstance(mContext).getmasterId()
            response =
                NetworkHit.getInstance(mContext).maxBupaService.needAssisstanceForCdm(
                    bodyMap as HashMap<String, Any>
                )
        }

        mCompositeDisposable.add(response?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribeWith(object :
                DisposableObserver<NetworkResponse<NeedAssisstanceResponse>>() {
                override fun onNext(result: NetworkResponse<NeedAssisstanceResponse>) {


                    // Data reaches the view only when statusCode equals Constants.SUCCESS and data
                    // is non-null. Any other response gives the view null, and the status is then
                    // reported through the three-argument isServerSendingError overload, which
                    // does not take the view.
                    if (result.statusCode == Constants.SUCCESS && result.data != null) {
                        view!!.onNeedAssisstanceResponse(result.data)
                    } else {
                        view!!.onNeedAssisstanceResponse(null)
                        Utility.isServerSendingError(result.statusCode, mContext, result.message)
                    }
                }

                override fun onError(e: Throwable) {
                    // On a transport or parsing failure the view still gets a null callback, so it
                    // can leave its waiting state before the error is handled.
                    view!!.onNeedAssisstanceResponse(null)
                    Utility.handleApiError(e, mContext)
                }

                override fun onComplete() {

                }
            }) as Disposable)

    }


    /**
     * Forwards result.data without checking the status code, so on a non-success response the view
     * receives whatever data field arrived, possibly null. isServerSendingError is then called
     * with the view.
     */
    private inner class CdmProgramsObserver : DisposableObserver<NetworkResponse<CDMProgramResponse>>() {

        override fun onNext(result: NetworkResponse<CDMProgramResponse>) {
            view?.onGettingPrograms(result.data)
            Utility.isServerSendingError(
                    result.statusCode,
                    mContext,
                    result.message,
                    view!!
            )
        }

        override fun onError(e: Throwable) {
            view?.onGettingPrograms(null)
            Utility.handleApiError(e, mContext)
        }

        override fun onComplete() {

        }
    }

    private inner class CdmProgramTenureObserver : DisposableObserver<NetworkResponseList<CDMTenureResponse>>() {

        override fun onNext(result: NetworkResponseList<CDMTenureResponse>) {

            // The list is forwarded only on success with at least one entry. Example: a successful
            // response with an empty list gives the view null, the same as a failed one.
            if (result.statusCode == Constants.SUCCESS && result.dataInList.isNullOrEmpty().not()) {
                view?.onGettingProgramsTenure(result.dataInList)
            } else {
                view?.onGettingProgramsTenure(null)
            }

            // Runs after the view callback on every response, the successful ones included, and
            // receives the view as well.
            Utility.isServerSendingError(
                result.statusCode,
                mContext,
                result.message,
                view!!
            )
        }

        override fun onError(e: Throwable) {
            view?.onGettingProgramsTenure(null)
            Utility.handleApiError(e, mContext)
        }

        override fun onComplete() {

        }
    }

    /**
     * Same pattern as CdmProgramsObserver: data is forwarded regardless of status, then the status
     * check runs.
     */
    private inner class BookingsObserver : DisposableObserver<NetworkResponse<CDMBookingResponse>>() {

        override fun onNext(result: NetworkResponse<CDMBookingResponse>) {
            view?.onGettingBookings(result.data)
            Utility.isServerSendingError(
                    result.statusCode,
                    mContext,
                    result.message,
                    view!!
            )
        }

        override fun onError(e: Throwable) {
            view?.onGettingBookings(null)
            Utility.handleApiError(e, mContext)
        }

        override fun onComplete() {

        }
    }

    /**
     * Forwards booking details without a status check. A failed request gives the view null.
     */
    private inner class BookingDetailsObserver :
            DisposableObserver<NetworkResponse<CDMBookingDetailResponse>>() {

        override fun onNext(result: NetworkResponse<CDMBookingDetailResponse>) {
            view?.onGettingBookingDetails(result.data)
            Utility.isServerSendingError(
                    result.statusCode,
                    mContext,
                    result.message,
                    view!!
            )
        }

        override fun onError(e: Throwable) {
            view?.onGettingBookingDetails(null)
            Utility.handleApiError(e, mContext)
        }

        override fun onComplete() {

        }
    }

    private inner class CdmAddonsObserver : DisposableObserver<NetworkResponseList<CDMAddons>>() {

        override fun onNext(result: NetworkResponseList<CDMAddons>) {

            // Only a null list is turned into null here. Example: a successful response with an
            // empty list reaches the view as an empty list, unlike the tenure observer.
            if (result.statusCode == Constants.SUCCESS && result.dataInList != null) {
                view?.onGettingProgramAdons(result.dataInList)
            } else {
                view?.onGettingProgramAdons(null)
            }

            Utility.isServerSendingError(
                result.statusCode,
                mContext,
                result.message,
                view!!
            )
        }

        override fun onError(e: Throwable) {
            view?.onGettingProgramAdons(null)
            Utility.handleApiError(e, mContext)
        }

        override fun onComplete() {

        }
    }

    /**
     * Forwards the payment link data unchecked, then runs the status check with the view. On
     * failure the view gets null.
     */
    private inner class PaymentLinkObserver :
            DisposableObserver<NetworkResponse<PaymentDoctorResponseModel>>() {

        override fun onNext(result: NetworkResponse<PaymentDoctorResponseModel>) {
            view?.paymentLinkResponse(result.data)
            Utility.isServerSendingError(
                    result.statusCode,
                    mContext,
                    result.message,
                    view!!
            )
        }

        override fun onError(e: Throwable) {
            view?.paymentLinkResponse(null)
            Utility.handleApiError(e, mContext)
        }

        override fun onComplete() {

        }
    }

    /**
     * Observer for updatePaymentStatus. It does nothing with a successful response and only
     * reports errors.
     */
    private inner class PaymentStatusObserver :
            DisposableObserver<JSONObject>() {

        override fun onNext(result: JSONObject) {

        }

        override fun onError(e: Throwable) {
            Utility.handleApiError(e, mContext)
        }

        override fun onComplete() {

        }
    }

    /**
     * Gives the view the whole NetworkResponse, not just its data, so the view can read the status
     * code and message itself.
     */
    private inner class CdmBookingObserver :
            DisposableObserver<NetworkResponse<InstantBookingResponse>>() {

        override fun onNext(result: NetworkResponse<InstantBookingResponse>) {
            view?.onBookingSuccess(result)
            Utility.isServerSendingError(
                    result.statusCode,
                    mContext,
                    result.message,
                    view!!
            )
        }

        override fun onError(e: Throwable) {
            // On failure the same callback receives null, so the view must handle a null response
            // to mean the booking request failed.
            view?.onBookingSuccess(null)
            Utility.handleApiError(e, mContext)

        }

        override fun onComplete() {

        }
    }
}
