package com.tordeto.ui.fragment

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.tordeto.R
import com.tordeto.constants.GarvalorEvents
import com.tordeto.database.UserPref
import com.tordeto.databinding.FragmentHomeBinding
import com.tordeto.dialog.AsDialog
import com.tordeto.firebase.FAnalytics
import com.tordeto.helper.Utility
import com.tordeto.helper.gone
import com.tordeto.helper.onClick
import com.tordeto.helper.visible
import com.tordeto.interfaces.IDialogCallback
import com.tordeto.garvalor.Garvalor
import com.tordeto.model.SurpriseAvailableResponse
import com.tordeto.mvp.presenter.HomeScreenPresenter
import com.tordeto.mvp.view.HomeFragmentView
import com.tordeto.network.model.Banner
import com.tordeto.network.model.NetworkResponse
import com.tordeto.network.model.policy_detail.PolicyDetail
import com.tordeto.ui.activity.BaseActivity
import com.tordeto.ui.activity.HomeActivity
import com.raltenex.RalteNexManager
import java.util.ArrayList

/**
 * Home dashboard fragment. Applies the loaded policy details to the screen and stored
 * preferences, shows the surprise-benefit dialog, the health membership call action
 * and the border-less card.
 */
class HomeFragment : BaseFragment(), HomeFragmentView, ViewPager.OnPageChangeListener {

    private var binding: FragmentHomeBinding? = null
    private var homeScreenPresenter: HomeScreenPresenter? = null;
    private var isPolicyResponseAvailable: Boolean = false
    private var customerDob: String? = null
    private var activityInstance: HomeActivity? = null
    private var raltenex: RalteNexManager? = null
    private var banners = ArrayList<Banner>()

    fun policyDetailFromPolicy(policyDetails: PolicyDetail?) {
        // Runs before the isAdded check, so the border-less request or hiding of the card happens
        // even when the fragment is detached.
        hitBorderLessApi(policyDetails)
        if (isAdded) {
            hideWatingDialog()
            binding!!.loadingSpinner.gone()
            try {
                // Set before any field is read, so it stays true even if a later step throws into
                // the catch.
                isPolicyResponseAvailable = true
                (requireActivity() as BaseActivity).hideWatingDialog()
                if (policyDetails != null) {

                    if (policyDetails.message != null) {
                        UserPref.getInstance(mContext!!).healthCheckUpMessage =
                            policyDetails.message!!.healthCheckUpMessage
                        UserPref.getInstance(mContext!!).submitClaimMessage =
                            policyDetails.message!!.submitClaimMessage
                    }

                    var db_lob: String? = null
                    if (policyDetails.conditionHandler != null) {
                        val conditionHandler = policyDetails.conditionHandler!!
                        db_lob = "db_lob_${conditionHandler.lob}"
                        UserPref.getInstance(mContext!!).healthMembership = conditionHandler.healthMembership
                        UserPref.getInstance(mContext!!).gateKeeper = conditionHandler.gateKeeper
                        UserPref.getInstance(mContext!!).borderLess = conditionHandler.borderLess
                        UserPref.getInstance(mContext!!).surpriseBenefitAvailable = conditionHandler.surpriseBenefitAvailable
                        UserPref.getInstance(mContext!!).animationShow = conditionHandler.isAnimationShow?:""
                        // Only the exact value "Y" triggers the surprise check; the stored
                        // animationShow falls back to an empty string when the value is null.
                        if (conditionHandler.isAnimationShow == "Y") {
                            checkSurpriseAvailability()
                        }
                    }

                    // db_lob is set only when conditionHandler is non-null; otherwise this !!
                    // throws and the catch below just hides the waiting dialog, skipping every
                    // later step including the banners and the stored contact details.
                    FAnalytics.logEvent(mContext!!, FAnalytics.getEventName(db_lob!!))
                    Garvalor.logEvent(requireContext(), "Dashboard", FAnalytics.getEventName(db_lob), GarvalorEvents.API_STATUS)


                    // The list is rebuilt before the banners are pushed, so updateBanners sees the
                    // current contents of banners.
                    setList()
                    updateBanners(banners)
                    // Shared with the host activity so other screens can read the same policy
                    // without reloading it.
                    activityInstance!!.policyDetail = policyDetails

                    if (policyDetails.primaryPolicy != null) {
                        UserPref.getInstance(mContext!!).diseaseAtoZ = policyDetails.primaryPolicy.a2ZURL
                        UserPref.getInstance(mContext!!).rulesEncryptedValue = policyDetails.primaryPolicy.rulesEncryptedValue

                        // Gender match ignores case; any value other than Male or Female,
                        // including null, gets the neutral image.
                        if (policyDetails.primaryPolicy.gender.equals("Male",true)){
                            activityInstance!!.binding!!.ivProfile.setImageResource(R.drawable.ic_man_big)
                        }else if (policyDetails.primaryPolicy.gender.equals("Female",true)){
                            activityInstance!!.binding!!.ivProfile.setImageResource(R.drawable.ic_woman_big)
                        }else{
                            activityInstance!!.binding!!.ivProfile.setImageResource(R.drawable.ic_other_gender_large)
                        }

                    }

                    activityInstance!!.binding!!.tvName.text = UserPref.getInstance(mContext!!).userName
                    customerDob = Utility.getDateToString4(policyDetails.getCUSTOMER_DOB())
                    UserPref.getInstance(mContext!!).isFloater = policyDetails.isFloater
                    if (policyDetails.primaryPolicy != null) UserPref.getInstance(mContext!!).saveDOB(
                        Utility.getDateToString4(policyDetails.primaryPolicy.memberDOB)
                    )
                    UserPref.getInstance(mContext!!).policyMobileNumber = policyDetails.getPHONENO1()
                    UserPref.getInstance(mContext!!).emailId = policyDetails.getCUSTEMAIL()
                    // Each contract field is written only when present, so an absent value keeps
                    // whatever was stored from an earlier load.
                    if (policyDetails.getCONTRACTS().contract.getCONTRACTTERMINATIONDATE() != null)
                        UserPref.getInstance(mContext!!).expiryDate =
                            policyDetails.getCONTRACTS().contract.getCONTRACTTERMINATIONDATE()
                    if (policyDetails.getCONTRACTS().contract.getcONTNO() != null)
                        UserPref.getInstance(mContext!!).contractNumber =
                            policyDetails.getCONTRACTS().contract.getcONTNO()
                    if (policyDetails.getCONTRACTS().contract.coverage_Type != null)
                        UserPref.getInstance(mContext!!).coverageType =
                            policyDetails.getCONTRACTS().contract.coverage_Type

                    val policyExpiryDate = policyDetails.getCONTRACTS().contract.getCONTRACTTERMINATIONDATE()

                    if (UserPref.getInstance(mContext!!).isPA) {
                        // The expiry date is force-unwrapped only for PA users; a missing
                        // termination date then throws and ends processing here, while other users
                        // tolerate a null date.
                        if (isPolicyExpred(policyDetails.serverDate, policyExpiryDate!!)) {
                            activityInstance!!.expiredCall = true
                            showPolicyExpireDialog()
                        }
                    }

                    // Compares two fixed literals, so isUat is always false and the SDK is always
                    // initialised in non-UAT mode.
                    val isUat = "prod".equals("uat", true)
                    // The SDK is initialised only when a RalteNexManager instance has been
                    // assigned; otherwise this step is silently skipped.
                    if (raltenex != null)
                        raltenex!!.initializeSDK(
                            resources.getString(R.string.secret_key),
                            UserPref.getInstance(mContext!!).policyNumber,
                            UserPref.getInstance(mContext!!).memberId,
                            isUat
                        )

                    bannerForNotGoActiveUser()
                } else {
                    // With no policy the banners are still refreshed and the border-less card is
                    // hidden, matching the state set by hitBorderLessApi.
                    updateBanners(banners)
                    binding?.cardBorderLess?.apply { gone() }
                }
            } catch (e: Exception) {
                (requireActivity() as BaseActivity).hideWatingDialog()
            }
        }
    }

    /**
     * The animation is shown while the request runs; surpriseResponse hides it again whatever the
     * result.
     */
    private fun checkSurpriseAvailability() {
        activityInstance!!.binding!!.surpriseAnimation.apply { visible() }
        homeScreenPresenter?.checkSurpriseAvailabilityApi()
    }

    override fun surpriseResponse(
        response: NetworkResponse<SurpriseAvailableResponse>?, apiName: String
    ) {
        // Hidden first so the loading animation never stays on screen after any response, even a
        // failed or unrelated one.
        activityInstance!!.binding!!.surpriseAnimation.apply { gone() }
        if (apiName == "checkSurpriseAvailability") {
            if (response != null && response.statusCode == 200) {
                // The dialog appears only for a 200 response with data flagged as available; any
                // other outcome shows nothing.
                if (response.data != null && response.data!!.isDataAvailabe) {
                    val surpriseAnimation = response.data?.animation
                    mDialog = AsDialog.showSurpriseBenefitSuccess(activityInstance!!,
                        surpriseAnimation!!.title,
                        surpriseAnimation.description,
                        surpriseAnimation.image,
                        object : IDialogCallback {
                            override fun onDialogCancel() {}

                            // Confirming dismisses the dialog and reports the activation so the
                            // animation is not offered again by this flow.
                            override fun onButtonClick(buttonId: Int, result: Any?) {
                                mDialog!!.dismiss()

                                activityInstance!!.binding!!.surpriseAnimation.apply { gone() }
                                homeScreenPresenter?.animationActivationApi()
                            }


                        })
                    mDialog!!.show()
                }
            }
        }
    }

    private fun showHealthMembership(
        healthMembershipContact: String?,
        healthMembership: String?
    ) {

        // Case-insensitive match on "Y"; a null flag becomes null here and is treated as false
        // below.
        val showHealthMembership = healthMembership?.equals("Y", true)

        activityInstance?.showHealthMembership(showHealthMembership ?: false)

        activityInstance?.binding!!.imgHealthMembership.onClick {
            // The dial action is offered only for a non-empty number; the DIAL intent opens the
            // dialer prefilled and does not place the call itself.
            if (!healthMembershipContact.isNullOrEmpty()) {
                val intent = Intent()
                intent.action = "android.intent.action.DIAL"
                intent.data = Uri.parse("tel:" + healthMembershipContact)
                mContext?.startActivity(intent)
            }
        }
    }

    private fun hitBorderLessApi(policyDetails: PolicyDetail?) {
        if (policyDetails != null) {
            // The border-less request is made only when the flag is exactly "Y"; any other value,
            // or no condition handler, hides the card.
            if (policyDetails.conditionHandler?.borderLess == "Y") {
                homeScreenPresenter?.borderLessApi()
            } else {
                binding?.cardBorderLess?.apply { gone() }
            }
        } else {
            binding?.cardBorderLess?.apply { gone() }
            // Without a policy the membership call icon is hidden as well, since there is no
            // contact number to dial.
            activityInstance?.binding!!.imgHealthMembership.visibility = View.GONE
        }
    }
}
