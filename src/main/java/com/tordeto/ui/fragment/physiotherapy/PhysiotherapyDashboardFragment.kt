/*
 * Shows the physiotherapy service list and a banner carousel, and routes a tapped service to the
 * next step for the current kind of user. onCreateView sets up once, logs a load event, creates
 * both presenters and asks for the services. onGettingServices fills the list and banners and
 * starts a Timer that moves the carousel; onResume and onPause restart and stop it. A tap goes
 * through selectedItem to a member sheet, the user-info or address screens, or a lock sheet whose
 * button fetches a plan URL that onGettingPlanUrl opens in a web view.
 */
package com.tordeto.ui.fragment.physiotherapy

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.tordeto.R
import com.tordeto.adapter.DiagnosticCarouselAdapter
import com.tordeto.adapter.PhysiotherapyServiceAdapter
import com.tordeto.adapter.SeekMedUserListAdapter
import com.tordeto.database.UserPref
import com.tordeto.databinding.BottomSheetIdentifyYourselfSeekmedBinding
import com.tordeto.databinding.FragmentPhysiotherapyDashboardBinding
import com.tordeto.dialog.AsDialog
import com.tordeto.helper.AES256Encrypt
import com.tordeto.helper.Utility
import com.tordeto.helper.clickEventsFirebase
import com.tordeto.helper.gone
import com.tordeto.helper.invisible
import com.tordeto.helper.loadingEventsFirebase
import com.tordeto.helper.onClick
import com.tordeto.interfaces.IDialogCallback
import com.tordeto.model.GuestDashboardModel
import com.tordeto.model.InstantBookingResponse
import com.tordeto.model.NRIotpResponse
import com.tordeto.model.PlanData
import com.tordeto.model.PlayIntegrityResponse
import com.tordeto.model.VisitSlotsResponse
import com.tordeto.model.ambulance.DashboardServiceModel
import com.tordeto.model.physiotherapy.PhysiotherapyClaimResponse
import com.tordeto.model.physiotherapy.PhysiotherapyHistoryDetailModel
import com.tordeto.model.physiotherapy.PhysiotherapyHistoryModel
import com.tordeto.model.physiotherapy.PhysiotherapyListResponse
import com.tordeto.model.physiotherapy.PhysiotherapyMedicalConditionResponse
import com.tordeto.model.physiotherapy.PhysiotherapyUploadResponse
import com.tordeto.model.prosepectLoginModel.ApplicationModel
import com.tordeto.mvp.presenter.PhysiotherapyPresenter
import com.tordeto.mvp.presenter.SelectSimPresenter
import com.tordeto.mvp.view.PhysiotherapyView
import com.tordeto.mvp.view.SelectSimView
import com.tordeto.network.model.ApplicationData
import com.tordeto.network.model.LabCityList
import com.tordeto.network.model.NetworkResponse
import com.tordeto.network.model.PolicyDetails
import com.tordeto.network.model.SimVarification
import com.tordeto.network.model.Version
import com.tordeto.network.model.policy_detail.Member
import com.tordeto.receiver.ConnectivityReceiver
import com.tordeto.ui.activity.PhysiotherapyActivity
import com.tordeto.ui.activity.WebViewActivity
import com.tordeto.ui.fragment.BaseFragment

import java.util.ArrayList
import java.util.HashMap
import java.util.Timer
import java.util.TimerTask

/**
 * Implements both presenter view interfaces so PhysiotherapyPresenter and SelectSimPresenter can
 * call back into it; the callbacks it does not handle fall back to the interface defaults.
 */
class PhysiotherapyDashboardFragment : BaseFragment(), PhysiotherapyView,SelectSimView {


    /**
     * Nullable and kept across view recreation: onCreateView only builds it while it is null, and
     * nothing here sets it back to null, so the same view tree is returned each time.
     */
    var binding: FragmentPhysiotherapyDashboardBinding? = null
    var activityInstance: PhysiotherapyActivity? = null
    lateinit var adapter: PhysiotherapyServiceAdapter
    var disclaimer: String? = null
    var dialog:Dialog?=null
    var isFromBanner=false
    private var lockOptionDialog: BottomSheetDialog? = null
    private var selectSimPresenter: SelectSimPresenter? = null
    private var selectMemberDialog: BottomSheetDialog? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {


        // Everything in this block (window flag, analytics, presenter creation and the services
        // request) runs only on the first onCreateView of this fragment instance.
        if (binding==null){


            binding = FragmentPhysiotherapyDashboardBinding.inflate(inflater, container, false)

            // The flag goes on the host activity's window, so the screen stays on for the whole
            // activity, not just this fragment.
            requireActivity().window.addFlags(
                    WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            mContext = activity
            // A host activity of another type makes this cast throw; a null activity gives a null
            // activityInstance.
            activityInstance = activity as PhysiotherapyActivity?

            /**firebase events*/
            if(UserPref.getInstance(mContext!!).isGuestUser)
                loadingEventsFirebase(mContext!!,"Physiotherapy","guest_physio_db_loading")
            else if(UserPref.getInstance(mContext!!).isGuestProspectUser)
                loadingEventsFirebase(mContext!!,"Physiotherapy","prospect_physio_db_loading")
            else loadingEventsFirebase(mContext!!,"Physiotherapy","physio_db_loading")
            // In this class this presenter is used only to fetch the plan-buy URL; its answer
            // comes back through onGettingPlanUrl.
            selectSimPresenter = SelectSimPresenter(this,this@PhysiotherapyDashboardFragment)
            isFromBanner=arguments?.getBoolean("IS_FROM_BANNER",false)?:false
            // The presenter is stored on the activity, with this fragment as its view, so
            // getServices replies through onGettingServices or onError here.
            activityInstance?.presenter = PhysiotherapyPresenter(this, mContext!!)
            activityInstance?.presenter?.getServices(activityInstance?.isFromBannerOrDeepLink?:false)
        }

        return binding!!.root
    }


    /**
     * Called from PhysiotherapyServiceAdapter, which receives this fragment. Stores the choice on
     * the activity, then logs a click event whose name ends with the service id, e.g.
     * "physio_db_item_PS02". Members go to the member sheet; for PS02 they first confirm the
     * charges. Guest and prospect users go to user info for PS02 and get the lock sheet for any
     * other service.
     */
    fun selectedItem(data: DashboardServiceModel.Services) {
        activityInstance!!.SELECTED_SERVICE = data
        if(UserPref.getInstance(mContext!!).isGuestUser)
            clickEventsFirebase(mContext!!,"Physiotherapy","guest_physio_db_item_"+data.psId)
        else if(UserPref.getInstance(mContext!!).isGuestProspectUser)
            clickEventsFirebase(mContext!!,"Physiotherapy","prospect_physio_db_item_"+data.psId)
        else clickEventsFirebase(mContext!!,"Physiotherapy","physio_db_item_"+data.psId)
        if(!Utility.getInstance(mContext!!).isGuestOrProspect()) {
            if(data.psId == "PS02") {
                mDialog = AsDialog.showMessageDialog(requireContext(), mContext!!.resources.getString(R.string.important_underline), "These Physiotherapy services are not included in your policy. Hence charges would apply. Do you wish to continue?",
                        true, object : IDialogCallback {


                    override fun onButtonClick(buttonId: Int, value: Any?) {
                        mDialog!!.dismiss()
                        when (buttonId) {
                            IDialogCallback.BUTTON_OK -> {
                                if (activityInstance!!.policyDetail != null) {
                                    val member = Member()
                                    // The marker entry's isSelectedOther flag is what the member
                                    // sheet's continue handler checks to send the user to
                                    // moveToUserInfo instead of the address step.
                                    member.membername = "Select Other Member"
                                    member.gender = "NA"
                                    member.isSelectedOther = true
                                    val list = activityInstance!!.policyDetail!!.getMEMBERS().member
                                    list.add(member)
                                    selectMemberDialog(list)
                                }
                            }
                        }
                    }

                    override fun onDialogCancel() {

                    }
                }, "Yes", "No")

                mDialog!!.show()



            }else{
                // Null when the activity has no policy detail; selectMemberDialog then shows
                // nothing.
                val member: List<Member>? = activityInstance!!.policyDetail?.getMEMBERS()?.member
                selectMemberDialog(member)
            }
        }else{
            if(data.psId == "PS02") {
               activityInstance!!.moveToUserInfo()
           }else
                selectLockOptionDialog()
        }
    }

    /**
     * Any sheet still open is dismissed first so that repeated taps never stack two sheets; its
     * explore button starts the plan URL request.
     */
    private fun selectLockOptionDialog(){

        lockOptionDialog?.dismiss()
        val view: View = layoutInflater.inflate(R.layout.lock_bottomsheet_guest, null)
        lockOptionDialog = BottomSheetDialog(mContext!!, R.style.SheetDialog)
        lockOptionDialog?.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        lockOptionDialog?.window!!.setDimAmount(.9f)
        lockOptionDialog?.setContentView(view)
        lockOptionDialog?.setCanceledOnTouchOutside(true)
        lockOptionDialog?.setCancelable(true)
        lockOptionDialog?.findViewById<TextView>(R.id.tv_unlockExclusive)!!.text = requireContext().resources.getString(R.string.unlock_rehab_physiotherapy)
        lockOptionDialog?.findViewById<View>(R.id.iv_cancel)!!.onClick {
            lockOptionDialog!!.dismiss()
        }
        lockOptionDialog?.findViewById<View>(R.id.btn_Explore_niva)!!.onClick {
            getPlansBuyUrl()
        }
        lockOptionDialog?.show()
    }

    /**
     * Blocks a second plan URL request while one is pending; only onGettingPlanUrl clears it.
     */
    private var isItemClicked=false
    private fun getPlansBuyUrl(){
        if (!isItemClicked) {
            isItemClicked=true
            val params = HashMap<String, Any>()
            // The mobile number is sent only in its AES256Encrypt.encrpytECB form.
            params["mobileNumber"] = AES256Encrypt.encrpytECB(UserPref.getInstance(mContext!!).mobileNumber)
            showWaitingDialog("Please Wait")
            selectSimPresenter!!.getPlanBuyUrl(params)
        }
    }
    /**
     * The flag is cleared before the isAdded check, so taps work again even if the reply arrives
     * after the fragment was detached. A null or empty URL only closes the lock sheet.
     */
    override fun onGettingPlanUrl(planUrl: String?) {
        isItemClicked=false
        if(isAdded) {
            if (lockOptionDialog != null && lockOptionDialog!!.isShowing)
                lockOptionDialog!!.dismiss()
            val isURL = planUrl != null && planUrl.isNotEmpty()
            if (isURL) {
                val intent = Intent(mContext!!, WebViewActivity::class.java)
                val bundle = Bundle()
                bundle.putString("title", "Explore Plans")
                bundle.putString("html_url", planUrl)
                intent.putExtras(bundle)
                startActivity(intent)
            }
        }
    }


    /**
     * Does nothing if the sheet is already showing or the list is null or empty. On continue while
     * offline it only dismisses. Otherwise it stores the adapter's member at selectedPostion on
     * the activity and dismisses. Then it goes to user info for the "Select Other Member" marker,
     * or to the address step for anyone else.
     */
    private fun selectMemberDialog(list: List<Member>?) {

        var memberListAdapter: SeekMedUserListAdapter

        if (selectMemberDialog!=null && selectMemberDialog!!.isShowing)
            return

        if(!list.isNullOrEmpty()){


        val binding = BottomSheetIdentifyYourselfSeekmedBinding.inflate(LayoutInflater.from(requireContext()))
        selectMemberDialog = BottomSheetDialog(requireActivity(), R.style.SheetDialog)
        selectMemberDialog!!.setContentView(binding.root)
        selectMemberDialog?.setCanceledOnTouchOutside(true)
        selectMemberDialog?.setCancelable(true)
        binding.linearIdentfy.setBackgroundResource(R.drawable.bottom_sheet_corner)
        binding.ibBack.invisible()
        binding.tvBlueText.gone()
        binding.tvGreyText.gone()

        binding.rvUserList.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        memberListAdapter = SeekMedUserListAdapter(list)
        binding.rvUserList.adapter = memberListAdapter
        // The connectivity check runs before selectedMember is written, so an offline tap leaves
        // the previous selection on the activity untouched.
        binding.btnContinue.setOnClickListener {
                if (!ConnectivityReceiver.isConnected()) {
                    selectMemberDialog.let { it!!.dismiss() }
                    return@setOnClickListener
                }
            activityInstance?.selectedMember = memberListAdapter.member?.get(memberListAdapter.selectedPostion)
            selectMemberDialog.let { it!!.dismiss() }

                if (activityInstance?.selectedMember!!.isSelectedOther) {
                    activityInstance!!.moveToUserInfo()
                    return@setOnClickListener
                }

                showAddressDialog()
            }
         selectMemberDialog?.show()
        }

    }



    /**
     * Moves on only when the activity holds policy detail; without it the tap leads nowhere.
     */
    fun showAddressDialog(){

        if(activityInstance!!.policyDetail != null) {
            activityInstance!!.moveToAddress()
        }



    }




    /**
     * timer is null whenever auto-scroll is stopped; scroll holds the last banner position
     * requested, starting at 0.
     */
    var timer: Timer? = null
    private var scroll = 0
    /**
     * Returns early when detached or when a timer already runs, so both onResume and
     * onGettingServices can call it without scheduling twice. The task first fires after 3000 ms
     * and then every 3000 ms on the Timer's own thread. Example: with 4 banners and scroll at 3,
     * (3 + 1) % 4 = 0 wraps back to the first banner.
     */
    private fun startAutoScroll() {

        if (!isAdded) return
        if (timer != null) return
        timer = Timer()
        try {

            timer!!.schedule(object : TimerTask() {
                override fun run() {
                    try {
                        if (binding!!.rvBanner.adapter != null) {
                            val nextPosition =
                                if (binding!!.rvBanner.adapter!!.itemCount > 0) (scroll + 1) % binding!!.rvBanner.adapter!!.itemCount else 0
                            scrollToPosition(nextPosition)
                        }
                    } catch (e: Exception) {
                        throw RuntimeException(e)
                    }
                }
            }, 3000, 3000)
        } catch (e: Exception) {
            Utility.log("startAutoScroll: ", e.localizedMessage)
        }
    }


    /**
     * The Timer task is not on the main thread, so the scroll is posted to the UI thread. scroll
     * is updated there, after the scroll request.
     */
    private fun scrollToPosition(nextPosition: Int) {
        if (!isAdded) return
        requireActivity().runOnUiThread {
            binding!!.rvBanner.smoothScrollToPosition(nextPosition)
            scroll = nextPosition
        }
    }

    /**
     * The banner adapter is set only after services with banner URLs arrive, so nothing starts
     * before the first load.
     */
    override fun onResume() {
        super.onResume()
        if (binding?.rvBanner?.adapter != null) startAutoScroll()
    }

    /**
     * A cancelled java.util.Timer cannot take new tasks, so the field is cleared as well; this
     * lets the next startAutoScroll create a fresh Timer.
     */
    override fun onPause() {
        super.onPause()
        timer?.cancel()
        timer = null
    }




    /**
     * Shows the error text in a one-button message dialog titled with the app name; the button
     * only dismisses it.
     */
    override fun onError(error: String?) {
        mDialog = AsDialog.showMessageDialog(requireContext(),requireContext().resources.getString(R.string.app_name1),error,false, object: IDialogCallback {
            override fun onButtonClick(buttonId: Int, value: Any?) {
                mDialog!!.dismiss()
            }

            override fun onDialogCancel() {

            }
        }, "OK", "Cancel")
        mDialog?.show()
    }

    /**
     * Ignored when detached or when the response is null. Services go both to the activity and to
     * a new list adapter. The disclaimer is replaced only by a non-empty value, so an empty one
     * keeps any earlier text. The carousel is built and auto-scroll started only when banner URLs
     * exist, with PagerSnapHelper stopping on one banner per swipe.
     */
    override fun onGettingServices(response: DashboardServiceModel?) {

        if (isAdded && response != null) {
            activityInstance?.SERVICES = response.services
            val services: ArrayList<DashboardServiceModel.Services> = response.services
            adapter = PhysiotherapyServiceAdapter(this, services)
            binding?.rvService?.adapter = adapter

            if (response!!.disclaimer != null && response!!.disclaimer?.isNotEmpty() == true)
                disclaimer = response.disclaimer

            val bannerUrls = response.bannerUrl
            if (bannerUrls != null && bannerUrls.isNotEmpty()) {
                val adapter = DiagnosticCarouselAdapter(mContext!!, response.bannerUrl!!)
                PagerSnapHelper().attachToRecyclerView(binding!!.rvBanner)
                val manager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
                binding!!.rvBanner.layoutManager = manager
                binding!!.rvBanner.adapter = adapter
                startAutoScroll()
            }


        }
    }

    /**
     * The overrides from here on only forward to the interface defaults; the qualified super<...>
     * forms pick which interface's default runs.
     */
    override fun onGettingMedicalConditions(response: PhysiotherapyMedicalConditionResponse?) {
        super.onGettingMedicalConditions(response)
    }

    override fun slotsResponseFromServer(response: NetworkResponse<VisitSlotsResponse?>?) {
        super.slotsResponseFromServer(response)
    }

    override fun onBookingComplete(response: NetworkResponse<InstantBookingResponse?>?) {
        super.onBookingComplete(response)
    }

    override fun onUploadDocumentResult(
        response: PhysiotherapyUploadResponse?,
        url: String,
        code: Int
    ) {
        super.onUploadDocumentResult(response, url, code)
    }

    override fun onGettingClaims(response: PhysiotherapyClaimResponse?) {
        super.onGettingClaims(response)
    }

    override fun onGettingPhysiotherapyList(response: PhysiotherapyListResponse?) {
        super.onGettingPhysiotherapyList(response)
    }

    override fun onGettingBookings(response: PhysiotherapyHistoryModel?) {
        super.onGettingBookings(response)
    }

    override fun onGettingBookingDetails(response: PhysiotherapyHistoryDetailModel?) {
        super.onGettingBookingDetails(response)
    }

    override fun onVerifyIntegrity(
        code: Int?,
        response: NetworkResponse<PlayIntegrityResponse>?
    ) {
        super<PhysiotherapyView>.onVerifyIntegrity(code, response)
    }

    override fun onAppVersionUpdate(response: NetworkResponse<Version>?) {
        super<PhysiotherapyView>.onAppVersionUpdate(response)
    }

    override fun setCityConfiguration(response: LabCityList?, cityName: String?) {
        super.setCityConfiguration(response, cityName)
    }

    override fun onGettingApplicationData(applicationData: ApplicationData?) {
        super<PhysiotherapyView>.onGettingApplicationData(applicationData)
    }

    override fun hideProgressBar() {
        super<PhysiotherapyView>.hideProgressBar()
    }

    override fun policyDetailFromNumberResponse(
        mobileNumber: String?,
        policyDetails: Array<PolicyDetails?>?,
        actionCode: Int,
    ) {
        super<SelectSimView>.policyDetailFromNumberResponse(mobileNumber, policyDetails, actionCode)
    }


    override fun verifyNumberServerResponse(
        flag: Boolean,
        name: String?,
        simVarification: SimVarification?,
    ) {
        super<SelectSimView>.verifyNumberServerResponse(flag, name, simVarification)
    }

    override fun onGettingPlans(plans: MutableList<PlanData>?) {
        super<SelectSimView>.onGettingPlans(plans)
    }

    override fun applicationNumberResponse(
        simNumber: String?,
        response: NetworkResponse<ApplicationModel?>?,
        actionCode: Int,
    ) {
        super<SelectSimView>.applicationNumberResponse(simNumber, response, actionCode)
    }

    override fun applicationNumberResponseFailure(simNumber: String?, actionCode: Int) {
        super<SelectSimView>.applicationNumberResponseFailure(simNumber, actionCode)
    }

    override fun initializeOtpResponse(mobileNumber: String?, responseCode: Int) {
        super<SelectSimView>.initializeOtpResponse(mobileNumber, responseCode)
    }

    override fun initializeOtpNRiResponse(
        mobileNumber: String?,
        response: NetworkResponse<NRIotpResponse?>?,
        responseCode: Int,
    ) {
        super<SelectSimView>.initializeOtpNRiResponse(mobileNumber, response, responseCode)
    }

    override fun otpVerifyResponse(
        mobileNumber: String?,
        response: NetworkResponse<SimVarification?>?,
        responseCode: Int,
    ) {
        super<SelectSimView>.otpVerifyResponse(mobileNumber, response, responseCode)
    }

    override fun setGuestConfiguration(guestModel: GuestDashboardModel?) {
        super<SelectSimView>.setGuestConfiguration(guestModel)
    }

    override fun hideProgress() {
        super<SelectSimView>.hideProgress()
    }
}
