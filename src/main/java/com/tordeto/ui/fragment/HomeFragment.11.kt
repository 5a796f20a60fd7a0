package com.tordeto.ui.fragment

import android.Manifest
import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import com.google.gson.Gson
import com.tordeto.R
import com.tordeto.constants.Constants
import com.tordeto.constants.GarvalorEvents
import com.tordeto.database.UserPref
import com.tordeto.databinding.FragmentHomeBinding
import com.tordeto.firebase.FAnalytics
import com.tordeto.helper.PermissionUtils
import com.tordeto.helper.Utility
import com.tordeto.helper.gone
import com.tordeto.helper.visible
import com.tordeto.garvalor.Garvalor
import com.tordeto.mvp.view.HomeFragmentView
import com.tordeto.ui.activity.AmbulanceServiceActivity
import com.tordeto.ui.activity.CDMActivity
import com.tordeto.ui.activity.HealthAssessmentActivity
import com.tordeto.ui.activity.HomeActivity
import com.tordeto.ui.activity.PharmacyActivity
import com.tordeto.ui.activity.WebViewActivity
import io.github.douglasjunior.androidSimpleTooltip.SimpleTooltip
import java.util.ArrayList
import java.util.Objects
import java.util.UUID

class HomeFragment : BaseFragment(), HomeFragmentView, ViewPager.OnPageChangeListener {

    private var selectedTile: Int = -1
    private var isCDMFromBanner: Boolean = false
    private var isHRAFromBanner: Boolean = false
    private var isPharmacyFromBanner: Boolean = false
    private var dialog: Dialog? = null
    var activityInstance: HomeActivity? = null
    private var binding: FragmentHomeBinding? = null

    private fun handlePermissionResult(grantResult: MutableMap<String, Boolean>) {
        // getOrDefault on Map needs API 24, and ACTIVITY_RECOGNITION is a runtime permission only
        // from API 29 (Q), so below Q this always falls to the denied branch.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && (grantResult.getOrDefault(
                Manifest.permission.ACTIVITY_RECOGNITION,
                false
            ) == true)
        ) {
            //permission is granted

            activityInstance!!.onFragmentResult("GoogleFit", null)

            // The toast shows before analytics are logged, so the user sees feedback right after
            // granting the permission.
            Utility.showToast(mContext!!, "", "Connecting")

            val bundle = Bundle().apply {
                putString("policyNumber", UserPref.getInstance(mContext!!).policyNumber)
                putString("memberId", UserPref.getInstance(mContext!!).memberId)
            }
            FAnalytics.logEvent(mContext!!, FAnalytics.getEventName("db_connectnow"))
            Garvalor.logEvent(
                requireContext(),
                "Dashboard",
                "db_connectnow",
                GarvalorEvents.CLICK
            )

        } else {
            //permission is not granted, so display dialog to accept permission .
            if (shouldShowRequestPermissionRationale(Manifest.permission.ACTIVITY_RECOGNITION)) {
                //Show Rational
                showRationalDialog()
            } else {
                //permission permanently denied, so point the user to Settings
                displayNeverAskAgainPhysicalDialog()
            }
        }
    }

    private fun showRationalDialog() {
        AlertDialog.Builder(this.requireContext())
            .setMessage("This permission is required to access your physical activity.")
            .setPositiveButton("OK") { _, _ ->
                askPhysicalPermission()
            }
            .setNegativeButton("Cancel") { dialog, _ ->
                dialog.dismiss()
            }
            .create()
            .show()
    }

    private fun displayNeverAskAgainPhysicalDialog() {
        val alertDialogBuilder = AlertDialog.Builder(mContext!!)
        alertDialogBuilder.apply {
            setMessage("Required Physical Activity Permission to continue. Please allow the permission through Settings screen.\n\nSelect Permissions -> Enable permission")
            // Not cancelable, so the user must choose Allow Manually or Cancel; tapping outside
            // does not dismiss it.
            setCancelable(false)
            setPositiveButton("Allow Manually") { dialogInterface, which ->
                dialogInterface.dismiss()
                val intent = Intent()
                // Opens this app's system details page; the package URI built from mContext's
                // package name selects which app is shown.
                intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                val uri = Uri.fromParts("package", mContext!!.packageName, null)
                intent.data = uri
                startActivity(intent)
            }
            setNegativeButton("Cancel", null)
            show()
        }
    }

    private fun displayNeverAskAgainDialog() {
        val alertDialogBuilder = AlertDialog.Builder(mContext!!)
        alertDialogBuilder.apply {
            setMessage("Required Camera and Media Permissions to continue. Please allow the permission through Settings screen.\n\nSelect Permissions -> Enable permission")
            setCancelable(false)
            setPositiveButton("Allow Manually") { dialogInterface, which ->
                dialogInterface.dismiss()
                val intent = Intent()
                intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                val uri = Uri.fromParts("package", mContext!!.packageName, null)
                intent.data = uri
                startActivity(intent)
            }
            setNegativeButton("Cancel", null)
            show()
        }
    }

    private fun requestPermission(permission: Array<String>) {
        // When Utility.isPermissionRequired() is false no request is made and
        // onRequestPermissionsResult is never called for it.
        if (Utility.isPermissionRequired()) {
            requestPermissions(permission, 2004)
        }
    }

    override fun checkPermission(permission: String): Boolean {
        // When runtime permissions are not required, every permission is reported as granted.
        if (Utility.isPermissionRequired()) {
            if (ContextCompat.checkSelfPermission(Objects.requireNonNull(mContext!!), permission)
                != PackageManager.PERMISSION_GRANTED
            ) {
                return false
            }
        }
        return true
    }

    private fun openAZdisease() {
        val bundle = Bundle().apply {
            putString("policyNumber", UserPref.getInstance(mContext!!).policyNumber)
            putString("memberId", UserPref.getInstance(mContext!!).memberId)
        }
        FAnalytics.logEvent(mContext!!, FAnalytics.getEventName("db_tile_diseasea_z"))
        Garvalor.logEvent(
            requireContext(),
            "Dashboard",
            "db_tile_diseasea_z",
            GarvalorEvents.CLICK
        )
        // The disease A-Z page URL is read from stored user preferences and opened in the in-app
        // web view.
        var intent = Intent(mContext!!, WebViewActivity::class.java)
        val b = Bundle()
        b.putString("html_url", UserPref.getInstance(mContext!!).diseaseAtoZ)
        b.putString("title", "Disease A-Z")
        intent?.putExtras(b)
        startActivity(intent)
    }

    fun showTooltip(view: View?, message: String?) {
        // The tooltip is anchored to the given view, 450 px wide with a 6 margin and a white
        // arrow.
        SimpleTooltip.Builder(mContext!!).contentView(R.layout.tooltip, R.id.tvTooltip)
            .margin(6f).setWidth(450)
            .arrowColor(Color.parseColor("#FFFFFF")).anchorView(view)
            .text(message).build().show()
    }

    override fun setPhysiotherapyUrl(url: String?) {
        hideWatingDialog()
        // A null URL only hides the waiting dialog; nothing is logged and no screen opens.
        url?.let {
            FAnalytics.logEvent(mContext!!, FAnalytics.getEventName("db_tile_physiotherapy"))
            Garvalor.logEvent(
                requireContext(),
                "Dashboard",
                "db_tile_physiotherapy",
                GarvalorEvents.API_STATUS
            )
            var intent = Intent(mContext, WebViewActivity::class.java)

            var b = Bundle()
            b.putString("title", "Physiotherapy at Home")
            b.putString("html_url", it)
            intent?.putExtras(b)
            startActivity(intent)
        }
    }

    override fun setRenewalUrl(url: String?) {
        hideWatingDialog()
        // The URL callback can arrive after the fragment is detached; without this check
        // requireContext and startActivity would throw.
        if (isAdded) {
            when {
                // Both a null and an empty URL count as failure and are logged as
                // renew_policy_url_failure without opening anything.
                url != null && url.isNotEmpty() -> {
                    FAnalytics.logEvent(mContext!!, FAnalytics.getEventName("renew_policy_url_success"))
                    Garvalor.logEvent(
                        requireContext(),
                        "Dashboard",
                        "renew_policy_url_success",
                        GarvalorEvents.API_STATUS
                    )
                    val intent = Intent(mContext, WebViewActivity::class.java)
                    val b = Bundle()
                    b.putString(
                        "title",
                        mContext!!.resources.getString(R.string.renew_policy_title)
                    )
                    b.putString("html_url", url)
                    intent.putExtras(b)
                    startActivity(intent)
                }
                else -> {
                    FAnalytics.logEvent(mContext!!, FAnalytics.getEventName("renew_policy_url_failure"))
                    Garvalor.logEvent(
                        requireContext(),
                        "Dashboard",
                        "renew_policy_url_failure",
                        GarvalorEvents.API_STATUS
                    )
                }

            }
        }
    }


    /**
     * Errors are shown against binding's root view, so nothing is displayed once the view is gone
     * or the fragment is detached.
     */
    override fun onError(message: String?) {
        if (isAdded) {
            if (binding != null) {
                // A null message is shown as an empty string.
                Utility.showErrorMessage(mContext, binding!!.root, message ?: "")
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // Request code 2004 matches the one passed to requestPermissions in requestPermission;
        // results for any other request code are ignored here.
        if (requestCode == 2004 && permissions.isNotEmpty() && grantResults.isNotEmpty()) {
            var isDenied = false
            val index: MutableList<Int> = ArrayList()
            // Collects the index of every denied entry so the matching permission names can be
            // read back from the parallel permissions array.
            for (i in grantResults.indices) {
                if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                    index.add(i)
                    isDenied = true
                }
            }
            // The member dialog opens only when every requested permission was granted; a single
            // denial skips it.
            if (!isDenied) {
                if (activityInstance!!.policyDetail != null && activityInstance!!.policyDetail!!.MEMBERS != null) {
                    val member = activityInstance!!.policyDetail!!.MEMBERS.member
                    showMemberDialog(selectedTile)
                }
            } else {
                for (i in index) {
                    Utility.log("permission", permissions[i])
                    // Each denied permission is recorded so later checks can tell a first refusal
                    // apart from a repeated one.
                    PermissionUtils.setShouldShowStatus(mContext!!, permissions[i])
                }
            }
        }
    }


    /**
     * Callers may pass a null statusCode; only 404 is handled here, and any other value, including
     * null, reaches isServerSendingError with statusCode!!.
     */
    override fun onRalteNexResponseFailure(statusCode: Int?, message: String?) {
        if (isAdded) {
            if (binding!!.layoutReassureConnected.loadingSpinner.visibility == View.VISIBLE) {
                binding!!.layoutReassureConnected.loadingSpinner.visibility = View.GONE
            }
                // Policy selection on the activity is re-enabled on every failure so the user can
                // switch policy after a failed sync.
                activityInstance!!.binding!!.tvSelectPolicy.isEnabled = true
            // A 404 dims the steps and activity views to 0.1 alpha, shows the expired-policy text
            // and makes the reconnect row clickable.
            if (statusCode != null && statusCode == 404) {
                binding!!.layoutReassureConnected.llStepsView.alpha = 0.1f
                binding!!.layoutReassureConnected.llViewActivity.alpha = 0.1f
                binding!!.layoutReassureConnected.tvExpirePolicy.visible()
                binding!!.layoutReassureConnected.llReconnectReassure.isClickable = true
                binding!!.layoutReassureConnected.tvT90.gone()
                binding!!.layoutReassureConnected.llt90Info.gone()

            } else Utility.isServerSendingError(statusCode!!, mContext, message)
        }
    }

    /**
     * Same handling as onRalteNexResponseFailure but with a non-null status code, and on 404 it
     * also hides the discount info icon on the activity.
     */
    fun onRalteNexResponseFailureSteps(statusCode: Int, message: String?) {
        if (isAdded) {
            if (binding!!.layoutReassureConnected.loadingSpinner.visibility == View.VISIBLE) {
                binding!!.layoutReassureConnected.loadingSpinner.visibility = View.GONE
            }
                activityInstance!!.binding!!.tvSelectPolicy.isEnabled = true
            if (statusCode == 404) {
                binding!!.layoutReassureConnected.llStepsView.alpha = 0.1f
                binding!!.layoutReassureConnected.llViewActivity.alpha = 0.1f
                binding!!.layoutReassureConnected.tvExpirePolicy.visible()
                binding!!.layoutReassureConnected.llReconnectReassure.isClickable = true
                binding!!.layoutReassureConnected.tvT90.gone()
                binding!!.layoutReassureConnected.llt90Info.gone()
                activityInstance!!.binding!!.icInfoDiscount.visibility = View.GONE

            } else  Utility.isServerSendingError(statusCode, mContext, message)
        }
    }

    fun showAccessHealthDialog() {
        var intent = Intent(mContext, HealthAssessmentActivity::class.java)
        // When there is no policy detail or no members, the activity still opens, only without the
        // member, policy and banner extras.
        activityInstance!!.policyDetail?.let {
            if (it.MEMBERS != null) {
                // Members and the whole policy are passed as JSON strings built with Gson, so the
                // receiving activity has to parse them back.
                intent?.putExtra("member_detail", Gson().toJson(it.MEMBERS))
                intent?.putExtra("policy_detail", Gson().toJson(it))
                intent?.putExtra("IS_FROM_BANNER", isHRAFromBanner)
            }
        }
        startActivity(intent)

    }

    fun moveToPharmacy() {
        var intent = Intent(mContext, PharmacyActivity::class.java)
        activityInstance!!.policyDetail?.let {
            if (it.MEMBERS != null) {
                intent?.putExtra("member_detail", Gson().toJson(it.MEMBERS))
                intent?.putExtra("policy_detail", Gson().toJson(it))
                intent?.putExtra("IS_FROM_BANNER", isPharmacyFromBanner)
            }
        }

        startActivity(intent)


    }

    fun moveToAmbulanceService() {
        var intent = Intent(mContext, AmbulanceServiceActivity::class.java)
        activityInstance!!.policyDetail?.let {
            if (it.MEMBERS != null) {
                intent?.putExtra("member_detail", Gson().toJson(it.MEMBERS))
                intent?.putExtra("policy_detail", Gson().toJson(it))
                // This reads the pharmacy banner flag, not an ambulance-specific one.
                intent?.putExtra("IS_FROM_BANNER", isPharmacyFromBanner)
            }
        }

        startActivity(intent)


    }

    fun moveToConditionCareProgram() {
        var intent = Intent(mContext, CDMActivity::class.java)
        activityInstance!!.policyDetail?.let {
            if (it.MEMBERS != null) {
                // The selected member comes from the static HomeActivity.member, not from the
                // policy's member list.
                intent?.putExtra("selected_member", Gson().toJson(HomeActivity.member))
                // A new random transaction id is made on each launch, so two launches never share
                // one.
                intent?.putExtra(Constants.TRANSACTION_ID, UUID.randomUUID().toString())
                // cdmType comes from the activity and is passed along unchanged.
                intent?.putExtra("type", activityInstance!!.cdmType)
                intent?.putExtra("policy_detail", Gson().toJson(it))
                intent?.putExtra("IS_FROM_BANNER", isCDMFromBanner)
            }
        }

        startActivity(intent)


    }



}
