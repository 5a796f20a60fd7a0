/*
 * Collects an email address, checks its format, and asks the presenter to send a one-time code to
 * it; on success the email is handed to the fragment callback to open the verify screen.
 * onCreateView builds the view once and keeps the binding, reading the guest flag before any event
 * is logged. A click validates input, logs the click, shows a waiting dialog and calls the
 * presenter. The presenter reports back through onOtpSentSuccess or onError, and updateEvent tags
 * every event for both analytics sinks.
 */
package com.tordeto.ui.fragment.corporateLogin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.tordeto.constants.Constants
import com.tordeto.constants.GarvalorEvents
import com.tordeto.database.UserPref
import com.tordeto.databinding.FragmentCorporateEmailBinding
import com.tordeto.firebase.FAnalytics
import com.tordeto.helper.Utility
import com.tordeto.helper.onClick
import com.tordeto.interfaces.IFragmentCallback
import com.tordeto.garvalor.Garvalor
import com.tordeto.mvp.presenter.VerifyPolicyPresenter
import com.tordeto.mvp.view.VerifyPolicyView
import com.tordeto.ui.fragment.BaseFragment

class CorporateEmailFragment : BaseFragment(), VerifyPolicyView {

    var presenter: VerifyPolicyPresenter? = null

    var binding : FragmentCorporateEmailBinding? =null
    private var isFromGuest = false
    /**
     * Guest users get "prospect_" or "guest_" in front of the event name, depending on
     * isGuestProspectUser. Other users log the event name as given. Each event goes to both
     * FAnalytics and Garvalor.
     */
    private fun updateEvent(event: String, type: GarvalorEvents) {
        if (isFromGuest) {
            if (UserPref.getInstance(mContext!!).isGuestProspectUser) {
                FAnalytics.logEvent(mContext!!,FAnalytics.getEventName("prospect_$event"))
                Garvalor.logEvent(requireActivity(),"Corporate Email","prospect_$event",type)
            } else {
                FAnalytics.logEvent(mContext!!,FAnalytics.getEventName("guest_$event"))
                Garvalor.logEvent(requireActivity(),"Corporate Email","guest_$event",type)
            }
        }
        else{
            FAnalytics.logEvent(mContext!!,FAnalytics.getEventName(event))
            Garvalor.logEvent(requireActivity(),"Corporate Email",event,type)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Because the binding is kept, inflation, presenter creation, click setup and the loading
        // event happen only on the first call; later calls return the same root view.
        if (binding == null){
            binding = FragmentCorporateEmailBinding.inflate(inflater,container,false)
            requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            // mContext must be set here because updateEvent and the presenter below both
            // dereference it with !!.
            mContext = requireActivity()
            // The guest flag is read before the loading event so that event gets the guest prefix;
            // it stays false when there are no arguments or the key is absent.
            arguments?.let {
                isFromGuest = it.getBoolean("is_from_guest", false)
            }
            updateEvent("corporate_email_loading", GarvalorEvents.LOADING)
            presenter = VerifyPolicyPresenter(this, mContext!!)
            setUpClick()
        }
        return binding!!.root
    }

    private fun setUpClick() {
        binding?.apply {
            btnContinue.onClick {
                val email = binding!!.etEmail.text.toString()
                // An invalid address only shows a toast: nothing is logged and no request is sent.
                if (Utility.isValidEmail(email)) {
                    updateEvent("verify_corporate_email_click", GarvalorEvents.CLICK)
                    sendOtpToEmail(email)
                } else
                    binding?.let { showToast("Please enter valid email", it.root) }
            }
            ivBack.onClick {
                requireActivity().onBackPressed()
            }
        }
    }

    private fun sendOtpToEmail(email: String) {
        showWaitingDialog("Verifying")
        presenter!!.sendOtpViaEmail(email)
    }

    override fun onOtpSentSuccess(statusCode: Int) {
        // When the response arrives after the fragment is detached, the dialog, event and
        // navigation are all skipped.
        if (isAdded) {
            hideWatingDialog()
            // Any other status code only hides the dialog.
            if (statusCode == Constants.SUCCESS) {
                // The name already starts with "prospect_", so for a guest updateEvent adds
                // another prefix, giving for example
                // "guest_prospect_corporate_email_sent_success".
                updateEvent("prospect_corporate_email_sent_success", GarvalorEvents.API_STATUS)
                val bundle = Bundle()
                // The email is read again from the input field, so the next screen gets its
                // current text.
                bundle.putString("email", binding!!.etEmail.text.toString())
                mCallback!!.onFragmentChange(IFragmentCallback.FragmentType.CORPORATE_EMAIL_VERIFY,bundle)
            }
        }
    }

    override fun onError(message: String?) {
        // The failure event is logged only while the fragment is attached. The message is shown
        // only while the fragment is attached.
        if (isAdded)
            updateEvent("corporate_email_sent_failure", GarvalorEvents.API_STATUS)
        val binding = binding ?: return
        if (isAdded)
            Utility.showErrorMessage(mContext, binding.root, message.orEmpty())
    }

}
