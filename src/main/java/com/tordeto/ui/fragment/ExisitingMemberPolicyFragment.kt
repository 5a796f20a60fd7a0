/*
 * Shows the existing-member policy list handed in through the fragment arguments and lets the user
 * pick a member on a policy to update that member's mobile number. A policy tap opens a bottom
 * sheet of insured persons, and the chosen person's details are copied into fields. Registered
 * users then send an encrypted endorsement request through ProfilePresenter. Guest and
 * explore-offer users are passed to the policy detail screen instead. After a successful update in
 * the attach flow, MCQPresenter attaches the policy, and its response broadcasts refresh intents
 * and finishes the activity.
 */
package com.tordeto.ui.fragment

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageButton
import android.widget.LinearLayout
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.tordeto.R
import com.tordeto.adapter.ExistingMemberPolicyAdapter
import com.tordeto.adapter.ExistingMembersAdapter
import com.tordeto.constants.Const
import com.tordeto.constants.Constants
import com.tordeto.constants.GarvalorEvents
import com.tordeto.database.UserPref
import com.tordeto.databinding.FragmentExisitingMemberPolicyBinding
import com.tordeto.dialog.AsDialog
import com.tordeto.firebase.FAnalytics
import com.tordeto.helper.AES256Encrypt
import com.tordeto.helper.gone
import com.tordeto.helper.invisible
import com.tordeto.helper.onClick
import com.tordeto.helper.performBackPress
import com.tordeto.helper.visible
import com.tordeto.interfaces.IDialogCallback
import com.tordeto.interfaces.IFragmentCallback
import com.tordeto.garvalor.Garvalor
import com.tordeto.model.ClaimResponse
import com.tordeto.model.exisitingMemberPolicies.ExistingMemberPolicy
import com.tordeto.mvp.presenter.MCQPresenter
import com.tordeto.mvp.presenter.ProfilePresenter
import com.tordeto.mvp.view.MCQView
import com.tordeto.mvp.view.ProfileView
import com.tordeto.network.model.BaseNetworkResponse
import com.tordeto.network.model.NetworkResponse
import com.tordeto.ui.activity.ExistingMemberRegisterActivity
import com.tordeto.ui.customView.TextViewMx
import org.json.JSONException
import org.json.JSONObject

class ExisitingMemberPolicyFragment : BaseFragment(), ProfileView, MCQView {

    /**
     * Kept across view re-creation, so a second onCreateView returns the same root and skips all
     * setup.
     */
    var binding: FragmentExisitingMemberPolicyBinding? = null
    private var policyAdapter: ExistingMemberPolicyAdapter? = null
    private var mProfilePresenter: ProfilePresenter? = null
    var mcqPresenter: MCQPresenter? = null
    /**
     * Read from the fragment arguments. Message and title drive the no-policy text, and mobile is
     * sent when that text's link is tapped.
     */
    var mobile: String? = null
    var title: String? = null
    var message: String? = null
    /**
     * Used for message and error dialogs, separate from mDialog, which holds the success and
     * service-request dialogs.
     */
    var mMessageDialog: Dialog? = null
    private var selectMemberDialog: BottomSheetDialog? = null
    /**
     * Copied from the selected member in the bottom sheet and reused later, both for the
     * detail-screen bundle and for attachPolicy after a successful update.
     */
    var dob: String = ""
    var policyNumber: String = ""
    var oldMobile: String = ""
    var name: String = ""
    var memberId: String = ""

    @SuppressLint("InflateParams")
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Setup runs only on the first inflation, so presenters, adapter and analytics events are
        // not duplicated when the view is requested again.
        if (binding == null) {
            binding = FragmentExisitingMemberPolicyBinding.inflate(inflater, container, false)
            // Keeps the screen on while this activity's window is shown.
            requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            mContext = requireActivity()

            // Every analytics event here is split by isExploreOfferUser into a guest_ or register_
            // variant under a matching screen name.
            if (UserPref.getInstance(mContext!!).isExploreOfferUser) {
                firebaseEvents(FAnalytics.getEventName("guest_member_policylist_loading"),
                    "Guest Member Policy List",
                    GarvalorEvents.LOADING)
            } else {
                firebaseEvents(FAnalytics.getEventName("register_member_policylist_loading"),
                    "Register Member Policy List",
                    GarvalorEvents.LOADING)
            }

            policyAdapter = ExistingMemberPolicyAdapter(mContext!!,this)
            binding?.rvPolicy!!.adapter = policyAdapter
            // The "sorry" view stays visible until existingMemberPoliciesResponse runs and hides
            // it.
            binding?.ivSorry!!.visible()
            mProfilePresenter = ProfilePresenter(mContext!!)
            mcqPresenter = MCQPresenter((this), mContext!!)
            // Registers this fragment as the ProfileView so endorsement results come back to
            // setEndorseMobileResponse.
            mProfilePresenter!!.setProfileView(this)
            if (arguments != null) {
                var policyList: ArrayList<ExistingMemberPolicy>? = null
                mobile = requireArguments().getString("mobile", "")
                title = requireArguments().getString("title", "")
                message = requireArguments().getString("message", "")
                // From Android 13 (TIRAMISU) the typed getParcelableArrayList overload is used,
                // and older versions fall back to the untyped one. Both return null when the key
                // is absent.
                policyList = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    arguments?.getParcelableArrayList("policyList", ExistingMemberPolicy::class.java)
                } else {
                    arguments?.getParcelableArrayList("policyList")
                }
                // The list from the arguments goes through the same handler that a presenter
                // response would use, so a null or empty list shows the no-policy layout.
                existingMemberPoliciesResponse(policyList)
            }
            onClick()
        }
        return binding!!.root
    }


    @SuppressLint("ClickableViewAccessibility", "SetTextI18n")
    fun onClick() {
        binding?.ibBack!!.onClick {
            performBackPress(this@ExisitingMemberPolicyFragment)
        }
    }

    /**
     * Logs the click event even when membersList is empty, but opens the member sheet only if
     * there is at least one insured person.
     */
    fun onItemClick(membersList: List<ExistingMemberPolicy.PersonsAssureds>) {
        if (UserPref.getInstance(mContext!!).isExploreOfferUser) {
            firebaseEvents(FAnalytics.getEventName("guest_member_policylist_click"),
                "Guest Member Policy List",
                GarvalorEvents.CLICK)
        } else {
            firebaseEvents(FAnalytics.getEventName("register_member_policylist_click"),
                "Register Member Policy List",
                GarvalorEvents.CLICK)
        }
        if (membersList.isNotEmpty()) {
            showMemberDialog(membersList)
        }

    }

    @SuppressLint("SetTextI18n")
    private fun showMemberDialog(membersList: List<ExistingMemberPolicy.PersonsAssureds>) {
        // Inflated with a null parent, which the InflateParams suppression covers. The sheet's own
        // back button and blue and grey texts are hidden, and its hint view is reused as a
        // multi-line prompt.
        val memberSheetView =
            layoutInflater.inflate(R.layout.bottom_sheet_identify_yourself_seekmed, null)
        selectMemberDialog = BottomSheetDialog(mContext!!, R.style.SheetDialog)
        selectMemberDialog!!.setContentView(memberSheetView)
        selectMemberDialog?.setCanceledOnTouchOutside(true)
        selectMemberDialog?.setCancelable(true)
        var btnSubmit = memberSheetView.findViewById<Button>(R.id.btn_continue)
        var tvBlueText = memberSheetView.findViewById<TextViewMx>(R.id.tvBlueText)
        var tvGreyText = memberSheetView.findViewById<TextViewMx>(R.id.tvGreyText)
        // The hint view must exist in this layout, since the non-null assertion throws otherwise.
        var tvHint = memberSheetView.findViewById<TextViewMx>(R.id.et_locality)!!
        tvHint.maxLines = 3
        tvHint.isSingleLine = false
        tvHint.text = getString(R.string.select_the_member_for_mobile_update)
        var llMain = memberSheetView.findViewById<LinearLayout>(R.id.linear_identfy)
        var ibBack = memberSheetView.findViewById<ImageButton>(R.id.ib_back)
        ibBack.invisible()
        tvBlueText.gone()
        tvGreyText.gone()
        llMain.setBackgroundResource(R.drawable.bottom_sheet_corner)
        val rvList = memberSheetView?.findViewById<RecyclerView>(R.id.rv_user_list)
        rvList?.layoutManager = LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
        // The adapter tracks the chosen row in selectedPostion, which the continue button reads.
        val adapter = ExistingMembersAdapter(mContext!!, membersList)
        rvList?.adapter = adapter

        btnSubmit.onClick {
            if (UserPref.getInstance(mContext!!).isExploreOfferUser) {
                firebaseEvents(FAnalytics.getEventName("guest_member_list_continue"),
                    "Guest Member Policy List",
                    GarvalorEvents.CLICK)
            } else {
                firebaseEvents(FAnalytics.getEventName("register_member_list_continue"),
                    "Register Member Policy List",
                    GarvalorEvents.CLICK)
            }

            // The sheet is dismissed first, and then the selected member's fields are read from
            // adapter.member at selectedPostion.
            selectMemberDialog!!.dismiss()

            dob = adapter.member!!.get(adapter.selectedPostion).dob
            policyNumber = adapter.member!!.get(adapter.selectedPostion).policyNumber
            oldMobile = adapter.member!!.get(adapter.selectedPostion).mobileNumber
            name = adapter.member!!.get(adapter.selectedPostion).name
            memberId = adapter.member!!.get(adapter.selectedPostion).memberID
            // Only users who are neither guest, guest-prospect nor explore-offer get the server
            // endorsement call. All others are sent to EXISTING_MEMBER_POLICY_DETAIL with the
            // member's details in a bundle.
            if (!UserPref.getInstance(mContext!!).isGuestUser && !UserPref.getInstance(mContext!!).isGuestProspectUser && !UserPref.getInstance(
                    mContext!!
                ).isExploreOfferUser
            ) {
                // The waiting dialog shown here is hidden in setEndorseMobileResponse.
                showWaitingDialog()
                try {
                    // The request JSON has policyNumber, memberId and oldMobile. It is encrypted
                    // with AES256Encrypt.encrpytECB, and every whitespace character, including
                    // line breaks, is stripped from the result before sending.
                    val jsonObject = JSONObject()
                    jsonObject.put("policyNumber", policyNumber)
                    jsonObject.put("memberId", memberId)
                    jsonObject.put("oldMobile", oldMobile)
                    var encryptedString = jsonObject.toString()
                    encryptedString = AES256Encrypt.encrpytECB(encryptedString)
                        .replace("\\s".toRegex(), "")
                    mProfilePresenter!!.getEndorseMobileExistingMember(encryptedString)
                } catch (e: JSONException) {
                    // A JSONException while building the request is rethrown unchecked rather than
                    // reported through onError.
                    throw RuntimeException(e)
                }

            } else {
                val bundle = Bundle()
                bundle.putString("name", name)
                bundle.putString("oldMobile", oldMobile)
                bundle.putString("policyNumber", policyNumber)
                bundle.putString("memberId", memberId)
                bundle.putString("dob", dob)
                mCallback?.onFragmentChange(
                    IFragmentCallback.FragmentType.EXISTING_MEMBER_POLICY_DETAIL,
                    bundle
                )
            }
        }

        selectMemberDialog!!.show()
    }

    /**
     * Ignored once the fragment is detached. The waiting dialog is always hidden, but the success
     * dialog and analytics event happen only for Constants.SUCCESS. Other status codes end
     * silently here.
     */
    override fun setEndorseMobileResponse(statuscode: Int) {
        if (isAdded) {
            hideWatingDialog()
            if (statuscode == Constants.SUCCESS) {
                if (UserPref.getInstance(mContext!!).isExploreOfferUser) {
                    firebaseEvents(
                        FAnalytics.getEventName("guest_mobile_updated"),
                        "Guest Update Mobile",
                        GarvalorEvents.CLICK
                    )
                } else {
                    firebaseEvents(
                        FAnalytics.getEventName("register_mobile_updated"),
                        "Register Update Mobile",
                        GarvalorEvents.CLICK
                    )
                }

                showDialogSuccess()
            }
        }
    }

    /**
     * Handles the success dialog's button. It dismisses the dialog, logs the done event, and
     * starts attachPolicy only when the host activity's IS_FROM_ATTACH_FLOW is set.
     */
    private val mDialogCallback: IDialogCallback = object : IDialogCallback {
        override fun onButtonClick(buttonId: Int, result: Any?) {
            mDialog?.dismiss()
            if (UserPref.getInstance(mContext!!).isExploreOfferUser) {
                firebaseEvents(
                    FAnalytics.getEventName("guest_update_done_click"),
                    "Guest Update Mobile",
                    GarvalorEvents.CLICK
                )
            } else {
                firebaseEvents(
                    FAnalytics.getEventName("register_update_done_click"),
                    "Register Update Mobile",
                    GarvalorEvents.CLICK
                )
            }
            // The host must be an ExistingMemberRegisterActivity, or this cast throws.
            val ctx = requireActivity() as ExistingMemberRegisterActivity
            if (ctx.IS_FROM_ATTACH_FLOW) {
                // Uses the dob, policyNumber and name saved when the member was chosen. The result
                // arrives in attachPolicResponse.
                mcqPresenter!!.attachPolicy(dob, policyNumber, name)
            }
        }

        override fun onDialogCancel() {
        }
    }

    private fun showDialogSuccess() {
        mDialog = AsDialog.showPinSuccessDialog(
            mContext!!, AsDialog.DIALOG_TYPE.MOBILE_NUMBER_UPDATE, mDialogCallback
        )
        mDialog?.show()
    }

    /**
     * The waiting dialog is hidden first, even when the fragment is detached or the result is
     * null. In those cases nothing else happens.
     */
    override fun attachPolicResponse(result: BaseNetworkResponse?) {
        hideWatingDialog()
        if (isAdded && result != null) {
            // finishNow stays true unless a success message dialog is shown. That dialog's OK and
            // cancel actions finish the activity instead.
            var finishNow = true
            if (result?.statusCode == Constants.SUCCESS) {
                FAnalytics.logEvent(mContext!!, FAnalytics.getEventName("link_policy_attached_success"))
                Garvalor.logEvent(
                    requireContext(),
                    "Link Policy",
                    "link_policy_attached_success",
                    GarvalorEvents.API_STATUS
                )
                val successMessage = result.message
                if (!successMessage.isNullOrEmpty()) {
                    finishNow = false
                    mMessageDialog = AsDialog.showMessageDialog(
                        requireContext(), mContext!!.resources.getString(R.string.app_name1), successMessage, false,
                        object : IDialogCallback {
                            override fun onButtonClick(buttonId: Int, result: Any?) {
                                mMessageDialog?.dismiss()
                                activity?.finish()
                            }

                            override fun onDialogCancel() {
                                activity?.finish()
                            }
                        }, "OK", "Cancel"
                    )
                    mMessageDialog!!.show()
                }
                // "refresh_all_policies" is broadcast only on success.
                val localIntent = Intent("refresh_all_policies")
                LocalBroadcastManager.getInstance(mContext!!).sendBroadcast(localIntent)
            } else {
                FAnalytics.logEvent(mContext!!, FAnalytics.getEventName("link_policy_attached_failure"))
                Garvalor.logEvent(
                    requireContext(),
                    "Link Policy",
                    "link_policy_attached_failure",
                    GarvalorEvents.API_STATUS
                )
            }
            // These steps run for success and failure alike: the home banner refresh flag and the
            // "refresh" broadcast are always set, and SWITCHED_POLICY is changed only when a
            // policy number was chosen.
            Const.shouldHomeBannerRefresh = true
            if (policyNumber.isNotEmpty()) {
                Const.SWITCHED_POLICY = policyNumber
            }
            val intentForRefresh = Intent("refresh")
            LocalBroadcastManager.getInstance(mContext!!).sendBroadcast(intentForRefresh)
            if (finishNow) requireActivity().finish()
        }
    }

    /**
     * Runs only while the fragment is added. A non-empty list fills the adapter, while a null or
     * empty list hides the list and heading and shows the no-policy layout with an optional
     * message.
     */
    override fun existingMemberPoliciesResponse(existingMemberPolicyList: List<ExistingMemberPolicy>?) {
        if (isAdded) {
            binding!!.ivSorry.gone()
            if (existingMemberPolicyList != null && existingMemberPolicyList.size > 0) {
                binding!!.rlNoPolicy.gone()
                binding!!.rvPolicy.visible()
                policyAdapter!!.setList(existingMemberPolicyList)
            } else {
                binding!!.rvPolicy.gone()
                binding!!.tvHeading.gone()
                binding!!.rlNoPolicy.visible()
                // Explore-offer users get no message text. Other users get a clickable title link
                // when both message and title are non-empty, or the plain message when only the
                // message is non-empty.
                if (!UserPref.getInstance(mContext!!).isExploreOfferUser && message != null && message!!.isNotEmpty() && title != null && title!!.isNotEmpty()) {
                    // Append the title to the message as a clickable link
                    val message = message + title
                    // this.message is the field, not the local concatenation, so the span covers
                    // only the appended title. For example, message "Not found. " (11 chars) plus
                    // title "Raise request" (13 chars) gives a span from 11 to 24.
                    val start = this.message!!.length
                    val end = message.length
                    val spannableText = SpannableString(message)
                    val blueColorSpan = ForegroundColorSpan(Color.BLUE)
                    spannableText.setSpan(
                        blueColorSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    // Clicking the title raises a mobile change request
                    val clickableSpan: ClickableSpan = object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            showWaitingDialog()
                            // mobile comes from the same arguments that supplied message, so it is
                            // set whenever this link exists. It is encrypted before the call, and
                            // the reply arrives in createSRmobileChangeResponse.
                            mcqPresenter?.hitCreateSrMObileChange(
                                AES256Encrypt.encrpytECB(
                                    mobile!!
                                )
                            )
                        }

                        override fun updateDrawState(ds: TextPaint) {
                            super.updateDrawState(ds)
                            // Customize the appearance of the clickable text
                            ds.isUnderlineText = true
                        }
                    }

                    spannableText.setSpan(
                        clickableSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    // A transparent highlight stops the link's background from tinting when
                    // pressed. LinkMovementMethod is what lets the ClickableSpan receive taps in a
                    // TextView.
                    binding!!.tvClaimError.highlightColor = Color.TRANSPARENT
                    binding!!.tvClaimError.text = spannableText
                    binding!!.tvClaimError.movementMethod =
                        LinkMovementMethod.getInstance() // Make it clickable
                } else if (!UserPref.getInstance(mContext!!).isExploreOfferUser && message != null && message!!.isNotEmpty()) {
                    binding!!.tvClaimError.text = message
                }
            }
        }
    }

    /**
     * Hides the waiting dialog started by the link tap. A null response shows nothing.
     */
    override fun createSRmobileChangeResponse(response: NetworkResponse<ClaimResponse>?) {
        hideWatingDialog()
        if (response != null) {
            if (mDialog != null) {
                // If the previous dialog is still on screen, the new response is dropped so
                // dialogs do not stack. Both branches otherwise build the same dialog, whose OK
                // button finishes the activity only for Constants.SUCCESS.
                if (mDialog!!.isShowing) return
                mDialog = AsDialog.showMessageDialog(
                    requireContext(),
                    getString(R.string.app_name1),
                    response.message,
                    false,
                    object : IDialogCallback {
                        override fun onButtonClick(buttonId: Int, result: Any?) {
                            mDialog?.dismiss()
                            if (response.statusCode == Constants.SUCCESS) {
                                requireActivity().finish()
                            }
                        }

                        override fun onDialogCancel() {

                        }
                    },
                    "OK",
                    ""
                )

                mDialog?.show()
            } else {
                mDialog = AsDialog.showMessageDialog(
                    requireContext(),
                    getString(R.string.app_name1),
                    response.message,
                    false,
                    object : IDialogCallback {
                        override fun onButtonClick(buttonId: Int, result: Any?) {
                            mDialog?.dismiss()
                            if (response.statusCode == Constants.SUCCESS) requireActivity().finish()
                        }

                        override fun onDialogCancel() {

                        }
                    },
                    "OK",
                    ""
                )

                mDialog?.show()
            }
        }
    }

    /**
     * Sends the same event name to both FAnalytics and Garvalor, with Garvalor also getting the
     * screen name and event type.
     */
    private fun firebaseEvents(events: String, screenNames: String, type: GarvalorEvents) {
        FAnalytics.logEvent(requireContext(), events)
        Garvalor.logEvent(requireContext(), screenNames, events, type)
    }

    /**
     * Null or empty messages are ignored. While a message dialog is showing, later errors are
     * dropped rather than stacked.
     */
    override fun onError(message: String?) {
        if (message?.isNotEmpty() == true) {
            // Skip if a message dialog is already showing
            if (mMessageDialog != null && mMessageDialog!!.isShowing) {
                return
            }
            mMessageDialog = AsDialog.showMessageDialog(
                requireContext(), mContext!!.resources.getString(R.string.app_name1), message, false,
                object : IDialogCallback {
                    override fun onButtonClick(buttonId: Int, result: Any?) {
                        mMessageDialog!!.dismiss()
                    }

                    override fun onDialogCancel() {}
                }, "OK", "Cancel"
            )
            mMessageDialog!!.show()
        }
    }
}
