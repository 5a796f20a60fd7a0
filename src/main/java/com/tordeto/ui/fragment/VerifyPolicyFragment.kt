/*
 * A fragment that links an insurance policy to the user by checking a picked date of birth, in one
 * of two modes chosen by the "attach_Policy" argument. In registration mode, checkDate matches the
 * date and the stored mobile number against the persons assured in the PolicyDetailArray held by
 * RegistrationActivity, and writes the matched person into UserPref. It then reports the outcome
 * through VerifyPolicyPresenter.onVerifyDob; the onDobVerifySuccess callback posts message 101 to
 * mHandler, which either moves on to the MPIN screen or person picker, or counts a failed attempt.
 * In attach mode, ProfilePresenter.getCheckNewPolicy looks the date up, and checkPolicyResponse
 * attaches one policy directly, offers a spinner when there are several, or loads a web page when
 * there are none. attachPolicResponse then broadcasts refreshes and finishes the activity, and all
 * of these steps read the yyyy-MM-dd dateInput that only setDate writes.
 */
package com.tordeto.ui.fragment

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.JavascriptInterface
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.AdapterView
import android.widget.Button
import android.widget.SimpleAdapter
import android.widget.Spinner

import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.JsonObject
import com.tordeto.R
import com.tordeto.adapter.MultipleUserPolicyAdapter
import com.tordeto.constants.Const
import com.tordeto.constants.Constants
import com.tordeto.constants.GarvalorEvents
import com.tordeto.constants.Utils
import com.tordeto.database.UserPref
import com.tordeto.databinding.FragmentVerifyPolicyBinding
import com.tordeto.dialog.AsDialog
import com.tordeto.firebase.FAnalytics
import com.tordeto.helper.Utility
import com.tordeto.helper.Utility.Companion.getIsoDateToDisplayDate
import com.tordeto.helper.Utility.Companion.getInstance
import com.tordeto.helper.Utility.Companion.getValue
import com.tordeto.helper.gone
import com.tordeto.helper.onClick
import com.tordeto.helper.visible
import com.tordeto.interfaces.IDialogCallback
import com.tordeto.interfaces.IFragmentCallback
import com.tordeto.interfaces.IRecyclerViewClick
import com.tordeto.garvalor.Garvalor
import com.tordeto.mvp.presenter.MCQPresenter
import com.tordeto.mvp.presenter.ProfilePresenter
import com.tordeto.mvp.presenter.VerifyPolicyPresenter
import com.tordeto.mvp.view.MCQView
import com.tordeto.mvp.view.ProfileView
import com.tordeto.mvp.view.VerifyPolicyView
import com.tordeto.network.model.BaseNetworkResponse
import com.tordeto.network.model.NetworkResponse
import com.tordeto.network.model.NomineeDetails
import com.tordeto.network.model.PolicyDetailArray
import com.tordeto.network.model.PolicyDetails
import com.tordeto.ui.activity.CorporatePolicyActivity
import com.tordeto.ui.activity.ExistingMemberRegisterActivity
import com.tordeto.ui.activity.RegistrationActivity

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Locale

/**
 * Acts as the callback view for all three presenters it uses; the MCQView and ProfileView
 * callbacks this screen does not need have empty bodies.
 */
class VerifyPolicyFragment : BaseFragment(), IRecyclerViewClick, VerifyPolicyView,
    ProfileView, MCQView {
    /**
     * Set in onCreateView; onError(String) checks it for null before showing a message.
     */
    var binding: FragmentVerifyPolicyBinding? = null
    /**
     * Holds the multi-policy spinner sheet so checkPolicyResponse can tell whether one is already
     * showing; showActionSheet uses its own local dialog instead.
     */
    var bottomSheetDialog: BottomSheetDialog? = null
    /**
     * The picked date as yyyy-MM-dd; it stays null until a past date is picked, and the continue
     * button refuses to proceed while it is null.
     */
    private var dateInput: String? = null
    /**
     * Preselected as the first policy in findView, then chosen again in checkDate from the
     * policies that match the date.
     */
    private var mPolicy: PolicyDetails? = null
    /**
     * Persons in mPolicy whose date and mobile number both match; more than one entry leads to the
     * picker sheet instead of going straight on.
     */
    private var mTwinsDetail: ArrayList<NomineeDetails>? = null
    /**
     * Loaded from UserPref by initDobAttempts, so the initial 3 only holds until findView runs;
     * onError(Boolean) lowers it by one on each call.
     */
    private var dobAttempts = 3
    /**
     * Written by checkDate before the presenter call and read later by mHandler when message 101
     * arrives.
     */
    private var isUserDOBVerified = false
    private var fromAttachPolicy = false
    /**
     * Policy numbers passed under "intent_msg3" in attach mode.
     */
    private var policyList: ArrayList<String>? = null
    /**
     * Spinner index into checkPolicy, -1 until the user selects a row; the sheet's continue button
     * does nothing while it is negative.
     */
    var selectedPolicy = -1
    /**
     * Set when an attach request is sent and copied to Const.SWITCHED_POLICY only when it is not
     * empty.
     */
    var selectedPolicyNumber: String = ""
    /**
     * Server message from a successful verification; when it is not null it replaces the formatted
     * attempts-remaining text.
     */
    private var apttemptLeftMsg: String? = null
    private var mPresenter: VerifyPolicyPresenter? = null
    private var profilePresenter: ProfilePresenter? = null
    var mcqPresenter: MCQPresenter? = null
    var date: Date? = null
    /**
     * Bound to the main looper, so the UI work after verification runs on the main thread
     * whichever thread the presenter calls back on.
     */
    override var mHandler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // 101 is sent only by onDobVerifySuccess when the status is true.
            if (msg.what == 101) {
                if (mDialog != null && mDialog?.isShowing == true) {
                    mDialog?.dismiss()
                }
                if (isUserDOBVerified) {
                    // More than one matching person opens the picker; zero or one goes straight to
                    // onSuccess(false).
                    onSuccess(mTwinsDetail != null && mTwinsDetail?.size!! > 1)
                } else {
                    // A failed local match counts as a mismatch, which uses one attempt and shows
                    // the retry state.
                    onError(false)
                }
            }
        }
    }

    /**
     * The Policy detail array.
     */
    private var policyDetailArray: PolicyDetailArray? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentVerifyPolicyBinding.inflate(inflater, container, false)
        // Keeps the screen on through the activity's window; the flag is not cleared in this
        // fragment.
        requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // The loading event is logged to both event loggers; the click and API-status events below
        // follow the same pairing.
        FAnalytics.logEvent(mContext!!,FAnalytics.getEventName("link_policy_loading"))
        Garvalor.logEvent(requireContext(),"Link Policy","link_policy_loading",GarvalorEvents.LOADING)
        // ProfilePresenter is not created here; checkDate creates it on demand in attach mode.
        mPresenter =  VerifyPolicyPresenter(this, mContext!!)
        mcqPresenter =  MCQPresenter(this,mContext!!)
        if (arguments != null) {
            // Must be read before findView, which branches on it.
            fromAttachPolicy = requireArguments().getBoolean("attach_Policy")
        }

        findView(binding!!.root)
        onClick()
        return binding!!.root
    }

    override fun findView(view: View) {
        // The attempt count is reloaded from preferences each time the view is built.
        initDobAttempts()
        // The mode-specific setup runs only when arguments were supplied.
        if (arguments != null) {
            if (fromAttachPolicy) {
                binding!!.tvTitle.text = getString(R.string.txt_verify_the_policy)
                binding!!.tvSubTitle.text = getString(R.string.link_member_policy2)
                binding!!.tvBornOn.gone()
                // The corporate-policy link is shown only when the stored preference allows
                // corporate email login.
                if (UserPref.getInstance(mContext!!).corporateEmailLoginAllowed){
                    binding!!.txtCorporatePolicy.visibility = View.VISIBLE
                }
                else{
                    binding!!.txtCorporatePolicy.gone()
                }

                binding!!.tvBornOn.setText(R.string.txt_member_dob)
                policyList = requireArguments().getStringArrayList("intent_msg3")
            } else {
                binding!!.txtCorporatePolicy.gone()
                // This cast requires the host to be RegistrationActivity whenever the fragment is
                // used outside attach mode.
                policyDetailArray =
                    (requireActivity() as RegistrationActivity).policyDetailArray
                if (policyDetailArray != null && policyDetailArray?.policyDetailsArray?.isNotEmpty()!!) {
                    mPolicy = policyDetailArray?.policyDetailsArray?.get(0)
                }
            }
        }
    }

    private fun initDobAttempts() {
        // Reads the stored remaining-attempt count so it carries over from earlier visits.
        dobAttempts = UserPref.getInstance(mContext!!).dobAttempts
    }

    /**
     * An empty policy number counts as a match; otherwise either number may contain the other, so
     * a stored "0012345" matches a policy's "12345", and the reverse also matches.
     */
    private fun checkUserMobileNumber(number: String): Boolean {
        val userNumber = UserPref.getInstance(mContext!!).mobileNumber
        return if (TextUtils.isEmpty(number)) true else userNumber.contains(number, false) || number.contains(
            userNumber,
            false
        )
    }

    /**
     * Saves the display-format DOB only in registration mode, then hands the policy array and
     * chosen person back to RegistrationActivity.
     */
    private fun setUserDetails(mCurrentUser: NomineeDetails) {
        if (!fromAttachPolicy) {
            val dob = mCurrentUser.dob
            UserPref.getInstance(mContext!!).saveDOB(getIsoDateToDisplayDate(dob))
        }
        (requireActivity() as RegistrationActivity).policyDetailArray =
            policyDetailArray

        (requireActivity() as RegistrationActivity).savePersonAssured(
            mCurrentUser
        )
    }

    private fun showDatePicker(year: Int, month: Int, date: Int) {
        // The picker result is split on "-" and read as day, zero-based month and year; for
        // example "5-2-2001" gives setDate(5, 2, 2001), which is 5 March 2001.
        AsDialog.showDatePicker(mContext!!, year, month, date, object : IDialogCallback {
            override fun onButtonClick(buttonId: Int, result: Any?) {
                // dropLastWhile removes trailing empty pieces, so a result with fewer than three
                // parts is ignored below.
                val splitRes =
                    result.toString().split("-".toRegex()).dropLastWhile { it.isEmpty() }
                        .toTypedArray()
                if (splitRes.size < 3) return
                setDate(getValue(splitRes[0]), getValue(splitRes[1]), getValue(splitRes[2]))
            }

            override fun onDialogCancel() {}
        }).show()
    }

    /**
     * monthOfYear is zero-based, so one is added before it is built into the dd/MM/yyyy string
     * that is parsed below.
     */
    private fun setDate(dayOfMonth: Int, monthOfYear: Int, year: Int) {
        val s: String =
            getInstance(null).padValue(dayOfMonth) + "/" + getInstance(
                null
            ).padValue(monthOfYear + 1) + "/" + year
        // The display formats follow Locale.getDefault(), so the displayed month name is localized,
        // while dateInput uses Locale.US to stay numeric yyyy-MM-dd with ASCII digits, to compare
        // with the policy DOB strings.
        val dateString =
            SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
        // For 5 March 2001, tvDob shows "05 Mar, 2001" under an English default locale and
        // dateInput becomes "2001-03-05".
        val monthHeaderFormat =
            SimpleDateFormat("dd MMM, yyyy", Locale.getDefault())
        val monthFormat =
            SimpleDateFormat("yyyy-MM-dd", Locale.US)
        // If parsing throws, the exception is swallowed and both tvDob and dateInput keep their
        // earlier values.
        try {
            date = dateString.parse(s)
            val present = Date()

            // A future date shows an error and returns before dateInput changes, so any earlier
            // valid pick remains.
            if (present.before(date)) {
                onError("Future date can't be picked")
                return
            }
            // dateInput is set only here, after the date has passed the future-date check.
            binding!!.tvDob.text = monthHeaderFormat.format(date)
            dateInput = monthFormat.format(date)
        } catch (e: java.lang.Exception) {
        }
    }

    private fun checkDate() {
        //check DOB and set user details
        if (fromAttachPolicy) {

            // A new ProfilePresenter is created on each continue press in attach mode; its reply
            // arrives in checkPolicyResponse, which hides the spinner again.
            profilePresenter = ProfilePresenter(mContext!!)
            profilePresenter?.setProfileView(this)
            binding!!.loadingSpinner.visible()
            // Both branches send the same getCheckNewPolicy request with the picked date.
            if (policyList?.isEmpty()!!) {
                val list = ArrayList<String?>()
                list.add(UserPref.getInstance(mContext!!).policyNumber)
                profilePresenter?.getCheckNewPolicy(dateInput,true)
            } else {
                profilePresenter?.getCheckNewPolicy(dateInput,true)
            }
        } else {
            // In registration mode, nothing happens when the policy array has no entries.
            if (policyDetailArray!!.policyDetailsArray == null || policyDetailArray?.policyDetailsArray?.size!! <= 0) {
                return
            }
            // Keeps each policy with at least one adult person assured whose DOB string equals
            // dateInput and whose mobile number passes checkUserMobileNumber; one such person is
            // enough, hence the break.
            val policyDetailsArrayList = policyDetailArray?.policyDetailsArray
            val newPolicyDetails = ArrayList<PolicyDetails>()
            for (details in policyDetailsArrayList!!) {
                val personAssuredList = details.personsAssured
                if (personAssuredList != null) {
                    for (i in personAssuredList.indices) {
                        val isCurrentuser =
                            checkUserMobileNumber(Utils.getString(personAssuredList[i].mobileNumber))
                        val currentUser = personAssuredList[i]
                        if (dateInput.equals(Utils.getString(currentUser.dob)) && isCurrentuser && currentUser.isAdult) {
                            newPolicyDetails.add(details)
                            break
                        }
                    }
                }
            }
            // Among the kept policies, the first one whose name equals the literal below, ignoring
            // case, is preferred.
            mPolicy = null
            for (i in newPolicyDetails.indices) {
                if (Utils.getString(newPolicyDetails[i].policyName).equals("ReAssure", ignoreCase = true)) {
                    mPolicy = newPolicyDetails[i]
                    break
                }
            }

            // Without a preferred name match, the first kept policy is used.
            if (newPolicyDetails.size > 0) {
                if (mPolicy == null) {
                    mPolicy = newPolicyDetails[0]
                }
            } else {
                // With no matching policy, the presenter is told verification failed, and the
                // callback then counts an attempt through mHandler.
                isUserDOBVerified = false
                showWaitingDialog()
                mPresenter!!.onVerifyDob(false)
                return
            }

            //if match add to selection
            UserPref.getInstance(
                mContext!!
            ).setRegistedPolicy(Utils.getString(mPolicy!!.policyNumber))
            // This second pass over the chosen policy needs an exact mobile-number match rather
            // than the containment rule, and it does not check isAdult.
            var mCurrentUser: NomineeDetails? = null
            val persionAssuredList = mPolicy?.personsAssured
            mTwinsDetail = ArrayList()
            isUserDOBVerified = false
            // Every matching person rewrites the same UserPref fields, so when there are several
            // matches the last one's values remain until setUserDetails runs for the chosen
            // person.
            for (i in persionAssuredList?.indices!!) {
                if (persionAssuredList[i].dob == dateInput && UserPref.getInstance(
                        mContext!!
                    ).mobileNumber == persionAssuredList[i].mobileNumber
                ) {
                    mCurrentUser = persionAssuredList[i]
                    isUserDOBVerified = true
                    UserPref.getInstance(mContext!!).setEmailId(Utils.getString(mCurrentUser.email))
                    UserPref.getInstance(mContext!!).setPolicyNumber(mPolicy!!.policyNumber)
                    UserPref.getInstance(mContext!!).setMemberId(persionAssuredList[i].memberID)
                    UserPref.getInstance(mContext!!).setLob(mPolicy!!.lob)
                    UserPref.getInstance(mContext!!).setVariant(mPolicy!!.variant)
                    if (!fromAttachPolicy) {
                        UserPref.getInstance(mContext!!)
                            .saveDOB(getIsoDateToDisplayDate(mCurrentUser.dob))
                        UserPref.getInstance(mContext!!).setUserName(mCurrentUser.name!!)
                    }
                    UserPref.getInstance(mContext!!).setPlanType(mPolicy!!.planName)
                    UserPref.getInstance(mContext!!).isPA =
                        "Personal Accident".equals(mPolicy!!.policyName, ignoreCase = true)
                    UserPref.getInstance(mContext!!).setPolicyName(mPolicy!!.policyName)
                    // A match is added to mTwinsDetail only when the stored policy number and user
                    // name read back as non-null.
                    if (UserPref.getInstance(mContext!!).policyNumber != null &&
                        UserPref.getInstance(mContext!!).userName != null
                    ) {
                        mTwinsDetail!!.add(persionAssuredList[i])
                    }
                }
            }
            // With exactly one match, the person is saved now; with several, saving waits until
            // the user chooses in showActionSheet.
            if (mTwinsDetail!!.size == 1 && isUserDOBVerified && requireActivity() is RegistrationActivity && mCurrentUser != null) {
                // An empty mobile number stops here with a message and no presenter call, so no
                // attempt is used.
                if (mCurrentUser.mobileNumber.length <= 0) {
                    onError("Hi " + mCurrentUser.name + ", Your mobile number is not updated in our system. Kindly write at techsupport@helpdesk.example with your policy details.")
                    return
                }
                // Marks the person as chosen before the details are handed to the activity.
                mCurrentUser.isSelected = true
                setUserDetails(mCurrentUser)
                if (!fromAttachPolicy) {
                    UserPref.getInstance(
                        mContext!!
                    ).saveDOB(getIsoDateToDisplayDate(dateInput!!))
                }
            }


            // The waiting dialog stays up until onDobVerifySuccess hides it.
            showWaitingDialog()
            mPresenter!!.onVerifyDob(isUserDOBVerified)
        }
    }

    fun onClick() {
        // Back asks the host to close this screen through the "finish" result.
        binding!!.imBack.onClick {
            if (mCallback != null) mCallback!!.onFragmentResult("finish", null)
        }
        binding!!.btnContinue.onClick {

            // Continue needs a picked date; checkDate then follows the mode chosen at creation.
            if (dateInput != null) {
                checkDate()
            } else {
                onError("Please enter DOB")
            }
        }

        binding!!.txtCorporatePolicy.onClick {
            FAnalytics.logEvent(mContext!!,FAnalytics.getEventName("register_as_corporate_click"))
            Garvalor.logEvent(requireContext(),"Link Policy","register_as_corporate_click",GarvalorEvents.CLICK)
            val intent = Intent(mContext!!, CorporatePolicyActivity::class.java)
            intent.putExtra("is_from_guest", false)
            startActivity(intent)
        }
        binding!!.llBirthday.onClick {
            val calendar = Calendar.getInstance()
            // The picker reopens on the previously picked date when there is one, and on today
            // otherwise.
            if (!TextUtils.isEmpty(dateInput)) {
                val formatter: DateFormat =
                    SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                try {
                    calendar.time = formatter.parse(dateInput!!) as java.util.Date
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }
            showDatePicker(
                calendar[Calendar.YEAR],
                calendar[Calendar.MONTH],
                calendar[Calendar.DATE]
            )
        }
    }

    /**
     * Each call uses one attempt; for example, with 3 stored a mismatch leaves 2 and shows the
     * retry state, and when none remain the blocking screen follows. The lowered count is not
     * written back to UserPref here.
     */
    private fun onError(isError: Boolean) {
        // isError true, which comes from a failed server verification, always goes to
        // onMultipleError after the decrement.
        dobAttempts--
        if (dobAttempts > 0 && !isError) {
            // A server-supplied message wins over the formatted count.
            binding!!.tvAttempts.text = apttemptLeftMsg ?: String.format(
                getString(R.string.txt_attempts_remaining),
                dobAttempts
            )
            binding!!.tvAttempts.visible()
            binding!!.tvTitle.setText(R.string.txt_oops)
            binding!!.tvSubTitle.setText(R.string.txt_birthday_not_matched)
            binding!!.tvDob.setTextColor(Color.RED)
            Glide.with(this).load(R.drawable.ic_date_red).into(binding!!.imDate)
            binding!!.llBirthday.setBackgroundResource(R.drawable.shape_error)
        } else {
            onMultipleError()
        }
    }

    /**
     * Hands the host a POLICY_EXPIRE screen with title, subtitle and two button labels.
     */
    private fun onMultipleError() {
        // Skipped when the fragment is detached, since getString and the host callback need an
        // attached fragment.
        if (!isAdded)
            return
        val bundle = Bundle()
        // The subtitle count comes from UserPref, not from the local dobAttempts.
        bundle.putString("msg", getString(R.string.txt_oops))
        bundle.putString(
            "subtitle",
            String.format(
                getString(R.string.txt_multiple_worng_dob),
                UserPref.getInstance(mContext!!).dobAttempts
            )
        )
        bundle.putString("button1", getString(R.string.txt_contact_customer_support))
        bundle.putString("button2", getString(R.string.txt_will_do_it_later))
        // The host decides what the POLICY_EXPIRE screen does with this bundle.
        if (mCallback != null) mCallback!!.onFragmentChange(
            IFragmentCallback.FragmentType.POLICY_EXPIRE,
            bundle
        )
    }

    /**
     * showDialog true means several persons matched; otherwise the DOB is stored and the host
     * moves to MPIN entry.
     */
    private fun onSuccess(showDialog: Boolean) {
        if (showDialog) {
            showActionSheet()
        } else {
            if (!fromAttachPolicy) {
                UserPref.getInstance(
                    mContext!!
                ).saveDOB(getIsoDateToDisplayDate(dateInput!!))
            }
            // Only the MPIN screen type is requested; no bundle is needed.
            if (mCallback != null) mCallback!!.onFragmentChange(
                IFragmentCallback.FragmentType.MPIN,
                null
            )
        }
    }

    /**
     * Lists mTwinsDetail through MultipleUserPolicyAdapter, whose row clicks come back through
     * onItemClick to set itemSelected.
     */
    private fun showActionSheet() {
        val bottomSheetDialog = BottomSheetDialog(mContext!!)
        val bottomSheetView =
            layoutInflater.inflate(R.layout.fragment_multiple_user_policy, null)
        bottomSheetDialog.setContentView(bottomSheetView)
        bottomSheetView.findViewById<View>(R.id.tv_subtext).gone()
        val recyclerView = bottomSheetView.findViewById<RecyclerView>(R.id.rcl_user_list)
        recyclerView.layoutManager = LinearLayoutManager(mContext!!, LinearLayoutManager.VERTICAL, false)
        // Reset so a choice from an earlier sheet is not reused.
        itemSelected = -1
        recyclerView.adapter = MultipleUserPolicyAdapter(this, mTwinsDetail!!)
        val itemDecoration = DividerItemDecoration(mContext!!, DividerItemDecoration.VERTICAL)
        val drawable = ContextCompat.getDrawable(mContext!!, R.drawable.shape_line_devider)
        itemDecoration.setDrawable(drawable!!)
        recyclerView.addItemDecoration(itemDecoration)
        bottomSheetView.findViewById<View>(R.id.btn_continue).onClick {
            // Without a choice a toast is shown and the sheet stays open; it cannot be cancelled,
            // so the user must pick.
            if (itemSelected != -1) {
                val mCurrentUser = mTwinsDetail!![itemSelected]
                if (mCurrentUser.mobileNumber.length > 0) {
                    setUserDetails(mTwinsDetail!![itemSelected])
                    onSuccess(false)
                } else {
                    onError("Hi " + mCurrentUser.name + ", Your mobile number is not updated in our system. Kindly write at techsupport@helpdesk.example with your policy details.")
                }
                // The sheet closes after either outcome of a choice.
                bottomSheetDialog.dismiss()
            } else {
                getInstance(mContext!!).showToast("Please select person")
            }
        }
        bottomSheetDialog.setCancelable(false)
        bottomSheetDialog.show()
    }

    /**
     * Only records the clicked position for the sheet's continue button.
     */
    override fun onItemClick(position: Int, view: View?, data: Any?) {
        val mCurrentUser = mTwinsDetail!![position]
        itemSelected = position
    }

    /**
     * The waiting dialog is always hidden first.
     */
    override fun onDobVerifySuccess(status: Boolean, message: String?, errorCode: Int) {
        hideWatingDialog()
        // An ERROR404 code returns without counting an attempt.
        if (errorCode == Constants.ERROR404) return
        if (status) {
            // The handler runs after this method returns, so apttemptLeftMsg is already set when
            // the retry state reads it.
            mHandler.sendEmptyMessage(101)
            apttemptLeftMsg = message
        } else {
            // A false status spends an attempt and, because isError is true, goes straight to the
            // blocking screen.
            onError(true)
        }
    }

    override fun checkPolicyResponse(
        checkPolicy: List<PolicyDetails>?,
        message: String?,
        url: String?
    ) {
        // A reply that arrives after the fragment is detached is ignored.
        if (isAdded) {
            binding!!.loadingSpinner.gone()
        // Stored so BottomSheetClickListner can map the spinner index back to a policy.
        this.checkPolicy = checkPolicy
        if (checkPolicy?.isNotEmpty()==true) {
            FAnalytics.logEvent(mContext!!,FAnalytics.getEventName("link_policy_dob_found"))
            Garvalor.logEvent(requireContext(),"Link Policy","link_policy_dob_found",GarvalorEvents.API_STATUS)
            // A single match is attached at once, using the proposer's name.
            if (this.checkPolicy!!.size == 1) {
                showWaitingDialog()
                selectedPolicyNumber = checkPolicy[0].policyNumber!!
                mcqPresenter!!.attachPolicy(dateInput,checkPolicy[0].policyNumber,checkPolicy[0].proposerDetails?.name!!)
            } else {
                val bottomsheetView = layoutInflater.inflate(R.layout.fragment_bottom_sheet2, null)
                // If a spinner sheet is already showing, a second response does not open another.
                if (bottomSheetDialog != null && bottomSheetDialog?.isShowing!!) return
                bottomSheetDialog = BottomSheetDialog(mContext!!)
                bottomSheetDialog?.setContentView(bottomsheetView)
                bottomSheetDialog?.show()
                val spinner = bottomSheetDialog?.findViewById<Spinner>(R.id.spinner)
                val continueBtn = bottomSheetDialog?.findViewById<Button>(R.id.btn_continue)
                // Each row maps policyNumber and policyName onto text1 and text2 of the two-line
                // item.
                val aList: MutableList<HashMap<String, String?>> = ArrayList()
                for (policyDetails in this.checkPolicy!!) {
                    val hm = HashMap<String, String?>(2)
                    hm["policyNumber"] = policyDetails.policyNumber
                    hm["policyName"] = policyDetails.policyName
                    aList.add(hm)
                }
                checkNotNull(spinner).onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(
                        adapterView: AdapterView<*>?,
                        view: View,
                        i: Int,
                        l: Long
                    ) {
                        // Rows follow checkPolicy's order, so this index selects the same policy
                        // in BottomSheetClickListner.
                        selectedPolicy = i
                    }

                    override fun onNothingSelected(adapterView: AdapterView<*>?) {}
                }
                val from = arrayOf("policyNumber", "policyName")
                val to = intArrayOf(android.R.id.text1, android.R.id.text2)


                val listAdapter = SimpleAdapter(
                    mContext!!,
                    aList,
                    R.layout.two_line_list_item,
                    from,
                    to
                )
                spinner.adapter = listAdapter
                checkNotNull(continueBtn).setOnClickListener(BottomSheetClickListner())
            }
        } else {
            // With no policies found, the returned page is loaded into the web view and the
            // not-found panel is shown; any exception is ignored.
            try {
                webiewload(url)
                binding!!.llPolicyNotFound.visible()
            } catch (e: Exception) {

            }
        }
    }
    }

    /**
     * Configures the web view, registers WebAppInterface as "AndroidInterface", and injects
     * window.handleMobileChange after each page finishes. A page element that calls this function
     * reports "MOBILE_CHANGE" to onMobileChangeClicked.
     */
    fun webiewload(url:String?){
        binding!!.webview.settings.loadsImagesAutomatically = true
        binding!!.webview.settings.javaScriptEnabled = true
        binding!!.webview.settings.useWideViewPort = true
        binding!!.webview.settings.builtInZoomControls = true;
        binding!!.webview.settings.javaScriptCanOpenWindowsAutomatically = true
        binding!!.webview.settings.allowContentAccess = true
        binding!!.webview.settings.cacheMode = WebSettings.LOAD_NO_CACHE
        binding!!.webview.settings.domStorageEnabled = true
        binding!!.webview.settings.loadWithOverviewMode = true
        // The JavaScript name must match the window.AndroidInterface reference in the injected
        // script.
        binding!!.webview.addJavascriptInterface(WebAppInterface(requireContext()), "AndroidInterface")
        binding!!.webview.setWebViewClient(object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String?) {
                super.onPageFinished(view, url)

                // Define the function in the WebView
                val js = """
            javascript:(function() {
                window.handleMobileChange = function(element) {
                    element.setAttribute('data-event', 'MOBILE_CHANGE');
                    var eventName = element.getAttribute('data-event');
                    console.log('Event triggered:', eventName);
                    window.AndroidInterface.onMobileChangeClicked(eventName);
                    return eventName;
                }
            })()
        """.trimIndent()
                // Runs on every finished page, so the function is defined again after each
                // navigation.
                binding!!.webview.evaluateJavascript(
                    js,
                    null
                )
            }

        })
        // A null url leaves the view configured but loads nothing.
        if (url!=null){
            binding!!.webview.loadUrl(url)
        }


    }

    /**
     * A null result only hides the dialog; any non-null result, success or not, refreshes state
     * and finishes the activity.
     */
    override fun attachPolicResponse(result: BaseNetworkResponse?) {
        hideWatingDialog()
        if (result!= null){
            if (result.statusCode == Constants.SUCCESS){
                FAnalytics.logEvent(mContext!!,FAnalytics.getEventName("link_policy_attached_success"))
                Garvalor.logEvent(requireContext(),"Link Policy","link_policy_attached_success",GarvalorEvents.API_STATUS)
                // On success the server message is shown through onError(String), and the policy
                // list is told to refresh.
                onError(result.message?:"")
                val intent = Intent("refresh_all_policies")
                LocalBroadcastManager.getInstance(mContext!!).sendBroadcast(intent)
            } else {
                FAnalytics.logEvent(mContext!!,FAnalytics.getEventName("link_policy_attached_failure"))
                Garvalor.logEvent(requireContext(),"Link Policy","link_policy_attached_failure",GarvalorEvents.API_STATUS)
            }
            // These flags are set for both outcomes before the general "refresh" broadcast.
            Const.shouldHomeBannerRefresh = true
            if (selectedPolicyNumber.isNotEmpty()){
                Const.SWITCHED_POLICY = selectedPolicyNumber
            }
            val intent = Intent("refresh")
            LocalBroadcastManager.getInstance(mContext!!).sendBroadcast(intent)
            requireActivity().finish()
        }
    }
    /**
     * Index into mTwinsDetail for the person picker, -1 when none is chosen.
     */
    private var itemSelected = -1
    /**
     * Replaced by each checkPolicyResponse call and read by BottomSheetClickListner.
     */
    var checkPolicy: List<PolicyDetails>? = ArrayList()
    /**
     * When the user comes back from either flow whose static flag is set, the flag is cleared and
     * the activity finishes.
     */
    override fun onResume() {
        super.onResume()
        if (Utility.IS_FROM_B2B_FLOW) {
            Utility.IS_FROM_B2B_FLOW = false
            requireActivity().finish()
        }
        if (Utility.IS_FROM_EXISTING_MEMBER_NO_POLICY) {
            Utility.IS_FROM_EXISTING_MEMBER_NO_POLICY = false
            requireActivity().finish()
        }
    }

    /**
     * Shows a message only while attached with a live binding; null becomes an empty string.
     */
    override fun onError(message: String?) {
        if (isAdded&&binding!=null)
        Utility.showErrorMessage(
            mContext!!,
            binding!!.root,
            message ?: ""
        )

    }

    /**
     * These MCQView callbacks are not needed on this screen and have empty bodies.
     */
    override fun getAnswerList(mAnswerList: List<String>?, userDetails: NomineeDetails?) {
    }

    override fun onOtpSentSuccess(statusCode: Int) {
    }

    override fun onOtpVerifySuccess(result: NetworkResponse<JsonObject?>?) {
    }

    /**
     * The type Bottom sheet click listner.
     */
    inner class BottomSheetClickListner : View.OnClickListener {
        /**
         * Attaches the policy at selectedPolicy and dismisses the spinner sheet.
         */
        override fun onClick(view: View) {

            if (view.id == R.id.btn_continue) {
                // Nothing happens until a spinner row has been selected.
                if (selectedPolicy >= 0) {
                    showWaitingDialog()
                    // Saved so attachPolicResponse can record it as the switched policy.
                    selectedPolicyNumber=checkPolicy!![selectedPolicy]?.policyNumber!!
                    mcqPresenter!!.attachPolicy(dateInput,checkPolicy!![selectedPolicy]?.policyNumber,checkPolicy!![selectedPolicy]?.proposerDetails?.name)
                    bottomSheetDialog!!.dismiss()
                }
            }
        }
    }



    /**
     * Receives calls from page scripts through the "AndroidInterface" bridge set up in webiewload.
     */
    inner class WebAppInterface (private val context: Context) {
        @JavascriptInterface
        fun onMobileChangeClicked(eventName: String) {
            // Only the "MOBILE_CHANGE" event, compared ignoring case, starts the mobile-update
            // registration flow and finishes the current activity.
            if("MOBILE_CHANGE".equals(eventName, ignoreCase = true)) {

                val intent = Intent(context, ExistingMemberRegisterActivity::class.java)
                intent.putExtra("update_mobile_flow", true)
                context.startActivity(intent)
                activity?.finish()
            }
        }
    }
}
