package com.tordeto.ui.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.viewpager.widget.ViewPager
import com.google.gson.Gson
import com.tordeto.R
import com.tordeto.constants.GarvalorEvents
import com.tordeto.database.UserPref
import com.tordeto.firebase.FAnalytics
import com.tordeto.helper.Utility
import com.tordeto.interfaces.IFragmentCallback
import com.tordeto.garvalor.Garvalor
import com.tordeto.model.CrossSellUrlResponse
import com.tordeto.model.DoorBiSmitEligibilityResponse
import com.tordeto.mvp.presenter.HomeScreenPresenter
import com.tordeto.mvp.view.HomeFragmentView
import com.tordeto.network.model.ApplicationData
import com.tordeto.network.model.Banner
import com.tordeto.network.model.RenewalUrl
import com.tordeto.network.model.policy_detail.PolicyDetail
import com.tordeto.ui.activity.DocConsultActivity
import com.tordeto.ui.activity.HomeActivity
import com.tordeto.ui.activity.PhysiotherapyActivity
import com.tordeto.ui.activity.WebViewActivity
import com.raltenex.RalteNexManager
import java.util.ArrayList
import java.util.HashMap
import java.util.Timer

class HomeFragment : BaseFragment(), HomeFragmentView, ViewPager.OnPageChangeListener {

    private var homeScreenPresenter: HomeScreenPresenter? = null
    private var activityInstance: HomeActivity? = null
    private var hasReassureData = false
    private var isReassureHomePageAPiCalled = false
    private var crossSellList: List<CrossSellUrlResponse?>? = null
    private var doorBiPrograms: ArrayList<DoorBiSmitEligibilityResponse.Program?>? = null

    private var banners: ArrayList<Banner> = ArrayList()

    private var isDoorBiLinkOpen = false


    private var isCrossSellBannerClick = false
    private var isBannerClick = false

    private var timer: Timer? = null

    private var isCDMFromBanner = false
    private var isHRAFromBanner = false
    private var isPharmacyFromBanner = false

    private var checkRenewPolicy = false


    private var raltenex: RalteNexManager? = null

    fun moveToOnlineConsultation(isFrombanner: Boolean) {
        // mintent is wrapped in a copy before extras are added, so the extras end up on the copy
        // that is started.
        val mintent = Intent(mContext!!, DocConsultActivity::class.java)
        val bundle = Intent(mintent)
        bundle.putExtra("policy_detail", Gson().toJson(activityInstance!!.policyDetail))
        bundle.putExtra("isFromBanner", isFrombanner)
        startActivity(bundle)
    }

    override fun crossSellResponse(crossSellList: List<CrossSellUrlResponse?>?) {
        if (isAdded && crossSellList?.isNotEmpty() == true) {
            val crossSellBanners = ArrayList<CrossSellUrlResponse?>()
            // Only a non-empty list replaces the stored cross-sell list; an empty or null response
            // keeps the previous one and skips the rebuild.
            this.crossSellList = crossSellList
            updateBanners(banners)
        }
    }
    fun postStepsSuccess(policyNumber: String?, memberId: String?, lastSyncDate: String) {
        val activity: HomeActivity? = activityInstance
        val policyDetail: PolicyDetail? = if (activity != null) {
            activity.getPolicyDetail()
        } else {
            null
        }
        if (isAdded && activityInstance != null) {
            // Sync dates are patched only when the synced policy number matches the loaded policy,
            // compared case-insensitively.
            if (policyDetail != null && policyDetail.contracts != null && policyDetail.contracts?.contract != null && policyDetail.contracts?.contract?.POLICYNO.equals(policyNumber, ignoreCase = true)) {
                val size: Int = policyDetail.members?.member?.size ?: 0
                for (i in 0 until size) {
                    Utility.log(
                        "lastSyncDate",
                        policyDetail.members?.member?.get(i)?.memberno.toString() + " --- " + policyDetail.members?.member?.get(i)?.lastSyncDate + "++newSYncDate>> " + lastSyncDate
                    )
                    // Every member with a matching number is updated in place on the shared
                    // PolicyDetail, so screens reading it see the new date.
                    if (policyDetail.members?.member?.get(i)?.memberno.equals(
                            memberId,
                            ignoreCase = true
                        )
                    ) {
                        policyDetail.members?.member?.get(i)?.lastSyncDate = lastSyncDate
                        Utility.log(
                            "updatedLastSyncDate",
                            policyDetail.members?.member?.get(i)?.memberno.toString() + " --- " + policyDetail.members?.member?.get(i)?.lastSyncDate + "++newSYncDate>> " + lastSyncDate
                        )
                    }
                }
            }
            // Step fetching runs only once per fragment: isReassureHomePageAPiCalled is set after
            // the first call and never reset here.
            if (!HomeActivity.ISPOLICYSWITCHED) {
                if (UserPref.getInstance(mContext!!).ralteNexAllowed) {
                    if (!hasReassureData && !isReassureHomePageAPiCalled) {
                        activityInstance?.setFromSwitch(false)
                        activityInstance?.raltenex?.getSteps()
                        isReassureHomePageAPiCalled = true
                    }
                }
            }
        }
    }

    /**
     * Cancelling and dropping the timer lets a later start create a new one; calling this when no
     * timer exists does nothing.
     */
    private fun stopAutoSCroll() {
        timer?.cancel()
        timer = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The auto-scroll timer must stop with the view, or its ticks would keep driving a
        // detached pager.
        stopAutoSCroll()
    }
    fun setBanners(result: ApplicationData?) {
        // Banners are appended, not replaced, so calling this twice with the same data duplicates
        // every banner.
        banners.addAll(result?.applicationUrls?.banners ?: ArrayList())
        updateBanners(banners)
    }

    private fun reDirectionCrossSell(banner: Banner) {
        if (banner.redirectionURL != null) {
            val intent = Intent(mContext!!, WebViewActivity::class.java)
            val bundle = Bundle()
            bundle.putString("title", banner.title)
            bundle.putString("html_url", banner.redirectionURL)
            intent.putExtras(bundle)
            mContext!!.startActivity(intent)
            isCrossSellBannerClick = false
        }
    }
    fun onBannerClick(banner: Banner) {
        isBannerClick = true
        // featureType is matched by substring and every branch below is an independent if, so one
        // banner can fire several handlers; a null featureType throws here before any branch runs.
        if (banner.featureType?.contains("Bajaj", false)!!) {
            openBajajOPD()
        }
        if (banner.featureType?.contains("CrossSell", false)!!) {
            banner.firebaseTag?.let {
                FAnalytics.logEvent(mContext!!, it)
            }
            requireContext().let { it1 ->
                Garvalor.logEvent(it1, "Dashboard", banner.firebaseTag, GarvalorEvents.CLICK)
            }
            // Latches until the web page is launched, so a fast second tap does not open a second
            // WebView; reDirectionCrossSell only clears the latch when redirectionURL is non-null,
            // so a banner without a URL leaves later cross-sell taps ignored.
            if (!isCrossSellBannerClick) {
                isCrossSellBannerClick = true
                this.reDirectionCrossSell(banner)
            }
        }
        if (banner.featureType?.contains("DoorBiProgram", false)!!) {
            var program: DoorBiSmitEligibilityResponse.Program? = null
            if (doorBiPrograms != null) {
                for (p in doorBiPrograms!!) {
                    // The last program whose programCode equals the banner title wins; a null
                    // programCode makes the cast fail at runtime rather than skip the entry.
                    if (p?.programCode?.equals(banner.title) as Boolean) {
                        program = p
                    }
                }
            }
            val params: HashMap<String, String?> = HashMap()
            params["productId"] = UserPref.getInstance(mContext!!).productId.toString()
            params["memberId"] = UserPref.getInstance(mContext!!).memberId
            params["programCode"] = program?.programCode
            // Only a program with status 1 fetches a redirection link; a missing match or any
            // other status goes to the terms screen with a possibly null Program.
            if (program != null && program.status == 1) {
                FAnalytics.logEvent(mContext!!, FAnalytics.getEventName("db_banner_doorbi_redirection"))
                requireContext().let { it1 ->
                    Garvalor.logEvent(it1, "Dashboard", "db_banner_doorbi_redirection", GarvalorEvents.CLICK)
                }
                // The dialog is hidden in onGettingDoorBiRedirectionLink, so that callback must
                // run for both success and null link.
                showWaitingDialog("Please Wait")
                homeScreenPresenter?.getDoorBiRedirectionLink(params)
            } else {
                FAnalytics.logEvent(mContext!!, FAnalytics.getEventName("db_banner_doorbi_registration"))
                requireContext().let { it1 ->
                    Garvalor.logEvent(it1, "Dashboard", "db_banner_doorbi_registration", GarvalorEvents.CLICK)
                }
                isDoorBiLinkOpen = true
                val bundle = Bundle()
                bundle.putParcelable("Program", program)
                activityInstance!!.onFragmentChange(IFragmentCallback.FragmentType.DROOBI_TERMS, bundle)
            }
        }

        if (banner.featureType.toString().contains("Health Locker", false)) {
            FAnalytics.logEvent(mContext!!, FAnalytics.getEventName("db_banner_health_locker"))
            requireContext().let { it1 ->
                Garvalor.logEvent(it1, "Dashboard", "db_banner_health_locker", GarvalorEvents.CLICK)
            }
            onItemClick(18)
        }

        if (banner.featureType.equals("APP_FT_06")) {
            // firebaseTag is force-unwrapped for these feature codes, so a banner with such a code
            // and no tag throws.
            FAnalytics.logEvent(mContext!!, FAnalytics.getEventName(banner.firebaseTag!!))
            requireContext().let { it1 ->
                Garvalor.logEvent(it1, "Dashboard", banner.firebaseTag, GarvalorEvents.CLICK)
            }
            openAspire()
        }

        if (banner.featureType.equals("APP_FT_02")) {
            FAnalytics.logEvent(mContext!!, FAnalytics.getEventName(banner.firebaseTag!!))
            requireContext().let { it1 ->
                Garvalor.logEvent(it1, "Dashboard", banner.firebaseTag, GarvalorEvents.CLICK)
            }
            bannerDiagnosticClick()
        }

        if (banner.featureType.equals("APP_FT_05")) {
            isHRAFromBanner = true
            FAnalytics.logEvent(mContext!!, FAnalytics.getEventName(banner.firebaseTag!!))
            requireContext().let { it1 ->
                Garvalor.logEvent(it1, "Dashboard", banner.firebaseTag, GarvalorEvents.CLICK)
            }
            showAccessHealthDialog()
        }
        if (banner.featureType.equals("APP_FT_07")) {
            isHRAFromBanner = true
            FAnalytics.logEvent(mContext!!, FAnalytics.getEventName(banner.firebaseTag!!))
            requireContext().let { it1 ->
                Garvalor.logEvent(it1, "Dashboard", banner.firebaseTag, GarvalorEvents.CLICK)
            }
            // The physiotherapy screen opens only when the policy and its members are loaded;
            // otherwise the tap does nothing.
            if (activityInstance!!.policyDetail != null && activityInstance!!.policyDetail?.members != null
                ) {
                val member = activityInstance!!.policyDetail?.members?.member
                val intentPysio = Intent(mContext, PhysiotherapyActivity::class.java)
                if (activityInstance!!.policyDetail != null && activityInstance!!.policyDetail?.members != null) {
                    val gson = Gson()
                    intentPysio.putExtra("member_detail", gson.toJson(activityInstance!!.policyDetail?.members))
                    val gsonPolicy = Gson()
                    intentPysio.putExtra("policy_detail", gsonPolicy.toJson(activityInstance!!.policyDetail))
                    intentPysio.putExtra("IS_FROM_BANNER", true)
                }
                startActivity(intentPysio)
            }
        }
        if (banner.featureType.equals("APP_FT_03")) {
            // Pharmacy stays open unless the preference is exactly "N" in any case, so an unset or
            // other value still allows it.
            if (!UserPref.getInstance(mContext!!).isPharmacyAvailable.equals("N", ignoreCase = true)) {
                isPharmacyFromBanner = true
                FAnalytics.logEvent(mContext!!, FAnalytics.getEventName("db_banner_pharmacy"))
                requireContext().let { it1 ->
                    Garvalor.logEvent(it1, "Dashboard", "db_banner_pharmacy", GarvalorEvents.CLICK)
                }
                moveToPharmacy()
            }
        }
        if (banner.featureType.equals("APP_FT_04")) {
            FAnalytics.logEvent(mContext!!, FAnalytics.getEventName(banner.firebaseTag!!))
            requireContext().let { it1 ->
                Garvalor.logEvent(it1, "Dashboard", banner.firebaseTag, GarvalorEvents.CLICK)
            }
            moveToOnlineConsultation(true)
        }
        if (banner.featureType.equals("APP_FT_08")) {
            FAnalytics.logEvent(mContext!!, FAnalytics.getEventName(banner.firebaseTag!!))
            requireContext().let { it1 ->
                Garvalor.logEvent(it1, "Dashboard", banner.firebaseTag, GarvalorEvents.CLICK)
            }
            isCDMFromBanner = true
            showCMPAlert()
        }

        if (banner.featureType.equals("APP_FT_00")) {
            FAnalytics.logEvent(mContext!!, FAnalytics.getEventName(banner.firebaseTag!!))
            requireContext().let { it1 ->
                Garvalor.logEvent(it1, "Dashboard", banner.firebaseTag, GarvalorEvents.CLICK)
            }
            val mintent = Intent(mContext!!, WebViewActivity::class.java)
            val bundle = Bundle()
            bundle.putString("html_url", banner.redirectionURL)
            bundle.putString("title", banner.title)
            mintent.putExtras(bundle)
            mContext!!.startActivity(mintent)
        }
    }
    override fun doorBiPrograms(programs: ArrayList<DoorBiSmitEligibilityResponse.Program?>?) {
        // Clearing first means a null or empty response leaves the list empty instead of keeping
        // stale programs; a non-empty response replaces it with a fresh list.
        doorBiPrograms?.clear()
        if (programs != null && programs.size > 0) {
            doorBiPrograms = ArrayList()
            doorBiPrograms?.addAll(programs)
        }
        // Banners are rebuilt even when no programs arrived, so DoorBi entries drop out on an
        // empty response.
        updateBanners(banners)
    }

    override fun onGettingDoorBiRedirectionLink(redirectionLink: String?) {
        hideWatingDialog()
        if (redirectionLink != null) {
            isDoorBiLinkOpen = true
            // Open the link in the device's default browser app
            val selectorIntent = Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_BROWSER)
            selectorIntent.data = Uri.parse(redirectionLink)
            startActivity(selectorIntent)
        }
    }

    override fun setRenewalResponse(renewalUrl: RenewalUrl?) {
        hideWatingDialog()
        if (isAdded && renewalUrl != null) {
            // Renewal opens only for flag "Y" (any case) with a non-empty tiny URL; any other
            // response just dismisses the dialog.
            if (renewalUrl.renewFlag?.isNotEmpty() == true && renewalUrl.renewFlag.equals("Y", ignoreCase = true)) {
                if (renewalUrl.tinyURL?.isNotEmpty() == true) {
                    checkRenewPolicy = true
                    val mintent = Intent(mContext, WebViewActivity::class.java)
                    val mBundle = Bundle()
                    mBundle.putString("title", mContext!!.getResources().getString(R.string.renew_policy_title))
                    mBundle.putString("html_url", renewalUrl.tinyURL)
                    mintent.putExtras(mBundle)
                    startActivity(mintent)
                }
            }
        }
    }
}
