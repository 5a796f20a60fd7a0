/*
 * Issues the profile and policy REST calls of one screen family and delivers each result to
 * whichever of four optional view interfaces is attached. Most methods share one shape: ask
 * NetworkHit for a service call, run it on the RxJava IO scheduler, observe it on the Android main
 * thread, and hand the outcome to a view callback and often to Utility.isServerSendingError. Views
 * are attached and detached through the setters at the end, and most callbacks null-check the view
 * before use, so a view must be set before a request starts to receive its answer. Most Rx
 * subscriptions are collected in mCompositeDisposable, which stop() and
 * getPolicyDetailsForAllMembers clear. getDocumentList and postReferralApi use coroutines instead
 * and hand the response to separate handler objects.
 */
package com.tordeto.mvp.presenter

import android.content.Context

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.tordeto.R
import com.tordeto.constants.Constants
import com.tordeto.database.UserPref
import com.tordeto.helper.Utility
import com.tordeto.model.AllMemberPolicyResponse
import com.tordeto.model.DownloadDocumentModel
import com.tordeto.model.ExistMemberEndorseDataModel
import com.tordeto.model.PlanData
import com.tordeto.model.ProfileUpdateResponse
import com.tordeto.model.WalletResponse
import com.tordeto.model.ambulance.CityResponse
import com.tordeto.mvp.view.BaseView
import com.tordeto.mvp.view.DiagnosticView
import com.tordeto.mvp.view.PolicyDetailView
import com.tordeto.mvp.view.ProductBrochureView
import com.tordeto.mvp.view.ProfileView
import com.tordeto.network.NetworkHit
import com.tordeto.network.dataModel.EndoresmentaData
import com.tordeto.network.model.ECardData
import com.tordeto.network.model.NetworkResponse
import com.tordeto.network.model.NetworkResponseList
import com.tordeto.network.model.NomineeData
import com.tordeto.network.model.Policy
import com.tordeto.network.model.PolicyDetails
import com.tordeto.network.model.cashbag.CashbagData
import com.tordeto.network.model.policy_detail.PolicyDetail
import com.tordeto.ui.fragment.ProfileFragment

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.net.UnknownHostException
import java.util.HashMap
import java.util.Objects

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONObject

import retrofit2.HttpException

/**
 * Holds up to four view references at once, so different screens can share one presenter and each
 * request reports only to the view type it targets. mContext is used for NetworkHit, UserPref and
 * string resources, so its lifetime bounds this presenter's usefulness.
 */
class ProfilePresenter(internal val mContext: Context) : BasePresenter<BaseView>() {

    /**
     * Target of most profile-level callbacks; null means no profile screen is attached and those
     * results are dropped, apart from the few callbacks that dereference it with !! unchecked.
     */
    private var profileView: ProfileView? = null
    /**
     * Receives policy detail, nominee, referral, update and endorsement results. It is internal
     * rather than private, so code elsewhere in the module may set it directly as well as through
     * setPolicyDetailView.
     */
    internal var policyDetailView: PolicyDetailView? = null
    /**
     * Read only in the error path of getpolicyDetail, where its progress bar is hidden when no
     * policyDetailView is attached.
     */
    private var diagnosticView: DiagnosticView? = null
    /**
     * Only getPlans reports to this view.
     */
    private var productBrochureView: ProductBrochureView? = null
    /**
     * clear() disposes every tracked subscription but leaves the container usable, so requests
     * started after stop() are still added and run; dispose() would instead make later add calls
     * dispose their argument at once.
     */
    private val mCompositeDisposable: CompositeDisposable = CompositeDisposable()

    /**
     * Nothing needs preparing: every request builds its own observable when its method is called.
     */
    override fun start() {

    }

    /**
     * Clearing cancels in-flight Rx requests so their callbacks do not reach a view that is going
     * away.
     */
    override fun stop() {
        // Only subscriptions added to the composite are affected; coroutines launched by
        // getDocumentList and postReferralApi are not tracked here.
        mCompositeDisposable.clear()

    }

    /**
     * When sendEnteredDob is false, the caller's date is ignored and the date of birth stored in
     * UserPref is sent instead, after reformatting by Utility.getDisplayDateToIsoDate.
     */
    fun getCheckNewPolicy(dobFromUser: String?, sendEnteredDob: Boolean) {
        // Starts from the caller's value, which is sent unchanged when sendEnteredDob is true,
        // including a null.
        var dob = dobFromUser
        if (!sendEnteredDob) {
            dob = Utility.getDisplayDateToIsoDate(
                UserPref.getInstance(mContext)!!.dob
            )
        }

        // The !! on getInstance throws if NetworkHit cannot supply an instance; the call itself is
        // a cold Observable that does nothing until subscribed.
        val call =
            NetworkHit.getInstance(mContext)!!.maxBupaService.checkNewPolicy(dob)
        // subscribeOn moves the network request to an IO thread, and observeOn delivers onNext and
        // onError on the Android main thread so view methods can touch UI.
        val observable: Observable<NetworkResponseList<PolicyDetails>> =
            call!!.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        val disposable: DisposableObserver<NetworkResponseList<PolicyDetails>> =
            object : DisposableObserver<NetworkResponseList<PolicyDetails>>() {
                // On SUCCESS the list goes out with a null third argument; on any other status the
                // list is null and the server's newUrl is passed instead, so the view can tell the
                // two cases apart by which argument is non-null.
                override fun onNext(result: NetworkResponseList<PolicyDetails>) {
                    if (result.statusCode == Constants.SUCCESS) {
                        profileView?.checkPolicyResponse(
                            result.dataInList, result.message, null
                        )
                    } else {
                        profileView?.checkPolicyResponse(null, result.message, result.newUrl)
                    }
                }
                // A transport or HTTP failure gives the view three nulls, then
                // Utility.handleApiError deals with the throwable itself.
                override fun onError(e: Throwable) {
                    profileView?.checkPolicyResponse(null, null, null)
                    Utility.handleApiError(e, mContext)
                }

                override fun onComplete() {

                }
            }

        // subscribeWith returns the same observer it was given; a DisposableObserver is itself a
        // Disposable, so adding it lets stop() cancel the request.
        mCompositeDisposable.add(
            observable.subscribeWith(
                disposable
            )
        )
    }

    /**
     * Downloads a document for a policy; the response model is handed to the view together with
     * the original documentType, so the view knows which document arrived.
     */
    fun downloadTaxAndPolicy(documentType:String,policyNumber:String) {
        // The flag is 0 only for "policykit" compared ignoring case, so "PolicyKit" gives 0 while
        // "tax" or any other text gives 1.
        var documentFlag = 0
        if (!documentType.equals("policykit", true))
            documentFlag = 1
        val call =
            NetworkHit.getInstance(mContext)!!.maxBupaService.downloadTaxAndPolicy(documentFlag,  policyNumber)
        val observable: Observable<DownloadDocumentModel> =
            call!!.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        val disposable: DisposableObserver<DownloadDocumentModel> =
            object : DisposableObserver<DownloadDocumentModel>() {
                override fun onNext(result: DownloadDocumentModel) {
                   // The progress bar is hidden before the status check so it disappears for both
                   // success and server-reported errors.
                   if (profileView!=null)
                       profileView!!.hideCenterScreenProgressBar(true)
                    if (result.statusCode == Constants.SUCCESS) {

                        profileView?.downloadReceipt(result,documentType)

                    } else {
                        // For status 500 a message nested in result.data wins over the top-level
                        // message; if data or its message is null, the top-level message is used.
                        if (result.statusCode == 500) {
                        if (result.data != null && result.data?.message != null)
                            Utility.isServerSendingError(
                                result.statusCode,
                                mContext,
                                result.data?.message,
                                profileView!!
                            )
                        else
                            Utility.isServerSendingError(
                                result.statusCode, mContext, result.message, profileView!!
                            )
                    } else {

                        // Every non-success, non-500 status reports the top-level message; the
                        // view passed in lets Utility show the error against that screen.
                        Utility.isServerSendingError(
                            result.statusCode,
                            mContext,
                            result.message, profileView!!
                        )
                    }
                }
                }

                // Unlike onNext, this dereferences profileView with !!, so it expects a profile
                // view to be attached whenever the request fails.
                override fun onError(e: Throwable) {
                    profileView!!.hideCenterScreenProgressBar(true)
                    if (e is HttpException) {

                        // The error body is examined only when both the Retrofit response and its
                        // errorBody exist; otherwise this HttpException branch reports nothing.
                        if (e.response() != null && e.response()?.errorBody() != null) {
                            try {
                                var errorBody: String? = null
                                // An OkHttp ResponseBody can be read only once, so the text is
                                // read a single time here and reused for both the 406 check and
                                // the JSON parse.
                                errorBody = e.response()?.errorBody()?.string()
                                // For Constants.ERROR406 the raw body text is treated as the
                                // message itself and is not parsed as JSON.
                                if(e.code()==Constants.ERROR406

                                ) {
                                    if (!errorBody.isNullOrEmpty()) {
                                        Utility.isServerSendingError(
                                            e.code(), mContext, errorBody)
                                    } else {
                                        Utility.isServerSendingError(
                                            666,
                                            mContext,
                                            mContext.resources.getString(R.string.something_went_wrong
                                            )
                                        )
                                    }
                                    // Returning here stops the JSON parse below, which would
                                    // otherwise reinterpret the body already reported.
                                    return
                                }
                                // requireNonNull throws on a null body and JSONObject throws on
                                // text that is not a JSON object; both land in the catch below and
                                // report the generic string with code 666.
                                val jsonObject = JSONObject(Objects.requireNonNull(errorBody))
                                if (jsonObject.has("message")) {
                                    // For a body such as {"statusCode":400,"message":"Invalid"}
                                    // this reports 400 with "Invalid"; a body without "message"
                                    // reports nothing, and one with "message" but no integer
                                    // statusCode throws into the catch.
                                    Utility.isServerSendingError(jsonObject.getInt("statusCode"), mContext, jsonObject.getString("message"))
                                }
                            } catch (ex: Exception) {
                                // Reached when the body cannot be parsed or its fields have the
                                // wrong type.
                                Utility.isServerSendingError(
                                    666,
                                    mContext,
                                    mContext.resources.getString(R.string.something_went_wrong
                                    )
                                )
                            }

                        }
                    }
                    else if (e is UnknownHostException) {
                        // UnknownHostException arises when the host name cannot be resolved, so
                        // the internet-specific string is shown instead of the generic one.
                        Utility.isServerSendingError(
                            666,
                            mContext,
                            mContext.resources.getString(R.string.something_went_wrong_internet)
                        )
                    } else {
                        // Any other throwable, for example a timeout or an I/O error, gets the
                        // generic string with code 666.
                        Utility.isServerSendingError(
                            666,
                            mContext,
                            mContext.resources.getString(R.string.something_went_wrong)
                        )
                    }
                }

                override fun onComplete() {

                }
            }

        mCompositeDisposable.add(
            observable.subscribeWith(
                disposable
            )
        )
    }
    /**
     * Follows the same success and error routing as downloadTaxAndPolicy, but with both
     * identifiers passed straight through and policyBenefitResponse receiving the result on
     * SUCCESS.
     */
    fun policyBenefit(policyNumber:String?,memberid:String?) {
        val call =
            NetworkHit.getInstance(mContext)!!.maxBupaService.getpolicyBenefit(policyNumber,memberid)
        val observable: Observable<DownloadDocumentModel> =
            call!!.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        val disposable: DisposableObserver<DownloadDocumentModel> =
            object : DisposableObserver<DownloadDocumentModel>() {
                override fun onNext(result: DownloadDocumentModel) {
                    if (profileView!=null)
                        profileView?.hideCenterScreenProgressBar(true)
                    if (result.statusCode == Constants.SUCCESS) {

                        profileView?.policyBenefitResponse(result)

                    } else {
                        if (result.statusCode == 500) {
                            if (result.data != null && result.data?.message != null)
                                Utility.isServerSendingError(
                                    result.statusCode,
                                    mContext,
                                    result.data?.message,
                                    profileView!!
                                )
                            else
                                Utility.isServerSendingError(
                                    result.statusCode, mContext, result.message, profileView!!
                                )
                        } else {

                            Utility.isServerSendingError(
                                result.statusCode,
                                mContext,
                                result.message, profileView!!
                            )
                        }
                    }
                }

                // Same HttpException, unknown-host and fallback handling as in
                // downloadTaxAndPolicy, except the view is reached with a safe call, so a detached
                // view does not stop error reporting.
                override fun onError(e: Throwable) {
                    profileView?.hideCenterScreenProgressBar(true)
                    if (e is HttpException) {

                        if (e.response() != null && e.response()?.errorBody() != null) {
                            try {
                                var errorBody: String? = null
                                errorBody = e.response()?.errorBody()?.string()
                                if(e.code()==Constants.ERROR406

                                ) {
                                    if (!errorBody.isNullOrEmpty()) {
                                        Utility.isServerSendingError(
                                            e.code(), mContext, errorBody)
                                    } else {
                                        Utility.isServerSendingError(
                                            666,
                                            mContext,
                                            mContext.resources.getString(R.string.something_went_wrong
                                            )
                                        )
                                    }
                                    return
                                }
                                val jsonObject = JSONObject(Objects.requireNonNull(errorBody))
                                if (jsonObject.has("message")) {
                                    Utility.isServerSendingError(jsonObject.getInt("statusCode"), mContext, jsonObject.getString("message"))
                                }
                            } catch (ex: Exception) {
                                Utility.isServerSendingError(
                                    666,
                                    mContext,
                                    mContext.resources.getString(R.string.something_went_wrong
                                    )
                                )
                            }

                        }
                    }
                    else if (e is UnknownHostException) {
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

                override fun onComplete() {

                }
            }

        mCompositeDisposable.add(
            observable.subscribeWith(
                disposable
            )
        )
    }
    /**
     * Fetches the member's policies for the e-card list; the whole onNext body runs only while a
     * profile view is attached, so a detached view also skips Utility.isServerSendingError.
     */
    fun getAllPolicies() {
        val call =
            NetworkHit.getInstance(mContext)!!.maxBupaService.getAllPolicies()
        val observable: Observable<NetworkResponse<ECardData>> =
            call!!.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        val disposable: DisposableObserver<NetworkResponse<ECardData>> =
            object : DisposableObserver<NetworkResponse<ECardData>>() {
                override fun onNext(result: NetworkResponse<ECardData>) {

                    if (profileView != null) {
                        profileView!!.hideProgressBar()
                        // This inner check has no braces, so it guards only the following if
                        // statement that clears the renewable flags.
                        if (profileView!=null)

                            // On SUCCESS with a non-empty policy list, each policy's renewable
                            // value is set to an empty string before the data reaches the view;
                            // null entries are skipped by the safe call.
                            if (result.statusCode==Constants.SUCCESS && result.data?.policy!=null && result.data?.policy!!.isNotEmpty()){
                                for (policy in result.data?.policy!!){
                                policy?.setRenewAble("")
                                }
                            }

                        if (result.statusCode == Constants.SUCCESS) {
                            profileView!!.setEcardlist(result.data)
                            profileView!!.hideProgressBar()
                        } else {
                            profileView!!.setEcardlist(null)
                        }
                        // Called for every status, including SUCCESS, once the list has been
                        // handed to the view.
                        Utility.isServerSendingError(
                            result.statusCode,
                            mContext,
                            result.message,
                            profileView!!
                        )
                    }
                }

                // The view is given a null list first, then the same error classification as
                // downloadTaxAndPolicy picks the message to report.
                override fun onError(e: Throwable) {
                    if (profileView != null) {
                        profileView!!.hideProgressBar()
                        profileView!!.setEcardlist(null)
                    }
                    if (e is HttpException) {

                        if (e.response() != null && e.response()?.errorBody() != null) {
                            try {

                                var errorBody: String? = null
                                errorBody = e.response()?.errorBody()?.string()
                                if(e.code()==Constants.ERROR406

                                ) {
                                    if (!errorBody.isNullOrEmpty()) {
                                        Utility.isServerSendingError(
                                            e.code(), mContext, errorBody)
                                    } else {
                                        Utility.isServerSendingError(
                                            666,
                                            mContext,
                                            mContext.resources.getString(R.string.something_went_wrong
                                            )
                                        )
                                    }
                                    return
                                }
                                val jsonObject = JSONObject(Objects.requireNonNull(errorBody))
                                if (jsonObject.has("message")) {
                                    Utility.isServerSendingError(jsonObject.getInt("statusCode"), mContext, jsonObject.getString("message"))
                                }
                            } catch (ex: Exception) {
                                Utility.isServerSendingError(
                                    666,
                                    mContext,
                                    mContext.resources.getString(R.string.something_went_wrong
                                    )
                                )
                            }

                        }
                    }
                    else if (e is UnknownHostException) {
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

                override fun onComplete() {

                }
            }

        mCompositeDisposable.add(
            observable.subscribeWith(
                disposable
            )
        )
    }

    /**
     * Loads wallet data for the current product and delivers it with the server message through
     * setCashbagMemberlist.
     */
    fun getWalletSummary() {
        // The product id is read from UserPref and converted with toString before being sent, so
        // the service receives its text form.
        val call =
            NetworkHit.getInstance(mContext)!!.maxBupaService.getWalletSummary(UserPref.getInstance(mContext)!!.productId.toString())
        val observable: Observable<NetworkResponse<CashbagData>> =
            call!!.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        val disposable: DisposableObserver<NetworkResponse<CashbagData?>> =
            object : DisposableObserver<NetworkResponse<CashbagData?>>() {
                override fun onNext(result: NetworkResponse<CashbagData?>) {

                    if (profileView != null) {
                        profileView!!.hideProgressBar()

                        // Success passes the data; any other status passes null, but the server
                        // message reaches the view in both cases.
                        if (result.statusCode == Constants.SUCCESS) {
                            profileView!!.setCashbagMemberlist(result.data, result.message)
                            profileView!!.hideProgressBar()
                        } else {
                            profileView!!.setCashbagMemberlist(null, result.message)
                        }
                        Utility.isServerSendingError(
                            result.statusCode,
                            mContext,
                            result.message,
                            profileView!!
                        )
                    }
                }

                override fun onError(e: Throwable) {
                    if (profileView != null) {
                        profileView!!.hideProgressBar()
                        // On failure the throwable's localized message takes the place of a server
                        // message, and it may be null.
                        profileView!!.setCashbagMemberlist(null, e.localizedMessage)
                    }
                    if (e is HttpException) {

                        if (e.response() != null && e.response()?.errorBody() != null) {
                            try {

                                var errorBody: String? = null
                                errorBody = e.response()?.errorBody()?.string()
                                if(e.code()==Constants.ERROR406

                                ) {
                                    if (!errorBody.isNullOrEmpty()) {
                                        Utility.isServerSendingError(
                                            e.code(), mContext, errorBody)
                                    } else {
                                        Utility.isServerSendingError(
                                            666,
                                            mContext,
                                            mContext.resources.getString(R.string.something_went_wrong
                                            )
                                        )
                                    }
                                    return
                                }
                                val jsonObject = JSONObject(Objects.requireNonNull(errorBody))
                                if (jsonObject.has("message")) {
                                    Utility.isServerSendingError(
                                        jsonObject.getInt("statusCode"),
                                        mContext,
                                        jsonObject.getString("message")
                                    )
                                }
                            } catch (ex: Exception) {
                                Utility.isServerSendingError(
                                    666,
                                    mContext,
                                    mContext.resources.getString(
                                        R.string.something_went_wrong
                                    )
                                )
                            }

                        }
                    }
                    else if (e is UnknownHostException) {
                        Utility.isServerSendingError(
                            666,
                            mContext,
                            mContext.resources.getString(R.string.something_went_wrong_internet)
                        )
                    }
                    else {
                        Utility.isServerSendingError(
                            666,
                            mContext,
                            mContext.resources.getString(R.string.something_went_wrong)
                        )
                    }
                }

                override fun onComplete() {

                }
            }

        mCompositeDisposable.add(
            observable.subscribeWith(
                disposable
            )
        )
    }

    /**
     * Wraps the caller's string in an ExistMemberEndorseDataModel and posts it, receiving untyped
     * JSON back.
     */
    fun getEndorseMobileExistingMember(data: String?) {
        val mobileRequest = ExistMemberEndorseDataModel()
        mobileRequest.data = data
        val call =
            NetworkHit.getInstance(mContext)!!.maxBupaService.getEndorseMobileExistingMember(
                mobileRequest
            )
        val observable: Observable<JsonElement> =
            call!!.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        val disposable: DisposableObserver<JsonElement> =
            object : DisposableObserver<JsonElement>() {
                // The response is handled as raw JSON, so statusCode and message are read by key
                // rather than through a typed model.
                override fun onNext(result: JsonElement) {

                    if (profileView != null) {
                        profileView!!.hideProgressBar()
                        if (profileView != null) {
                            val data = result.asJsonObject
                            // The view receives only the integer status code; the message is read
                            // separately for Utility.isServerSendingError below.
                            profileView!!.setEndorseMobileResponse(data["statusCode"].asInt)
                            profileView!!.hideProgressBar()
                        }
                        val data = result.asJsonObject
                        val msgCode = data["statusCode"].asInt
                        val msg = data["message"].asString
                        Utility.isServerSendingError(msgCode, mContext, msg, profileView!!)
                    }
                }

                override fun onError(e: Throwable) {
                    if (profileView != null) {
                        profileView!!.hideProgressBar()
                        // A failure reaches the view as status 666, the same value used for the
                        // generic error messages in this class.
                        profileView!!.setEndorseMobileResponse(666)
                    }
                    if (e is HttpException) {

                        if (e.response() != null && e.response()?.errorBody() != null) {
                            try {

                                var errorBody: String? = null
                                errorBody = e.response()?.errorBody()?.string()
                                if(e.code()==Constants.ERROR406

                                ) {
                                    if (!errorBody.isNullOrEmpty()) {
                                        Utility.isServerSendingError(
                                            e.code(), mContext, errorBody)
                                    } else {
                                        Utility.isServerSendingError(
                                            666,
                                            mContext,
                                            mContext.resources.getString(R.string.something_went_wrong
                                            )
                                        )
                                    }
                                    return
                                }
                                val jsonObject = JSONObject(Objects.requireNonNull(errorBody))
                                if (jsonObject.has("message")) {
                                    Utility.isServerSendingError(
                                        jsonObject.getInt("statusCode"),
                                        mContext,
                                        jsonObject.getString("message")
                                    )
                                }
                            } catch (ex: Exception) {
                                Utility.isServerSendingError(
                                    666,
                                    mContext,
                                    mContext.resources.getString(
                                        R.string.something_went_wrong
                                    )
                                )
                            }

                        }
                    }

                    else if (e is UnknownHostException) {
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

                override fun onComplete() {

                }
            }

        mCompositeDisposable.add(
            observable.subscribeWith(
                disposable
            )
        )
    }


    /**
     * Checks the OTP entered for an e-mail address and forwards the full response to the view.
     */
    fun verifyOtpEmail(email: String, otp: String){
        // The request body is a map serialized by the service layer with keys "email" and "otp";
        // both values are sent as given.
        val body = HashMap<String, Any>()
        body["email"] = email
        body["otp"] = otp
        val call = NetworkHit.getInstance(mContext)!!.maxBupaService.verifyOTPEmailNew(body)
        val observable: Observable<NetworkResponse<JsonObject>> = call!!.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        val disposable: DisposableObserver<NetworkResponse<JsonObject>> =
            object : DisposableObserver<NetworkResponse<JsonObject>>() {
                override fun onNext(result: NetworkResponse<JsonObject>) {
                    val response = result.data
                    // The view gets the whole response before any status check, so it sees success
                    // and failure alike.
                    profileView?.onOtpVerifySuccess(
                        result
                    )

                    // Statuses equal to SUCCESS or Constants.ERROR404 are left to the view; every
                    // other status is also passed to Utility.isServerSendingError.
                    if (result.statusCode != Constants.SUCCESS && result.statusCode != Constants.ERROR404) {
                        if (profileView != null) {
                            profileView?.onOtpVerifySuccess(result)
                            Utility.isServerSendingError(
                                result.statusCode,
                                mContext,
                                result.message,
                                profileView!!
                            )
                        }
                    }
                }

                override fun onError(e: Throwable) {
                    e.printStackTrace()
                    // A failed call reaches the view as null, and handleApiError handles the
                    // throwable.
                    profileView?.onOtpVerifySuccess(null)
                    Utility.handleApiError(e, mContext)
                }

                override fun onComplete() {
                }
            }

        mCompositeDisposable.add(observable.subscribeWith<DisposableObserver<NetworkResponse<JsonObject>>>(disposable))
    }

    /**
     * Requests an OTP e-mail and reports only the status code to the view.
     */
    fun sendOtpViaEmail(email: String) {
        val body = HashMap<String, Any>()
        body["email"] = email
        val call = NetworkHit.getInstance(mContext)!!.maxBupaService.sendOtpViaEmail(body)
        val observable: Observable<NetworkResponse<JSONObject>> =
            call!!.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        val disposable: DisposableObserver<NetworkResponse<JSONObject>> =
            object : DisposableObserver<NetworkResponse<JSONObject>>() {
                override fun onNext(result: NetworkResponse<JSONObject>) {
                    // The status code reaches the view first for every response; the error helper
                    // runs only for non-success codes.
                    profileView?.onOtpSentSuccess(result.statusCode)
                    if (result.statusCode != Constants.SUCCESS) {
                        if (profileView != null) {
                            Utility.isServerSendingError(
                                result.statusCode,
                                mContext,
                                result.message,
                                profileView!!
                            )
                        }
                    }
                }

                override fun onError(e: Throwable) {
                    e.printStackTrace()
                    // A transport failure is reported to the view as status 500, not as the real
                    // HTTP code.
                    profileView?.onOtpSentSuccess(500)
                    Utility.handleApiError(e, mContext)
                }

                override fun onComplete() {
                }
            }
        mCompositeDisposable.add(observable.subscribeWith<DisposableObserver<NetworkResponse<JSONObject>>>(disposable))
    }

    /**
     * Asks the service for policy details and passes the message, data and status to the view;
     * both branches dereference profileView with !!, so a profile view must be attached before
     * this runs.
     */
    fun getPolicyDetailByMobileNumber() {
        val call = NetworkHit.getInstance(mContext)!!.maxBupaService.getPolicyDetailByMobile()
        val observable: Observable<NetworkResponseList<PolicyDetails>> =
            call!!.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

        val disposable: DisposableObserver<NetworkResponseList<PolicyDetails>> =
            object : DisposableObserver<NetworkResponseList<PolicyDetails>>() {
                override fun onNext(result: NetworkResponseList<PolicyDetails>) {

                    // SUCCESS passes result.data; any other status passes the same message and
                    // status with null data.
                    if (Constants.SUCCESS == result.statusCode) {
                        profileView!!.policyDetailFromNumberResponse(
                            result.message, result.data, result.statusCode
                        )
                    } else {

                        profileView!!.policyDetailFromNumberResponse(

                            result.message,
                            null,
                            result.statusCode
                        )
                    }
                }


                // Only HttpException failures are reported; any other throwable is printed and
                // nothing else happens.
                override fun onError(e: Throwable) {
                    e.printStackTrace()
                    if (e is HttpException) {
                        if (e.response() != null && e.response()!!.errorBody() != null) {
                            try {
                                val errorBody = e.response()?.errorBody()?.string()

                                if(e.code()==Constants.ERROR406

                                ) {
                                    if (!errorBody.isNullOrEmpty()) {
                                        Utility.isServerSendingError(
                                            e.code(), mContext, errorBody)
                                    } else {
                                        Utility.isServerSendingError(
                                            666,
                                            mContext,
                                            mContext.resources.getString(R.string.something_went_wrong
                                            )
                                        )
                                    }
                                    return
                                }
                                val jsonObject = JSONObject(Objects.requireNonNull(errorBody))
                                if (jsonObject.has("message")) {
                                    Utility.isServerSendingError(
                                        jsonObject.getInt("statusCode"),
                                        mContext,
                                        jsonObject.getString("message")
                                    )
                                }
                            } catch (ex: Exception) {
                                // If the error body is null, not JSON, or lacks an integer
                                // statusCode, the view receives the text "Time out" with status
                                // 666 instead of a Utility message.
                                profileView!!.policyDetailFromNumberResponse(
                                    "Time out",
                                    null,
                                    666
                                )
                            }

                        }
                    }
                }

                override fun onComplete() {
                }
            }
        mCompositeDisposable.add(observable.subscribeWith(disposable))
    }

    /**
     * Fetches detail for every member on one policy and marks the profile screen as loaded once
     * any response arrives.
     */
    fun getPolicyDetailsForAllMembers(policyNumber: String?) {
        val call =
            NetworkHit.getInstance(mContext)!!.maxBupaService.getPolicyDetailsForAllMembers(
                policyNumber
            )
        val observable: Observable<AllMemberPolicyResponse> =
            call!!.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        // Clearing here disposes every subscription added earlier by this presenter, so any
        // still-running request from another method is cancelled and its callbacks never fire; the
        // new request is added afterwards and is unaffected.
        mCompositeDisposable.clear()

        val disposable: DisposableObserver<AllMemberPolicyResponse> =
            object : DisposableObserver<AllMemberPolicyResponse>() {
                override fun onNext(result: AllMemberPolicyResponse) {
                    profileView?.hideProgressBar()
                    if (result.statusCode == Constants.SUCCESS) {
                        if (profileView != null)  profileView!!.onAllMembersDetailsResponse(
                            (result.data)?:null
                        )
                    } else {
                        if (profileView != null) profileView!!.onAllMembersDetailsResponse(null)
                    }
                    // ProfileFragment.isLoadedData is set on every onNext whatever the status, but
                    // not on error.
                    ProfileFragment.isLoadedData = true

                    // statusCode is nullable in this model; the !! throws if the server omits it.
                    if (profileView != null) Utility.isServerSendingError(
                        result.statusCode!!,
                        mContext,
                        result.message,
                        profileView!!
                    )
                }


                // The view first gets null, then Utility.handleApiError handles the throwable.
                override fun onError(e: Throwable) {
                    if (profileView != null) {
                        profileView!!.hideProgressBar()
                        profileView!!.onAllMembersDetailsResponse(null)
                    }
                    Utility.handleApiError(e, mContext)
                }

                override fun onComplete() {
                }
            }
        mCompositeDisposable.add(
            observable.subscribeWith(
                disposable
            )
        )
    }

    /**
     * Loads one policy's details for the policy detail view; only policyNumber is used to build
     * the request.
     */
    fun getpolicyDetail(policyNumber: String?,openAhcOrLabTestsScreen: Boolean,openAhc: Boolean){

        // The second argument to getPolicyDetail is fixed to true for every call from here.
        val call=NetworkHit.getInstance(mContext)!!.maxBupaService.getPolicyDetail(policyNumber,true)
        val observable: Observable<NetworkResponse<PolicyDetail>> =
            call!!.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        val disposable: DisposableObserver<NetworkResponse<PolicyDetail>> =
            object : DisposableObserver<NetworkResponse<PolicyDetail>>() {
                override fun onNext(result: NetworkResponse<PolicyDetail>) {
                    if (result.statusCode == Constants.SUCCESS) {
                        if (policyDetailView != null) {
                            policyDetailView!!.setPolicyDetails(result.data)
                            policyDetailView!!.hideProgressBar()
                        }
                    } else {
                        if (policyDetailView != null)
                            policyDetailView!!.hideProgressBar()

                    }
                    // Reported for every status, including 200, against policyDetailView when attached.
                    if (policyDetailView != null) Utility.isServerSendingError(
                        result.statusCode,
                        mContext,
                        result.message,
                        policyDetailView!!
                    )
                }
                // Without a policy detail view, the diagnostic view's progress bar is hidden
                // instead; with neither attached, only handleApiError runs.
                override fun onError(e: Throwable) {
                    if (policyDetailView != null)
                        policyDetailView!!.hideProgressBar()
                    else if (diagnosticView != null)
                        diagnosticView!!.hideProgressBar()
                    Utility.handleApiError(e, mContext)

                }

                override fun onComplete() {
                }
            }

        mCompositeDisposable.add(
            observable.subscribeWith(disposable)


        )

    }
    /**
     * Fetches the document list with a suspend call instead of RxJava, then switches to the main
     * thread for the result.
     */
    fun getDocumentList() {
        // A fresh scope is created on every call and the work starts on the IO dispatcher, where
        // the blocking network call belongs.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val response =
                    NetworkHit.getInstance(mContext)!!.maxBupaService.getDocumentList()
                // withContext runs the handler object as the block on the main dispatcher, handing
                // it the response and this presenter.
                withContext(Dispatchers.Main, ProfilePresenterGetDocumentListResponseHandler(response, this@ProfilePresenter))
            } catch (e: Exception) {
                // Any exception from the call, including one from the !! on getInstance, is handed
                // to the failure handler on the main thread.
                withContext(
                    Dispatchers.Main,
                    ProfilePresenterGetDocumentListFailureHandler(
                        e,
                        this@ProfilePresenter
                    )
                )
            }
        }
    }

    /**
     * Loads nominee data; on SUCCESS it goes to policyDetailView.nominiDataResponse.
     */
    fun getnominiData() {
        val call =
            NetworkHit.getInstance(mContext)!!.maxBupaService.getNomineeData()
        val observable: Observable<NetworkResponse<NomineeData>> =
            call!!.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        val disposable: DisposableObserver<NetworkResponse<NomineeData?>> =
            object : DisposableObserver<NetworkResponse<NomineeData?>>() {
                override fun onNext(result: NetworkResponse<NomineeData?>) {
                    if (result.statusCode == Constants.SUCCESS) {
                        policyDetailView?.nominiDataResponse(result.data)
                    }
                    // Utility.isServerSendingError runs for every status while a policy detail
                    // view is attached, the success status included.
                    if (policyDetailView != null) Utility.isServerSendingError(
                        result.statusCode,
                        mContext,
                        result.message,
                        policyDetailView!!
                    )
                }

                // A failed request only goes to handleApiError; the view receives no nominee
                // callback in this case.
                override fun onError(e: Throwable) {
                    Utility.handleApiError(e, mContext)
                }

                override fun onComplete() {}
            }
        mCompositeDisposable.add(observable.subscribeWith(disposable))
    }
    /**
     * Uses the same NomineeData model and the same nominiDataResponse callback as getnominiData,
     * so the view cannot tell from the callback which of the two requests answered.
     */
    fun getReferralRelationshipList() {
        val call =
            NetworkHit.getInstance(mContext)!!.maxBupaService.getReferralRelationshipList()
        val observable: Observable<NetworkResponse<NomineeData>> =
            call!!.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        val disposable: DisposableObserver<NetworkResponse<NomineeData?>> =
            object : DisposableObserver<NetworkResponse<NomineeData?>>() {
                override fun onNext(result: NetworkResponse<NomineeData?>) {
                    if (result.statusCode == Constants.SUCCESS) {
                        policyDetailView?.nominiDataResponse(result.data)
                    }
                    if (policyDetailView != null) Utility.isServerSendingError(
                            result.statusCode,
                        mContext,
                        result.message,
                        policyDetailView!!
                    )
                }

                override fun onError(e: Throwable) {
                    Utility.handleApiError(e, mContext)
                }

                override fun onComplete() {}
            }
        mCompositeDisposable.add(observable.subscribeWith(disposable))
    }

    /**
     * Posts referral data on a coroutine; isSkip controls whether the result is passed on to the
     * handlers.
     */
    fun postReferralApi(hashMap: HashMap<String, String>?, isSkip: Boolean) {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val response =
                    NetworkHit.getInstance(mContext)!!.maxBupaService.postReferralData(hashMap)
                // When isSkip is true the request is still sent but its response is not handed to
                // the response handler.
                if(!isSkip)
                withContext(Dispatchers.Main, ProfilePresenterPostReferralApiResponseHandler(response, this@ProfilePresenter))
            } catch (e: Exception) {
                if(!isSkip)policyDetailView?.referralFailureApiResponse(e.message)
                // The failure handler runs on the main dispatcher whether or not isSkip is set.
                withContext(
                    Dispatchers.Main,
                    ProfilePresenterPostReferralApiFailureHandler(
                        e,
                        this@ProfilePresenter
                    )
                )
            }
        }
    }

    /**
     * Sends a policy detail update to one of two endpoints, chosen by line of business; both
     * branches handle results the same way.
     */
    fun updatePolicyDetail(hashMap:HashMap<String,Any?>,lob:String) {
        // "b2o" in any case, such as "B2O", selects updatePolicyDetailB2O; every other lob, an
        // empty string included, uses updatePolicyDetail.
        if (lob.equals("b2o", true) )
        {
            val call = NetworkHit.getInstance(mContext)!!.maxBupaService.updatePolicyDetailB2O(hashMap)
            val disposable = call?.subscribeOn(Schedulers.io())
                    ?.observeOn(AndroidSchedulers.mainThread())
                    ?.subscribeWith(object : DisposableObserver<ProfileUpdateResponse>() {
                        // SUCCESS passes the server message to the view; any other status passes
                        // null, after which the status and message also go to
                        // Utility.isServerSendingError.
                        override fun onNext(result: ProfileUpdateResponse) {
                            policyDetailView?.hideProgressBar()
                            if (policyDetailView != null) {
                                if (result.statusCode == Constants.SUCCESS)
                                    policyDetailView?.updatePolicyDetailsResponse(result.message)
                                else
                                    policyDetailView!!.updatePolicyDetailsResponse(null)
                                Utility.isServerSendingError(
                                    result.statusCode,
                                    mContext,
                                    result.message,
                                    policyDetailView!!
                                )
                            }
                        }
                        override fun onError(e: Throwable) {
                            if (policyDetailView != null) {

                                policyDetailView!!.hideProgressBar()
                            }
                            if (e is HttpException) {
                                if (e.response() != null && e.response()!!.errorBody() != null) {
                                    try {
                                        val errorBody = e.response()?.errorBody()?.string()
                                        // As elsewhere, a 406 body is reported as raw text, or as
                                        // the generic string if empty, and the return skips JSON
                                        // parsing.
                                        if (e.code() == Constants.ERROR406) {
                                            if (!errorBody.isNullOrEmpty()) {
                                                Utility.isServerSendingError(
                                                        e.code(),
                                                        mContext,
                                                        errorBody
                                                )
                                            } else {
                                                Utility.isServerSendingError(
                                                        666,
                                                        mContext,
                                                        mContext.resources.getString(R.string.something_went_wrong
                                                        )
                                                )
                                            }
                                            return
                                        }
                                        val jsonObject =
                                                JSONObject(Objects.requireNonNull(errorBody))
                                        if (jsonObject.has("message")) {
                                            Utility.isServerSendingError(
                                                    jsonObject.getInt("statusCode"),
                                                    mContext,
                                                    jsonObject.getString("message")
                                            )
                                        }
                                    } catch (ex: Exception) {
                                        Utility.isServerSendingError(
                                                666,
                                                mContext,
                                                mContext.resources.getString(R.string.something_went_wrong
                                                )
                                        )
                                    }
                                }
                            } else if (e is UnknownHostException) {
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
                        override fun onComplete() {
                        }
                    })
            mCompositeDisposable.add(disposable as Disposable)
        }else
        {
            // Same request map and identical callbacks as the b2o branch; only the service
            // endpoint differs.
            val call = NetworkHit.getInstance(mContext)!!.maxBupaService.updatePolicyDetail(hashMap)
            val disposable = call?.subscribeOn(Schedulers.io())
                    ?.observeOn(AndroidSchedulers.mainThread())
                    ?.subscribeWith(object : DisposableObserver<ProfileUpdateResponse>() {
                        override fun onNext(result: ProfileUpdateResponse) {
                            policyDetailView?.hideProgressBar()
                            if (policyDetailView != null) {
                                if (result.statusCode == Constants.SUCCESS)
                                    policyDetailView?.updatePolicyDetailsResponse(result.message)
                                else
                                    policyDetailView!!.updatePolicyDetailsResponse(null)
                                Utility.isServerSendingError(
                                        result.statusCode,
                                        mContext,
                                        result.message,
                                        policyDetailView!!
                                )
                            }
                        }
                        override fun onError(e: Throwable) {
                            if (policyDetailView != null) {

                                policyDetailView!!.hideProgressBar()
                            }
                            if (e is HttpException) {
                                if (e.response() != null && e.response()!!.errorBody() != null) {
                                    try {
                                        val errorBody = e.response()?.errorBody()?.string()
                                        if (e.code() == Constants.ERROR406) {
                                            if (!errorBody.isNullOrEmpty()) {
                                                Utility.isServerSendingError(
                                                        e.code(),
                                                        mContext,
                                                        errorBody
                                                )
                                            } else {
                                                Utility.isServerSendingError(
                                                        666,
                                                        mContext,
                                                        mContext.resources.getString(R.string.something_went_wrong
                                                        )
                                                )
                                            }
                                            return
                                        }
                                        val jsonObject =
                                                JSONObject(Objects.requireNonNull(errorBody))
                                        if (jsonObject.has("message")) {
                                            Utility.isServerSendingError(
                                                    jsonObject.getInt("statusCode"),
                                                    mContext,
                                                    jsonObject.getString("message")
                                            )
                                        }
                                    } catch (ex: Exception) {
                                        Utility.isServerSendingError(
                                                666,
                                                mContext,
                                                mContext.resources.getString(R.string.something_went_wrong
                                                )
                                        )
                                    }
                                }
                            } else if (e is UnknownHostException) {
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
                        override fun onComplete() {
                        }
                    })
            mCompositeDisposable.add(disposable as Disposable)
        }


    }

    /**
     * Submits changed contact details as an EndoresmentaData object and reports the outcome to the
     * policy detail view.
     */
    fun updateContactProfile(endoresmentaData: EndoresmentaData?) {
        val call =
            NetworkHit.getInstance(mContext)!!.maxBupaService.updateContactProfile(endoresmentaData)
        val observable: Observable<ProfileUpdateResponse> =
            call!!.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        val disposable: DisposableObserver<ProfileUpdateResponse> =
            object : DisposableObserver<ProfileUpdateResponse>() {
                override fun onNext(result: ProfileUpdateResponse) {
                   policyDetailView?.hideProgressBar()
                    if (policyDetailView != null) {
                        if (result.statusCode == Constants.SUCCESS)
                            // The view receives the status code and message for success and
                            // failure alike, so it must look at the status to tell them apart.
                            policyDetailView!!.updateEndorsmentResponse(result.statusCode, result.message)
                        else
                            policyDetailView!!.updateEndorsmentResponse(result.statusCode, result.message)
                        Utility.isServerSendingError(
                            result.statusCode,
                            mContext,
                            result.message,
                            policyDetailView!!
                        )
                    }
                }

                override fun onError(e: Throwable) {

                    if (policyDetailView != null)
                        policyDetailView!!.hideProgressBar()
                    // Failures hide the progress bar and then go to handleApiError, with no view
                    // result callback.
                    Utility.handleApiError(e, mContext)
                }

                override fun onComplete() {

                }
            }

        mCompositeDisposable.add(
            observable.subscribeWith(
                disposable
            )
        )
    }

    /**
     * Uploads an endorsement change with one supporting file as a multipart request; the master id
     * and e-mail come from UserPref rather than from the parameters.
     */
    fun endorsementUpdateFile(
        endorsementField: String,oldValue:String,
        fileType: Int,
        mPath: File,
        endorsementType: Int,
        policyNumber: String,
        memmberId: String,
        documentId: String,
        documentName: String
    ) {
        // The parts are positional, so their order must match the parameter order of
        // uploadFileFTrEndorsement: master id, member id, policy number, e-mail, document id,
        // document name, endorsement type, field, old value, field, then the file part.
        val call = NetworkHit.getInstance(mContext)!!.maxBupaService.uploadFileFTrEndorsement(
            createBody(UserPref.getInstance(mContext)!!.getmasterId()),
            memmberId.let { createBody(it) },
            policyNumber.let { createBody(it) },
            createBody(UserPref.getInstance(mContext)!!.emailId),
            documentId.let { createBody(it) },
            documentName.let { createBody(it) },
            endorsementType.toString().let { createBody(it) },
            endorsementField.let { createBody(it) },
            oldValue.let { createBody(it) },
            endorsementField.let { createBody(it) },
            prepareFilePartForImage(mPath)
        )

        call?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribeWith(object : DisposableObserver<ProfileUpdateResponse>() {
                override fun onNext(baseRespnose: ProfileUpdateResponse) {
                    // The view receives the status code and message for every response; message!!
                    // throws if the server leaves it out.
                    policyDetailView?.onRecordUploadResult(
                        baseRespnose.statusCode, baseRespnose.message!!
                    )

                }

                // This handler has no separate 406 branch: every error body is parsed as JSON, and
                // the !! on a null body falls into the catch with the generic message.
                override fun onError(e: Throwable) {
                    policyDetailView?.hideProgressBar()
                    if (e is HttpException) {
                        if (e.response() != null && e.response()!!.errorBody() != null) {
                            try {
                                val errorBody = e.response()?.errorBody()?.string()
                                val jsonObject = JSONObject(errorBody!!)
                                if (jsonObject.has("message")) {
                                    Utility.isServerSendingError(
                                        jsonObject.getInt("statusCode"),
                                        mContext,
                                        jsonObject.getString("message")
                                    )
                                }
                            } catch (ex: Exception) {
                                Utility.isServerSendingError(
                                    666,
                                    mContext,
                                    mContext.resources.getString(
                                        R.string.something_went_wrong
                                    )
                                )
                            }

                        }
                    } else if (e is UnknownHostException) {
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

                override fun onComplete() {}
            })
    }

    /**
     * Sends an endorsement update without a file, old value or document details, using the
     * six-part form of uploadFileFTrEndorsement.
     */
    fun endorsementUpdateFile(
        endorsementField: String,
        endorsementType: Int,
        policyNumber: String,
        memmberId: String,
    ) {
        // The same UserPref values fill the first and fourth parts; the order must match the
        // shorter service signature.
        val call = NetworkHit.getInstance(mContext)!!.maxBupaService.uploadFileFTrEndorsement(
            createBody(UserPref.getInstance(mContext)!!.getmasterId()),
            memmberId.let { createBody(it) },
            policyNumber.let { createBody(it) },
            createBody(UserPref.getInstance(mContext)!!.emailId),
            endorsementType.toString().let { createBody(it) },
            endorsementField.let { createBody(it) }
        )

        call?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribeWith(object : DisposableObserver<ProfileUpdateResponse>() {
                override fun onNext(baseRespnose: ProfileUpdateResponse) {
                    policyDetailView?.onRecordUploadResult(
                        baseRespnose.statusCode, baseRespnose.message!!
                    )
                }

                override fun onError(e: Throwable) {
                    policyDetailView?.hideProgressBar()
                    if (e is HttpException) {
                        if (e.response() != null && e.response()!!.errorBody() != null) {
                            try {
                                val errorBody = e.response()?.errorBody()?.string()
                                val jsonObject = JSONObject(errorBody!!)
                                if (jsonObject.has("message")) {
                                    Utility.isServerSendingError(
                                        jsonObject.getInt("statusCode"),
                                        mContext,
                                        jsonObject.getString("message")
                                    )
                                }
                            } catch (ex: Exception) {
                                Utility.isServerSendingError(
                                    666,
                                    mContext,
                                    mContext.resources.getString(
                                        R.string.something_went_wrong
                                    )
                                )
                            }

                        }
                    } else if (e is UnknownHostException) {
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

                override fun onComplete() {}
            })
    }

    /**
     * Wraps a string as a text/plain request body, the form multipart text fields take;
     * "text/plain" parses, so the media type is not null.
     */
    private fun createBody(value: String): RequestBody {
        return value.toRequestBody("text/plain".toMediaTypeOrNull())
    }

    private fun prepareFilePartForImage(file: File): MultipartBody.Part {
        val requestFile = file.asRequestBody("*/*".toMediaTypeOrNull())
        return MultipartBody.Part.createFormData("files", file.name, requestFile)
    }


    /**
     * Asks the server to detach a policy; memberID is not sent and is only echoed back to the view
     * so it can identify the affected entry.
     */
    fun detachPolicy(policyNumber: String, memberID: String?) {
        val body = HashMap<String,Any?>()
        // The body carries the policy number under the key "policy" and nothing else.
        body["policy"] = policyNumber
        val callObj = NetworkHit.getInstance(mContext).maxBupaService.detachPolicy(body)
        val observable: Observable<NetworkResponse<JSONObject>> = callObj!!.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        val disposable: DisposableObserver<NetworkResponse<JSONObject>> = object : DisposableObserver<NetworkResponse<JSONObject>>() {
            override fun onNext(result: NetworkResponse<JSONObject>) {
                if (result.statusCode == Constants.SUCCESS) {
                    // SUCCESS reaches the view only when result.data is non-null; a success with
                    // null data calls nothing.
                    if (profileView != null && result.data!=null){
                        profileView!!.onDetachSuccess(
                            result.message, policyNumber, memberID)
                    }
                } else {
                    if (profileView != null) {
                        // On failure the view gets an empty message, which is how it can tell this
                        // from a successful detach.
                        profileView!!.onDetachSuccess("", policyNumber, memberID)
                        Utility.isServerSendingError(result.statusCode, mContext, result.message, profileView!!)
                    }
                }
            }

            // A thrown error gives the view the same empty message as a server failure, and is
            // only printed, not shown through Utility.
            override fun onError(e: Throwable) {
                if (profileView != null)
                    profileView!!.onDetachSuccess("", policyNumber, memberID)
                e.printStackTrace()
            }

            override fun onComplete() {}
        }
        mCompositeDisposable.add(observable.subscribeWith(disposable))
    }

    /**
     * The plans go to productBrochureView, which also reports a server error.
     */
    fun getPlans(categoryId: String) {
        val call =
            NetworkHit.getInstance(mContext)!!.maxBupaService.getPlans(categoryId= categoryId)
        val observable: Observable<NetworkResponseList<PlanData>> =
            call!!.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        val disposable: DisposableObserver<NetworkResponseList<PlanData>> =
            object : DisposableObserver<NetworkResponseList<PlanData>>() {
                override fun onNext(result: NetworkResponseList<PlanData>) {
                    // Success is decided by the status code together with a non-null data field,
                    // but the plans passed on are dataInList.
                    if (result.statusCode == Constants.SUCCESS) {
                        // A SUCCESS status with null data leaves the view uncalled.
                        if (productBrochureView != null && result.data!=null){
                            productBrochureView!!.onGettingPlans(result.dataInList)
                        }
                    } else {
                        if (productBrochureView != null) {
                            productBrochureView!!.onGettingPlans(null)
                            Utility.isServerSendingError(result.statusCode, mContext, result.message, productBrochureView!!)
                        }
                    }
                }

                // Failures give the view null plans and are only printed, with no user-facing
                // error message from this presenter.
                override fun onError(e: Throwable) {
                    if(productBrochureView!=null){
                        productBrochureView!!.onGettingPlans(null)
                    }

                    e.printStackTrace()
                }
                override fun onComplete() {}
            }
        mCompositeDisposable.add(observable.subscribeWith(disposable))
    }

    /**
     * Builds the request for a wallet pass token from one policy and gives the token, or an empty
     * string, to the profile view.
     */
    fun getWalletToken(policyData: Policy?) {
        val body = HashMap<String, Any?>()

        if(policyData!=null) {

            // For lob "b2b", compared ignoring case, the member ID is sent under the policyNumber
            // key; every other lob sends the real policy number.
            if (policyData.lob.equals("b2b", true)) {
                body["policyNumber"] = policyData.memberID
            } else {
                body["policyNumber"] = policyData.policyNumber
            }

            body["policyName"] = policyData.policyName

            body["name"] = policyData.userName.toString()
            body["sumInsured"] = policyData.sumInsured
            body["lob"] = policyData.lob
            body["validFrom"] = policyData.commencementDate
            body["expiresOn"] = policyData.expiryDate
        }

        // With a null policyData the map stays empty and the request is still sent.
        val call = NetworkHit.getInstance(mContext).maxBupaService?.getAndroidWalletToken(body)
        val observable: Observable<NetworkResponse<WalletResponse>>? =
            call?.subscribeOn(Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())
        observable?.subscribeWith(object :
            DisposableObserver<NetworkResponse<WalletResponse?>>(){
            override fun onNext(t: NetworkResponse<WalletResponse?>) {
                // Only a non-null, non-empty token is forwarded; a missing data field, a null
                // token or an empty one all become "".
                if(t.data!=null && t.data?.token?.isNotEmpty() == true){
                    if(profileView != null) profileView?.onGettingWalletToken(t.data?.token!!)
                }else{
                    if(profileView != null) profileView?.onGettingWalletToken("")
                }
            }

            override fun onError(e: Throwable) {
                if (profileView != null) profileView?.onGettingWalletToken("")
            }

            override fun onComplete() {}
        })
    }

    /**
     * Looks up city and state for a pincode and hands the whole response to the profile view,
     * status and message included.
     */
    fun getCityFromPincode(pincode : String){
        val body = HashMap<String,Any>()
        body["pincode"] = pincode
        NetworkHit.getInstance(mContext).maxBupaService?.getCityFromPincode(body)?.subscribeOn(Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())?.subscribeWith(object : DisposableObserver<NetworkResponse<CityResponse?>>(){
            override fun onNext(t: NetworkResponse<CityResponse?>) {
                if(profileView != null){
                    // No status check is made here, so the view must inspect the response status
                    // itself.
                    profileView?.onGettingCityAndState(t)
                }
            }

            override fun onError(e: Throwable) {
                if(profileView != null){
                    profileView?.onGettingCityAndState(null)
                }
                Utility.handleApiError(e, mContext)
            }

            override fun onComplete() {

            }

        })
    }



    /**
     * Pass null to detach the view; later callbacks then skip it or, where they use !!, throw.
     */
    fun setPolicyDetailView(policyDetailView: PolicyDetailView?) {
        this.policyDetailView = policyDetailView
    }


    /**
     * Attaches or, with null, detaches the only view that getPlans reports to.
     */
    fun setProductBrochureView(productBrochureView:ProductBrochureView?) {
        this.productBrochureView = productBrochureView
    }

    /**
     * Attaches or detaches the target of most profile callbacks; results arriving while it is null
     * are dropped, except in methods that dereference it with !!.
     */
    fun setProfileView(profileView: ProfileView?) {
        this.profileView = profileView
    }
    /**
     * Read only by the error path of getpolicyDetail.
     */
    fun setDiagnosticView(diagnosticView: DiagnosticView?) {
        this.diagnosticView = diagnosticView
    }
}
