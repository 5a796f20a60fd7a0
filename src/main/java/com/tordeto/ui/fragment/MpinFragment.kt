/*
 * Runs a two-pass mPIN setup screen: the first pass checks a 6-digit PIN and passes it on to a new
 * instance of this fragment, and the second pass compares the re-entry with it. The "Value"
 * argument fills pasword and decides both the title text and which branch of the continue handler
 * runs. On a match, the presenter's updateUser call answers through onUserUpdateSuccess or
 * onUpdateMpinSucess, which show a success dialog. Message 100 sent to mHandler 3000 ms later
 * closes the dialog and routes to "touchId" or "moveHome" through mCallback.
 */
package com.tordeto.ui.fragment

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.RelativeLayout
import android.widget.TextView

import com.tordeto.R
import com.tordeto.biometric.BiometricUtils
import com.tordeto.constants.GarvalorEvents
import com.tordeto.database.UserPref
import com.tordeto.databinding.FragmentMpinNewBinding
import com.tordeto.dialog.AsDialog
import com.tordeto.firebase.FAnalytics
import com.tordeto.helper.Utility
import com.tordeto.helper.gone
import com.tordeto.helper.onClick
import com.tordeto.helper.visible
import com.tordeto.interfaces.IDialogCallback
import com.tordeto.interfaces.IFragmentCallback
import com.tordeto.garvalor.Garvalor
import com.tordeto.mvp.presenter.MPinPresenter
import com.tordeto.mvp.view.MPinView
import com.tordeto.network.model.LoginResponse
import com.tordeto.ui.activity.CorporatePolicyActivity
import com.tordeto.ui.activity.RegistrationActivity

class MpinFragment : BaseFragment(), MPinView {

    var tvTitle: TextView? = null

    private var tvSubTitle: TextView? = null
    private var mPresenter: MPinPresenter? = null
    /**
     * Picks the subtitle and the dialog type (NON_CHANGE instead of NEW_PIN), and stops the
     * "touchId" route after success even when fingerprint is available.
     */
    var fromSetting = false
    /**
     * PIN typed on the previous pass, read from the "Value" argument in findView; null means this
     * is the create pass, non-null means the confirm pass.
     */
    private var pasword: String? = null
    override var mDialog: Dialog? = null
    private val mDialogCallback: IDialogCallback = MpinFragmentNoOpDialogCallback()
    private var isError: Boolean = false

    /**
     * Kept across view recreation, so onCreateView inflates and wires listeners only once for each
     * fragment instance.
     */
    var binding: FragmentMpinNewBinding? = null

    // Message 100 closes the success dialog and continues to the next screen
    override var mHandler: Handler = object : Handler() {
        // Acts only while the dialog is still showing, so a dialog closed earlier by other means
        // does not set the login flag or navigate. Login is marked complete before the route
        // callback fires.
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == 100 && mDialog != null) {
                if (mDialog?.isShowing!!) {
                    mDialog?.dismiss()
                    UserPref.getInstance(mContext!!).isLoginCompleted = true
                    if (BiometricUtils.isFingerprintAvailable(mContext!!) && !fromSetting) {
                        mCallback?.onFragmentResult("touchId", null)
                    } else {
                        mCallback?.onFragmentResult("moveHome", null)
                    }
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The presenter is created and analytics logged only on first inflation; a returning
        // fragment reuses the same view and listeners.
        if (binding == null) {
            binding = FragmentMpinNewBinding.inflate(inflater, container, false)
            requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            mPresenter = MPinPresenter(this, mContext!!)
            FAnalytics.logEvent(mContext!!, FAnalytics.getEventName("create_mpin_loading"))
            Garvalor.logEvent(requireContext(), "MPin", "create_mpin_loading", GarvalorEvents.LOADING);
            findView(binding!!.root)
            onClick()
        }

        return binding!!.root
    }

    /**
     * Wires the continue, try-again and back buttons. Continue checks the PIN in order: all-same
     * digits, then sequential digits, then the DOB check. Only after these does pasword decide
     * whether to forward the PIN (create pass), save it (match) or show the mismatch panel.
     */
    fun onClick() {
        binding!!.btnContinue.onClick {
            Utility.hideKeyboard(binding!!.root, mContext!!)
            val dob = UserPref.getInstance(mContext!!).getDOB()
            if (isError && !isVisible) return@onClick
            val pinValue = binding!!.txtPinEntry.text.toString()

            // Input of any length other than 6 is ignored with no message.
            if (pinValue.length == 6) {
                if (Utility.allCharAreSame(pinValue)) {
                    if (isAdded && binding != null)
                        Utility.showErrorMessage(
                            mContext!!,
                            binding!!.root,
                            getString(R.string.alrt_error_same_digit_mpin)
                        )
                    clearPin()
                } else if (Utility.allCharAreSequential(pinValue)) {
                    if (isAdded && binding != null)
                        Utility.showErrorMessage(
                            mContext!!,
                            binding!!.root,
                            getString(R.string.alrt_error_sequential_mpin)
                        )
                    clearPin()
                } else if (!Utility.checkUserDOB(pinValue, dob)) {
                    if (isAdded && binding != null)
                        Utility.showErrorMessage(
                            mContext!!,
                            binding!!.root,
                            getString(R.string.alrt_eror_dob_mpin)
                        )
                    clearPin()
                } else if (pasword == null) {
                    FAnalytics.logEvent(mContext!!, FAnalytics.getEventName("create_mpin_continue_click"))
                    Garvalor.logEvent(requireContext(), "MPin", "create_mpin_continue_click", GarvalorEvents.CLICK);
                    binding!!.txtPinEntry.postDelayed({
                        binding!!.txtPinEntry.setText("")
                        val pinBundle = Bundle()
                        pinBundle.putString("Value", pinValue)
                        if (arguments != null) {
                            if (arguments?.getString("email") != null) {
                                pinBundle.putString("email", arguments?.getString("email", ""))
                            }
                        }
                        mCallback?.onFragmentChange(IFragmentCallback.FragmentType.MPIN, pinBundle)
                    }, 500)

                } else if (pinValue == pasword) {
                    UserPref.getInstance(mContext!!).setMpin(pinValue)
                    UserPref.getInstance(mContext!!).isGuestUser = false
                    UserPref.getInstance(mContext!!).isGuestProspectUser = false
                    FAnalytics.logEvent(mContext!!, FAnalytics.getEventName("verify_mpin_continue"))
                    Garvalor.logEvent(requireContext(), "MPin", "verify_mpin_continue", GarvalorEvents.CLICK);
                    if (mContext!! is RegistrationActivity) {
                        val policyNumberArray = (mContext as RegistrationActivity).policyDetailArray
                        val assuredPerson = (mContext as RegistrationActivity).assuredPerson
                        val userId = UserPref.getInstance(mContext!!).getMobileNumber()
                        showWaitingDialog()
                        // pasword cannot be null here, because the null case was taken by the
                        // branch above.
                        mPresenter!!.updateUser(userId, pasword!!, policyNumberArray, assuredPerson, "")
                    } else if (mContext!! is CorporatePolicyActivity) {
                        (mContext as CorporatePolicyActivity).policyDetailArray
                        val userId = UserPref.getInstance(mContext!!).getMobileNumber()
                        showWaitingDialog()
                        // getString with a default returns "" when the key is missing, but the !!
                        // throws if arguments itself is null.
                        val email = arguments?.getString("email", "")!!
                        mPresenter!!.updateUser(userId, pasword!!, null, null, email)
                    }


                } else {
                    binding!!.llMpinMismatch.visible()
                }
            }
        }
        binding!!.tvTryAgain.onClick {
            binding!!.txtPinEntry.setText(null)
            binding!!.llMpinMismatch.gone()
        }
        binding!!.btnBackpress.onClick {
            onBackPress()
        }
    }

    /**
     * In the confirm pass this uses the activity's back navigation to return to the create screen.
     * Otherwise a RegistrationActivity host gets a "popup" result, and any other host activity is
     * finished unless it is already finishing.
     */
    fun onBackPress() {
        if (binding != null && this.mContext != null) {
            Utility.hideKeyboard(binding!!.root, this.mContext!!)
            // Skipped when binding or mContext is null, so a detached view always falls through to
            // the host-based exit below.
            if (pasword != null) {
                requireActivity().onBackPressed()
                return
            }
        }
        if (requireActivity() is RegistrationActivity) {
            mCallback?.onFragmentResult("popup", null)
        } else {
            if (!requireActivity().isFinishing) {
                requireActivity().finish()
            }
        }
    }

    override fun findView(view: View) {
        // Registration hosts move the back button to 20dp from the side and 50dp from the top,
        // converted to pixels; at density 2.0 that is 40px and 100px. The margins then pass into
        // new RelativeLayout params.
        if (requireActivity() is RegistrationActivity) {
            val marginValueSide =
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20f, resources.displayMetrics)
            val marginValueTop =
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50f, resources.displayMetrics)


            val marginParams = ViewGroup.MarginLayoutParams(binding!!.btnBackpress.layoutParams)
            marginParams.setMargins(marginValueSide.toInt(), marginValueTop.toInt(), 0, 0)
            val params = RelativeLayout.LayoutParams(marginParams)
            binding!!.btnBackpress.layoutParams = params
        }
        Utility.toCamelCase(UserPref.getInstance(mContext!!).getUserName())
        tvTitle = view.findViewById<TextView>(R.id.tv_title)
        tvSubTitle = view.findViewById<TextView>(R.id.tv_subTitle)
        if (fromSetting) {
            binding?.tvSubTitle?.setText(R.string.txt_secure_your_account_change)
        }
        // Title choice: with an "email" argument, the create text shows, replaced by the confirm
        // text when pasword is non-empty. With arguments but no email, the confirm resource
        // strings show. With no arguments, the create text shows.
        if (arguments != null) {
            pasword = arguments?.getString("Value")

            if (arguments?.getString("email") != null) {
                binding?.tvTitle?.setText("Create mPIN")
                binding?.tvSubTitle?.setText("Please create a 6 digit mPIN to secure your Account and quick access.")
                if (!TextUtils.isEmpty(pasword)) {
                    binding?.tvTitle?.setText("Confirm mPIN")
                    binding?.tvSubTitle?.setText("Kindly re-enter your mPIN.")
                }
            } else {
                binding?.tvTitle?.setText(R.string.txt_confirm_pin)
                binding?.tvSubTitle?.setText(R.string.txt_confirm_mpin_text)
            }
        } else {

            binding?.tvTitle?.setText("Create mPIN")
            binding?.tvSubTitle?.setText("Please create a 6 digit mPIN to secure your Account and quick access.")
            if (!TextUtils.isEmpty(pasword)) {
                binding?.tvTitle?.setText("Confirm mPIN")
                binding?.tvSubTitle?.setText("Kindly re-enter your mPIN.")
            }
        }
        UserPref.getInstance(mContext!!).getMPin()
        // The keyboard is shown 200 ms after focus is requested, through showKeyboard below.
        binding!!.txtPinEntry.requestFocus()
        binding!!.txtPinEntry.postDelayed({
            showKeyboard(binding!!.txtPinEntry)
        }, 200)
    }

    /**
     * The 500 ms delay leaves the rejected digits visible briefly while the error message shows,
     * then empties the field.
     */
    private fun clearPin() {
        binding!!.txtPinEntry.postDelayed({
            binding!!.txtPinEntry.setText("")
        }, 500)
    }


    /**
     * Asks for the soft keyboard twice: once for the given view, then by forcing a toggle on the
     * window token. requireView throws if the fragment's view is already gone.
     */
    private fun showKeyboard(view: View?) {
        val inputManager = mContext!!.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        if (view != null) {
            inputManager.showSoftInput(view, 0)
        }
        val imm = mContext!!.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.toggleSoftInputFromWindow(requireView().applicationWindowToken, InputMethodManager.SHOW_FORCED, 0)
    }

    /**
     * The dialog goes into mDialog, which mHandler checks when message 100 arrives. Casting
     * mContext to Activity requires the host to be an activity.
     */
    private fun showDialogSuccess() {
        mDialog = if (fromSetting)
            AsDialog.showPinSuccessDialog(mContext!!, AsDialog.DIALOG_TYPE.NON_CHANGE, mDialogCallback)
        else
            AsDialog.showPinSuccessDialog(mContext!!, AsDialog.DIALOG_TYPE.NEW_PIN, mDialogCallback)

        if (!(mContext as Activity).isFinishing) {
            // If show throws, the exception is swallowed and message 100 is never sent, so the
            // dialog-close navigation does not happen.
            try {
                mDialog?.show()
                mHandler.sendEmptyMessageDelayed(100, 3000);
            } catch (e: Exception) {

            }
        }
    }

    /**
     * On failure the error is shown and then onBackPress leaves the screen, in the same way as a
     * back button press.
     */
    override fun onUpdateMpinSucess(isSuccess: Boolean, message: String?) {
        if (isSuccess) {
            showDialogSuccess()
            FAnalytics.logEvent(mContext!!, FAnalytics.getEventName("mpin_create_success"))
            Garvalor.logEvent(requireContext(), "MPin", "mpin_create_success", GarvalorEvents.API_STATUS);
        } else {
            onError(message)
            onBackPress()
            FAnalytics.logEvent(mContext!!, FAnalytics.getEventName("mpin_create_failure"))
            Garvalor.logEvent(requireContext(), "MPin", "mpin_create_failure", GarvalorEvents.API_STATUS);
        }
    }

    /**
     * The waiting dialog shown before updateUser is hidden first in both cases; on failure only
     * analytics are logged and no message reaches the user.
     */
    override fun onUserUpdateSuccess(isSuccess: Boolean, message: String?) {
        hideWatingDialog()
        if (isSuccess) {
            showDialogSuccess()
            FAnalytics.logEvent(mContext!!, FAnalytics.getEventName("mpin_create_success"))
            Garvalor.logEvent(mContext!!, "MPin", "mpin_create_success", GarvalorEvents.API_STATUS);
            FAnalytics.logEvent(mContext!!, FAnalytics.getEventName("policy_registered_by_dob_success"))
            Garvalor.logEvent(mContext!!, "MPin", "policy_registered_by_dob_success", GarvalorEvents.API_STATUS);
        } else {
            FAnalytics.logEvent(mContext!!, FAnalytics.getEventName("mpin_create_failure"))
            Garvalor.logEvent(mContext!!, "MPin", "mpin_create_failure", GarvalorEvents.API_STATUS);
        }
    }

    /**
     * Builds the arguments for the POLICY_EXPIRE fragment: a title, subtitle, two button labels
     * and "from" set to "multipleLink" so the target can tell where it was opened from.
     */
    private fun onMultipleLinkedError() {
        val bundle = Bundle()
        bundle.putString("msg", getString(R.string.txt_oops))
        bundle.putString("subtitle", getString(R.string.txt_multiple_linked))
        bundle.putString("button1", getString(R.string.txt_contact_customer_support))
        bundle.putString("button2", getString(R.string.txt_not_now))
        bundle.putString("from", "multipleLink")
        mCallback?.onFragmentChange(IFragmentCallback.FragmentType.POLICY_EXPIRE, bundle)
    }

    /**
     * Also closes the waiting dialog. A null message becomes an empty string, and nothing is shown
     * once the fragment is detached or has no binding.
     */
    override fun onError(message: String?) {
        hideWatingDialog()
        if (isAdded && binding != null)
            Utility.showErrorMessage(mContext!!, binding!!.root, message ?: "")
    }

    override fun onMpinVerificationSuccess(
        isSuccess: Boolean,
        response: LoginResponse?,
        isDeviceLocked: Boolean,
        message: String?,
        isNetworkError: Boolean
    ) {
    }
}
