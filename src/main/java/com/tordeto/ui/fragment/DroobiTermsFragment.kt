/*
 * Shows a consent screen for a program passed in the fragment arguments under "Program", and
 * registers the member for that program once the acknowledge box is ticked and the button is
 * pressed. onCreateView builds the view once, fills the texts from the program and wires the
 * clicks. A click builds a request map from user preferences and the host activity's policy
 * details and hands it to the presenter. The presenter answers through onDoorbiRegistration, which
 * shows a success dialog whose OK button leaves the screen and opens the returned link in a
 * browser. Each step logs the same event name to both FAnalytics and Garvalor.
 */
package com.tordeto.ui.fragment

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.app.Dialog
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import com.tordeto.constants.GarvalorEvents
import com.tordeto.database.UserPref
import com.tordeto.databinding.FragmentDroobiTermsBinding
import com.tordeto.dialog.AsDialog
import com.tordeto.firebase.FAnalytics
import com.tordeto.helper.onClick
import com.tordeto.helper.performBackPress
import com.tordeto.helper.visible
import com.tordeto.interfaces.IDialogCallback
import com.tordeto.garvalor.Garvalor
import com.tordeto.model.DoorBiSmitEligibilityResponse
import com.tordeto.mvp.presenter.HomeScreenPresenter
import com.tordeto.mvp.view.HomeFragmentView
import com.tordeto.ui.activity.HomeActivity

class DroobiTermsFragment : BaseFragment(), HomeFragmentView {

    var binding: FragmentDroobiTermsBinding? = null
    var activityInstance: HomeActivity? = null
    private var homeScreenPresenter: HomeScreenPresenter? = null
    var mMessageDialog: Dialog? = null
    var selectedProgram: DoorBiSmitEligibilityResponse.Program? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is kept across view recreation, so setup, analytics and argument parsing run
        // only on the first call and later calls return the same root view.
        if (binding == null) {
            binding = FragmentDroobiTermsBinding.inflate(inflater, container, false)
            // The flag is added to the host activity's window, so it applies to the whole activity
            // rather than to this fragment's view alone.
            requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            mContext = requireContext()
            FAnalytics.logEvent(mContext!!,FAnalytics.getEventName("doorbi_registration_loading"))
            Garvalor.logEvent(requireContext(),"Dashboard","doorbi_registration_loading", GarvalorEvents.LOADING)
            homeScreenPresenter = HomeScreenPresenter(this, requireContext())
            // The `as HomeActivity?` cast throws ClassCastException if the host is a different
            // activity. getProgram and setUpClick must run after the binding is inflated because
            // both dereference it with !!.
            activityInstance = activity as HomeActivity?
            getProgram()
            setUpClick()
        }
        return binding!!.root
    }

    private fun setUpClick() {
        binding!!.btnOk.onClick {

            FAnalytics.logEvent(mContext!!,FAnalytics.getEventName("doorbi_register_now_click"))
            Garvalor.logEvent(requireContext(),"Dashboard","doorbi_register_now_click", GarvalorEvents.CLICK)
            createDoorbiRegistration()
        }

        // The register button is only usable once the consent box is ticked
        binding!!.cbAcknowledge.setOnCheckedChangeListener { buttonView, isChecked ->
            if(isChecked){
                binding!!.btnOk.isEnabled=true
                binding!!.btnOk.alpha=1f
            }else{
                binding!!.btnOk.isEnabled=false
                binding!!.btnOk.alpha=.2f

            }
        }
    }



    /**
     * Keys go to the presenter as they are. If the activity or its policyDetail is null, only
     * productId, memberId and programCode are sent, and programCode is null when no program
     * argument was parsed.
     */
    private fun createDoorbiRegistration() {
        val map = HashMap<String, Any?>()
        map["productId"] = UserPref.getInstance(mContext!!).productId.toString()
        map["memberId"] = UserPref.getInstance(mContext!!).memberId
        map["programCode"] = selectedProgram?.programCode

        activityInstance?.policyDetail?.let {

            map["memberName"]  = it.customername
            map["email"] = it.custemail
            map["dob"]=it.getCUSTOMER_DOB()
            map["gender"]=it.gender
            val addressMap=HashMap<String,Any?>()
            addressMap["address"]=it.getcURRENTADDRESS1()
            // Landmark is always sent as an empty string.
            addressMap["landmark"]=""
            addressMap["city"]=it.getcURRENTADDRESSCITY()
            addressMap["pincode"]=it.getcURRENTADDRESSPINCODE()
            addressMap["state"]=it.getcURRENTADDRESSSTATE()
            map["addressInfo"]=addressMap
        }


        // The waiting dialog stays up until the presenter calls onDoorbiRegistration, which hides
        // it for both null and non-null responses.
        showWaitingDialog("Please Wait")
        homeScreenPresenter?.createDoorBiRegistration(map)
    }

  private  fun getProgram(){
      // API 33 and above use the type-safe getParcelable overload; older versions use the untyped
      // one. requireArguments throws if the fragment was created without arguments.
      selectedProgram = if (Build.VERSION.SDK_INT >= 33) {
          requireArguments().getParcelable(
              "Program",
              DoorBiSmitEligibilityResponse.Program::class.java
          )
      } else {
          requireArguments().getParcelable<DoorBiSmitEligibilityResponse.Program>("Program")
      }
      // With no program, every text view keeps its layout default, and the button still works once
      // the box is ticked.
      if(selectedProgram!=null){
          binding!!.tvProgramName.setTextString(selectedProgram!!.name)
          binding!!.tvProgramTitle.setTextString(selectedProgram!!.consentPageContent.programBenefit.title)
          binding!!.tvProgramDescription.setTextString(selectedProgram!!.consentPageContent.programBenefit.description)
          binding!!.tvNote.setTextString(selectedProgram!!.consentPageContent.note)
          binding!!.tvAcknowledge.text=selectedProgram!!.consentPageContent.consent
          binding!!.btnOk.text=selectedProgram!!.consentPageContent.buttonTitle
      }



    }

    /**
     * Only a non-empty title makes the view visible and sets it. For example, null or "" leaves
     * both text and visibility as the layout defined them, so optional sections stay hidden.
     */
    fun TextView.setTextString(title:String?) {
        if (title!=null&&title?.isNotEmpty()==true){
            visible()
            text=title
        }
    }
    /**
     * A null response counts as a failure: it is only logged, and no dialog is shown.
     */
    override fun onDoorbiRegistration(response: DoorBiSmitEligibilityResponse?) {
        hideWatingDialog()
        if(response!=null){
            FAnalytics.logEvent(mContext!!,FAnalytics.getEventName("doorbi_register_success"))
            Garvalor.logEvent(requireContext(),"Dashboard","doorbi_register_success", GarvalorEvents.API_STATUS)
            mMessageDialog = AsDialog.showSuccessProgramRegistraion(
                    requireContext(),
                    response.title,
                    response.message,
                    response.buttonTitle,
                    object : IDialogCallback {
                        override fun onButtonClick(buttonId: Int, result: Any?) {

                            mMessageDialog?.dismiss()

                            if (buttonId == IDialogCallback.BUTTON_OK) {

                                // This screen is popped first, and then a main-selector intent for
                                // the browser category opens the redirection link.
                                activityInstance?.performBackPress()
                               val i = Intent.makeMainSelectorActivity(
                                    Intent.ACTION_MAIN,
                                    Intent.CATEGORY_APP_BROWSER
                                )
                                i.data = Uri.parse(response?.redirectionLink)
                                startActivity(i)


                            }


                        }

                        override fun onDialogCancel() {

                        }

                    })

            // The dialog is shown only when AsDialog returned one.
            if (mMessageDialog != null) mMessageDialog!!.show()

        }else{
            FAnalytics.logEvent(mContext!!,FAnalytics.getEventName("doorbi_register_failure"))
            Garvalor.logEvent(requireContext(),"Dashboard","doorbi_register_failure", GarvalorEvents.API_STATUS)
        }

    }



}
