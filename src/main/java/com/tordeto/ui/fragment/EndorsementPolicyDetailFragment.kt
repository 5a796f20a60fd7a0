/*
 * Lets a user request a change to one policy detail (the nominee, the email, the current address,
 * or a name, birth date or relationship backed by an attached document), with the section chosen
 * by the integer `type` argument. initViews decodes the Gson-encoded arguments and reveals the
 * matching layout block. The save button validates input for that type, then either builds an
 * EndoresmentaData request for ProfilePresenter.updateContactProfile or uploads the attached file
 * through endorsementUpdateFile. Presenter callbacks restore the spinner and button and, on
 * success, show a dialog that pops the fragment. Attachments from the camera, gallery or file
 * picker funnel into mListImage, which keeps an "AddFile" placeholder as its last entry, and an
 * email change has to pass OTP verification before save is enabled.
 */
package com.tordeto.ui.fragment

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.pdf.PdfRenderer
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.provider.Settings
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.MimeTypeMap
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.tordeto.R
import com.tordeto.adapter.AddImageAdapter
import com.tordeto.constants.Constants
import com.tordeto.constants.GarvalorEvents
import com.tordeto.databinding.BottomSheetRecordUploadBinding
import com.tordeto.databinding.FragmentEndorsementPolicyDetailBinding
import com.tordeto.dialog.AsDialog
import com.tordeto.firebase.FAnalytics
import com.tordeto.helper.CameraHandler
import com.tordeto.helper.CameraImageUtils
import com.tordeto.helper.CameraResultListener
import com.tordeto.helper.DocumentPicker
import com.tordeto.helper.DownloadFile
import com.tordeto.helper.GetFilePathFromUri
import com.tordeto.helper.PermissionUtils
import com.tordeto.helper.Utility
import com.tordeto.helper.gone
import com.tordeto.helper.onClick
import com.tordeto.helper.visible
import com.tordeto.interfaces.IDialogCallback
import com.tordeto.interfaces.IRecyclerViewClick
import com.tordeto.garvalor.Garvalor
import com.tordeto.model.ClaimListResponse
import com.tordeto.model.ambulance.CityResponse
import com.tordeto.model.kotlin.HealthLockerFile
import com.tordeto.mvp.presenter.ProfilePresenter
import com.tordeto.mvp.view.DownloadImage
import com.tordeto.mvp.view.PolicyDetailView
import com.tordeto.mvp.view.ProfileView
import com.tordeto.mvp.view.VerifyPolicyView
import com.tordeto.network.dataModel.EndoresmentaData
import com.tordeto.network.dataModel.EndorsementAddress
import com.tordeto.network.dataModel.Endorsment
import com.tordeto.network.model.DocumentValue
import com.tordeto.network.model.NetworkResponse
import com.tordeto.network.model.RelationValue
import com.tordeto.network.model.policy_detail.Member
import com.tordeto.network.model.policy_detail.PolicyDetail
import id.zelory.compressor.Compressor
import java.io.File
import java.io.FileOutputStream
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Implements the presenter view interfaces and CameraResultListener so that ProfilePresenter,
 * CameraHandler and DownloadFile can call back into it. Most UI work reaches the views through
 * `binding!!`, so callbacks that arrive after the view is gone rely on the `isAdded` checks that
 * some of them make.
 */
class EndorsementPolicyDetailFragment : BaseFragment(), DownloadImage, VerifyPolicyView,
    ProfileView, PolicyDetailView, CameraResultListener {

    /**
     * Decoded from the "policy_detail" argument. It is mutated in updateEndorsmentResponse and
     * then handed back to the parent as a fragment result.
     */
    var policyDetail: PolicyDetail? = null
    var adapter: AddImageAdapter? = null
    var binding: FragmentEndorsementPolicyDetailBinding? = null
    /**
     * Stays -1 until initViews reads the "type" argument. From then on it drives which section is
     * shown, which validation the save button runs and which request is sent.
     */
    var type = -1
    private var mProfilePresenter: ProfilePresenter? = null
    private var formatter: DecimalFormat? = null
    var dialog: Dialog? = null
    /**
     * Nominee name as loaded. The save handler compares it case-insensitively with newMemberName
     * to decide whether a name entry goes into the request.
     */
    var oldMemberName: String = ""
    private var newMemberName: String = ""
    /**
     * oldNominee holds the relation as loaded and changedNominee holds the relation picked in
     * showRelationPopUp. Both stay empty when nomineeRelation is empty, and then no relation entry
     * is ever sent.
     */
    var oldNominee: String = ""
    var changedNominee: String = ""
    var relationList: List<RelationValue> = ArrayList()
    var documentList: List<DocumentValue> = ArrayList()
    /**
     * Decremented on each timer tick and set back to 60 when the countdown finishes.
     */
    var time: Int = 60
    var newEmail: String = ""
    private lateinit var cameraHandler: CameraHandler
    /**
     * Must be registered while the fragment is being constructed, as the Activity Result API
     * requires. It forwards results to cameraHandler, which is only assigned in onCreate, so a
     * result can only be handled after onCreate has run.
     */
    private val cameraResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        cameraHandler.handleActivityResult(result)
    }

    /**
     * implementation of [IRecyclerViewClick] interface.
     * This interface provides a callback method when any item from [AddImageAdapter] is clicked.
     */
    var mCallbackRecycler: IRecyclerViewClick = object : IRecyclerViewClick {
        // A position of -1 opens the permission check and the picker sheet, unless the list
        // already has more than five entries. Any other position removes that entry. If only the
        // placeholder is left afterwards, the list is emptied, the upload button and size hint
        // come back, and the adapter is dropped so that the next add builds a new one. Example:
        // [file, AddFile], tapping 0 leaves [AddFile], size 1, so the list is cleared.
        override fun onItemClick(position: Int, view: View?, data: Any?) {
            if (position == -1) {
                if (mListImage.size > 5) {
                    showToast(
                        "Maximum 5 images/files can be uploaded at one time",
                        binding?.root
                    )
                } else
                    setupPermissions()
            } else {
                if (mListImage.size > position) {
                    mListImage.removeAt(position)
                    adapter?.notifyDataSetChanged()
                }
                if (mListImage.size == 1) {
                    mListImage.clear()
                    binding?.imUploadImage?.visibility = View.VISIBLE
                    binding?.txtShouldNotExceed?.visibility = View.VISIBLE
                    binding?.llUploadImage?.visibility = View.GONE
                    adapter = null
                }
            }
        }

        // These overrides only pass through to the interface's default implementations.
        override fun noSpeciallityFound() {
            super.noSpeciallityFound()
        }

        override fun onItemClick(i: Int) {
            super.onItemClick(i)
        }

        override fun onItemClick(response: ClaimListResponse?) {
            super.onItemClick(response)
        }
    }

    /**
     * Counts down 120000 ms in 1000 ms steps and writes the remaining time into tvTimer once per
     * second. When it finishes, it re-enables and un-dims the resend link that startResendTimer
     * disabled.
     */
    private var timer = object : CountDownTimer(120000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            binding!!.tvTimer.text = Utility.formatTime(millisUntilFinished)
            time--
        }

        override fun onFinish() {
            // The countdown can outlive the fragment's attachment, and `resources` needs an
            // attached fragment, so the reset is skipped when the fragment is not added.
            if (isAdded) {
                binding!!.tvTimer.text = resources.getString(R.string.timer0)
                time = 60
                binding!!.tvResend.alpha = 1f
                binding!!.tvResend.isEnabled = true
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created here instead of at construction because requireContext only works once the
        // fragment is attached.
        cameraHandler = CameraHandler(requireContext(), this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflation, presenter wiring and listener setup run only the first time. A later
        // onCreateView returns the same root, so the entered values and attachments survive.
        if (binding == null) {
            binding = FragmentEndorsementPolicyDetailBinding.inflate(inflater, container, false)
            mProfilePresenter = ProfilePresenter(mContext!!)
            mProfilePresenter!!.setProfileView(this)
            mProfilePresenter!!.setPolicyDetailView(this)

            formatter = DecimalFormat("##,##,###.##")
            initViews()
            onClickViews()

        }
        return binding!!.root
    }

    /**
     * Logs the loading event, decodes policyDetail, documentList and the title from the arguments,
     * then shows only the block for the current type and fills it with the current values.
     */
    private fun initViews() {
        FAnalytics.logEvent(mContext!!, FAnalytics.getEventName("Update_policydetail_loading"))
        Garvalor.logEvent(
            requireContext(),
            "Update Your Detail",
            "Update_policydetail_loading",
            GarvalorEvents.LOADING
        )
        policyDetail = Gson().fromJson(
            arguments?.getString("policy_detail"),
            PolicyDetail::class.java
        )
        documentList = Gson().fromJson(
            arguments?.getString("docList"),
            EndorsementPolicyDetailFragmentDocumentListTypeToken().type
        )
        // Bundle.getInt returns 0 for a missing key, so a missing "type" behaves like type 0
        // (policy holder name). The `!!` only throws when there are no arguments at all.
        type = arguments?.getInt("type")!!
        toolbarTitle = arguments?.getString("endorsementTitle").toString()
        if (type == 100) {
            // nomineeRelation holds the display strings and relationList, decoded just below,
            // holds the RelationValue objects. The save handler maps an index in one to the
            // relationshipId at the same index in the other, so both lists must be in the same
            // order.
            nomineeRelation = arguments?.getStringArrayList("relationList")!!
        }
        binding!!.toolbar.tvTitle.text = toolbarTitle
        if (type == 100) {
            binding?.linearNominee?.visible()
            relationList =
                Gson().fromJson(
                    arguments?.getString("Nominee Details"),
                    EndorsementPolicyDetailFragmentRelationListTypeToken().type
                )
            binding!!.linearProof.visibility = View.GONE
            binding!!.rlDoc.visibility = View.GONE
            binding!!.linearUploadSection.visibility = View.GONE
            // Only the first member's nominee is edited. An empty member list throws here.
            val member = policyDetail!!.members.member[0]
            oldMemberName = member.nominationname
            newMemberName = member.nominationname
            binding!!.pdNomineeName.setText(member.nominationname)
            binding!!.pdNomineeRelationship.setText(member.nominationrelation)
            // The relation baseline is recorded only when a relation list was supplied. Otherwise
            // oldNominee and changedNominee both stay "" and compare equal.
            if (nomineeRelation.isNotEmpty()) {
                changedNominee = member.nominationrelation
                oldNominee = member.nominationrelation
            }
        } else if (type == 101) {
            binding?.linearEmail?.visible()
            // Save stays disabled and dimmed for an email change until emailVerified runs after a
            // successful OTP check.
            binding?.btnSave?.isEnabled = false
            binding?.btnSave?.alpha = 0.1f
            binding!!.pdEmailId.setText(policyDetail!!.custemail)
        } else if (type == 102) {
            binding!!.cvUserDetails.visibility = View.VISIBLE
            setAddressData()
        } else {
            // Every type other than 100, 101 and 102 shares this block with the document picker
            // and the upload area. Only types 0, 2, 3 and 4 prefill a current value.
            binding!!.linearE1.visibility = View.VISIBLE
            if (type == 0) {
                binding!!.linearPolicyHolder.visibility = View.VISIBLE
                binding!!.etNameOld.setText(Utility.toCamelCase(policyDetail!!.customername))

            } else if (type == 2) {
                binding!!.llMemeberName.visibility = View.VISIBLE
                val member = Gson().fromJson(
                    arguments?.getString("member"),
                    Member::class.java
                )
                binding!!.etMemberName.setText(member.membername)

            } else if (type == 3) {
                binding!!.llMemeberDOB.visibility = View.VISIBLE
                val member = Gson().fromJson(
                    arguments?.getString("member"),
                    Member::class.java
                )
                binding!!.tvDob.text = Utility.getIsoDateToDashedDate(member.memberdateofbirth)

            } else if (type == 4) {
                binding!!.llMemeberrelation.visibility = View.VISIBLE
                val member = Gson().fromJson(
                    arguments?.getString("member"),
                    Member::class.java
                )
                binding!!.etRelation.setText(member.relation)

            }
        }
    }


    /**
     * Snapshots the current address into the old* fields, which hitFTRApi uses to detect an
     * unchanged address and to fill oldValue. The pincode watcher is attached only after the
     * fields are filled, so the prefilled pincode does not start a city lookup.
     */
    private fun setAddressData() {
        //Set default address
        oldAddress1 = policyDetail!!.getCURRENTADDRESS1().trim()
        oldAddress2 = policyDetail!!.getCURRENTADDRESS2().trim()
        oldCity = policyDetail!!.currentaddresscity.trim()
        oldState = policyDetail!!.currentaddressstate.trim()
        oldPincode = policyDetail!!.currentaddresspincode.trim()
        oldCountry = "Country"
        binding!!.pdCurrentAddAddress1.setText(oldAddress1)
        binding!!.pdCurrentAddAddress2.setText(oldAddress2)
        binding!!.pdCurrentAddCity.setText(oldCity)
        binding!!.pdCurrentAddState.setText(oldState)
        binding!!.pdCurrentAddPincode.setText(oldPincode)
        addTextChangeListener()
    }


    //Text change listener for pincode to add city and state
    private fun addTextChangeListener() {
        // The watcher keeps the city and state in step with the pincode.
        binding!!.pdCurrentAddPincode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Fires each time the text becomes exactly 6 characters. Deleting the last digit
                // and typing it again sends a second request. The waiting dialog shown here is
                // hidden in onGettingCityAndState.
                if (s?.length!! == 6) {
                    showWaitingDialog("Please Wait..")
                    mProfilePresenter?.getCityFromPincode(s?.toString()!!)
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })
    }

    private fun onClickViews() {
        binding!!.ivSelectDoc.onClick { showDocumentPopUp() }
        binding!!.toolbar.ivBack.onClick { requireActivity().onBackPressed() }
        binding!!.imUploadImage.onClick { setupPermissions() }
        // Save dispatches on type: 102 sends an address request, 100 a nominee request, 101 an
        // email request, and every other type a document-backed upload.
        binding!!.btnSave.setOnClickListener {
            if (type == 102) {
                newAddress1 = binding!!.pdCurrentAddAddress1.text.toString().trim()
                newAddress2 = binding!!.pdCurrentAddAddress2.text.toString().trim()
                newCity = binding!!.pdCurrentAddCity.text.toString().trim()
                newState = binding!!.pdCurrentAddState.text.toString().trim()
                newPincode = binding!!.pdCurrentAddPincode.text.toString().trim()
                postAddress()
            } else if (type == 100) {
                newMemberName = binding!!.pdNomineeName.text.toString().trim()
                if (newMemberName.isEmpty()) {
                    showToast("Please enter Nominee", binding!!.root)
                    return@setOnClickListener
                }
                // Nothing is sent when the name is equal ignoring case and the relation sits at
                // the same index. For example, "abc" changed to "ABC" with the same relation
                // returns silently, with no message.
                if (oldMemberName.equals(newMemberName, ignoreCase = true) && (nomineeRelation.indexOf(
                        oldNominee
                    ) == nomineeRelation.indexOf(changedNominee))
                ) {
                    return@setOnClickListener
                }
                FAnalytics.logEvent(
                    mContext!!,
                    FAnalytics.getEventName("policydetail_update_nominee")
                )
                Garvalor.logEvent(
                    requireContext(),
                    "Policy Detail",
                    "policydetail_update_nominee",
                    GarvalorEvents.CLICK
                )
                val endoresmentaData = EndoresmentaData()
                endoresmentaData.policyNumber = policyDetail?.primaryPolicy?.policyNumber
                endoresmentaData.memberId = policyDetail!!.primaryPolicy.memberID
                // The request holds one entry per changed item: an ESC1 entry when the name
                // differs and an ESC2 entry when the relation differs, so it may carry one or two
                // entries.
                endoresmentaData.endorsementCategory = "EC2" // Nomine
                var endorsements = ArrayList<Endorsment>()
                if (!oldMemberName.equals(newMemberName, ignoreCase = true)) {
                    val endorsment = Endorsment()
                    endorsment.endorsementSubCategory = "ESC1"
                    endorsment.oldValue = oldMemberName
                    endorsment.newValue = newMemberName
                    endorsements.add(endorsment)
                }
                if (!oldNominee.equals(changedNominee, ignoreCase = true)) {
                    val endorsment = Endorsment()
                    endorsment.endorsementSubCategory = "ESC2"
                    if (oldNominee.isNotEmpty()) {
                        // The stored relation text is matched case-insensitively against the list
                        // to find the exact list string. Its index then selects the
                        // relationshipId. If no list string matches, oldValue is left unset. The
                        // loop keeps the last match.
                        if (nomineeRelation.stream()
                                .anyMatch { s: String -> s.equals(oldNominee, ignoreCase = true) }
                        ) {
                            var oldSelected = ""
                            for (data in nomineeRelation) {
                                if (data.equals(oldNominee, ignoreCase = true))
                                    oldSelected = data
                            }
                            endorsment.oldValue =
                                relationList[nomineeRelation.indexOf(oldSelected)].relationshipId
                        }
                    }
                    if (changedNominee.isNotEmpty()) {
                        // changedNominee can only differ from oldNominee after it was set from
                        // nomineeRelation in showRelationPopUp, so this index is found in the
                        // list.
                        endorsment.newValue =
                            relationList[nomineeRelation.indexOf(changedNominee)].relationshipId
                    }
                    endorsements.add(endorsment)
                }
                endoresmentaData.endorsements = endorsements
                // The spinner and the disabled button stay until updateEndorsmentResponse or
                // hideProgressBar resets them.
                binding!!.loadingSpinner.visible()
                binding!!.btnSave.isEnabled = false
                mProfilePresenter!!.updateContactProfile(endoresmentaData)
            } else if (type == 101) {
                val newEmailId = binding!!.pdNewEmailId.text.toString().trim()
                val oldEmail = policyDetail!!.custemail
                // Checks run in order: empty, then email pattern, then equal to the current email
                // ignoring case. The first failure focuses the field and stops the save.
                if (TextUtils.isEmpty(newEmailId)) {
                    onError("Please enter Email ID")
                    binding!!.pdNewEmailId.requestFocus()
                    return@setOnClickListener
                } else if (!Patterns.EMAIL_ADDRESS.matcher(newEmailId).matches()) {
                    onError("Please enter valid Email Id")
                    binding!!.pdNewEmailId.requestFocus()
                    return@setOnClickListener
                }
                if (newEmailId.equals(oldEmail, ignoreCase = true)) {
                    onError("Please enter new Email Id")
                    binding!!.pdNewEmailId.requestFocus()
                    return@setOnClickListener
                }
                FAnalytics.logEvent(
                    mContext!!,
                    FAnalytics.getEventName("policydetail_update_contact")
                )
                Garvalor.logEvent(
                    requireContext(),
                    "Policy Detail",
                    "policydetail_update_contact",
                    GarvalorEvents.CLICK
                )
                val endoresmentaData = EndoresmentaData()
                endoresmentaData.policyNumber = policyDetail!!.primaryPolicy.policyNumber
                // memberId is copied only when non-empty. The trailing `!!` turns a null anywhere
                // in the chain into an exception.
                if (policyDetail?.primaryPolicy?.memberID?.isNotEmpty()!!) {
                    endoresmentaData.memberId = policyDetail!!.primaryPolicy.memberID
                }
                endoresmentaData.endorsementCategory = "EC1" // Contact Information
                endoresmentaData.endorsements = ArrayList<Endorsment>()
                val endorsment = Endorsment()
                endorsment.endorsementSubCategory = "ESC3"
                endorsment.oldValue = oldEmail
                endorsment.newValue = newEmailId
                (endoresmentaData.endorsements as ArrayList<Endorsment>).add(endorsment)
                binding!!.loadingSpinner.visible()
                binding!!.btnSave.isEnabled = false
                mProfilePresenter!!.updateContactProfile(endoresmentaData)
            } else {
                // Each branch reads the edited value into newName and the current value into
                // oldName. It rejects an empty value or one equal to the current value ignoring
                // case, and picks the analytics event name.
                var oldName = ""
                var newName: String
                var eventName = ""
                if (type == 0) {
                    newName = binding!!.etName.text.toString().trim()
                    oldName = policyDetail!!.customername
                    if (newName.isEmpty() || newName.equals(oldName, ignoreCase = true)) {
                        onError("Please enter new policy holder name")
                        return@setOnClickListener
                    }
                    eventName = "Update_pd_proposer_submit"
                } else if (type == 2) {
                    newName = binding!!.etMemberName.text.toString().trim()
                    val member = Gson().fromJson(
                        arguments?.getString("member"),
                        Member::class.java
                    )
                    oldName = member.membername.toString()
                    if (newName.isEmpty() || newName.equals(oldName, ignoreCase = true)) {
                        onError("Please enter new member name")
                        return@setOnClickListener
                    }
                    eventName = "Update_pd_member_name_submit"
                } else if (type == 3) {
                    // The birth date is compared as text: the tvDob text written by setDate
                    // against the stored date reformatted by Utility.getIsoDateToDashedDate.
                    newName = binding!!.tvDob.text.toString().trim()
                    val member = Gson().fromJson(
                        arguments?.getString("member"),
                        Member::class.java
                    )
                    oldName = Utility.getIsoDateToDashedDate(member.memberdateofbirth)
                    if (newName.isEmpty() || newName.equals(oldName, ignoreCase = true)) {
                        onError("Please enter new date of birth")
                        return@setOnClickListener
                    }
                    eventName = "Update_pd_member_dob_submit"
                } else if (type == 4) {
                    newName = binding!!.etRelation.text.toString().trim()
                    val member = Gson().fromJson(
                        arguments?.getString("member"),
                        Member::class.java
                    )
                    oldName = member.relation
                    if (newName.isEmpty() || newName.equals(oldName, ignoreCase = true)) {
                        onError("Please enter new relationship")
                        return@setOnClickListener
                    }
                    eventName = "Update_pd_member_relation_submit"
                } else {
                    // Types outside 0, 2, 3 and 4 send an empty new value and an empty old value.
                    newName = ""
                }
                // Except for type 1, a document type must be confirmed in showDocumentPopUp
                // (otherwise the id stays "-1"). A real attachment must also be present: a size of
                // 1 means only the placeholder is in the list.
                if (documentSelectedId == "-1" && type != 1) {
                    onError("Please select document type.")
                    return@setOnClickListener
                }
                if ((mListImage.isEmpty() || mListImage.size == 1) && type != 1) {
                    onError("Please attach document.")
                    return@setOnClickListener
                }
                FAnalytics.logEvent(mContext!!, FAnalytics.getEventName(eventName))
                Garvalor.logEvent(
                    requireContext(),
                    "Update Your Detail",
                    eventName,
                    GarvalorEvents.CLICK
                )

                binding!!.btnSave.isEnabled = false
                // The spinner is shown inside hitNFTRApi. The result arrives in
                // onRecordUploadResult.
                hitNFTRApi(newName, oldName)
            }
        }
        binding!!.llBirthday.onClick {
            // The date picker opens on today's date.
            val c = Calendar.getInstance()
            showDatePicker(c[Calendar.YEAR], c[Calendar.MONTH], c[Calendar.DAY_OF_MONTH])
        }
        binding!!.llNomineeRelationship.setOnClickListener {
            // Passes the current relation text so the dialog can preselect it.
            showRelationPopUp(binding!!.pdNomineeRelationship.text.toString())
        }

        // Resend checks that the typed email is valid and different from the current one. It then
        // stores it in newEmail, switches the label, starts the countdown and asks the presenter
        // to send an OTP to that address.
        binding?.tvResend?.setOnClickListener {
            val email = binding!!.pdNewEmailId.text.toString()
            val oldEmailId = binding!!.pdEmailId.text.toString()
            if (!Utility.isValidEmail(email)) {
                binding?.let {
                    showToast("Please enter valid Email Id", it.root)
                }
            } else if (email.equals(oldEmailId, ignoreCase = true)) {
                onError("Please enter new Email Id")
                binding!!.pdNewEmailId.requestFocus()
                return@setOnClickListener
            } else {
                newEmail = email
                binding!!.tvResend.text = getString(R.string.txt_resend)
                startResendTimer()
                mProfilePresenter!!.sendOtpViaEmail(email)
            }
            // The verify action becomes available once a resend has been attempted
            binding?.tvVerify?.setOnClickListener {
                // Only a 6-character OTP is sent. It is checked against newEmail, the address the
                // code was sent to, not the current text of the field.
                if (binding!!.otp.text!!.length == 6) {
                    showWaitingDialog()
                    mProfilePresenter?.verifyOtpEmail(newEmail, binding!!.otp.text.toString())
                } else {
                    showToast("Please enter valid OTP.", binding!!.root)
                }
            }
        }
    }

    /**
     * Always hides the waiting dialog first. On success it locks the OTP field and calls
     * emailVerified. On any other status it clears the OTP so the user can type it again. A null
     * result only hides the dialog.
     */
    override fun onOtpVerifySuccess(result: NetworkResponse<JsonObject?>?) {
        hideWatingDialog()
        if (result == null) return

        if (result.statusCode == Constants.SUCCESS) {
            binding?.otp?.isEnabled = false
            emailVerified(result.message)
        } else {
            binding?.otp?.text?.clear()
        }
    }

    /**
     * Stops the countdown display, enables save, and locks the email field and the verify link so
     * the verified address cannot change before saving.
     */
    fun emailVerified(message: String) {
        binding?.relTimer?.let {
            it.gone()
        }
        binding?.btnSave?.isEnabled = true
        binding?.btnSave?.alpha = 1f
        binding?.pdNewEmailId?.isEnabled = false
        binding?.tvVerify?.isEnabled = false
        binding?.tvVerify?.setTextColor(resources.getColor(R.color.green))
        binding?.tvVerify?.text = "Verified"
    }

    /**
     * Arrives after a network call, so the fragment may already be detached. The OTP input is
     * revealed only for a success status.
     */
    override fun onOtpSentSuccess(statusCode: Int) {
        if (isAdded) {
            hideWatingDialog()
            if (statusCode == Constants.SUCCESS) {
                binding?.linearOtp?.visibility = View.VISIBLE
            }
        }
    }

    private fun startResendTimer() {
        // Dims and disables resend until the timer's onFinish re-enables it.
        binding!!.tvResend.alpha = 0.1f
        binding!!.tvResend.isEnabled = false
        timer.start()
    }

    /**
     * Filled from the "relationList" argument for type 100. Its order must match relationList.
     */
    private var nomineeRelation = ArrayList<String>()
    /**
     * indexOf returns -1 when the current text is not in the list. In that case the dialog starts
     * with nothing checked, and Confirm does nothing unless an item was tapped. The one-element
     * array lets the click lambdas write the chosen index. Cancel puts back the starting index.
     */
    private fun showRelationPopUp(selected: String) {
        var selecedIndex = 0
        if (!TextUtils.isEmpty(selected)) selecedIndex = nomineeRelation.indexOf(selected)
        val position = intArrayOf(selecedIndex)
        val builder = AlertDialog.Builder(
            requireActivity()
        )
        builder.setTitle("Select Relationship")
        builder.setSingleChoiceItems(
            nomineeRelation.toTypedArray(),
            selecedIndex
        ) { _: DialogInterface?, which: Int -> position[0] = which }
        builder.setNegativeButton(
            "Cancel"
        ) { _: DialogInterface?, _: Int -> position[0] = selecedIndex }
        builder.setPositiveButton(
            "Confirm"
        ) { _: DialogInterface?, _: Int ->
            if (type == 100) {
                if (position[0] != -1) {
                    changedNominee = nomineeRelation[position[0]]
                    binding?.pdNomineeRelationship?.text = changedNominee
                }
            }
        }
        builder.create().show()
    }

    /**
     * old* values are loaded in setAddressData. new* values are read from the fields when save is
     * pressed for type 102.
     */
    private var oldAddress1 = ""
    private var newAddress1 = ""
    private var oldAddress2 = ""
    private var newAddress2 = ""
    private var oldCity = ""
    private var newCity = ""
    private var oldState = ""
    private var newState = ""
    private var oldPincode = ""
    private var oldCountry = ""
    private var newPincode = ""
    private fun postAddress() {
        if (TextUtils.isEmpty(newPincode)) {
            onError("Please enter pincode")
            binding!!.pdCurrentAddPincode.requestFocus()
            return
        } else if (newPincode.length != 6) {
            onError("Please enter correct pincode")
            binding!!.pdCurrentAddPincode.requestFocus()
            return
        } else if (TextUtils.isEmpty(newAddress1)) {
            onError("Please enter House No., Building Name")
            binding!!.pdCurrentAddAddress1.requestFocus()
            return
        } else if (TextUtils.isEmpty(newCity)) {
            onError("Please enter city")
            binding!!.pdCurrentAddCity.requestFocus()
            return
        } else if (TextUtils.isEmpty(newState)) {
            onError("Please enter state")
            binding!!.pdCurrentAddState.requestFocus()
            return
        }
        FAnalytics.logEvent(mContext!!, FAnalytics.getEventName("Update_pd_address_submit"))
        Garvalor.logEvent(
            requireContext(),
            "Update Your Detail",
            "Update_pd_address_submit",
            GarvalorEvents.CLICK
        )
        hitFTRApi()
    }

    private var toolbarTitle = ""

    /**
     * Uploads the entry at size-2, the last real file before the trailing placeholder. For [file,
     * AddFile] that is index 0. The presenter also gets the type, policy number, member id and the
     * confirmed document id and name.
     */
    private fun hitNFTRApi(inputField: String, oldInputField: String) {
        val policyNo = policyDetail?.primaryPolicy!!.policyNumber
        val memberId = policyDetail?.primaryPolicy!!.memberID
        binding!!.loadingSpinner.visible()
        val imgFile = File(mListImage[mListImage.size - 2]?.filePath!!)
        mProfilePresenter!!.endorsementUpdateFile(
            inputField,
            oldInputField,
            mListImage[mListImage.size - 2]?.fileType!!,
            imgFile,
            type,
            policyNo,
            memberId,
            documentSelectedId,
            documentSelectedName
        )
    }

    /**
     * Re-enables save and hides the spinner. On success it shows a message dialog whose button
     * dismisses it and pops the fragment. Any other status shows the message as an error.
     */
    override fun onRecordUploadResult(statusCode: Int, message: String) {
        if (isAdded) {
            binding?.btnSave?.isEnabled = true
            binding?.loadingSpinner?.visibility = View.GONE
            if (statusCode == Constants.SUCCESS) {
                mDialog = AsDialog.showMessageDialog(
                    requireContext(),
                    "Thank You",
                    message,
                    false,
                    object : IDialogCallback {
                        override fun onButtonClick(buttonId: Int, result: Any?) {
                            mDialog?.dismiss()
                            requireActivity().onBackPressed()
                        }

                        override fun onDialogCancel() {
                        }
                    },
                    "OK",
                    ""
                )
                mDialog?.show()
            } else {
                onError(message)
            }
        }
    }

    private fun hitFTRApi() {
        // All five address fields are compared ignoring case. Changing only letter case counts as
        // no change and is rejected.
        if (newAddress1.equals(oldAddress1, ignoreCase = true) && newAddress2.equals(
                oldAddress2, ignoreCase = true
            ) && newCity.equals(oldCity, ignoreCase = true) && newState.equals(
                oldState, ignoreCase = true
            ) && newPincode.equals(oldPincode, ignoreCase = true)
        ) {
            onError("Please enter new address")
            return
        }

        val endoresmentaData = EndoresmentaData()
        endoresmentaData.policyNumber = policyDetail?.primaryPolicy!!.policyNumber
        endoresmentaData.memberId = policyDetail?.primaryPolicy!!.memberID
        endoresmentaData.endorsementCategory = "EC1" // Contact Information

        //ESC5 for Address
        var endorsment: Endorsment?
        endoresmentaData.endorsements.add(
            Endorsment().also {
                endorsment = it
            }
        )
        endorsment?.endorsementSubCategory = "ESC5"
        endorsment?.newValue = EndorsementAddress(
            newAddress1,
            newAddress2,
            newCity,
            newState,
            newPincode
        )
        endorsment?.oldValue = EndorsementAddress(
            oldAddress1,
            oldAddress2,
            oldCity,
            oldState,
            oldPincode
        )
        binding!!.loadingSpinner.visible()
        binding!!.btnSave.isEnabled = false
        mProfilePresenter!!.updateContactProfile(endoresmentaData)
    }

    /**
     * Shared by the nominee, email and address requests. On a non-success code it only restores
     * the spinner and button and shows no message.
     */
    override fun updateEndorsmentResponse(code: Int, message: String?) {
        if (isAdded) {
            binding!!.loadingSpinner.gone()
            binding?.btnSave?.isEnabled = true
            if (code == Constants.SUCCESS) {
                mDialog = AsDialog.showMessageDialog(
                    requireContext(),
                    "Thank You",
                    message,
                    false,
                    object : IDialogCallback {
                        // Before popping, the accepted values are written into policyDetail for
                        // the current type. The object is then returned to the parent under
                        // request key "policyDetailUpdate", in a serializable HashMap stored under
                        // "map" with key "policyDetail".
                        override fun onButtonClick(buttonId: Int, result: Any?) {
                            mDialog?.dismiss()
                            if (type == 100) {
                                policyDetail!!.members.member[0].nominationname =
                                    newMemberName
                                policyDetail!!.members.member[0].nominationrelation =
                                    changedNominee
                            }
                            if (type == 101) {
                                // By now the new-email field is disabled by emailVerified, so its
                                // text is the verified address.
                                policyDetail!!.custemail = binding!!.pdNewEmailId.text.toString()
                            }
                            if (type == 102) {
                                policyDetail?.setcURRENTADDRESS1(newAddress1)
                                policyDetail?.setcURRENTADDRESS2(newAddress2)
                                policyDetail!!.setcURRENTADDRESSCITY(newCity)
                                policyDetail!!.setcURRENTADDRESSSTATE(newState)
                                policyDetail!!.setcURRENTADDRESSPINCODE(newPincode)
                            }
                            val hashMap = HashMap<String, Any>()
                            policyDetail?.let {
                                hashMap["policyDetail"] = it
                            }
                            val bundle = Bundle()
                            bundle.putSerializable("map", hashMap)
                            parentFragmentManager.setFragmentResult("policyDetailUpdate", bundle)
                            requireActivity().onBackPressed()
                        }

                        override fun onDialogCancel() {

                        }
                    },
                    "OK", ""
                )
                mDialog?.show()
            }
        }


    }

    /**
     * Called by the presenter to end a pending request without a result callback. It restores the
     * button and hides the spinner.
     */
    override fun hideProgressBar() {
        binding?.btnSave?.isEnabled = true
        binding?.loadingSpinner?.visibility = View.GONE
    }


    /**
     * this method will initialize date picker dialog.
     */
    private fun showDatePicker(year: Int, month: Int, date: Int) {
        // The picker result is read as a string and split on "-". Fewer than three parts is
        // ignored. The parts are passed to setDate in the order day, month, year.
        AsDialog.showDatePicker(mContext!!, year, month, date, object : IDialogCallback {
            override fun onButtonClick(buttonId: Int, result: Any?) {
                val array = result.toString().split("-".toRegex()).dropLastWhile { it.isEmpty() }
                    .toTypedArray()
                if (array.size < 3) return
                setDate(
                    Utility.getValue(array[0]),
                    Utility.getValue(array[1]),
                    Utility.getValue(array[2])
                )
            }

            override fun onDialogCancel() {

            }
        }).show()
    }

    /**
     * this method is used for setting the date values into the respective text view.
     */
    private fun setDate(dayOfMonth: Int, monthOfYear: Int, year: Int) {
        // monthOfYear is treated as zero-based, hence the +1. Example: day 5, month 0, year 1990
        // builds a dd/MM/yyyy string for 5 January 1990, which newFor shows as 05-Jan-1990 in an
        // English locale. A date after now is rejected with an error. A parse failure is swallowed
        // and leaves tvDob unchanged.
        val d = "${Utility.getInstance(null).padValue(dayOfMonth)}/${
            Utility.getInstance(null).padValue(monthOfYear + 1)
        }/$year"
        val simpleDateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
        val newFor = SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault())
        try {
            val calenderDOB = simpleDateFormat.parse(d)
            if (Date().before(calenderDOB)) {
                onError("Future date can't be picked")
            } else {
                binding!!.tvDob.text = newFor.format(calenderDOB)
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Error messages are dropped when the fragment is detached or has no binding. A null message
     * is shown as an empty one.
     */
    override fun onError(message: String?) {
        if (isAdded && binding != null) {
            Utility.showErrorMessage(mContext!!, binding!!.root, message ?: "")
        }
    }

    private fun setupPermissions() {
        askPermission()
    }

    private fun displayNeverAskAgainDialog() {
        // Shown when a permission was denied with "don't ask again". Its button opens this app's
        // details page in system Settings, the only place where the permission can then be
        // granted.
        val builder = AlertDialog.Builder(mContext!!)
        builder.setMessage(
            """
                       Required Media Permission to continue. Please allow the permission through Settings screen.
                       
                       Select Permissions -> Enable permission
                       """.trimIndent()
        )
        builder.setCancelable(false)
        builder.setPositiveButton("Allow Manually") { dialog: DialogInterface, which: Int ->
            dialog.dismiss()
            val intent = Intent()
            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            intent.data = Uri.fromParts("package", mContext!!.packageName, null)
            startActivity(intent)
        }
        builder.setNegativeButton("Cancel", null)
        builder.show()
    }

    private fun askPermission() {
        // The picker sheet opens only when both camera and read-storage are granted. If any of
        // camera, write or read was permanently denied, the Settings dialog is shown. Otherwise
        // all three are requested with request code 2004.
        if (ActivityCompat.checkSelfPermission(
                mContext!!,
                Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                mContext!!,
                READ_STORAGE_PERMISSION!!
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            showBottomSheet()
        } else if (PermissionUtils.neverAskAgainSelected(
                requireActivity(), Manifest.permission.CAMERA
            )
            || PermissionUtils.neverAskAgainSelected(
                requireActivity(),
                WRITE_STORAGE_PERMISSION!!
            )
            || PermissionUtils.neverAskAgainSelected(
                requireActivity(), READ_STORAGE_PERMISSION!!
            )
        ) {
            displayNeverAskAgainDialog()
        } else {
            requestPermission(
                arrayOf(
                    READ_STORAGE_PERMISSION!!,
                    WRITE_STORAGE_PERMISSION!!,
                    Manifest.permission.CAMERA
                )
            )
        }
    }

    protected fun requestPermission(permission: Array<String>) {
        // Below API 23 the request is skipped entirely.
        if (isPermissionRequired()) {
            requestPermissions(permission, 2004)
        }
    }

    protected fun isPermissionRequired(): Boolean {
        // Runtime permissions are asked from API 23 (M); on older versions nothing is asked.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
    }


    /**
     * The sheet cannot be dismissed by touching outside or going back, so Cancel is the way out.
     * Camera goes through cameraHandler and returns in onImageCaptured or onCaptureFailed. Gallery
     * uses pickImage and files use pickLocalFile.
     */
    private fun showBottomSheet() {
        val bottomSheetDialog =
            BottomSheetDialog(mContext!!, R.style.SheetDialog)
        val sheetView = BottomSheetRecordUploadBinding.inflate(layoutInflater)
        bottomSheetDialog.setContentView(sheetView.root)
        bottomSheetDialog.setCanceledOnTouchOutside(false)
        bottomSheetDialog.setCancelable(false)
        sheetView.llCamera.setOnClickListener {
            bottomSheetDialog.dismiss()
            cameraHandler.captureImage(cameraResultLauncher)
        }

        sheetView.llImage.setOnClickListener {
            bottomSheetDialog.dismiss()
            pickImage()
        }
        sheetView.llUpload.setOnClickListener {
            bottomSheetDialog.dismiss()
            pickLocalFile()
        }
        sheetView.llCancel.setOnClickListener { bottomSheetDialog.dismiss() }
        bottomSheetDialog.show()
    }

    /**
     * Remembers the last confirmed row so reopening the dialog preselects it.
     */
    private var lastSelectedDocumentPosition = 0

    /**
     * "-1" means no document type has been confirmed yet. The save handler checks for it.
     */
    private var documentSelectedId = "-1"
    private var documentSelectedName = ""

    private fun showDocumentPopUp() {
        var selectedPosition = lastSelectedDocumentPosition
        // Falls back to the first row if the list is now shorter than the remembered position.
        if (selectedPosition >= documentList.size) selectedPosition = 0
        val builder = AlertDialog.Builder(
            requireActivity()
        )
        builder.setTitle("Please Select")
        builder.setSingleChoiceItems(
            documentList.map { it.name }.toTypedArray(),
            selectedPosition
        ) { _: DialogInterface?, which: Int -> selectedPosition = which }
        builder.setNegativeButton(
            "Cancel"
        ) { dialog: DialogInterface, _: Int -> dialog.dismiss() }
        // Confirm records whatever row is checked, including the preselected one when the user
        // tapped nothing. With an empty documentList only the position is stored.
        builder.setPositiveButton(
            "Confirm"
        ) { _: DialogInterface?, _: Int ->
            lastSelectedDocumentPosition = selectedPosition
            if (documentList.isNotEmpty()) {
                documentList[selectedPosition].also {
                    documentSelectedId = it.id
                    documentSelectedName = it.name
                    setDocumentName(documentSelectedName)
                }

            }
        }
        builder.create().show()
    }

    /**
     * this method will set the selected document name to the document field.
     */
    private fun setDocumentName(documentName: String) {
        binding!!.etDoc.setText(documentName)
    }

    /**
     * Kind of file from the latest local pick, as returned by DocumentPicker.getFileType.
     * imageDownloaded reads it to decide how to add a downloaded file.
     */
    var documentType = ""
    private var pickLocalFileResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK && result.data != null) {
                try {
                    val uri = result.data!!.data
                    val documentType = DocumentPicker.getFileType(mContext!!, uri!!)
                    if (documentType.isNotEmpty()) {
                        this@EndorsementPolicyDetailFragment.documentType = documentType
                        var filePath: String? = null
                        // The extension comes from the URI path. Both branches copy the file into
                        // the cache, but only the branch with a non-empty extension rejects an
                        // oversized copy at this point.
                        val mimeType = MimeTypeMap.getFileExtensionFromUrl(
                            Uri.fromFile(
                                File(
                                    result.data!!.data!!.path
                                )
                            ).toString()
                        ).toString()
                        if (mimeType.isEmpty()) {
                            mContext!!.contentResolver?.takePersistableUriPermission(
                                result.data!!.data!!,
                                Intent.FLAG_GRANT_READ_URI_PERMISSION
                            )
                            filePath = DocumentPicker.makeFileCopyInCacheDir(
                                mContext!!,
                                result.data!!.data!!
                            )
                        } else if (result.data?.data != null) {
                            mContext!!.contentResolver?.takePersistableUriPermission(
                                result.data!!.data!!,
                                Intent.FLAG_GRANT_READ_URI_PERMISSION
                            )
                            filePath = DocumentPicker.makeFileCopyInCacheDir(
                                mContext!!,
                                result.data!!.data!!

                            )
                            if (filePath != null && sizeInMegaBytes(File(filePath))) {
                                return@registerForActivityResult
                            }
                        }
                        // URIs whose authority contains this provider string are fetched through
                        // DownloadFile instead. The spinner stays visible until imageDownloaded,
                        // which moves back onto the UI thread.
                        if (uri.authority?.contains("com.google.android.apps.docs.storage") == true) {
                            binding?.loadingSpinner?.visible()
                            DownloadFile(
                                mContext!!,
                                documentType,
                                uri,
                                this
                            ).start()
                            return@registerForActivityResult
                        }
                        filePath?.let {
                            if (DocumentPicker.isFileTypeImage(this.documentType)) {
                                val mFile = File(it)
                                if (sizeInMegaBytes(mFile)) return@registerForActivityResult
                                // Two limits apply. sizeInMegaBytes rejects sizes whose whole
                                // decimal megabytes exceed 5, so 5,999,999 bytes passes and
                                // 6,000,000 fails. This check rejects anything of 5 * 1024 * 1024
                                // = 5,242,880 bytes or more.
                                if (mFile.length() >= 5 * 1024 * 1024) {
                                    showToast(
                                        getString(R.string.file_size_max_5mb),
                                        binding?.root
                                    )
                                    return@registerForActivityResult
                                }

                                try {
                                    val bitmap = BitmapFactory.decodeStream(
                                        mContext!!.contentResolver.openInputStream(uri)
                                    )
                                    // Decodes the picked image from the original URI and passes it
                                    // with the cached path and the current size in kilobytes
                                    // (3,145,728 bytes gives 3072). If this throws, the
                                    // uncompressed cache copy is kept.
                                    CameraImageUtils.compressImageForClaimUpload(
                                        bitmap!!, it,
                                        java.lang.String.valueOf(mFile.length() / 1024).toInt()
                                    )
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }

                                fileTypeId = 1
                                addImageInList(
                                    filePath,
                                    HealthLockerFile.CREATOR.IMAGE
                                )
                            } else if (DocumentPicker.isFileTypePdf(this.documentType)) {
                                // PDFs get their own cache copy. Its file URI is used to render
                                // the first-page thumbnail in addPDFInList.
                                val pdfFileUrl = DocumentPicker.makeFileCopyInCacheDir(
                                    mContext!!,
                                    result.data!!.data!!
                                )
                                pdfFileUrl?.let { url ->
                                    fileTypeId = 2
                                    val pdfFile = File(url)
                                    if (sizeInMegaBytes(pdfFile)) return@registerForActivityResult
                                    addPDFInList(
                                        filePath,
                                        HealthLockerFile.CREATOR.PDF,
                                        Uri.fromFile(pdfFile)
                                    )
                                }
                            } else {
                                fileTypeId = 3
                                addImageInList(
                                    filePath,
                                    HealthLockerFile.CREATOR.DOC
                                )
                            }
                        }
                    } else {
                        Toast.makeText(
                            mContext!!,
                            "File format not supported", Toast.LENGTH_LONG
                        )
                            .show()
                    }
                } catch (_: Exception) {
                }
            }
        }

    /**
     * Returns true and shows a toast when the file is too large, so callers return as soon as it
     * is true. The size is divided by 1000 twice with integer division, so only 6,000,000 bytes or
     * more counts as larger than 5.
     */
    private fun sizeInMegaBytes(file: File): Boolean {
        return if (file.length().toInt() / 1000 / 1000 > 5) {
            Toast.makeText(
                activity,
                "File size can not be larger than 5MB.",
                Toast.LENGTH_LONG
            ).show()
            true
        } else {
            false
        }

    }


    private var healthLockerFile: HealthLockerFile? = null

    /**
     * Renders the PDF's first page to a PNG and uses it as the thumbnail. If rendering fails, a
     * toast is shown and nothing is added. The placeholder is added to an empty list first, a
     * second file is refused, and the PDF is inserted before the placeholder: [] becomes [AddFile]
     * and then [pdf, AddFile]. The first add swaps the upload button for the list and builds the
     * adapter.
     */
    private fun addPDFInList(imageUrl: String?, type: Int, uri: Uri) {

        val bitmapImage = generateImageFromPdf(uri, mContext!!)
        if (bitmapImage == null) {
            showToast("Error in loading", binding?.root)
            return
        }
        healthLockerFile = HealthLockerFile(imageUrl!!, type, bitmapImage)
        if (mListImage.isEmpty()) {
            mListImage.add(HealthLockerFile("AddFile", type))
        }
        if (mListImage.size > 1) {
            showToast("You can upload one file at a time.", binding?.root)
            return
        }
        mListImage.add(mListImage.size - 1, healthLockerFile!!)

        if (adapter == null) {
            binding?.imUploadImage?.visibility = View.GONE
            binding?.txtShouldNotExceed?.visibility = View.GONE
            binding?.llUploadImage?.visibility = View.VISIBLE
            adapter = AddImageAdapter(mListImage, mContext!!)
            binding?.rclAddImage?.let {
                it.layoutManager = LinearLayoutManager(mContext!!, LinearLayoutManager.HORIZONTAL, false)
            }
            binding?.rclAddImage?.adapter = adapter
            adapter?.setOnClickListener(mCallbackRecycler)
        } else {
            adapter!!.notifyDataSetChanged()
        }
    }

    /**
     * Folder for the PNG thumbnails rendered from PDFs.
     */
    val FOLDER = Constants.MAX_DIRECTORY_PATH + "/PDF"
    /**
     * Renders page 0 at the page's own size into an ARGB_8888 bitmap and writes it as a PNG named
     * by the current time in milliseconds. Returns the file path, or null if the descriptor cannot
     * be opened or any step throws.
     */
    private fun generateImageFromPdf(pdfUri: Uri, context: Context): String? {
        try {
            var outputStream: FileOutputStream? = null
            context.grantUriPermission(
                context.packageName,
                pdfUri,
                Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION
            )
            val fileDescriptor =
                context.contentResolver.openFileDescriptor(pdfUri, "r") ?: return null
            val pageCount = 0
            val pdfRenderer = PdfRenderer(fileDescriptor)
            // Open the first page of the PDF.
            val page = pdfRenderer.openPage(pageCount)
            // Render the page to a Bitmap.
            val bitmap = Bitmap.createBitmap(
                page.width, page.height,
                Bitmap.Config.ARGB_8888
            )
            page.render(
                bitmap, null, null,
                PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY
            )
            page.close()
            pdfRenderer.close()
            try {
                val dir = File(FOLDER)
                if (!dir.exists()) {
                    dir.mkdirs()
                }
                val fileName = System.currentTimeMillis().toString() + ".png"
                val file = File(dir, fileName)
                outputStream = FileOutputStream(file)
                bitmap.compress(
                    Bitmap.CompressFormat.PNG,
                    100, outputStream
                )
                return file.absolutePath
            } catch (e: Exception) {
                return null
            } finally {
                outputStream?.close()
            }
        } catch (e: Exception) {
            return null
        }
    }

    /**
     * Set to 1 for images, 2 for PDFs and 3 for other documents by whichever path added the latest
     * file.
     */
    private var fileTypeId = 1
    /**
     * Attachments followed by one trailing "AddFile" placeholder. The adapter shares this list,
     * and hitNFTRApi reads the entry just before the placeholder.
     */
    private val mListImage = ArrayList<HealthLockerFile>()

    /**
     * this method will open gallery on device.
     */
    private fun pickImage() {
        galleryResultLauncher.launch(DocumentPicker.startIntentForImages())
    }

    /**
     * Only RESULT_OK is handled, and the returned intent is assumed to be present.
     */
    private var galleryResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            fileTypeId = 1
            setDataURi(result.data!!)
        }
    }

    /**
     * this will resolve the path of the image picked from gallery and add it to the upload list.
     */
    private fun setDataURi(data: Intent) {
        // Resolves the picked URI to a file path. A null path shows "Unable to pick photo", and a
        // path with no file behind it shows a toast. Existing files go through the size check and
        // are added as images. Exceptions are printed and dropped.
        if (data.data != null) {
            try {
                val path = GetFilePathFromUri.getPath(
                    mContext!!,
                    data.data!!
                )
                if (path == null) {
                    showToast("Unable to pick photo", binding?.root)
                    return
                }
                val mFile = File(path)
                if (mFile.exists()) {
                    if (sizeInMegaBytes(mFile)) return
                    fileTypeId = 1
                    addImageInList(
                        path,
                        HealthLockerFile.CREATOR.IMAGE
                    )
                } else {
                    Toast.makeText(
                        mContext!!,
                        "File does not exists!", Toast.LENGTH_SHORT
                    ).show()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }


    /**
     * this will add image file into [mListImage] adapter to be uploaded on the server.
     *
     * @param imageUrl image url to be added in the list.
     * @param filetype image type.
     */
    private fun addImageInList(imageUrl: String?, filetype: Int) {
        // Rejects missing files and any extension containing "web". Non-image files and images of
        // at most 10 KB are added directly. Because the division is integer, 10,240 and 10,241
        // bytes both give 10 and are added as is, while 11,264 bytes gives 11.
        val file = File(imageUrl!!)
        if (!file.exists()) {
            Toast.makeText(mContext!!, "File does not exists!", Toast.LENGTH_SHORT).show()
            return
        }

        val fileExtension = Utility.getFileExtension(file)
        if (fileExtension.lowercase(Locale.getDefault()).contains("web")) {
            Toast.makeText(mContext!!, "Invalid file format.", Toast.LENGTH_SHORT).show()
            return
        }

        val compressedFile = if (filetype == HealthLockerFile.CREATOR.IMAGE) {
            if (file.length() / 1024 <= 10) {
                file.path
            } else {
                // Larger images are compressed in lifecycleScope and this method returns right
                // away without adding anything. The compressed file and filetype go to
                // EndorsementPolicyDetailFragmentCompressedImageHandler, which is passed as a
                // context element to withContext(Dispatchers.Main).
                lifecycleScope.launch {
                    val comPressedFile = Compressor.compress(mContext!!, file)
                    withContext(
                        Dispatchers.Main,
                        EndorsementPolicyDetailFragmentCompressedImageHandler(
                            this@EndorsementPolicyDetailFragment,
                            comPressedFile,
                            filetype
                        )
                    )
                }
                return
            }
        } else {
            file.path
        }
        addCheckedImageInList(compressedFile, filetype)
    }

    /**
     * Same list rules as addPDFInList: add the placeholder to an empty list, refuse a second file,
     * and insert before the placeholder. Here the thumbnail is the file path itself. It is
     * internal, so it can be called from outside this class within the module.
     */
    internal fun addCheckedImageInList(imageUrl: String?, type: Int) {
        Utility.log("asdfgh", "addCheckedImageInList: $type")

        healthLockerFile = HealthLockerFile(imageUrl!!, type, imageUrl)
        if (mListImage.isEmpty()) {
            mListImage.add(HealthLockerFile("AddFile", type))
        }

        if (mListImage.size > 1) {
            showToast("You can upload one file at a time", binding?.root)
            return
        }

        mListImage.add(mListImage.size - 1, healthLockerFile!!)
        if (adapter == null) {
            binding?.imUploadImage?.visibility = View.GONE
            binding?.txtShouldNotExceed?.visibility = View.GONE
            binding?.llUploadImage?.visibility = View.VISIBLE
            adapter = AddImageAdapter(mListImage, mContext!!)
            binding?.rclAddImage?.let {
                it.layoutManager = LinearLayoutManager(mContext!!, LinearLayoutManager.HORIZONTAL, false)
            }
            binding?.rclAddImage?.adapter = adapter
            adapter?.setOnClickListener(mCallbackRecycler)
        } else {
            adapter?.notifyDataSetChanged()
        }
    }


    private fun stringToFile(pathOrUri: String): File? =
        try {
            if (pathOrUri.startsWith("content://", ignoreCase = true)) {
                val uri        = Uri.parse(pathOrUri)
                val resolver   = requireContext().contentResolver

                // 1) figure out the extension
                val mime = resolver.getType(uri)
                val ext  = MimeTypeMap.getSingleton().getExtensionFromMimeType(mime) ?: "jpg"

                // 2) copy stream to a temp file
                val temp = File(requireContext().cacheDir, "${System.currentTimeMillis()}.$ext")
                resolver.openInputStream(uri)?.use { input ->
                    temp.outputStream().use { out -> input.copyTo(out) }
                } ?: return null          // no stream → fail

                temp                       // ← success
            } else if (pathOrUri.startsWith("file://", ignoreCase = true)) {
                val path = Uri.parse(pathOrUri).path ?: return null
                File(path).takeIf { it.exists() }
            } else {
                File(pathOrUri).takeIf { it.exists() }
            }
        } catch (e: Exception) {      // any error → null
            e.printStackTrace()
            null
        }

    /**
     * Called by DownloadFile once the cloud file is saved locally. Files over 5,242,880 bytes are
     * refused. Otherwise the documentType recorded at pick time decides whether the file is added
     * as an image, a PDF with thumbnail, or a document.
     */
    override fun imageDownloaded(imageUrl: String?, type: String?) {
        requireActivity().runOnUiThread {
            binding?.loadingSpinner?.visibility = View.GONE
            if (File(imageUrl!!).length() > 5 * 1024 * 1024) {
                Toast.makeText(
                    activity,
                    getString(R.string.file_size_max_5mb),
                    Toast.LENGTH_LONG
                ).show()
                return@runOnUiThread
            }
            if (DocumentPicker.isFileTypeImage(this.documentType)) {
                fileTypeId = 1
                addImageInList(
                    imageUrl,
                    HealthLockerFile.CREATOR.IMAGE
                )
            } else if (DocumentPicker.isFileTypePdf(this.documentType)) {
                fileTypeId = 2
                val uri = Uri.fromFile(File(imageUrl))
                addPDFInList(
                    imageUrl,
                    HealthLockerFile.CREATOR.PDF,
                    uri
                )
            } else {
                fileTypeId = 3
                addImageInList(
                    imageUrl,
                    HealthLockerFile.CREATOR.DOC
                )
            }
        }
    }

    /**
     * On data, the state and city fields are filled from the lookup. Without data, a non-empty
     * message opens a dialog whose OK clears the pincode, state and city. Clearing the pincode
     * leaves length 0, so the watcher does not start another lookup.
     */
    override fun onGettingCityAndState(data: NetworkResponse<CityResponse?>?) {
        hideWatingDialog()
        if (data?.data != null) {
            binding!!.pdCurrentAddState.setText(data.data?.state ?: "")
            binding!!.pdCurrentAddCity.setText(data.data?.city ?: "")
        } else {
            if (!data?.message.isNullOrEmpty()) {
                mDialog = AsDialog.showMessageDialog(
                    requireContext(),
                    requireContext().resources.getString(R.string.app_name1),
                    data!!.message, false,
                    object : IDialogCallback {
                        override fun onButtonClick(buttonId: Int, result: Any?) {
                            binding!!.pdCurrentAddPincode.text.clear()
                            binding!!.pdCurrentAddState.text.clear()
                            binding!!.pdCurrentAddCity.text.clear()
                            mDialog!!.dismiss()
                        }

                        override fun onDialogCancel() {}
                    },
                    "OK", "Cancel"
                )
                mDialog?.show()
            }
        }
    }

    /**
     * CameraHandler calls this with the captured file's path. The file then goes through the same
     * checks and compression as a gallery pick.
     */
    override fun onImageCaptured(filePath: String) {
        fileTypeId = 1
        addImageInList(
            filePath,
            HealthLockerFile.CREATOR.IMAGE
        )
    }

    override fun onCaptureFailed() {
        Toast.makeText(requireContext(), "File does not exist!", Toast.LENGTH_SHORT).show()
    }

    /**
     * These two interface methods have empty bodies here.
     */
    override fun findView(view: View) {
    }

    override fun setPolicyDetails(result: PolicyDetail?) {}

    private fun pickLocalFile() {
        // The result is handled by pickLocalFileResult.
        pickLocalFileResult.launch(DocumentPicker.startIntentForAllFiles())
    }

}
