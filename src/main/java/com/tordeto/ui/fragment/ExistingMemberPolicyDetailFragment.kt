/*
 * Shows a guest member's name with their old and new mobile numbers and, on confirmation, asks the
 * profile presenter to move the policy to the new number. onCreateView reads the arguments, picks
 * the new number from stored preferences and builds one encrypted payload, which the Update button
 * sends. A successful update opens a dialog whose button either attaches the policy through the
 * MCQ presenter or saves the new number and looks up policies by mobile. The response handlers
 * then open the next activity, or broadcast refreshes and finish. The loading spinner's visibility
 * also serves as the in-flight guard.
 */
package com.tordeto.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.tordeto.R
import com.tordeto.constants.Const
import com.tordeto.constants.Constants
import com.tordeto.constants.GarvalorEvents
import com.tordeto.database.UserPref
import com.tordeto.databinding.FragmentExistingMemberPolicyDetailBinding
import com.tordeto.dialog.AsDialog
import com.tordeto.firebase.FAnalytics
import com.tordeto.helper.AES256Encrypt
import com.tordeto.helper.Utility
import com.tordeto.helper.gone
import com.tordeto.helper.onClick
import com.tordeto.helper.visible
import com.tordeto.interfaces.IDialogCallback
import com.tordeto.garvalor.Garvalor
import com.tordeto.mvp.presenter.MCQPresenter
import com.tordeto.mvp.presenter.ProfilePresenter
import com.tordeto.mvp.presenter.SelectSimPresenter
import com.tordeto.mvp.view.MCQView
import com.tordeto.mvp.view.ProfileView
import com.tordeto.mvp.view.SelectSimView
import com.tordeto.network.model.BaseNetworkResponse
import com.tordeto.network.model.PolicyDetails
import com.tordeto.ui.activity.ExistingMemberRegisterActivity
import com.tordeto.ui.activity.RegistrationActivity

import java.io.Serializable
import java.net.HttpURLConnection

import org.json.JSONException
import org.json.JSONObject

/**
 * Implements three presenter view interfaces so that every presenter created in onCreateView calls
 * back into this one fragment.
 */
class ExistingMemberPolicyDetailFragment : BaseFragment(), ProfileView, SelectSimView, MCQView {

    var name: String?=null
    var dob: String?=null
    private var oldMobile: String?=null
    var newMobile: String?=null
    var binding: FragmentExistingMemberPolicyDetailBinding?=null
    var selectSimPresenter: SelectSimPresenter?=null
    var mProfilePresenter: ProfilePresenter?=null
    var policyNumber: String?=null
    var memberId: String?=null
    var mcqPresenter: MCQPresenter?=null
    /**
     * Encrypted payload built once in onCreateView and sent unchanged on every Update tap; it
     * stays null when the fragment has no arguments.
     */
    private var userData: String?=null


    override fun setEndorseMobileResponse(statusCode: Int) {
        // The response may arrive after the fragment is detached, and requireContext would then
        // throw, so such late results are dropped.
        if (!isAdded) return
        gone(binding!!.loadingSpinner.root)
        // Any non-success code only hides the spinner; no message is shown here.
        if (statusCode == Constants.SUCCESS) {
            FAnalytics.logEvent(
                requireContext(),
                FAnalytics.getEventName("guest_mobile_updated")
            )
            Garvalor.logEvent(
                requireContext(),
                "Guest Update Mobile",
                "guest_mobile_updated",
                GarvalorEvents.CLICK
            )
            if (UserPref.getInstance(mContext!!).isExploreOfferUser) {
                selectSimPresenter!!.updateLeadStatus("GEID03")
            }
            showDialogSuccess()
        }
    }

    private fun showDialogSuccess() {
        // Kept in mDialog so that mDialogCallback can dismiss the same dialog when its button is
        // pressed.
        mDialog = AsDialog.showPinSuccessDialog(mContext!!, AsDialog.DIALOG_TYPE.MOBILE_NUMBER_UPDATE, mDialogCallback)?.apply { show() }
    }

    override fun onError(error: String?) {
        // Null or empty messages are ignored, so a blank server error shows nothing.
        if (error!=null && error!!.isNotEmpty()){
            Utility.showErrorMessage(mContext!!, binding!!.root, error)
        }
    }


    /**
     * Left empty because each response handler hides the spinner itself.
     */
    override fun hideProgressBar() {
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding outlives view recreation, for example when returning from the back stack.
        // Setup, analytics, presenters and argument parsing therefore run only once per fragment
        // instance.
        if (binding == null) {
            binding = FragmentExistingMemberPolicyDetailBinding.inflate(inflater, container, false)

            // Sets the flag on the host activity's window, and nothing in this fragment clears it.
            requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            mContext = requireActivity()


            FAnalytics.logEvent(
                requireContext(),
                FAnalytics.getEventName("guest_update_mobile_loading")
            )
            Garvalor.logEvent(
                requireContext(),
                "Guest Update Mobile",
                "guest_update_mobile_loading",
                GarvalorEvents.LOADING
            )

            mcqPresenter = MCQPresenter(this, mContext!!)
            mProfilePresenter = ProfilePresenter(mContext!!)
            selectSimPresenter = SelectSimPresenter(this, this)
            mProfilePresenter!!.setProfileView(this)
            onClick()
            // Without arguments, the labels stay blank and userData stays null.
            if (arguments != null) {
                name = arguments?.getString("name", "")
                dob = arguments?.getString("dob", "")
                oldMobile = arguments?.getString("oldMobile", "")
                policyNumber = arguments?.getString("policyNumber", "")
                memberId = arguments?.getString("memberId", "")

                //Extracting new Mobile
                if (UserPref.getInstance(mContext!!).mobileExistingUser!!.isNotEmpty()) {
                    newMobile = UserPref.getInstance(mContext!!).mobileExistingUser
                } else {
                    newMobile = UserPref.getInstance(mContext!!).mobileNumber
                }
                binding!!.tvUserName.text = name
                binding!!.tvExistNumber.text = oldMobile
                binding!!.tvNewNumber.text = newMobile

                try {
                    // The three fields go into one JSON string and are encrypted. Every whitespace
                    // character is then removed from the result before it is stored.
                    userData = AES256Encrypt.encrpytECB(JSONObject().apply {
                        put("policyNumber", policyNumber)
                        put("memberId", memberId)
                        put("oldMobile", oldMobile)
                    }.toString()).replace("\\s".toRegex(), "")

                } catch (e: JSONException) {
                    // Rethrown unchecked, so a JSON failure crashes view creation instead of
                    // leaving userData null.
                    throw RuntimeException(e)
                }

            }
        }
        return binding!!.root
    }


    fun onClick() {
        binding!!.btnUpdate.onClick {

            FAnalytics.logEvent(requireContext(), FAnalytics.getEventName("guest_update_mobile_click"))
            Garvalor.logEvent(requireContext(), "Guest Update Mobile", "guest_update_mobile_click", GarvalorEvents.CLICK)

            // A visible spinner means a request is already running, so repeated taps send nothing
            // more.
            if (binding!!.loadingSpinner.root.visibility == View.VISIBLE) return@onClick
            visible(binding!!.loadingSpinner.root)
            mProfilePresenter!!.getEndorseMobileExistingMember(userData)


        }
        binding!!.btnCancel.onClick {
            FAnalytics.logEvent(requireContext(), FAnalytics.getEventName("guest_update_mobile_cancel"))
            Garvalor.logEvent(requireContext(), "Guest Update Mobile", "guest_update_mobile_cancel", GarvalorEvents.CLICK)
            // Cancel and the back button behave the same way; both hand off to the activity's back
            // handling.
            requireActivity().onBackPressed()
        }
        binding!!.ibBack.onClick {
            FAnalytics.logEvent(requireContext(), FAnalytics.getEventName("guest_update_mobile_back"))
            Garvalor.logEvent(requireContext(), "Guest Update Mobile", "guest_update_mobile_back", GarvalorEvents.CLICK)
            requireActivity().onBackPressed()
        }
    }

    override fun policyDetailFromNumberResponse(
        msg: String?,
        mPolicy: Array<PolicyDetails?>?,
        statusCode: Int
    ) {
        // Sent before the isAdded check, so the handler gets message 100 even when the fragment is
        // detached.
        mHandler.sendEmptyMessage(100)
        if (!isAdded) return
        gone(binding!!.loadingSpinner.root)
        try {
            // A non-null policy array wins whatever the status code. The new-task and clear-task
            // flags drop every earlier activity before RegistrationActivity starts.
            if (mPolicy != null) {
                val intent = Intent(mContext!!, RegistrationActivity::class.java).apply {
                    putExtra("intent_msg", "attach_Policy")
                    putExtra("intent_msg2", 3)
                    putExtra("new_policies", mPolicy as Serializable)
                    putExtra("from", "Update Mobile Number Guest")
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                }
                startActivity(intent)
                requireActivity().finish()
            } else if ((statusCode == Constants.SUCCESS) || (statusCode == Constants.ERROR404)) {
                startActivity(
                    Intent(requireActivity(), ExistingMemberRegisterActivity::class.java)
                )
                requireActivity().finish()
            } else {
                // Only the exact text "Time out" becomes the localized timeout string. Any other
                // null message throws at msg!! and is swallowed by the catch below.
                if ("Time out" == msg) {
                    if (binding != null) {
                        Utility.showErrorMessage(
                            mContext!!, binding!!.root, getString(R.string.request_timeout)
                        )
                    }
                } else if (binding != null) {
                    Utility.showErrorMessage(mContext!!, binding!!.root, msg!!)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private val mDialogCallback = object : IDialogCallback {
        override fun onButtonClick(option: Int, data: Any?) {
            mDialog?.dismiss()
            FAnalytics.logEvent(requireContext(), FAnalytics.getEventName("guest_update_done_click"))
            Garvalor.logEvent(requireContext(), "Guest Update Mobile", "guest_update_done_click", GarvalorEvents.CLICK)
            val loadingSpinner= binding!!.loadingSpinner.root
            visible(loadingSpinner)
            try {
                // Chooses attach or lookup by a flag on the host activity. If the host is a
                // different activity, the cast throws and the catch below absorbs it.
                if ((requireActivity() as ExistingMemberRegisterActivity).IS_FROM_ATTACH_FLOW) {
                    mcqPresenter!!.attachPolicy(dob, policyNumber, name)
                } else {
                    // The new number is saved as the account mobile before the policy lookup is
                    // requested.
                    UserPref.getInstance(mContext!!).mobileNumber = newMobile!!
                    mProfilePresenter!!.getPolicyDetailByMobileNumber()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        override fun onDialogCancel() {}
    }

    override fun attachPolicResponse(result: BaseNetworkResponse?) {
        gone(binding!!.loadingSpinner.root)
        try {
            if (result != null) {
                if (result.statusCode == HttpURLConnection.HTTP_OK) {
                    FAnalytics.logEvent(mContext!!, FAnalytics.getEventName("link_policy_attached_success"))
                    Garvalor.logEvent(requireContext(), "Link Policy", "link_policy_attached_success", GarvalorEvents.API_STATUS)
                    // On success, the server message is shown through the same display used for
                    // errors.
                    onError(result.message)
                    val broadcast = Intent("refresh_all_policies")
                    LocalBroadcastManager.getInstance(mContext!!).sendBroadcast(broadcast)
                } else {
                    FAnalytics.logEvent(mContext!!, FAnalytics.getEventName("link_policy_attached_failure"))
                    Garvalor.logEvent(requireContext(), "Link Policy", "link_policy_attached_failure", GarvalorEvents.API_STATUS)
                }
                // Once the result is non-null, these steps run whatever the status: flag the home
                // banner for refresh, maybe switch the policy, broadcast and finish. A null result
                // only hides the spinner.
                Const.shouldHomeBannerRefresh = true
                // policyNumber defaults to an empty string from the arguments; in that case the
                // previously switched policy is kept.
                if (policyNumber!!.isNotEmpty()) {
                    Const.SWITCHED_POLICY = policyNumber
                }
                val broadcast = Intent("refresh")
                LocalBroadcastManager.getInstance(mContext!!).sendBroadcast(broadcast)
                requireActivity().finish()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


}
