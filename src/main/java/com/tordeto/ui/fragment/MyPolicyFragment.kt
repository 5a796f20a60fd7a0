/*
 * Shows one policy's details, loaded through a ProfilePresenter. The user can open and close the
 * sections, start endorsement screens and fetch policy documents. onCreateView builds the
 * presenter and requests the nominee relation list and the document list, then profile() asks for
 * the detail of policyId. The detail comes back through setPolicyDetails(), which stores it and
 * calls setDataInUI(). That method sets lob first and then fills each section, because most of the
 * fill helpers branch on lob. The caller must set policyId before the view is created. Click
 * handlers store editableFiled and endorsementTitle, and transitToEndorsementFragment() reads both
 * when it builds the endorsement bundle.
 */
package com.tordeto.ui.fragment

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Patterns
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.tordeto.R
import com.tordeto.adapter.MyPolicyRiderAdapter
import com.tordeto.adapter.NomineeAndAssuredPersonAdapter
import com.tordeto.constants.Constants
import com.tordeto.constants.GarvalorEvents
import com.tordeto.database.UserPref
import com.tordeto.databinding.FragmentMyPolicyBinding
import com.tordeto.firebase.FAnalytics
import com.tordeto.helper.PermissionUtils
import com.tordeto.helper.Utility
import com.tordeto.helper.gone
import com.tordeto.helper.onClick
import com.tordeto.helper.visible
import com.tordeto.interfaces.IFragmentCallback
import com.tordeto.garvalor.Garvalor
import com.tordeto.model.DownloadDocumentModel
import com.tordeto.model.policy.RiderDetails
import com.tordeto.mvp.presenter.ProfilePresenter
import com.tordeto.mvp.view.PolicyDetailView
import com.tordeto.mvp.view.ProfileView
import com.tordeto.network.model.DocumentValue
import com.tordeto.network.model.NomineeData
import com.tordeto.network.model.RelationValue
import com.tordeto.network.model.policy_detail.Contract
import com.tordeto.network.model.policy_detail.Member
import com.tordeto.network.model.policy_detail.PolicyDetail
import com.tordeto.ui.activity.ProfileActivity
import com.tordeto.ui.activity.WebViewActivity
import com.rajat.pdfviewer.PdfViewerActivity
import com.rajat.pdfviewer.util.saveTo
import java.text.DecimalFormat
import java.util.Objects

/**
 * Implements both view interfaces, so the same ProfilePresenter instance delivers profile
 * callbacks (setProfileView) and policy detail callbacks (setPolicyDetailView) to this one
 * fragment.
 */
class MyPolicyFragment : BaseFragment(), PolicyDetailView, ProfileView {

    /**
     * Kept after the view is destroyed, so onCreateView only inflates and loads on the first call
     * and hands back the same view tree after that.
     */
    var binding: FragmentMyPolicyBinding? = null

    private var policyId: String? = null
    /**
     * 0 means the edit form has not been opened yet. setDataInUI() sets it to 1 when it opens the
     * form, so each value passed to setEditEnable() can open edit mode at most once.
     */
    private var isEditEnable = 0
    /**
     * Holds the inverse of the flag passed to setPolicyFlag(). Edit mode opens only when that flag
     * was false.
     */
    private var isEdit = false
    private var phoneNumber: String? = null
    private var policyDetail: PolicyDetail? = null
    private var mProfilePresenter: ProfilePresenter? = null
    /**
     * Maps relation codes as stored on the member to display labels. hashMapCheckOUT holds the
     * reverse mapping. Both stay empty until setUpNomineeRelations() runs, and until then
     * relations are shown and sent exactly as they arrive.
     */
    private val hashMapCheckIN: HashMap<String, String> = HashMap()
    private val hashMapCheckOUT: HashMap<String, String> = HashMap()
    /**
     * Built in onCreateView and used for premium and return amounts.
     */
    private var formatter: DecimalFormat? = null
    var relationList: List<RelationValue> = ArrayList()
    var documentList: List<DocumentValue> = ArrayList()
    /**
     * nomineeRelation and nomineeRelationB2o receive the same relationshipValue entries. They are
     * passed to the endorsement screen, and their indexes are compared when deciding whether to
     * lock the nominee fields again.
     */
    var nomineeRelation: ArrayList<String> = ArrayList()
    private var nomineeRelationB2o: ArrayList<String> = ArrayList()
    /**
     * Old and new pairs for nominee relation, nominee name and email. They are compared when a
     * section collapses, to decide whether to show the edit icon and lock the field again.
     */
    var oldNominee: String = ""
    var changedNominee: String = ""
    var oldMemberName: String = ""
    var newMemberName: String = ""
    var oldEmailId: String = ""
    var newEmailId: String = ""
    private var endorsementTitle: String = ""
    /**
     * Set in setDataInUI() and compared without regard to case against "b2b" and "b2o" in almost
     * every fill helper and click handler.
     */
    var lob = ""
    /**
     * Records which section started the endorsement flow. showPopUpEndorsement() and
     * transitToEndorsementFragment() compare it to exact strings, so the spelling must match at
     * each assignment.
     */
    private var editableFiled : String = ""

    /**
     * Listens for the "policyDetailUpdate" result from another fragment and reloads the detail
     * through profile(). REFRESH_REQUIRED is raised only when this policyId equals the policy
     * number saved in UserPref. The result bundle is ignored.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        parentFragmentManager.setFragmentResultListener(
            "policyDetailUpdate",
            this
        ) { _, bundle ->
            profile()
            if (policyId.equals(
                    UserPref.getInstance(
                        mContext!!
                    ).policyNumber, ignoreCase = false
                )
            ) Constants.REFRESH_REQUIRED = true
        }
    }

    /**
     * All setup happens inside the null check, so coming back to the fragment with the binding
     * kept neither requests data again nor wires the handlers twice.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        if (binding == null) {
            // Forces the first detail response to be serialized into
            // Constants.UPDATED_POLICY_DETAIL in setDataInUI().
            Constants.REFRESH_REQUIRED = true
            binding = FragmentMyPolicyBinding.inflate(inflater, container, false)
            // The flag goes on the hosting activity's window, so it applies to the whole activity
            // and not only to this fragment.
            requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            mProfilePresenter = ProfilePresenter(mContext!!)
            mProfilePresenter!!.setProfileView(this)

            FAnalytics.logEvent(mContext!!, FAnalytics.getEventName("policydetail_loading"))
            Garvalor.logEvent(
                requireContext(),
                "Policy Detail",
                "policydetail_loading",
                GarvalorEvents.LOADING
            )

            // DecimalFormat groups by the last interval in the pattern, which is three digits, and
            // prints at most two decimals. For example, 1234567.891 becomes "1,234,567.89" and
            // 500.0 becomes "500".
            formatter = DecimalFormat("##,##,###.##")

            // Both lookups are in flight together with the detail request started by profile().
            // Their answers come back through nominiDataResponse() and documentDataResponse() in
            // no fixed order relative to the detail.
            mProfilePresenter!!.getnominiData()
            mProfilePresenter!!.getDocumentList()

            findView(binding!!.root)

            profile()
        }
        return binding!!.root
    }

    /**
     * Ignores a null result, a null relation list or a detached fragment. Otherwise it stores the
     * list and builds the relation lists and the code/label maps from it.
     */
    override fun nominiDataResponse(result: NomineeData?) {
        if (result != null && result.relationValues != null && isAdded) {
            val relationValues: MutableList<RelationValue> = result.relationValues
            relationList = relationValues
            setUpNomineeRelations()

        }
    }

    /**
     * An empty or null result keeps the earlier documentList, which is sent as "docList" to every
     * endorsement screen.
     */
    override fun documentDataResponse(result: List<DocumentValue>?) {
        if (!result.isNullOrEmpty() && isAdded) {
            documentList = result
        }
    }

    /**
     * Runs from onCreateView and again each time "policyDetailUpdate" arrives. It requests the
     * detail only when policyId is set, and setPolicyDetails() or hideProgressBar() hides the
     * spinner again. Each run attaches the listeners anew, and the email TextWatcher is added
     * again each time.
     */
    private fun profile() {

        binding!!.topLayout.ivBack.onClick { requireActivity().onBackPressed() }

        if (policyId != null) {
            binding!!.loadingSpinner.visible()
            mProfilePresenter!!.getpolicyDetail(policyId, false, false)
        }
        phoneNumber = UserPref.getInstance(mContext!!).mobileNumber
        // All three fields first get the listener that runs updateProfile() on an editor action.
        // The email field's listener is then replaced below, so for email the action only hides
        // the keyboard.
        binding!!.pdNomineeName.editTextMx?.setOnEditorActionListener(editorActionListener)
        binding!!.pdNomineeRelationship.editTextMx?.setOnEditorActionListener(editorActionListener)
        binding!!.pdEmailId.editTextMx?.setOnEditorActionListener(editorActionListener)
        // maxEms limits the field's width in ems, not the number of characters that can be typed.
        binding!!.pdPhoneNo.editTextMx?.maxEms = 10
        mProfilePresenter!!.setPolicyDetailView(this)

        // Makes the field bold only when it gains focus. Losing focus changes nothing; the normal
        // typeface comes back only through makeEditTextDisabled() or the section collapse
        // handlers.
        binding!!.pdNomineeName.editTextMx?.setOnFocusChangeListener { _, _ ->
            if (binding!!.pdNomineeName.editTextMx?.hasFocus() == true) {

                binding!!.pdNomineeName.editTextMx?.setTypeface(
                    binding!!.pdNomineeName.editTextMx?.getTypeface(),
                    Typeface.BOLD
                )
            }
        }

        binding!!.pdEmailId.editTextMx?.setOnFocusChangeListener { _, _ ->
            if (binding!!.pdEmailId.editTextMx?.hasFocus() == true) {
                binding!!.pdEmailId.editTextMx?.setTypeface(
                    binding!!.pdEmailId.editTextMx?.getTypeface(),
                    Typeface.BOLD
                );
                binding!!.pdEmailId.editTextMx?.setSingleLine(true);
                binding!!.pdEmailId.editTextMx?.setMaxLines(1);
            }

        }

        // Returning true consumes Done, Search or an Enter key press and stops the default action.
        // Any other action returns false and is passed on.
        binding!!.pdEmailId.editTextMx?.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE ||
                actionId == EditorInfo.IME_ACTION_SEARCH ||
                event != null && event.getAction() == KeyEvent.ACTION_DOWN &&
                event.getKeyCode() == KeyEvent.KEYCODE_ENTER
            ) {
                Utility.hideKeyboard(binding!!.pdEmailId.editTextMx, mContext!!)
                return@setOnEditorActionListener true;
            }
            false
        }

        binding!!.pdEmailId.editTextMx?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                // Puts the placeholder back whenever the user clears the field.
                if (s.length == 0) {
                    binding!!.pdEmailId.editTextMx?.setHint("Enter Email Id.");
                }
            }

            override fun beforeTextChanged(p0: CharSequence, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence, p1: Int, p2: Int, p3: Int) {}
        })

    }

    /**
     * The Boolean is returned as the editor action result. It returns false when validation fails
     * or when policyId is set, even after a request is sent, and true only when policyId is empty.
     * A request goes out only when at least one field differs from the stored detail.
     */
    private fun updateProfile(): Boolean {

        if (!checkValidation()) return false

        val email: String = Objects.requireNonNull(binding!!.pdEmailId.editTextMx?.text).toString()
        val nomineeName: String = Objects.requireNonNull(binding!!.pdNomineeName.editTextMx?.text).toString()
        // This local nomineeRelation hides the field of the same name inside this method.
        var nomineeRelation: String? = Objects.requireNonNull(binding!!.pdNomineeRelationship.editTextMx?.text).toString()

        if (!TextUtils.isEmpty(policyId)) {
            makeEditTextDisabled()
            val updatedFields: HashMap<String, Any?> = HashMap()
            updatedFields["contractNumber"] = policyId
            // The email check is exact and case-sensitive, so changing only the letter case counts
            // as a change.
            if (policyDetail!!.custemail != email) {
                updatedFields["email"] = email
            }
            // Only the first member's nominee name and relation are compared; other members are
            // ignored.
            if (policyDetail!!.members.member.size > 0) {
                val member = policyDetail!!.members.member[0]

                // For b2o, each field is sent on its own, and only when both the typed value and
                // the stored value are non-empty and differ. For example, typed "Son-In-Law"
                // becomes "SonInLaw" through hashMapCheckOUT, equals the stored "SonInLaw", and
                // nothing is sent.
                if (lob.equals("b2o", true)) {
                    if (!TextUtils.isEmpty(nomineeName) && !TextUtils.isEmpty(member.nominationname)) { // nominee name Changed
                        if (nomineeName != member.nominationname) {
                            updatedFields["nomineeName"] = nomineeName
                        }
                    }
                    if (!TextUtils.isEmpty(nomineeRelation) && !TextUtils.isEmpty(member.nominationrelation)) { // nominee relation changed
                        if (hashMapCheckOUT.containsKey(nomineeRelation)) {
                            nomineeRelation = hashMapCheckOUT[nomineeRelation]
                        }
                        // hashMapCheckOUT holds no null values, so the lookup keeps the value
                        // non-null. checkNotNull narrows String? to String for the comparison.
                        checkNotNull(nomineeRelation)
                        if(nomineeRelation != member.nominationrelation){
                            updatedFields["nomineeRelation"] = nomineeRelation
                        }
                    }
                } else {
                    // For other lob values, a change to either the name or the relation sends both
                    // together. For example, with the stored name "A" and the typed name "B" and
                    // the same relation, the map gets nomineeName "B" and the current
                    // nomineeRelation.
                    if (hashMapCheckOUT.containsKey(nomineeRelation)) {
                        nomineeRelation = hashMapCheckOUT[nomineeRelation]
                    }
                    if (!TextUtils.isEmpty(nomineeName) && !TextUtils.isEmpty(member.nominationname)) { // nominee name Changed
                        if (nomineeName != member.nominationname) {
                            updatedFields["nomineeName"] = nomineeName
                            updatedFields["nomineeRelation"] = nomineeRelation
                        }
                    }

                    checkNotNull(nomineeRelation)
                    if (nomineeRelation != member.nominationrelation) {
                        updatedFields["nomineeRelation"] = nomineeRelation
                        updatedFields["nomineeName"] = nomineeName
                    }
                }
            }
            // The map always holds "contractNumber" plus any changed fields, so a size above one
            // is required before calling the server. For example, contractNumber plus email gives
            // size 2 and is sent, while contractNumber alone gives 1 and nothing is sent.
            if (updatedFields.size > 1) {
                // The server reply comes back in updatePolicyDetailsResponse(), which fetches the
                // detail again.
                mProfilePresenter!!.updatePolicyDetail(updatedFields, lob)
                binding!!.loadingSpinner.visible()
            }
            return false
        }
        return true
    }

    /**
     * Locks every editable field and resets the bold typeface. updateProfile() calls it before
     * building the request, so the form stays read-only from then on.
     */
    private fun makeEditTextDisabled() {
        binding!!.pdPhoneNo.editTextMx?.isEnabled = false
        binding!!.pdCurrentAddAddress1.editTextMx?.isEnabled = false
        binding!!.pdCurrentAddAddress2.editTextMx?.isEnabled = false
        binding!!.pdCurrentAddCity.editTextMx?.isEnabled = false
        binding!!.pdCurrentAddState.editTextMx?.isEnabled = false
        binding!!.pdCurrentAddPincode.editTextMx?.isEnabled = false
        binding!!.pdEmailId.editTextMx?.isEnabled = false
        binding!!.pdNomineeRelationship.editTextMx?.isEnabled = false
        binding!!.pdNomineeName.editTextMx?.isEnabled = false

        binding!!.pdEmailId.editTextMx?.setTypeface(null, Typeface.NORMAL)
        binding!!.pdNomineeName.editTextMx?.setTypeface(null, Typeface.NORMAL)
        binding!!.pdNomineeRelationship.editTextMx?.setTypeface(null, Typeface.NORMAL)
    }


    /**
     * setPolicyId() must be called before onCreateView, because profile() fetches nothing while
     * policyId is null.
     */
    fun setPolicyId(policyId: String?) {
        this.policyId = policyId
    }

    fun setEditEnable(isEditEnable: Int) {
        this.isEditEnable = isEditEnable
    }

    /**
     * Passing false here, with isEditEnable still 0, makes setDataInUI() open the edit form.
     */
    fun setPolicyFlag(policyDetailFlag: Boolean) {
        isEdit = !policyDetailFlag
    }

    /**
     * Fills every section from the detail. lob is set before the helpers because they branch on
     * it. The helpers read the stored policyDetail rather than the argument, and
     * setPolicyDetails() stores it first. Any exception, such as a null field hit through !!,
     * stops filling at that point, leaves later sections unchanged and is logged.
     */
    fun setDataInUI(policyDetails1: PolicyDetail?) {
        try {
            if (Constants.REFRESH_REQUIRED) {
                // The snapshot is written each time this runs while REFRESH_REQUIRED is true,
                // since nothing here sets the flag back.
                Constants.UPDATED_POLICY_DETAIL = Gson().toJson(policyDetails1)
            }
            if (policyDetails1 != null && policyDetails1.contracts != null && policyDetails1.contracts.contract != null) {
                val contract = policyDetails1.contracts.contract

                // Corporate name and employee ID are shown only when non-empty. Nothing here hides
                // them again when a later detail has them empty.
                if (contract.getCORPORATE_NAME().length > 0) {
                    binding!!.pdCorporateName.visible()
                    binding!!.pdCorporateName.editTextMx?.setText(contract.getCORPORATE_NAME())
                }

                if (contract.getEMPLOYEE_ID().length > 0) {
                    binding!!.pdEmpId.visible()
                    binding!!.pdEmpId.editTextMx?.setText(contract.getEMPLOYEE_ID())
                }

                // Uses conditionHandler.lob when it is present and non-empty. For example, an
                // empty conditionHandler.lob falls back to the detail's own lob.
                lob = if (policyDetails1.conditionHandler != null
                    && policyDetails1.conditionHandler.lob.isNotEmpty()
                ) {
                    policyDetail!!.conditionHandler.lob
                } else {
                    policyDetail!!.lob!!
                }

                if (policyDetails1.riderDetails != null) {
                    setRiderDetails(policyDetails1.riderDetails)
                }

                setPolicyDocumentView()
                showPremiumPaid()

                setReturnAmount()

                // set top policy Details
                setTopPolicyDetails()

                //set Policy Details
                setPolicydDetails(contract)

                //set user details
                setUserDetails()

                // Set nominee Details
                setNomineeDetails()

                setCurrentAddress()

                // The policy holder edit icon is shown for any lob other than B2O or B2B. It opens
                // endorsement type 0 through findView().
                if (!lob.equals("B2O", ignoreCase = true) && !lob.equals(
                        "B2B",
                        ignoreCase = true
                    )
                ) {
                    binding!!.pdPolicyHolder.imgEdit?.visible()
                }
                // Because isEditEnable becomes 1 here, later calls from onResume() or refreshed
                // details do not open the form again.
                if (isEdit && isEditEnable == 0) {
                    isEditEnable = 1
                    editForm()

                    // hide key board while opening edit fields
                    val currentFocus = requireActivity().currentFocus
                    // editForm() has just opened the keyboard and moved focus to the nominee name,
                    // so this hides it again from that focused view.
                    if (currentFocus != null) {
                        val imm = requireActivity().getSystemService(
                            Context.INPUT_METHOD_SERVICE
                        ) as InputMethodManager
                        imm.hideSoftInputFromWindow(
                            currentFocus.windowToken,
                            0
                        )
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Utility.log("exceptionebe", e.localizedMessage)
        }
    }

    /**
     * An empty list leaves the rider section as the layout defines it.
     */
    private fun setRiderDetails(riderList: List<RiderDetails>) {

        if (riderList.isNotEmpty()) {
            if (binding != null) binding!!.rlRider.visibility = View.VISIBLE
            if (binding != null) binding!!.rvRider.adapter = MyPolicyRiderAdapter(riderList)
        }

    }
    
    private fun setCurrentAddress() {

        binding!!.pdCurrentAddAddress1.editTextMx?.setText(policyDetail!!.getCURRENTADDRESS1())

        if (policyDetail!!.getCURRENTADDRESS2().length > 0) {
            binding!!.pdCurrentAddAddress2.visible()
            binding!!.pdCurrentAddAddress2.editTextMx?.setText(policyDetail!!.getCURRENTADDRESS2())
        } else {
            binding!!.pdCurrentAddAddress2.gone()
        }

        binding!!.pdCurrentAddState.editTextMx?.setText(policyDetail!!.currentaddressstate)
        binding!!.pdCurrentAddCity.editTextMx?.setText(policyDetail!!.currentaddresscity)
        binding!!.pdCurrentAddPincode.editTextMx?.setText(policyDetail!!.currentaddresspincode)
        binding!!.pdCurrentAddCountry.editTextMx?.setText("India")
    }

    /**
     * Draws the cached detail again on every resume, without a network call. This also rewrites
     * the REFRESH_REQUIRED snapshot and adds the nominee TextWatcher again.
     */
    override fun onResume() {
        super.onResume()
        if (policyDetail != null) setDataInUI(policyDetail)
    }

    /**
     * Shows a single-choice list with the first option selected. The one-element array is a
     * mutable box the click lambdas can change. Confirm maps the chosen index to an endorsement
     * type by editableFiled: "Member Details" gives 3 (date of birth) or 4 (relationship), and
     * "Contact Details" gives 101 (email) or 102 (address). For example, choosing "Address" gives
     * index 1 and type 102.
     */
    private fun showPopUpEndorsement(filedNames: ArrayList<String>, member: Member?) {
        val item = intArrayOf(0)
        val alert = AlertDialog.Builder(
            requireActivity()
        )
        alert.setTitle("Update Your Details")
        // add a list
        alert.setSingleChoiceItems(
            filedNames.toTypedArray(), 0
        ) { _, which -> item[0] = which }
        // Cancel only resets the index; the dialog closes without starting a transition.
        alert.setNegativeButton("Cancel") { dialog, which -> item[0] = 0 }
        alert.setPositiveButton("Confirm") { dialog, which ->
            if(editableFiled == "Member Details") {
                when (item[0]) {
                    0 -> transitToEndorsementFragment(
                        3,
                        member,
                        "policydetail_edit_member_dob"
                    )
                    1 -> transitToEndorsementFragment(
                        4,
                        member,
                        "policydetail_edit_member_relationship"
                    )
                }
            }
            if (editableFiled == "Contact Details"){
                when (item[0]) {
                    0 -> transitToEndorsementFragment(
                        101,
                        null,
                        "policydetail_edit_email"
                    )
                    1 -> {

                        endorsementTitle = "Update Your Details"
                        transitToEndorsementFragment(
                            102,
                            null,
                            "policydetail_edit_address"
                        )
                    }
                }
            }
        }

        alert.create().show()
    }

    /**
     * Sets up the insured-member list and shows the first member's nominee. Tapping a member in
     * the adapter opens the member options dialog for that member.
     */
    private fun setNomineeDetails() {

        // For b2b the nominee card is hidden, but its fields are still filled below.
        if (lob.equals("b2b", ignoreCase = true)) {
            binding!!.cvPd7.gone()
        }

        var lob = lob

        val memberAdapter = NomineeAndAssuredPersonAdapter(policyDetail!!.members, lob) {

            editableFiled = "Member Details"
            endorsementTitle = "Update Your Details"
            val options= ArrayList<String>()
            options.add("Date Of Birth")
            options.add("Relationship")

            showPopUpEndorsement(options,it)
        }
        binding!!.rvPdAssured.adapter = memberAdapter

        if (policyDetail!!.members.member.size > 0) {
            val member = policyDetail!!.members.member[0]
            // Turns the stored relation code into its label when the map has it. For example,
            // "SonInLaw" is shown as "Son-In-Law", and unmapped codes are shown as they are.
            if (hashMapCheckIN.containsKey(member.nominationrelation)) {
                val relationShip = hashMapCheckIN[member.nominationrelation]
                binding!!.pdNomineeRelationship.editTextMx?.setText(relationShip)
            } else {
                binding!!.pdNomineeRelationship.editTextMx?.setText(member.nominationrelation)
            }
            binding!!.pdNomineeName.editTextMx?.setText(member.nominationname)
            if (binding!!.pdNomineeName.editTextMx?.text.toString().length == 0
            ) binding!!.pdNomineeName.editTextMx?.setHint("Enter Nominee Name.")
            // Both names start equal, so a collapse treats the name as unchanged until
            // newMemberName is changed.
            oldMemberName = member.nominationname
            newMemberName = member.nominationname
            // The old and changed relation are recorded only once the relation list has arrived;
            // before that they stay empty and the comparisons in setNomineeRelation() and
            // enableNomineeSection() use empty strings.
            if (relationList.isNotEmpty()) {
                changedNominee = member.nominationrelation
                oldNominee = member.nominationrelation
            }
            // For B2B and B2O the nominee edit icon is hidden, which closes the nominee
            // endorsement path.
            if (lob.equals("B2B", ignoreCase = true) || lob.equals(
                    "B2O",
                    ignoreCase = true
                )
            ) {
                binding!!.imgEditNominee.gone()
            }

            // This watcher is added on every call, and setDataInUI() runs on each resume, so
            // watchers pile up on this field.
            binding!!.pdNomineeName.editTextMx?.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable) {
                    if (s.length == 0) {
                        binding!!.pdNomineeName.editTextMx?.setHint("Enter Nominee Name.");
                    }
                }

                override fun beforeTextChanged(p0: CharSequence, p1: Int, p2: Int, p3: Int) {}
                override fun onTextChanged(p0: CharSequence, p1: Int, p2: Int, p3: Int) {}
            })
        }
    }

    /**
     * custemail is dereferenced with !!, so a null email throws here. setDataInUI() catches it,
     * and the nominee and address sections are then not filled for that detail.
     */
    private fun setUserDetails() {
        oldEmailId = policyDetail!!.custemail!!
        newEmailId = policyDetail!!.custemail!!
        binding!!.pdEmailId.editTextMx?.setText(policyDetail!!.custemail)
        if (policyDetail!!.getPHONENO1() != null && policyDetail!!.getPHONENO1().length > 0) {
            binding!!.pdPhoneNo.editTextMx?.setText(policyDetail!!.getPHONENO1())
        } else {
            binding!!.pdPhoneNo.editTextMx?.setText("Not Available")
        }

        if (binding!!.pdEmailId.editTextMx?.text.toString().length == 0) {
            binding!!.pdEmailId.editTextMx?.setHint("Enter Email Id.")
        }

        // For B2B and B2O, contact editing is removed, the date titles become policy start and
        // end, the plan name is shown, and an empty email field shows no placeholder.
        if (lob.equals("B2B", ignoreCase = true) || lob.equals("B2O", ignoreCase = true)) {
            binding!!.imgEditContact.gone()
            binding!!.pdCommencementDate.tvTitle?.text = "Policy Start Date"
            binding!!.pdExpiryDate.tvTitle?.text = "Policy End Date"
            binding!!.pdPlanName.visible()
            binding!!.pdPlanName.editTextMx?.setText(policyDetail!!.primaryPolicy.planName)
            if (binding!!.pdEmailId.editTextMx?.text.toString().length == 0
            ) binding!!.pdEmailId.editTextMx?.setHint("")
        }
    }

    /**
     * updateProfile()'s result is reported as whether the editor action was handled.
     */
    private val editorActionListener = TextView.OnEditorActionListener { textView, actionId, keyEvent -> updateProfile() }

    /**
     * Fills the header card. policy_type "1" and "6" share the first image, "2" to "5" each have
     * their own, and any other value leaves the image as it was. The policy term gets the right
     * plural: 1 gives "1 year" and 3 gives "3 years". The premium goes through the formatter,
     * while the sum insured is shown as it arrives.
     */
    private fun setTopPolicyDetails() {
        //set top policy details
        val productNm =
            if (policyDetail!!.plans != null && policyDetail!!.plans.plan != null) policyDetail!!.plans.plan.getPRODUCT_NAME() else ""
        binding!!.topLayout.tvPolicyAmount.text = productNm
        if (policyDetail!!.conditionHandler.policy_type.equals(
                "1",
                ignoreCase = true
            ) || policyDetail!!.conditionHandler.policy_type.equals(
                "6",
                ignoreCase = true
            )
        ) {
            Glide.with(this).load(R.drawable.health_type_1)
                .into(binding!!.topLayout.imgPolicyType)
        } else if (policyDetail!!.conditionHandler.policy_type.equals("2", ignoreCase = true)) {
            Glide.with(this).load(R.drawable.health_type_2)
                .into(binding!!.topLayout.imgPolicyType)
        } else if (policyDetail!!.conditionHandler.policy_type.equals("3", ignoreCase = true)) {
            Glide.with(this).load(R.drawable.health_type_3)
                .into(binding!!.topLayout.imgPolicyType)
        } else if (policyDetail!!.conditionHandler.policy_type.equals("4", ignoreCase = true)) {
            Glide.with(this).load(R.drawable.health_type_4)
                .into(binding!!.topLayout.imgPolicyType)
        } else if (policyDetail!!.conditionHandler.policy_type.equals("5", ignoreCase = true)) {
            Glide.with(this).load(R.drawable.health_type_5)
                .into(binding!!.topLayout.imgPolicyType)
        }
        val contract = policyDetail!!.contracts.contract
        val s =
            if (contract.policyTerm.toInt() > 1) " years" else " year"
        binding!!.topLayout.tvPolicyTerm.text = contract.policyTerm.toString() + s
        binding!!.topLayout.tvCoverAmount.text =
            resources.getString(R.string.rupees_symbol) + " " + contract.suminsured
        binding!!.topLayout.tvPremPaid.text =
            resources.getString(R.string.rupees_symbol) + " " + formatter!!.format(
                contract.netpremiumamount.toDouble()
            )

        // b2b shows the membership number in the header; other lob values show the policy number.
        if (lob.equals("b2b", ignoreCase = true)) {
            binding!!.topLayout.tvApplicationNo.text = contract.getMEMBERSHIP_NO()
        } else {
            binding!!.topLayout.tvApplicationNo.text = contract.policyno
        }
    }

    /**
     * Fills the policy section. For b2b the holder title and the policy number source change. The
     * customer ID falls back to the membership number.
     */
    private fun setPolicydDetails(contract: Contract) {

        if (lob.equals("b2b", ignoreCase = true))
            binding!!.pdPolicyHolder.tvTitle?.text = "Employee Name"

        binding!!.pdPolicyHolder.editTextMx?.setText(Utility.toCamelCase(policyDetail!!.customername))
        // The user name saved in UserPref is overwritten only when this policy's primary member ID
        // equals the logged-in member ID, ignoring case.
        if (policyDetail!!.primaryPolicy.memberID
                .equals(UserPref.getInstance(mContext!!).memberId, ignoreCase = true)
        ) {
            UserPref.getInstance(mContext!!).userName = policyDetail!!.primaryPolicy.userName
        }

        val productNm =
            if (policyDetail!!.plans != null && policyDetail!!.plans.plan != null) policyDetail!!.plans.plan.getPRODUCT_NAME() else ""
        binding!!.pdPolicyName.editTextMx?.setText(productNm)

        if (lob.equals("b2b", ignoreCase = true)) {
            binding!!.pdPolicyNumber.editTextMx?.setText(contract.getCORPORATE_POLICY_NO())
        } else {
            binding!!.pdPolicyNumber.editTextMx?.setText(contract.policyno)
        }

        binding!!.pdRenewalDate.editTextMx?.setText(Utility.getRenewalDate(contract.contractterminationdate))
        binding!!.pdCommencementDate.editTextMx?.setText(Utility.getIsoDateToDashedDate(contract.effectivedateofcontract))
        binding!!.pdExpiryDate.editTextMx?.setText(Utility.getIsoDateToDashedDate(contract.contractterminationdate))
        binding!!.pdCustomerId.editTextMx?.setText(policyDetail!!.pivotalcustomerid)
        // With no customer ID, the membership number is written into policyDetail itself. Later
        // endorsement bundles and snapshots carry that value, and the title changes to "Member
        // ID".
        if (TextUtils.isEmpty(policyDetail!!.pivotalcustomerid)) {
            if (contract.getMEMBERSHIP_NO() != null) policyDetail!!.pivotalcustomerid =
                contract.getMEMBERSHIP_NO()
            binding!!.pdCustomerId.tvTitle?.setText("Member ID")
            binding!!.pdCustomerId.editTextMx?.setText(policyDetail!!.pivotalcustomerid)
        }
        binding!!.pdSumAssured.editTextMx?.setText("\u20B9 " + contract.suminsured)
        binding!!.pdPremiumPaid.editTextMx?.setText(
            "\u20B9 " + formatter!!.format(
                contract.netpremiumamount.toDouble()
            )
        )
        // The CKYC row is shown only when the KYC details and the number are both present and
        // non-empty.
        if (policyDetail!!.kycDetails != null && policyDetail!!.kycDetails.getcKYCNUMBER() != null && policyDetail!!.kycDetails.getcKYCNUMBER().length > 0) {
            binding!!.pdCkyc.visible()
            binding!!.pdCkyc.editTextMx?.setText(policyDetail!!.kycDetails.getcKYCNUMBER())
        }
    }

    /**
     * The premium row is hidden only for b2b and is never shown again here.
     */
    private fun showPremiumPaid() {
        if (lob.equals("b2b", ignoreCase = true)) {
            binding!!.pdPremiumPaid.gone()
        }
    }

    /**
     * Needs isReturns "Y", a non-null info object and a non-empty amount. The info icon appears
     * only when there is also a message, which findView() opens as a PDF URL. The amount string is
     * parsed and formatted, so "2500" is shown as "2,500".
     */
    private fun setReturnAmount() {
        val returns = policyDetail!!.conditionHandler.isReturns
        val amountObjectInfo = policyDetail!!.contracts.contract.returnAmountObjInfo
        if (returns.equals("Y", ignoreCase = true) && amountObjectInfo != null) {
            if (!amountObjectInfo.getRETRUN_AMOUNT().isNullOrEmpty()) {
                if (!amountObjectInfo.getRETURN_INFO_MESSAGE().isNullOrEmpty()) {
                    binding!!.pdReturnAmount.imgInfo?.visible()
                }
                binding!!.pdReturnAmount.visible()
                binding!!.pdReturnAmount.editTextMx?.setText(
                    "\u20B9 " + formatter!!.format(
                        amountObjectInfo.getRETRUN_AMOUNT()?.toDouble()
                    )
                )
            }
        }
    }

    /**
     * isPolicyDocument chooses one of three states. "N" shows the document cards at half opacity
     * and not clickable. "NA" hides them. "Y" shows them fully. Any other value leaves them as
     * they are. The lob tweaks run after, so they override this visibility.
     */
    private fun setPolicyDocumentView() {
        if (policyDetail!!.conditionHandler.isPolicyDocument.equals("N", ignoreCase = true)) {
            binding!!.viewEmail.visible()
            binding!!.cardtaxReceipt.visible()
            binding!!.cardtaxReceipt.isClickable = false
            binding!!.cardPolicyKit.visible()
            binding!!.cardPolicyKit.isClickable = false
            binding!!.topLayout.tvPremPaid.visible()
            binding!!.topLayout.tvPremTitle.visible()
            binding!!.cardPolicyKit.alpha = .5f
            binding!!.cardtaxReceipt.alpha = .5f

        } else if (policyDetail!!.conditionHandler.isPolicyDocument.equals(
                "NA",
                ignoreCase = true
            )
        ) {
            binding!!.viewEmail.gone()
            binding!!.cardtaxReceipt.gone()
            binding!!.cardPolicyKit.gone()
        } else if (policyDetail!!.conditionHandler.isPolicyDocument.equals(
                "Y",
                ignoreCase = true
            )
        ) {
            binding!!.viewEmail.visible()
            binding!!.cardtaxReceipt.visible()
            binding!!.cardPolicyKit.visible()
            binding!!.topLayout.tvPremPaid.visible()
            binding!!.topLayout.tvPremTitle.visible()
        }

        showB2Odetails()
        showB2Bdetails()
    }

    /**
     * For b2o the policy number titles become the COI label and the tax receipt card is hidden,
     * even when isPolicyDocument was "Y".
     */
    private fun showB2Odetails() {
        if (lob.equals("b2o", ignoreCase = true)) {
            binding!!.pdPolicyNumber.tvTitle?.setText(mContext!!.resources.getString(R.string.coi_number))
            binding!!.topLayout.tvApplicationNoTitle.setText(mContext!!.resources.getString(R.string.coi_number))
            binding!!.cardtaxReceipt.gone()
        }
    }

    /**
     * For b2b the benefit card is shown and the email view is hidden. The benefit card's handler
     * in findView() needs the contract and primary policy.
     */
    private fun showB2Bdetails() {
        if (lob.equals("b2b", ignoreCase = true)) {
            binding!!.pdPolicyNumber.tvTitle?.setText("Corporate Policy No")
            binding!!.topLayout.tvApplicationNoTitle.setText("Membership Number")
            binding!!.cardPolicyBenefit.visible()
            binding!!.viewEmail.gone()
        }
    }

    /**
     * Opens edit mode. enablePolicyDetailSection() toggles, so a visible policy section is
     * collapsed, and a hidden nominee section is expanded. Email and nominee name become editable
     * and bold, while address and phone stay locked. The last requestFocus leaves focus on the
     * nominee name, but the keyboard is opened against the email field.
     */
    private fun editForm() {
        if (binding!!.relPolicySection.visibility == View.VISIBLE) {
            enablePolicyDetailSection()
        }
        if (binding!!.linearNominee.visibility == View.GONE) {
            enableNomineeSection()
        }
        binding!!.pdCurrentAddAddress1.editTextMx?.isEnabled = false

        binding!!.pdCurrentAddAddress2.editTextMx?.isEnabled = false

        binding!!.pdCurrentAddCity.editTextMx?.isEnabled = false

        binding!!.pdCurrentAddState.editTextMx?.isEnabled = false

        binding!!.pdCurrentAddPincode.editTextMx?.isEnabled = false

        binding!!.pdEmailId.editTextMx?.requestFocus()
        binding!!.pdEmailId.editTextMx?.isEnabled = true
        binding!!.pdEmailId.editTextMx?.setTypeface(null, Typeface.BOLD)

        binding!!.pdNomineeName.editTextMx?.setTypeface(null, Typeface.BOLD)
        binding!!.pdNomineeRelationship.editTextMx?.setTypeface(null, Typeface.BOLD)


        binding!!.pdNomineeName.editTextMx?.isEnabled = true
        binding!!.pdNomineeName.editTextMx?.requestFocus()

        binding!!.pdPhoneNo.editTextMx?.isEnabled = false


        Utility.openKeyBoard(mContext!!, binding!!.pdEmailId.editTextMx)
    }

    fun getPolicyDetail(): PolicyDetail? {
        return policyDetail
    }

    fun setPolicyDetail(policyDetail: PolicyDetail?) {
        this.policyDetail = policyDetail
    }

    /**
     * Presenter callback, ignored once the fragment is detached. The full-screen loading view is
     * removed only for a non-null detail. A null detail still reaches setDataInUI(), which then
     * only writes the snapshot.
     */
    override fun setPolicyDetails(policyDetails: PolicyDetail?) {
        if (isAdded) {
            setPolicyDetail(policyDetails)
            binding!!.loadingSpinner.gone()
            if (policyDetails != null) binding!!.viewLoading.gone()
            setDataInUI(policyDetails)
        }
    }

    /**
     * A non-empty reply is shown as a message and the back stack is popped. In every case the
     * detail is requested again, and that answer is used only while the fragment is still added.
     */
    override fun updatePolicyDetailsResponse(s: String?) {
        if (s != null && s.isNotEmpty()) {
            onError(s)
            try {
                requireActivity().supportFragmentManager.popBackStack()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        mProfilePresenter!!.getpolicyDetail(policyId, false, false)
    }

    override fun hideProgressBar() {
        if (isAdded) binding!!.loadingSpinner.gone()
    }

    /**
     * The spinner is hidden only when asked to and only while the fragment is added.
     */
    override fun hideCenterScreenProgressBar(hideProgressBar: Boolean) {
        if (hideProgressBar) {
            if (isAdded) binding!!.loadingSpinner.gone()
        }
    }

    private fun checkValidation(): Boolean {
        try {
            val email = Objects.requireNonNull(binding!!.pdEmailId.editTextMx?.text).toString()
            val nominee_name = Objects.requireNonNull(binding!!.pdNomineeName.editTextMx?.text).toString()
            val nominee_relationship = Objects.requireNonNull(binding!!.pdNomineeRelationship.editTextMx?.text).toString()
            if (TextUtils.isEmpty(email)) {
                onError("Please enter Email Id")
                binding!!.pdEmailId.editTextMx?.requestFocus()
                return false
            }
            if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                onError("Please enter valid Email Id")
                binding!!.pdEmailId.editTextMx?.requestFocus()
                return false
            }
            if (TextUtils.isEmpty(nominee_name)) {
                onError("Please enter Nominee Name")
                binding!!.pdNomineeName.editTextMx?.requestFocus()
                return false
            }

            if (TextUtils.isEmpty(nominee_relationship)) {
                onError("Please enter Nominee Relationship")
                binding!!.pdNomineeRelationship.editTextMx?.requestFocus()
                return false
            }
            return true
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    /**
     * Records the newly chosen relation and shows the nominee edit icon only when nothing differs.
     * A different name, or a different index in either relation list, hides it. indexOf gives -1
     * for a missing value. For example, "Spouse" at index 2 against "Son" at index 5 differ, so
     * the icon is hidden.
     */
    private fun setNomineeRelation(relation: String) {
        changedNominee = relation
        binding!!.pdNomineeRelationship.editTextMx?.setText(relation)
        if (!newMemberName.equals(oldMemberName, ignoreCase = true) ||
            nomineeRelation.indexOf(oldNominee) != nomineeRelation.indexOf(changedNominee) ||
            nomineeRelationB2o.indexOf(oldNominee) != nomineeRelationB2o.indexOf(changedNominee)
        ) {
            binding!!.imgEditNominee.gone()
        } else {
            binding!!.imgEditNominee.visible()
        }
    }

    override fun onError(message: String?) {
        if (isAdded && binding != null) {
            // A null message is shown as an empty string.
            Utility.showErrorMessage(mContext!!, binding!!.root, message ?: "")
        }
    }

    /**
     * Wires every click handler once, from onCreateView. Endorsement types set here are 0 for the
     * proposer name and 100 for the nominee. The section toggles swap their add and minimize
     * icons.
     */
    override fun findView(view: View) {
        binding!!.pdPolicyHolder.imgEdit?.onClick {
            endorsementTitle = "Update Your Details"
            editableFiled = "Update Policy Detail"
            transitToEndorsementFragment(
                0,
                null,
                "policydetail_edit_proposer_name"
            )
        }
        binding!!.imgMaxMinPolicy.onClick { enablePolicyDetailSection() }
        binding!!.imgMaxMinNominee.onClick { enableNomineeSection() }
        binding!!.imgEditNominee.onClick {
            editableFiled = "Nominee Details"
            endorsementTitle = "Update Your Details"
            transitToEndorsementFragment(
                100, null,
                "policydetail_edit_nominee"
            )
        }
        binding!!.imgMaxMinInsuredMember.onClick { enableInsuredMemberSection() }
        binding!!.imgMaxMinUserDetail.onClick { enableUserDetailSection() }
        binding!!.imgMaxMinRider.onClick { enableRiderDetailSection() }
        binding!!.imgEditContact.onClick {
            FAnalytics.logEvent(
                mContext!!,
                FAnalytics.getEventName("policydetail_edit_contact")
            )
            Garvalor.logEvent(
                requireContext(),
                "Policy Detail",
                "policydetail_edit_contact",
                GarvalorEvents.CLICK
            )

            editableFiled = "Contact Details"
            endorsementTitle = "Update Your Details"

            val options= ArrayList<String>()
            options.add("Email ID")
            options.add("Address")
            showPopUpEndorsement(options, null)
        }
        binding!!.cardPolicyKit.onClick {
            // For b2o the policy kit needs read storage, write storage and camera permission
            // before the download starts. If any of them was denied with "never ask again", a
            // dialog points to Settings. Otherwise the permissions are requested, and the user
            // must tap again after granting them.
            if (lob.equals("b2o", true)) {
                if (checkPermission(READ_STORAGE_PERMISSION!!) && checkPermission(
                        WRITE_STORAGE_PERMISSION!!
                    )
                    && checkPermission(android.Manifest.permission.CAMERA)
                ) {
                    FAnalytics.logEvent(
                        mContext!!,
                        FAnalytics.getEventName("download_policy_kit_click")
                    )
                    Garvalor.logEvent(
                        requireContext(),
                        "Policy Detail",
                        "download_policy_kit_click",
                        GarvalorEvents.CLICK
                    )

                    binding!!.loadingSpinner.visible()
                    mProfilePresenter!!.downloadTaxAndPolicy("policykit", policyId!!)
                } else if (PermissionUtils.neverAskAgainSelected(
                        requireActivity(),
                        android.Manifest.permission.CAMERA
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
                            WRITE_STORAGE_PERMISSION!!, android.Manifest.permission.CAMERA
                        )
                    )
                }
            } else {
                // Other lob values request the policy kit without checking permissions, and the
                // analytics event name records it as an email action.
                FAnalytics.logEvent(
                    mContext!!,
                    FAnalytics.getEventName("email_policy_kit_click")
                )
                Garvalor.logEvent(
                    requireContext(),
                    "Policy Detail",
                    "email_policy_kit_click",
                    GarvalorEvents.CLICK
                )

                binding!!.loadingSpinner.visible()
                mProfilePresenter!!.downloadTaxAndPolicy("policykit", policyId!!)
            }
        }

        binding!!.cardtaxReceipt.onClick {
            FAnalytics.logEvent(
                mContext!!,
                FAnalytics.getEventName("email_tax_receipt_click")
            )
            Garvalor.logEvent(
                requireContext(),
                "Policy Detail",
                "email_tax_receipt_click",
                GarvalorEvents.CLICK
            )
            binding!!.loadingSpinner.visible()

            // Document results come back through downloadReceipt() with the type string passed
            // here.
            mProfilePresenter!!.downloadTaxAndPolicy("taxreciept", policyId!!)
        }
        binding!!.cardPolicyBenefit.onClick {
            FAnalytics.logEvent(
                mContext!!,
                FAnalytics.getEventName("policy_benefit_click")
            )
            Garvalor.logEvent(
                requireContext(),
                "Policy Detail",
                "policy_benefit_click",
                GarvalorEvents.CLICK
            )

            binding!!.loadingSpinner.visible()
            mProfilePresenter!!.policyBenefit(
                policyDetail!!.contracts.contract.policyno,
                policyDetail!!.primaryPolicy.memberID
            )
        }
        // The return info message is passed as the PDF URL and the return title as the viewer
        // title. The viewer asks where to save each time.
        binding?.pdReturnAmount?.imgInfo?.onClick {
            val result =
                policyDetail!!.contracts.contract.returnAmountObjInfo
            startActivity(
                PdfViewerActivity.launchPdfFromUrl(
                    requireContext(),
                    result?.getRETURN_INFO_MESSAGE(),
                    policyDetail!!.contracts.contract.returnAmountObjInfo?.getRETURN_TITLE(),
                    saveTo.ASK_EVERYTIME,
                    false
                )
            )
        }
    }

    /**
     * Opens the benefit link in WebViewActivity with the "html_url" and "title" extras. A missing
     * model or link shows the generic error instead.
     */
    override fun policyBenefitResponse(documentModel: DownloadDocumentModel?) {
        if (isAdded) {
            if (documentModel != null && documentModel.data?.benefitDetailsLink != null) {
                val intent = Intent(mContext!!, WebViewActivity::class.java)
                val bundle = Bundle()
                bundle.putString(
                    "html_url",
                    documentModel.data?.benefitDetailsLink
                )
                bundle.putString(
                    "title",
                    documentModel.data?.title
                )
                intent.putExtras(bundle)
                mContext!!.startActivity(intent)
            } else {
                onError(mContext!!.resources.getString(R.string.something_went_wrong))
            }
        }
    }

    override fun downloadReceipt(
        documentModel: DownloadDocumentModel?,
        documentType: String?
    ) {
        // The encoding must be non-null and not the literal text "undefined". Only then are the
        // file name, encoding and type handed to Utility.decodeBase64.
        if (documentModel?.data != null
            && documentModel.data?.encoding != null && documentModel.data?.encoding != "undefined"
        ) {
            Utility.decodeBase64(
                mContext!!,
                documentModel.data?.fileName!!,
                documentModel.data?.encoding,
                documentType!!,
                true
            )
        } else {
            onError(mContext!!.resources.getString(R.string.something_went_wrong))
        }
    }

    /**
     * Logs the event and opens the endorsement screen through the host, which must be a
     * ProfileActivity or the cast throws. The bundle always holds the whole detail as JSON, the
     * type, the title and docList. The member is added only for types 2, 3 and 4 with a non-null
     * member. The relation lists are added only for "Nominee Details". For example, the nominee
     * edit icon sends type 100 with both relation extras.
     */
    private fun transitToEndorsementFragment(
        type: Int,
        member: Member?,
        fierbaseTag: String?
    ) {
        // Firebase logging is skipped when the tag is null, but the Garvalor event is sent in
        // every case.
        if (fierbaseTag != null)
            FAnalytics.logEvent(
                mContext!!,
                fierbaseTag
            )

        Garvalor.logEvent(
            requireContext(),
            "Policy Detail",
            fierbaseTag,
            GarvalorEvents.CLICK
        )

        val bundle = Bundle()
        bundle.putString(
            "policy_detail",
            Gson().toJson(policyDetail)
        )
        bundle.putInt("type", type)
        bundle.putString("endorsementTitle", endorsementTitle)

        if ((type == 2
                    || type == 3
                    || type == 4) && member != null
        ) {
            bundle.putString("member", Gson().toJson(member))
        }

        if (editableFiled == "Nominee Details") {
            bundle.putStringArrayList("relationList", nomineeRelation)
            bundle.putString("Nominee Details", Gson().toJson(relationList))
        }

        bundle.putString("docList", Gson().toJson(documentList))


        (requireActivity() as ProfileActivity).onFragmentChange(IFragmentCallback.FragmentType.ENDORSEMENT_POLICY, bundle)
    }

    /**
     * Toggles the contact section. When it collapses with the email unchanged, ignoring case, and
     * lob is not B2B or B2O, the email field is locked again and the edit icon comes back.
     */
    private fun enableUserDetailSection() {

        if (binding!!.llContactDetails.visibility == View.VISIBLE) {
            binding!!.llContactDetails.gone()
            Glide.with(this).load(R.drawable.ic_add_24).into(binding!!.imgMaxMinUserDetail)

            if (newEmailId.equals(oldEmailId, true) &&
                !lob.equals("B2B", true) && !lob.equals("B2O", true)){
                binding!!.imgEditContact.visible()
                binding!!.pdEmailId.editTextMx?.isEnabled = false
                binding!!.pdEmailId.editTextMx?.setTypeface(null, Typeface.NORMAL)
            }

        } else {
            binding!!.llContactDetails.visible()
            Glide.with(this).load(R.drawable.ic_minimize_24).into(binding!!.imgMaxMinUserDetail)
        }
    }

    /**
     * Each toggle shows the add icon when its section is collapsed and the minimize icon when it
     * is expanded.
     */
    private fun enableRiderDetailSection() {

        if (binding!!.rvRider.visibility == View.VISIBLE) {
            binding!!.rvRider.visibility = View.GONE
            Glide.with(this).load(R.drawable.ic_add_24).into(binding!!.imgMaxMinRider)
        } else {
            binding!!.rvRider.visibility = View.VISIBLE
            Glide.with(this).load(R.drawable.ic_minimize_24).into(binding!!.imgMaxMinRider)
        }
    }

    private fun enableInsuredMemberSection() {

        if (binding!!.rvPdAssured.visibility == View.VISIBLE) {
            binding!!.rvPdAssured.gone()
            Glide.with(this).load(R.drawable.ic_add_24).into(binding!!.imgMaxMinInsuredMember)
        } else {
            binding!!.rvPdAssured.visible()
            Glide.with(this).load(R.drawable.ic_minimize_24).into(binding!!.imgMaxMinInsuredMember)
        }
    }

    private fun enablePolicyDetailSection() {

        if (binding!!.relPolicySection.visibility == View.VISIBLE) {
            binding!!.relPolicySection.gone()
            Glide.with(this).load(R.drawable.ic_add_24).into(binding!!.imgMaxMinPolicy)
        } else {
            binding!!.relPolicySection.visible()
            Glide.with(this).load(R.drawable.ic_minimize_24).into(binding!!.imgMaxMinPolicy)
        }
    }

    /**
     * Toggles the nominee section. On collapse it can lock the nominee fields and show the edit
     * icon again.
     */
    private fun enableNomineeSection() {

        if (binding!!.linearNominee.visibility == View.VISIBLE) {
            binding!!.linearNominee.gone()
            Glide.with(this).load(R.drawable.ic_add_24).into(binding!!.imgMaxMinNominee)
            // Unlike setNomineeRelation(), any one unchanged value is enough here to lock the
            // nominee fields again when the section collapses, and only for lines of business
            // other than B2B and B2O.
            if (newMemberName.equals(oldMemberName, true) ||
                nomineeRelation.indexOf(oldNominee) == nomineeRelation.indexOf(changedNominee) ||
                nomineeRelationB2o.indexOf(oldNominee) == nomineeRelationB2o.indexOf(changedNominee)
            ) {
                if (!lob.equals("B2B", true) && !lob.equals("B2O", true)){
                    binding!!.imgEditNominee.visible()
                    binding!!.pdNomineeName.editTextMx?.isEnabled = false
                    binding!!.pdNomineeName.editTextMx?.setTypeface(null, Typeface.NORMAL)
                    binding!!.pdNomineeRelationship.editTextMx?.setTypeface(null, Typeface.NORMAL)
                }
            }
        } else {
            binding!!.linearNominee.visible()
            Glide.with(this).load(R.drawable.ic_minimize_24).into(binding!!.imgMaxMinNominee)
        }
    }

    /**
     * Appends one entry per relation to both lists without clearing them first, so a second
     * response would add the entries twice. Then it fills the fixed code/label pairs both ways,
     * for example "MembersofHUF" and "Members of HUF".
     */
    private fun setUpNomineeRelations() {
        for (i in relationList.indices) {
            nomineeRelation.add(relationList[i].relationshipValue)
            nomineeRelationB2o.add(relationList[i].relationshipValue)
        }

        hashMapCheckIN["BrotherinLaw"] = "Brother-in-Law"
        hashMapCheckIN["DaughterinLaw"] = "Daughter-in-Law"
        hashMapCheckIN["SisterinLaw"] = "Sister-in-Law"
        hashMapCheckIN["Motherinlaw"] = "Mother-in-law"
        hashMapCheckIN["Fatherinlaw"] = "Father-in-law"
        hashMapCheckIN["SonInLaw"] = "Son-In-Law"
        hashMapCheckIN["LegalGuardian"] = "Legal Guardian"
        hashMapCheckIN["EmpSpouse"] = "Emp Spouse"
        hashMapCheckIN["EmpDaughter"] = "Emp Daughter"
        hashMapCheckIN["EmpSon"] = "Emp Son"
        hashMapCheckIN["MembersofHUF"] = "Members of HUF"

        hashMapCheckOUT["Daughter-in-Law"] = "DaughterinLaw"
        hashMapCheckOUT["Brother-in-Law"] = "BrotherinLaw"
        hashMapCheckOUT["Sister-in-Law"] = "SisterinLaw"
        hashMapCheckOUT["Mother-in-law"] = "Motherinlaw"
        hashMapCheckOUT["Father-in-law"] = "Fatherinlaw"
        hashMapCheckOUT["Son-In-Law"] = "SonInLaw"
        hashMapCheckOUT["Legal Guardian"] = "LegalGuardian"
        hashMapCheckOUT["Emp Spouse"] = "EmpSpouse"
        hashMapCheckOUT["Emp Daughter"] = "EmpDaughter"
        hashMapCheckOUT["Emp Son"] = "EmpSon"
        hashMapCheckOUT["Members of HUF"] = "MembersofHUF"
    }


    /**
     * Requests nothing when Utility.isPermissionRequired() is false. Request code 2004 tags the
     * permission result.
     */
    private fun requestPermission(permission: Array<String>) {
        if (Utility.isPermissionRequired()) {
            requestPermissions(
                permission,
                2004
            )
        }
    }

    /**
     * The dialog cannot be dismissed by tapping outside it. "Allow Manually" opens this app's
     * details page in system settings, built from the package name URI, and Cancel only closes the
     * dialog.
     */
    private fun displayNeverAskAgainDialog() {
        val alertDialogBuilder = AlertDialog.Builder(mContext!!)
        alertDialogBuilder.setMessage(
            "Required Camera and Media Permissions to continue. " + "Please allow the permission through Settings screen." +
                    "\n\nSelect Permissions -> Enable permission"
        )
        alertDialogBuilder.setCancelable(false)
        alertDialogBuilder.setPositiveButton(
            "Allow Manually"
        ) { dialog, which ->
            dialog.dismiss()
            val intent = Intent()
            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            intent.data = Uri.fromParts("package", mContext!!.packageName, null)
            startActivity(intent)
        }
        alertDialogBuilder.setNegativeButton(
            "Cancel", null
        )
        alertDialogBuilder.show()
    }
}
