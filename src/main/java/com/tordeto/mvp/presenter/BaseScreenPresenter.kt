/*
 * Fetches a policy's details by number, caches the returned flags and banner text in UserPref, and
 * passes the result to the home screen view. getpolicyDetail runs the request on a background
 * scheduler. On success, its observer stores every available value before calling
 * getPolicyDetailFromPolicyNumber. On any failure, it gives the view null and then shows an expiry
 * dialog or reports the error through Utility. Each subscription goes into one
 * CompositeDisposable, and stop() clears it to cancel requests that are still pending. With a null
 * homeScreen, successful responses are neither stored nor forwarded.
 */
package com.tordeto.mvp.presenter

import android.content.Context

import com.tordeto.R
import com.tordeto.constants.Constants
import com.tordeto.database.UserPref
import com.tordeto.helper.Utility
import com.tordeto.mvp.view.BaseHomeScreenView
import com.tordeto.mvp.view.BaseView
import com.tordeto.network.NetworkHit
import com.tordeto.network.model.NetworkResponse
import com.tordeto.network.model.policy_detail.PolicyDetail
import com.tordeto.ui.activity.BaseActivity

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers

class BaseScreenPresenter(private val mContext: Context, private val homeScreen: BaseHomeScreenView?) {
    /**
     * Created once in init and shared by every getpolicyDetail call, so several requests can be
     * pending at the same time.
     */
    private val mCompositeDisposable: CompositeDisposable
    /**
     * from is handed back unchanged to getPolicyDetailFromPolicyNumber in every branch.
     * baseActivity is only checked before the expiry dialog.
     */
    fun getpolicyDetail(policyNumber: String?, from: String, baseActivity: BaseActivity) {
        val policyDetail: Observable<NetworkResponse<PolicyDetail>>? = NetworkHit.getInstance(mContext).maxBupaService.getPolicyDetail(policyNumber, false)

        // The request runs on the io scheduler while results arrive on the main thread, so the
        // view and dialogs are touched from the UI thread.
        // When the observable is null, disposable is null too and the cast when adding it throws.
        val disposable = policyDetail?.subscribeOn(Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())?.subscribeWith(object : DisposableObserver<NetworkResponse<PolicyDetail>>() {
            override fun onNext(policyDetailNetworkResponse: NetworkResponse<PolicyDetail>) {
                // Only a status equal to Constants.SUCCESS counts as success; every other code,
                // ERROR404 included, goes to the else branch.
                if (policyDetailNetworkResponse.statusCode == Constants.SUCCESS) {
                    if (homeScreen != null) {
                        // A success response needs data, primaryPolicy and masterId to be
                        // non-null, since the force-unwrap throws here before any other pref is
                        // written.
                        UserPref.getInstance(mContext).setMasterId(policyDetailNetworkResponse.data?.primaryPolicy?.masterId!!)
                        // The flags are copied one by one, and an absent handler writes none of
                        // them, so values saved by an earlier response remain in UserPref.
                        if (policyDetailNetworkResponse.data?.getConditionHandler() != null) {
                            val conditionHandler = policyDetailNetworkResponse.data?.conditionHandler
                            UserPref.getInstance(mContext).setLob(conditionHandler!!.lob)
                            UserPref.getInstance(mContext).setOpdMessage(conditionHandler.opdMessage)
                            UserPref.getInstance(mContext).setAHCAllowed(conditionHandler.ahc)
                            UserPref.getInstance(mContext).setProductName(conditionHandler.product_name)
                            UserPref.getInstance(mContext).setProductId(conditionHandler.app_product_id)
                            UserPref.getInstance(mContext).setSecondMedicalOpinionAllowed(conditionHandler.second_medical_opinon)
                            UserPref.getInstance(mContext).setWellnessAvailable(conditionHandler.isWellnessAvailable)
                            UserPref.getInstance(mContext).setServiceRequestAvailable(conditionHandler.isServiceRequestAvailable)
                            UserPref.getInstance(mContext).setPharmacyAvailable(conditionHandler.is_pharmacy)
                            UserPref.getInstance(mContext).setWalletAvailable(conditionHandler.isWalletAvailable)
                            UserPref.getInstance(mContext).setIsPolicyDocumentAvailable(conditionHandler.isPolicyDocument)
                            UserPref.getInstance(mContext).setRedirectionProductAvailable(conditionHandler.isRedirectionProduct)
                            UserPref.getInstance(mContext).setRedirectionImageUrl(conditionHandler.redirection_imageURL)
                            UserPref.getInstance(mContext).setTeleConsultationAvailable(conditionHandler.isTeleConsultation)
                            UserPref.getInstance(mContext).setAmbulanceServiceAvailable(conditionHandler.is_ambulance_available)
                            UserPref.getInstance(mContext).setPhysioAvailable(conditionHandler.isPhysio)
                            UserPref.getInstance(mContext).setRalteNexAllowed(conditionHandler.step_sync)
                            UserPref.getInstance(mContext).setSRCretaed(conditionHandler.sr_create)
                            UserPref.getInstance(mContext).setPathologyEnabled(conditionHandler.labTestAllowed)
                            UserPref.getInstance(mContext).setCdmAvailable(conditionHandler.is_cdm_available)
                            UserPref.getInstance(mContext).setVariant(conditionHandler.variant)
                            UserPref.getInstance(mContext).setVersionNumber(conditionHandler.version_number)
                        }
                        // Banner heading and content are only overwritten when bannerData is
                        // present; otherwise the previously saved text stays.
                        if (policyDetailNetworkResponse.data?.bannerData != null) {
                            UserPref.getInstance(mContext).setHeadingWellConsult(policyDetailNetworkResponse.data?.bannerData!!.heading)
                            UserPref.getInstance(mContext).setContentWellConsult(policyDetailNetworkResponse.data?.bannerData!!.content)
                        }
                        // The server date is only saved when the response carries one, leaving any
                        // earlier stored time in place otherwise.
                        if (policyDetailNetworkResponse.data?.serverDate != null) {
                            UserPref.getInstance(mContext).saveServerTime(policyDetailNetworkResponse.data?.serverDate!!)
                        }
                        // The view is called only after every pref write above has been issued.
                        if (homeScreen != null) {
                            Utility.log("qawerz", "onNext: $from ${policyDetailNetworkResponse.data}")
                            homeScreen.getPolicyDetailFromPolicyNumber(policyDetailNetworkResponse.data, from)
                        }
                    }
                } else if (homeScreen != null) {
                    // On a non-success status, the view receives null before any dialog or error
                    // handling runs.
                    homeScreen.getPolicyDetailFromPolicyNumber(null, from)
                    // ERROR404 shows an OK dialog with the policy expiry text, skipped when
                    // baseActivity is finishing.
                    if (policyDetailNetworkResponse.statusCode == Constants.ERROR404) {
                        if (!baseActivity.isFinishing) Utility.showOkDialog(mContext, mContext.resources.getString(R.string.txt_policy_expire), "Important")
                    } else {
                        // Other codes go to Utility.isServerSendingError with the server message;
                        // the cast requires homeScreen to also be a BaseView.
                        Utility.isServerSendingError(policyDetailNetworkResponse.statusCode, mContext, policyDetailNetworkResponse.message, homeScreen as BaseView)
                    }
                }
            }

            // Request failures also hand the view null, and Utility.handleApiError reports the
            // throwable even when homeScreen is null.
            override fun onError(e: Throwable) {
                homeScreen?.getPolicyDetailFromPolicyNumber(null, from)
                Utility.handleApiError(e, mContext)
            }

            override fun onComplete() {}
        })
        // The disposable is kept until stop() clears it when the screen goes away.
        mCompositeDisposable.add(disposable as Disposable)
    }

    /**
     * clear disposes pending requests but keeps the container usable, so getpolicyDetail can still
     * be called afterwards.
     */
    fun stop() {
        mCompositeDisposable.clear()
    }

    init {
        mCompositeDisposable = CompositeDisposable()
    }
}
