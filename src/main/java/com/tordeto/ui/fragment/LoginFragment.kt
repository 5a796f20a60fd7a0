/*
 * Signs a returning user in with a six-digit PIN or with biometrics. Either the typed PIN or the
 * stored encrypted PIN goes to LoginPresenter.verifyMPin, and the answer comes back through
 * onMpinServiceResult. On success it copies the token, the conditionHandler feature flags and the
 * first policy's details into UserPref, then asks the host callback to move home. On failure it
 * lowers the local attempt count and shows a wrong-PIN dialog or a locked screen. Biometric
 * results pass through fingerprintOpration, which acts only after handler message 103 opens a gate
 * that onPause closes. All dialogs here share the single mDialog slot.
 */
package com.tordeto.ui.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.tordeto.R
import com.tordeto.biometric.BiometricCallback
import com.tordeto.biometric.BiometricManager
import com.tordeto.constants.Const
import com.tordeto.constants.Constants
import com.tordeto.constants.GarvalorEvents
import com.tordeto.database.UserPref
import com.tordeto.databinding.FragmentLoginNewBinding
import com.tordeto.dialog.AsDialog
import com.tordeto.firebase.FAnalytics
import com.tordeto.helper.invisible
import com.tordeto.helper.onClick
import com.tordeto.helper.Utility
import com.tordeto.interfaces.IDialogCallback
import com.tordeto.interfaces.IFragmentCallback
import com.tordeto.garvalor.Garvalor
import com.tordeto.mvp.presenter.LoginPresenter
import com.tordeto.mvp.view.LoginView
import com.tordeto.network.model.LoginResponse
import com.tordeto.ui.activity.RegistrationActivity

class LoginFragment : BaseFragment(), LoginView, BiometricCallback {

    /**
     * Created in onCreateView with this fragment as its view, so request results come back through
     * the LoginView overrides below.
     */
    private var mLoginPresenter: LoginPresenter? = null
    var binding: FragmentLoginNewBinding? = null
    /**
     * Host activity captured in findView; onMpinServiceResult checks isDestroyed on it so results
     * that arrive after the activity is gone are dropped.
     */
    private var mInstance: Activity? = null
    private var maxAttempt: Int = 0
    /**
     * The value 3 is only a starting default; initMpinAttempts overwrites it from
     * UserPref.loginAttempts. Each ordinary failed verification lowers it by one, and the lowered
     * value is not written back to UserPref here.
     */
    private var attempt = 3
    /**
     * Holds the typed PIN until the result arrives so a successful login can save it encrypted. It
     * is nulled on the biometric path and on the OTP fallback, so in those cases nothing is saved.
     */
    var mpin: String? = null
    private var mBiometricManager: BiometricManager? = null
    /**
     * Gate for biometric results. It becomes true when message 103 arrives, 1000 ms after onResume
     * or 500 ms after the fingerprint error dialog's OK. It is reset in onPause, so results
     * delivered while the gate is closed do nothing.
     */
    private var isCapableToShowDialog = false


    /**
     * Main-looper handler driven by message codes: 100 closes the current dialog, 102 closes it
     * and moves home, and 103 opens the biometric gate. Any exception while handling a message is
     * printed instead of thrown.
     */
    override var mHandler: Handler = @SuppressLint("HandlerLeak")
    object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            try {
                if (msg.what == 100) {
                    if (mDialog != null && mDialog!!.isShowing) {
                        mDialog!!.dismiss()
                    }

                } else if (msg.what == 102) {
                    if (mDialog != null && mDialog!!.isShowing) {
                        mDialog!!.dismiss()
                    }
                    mCallback?.onFragmentResult("moveHome", null)
                } else if (msg.what == 103) {
                    isCapableToShowDialog = true
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = FragmentLoginNewBinding.inflate(inflater, container, false)
        // The keep-screen-on flag is added to the activity window and is not cleared anywhere in
        // this fragment.
        requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        mLoginPresenter = LoginPresenter(this, mContext!!)
        // Must run after binding and the presenter exist, because findView reads the binding and
        // its TextWatcher calls the presenter.
        findView(binding!!.root)
        FAnalytics.logEvent(mContext!!, FAnalytics.getEventName("login_loading"))
        Garvalor.logEvent(requireContext(), "Login", "login_loading", GarvalorEvents.LOADING)
        setUpClick()
        return binding!!.root
    }

    private fun setUpClick() {
        // Tapping the touch-id row builds a new prompt and tries biometric login again.
        binding!!.llTouchId2.onClick {
            onTouchId()
        }

        binding!!.tvForgotPin.onClick {
            // The bundle passes from=forgot along with the FORGOT_MPIN fragment change.
            val bundle = Bundle()
            bundle.putString("from", "forgot")
            FAnalytics.logEvent(mContext!!, FAnalytics.getEventName("login_forgotmpin"))
            Garvalor.logEvent(requireContext(), "Login", "login_forgotmpin", GarvalorEvents.CLICK)
            this.mCallback?.onFragmentChange(IFragmentCallback.FragmentType.FORGOT_MPIN, bundle)
        }

        binding!!.btnEnableTouchId.onClick {
            showWelcomeTouchIdDialog()
        }
        binding!!.ivBack.onClick {
            FAnalytics.logEvent(mContext!!, FAnalytics.getEventName("login_home_button"))
            Garvalor.logEvent(requireContext(), "Login", "login_home_button", GarvalorEvents.CLICK)
            // Passing true makes the dialog show the fixed switch-user question, so the empty
            // message is never displayed.
            showDialogChangeUser(true, "")
        }
    }

    override fun findView(view: View) {
        binding!!.tvTitle.text = "Welcome ${Utility.toCamelCase(UserPref.getInstance(mContext!!).userName)}"
        mInstance = requireActivity()

        // The attempt count is read before the watcher is installed, so the first failure counts
        // down from the stored value.
        initMpinAttempts()
        binding?.txtPinEntry?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Verification starts only when the text is exactly six characters long. For
                // example, typing 1,2,3,4,5,6 sends a single request on the sixth digit. Clearing
                // the field or any other length does nothing.
                if (s != null && s.length == 6) {
                    val mobile = UserPref.getInstance(mContext!!).mobileNumber
                    mpin = s.toString()
                    FAnalytics.logEvent(mContext!!, FAnalytics.getEventName("login_by_mpin"))
                    Garvalor.logEvent(requireContext(), "Login", "login_by_mpin", GarvalorEvents.CLICK)
                    // Without a stored encryption key the PIN is not sent. The field is cleared
                    // and the host restarts the OTP flow, which requires the host to be a
                    // RegistrationActivity or the cast throws.
                    if (UserPref.getInstance(mContext!!).encryptionKey.isNullOrEmpty()) {
                        binding?.txtPinEntry?.text?.clear()
                        mpin = null
                        (requireActivity() as RegistrationActivity).initializeOtpFlow()
                    } else {
                        // The waiting dialog shown here is hidden as the first step of
                        // onMpinServiceResult.
                        showWaitingDialog()
                        mLoginPresenter!!.verifyMPin(mobile, s.toString())
                    }
                }
            }
        })
    }

    override fun onMpinServiceResult(
        status: Boolean, response: LoginResponse?, isLocked: Boolean, message: String?,
        isNetworkError: Boolean, respCode: Int
    ) {
        // The waiting dialog is hidden before the destroyed-activity check, so it is closed even
        // when the rest of the result is ignored.
        hideWatingDialog()
        if (mInstance != null) {
            if (mInstance!!.isDestroyed) return
        }
        if (mDialog != null && mDialog!!.isShowing) {
            mDialog!!.dismiss()
        }
        if (isAdded) {
            if (status) {

                // Only a typed PIN is saved here. On the biometric path mpin is cleared, and the
                // stored encrypted PIN was what got verified.
                if (mpin != null && mpin!!.isNotEmpty()) {
                    UserPref.getInstance(mContext!!).setEncryptedMpin(mpin.toString())
                }

                UserPref.getInstance(mContext!!).isGuestUser = false
                UserPref.getInstance(mContext!!).isLoginCompleted = true
                UserPref.getInstance(mContext!!).isLogout = false
                UserPref.getInstance(mContext!!).isGuestProspectUser = false
                // A success result needs a non-null response and token, otherwise these !! throw
                // NullPointerException before any later field is stored.
                UserPref.getInstance(mContext!!).token = response!!.token!!

                // Feature flags are copied only when conditionHandler is present; otherwise the
                // values already stored in UserPref stay as they were.
                val conditionHandler = response?.conditionHandler
                conditionHandler?.let {
                    UserPref.getInstance(mContext!!).lob = conditionHandler.lob
                    UserPref.getInstance(mContext!!).opdMessage = conditionHandler.opdMessage
                    UserPref.getInstance(mContext!!).isAHCAllowed = conditionHandler.ahc
                    UserPref.getInstance(mContext!!).productName = conditionHandler.product_name
                    UserPref.getInstance(mContext!!).isWalletAvailable =
                        conditionHandler.isWalletAvailable
                    UserPref.getInstance(mContext!!).healthMembership =
                        conditionHandler.healthMembership
                    UserPref.getInstance(mContext!!).gateKeeper = conditionHandler.gateKeeper
                    UserPref.getInstance(mContext!!).borderLess = conditionHandler.borderLess
                    UserPref.getInstance(mContext!!).isSurpriseBenefitAvailable =
                        conditionHandler.surpriseBenefitAvailable
                    UserPref.getInstance(mContext!!).productId = conditionHandler.app_product_id

                    UserPref.getInstance(mContext!!).isSecondMedicalOpinionAllowed =
                        conditionHandler.second_medical_opinon
                    UserPref.getInstance(mContext!!).isAmbulanceServiceAvailable =
                        conditionHandler.is_ambulance_available
                    UserPref.getInstance(mContext!!).isWellnessAvailable =
                        conditionHandler.isWellnessAvailable
                    UserPref.getInstance(mContext!!).isServiceRequestAvailable =
                        conditionHandler.isServiceRequestAvailable
                    UserPref.getInstance(mContext!!).isPharmacyAvailable = conditionHandler.is_pharmacy
                    UserPref.getInstance(mContext!!)
                        .setIsPolicyDocumentAvailable(conditionHandler.isPolicyDocument)
                    UserPref.getInstance(mContext!!).isRedirectionProductAvailable =
                        conditionHandler.isRedirectionProduct
                    UserPref.getInstance(mContext!!).redirectionImageUrl =
                        conditionHandler.redirection_imageURL
                    UserPref.getInstance(mContext!!).isTeleConsultationAvailable =
                        conditionHandler.isTeleConsultation

                    UserPref.getInstance(mContext!!).isPhysioAvailable = conditionHandler.isPhysio
                    UserPref.getInstance(mContext!!).cdmAvailable = conditionHandler.is_cdm_available

                    UserPref.getInstance(mContext!!).isRalteNexAllowed =
                        conditionHandler.step_sync
                    UserPref.getInstance(mContext!!).isSRCretaed = conditionHandler.sr_create

                    UserPref.getInstance(mContext!!).isPathologyEnabled =
                        conditionHandler.labTestAllowed

                    // When a policy is present, this variant is overwritten by the policy's own
                    // variant a few lines below.
                    UserPref.getInstance(mContext!!).variant = conditionHandler.variant
                    UserPref.getInstance(mContext!!).versionNumber =
                        conditionHandler.version_number

                }
                // Only the first policy entry fills the profile. With a null or empty list, an
                // error is shown and the method returns before login_success and moveHome,
                // although the token and login flags above are already saved.
                val policyArray = response?.policy
                if (!policyArray.isNullOrEmpty()) {
                    val user = policyArray[0]
                    UserPref.getInstance(mContext!!).userName = user.name
                    UserPref.getInstance(mContext!!).emailId = user.emailId
                    UserPref.getInstance(mContext!!).saveDOB(Utility.getIsoDateToDisplayDate(user.getDOB()))

                    UserPref.getInstance(mContext!!).userName = user.name
                    UserPref.getInstance(mContext!!).policyNumber = user.policyNumber
                    UserPref.getInstance(mContext!!).contractNumber = user.contractNumber
                    UserPref.getInstance(mContext!!).policyMobileNumber = user.mobileNumber
                    UserPref.getInstance(mContext!!).planType = user.planName
                    // True only when the policy name equals "Personal Accident", ignoring case.
                    UserPref.getInstance(mContext!!).isPA =
                        user.policyName.equals("Personal Accident", ignoreCase = true)
                    UserPref.getInstance(mContext!!).policyName = user.policyName
                    UserPref.getInstance(mContext!!).group = user.contractType.toString()
                    UserPref.getInstance(mContext!!).variant = user.getVARIANT()
                    UserPref.getInstance(mContext!!).memberId = user.memberID
                    UserPref.getInstance(mContext!!).expiryDate = user.expiryDate
                    UserPref.getInstance(mContext!!).masterId = user.masterID
                    UserPref.getInstance(mContext!!).gender = user.gender
                } else if (isAdded && binding != null) {
                    Utility.showErrorMessage(
                        mContext!!,
                        binding!!.root,
                        "Policy not found, Please register again"
                    )
                    return
                }
                FAnalytics.logEvent(mContext!!, FAnalytics.getEventName("login_success"))
                Garvalor.logEvent(requireContext(), "Login", "login_success", GarvalorEvents.API_STATUS)

                mCallback?.onFragmentResult("moveHome", null)
            } else {

                // Unauthorized and device-changed codes are handed to Utility.isServerSendingError
                // and do not use up an attempt.
                if (respCode == Constants.UNAUTHORIZED || respCode == Constants.DEVICE_CHANGED) {
                    Utility.isServerSendingError(respCode, mContext!!, message)
                } else {
                    // Example: starting from 3, the first wrong PIN leaves 2 and uses the plural
                    // string. At 1 it switches to the singular string.
                    attempt -= 1
                    // Clearing the field runs afterTextChanged with length 0, so no new request is
                    // sent.
                    binding?.txtPinEntry?.setText(null)

                    FAnalytics.logEvent(mContext!!, FAnalytics.getEventName("login_failed"))
                    Garvalor.logEvent(requireContext(), "Login", "login_failed", GarvalorEvents.API_STATUS)
                    // A server-reported lock opens the POLICY_EXPIRE screen with lock texts in the
                    // bundle, whatever the local counter says.
                    if (isLocked) {
                        val bundle = Bundle()
                        bundle.putString("msg", "OOPS!")
                        bundle.putString(
                            "subtitle",
                            getString(R.string.multiple_wrong_mpin_multiple)
                        )
                        bundle.putString(
                            "button1",
                            getString(R.string.txt_contact_customer_support)
                        )
                        bundle.putString("button2", getString(R.string.txt_will_do_it_later))
                        mCallback?.onFragmentChange(
                            IFragmentCallback.FragmentType.POLICY_EXPIRE,
                            bundle
                        )
                    } else {
                        val msg: String = if (attempt == 1) {
                            String.format(getString(R.string.txt_attempt_left), attempt)
                        } else {
                            String.format(getString(R.string.txt_attempts_left), attempt)
                        }
                        // The server message becomes the dialog title, and the attempts-left text
                        // is used only when that message is null or empty.
                        var title = message
                        if (TextUtils.isEmpty(message))
                            title = msg
                        // If a dialog is already open, no wrong-PIN dialog is added; the field has
                        // already been cleared.
                        if (mDialog != null && mDialog!!.isShowing) return
                        mDialog = AsDialog.showPinSuccessDialog(
                            mContext!!,
                            AsDialog.DIALOG_TYPE.WRONG_MPIN,
                            object : IDialogCallback {
                                override fun onButtonClick(buttonId: Int, result: Any?) {
                                    // OK with a result of "ok" in any case wipes both UserPref
                                    // stores, starts RegistrationActivity and finishes this
                                    // activity together with those below it of the same affinity.
                                    // OK with any other result only clears the field and closes
                                    // the dialog.
                                    if (buttonId == IDialogCallback.BUTTON_OK && result != null && result
                                            .toString().equals("ok", ignoreCase = true)
                                    ) {
                                        com.raltenex.utils.UserPref.getInstance(requireContext()).clearDataBase()
                                        UserPref.getInstance(requireContext()).clearDataBase(requireContext())
                                        startActivity(
                                            Intent(
                                                requireContext(),
                                                RegistrationActivity::class.java
                                            )
                                        )
                                        requireActivity().finishAffinity()
                                    } else if (buttonId == IDialogCallback.BUTTON_OK) {
                                        binding?.txtPinEntry?.text?.clear()
                                        if (mDialog != null && mDialog!!.isShowing) {
                                            mDialog!!.dismiss()
                                        }
                                    }
                                }

                                override fun onDialogCancel() {
                                }
                            }, title
                        )
                        mDialog?.show()
                    }
                }
            }
        }
    }

    private fun initMpinAttempts() {
        // The attempt count and maxAttempt both start from the stored loginAttempts value.
        attempt = UserPref.getInstance(mContext!!).loginAttempts
        maxAttempt = attempt

    }

    private fun onTouchId() {
        // Each call builds a fresh manager and replaces the previous one;
        // onAuthenticationCancelled cancels whichever was built last.
        this.mBiometricManager = BiometricManager.BiometricBuilder(requireContext())
            .setTitle(getString(R.string.biometric_title_login))
            .setSubtitle(getString(R.string.biometric_subtitle))
            .setDescription(getString(R.string.biometric_description))
            .setNegativeButtonText(getString(R.string.biometric_negative_button_text))
            .build()

        // The prompt starts only when touch ID is enabled and an encrypted PIN is stored.
        // Otherwise the touch-id row is made invisible so it cannot be tapped.
        if (UserPref.getInstance(mContext!!).touchId && !UserPref.getInstance(
                mContext!!
            ).encryptedMpin.isNullOrEmpty()
        ) {
            mBiometricManager!!.authenticate(this)
        } else {
            binding!!.llTouchId2.invisible()
        }
    }

    private fun showWelcomeTouchIdDialog() {
        if (mDialog != null && mDialog!!.isShowing) return
        // The welcome dialog has no callback and is closed by message 100 two seconds later. That
        // message dismisses whatever dialog is in mDialog at that time.
        mDialog = AsDialog.showPinSuccessDialog(
            mContext!!,
            AsDialog.DIALOG_TYPE.WELCOME_FINGE_RPRINT,
            null
        )
        mDialog?.show()
        mHandler.sendEmptyMessageDelayed(100, 2000)
    }

    override fun onPause() {
        super.onPause()
        // Closes the biometric gate so results delivered while paused are ignored.
        isCapableToShowDialog = false
    }

    override fun onResume() {
        super.onResume()
        // The gate reopens after 1000 ms, but onTouchId starts right away, so a result delivered
        // within that first second is dropped by fingerprintOpration.
        mHandler.sendEmptyMessageDelayed(103, 1000)
        onTouchId()
    }

    private fun fingerprintOpration(status: Boolean) {
        // While the gate is closed, success and failure are both ignored, with no dialog and no
        // request.
        if (isCapableToShowDialog) {
            if (status) {
                if (isAdded) {
                    val mobile = UserPref.getInstance(mContext!!).mobileNumber
                    if (UserPref.getInstance(mContext!!).encryptionKey.isNullOrEmpty()) {
                        binding?.txtPinEntry?.text?.clear()
                        mpin = null
                        (requireActivity() as RegistrationActivity).initializeOtpFlow()
                    } else {
                        // Biometric success sends the stored encrypted PIN. mpin is nulled so the
                        // success path does not overwrite the stored PIN.
                        mpin = null
                        showWaitingDialog()
                        mLoginPresenter!!.verifyMPin(
                            mobile,
                            UserPref.getInstance(mContext!!).encryptedMpin
                        )
                    }
                }
            } else {
                // An open dialog is dismissed only while the fragment is visible, but mDialog is
                // replaced by the error dialog either way.
                if (mDialog != null && mDialog!!.isShowing && isVisible) {
                    mDialog!!.dismiss()
                }
                mDialog = AsDialog.showPinSuccessDialog(
                    mContext!!,
                    AsDialog.DIALOG_TYPE.FINGER_PRINT_ERROR,
                    object : IDialogCallback {
                        override fun onButtonClick(buttonId: Int, result: Any?) {
                            if (buttonId == IDialogCallback.BUTTON_OK) {
                                if (mDialog != null && mDialog!!.isShowing) {
                                    mDialog!!.dismiss()
                                }
                                // After OK the gate closes and reopens 500 ms later through
                                // message 103.
                                isCapableToShowDialog = false
                                mHandler.sendEmptyMessageDelayed(103, 500)
                            }
                        }

                        override fun onDialogCancel() {

                        }
                    })
                // The error dialog is shown only while the fragment is attached.
                if (isAdded) mDialog?.show()
            }
        }
    }

    private fun showDialogChangeUser(status: Boolean, message: String) {
        // Nothing happens if another dialog is already open.
        if (mDialog != null && mDialog!!.isShowing) return
        mDialog = AsDialog.showMessageDialog(
            mContext!!,
            "Switch User",
            if (status) "Are you sure you want to switch user?" else message,
            status,
            object : IDialogCallback {
                override fun onButtonClick(albumId: Int, `object`: Any?) {
                    if (mDialog != null && mDialog!!.isShowing) {
                        mDialog!!.dismiss()
                    }

                    // Every button closes the dialog first, but only OK shows the waiting dialog
                    // and requests the switch.
                    if (albumId == IDialogCallback.BUTTON_OK) {
                        showWaitingDialog()
                        mLoginPresenter!!.getSwitchUser()
                    }
                }

                override fun onDialogCancel() {}
            })
        // Not cancelable, so the dialog ends only through one of its buttons.
        mDialog?.setCancelable(false)
        mDialog?.show()
    }

    override fun switchUserResponse(message: String?, statusCode: Int) {
        hideWatingDialog()
        // On SUCCESS the login flag is cleared, the host gets "switch_user", and cached
        // diagnostics and the host's policy list are emptied; mContext must be a
        // RegistrationActivity for that cast. Any other code only hides the waiting dialog.
        if (statusCode == Constants.SUCCESS) {
            UserPref.getInstance(mContext!!).isLoginCompleted = false
            mCallback?.onFragmentResult("switch_user", null)
            Const.ahcDiagnosticData = null
            UserPref.getInstance(mContext!!).setDiagnosticsData(null)
            (mContext!! as RegistrationActivity).policyDetailArray = null
        }
    }

    /**
     * A failed switch-user request only closes the waiting dialog and changes no state.
     */
    override fun switchUserResponseFailure() {
        hideWatingDialog()
    }

    /**
     * Shown only while attached with a binding; a null message shows as an empty string.
     */
    override fun onError(message: String?) {
        if (isAdded && binding != null)
            Utility.showErrorMessage(mContext!!, binding!!.root, message ?: "")
    }


    /**
     * Methods of BiometricCallback
     */
    override fun onSdkVersionNotSupported() {
        // Every biometric callback except onAuthenticationSuccessful reports failure, which shows
        // the fingerprint error dialog once the gate is open.
        fingerprintOpration(false)
    }

    override fun onBiometricAuthenticationNotSupported() {
        fingerprintOpration(false)
    }

    override fun onBiometricAuthenticationNotAvailable() {
        fingerprintOpration(false)
    }

    override fun onBiometricAuthenticationPermissionNotGranted() {
        fingerprintOpration(false)
    }

    override fun onBiometricAuthenticationInternalError(error: String?) {
        fingerprintOpration(false)
    }

    override fun onAuthenticationFailed() {
        fingerprintOpration(false)
    }

    override fun onAuthenticationCancelled() {
        fingerprintOpration(false)
        // Requires onTouchId to have built a manager first, or the !! throws.
        mBiometricManager!!.cancelAuthentication()
    }

    override fun onAuthenticationSuccessful() {
        fingerprintOpration(true)
    }

    /**
     * Help hints during scanning count as failures, so they also show the error dialog.
     */
    override fun onAuthenticationHelp(helpCode: Int, helpString: CharSequence?) {
        fingerprintOpration(false)
    }

    override fun onAuthenticationError(errorCode: Int, errString: CharSequence?) {
        fingerprintOpration(false)
    }
}
