/*
 * Drives the doctor-consultation screens. Each public method builds its request parameters, picks
 * the member or guest variant of a network call, runs the call on an IO thread and passes the
 * parsed reply to the attached DocConsultationView on the main thread. Most methods choose the
 * guest path from two UserPref flags, while getPaymentApi uses Utility's isGuestOrProspect. Guest
 * requests carry a userType of "0" for a guest and "1" otherwise. Every subscription goes into one
 * CompositeDisposable that stop() clears, and paymentGatewayPayment feeds getPaymentApi from a
 * DCReviewFragment view and its host screen.
 */
package com.tordeto.mvp.presenter

import android.content.Context

import com.google.gson.Gson
import com.tordeto.constants.Constants
import com.tordeto.database.UserPref
import com.tordeto.helper.AES256Encrypt
import com.tordeto.helper.Utility
import com.tordeto.model.CouponAppliedModel
import com.tordeto.model.docConsult.BookingResponseModelDC
import com.tordeto.model.docConsult.DCBHDetailResponse
import com.tordeto.model.docConsult.DCBookingHistoryResponseModel
import com.tordeto.model.docConsult.DocConsultAvailableModel
import com.tordeto.model.docConsult.DoctorResponseModel
import com.tordeto.model.docConsult.FetchStatusResponseDC
import com.tordeto.model.docConsult.FollowUpGettingPriceResponse
import com.tordeto.model.docConsult.PaymentDoctorResponseModel
import com.tordeto.model.docConsult.SpecialModel
import com.tordeto.model.docConsult.SpecialistResponseModel
import com.tordeto.model.docConsult.SymptomModel
import com.tordeto.model.docConsult.UploadDocResponseModel
import com.tordeto.mvp.view.BaseView
import com.tordeto.mvp.view.DocConsultationView
import com.tordeto.network.NetworkHit
import com.tordeto.network.model.NetworkResponse
import com.tordeto.ui.fragment.doctorConsultation.DCReviewFragment

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.util.ArrayList
import java.util.HashMap

import kotlin.math.min

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONObject

/**
 * The view this presenter reports to is held separately from the BasePresenter<BaseView> type
 * parameter, as an optional DocConsultationView that either constructor can supply.
 */
class DocConsultPresenter(var mContext: Context) : BasePresenter<BaseView>() {

    /**
     * Collects every request started here so stop() can cancel them together. clear() disposes the
     * members but leaves the container usable, so new requests can still be added after stop().
     */
    private val mCompositeDisposable = CompositeDisposable()

    /**
     * Receives all results. Calls go through ?., so while this is null the replies are dropped.
     * The single-argument constructor leaves it null until setConsultationView is called.
     */
    private var consultationView: DocConsultationView? = null

    /**
     * For callers that have the view at creation time; this behaves like the primary constructor
     * followed by setConsultationView(view).
     */
    constructor(mContext: Context, view: DocConsultationView) : this(mContext) {
        consultationView = view
    }

    /**
     * Nothing is prepared here; requests start only when one of the fetch or booking methods is
     * called.
     */
    override fun start() {
    }

    /**
     * Disposes every pending request so no onNext or onError reaches a view that is going away.
     * Replies already delivered are not affected.
     */
    override fun stop() {
        mCompositeDisposable.clear()
    }

    /**
     * Asks whether consultation is available for the stored product. isFromBanner is sent as its
     * string form, so true gives "true" and null gives "null". A success with data goes to
     * consultaionResponse. A 404 also goes there, with null data and the server message. Any other
     * status goes to Utility.isServerSendingError and not to the view callback.
     */
    fun getConsultationAvailable(isFromBanner: Boolean?) {

        var observable: Observable<NetworkResponse<DocConsultAvailableModel>>
        // productId is read from UserPref at call time, so a product change applies from the next
        // request onward.
        if (!UserPref.getInstance(mContext).isGuestUser() && !UserPref.getInstance(mContext).isGuestProspectUser())
            observable = NetworkHit.getInstance(mContext).maxBupaService.getConsultationAvailable(
                UserPref.getInstance(mContext).productId.toString(), "$isFromBanner")
        else
            observable = NetworkHit.getInstance(mContext).maxBupaService.getConsultationAvailableForGuest(
                UserPref.getInstance(mContext).productId.toString(),
                "$isFromBanner", if (UserPref.getInstance(mContext).isGuestUser()) "0" else "1")


        // The request runs on Schedulers.io(). observeOn moves every callback to the Android main
        // thread, so the view methods run on the UI thread.
        val disposable = observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(object : DisposableObserver<NetworkResponse<DocConsultAvailableModel>>() {
            override fun onComplete() {
            }

            override fun onNext(result: NetworkResponse<DocConsultAvailableModel>) {
                // Success means both a SUCCESS status and non-null data. A SUCCESS status with
                // null data falls through to the error branches below.
                if (result.statusCode == Constants.SUCCESS && result.data != null) {

                    consultationView?.consultaionResponse(result.data, result.message)

                } else if (result.statusCode != Constants.ERROR404) {
                    // The view is cast to BaseView so Utility can report the error through it. let
                    // skips the call when no view is attached.
                    consultationView?.let { Utility.isServerSendingError(result.statusCode, mContext, result.message, it as BaseView) }
                } else
                    consultationView?.consultaionResponse(null, result.message)
            }

            // A thrown error, such as a network or parse failure, reaches the view as (null,
            // null), unlike a 404 reply, which carries the server message. The exception is then
            // passed to Utility.handleApiError.
            override fun onError(e: Throwable) {
                consultationView?.consultaionResponse(null, null)

                Utility.handleApiError(e, mContext)
            }
        })

        // Registered so that stop() can cancel it. Every other method in the class follows the
        // same pattern.
        mCompositeDisposable.add(disposable)
    }

    /**
     * Loads symptoms. dcId is sent only when non-empty and specializationId only when non-null and
     * non-empty; productId is always sent. For example, dcId "" and specializationId "7" give
     * {specializationId=7, productId=stored id}.
     */
    fun getSymptomApi(dcId: String, specializationId: String?) {

        val mHashMap = HashMap<String, String>()
        if (dcId.length > 0) mHashMap["dcId"] = dcId
        if (specializationId != null && specializationId.length > 0) mHashMap["specializationId"] = specializationId
        mHashMap["productId"] = UserPref.getInstance(mContext).productId.toString()

        var observable: Observable<NetworkResponse<SymptomModel>>
        if (!UserPref.getInstance(mContext).isGuestUser() && !UserPref.getInstance(mContext).isGuestProspectUser())
            observable = NetworkHit.getInstance(mContext).maxBupaService.getSymptomApi(mHashMap)
        else {
            // userType is added to the same map, so the guest request carries every member field
            // plus the guest flag.
            mHashMap["userType"] = if (UserPref.getInstance(mContext).isGuestUser()) "0"
            else "1"
            observable = NetworkHit.getInstance(mContext).maxBupaService.getSymptomApiForGuest(mHashMap)
        }


        val disposable = observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(object : DisposableObserver<NetworkResponse<SymptomModel>>() {
            override fun onComplete() {
            }

            override fun onNext(result: NetworkResponse<SymptomModel>) {
                if (result.statusCode == Constants.SUCCESS && result.data != null) {
                    consultationView?.symptomResponse(result.data, result.message)
                } else if (result.statusCode != Constants.ERROR404) {
                    consultationView?.let { Utility.isServerSendingError(result.statusCode, mContext, result.message, it as BaseView) }
                } else
                    consultationView?.symptomResponse(null, result.message)
            }

            override fun onError(e: Throwable) {
                consultationView?.symptomResponse(null, null)

                Utility.handleApiError(e, mContext)
            }
        })

        mCompositeDisposable.add(disposable)
    }

    /**
     * Loads specialists for the stored product. dcId is passed through as given, even when null.
     * Replies are routed the same way as in getConsultationAvailable, through specialistResponse.
     */
    fun getSpecialistApi(dcId: String?) {

        var observable: Observable<NetworkResponse<SpecialistResponseModel>>
        if (!UserPref.getInstance(mContext).isGuestUser() && !UserPref.getInstance(mContext).isGuestProspectUser())
            observable = NetworkHit.getInstance(mContext).maxBupaService.getSpecialistApi(UserPref.getInstance(mContext).productId.toString(), dcId)
        else
            observable = NetworkHit.getInstance(mContext).maxBupaService.getSpecialistsForGuest(UserPref.getInstance(mContext).productId.toString(), dcId,
                if (UserPref.getInstance(mContext).isGuestUser())
                    "0"
                else
                    "1")

        val disposable = observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(object : DisposableObserver<NetworkResponse<SpecialistResponseModel>>() {
            override fun onComplete() {
            }

            override fun onNext(result: NetworkResponse<SpecialistResponseModel>) {
                if (result.statusCode == Constants.SUCCESS && result.data != null) {
                    consultationView?.specialistResponse(result.data, result.message)

                } else if (result.statusCode != Constants.ERROR404) {
                    Utility.isServerSendingError(result.statusCode, mContext, result.message, consultationView as BaseView)
                } else
                    consultationView?.specialistResponse(null, result.message)
            }

            override fun onError(e: Throwable) {
                consultationView?.specialistResponse(null, null)

                Utility.handleApiError(e, mContext)
            }
        })

        mCompositeDisposable.add(disposable)
    }

    /**
     * Requests a payment for a consultation. Amounts, prices, coupon amounts and the mobile number
     * are encrypted with AES256Encrypt.encrpytECB; ids, the member name and the email are sent as
     * plain values. isOtherUser is put only when true and memberId only when non-empty, so in
     * those cases the key is missing rather than false or empty.
     */
    fun getPaymentApi(isOtherUser: Boolean, dcId: String, specializationId: String, dccmId: String, partnerId: String,
                      amountPaidByUser: String, amountPaidByNiva: String, price: String, memberName: String,
                      mobile: String, doctorId: String, memberId: String, disPrice: String, category: String?, email: String?, couponsAppliedList: ArrayList<CouponAppliedModel>) {

        val mHashMap = HashMap<String, Any?>()
        if (!Utility.getInstance(mContext).isGuestOrProspect()) {
            mHashMap["productId"] = UserPref.getInstance(mContext).productId.toString()
        } else {
            mHashMap["productId"] = UserPref.getInstance(mContext).productId.toString()
        }

        if (couponsAppliedList.isNotEmpty()) {
            // each coupon amount is capped at the discounted price
            mHashMap["appliedCoupon"] = couponsAppliedList.map { mapOf("amount" to AES256Encrypt.encrpytECB("${min(it.price.toDouble(), disPrice.toDouble()).toInt()}"), "id" to it.id) }
        }

        if (isOtherUser)
            mHashMap["isOtherUser"] = isOtherUser
        // category is put even when null, so the key is always present.
        mHashMap["category"] = category
        mHashMap["specializationId"] = specializationId
        mHashMap["dcId"] = dcId
        mHashMap["dccmId"] = dccmId
        mHashMap["partnerId"] = partnerId
        mHashMap["amountPaidByUser"] = AES256Encrypt.encrpytECB(amountPaidByUser)
        mHashMap["amountPaidByNiva"] = AES256Encrypt.encrpytECB(amountPaidByNiva)
        mHashMap["price"] = AES256Encrypt.encrpytECB(price)
        mHashMap["memberName"] = memberName
        mHashMap["disPrice"] = AES256Encrypt.encrpytECB(disPrice)

        // The email comes from the argument if it is non-empty, otherwise from the stored emailId
        // if that is non-empty; otherwise no email key is added.
        if (email.isNullOrEmpty()) {
            if (UserPref.getInstance(mContext).emailId.isNotEmpty()) {
                mHashMap["email"] = UserPref.getInstance(mContext).emailId
            }
        } else {
            mHashMap["email"] = email
        }

        // An empty mobile argument falls back to the stored number. Either value is encrypted
        // before it is put in the map.
        if (mobile.isEmpty())
            mHashMap["mobile"] = AES256Encrypt.encrpytECB(UserPref.getInstance(mContext).mobileNumber)
        else
            mHashMap["mobile"] = AES256Encrypt.encrpytECB(mobile)

        mHashMap["doctorId"] = doctorId

        if (memberId.isNotEmpty())
            mHashMap["memberId"] = memberId

        var observable: Observable<NetworkResponse<PaymentDoctorResponseModel>>
        // Guest detection here goes through Utility.isGuestOrProspect, while userType is still
        // taken from UserPref.isGuestUser.
        if (!Utility.getInstance(mContext).isGuestOrProspect()) {
            observable = NetworkHit.getInstance(mContext).maxBupaService.dcPaymentApi(mHashMap)
        } else {
            mHashMap["userType"] = if (UserPref.getInstance(mContext).isGuestUser())
                "0"
            else
                "1"
            observable = NetworkHit.getInstance(mContext).maxBupaService.dcPaymentApiForGuest(mHashMap)
        }

        val disposable = observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(object : DisposableObserver<NetworkResponse<PaymentDoctorResponseModel>>() {
            override fun onComplete() {
            }

            override fun onNext(result: NetworkResponse<PaymentDoctorResponseModel>) {
                // Unlike the fetch methods, every failed reply reaches the view through
                // paymentFailure with the message and status. Non-404 codes are also passed to the
                // shared error handler.
                if (result.statusCode == Constants.SUCCESS && result.data != null) {
                    consultationView?.paymentResponse(result.data, result.message)

                } else {
                    consultationView?.paymentFailure(result.message, result.statusCode)
                    if (result.statusCode != Constants.ERROR404)
                        Utility.isServerSendingError(result.statusCode, mContext, result.message, consultationView as BaseView)
                }
            }

            override fun onError(e: Throwable) {
                // A thrown error gives paymentFailure two nulls, with no message or status code.
                consultationView?.paymentFailure(null, null)
                Utility.handleApiError(e, mContext)
            }
        })

        mCompositeDisposable.add(disposable)
    }

    /**
     * Pays for the consultation on the review screen, whose payable amount after coupons is
     * amountPayable. The consultation (type, speciality, call mode, partner, doctor) and the
     * patient are the ones chosen on the host screen; contact, e-mail and coupons are the ones on
     * the review screen. With nothing to pay the view is told that no payment is needed
     * (paymentEnabled false) and books at once; otherwise the payment link is asked for.
     */
    fun paymentGatewayPayment(amountPayable: String) {
        // If the view is not a DCReviewFragment, or any of these selections or the amount is
        // missing, the method returns at the check below with the progress bar hidden and no
        // request sent.
        val review = consultationView as? DCReviewFragment
        val host = review?.docConsultActivityInstance
        val specialization = host?.SELECTED_SPECIALIZATION
        val partnerId = host?.SELECTED_VOICE_VIDEO_PARTNER_ID
        val expert = host?.SELECTED_EXPERT
        // The amount is trimmed and then parsed: " 250.00 " becomes 250.0, while "abc" or ""
        // becomes null, which ends the call at the next check.
        val amount = amountPayable.trim().toDoubleOrNull()
        if (review == null || specialization == null || partnerId == null || expert == null || amount == null) {
            consultationView?.hideProgressbar()
            return
        }
        // A zero or negative amount, for example "0" or "-5", hands the view a locally built
        // response and makes no network call.
        if (amount <= 0.0) {
            consultationView?.paymentResponse(PaymentDoctorResponseModel(null, null, false), null)
            return
        }

        val isOtherUser: Boolean
        val memberId: String
        val memberName: String
        val member = host.member
        // Guests and prospects always book as themselves, using the guest member id and name held
        // by the host.
        if (Utility.getInstance(mContext).isGuestOrProspect()) {
            isOtherUser = false
            memberId = host.guestMemberId
            memberName = host.guestMemberName
        } else if (member != null) {
            // A member marked as "other" books for the person whose details the host holds
            isOtherUser = member.isSelectedOther
            memberId = if (isOtherUser) host.guestMemberId else member.memberno
            memberName = if (isOtherUser) host.guestMemberName else member.membername.toString()
        } else {
            consultationView?.hideProgressbar()
            return
        }

        // Missing price details become empty strings instead of stopping the flow.
        val price = expert.priceDetails?.price ?: ""
        val disPrice = expert.priceDetails?.disPrice ?: ""
        // Arguments map as follows: SELECTED_TYPE becomes dcId, SELECTED_VOICE_VIDEO_ID becomes
        // dccmId, expert.id becomes doctorId and ONLINE_CONSULTATION_CATEGORY_ID becomes category.
        // The discounted price is sent both as amountPaidByUser and as disPrice, with "0" as the
        // other paid share. amountPayable only decides whether to pay and is not itself sent.
        getPaymentApi(isOtherUser, host.SELECTED_TYPE, specialization.specializationId, host.SELECTED_VOICE_VIDEO_ID,
            partnerId, disPrice, "0", price, memberName, review.binding?.etContact?.text.toString().trim(), expert.id,
            memberId, disPrice, host.ONLINE_CONSULTATION_CATEGORY_ID, review.binding?.etEmail?.text.toString().trim(),
            review.couponsAppliedList)
    }

    /**
     * Loads doctors one page at a time through batch. Partner ids are sent only together with a
     * dccmId. If dccmId is null or "", ids is "" whatever partnerids holds. If dccmId is "3" and
     * partnerids is null, ids is "". If dccmId is "3" and partnerids is "P", ids is "P".
     */
    fun getDoctorsApi(dcId: String?, specialModel: SpecialModel, partnerids: String?, dccmId: String?, categoryId: String?, batch: Int) {

        val ids = if (dccmId == null || dccmId.isEmpty())
            ""
        else
            partnerids ?: ""

        var observable: Observable<NetworkResponse<DoctorResponseModel>>
        if (!UserPref.getInstance(mContext).isGuestUser() && !UserPref.getInstance(mContext).isGuestProspectUser())
            observable = NetworkHit.getInstance(mContext).maxBupaService.getDoctorApi(UserPref.getInstance(mContext).productId.toString(), dcId, specialModel.specializationId, dccmId, ids, categoryId, batch)
        else
            observable = NetworkHit.getInstance(mContext).maxBupaService.getDoctorApiForGuest(UserPref.getInstance(mContext).productId.toString(), dcId, specialModel.specializationId, dccmId, ids, categoryId, batch,
                if (UserPref.getInstance(mContext).isGuestUser())
                    "0"
                else
                    "1")


        val disposable = observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(object : DisposableObserver<NetworkResponse<DoctorResponseModel>>() {
            override fun onComplete() {
            }

            // Any failed reply, 404 or not, goes to failureResponse with the server message. Only
            // a thrown error uses doctorListResponse(null, null).
            override fun onNext(result: NetworkResponse<DoctorResponseModel>) {
                if (result.statusCode == Constants.SUCCESS && result.data != null) {
                    consultationView?.doctorListResponse(result.data, result.message)

                } else if (result.statusCode != Constants.ERROR404) {
                    consultationView?.failureResponse(result.message)
                } else
                    consultationView?.failureResponse(result.message)
            }

            override fun onError(e: Throwable) {
                consultationView?.doctorListResponse(null, null)
                Utility.handleApiError(e, mContext)
            }
        })

        mCompositeDisposable.add(disposable)
    }

    /**
     * Loads the booking history for the stored product, filtered by filterby. filterby and the
     * status code are passed back in every view callback, so each reply can be matched to the
     * filter that requested it.
     */
    fun getBookingList(filterby: Int) {

        var observable: Observable<NetworkResponse<DCBookingHistoryResponseModel?>>
        if (!UserPref.getInstance(mContext).isGuestUser() && !UserPref.getInstance(mContext).isGuestProspectUser())
            observable = NetworkHit.getInstance(mContext).maxBupaService.getBookingHistoryDC(UserPref.getInstance(mContext).productId, filterby)
        else
            observable = NetworkHit.getInstance(mContext).maxBupaService.getBookingHistoryDCForGuest(UserPref.getInstance(mContext).productId, filterby,
                if (UserPref.getInstance(mContext).isGuestUser())
                    "0"
                else
                    "1")

        val disposable = observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(object : DisposableObserver<NetworkResponse<DCBookingHistoryResponseModel?>>() {
            override fun onComplete() {
            }

            override fun onNext(result: NetworkResponse<DCBookingHistoryResponseModel?>) {
                if (result.statusCode == Constants.SUCCESS && result.data != null) {
                    consultationView?.bookingHistoryresponseDC(result.data, result.message, result.statusCode, filterby)

                } else if (result.statusCode != Constants.ERROR404) {
                    Utility.isServerSendingError(result.statusCode, mContext, result.message, consultationView as BaseView)
                } else
                    consultationView?.bookingHistoryresponseDC(null, result.message, result.statusCode, filterby)
            }

            override fun onError(e: Throwable) {
                // A thrown error reports the fixed status code 666 instead of a code from the
                // server.
                consultationView?.bookingHistoryresponseDC(null, null, 666, filterby)
                Utility.handleApiError(e, mContext)
            }
        })

        mCompositeDisposable.add(disposable)
    }

    /**
     * Reports a payment outcome using a map the caller builds. For guests, userType is written
     * into the caller's own map, which is changed in place. The JSON reply is ignored and the view
     * is never called; only errors are acted on, through Utility.handleApiError.
     */
    fun updatePaymentStatus(map: HashMap<String, Any?>) {

        var observable: Observable<JSONObject>

        if (!UserPref.getInstance(mContext).isGuestUser() && !UserPref.getInstance(mContext).isGuestProspectUser())
            observable = NetworkHit.getInstance(mContext).maxBupaService.updatePaymentStatusDC(map)
        else {
            map["userType"] = if (UserPref.getInstance(mContext).isGuestUser())
                "0"
            else
                "1"
            observable = NetworkHit.getInstance(mContext).maxBupaService.updatePaymentStatusDCForGuest(map)
        }

        val disposable = observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(object : DisposableObserver<JSONObject>() {
            override fun onComplete() {
            }

            override fun onNext(result: JSONObject) {
            }

            override fun onError(e: Throwable) {
                Utility.handleApiError(e, mContext)
            }
        })

        mCompositeDisposable.add(disposable)
    }

    /**
     * Loads the detail of one booking. The reply type carries its own statusCode and message. On
     * success the whole response goes to the view; for any other code the view gets null along
     * with the message and status. A thrown error reaches only Utility.handleApiError, not the
     * view.
     */
    fun getBookingHistoryDH(consultationId: String?, partnerId: String?, dcId: String?, category: String?) {

        var observable: Observable<DCBHDetailResponse>

        if (!UserPref.getInstance(mContext).isGuestUser() && !UserPref.getInstance(mContext).isGuestProspectUser())
            observable = NetworkHit.getInstance(mContext).maxBupaService.getBookingHistoryDC(consultationId, partnerId, dcId, category, UserPref.getInstance(mContext).productId)
        else
            observable = NetworkHit.getInstance(mContext).maxBupaService
                    .getBookingHistoryDCForGuest(consultationId, partnerId, dcId, category, UserPref.getInstance(mContext).productId,
                        if (UserPref.getInstance(mContext).isGuestUser())
                            "0"
                        else
                            "1")

        // The observer is typed on the response class itself rather than on NetworkResponse, so
        // status and message are read directly from the reply object.
        val disposable = observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(object : DisposableObserver<DCBHDetailResponse>() {
            override fun onComplete() {
            }

            override fun onNext(result: DCBHDetailResponse) {
                if (result.statusCode == Constants.SUCCESS) {
                    consultationView?.bookingHistoryDetailresponseDC(result, result.message, result.statusCode)

                } else {
                    consultationView?.bookingHistoryDetailresponseDC(null, result.message, result.statusCode)
                }
            }

            override fun onError(e: Throwable) {
                Utility.handleApiError(e, mContext)
            }
        })

        mCompositeDisposable.add(disposable)
    }

    /**
     * Asks for the current status of a consultation. The productId sent is the argument, not the
     * stored value. Replies with a non-success status go to failureResponse, and a thrown error
     * reaches only the shared handler.
     */
    fun fetchStatus(dcId: String?, category: String?, productId: String?, consultationId: String?, partnerId: String?) {

        var observable: Observable<FetchStatusResponseDC?>

        if (!UserPref.getInstance(mContext).isGuestUser() && !UserPref.getInstance(mContext).isGuestProspectUser())
            observable = NetworkHit.getInstance(mContext).maxBupaService.fetchStatusDC(dcId, category, productId, consultationId, partnerId)!!
        else
            observable = NetworkHit.getInstance(mContext).maxBupaService
                    .fetchStatusDCForGuest(dcId, category, productId, consultationId, partnerId,
                        if (UserPref.getInstance(mContext).isGuestUser())
                            "0"
                        else
                            "1")!!

        val disposable = observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(object : DisposableObserver<FetchStatusResponseDC?>() {
            override fun onComplete() {
            }

            // onNext takes the non-null type even though the observer is declared nullable,
            // because RxJava never delivers null items.
            override fun onNext(result: FetchStatusResponseDC) {
                if (result.statusCode == Constants.SUCCESS) {
                    consultationView?.bookingFetchStatus(result, result.message, result.statusCode)

                } else {
                    consultationView?.failureResponse(result.message)
                }
            }

            override fun onError(e: Throwable) {
                Utility.handleApiError(e, mContext)
            }
        })

        mCompositeDisposable.add(disposable)
    }

    /**
     * Books a free follow-up. productId, dcId and category are always put, even when null. The
     * other four keys are put only when non-null and non-empty. userType is added in the guest
     * branch before the call.
     */
    fun freeFollowUpApi(productid: String?, dcId: String?, specializationId: String?, dccmId: String?, partnerId: String?, consultationId: String?, category: String?) {

        val mHashMap = HashMap<String, Any?>()
        mHashMap["productId"] = productid
        mHashMap["dcId"] = dcId
        mHashMap["category"] = category

        if (!specializationId.isNullOrEmpty())
            mHashMap["specializationId"] = specializationId
        if (!dccmId.isNullOrEmpty())
            mHashMap["dccmId"] = dccmId
        if (!partnerId.isNullOrEmpty())
            mHashMap["partnerId"] = partnerId
        if (!consultationId.isNullOrEmpty())
            mHashMap["consultationId"] = consultationId
        var observable: Observable<BookingResponseModelDC>

        if (!UserPref.getInstance(mContext).isGuestUser() && !UserPref.getInstance(mContext).isGuestProspectUser())
            observable = NetworkHit.getInstance(mContext).maxBupaService.getFollowUpDCBH(mHashMap as HashMap<String, Any>)
        else {
            mHashMap["userType"] = if (UserPref.getInstance(mContext).isGuestUser())
                "0"
            else
                "1"
            observable = NetworkHit.getInstance(mContext).maxBupaService.getFollowUpDCBHForGuest(mHashMap as HashMap<String, Any>)
        }

        val disposable = observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(object : DisposableObserver<BookingResponseModelDC>() {
            override fun onComplete() {
            }

            // On success only result.data goes to the view. Any other status gives the view null
            // along with the message and code. A thrown error does not reach the view.
            override fun onNext(result: BookingResponseModelDC) {
                if (result.statusCode == Constants.SUCCESS) {
                    consultationView?.freeFollowUpresponseDC(result.data, result.message, result.statusCode)

                } else {
                    consultationView?.freeFollowUpresponseDC(null, result.message, result.statusCode)
                }
            }

            override fun onError(e: Throwable) {
                Utility.handleApiError(e, mContext)
            }
        })

        mCompositeDisposable.add(disposable)
    }


    /**
     * Fetches the price of a follow-up. productId, dcId and partnerId are added whenever they are
     * non-null, so an empty string is still sent. specializationId, dccmId and consultationId must
     * be non-empty to be added. For example, partnerId "" puts partnerId="" in the map, while
     * dccmId "" adds no key. category is non-null and is always sent.
     */
    fun followUpGettingPriceApi(productid: String?, dcId: String?, specializationId: String?, dccmId: String?,
                                partnerId: String?, consultationId: String?, category: String) {

        val mHashMap = HashMap<String, String>()
        productid?.let {
            mHashMap["productId"] = it
        }
        dcId?.let {
            mHashMap["dcId"] = it
        }
        mHashMap["category"] = category
        if (!specializationId.isNullOrEmpty())
            mHashMap["specializationId"] = specializationId
        if (!dccmId.isNullOrEmpty())
            mHashMap["dccmId"] = dccmId
        partnerId?.let {
            mHashMap["partnerId"] = it
        }
        if (!consultationId.isNullOrEmpty())
            mHashMap["consultationId"] = consultationId
        var observable: Observable<FollowUpGettingPriceResponse?>

        if (!UserPref.getInstance(mContext).isGuestUser() && !UserPref.getInstance(mContext).isGuestProspectUser())
            observable = NetworkHit.getInstance(mContext).maxBupaService.getPriceForFollowUpDCBH(mHashMap)!!
        else {
            mHashMap["userType"] = if (UserPref.getInstance(mContext).isGuestUser())
                "0"
            else
                "1"
            observable = NetworkHit.getInstance(mContext).maxBupaService.getPriceForFollowUpDCBHForGuest(mHashMap)!!
        }

        val disposable = observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(object : DisposableObserver<FollowUpGettingPriceResponse?>() {
            override fun onComplete() {
            }

            // On success the whole price response goes to the view. Other codes give the view null
            // along with the message and status.
            override fun onNext(result: FollowUpGettingPriceResponse) {
                if (result.statusCode == Constants.SUCCESS) {
                    consultationView?.priceFollowUpresponseDC(result, result.message, result.statusCode)

                } else {
                    consultationView?.priceFollowUpresponseDC(null, result.message, result.statusCode)
                }
            }

            override fun onError(e: Throwable) {
                Utility.handleApiError(e, mContext)
            }
        })

        mCompositeDisposable.add(disposable)
    }

    /**
     * Attaches or detaches the view. Replies that arrive while it is null are dropped by the ?.
     * calls. Passing null does not cancel requests; only stop() does that.
     */
    fun setConsultationView(consultationView: DocConsultationView?) {
        this.consultationView = consultationView
    }

    /**
     * Creates a consultation booking as a map of text RequestBody parts. Most fields are added
     * only when non-empty, so an absent value sends no key. Prices, paid amounts and the mobile
     * number are encrypted. mobile falls back to the stored number and email to the stored
     * emailId. With a file the booking carries an attachment part, and both paths report through
     * onRecordUploadResult.
     */
    fun doctorConsultationBooking(isOtherUser: Boolean, isPaid: Boolean, mPath: File?, dcId: String, specializationId: String, dccmId: String, partnerId: String, doctorName: String, doctorId: String, amountPaidByUser: String, amountPaidByNiva: String, symptoms: List<String>, otherSymptoms: String, medicalHistories: ArrayList<String>, height: String, weight: String, memberId: String, memberName: String, dob: String, gender: String, price: String, age: String?, paymentRef: String?, disPrice: String, fileTypeId: Int?, mobile: String, email: String, categoryId: String?, address: String?, pincode: String?, couponsAppliedList: ArrayList<CouponAppliedModel>) {

        val mapBody = HashMap<String, RequestBody>()

        mapBody["productId"] = createBody("" + UserPref.getInstance(mContext).productId)
        mapBody["productId"] = createBody(UserPref.getInstance(mContext).productId.toString())

        // Coupons are serialised by Gson into one JSON array of {amount, id} objects, sent as an
        // application/json part while the other fields are text/plain. Amounts are truncated with
        // toInt, so 99.5 becomes 99.
        if (couponsAppliedList.isNotEmpty()) {
            // each coupon amount is capped at the discounted price
            val mapAppliedCoupon = couponsAppliedList.map { mapOf("amount" to AES256Encrypt.encrpytECB("${min(it.price.toDouble(), disPrice.toDouble()).toInt()}"), "id" to it.id) }
            mapBody["appliedCoupon"] = Gson().toJson(mapAppliedCoupon).toRequestBody("application/json".toMediaTypeOrNull())
        }

        if (isOtherUser)
            mapBody["isOtherUser"] = createBodyBoolean(isOtherUser)
        if (dcId.isNotEmpty())
            mapBody["dcId"] = createBody(dcId)
        // fileTypeId is sent as text, so 4 becomes "4". It is set whenever it is non-null, even
        // when no file is attached.
        if (fileTypeId != null)
            mapBody["fileTypeId"] = createBody("" + fileTypeId)
        if (disPrice.isNotEmpty())
            mapBody["disPrice"] = createBody(AES256Encrypt.encrpytECB(disPrice))
        if (!paymentRef.isNullOrEmpty())
            mapBody["paymentRef"] = createBody(paymentRef)
        if (specializationId.isNotEmpty())
            mapBody["specializationId"] = createBody(specializationId)
        if (dccmId.isNotEmpty())
            mapBody["dccmId"] = createBody(dccmId)
        if (partnerId.isNotEmpty())
            mapBody["partnerId"] = createBody(partnerId)
        if (doctorName.isNotEmpty())
            mapBody["doctorName"] = createBody(doctorName)
        if (doctorId.isNotEmpty())
            mapBody["doctorId"] = createBody(doctorId)
        if (amountPaidByUser.isNotEmpty())
            mapBody["amountPaidByUser"] = createBody(AES256Encrypt.encrpytECB(amountPaidByUser))
        if (amountPaidByNiva.isNotEmpty())
            mapBody["amountPaidByNiva"] = createBody(AES256Encrypt.encrpytECB(amountPaidByNiva))
        if (!age.isNullOrEmpty())
            mapBody["age"] = createBody(age)
        if (!categoryId.isNullOrEmpty())
            mapBody["category"] = createBody(categoryId)
        // Symptoms are joined with commas in list order, so ["fever", "cough"] becomes
        // "fever,cough". A single item is sent unchanged.
        if (symptoms.isNotEmpty()) {
            var joined = ""
            symptoms.forEachIndexed { index, s ->
                joined = if (index == 0)
                    s
                else
                    "$joined,$s"
            }
            mapBody["symptoms"] = createBody(joined)
        }
        if (otherSymptoms.isNotEmpty())
            mapBody["otherSymptoms"] = createBody(otherSymptoms)
        // Medical histories are joined the same way, as one comma-separated text part.
        if (medicalHistories.isNotEmpty()) {
            var joined = ""
            medicalHistories.forEachIndexed { index, s ->
                joined = if (index == 0)
                    s
                else
                    "$joined,$s"
            }
            mapBody["medicalHistories"] = createBody(joined)
        }
        if (height.isNotEmpty())
            mapBody["height"] = createBody(height)
        if (weight.isNotEmpty())
            mapBody["weight"] = createBody(weight)
        if (memberId.isNotEmpty())
            mapBody["memberId"] = createBody(memberId)
        if (memberName.isNotEmpty())
            mapBody["memberName"] = createBody(memberName)
        if (mobile.isNotEmpty())
            mapBody["mobile"] = createBody(AES256Encrypt.encrpytECB(mobile))
        else
            mapBody["mobile"] = createBody(AES256Encrypt.encrpytECB(UserPref.getInstance(mContext).mobileNumber))

        if (dob.isNotEmpty())
            mapBody["dob"] = createBody(dob)
        if (gender.isNotEmpty())
            mapBody["gender"] = createBody(gender)
        if (email.isNotEmpty())
            mapBody["email"] = createBody(email)
        else if (UserPref.getInstance(mContext).emailId.isNotEmpty())
            mapBody["email"] = createBody(UserPref.getInstance(mContext).emailId)


        if (price.isNotEmpty())
            mapBody["price"] = createBody(AES256Encrypt.encrpytECB(price))
        if (!address.isNullOrEmpty())
            mapBody["address"] = createBody(address)
        if (!pincode.isNullOrEmpty())
            mapBody["pincode"] = createBody(pincode)

        // A non-null mPath selects the endpoint overload that takes a file part. For guests,
        // userType is added to the same map before the guest call.
        if (mPath != null) {

            var observable: Observable<BookingResponseModelDC?>

            if (!UserPref.getInstance(mContext).isGuestUser() && !UserPref.getInstance(mContext).isGuestProspectUser())
                observable = NetworkHit.getInstance(mContext).maxBupaService.DocConBooking(mapBody, prepareFilePartForImage(mPath))
            else {
                mapBody["userType"] = createBody(if (UserPref.getInstance(mContext).isGuestUser())
                    "0"
                else
                    "1")
                observable = NetworkHit.getInstance(mContext).maxBupaService.DocConBookingForGuest(mapBody, prepareFilePartForImage(mPath))
            }

            val disposable = observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(object : DisposableObserver<BookingResponseModelDC?>() {
                override fun onNext(baseRespnose: BookingResponseModelDC) {

                    // A non-success status still goes to onRecordUploadResult with null data, so
                    // the view receives the server message and code.
                    if (baseRespnose.statusCode == Constants.SUCCESS) {
                        consultationView?.onRecordUploadResult(baseRespnose.data, baseRespnose.message, baseRespnose.statusCode)
                    } else {
                        consultationView?.onRecordUploadResult(null, baseRespnose.message, baseRespnose.statusCode)
                    }
                }

                // A thrown error hides the progress bar instead of calling onRecordUploadResult,
                // then passes the exception to the shared handler.
                override fun onError(e: Throwable) {
                    consultationView?.hideProgressbar()
                    Utility.handleApiError(e, mContext)
                }

                override fun onComplete() {
                }
            })
            mCompositeDisposable?.add(disposable)

        } else {

            // Without a file, the same map goes to the overload that has no file part.
            var observable: Observable<BookingResponseModelDC>

            if (!UserPref.getInstance(mContext).isGuestUser() && !UserPref.getInstance(mContext).isGuestProspectUser())
                observable = NetworkHit.getInstance(mContext).maxBupaService.DocConBooking(mapBody)
            else {
                mapBody["userType"] = createBody(if (UserPref.getInstance(mContext).isGuestUser())
                    "0"
                else
                    "1")
                observable = NetworkHit.getInstance(mContext).maxBupaService.DocConBookingForGuest(mapBody)
            }

            val disposable = observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(object : DisposableObserver<BookingResponseModelDC>() {
                override fun onNext(baseRespnose: BookingResponseModelDC) {

                    if (baseRespnose.statusCode == Constants.SUCCESS) {
                        consultationView?.onRecordUploadResult(baseRespnose.data, baseRespnose.message, baseRespnose.statusCode)
                    } else {
                        consultationView?.onRecordUploadResult(null, baseRespnose.message, baseRespnose.statusCode)
                    }
                }

                override fun onError(e: Throwable) {
                    consultationView?.hideProgressbar()
                    Utility.handleApiError(e, mContext)
                }

                override fun onComplete() {
                }
            })
            mCompositeDisposable?.add(disposable)
        }

    }

    /**
     * Builds the same {amount, id} list used by the payment and booking requests, but encrypts
     * each coupon's price exactly as given: it is not capped at a discounted price and not parsed
     * as a number.
     */
    fun couponAppliedDetail(couponsAppliedList: ArrayList<CouponAppliedModel>): List<Map<String, Any?>> {
        return couponsAppliedList.map { mapOf("amount" to AES256Encrypt.encrpytECB(it.price), "id" to it.id) }
    }

    /**
     * Books a paid follow-up. Fields are added only when non-empty, or non-null and non-empty for
     * the nullable ones, and prices and paid amounts are encrypted. Replies use the same
     * onRecordUploadResult callback as a new booking, including hiding the progress bar on a
     * thrown error.
     */
    fun followUpBooking(dcId: String, specializationId: String, dccmId: String, partnerId: String,
                        amountPaidByUser: String, amountPaidByNiva: String, price: String, paymentRef: String?,
                        productId: String, consultationId: String?, disPrice: String, category: String?, doctorId: String?) {

        val mapBody = HashMap<String, RequestBody>()

        // An empty productId falls back to the stored one; for example "" becomes the stored id as
        // text, and "12" stays "12".
        if (productId.isNotEmpty())
            mapBody["productId"] = createBody("" + productId)
        else
            mapBody["productId"] = createBody("" + UserPref.getInstance(mContext).productId)

        if (dcId.isNotEmpty())
            mapBody["dcId"] = createBody(dcId)

        if (!doctorId.isNullOrEmpty())
            mapBody["doctorId"] = createBody(doctorId)

        if (!category.isNullOrEmpty())
            mapBody["category"] = createBody(category)

        if (specializationId.isNotEmpty())
            mapBody["specializationId"] = createBody(specializationId)
        if (dccmId.isNotEmpty())
            mapBody["dccmId"] = createBody(dccmId)
        if (partnerId.isNotEmpty())
            mapBody["partnerId"] = createBody(partnerId)

        if (price.isNotEmpty())
            mapBody["price"] = createBody(AES256Encrypt.encrpytECB(price))
        if (disPrice.isNotEmpty())
            mapBody["disPrice"] = createBody(AES256Encrypt.encrpytECB(disPrice))
        if (!paymentRef.isNullOrEmpty())
            mapBody["paymentRef"] = createBody(paymentRef)

        if (amountPaidByUser.isNotEmpty())
            mapBody["amountPaidByUser"] = createBody(AES256Encrypt.encrpytECB(amountPaidByUser))
        if (amountPaidByNiva.isNotEmpty())
            mapBody["amountPaidByNiva"] = createBody(AES256Encrypt.encrpytECB(amountPaidByNiva))

        if (!consultationId.isNullOrEmpty())
            mapBody["consultationId"] = createBody(consultationId)

        var observable: Observable<BookingResponseModelDC?>

        if (!UserPref.getInstance(mContext).isGuestUser() && !UserPref.getInstance(mContext).isGuestProspectUser())
            observable = NetworkHit.getInstance(mContext).maxBupaService.FollowUpBooking(mapBody)
        else {
            mapBody["userType"] = createBody(if (UserPref.getInstance(mContext).isGuestUser())
                "0"
            else
                "1")
            observable = NetworkHit.getInstance(mContext).maxBupaService.FollowUpBookingForGuest(mapBody)
        }

        val disposable = observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(object : DisposableObserver<BookingResponseModelDC?>() {
            override fun onNext(baseRespnose: BookingResponseModelDC) {

                if (baseRespnose.statusCode == Constants.SUCCESS) {
                    consultationView?.onRecordUploadResult(baseRespnose.data, baseRespnose.message, baseRespnose.statusCode)
                } else {
                    consultationView?.onRecordUploadResult(null, baseRespnose.message, baseRespnose.statusCode)
                }
            }

            override fun onError(e: Throwable) {
                consultationView?.hideProgressbar()
                Utility.handleApiError(e, mContext)
            }

            override fun onComplete() {
            }
        })

        mCompositeDisposable?.add(disposable)

    }

    /**
     * Uploads a document for an existing booking. fileTypeId is always sent; the other fields are
     * sent only when non-empty. With a null mPath the parts are built, but no request is made and
     * the view gets no callback.
     */
    fun UploadDocFromDCBH(mPath: File?, productId: String, consultationId: String, partnerId: String, category: String, fileTypeId: Int, dccmPartnerId: String?, dcId: String?) {

        val mapBody = HashMap<String, RequestBody>()

        if (productId.isNotEmpty())
            mapBody["productId"] = createBody("" + productId)
        else
            mapBody["productId"] = createBody("" + UserPref.getInstance(mContext).productId)

        if (consultationId.isNotEmpty())
            mapBody["consultationId"] = createBody(consultationId)

        if (category.isNotEmpty())
            mapBody["category"] = createBody(category)

        if (partnerId.isNotEmpty())
            mapBody["partnerId"] = createBody(partnerId)

        if (!dcId.isNullOrEmpty())
            mapBody["dcId"] = createBody(dcId)

        mapBody["fileTypeId"] = createBody("" + fileTypeId)


        if (mPath != null) {

            var observable: Observable<UploadDocResponseModel>

            if (!UserPref.getInstance(mContext).isGuestUser() && !UserPref.getInstance(mContext).isGuestProspectUser())
                observable = NetworkHit.getInstance(mContext).maxBupaService.uploadDocDCBH(mapBody, prepareFilePartForImage(mPath))
            else {
                mapBody["userType"] = createBody(if (UserPref.getInstance(mContext).isGuestUser())
                    "0"
                else
                    "1")
                observable = NetworkHit.getInstance(mContext).maxBupaService.uploadDocDCBHForGuest(mapBody, prepareFilePartForImage(mPath))
            }

            val disposable = observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(object : DisposableObserver<UploadDocResponseModel>() {
                override fun onNext(baseRespnose: UploadDocResponseModel) {

                    // On success the whole response object, not a data field, goes to
                    // onUploadDocumentResult.
                    if (baseRespnose.statusCode == Constants.SUCCESS) {
                        consultationView?.onUploadDocumentResult(baseRespnose, baseRespnose.message, baseRespnose.statusCode)
                    } else {
                        consultationView?.onUploadDocumentResult(null, baseRespnose.message, baseRespnose.statusCode)
                    }
                }

                override fun onError(e: Throwable) {
                    consultationView?.hideProgressbar()
                    Utility.handleApiError(e, mContext)
                }

                override fun onComplete() {
                }
            })

            mCompositeDisposable?.add(disposable)

        }

    }

    /**
     * Prepare file part for image file part.
     *
     * @param file the file
     * @return the multipart . body . part
     */
    private fun prepareFilePartForImage(file: File): MultipartBody.Part {

        val requestFile = RequestBody.create("*/*".toMediaTypeOrNull(), file)
        return MultipartBody.Part.createFormData("test", file.name, requestFile)

    }

    /**
     * Wraps a string as a text/plain part; every plain field of the booking, follow-up and upload
     * maps goes through this.
     */
    private fun createBody(value: String): RequestBody {
        return RequestBody.create("text/plain".toMediaTypeOrNull(), value)
    }

    /**
     * Sends the Boolean as its text form, "true" or "false". Its only caller,
     * doctorConsultationBooking, calls it only when isOtherUser is true.
     */
    private fun createBodyBoolean(value: Boolean): RequestBody {
        return RequestBody.create("text/plain".toMediaTypeOrNull(), "$value")
    }
}
