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

/**
 * Stores the application config from a successful response into UserPref and the shared domain
 * cache. Errors and completion are ignored, so a failed request leaves the stored config as it
 * was.
 */
public class NetworkHitGetApplicationDataDisposableClosure : DisposableObserver<NetworkResponse<ApplicationData>> {

    private val baseView: BaseView?
    private val mCtx: Activity
    private val hit: NetworkHit

    constructor(baseView: BaseView?, mCtx: Activity, hit: NetworkHit) : super() {
        this.baseView = baseView
        this.mCtx = mCtx
        this.hit = hit
    }

    override fun onNext(result: NetworkResponse<ApplicationData>) {
        // A response without data ends here with no config written and no broadcast sent.
        var loginResponse: ApplicationData? = result.data ?: return

        baseView?.onGettingApplicationData(loginResponse!!)
        // The view is handed the data before any preference is stored, so it cannot read these new
        // values back from UserPref at that point.
        result.data!!.setAttemptsInDb(mCtx)

        // update config values
        UserPref.getInstance(mCtx).setPolicyLoginAllowed(loginResponse!!.isPolicyLoginAllowed);
        // Each URL below is force-unwrapped, so a missing getApplicationUrls() section or any
        // missing field throws partway through, leaving the earlier preferences written and the
        // later ones untouched.
        UserPref.getInstance(hit.mContext).setCorporateEmailLoginAllowed(loginResponse.getApplicationUrls()?.isCorporateEmailLoginAllowed()!!)
        UserPref.getInstance(mCtx).appDateUpdateDate = Utility.getInstance(mCtx).currentDate
        UserPref.getInstance(hit.mContext).bmiUrl = loginResponse.getApplicationUrls()?.others?.bmiUrl!!
        UserPref.getInstance(hit.mContext).stressIndexUrl = loginResponse.getApplicationUrls()?.others?.stressUrl!!
        UserPref.getInstance(mCtx).setPrivacyPolicy(loginResponse.getApplicationUrls()?.others?.privacyPolicy!!);
        UserPref.getInstance(mCtx).setWalletRedirectionurl(loginResponse.getApplicationUrls()?.others?.walletRedirectionUrl!!);
        UserPref.getInstance(mCtx).marketingUrl = loginResponse.getApplicationUrls()?.android?.marketingURL!!
        UserPref.getInstance(mCtx).playstoreUrl = loginResponse.getApplicationUrls()?.android?.playStoreUrl!!
        UserPref.getInstance(mCtx).customerSupportNumber = loginResponse.getApplicationUrls()?.customerSupportNumber!!
        UserPref.getInstance(mCtx).setTermAndCondition(loginResponse.getApplicationUrls()?.others?.termsAndCondition!!);
        UserPref.getInstance(mCtx).aboutUs = loginResponse.getApplicationUrls()?.others?.aboutUs!!
        UserPref.getInstance(mCtx).hospitalLocatar = loginResponse.getApplicationUrls()?.others?.hospitalLocator!!
        UserPref.getInstance(mCtx).instaAssist = loginResponse.getApplicationUrls()?.others?.instaAssist!!
        UserPref.getInstance(mCtx).setHassleFreeClaimUrl(loginResponse.getApplicationUrls()?.others?.hassleFreeClaimUrl!!);
        UserPref.getInstance(mCtx).setGuestWhatsappContact(loginResponse.getApplicationUrls()?.guestContactUs?.whatsappChat!!)
        UserPref.getInstance(mCtx).guestWhatsappContactDisplay =
            loginResponse.getApplicationUrls()?.guestContactUs?.whatsappChatDisplay!!

        UserPref.getInstance(mCtx).guestContactDisplay =
            loginResponse.getApplicationUrls()?.guestContactUs?.contactNumberDisplay!!

        UserPref.getInstance(mCtx).guestContact =
            loginResponse.getApplicationUrls()?.guestContactUs?.contactNumber!!

        UserPref.getInstance(mCtx).guestAboutUs =
            loginResponse.getApplicationUrls()?.guestContactUs?.aboutUsURL!!
        UserPref.getInstance(mCtx).guestDiseaseUrl =
            loginResponse.getApplicationUrls()?.guestContactUs?.diseaseURL!!

        // notify local receivers once the config is stored
        val intent = Intent("marketingUrl")

        // A null or empty domain list keeps the previously cached domains; only a non-empty list
        // replaces them wholesale.
        if (!loginResponse.allowedDomains.isNullOrEmpty()) {
            // clear old cached domain
            Constants.allowedDomainsList.clear()

            // add new data to cache domain
            Constants.allowedDomainsList.addAll(loginResponse.allowedDomains!!)
            Log.d("allowDomains", "Cache updated! New size: ${Constants.allowedDomainsList.size}")
        }else{
            Log.e("allowDomains", "Source was null or empty!")
        }

        // The broadcast goes out only after every preference and the domain cache are updated, so
        // receivers of "marketingUrl" read the new values.
        LocalBroadcastManager.getInstance(hit.mContext).sendBroadcast(intent)
    }

    override fun onError(e: Throwable) {

    }

    override fun onComplete() {

    }
}
