/*
 * Collects an existing member's 10-digit mobile number, verifies it by OTP, and on success passes
 * the number and the returned policy list to the host callback to open the policy screen. Continue
 * validates the number, switches to the OTP panel with a 120-second countdown, starts SMS user
 * consent, registers the SMS retriever receiver and asks VerifyNumberExistingViewModel to verify
 * the number. A code from the consent screen, the receiver or manual entry reaches
 * SelectSimPresenter.verifyOtpAndGetMaximusPolicies through onOTPReceived or getOtpFromMessage.
 * The presenter answers through the SelectSimView callbacks. The static isSmsListenerIsOn flag is
 * set before each registration and cleared before each unregistration.
 */
package com.tordeto.ui.fragment

import android.app.Activity
import android.app.PendingIntent
import android.content.BroadcastReceiver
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
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.android.gms.auth.api.identity.GetPhoneNumberHintIntentRequest
import com.google.android.gms.auth.api.identity.Identity
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.tordeto.R
import com.tordeto.constants.Constants
import com.tordeto.constants.GarvalorEvents
import com.tordeto.database.UserPref
import com.tordeto.databinding.FragmentExistingMemberMobileBinding
import com.tordeto.firebase.FAnalytics
import com.tordeto.helper.gone
import com.tordeto.helper.onClick
import com.tordeto.helper.visible
import com.tordeto.helper.Utility
import com.tordeto.interfaces.IFragmentCallback
import com.tordeto.garvalor.Garvalor
import com.tordeto.mvp.presenter.SelectSimPresenter
import com.tordeto.mvp.view.SelectSimView
import com.tordeto.network.model.NetworkResponse
import com.tordeto.network.model.PolicyDetailArray
import com.tordeto.network.model.PolicyDetails
import com.tordeto.network.model.SimVarification
import com.tordeto.ui.activity.ExistingMemberRegisterActivity
import com.tordeto.ui.fragment.login.MySMSBroadcastReceiver
import com.tordeto.ui.fragment.login.VerifyNumberExistingViewModel
import com.tordeto.ui.fragment.login.VerifyNumberViewModel
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern

/**
 * Implements SelectSimView so the presenter can report results, and OTPReceiveListener so
 * MySMSBroadcastReceiver can hand over a code, a timeout or a consent intent.
 */
class ExistingMemberMobileFragment : BaseFragment(), SelectSimView,MySMSBroadcastReceiver.OTPReceiveListener {
    /**
     * The binding is kept for the fragment's whole life, so onCreateView inflates, wires listeners
     * and calls findView only the first time and reuses the same root afterwards.
     */
    var binding: FragmentExistingMemberMobileBinding? = null
    /**
     * Set to true once a code has been sent for checking, and reset by onNumber; startSMSListener
     * reads it to decide whether the receiver still needs removing.
     */
    private var isVrifiyd = false
    private var selectSimPresenter: SelectSimPresenter? = null
    var verifyNumberViewModel: VerifyNumberExistingViewModel? = null
    var verificationdata: SimVarification? = null
    /**
     * Decremented once per timer tick and reset to 60 when the countdown finishes or the OTP
     * request fails with status 333.
     */
    var time = 60
    /**
     * The number used for OTP requests and resends. onNumber resets it to "0", which fails
     * Resend's length check (1 is not 10), so Resend then shows the invalid-number error.
     */
    private var mobileNumber = "0"
    private var enteredMobileNumber = ""
    var smsBroadcast: MySMSBroadcastReceiver = MySMSBroadcastReceiver()
    /**
     * Receives the local "credential" broadcast sent by phoneNumberHintIntentResultLauncher and
     * writes the number into etPhone.
     */
    var mReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action.equals("credential", ignoreCase = true)) {
                // The non-null assertion throws if a "credential" broadcast arrives without the
                // intent_msg extra.
                val message = intent.getStringExtra("intent_msg")!!
                // A message of 13 or more characters loses its first three, so "ABC1234567890"
                // becomes "1234567890"; anything shorter is written as it is.
                if (message.length>=13){
                    binding!!.etPhone.setText(message.substring(3))
                }
                else binding!!.etPhone.setText(message)
            }
        }
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        if (binding == null) {
            binding = FragmentExistingMemberMobileBinding.inflate(inflater, container, false)
            // The flag is added to the activity's window, so it covers every screen shown in that
            // window.
            requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            findView(binding!!.root)
            if (UserPref.getInstance(mContext!!).isExploreOfferUser) {
                firebaseEvents(
                    FAnalytics.getEventName("guest_member_mobile_loading"),"Guest Member Mobile",
                    GarvalorEvents.LOADING
                )
            } else {
                firebaseEvents(
                    FAnalytics.getEventName("register_member_mobile_loading"),"Register Member Mobile",
                    GarvalorEvents.LOADING
                )
            }
            // The hint picker is requested each time the field gains focus; failures are only
            // printed.
            binding!!.etPhone.setOnFocusChangeListener { _, gotFocus ->
                if (gotFocus) {
                    try {
                        requestHint()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            // Created after findView, because the presenter and the view model both need the
            // fragment to be set up before onNumber and the click handlers use them.
            selectSimPresenter = SelectSimPresenter(this, this)
            // onNumber acts only when the number panel is GONE, so on first creation it changes
            // nothing unless the layout starts with that panel hidden.
            onNumber()
            onClick()
        }
        return binding!!.root
    }
    fun onClick() {
        binding!!.btnContinue.onClick {
            // The visible spinner acts as a busy flag: a tap while a request is running is
            // ignored, and every failed check hides the spinner again so the button works.
            if (binding!!.loadingSpinner.root.isVisible) {
                return@onClick
            }
            binding!!.loadingSpinner.root.visible()
            if (UserPref.getInstance(mContext!!).isExploreOfferUser) {
                firebaseEvents(
                    FAnalytics.getEventName("guest_member_mobile_continue"),"Guest Member Mobile",
                    GarvalorEvents.CLICK
                )
            } else {
                firebaseEvents(
                    FAnalytics.getEventName("register_member_mobile_continue"),"Register Member Mobile",
                    GarvalorEvents.CLICK
                )
            }
            // Only the length is checked here, so "98765" gives the valid-number error and an
            // empty field gives the enter-number error.
            if (binding!!.etPhone.text.toString().isEmpty()) {
                onError("Please enter your 10 digit mobile number.")
                binding!!.loadingSpinner.root.gone()
            } else if (binding!!.etPhone.text.toString().length != 10) {
                onError("Please enter valid 10 digit mobile number.")
                binding!!.loadingSpinner.root.gone()
            } else {
                // Both copies take the same text; only mobileNumber is reset when the user goes
                // back to number entry.
                mobileNumber = binding!!.etPhone.text.toString()
                enteredMobileNumber = binding!!.etPhone.text.toString()
                // The OTP panel is shown first, which masks the number and starts the countdown,
                // and only then are consent, the receiver and verification started.
                showOtpVerification()
                smsBroadcast.initOTPListener(this)
                startSmsUserConsent()
                // The receiver is registered exported but guarded by SmsRetriever.SEND_PERMISSION,
                // so only a sender holding that permission can deliver the retrieved SMS. Earlier
                // versions than TIRAMISU use the ContextCompat path.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
                    registerBroadcastReceiverAboveTrimisu()
                }
                else{
                    registerBroadcastReceiver()
                }
                isSmsListenerIsOn = true
                // startSMSListener sends the text currently in etPhone, which at this point equals
                // mobileNumber.
                startSMSListener()
            }
        }
        // Resend checks the stored mobileNumber rather than the field, so it works while the
        // number panel is hidden.
        binding!!.tvResend.onClick {
            if (binding!!.loadingSpinner.root.isVisible) {
                return@onClick
            }
            binding!!.loadingSpinner.root.visible()
            if (mobileNumber.isEmpty()) {
                onError("Please enter your 10 digit mobile number.")
                binding!!.loadingSpinner.root.gone()
            } else if (mobileNumber.length != 10) {
                onError("Please enter valid 10 digit mobile number.")
                binding!!.loadingSpinner.root.gone()
            } else {
                // The countdown restarts, and a new consent request, receiver registration and
                // verification are started, as with Continue.
                showOtpVerification()
                smsBroadcast.initOTPListener(this)
                startSmsUserConsent()
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
                    registerBroadcastReceiverAboveTrimisu()
                }
                else{
                    registerBroadcastReceiver()
                }
                isSmsListenerIsOn = true
                startSMSListener()
            }
        }
        binding!!.btnContinueOtp.onClick {
            if (binding!!.loadingSpinner.root.isVisible) {
                return@onClick
            }
            binding!!.loadingSpinner.root.visible()
            // A typed code must be exactly 6 characters. It goes through onOTPReceived with isRead
            // false, so it is sent as typed without slicing.
            if (binding!!.otp.text.toString().length == 6) {
                val text = binding!!.otp.text.toString()
                if (UserPref.getInstance(mContext!!).isExploreOfferUser) {
                    firebaseEvents(
                        FAnalytics.getEventName("guest_member_OTP_continue"),"Guest Member Otp",
                        GarvalorEvents.CLICK
                    )
                } else {
                    firebaseEvents(
                        FAnalytics.getEventName("register_member_OTP_continue"),"Register Member Otp",
                        GarvalorEvents.CLICK
                    )
                }
                onOTPReceived(text, false)
            } else {
                binding!!.loadingSpinner.root.gone()
                onError("Please enter valid 6 digit OTP.")
            }
        }
        // Hides the keyboard and asks the host, through the "popup" result, to close this screen.
        binding!!.ivCancel.onClick {
            Utility.hideKeyboard(requireView(), mContext!!)
            if (mCallback != null) {
                mCallback!!.onFragmentResult("popup", null)
            }
        }
    }
    /**
     * Works on the full SMS text returned by the consent screen. Nothing happens unless the text
     * holds six digits in a row, and the empty alternative in the pattern lets that run appear
     * anywhere, so "code 123456 ok" matches.
     */
    private fun getOtpFromMessage(message: String, isRead: Boolean) {
        // This will match any 6 digit number in the message
        var message = message
        val pattern = Pattern.compile("(|^)\\d{6}")
        val matcher = pattern.matcher(message)
        if (matcher.find()) {
            // The code is marked as received and the receiver removed before the request, so a
            // later SMS broadcast is not handled again.
            isVrifiyd = true
            if (smsBroadcast != null) {
                isSmsListenerIsOn = false
                unregisterFromActivity(smsBroadcast)
            }
            try {
                if (isRead) {
                    if (message.contains("TordeTo")) {
                        // When the message comes from the consent screen, the OTP is taken as the
                        // fixed characters 15 to 20 of the text, and only if it contains
                        // "TordeTo"; otherwise an empty code is sent. A shorter message throws,
                        // the catch swallows it, and the full message is then sent as the code.
                        message = message.substring(15, 21)
                    } else {
                        message = ""
                    }
                }
            } catch (e: Exception) {

            }
            // Sends whatever the message holds after the slicing step, shows it in the OTP field
            // and shows the spinner until otpVerifyResponse hides it.
            selectSimPresenter!!.verifyOtpAndGetMaximusPolicies(message, mobileNumber)
            binding!!.otp.setText(message)
            binding!!.loadingSpinner.root.visible()
        }
    }
    /**
     * Used below TIRAMISU. The receiver is registered on the activity, so removal goes through
     * unregisterFromActivity.
     */
    private fun registerBroadcastReceiver() {
        val intentFilter = IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)
        ContextCompat.registerReceiver(
            requireActivity(),
            smsBroadcast,
            intentFilter,
            SmsRetriever.SEND_PERMISSION,
            null,
            ContextCompat.RECEIVER_EXPORTED
        )
    }
    private fun registerBroadcastReceiverAboveTrimisu() {
        val intentFilter = IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)
        // Only called when SDK_INT is at least TIRAMISU, so this check always passes there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            requireActivity().registerReceiver(smsBroadcast,intentFilter,SmsRetriever.SEND_PERMISSION,null,android.content.Context.RECEIVER_EXPORTED)
        }
    }
    /**
     * Passing null as the sender accepts a consent SMS from any sender. Both listeners are empty,
     * so a failure is not reported and the user can still type the code.
     */
    private fun startSmsUserConsent() {
        SmsRetriever.getClient(requireContext())
            .startSmsUserConsent(null)
            .addOnSuccessListener { task: Void? -> }
            .addOnFailureListener { task: Exception? -> }
    }

    /**
     * Starts verification of the number in etPhone and watches its WorkInfo. A successful finish
     * removes the receiver only if no code was taken yet and the fragment is visible; a failed
     * finish clears the OTP field.
     */
    private fun startSMSListener() {
        verifyNumberViewModel!!.verifyNumber(binding!!.etPhone.text.toString())
        verifyNumberViewModel!!.outputWorkInfo.observe(viewLifecycleOwner) {
            if (verifyNumberViewModel!!.outputWorkInfo.value == null) {
                return@observe
            }
            val workInfo = verifyNumberViewModel!!.outputWorkInfo.value!!
            // Running or enqueued states are ignored; only a finished state is read.
            if (workInfo.state.isFinished) {
                val isApiStatus =
                    workInfo.outputData.getBoolean(VerifyNumberViewModel.API_STATUS, false)
                if (isApiStatus) {
                    if (!isVrifiyd && smsBroadcast != null && isVisible) {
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
     * Masks the six middle digits, so "9876543210" is shown as "98******10". It depends on the
     * length-10 checks made before showOtpVerification, because a shorter number would make
     * substring throw.
     */
    private fun maskMobileNumber() {
        val TxtMobile = mobileNumber.substring(2, 8)
        val i = TxtMobile.length
        val str = StringBuilder("")
        for (j in 0 until i) {
            str.append("*")
        }
        val stars = str.toString()
        val mobiIns = mobileNumber.substring(0, 2)
        val mobiEnd = mobileNumber.substring(8, 10)
        binding!!.tvOtpText.text =
            String.format(resources.getString(R.string.txt_otp), mobiIns + stars + mobiEnd)
    }

    /**
     * Creates the verification view model, wires focus clearing for taps outside the phone field
     * and registers mReceiver for the hint result.
     */
    override fun findView(view: View) {
        verifyNumberViewModel = VerifyNumberExistingViewModel()
        binding!!.rlMain.setOnTouchListener { v, event ->
            if (binding!!.etPhone.isFocused) {
                val outRect = Rect()
                binding!!.etPhone.getGlobalVisibleRect(outRect)
                if (!outRect.contains(event.x.toInt(), event.y.toInt())) {
                    binding!!.etPhone.clearFocus()
                    val imm =
                        mContext!!.getSystemService(android.content.Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(binding!!.etPhone.windowToken, 0)
                }
            }
            // Returning false leaves the touch unconsumed, so child views still get it.
            false
        }
        val intentFilter = IntentFilter()
        intentFilter.addAction("credential")
        // findView runs only when binding is first created, so there is one registration per
        // fragment instance; onDestroy unregisters it.
        LocalBroadcastManager.getInstance(mContext!!).registerReceiver(mReceiver, intentFilter)
    }

    /**
     * Registered as a field initializer, so the launcher exists before the fragment is created, as
     * registerForActivityResult needs.
     */
    var phoneNumberHintIntentResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartIntentSenderForResult()
    ) { result ->
        try {
            if (result.resultCode == Activity.RESULT_OK) {
                val phoneNumber = Identity.getSignInClient(mContext!!)
                    .getPhoneNumberFromIntent(result.data)
                // Keeps digits only, then the last ten: "+00 12345 67890" becomes "001234567890"
                // and then "1234567890". A string of 9 digits or fewer is passed on whole.
                var phoneStr = phoneNumber.replace("\\D+".toRegex(), "")
                // Keep the last 10 digits of the picked number
                if (phoneStr.length > 9) {
                    phoneStr = phoneStr.substring(phoneStr.length - 10)
                    Utility.log("sdfghk", "asq: $phoneStr")
                }
                // Hand the picked number to mReceiver
                val credentialIntent = Intent("credential")
                credentialIntent.putExtra("intent_msg", phoneStr)
                LocalBroadcastManager.getInstance(mContext!!).sendBroadcast(credentialIntent)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The receiver is removed when the view goes away, but binding is kept, so a recreated view is
     * the same one with its old state.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        isSmsListenerIsOn = false
        unregisterFromActivity(smsBroadcast)
    }

    /**
     * Builds a phone-number hint request and launches the returned PendingIntent through
     * phoneNumberHintIntentResultLauncher; launch errors are swallowed and failures only logged.
     */
    private fun requestHint() {
        val request = GetPhoneNumberHintIntentRequest.builder().build()
        Identity.getSignInClient(requireActivity())
            .getPhoneNumberHintIntent(request)
            .addOnSuccessListener { result: PendingIntent ->
                try {
                    phoneNumberHintIntentResultLauncher.launch(
                        IntentSenderRequest.Builder(result.intentSender).build()
                    )
                } catch (e: Exception) {
                }
            }
            .addOnFailureListener { Utility.log("Failure occurred", "Failure getting phone number") }
    }

    /**
     * The presenter is started on every onStart and stopped only in onDestroy.
     */
    override fun onStart() {
        super.onStart()
        selectSimPresenter!!.start()
    }

    /**
     * Removes mReceiver, matching the single registration made in findView.
     */
    override fun onDestroy() {
        super.onDestroy()
        selectSimPresenter?.stop()
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(mReceiver)
    }

    override fun onResume() {
        super.onResume()
    }


    /**
     * Returns before showing the waiting dialog if the fragment is detached, so no dialog is left
     * open with no screen behind it.
     */
    private fun getPolicyDetail(mobile: String?) {
        if (!isAdded) {
            return
        }
        showWaitingDialog()
        selectSimPresenter!!.getPolicyDetailByMobileNumber()
    }

    /**
     * Builds the bundle for EXISTING_MEMBER_POLICY with the mobile, message, title and policy list
     * keys read by the next screen.
     */
    override fun verifyNumberServerResponse(
        smsSuccess: Boolean,
        mobile: String?,
        verification: SimVarification?,
    ) {
        if (!isAdded) {
            return
        }
        // Navigation to the policy screen happens only on success with data. A reply with no
        // policy list passes none on, and the policy screen then shows its no-policy message.
        if (smsSuccess && verification != null) {
            val bundle = Bundle()
            // simSelected is never reassigned in this file, so the value stored is 0.
            UserPref.getInstance(mContext!!).simOrder = simSelected
                // enteredMobileNumber keeps the number entered at Continue. Unlike mobileNumber, it is
                // not reset by onNumber.
                bundle.putString("mobile", enteredMobileNumber)
                bundle.putString("message", verification.message)
                bundle.putString("title", verification.title)
                bundle.putParcelableArrayList("policyList", verification.maximusPolicies)
                mCallback?.onFragmentChange(IFragmentCallback.FragmentType.EXISTING_MEMBER_POLICY, bundle)
        }
    }

    /**
     * Message 100 is posted before the isAdded check, so it is sent even when the fragment is
     * detached.
     */
    override fun policyDetailFromNumberResponse(
        message: String?,
        mPolicy: Array<PolicyDetails?>?,
        statusCode: Int,
    ) {
        mHandler.sendEmptyMessage(100)
        if (!isAdded) {
            return
        }
        if (mPolicy != null) {
            val bundle = Bundle()
            PolicyDetailArray().policyDetailsArray = mPolicy
        } else if (statusCode == Constants.SUCCESS || statusCode == Constants.ERROR404) {
            startActivity(
                Intent(
                    requireActivity(),
                    ExistingMemberRegisterActivity::class.java
                )
            )
            requireActivity().finish()
        } else {
            // "Time out" is replaced by the localized request_timeout string; any other message is
            // shown as is, and a null message makes the assertion throw.
            if ("Time out" == message) {
                if (binding != null) Utility.showErrorMessage(
                    mContext!!,
                    binding!!.root,
                    getString(R.string.request_timeout)
                )
            } else {
                if (binding != null) Utility.showErrorMessage(mContext!!, binding!!.root, message!!)
            }
        }
    }

    /**
     * Called by the SMS receiver and by the manual Continue button. With isRead true the code is
     * taken from characters 15 to 20, which needs at least 21 characters or substring throws.
     */
    override fun onOTPReceived(otp: String, isRead: Boolean) {
        var otp = otp
        isVrifiyd = true
        if (smsBroadcast != null) {
            isSmsListenerIsOn = false
            unregisterFromActivity(smsBroadcast)
        }
        if (isRead) {
            otp = otp.substring(15, 21)
        }
        selectSimPresenter!!.verifyOtpAndGetMaximusPolicies(otp, mobileNumber)
        binding!!.otp.setText(otp)
        binding!!.loadingSpinner.root.visible()
    }

    /**
     * Clears the code and spinner. The receiver is removed only while the fragment is visible.
     */
    override fun onOTPTimeOut() {
        binding!!.otp.setText("")
        binding!!.loadingSpinner.root.gone()
        if (smsBroadcast != null && isVisible) {
            isSmsListenerIsOn = false
            unregisterFromActivity(smsBroadcast)
        }
    }

    /**
     * Counts down 120 seconds in 1-second ticks. At 95000 ms, minutes is 1 and seconds is 95 − 60
     * = 35, shown as "01:35".
     */
    var timer: CountDownTimer = object : CountDownTimer(120000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            binding!!.tvTimer.text = String.format(
                "%02d:%02d",
                TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished),
                TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(
                    TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)
                )
            )
            time--
        }

        // When the countdown ends while attached, it shows the zero label and re-enables Resend at
        // full opacity.
        override fun onFinish() {
            if (isAdded) {
                binding!!.tvTimer.text = resources.getString(R.string.timer0)
                time = 60
                binding!!.tvResend.alpha = 0.9f
                binding!!.tvResend.isEnabled = true
            }
        }
    }

    /**
     * Switches to the OTP panel and disables Resend at 0.1 opacity until the timer finishes or
     * initializeOtpResponse gets status 333.
     */
    fun showOtpVerification() {
        binding!!.rlNumber.gone()
        binding!!.llOtp.visible()
        binding!!.ivWelcome.gone()
        binding!!.tvotpVerification.text = resources.getString(R.string.otp_verification)
        maskMobileNumber()
        if (UserPref.getInstance(mContext!!).isExploreOfferUser) {
            firebaseEvents(
                FAnalytics.getEventName("guest_member_OTP_loading"),"Guest Member Otp",
                GarvalorEvents.LOADING
            )
        } else {
            firebaseEvents(
                FAnalytics.getEventName("register_member_OTP_loading"),"Register Member Otp",
                GarvalorEvents.LOADING
            )
        }
        binding!!.otp.visible()
        binding!!.loadingSpinner.root.gone()
        binding!!.tvResend.alpha = 0.1f
        binding!!.tvResend.isEnabled = false
        timer.start()
    }

    /**
     * True when rlNumber is GONE, which is the state showOtpVerification leaves.
     */
    val numberVisblity: Boolean
        get() = if (binding!!.rlNumber != null && binding!!.rlNumber.visibility == View.GONE) true else false

    /**
     * Returns to number entry only when the number panel is hidden and no request is running. It
     * cancels the timer, clears both fields, restores the texts and restarts the presenter.
     */
    fun onNumber() {
        if (!isAdded) {
            return
        }
        if (binding!!.rlNumber != null && binding!!.rlNumber.visibility == View.GONE) {
            if (binding!!.loadingSpinner.root.visibility == View.GONE) {
                binding!!.loadingSpinner.root.gone()
                Utility.hideKeyboard(binding!!.etPhone, mContext!!)
                binding!!.otp.setText("")
                if (timer != null) timer.cancel()
                binding!!.llOtp.gone()
                binding!!.rlNumber.visible()
                binding!!.etPhone.text.clear()
                binding!!.tvOtpText.text = resources.getString(R.string.to_update_add_mobile_number_please_enter_existing_registered_number_for_otp_verification)
                binding!!.tvotpVerification.text = resources.getString(R.string.enter_registered_mobile_number)
                binding!!.ivWelcome.visible()
                binding!!.otp.gone()
                binding!!.btnContinue.text = "Continue"
                selectSimPresenter!!.start()
                // Resetting isVrifiyd and mobileNumber means a later code is not tied to the
                // number entered before.
                isVrifiyd = false
                mobileNumber = "0"
            }
        }
    }

    override fun onError(message: String?) {
        if (!isAdded) return
        if (binding != null) Utility.showErrorMessage(mContext!!, binding!!.root, message ?: "")
    }

    /**
     * Status 333 is treated as a connection failure: the countdown stops and Resend is enabled at
     * once, so the user can retry without waiting. Other statuses only hide the keyboard and
     * spinner.
     */
    override fun initializeOtpResponse(message: String?, statusCode: Int) {
        if (!isAdded) return
        if (binding != null && mContext != null) Utility.hideKeyboard(binding!!.root, mContext!!)
        binding!!.loadingSpinner.root.gone()
        if (statusCode == 333) {
            Utility.isServerSendingError(333, mContext!!, mContext!!.resources.getString(R.string.kindly_check_internet))
            timer.cancel()
            binding!!.tvTimer.text = resources.getString(R.string.timer0)
            time = 60
            binding!!.tvResend.alpha = 0.9f
            binding!!.tvResend.isEnabled = true
            binding!!.otp.text!!.clear()
        }
    }

    /**
     * Any non-null result is passed on as success. Navigation then depends only on result.data
     * being non-null, because the policy-list check changes just the mobile argument.
     */
    override fun otpVerifyResponse(
        message: String?,
        result: NetworkResponse<SimVarification?>?,
        statusCode: Int,
    ) {
        binding!!.loadingSpinner.root.gone()
        if (result != null) {
            val mobileNumber = result.data?.mobile
            val maximusPolicies = result.data?.maximusPolicies
            if (maximusPolicies != null && maximusPolicies.isNotEmpty()) {
                verifyNumberServerResponse(true, null, result.data)
            } else {
                verifyNumberServerResponse(true, mobileNumber, result.data)
            }
        } else {
            // With no result, the call does nothing, since verifyNumberServerResponse acts only on
            // success; the server message is shown if there is one.
            verifyNumberServerResponse(false, null, null)
            if (!message.isNullOrEmpty()) {
                if (binding != null) Utility.showErrorMessage(mContext!!, binding!!.root, message)
            }
        }
        // The OTP field is cleared on every outcome, so the user types a fresh code to retry.
        binding!!.otp.setText("")
    }

    private var simSelected = 0
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the consent request started in onOTPIntent with REQ_USER_CONSENT is handled; a
        // cancelled consent or missing data leaves the flow to manual entry.
        if (requestCode == REQ_USER_CONSENT && resultCode == Activity.RESULT_OK && data != null) {
            //That gives all message to us. We need to get the code from inside with regex
            val message = data.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)!!
            getOtpFromMessage(message, true)
        }
    }

    /**
     * Launches the consent intent handed over by the receiver. A detached fragment ignores it,
     * because startActivityForResult needs an attached fragment.
     */
    override fun onOTPIntent(intent: Intent) {
        if (!isAdded) return
        startActivityForResult(intent, REQ_USER_CONSENT)
    }

    /**
     * Logs the same event name to FAnalytics and to Garvalor; condition is the screen label and
     * type is the kind of event.
     */
    private fun firebaseEvents(
        event: String,
        condition:String,
        type: GarvalorEvents,
    ) {
        FAnalytics.logEvent(requireContext(), event)
        Garvalor.logEvent(requireContext(),condition, event, type)
    }

    override fun hideProgressBar() {

    }


    /**
     * REQ_USER_CONSENT links onOTPIntent to onActivityResult.
     */
    companion object {
        private const val REQ_USER_CONSENT = 200

        @JvmField
        var isSmsListenerIsOn = false
    }
}
