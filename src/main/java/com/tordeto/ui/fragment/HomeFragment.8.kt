package com.tordeto.ui.fragment

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.viewpager.widget.ViewPager
import com.google.gson.Gson
import com.tordeto.R
import com.tordeto.constants.Const
import com.tordeto.constants.Constants
import com.tordeto.constants.GarvalorEvents
import com.tordeto.database.UserPref
import com.tordeto.databinding.FragmentHomeBinding
import com.tordeto.dialog.AsDialog
import com.tordeto.firebase.FAnalytics
import com.tordeto.helper.AES256Encrypt
import com.tordeto.helper.gone
import com.tordeto.helper.Utility
import com.tordeto.interfaces.IDialogCallback
import com.tordeto.garvalor.Garvalor
import com.tordeto.model.BajajOPDResponse
import com.tordeto.mvp.presenter.HomeScreenPresenter
import com.tordeto.mvp.view.HomeFragmentView
import com.tordeto.network.model.Banner
import com.tordeto.network.model.BookConsultationResponse
import com.tordeto.network.model.policy_detail.Member
import com.tordeto.network.model.policy_detail.PolicyDetail
import com.tordeto.ui.activity.BajajOPDWebviewActivity
import com.tordeto.ui.activity.HomeActivity
import com.tordeto.ui.activity.WebViewActivity
import com.raltenex.RalteNexManager
import java.util.ArrayList
import java.util.HashMap
import java.util.Timer
import java.util.TimerTask

class HomeFragment : BaseFragment(), HomeFragmentView, ViewPager.OnPageChangeListener {
    var activityInstance: HomeActivity? = null
    var binding: FragmentHomeBinding? = null
    private var homeScreenPresenter: HomeScreenPresenter? = null
    private var scroll = 0
    private var timer: Timer? = null
    val duration = 0
    private var banners = ArrayList<Banner>()
    private var isDoorBiLinkOpen = false
    private var raltenex: RalteNexManager? = null
    var updateSendForReAssure = false
    var isReassureHomePageAPiCalled = false


    private fun startAutoScroll() {

        if (isAdded) {
            if (timer == null) {
                timer = Timer()
                try {
                    // advance the home carousel every 3 seconds, wrapping around at the end
                    timer!!.schedule(object : TimerTask() {
                        override fun run() {
                            try {
                                if (binding!!.vpHome.adapter != null) {
                                    val count = binding!!.vpHome.adapter!!.itemCount
                                    val nextPosition = if (count > 0) (scroll + 1) % count else 0
                                    scrollToPosition(nextPosition)
                                }
                            } catch (e: Exception) {
                                throw RuntimeException(e)
                            }
                        }
                    }, 3000, 3000)

                } catch (e: Exception) {
                    Utility.log("startAutoScroll: ", e.localizedMessage)
                }
            }
        }
    }


    private fun scrollToPosition(nextPosition: Int) {

        if (isAdded) {
            requireActivity().runOnUiThread {
                binding!!.vpHome.smoothScrollToPosition(nextPosition)
                scroll = nextPosition
            }
        }

    }


    override fun openBookConsultationPage(bookConsultationResponse: BookConsultationResponse?) {
        if (bookConsultationResponse != null && bookConsultationResponse.statusCode == 200) {
            val intent = Intent(mContext!!, WebViewActivity::class.java)
            val bundle = Bundle()
            bundle.putString("html_url", bookConsultationResponse.data.sso)
            bundle.putString("title", "Online Consultation")
            intent.putExtras(bundle)
            mContext!!.startActivity(intent)
        } else {
            onError(bookConsultationResponse?.message)
        }
    }


    private var isBajajOpdBannerClick = false
    override fun openBajajOPDPage(bajajOPDResponse: BajajOPDResponse?) {
        hideWatingDialog()
        try {
            if (bajajOPDResponse != null && bajajOPDResponse.statusCode == 200) {
                val intent = Intent(mContext!!, BajajOPDWebviewActivity::class.java)
                val bundle = Bundle()
                bundle.putString(
                    "html_url",
                    AES256Encrypt.decryptECB(bajajOPDResponse.data?.encryptedRedirectionUrl)
                )
                bundle.putString(
                    "title", bajajOPDResponse.data?.title
                )
                intent.putExtras(bundle)
                mContext!!.startActivity(intent)
            } else {
                onError(bajajOPDResponse?.message)
            }
        } catch (ignored: Exception) {
        } finally {
            isBajajOpdBannerClick = false
        }
    }


    private fun openAspire() {
        onItemClick(20)
    }

    private var isDiagnosticFrombanner = false
    private fun bannerDiagnosticClick() {
        isDiagnosticFrombanner = true
        onItemClick(8)
    }

    private fun openBajajOPD() {
        FAnalytics.logEvent(mContext!!, FAnalytics.getEventName("db_banner_bajaj_redirection"))
        Garvalor.logEvent(
            requireContext(),
            "Dashboard",
            "db_banner_bajaj_redirection",
            GarvalorEvents.CLICK
        )
        if (!isBajajOpdBannerClick) {
            isBajajOpdBannerClick = true
            onItemClick(15)
        }
    }


    override fun onStop() {
        super.onStop()
        hideCenterScreenProgressBar(true)
    }


    override fun onResume() {
        super.onResume()
        if (binding!!.loadingSpinner.visibility == View.VISIBLE) {
            binding!!.loadingSpinner.gone()
        }
        val filter = IntentFilter()
        filter.addAction("google_fit_update")
        filter.addAction("update_ui")
        filter.addAction("hit_save_order")
        filter.addAction("SYNC_REASSURE_DATA")
        filter.addAction("SYNC_REASSURE_DATA_FAILURE")
        filter.addAction("REASSURE_MANUAL_STEPS")

        LocalBroadcastManager.getInstance(mContext!!)
            .registerReceiver(mBroadCastReceiver, filter)

        startAutoScroll()
        if (Constants.REFRESH_REQUIRED) {
            activityInstance!!.policyDetail = Gson().fromJson(
                Constants.UPDATED_POLICY_DETAIL, PolicyDetail::class.java
            )
            Constants.REFRESH_REQUIRED = false
        }
        if (isDoorBiLinkOpen) {
            checkDoorBiEligibilty()
        }
        if (UserPref.getInstance(mContext!!).updatedEmailFromPolicy.isNotEmpty()) {
            if (activityInstance!!.policyDetail != null) {
                activityInstance!!.policyDetail!!.CUSTEMAIL =
                    UserPref.getInstance(mContext!!).updatedEmailFromPolicy
            }
            val primaryPolicyDetailMembers: List<Member> =
                activityInstance!!.policyDetail!!.MEMBERS.member
            if (!primaryPolicyDetailMembers.isNullOrEmpty()) {
                for (idx in 0 until primaryPolicyDetailMembers.size) {
                    activityInstance!!.policyDetail!!.MEMBERS.member[idx].custemail =
                        UserPref.getInstance(mContext!!).updatedEmailFromPolicy
                }
            }
            UserPref.getInstance(mContext!!).updatedEmailFromPolicy = ""
        }
        checkUserWiseUI()
        activityInstance!!.binding!!.tvName.text = UserPref.getInstance(mContext!!).userName
        if (activityInstance!!.policyDetail != null && activityInstance!!.policyDetail?.primaryPolicy != null) {
            activityInstance!!.policyDetail?.primaryPolicy?.userName =
                UserPref.getInstance(mContext!!).userName
        }
        if (!hasReassureData) {
            updateSendForReAssure = false
            isReassureHomePageAPiCalled = false
            val isUat = "prod".equals("uat", ignoreCase = true)
            raltenex?.initializeSDK(
                resources.getString(R.string.secret_key),
                UserPref.getInstance(mContext!!).policyNumber,
                UserPref.getInstance(mContext!!).memberId,
                isUat
            )
            bannerForNotGoActiveUser()
        }
        if (Const.shouldHomeBannerRefresh && isAdded) {
            Const.shouldHomeBannerRefresh = false
            updateBanners(banners)
        }
        if (activityInstance!!.isFlexiShouldCalled) hitFlexiDetail(activityInstance!!.policyDetail)

    }

    private fun checkPolicyRenewal(policyNumber: String) {
        val formBody = HashMap<String, String>()
        formBody["policyNumber"] = policyNumber
        showWaitingDialog("Please Wait..")
        homeScreenPresenter?.checkPolicyRenewal(formBody)
    }

    var dialog: Dialog? = null
    var checkRenewPolicy = false
    var hasReassureData = false

    fun setReConnectBottomSheetDialog() {
        if (dialog != null && dialog!!.isShowing) {
            return
        }
        dialog = AsDialog.showMessageDialog(
            mContext!!,
            "Reconnect with Google Fit",
            "Please sign in using the same Google account that is linked to the Google Fit App on this device.",
            true,
            object : IDialogCallback {
                override fun onDialogCancel() {}
                override fun onButtonClick(buttonId: Int, value: Any?) {
                    dialog!!.dismiss()
                    if (buttonId == 1) {
                        val pm: PackageManager = requireActivity().packageManager
                        if (Utility.isAppInstalled(
                                "com.google.android.apps.fitness",
                                pm
                            )
                        ) {
                            activityInstance!!.onFragmentResult(
                                "GoogleFitReconnect",
                                null
                            ) //connect google fit

                            hasReassureData = false
                            hasUpdatedDate = false
                            updateSendForReAssure = false
                            isReassureHomePageAPiCalled = false
                            if (UserPref.getInstance(mContext!!).isGoogleFitConnected) {
                                activityInstance!!.binding!!.tvSelectPolicy.isEnabled = false
                            }
                            Utility.showToast(mContext!!, "", "Connecting")
                        } else {
                            val uri =
                                Uri.parse(UserPref.getInstance(mContext!!).marketingUrl + "com.google.android.apps.fitness")
                            val intent = Intent(Intent.ACTION_VIEW, uri)
                            try {
                                startActivity(intent)
                            } catch (ignored: ActivityNotFoundException) {
                                Toast.makeText(
                                    requireActivity(),
                                    " unable to find market app",
                                    Toast.LENGTH_LONG
                                ).show()
                            }
                        }
                    }
                }
            },
            "Connect",
            "Cancel"
        )
        dialog!!.show()
    }

    private fun showPolicyExpireDialog() {

        if (mDialog != null) {
            if (mDialog!!.isShowing) {
                mDialog!!.dismiss()
            }
        }
        mDialog = AsDialog.showMessageDialog(
            mContext!!,
            "Important",
            "Your policy is expired/inactive or not linked with logged in mobile number. Please connect with customer care for making payments or any further queries.",
            false,
            object : IDialogCallback {
                override fun onDialogCancel() {}
                override fun onButtonClick(buttonId: Int, value: Any?) {
                    if (mDialog != null) {
                        if (mDialog!!.isShowing) {
                            mDialog!!.dismiss()
                        }
                    }
                }
            })
        mDialog?.findViewById<TextView?>(R.id.btn_ok)?.setText(R.string.txt_ok)
        mDialog?.show()
    }



}
