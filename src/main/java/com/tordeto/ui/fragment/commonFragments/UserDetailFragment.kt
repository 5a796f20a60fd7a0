/*
 * Shows a form for entering or editing a person's name, date of birth, gender, email and mobile
 * number, and sends it to CommonPresenter to create or edit a user. An optional JSON "update"
 * argument prefills the form and selects editing. The date picker and the gender spinner write
 * into dateInput and gender, which the Save handler checks in a fixed order before the mobile
 * number is encrypted and sent. When creation succeeds, a fragment result tells the list to
 * refresh and the back stack is popped. The host activity, when it implements UserListDetailClick,
 * controls whether the toolbar is shown and where the user goes next.
 */
package com.tordeto.ui.fragment.commonFragments

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import com.google.gson.Gson
import com.tordeto.R
import com.tordeto.constants.Constants
import com.tordeto.constants.Utils
import com.tordeto.database.UserPref
import com.tordeto.databinding.FragmentGuestMemberDetailBinding
import com.tordeto.dialog.AsDialog
import com.tordeto.helper.AES256Encrypt
import com.tordeto.helper.clickEventsFirebase
import com.tordeto.helper.gone
import com.tordeto.helper.loadingEventsFirebase
import com.tordeto.helper.onClick
import com.tordeto.helper.visible
import com.tordeto.helper.Utility
import com.tordeto.interfaces.IDialogCallback
import com.tordeto.interfaces.UserListDetailClick
import com.tordeto.model.userModel.CreateUserResponse
import com.tordeto.model.userModel.UserList
import com.tordeto.mvp.presenter.CommonPresenter
import com.tordeto.mvp.view.CommonView
import com.tordeto.network.model.NetworkResponse
import com.tordeto.ui.fragment.BaseFragment
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Receives presenter results through CommonView, so the presenter's view must be set before any
 * request is made.
 */
class UserDetailFragment : BaseFragment(), CommonView {

    var presenter: CommonPresenter? = null
    var binding: FragmentGuestMemberDetailBinding? = null
    /**
     * Parsed from the "update" argument; null when the form starts empty.
     */
    var oldUserDetail: UserList? = null
    var isRedirecToList = false
    /**
     * Date of birth in yyyy-MM-dd form, the form sent to the backend; it stays null until the user
     * picks a date or the existing record supplies one.
     */
    private var dateInput: String? = null
    private var userListDetailInstance: UserListDetailClick? = null

    /**
     * Holds the placeholder until the spinner listener writes a real choice, and Save rejects the
     * placeholder.
     */
    var gender = "--Select--"
    var date: Date? = null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is kept across view re-creation, so on return from the back stack the old
        // root and its typed values are reused and initViews and onClickViews do not run again.
        if (binding == null) {
            binding = FragmentGuestMemberDetailBinding.inflate(inflater, container, false)
            initViews()
            onClickViews()
        }
        return binding!!.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // Only a host that implements UserListDetailClick is kept; any other host leaves the
            // callbacks null and they are skipped.
            if (context is UserListDetailClick)
                userListDetailInstance = context
        } catch (ignored: Exception) {

        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // onAttach has already run, so the host answer is known here; without such a host the
        // toolbar is hidden.
        if (userListDetailInstance != null && userListDetailInstance!!.shouldShowToolbarOnUserList())
            binding!!.toolbar.visible()
        else binding!!.toolbar.gone()
    }

    override fun onDetach() {
        super.onDetach()
        // Cleared so that no callback reaches an activity the fragment has left.
        userListDetailInstance = null
    }

    private fun initViews() {
        // Picks one of three analytics event names by user type; guest takes precedence over
        // prospect.
        if (UserPref.getInstance(mContext!!).isGuestUser)
            mContext!!.loadingEventsFirebase("User Details", "guest_user_details_loading")
        else if (UserPref.getInstance(mContext!!).isGuestProspectUser)
            mContext!!.loadingEventsFirebase("User Details", "prospect_user_details_loading")
        else
            mContext!!.loadingEventsFirebase("User Details", "user_details_loading")

        presenter = CommonPresenter(mContext!!)
        presenter!!.view = this
        // When the fragment's own toolbar is hidden, the host shows the title instead.
        if (userListDetailInstance != null && !userListDetailInstance!!.shouldShowToolbarOnUserList())
            userListDetailInstance!!.userListTitle("User Details")
        val str = arguments?.getString("update")
        isRedirecToList = arguments?.getBoolean("redirectToList", false) ?: false

        // With no "update" argument the string is null, and Gson then yields null, which leaves
        // the form empty and points Save to creation.
        oldUserDetail = Gson().fromJson(str, UserList::class.java)

        // The adapter must be set before the setSelection calls below, so that the positions exist
        // and the listener turns them into the gender value.
        spinnerSet()

        if (oldUserDetail != null) {
            dateInput = oldUserDetail?.dob
            binding!!.edName.setText(oldUserDetail?.name)
            binding!!.etEmail.setText(oldUserDetail?.email)
            binding!!.etMobileNumber.setText(oldUserDetail?.mobile)

            // Positions follow the spinner list: 1 Male, 2 Female, and any other value, null
            // included, falls to 3 Other.
            if (oldUserDetail?.gender.equals("Male", ignoreCase = true))
                binding!!.spinnerGender.setSelection(1)
            else if (oldUserDetail?.gender.equals("Female", ignoreCase = true))
                binding!!.spinnerGender.setSelection(2)
            else
                binding!!.spinnerGender.setSelection(3)

            // A dob that fails to parse leaves the label unset, but dateInput still holds the raw
            // value, so Save does not ask for a date.
            try {
                val inputFormat = SimpleDateFormat("yyyy-MM-dd",  Locale.getDefault())
                val outputFormat = SimpleDateFormat("dd MMM, yyyy",  Locale.getDefault())
                val dob = oldUserDetail?.dob?.let { inputFormat.parse(it) }
                binding!!.tvDob.text = dob?.let { outputFormat.format(it) }
            } catch (ignored: Exception) {
            }
        }
    }

    private fun onClickViews() {
        binding!!.ibBack.onClick {
            requireActivity().onBackPressed()
        }
        binding!!.btnSave.onClick {
            // Trims all control characters and spaces, not only whitespace, then title-cases the
            // name.
            val name = Utility.toTitleCase(binding!!.edName.text.toString().trim { it <= ' ' })
            val mobileNumber = binding!!.etMobileNumber.text.toString().trim { it <= ' ' }
            val email = binding!!.etEmail.text.toString().trim { it <= ' ' }

            // Checks run in order and only the first failure is reported, so a missing DOB hides
            // an invalid email.
            if (!name.isNullOrEmpty()) {
                if (dateInput == null)
                    onError("Please enter DOB")
                else if (gender.equals("--Select--", ignoreCase = true))
                    onError("Please select your gender")
                else if (TextUtils.isEmpty(email) || !Utils.isEmailValid(email))
                    onError("Please enter valid email.")
                else if (mobileNumber.isEmpty())
                    onError("${getString(R.string.please_enter)} Mobile Number.")
                else if (mobileNumber.length != 10)
                    onError("Mobile number should be 10 digits.")
                else if (!Utility.isValidPhone(mobileNumber))
                    onError("Enter valid mobile number.")
                else {
                    showWaitingDialog()
                    if (UserPref.getInstance(mContext!!).isGuestUser)
                        mContext!!.clickEventsFirebase("User Details", "guest_user_detail_continue_click")
                    else if (UserPref.getInstance(mContext!!).isGuestProspectUser)
                        mContext!!.clickEventsFirebase("User Details", "prospect_user_detail_continue_click")
                    else mContext!!.clickEventsFirebase("User Details", "user_detail_continue_click")


                    // An existing user is edited unless every compared field is unchanged; otherwise a user is created
                    if (oldUserDetail != null && !(oldUserDetail!!.name == name && oldUserDetail!!.mobile == UserPref.getInstance(mContext!!).mobileNumber && oldUserDetail!!.dob == dateInput && oldUserDetail!!.gender == gender && oldUserDetail!!.email == dateInput && (oldUserDetail?.mobile
                            ?: null) == mobileNumber)
                    ) {
                        // Only the encrypted mobile number reaches the presenter; name, email, DOB
                        // and gender are sent as entered.
                        val numberEnc = AES256Encrypt.encrpytECB(mobileNumber)
                        presenter?.editUser(
                            oldUserDetail!!.userId, name, dateInput!!, gender, email, numberEnc
                        )
                    } else {
                        val numberEnc = AES256Encrypt.encrpytECB(mobileNumber)
                        presenter?.createUser(name, dateInput!!, gender, email, numberEnc
                        )
                    }
                }

            } else {
                showToast("Please enter your name", binding!!.root)
                binding!!.edName.requestFocus()
            }
        }
        binding!!.llBirthday.onClick {
            val c = Calendar.getInstance()
            // The picker opens on the stored date when one parses, and on today otherwise.
            if (!TextUtils.isEmpty(dateInput)) {
                try {
                    val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd",  Locale.getDefault())
                    val defaultDate = simpleDateFormat.parse(dateInput!!)
                    c.time = defaultDate!!
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            val year = c[Calendar.YEAR]
            // Calendar months are zero-based, so January is passed to the picker as 0.
            val month = c[Calendar.MONTH]
            val day = c[Calendar.DAY_OF_MONTH]
            showDatePicker(year, month, day)
        }
    }

    override fun createUserResponse(createUserResponse: NetworkResponse<CreateUserResponse>?) {
        // Any non-success status only closes the wait dialog and keeps the form open.
        hideWatingDialog()
        if (createUserResponse != null) {
            if (createUserResponse.statusCode == Constants.SUCCESS) {
                val result = Bundle()
                result.putBoolean("shouldRefreshList", true)
                // The list registered under "guestUserList" gets shouldRefreshList=true before
                // this fragment is popped.
                parentFragmentManager.setFragmentResult("guestUserList", result)
                parentFragmentManager.popBackStack()
                if (isRedirecToList)
                    userListDetailInstance?.moveToFragment()
            }
        }
    }

    private fun showDatePicker(year: Int, month: Int, date: Int) {
        val dialog = AsDialog.showDatePicker(mContext!!, year, month, date, object : IDialogCallback {
            override fun onDialogCancel() {

            }

            override fun onButtonClick(buttonId: Int, result: Any?) {
                // The picker result is split on "-" as day, zero-based month and year; trailing
                // empty parts are dropped, and a result with fewer than three parts is ignored.
                val dateVal = result.toString().split("-".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                if (dateVal.size < 3) return
                setDate(Utility.getValue(dateVal[0]), Utility.getValue(dateVal[1]), Utility.getValue(dateVal[2]))
            }


        })
        dialog.show()
    }

    private fun setDate(dayOfMonth: Int, monthOfYear: Int, year: Int) {
        // The month is raised by one to turn the zero-based month into a calendar month. For
        // example, day 5, month 0, year 1990 gives a dd/MM/yyyy string for 5 January 1990, shown
        // as "05 Jan, 1990" in an English locale and stored as "1990-01-05".
        val finalDate = Utility.getInstance(null).padValue(dayOfMonth) + "/" +
                Utility.getInstance(null).padValue(monthOfYear + 1) + "/" + year
        val inputFormat = SimpleDateFormat("dd/MM/yyyy",  Locale.getDefault())
        val outputFormat = SimpleDateFormat("dd MMM, yyyy",  Locale.getDefault())
        val outputFormatBackend = SimpleDateFormat("yyyy-MM-dd",  Locale.getDefault())
        try {
            date = inputFormat.parse(finalDate)
            // The parsed date is midnight, so today is accepted and only later days are refused; a
            // refused date keeps the old label and dateInput.
            if (Date().before(date)) {
                onError("Future date can't be picked")
            } else {
                binding!!.tvDob.text = date?.let { outputFormat.format(it) }
                dateInput = outputFormatBackend.format(date!!)
            }
        } catch (ignored: Exception) {
        }
    }

    private fun spinnerSet() {

        // Index 0 is the placeholder that Save rejects; the other indexes match the setSelection
        // calls in initViews.
        val genders = listOf("--Select--", "Male", "Female", "Other")

        val context = requireContext()
        val adapter = object : ArrayAdapter<String>(context, android.R.layout.simple_spinner_item, genders) {}
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding!!.spinnerGender.adapter = adapter
        binding!!.spinnerGender.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) {
            }

            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                gender = genders[position]
            }

        }

    }

    override fun onError(message: String?) {
        // Results that arrive after the fragment is detached, or before its view exists, are
        // dropped so that no message is shown on a missing view.
        if (isAdded && binding != null) {
            Utility.showErrorMessage(mContext!!, binding!!.root, message ?: "")
        }
    }
}
