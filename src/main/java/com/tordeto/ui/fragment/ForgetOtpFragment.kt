/*
 * Drives the code-check step of resetting an MPIN. On first view creation it asks
 * SelectSimPresenter to send a code to the stored mobile number, starts a two-minute resend
 * countdown and listens for the SMS through the SMS User Consent API and a broadcast receiver. A
 * code reaches SelectSimPresenter.verifyOtp by one of three paths: the receiver callback
 * onOTPReceived, the consent screen result in onActivityResult, or the continue button. The
 * presenter answers through the SelectSimView callbacks, and only a response carrying a
 * SimVarification with an MPIN already created is passed on as a "ForgetPin" result. The loading
 * spinner's visibility acts as a busy flag that blocks repeat sends and submits, while isVrifiyd
 * and the shared isSmsListenerIsOn record whether listening should stop.
 */
package com.tordeto.ui.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver.OnGlobalLayoutListener
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.tordeto.R
import com.tordeto.constants.Constants
import com.tordeto.constants.GarvalorEvents
import com.tordeto.database.UserPref
import com.tordeto.databinding.FragmentForgetOtpBinding
import com.tordeto.dialog.AsDialog
import com.tordeto.firebase.FAnalytics
import com.tordeto.helper.Utility
import com.tordeto.helper.gone
import com.tordeto.helper.onClick
import com.tordeto.helper.visible
import com.tordeto.interfaces.IDialogCallback
import com.tordeto.garvalor.Garvalor
import com.tordeto.model.NRIotpResponse
import com.tordeto.model.prosepectLoginModel.ApplicationModel
import com.tordeto.mvp.presenter.SelectSimPresenter
import com.tordeto.mvp.view.SelectSimView
import com.tordeto.network.model.NetworkResponse
import com.tordeto.network.model.SimVarification
import com.tordeto.ui.fragment.login.MySMSBroadcastReceiver
import com.tordeto.ui.fragment.login.VerifyNumberViewModel
import java.util.concurrent.TimeUnit
import java.util.regex.Matcher
import java.util.regex.Pattern

class ForgetOtpFragment : BaseFragment(), SelectSimView, MySMSBroadcastReceiver.OTPReceiveListener {
    /**
     * Kept across view re-creation, so onCreateView reuses the same inflated layout instead of
     * inflating and sending a new code.
     */
    var binding: FragmentForgetOtpBinding? = null
    private var verifyNumberViewModel: VerifyNumberViewModel? = null
    private var smsBroadcast = MySMSBroadcastReceiver()
    /**
     * Set to true once a code has been submitted by any path; the work observer in
     * startSMSListener reads it to decide whether to stop listening.
     */
    private var isVrifiyd = false
    private var selectSimPresenter: SelectSimPresenter? = null
    /**
     * Decremented on each tick of timer and reset to 60 in its onFinish.
     */
    var time = 60
    var mobile: String? = null

    /**
     * Scrolls the form to the bottom while the soft keyboard takes more than 15% of the screen, so
     * the code field and continue button stay in view. For example, with a root view 2000 px tall
     * and r.bottom at 1200, keypadHeight is 800, above the 300 threshold, so the scroll goes down.
     */
    private val keyboardLayoutListener = OnGlobalLayoutListener {
        val r = Rect()
        binding!!.root.getWindowVisibleDisplayFrame(r)
        val screenHeight = binding!!.root.rootView.height

        // 1. r.bottom is the position above soft keypad or device button.
        // 2. if keypad is shown, the r.bottom is smaller than that before.
        val keypadHeight = screenHeight - r.bottom
        if (keypadHeight > screenHeight * 0.15) {
            // keyboard is opened
            binding!!.scroll.fullScroll(View.FOCUS_DOWN)
        } else {
            // keyboard is closed
            binding!!.scroll.fullScroll(View.FOCUS_UP)
        }
    }
    /**
     * Shows the masked number, dims and disables resend and starts the two-minute countdown;
     * timer.onFinish is what re-enables resend, so a new send cannot start while the countdown
     * runs.
     */
    fun showOtpVerification() {
        maskMobileNumber()
        FAnalytics.logEvent(mContext!!, FAnalytics.getEventName("otp_verification_loading"))
        Garvalor.logEvent(
            mContext!!, "Forget Mpin", "otp_verification_loading", GarvalorEvents.LOADING
        )
        gone(binding!!.loadingSpinner.root)
        binding!!.tvResend.alpha = 0.1f
        binding!!.tvResend.isEnabled = false
        timer.start()
    }

    /**
     * Called by the SMS receiver. It stops listening before verifying so a second message cannot
     * submit again. When isRead is true, the six characters at index 15 to 20 are taken as the
     * code, so a message shorter than 21 characters throws here.
     */
    override fun onOTPReceived(otp: String, isRead: Boolean) {
        FAnalytics.logEvent(mContext!!, FAnalytics.getEventName("otp_verification_continue"))
        Garvalor.logEvent(
            mContext!!, "Forget Mpin", "otp_verification_continue", GarvalorEvents.CLICK
        )
        isVrifiyd = true
        if (smsBroadcast != null) {
            isSmsListenerIsOn = false
            unregisterFromActivity(smsBroadcast)

        }
        var otp = otp
        if (isRead) {
            // the code sits at a fixed position inside the consent message
            otp = otp.substring(15, 21)
        }
        binding!!.otp.setText(otp)
        selectSimPresenter!!.verifyOtp(otp, mobile)
    }

    /**
     * Opens the consent screen only while the fragment is attached; its answer comes back in
     * onActivityResult under REQ_USER_CONSENT.
     */
    override fun onOTPIntent(intent: Intent) {
        if (isAdded) this.startActivityForResult(intent, REQ_USER_CONSENT)
    }

    /**
     * Clears any partial code and the spinner. The receiver is released only while the fragment is
     * visible.
     */
    override fun onOTPTimeOut() {
        binding!!.otp.setText("")
        gone(binding!!.loadingSpinner.root)
        if (isVisible) {
            isSmsListenerIsOn = false
            unregisterFromActivity(smsBroadcast)
        }
    }

    companion object {
        private const val REQ_USER_CONSENT = 200
        /**
         * Lives in the companion object, so it is shared by every instance of this fragment rather
         * than held per screen.
         */
        var isSmsListenerIsOn = false

    }

    /**
     * Counts down 120000 ms in one-second steps. For l = 95000 the text reads "01:35": 1 minute,
     * then 95 seconds minus 60.
     */
    private var timer: CountDownTimer = object : CountDownTimer(2 * 60 * 1000.toLong(), 1000) {
        @SuppressLint("SetTextI18n")
        override fun onTick(l: Long) {
            binding!!.tvTimer.text = String.format(
                "%02d:%02d", TimeUnit.MILLISECONDS.toMinutes(
                    l
                ), TimeUnit.MILLISECONDS.toSeconds(l) - TimeUnit.MINUTES.toSeconds(
                    TimeUnit.MILLISECONDS.toMinutes(l)
                )
            )
            time--
        }

        override fun onFinish() {
            // The countdown can end after the fragment is detached. Touching resources then would
            // throw, so the timer text is skipped.
            if (isAdded) {
                binding!!.tvTimer.text = resources.getString(R.string.timer0)
            }
            time = 60
            binding?.tvResend?.alpha = 0.9f
            binding?.tvResend?.isEnabled = true
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The presenter, listeners and first code request are set up only on the first call; later
        // view creations return the kept root.
        if (binding == null) {
            binding = FragmentForgetOtpBinding.inflate(inflater, container, false)
            selectSimPresenter = SelectSimPresenter(this, this)
            findView(binding!!.root)
            onClick()
            sendOtp()
        }
        return binding!!.root
    }

    /**
     * Returns early while a request is in flight. The listener callback is attached before the
     * receiver is registered, and unregisterFromActivity runs first in both the first send and a
     * resend.
     */
    private fun sendOtp() {
        if (binding!!.loadingSpinner.root.visibility == View.VISIBLE) return
        visible(binding!!.loadingSpinner.root)
        selectSimPresenter!!.initializeOtp(mobile)
        binding!!.tvResend.text = getString(R.string.txt_resend)
        smsBroadcast.initOTPListener(this)
        startSmsUserConsent()
        unregisterFromActivity(smsBroadcast)
        // Android 13 and later register with an explicit exported flag; older versions use the
        // four-argument overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerBroadcastReceiverAboveTrimisu()
        } else {
            registerBroadcastReceiver()
        }
        isSmsListenerIsOn = true
        startSMSListener()
        showOtpVerification()
    }
    /**
     * Two-minute countdown for the tvAnother route; its onFinish hides the countdown and
     * re-enables tvAnother, which initializeOtpNRiResponse disabled on success.
     */
    var timerEmail: CountDownTimer = object : CountDownTimer((2 * 1000 * 60).toLong(), 1000) {
        override fun onTick(millisUntilFinished: Long) {
            binding!!.tvTimerEmail.text = String.format(
                "%02d:%02d", TimeUnit.MILLISECONDS.toMinutes(
                    millisUntilFinished
                ), TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(
                    TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)
                )
            )
        }

        override fun onFinish() {
            if (isAdded) {
                binding!!.tvTimerEmail.text = resources.getString(R.string.timer0)
                gone(binding!!.tvTimerEmail)
                binding!!.tvAnother.isEnabled = true
                binding?.tvAnother?.alpha = 1f
            }
        }
    }

    /**
     * Reads mobile from UserPref before masking it. The keyboard listener is attached to the root
     * so every layout pass rechecks the keyboard height.
     */
    override fun findView(view: View) {
        verifyNumberViewModel = VerifyNumberViewModel()
        FAnalytics.logEvent(mContext!!, FAnalytics.getEventName("forget_mpin_loading"))
        Garvalor.logEvent(
            mContext!!, "Forget Mpin", "forget_mpin_loading", GarvalorEvents.LOADING
        )
        // mobile must be set before maskMobileNumberDefault masks it.
        mobile = UserPref.getInstance(mContext!!).mobileNumber
        maskMobileNumberDefault()
        view.viewTreeObserver.addOnGlobalLayoutListener(keyboardLayoutListener)
    }


    /**
     * Skipped when the fragment is detached or has no view, so late network errors do not touch a
     * missing layout.
     */
    override fun onError(message: String?) {
        if (isAdded && binding!=null){
            Utility.showErrorMessage(mContext!!,binding!!.root,message?:"")
        }
    }

    /**
     * The continue button and code field are enabled only after the send succeeds; on failure only
     * the spinner is hidden.
     */
    override fun initializeOtpResponse(message: String?, statusCode: Int) {
        gone(binding!!.loadingSpinner.root)
        if (statusCode == Constants.SUCCESS) {
            binding!!.btnContinueOtp.alpha = 1f
            binding!!.btnContinueOtp.isEnabled = true
            binding!!.otp.isEnabled = true
            visible(binding!!.tvTimer)
        }
    }

    /**
     * Handles the answer to the tvAnother request. Status 333 is reported as a connection problem
     * and the email countdown is reset to its zero text; that status then still goes through the
     * success check below. On success the resend route and its timer are hidden, tvAnother stays
     * disabled until timerEmail finishes, and the server's displayMessage replaces the
     * masked-number text.
     */
    override fun initializeOtpNRiResponse(message: String?, jsonObject: NetworkResponse<NRIotpResponse?>?, statusCode: Int) {
        if (isAdded) {
            if (binding != null && mContext != null) {
                Utility.hideKeyboard(binding!!.root, mContext!!)
            }
            gone(binding!!.loadingSpinner.root)
            binding!!.tvAnother.alpha = 1f
            binding!!.tvAnother.isEnabled = true
            if (statusCode == 333) {
                Utility.isServerSendingError(
                    333,
                    mContext!!,
                    mContext!!.resources.getString(R.string.kindly_check_internet)
                )
                timerEmail.cancel()
                binding!!.tvTimerEmail.text = resources.getString(R.string.timer0)
                visible(binding!!.tvTimerEmail)
                binding!!.tvAnother.alpha = 1f
                binding!!.tvAnother.isEnabled = true
                binding!!.otp.text!!.clear()
            }

            if (statusCode == Constants.SUCCESS) {
                binding?.tvAnother?.isEnabled = false
                binding?.tvAnother?.alpha = 0.5f
                visible(binding!!.tvTimerEmail)
                gone(binding!!.linearOr)
                gone(binding!!.tvResend)
                gone(binding!!.tvTimer)
                timerEmail.start()
                if (jsonObject != null) {
                    val model = jsonObject.data
                    binding!!.tvOtpText.text = model?.displayMessage
                }
                dialogAnotherWay(message!!)
            } else {
                onError(message!!)
            }
        }
    }

    /**
     * Utility.mDialog is a shared slot, so no new dialog opens while any dialog stored there is
     * still showing.
     */
    fun dialogAnotherWay(message: String) {
        if (Utility.mDialog != null && Utility.mDialog!!.isShowing) return
        Utility.mDialog = AsDialog.showMessageDialog(
            requireContext(),
            getString(R.string.thank_you),
            message,
            false,
            ForgetOtpFragmentDismissDialogCallback(),
            "OK",
            "Cancel"
        )
        Utility.mDialog!!.setCancelable(false)
        Utility.mDialog!!.show()
    }


    /**
     * tvAnother clears the typed code, disables itself and requests a code through
     * initializeOtpNRI; the result arrives in initializeOtpNRiResponse.
     */
    fun onClick() {
        onClick(binding!!.tvAnother) {
            FAnalytics.logEvent(
                mContext!!, FAnalytics.getEventName("forget_mpin_send_otp_on_email")
            )
            Garvalor.logEvent(
                mContext!!,
                "Forget Mpin",
                "forget_mpin_send_otp_on_email",
                GarvalorEvents.CLICK
            )
            binding!!.otp.text?.clear()
            binding!!.tvAnother.isEnabled = false
            visible(binding!!.loadingSpinner.root)
            selectSimPresenter?.initializeOtpNRI(mobile)

        }
        onClick(binding!!.toolbar.imBack) {
           requireActivity().onBackPressed()
        }
        onClick(binding!!.tvResend) {
            FAnalytics.logEvent(
                mContext!!,
                FAnalytics.getEventName("forget_mpin_resend_otp_click")
            )
            Garvalor.logEvent(
                mContext!!,
                "Forget Mpin",
                "forget_mpin_resend_otp_click",
                GarvalorEvents.CLICK
            )
            sendOtp()
        }
        // The spinner check stops a double submit. Only input of exactly six characters is sent;
        // for example "12345" hides the spinner again and shows the error.
        onClick(binding!!.btnContinueOtp) {
            if (binding!!.loadingSpinner.root.visibility == View.VISIBLE) return@onClick
            visible(binding!!.loadingSpinner.root)
            if (binding!!.otp.text.toString().length == 6) {
                val smsOtp = binding!!.otp.text.toString()
                FAnalytics.logEvent(
                    mContext!!,
                    FAnalytics.getEventName("forget_mpin_continue")
                )
                Garvalor.logEvent(
                    mContext!!,
                    "Forget Mpin",
                    "forget_mpin_continue",
                    GarvalorEvents.CLICK
                )
                isVrifiyd = true
                isSmsListenerIsOn = false
                unregisterFromActivity(smsBroadcast)
                selectSimPresenter!!.verifyOtp(smsOtp, mobile)
                binding!!.otp.setText(smsOtp)

            } else {
                gone(binding!!.loadingSpinner.root)
                onError("Please enter valid 6 digit OTP.")
            }
        }
    }

    /**
     * Starts the work in VerifyNumberViewModel for the stored number and observes its state. When
     * the work finishes successfully and no code has been submitted yet, listening stops while the
     * screen is visible; when it fails, the code field is cleared.
     */
    private fun startSMSListener() {
        verifyNumberViewModel!!.verifyNumber(
            UserPref.getInstance(
                mContext!!
            ).mobileNumber
        )
        verifyNumberViewModel!!.outputWorkInfo.observe(this) {
            if (verifyNumberViewModel!!.outputWorkInfo.value == null) return@observe
            val workInfo = verifyNumberViewModel!!.outputWorkInfo.value
            if (workInfo!!.state.isFinished) {
                val isSuccess = workInfo.outputData.getBoolean(VerifyNumberViewModel.API_STATUS, false)
                if (isSuccess) {
                    if (!isVrifiyd && isVisible) {
                        isSmsListenerIsOn = false
                        unregisterFromActivity(smsBroadcast)
                    }

                } else {
                    binding!!.otp.setText("")
                }
            }
        }
    }

    /**
     * A null sender lets the consent prompt accept a message from any number.
     */
    private fun startSmsUserConsent() {
        val client = SmsRetriever.getClient(requireContext())
        client.startSmsUserConsent(null).addOnSuccessListener {

        }.addOnFailureListener {
        }
    }

    private fun registerBroadcastReceiver() {
        val intentFilter = IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)
        requireActivity().registerReceiver(smsBroadcast, intentFilter, SmsRetriever.SEND_PERMISSION, null)
    }
    private fun registerBroadcastReceiverAboveTrimisu() {
        val intentFilter = IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
             requireActivity().registerReceiver(smsBroadcast, intentFilter, SmsRetriever.SEND_PERMISSION, null, Context.RECEIVER_EXPORTED)
        }
    }

    /**
     * A null result counts as failure and shows the server message in a dialog. With a result,
     * only the branch where the policy list is non-empty and isMpinCreated is true passes the
     * SimVarification on; the other branches pass the mobile with a null verification, which
     * verifyNumberServerResponse ignores. The code field is cleared in every case.
     */
    override fun otpVerifyResponse(message: String?, result: NetworkResponse<SimVarification?>?, statusCode: Int) {
        gone(binding!!.loadingSpinner.root)
        if (result != null) {
            val policyNumber = result.data?.mobile
            if (result.data?.policy != null && result.data?.policy!!.size > 0) {
                if (result.data?.isMpinCreated!!) {
                    verifyNumberServerResponse(true, null, result.data)
                } else verifyNumberServerResponse(true, policyNumber, null)
            } else {
                verifyNumberServerResponse(true, policyNumber, null)
            }
        } else {
            verifyNumberServerResponse(false, null, null)
            if (message != null && message.isNotEmpty() && binding != null) {
                showDialog(message)
            }
        }
        binding!!.otp.setText("")
    }

    /**
     * Forwards a "ForgetPin" result with the old MPIN only when the check succeeded and a
     * verification is present, and only while attached.
     */
    override fun verifyNumberServerResponse( smsSuccess: Boolean, mobileNumber: String?, verification: SimVarification?) {
        if (isAdded) {
            if (smsSuccess && verification != null) {
                val bundle = Bundle()
                bundle.putString("from","fromOtpScreen")
                bundle.putString("old_mpin",verification.mPin)
                mCallback?.onFragmentResult("ForgetPin",bundle)
            }
        }
    }

    /**
     * Keeps the first two and last two digits and masks six in between; "9876543210" becomes
     * "98******10". A number shorter than ten characters throws, and the catch leaves the text
     * unchanged.
     */
    private fun maskMobileNumber() {
        try {
            if (mobile != null && mobile!!.isNotEmpty()) {
                // digits 3 to 8 are masked, the first two and the last two stay visible
                val maskedCharLength = mobile!!.substring(2, 8).length
                val builder = StringBuilder()
                for (i in 0 until maskedCharLength) {
                    builder.append("*")
                }
                val maskedPhone: String = builder.toString()
                val s = String.format(
                    getString(R.string.txt_otp),
                    mobile!!.substring(0, 2) + maskedPhone + mobile!!.substring(8, 10)
                )
                binding!!.tvOtpText.text = s
            }
        } catch (e: java.lang.Exception) {
        }
    }

    private fun maskMobileNumberDefault() {
        try {
            val mobile = mobile
            // Same masking as maskMobileNumber but with the default text. It has no null check, so a
            // null or short mobile is absorbed by the catch.
            val maskedCharLength = mobile!!.substring(2, 8).length
            val builder = StringBuilder()
            for (i in 0 until maskedCharLength) {
                builder.append("*")
            }
            val maskedPhone: String = builder.toString()
            val s = String.format(
                getString(R.string.txt_otp_forget_default),
                mobile.substring(0, 2) + maskedPhone + mobile.substring(8, 10)
            )
            binding!!.tvOtpText.text = s
        } catch (e: Exception) {
        }
    }


    var messageDialog: Dialog? = null
    /**
     * Only one verification dialog is shown at a time. OK dismisses it and clears the code field;
     * the other button only dismisses it.
     */
    private fun showDialog(message: String) {
        if (isAdded) {
            if (messageDialog != null) {
                if (messageDialog!!.isShowing) return
            }
            val canceleditText: String = mContext!!.resources.getString(R.string.txt_cancel)
            messageDialog = AsDialog.showMessageDialog(
                mContext!!,
                mContext!!.resources.getString(R.string.otp_verification),
                message,
                false,
                object : IDialogCallback {
                    override fun onButtonClick(btnNo: Int, data: Any?) {
                        if (btnNo == IDialogCallback.BUTTON_OK) {
                            try {
                                messageDialog!!.dismiss()
                                binding!!.otp.text!!.clear()
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        } else {
                            messageDialog!!.dismiss()
                        }
                    }

                    override fun onDialogCancel() {

                    }
                },
                "OK",
                canceleditText
            )
            messageDialog!!.setCancelable(false)
            messageDialog!!.show()
        }
    }

    override fun applicationNumberResponse(message: String?, models: NetworkResponse<ApplicationModel?>?, statusCode: Int) {
        super.applicationNumberResponse(message, models, statusCode)
    }

    override fun hideProgressBar() {

    }
    /**
     * Hides the spinner, which also releases the busy guard in sendOtp and the continue button.
     */
    override fun hideProgress() {
        gone(binding!!.loadingSpinner.root)
    }


    /**
     * Handles the consent screen result; any other result code or missing data is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQ_USER_CONSENT) {
            if ((resultCode == Activity.RESULT_OK) && (data != null)) {
                val message = data.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)
                getOtpFromMessage(message!!, true)

            }
        }
    }

    /**
     * The six-digit match only decides whether a code is present; the code itself is still taken
     * from index 15 to 20 when isRead is true. If that range is out of bounds, otp becomes null
     * and nothing is verified, even though listening has already stopped.
     */
    private fun getOtpFromMessage(message: String, isRead: Boolean) {
        val otpPattern: Pattern = Pattern.compile("(|^)\\d{6}")
        val matcher: Matcher = otpPattern.matcher(message)
        if (matcher.find()) {
            isVrifiyd = true
            isSmsListenerIsOn = false
            unregisterFromActivity(smsBroadcast)
            var otp: String? = message
            if (isRead) {
                try {
                    otp = message.substring(15, 21)
                } catch (_: java.lang.Exception) {
                    otp = null
                }
            }
            if (otp != null) {
                selectSimPresenter!!.verifyOtp(otp, mobile)
                binding!!.otp.setText(otp)
                visible(binding!!.loadingSpinner.root)
            }
        }
    }

}
