/*
 * Handles an RxJava application-data response. When data is present, it hands the data to the
 * optional view and stores attempt counts. It then copies login flags, URLs and contact values
 * into UserPref, refreshes the shared allowed-domain cache and sends a local broadcast.
 * Preferences are written through both the given Activity and the NetworkHit's context. Receivers
 * of the "marketingUrl" broadcast get it only after the stored values and the domain cache have
 * been handled.
 */
package com.tordeto.network

import android.app.Activity
import android.content.Intent
import android.util.Log
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.tordeto.constants.Constants
import com.tordeto.database.UserPref
import com.tordeto.helper.Utility
import com.tordeto.mvp.view.BaseView
import com.tordeto.network.model.ApplicationData
import com.tordeto.network.model.NetworkResponse
import io.reactivex.observers.DisposableObserver

public class NetworkHitGetApplicationDataObserver : DisposableObserver<NetworkResponse<ApplicationData>> {

    private val baseView: BaseView?
    private val mCtx: Activity
    private val hit: NetworkHit

    constructor(baseView: BaseView?, mCtx: Activity, hit: NetworkHit) : super() {
        this.baseView = baseView
        this.mCtx = mCtx
        this.hit = hit
    }

    override fun onNext(result: NetworkResponse<ApplicationData>) {
        // A response without data ends here, so no view call, preference write, cache change or
        // broadcast happens.
        var applicationData: ApplicationData? = result.data ?: return

        // The view, when present, receives the data before any preference is written.
        baseView?.onGettingApplicationData(applicationData!!)
        result.data!!.setAttemptsInDb(mCtx)

        // update config values
        UserPref.getInstance(mCtx).setPolicyLoginAllowed(applicationData!!.isPolicyLoginAllowed);
        // Each value from here on is non-null asserted. If a nested field such as applicationUrls
        // or others is null, the !! throws, so the writes after it, the domain cache update and
        // the broadcast are all skipped.
        UserPref.getInstance(hit.mContext).setCorporateEmailLoginAllowed(applicationData.applicationUrls?.isCorporateEmailLoginAllowed()!!)
        // Stores Utility.currentDate alongside the config values written in this pass.
        UserPref.getInstance(mCtx).appDateUpdateDate = Utility.currentDate
        UserPref.getInstance(hit.mContext).bmiUrl = applicationData.applicationUrls?.others?.bmiUrl!!
        UserPref.getInstance(hit.mContext).stressIndexUrl = applicationData.applicationUrls?.others?.stressUrl!!
        UserPref.getInstance(mCtx).setPrivacyPolicy(applicationData.applicationUrls?.others?.privacyPolicy!!);
        UserPref.getInstance(mCtx).setWalletRedirectionurl(applicationData.applicationUrls?.others?.walletRedirectionUrl!!);
        UserPref.getInstance(mCtx).marketingUrl = applicationData.applicationUrls?.android?.marketingURL!!
        UserPref.getInstance(mCtx).playstoreUrl = applicationData.applicationUrls?.android?.playStoreUrl!!
        UserPref.getInstance(mCtx).customerSupportNumber = applicationData.applicationUrls?.customerSupportNumber!!
        UserPref.getInstance(mCtx).setTermAndCondition(applicationData.applicationUrls?.others?.termsAndCondition!!);
        UserPref.getInstance(mCtx).aboutUs = applicationData.applicationUrls?.others?.aboutUs!!
        UserPref.getInstance(mCtx).hospitalLocatar = applicationData.applicationUrls?.others?.hospitalLocator!!
        UserPref.getInstance(mCtx).instaAssist = applicationData.applicationUrls?.others?.instaAssist!!
        UserPref.getInstance(mCtx).setHassleFreeClaimUrl(applicationData.applicationUrls?.others?.hassleFreeClaimUrl!!);
        UserPref.getInstance(mCtx).setGuestWhatsappContact(applicationData.applicationUrls?.guestContactUs?.whatsappChat!!)
        UserPref.getInstance(mCtx).guestWhatsappContactDisplay =
            applicationData.applicationUrls?.guestContactUs?.whatsappChatDisplay!!

        UserPref.getInstance(mCtx).guestContactDisplay =
            applicationData.applicationUrls?.guestContactUs?.contactNumberDisplay!!

        UserPref.getInstance(mCtx).guestContact =
            applicationData.applicationUrls?.guestContactUs?.contactNumber!!

        UserPref.getInstance(mCtx).guestAboutUs =
            applicationData.applicationUrls?.guestContactUs?.aboutUsURL!!
        UserPref.getInstance(mCtx).guestDiseaseUrl =
            applicationData.applicationUrls?.guestContactUs?.diseaseURL!!

        // notify local receivers once the config is stored
        val intent = Intent("marketingUrl")

        // The cache is replaced only when the list has at least one entry. A null or empty list
        // keeps the previously cached domains.
        if (!applicationData.allowedDomains.isNullOrEmpty()) {
            // clear old cached domain
            Constants.allowedDomainsList.clear()

            // add new data to cache domain
            Constants.allowedDomainsList.addAll(applicationData.allowedDomains!!)
            Log.d("allowDomains", "Cache updated! New size: ${Constants.allowedDomainsList.size}")
        }else{
            Log.e("allowDomains", "Source was null or empty!")
        }

        // Sent in both branches, after the domain cache work, so receivers see the cache as this
        // response left it.
        LocalBroadcastManager.getInstance(hit.mContext).sendBroadcast(intent)
    }

    /**
     * Errors reach no view and change no stored preference.
     */
    override fun onError(e: Throwable) {

    }

    override fun onComplete() {

    }
}
