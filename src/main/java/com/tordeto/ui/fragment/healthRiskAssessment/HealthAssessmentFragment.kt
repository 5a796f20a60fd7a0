/*
 * Shows three assessment cards (Health Score, BMI, Stress Index) inside HealthAssessmentActivity
 * and handles taps on them by type id 0, 1 or 2. BMI and Stress open WebViewActivity with a URL
 * read from UserPref. Health Score first shows an acknowledgment dialog; accepting it leads either
 * straight to HRAActivity (guest mode) or to a member-picker bottom sheet that stores the chosen
 * member on the host activity and then opens HRAActivity. Guest mode, members, the selected
 * member, policy detail and the banner flag all live on the host activity, and each step logs one
 * analytics event to both FAnalytics and Garvalor.
 */
package com.tordeto.ui.fragment.healthRiskAssessment

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.tordeto.R
import com.tordeto.adapter.HealthAssessmentAdapter
import com.tordeto.adapter.SeekMedUserListAdapter
import com.tordeto.constants.GarvalorEvents
import com.tordeto.database.UserPref
import com.tordeto.databinding.FragmentHealthAssessmentBinding
import com.tordeto.dialog.AsDialog
import com.tordeto.firebase.FAnalytics
import com.tordeto.helper.gone
import com.tordeto.helper.invisible
import com.tordeto.helper.onClick
import com.tordeto.interfaces.IDialogCallback
import com.tordeto.interfaces.IFragmentCallback
import com.tordeto.garvalor.Garvalor
import com.tordeto.model.TestClass
import com.tordeto.network.model.policy_detail.MEMBERS
import com.tordeto.ui.activity.HRAActivity
import com.tordeto.ui.activity.HealthAssessmentActivity
import com.tordeto.ui.activity.WebViewActivity
import com.tordeto.ui.customView.TextViewMx
import com.tordeto.ui.fragment.BaseFragment

class HealthAssessmentFragment : BaseFragment() {
    /**
     * Cached across onCreateView calls: setup runs only while this is null, so on later calls the
     * same root is returned and the list, adapter and loading event are not built again.
     */
    var binding: FragmentHealthAssessmentBinding? = null
    /**
     * Built once in onCreateView with this fragment passed in, then given the three cards through
     * updateList.
     */
    var adapter: HealthAssessmentAdapter? = null

    /**
     * Handles a tap on an assessment card. type must be 0, 1 or 2; any other value does nothing.
     * Each branch logs one event to both FAnalytics and Garvalor, picking the event name in three
     * ways: guest user, prospect (guest mode but not a guest user), or logged-in member.
     */
    fun selectedItem(type: Int) {
        when (type) {
            0 -> {
                val bundle = Bundle()
                bundle.putString("policyNumber", UserPref.getInstance(mContext!!).policyNumber)
                bundle.putString("memberId", UserPref.getInstance(mContext!!).memberId)
                if (activity?.isGuest!!) {
                    if (UserPref.getInstance(mContext!!).isGuestUser) {
                        FAnalytics.logEvent(mContext!!, FAnalytics.getEventName("guest_db_hra"))
                        Garvalor.logEvent(mContext!!, "Guest Dashboard", "guest_db_hra", GarvalorEvents.CLICK)
                    } else {
                        FAnalytics.logEvent(mContext!!, FAnalytics.getEventName("prospect_db_hra"))
                        Garvalor.logEvent(mContext!!, "Guest Dashboard", "prospect_db_hra", GarvalorEvents.CLICK)
                    }
                } else {
                    FAnalytics.logEvent(mContext!!, FAnalytics.getEventName("assessyourhealth_hra"))
                    Garvalor.logEvent(mContext!!, "Dashboard", "assessyourhealth_hra", GarvalorEvents.CLICK)
                }
                // Health Score does not open anything directly; the HRA screen is reached only
                // through the acknowledgment dialog and its OK button.
                showTerms()
            }

            1 -> {
                val bundle = Bundle()
                bundle.putString("policyNumber", UserPref.getInstance(mContext!!).policyNumber)
                bundle.putString("memberId", UserPref.getInstance(mContext!!).memberId)
                if (activity?.isGuest!!) {
                    if (UserPref.getInstance(mContext!!).isGuestUser) {
                        FAnalytics.logEvent(mContext!!, FAnalytics.getEventName("guest_db_bmi"))
                        Garvalor.logEvent(mContext!!, "Guest Dashboard", "guest_db_bmi", GarvalorEvents.CLICK)
                    } else {
                        FAnalytics.logEvent(mContext!!, FAnalytics.getEventName("prospect_db_bmi"))
                        Garvalor.logEvent(mContext!!, "Guest Dashboard", "prospect_db_bmi", GarvalorEvents.CLICK)
                    }
                } else {
                    FAnalytics.logEvent(mContext!!, FAnalytics.getEventName("db_assessyourhealth_bmi"))
                    Garvalor.logEvent(mContext!!, "Dashboard", "db_assessyourhealth_bmi", GarvalorEvents.CLICK)
                }
                // The title extra is the card's string resource and html_url is the BMI URL stored
                // in UserPref.
                val intent = Intent(mContext!!, WebViewActivity::class.java)
                val b = Bundle()
                b.putString("title", getString(R.string.bmi))
                b.putString("html_url", UserPref.getInstance(mContext!!).bmiUrl)
                intent.putExtras(b)
                startActivity(intent)
            }

            2 -> {
                val bundle = Bundle()
                bundle.putString("policyNumber", UserPref.getInstance(mContext!!).policyNumber)
                bundle.putString("memberId", UserPref.getInstance(mContext!!).memberId)
                if (activity?.isGuest!!) {
                    if (UserPref.getInstance(mContext!!).isGuestUser) {
                        FAnalytics.logEvent(mContext!!, FAnalytics.getEventName("guest_db_stressindex"))
                        Garvalor.logEvent(mContext!!, "Guest Dashboard", "guest_db_stressindex", GarvalorEvents.CLICK)
                    } else {
                        FAnalytics.logEvent(mContext!!, FAnalytics.getEventName("prospect_db_stressindex"))
                        Garvalor.logEvent(mContext!!, "Guest Dashboard", "prospect_db_stressindex", GarvalorEvents.CLICK)
                    }
                } else {
                    FAnalytics.logEvent(mContext!!, FAnalytics.getEventName("db_assessyourhealth_stressindex"))
                    Garvalor.logEvent(mContext!!, "Dashboard", "db_assessyourhealth_stressindex", GarvalorEvents.CLICK)
                }
                // Same WebViewActivity launch as the BMI branch, but with the stress title and
                // UserPref.stressIndexUrl.
                val intent = Intent(mContext!!, WebViewActivity::class.java)
                val b = Bundle()
                b.putString("title", getString(R.string.stress))
                b.putString("html_url", UserPref.getInstance(mContext!!).stressIndexUrl)
                intent.putExtras(b)
                startActivity(intent)
            }
        }
    }

    /**
     * Non-null while an acknowledgment dialog exists. The dismiss listener set in showTerms clears
     * it, while hide() keeps it, so onResume can tell a hidden dialog from a closed one.
     */
    var acknowledgeDialog: Dialog? = null
    private fun showTerms() {
        // Stops a second dialog from stacking on a visible one, for example a tap after the banner
        // flow has already opened it. A hidden dialog, after Read more, is not showing, so it gets
        // replaced by a new one here.
        if (acknowledgeDialog != null && acknowledgeDialog!!.isShowing) {
            return
        }
        var name = mContext!!.resources.getString(R.string.hra_acknowledge)
        // The callback reads the acknowledgeDialog field rather than a local, so it acts on
        // whichever dialog the field holds when a button is pressed.
        acknowledgeDialog = AsDialog.showHRAAcknowledgment(requireContext(), name, object : IDialogCallback {
            override fun onButtonClick(buttonId: Int, result: Any?) {
                when (buttonId) {
                    // Terms accepted
                    IDialogCallback.BUTTON_OK -> {
                        acknowledgeDialog?.let {
                            it.dismiss()
                        }
                        if (activity?.isGuest!!) {
                            if (UserPref.getInstance(requireContext()).isGuestUser) {
                                FAnalytics.logEvent(requireContext(), FAnalytics.getEventName("guest_hra_accept_terms"))
                                Garvalor.logEvent(requireContext(), "Health Assessment", "guest_hra_accept_terms", GarvalorEvents.CLICK)
                            } else {
                                FAnalytics.logEvent(requireContext(), FAnalytics.getEventName("prospect_hra_accept_terms"))
                                Garvalor.logEvent(requireContext(), "Health Assessment", "prospect_hra_accept_terms", GarvalorEvents.CLICK)
                            }
                        } else {
                            FAnalytics.logEvent(requireContext(), FAnalytics.getEventName("hra_accept_terms"))
                            Garvalor.logEvent(requireContext(), "Health Assessment", "hra_accept_terms", GarvalorEvents.CLICK)
                        }
                        // Guest mode skips member selection. Logged-in users must pick a member
                        // first, and if the host has no members loaded the flow stops after the
                        // dialog closes.
                        if (activity?.isGuest!!) {
                            navigateToHRA()
                        } else {
                            if (activity?.members != null) {
                                showMemberDialog(activity?.members!!)
                            }
                        }
                    }

                    // Read more: the dialog is only hidden, onResume shows it again
                    IDialogCallback.READ_MORE -> {
                        // hide() rather than dismiss() is what keeps the field set, because
                        // dismissing fires the listener that nulls it and onResume would then have
                        // nothing to show.
                        acknowledgeDialog!!.hide()
                        if (activity?.isGuest!!) {
                            if (UserPref.getInstance(mContext!!).isGuestUser) {
                                FAnalytics.logEvent(mContext!!, FAnalytics.getEventName("guest_hra_read_more"))
                                Garvalor.logEvent(mContext!!, "Health Assessment", "guest_hra_read_more", GarvalorEvents.CLICK)
                            } else {
                                FAnalytics.logEvent(mContext!!, FAnalytics.getEventName("prospect_hra_read_more"))
                                Garvalor.logEvent(mContext!!, "Health Assessment", "prospect_hra_read_more", GarvalorEvents.CLICK)
                            }
                        } else {
                            FAnalytics.logEvent(mContext!!, FAnalytics.getEventName("hra_read_more"))
                            Garvalor.logEvent(mContext!!, "Health Assessment", "hra_read_more", GarvalorEvents.CLICK)
                        }
                        // Asks the host activity to switch to the HEALTH_ASSESSMENT_TC fragment,
                        // with no extra data passed.
                        activity?.let {

                            it.onFragmentChange(
                                IFragmentCallback.FragmentType.HEALTH_ASSESSMENT_TC,
                                null
                            )
                        }
                    }
                }

            }

            override fun onDialogCancel() {}

        })
        acknowledgeDialog!!.show()
        // Registered after show(). From then on any dismissal clears the field, so the next
        // showTerms builds a fresh dialog and onResume does not bring the old one back.
        acknowledgeDialog!!.setOnDismissListener { acknowledgeDialog = null }
    }

    /**
     * Typed reference to the host, assigned in onCreateView. Every guest, member and banner check
     * in this class reads through it, so it must be set before selectedItem or the dialogs run.
     */
    var activity: HealthAssessmentActivity? = null
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        if (binding == null) {
            binding = FragmentHealthAssessmentBinding.inflate(inflater, container, false)
            // The host must be a HealthAssessmentActivity; any other activity makes this cast
            // throw.
            activity = requireActivity() as HealthAssessmentActivity
            adapter = HealthAssessmentAdapter(this@HealthAssessmentFragment)

            // Sits inside the binding == null block, so the loading event is logged once per
            // fragment instance and not on each view recreation.
            if (activity?.isGuest!!) {
                if (UserPref.getInstance(requireActivity()).isGuestUser) {
                    FAnalytics.logEvent(mContext!!, FAnalytics.getEventName("guest_hra_loading"))
                    Garvalor.logEvent(mContext!!, "Health Assessment", "guest_hra_loading", GarvalorEvents.LOADING)
                } else {
                    FAnalytics.logEvent(mContext!!, FAnalytics.getEventName("prospect_hra_loading"))
                    Garvalor.logEvent(mContext!!, "Health Assessment", "prospect_hra_loading", GarvalorEvents.LOADING)
                }
            } else {
                FAnalytics.logEvent(mContext!!, FAnalytics.getEventName("hra_loading"))
                Garvalor.logEvent(mContext!!, "Health Assessment", "hra_loading", GarvalorEvents.LOADING)
            }

            val list: ArrayList<TestClass> = ArrayList()
            // Tag labels shown only on the Health Score card; the BMI and Stress cards pass null
            // for them.
            var arr = arrayOf("New", "Takes less than 2 min")
            // Each card's first argument (0, 1, 2) matches the type values that selectedItem
            // handles.
            list.add(TestClass(0, "Health Score", "Get personalized health insights based on lifestyle choices and medical history", "Know your health score, potential risks and improvement plan", "", R.drawable.ic_health_score, arr, R.color.revamp_yellow2))
            list.add(TestClass(1, resources.getString(R.string.bmi), "Calculate Body Mass Index (BMI) based on your weight and height", "Know if you belong to underweight, normal or obese category ", "", R.drawable.ic_bmi_revamp, null, R.color.revamp_pink2))
            list.add(TestClass(2, resources.getString(R.string.stress), "Understand stress level based on your feeling and past experiences", "Get aware of  the level of your stress", "", R.drawable.ic_stress_index_revamp, null, R.color.revamp_yellow))
            adapter!!.updateList(list)
            binding!!.rvAssessment.adapter = adapter
            // When the host was opened from a banner, the Health Score flow starts at once, as if
            // card 0 had been tapped, so the acknowledgment dialog appears while the view is still
            // being created.
            if (activity?.isFromBanner!!) {
                selectedItem(0)
            }
        }
        return binding!!.root
    }

    private var selectMemberDialog: Dialog? = null
    private fun showMemberDialog(member: MEMBERS) {
        // Reuses the SeekMed identify-yourself sheet: the back button is made invisible, the blue
        // and grey texts are hidden, and the heading is replaced with the who-to-check-for text.
        val view = layoutInflater.inflate(R.layout.bottom_sheet_identify_yourself_seekmed, null)
        selectMemberDialog = BottomSheetDialog(mContext!!, R.style.SheetDialog)
        mContext.let {
            selectMemberDialog!!.setContentView(view)
            selectMemberDialog!!.setCanceledOnTouchOutside(true)
            selectMemberDialog!!.setCancelable(true)
            val btnContinue = view.findViewById<Button>(R.id.btn_continue)!!
            val tvBlueText = view.findViewById<TextViewMx>(R.id.tvBlueText)!!
            val etLocality = view.findViewById<TextViewMx>(R.id.et_locality)!!
            val tvGreyText = view.findViewById<TextViewMx>(R.id.tvGreyText)!!
            val linearIdentfy = view.findViewById<LinearLayout>(R.id.linear_identfy)!!
            val btnBack = view.findViewById<ImageButton>(R.id.ib_back)!!
            btnBack.invisible()
            etLocality.text = getString(R.string.who_you_want_to_check_for)
            tvBlueText.gone()
            tvGreyText.gone()
            linearIdentfy.setBackgroundResource(R.drawable.bottom_sheet_corner)
            val rvMemberList = view.findViewById<RecyclerView>(R.id.rv_user_list)!!
            rvMemberList.layoutManager = LinearLayoutManager(
                mContext!!,
                LinearLayoutManager.VERTICAL,
                false
            )
            // Lists the entries of member.member; the adapter tracks which row is chosen in
            // selectedPostion.
            val listAdapter = SeekMedUserListAdapter(member.member)
            rvMemberList.adapter = listAdapter
            // Order matters here. The chosen member is written to the host before navigateToHRA
            // runs, because navigateToHRA reads selectedMember from the host to build the
            // member_detail extra.
            btnContinue.onClick {
                activity?.let {
                    it.selectedMember = listAdapter.member!!.get(listAdapter.selectedPostion)
                }
                selectMemberDialog?.dismiss()
                navigateToHRA()
            }
        }
        selectMemberDialog?.show()
    }

    /**
     * Opens HRAActivity. member_detail is added as Gson JSON only when the host has a selected
     * member, which the guest path never sets in this class. policy_detail is added only when
     * present, and is_from_guest is always added.
     */
    private fun navigateToHRA() {
        val intent = Intent(mContext!!, HRAActivity::class.java)
        activity?.let {
            it.selectedMember?.let {
                intent.putExtra("member_detail", Gson().toJson(it))
            }
            it.policyDetail?.let {
                intent.putExtra("policy_detail", it)
            }
        }
        intent.putExtra("is_from_guest", activity?.isGuest)
        startActivity(intent)
    }

    /**
     * Shows the acknowledgment dialog again if the field still holds it, which is the case after
     * Read more hid it before the fragment change.
     */
    override fun onResume() {
        super.onResume()
        acknowledgeDialog?.let {
            acknowledgeDialog!!.show()

        }
    }
}
