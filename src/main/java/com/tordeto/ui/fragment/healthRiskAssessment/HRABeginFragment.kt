/*
 * Runs the opening screen of the health risk assessment, with an auto-scrolling slider and an
 * acknowledgement checkbox that enables Continue. Continue either opens a member picker or
 * requests the questions straight away. The host HRAActivity holds the shared state: members,
 * isGuest, selectedMember, the presenter and the fetched question list. The fragment registers
 * itself as the presenter's view before each request. Results come back through
 * hraQuestionResponse or onError; a non-null list is stored on the activity and the screen moves
 * to HRA_FORM.
 */
package com.tordeto.ui.fragment.healthRiskAssessment

import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.tordeto.R
import com.tordeto.adapter.HRASliderAdapter
import com.tordeto.adapter.SeekMedUserListAdapter
import com.tordeto.databinding.FragmentHraBeginBinding
import com.tordeto.helper.Utility
import com.tordeto.helper.gone
import com.tordeto.helper.invisible
import com.tordeto.helper.onClick
import com.tordeto.interfaces.IFragmentCallback
import com.tordeto.model.HRAQuestionResponse
import com.tordeto.mvp.view.HRAView
import com.tordeto.network.model.policy_detail.MEMBERS
import com.tordeto.ui.activity.HRAActivity
import com.tordeto.ui.customView.TextViewMx
import com.tordeto.ui.fragment.BaseFragment

class HRABeginFragment : BaseFragment(), ViewPager.OnPageChangeListener, HRAView {
    /**
     * Kept across onCreateView calls, so a recreated view reuses the same inflated layout.
     */
    var binding: FragmentHraBeginBinding? = null
    private var hraActivityInstance: HRAActivity? = null
    private var sliderAdapter: HRASliderAdapter? = null
    private var selectMemberDialog: BottomSheetDialog? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflation and setup run only on the first call; later calls return the same root, so
        // listeners and the adapter are not attached twice.
        if (binding == null) {
            binding = FragmentHraBeginBinding.inflate(inflater, container, false)
            // Only an HRAActivity host is recorded; any other host leaves this null, and Continue
            // then skips the member picker.
            if (requireActivity() is HRAActivity) {
                hraActivityInstance = requireActivity() as HRAActivity
            }
            setUpClick()
            setUpViewPager()
        }
        return binding!!.root
    }

    private fun setUpClick() {
        setSpan()
        // Checking the box enables Continue at full opacity; unchecking disables it and dims it to
        // 0.2.
        binding!!.cbAcknowledge.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                binding!!.btnContinue.isEnabled = true
                binding!!.btnContinue.alpha = 1f
            } else {
                binding!!.btnContinue.isEnabled = false
                binding!!.btnContinue.alpha = 0.2f
            }
        }

        binding!!.btnContinue.onClick {
            // The picker is shown only to a non-guest whose activity has members; otherwise
            // questions are requested directly.
            if (hraActivityInstance != null && hraActivityInstance!!.members != null && !hraActivityInstance!!.isGuest) {
                showMemberDialog(hraActivityInstance!!.members!!)
            } else {
                getHRAQuestions()
            }
        }
    }


    private fun setSpan() {
        val acknowledgeText: String = mContext?.resources!!.getString(R.string.hra_acknowledge)
        val acknowledgeSpannable = SpannableString(acknowledgeText)
        val dialogLinkSpan = object : ClickableSpan() {
            override fun onClick(view: View) {
                showDialog()
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = true
            }
        }
        acknowledgeSpannable.setSpan(
            dialogLinkSpan,
            acknowledgeText.indexOf(".", 0) + 2,
            acknowledgeText.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding!!.tvAcknowledge.text = acknowledgeSpannable
        // The ClickableSpan gets taps only with LinkMovementMethod; the transparent highlight
        // hides the tap highlight.
        binding!!.tvAcknowledge.movementMethod = LinkMovementMethod.getInstance()
        binding!!.tvAcknowledge.highlightColor = Color.TRANSPARENT
    }

    private fun showDialog() {
        // Shows the dialog only when it is not already showing; if mDialog is null, nothing
        // happens.
        if (mDialog?.isShowing != true) {
            mDialog?.show()
        }
    }

    private fun setUpViewPager() {
        binding!!.viewPager.startAutoScroll()
        binding!!.viewPager.interval = 2000
        binding!!.viewPager.isCycle = true
        binding!!.viewPager.setStopScrollWhenTouch(true)
        binding!!.viewPager.addOnPageChangeListener(this)

        sliderAdapter = HRASliderAdapter(requireContext())
        binding!!.viewPager.adapter = sliderAdapter
        binding!!.dotIndicator.setViewPager(binding!!.viewPager)
    }

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
    }

    override fun onPageSelected(position: Int) {
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    /**
     * Builds a new bottom sheet on each call. The back button is made invisible, both text lines
     * are removed, and the list shows member.member.
     */
    private fun showMemberDialog(member: MEMBERS) {
        val bottomSheetView: View =
            layoutInflater.inflate(R.layout.bottom_sheet_identify_yourself_seekmed, null)
        selectMemberDialog = BottomSheetDialog(mContext!!, R.style.SheetDialog)
        selectMemberDialog!!.setContentView(bottomSheetView)
        selectMemberDialog?.setCanceledOnTouchOutside(true)
        selectMemberDialog?.setCancelable(true)
        val btnContinue = bottomSheetView.findViewById<Button>(R.id.btn_continue)!!
        val tvBlueText = bottomSheetView.findViewById<TextViewMx>(R.id.tvBlueText)!!
        val tvGreyText = bottomSheetView.findViewById<TextViewMx>(R.id.tvGreyText)!!
        val layoutMain =
            bottomSheetView.findViewById<LinearLayout>(R.id.linear_identfy)!!
        val ibBack = bottomSheetView.findViewById<ImageButton>(R.id.ib_back)!!
        ibBack.invisible()
        tvBlueText.gone()
        tvGreyText.gone()
        layoutMain.setBackgroundResource(R.drawable.bottom_sheet_corner)
        val rvUserList = bottomSheetView.findViewById<RecyclerView>(R.id.rv_user_list)!!
        rvUserList.layoutManager =
            LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false)
        val userListAdapter = SeekMedUserListAdapter(member.member)
        rvUserList.adapter = userListAdapter
        // Stores the adapter's entry at selectedPostion as the activity's selectedMember, closes
        // the sheet, then requests the questions.
        btnContinue.setOnClickListener {
            hraActivityInstance!!.selectedMember =
                userListAdapter.member!![userListAdapter.selectedPostion]
            selectMemberDialog?.dismiss()
            getHRAQuestions()
        }
        selectMemberDialog?.show()
    }

    private fun getHRAQuestions() {
        // The view is set before the request so the response callbacks reach this fragment; the
        // guest flag is passed through.
        hraActivityInstance!!.hraPresenter?.view = this
        showWaitingDialog("Please Wait")
        hraActivityInstance!!.hraPresenter?.getHRAQuestions(hraActivityInstance!!.isGuest)
    }

    override fun hraQuestionResponse(dataInList: List<HRAQuestionResponse>?) {
        // The waiting dialog is hidden in both cases; a null list leaves the user on this screen.
        hideWatingDialog()
        if (dataInList != null) {
            // The list is stored before switching, so it is already set on the activity when
            // HRA_FORM is requested.
            hraActivityInstance!!.hraQuestionList = dataInList
            hraActivityInstance!!.onFragmentChange(IFragmentCallback.FragmentType.HRA_FORM, null)
        }
    }

    override fun onError(message: String?) {
        // The message is shown only while the fragment is attached and has its layout; a null
        // message becomes an empty string.
        if (isAdded && binding != null) {
            Utility.showErrorMessage(mContext, binding!!.root, message ?: "")
        }
    }
}
