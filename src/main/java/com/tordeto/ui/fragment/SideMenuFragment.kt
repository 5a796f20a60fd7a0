/*
 * Shows the app's "More" menu and turns each option tap into analytics events plus navigation to
 * another screen. onCreateView inflates the layout, creates a ProfilePresenter with this fragment
 * as its brochure view, and wires every row through onClick(). If HomeActivity.TAG_BOTTOM asks for
 * Health Locker or Contact, that screen opens at once. The Plans row takes a round trip: it shows
 * a waiting dialog, asks the presenter for plans, and the presenter's onGettingPlans callback
 * opens the listing. Most other ProfileView callbacks only forward to their interface defaults,
 * and onResume shows or hides the service request row from a stored preference.
 */
package com.tordeto.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.tordeto.constants.GarvalorEvents
import com.tordeto.database.UserPref
import com.tordeto.databinding.FragmentSideMenuBinding
import com.tordeto.firebase.FAnalytics
import com.tordeto.helper.gone
import com.tordeto.helper.onClick
import com.tordeto.helper.visible
import com.tordeto.helper.Utility
import com.tordeto.garvalor.Garvalor
import com.tordeto.model.AllMemberPolicyResponse
import com.tordeto.model.DownloadDocumentModel
import com.tordeto.model.PlanData
import com.tordeto.model.PlayIntegrityResponse
import com.tordeto.model.ambulance.CityResponse
import com.tordeto.model.exisitingMemberPolicies.ExistingMemberPolicy
import com.tordeto.mvp.presenter.ProfilePresenter
import com.tordeto.mvp.view.ProductBrochureView
import com.tordeto.mvp.view.ProfileView
import com.tordeto.network.model.ApplicationData
import com.tordeto.network.model.ECardData
import com.tordeto.network.model.NetworkResponse
import com.tordeto.network.model.PolicyDetails
import com.tordeto.network.model.Version
import com.tordeto.network.model.cashbag.CashbagData
import com.tordeto.ui.activity.ContactUsActivity
import com.tordeto.ui.activity.HealthLockerActivity
import com.tordeto.ui.activity.HomeActivity
import com.tordeto.ui.activity.MyProfileActivity
import com.tordeto.ui.activity.ProductListingActivity
import com.tordeto.ui.activity.ServiceRequestActivity
import com.tordeto.ui.activity.SettingActivity
import com.tordeto.ui.activity.WebViewActivity

class SideMenuFragment : BaseFragment(), ProfileView, ProductBrochureView {

    /**
     * Set in onCreateView; every handler below dereferences it with !!, so they must not run
     * before the view is created.
     */
    var binding: FragmentSideMenuBinding ?= null
    private var mProfilePresenter: ProfilePresenter?= null
    /**
     * Becomes true whenever an option opens or starts loading a screen, and is reset to false each
     * time the listeners are wired.
     */
    private var optionClicked = false
    /**
     * Holds the label of the last option opened, or "Plans" for the plans row; the My Profile and
     * hospital locator rows leave it unchanged.
     */
    var title = ""

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        binding = FragmentSideMenuBinding.inflate(inflater, container, false)

        // The flag is set on the host activity's window, so it covers the whole activity and not
        // only this fragment.
        requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        // mContext must be assigned before the presenter is built, because the presenter and every
        // click handler read it with !!.
        mContext = requireActivity()
        mProfilePresenter = ProfilePresenter(mContext!!)
        mProfilePresenter?.setProductBrochureView(this@SideMenuFragment)

        FAnalytics.logEvent(mContext!!, FAnalytics.getEventName("more_loading"))
        Garvalor.logEvent(requireContext(), "More", "more_loading", GarvalorEvents.LOADING)

        // The bookings row is hidden unconditionally, whatever the layout declares.
        binding!!.rlMyBooking.gone()

        // Exact string match: any other tag, including an empty one, takes the else branch. In the
        // two matching cases the contact row keeps the visibility the layout gives it.
        if(HomeActivity.TAG_BOTTOM == "Health Locker" || HomeActivity.TAG_BOTTOM == "Contact"){
            comeFromBottomNAv()
        } else {
            binding!!.rlMenuContactus.visible()
        }

        // Runs last so that binding and the presenter already exist when listeners are attached.
        onClick()


        return binding!!.root
    }

    override fun onStop() {
        super.onStop()
        // The presenter is created only in onCreateView, so after this call it stays stopped until
        // the view is created again.
        mProfilePresenter?.stop()
    }

    fun onClick() {

        // Clears the flag before new listeners are attached, so it reflects only taps made after
        // wiring.
        optionClicked = false

        // Health locker
        binding!!.rlMyHealthLocker.onClick {
            FAnalytics.logEvent(mContext!!, FAnalytics.getEventName("more_myhealthlocker_click"))
            Garvalor.logEvent(requireContext(), "More", "more_myhealthlocker_click", GarvalorEvents.CLICK)
            val intent = Intent(requireActivity(), HealthLockerActivity::class.java)
            startActivity(intent)
            title = binding!!.rlMyHealthLocker.tvMessage?.text.toString()
            optionClicked = true
        }

        // My Profile
        binding!!.rlMyProfile.onClick {
            FAnalytics.logEvent(mContext!!, FAnalytics.getEventName("more_my_profile_click"))
            Garvalor.logEvent(requireContext(), "More", "more_my_profile_click", GarvalorEvents.CLICK)
            val intent = Intent(mContext!!, MyProfileActivity::class.java)
            // Casting mContext to HomeActivity throws if the fragment is hosted elsewhere. The
            // host's policyDetail is passed as a JSON string under "policy_detail".
            intent.putExtra("policy_detail", Gson().toJson((mContext as HomeActivity).policyDetail))
            startActivity(intent)
            optionClicked = true
        }

        // Setting
        binding!!.rlMenuSetting.onClick {
            FAnalytics.logEvent(mContext!!, FAnalytics.getEventName("more_settings_click"))
            Garvalor.logEvent(requireContext(), "More", "more_settings_click", GarvalorEvents.CLICK)
            val intent = Intent(requireActivity(), SettingActivity::class.java)
            startActivity(intent)
            title = binding!!.rlMenuSetting.tvMessage?.text.toString()
            optionClicked = true
        }

        // Contact Us
        binding!!.rlMenuContactus.onClick {
            FAnalytics.logEvent(mContext!!, FAnalytics.getEventName("more_contactus_click"))
            Garvalor.logEvent(requireContext(), "More", "more_contactus_click", GarvalorEvents.CLICK)
            val intent = Intent(mContext!!, ContactUsActivity::class.java)
            intent.putExtra("policy_detail", Gson().toJson((mContext as HomeActivity).policyDetail))
            startActivity(intent)
            title = binding!!.rlMenuContactus.tvMessage?.text.toString()
            optionClicked = true
        }

        // Service Request
        binding!!.rlMenuSr.onClick {
            FAnalytics.logEvent(mContext!!, FAnalytics.getEventName("more_sr_click"))
            Garvalor.logEvent(requireContext(), "More", "more_sr_click", GarvalorEvents.CLICK)
            val intent = Intent(mContext!!, ServiceRequestActivity::class.java)
            intent.putExtra("policy_detail", Gson().toJson((mContext as HomeActivity).policyDetail))
            startActivity(intent)
            title = binding!!.rlMenuSr.tvMessage?.text.toString()
            optionClicked = true
        }

        binding!!.rlMenuProducts.onClick {
            FAnalytics.logEvent(mContext!!, FAnalytics.getEventName("more_plans_click"))
            Garvalor.logEvent(requireContext(), "More", "more_plans_click", GarvalorEvents.CLICK)
            // The dialog stays up until onGettingPlans dismisses it.
            showWaitingDialog("Please Wait..")
            // Passes the literal string "0"; the result arrives asynchronously in onGettingPlans
            // rather than here.
            mProfilePresenter!!.getPlans("0")
            title = "Plans"
            optionClicked = true
        }


        binding!!.rlMenuHospitalLocator.onClick {
            FAnalytics.logEvent(mContext!!, FAnalytics.getEventName("more_hospitallocator_click"))
            Garvalor.logEvent(requireContext(), "More", "more_hospitallocator_click", GarvalorEvents.CLICK)
            val intent = Intent(mContext!!, WebViewActivity::class.java)
            val bundle = Bundle()
            bundle.putString("title", "Hospital Network")
            // The two stored values are joined with no separator, so any delimiter the final URL
            // needs must already be part of the stored hospitalLocator value.
            bundle.putString("html_url", "${UserPref.getInstance(mContext!!).hospitalLocator}${UserPref.getInstance(mContext!!).rulesEncryptedValue}")
            intent.putExtras(bundle)
            startActivity(intent)
            optionClicked = true
        }
    }


    /**
     * Opens the requested screen directly, with no analytics events, unlike the matching menu
     * taps. A tag matching neither name does nothing.
     */
    private fun comeFromBottomNAv(){
        if(HomeActivity.TAG_BOTTOM == "Health Locker"){
            val intent = Intent(requireActivity(), HealthLockerActivity::class.java)
            startActivity(intent)
            title = binding!!.rlMyHealthLocker.tvMessage?.text.toString()
            optionClicked = true
        } else if(HomeActivity.TAG_BOTTOM == "Contact"){
            startActivity(Intent(requireActivity(), ContactUsActivity::class.java))
            title = binding!!.rlMenuContactus.tvMessage?.text.toString()
            optionClicked = true
        }
    }


    override fun onAppVersionUpdate(versionResponse: NetworkResponse<Version>?) {
        // Both implemented interfaces supply this default, so the super call must name ProfileView
        // to choose which one runs.
        super<ProfileView>.onAppVersionUpdate(versionResponse)
    }

    override fun onError(last: String?) {
        // Skips the message once the fragment is detached or its view is gone; a null message is
        // shown as an empty string.
        if (isAdded && binding != null) {
            Utility.showErrorMessage(mContext, binding!!.root, last ?: "")
        }
    }

    /**
     * Left empty, so presenter calls to hide the progress bar have no effect on this screen.
     */
    override fun hideProgressBar() {

    }

    override fun onGettingWalletToken(data: String) {
        super.onGettingWalletToken(data)
    }

    override fun onGettingApplicationData(appData: ApplicationData?) {
        super<ProfileView>.onGettingApplicationData(appData)
    }

    override fun onVerifyIntegrity(integer: Int?, integrityResponse: NetworkResponse<PlayIntegrityResponse>?) {
        super<ProfileView>.onVerifyIntegrity(integer, integrityResponse)
    }

    override fun hideCenterScreenProgressBar(isError: Boolean) {
        super.hideCenterScreenProgressBar(isError)
    }

    override fun checkPolicyResponse(message: List<PolicyDetails>?, memberDetailCode: String?, policyId: String?) {
        super.checkPolicyResponse(message, memberDetailCode, policyId)
    }

    override fun mailReceipt(success: Boolean) {
        super.mailReceipt(success)
    }

    override fun onDetachSuccess(message: String?, productCode: String?, policyId: String?) {
        super.onDetachSuccess(message, productCode, policyId)
    }

    override fun downloadReceipt(excessData: DownloadDocumentModel?) {
        super.downloadReceipt(excessData)
    }

    override fun downloadReceipt(excessData: DownloadDocumentModel?, docResp: String?) {
        super.downloadReceipt(excessData, docResp)
    }

    override fun policyBenefitResponse(excessData: DownloadDocumentModel?) {
        super.policyBenefitResponse(excessData)
    }

    override fun setEcardlist(msg: ECardData?) {
        super.setEcardlist(msg)
    }

    override fun setCashbagMemberlist(response: CashbagData?, type: String?) {
        super.setCashbagMemberlist(response, type)
    }

    override fun onOtpSentSuccess(membersCount: Int) {
        super.onOtpSentSuccess(membersCount)
    }

    override fun policyDetailFromNumberResponse(message: String?, policyDetails: Array<PolicyDetails?>?, count: Int) {
        super.policyDetailFromNumberResponse(message, policyDetails, count)
    }

    override fun setEndorseMobileResponse(status: Int) {
        super.setEndorseMobileResponse(status)
    }

    override fun onOtpVerifySuccess(response: NetworkResponse<JsonObject?>?) {
        super.onOtpVerifySuccess(response)
    }

    override fun onGettingCityAndState(response: NetworkResponse<CityResponse?>?) {
        super.onGettingCityAndState(response)
    }

    override fun updateRefreshTime() {
        super.updateRefreshTime()
    }

    override fun existingMemberPoliciesResponse(response: List<ExistingMemberPolicy>?) {
        super.existingMemberPoliciesResponse(response)
    }

    override fun onAllMembersDetailsResponse(message: List<AllMemberPolicyResponse.Datum>?) {
        super.onAllMembersDetailsResponse(message)
    }

    override fun requestCallResponse(msg: String?) {
        // Any non-empty message is shown through the same path as errors; null or empty messages
        // show nothing.
        if(!msg.isNullOrEmpty()){
            onError(msg)
        }
    }

    override fun onGettingPlans(data: List<PlanData>?) {
        // The dialog is dismissed first, so it closes even when no plans come back. A null or
        // empty list leaves the user on this menu.
        hideWatingDialog()
        if(!data.isNullOrEmpty()){
            val intent = Intent(mContext, ProductListingActivity::class.java)
            val bundle = Bundle()
            // putParcelableArrayList needs an ArrayList, so the list is copied; for example, three
            // plans become a three-element ArrayList under "plans".
            bundle.putParcelableArrayList("plans", ArrayList(data))
            intent.putExtras(bundle)
            startActivity(intent)
        }
    }

    /**
     * Brochure clicks are ignored on this screen.
     */
    override fun onKnowMoreClick(data: PlanData?) {

    }

    /**
     * Plan links are ignored on this screen.
     */
    override fun openLink(url: PlanData.Url?) {

    }

    override fun onResume() {
        super.onResume()
        // The preference is read again on every resume, so returning from another screen picks up
        // a changed value. The match is case-insensitive: "Y" or "y" shows the service request
        // row, while any other value, including empty, hides it.
        if(isAdded) {
            if (UserPref.getInstance(mContext!!).isServiceRequestAvailable.equals("Y", ignoreCase = true)) {
                binding?.rlMenuSr?.visibility = View.VISIBLE
            } else {
                binding?.rlMenuSr?.visibility = View.GONE
            }
        }
    }

}
