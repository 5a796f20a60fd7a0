/*
 * Lets the user pick medical conditions for an ambulance request, plus an optional free-text
 * symptom, and then moves on to the location step. On first view creation it logs a loading event
 * based on the user type and asks AmbulancePresenter for the condition list. The presenter answers
 * through onGettingMedicalCondition or onError. The adapter reports each toggle through
 * updateList, which edits the host activity's shared SELECTED_MEDICAL_CONDITION list. On Continue,
 * the text watcher's latest symptom text is merged into that list under otherReasonId before the
 * fragment switch.
 */
package com.tordeto.ui.fragment.ambulanceService

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.gson.Gson
import com.tordeto.adapter.AmbulanceMedicalConditionAdapter
import com.tordeto.database.UserPref
import com.tordeto.databinding.FragmentMedicalConditionBinding
import com.tordeto.helper.Utility
import com.tordeto.helper.clickEventsFirebase
import com.tordeto.helper.loadingEventsFirebase
import com.tordeto.helper.onClick
import com.tordeto.helper.visible
import com.tordeto.interfaces.IFragmentCallback
import com.tordeto.model.SeekMedResponse
import com.tordeto.model.ambulance.AmbulanceMedicalCondition
import com.tordeto.model.ambulance.MedicalConditionModel
import com.tordeto.mvp.presenter.AmbulancePresenter
import com.tordeto.mvp.presenter.HomeScreenPresenter
import com.tordeto.mvp.view.AmbulanceServiceView
import com.tordeto.ui.activity.AmbulanceServiceActivity
import com.tordeto.ui.activity.DocConsultActivity
import com.tordeto.ui.activity.SeekMed
import com.tordeto.ui.fragment.BaseFragment

class MedicalConditionFragment : BaseFragment(), AmbulanceServiceView {

    /**
     * Kept across view recreation: onCreateView inflates and fetches only while this is null, so a
     * return to this fragment reuses the same views and selections without a second request.
     */
    var binding: FragmentMedicalConditionBinding? = null
    var presenter: AmbulancePresenter? = null
    /**
     * The shared selection list and the chosen ambulance type live on this host activity, so it is
     * the single owner of what this screen selects.
     */
    var activityInstance: AmbulanceServiceActivity? = null
    lateinit var adapter: AmbulanceMedicalConditionAdapter
    /**
     * Mirrors the symptom field as typed, untrimmed, and becomes empty when the field is cleared.
     */
    var otherSymptom = ""
    /**
     * Id of the free-text reason from the server; it stays empty until a response carries a
     * non-empty otherReason, and it tags the free-text entry in the shared list.
     */
    var otherReasonId = ""


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        if (binding == null) {
            binding = FragmentMedicalConditionBinding.inflate(inflater, container, false)
            // Keeps the host window's screen on while this flow is open.
            requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            mContext = activity
            activityInstance = activity as AmbulanceServiceActivity?
            if (UserPref.getInstance(mContext!!).isGuestUser) {
                loadingEventsFirebase(
                    mContext!!,
                    "Ambulance",
                    "guest_ambulance_medical_loading"
                )
            } else if (UserPref.getInstance(mContext!!).isGuestProspectUser) {
                loadingEventsFirebase(
                    mContext!!,
                    "Ambulance",
                    "prospect_ambulance_medical_loading"
                )
            } else {
                loadingEventsFirebase(
                    mContext!!,
                    "Ambulance",
                    "ambulance_medical_loading"
                )
            }
            presenter = AmbulancePresenter(this, mContext!!)
            // The dialog is hidden when the conditions response arrives.
            showWaitingDialog("Loading..")
            // The host must set SELECTED_AMBULANCE_TYPE before this fragment is created; a null
            // value throws here.
            presenter?.getMedicalConditions(activityInstance?.SELECTED_AMBULANCE_TYPE!!)
            setUpClick()
            addTextChangeListener()
        }
        return binding!!.root
    }

    private fun addTextChangeListener() {
        binding!!.etSymptoms.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s?.isNotEmpty() == true) {
                    otherSymptom = s.toString()
                } else {
                    otherSymptom = ""
                }

            }

            override fun afterTextChanged(s: Editable?) {

            }

        })
    }

    private fun setUpClick() {
        binding?.let {
            it.btnContinue?.onClick {
                // Replaces rather than appends: with [A, other("cough")] and "fever" typed, the
                // result is [A, other("fever")], so repeated taps never stack free-text entries.
                if (otherSymptom.trim().isNotEmpty()) {
                    // Drop an earlier free-text entry for the "other" reason before adding the current one
                    val size = activityInstance?.SELECTED_MEDICAL_CONDITION!!.size
                    for (index in 0 until size) {
                        if (activityInstance?.SELECTED_MEDICAL_CONDITION?.get(index)?.id.equals(
                                otherReasonId,
                                ignoreCase = true
                            )
                        ) {
                            activityInstance?.SELECTED_MEDICAL_CONDITION?.removeAt(index)
                            // The loop must stop after a removal, because removeAt shifts later
                            // elements while size still holds the old count, and further reads
                            // could run past the end.
                            break
                        }
                    }
                    activityInstance?.SELECTED_MEDICAL_CONDITION?.add(
                        MedicalConditionModel(
                            otherSymptom, otherReasonId, isSelected = true
                        )
                    )
                } else {
                    // A blank field drops every entry with the free-text id, so clearing the text
                    // also removes a symptom added on an earlier Continue.
                    activityInstance?.SELECTED_MEDICAL_CONDITION?.removeIf { model ->
                        model.id.equals(
                            otherReasonId,
                            ignoreCase = true
                        )
                    }
                }
                Utility.log(
                    "selectedList",
                    Gson().toJson(activityInstance?.SELECTED_MEDICAL_CONDITION)
                )
                if (UserPref.getInstance(mContext!!).isGuestUser) {
                    clickEventsFirebase(
                        mContext!!,
                        "Ambulance",
                        "guest_ambulance_medical_continue"
                    )
                } else if (UserPref.getInstance(mContext!!).isGuestProspectUser) {
                    clickEventsFirebase(
                        mContext!!,
                        "Ambulance",
                        "prospect_ambulance_medical_continue"
                    )
                } else {
                    clickEventsFirebase(
                        mContext!!,
                        "Ambulance",
                        "ambulance_medical_continue"
                    )
                }
                // Navigation happens only after the shared list is final, because the next step
                // reads it from the activity.
                activityInstance!!.onFragmentChange(
                    IFragmentCallback.FragmentType.AMBULANCE_LOCATION,
                    null
                )
            }
        }

    }

    /**
     * Shown only when the response allows redirection. The callback click logs an event by user
     * type and opens DocConsultActivity, passing the activity's policy detail as JSON and the
     * banner flag.
     */
    private fun setSmoMessage() {
        binding!!.llAssisstance.root.visible()
        binding!!.llAssisstance.apply {
            tvNeedAssistance.text = "Not sure"
            tvSubheading.text = "if hospitalization is required?"
            tvCallback.text = "Consult Specialist"
            tvCallback.onClick {
                if (UserPref.getInstance(mContext!!).isGuestUser) {
                    clickEventsFirebase(
                        mContext!!,
                        "Ambulance",
                        "guest_amb_medical_redirection"
                    )
                } else if (UserPref.getInstance(mContext!!).isGuestProspectUser) {
                    clickEventsFirebase(
                        mContext!!,
                        "Ambulance",
                        "prospect_amb_medical_redirection"
                    )
                } else {
                    clickEventsFirebase(
                        mContext!!,
                        "Ambulance",
                        "amb_medical_redirection"
                    )
                }
                startActivity(Intent(mContext!!, DocConsultActivity::class.java).apply {
                    putExtra("policy_detail", Gson().toJson(activityInstance?.policyDetail))
                    putExtra("isFromBanner", true)
                })
            }
        }

    }

    /**
     * A null message is shown as an empty toast.
     */
    override fun onError(message: String?) {
        showToast(message ?: "", binding?.root)
    }


    /**
     * Called by the adapter on each toggle. Deselection removes the first list entry that equals
     * the model by its equals, so duplicates beyond the first stay.
     */
    fun updateList(model: MedicalConditionModel) {
        if (model.isSelected) {
            activityInstance?.SELECTED_MEDICAL_CONDITION?.add(model)
        } else {
            activityInstance?.SELECTED_MEDICAL_CONDITION?.remove(model)
        }
        Utility.log("medicalConditionList", Gson().toJson(activityInstance?.SELECTED_MEDICAL_CONDITION))

    }


    /**
     * On a null result only the dialog is hidden and the main layout stays hidden.
     */
    override fun onGettingMedicalCondition(result: AmbulanceMedicalCondition?) {
        hideWatingDialog()

        result?.let {
            binding?.llMain?.visible()

            if (it.isOCRedirectionAvailable) {
                setSmoMessage()
            }
            // An absent or empty otherReason keeps the previous id, so free-text entries stay
            // matchable.
            if (!it.otherReason.isNullOrEmpty()) {
                otherReasonId = it.otherReason ?: ""
            }
            // A flexbox row with FLEX_START wraps the condition items onto new lines, aligned to
            // the start.
            adapter = AmbulanceMedicalConditionAdapter(this, it.medicalConditions)
            val manager = FlexboxLayoutManager(mContext!!)
            manager.flexDirection = FlexDirection.ROW
            manager.justifyContent = JustifyContent.FLEX_START
            binding!!.rvCondition.layoutManager = manager
            binding?.rvCondition?.adapter = adapter
        }
    }


    fun selectedItem(id: Int) {

    }


    /**
     * Passes the token, refresh token, login URL and external system to the next activity under
     * keys intent_msg to intent_msg4; a null response does nothing beyond hiding the dialog.
     */
    override fun onSeekMedResponse(data: SeekMedResponse?) {
        hideWatingDialog()
        data?.let {
            val b = Bundle()
            val pIntent = Intent(mContext!!, SeekMed::class.java)
            b.putString("intent_msg", it.token)
            b.putString("intent_msg2", it.refreshToken)
            b.putString("intent_msg3", it.loginUrl)
            b.putString("intent_msg4", it.externalSystem)
            pIntent.putExtras(b)
            startActivity(pIntent)
        }
    }

    /**
     * Builds the token request from the selected member. The name is split on runs of whitespace,
     * and tokens 0 and 1 become the first and last name: "A B C" gives A and B, and C is dropped.
     */
    private fun getSeekMedData() {
        val fullname: String? = activityInstance?.selectedMember?.membername
        // dropLastWhile strips only trailing empty strings; leading whitespace still yields an
        // empty first token, so " A B" gives firstName "" and lastName "A".
        val nameSplit: Array<String> = fullname!!.split(Regex("\\s+"))
            .dropLastWhile { it.isEmpty() }
            .toTypedArray()
        val presenter = HomeScreenPresenter(this, mContext!!)
        val hasMap: HashMap<String, String?> = HashMap()
        hasMap["memberId"] = activityInstance?.selectedMember?.membershipno
        hasMap["externalSystem"] = "max_bupa"
        hasMap["firstName"] = nameSplit[0]
        hasMap["email"] = activityInstance?.selectedMember?.custemail
        hasMap["lastName"] = nameSplit[1]
        hasMap["sex"] = activityInstance?.selectedMember?.getGENDER()
        hasMap["dob"] = activityInstance?.selectedMember?.memberdateofbirth
        // The map is passed to HomeScreenPresenter with its value type cast to Any; null values
        // from missing member fields are kept as entries.
        presenter.getSeekMedToken(hasMap as HashMap<String, Any>)
    }
}
