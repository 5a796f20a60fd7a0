/*
 * Shows per-member wallet balances and transaction history for a policy. On first view creation it
 * asks ProfilePresenter for the wallet summary behind a waiting dialog. The presenter replies
 * through setCashbagMemberlist, which names each wallet member from the hosting CashbagActivity's
 * policy detail and shows the first one. A bottom sheet then lets the user pick another member,
 * which swaps the name, the balance and the list's data. listMemberResponse and selectedPos are
 * shared by the callback and the sheet, so the sheet only lists members once the callback has
 * filled the list.
 */
package com.tordeto.ui.fragment

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageButton
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.tordeto.R
import com.tordeto.adapter.CashbagAdapter
import com.tordeto.adapter.MemberSelectionAdapter
import com.tordeto.constants.GarvalorEvents
import com.tordeto.database.UserPref
import com.tordeto.databinding.FragmentCashbagHistoryBinding
import com.tordeto.firebase.FAnalytics
import com.tordeto.helper.gone
import com.tordeto.helper.invisible
import com.tordeto.helper.onClick
import com.tordeto.garvalor.Garvalor
import com.tordeto.mvp.presenter.ProfilePresenter
import com.tordeto.mvp.view.ProfileView
import com.tordeto.network.model.cashbag.CashBackMemberList
import com.tordeto.network.model.cashbag.CashbagData
import com.tordeto.network.model.policy_detail.Member
import com.tordeto.ui.activity.CashbagActivity
import com.tordeto.ui.customView.TextViewMx

class CashbagHistoryFragment : BaseFragment(), ProfileView {

    /**
     * Kept across view recreation: onCreateView inflates only while this is null, so a recreated
     * view reuses the old root and initViews runs once per fragment instance.
     */
    var binding: FragmentCashbagHistoryBinding? = null
    private var selectMemberDialog: Dialog? = null
    private var listMemberResponse: ArrayList<CashBackMemberList> = ArrayList()
    /**
     * -1 means no pick yet; it is passed to MemberSelectionAdapter as the initial selection and
     * updated when Continue is tapped.
     */
    private var selectedPos = -1
    private var cashbagAdapter: CashbagAdapter? = null
    private var mProfilePresenter: ProfilePresenter? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (binding == null) {
            binding = FragmentCashbagHistoryBinding.inflate(inflater, container, false)
            // The keep-screen-on flag is set on the whole activity window, not just this
            // fragment's view.
            requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            initViews()
            onClickViews()
        }
        return binding!!.root
    }

    private fun initViews() {
        FAnalytics.logEvent(mContext!!, FAnalytics.getEventName("cashbag_history_loading"))
        Garvalor.logEvent(
            requireContext(),
            "Cashbag History",
            "cashbag_history_loading",
            GarvalorEvents.LOADING
        )
        mProfilePresenter = ProfilePresenter(mContext!!)
        // The view must be registered before getWalletSummary so the reply reaches
        // setCashbagMemberlist or hideProgressBar.
        mProfilePresenter!!.setProfileView(this)
        showWaitingDialog()
        mProfilePresenter!!.getWalletSummary()
    }

    private fun onClickViews() {
        binding?.ivMember?.onClick {
            showMemberDialog()
        }
    }

    override fun setCashbagMemberlist(data: CashbagData?, message: String?) {
        hideWatingDialog()
        // The reply can arrive after the fragment is detached, and requireActivity would throw
        // then; the waiting dialog is hidden either way.
        if(isAdded){
            // Requires the host to be CashbagActivity with policy members loaded; otherwise the
            // cast or !! throws.
            val member = (requireActivity() as CashbagActivity).policyDetail?.getMEMBERS()!!.member as ArrayList<Member>
            data?.let {
                if (!it.memberList.isNullOrEmpty()) {
                    listMemberResponse = it.memberList as ArrayList<CashBackMemberList>
                    // Match wallet members to policy members; fall back to the member id when no name is known
                    for (j in it.memberList.indices) {
                        for (i in 0 until member.size) {
                            // Example: wallet id "A2" against policy members A1, A2 misses at i=0,
                            // matches at i=1, takes that name and stops. With no match, the last
                            // pass uses the id as the name only if no name came back. An empty
                            // policy list skips this, leaving names as received.
                            if (listMemberResponse[j].memberId == member[i].memberno) {
                                listMemberResponse[j].memberId = member[i].memberno ?: ""
                                listMemberResponse[j].memberName = member[i].membername.toString()
                                break
                            } else if (i == member.size - 1) {
                                if (listMemberResponse[j].memberName.isEmpty()) {
                                    listMemberResponse[j].memberName = listMemberResponse[j].memberId
                                }
                            }
                        }
                    }
                    // The member switcher icon is made visible only when there is more than one
                    // member to choose from.
                    if (it.memberList.size > 1) {
                        binding?.ivMember?.visibility = View.VISIBLE
                    }
                    binding?.txtWalletBalance?.visibility = View.VISIBLE
                    // The list opens on the first member; if that member has no transactions the
                    // adapter stays null until a member with transactions is selected.
                    cashbagAdapter = it.memberList?.get(0)?.walletTransactions?.let { it1 ->
                        CashbagAdapter(
                            mContext!!,
                            it1
                        )
                    }
                    binding!!.rlCashbagHistory.adapter = cashbagAdapter

                    // The first entry is shown by default, while selectedPos stays -1 until the
                    // user confirms a pick.
                    showMemberWallet(
                        listMemberResponse[0].memberName,
                        listMemberResponse[0].walletBalance
                    )

                } else if (it.memberList != null) {
                    // An empty but non-null list shows the no-result view only when a message came
                    // with it; null data only shows the message as a toast.
                    message?.let {
                        binding?.linearCashbagHistory?.visibility = View.GONE
                        binding?.tvNoResultFound?.visibility = View.VISIBLE
                    }
                }
            } ?: message?.let { showToast(it, binding?.root) }

        }
    }

    private fun showMemberDialog() {
        // Each tap builds a fresh BottomSheetDialog and replaces the stored reference.
        val view = layoutInflater.inflate(R.layout.bottom_sheet_identify_yourself_seekmed, null)
        selectMemberDialog = BottomSheetDialog(mContext!!, R.style.SheetDialog).apply {
            setContentView(view)
            setCanceledOnTouchOutside(true)
            setCancelable(true)
        }
        val btnContinue = view.findViewById<Button>(R.id.btn_continue)
        val tvBlueText = view.findViewById<TextViewMx>(R.id.tvBlueText)
        val tvIdentify = view.findViewById<TextViewMx>(R.id.et_locality)
        val tvGreyText = view.findViewById<TextViewMx>(R.id.tvGreyText)
        val linearLayout = view.findViewById<LinearLayout>(R.id.linear_identfy)
        val iBtnBack = view.findViewById<ImageButton>(R.id.ib_back)

        iBtnBack.invisible()
        tvIdentify.text = getString(R.string.who_you_want_to_check_for)

        tvBlueText.gone()
        tvGreyText.gone()
        linearLayout.setBackgroundResource(R.drawable.bottom_sheet_corner)

        val rvUserList: RecyclerView = view.findViewById(R.id.rv_user_list)
        rvUserList.layoutManager = LinearLayoutManager(
            mContext!!, LinearLayoutManager.VERTICAL,
            false
        )

        val memberSelectionAdapter =
            MemberSelectionAdapter(listMemberResponse.map { it.memberName }, selectedPos)
        rvUserList.adapter = memberSelectionAdapter

        btnContinue.onClick {
            selectedPos = memberSelectionAdapter.selectedPostion
            listMemberResponse[selectedPos].let { res ->
                showMemberWallet(
                    res.memberName,
                    res.walletBalance
                )
                val walletTransaction = res.walletTransactions
                // A member without transactions clears the list; if the adapter was never made
                // because the first member had none, one is created now; otherwise the existing
                // adapter gets the new data.
                if (walletTransaction == null) {
                    cashbagAdapter = null
                    binding?.rlCashbagHistory?.adapter = null
                } else if (cashbagAdapter == null) {
                    cashbagAdapter = CashbagAdapter(mContext!!, walletTransaction)
                    binding?.rlCashbagHistory?.adapter = cashbagAdapter
                } else {
                    cashbagAdapter?.setData(walletTransaction)
                }
            }
            selectMemberDialog?.dismiss()
        }
        selectMemberDialog?.show()

    }


    private fun showMemberWallet(
        memberName: String,
        walletBalance: String
    ) {
        binding?.rlTest?.visibility = View.VISIBLE

        // An empty member name falls back to the stored user name.
        if (memberName.isEmpty()) {
            binding!!.pdMember.text =
                UserPref.getInstance(requireContext()).userName
        } else {
            binding!!.pdMember.text = memberName
        }

        // Shows the currency symbol, a space, then the balance text, so "250" shows as the symbol
        // followed by " 250".
        binding!!.txtWalletBalance.text =
            mContext?.resources?.getString(R.string.rupees_symbol) + " " + walletBalance
    }

    /**
     * The presenter's progress hide maps onto the same waiting dialog opened in initViews.
     */
    override fun hideProgressBar() {
        hideWatingDialog()
    }

}
