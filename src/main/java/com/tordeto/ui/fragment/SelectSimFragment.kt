/*
 * Runs a two-step phone verification screen. First it takes a 10-digit mobile number, typed or
 * picked from the phone-number hint. Then it takes a 6-digit OTP, typed by hand or read from an
 * SMS through the SMS User Consent flow, and passes it to the presenter for verification. The
 * presenter's callbacks decide where the user goes next: a login result with policy fields saved
 * in UserPref, a policy-verification fragment, or the prospect or existing-member activity. The
 * loading spinner's visibility acts as a busy flag that blocks repeated taps. Two 2-minute
 * countdown timers gate the resend and alternative-OTP links. The presenter must exist before
 * onStart runs.
 */
package com.tordeto.ui.fragment

import android.app.Activity
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.IntentSender
import android.graphics.Paint
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.RequiresApi
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.android.gms.auth.api.identity.GetPhoneNumberHintIntentRequest
import com.google.android.gms.auth.api.identity.Identity
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.tordeto.R
import com.tordeto.constants.Constants
import com.tordeto.constants.GarvalorEvents
import com.tordeto.database.UserPref
import com.tordeto.database.UserPrefReferral
import com.tordeto.databinding.FragmentSelectSimBinding
import com.tordeto.dialog.AsDialog
import com.tordeto.firebase.FAnalytics
import com.tordeto.helper.gone
import com.tordeto.helper.onClick
import com.tordeto.helper.visible
import com.tordeto.helper.Utility
import com.tordeto.installReferrer.InstallReferrer
import com.tordeto.interfaces.IDialogCallback
import com.tordeto.interfaces.IFragmentCallback
import com.tordeto.garvalor.Garvalor
import com.tordeto.model.GuestDashboardModel
import com.tordeto.model.NRIotpResponse
import com.tordeto.model.PlanData
import com.tordeto.model.PlayIntegrityResponse
import com.tordeto.model.prosepectLoginModel.ApplicationModel
import com.tordeto.mvp.presenter.SelectSimPresenter
import com.tordeto.mvp.view.SelectSimView
import com.tordeto.network.model.ApplicationData
import com.tordeto.network.model.NetworkResponse
import com.tordeto.network.model.PolicyDetailArray
import com.tordeto.network.model.PolicyDetails
import com.tordeto.network.model.SimVarification
import com.tordeto.network.model.Version
import com.tordeto.ui.activity.ExistingMemberRegisterActivity
import com.tordeto.ui.activity.ProspectActivity
import com.tordeto.ui.activity.RegistrationActivity
import com.tordeto.ui.fragment.login.MySMSBroadcastReceiver
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern

class SelectSimFragment : BaseFragment(), SelectSimView, MySMSBroadcastReceiver.OTPReceiveListener {
    /**
     * Built once in onCreateView and kept after that, so a recreated view reuses the same layout
     * and listeners that were already attached. Every `binding!!` below assumes onCreateView has
     * run.
     */
    var binding: FragmentSelectSimBinding? = null
    /**
     * Set to true as soon as an OTP is taken from an SMS or from the input field, and reset to
     * false when onNumber returns to the number step.
     */
    private var isVrifiyd = false
    private var selectSimPresenter: SelectSimPresenter? = null
    /**
     * Never changed in the code shown, so verifyNumberServerResponse always stores 0 as the SIM
     * order.
     */
    private var simSelected = 0

    /**
     * Starts as "0" and goes back to "0" in onNumber. The resend handler's length check rejects
     * that value, because "0" has length 1, not 10. The Continue handler sets it to the typed
     * 10-digit number.
     */
    private var mobileNumber: String = "0"
    /**
     * Holds the same typed number, but it is only read when the application-number callbacks store
     * it as mobileNumberExistingUser before they open the next activity.
     */
    private var mobileNumberExistingUser: String = "0"
    /**
     * Gets this fragment as its OTP listener through initOTPListener before each registration, so
     * its callbacks reach onOTPReceived, onOTPIntent and onOTPTimeOut.
     */
    var smsBroadcast: MySMSBroadcastReceiver = MySMSBroadcastReceiver()

    /**
     * Receives the local "credential" broadcast sent by phoneNumberHintIntentResultLauncher and
     * fills the phone field with it. It is registered in findView.
     */
    var mReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action.equals("credential", ignoreCase = true)) {
                val data = intent.getStringExtra("intent_msg")

                // A value of 13 or more characters loses its first three characters, so a
                // 13-character value leaves 10. The launcher already cuts hint results to at most
                // 10 digits, so those usually take the else branch.
                if (data!!.length >= 13) {
                    binding!!.etPhone.setText(data.substring(3))
                } else {
                    binding!!.etPhone.setText(data)
                }
            }
        }
    }

    /**
     * These overrides only forward to the base implementation, so this screen adds nothing to
     * those presenter callbacks.
     */
    override fun onAppVersionUpdate(response: NetworkResponse<Version>?) {
        super.onAppVersionUpdate(response)
    }

    override fun setGuestConfiguration(model: GuestDashboardModel?) {
        super.setGuestConfiguration(model)
    }

    override fun onGettingPlans(plans: MutableList<PlanData>?) {
        super.onGettingPlans(plans)
    }

    override fun onGettingPlanUrl(planUrl: String?) {
        super.onGettingPlanUrl(planUrl)
    }

    override fun onGettingApplicationData(applicationData: ApplicationData?) {
        super.onGettingApplicationData(applicationData)
    }

    override fun onVerifyIntegrity(
        statusCode: Int?,
        result: NetworkResponse<PlayIntegrityResponse>?
    ) {
        super.onVerifyIntegrity(statusCode, result)
    }

    /**
     * Also used to show success text such as "Mobile Verified Successfully". It is skipped when
     * the fragment is detached or the view is gone, so late presenter callbacks do not touch a
     * missing view.
     */
    override fun onError(message: String?) {
        if (isAdded && binding != null) {
            Utility.showErrorMessage(
                mContext!!,
                binding!!.getRoot(),
                message ?: ""
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The whole setup runs only on the first call. Later calls just return the kept root view,
        // so listeners and the local receiver are not added twice.
        if (binding == null) {
            binding = FragmentSelectSimBinding.inflate(inflater, container, false)
            // Keeps the screen awake while this fragment's activity is showing. The flag is added
            // here and never cleared in this class.
            requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            findView(binding!!.getRoot())

            FAnalytics.logEvent(
                mContext!!,
                FAnalytics.getEventName("phone_verification_loading")
            )
            Garvalor.logEvent(
                requireContext(),
                "Phone Verification",
                "phone_verification_loading",
                GarvalorEvents.LOADING
            )
            onClick()

            // Gaining focus on the phone field asks Play services for a phone-number hint. A
            // chosen number comes back through phoneNumberHintIntentResultLauncher and then
            // mReceiver.
            binding!!.etPhone.onFocusChangeListener =
                View.OnFocusChangeListener { v, hasFocus ->
                    if (hasFocus) {
                        try {
                            requestHint()
                        } catch (e: java.lang.Exception) {
                            e.printStackTrace()
                        }
                    }
                }

            binding!!.etPhone.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                }
            })

            clickTc()

            // Created after the click handlers are attached but before onStart, which calls
            // start() on it with `!!`.
            selectSimPresenter = SelectSimPresenter(this, this)

            onNumber()
        }
        return binding!!.getRoot()
    }

    /**
     * Wires the number-step and OTP-step buttons. Each button that starts network work first
     * checks whether the spinner is visible, so a second tap while a request is in flight does
     * nothing.
     */
    fun onClick() {
        // Asks for an OTP through the alternative route using the stored mobileNumber. The link
        // stays disabled until initializeOtpNRiResponse enables it again or timerEmail finishes.
        binding!!.tvAnother.onClick {

            FAnalytics.logEvent(
                mContext!!,
                FAnalytics.getEventName("login_send_otp_on_registered_email")
            )

            Garvalor.logEvent(
                requireContext(),
                "Phone Verification",
                "login_send_otp_on_registered_email",
                GarvalorEvents.CLICK
            )
            binding!!.otp.text?.clear()

            binding!!.tvAnother.isEnabled = false
            visible(binding!!.loadingSpinner.getRoot())
            selectSimPresenter?.initializeOtpNRI(mobileNumber!!)
        }
        binding!!.btnContinue.onClick {

            if (binding!!.loadingSpinner.getRoot().visibility == View.VISIBLE) return@onClick
            visible(binding!!.loadingSpinner.getRoot())
            FAnalytics.logEvent(
                mContext!!,
                FAnalytics.getEventName("phone_verification_continue")
            )

            Garvalor.logEvent(
                requireContext(),
                "Phone Verification",
                "phone_verification_continue",
                GarvalorEvents.CLICK
            )
            // Only an exact 10-character entry moves on. For example, "01234" shows the "valid 10
            // digit" error and "" shows the "enter your" error, and both hide the spinner again.
            if (binding!!.etPhone.text.toString().isNotEmpty() && (binding!!.etPhone.text.toString().length == 10)) {
                // mobileNumber must be set before showOtpVerification(), because maskMobileNumber()
                // slices it and assumes exactly 10 characters. The length check above guarantees
                // that.
                mobileNumber = binding!!.etPhone.text.toString()
                mobileNumberExistingUser = binding!!.etPhone.text.toString()
                showOtpVerification()

                // The listener is bound before the receiver is registered, so any retrieved SMS
                // broadcast already has a target. Registration uses the flagged overload from API
                // 33 (TIRAMISU).
                smsBroadcast.initOTPListener(this)
                startSmsUserConsent()
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                    registerBroadcastReceiverAboveTrimisu()
                else
                    registerBroadcastReceiver()
                isSmsListenerIsOn = true
                // Sends the OTP request for the number in the field. The spinner hidden by
                // showOtpVerification is not shown again here; initializeOtpResponse handles any
                // failure.
                startSMSListener()
            } else {
                if (binding!!.etPhone.text.toString().isNotEmpty()) {
                    onError("Please enter valid 10 digit mobile number.")
                } else
                    onError("Please enter your 10 digit mobile number.")
                gone(binding!!.loadingSpinner.getRoot())
            }

        }
        // Resends using the stored mobileNumber, not the field. It repeats the same display,
        // listener and registration steps as Continue, including a new registration of
        // smsBroadcast.
        binding!!.tvResend.onClick {
            if (binding!!.loadingSpinner.getRoot().visibility == View.VISIBLE) return@onClick
            FAnalytics.logEvent(
                mContext!!,
                FAnalytics.getEventName("login_resend_otp_click")
            )

            Garvalor.logEvent(
                requireContext(),
                "Phone Verification",
                "login_resend_otp_click",
                GarvalorEvents.CLICK
            )

            visible(binding!!.loadingSpinner.getRoot())
            if (mobileNumber!!.isNotEmpty()) {
                if (mobileNumber!!.length != 10) {
                    onError("Please enter valid 10 digit mobile number.")
                    gone(binding!!.loadingSpinner.getRoot())
                    return@onClick
                }
                showOtpVerification()

                smsBroadcast.initOTPListener(this)
                startSmsUserConsent()
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                    registerBroadcastReceiverAboveTrimisu()
                else
                    registerBroadcastReceiver()
                isSmsListenerIsOn = true
                startSMSListener()
            } else {
                onError("Please enter your 10 digit mobile number.")
                gone(binding!!.loadingSpinner.getRoot())
            }
        }

        // A 6-character entry is treated as a manual OTP, with byReading set to false so the text
        // is used as is. The spinner stays visible until otpVerifyResponse hides it.
        binding!!.btnContinueOtp.onClick {
            if (binding!!.loadingSpinner.getRoot().visibility == View.VISIBLE) return@onClick

            visible(binding!!.loadingSpinner.getRoot())
            if (binding!!.otp.text.toString().length == 6) {
                val otpNumber = binding!!.otp.text.toString()

                FAnalytics.logEvent(
                    mContext!!,
                    FAnalytics.getEventName("otp_verification_continue")
                )

                Garvalor.logEvent(
                    requireContext(),
                    "OTP Verification",
                    "otp_verification_continue",
                    GarvalorEvents.CLICK
                )

                onOTPReceived(otpNumber, false)
            } else {
                gone(binding!!.loadingSpinner.getRoot())
                onError("Please enter valid 6 digit OTP.")
            }
        }


        binding!!.ivCancel.onClick {
            Utility.hideKeyboard(requireView(), mContext!!)
            // Hides the keyboard first, then asks the host to close this screen with the "popup"
            // result.
            mCallback?.onFragmentResult("popup", null)

        }

    }

    /**
     * Handles the reply to the alternative-OTP request. The 333 check and the success check are
     * separate ifs, so the result of the 333 branch does not decide which of the two later
     * branches runs.
     */
    override fun initializeOtpNRiResponse(
        message: String?,
        registerResponse: NetworkResponse<NRIotpResponse?>?,
        statusCode: Int
    ) {
        if (isAdded) {
            if (binding != null && mContext != null)
                Utility.hideKeyboard(binding!!.getRoot(), mContext!!)

            gone(binding!!.loadingSpinner.getRoot())
            binding!!.tvAnother.alpha = 1f
            binding!!.tvAnother.isEnabled = true
            if (statusCode == 333) {
                Utility.isServerSendingError(
                    333,
                    mContext!!,
                    mContext!!.resources.getString(R.string.kindly_check_internet)
                )
                // After a connectivity failure the alternative-OTP countdown stops, shows the
                // zero-timer text and clears any OTP already typed.
                timerEmail.cancel()
                binding!!.tvTimerEmail.text = resources.getString(R.string.timer0)
                visible(binding!!.tvTimerEmail)
                binding!!.otp.text!!.clear()
            }
            // On success, the regular resend link, its timer and the "or" divider are hidden. The
            // alternative link is greyed out until timerEmail.onFinish enables it again after
            // 120000 ms.
            if (statusCode == Constants.SUCCESS) {
                binding?.tvAnother?.isEnabled = false
                binding?.tvAnother?.alpha = 0.5f
                visible(binding!!.tvTimerEmail)
                gone(binding!!.linearOr)
                gone(binding!!.tvResend)
                gone(binding!!.tvTimer)
                timerEmail.start()
                if (registerResponse != null) {
                    visible(binding!!.tvOtpText)
                    binding!!.tvOtpText.text = registerResponse.data?.displayMessage
                }
                dialogAnotherWay(message!!)
            } else {
                onError(message!!)
            }
        }
    }

    /**
     * Called with the full SMS text from the user-consent result. When no six-digit run is found,
     * nothing happens: the receiver stays registered and no verification is sent.
     */
    private fun getOtpFromMessage(message: String, byReading: Boolean) {
        // This will match any 6 digit number in the message
        val pattern = Pattern.compile("(|^)\\d{6}")
        val matcher = pattern.matcher(message)
        if (matcher.find()) {
            isVrifiyd = true
            if (smsBroadcast != null) {
                isSmsListenerIsOn = false
                unregisterFromActivity(smsBroadcast)
            }

            // If byReading is false, the whole message is used as the OTP.
            var finalOtp = message


            // If the message is shorter than 21 characters, substring throws and the exception is
            // swallowed, so finalOtp keeps the whole message. If "TordeTo" is not in the message,
            // finalOtp becomes empty.
            if(byReading){
                try {
                    // The code sits at a fixed position in the SMS text
                    finalOtp = if (message.contains("TordeTo")) message.substring(15, 21) else ""
                }catch (ex:Exception){}

            }

            // Sends the chosen code for verification, puts it in the OTP field and shows the
            // spinner until otpVerifyResponse.
            selectSimPresenter!!.verifyOtp(finalOtp, mobileNumber)
            binding!!.otp.setText(finalOtp)
            visible(binding!!.loadingSpinner.getRoot())
        }

    }

    /**
     * Shows at most one dialog at a time, using the shared Utility.mDialog slot. The dialog cannot
     * be cancelled by the user and is closed only through its button.
     */
    fun dialogAnotherWay(message: String) {
        if (Utility.mDialog != null && Utility.mDialog!!.isShowing())
            return
        Utility.mDialog = AsDialog.showMessageDialog(
            requireContext(),
            getString(R.string.thank_you),
            message,
            false,
            object : IDialogCallback {
                override fun onButtonClick(buttonId: Int, result: Any?) {
                    Utility.mDialog?.dismiss()
                }

                override fun onDialogCancel() {
                }
            },
            "OK", "Cancel"
        ).apply {
            setCancelable(false)
            show()
        }
    }

    // Registers the broadcast receiver.

    @RequiresApi(Build.VERSION_CODES.ECLAIR)
    private fun registerBroadcastReceiver() {
        // Listens only for SmsRetriever.SMS_RETRIEVED_ACTION, and only from senders that hold
        // SmsRetriever.SEND_PERMISSION. This keeps other apps from injecting OTP broadcasts.
        val intentFilter = IntentFilter()
        intentFilter.addAction(SmsRetriever.SMS_RETRIEVED_ACTION)
        requireActivity().registerReceiver(smsBroadcast, intentFilter, SmsRetriever.SEND_PERMISSION, null)
    }


    /**
     * Marks the receiver as exported so that the retriever broadcast, which comes from Google Play
     * services and not from this app, can be delivered on newer Android versions.
     */
    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    private fun registerBroadcastReceiverAboveTrimisu() {
        val intentFilter = IntentFilter()
        intentFilter.addAction(SmsRetriever.SMS_RETRIEVED_ACTION)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            requireActivity().registerReceiver(
                smsBroadcast,
                intentFilter,
                SmsRetriever.SEND_PERMISSION,
                null,
                Context.RECEIVER_EXPORTED
            )
    }

    // Starts the SMS User Consent API; a matching SMS message arrives as a
    // broadcast with action SmsRetriever#SMS_RETRIEVED_ACTION.
    private fun startSmsUserConsent() {
        val client = SmsRetriever.getClient(requireContext())
        // A null sender means an SMS from any number can trigger the consent prompt. Success and
        // failure are both ignored here; any SMS comes through the registered receiver.
        client.startSmsUserConsent(null)
            .addOnSuccessListener { aVoid: Void? -> }
            .addOnFailureListener { }
    }

    /**
     * Despite its name, this only asks the presenter to send an OTP to the number now in the phone
     * field.
     */
    private fun startSMSListener() {
        selectSimPresenter?.initializeOtp(binding!!.etPhone.text.toString())
    }

    /**
     * Used for both manual and SMS-read codes. With byReading true the code is characters 15 to 20
     * of the text, for example "xxxxxxxxxxxxxxx123456..." gives "123456". Text shorter than 21
     * characters throws here, because this path has no try block.
     */
    override fun onOTPReceived(otp: String, byReading: Boolean) {
        var finalOtp = ""
        isVrifiyd = true
        // The receiver is unregistered before verification, so a later SMS cannot trigger a second
        // verify call for the same attempt.
        if (smsBroadcast != null) {
            isSmsListenerIsOn = false
            unregisterFromActivity(smsBroadcast)
        }

        if(byReading){
            finalOtp = otp.substring(15,21)
        }else{
            finalOtp = otp
        }

        selectSimPresenter!!.verifyOtp(finalOtp, mobileNumber)
        binding!!.otp.setText(finalOtp)
        visible(binding!!.loadingSpinner.getRoot())
    }

    override fun onStart() {
        super.onStart()
        // The presenter is created in onCreateView, which runs before onStart, so the `!!` holds
        // in the normal lifecycle.
        selectSimPresenter!!.start()
    }


    override fun onDestroy() {
        super.onDestroy()
        // The presenter is stopped in onDestroy, not onDestroyView, because the binding and
        // presenter outlive a single view.
        selectSimPresenter?.stop()
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * With a null verification it starts the policy lookup by number. With a non-null verification
     * it logs the user in from the chosen policy. When smsSuccess is false it only hides the
     * spinner.
     */
    override fun verifyNumberServerResponse(
        smsSuccess: Boolean,
        mobileNumber: String?,
        verification: SimVarification?
    ) {
        if (isAdded) {
            gone(binding!!.loadingSpinner.getRoot())

            if (smsSuccess) {
                UserPref.getInstance(mContext!!).simOrder = simSelected
                if (UserPrefReferral.getInstance(mContext!!).getRefferal()) {
                    // The install referrer is fetched only when the referral preference is set.
                    InstallReferrer.getInstance(mContext!!).installReferrer()

                }

                onError("Mobile Verified Successfully")


                if (verification != null) {
                    // Defaults to the first policy, then switches to the first entry whose
                    // priority is the string "true". Callers in this file pass a verification only
                    // when its policy list is not empty, so index 0 exists.
                    var user = verification.policy[0]
                    try {
                        for (i in 0 until verification.policy.size) {
                            if ("true" == verification.policy[i].priority) {
                                user = verification.policy[i]
                                break
                            }
                        }
                        UserPref.getInstance(mContext!!).userName = user.name
                        UserPref.getInstance(mContext!!).setEmailId(user.emailId)
                        UserPref.getInstance(mContext!!).saveDOB(Utility.getIsoDateToDisplayDate(user.getDOB()))
                        UserPref.getInstance(mContext!!).setPolicyNumber(user.policyNumber)
                        UserPref.getInstance(mContext!!).setMemberId(user.memberID)
                        UserPref.getInstance(mContext!!).setContractNumber(user.contractNumber)
                        UserPref.getInstance(mContext!!).setLob(user.lob)
                        UserPref.getInstance(mContext!!).setMasterId(user.masterID)
                        UserPref.getInstance(mContext!!).setPolicyMobileNumber(user.mobileNumber)
                        UserPref.getInstance(mContext!!).setVariant(user.getVARIANT())
                        UserPref.getInstance(mContext!!).setPA("Personal Accident".equals(user.policyName, ignoreCase = true))
                        UserPref.getInstance(mContext!!).setPlanType(user.planName)
                        UserPref.getInstance(mContext!!).setPolicyName(user.policyName)
                        UserPref.getInstance(mContext!!).setGroup(user.contractType.toString())
                        // Saving stops at the first field that throws, because the catch follows
                        // all the writes. The Login bundle below is still sent in that case.
                        UserPref.getInstance(mContext!!).setLoginCompleted(true)
                        UserPref.getInstance(mContext!!).isLogout = true


                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                    val bundle = Bundle()
                    bundle.putString("mobile", verification.mobile)
                    bundle.putString("mPin", verification.mPin)
                    bundle.putBoolean("isHealthCoach" , user.isHealthCoach)
                    bundle.putString("userType", user.policyName)
                    // The host receives the mobile number, mPin, the health-coach flag and the
                    // policy name as userType, taken from the selected policy.
                    mCallback?.onFragmentResult("Login", bundle)
                } else {
                    getPolicyDetail(mobileNumber!!)
                }
            }
        }
    }

    /**
     * Shows the waiting dialog; policyDetailFromNumberResponse later clears it. The mobile
     * argument is not passed on to the presenter call.
     */
    private fun getPolicyDetail(mobile: String) {
        if (!isAdded) return
        showWaitingDialog()
        selectSimPresenter!!.getPolicyDetailByMobileNumber()
    }

    override fun policyDetailFromNumberResponse(
        message: String?,
        mPolicy: Array<PolicyDetails?>?,
        statusCode: Int
    ) {
        // Sent before the isAdded check, so the waiting-dialog handler gets its message even when
        // the fragment has already been detached.
        mHandler.sendEmptyMessage(100)
        if (isAdded) {
            if (mPolicy != null) {
                val bundle = Bundle()
                val policyDetailArray = PolicyDetailArray()
                policyDetailArray.policyDetailsArray = mPolicy
                (requireActivity() as RegistrationActivity).policyDetailArray = policyDetailArray
                mCallback?.onFragmentChange(IFragmentCallback.FragmentType.VERIFY_POLICY, bundle)
            } else {
                // No policies with a success or 404 status means the number has no policy, so the
                // flow moves on to the application-number lookup. Other statuses only show an
                // error and stay on this screen.
                if (statusCode == Constants.SUCCESS || statusCode == Constants.ERROR404) {
                    selectSimPresenter!!.getApplicationNumber()
                } else if ("Time out" == message) {
                    if (binding != null) Utility.showErrorMessage(
                        mContext!!,
                        binding!!.getRoot(), getString(R.string.request_timeout)
                    )
                } else {
                    if (binding != null) Utility.showErrorMessage(
                        mContext!!,
                        binding!!.getRoot(), message ?: ""
                    )
                }
            }
        }
    }

    override fun applicationNumberResponse(
        message: String?,
        applicationNoModelList: NetworkResponse<ApplicationModel?>?,
        statusCode: Int
    ) {

        if (isAdded) {
            // Any application details mean a prospect user: the user is marked as a guest prospect
            // and sent to ProspectActivity. An empty or missing list goes to
            // ExistingMemberRegisterActivity. Both routes finish the host activity.
            if (applicationNoModelList?.data?.details != null && applicationNoModelList.data?.details?.size!! > 0) {
                UserPref.getInstance(mContext!!).mobileExistingUser = mobileNumberExistingUser
                UserPref.getInstance(mContext!!).isGuestProspectUser = true
                val intent = Intent(mContext!!, ProspectActivity::class.java)
                // When RegistrationActivity.from is "hra", in any letter case, the next activity
                // gets the "deep_link" extra.
                if (RegistrationActivity.from.equals("hra", ignoreCase = true)) {
                    intent.putExtra("intent_msg", "deep_link")
                }
                startActivity(intent)
                requireActivity().finish()
            } else {
                UserPref.getInstance(mContext!!).mobileExistingUser = mobileNumberExistingUser
                val intent = Intent(mContext!!, ExistingMemberRegisterActivity::class.java)
                if (RegistrationActivity.from.equals("hra", ignoreCase = true)) {
                    intent.putExtra("intent_msg", "deep_link")
                }
                startActivity(intent)
                requireActivity().finish()
            }
        }
    }

    /**
     * A failed application lookup is treated like an empty result and sends the user to
     * existing-member registration.
     */
    override fun applicationNumberResponseFailure(message: String?, statusCode: Int) {
        if (isAdded) {
            UserPref.getInstance(mContext!!).mobileExistingUser = mobileNumberExistingUser
            val intent = Intent(mContext!!, ExistingMemberRegisterActivity::class.java)
            if (RegistrationActivity.from.equals("hra", ignoreCase = true)) {
                intent.putExtra("intent_msg", "deep_link")
            }
            startActivity(intent)
            requireActivity().finish()
        }
    }

    /**
     * Clears the OTP field and the spinner. The receiver is unregistered only while the fragment
     * is visible, so a timeout in the background leaves it registered until onDestroyView.
     */
    override fun onOTPTimeOut() {
        binding!!.otp.setText("")
        gone(binding!!.loadingSpinner.getRoot())

        if (smsBroadcast != null && isVisible) {
            isSmsListenerIsOn = false
            unregisterFromActivity(smsBroadcast)
        }
    }


    /**
     * Switches to the OTP step and shows the masked number. The resend link stays nearly
     * transparent and disabled until the 2-minute timer's onFinish enables it.
     */
    fun showOtpVerification() {
        gone(binding!!.rlNumber)
        visible(binding!!.llOtp)
        gone(binding!!.ivWelcome)
        binding!!.tvotpVerification.text = resources.getString(R.string.otp_verification)
        maskMobileNumber()

        FAnalytics.logEvent(
            mContext!!,
            FAnalytics.getEventName("otp_verification_loading")
        )

        Garvalor.logEvent(
            requireContext(),
            "OTP Verification",
            "otp_verification_loading",
            GarvalorEvents.LOADING
        )

        visible(binding!!.otp)
        gone(binding!!.loadingSpinner.getRoot())
        binding!!.tvResend.alpha = .1f
        binding!!.tvResend.isEnabled = false
        timer.start()
    }

    /**
     * Starts the consent prompt supplied by the SMS receiver. The user's answer arrives in
     * onActivityResult under REQ_USER_CONSENT.
     */
    override fun onOTPIntent(intent: Intent) {
        if (isAdded)
            startActivityForResult(intent, REQ_USER_CONSENT)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQ_USER_CONSENT) {
            // Only an accepted prompt with data is processed. If the user declines, nothing runs
            // and the OTP can still be typed by hand.
            if (resultCode == Activity.RESULT_OK && data != null) {
                //That gives all message to us. We need to get the code from inside with regex
                val message =
                    data.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)
                getOtpFromMessage(message!!, true)
            }
        }
    }


    /**
     * True while the number step is hidden, that is, while the OTP step is showing.
     */
    val numberVisblity: Boolean
        get() = if (binding!!.rlNumber != null && binding!!.rlNumber.visibility == View.GONE) true else false

    /**
     * Returns from the OTP step to the number step. It acts only when the number step is hidden
     * and no request is in flight; otherwise the call does nothing.
     */
    fun onNumber() {
        if (isAdded) {
            if (binding!!.rlNumber != null && binding!!.rlNumber.visibility == View.GONE) {
                if (binding!!.loadingSpinner.getRoot().visibility == View.GONE) {
                    gone(binding!!.loadingSpinner.getRoot())
                    Utility.hideKeyboard(binding!!.etPhone, mContext!!)
                    binding!!.otp.setText("")

                    // Both countdowns stop and the links are restored. The number, the field and
                    // isVrifiyd are reset so the next Continue starts a fresh attempt.
                    timer.cancel()
                    timerEmailReset()
                    gone(binding!!.llOtp)
                    visible(binding!!.rlNumber)
                    binding!!.etPhone.text.clear()
                    gone(binding!!.tvOtpText)
                    binding!!.tvOtpText.text = resources.getString(R.string.we_will_send_you_otp)
                    binding!!.tvotpVerification.text =
                        resources.getString(R.string.phone_verification)
                    visible(binding!!.ivWelcome)
                    gone(binding!!.otp)
                    binding!!.btnContinue.text = "Continue"
                    selectSimPresenter!!.start()
                    isVrifiyd = false
                    mobileNumber = "0"
                }
            }
        }
    }

    private fun timerEmailReset() {
        timerEmail.cancel()
        binding!!.tvAnother.isEnabled =  true
        binding!!.tvAnother.alpha = 1f
        gone(binding!!.tvTimerEmail)
        // Matches the 120000 ms length of timerEmail, so the label starts at two minutes.
        binding!!.tvTimerEmail.text = "02:00"
        visible(binding!!.linearOr)
        visible(binding!!.tvResend)
        visible(binding!!.tvTimer)
    }

    /**
     * Keeps the first and last two digits and stars the middle six. For example, "0123456789"
     * becomes "01******89". The Continue length check guarantees the 10 characters that
     * substring(8, 10) needs.
     */
    private fun maskMobileNumber() {
        val middleDigits = mobileNumber!!.substring(2, 8)
        var stars = ""
        for (i in 0 until middleDigits.length) {
            stars = "$stars*"
        }

        visible(binding!!.tvOtpText)
        val maskedMobile: String =
            mobileNumber!!.substring(0, 2) + stars + mobileNumber!!.substring(8, 10)
        binding!!.tvOtpText.text = String.format(
            getString(R.string.txt_otp),
            maskedMobile
        )
    }

    private fun clickTc() {
        // Adds underline to the existing paint flags without clearing any others.
        binding!!.tvTc.paintFlags = binding!!.tvTc.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        binding!!.tvTc.onClick {
            mCallback?.onFragmentChange(IFragmentCallback.FragmentType.TC, null)
        }

    }

    /**
     * Asks Play services for a hint intent and launches it through
     * phoneNumberHintIntentResultLauncher. If the intent request fails, only a log line is
     * written.
     */
    @Throws(IntentSender.SendIntentException::class)
    private fun requestHint() {
        val request: GetPhoneNumberHintIntentRequest =
            GetPhoneNumberHintIntentRequest.builder().build()
        Identity.getSignInClient(requireActivity())
            .getPhoneNumberHintIntent(request)
            .addOnSuccessListener { result: PendingIntent ->
                try {
                    val intentSender = result.intentSender
                    phoneNumberHintIntentResultLauncher.launch(
                        IntentSenderRequest.Builder(
                            intentSender
                        ).build()
                    )
                } catch (e: java.lang.Exception) {
                }
            }
            .addOnFailureListener { e: java.lang.Exception? ->
                Utility.log("Failure occurred", "Failure getting phone number")
            }
    }

    override fun hideProgress() {
        gone(binding!!.loadingSpinner.getRoot())
    }

    /**
     * Registered as a property initializer because AndroidX requires registerForActivityResult to
     * be called before the fragment is created. It cannot be moved into requestHint.
     */
    var phoneNumberHintIntentResultLauncher: ActivityResultLauncher<IntentSenderRequest> =
        registerForActivityResult(
            ActivityResultContracts.StartIntentSenderForResult()
        ) { result ->
            try {
                if (result.resultCode == Activity.RESULT_OK) {
                    val phoneNumber =
                        Identity.getSignInClient(mContext!!)
                            .getPhoneNumberFromIntent(result.data)
                    // Strips non-digits and keeps the last 10 when more than 9 remain. For
                    // example, 12 digits are cut to their last 10, and a 9-digit result passes
                    // unchanged. The number reaches the field through the local "credential"
                    // broadcast.
                    var phoneStr = phoneNumber.replace("\\D+".toRegex(), "")
                    if (phoneStr.length > 9) {
                        phoneStr = phoneStr.substring(phoneStr.length - 10)
                        Utility.log("sdfghk", "asq: $phoneStr")
                    }
                    val intent = Intent("credential")
                    intent.putExtra("intent_msg", phoneStr)
                    LocalBroadcastManager.getInstance(mContext!!)
                        .sendBroadcast(intent)
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }

    /**
     * Also registers mReceiver for "credential" with the local broadcast manager. This is the link
     * that lets hint results fill the phone field.
     */
    override fun findView(view: View) {
        // A touch outside the focused phone field drops focus and hides the keyboard. Returning
        // false lets the touch carry on to other handlers.
        binding!!.rlMain.setOnTouchListener { v: View?, event: MotionEvent ->
            if (binding!!.etPhone.isFocused) {
                val outRect = Rect()
                binding!!.etPhone.getGlobalVisibleRect(outRect)
                if (!outRect.contains(event.x.toInt(), event.y.toInt())) {
                    binding!!.etPhone.clearFocus()
                    val imm =
                        mContext!!.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(binding!!.etPhone.windowToken, 0)
                }
            }
            false
        }
        val intentFilter = IntentFilter()
        intentFilter.addAction("credential")
        LocalBroadcastManager.getInstance(mContext!!)
            .registerReceiver(mReceiver, intentFilter)
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Unregisters the SMS receiver whenever the view goes away, even if it was already
        // unregistered after an OTP or a timeout.
        isSmsListenerIsOn = false
        unregisterFromActivity(smsBroadcast)

    }

    /**
     * On a failed OTP request the resend countdown stops and resend stays disabled at the
     * zero-timer text. Unlike a normal finish, the timer does not enable the link again.
     */
    override fun initializeOtpResponse(message: String?, statusCode: Int) {
        if (isAdded) {
            if (binding != null && mContext != null)
                Utility.hideKeyboard(binding!!.getRoot(), mContext!!)

            gone(binding!!.loadingSpinner.getRoot())
            if (statusCode != Constants.SUCCESS) {
                Utility.isServerSendingError(statusCode, mContext!!, message ?: "")
                timer.cancel()
                binding!!.tvResend.alpha = .1f
                binding!!.tvResend.isEnabled = false
                binding!!.tvTimer.text = resources.getString(R.string.timer0)
            }
        }
    }

    /**
     * Routes the verify result. Policies with an mPIN already created go straight to login. Any
     * other success starts the policy lookup by mobile number. A null result is reported as a
     * failure.
     */
    override fun otpVerifyResponse(
        message: String?,
        result: NetworkResponse<SimVarification?>?,
        statusCode: Int
    ) {
        gone(binding!!.loadingSpinner.getRoot())
        if (result != null) {
            val mobile = result.data?.mobile
            val policy = result.data?.policy
            if (policy != null && policy.size > 0) {
                val isMpinCreated = result.data?.isMpinCreated
                // With policies but no mPIN yet, control falls through to the lookup branch below
                // instead of logging in.
                if (isMpinCreated!!) {
                    UserPref.getInstance(mContext!!).setMobileNumber(mobile!!)
                    verifyNumberServerResponse(true, null, result.data)
                    binding!!.otp.setText("")
                    return
                }
            }
            UserPref.getInstance(mContext!!).setMobileNumber(mobile!!)
            verifyNumberServerResponse(true, mobile, null)
        } else {
            verifyNumberServerResponse(false, null, null)
            if (!message.isNullOrEmpty() && binding != null) {
                Utility.showErrorMessage(mContext!!, binding!!.getRoot(), message)
            }
        }
        binding!!.otp.setText("")
    }

    override fun hideProgressBar() {
    }

    companion object {
        /**
         * Request code used by onOTPIntent and checked in onActivityResult.
         */
        private const val REQ_USER_CONSENT = 200
        /**
         * Shared by every instance and visible to Java callers as a static field. It is set true
         * when the SMS listener starts and false each time the receiver is unregistered.
         */
        @JvmField
        var isSmsListenerIsOn = false
    }

    /**
     * Runs for 120000 ms with one tick per second. For example, 95000 ms left gives 1 minute and
     * 95 - 60 = 35 seconds, shown as "01:35".
     */
    var timer: CountDownTimer = object : CountDownTimer((60 * 2 * 1000).toLong(), 1000) {
        override fun onTick(millisUntilFinished: Long) {
            binding!!.tvTimer.text = String.format(
                "%02d:%02d", TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished),
                TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(
                    TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)
                )
            )
        }

        // At the end the regular resend link becomes enabled and mostly opaque. The isAdded check
        // avoids touching resources after the fragment is detached.
        override fun onFinish() {
            if (isAdded) {
                binding!!.tvTimer.text = resources.getString(R.string.timer0)
                binding!!.tvResend.alpha = 0.9f
                binding!!.tvResend.isEnabled = true
            }
        }
    }



    /**
     * Assigned in the init block below. Property initializers and init blocks run in declaration
     * order, so timer exists first.
     */
    var timerEmail: CountDownTimer

    init {
        // Same two-minute, one-second countdown as timer, but it drives the alternative-OTP label
        // and link.
        timerEmail = object : CountDownTimer((60 * 2 * 1000).toLong(), 1000) {
            override fun onTick(millisUntilFinished: Long) {
                binding!!.tvTimerEmail.text = String.format(
                    "%02d:%02d", TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished),
                    TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(
                        TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)
                    )
                )
            }

            // On finish the label is hidden and the alternative-OTP link is enabled again at full
            // opacity.
            override fun onFinish() {
                if (isAdded) {
                    binding!!.tvTimerEmail.text = resources.getString(R.string.timer0)
                    gone(binding!!.tvTimerEmail)
                    binding!!.tvAnother.isEnabled = true
                    binding?.tvAnother?.alpha = 1f
                }
            }
        }
    }
}
