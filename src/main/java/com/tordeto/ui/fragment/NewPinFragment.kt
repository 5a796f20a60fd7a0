/*
 * Collects a new six-digit PIN twice, validates it and sends it to MPinPresenter. When opened from
 * the OTP screen it calls updateMpin; otherwise it calls updateUsermPin with the old PIN. The PIN
 * waits in mPendingMpin until onUpdateMpinSucess reports the outcome, and only on success is it
 * written to UserPref and the guest flags cleared. A single mDialog slot holds the loading,
 * success or failure dialog, and the success and failure dialogs are skipped while that slot is
 * showing, so the loading dialog must be dismissed first. Acknowledging success either pops the
 * whole back stack or reports "change_mpin_success" to mCallback.
 */
package com.tordeto.ui.fragment

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.FragmentManager
import com.tordeto.R
import com.tordeto.constants.GarvalorEvents
import com.tordeto.database.UserPref
import com.tordeto.databinding.FragmentNewPinBinding
import com.tordeto.dialog.AsDialog
import com.tordeto.firebase.FAnalytics
import com.tordeto.helper.AES256Encrypt
import com.tordeto.helper.Utility
import com.tordeto.helper.onClick
import com.tordeto.helper.visible
import com.tordeto.interfaces.IDialogCallback
import com.tordeto.garvalor.Garvalor
import com.tordeto.model.PlayIntegrityResponse
import com.tordeto.mvp.presenter.MPinPresenter
import com.tordeto.mvp.view.MPinView
import com.tordeto.network.model.ApplicationData
import com.tordeto.network.model.LoginResponse
import com.tordeto.network.model.NetworkResponse
import com.tordeto.network.model.Version

class NewPinFragment : BaseFragment(), View.OnClickListener, MPinView {
    var binding: FragmentNewPinBinding? = null
    private var mPresenter: MPinPresenter? = null
    override var mDialog: Dialog? = null


    private var messageDialog: Dialog? = null
    var from: String? = null
    private var mOldMpin: String? = null
    private var mPendingMpin: String? = null

    /**
     * The binding is inflated only once and reused if the view is recreated, but the presenter is
     * rebuilt on every call with this fragment as its view.
     */
    override fun onCreateView(inflater: LayoutInflater,container: ViewGroup?,savedInstanceState: Bundle?): View? {
        if (binding == null){
            binding = FragmentNewPinBinding.inflate(inflater, container, false)
        }
        requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        mContext=requireContext()
        mPresenter= MPinPresenter(this,mContext!!)
        findView(binding!!.root)
        return binding!!.root
    }

    override fun onClick(v: View) {}

    /**
     * The loading dialog is dismissed first because showDialogSuccess and showDialogFailure return
     * early while mDialog is showing. The preference write runs even when the fragment is no
     * longer added; the isAdded check guards only logging and dialogs.
     */
    override fun onUpdateMpinSucess(isSuccess: Boolean, message: String?) {
        if (mDialog != null && mDialog!!.isShowing) {
            mDialog?.dismiss()
        }
        if (isSuccess && mPendingMpin != null && mContext != null) {
            UserPref.getInstance(mContext!!).mpin = mPendingMpin
            UserPref.getInstance(mContext!!).guestUser = false
            UserPref.getInstance(mContext!!).guestProspectUser = false
        }
        // Cleared on both outcomes, so a later response cannot store a PIN from an earlier
        // attempt.
        mPendingMpin = null
        if (!isAdded) return

        if (isSuccess) {
            FAnalytics.logEvent(mContext!!,FAnalytics.getEventName("reset_mpin_successfull"))
            Garvalor.logEvent(requireContext(),"New Pin","reset_mpin_successfull", GarvalorEvents.API_STATUS)
            showDialogSuccess()
        } else {
            FAnalytics.logEvent(mContext!!,FAnalytics.getEventName("reset_mpin_fail"))
            Garvalor.logEvent(requireContext(),"New Pin","reset_mpin_fail", GarvalorEvents.API_STATUS)
            showDialogFailure(message)
        }
    }

    override fun findView(view: View) {
        if (arguments != null) {
            FAnalytics.logEvent(mContext!!,FAnalytics.getEventName("reset_mpin_loading"))
            Garvalor.logEvent(requireContext(),"New Pin","reset_mpin_loading", GarvalorEvents.LOADING)
            from = requireArguments().getString("from")
            // Only the OTP-screen flow shows the toolbar and heading; the same "from" value later
            // chooses the presenter call and the navigation after success.
            if (from != null && from == "fromOtpScreen") {
                binding!!.toolbar.root.visible()
                binding!!.toolbar.tvTitle.setText("")
                binding!!.tvHeading.visible()
            }
            // This is null when the argument is absent, and it is passed unchanged to
            // updateUsermPin.
            mOldMpin = requireArguments().getString("old_mpin")
        }

        // Read once when the view is set up and captured by the click handler. A null DOB is
        // checked as an empty string.
        val DOB: String? = UserPref.getInstance(mContext!!).getDOB()

        binding!!.txtPinEntry.requestFocus()
        // show keyboard automatically
        binding!!.txtPinEntry.postDelayed({
            showKeyboard(
                binding!!.txtPinEntry
            )
        }, 200)

        binding!!.btnConinue.onClick {
            // The re-entry field is the one measured and validated; the first field is only
            // compared against it at the end.
            val mPin = binding!!.txtPinRentry.text.toString()
            FAnalytics.logEvent(mContext!!,FAnalytics.getEventName("reset_mpin_continue"))
            Garvalor.logEvent(requireContext(),"New Pin","reset_mpin_continue", GarvalorEvents.CLICK)
            // Input that is not exactly six characters is ignored with no message. Otherwise the
            // rules run in order: same digits, sequential digits, DOB, then a match with the first
            // entry. The first rule that fails shows its message and stops the chain.
            if (mPin.length == 6) {
                if (Utility.allCharAreSame(mPin)) {
                    showDialogFailure(getString(R.string.alrt_error_same_digit_mpin))
                } else if (Utility.allCharAreSequential(mPin)) {
                    showDialogFailure(getString(R.string.alrt_error_sequential_mpin))
                } else if (!Utility.checkUserDOB(mPin, DOB ?: "")) {
                    showDialogFailure(getString(R.string.alrt_eror_dob_mpin))
                } else if (mPin == binding!!.txtPinEntry.text.toString()) {
                    // Stored before the request so that onUpdateMpinSucess can persist it only
                    // after the server confirms the change.
                    mPendingMpin = mPin
                    showPleaseWait()
                    val mobile_no =
                        AES256Encrypt.encrpytECB(UserPref.getInstance(mContext!!).mobileNumber)
                    if (from != null && from == "fromOtpScreen") {
                        mPresenter!!.updateMpin(mobile_no, mPin)
                    } else {
                        mPresenter!!.updateUsermPin(mobile_no, mPin, mOldMpin)
                    }
                } else {
                    showDialogFailure(getString(R.string.mpin_not_match))
                }
            }
        }

        binding!!.toolbar.imBack.onClick {
            requireActivity().onBackPressed()
        }
    }

    override fun onUserUpdateSuccess(isSuccess: Boolean, message: String?) {}

    override fun onMpinVerificationSuccess(
        isSuccess: Boolean,
        response: LoginResponse?,
        isDeviceLocked: Boolean,
        message: String?,
        isNetworkError: Boolean
    ) {
    }

    /**
     * Called from the failure dialog's OK button so the user re-enters both fields, starting from
     * the first.
     */
    private fun clearPin() {
        binding!!.txtPinEntry.setText("")
        binding!!.txtPinRentry.setText("")
        binding!!.txtPinEntry.requestFocus()
    }

    //***************dialog******************************************************//

    private fun showPleaseWait() {
        mDialog = AsDialog.showLoading(mContext!!)
        mDialog?.show()
    }

    /**
     * Calls both showSoftInput and a forced toggle. When textField is null only the toggle runs,
     * with a null window token.
     */
    private fun showKeyboard(textField: View?) {
        val imm = mContext!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        if (textField != null) {
            imm.showSoftInput(textField, 0)
        }
        val inputMethodManager =
            mContext!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.toggleSoftInputFromWindow(
            textField?.applicationWindowToken, InputMethodManager.SHOW_FORCED, 0
        )
    }

    /**
     * Nothing is shown while another dialog in mDialog is visible. Otherwise the new dialog
     * replaces the reference, so a later dismiss targets it.
     */
    private fun showDialogSuccess() {
        if (mDialog != null && mDialog!!.isShowing) {
            return
        }
        mDialog = AsDialog.showPinSuccessDialog(
            mContext!!,
            AsDialog.DIALOG_TYPE.PIN_CHANGE_SUCCESS,
            mDialogCallback
        )
        mDialog?.show()
    }

    private fun showDialogFailure(message: String?) {
        if (mDialog != null && mDialog!!.isShowing) {
            return
        }
        mDialog = AsDialog.showPinSuccessDialog(
            mContext!!,
            AsDialog.DIALOG_TYPE.MPIN_FAILURE,
            object : IDialogCallback {
                // OK dismisses the dialog and clears both entries. Any other button only dismisses
                // it, leaving the typed digits in place.
                override fun onButtonClick(buttonId: Int, obj: Any?) {
                    if (buttonId == IDialogCallback.BUTTON_OK) {
                        try {
                            mDialog?.dismiss()
                            clearPin()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    } else {
                        mDialog?.dismiss()
                    }
                }

                override fun onDialogCancel() {}
            },
            message
        )
        mDialog?.show()
    }

    /**
     * Runs when the success dialog's button is pressed.
     */
    private val mDialogCallback: IDialogCallback = object : IDialogCallback {
        override fun onButtonClick(buttonId: Int, obj: Any?) {
            mDialog?.dismiss()
            if (from != null && from == "fromOtpScreen") {
                if (activity != null) {
                    val fm: FragmentManager = requireActivity().supportFragmentManager
                    // The entry count is read once at loop start, and one pop is queued per entry.
                    // For example, three entries give three pops, emptying the stack.
                    for (i in 0..fm.getBackStackEntryCount() - 1) {
                        fm.popBackStack()
                    }
                }
            } else {
                // Outside the OTP flow, navigation is left to whoever handles this result.
                mCallback?.onFragmentResult("change_mpin_success", null)
            }
        }

        override fun onDialogCancel() {}
    }
}
