/*
 * Hosts a multi-screen flow for picking a program, plan, add-ons and review, plus bookings and
 * member details, swapping fragments in one container and keeping the toolbar title in step. It
 * starts either from an intent carrying a serialized policy and member, or from a deep link, where
 * it first asks the presenter for the policy and continues in getPolicyDetail. Fragments share the
 * activity's public fields (selected program, tenure, add-ons, member map) and ask for screen
 * changes through onFragmentChange, which builds the fragment and pushes it onto the back stack.
 * All back presses go through one callback that may show a dialog, pop the stack or leave the
 * activity.
 */
package com.tordeto.ui.activity

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.google.gson.Gson
import com.tordeto.R
import com.tordeto.constants.Constants
import com.tordeto.database.UserPref
import com.tordeto.databinding.ActivityCmpBinding
import com.tordeto.dialog.AsDialog
import com.tordeto.helper.AES256Encrypt
import com.tordeto.helper.clickEventsFirebase
import com.tordeto.helper.gone
import com.tordeto.helper.onClick
import com.tordeto.helper.visible
import com.tordeto.helper.Utility
import com.tordeto.interfaces.IDialogCallback
import com.tordeto.interfaces.IFragmentCallback
import com.tordeto.interfaces.IFragmentCallback.FragmentType.CMP_ADDONS
import com.tordeto.interfaces.IFragmentCallback.FragmentType.CMP_BOOKINGS
import com.tordeto.interfaces.IFragmentCallback.FragmentType.CMP_BOOKING_DETAILS
import com.tordeto.interfaces.IFragmentCallback.FragmentType.CMP_DASHBOARD
import com.tordeto.interfaces.IFragmentCallback.FragmentType.CMP_REVIEW
import com.tordeto.interfaces.IFragmentCallback.FragmentType.CMP_TENURE
import com.tordeto.interfaces.IFragmentCallback.FragmentType.COUPONS
import com.tordeto.interfaces.IFragmentCallback.FragmentType.GUEST_MEMBER_DETAIL
import com.tordeto.interfaces.IFragmentCallback.FragmentType.GUEST_MEMBER_LIST
import com.tordeto.model.NeedAssisstanceResponse
import com.tordeto.model.VisitorLabResponse
import com.tordeto.model.bookingHistoryOrderSummary.BookingDetails
import com.tordeto.model.cmp.CDMAddons
import com.tordeto.model.cmp.CDMProgramResponse
import com.tordeto.model.cmp.CDMTenureResponse
import com.tordeto.mvp.presenter.CDMPresenter
import com.tordeto.mvp.view.CMPView
import com.tordeto.network.model.policy_detail.Member
import com.tordeto.network.model.policy_detail.PolicyDetail
import com.tordeto.ui.MyApplication
import com.tordeto.ui.fragment.commonFragments.CouponsFragment
import com.tordeto.ui.fragment.commonFragments.UserDetailFragment
import com.tordeto.ui.fragment.commonFragments.UserInfoListFragment
import com.tordeto.ui.fragment.conditionManagementProgram.CDMBookingDetailFragment
import com.tordeto.ui.fragment.conditionManagementProgram.CDMBookingsFragment
import com.tordeto.ui.fragment.conditionManagementProgram.CDMDashboardFragment
import com.tordeto.ui.fragment.conditionManagementProgram.CDMProgramAdOnsFragment
import com.tordeto.ui.fragment.conditionManagementProgram.CDMReviewFragment
import com.tordeto.ui.fragment.conditionManagementProgram.CDMTenureFragment

/**
 * Implements IFragmentCallback so hosted fragments can ask for navigation, and CMPView so the
 * presenter can deliver policy, error and assistance results back here.
 */
class CDMActivity : BaseActivity(), IFragmentCallback, CMPView {

    lateinit var binding: ActivityCmpBinding

    var mContext : Context? = null
    var mFragment: Fragment? = null
    private var manager: FragmentManager? = null
    var policyDetail: PolicyDetail? = null
    /**
     * Remembered so the back stack listener can restore the history button each time the dashboard
     * becomes visible again.
     */
    var IS_SHOW_HISTORY:Boolean = false
    var SELECTED_TYPE = 0

    var selectedMember: Member? = null
    /**
     * Built by setMemberObject during setData; reading it before setData has run throws, and it
     * stays an empty map when no member was selected.
     */
    lateinit var memberObject: HashMap<String, Any?>
    var isOtherUser = false
    var deliveryChargeInfo: String? = null
    var presenter: CDMPresenter? = null
    var selectedVisitorLab: VisitorLabResponse.Labs? = null
    var updatedPolicyDetail: PolicyDetail? = null
    /**
     * Read by the back callback: when true, back on the plan screen offers a callback request
     * instead of a plain exit confirmation.
     */
    var needAssisstanceRequired = false
    var TRANSACTION_ID = ""
    var dialog: Dialog? = null
    /**
     * Selections made across the flow's screens; of these, requestCallback sends only the
     * program's ids.
     */
    var SELECTED_ADD_ON_LIST = ArrayList<CDMAddons>()
    var SELECTED_PROGRAM: CDMProgramResponse.Program? = null
    var SELECTED_TENURE: CDMTenureResponse? = null
    var SELECTED_CITY: String = ""
    var ADDONS_LIST: List<CDMAddons>? = null
    var bookingDetails: BookingDetails? = null
    @JvmField
    var isFromBannerOrDeepLink = false
    var deepLinkId: String = ""
    /**
     * Defaults to "active" and is replaced only by a non-empty "type" extra on the non-deep-link
     * path.
     */
    var type: String = "active"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCmpBinding.inflate(layoutInflater)
        setContentView(binding.root)
        mContext = this
        presenter = CDMPresenter(this, mContext!!)
        manager = supportFragmentManager
        // Tied to this activity's lifecycle, so the callback receives back presses only while the
        // activity is started and is removed when it is destroyed.
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
        MyApplication.getInstance().setConnectivityListener(this)
        // Runs before any fragment is added, so a logged-out user leaves without seeing the flow.
        if (isUserIsLoggedOut(mContext)) {
            finish()
            return
        }
        onClick()
        // Only an "intent_msg" equal to "deep_link", ignoring case, continues; any other value of
        // that extra adds no fragment, leaving the container empty.
        if (intent.hasExtra("intent_msg")) {
            if (intent.getStringExtra("intent_msg")!=null && intent.getStringExtra("intent_msg").equals("deep_link", ignoreCase = true)) {
                showWaitingDialog()
                isFromBannerOrDeepLink = true
                deepLinkId = intent.getStringExtra("deep_link_id").toString()
                // The waiting dialog stays up until getPolicyDetail hides it when the presenter
                // answers.
                hitPolicyApi(UserPref.getInstance(this).getPolicyNumber(), "activity")
            }
        } else {
            // Without a "policy_detail" extra the policy stays null; setData runs immediately on
            // this path either way.
            if (intent.getStringExtra("policy_detail") != null)
                policyDetail = Gson().fromJson(
                    intent.getStringExtra("policy_detail"),
                    PolicyDetail::class.java
                )
            if(!intent.getStringExtra("type").isNullOrEmpty()) type = intent.getStringExtra("type")!!
            isFromBannerOrDeepLink = intent.getBooleanExtra("IS_FROM_BANNER", false)
            setData()
        }
    }


    /**
     * Rebuilds the map on every call; mobile falls back to the stored user number when the
     * member's is null or empty and is passed through AES256Encrypt.encrpytECB before storing,
     * while email falls back to the stored email id.
     */
    private fun setMemberObject() {
        memberObject = HashMap()
        selectedMember?.let {
            memberObject["name"] = it.membername
            memberObject["memberId"] = it.memberno
            memberObject["dob"] = it.memberdateofbirth
            memberObject["gender"] = it.getGENDER()
            memberObject["age"] = it.getMEMBER_AGE()
            memberObject["mobile"] = AES256Encrypt.encrpytECB(
                if(!it.mobileno.isNullOrEmpty()) it.mobileno!!
                else UserPref.getInstance(mContext!!).mobileNumber
            )
            memberObject["email"] = if(!it.custemail.isNullOrEmpty()) it.custemail ?: ""
            else UserPref.getInstance(this).emailId
        }

    }

    /**
     * Presenter callback for the deep-link policy request; only a non-null policy leads on to
     * setData, otherwise nothing is added to the container.
     */
    override fun getPolicyDetail(policyDetail: PolicyDetail?, from: String?) {
        hideWatingDialog()
        if (policyDetail != null) {
            this.policyDetail = policyDetail
            setData()
        }
    }

    /**
     * Both start paths read the member from the "selected_member" extra; Gson returns null for a
     * null JSON string, which leaves selectedMember null and memberObject empty.
     */
    fun setData() {
        selectedMember = Gson().fromJson(
            intent.getStringExtra("selected_member"),
            Member::class.java
        )
        isOtherUser = selectedMember?.isSelectedOther ?: false
        TRANSACTION_ID = intent.getStringExtra(Constants.TRANSACTION_ID) ?: ""
        setMemberObject()

        binding.tvTitle.text = "Programs"
        // Added without a back stack entry, so the dashboard is the root and the back stack count
        // is 0 while it is showing.
        changeFragment(CDMDashboardFragment(), IFragmentCallback.FragmentType.CMP_DASHBOARD.toString(), true)
        // On every back stack change, the toolbar extras are first hidden and the title is then
        // chosen from whichever fragment is now visible. Only the dashboard re-shows the history
        // button, using IS_SHOW_HISTORY. For example, after popping back from the plan screen, the
        // listener sees the dashboard, clears deliveryChargeInfo and sets "Programs".
        // CouponsFragment has no branch here, so its title is left as it was.
        manager!!.addOnBackStackChangedListener {
            val fragment = getVisibleFragment()
            binding.rlCart.gone()
            binding.ivSort.gone()
            binding.ivHelp.gone()
            binding.llBookingHistory.gone()
            if(fragment is CDMDashboardFragment){
                deliveryChargeInfo = null
                showHistoryButton(IS_SHOW_HISTORY)
                binding.tvTitle.text = "Programs"
            } else if(fragment is CDMProgramAdOnsFragment){
                binding.tvTitle.text = "Program Ad-ons"
            } else if(fragment is CDMTenureFragment){
                binding.tvTitle.text = "Select Plan"
            } else if(fragment is CDMReviewFragment){
                binding.tvTitle.text = "Plan Summary"
            } else if(fragment is CDMBookingsFragment){
                binding.tvTitle.text = "Bookings"
            } else if(fragment is CDMBookingDetailFragment){
                binding.tvTitle.text = "Plan Details"
            } else if(fragment is UserDetailFragment || fragment is UserInfoListFragment){
                binding.tvTitle.text = "User Details"
            }
        }
    }


    /**
     * The title is set here at once and set again by the back stack listener once the transaction
     * is applied, so the two title tables must stay in agreement.
     */
    override fun onFragmentChange(fragment: IFragmentCallback.FragmentType?, extras: Bundle?) {
        when (fragment) {
            CMP_DASHBOARD -> {
                binding.tvTitle.text = "Programs"
                mFragment = CDMDashboardFragment()
            }

            CMP_TENURE -> {
                binding.tvTitle.text = "Select Plan"
                mFragment = CDMTenureFragment()
            }

            CMP_ADDONS -> {
                binding.tvTitle.text = "Program Ad-ons"
                mFragment = CDMProgramAdOnsFragment()
            }

            CMP_REVIEW -> {
                binding.tvTitle.text = "Plan Summary"
                mFragment = CDMReviewFragment()
            }

            CMP_BOOKINGS -> {
                binding.tvTitle.text = "Bookings"
                mFragment = CDMBookingsFragment()
            }

            CMP_BOOKING_DETAILS -> {
                binding.tvTitle.text = "Plan Details"
                mFragment = CDMBookingDetailFragment()
            }

            GUEST_MEMBER_DETAIL -> {
                binding.tvTitle.text = "User Details"
                mFragment = UserDetailFragment()
            }

            GUEST_MEMBER_LIST -> {
                binding.tvTitle.text = "User Details"
                mFragment = UserInfoListFragment()
            }

            COUPONS -> {
                binding.tvTitle.text = "Coupons"
                mFragment = CouponsFragment()
            }

            else -> {}
        }

        // Extras become the new fragment's arguments before the transaction; the enum's string
        // form serves as both the fragment tag and the back stack entry name.
        mFragment?.let {
            extras?.let { bundle -> it.arguments = bundle }
            changeFragment(it, fragment.toString(), false)
        }
    }

    /**
     * The toolbar back button routes through the same callback as the system back press, so both
     * behave alike.
     */
    fun onClick() {
        binding.ibBack.onClick { onBackPressedCallback.handleOnBackPressed() }

        // The analytics event is chosen by user kind: guest is checked first, then prospect, and
        // otherwise the regular event is sent; the bookings screen opens in every case.
        binding.llBookingHistory.onClick {
            if (UserPref.getInstance(mContext!!).isGuestUser) {
                clickEventsFirebase(mContext!!, "CDM", "guest_cdm_db_history_click")
            } else if (UserPref.getInstance(mContext!!).isGuestProspectUser) {
                clickEventsFirebase(mContext!!, "CDM", "prospect_cdm_db_history_click")
            } else {
                clickEventsFirebase(mContext!!, "CDM", "cdm_db_history_click")
            }
            onFragmentChange(CMP_BOOKINGS, null)
        }
    }


    /**
     * With isAdd the fragment is only added, which is used for the root dashboard. Otherwise it
     * replaces the current one and records a back stack entry, so popBackStack returns to the
     * previous screen. commitAllowingStateLoss lets the commit run even after state is saved, at
     * the price of the transaction possibly being lost on restore. Exceptions are only logged, and
     * mFragment tracks the last fragment passed in.
     */
    private fun changeFragment(mFragment: Fragment, fragmentToken: String?, isAdd: Boolean) {
        binding.rlCart.gone()
        try {

            val transaction = manager!!.beginTransaction()
            this.mFragment = mFragment
            if (isAdd) {
                transaction.add(R.id.fl_container, mFragment)
            } else {
                transaction.replace(R.id.fl_container, mFragment, fragmentToken)
                    .addToBackStack(fragmentToken)
            }
            transaction.commitAllowingStateLoss()

        } catch (e: Exception) {
            Utility.log("changeFragment: ", e.localizedMessage)
        }

    }

    override fun onFragmentResult(from: String?, mBundle: Bundle?) {

    }

    override fun hideProgressBar() {
        hideWatingDialog()
    }

    /**
     * Shows the message anchored to the container; a null message is shown as empty text.
     */
    override fun onError(message: String?) {
        Utility.showErrorMessage(mContext, binding.flContainer, message ?: "")
    }

    /**
     * OK sends the callback request; Cancel pops the back stack, leaving the plan screen.
     * Dismissing the dialog in any other way does nothing, so the user stays where they are.
     */
    fun showCallbackDialog() {
        dialog = AsDialog.showCallbackDialog(
            mContext!!,
            resources?.getString(R.string.confirmation), // Title
            resources?.getString(R.string.couldn_t_find_what_you_re_looking_for), // Message
            true,
            object : IDialogCallback {
                override fun onButtonClick(buttonId: Int, result: Any?) {
                    dialog!!.dismiss()
                    when (buttonId) {
                        IDialogCallback.BUTTON_OK -> {
                            requestCallback()
                        }

                        IDialogCallback.BUTTON_CANCEL -> {
                            manager!!.popBackStack()
                        }
                    }
                }

                override fun onDialogCancel() {

                }

            }, "Request Callback", "Exit"
        )
        dialog!!.show()
    }

    /**
     * Returns early while a dialog is showing, so repeated back presses don't stack dialogs; only
     * OK pops the back stack.
     */
    private fun showBackConfirmationDialog() {
        if (dialog != null && dialog?.isShowing == true)
            return
        dialog = AsDialog.showMessageDialog(
            mContext!!,
            "Confirmation", // Title
            "Do you want to exit?", // Message
            true,
            object : IDialogCallback {
                override fun onButtonClick(buttonId: Int, result: Any?) {
                    dialog!!.dismiss()
                    when (buttonId) {
                        IDialogCallback.BUTTON_OK -> {
                            manager!!.popBackStack()
                        }
                    }
                }

                override fun onDialogCancel() {

                }

            }, "Yes", "No"
        )
        dialog!!.show()
    }

    /**
     * Stores the flag as well as applying it, so the back stack listener can reapply it later.
     */
    fun showHistoryButton(showHistory: Boolean) {
        IS_SHOW_HISTORY = showHistory
        if (showHistory)
            binding.llBookingHistory.visible()
        else
            binding.llBookingHistory.gone()
    }

    /**
     * "isOtherUser" is sent only when true; programId and categoryId are sent as null when no
     * program was selected. memberObject must already have been built by setData.
     */
    fun requestCallback(){
        val hashMap: HashMap<String, Any?> = HashMap()
        hashMap["transactionId"] = TRANSACTION_ID
        if (isOtherUser) {
            hashMap["isOtherUser"] = isOtherUser
        }

        hashMap["memberDetails"] = memberObject
        hashMap["programId"] = SELECTED_PROGRAM?.programId
        hashMap["categoryId"] = SELECTED_PROGRAM?.categoryId

        showWaitingDialog("Please Wait")
        presenter = CDMPresenter(this, this)
        presenter?.needAssisstance(hashMap)
    }

    /**
     * The reply dialog is kept in mDialog rather than dialog, so the guard in
     * showBackConfirmationDialog does not see it; OK pops back from the current screen.
     */
    override fun onNeedAssisstanceResponse(data: NeedAssisstanceResponse?) {
        hideWatingDialog()
        if (data != null) {
            mDialog = (
                AsDialog.showMessageDialog(mContext!!,
                data.title, data.message,
                false, object : IDialogCallback {
                    override fun onButtonClick(buttonId: Int, result: Any?) {
                        mDialog?.dismiss()
                        when (buttonId) {
                            IDialogCallback.BUTTON_OK -> {
                                manager!!.popBackStack()
                            }
                        }
                    }

                    override fun onDialogCancel() {

                    }
                }, "OK", "Cancel"))

            mDialog!!.show()
        } else
            showToast("Something went wrong")
    }

    /**
     * Checks run in this order. If the no-network fragment is visible, nothing happens. On the
     * plan screen a dialog is shown. Otherwise a non-empty back stack is popped. At the root, the
     * activity finishes when there was no "intent_msg" extra, goes home when it was a deep link,
     * and does nothing for other values. Example: dashboard to plan, back gives a dialog, OK pops
     * to the dashboard, and a second back finishes the activity.
     */
    private val onBackPressedCallback =
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                val isNoNetworkFragmentVisible: Boolean = this@CDMActivity.isNoNetworkFragmentVisible()
                try {
                    if (!isNoNetworkFragmentVisible) {
                        if (getVisibleFragment() is CDMTenureFragment){
                            if(needAssisstanceRequired) showCallbackDialog() else showBackConfirmationDialog()
                        } else if (manager!!.backStackEntryCount > 0)
                            manager!!.popBackStack()
                        else {
                            if (!intent.hasExtra("intent_msg")) finish()
                            else if (intent.getStringExtra("intent_msg")
                                    .equals("deep_link", ignoreCase = true)
                            ) {
                                startActivity(Intent(this@CDMActivity, HomeActivity::class.java))
                                // Finishes this activity and those below it in the task that share
                                // its affinity, so the home screen is what remains.
                                finishAffinity()
                            }
                        }
                    }
                } catch (e: Exception) {
                    Utility.log("onBackPressed: ", e.localizedMessage)
                }
            }
        }
}
