package com.tordeto.ui.fragment

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import androidx.viewpager.widget.ViewPager
import com.google.gson.Gson
import com.tordeto.R
import com.tordeto.constants.GarvalorEvents
import com.tordeto.database.UserPref
import com.tordeto.databinding.FragmentHomeBinding
import com.tordeto.dialog.AsDialog
import com.tordeto.firebase.FAnalytics
import com.tordeto.helper.Utility
import com.tordeto.helper.clickEventsFirebase
import com.tordeto.helper.gone
import com.tordeto.interfaces.IDialogCallback
import com.tordeto.garvalor.Garvalor
import com.tordeto.model.SeekMedResponse
import com.tordeto.mvp.view.HomeFragmentView
import com.tordeto.ui.activity.DiagnosticsActivity
import com.tordeto.ui.activity.HealthLockerActivity
import com.tordeto.ui.activity.HomeActivity
import com.tordeto.ui.activity.PhysiotherapyActivity
import com.tordeto.ui.activity.ProfileActivity
import com.tordeto.ui.activity.WebViewActivity
import com.rajat.pdfviewer.PdfViewerActivity

class HomeFragment : BaseFragment(), HomeFragmentView, ViewPager.OnPageChangeListener {

    private var activityInstance: HomeActivity? = null

    private var binding: FragmentHomeBinding? = null

    private var alertDialog: Dialog? = null

    private var isBajajOpdBannerClick = false

    private var isDiagnosticFrombanner = false
    private var isHRAFromBanner = false
    private var isPharmacyFromBanner = false
    private var isCDMFromBanner = false

    // Handles a click on the dashboard tile at the given position.
    fun onItemClick(pos: Int) {
        when (pos) {
            7 -> {
                activityInstance!!.let {
                    // Without loaded policy details this tile does nothing, because the member
                    // dialog needs them.
                    if (it.policyDetail == null) return
                    else showMemberDialog(7)
                }
            }
            8 -> {
                // This bundle is filled but never attached to the intent, so only the extras set
                // directly on versionActivity reach the screen.
                val intent = Bundle()
                val versionActivity = Intent(mContext!!, DiagnosticsActivity::class.java)
                // The switched-policy flag is reset before launch, so the diagnostics screen
                // starts from the current policy.
                HomeActivity.ISPOLICYSWITCHED = false
                intent.putString("policyNumber", UserPref.getInstance(mContext!!).policyNumber)
                intent.putString("memberId", UserPref.getInstance(mContext!!).memberId)
                // Dashboard tile analytics are skipped when the flow came from a banner, so a
                // banner tap is not counted as a tile tap.
                if (!isDiagnosticFrombanner) {
                    FAnalytics.logEvent(
                        mContext!!,
                        FAnalytics.getEventName("db_tile_healthcheckup")
                    )
                    Garvalor.logEvent(
                        requireContext(),
                        "Dashboard",
                        "db_tile_healthcheckup",
                        GarvalorEvents.CLICK
                    )
                }
                // The policy detail is passed as JSON; a null policy detail serialises to the JSON
                // literal "null".
                versionActivity.putExtra(
                    "policy_detail",
                    Gson().toJson(activityInstance!!.policyDetail)
                )
                versionActivity.putExtra("isFromBanner", isDiagnosticFrombanner)
                startActivity(versionActivity)
                return
            }
            9 -> {
                openEConsultation()
                return
            }
            // Positions 2 and 17 both open the same hospital network page.
            2, 17 -> {
                val intent = Intent(mContext!!, WebViewActivity::class.java)
                val bundle = Bundle()
                bundle.putString("title", "Hospital Network")
                // The page URL is the stored hospital locator base with the stored encrypted rules
                // value appended, in that order.
                bundle.putString(
                    "html_url",
                    UserPref.getInstance(mContext!!).hospitalLocator + UserPref.getInstance(
                        mContext!!
                    ).rulesEncryptedValue
                )
                intent.putExtras(bundle)
                startActivity(intent)
                FAnalytics.logEvent(mContext!!, FAnalytics.getEventName("db_tile_cashlesshospital"))
                Garvalor.logEvent(
                    requireContext(),
                    "Dashboard",
                    "db_tile_cashlesshospital",
                    GarvalorEvents.CLICK
                )
                return
            }
            10 -> {
                openAZdisease()
                return
            }
            3 -> {
                startActivity(Intent(mContext!!, ProfileActivity::class.java))
                // This bundle is built after the launch and is not attached to the intent.
                val bundle = Bundle()
                bundle.putString("policyNumber", UserPref.getInstance(mContext!!).policyNumber)
                bundle.putString("memberId", UserPref.getInstance(mContext!!).memberId)
                FAnalytics.logEvent(mContext!!, FAnalytics.getEventName("db_tile_healthcard"))
                Garvalor.logEvent(
                    requireContext(),
                    "Dashboard",
                    "db_tile_healthcard",
                    GarvalorEvents.CLICK
                )
                return
            }
            11 -> {
                FAnalytics.logEvent(mContext!!, FAnalytics.getEventName("db_tile_assessyourhealth"))
                Garvalor.logEvent(
                    requireContext(),
                    "Dashboard",
                    "db_tile_assessyourhealth",
                    GarvalorEvents.CLICK
                )
                // The HRA flag is cleared so the health dialog treats this as a tile tap, not a
                // banner tap.
                isHRAFromBanner = false
                showAccessHealthDialog()
                return
            }
            12 -> {
                // Pharmacy stays enabled unless the stored flag is "N", compared ignoring case;
                // any other value, including empty, opens it.
                if (!UserPref.getInstance(mContext!!).isPharmacyAvailable.equals("N", true)) {
                    // Analytics and navigation run only when pharmacy is available; otherwise the
                    // tap is ignored.
                    isPharmacyFromBanner = false
                    FAnalytics.logEvent(mContext!!, FAnalytics.getEventName("db_tile_pharmacy"))
                    Garvalor.logEvent(
                        requireContext(),
                        "Dashboard",
                        "db_tile_pharmacy",
                        GarvalorEvents.CLICK
                    )
                    moveToPharmacy()
                    return
                }
                return
            }
            13 -> {
                if (isAdded) {
                    val policyDetail = activityInstance!!.policyDetail
                    if (policyDetail != null && policyDetail.mEMBERS != null) {
                        // These two expressions only read values and have no effect.
                        policyDetail.mEMBERS.member
                        activityInstance!!.policyDetail?.mEMBERS?.member
                        // The intent is built even when the members check below fails, so the
                        // activity can start without the member and policy extras.
                        val versionActivity = Intent(mContext, PhysiotherapyActivity::class.java)
                        if (activityInstance!!.policyDetail != null && activityInstance!!.policyDetail!!.mEMBERS != null) {
                            versionActivity.putExtra(
                                "member_detail",
                                Gson().toJson(activityInstance!!.policyDetail!!.mEMBERS)
                            )
                            versionActivity.putExtra(
                                "policy_detail",
                                Gson().toJson(activityInstance!!.policyDetail)
                            )
                            // This launch always comes from a tile, so the banner flag is false.
                            versionActivity.putExtra("IS_FROM_BANNER", false)
                        }
                        startActivity(versionActivity)
                        return
                    }
                }
                return
            }
            15 -> {
                // The OPD request is sent only for a non-null, non-empty policy number.
                if (UserPref.getInstance(requireContext()).policyNumber != null
                    && UserPref.getInstance(requireContext()).policyNumber.length > 0
                ) {
                    hitBajajOPDAPI(UserPref.getInstance(requireContext()).policyNumber)
                }
                return
            }
            16 -> {
                FAnalytics.logEvent(mContext!!, FAnalytics.getEventName("db_tile_hassle_free_claim"))
                Garvalor.logEvent(
                    requireContext(),
                    "Dashboard",
                    "db_tile_hassle_free_claim",
                    GarvalorEvents.CLICK
                )
                val intent = Intent(mContext!!, WebViewActivity::class.java)
                val bundle = Bundle().apply {
                    putString("title", "Hassle free Claims")
                    putString("html_url", UserPref.getInstance(mContext!!).hassleFreeClaimUrl)
                }
                intent.putExtras(bundle)
                startActivity(intent)
                return
            }
            18 -> {
                FAnalytics.logEvent(
                    mContext!!,
                    FAnalytics.getEventName("db_tile_health_locker")
                )
                Garvalor.logEvent(
                    requireContext(),
                    "Dashboard",
                    "db_tile_health_locker",
                    GarvalorEvents.CLICK
                )
                startActivity(Intent(requireActivity(), HealthLockerActivity::class.java))
                return
            }
            1 -> {
                // Position 1 selects the third tab and throws if that tab is missing, while
                // position 19 uses a safe call and does nothing when the tab is absent.
                activityInstance!!.binding!!.tabLayout.getTabAt(2)!!.select()
                return
            }
            19 -> {
                activityInstance!!.binding!!.tabLayout.getTabAt(1)?.select()
                return
            }
            20 -> {
                // An empty wallet URL shows a retry message instead of opening the PDF viewer.
                if (UserPref.getInstance(mContext!!).walletRedirectionurl.length > 0) {
                    startActivity(
                        PdfViewerActivity.launchPdfFromUrl(
                            requireContext(),
                            UserPref.getInstance(mContext!!).walletRedirectionurl,
                            "Cash-Bag",
                            "",
                            false
                        )
                    )
                    return
                }
                onError("Please try again")
                return
            }
            22 -> {
                // Any exception while opening Insta Assist is logged and the tap is dropped rather
                // than crashing.
                try {
                    FAnalytics.logEvent(mContext!!, FAnalytics.getEventName("db_tile_insta_assist"))
                    Garvalor.logEvent(requireContext(), "Dashboard" , "db_tile_insta_assist", GarvalorEvents.CLICK)
                    val intent = Intent(mContext!!, WebViewActivity::class.java)
                    val bundle = Bundle().apply {
                        putString("title", "Insta Assist")
                        putString("html_url", UserPref.getInstance(requireContext()).instaAssist)
                    }
                    intent.putExtras(bundle)
                    startActivity(intent)
                } catch (e: Exception) {
                    Utility.log("onItemClick: ", e.localizedMessage)
                }
                return
            }
            23 -> {
                FAnalytics.logEvent(mContext!!, FAnalytics.getEventName("db_tile_well_consult"))
                Garvalor.logEvent(requireContext(), "Dashboard" , "db_tile_well_consult", GarvalorEvents.CLICK)
                // This flag is set before the recursive call and never cleared here, so only the
                // first tap on this tile reaches the OPD request; later taps log analytics and do
                // nothing else.
                if (!isBajajOpdBannerClick) {
                    isBajajOpdBannerClick = true
                    // Reuses the tile 15 path, which only sends the request when the stored policy
                    // number is non-null and non-empty.
                    onItemClick(15)
                }
                return
            }
            24 -> {
                FAnalytics.logEvent(mContext!!, FAnalytics.getEventName("db_tile_aspire"))
                Garvalor.logEvent(requireContext(), "Dashboard" , "db_tile_aspire", GarvalorEvents.CLICK)
                // The aspire tile opens the same wallet PDF as tile 20, under the same "Cash-Bag"
                // title.
                if (UserPref.getInstance(mContext!!).walletRedirectionurl.length > 0) {
                    startActivity(
                        PdfViewerActivity.launchPdfFromUrl(
                            requireContext(),
                            UserPref.getInstance(mContext!!).walletRedirectionurl,
                            "Cash-Bag",
                            "",
                            false
                        )
                    )
                    return
                }
                onError("Please try again")
                return
            }
            26 -> {
                // The event name depends on user type: guest first, then prospect, otherwise a
                // regular user.
                if (UserPref.getInstance(mContext!!).isGuestUser) {
                    clickEventsFirebase(
                        mContext!!,
                        "Dashboard",
                        "guest_db_tile_cdm"
                    )
                }else if (UserPref.getInstance(mContext!!).isGuestProspectUser) {
                    clickEventsFirebase(
                        mContext!!,
                        "Dashboard",
                        "prospect_db_tile_cdm"
                    )
                }
                else {
                    clickEventsFirebase(
                        mContext!!,
                        "Dashboard",
                        "db_tile_cdm"
                    )
                }
                // The CDM flag is cleared so the following flow counts this as a tile tap.
                isCDMFromBanner = false
                showCMPAlert()
                return
            }
            25 -> {
                moveToAmbulanceService()
                return
            }
            else -> return
        }
    }

    fun showCMPAlert() {
        // Returns early while a dialog is already showing, so repeated taps do not stack several
        // copies of the same prompt.
        if (alertDialog != null && alertDialog!!.isShowing) {
            return
        }

        alertDialog = AsDialog.showMessageDialog(
            requireContext(),
            requireActivity().resources.getString(R.string.important_underline),
            "These programs are not included in your policy. Hence charge would apply. Do you wish to continue?",
            true,
            object : IDialogCallback {
                override fun onButtonClick(buttonId: Int, data: Any?) {
                    // The dialog is dismissed on either button, and only button id 1 ("Yes")
                    // continues to member selection for tile 26.
                    getAlertDialog()!!.dismiss()
                    if (buttonId == 1) {
                        showMemberDialog(26)
                    }

                }

                override fun onDialogCancel() {

                }
            }, "Yes", "No"
        )
        alertDialog!!.show()
    }

    /**
     * Launches through the stored context rather than the fragment's host, so if mContext is null
     * the launch is silently dropped instead of throwing.
     */
    override fun startActivity(intent: Intent) {
        mContext?.let {
            it.startActivity(intent)
        }
    }

    override fun SeeKMedResponse(
        message: String?,
        data: SeekMedResponse?
    ) {
        // The spinner is hidden before the null check, so it stops on both the error path and the
        // success path.
        binding!!.loadingSpinner.gone()
        if (data == null) {
            onError(message)
            return
        }else {
            // With no policy detail loaded, a successful response is ignored and nothing opens.
            if (activityInstance!!.policyDetail != null) {
                openSeekMed(activityInstance!!.policyDetail!!, data)
            }
        }

    }
}
