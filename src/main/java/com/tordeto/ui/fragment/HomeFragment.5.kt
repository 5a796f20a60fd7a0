package com.tordeto.ui.fragment

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Toast
import com.tordeto.R
import com.tordeto.constants.GarvalorEvents
import com.tordeto.database.UserPref
import com.tordeto.databinding.FragmentHomeBinding
import com.tordeto.dialog.AsDialog
import com.tordeto.firebase.FAnalytics
import com.tordeto.helper.Utility
import com.tordeto.helper.gone
import com.tordeto.interfaces.IDialogCallback
import com.tordeto.garvalor.Garvalor
import com.tordeto.mvp.view.HomeFragmentView
import com.tordeto.ui.activity.HomeActivity
import androidx.viewpager.widget.ViewPager

class HomeFragment : BaseFragment(), HomeFragmentView, ViewPager.OnPageChangeListener {

    private var binding: FragmentHomeBinding? = null
    private var activityInstance: HomeActivity? = null

    private var isPolicyResponseAvailable = false
    var todaysSteps = 0
    var updateSendForReAssure = false


    private fun connectToGoogleFit() {
        val pm = requireActivity().packageManager
        // With Google Fit missing, the store page is opened instead: the package name is appended
        // to the stored marketing URL prefix.
        if (Utility.isAppInstalled("com.google.android.apps.fitness", pm)) {
            // Connecting goes ahead only when askPhysicalPermission returns true.
            if (askPhysicalPermission()) {
                activityInstance!!.onFragmentResult("GoogleFit", null)
                Utility.showToast(mContext!!, "", "Connecting")
                val bundle = Bundle()
                bundle.putString("policyNumber", UserPref.getInstance(mContext!!).policyNumber)
                bundle.putString("memberId", UserPref.getInstance(mContext!!).memberId)
                FAnalytics.logEvent(mContext!!, FAnalytics.getEventName("db_connectnow"))
                Garvalor.logEvent(requireContext(), "Dashboard", "db_connectnow", GarvalorEvents.CLICK)
            }
        } else {
            val appPackageName = UserPref.getInstance(mContext!!).marketingUrl + "com.google.android.apps.fitness"
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(appPackageName))
            try {
                startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                Toast.makeText(requireActivity(), " unable to find market app", Toast.LENGTH_LONG).show()
            }
        }
    }

    private fun reconnect() {
        FAnalytics.logEvent(mContext!!, FAnalytics.getEventName("db_connect_setting_pop_show"))
        Garvalor.logEvent(requireContext(), "Dashboard", "db_connect_setting_pop_show", GarvalorEvents.CLICK)
        val positiveButtonString = getString(R.string.txt_ok)
        val negativeButtonString = getString(R.string.txt_cancel)

        // A dialog already on screen is kept as is, so repeated taps do not stack dialogs or
        // replace mDialog while it is showing.
        if (mDialog != null && mDialog!!.isShowing) return

        mDialog = AsDialog.showMessageDialog(
            mContext!!, mContext!!.resources.getString(R.string.reconnect), "Please ensure your existing Google Fit Gmail ID is linked with the app to avoid step loss.", false,
            object : IDialogCallback {
                override fun onButtonClick(buttonId: Int, result: Any?) {
                    // The dialog is dismissed before any button is handled; only buttonId 1 opens
                    // the reconnect sheet, and other ids just close it.
                    mDialog!!.dismiss()
                    when (buttonId) {
                        1 -> {
                            this@HomeFragment.setReConnectBottomSheetDialog()
                        }
                    }
                }

                override fun onDialogCancel() {
                }

            },
            positiveButtonString, negativeButtonString
        )

        mDialog!!.show()
    }

    override fun hideCenterScreenProgressBar(hideProgressbar: Boolean) {
        // Skipped when the fragment is not added, since binding may be gone once the view is torn
        // down.
        if (hideProgressbar && isAdded) {
            binding!!.loadingSpinner.gone()
        }
    }

    override fun bannerForNotGoActiveUser() {
        if (isAdded) {
            activityInstance!!.binding!!.tvSelectPolicy.isEnabled = true
            if (UserPref.getInstance(mContext!!).ralteNexAllowed) {
                UserPref.getInstance(mContext!!).policyNumber = UserPref.getInstance(mContext!!).policyNumber

                // The 500 ms delay runs on the main looper after this call returns, so the
                // fragment may be detached or the activity finishing by then; the check below
                // guards every binding and activity access.
                Handler(Looper.getMainLooper()).postDelayed({
                    if (isAdded && !requireActivity().isFinishing) {

                        val stepsData = activityInstance!!.stepsData
                        if (stepsData != null) todaysSteps = returnIntIfValueIsNull(stepsData.steps)
                        showReassureView(false)
                        if (!UserPref.getInstance(mContext!!).isGoogleFitConnected) {
                            showReassureView(false)
                        } else {
                            val isGFInstalled = Utility.isAppInstalled("com.google.android.apps.fitness", requireActivity().packageManager)
                            if (!isGFInstalled) {
                                showReassureView(false)
                            } else {
                                // Reached only when the preference says Google Fit is connected
                                // and the app is installed; either missing falls back to the plain
                                // reassure view.
                                binding!!.layoutReassure.rlReassure.visibility = View.GONE
                                binding!!.layoutReassureConnected.rlReassureConnected.visibility = View.VISIBLE
                                binding!!.layoutReassureConnected.llViewActivity.isClickable = false
                                if (activityInstance!!.policyDetail != null) {
                                    binding!!.layoutReassureConnected.llReconnectReassure.isClickable = false
                                    binding!!.layoutReassureConnected.llStepsView.alpha = 1f
                                    binding!!.layoutReassureConnected.llViewActivity.alpha = 1f
                                    binding!!.layoutReassureConnected.tvExpirePolicy.visibility = View.GONE
                                    binding!!.layoutReassureConnected.loadingSpinner.visibility = View.VISIBLE
                                    // Policy selection is disabled while counts load, which keeps
                                    // the selected policy fixed during the request; the top of
                                    // this method re-enables it on each call.
                                    activityInstance!!.binding!!.tvSelectPolicy.isEnabled = false
                                    // updateSendForReAssure keeps the reassure counts from being
                                    // requested again on later calls once it is set.
                                    if (!updateSendForReAssure) {
                                        updateReassureCounts()
                                    }
                                } else {
                                    // A missing policy detail is reported as a 404 failure only
                                    // after a policy response has arrived; before that the
                                    // connected card is left showing without counts.
                                    if (isPolicyResponseAvailable) onRalteNexResponseFailure(404, "No Policy found.")

                                }
                            }
                        }
                    }
                }, 500)
            } else {
                // When step sync is not allowed, Google Fit data is set up directly, with no delay
                // and no reassure card.
                this.setGoogleFitData()
            }
        }
    }

}
