/*
 * Runs a screen where the user types a six-digit OTP sent to an email address, with a two-minute
 * countdown that keeps the resend link disabled. The view, presenters and click handlers are built
 * only on the first onCreateView. The email and guest flag come from the arguments, and then the
 * timer starts. Continue and resend go through VerifyPolicyPresenter, whose callbacks return here
 * to hide the waiting dialog. On success, guest users are sent to the MPIN screen; other users
 * store the returned policy and close the activity. On failure the OTP field is cleared and a 404
 * message may be shown.
 */
package com.tordeto.ui.fragment.corporateLogin

import android.app.Dialog
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.gson.JsonObject
import com.tordeto.R
import com.tordeto.constants.Const
import com.tordeto.constants.Constants
import com.tordeto.constants.GarvalorEvents
import com.tordeto.database.UserPref
import com.tordeto.databinding.FragmentCorporateEmailVerifyBinding
import com.tordeto.dialog.AsDialog
import com.tordeto.firebase.FAnalytics
import com.tordeto.helper.Utility
import com.tordeto.helper.onClick
import com.tordeto.helper.visible
import com.tordeto.interfaces.IDialogCallback
import com.tordeto.interfaces.IFragmentCallback
import com.tordeto.garvalor.Garvalor
import com.tordeto.mvp.presenter.SelectSimPresenter
import com.tordeto.mvp.presenter.VerifyPolicyPresenter
import com.tordeto.mvp.view.SelectSimView
import com.tordeto.mvp.view.VerifyPolicyView
import com.tordeto.network.model.NetworkResponse
import com.tordeto.ui.fragment.BaseFragment
import java.util.concurrent.TimeUnit

class CorporateEmailVerifyFragment : BaseFragment(), VerifyPolicyView, SelectSimView {

    /**
     * Held across view recreation, so a second onCreateView returns the same inflated layout with
     * its state and listeners intact.
     */
    var binding: FragmentCorporateEmailVerifyBinding? = null
    var email: String? = null
    var presenter: VerifyPolicyPresenter? = null
    private var isFromGuest: Boolean = false
    var selectSimPresenter: SelectSimPresenter? = null
    var dialog: Dialog? = null

    var time = 60

    /**
     * The timer runs for 120000 ms and ticks every 1000 ms, so the label counts down from about
     * 01:59 to 00:00, after which onFinish re-enables resend.
     */
    private val timer = object : CountDownTimer((1000 * 60 * 2).toLong(), 1000) {
        override fun onTick(millisUntilFinished: Long) {
            binding!!.tvTimer.text = formatTime(millisUntilFinished)
            time--
        }

        override fun onFinish() {
            // Reading resources needs the fragment attached to its host, and the timer can finish
            // after the user has left this screen.
            if (isAdded) {
                binding!!.tvTimer.text = resources.getString(R.string.timer0)
                time = 60
                binding!!.tvResend.alpha = 0.9f
                binding!!.tvResend.isEnabled = true
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The guard keeps the presenters, listeners and timer start from running again when the
        // fragment's view is requested a second time.
        if (binding == null) {
            binding = FragmentCorporateEmailVerifyBinding.inflate(inflater, container, false)
            mContext = requireActivity()
            presenter = VerifyPolicyPresenter(this, mContext!!)
            selectSimPresenter = SelectSimPresenter(this, this)
            if (arguments != null) {
                email = arguments?.getString("email","")
                // After trimIndent the label has two lines: the prompt, then the email with its
                // local part masked.
                binding!!.tvOtpText.text = """
                    Enter the OTP sent to
                    ${truncateEmail()}
                    """.trimIndent()

                // The !! cannot fail here, because getBoolean with a default returns a non-null
                // value once arguments exist.
                isFromGuest = arguments?.getBoolean("is_from_guest", false)!!
            }
            updateEvent("corporate_otp_loading", GarvalorEvents.LOADING)
            setUpClick()
            // At startup this only sets the resend label and starts the lockout; no OTP request is
            // made from this fragment here.
            sendOtp()
        }
        return binding!!.root
    }

    private fun updateEvent(eventName: String, event: GarvalorEvents) {
        // Guest flows prefix the event with "prospect_" or "guest_" depending on the stored user
        // flag, and the same name goes to both FAnalytics and Garvalor.
        if (isFromGuest) {
            if (UserPref.getInstance(mContext!!).isGuestProspectUser) {
                FAnalytics.logEvent(mContext!!, FAnalytics.getEventName("prospect_$eventName"))
                Garvalor.logEvent(requireActivity(), "Corporate Email Verification", "prospect_$eventName", event)
            } else {
                FAnalytics.logEvent(mContext!!, FAnalytics.getEventName("guest_$eventName"))
                Garvalor.logEvent(requireActivity(), "Corporate Email Verification", "guest_$eventName", event)
            }
        } else {
            FAnalytics.logEvent(mContext!!, FAnalytics.getEventName(eventName))
            Garvalor.logEvent(requireActivity(), "Corporate Email Verification", eventName, event)
        }
    }

    // Masks every character of the local part after the first two with '*'
    private fun truncateEmail(): String {
        return email!!.replace("(^[^@]{2}|(?!^)\\G)[^@]".toRegex(), "$1*")
    }

    private fun sendOtp() {
        binding!!.tvResend.text = getString(R.string.txt_resend)
        startResendTimer()
    }

    private fun startResendTimer() {
        binding!!.tvResend.alpha = 0.1f
        binding!!.tvResend.isEnabled = false
        timer.start()
    }

    /**
     * The seconds part is total seconds minus whole minutes: 90500 ms gives 1 minute and 90 - 60 =
     * 30 seconds, shown as "01:30".
     */
    private fun formatTime(millis: Long): String {
        return String.format(
            "%02d:%02d",
            TimeUnit.MILLISECONDS.toMinutes(millis),
            TimeUnit.MILLISECONDS.toSeconds(millis) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millis))
        )
    }

    private fun setUpClick() {
        if (binding != null) {
            onClick(binding!!.btnContinueOtp) {
                // Only exactly six characters are submitted; any other length shows a toast
                // without calling the presenter.
                if (binding!!.otp.text!!.length == 6) {
                    updateEvent("verify_corporate_otp_click", GarvalorEvents.CLICK)
                    verifyOtpViaEmail(binding!!.otp.text.toString())
                } else {
                    showToast("Please enter valid OTP.", binding!!.root)
                }
            }
            onClick(binding!!.ivCancel) {
                requireActivity().onBackPressed()
            }
            onClick(binding!!.tvResend) {
                // The resend request needs a non-empty email. It shows the waiting dialog, which
                // onOtpSentSuccess or onError is expected to clear, and it restarts the two-minute
                // lockout.
                if (email != null && email!!.isNotEmpty()) {
                    showWaitingDialog()
                    presenter!!.sendOtpViaEmail(email!!)
                    startResendTimer()
                }
            }
        }
    }

    private fun verifyOtpViaEmail(otp: String) {
        if (email != null && email!!.isNotEmpty()) {
            showWaitingDialog()
            presenter!!.verifyOtpEmail(email!!, otp)
        }
    }

    /**
     * Only dismisses the waiting dialog; the status code is not inspected.
     */
    override fun onOtpSentSuccess(statusCode: Int) {
        hideWatingDialog()
    }

    override fun onOtpVerifySuccess(result: NetworkResponse<JsonObject?>?) {
        hideWatingDialog()
        if (result != null) {
            if (result.statusCode == Constants.SUCCESS) {
                updateEvent("corporate_otp_verify_success", GarvalorEvents.API_STATUS)
                if (isFromGuest) {
                    // Explore-offer guests also have their lead status updated through
                    // SelectSimPresenter before the dialog appears.
                    if (UserPref.getInstance(mContext!!).isExploreOfferUser) {
                        selectSimPresenter!!.updateLeadStatus("GEID05")
                    }
                    // If a message dialog from an earlier result is still showing, this result is
                    // dropped rather than stacking a second dialog.
                    if (dialog?.isShowing == true){
                        return
                    }
                    dialog = AsDialog.showMessageDialog(mContext!!, mContext!!.resources.getString(R.string.app_name1), result.message, false, object : IDialogCallback{
                        override fun onButtonClick(buttonId: Int, result: Any?) {
                            dialog!!.dismiss()
                            if (buttonId == IDialogCallback.BUTTON_OK){
                                val bundle = Bundle()
                                bundle.putBoolean("is_from_corporate", true)
                                bundle.putString("email", email)
                                // Any button dismisses the dialog, but only OK moves on. It opens
                                // the MPIN screen with the corporate flag and the verified email.
                                mCallback!!.onFragmentChange(IFragmentCallback.FragmentType.MPIN, bundle)
                            }
                        }

                        override fun onDialogCancel() {
                        }

                    }, "OK", "Cancel")
                        dialog!!.show()
                } else {
                    // The flag is set for every non-guest success, even when the response lacks a
                    // policy and no dialog follows.
                    Utility.IS_FROM_B2B_FLOW = true

                    val jsonObject = result.data
                    // Without a "Policy" key in the data, nothing more happens and the user stays
                    // on this screen.
                    if (jsonObject != null && jsonObject.has("Policy")) {

                        if (dialog?.isShowing == true){
                            return
                        }

                        dialog = AsDialog.showMessageDialog(mContext!!, mContext!!.resources.getString(R.string.app_name1), result.message,false, object :IDialogCallback{
                            override fun onButtonClick(buttonId: Int, result: Any?) {
                                dialog!!.dismiss()
                                if (buttonId == IDialogCallback.BUTTON_OK){
                                    Const.shouldHomeBannerRefresh = true
                                    // The policy string goes into shared Const state with a
                                    // banner-refresh flag, and then the activity finishes.
                                    Const.SWITCHED_POLICY = jsonObject["Policy"].asString
                                    requireActivity().finish()
                                }
                            }

                            override fun onDialogCancel() {
                            }

                        }, "OK", "Cancel")
                        dialog!!.show()
                    }
                }
            } else {
                updateEvent("corporate_otp_verify_failure", GarvalorEvents.API_STATUS)
                // Any non-success status empties the OTP field. Only a 404 with a non-empty
                // message reveals the no-policy panel with that text.
                binding!!.otp.text!!.clear()
                if (result.statusCode == Constants.ERROR404) {
                    if (result.message.isNotEmpty()) {
                        visible(binding!!.llPolicyNotFound)
                        binding!!.txtNopolicy.text = result.message
                    }
                }
            }
        }
    }

    override fun hideProgressBar() {

    }

    /**
     * Errors clear the OTP input and show the message, using an empty string when the message is
     * null; nothing happens once the fragment is detached or has no view.
     */
    override fun onError(message: String?) {
        if (isAdded) {
            if (binding != null) {
                binding!!.otp.text?.clear()
                Utility.showErrorMessage(mContext, binding!!.root, message ?: "")
            }
        }
    }

}
