package com.tordeto.ui.activity

import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.raltenex.model.Datum
import com.raltenex.model.GraphData
import com.raltenex.model.InfoGraphicResponse
import com.tordeto.R
import com.tordeto.adapter.LiveHealthSelectMemberAdapter
import com.tordeto.database.UserPref
import com.tordeto.databinding.ActivityLiveHealthyBinding
import com.tordeto.databinding.BottomSheetIdentifyYourselfBinding
import com.tordeto.helper.Utility
import com.tordeto.helper.gone
import com.tordeto.helper.onClick
import com.tordeto.helper.visible
import com.tordeto.mvp.presenter.LiveHealthyPresenter
import com.tordeto.mvp.view.LiveHealthyView
import com.tordeto.network.model.policy_detail.MEMBERS
import com.tordeto.network.model.policy_detail.Member
import com.tordeto.network.model.policy_detail.PolicyDetail
import com.tordeto.ui.MyApplication
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Step details of the policy's members: a daily, monthly or yearly step graph paged back and
 * forth, its totals, and the points and renewal discount of the infographic.
 * Extras: "member_detail" (MEMBERS as JSON), "is_floater", "infographic_data" (InfoGraphicResponse
 * as JSON), or "intent_msg" = "deep_link", which loads the policy's members itself.
 */
class LiveHealthyDetailActivity : BaseActivity(), LiveHealthyView {

    var binding: ActivityLiveHealthyBinding? = null
    private var presenter: LiveHealthyPresenter? = null
    private var members: MutableList<Member> = ArrayList()
    private var isFloater = false
    private var selectedMember: Member? = null
    // "daily", "monthly" or "yearly"
    private var type = DAILY
    private var firstDate: String? = null
    private var lastDate: String? = null
    private val dayFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
    private val distanceFormat = DecimalFormat("#0.00")

    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            handleBackNavigation()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (binding == null) {
            binding = ActivityLiveHealthyBinding.inflate(layoutInflater)
            setContentView(binding!!.root)
            MyApplication.getInstance().setConnectivityListener(this)
            presenter = LiveHealthyPresenter(this, this)
            presenter!!.start()
            init()
        }
    }

    private fun init() {
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
        isFloater = intent.getBooleanExtra("is_floater", false)
        intent.getStringExtra("member_detail")?.let {
            setMembers(Gson().fromJson(it, MEMBERS::class.java))
        }
        if ("deep_link".equals(intent.getStringExtra("intent_msg"), true)) {
            hitPolicyApi(UserPref.getInstance(this).policyNumber, "activity")
        }
        binding!!.tvSelectedMember.text = selectedMember?.getMEMBERNAME() ?: UserPref.getInstance(this).userName

        val infographic = intent.getStringExtra("infographic_data")
        if (infographic != null) {
            setInfoGraphicData(Gson().fromJson(infographic, InfoGraphicResponse::class.java))
        } else {
            presenter!!.getReassureInfoGraphicData(UserPref.getInstance(this).policyNumber, memberId() ?: "All")
        }

        binding!!.imBack.onClick { handleBackNavigation() }
        binding!!.tvDaily.onClick { selectType(DAILY) }
        binding!!.tvMonthly.onClick { selectType(MONTHLY) }
        binding!!.tvYearly.onClick { selectType(YEARLY) }
        binding!!.tvScrollGraph.onClick { previousPage() }
        binding!!.tvScrollGraphRight.onClick { nextPage() }
        binding!!.cvUsername.onClick { showSelectMember() }
        selectType(DAILY)
    }

    override fun getPolicyDetail(policyDetail: PolicyDetail?, from: String?) {
        policyDetail ?: return
        isFloater = policyDetail.isFloater == true
        setMembers(policyDetail.getMEMBERS())
        binding!!.tvSelectedMember.text = selectedMember?.getMEMBERNAME() ?: UserPref.getInstance(this).userName
    }

    /** The active members, after an "All Members" row on a floater policy; the user is selected. */
    private fun setMembers(policyMembers: MEMBERS?) {
        members = ArrayList()
        if (isFloater) members.add(Member("All Members", null))
        if (policyMembers?.getMemberAll() != null) members.addAll(policyMembers.getMember())
        selectedMember = members.firstOrNull {
            it.getMEMBERNO().equals(UserPref.getInstance(this).memberId, true)
        }
    }

    /** Null for all members together (the "All Members" row). */
    private fun memberId(): String? {
        val member = selectedMember ?: return UserPref.getInstance(this).memberId
        return if (member.getMEMBERNO().isNullOrEmpty()) null else member.getMEMBERNO()
    }

    private fun selectType(type: String) {
        this.type = type
        binding!!.tvDaily.isSelected = type == DAILY
        binding!!.tvMonthly.isSelected = type == MONTHLY
        binding!!.tvYearly.isSelected = type == YEARLY
        loadGraph("", dayFormat.format(Calendar.getInstance().time))
    }

    /** A non-empty startDate loads the page starting there, else the page ending at endDate. */
    private fun loadGraph(startDate: String, endDate: String) {
        binding!!.spinKit.visible()
        presenter!!.getSteps(
            memberId(), UserPref.getInstance(this).policyNumber, type, memberId() == null,
            startDate, endDate
        )
    }

    private fun previousPage() {
        val first = parse(firstDate) ?: return
        first.add(Calendar.DAY_OF_MONTH, -1)
        loadGraph("", dayFormat.format(first.time))
    }

    /** Pages forward up to the page holding today. */
    private fun nextPage() {
        val next = parse(lastDate) ?: return
        when (type) {
            MONTHLY -> next.add(Calendar.MONTH, 1)
            YEARLY -> next.add(Calendar.YEAR, 1)
            else -> next.add(Calendar.DAY_OF_MONTH, 1)
        }
        if (next.after(Calendar.getInstance())) return
        loadGraph(dayFormat.format(next.time), "")
    }

    private fun parse(date: String?): Calendar? {
        return try {
            Calendar.getInstance().apply { time = dayFormat.parse(date!!)!! }
        } catch (e: Exception) {
            null
        }
    }

    private fun showSelectMember() {
        if (members.isEmpty()) return
        val sheet = BottomSheetIdentifyYourselfBinding.inflate(layoutInflater)
        val dialog = BottomSheetDialog(this, R.style.SheetDialog)
        dialog.setContentView(sheet.root)
        val adapter = LiveHealthSelectMemberAdapter(members, selectedMember ?: members[0])
        sheet.rvUserList.layoutManager = LinearLayoutManager(this)
        sheet.rvUserList.adapter = adapter
        sheet.ibBack.onClick { dialog.dismiss() }
        sheet.btnContinue.onClick {
            dialog.dismiss()
            if (adapter.selectedPostion in members.indices) {
                selectedMember = members[adapter.selectedPostion]
                binding!!.tvSelectedMember.text = selectedMember!!.getMEMBERNAME()
                presenter!!.getReassureInfoGraphicData(UserPref.getInstance(this).policyNumber, memberId() ?: "All")
                selectType(type)
            }
        }
        dialog.show()
    }

    override fun totalSteps(graphData: GraphData?) {
        binding!!.spinKit.gone()
        val graph = graphData ?: return
        val points = graph.data ?: return
        firstDate = points.firstOrNull()?.date
        lastDate = points.lastOrNull()?.date
        setGraphDatas(points)
        binding!!.tvSteps.text = Utility.commaSepratedFormater(points.sumOf { it.totalSteps }.toString())
        graph.total?.let {
            binding!!.graphDetail.tvDistance.text = distanceFormat.format(it.totalDistanceTravelled)
            binding!!.graphDetail.tvCalories.text = Utility.commaSepratedFormater(it.totalCaloriesBurned.toString())
            binding!!.graphDetail.tvEarnedPoint.text = Math.round(it.total_points_one_person).toString()
            binding!!.tvTotalPointGroup.text = Math.round(it.totalpoints).toString()
        }
    }

    private fun setGraphDatas(points: List<Datum>) {
        binding!!.chart1.axisLeft.valueFormatter = LiveHealthyDetailActivityThousandsAxisFormatter()
        binding!!.chart1.setValues(points.map { it.totalSteps.toFloat() })
        binding!!.tvReport.text = if (points.isEmpty()) "" else
            points.first().displayText + " - " + points.last().displayText
    }

    override fun setInfoGraphicData(infoGraphicResponse: InfoGraphicResponse?) {
        val info = infoGraphicResponse ?: return
        binding!!.tvHealthPoint.text = Utility.commaSepratedFormater((info.totalPoints ?: 0).toString())
        binding!!.tvDiscountPercent.text = String.format("%s%%", info.projected_discount)
        binding!!.tvDiscountDesc.text = info.stepsToTakePerDayMessage
        binding!!.tvNextPolicyCycle.text = info.renewalNoticeMessage
        // -1 (or none) means the points that fix the discount are not known yet.
        val pointsT90 = info.pointsOnTMinusNinety
        if (pointsT90 != null && pointsT90 != -1) {
            binding!!.cvTNinety.visible()
            binding!!.tvTNinety.text = Utility.commaSepratedFormater(pointsT90.toString())
        } else {
            binding!!.cvTNinety.gone()
        }
    }

    override fun onApiFail(statusCode: Int, message: String?) {
        binding?.spinKit?.gone()
        showToast(message)
    }

    override fun hideCenterScreenProgressBar(hideProgressbar: Boolean) {
        if (hideProgressbar) binding?.spinKit?.gone()
    }

    private fun handleBackNavigation() {
        if (isNoNetworkFragmentVisible()) {
            return
        }
        // Opened from a link, the screen has no home screen under it.
        if ("deep_link".equals(intent.getStringExtra("intent_msg"), true)) {
            startActivity(Intent(this, HomeActivity::class.java))
            finishAffinity()
        } else {
            finish()
        }
    }

    override fun onDestroy() {
        presenter?.stop()
        super.onDestroy()
    }

    companion object {
        private const val DAILY = "daily"
        private const val MONTHLY = "monthly"
        private const val YEARLY = "yearly"
    }
}
