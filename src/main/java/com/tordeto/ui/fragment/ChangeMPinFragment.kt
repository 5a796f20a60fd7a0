/*
 * Runs a six-digit MPIN entry screen whose stage comes from the "screen_type" argument:
 * "current_mpin", "new_mpin", or anything else, which is treated as the confirm stage. Each
 * completed entry is checked in turn against the same-digit, sequential and date-of-birth rules.
 * On the current stage, an entry equal to the stored value moves to the new stage through the
 * fragment callback and carries that entry as "old_mpin". A main-looper handler closes the loading
 * dialog, and the presenter's callbacks then report "change_mpin_success" or show the error text.
 */
package com.tordeto.ui.fragment

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import com.tordeto.R
import com.tordeto.database.UserPref
import com.tordeto.databinding.FragmentMpinBinding
import com.tordeto.dialog.AsDialog
import com.tordeto.helper.AES256Encrypt
import com.tordeto.helper.Utility
import com.tordeto.helper.gone
import com.tordeto.helper.onClick
import com.tordeto.interfaces.IDialogCallback
import com.tordeto.interfaces.IFragmentCallback
import com.tordeto.mvp.presenter.MPinPresenter
import com.tordeto.mvp.view.MPinView
import com.tordeto.ui.activity.RegistrationActivity

class ChangeMPinFragment : BaseFragment(), MPinView {


    private var mPresenter: MPinPresenter? = null
    override var mDialog: Dialog? = null
    var binding: FragmentMpinBinding? = null
    /**
     * Decides what message 100 does after closing the dialog: true sends the update through the
     * presenter, and false reports success straight to the callback.
     */
    private var isForgot: Boolean = false
    private var screenType: String? = null
    private var mOldMpin: String? = null
    /**
     * Holds the "Value" argument on the confirm stage. While it is null, a full entry is checked
     * as the current MPIN. onResume resets it to null.
     */
    private var pasword: String? = null


    override var mHandler: Handler

    init {
        // 100: dismiss the loading dialog and continue, 101: only dismiss it
        mHandler = object : Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                // Both codes act only while the dialog is showing, so a 100 that arrives after the
                // dialog has closed neither updates nor reports success.
                if (msg.what == 100) {
                    if (mDialog != null && mDialog!!.isShowing) {
                        mDialog!!.dismiss()
                        if (isForgot) {
                            // The mobile number and the password are each passed through
                            // encrpytECB before reaching the presenter. A null password is sent as
                            // an empty string.
                            mPresenter!!.updateMpin(
                                AES256Encrypt.encrpytECB(
                                    UserPref.getInstance(mContext!!).mobileNumber
                                ), AES256Encrypt.encrpytECB(pasword ?: "")
                            )
                        } else {
                            mCallback!!.onFragmentResult("change_mpin_success", null)
                        }
                    }
                } else if (msg.what == 101) {
                    if (mDialog != null && mDialog!!.isShowing) {
                        mDialog!!.dismiss()
                    }
                }
            }
        }
    }

    private val mDialogCallback = object : IDialogCallback {
        override fun onButtonClick(buttonId: Int, result: Any?) {

        }

        override fun onDialogCancel() {

        }

    }


    @SuppressLint("InflateParams")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflate the layout for this fragment
        if (binding == null) {
            // The binding is kept across view recreation, so this setup runs only once. Later
            // calls return the same root without re-adding listeners.
            binding = FragmentMpinBinding.inflate(inflater, container, false)
            requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            mContext = requireContext()
            // The presenter is created here, so the handler and the callbacks below rely on
            // onCreateView having run first.
            mPresenter = MPinPresenter(this, mContext!!)
            findView(binding!!.root)
            setUpClick()
        }
        return binding!!.root
    }

    private fun setUpClick() {
        // "Try again" empties the entry and hides the mismatch panel so the user can type again.
        binding!!.tvTryAgain.onClick {
            binding!!.txtPinEntry.setText(null)
            binding!!.llMpinMismatch.gone()
        }
    }


    override fun onResume() {
        super.onResume()
        // Every resume starts with an empty entry and a null password. This happens after findView
        // may have set the password from arguments.
        binding!!.txtPinEntry.setText(null)
        pasword = null
    }


    override fun findView(view: View) {
        if (requireActivity() is RegistrationActivity) {
            val topMarginPx = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                20f, resources.displayMetrics
            ).toInt()
            val bottomMarginPx = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                50f, resources.displayMetrics
            ).toInt()
        }
        val name: String = UserPref.getInstance(mContext!!).userName
        val tvSubTitle = view.findViewById<TextView>(R.id.tv_subTitle)
        // Without arguments, screenType stays null and the subtitle keeps its layout text. With
        // arguments, any type other than the two named ones falls to the confirm branch.
        if (arguments != null) {
            screenType = arguments?.getString("screen_type")
            if ("current_mpin" == screenType) {
                tvSubTitle.setText(R.string.txt_current_mpin)
            } else if ("new_mpin" == screenType) {
                tvSubTitle.setText(R.string.enterMpin)
                mOldMpin = arguments?.getString("old_mpin")
            } else {
                mOldMpin = arguments?.getString("old_mpin")
                pasword = arguments?.getString("Value")
                tvSubTitle.setText(R.string.txt_confirm_mpin_text)
            }
        }

        val dob: String = UserPref.getInstance(mContext!!).dob


        binding!!.txtPinEntry.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            // Only a length of exactly 6 triggers the checks. The first rule that fails shows its
            // message, and the later rules are not run.
            override fun afterTextChanged(s: Editable?) {
                if (s?.length == 6) {
                    if (Utility.allCharAreSame(s.toString())) {
                        showToast(getString(R.string.alrt_error_same_digit_mpin), view)
                    } else if (Utility.allCharAreSequential(s.toString())) {
                        showToast(getString(R.string.alrt_error_sequential_mpin), view)
                    } else if (!Utility
                            .checkUserDOB(s.toString(), dob)
                    ) {
                        // Only the date-of-birth failure clears the entry. Same-digit and
                        // sequential failures leave the six digits in place.
                        showToastCenter(getString(R.string.alrt_eror_dob_mpin), view)
                        clearPin()

                    } else if (pasword == null) {
                        val bundle = Bundle()
                        mOldMpin = s.toString()
                        bundle.putString("screen_type", "new_mpin")
                        bundle.putString("old_mpin", s.toString())
                        val userId = UserPref.getInstance(mContext!!).mobileNumber
                        // The stored value from getEncryptedMpin is compared with the entered text
                        // exactly as typed.
                        if (UserPref.getInstance(mContext!!).getEncryptedMpin() == mOldMpin) {
                            binding!!.txtPinEntry.text!!.clear()
                            val newMpinBundle = Bundle()
                            newMpinBundle.putString("screen_type", "new_mpin")
                            newMpinBundle.putString("old_mpin", mOldMpin)
                            mCallback!!.onFragmentChange(
                                IFragmentCallback.FragmentType.MPIN,
                                newMpinBundle
                            )
                        } else {
                            binding!!.txtPinEntry.text!!.clear()
                            showToast(getString(com.tordeto.R.string.alrt_eror_mpin), binding!!.root)
                        }
                    }
                }
            }
        })



        // Focus is taken at once, while the keyboard is shown 200 ms later through the view's
        // message queue.
        binding!!.txtPinEntry.requestFocus()
        binding!!.txtPinEntry.postDelayed(
            {
                showKeyboard(binding!!.txtPinEntry)
            }, 200
        )
    }

    private fun clearPin() {
        // The clearing is posted 500 ms later rather than done at once. An empty text never
        // reaches the length-6 checks.
        binding!!.txtPinEntry.postDelayed({
            binding!!.txtPinEntry.setText("")
        }, 500)
    }

    private fun showPleaseWait() {
        // A new loading dialog is created only when none is showing, so repeated calls never stack
        // dialogs.
        if (mDialog == null || !mDialog!!.isShowing) {
            mDialog = AsDialog.showLoading(mContext!!)
            mDialog!!.show()
        }
    }

    override fun onUserUpdateSuccess(isSuccess: Boolean, message: String?) {

    }

    fun showKeyboard(view: View?) {
        val imm = mContext!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        if (view != null) {
            // showSoftInput runs only for a non-null view. The toggle that follows uses the view's
            // window token, which is null when the view is null.
            imm.showSoftInput(view, 0)
        }
        imm.toggleSoftInputFromWindow(view?.applicationWindowToken, InputMethodManager.SHOW_FORCED, 0)
    }

    override fun onUpdateMpinSucess(isSuccess: Boolean, message: String?) {
        // Message 101 closes the dialog whatever the result. Only a successful update reports
        // "change_mpin_success".
        mHandler.sendEmptyMessage(101)
        if (isSuccess) {
            mCallback!!.onFragmentResult("change_mpin_success", null)
        }
    }


    override fun onError(message: String?) {
        // Errors that arrive after the fragment is detached, or before a binding exists, are
        // dropped so that no view outside the screen is touched.
        if (!isAdded || binding == null) {
            return
        }
        Utility.showErrorMessage(
            mContext,
            binding!!.root,
            message ?: ""
        )
    }

    override fun onPause() {
        super.onPause()
        // The keyboard opened by showKeyboard is hidden when the screen pauses, provided the view
        // and context were set up.
        if (binding != null && mContext != null) {
            Utility.hideKeyboard(binding!!.root, mContext!!)
        }
    }
}
