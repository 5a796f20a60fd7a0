/*
 * Offers biometric unlock setup after sign-in. A welcome dialog appears first. The user can then
 * skip, which disables touch id and moves home, or start a biometric prompt. Every
 * BiometricCallback outcome goes to showSuccess. On success it shows a success dialog, enables
 * touch id and moves home two seconds later. Any other outcome shows an error dialog that is
 * dismissed after two seconds. Timed steps run through mHandler messages on the main thread.
 * isCapableToShowDialog decides whether a result may show a dialog at all.
 */
package com.tordeto.ui.fragment

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.tordeto.R
import com.tordeto.biometric.BiometricCallback
import com.tordeto.biometric.BiometricManager
import com.tordeto.database.UserPref
import com.tordeto.databinding.FragmentTouchIdNewBinding
import com.tordeto.dialog.AsDialog
import com.tordeto.helper.Utility
import com.tordeto.helper.invisible
import com.tordeto.helper.onClick
import com.tordeto.interfaces.IDialogCallback
import com.tordeto.ui.activity.RegistrationActivity

class TouchIdFragment : BaseFragment(), BiometricCallback {
    var binding: FragmentTouchIdNewBinding? = null
    private var customerId: String? = null;
    var policyNumber: String? = null;
    private var mBiometricManager: BiometricManager? = null

    /**
     * When false, showSuccess ignores the result. invokeTouchId and onPause clear it, and only
     * message 102 sets it back to true. So a result in the first second after starting the prompt,
     * or after a pause with no new prompt, shows no dialog.
     */
    var isCapableToShowDialog: Boolean = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentTouchIdNewBinding.inflate(inflater, container, false)
        requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // findView reads binding and mContext, so it must run after inflation.
        findView(binding!!.root)
        policyNumber = UserPref.getInstance(mContext!!).policyNumber
        customerId = UserPref.getInstance(mContext!!).memberId
        onClick()
        return binding!!.root
    }


    override fun findView(view: View) {
        if (requireActivity() is RegistrationActivity) {
            binding!!.btnBackpress.invisible()
        }
        binding!!.tvTitle.text = "Welcome ${Utility.toCamelCase(UserPref.getInstance(mContext!!).userName)}"

        // Posted on the root view so the welcome dialog opens 300 ms after the view is created.
        view.postDelayed({
            showWelcomeTouchIdDialog()
        }, 300)


    }

    private fun showWelcomeTouchIdDialog() {
        // Prevents stacking a second dialog over one already showing.
        if (mDialog?.isShowing == true) {
            return
        }
        mDialog = AsDialog.showPinSuccessDialog(
            mContext!!,
            AsDialog.DIALOG_TYPE.WELCOME_FINGE_RPRINT,
            null
        )
        mDialog?.show()
        // Message 100 dismisses the welcome dialog after 2000 ms.
        mHandler.sendEmptyMessageDelayed(100, 2000)
    }

    fun onClick() {

        binding!!.btnDoItLater.onClick {
            // Skipping stores touch id as disabled before asking the host to go home.
            UserPref.getInstance(mContext!!).setTouchIdEnable(false)
            mCallback?.onFragmentResult("moveHome", null)
        }

        binding!!.btnSetup.onClick {
            invokeTouchId()
        }
        // In RegistrationActivity the host decides with "popup"; elsewhere the activity is closed.
        binding!!.btnBackpress.onClick {
            if (requireActivity() is RegistrationActivity) {
                mCallback?.onFragmentResult("popup", null)
            }else
                requireActivity().finish()
        }
    }

    private fun invokeTouchId() {
        // Message 102 allows result dialogs again 1000 ms from now, whatever the prompt's outcome
        // by then.
        isCapableToShowDialog = false
        mHandler.sendEmptyMessageDelayed(102, 1000)
        mBiometricManager = BiometricManager.BiometricBuilder(requireContext())
            .setTitle(getString(R.string.biometric_title))
            .setSubtitle(getString(R.string.biometric_subtitle))
            .setDescription(getString(R.string.biometric_description))
            .setNegativeButtonText(getString(R.string.biometric_negative_button_text))
            .build()

        // Results come back through the BiometricCallback overrides below.
        mBiometricManager!!.authenticate(this)
    }

    override fun onPause() {
        super.onPause()
        isCapableToShowDialog = false
    }

    override fun onResume() {
        super.onResume()
        // Message 100 is handled at once and dismisses any dialog still showing when the fragment
        // resumes.
        mHandler.sendEmptyMessage(100)

    }

    override fun onDestroy() {
        super.onDestroy()
        if (mDialog?.isShowing == true) {
            mDialog?.dismiss()
        }
    }


    override fun onSdkVersionNotSupported() {
        showSuccess(false)
    }

    override fun onBiometricAuthenticationNotSupported() {
        showSuccess(false)
    }

    override fun onBiometricAuthenticationNotAvailable() {
        showSuccess(false)
    }

    override fun onBiometricAuthenticationPermissionNotGranted() {
        showSuccess(false)
    }

    override fun onBiometricAuthenticationInternalError(error: String?) {
        showSuccess(false)
    }

    override fun onAuthenticationFailed() {
        showSuccess(false)
    }

    override fun onAuthenticationCancelled() {
        showSuccess(false)
        // Shows the error dialog first, then asks mBiometricManager to stop authenticating.
        mBiometricManager!!.cancelAuthentication()
    }

    override fun onAuthenticationSuccessful() {
        showSuccess(true)
    }

    override fun onAuthenticationHelp(helpCode: Int, helpString: CharSequence?) {
        showSuccess(false)
    }

    override fun onAuthenticationError(errorCode: Int, errString: CharSequence?) {
        showSuccess(false)
    }


    /**
     * For example, success at 1.5 s after invokeTouchId shows a success dialog, and message 101
     * moves home at 3.5 s. A failure at 0.5 s shows nothing. isAdded is checked because mContext
     * and dialogs need an attached fragment.
     */
    private fun showSuccess(isAuthenticate: Boolean) {

        if (isCapableToShowDialog) {
            if (isAdded) {
                // Any previous dialog is dismissed so the result dialog replaces it.
                if (mDialog != null && mDialog?.isShowing!!) {
                    mDialog?.dismiss()
                }
                if (isAuthenticate) {
                    mDialog = AsDialog.showPinSuccessDialog(
                        mContext!!,
                        AsDialog.DIALOG_TYPE.SUCCESS_FINGER_PRINT,
                        null
                    )

                    UserPref.getInstance(mContext!!).setTouchIdEnable(true) // enable touch id
                    // Message 101 dismisses the success dialog after 2000 ms and then moves home.
                    mHandler.sendEmptyMessageDelayed(101, 2000)
                    mDialog?.show()

                } else {
                    mDialog = AsDialog.showPinSuccessDialog(
                        mContext!!,
                        AsDialog.DIALOG_TYPE.FINGER_PRINT_ERROR,
                        object : IDialogCallback {
                            // The error dialog's button only dismisses it, leaving the user free
                            // to press setup again.
                            override fun onButtonClick(buttonId: Int, result: Any?) {
                                if (mDialog?.isShowing == true) {
                                    mDialog?.dismiss()

                                }
                            }

                            override fun onDialogCancel() {

                            }

                        })
                    mDialog?.show()
                    // Without a button press, the error dialog closes after 2000 ms.
                    mHandler.sendEmptyMessageDelayed(100, 2000)
                }
            }
        }
    }


    // 100: dismiss dialog, 101: dismiss dialog and go home, 102: allow result dialogs again
    override var mHandler: Handler = object : Handler(Looper.getMainLooper()) {
        // Runs on the main looper, so dialog and flag changes happen on the UI thread.
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == 100) {
                if (mDialog?.isShowing == true) {
                    mDialog?.dismiss()
                }
            } else if (msg.what == 101) {
                if (mDialog?.isShowing == true) {
                    mDialog?.dismiss()
                }

                // Sent even when no dialog was showing, so a pending 101 always moves home.
                mCallback?.onFragmentResult("moveHome", null)

            } else if (msg.what == 102) {
                isCapableToShowDialog = true

            }
        }
    }

}
