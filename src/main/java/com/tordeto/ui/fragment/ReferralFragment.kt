/*
 * Collects a referral (name, mobile number and relationship) and posts it through
 * ProfilePresenter, or posts a skip. On first view creation the fragment registers itself as the
 * presenter's PolicyDetailView and requests the relationship list; nominiDataResponse fills
 * nomineeRelation, which the picker dialog then offers. Submit validates the fields in order,
 * shows a waiting dialog and sends the data; referralPostApiResponse or referralFailureApiResponse
 * closes that dialog, and on success a thank-you dialog leads off the screen. The remaining
 * PolicyDetailView callbacks forward to the interface's default bodies or do nothing.
 */
package com.tordeto.ui.fragment

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import com.tordeto.constants.GarvalorEvents
import com.tordeto.databinding.FragmentReferralBinding
import com.tordeto.dialog.AsDialog
import com.tordeto.firebase.FAnalytics
import com.tordeto.helper.Utility
import com.tordeto.helper.isValidMobile
import com.tordeto.helper.onClick
import com.tordeto.interfaces.IDialogCallback
import com.tordeto.garvalor.Garvalor
import com.tordeto.model.NRIotpResponse
import com.tordeto.model.PlayIntegrityResponse
import com.tordeto.mvp.presenter.ProfilePresenter
import com.tordeto.mvp.view.PolicyDetailView
import com.tordeto.network.model.ApplicationData
import com.tordeto.network.model.DocumentValue
import com.tordeto.network.model.NetworkResponse
import com.tordeto.network.model.NomineeData
import com.tordeto.network.model.RelationValue
import com.tordeto.network.model.Version
import com.tordeto.network.model.policy_detail.PolicyDetail
import com.tordeto.ui.activity.ReferralActivity

class ReferralFragment : BaseFragment(), PolicyDetailView {
    private var mProfilePresenter: ProfilePresenter? = null
    var dialog: Dialog? = null
    /**
     * Set just before each post and passed to postReferralApi alongside the matching "skip" map
     * value.
     */
    var isSkip = false
    /**
     * Relations as returned by the presenter; replaced whenever nominiDataResponse gets a non-null
     * list.
     */
    var relationList: List<RelationValue> = ArrayList()
    /**
     * Display strings taken from relationList; the picker's item indexes map straight onto this
     * list.
     */
    var nomineeRelation: ArrayList<String> = ArrayList()
    var binding: FragmentReferralBinding? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Setup runs only while no binding exists, so a recreated view reuses the old root and
        // does not re-request the list or re-attach listeners.
        if (binding == null) {
            binding = FragmentReferralBinding.inflate(inflater, container, false)
            requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            mProfilePresenter = ProfilePresenter(mContext!!)
            // The view is assigned before the request so the response can reach
            // nominiDataResponse.
            mProfilePresenter!!.policyDetailView = this
            mProfilePresenter!!.getReferralRelationshipList()
            binding?.toolbar?.tvTitle?.text = "Refer Now"
            FAnalytics.logEvent(mContext!!, FAnalytics.getEventName("referral_loading"))
            Garvalor.logEvent( mContext!!, "Referral", "referral_loading", GarvalorEvents.LOADING )
            Utility.showRateApp(requireActivity())
            onClickViews()
        }
        return binding!!.root
    }

    private fun onClickViews() {
        binding!!.ivRelationNominee.onClick {
            var nomineeRelationShip = binding?.pdNomineeRelationship?.text

            // The current label is passed so the picker can preselect it.
            showRelationPopUp(nomineeRelationShip.toString())
        }
        binding!!.btnSkip.onClick{
            FAnalytics.logEvent(mContext!!, FAnalytics.getEventName("referral_skip_click"))
            Garvalor.logEvent(mContext!!, "Referral", "referral_skip_click", GarvalorEvents.LOADING )
            isSkip = true

            // A skip still sends every key, with empty referral fields; the category is read from
            // the hosting ReferralActivity, so the cast throws under any other host.
            val referralData = HashMap<String, String>()
            referralData["skip"] = "true"
            referralData["referralName"] = ""
            referralData["referralContactNumber"] = ""
            referralData["referralRelationship"] = ""
            referralData["referralCategory"] = (requireActivity() as ReferralActivity).referralCategory
            mProfilePresenter?.postReferralApi(referralData, isSkip)
            // The screen is left right away, so the skip post's response is not awaited here.
            requireActivity().onBackPressed()

        }
        binding!!.btnSave.onClick{
            FAnalytics.logEvent(mContext!!, FAnalytics.getEventName("referral_submit_click"))
            Garvalor.logEvent(mContext!!, "Referral", "referral_submit_click", GarvalorEvents.LOADING )
            isSkip = false
            // Only the name is trimmed; the mobile and relationship are sent as entered.
            val referralName = binding!!.pdNomineeName.text.toString().trim()
            val referralMobile = binding!!.pdMobile.text.toString()
            val referralRelationship = binding!!.pdNomineeRelationship.text.toString()
            // Checks stop at the first failure, so one tap shows one error; an empty name with a
            // bad number reports only the name.
            if (referralName.isEmpty()) {
                onError("Please enter referral name")
                return@onClick
            }
            if (referralMobile.isEmpty()) {
                onError("Please enter 10 digit Mobile No.")
                return@onClick
            }
            if (!isValidMobile(referralMobile)) {
                onError("Please enter valid Mobile No.")
                return@onClick
            }
            // A label still equal to the placeholder, in any letter case, means no relationship
            // was picked.
            if (referralRelationship.equals("--Select--",ignoreCase = true)) {
                onError("Please select referral relationship")
                return@onClick
            }

            // Hidden again by referralPostApiResponse or referralFailureApiResponse.
            showWaitingDialog()
            val referralData = HashMap<String, String>()


            referralData["skip"] = "false"
            referralData["referralName"] = referralName
            referralData["referralContactNumber"] = referralMobile
            referralData["referralRelationship"] = referralRelationship
            referralData["referralCategory"] = (requireActivity() as ReferralActivity).referralCategory
            mProfilePresenter?.postReferralApi(referralData, isSkip)
        }
        binding!!.toolbar.ivBack.onClick{
            requireActivity().onBackPressed()
        }

    }

    override fun onError(message: String?) {
        // Errors arriving after detach or before the view exists are ignored; a null message is
        // shown as empty text.
        if (isAdded && binding!= null) {
            Utility.showErrorMessage(mContext!!, binding!!.root, message ?: "")
        }
    }

    override fun referralPostApiResponse(statusCode: Int, nrIotpResponse: NRIotpResponse?) {
        // isAdded guards requireContext and requireActivity, which throw once the fragment is
        // detached.
        if (isAdded) {
            hideWatingDialog()
            // A message dialog whose OK dismisses it and navigates back, closing the referral
            // screen.
            mDialog = AsDialog.showMessageDialog(requireContext(), "Thank You", nrIotpResponse?.message,false,object : IDialogCallback{
                override fun onButtonClick(buttonId: Int, result: Any?) {
                    mDialog?.dismiss()
                    requireActivity().onBackPressed()
                }

                override fun onDialogCancel() {

                }

            },"OK",""
            )
            mDialog?.show()
        }
    }

    override fun referralFailureApiResponse(message: String?) {
        // Only the waiting dialog is closed; this callback shows no message.
        if (isAdded) {
            hideWatingDialog()
        }
    }

    override fun nominiDataResponse(result: NomineeData?) {
        // A null result or null relation list leaves the picker entries unchanged.
        if (result != null && result.relationValues != null) {
            if (isAdded) {
                relationList = result.relationValues!!
                setUpNomineeRelations()
            }
        }
    }

    /**
     * These overrides forward to the default bodies declared in PolicyDetailView.
     */
    override fun updatePolicyDetailsResponse(message: String?) {
        super<PolicyDetailView>.updatePolicyDetailsResponse(message)
    }

    override fun setPolicyDetails(result: PolicyDetail?) {

    }

    override fun updateEndorsmentResponse(statusCode: Int, response: String?) {
        super<PolicyDetailView>.updateEndorsmentResponse(statusCode, response)
    }

    override fun onAppVersionUpdate(airyaResponse: NetworkResponse<Version>?) {
        super<PolicyDetailView>.onAppVersionUpdate(airyaResponse)
    }
    private fun showRelationPopUp(selected: String) {
        // Example: entries [A, B, C] with label "B" give checkedItem 1; pendingSelection then
        // tracks taps and is applied only on Confirm.
        val listItems: Array<String> = nomineeRelation.toTypedArray<String>()
        var checkedItem = 0
        // An empty label keeps index 0, so the first entry is preselected; a label missing from
        // the list gives -1, which opens the list with nothing checked.
        if (!TextUtils.isEmpty(selected)) checkedItem = nomineeRelation.indexOf(selected)
        var pendingSelection = checkedItem
        val builder = AlertDialog.Builder(requireActivity())
        builder.setTitle("Select Relationship")
        builder.setSingleChoiceItems(listItems, checkedItem) { dialog, which -> pendingSelection = which }
        builder.setNegativeButton(
            "Cancel",  { dialog, which ->
                pendingSelection = checkedItem
            })
        builder.setPositiveButton(
            "Confirm",  { dialog, which ->
                if (pendingSelection != -1) {
                    binding?.pdNomineeRelationship?.text =
                        nomineeRelation[pendingSelection]
                }
            })
        builder.create().show()
    }
    override fun onGettingApplicationData(result: ApplicationData?) {
        super<PolicyDetailView>.onGettingApplicationData(result)
    }

    override fun documentDataResponse(result: List<DocumentValue>?) {
        super<PolicyDetailView>.documentDataResponse(result)
    }

    override fun onRecordUploadResult(statusCode: Int, msg: String) {
        super<PolicyDetailView>.onRecordUploadResult(statusCode, msg)
    }

    // Fills the relationship picker entries from the loaded relation list
    private fun setUpNomineeRelations() {
        val size = relationList.size
        // Entries are added in relationList order.
        for (i in 0 until size) {
            nomineeRelation.add(relationList[i].relationshipValue)
        }
    }

    override fun onVerifyIntegrity(code: Int?, response: NetworkResponse<PlayIntegrityResponse>?) {
        super<PolicyDetailView>.onVerifyIntegrity(code, response)
    }

    override fun hideProgressBar() {
        super<PolicyDetailView>.hideProgressBar()
    }

}
