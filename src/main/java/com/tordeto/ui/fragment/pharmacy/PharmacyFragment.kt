/*
 * Hosts the pharmacy landing screen: it logs a loading analytics event, fills a list with three
 * fixed promotional lines and wires the Order Now button. Tapping Order Now logs a click event by
 * user type. Guest or prospect users go straight to the user-info step. Other users get a bottom
 * sheet listing the policy members held by the host PharmacyActivity, plus an extra "other member"
 * entry. The chosen member is stored on the activity, which then goes to either user info or the
 * address step.
 */
package com.tordeto.ui.fragment.pharmacy

import android.app.Dialog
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
import com.tordeto.R
import com.tordeto.adapter.PharmacyAdapter
import com.tordeto.adapter.SeekMedUserListAdapter
import com.tordeto.database.UserPref
import com.tordeto.databinding.FragmentPharmacyBinding
import com.tordeto.helper.clickEventsFirebase
import com.tordeto.helper.gone
import com.tordeto.helper.invisible
import com.tordeto.helper.loadingEventsFirebase
import com.tordeto.helper.onClick
import com.tordeto.helper.Utility
import com.tordeto.network.model.policy_detail.MEMBERS
import com.tordeto.network.model.policy_detail.Member
import com.tordeto.ui.activity.PharmacyActivity
import com.tordeto.ui.customView.TextViewMx
import com.tordeto.ui.fragment.BaseFragment

class PharmacyFragment : BaseFragment() {

    /**
     * The binding is kept after the view is destroyed, so the null check below runs inflation,
     * logging and click wiring only once per fragment instance; later calls return the same root
     * view.
     */
    var binding: FragmentPharmacyBinding? = null
    /**
     * Assigned during the first onCreateView; the click handlers read its members and call its
     * navigation methods through it.
     */
    var activityInstance: PharmacyActivity? = null
    /**
     * Replaced with a new sheet every time showMemberDialog runs.
     */
    private var selectMemberDialog: Dialog? = null
    var adapter: PharmacyAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {

        if (binding == null) {
            binding = FragmentPharmacyBinding.inflate(inflater, container, false)
            // Guest is checked before prospect, so a user flagged as both logs only the guest
            // event.
            if (UserPref.getInstance(mContext!!).isGuestUser) {
                loadingEventsFirebase(mContext!!, "Pharmacy", "guest_pharmacy_loading");
            } else if (UserPref.getInstance(mContext!!).isGuestProspectUser) {
                loadingEventsFirebase(mContext!!, "Pharmacy", "prospect_pharmacy_loading");
            } else {
                loadingEventsFirebase(mContext!!, "Pharmacy", "pharmacy_loading");
            }

            // The cast throws ClassCastException if this fragment is attached to any other
            // activity.
            activityInstance = requireActivity() as PharmacyActivity

            adapter = PharmacyAdapter()
            val list = ArrayList<String>()
            list.add("Genuine medicines from trusted partners")
            list.add("Up to 20% off")
            list.add("Free home delivery*")
            adapter?.updateList(list)

            binding?.rvPharmacy?.adapter = adapter

            // Runs only on first inflation; the listeners stay attached to the cached views.
            onClick()

        }
        return binding!!.root
    }

    private fun showMemberDialog(members: MEMBERS) {
        val contactView =
            layoutInflater.inflate(R.layout.bottom_sheet_identify_yourself_seekmed, null)
        selectMemberDialog = BottomSheetDialog(mContext!!, R.style.SheetDialog)
        selectMemberDialog?.setContentView(contactView)
        selectMemberDialog?.setCanceledOnTouchOutside(true)
        selectMemberDialog?.setCancelable(true)
        val btnContinue = contactView.findViewById<Button>(R.id.btn_continue)
        val title = contactView.findViewById<TextViewMx>(R.id.tvBlueText)
        val subTitle = contactView.findViewById<TextViewMx>(R.id.et_locality)
        val greyText = contactView.findViewById<TextViewMx>(R.id.tvGreyText)
        val sheetLayout = contactView.findViewById<LinearLayout>(R.id.linear_identfy)
        val ib_back = contactView.findViewById<ImageButton>(R.id.ib_back)
        // The shared sheet layout is reused here: back button, title and grey text are hidden, and
        // the subtitle shows the order question.
        ib_back!!.invisible()
        subTitle!!.text = resources.getString(R.string.who_do_you_want_to_order)
        title!!.gone()
        greyText!!.gone()
        sheetLayout!!.setBackgroundResource(R.drawable.bottom_sheet_corner)
        val rv = contactView.findViewById<RecyclerView>(R.id.rv_user_list)!!

        // Extra entry flagged isSelectedOther so the continue handler can send it to user info
        // instead of the address step.
        val memberOther = Member()
        memberOther.membername = "Select Other Member"
        memberOther.gender = "NA"
        memberOther.isSelectedOther = true
        val memberNew = members.member
        // The extra entry is added last, so with n real members it sits at position n.
        memberNew.add(memberOther)
        rv.layoutManager = LinearLayoutManager(mContext!!, LinearLayoutManager.VERTICAL, false)
        val adapter = SeekMedUserListAdapter(memberNew)
        rv.adapter = adapter

        btnContinue!!.onClick {
            if (UserPref.getInstance(mContext!!).isGuestUser) {
                clickEventsFirebase(mContext!!, "Pharmacy", "guest_pharm_member_coninue");
            } else if (UserPref.getInstance(mContext!!).isGuestProspectUser) {
                clickEventsFirebase(mContext!!, "Pharmacy", "prospect_pharm_member_coninue");
            } else {
                clickEventsFirebase(mContext!!, "Pharmacy", "pharm_member_coninue");
            }
            // selectedPostion indexes the adapter's member list; for example, with two real
            // members, position 2 is the extra entry and leads to moveToUserInfo.
            activityInstance?.selectedMember = adapter.member!![adapter.selectedPostion]
            selectMemberDialog?.dismiss()
            if (activityInstance?.selectedMember!!.isSelectedOther) {
                activityInstance?.moveToUserInfo()
            } else {
                activityInstance?.moveToAddress()
            }
        }
        selectMemberDialog?.show()
    }

    fun onClick() {
        binding!!.apply {
            tvOrderNow.onClick {
                if (UserPref.getInstance(mContext!!).isGuestUser) {
                    clickEventsFirebase(mContext!!, "Pharmacy", "guest_pharm_order_now");
                } else if (UserPref.getInstance(mContext!!).isGuestProspectUser) {
                    clickEventsFirebase(mContext!!, "Pharmacy", "prospect_pharm_order_now");
                } else {
                    clickEventsFirebase(mContext!!, "Pharmacy", "pharm_order_now");
                }
                // Users who are not guests or prospects see the member sheet only when the
                // activity already has members loaded; otherwise the tap only logs the event.
                if (!Utility.getInstance(mContext).isGuestOrProspect()) {
                    if (activityInstance?.members != null) {
                        val bundle = Bundle()
                        bundle.putString(
                            "policyNumber", UserPref.getInstance(
                                mContext!!
                            ).policyNumber
                        )
                        bundle.putString("memberId", UserPref.getInstance(mContext!!).memberId)
                        showMemberDialog(activityInstance?.members!!)
                    }
                } else {
                    // Guests and prospects skip member selection.
                    activityInstance?.moveToUserInfo()
                }
            }
        }
    }
}
