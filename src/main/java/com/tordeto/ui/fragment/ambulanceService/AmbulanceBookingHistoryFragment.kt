/*
 * Shows the user's ambulance bookings in two tabs, CURRENT (filter "0") and PAST (filter "1"), and
 * opens a booking's detail screen. onCreateView builds the view once, logs an analytics loading
 * event, creates the presenter and asks for current bookings. Replies come back through
 * onGettingBookings, which stores each tab's list and sets the adapter. Switching tabs reuses a
 * stored list or asks again when it is empty. Opening a booking records its position, and onResume
 * later writes the shared bookingStatusAmbulance value into that item and redraws its row.
 */
package com.tordeto.ui.fragment.ambulanceService

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.tordeto.adapter.AmbulanceBookingHistoryAdapter
import com.tordeto.database.UserPref
import com.tordeto.databinding.FragmentAmbulanceBookingHistoryBinding
import com.tordeto.helper.clickEventsFirebase
import com.tordeto.helper.gone
import com.tordeto.helper.loadingEventsFirebase
import com.tordeto.helper.visible
import com.tordeto.interfaces.IFragmentCallback
import com.tordeto.model.ambulance.AmbulanceHistoryModel
import com.tordeto.mvp.presenter.AmbulancePresenter
import com.tordeto.mvp.view.AmbulanceServiceView
import com.tordeto.ui.activity.AmbulanceServiceActivity
import com.tordeto.ui.fragment.BaseFragment

class AmbulanceBookingHistoryFragment : BaseFragment(), AmbulanceServiceView {

    var binding: FragmentAmbulanceBookingHistoryBinding? = null
    var activityInstance: AmbulanceServiceActivity? = null
    private var adapter: AmbulanceBookingHistoryAdapter? = null
    /**
     * Selected tab: 0 for CURRENT, 1 for PAST; onGettingBookings compares its string form with the
     * reply's filterId.
     */
    var filterby = 0
    var presenter: AmbulancePresenter? = null

    private var selectedHistory: AmbulanceHistoryModel.BookingModel? = null
    /**
     * Cached current bookings; when the list is empty, selecting the CURRENT tab requests them
     * again instead of showing it.
     */
    var upComingList: java.util.ArrayList<AmbulanceHistoryModel.BookingModel> = java.util.ArrayList()
    var pastList: java.util.ArrayList<AmbulanceHistoryModel.BookingModel> = java.util.ArrayList()
    /**
     * Set to false once a deep-linked booking is matched; onResume then builds a fresh adapter
     * from upComingList.
     */
    var isAdapterAttached = true

    companion object {
        /**
         * Shared by every instance of this fragment; openBookingDetail clears it, and onResume
         * applies any non-empty value to the booking that was opened.
         */
        var bookingStatusAmbulance = ""
    }

    /**
     * Stays -1 until openBookingDetail stores the index of the opened row.
     */
    private var selectedHistoryPosition = -1

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding survives view recreation, so inflation, analytics, the first request and tab
        // setup run once per fragment instance, and a return from the back stack reuses the same
        // view.
        if (binding == null) {
            binding = FragmentAmbulanceBookingHistoryBinding.inflate(inflater, container, false)
            requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            mContext = activity
            // A null activity passes this cast, but any activity of another type throws here.
            activityInstance = activity as AmbulanceServiceActivity?
            if (UserPref.getInstance(mContext!!).isGuestUser()) {
                loadingEventsFirebase(
                    mContext!!,
                    "Ambulance",
                    "guest_amb_upcoming_hist_loading"
                )
            } else if (UserPref.getInstance(mContext!!).isGuestProspectUser()) {
                loadingEventsFirebase(
                    mContext!!,
                    "Ambulance",
                    "prospect_amb_upcoming_hist_loading"
                )
            } else {
                loadingEventsFirebase(
                    mContext!!, "Ambulance",
                    "amb_upcoming_hist_loading"
                )
            }
            presenter = AmbulancePresenter(this, activityInstance!!)
            // filterby starts at 0, so this reply matches the selected tab and is accepted.
            getBookings("0")
            setTab()
            setUpClick()
            // For b2b users the policy field shows the member id; for others it shows the policy
            // number, or is hidden when that number is empty.
            if (UserPref.getInstance(mContext!!).getLob().equals("b2b", true)) {
                binding!!.txtPolicyNo.text = UserPref.getInstance(mContext!!).getMemberId()
            } else {
                if (UserPref.getInstance(mContext!!).getPolicyNumber().isNotEmpty()) {
                    binding!!.txtPolicyNo.text =
                        UserPref.getInstance(mContext!!).getPolicyNumber()
                } else {
                    gone(binding!!.txtPolicyNo)
                }
            }

        }
        return binding!!.root
    }

    private fun setUpClick() {
    }

    private fun getBookings(filter: String) {
        presenter?.getBookings(filter)
    }

    /**
     * Tab 0 is CURRENT and tab 1 is PAST, matching filterby and the filter strings. The tabs are
     * added before the listener, so the automatic selection of the first tab fires no callback,
     * and the first fetch comes from onCreateView.
     */
    private fun setTab() {
        binding!!.apply {
            tabLayout.addTab(tabLayout.newTab().setText("CURRENT"))
            tabLayout.addTab(tabLayout.newTab().setText("PAST"))
            tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    if (tab.position == 0) {
                        if (UserPref.getInstance(mContext!!).isGuestUser()) {
                            loadingEventsFirebase(
                                mContext!!,
                                "Ambulance",
                                "guest_amb_upcoming_hist_loading"
                            )
                        } else if (UserPref.getInstance(mContext!!).isGuestProspectUser()) {
                            loadingEventsFirebase(
                                mContext!!,
                                "Ambulance",
                                "prospect_amb_upcoming_hist_loading"
                            )
                        } else {
                            loadingEventsFirebase(
                                mContext!!, "Ambulance",
                                "amb_upcoming_hist_loading"
                            )
                        }
                        filterby = 0

                        // An empty cache triggers a new request. Otherwise the list is shown at
                        // once, creating the adapter on first use or swapping its list.
                        if (upComingList.isEmpty()) {
                            activityInstance?.let {
                                getBookings("0")
                            }
                        } else {
                            gone(llEmptyData)
                            if (adapter == null) {
                                adapter = AmbulanceBookingHistoryAdapter(this@AmbulanceBookingHistoryFragment, upComingList)
                                rvHistory.adapter = adapter
                            } else
                            adapter!!.setList(upComingList)

                        }

                    } else {
                        filterby = 1
                        if (UserPref.getInstance(mContext!!).isGuestUser()) {
                            loadingEventsFirebase(
                                mContext!!,
                                "Ambulance",
                                "guest_ambulanc_past_hist_loading"
                            )
                        } else if (UserPref.getInstance(mContext!!).isGuestProspectUser()) {
                            loadingEventsFirebase(
                                mContext!!,
                                "Ambulance",
                                "prospect_ambulanc_past_hist_loading"
                            )
                        } else {
                            loadingEventsFirebase(
                                mContext!!, "Ambulance",
                                "ambulanc_past_hist_loading"
                            )
                        }
                        // Only the PAST tab shows the spinner while it waits; onGettingBookings
                        // hides it for any reply.
                        if (pastList.isEmpty()) {
                            visible(loadingSpinner.root)
                            activityInstance?.let {
                                getBookings("1")
                            }
                        } else {
                            gone(llEmptyData)

                            adapter!!.setList(pastList)

                        }
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {

                }

                override fun onTabReselected(tab: TabLayout.Tab) {

                }
            })
        }


    }

    /**
     * Ignores replies that arrive after the fragment is detached. An accepted reply replaces the
     * list of the tab that asked and installs a new adapter for it, except in the deep-link case.
     */
    override fun onGettingBookings(result: AmbulanceHistoryModel?, filterId: String) {

        if (isAdded) {
            gone(binding!!.loadingSpinner.root)
            // A reply for the tab that is no longer selected is dropped; that tab asks again when
            // it is selected with an empty list.
            if (filterId != filterby.toString()) return
            if (result != null) {
                // A new vertical layout manager is set on every accepted reply.
                binding!!.rvHistory.apply {
                    layoutManager =
                        LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
                }
                // An empty result shows the placeholder and hides the activity's filter icon.
                if (result.getBookings().isNotEmpty())
                    gone(binding!!.llEmptyData)
                else {
                    visible(binding!!.llEmptyData)
                    activityInstance?.let {
                        gone(it.binding!!.ivFilter)
                    }
                }

                // Only a reply for the selected tab gets here, so filterby names the tab that asked.
                if (filterby == 0) {
                    val deepLinkBookingId = arguments?.getString("deep_link_id")
                    // The deep-link id stays in the arguments, so every later reply for CURRENT
                    // takes this branch again. No adapter is built here; the one already held
                    // (possibly null) is assigned below, and onResume builds one once
                    // isAdapterAttached is false.
                    if (!deepLinkBookingId.isNullOrEmpty()) {
                        // Opened from a deep link: look up the linked booking and open its detail directly
                        var findId = false

                        upComingList = result.getBookings()
                        upComingList.let {
                            // Every booking is checked. A match opens its detail only when
                            // isDetailAvailable is true, and the loop keeps going after a match.
                            for (i in 0 until it.size) {
                                if (upComingList[i].getBookingId() == requireArguments().getString(
                                        "deep_link_id"
                                    )
                                ) {
                                    isAdapterAttached = false
                                    selectedHistory = upComingList[i]
                                    if (activity is AmbulanceServiceActivity) {
                                        if (selectedHistory!!.isDetailAvailable()) {
                                            findId = true
                                            openBookingDetail(upComingList[i], i)
                                        }
                                    }
                                }
                            }

                        }
                        // No matching booking with a detail available was found, so the activity
                        // is told.
                        if (!findId)
                            activityInstance?.noIdFoundBookingHistory()
                    } else {
                        upComingList = result.getBookings()
                        adapter = AmbulanceBookingHistoryAdapter(this, upComingList)
                    }
                } else {
                    pastList = result.getBookings()
                    adapter = AmbulanceBookingHistoryAdapter(this, pastList)
                }
                // Installs whichever adapter the branch above left in place.
                binding!!.rvHistory.adapter = adapter
            } else {
                // A null result is treated like an empty list: the placeholder is shown and the
                // filter icon hidden.
                activityInstance?.let {
                    gone(it.binding!!.ivFilter)
                }
                visible(binding!!.llEmptyData)
            }
        }
    }

    /**
     * Clears the shared status so an old value is not applied on return, then stores the booking
     * and its row index for onResume. It logs a click event by user kind and passes the booking as
     * the parcelable "data" when asking the activity to show the detail fragment.
     */
    fun openBookingDetail(model: AmbulanceHistoryModel.BookingModel, pos: Int) {
        bookingStatusAmbulance = ""
        selectedHistory = model
        selectedHistoryPosition = pos
        if (UserPref.getInstance(mContext!!).isGuestUser()) {
            clickEventsFirebase(
                mContext!!,
                "Ambulance",
                "guest_amb_history_detail_click"
            )
        } else if (UserPref.getInstance(mContext!!).isGuestProspectUser()) {
            clickEventsFirebase(
                mContext!!,
                "Ambulance",
                "prospect_amb_history_detail_click"
            )
        } else {
            clickEventsFirebase(
                mContext!!, "Ambulance",
                "amb_history_detail_click"
            )
        }
        val bundle = Bundle()
        bundle.putParcelable("data", model)
        activityInstance?.onFragmentChange(
            IFragmentCallback.FragmentType.AMBULANCE_HISTORY_DETAIL,
            bundle
        )
    }

    /**
     * First, on the deep-link path, it puts an adapter back on the list. Then, if a booking was
     * opened and bookingStatusAmbulance holds a value, it writes that status into the booking at
     * the stored index of the selected tab's list and rebinds that row. For example, after row 2
     * of CURRENT is opened, upComingList[2] gets the new status and row 2 is redrawn.
     */
    override fun onResume() {
        super.onResume()
        if (isAdded) {
            if (!arguments?.getString("deep_link_id").isNullOrEmpty() && !isAdapterAttached) {
                adapter = AmbulanceBookingHistoryAdapter(this, upComingList)
                binding!!.rvHistory.adapter = adapter
            }
            // The shared status is not cleared here, so each later resume applies it again until
            // another booking is opened.
            if (selectedHistory != null && bookingStatusAmbulance.isNotEmpty()) {
                if (filterby == 0) {
                    if (upComingList.isNotEmpty()) {
                        upComingList[selectedHistoryPosition].getBookingStatus()!!.setStatus(
                            bookingStatusAmbulance
                        )
                    }
                } else if (pastList.isNotEmpty()) {
                    pastList[selectedHistoryPosition].getBookingStatus()!!.setStatus(
                        bookingStatusAmbulance
                    )
                }
                adapter!!.notifyItemChanged(selectedHistoryPosition)

            }
        }

    }
}
