/*
 * Shows a member's physiotherapy bookings in a list and opens the detail screen for a chosen or
 * deep-linked booking. onCreateView builds the screen once, logs an analytics event for the user
 * type and asks PhysiotherapyPresenter for upcoming bookings. The presenter answers through
 * onGettingBookings, which caches the result in upComingList or pastList according to filterby and
 * attaches a fresh adapter. openBookingDetail records the selected row before switching fragments.
 * On return, onResume copies the status held in the companion field onto that row. The calls must
 * run in that order: select, leave, then resume.
 */
package com.tordeto.ui.fragment.physiotherapy

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.tabs.TabLayout
import com.tordeto.adapter.PhysiotherapyBookingHistoryAdapter
import com.tordeto.database.UserPref
import com.tordeto.databinding.FragmentAmbulanceBookingHistoryBinding
import com.tordeto.helper.clickEventsFirebase
import com.tordeto.helper.gone
import com.tordeto.helper.loadingEventsFirebase
import com.tordeto.helper.visible
import com.tordeto.interfaces.IFragmentCallback
import com.tordeto.model.InstantBookingResponse
import com.tordeto.model.PlayIntegrityResponse
import com.tordeto.model.VisitSlotsResponse
import com.tordeto.model.ambulance.DashboardServiceModel
import com.tordeto.model.physiotherapy.PhysiotherapyClaimResponse
import com.tordeto.model.physiotherapy.PhysiotherapyHistoryDetailModel
import com.tordeto.model.physiotherapy.PhysiotherapyHistoryModel
import com.tordeto.model.physiotherapy.PhysiotherapyListResponse
import com.tordeto.model.physiotherapy.PhysiotherapyMedicalConditionResponse
import com.tordeto.model.physiotherapy.PhysiotherapyUploadResponse
import com.tordeto.mvp.presenter.PhysiotherapyPresenter
import com.tordeto.mvp.view.PhysiotherapyView
import com.tordeto.network.model.ApplicationData
import com.tordeto.network.model.LabCityList
import com.tordeto.network.model.NetworkResponse
import com.tordeto.network.model.Version
import com.tordeto.ui.activity.PhysiotherapyActivity
import com.tordeto.ui.fragment.BaseFragment
import com.tordeto.ui.fragment.doctorConsultation.DCBookingHistoryFragment

class PhysiotherapyBookingHistoryFragment : BaseFragment(), PhysiotherapyView {

    /**
     * Created in onCreateView and kept for the fragment's life, so every getBookings call goes
     * through this one presenter.
     */
    var presenter: PhysiotherapyPresenter? = null
    var activityInstance: PhysiotherapyActivity? = null
    lateinit var binding: FragmentAmbulanceBookingHistoryBinding

    private var adapter : PhysiotherapyBookingHistoryAdapter? = null

    /**
     * Cached results per tab; a tab with a non-empty cache is shown again without a new request.
     */
    var upComingList : ArrayList<PhysiotherapyHistoryModel.BookingModel> = arrayListOf()
    var pastList : ArrayList<PhysiotherapyHistoryModel.BookingModel> = arrayListOf()

    /**
     * Selects which cache a response or a status update goes to: 0 for upcoming, 1 for past. It
     * matches both the tab position and the type string sent to getBookings.
     */
    var filterby = 0

    /**
     * Stays true unless onGettingBookings matches a deep-linked booking. The false value tells
     * onResume that it must still build and attach the adapter itself.
     */
    var isAdapterAttached: Boolean = true

    private var selectedHistory: PhysiotherapyHistoryModel.BookingModel? = null
    /**
     * Stays -1 until a booking is selected, so onResume's status update relies on selectedHistory
     * being set first.
     */
    private var selectedHistoryPosition : Int = -1

    companion object {
        /**
         * Shared across all instances and empty by default. openBookingDetail clears it, and
         * onResume applies any non-empty value found there to the selected row.
         */
        var bookingStatusPhysiotherapy : String=""
    }

    /**
     * These overrides only delegate to the inherited implementations; this fragment acts only on
     * the bookings result.
     */
    override fun hideProgressBar() {
        super.hideProgressBar()
    }

    override fun onVerifyIntegrity(requestType: Int?, data: NetworkResponse<PlayIntegrityResponse>?) {
        super.onVerifyIntegrity(requestType, data)
    }

    override fun onAppVersionUpdate(response: NetworkResponse<Version>?) {
        super.onAppVersionUpdate(response)
    }

    override fun onGettingPhysiotherapyList(response: PhysiotherapyListResponse?) {
        super.onGettingPhysiotherapyList(response)
    }
    override fun onGettingServices(model: DashboardServiceModel?) {
        super.onGettingServices(model)
    }

    override fun slotsResponseFromServer(response: NetworkResponse<VisitSlotsResponse?>?) {
        super.slotsResponseFromServer(response)
    }

    override fun onBookingComplete(data: NetworkResponse<InstantBookingResponse?>?) {
        super.onBookingComplete(data)
    }

    override fun onGettingApplicationData(data: ApplicationData?) {
        super.onGettingApplicationData(data)
    }

    override fun onUploadDocumentResult(
        response: PhysiotherapyUploadResponse?,
        action: String,
        type: Int
    ) {
        super.onUploadDocumentResult(response, action, type)
    }

    override fun onGettingBookingDetails(model: PhysiotherapyHistoryDetailModel?) {
        super.onGettingBookingDetails(model)
    }

    override fun onGettingClaims(model: PhysiotherapyClaimResponse?) {
        super.onGettingClaims(model)
    }

    override fun onGettingMedicalConditions(response: PhysiotherapyMedicalConditionResponse?) {
        super.onGettingMedicalConditions(response)
    }

    override fun setCityConfiguration(response: LabCityList?, action: String?) {
        super.setCityConfiguration(response, action)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding outlives view recreation, so setup, analytics and the first request run only
        // on the first call. Later calls just return the existing root view.
        if(!this::binding.isInitialized) {
            binding = FragmentAmbulanceBookingHistoryBinding.inflate(inflater, container, false)
            requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            mContext = activity
            activityInstance = (activity as PhysiotherapyActivity?)

            // One event name is chosen per user type: guest first, then prospect, then everyone
            // else.
            if(UserPref.getInstance(mContext!!).isGuestUser()) {
                loadingEventsFirebase(mContext!!, "Physiotherapy",
                    "guest_physio_upcmg_hist_loading")
            } else if(UserPref.getInstance(mContext!!).isGuestProspectUser()) {
                loadingEventsFirebase(mContext!!, "Physiotherapy",
                    "prospect_physio_upcmg_hist_loading")
            } else {
                loadingEventsFirebase(mContext!!, "Physiotherapy",
                    "physio_upcmg_hist_loading")
            }

            presenter = PhysiotherapyPresenter(this, activityInstance!!)
            // Type "0" is the upcoming list and matches the initial filterby of 0.
            getBookings("0")
            setTab()
            setUpClick()
            // B2B users (case-insensitive match) see their member id. Other users see their policy
            // number, or the label is hidden when the policy number is empty.
            if ((UserPref.getInstance(mContext!!).getLob()).equals("b2b", true)) {
                binding.txtPolicyNo.text = UserPref.getInstance(mContext!!).getMemberId()
            } else {
                if (UserPref.getInstance(mContext!!).getPolicyNumber().isNotEmpty()) {
                    binding.txtPolicyNo.text =
                        UserPref.getInstance(mContext!!).getPolicyNumber()
                } else {
                    binding.txtPolicyNo.gone()
                }
            }
        }
        return binding.root
    }

    private fun setUpClick() {
    }

    private fun getBookings(type :String){
        presenter?.getBookings(type)
    }



    /**
     * The tab layout is hidden but its tabs and listener are still installed, so the tabs control
     * behaviour only if the layout is shown elsewhere.
     */
    private fun setTab(){
        binding.tabLayout.gone()
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("CURRENT"))
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("PAST"))

        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {


                // Position 0 maps to upcoming and any other position maps to past. filterby is
                // updated so that the pending response is stored under the right tab.
                if (tab.position == 0) {

                    if(UserPref.getInstance(mContext!!).isGuestUser()) {
                        loadingEventsFirebase(mContext!!, "Physiotherapy",
                            "guest_physio_upcmg_hist_loading")
                    } else if(UserPref.getInstance(mContext!!).isGuestProspectUser()) {
                        loadingEventsFirebase(mContext!!, "Physiotherapy",
                            "prospect_physio_upcmg_hist_loading")
                    } else {
                        loadingEventsFirebase(mContext!!, "Physiotherapy",
                            "physio_upcmg_hist_loading")
                    }
                    filterby=0
                    // The cached list is reused when it has items. An empty cache is fetched
                    // again, so a tab that truly has no bookings asks the server on every
                    // selection.
                    if(upComingList.isNotEmpty()) {
                        binding.llEmptyData.gone()
                        adapter!!.setList(upComingList)
                    }
                    else {
                      if(activityInstance!=null) {
                          getBookings("0")
                      }
                    }
                }
                else {
                    filterby =1

                    if(UserPref.getInstance(mContext!!).isGuestUser()) {
                        loadingEventsFirebase(mContext!!, "Physiotherapy",
                            "guest_physio_past_hist_loading")
                    } else if(UserPref.getInstance(mContext!!).isGuestProspectUser()) {
                        loadingEventsFirebase(mContext!!, "Physiotherapy",
                            "prospect_physio_past_hist_loading")
                    } else {
                        loadingEventsFirebase(mContext!!, "Physiotherapy",
                            "physio_past_hist_loading")
                    }

                    // Example: selecting PAST with an empty pastList shows the spinner and sets
                    // filterby to 1. It then calls getBookings("1"), and the response fills
                    // pastList and gets its own adapter.
                    if(pastList.isNotEmpty()){
                        binding.llEmptyData.gone()
                        adapter!!.setList(pastList)
                    }
                    else{
                        binding.loadingSpinner.root.visible()
                       if(activityInstance!=null){
                           getBookings("1")
                       }
                    }
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab) {}
            override fun onTabUnselected(tab: TabLayout.Tab) {

            }
        })
    }


    /**
     * pos is the index into whichever list filterby currently points to; onResume later uses it to
     * update that list.
     */
    fun openBookingDetail(model: PhysiotherapyHistoryModel.BookingModel, pos : Int) {
        // Cleared so that a status left over from an earlier visit is not applied to this booking
        // on return.
        bookingStatusPhysiotherapy = ""
        selectedHistory = model
        selectedHistoryPosition = pos
        if(UserPref.getInstance(mContext!!).isGuestUser()) {
            clickEventsFirebase(mContext!!, "Physiotherapy",
                "guest_physio_hist_detl_click")
        } else if(UserPref.getInstance(mContext!!).isGuestProspectUser()) {
            clickEventsFirebase(mContext!!, "Physiotherapy",
                "prospect_physio_hist_detl_click")
        } else {
            clickEventsFirebase(mContext!!, "Physiotherapy",
                "physio_hist_detl_click")
        }
        val bundle  = Bundle()
        // The booking goes to the detail fragment as a Parcelable under the key "data".
        bundle.putParcelable("data",model)
        activityInstance?.onFragmentChange(IFragmentCallback.FragmentType.PHYSIOTHERAPY_HISTORY_DETAIL, bundle)
    }

    override fun onResume() {
        super.onResume()
        if(isAdded) {
            // After a deep-link match, onGettingBookings sets no adapter, so one is built here
            // over upComingList when the user comes back.
            if (arguments?.getString("deep_link_id")?.isNotEmpty() == true && !isAdapterAttached) {
                adapter = PhysiotherapyBookingHistoryAdapter(
                    this@PhysiotherapyBookingHistoryFragment,
                    upComingList
                )
                binding.rvHistory.adapter = adapter
            }

            if (selectedHistory != null) {
                // Example: a booking at position 3 was opened from the upcoming tab, and the field
                // now holds a status. upComingList[3].status gets that value, and only row 3 is
                // redrawn.
                if (bookingStatusPhysiotherapy.isNotEmpty() && bookingStatusPhysiotherapy.length > 0) {
                    if (filterby == 0) {
                        if (upComingList.isNotEmpty()) {
                            upComingList.let {
                                it[selectedHistoryPosition].status = bookingStatusPhysiotherapy
                            }
                        }
                    } else {
                        if (pastList.isNotEmpty()) {
                            pastList.let {
                                it[selectedHistoryPosition].status = bookingStatusPhysiotherapy
                            }
                        }
                    }
                    adapter!!.notifyItemChanged(selectedHistoryPosition)
                }
            }
        }
    }

    /**
     * Results arrive for whichever tab filterby names at the time of arrival, not at the time of
     * the request.
     */
    override fun onGettingBookings(model: PhysiotherapyHistoryModel?) {
        if(isAdded) {
            binding.loadingSpinner.pg.gone()
            // A new vertical layout manager is set on every response, replacing any earlier one.
            binding.rvHistory.layoutManager = LinearLayoutManager(
                mContext!!,
                RecyclerView.VERTICAL, false
            )

            // The empty view follows the latest response only, whichever tab it belongs to.
            if (model?.getBookings() != null && model.getBookings()!!.isNotEmpty()) {
                binding.llEmptyData.gone()
            } else {
                binding.llEmptyData.visible()
            }



            if (filterby == 0) {
                // With a deep-link id present, the upcoming response is searched for that booking
                // instead of being listed.
                if(arguments!=null && arguments?.getString("deep_link_id")?.isNotEmpty() == true) {
                    var isBookingFound = false
                    upComingList = model?.getBookings() ?: arrayListOf()
                    // Each entry whose booking id equals the deep-link argument becomes the
                    // selection and opens its detail screen, provided the host is a
                    // PhysiotherapyActivity.
                    upComingList.indices.forEach { pos ->
                            if (upComingList[pos].getBookingId() == requireArguments().getString(
                                    "deep_link_id"
                                )
                            ) {
                                // Clears the status field shared by the doctor-consultation
                                // history screen, alongside this screen's own field, which
                                // openBookingDetail clears.
                                DCBookingHistoryFragment.bookingStatus = ""
                                isAdapterAttached = false
                                selectedHistory = upComingList[pos]
                                selectedHistoryPosition = pos
                                if (activity is PhysiotherapyActivity) {
                                   openBookingDetail(upComingList[pos], pos)
                                   isBookingFound = true
                                }
                            }
                    }

                    // When no entry matches, the activity is told so it can handle the missing id.
                    if(!isBookingFound){
                        if(activityInstance!=null){
                            activityInstance!!.noIdFoundBookingHistory()
                        }
                    }
                } else {
                    upComingList = model?.getBookings() ?: arrayListOf()
                    adapter = PhysiotherapyBookingHistoryAdapter(
                        this@PhysiotherapyBookingHistoryFragment,
                        upComingList
                    )
                }
            } else {
                pastList = model?.getBookings() ?: arrayListOf()
                adapter = PhysiotherapyBookingHistoryAdapter(
                    this@PhysiotherapyBookingHistoryFragment,
                    pastList
                )
            }
            // In the deep-link path this reattaches whatever adapter was already held. It can also
            // be null on the first load, and onResume supplies the adapter later.
            binding.rvHistory.adapter = adapter
        }
    }
}
