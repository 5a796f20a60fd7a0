package com.tordeto.ui.fragment

import android.Manifest
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.LinearLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.tordeto.R
import com.tordeto.adapter.SeekMedUserListAdapter
import com.tordeto.constants.GarvalorEvents
import com.tordeto.database.UserPref
import com.tordeto.databinding.FragmentHomeBinding
import com.tordeto.firebase.FAnalytics
import com.tordeto.helper.gone
import com.tordeto.helper.invisible
import com.tordeto.helper.onClick
import com.tordeto.helper.visible
import com.tordeto.helper.PermissionUtils
import com.tordeto.helper.Utility
import com.tordeto.garvalor.Garvalor
import com.tordeto.model.SeekMedResponse
import com.tordeto.mvp.presenter.HomeScreenPresenter
import com.tordeto.mvp.view.HomeFragmentView
import com.tordeto.network.model.BookConsultationRequest
import com.tordeto.network.model.policy_detail.Member
import com.tordeto.network.model.policy_detail.PolicyDetail
import com.tordeto.ui.activity.HomeActivity
import com.tordeto.ui.activity.PhysiotherapyActivity
import com.tordeto.ui.activity.SeekMed
import com.tordeto.ui.customView.TextViewMx

class HomeFragment : BaseFragment(), HomeFragmentView, ViewPager.OnPageChangeListener {
    private var binding: FragmentHomeBinding? = null
    private var dialog: Dialog? = null
    private var activityInstance: HomeActivity? = null
    private var homeScreenPresenter: HomeScreenPresenter? = null
    private var isBannerClick = false
    private var selectedTile = 0
    private var selectMemberDialog: BottomSheetDialog? = null

    private var activityResultLauncher: ActivityResultLauncher<Array<String>>? = null

    fun showMemberDialog(type: Int) {
        // Tiles other than 13 and 7 need camera and storage permission first
        if (type != 13 && type != 7) {
            if (!askPermission()) {
                // The requested tile is kept so it is known once the permission request below
                // returns. The sheet is not shown on this call.
                selectedTile = type
                return
            }
        }
        // Returns while the sheet is already up so repeated taps do not stack a second bottom
        // sheet over the first.
        if (selectMemberDialog != null && selectMemberDialog!!.isShowing) return

        // A visible spinner means a tile request is still in flight. Spinner-setting branches
        // below make this guard ignore new taps until that request finishes.
        if (binding != null && binding!!.loadingSpinner.visibility == View.VISIBLE) {
            return
        }
        // With no policy members there is nothing to pick, so the sheet is silently skipped.
        if (activityInstance!!.policyDetail?.MEMBERS == null || activityInstance!!.policyDetail?.MEMBERS?.member == null || activityInstance!!.policyDetail?.MEMBERS?.member!!.isEmpty()) {
            return
        }
        val view = layoutInflater.inflate(
            R.layout.bottom_sheet_identify_yourself_seekmed,
            null
        )
        selectMemberDialog = BottomSheetDialog(mContext!!, R.style.SheetDialog)
        selectMemberDialog!!.setContentView(view)
        selectMemberDialog!!.setCanceledOnTouchOutside(true)
        selectMemberDialog!!.setCancelable(true)
        val btnContinue = view.findViewById<Button>(R.id.btn_continue)
        val tvTitle = view.findViewById<TextViewMx>(R.id.et_locality)
        val tvBlueText = view.findViewById<TextViewMx>(R.id.tvBlueText)
        val tvGreyText = view.findViewById<TextViewMx>(R.id.tvGreyText)
        val sheetLayout = view.findViewById<LinearLayout>(R.id.linear_identfy)
        val imgBack = view.findViewById<ImageButton>(R.id.ib_back)
        imgBack.invisible()
        // Only tile 26 swaps the sheet title. The other tiles keep the layout's default.
        if (type == 26) {
            tvTitle.text = "Select Member"
        }
        // Tile 7 shows the extra blue and grey texts on a flat white background. Every other tile
        // hides them and uses the rounded-corner sheet background.
        if (type == 7) {
            tvBlueText.visible()
            tvGreyText.visible()
            sheetLayout.setBackgroundColor(ContextCompat.getColor(mContext!!, R.color.white))
        } else {
            tvBlueText.gone()
            tvGreyText.gone()
            sheetLayout.setBackgroundResource(R.drawable.bottom_sheet_corner)
        }
        val rvMemberList = view.findViewById<RecyclerView>(R.id.rv_user_list)
        rvMemberList.layoutManager = LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
        // For tile 26 this is the policy's own member list, not a copy made here. The extra
        // "Select Other Member" entry is added straight into it.
        val memberList = activityInstance!!.policyDetail!!.MEMBERS!!.member
        if (type == 26) {
            // This entry has no real member data. isSelectedOther marks it so the continue handler
            // can route it to user info instead of the care program.
            val member = Member()
            member.membername = "Select Other Member"
            member.gender = "NA"
            member.isSelectedOther = true
            memberList!!.add(member)
        }
        val seekMedUserListAdapter = SeekMedUserListAdapter(memberList!!)
        rvMemberList.adapter = seekMedUserListAdapter
        btnContinue.onClick {
            // The adapter's current selection becomes the shared HomeActivity.member that every
            // branch below reads.
            HomeActivity.member = seekMedUserListAdapter.member!![seekMedUserListAdapter.selectedPostion]
            // The sheet is dismissed before the tile action, so a slow request never leaves it on
            // screen.
            selectMemberDialog!!.dismiss()
            when (type) {
                13 -> {
                    val policyDetail = activityInstance!!.policyDetail
                    if (policyDetail != null) {
                        showWaitingDialog("Please Wait")
                        val lob = if (policyDetail.conditionHandler != null && policyDetail.conditionHandler!!.lob.isNotEmpty()) {
                            policyDetail.conditionHandler!!.lob
                        } else {
                            policyDetail.lob!!
                        }
                        val intent = Intent(mContext, PhysiotherapyActivity::class.java)
                        if (com.tordeto.network.model.policy_detail.MEMBERS != null) {
                            intent.putExtra("member_detail", Gson().toJson(com.tordeto.network.model.policy_detail.MEMBERS))
                            intent.putExtra("policy_detail", Gson().toJson(policyDetail))
                            intent.putExtra("IS_FROM_BANNER", false)
                        }
                        startActivity(intent)
                    }
                }

                9 -> {
                    binding!!.loadingSpinner.visible()
                    // Falls back to the logged-in user's number when the member has none
                    val mobileNo = if (HomeActivity.member?.mobileno?.isEmpty()!!) {
                        UserPref.getInstance(mContext!!).mobileNumber
                    } else {
                        HomeActivity.member?.mobileno
                    }
                    val bundle = Bundle()
                    bundle.putString("policyNumber", UserPref.getInstance(mContext!!).policyNumber)
                    bundle.putString("memberId", UserPref.getInstance(mContext!!).memberId)
                    hitBookConsultationApi(
                        HomeActivity.member?.memberno!!,
                        HomeActivity.member?.membername
                    )
                }

                7 -> {
                    binding!!.loadingSpinner.visible()
                    getSeekMedData()
                }

                26 -> {
                    // The synthetic "other" entry opens the user-info flow. Any real member goes
                    // to the condition care program.
                    if (HomeActivity.member!!.isSelectedOther) activityInstance!!.moveToUserInfo()
                    else {
                        moveToConditionCareProgram()
                    }
                }
            }
        }
        selectMemberDialog!!.show()
    }

    private fun hitBajajOPDAPI(value: String) {
        showWaitingDialog()
        homeScreenPresenter!!.getBajajOPDUrl(value, UserPref.getInstance(mContext!!).productId)
    }

    private fun getSeekMedData() {
        binding!!.loadingSpinner.visible()
        // The name is split on runs of whitespace. For "Asha Rao Kumar", firstName is "Asha" and
        // lastName is "Rao", and later words are dropped. For a single-word name, lastName is "".
        val nameArray = HomeActivity.member?.membername!!.split("\\s+".toRegex()).dropLastWhile { it.isEmpty() }
            .toTypedArray()
        HomeScreenPresenter(this, mContext!!).getSeekMedToken(
            HashMap<String, String?>().apply {
                put("memberId", HomeActivity.member?.membershipno)
                put("externalSystem", "example_partner")
                put("firstName", nameArray[0])
                put("email", HomeActivity.member?.custemail)
                put("lastName", nameArray.getOrElse(1) { "" })
                put("sex", HomeActivity.member?.getGENDER())
                put("dob", HomeActivity.member?.memberdateofbirth)
            }
        )

    }

    private fun hitBookConsultationApi(memberID: String, name: String?) {
        val request = BookConsultationRequest()
        request.isPaid = true
        request.memberID = memberID
        request.name = name
        binding!!.loadingSpinner.visible()
        homeScreenPresenter!!.getBookConsultationUrl(request)
    }

    private fun openSeekMed(policy: PolicyDetail, data: SeekMedResponse) {
        try {
            // Any exception here, including a null member list, is only logged, and SeekMed is not
            // opened.
            if (com.tordeto.network.model.policy_detail.MEMBERS!!.member!!.size > 0) {
                val bundle = Bundle()
                bundle.putString("policyNumber", UserPref.getInstance(mContext!!).policyNumber)
                bundle.putString("memberId", UserPref.getInstance(mContext!!).memberId)
                // Banner opens skip the tile analytics, so only real dashboard tile taps are
                // counted as tile clicks.
                if (!isBannerClick) {
                    FAnalytics.logEvent(mContext!!, FAnalytics.getEventName("db_tile_secondmedicalopinion"))
                    Garvalor.logEvent(
                        requireContext(), "Dashboard",
                        "db_tile_secondmedicalopinion", GarvalorEvents.CLICK)
                }
                // Tokens and the login URL are passed under the generic intent_msg keys, so
                // SeekMed must read the same four keys.
                val intent1 = Intent(mContext!!, SeekMed::class.java)
                val bundle1 = Bundle()
                bundle1.putString("intent_msg", data.token)
                bundle1.putString("intent_msg2", data.refreshToken)
                bundle1.putString("intent_msg3", data.loginUrl)
                bundle1.putString("intent_msg4", data.externalSystem)
                intent1.putExtras(bundle1)
                startActivity(intent1)
            }
        } catch (e: Exception) {
            Utility.log("openSeekMed: ", e.localizedMessage)
        }
    }

    /**
     * Returns true only when camera and read-storage are both granted. Otherwise it returns false
     * and either requests the permissions or shows the never-ask-again dialog.
     */
    private fun askPermission(): Boolean {
        return if (ActivityCompat.checkSelfPermission(
                mContext!!,
                Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED
            && ActivityCompat.checkSelfPermission(
                mContext!!,
                READ_STORAGE_PERMISSION!!
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            true
        } else {
            // If any of the three permissions was permanently denied, the system will not show its
            // prompt again, so the app's own dialog is shown instead.
            if (PermissionUtils.neverAskAgainSelected(requireActivity(), Manifest.permission.CAMERA)
                || PermissionUtils.neverAskAgainSelected(requireActivity(), WRITE_STORAGE_PERMISSION!!)
                || PermissionUtils.neverAskAgainSelected(requireActivity(), READ_STORAGE_PERMISSION!!)
            ) {
                displayNeverAskAgainDialog()
                return false
            }
            requestPermission(
                arrayOf(
                    READ_STORAGE_PERMISSION!!,
                    WRITE_STORAGE_PERMISSION!!,
                    Manifest.permission.CAMERA
                )
            )
            false
        }
    }

    fun askPhysicalPermission(): Boolean {

        // ACTIVITY_RECOGNITION became a runtime permission in Android 10 (Q). Below that it needs
        // no runtime request, so true is returned directly.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q){
            if (ContextCompat.checkSelfPermission(
                    mContext!!,
                    Manifest.permission.ACTIVITY_RECOGNITION
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                if (PermissionUtils.neverAskAgainSelected(
                        requireActivity(),
                        Manifest.permission.ACTIVITY_RECOGNITION
                    )
                ) {
                    displayNeverAskAgainPhysicalDialog()
                } else {
                    activityResultLauncher!!.launch(arrayOf(
                        Manifest.permission.ACTIVITY_RECOGNITION))
                }
                // False also follows a launched request. The caller must wait for the permission
                // result rather than proceed.
                return false
            }
            return true
        }else{
            return true
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // registerForActivityResult has to be called before the fragment is created, and onAttach
        // meets that. The null check prevents registering a second launcher when the fragment is
        // attached again.
        if (activityResultLauncher == null) {
            activityResultLauncher =
                registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { grantResult ->
                    handlePermissionResult(grantResult)
                }
        }
    }
}
