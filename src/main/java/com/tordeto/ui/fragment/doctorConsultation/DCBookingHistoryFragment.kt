/*
 * Shows the doctor consultation booking history in two tabs, ongoing and past, and keeps each
 * tab's bookings in its own cached list. The view is built once; it then asks the presenter for
 * the ongoing list and logs a loading event whose name depends on whether the user is a guest, a
 * prospect guest or a regular user. The presenter answers through bookingHistoryresponseDC with
 * the filter it was asked for. The fragment keeps that answer only if it matches the selected tab,
 * stores it in upComingList or pastList, and builds a new adapter. Tapping a booking, or a
 * deep-link id in the arguments, records the selection and asks the host DocConsultActivity to
 * open the order summary; onResume later writes the shared bookingStatus into that row.
 */
package com.tordeto.ui.fragment.doctorConsultation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.android.material.tabs.TabLayout
import com.tordeto.adapter.DCBookingHistoryAdapter
import com.tordeto.constants.Constants
import com.tordeto.database.UserPref
import com.tordeto.databinding.FragmentConsultBookingHistoryBinding
import com.tordeto.helper.Utility
import com.tordeto.helper.clickEventsFirebase
import com.tordeto.helper.gone
import com.tordeto.helper.loadingEventsFirebase
import com.tordeto.helper.visible
import com.tordeto.interfaces.IFragmentCallback
import com.tordeto.model.bookingHistoryCancel.BookingHistoryCancelResponse
import com.tordeto.model.bookingHistoryFetchStatus.FetchStatusResponse
import com.tordeto.model.docConsult.DCBHListModel
import com.tordeto.model.docConsult.DCBookingHistoryResponseModel
import com.tordeto.mvp.presenter.DocConsultPresenter
import com.tordeto.mvp.view.BookingHistoryView
import com.tordeto.mvp.view.CartView
import com.tordeto.mvp.view.DocConsultationView
import com.tordeto.ui.activity.DocConsultActivity
import com.tordeto.ui.fragment.BaseFragment

import io.reactivex.disposables.CompositeDisposable

import java.net.HttpURLConnection

class DCBookingHistoryFragment : BaseFragment(), SwipeRefreshLayout.OnRefreshListener, BookingHistoryView, CartView,
    DocConsultationView {

    companion object {
        /**
         * These companion fields are shared by every instance. failure1mgCancel resets the cancel
         * flag to false, and bookingStatus is cleared each time a booking's details are opened.
         */
        var isCancelBookingResponeNOTGot = false
        var bookingStatus: String = ""
    }

    private var isAhcDiagnosticBooking: Boolean = false
    private var havingMoreData = true
    /**
     * 0 selects the ongoing tab and 1 the past tab; the same value is sent to the presenter and
     * compared with the filter echoed back in each response.
     */
    var filterby: Int = 0
    var type: String? = null
    /**
     * Set to false when a deep-link booking is opened, so that onResume rebuilds the adapter from
     * upComingList.
     */
    var isAdapterAttached = true
    private lateinit var bookingHistoryView: BookingHistoryView
    private val mCompositeDisposable = CompositeDisposable()
    private var docConsultPresenter: DocConsultPresenter? = null
    private lateinit var dcActivityInstance: DocConsultActivity
    var selectedPosition: Int = -1
    var binding: FragmentConsultBookingHistoryBinding? = null
    /**
     * An empty list counts as not loaded yet, so selecting the tab requests it again; a tab whose
     * response had no bookings asks again each time it is selected.
     */
    var upComingList: MutableList<DCBHListModel>? = ArrayList()
    var pastList: MutableList<DCBHListModel>? = ArrayList()
    private var selectedHistory: DCBHListModel? = null
    private var adapter: DCBookingHistoryAdapter? = null
    /**
     * Index into the list of the tab that was selected at click time; onResume applies it to the
     * list of whichever tab is selected then.
     */
    private var selectedHistoryPosition = -1
    private var gotTimeSlotResponse = true


    /**
     * Inflates and wires the view only while binding is null, so a fragment coming back from the
     * back stack reuses its view without adding tabs, listeners or a new request a second time.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        if (binding == null) {
            binding = FragmentConsultBookingHistoryBinding.inflate(inflater, container, false)
            requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

            findView()
            if (UserPref.getInstance(mContext!!)?.isGuestUser == true) {
                loadingEventsFirebase(mContext!!, "Online Consultation Home", "guest_onl_cons_history_loading")
            } else if (UserPref.getInstance(mContext!!)?.isGuestProspectUser == true) {
                loadingEventsFirebase(mContext!!, "Online Consultation Home", "prospect_onl_cons_history_loading")
            } else {
                loadingEventsFirebase(mContext!!, "Online Consultation Home", "onl_cons_history_loading")
            }
            setTab()

            // The lob check ignores case; a null lob fails it and falls back to the policy number.
            if (UserPref.getInstance(mContext!!)?.lob.equals("b2b", true)) {
                binding!!.txtPolicyNo.text = UserPref.getInstance(mContext!!)?.memberId
            } else {
                binding!!.txtPolicyNo.text = UserPref.getInstance(mContext!!)?.policyNumber
            }
            onClickViews()
        }
        return binding?.root!!
    }

    /**
     * The tabs are added before the listener, so selecting the first tab fires no callback; the
     * first load is started in findView instead.
     */
    private fun setTab() {
        binding!!.tabLayout.addTab(binding!!.tabLayout.newTab().setText("ONGOING"))
        binding!!.tabLayout.addTab(binding!!.tabLayout.newTab().setText("PAST"))
        binding!!.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                when (tab.position) {
                    0 -> {
                        filterby = 0
                        if (UserPref.getInstance(mContext!!)?.isGuestUser == true) {
                            clickEventsFirebase(
                                mContext!!,
                                "Online Consultation Home",
                                "guest_upcoming_tab")
                        } else if (UserPref.getInstance(mContext!!)?.isGuestProspectUser == true) {
                            clickEventsFirebase(mContext!!, "Online Consultation Home", "prospect_upcoming_tab")
                        } else {
                            clickEventsFirebase(mContext!!, "Online Consultation Home", "onl_cons_hist_upcoming_tab")
                        }
                        // An empty ongoing cache is requested again, and the empty view is shown
                        // while the request runs (no spinner, unlike the past tab).
                        if (upComingList!!.isEmpty()) {
                            docConsultPresenter!!.getBookingList(filterby)
                            visible(binding!!.llEmptyData)
                        } else {
                            gone(binding!!.llEmptyData)
                            adapter!!.setList(upComingList!!)
                        }
                    }
                    else -> {
                        filterby = 1
                        if (UserPref.getInstance(mContext!!)?.isGuestUser == true) {
                            clickEventsFirebase(mContext!!, "Online Consultation Home", "guest_onl_cons_hist_past_tab")
                        } else if (UserPref.getInstance(mContext!!)?.isGuestProspectUser == true) {
                            clickEventsFirebase(
                                mContext!!,
                                "Online Consultation Home", "prospect_onl_cons_hist_past_tab")
                        } else {
                            clickEventsFirebase(mContext!!, "Online Consultation Home", "onl_cons_hist_past_tab")
                        }
                        // Past bookings are fetched only the first time, or while the cached list
                        // is still empty; otherwise the cached list is shown at once.
                        if (pastList!!.isEmpty()) {
                            visible(binding!!.loadingSpinner.pg)
                            docConsultPresenter!!.getBookingList(filterby)
                        } else {
                            if (pastList?.size!! > 0) {
                                gone(binding!!.llEmptyData)
                            } else {
                                visible(binding!!.llEmptyData)
                            }
                            adapter!!.setList(pastList!!)
                        }
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })
    }

    /**
     * Registers this fragment with a new presenter and casts the host to DocConsultActivity, which
     * throws if it is any other activity. It then starts the first load with filterby 0, the
     * ongoing tab.
     */
    fun findView() {
        bookingHistoryView = this
        docConsultPresenter = DocConsultPresenter(mContext!!)
        docConsultPresenter!!.setConsultationView(this)
        dcActivityInstance = requireActivity() as DocConsultActivity
        if (arguments != null) {
            isAhcDiagnosticBooking = requireArguments().getBoolean("intent_msg")
        }
        visible(binding!!.loadingSpinner.pg)
        docConsultPresenter!!.getBookingList(filterby)
    }

    private fun onClickViews() {
        if (UserPref.getInstance(mContext!!)?.isGuestUser == true || UserPref.getInstance(mContext!!)?.isGuestProspectUser == true) {
            gone(binding!!.txtPolicyNo)
        }
    }


    /**
     * Returns early once detached, since the callback can arrive after the view is gone. The
     * spinner is hidden for any response that arrives while attached, before the tab check.
     */
    override fun bookingHistoryresponseDC(result: DCBookingHistoryResponseModel?, message: String?, statusCode: Int, filterby: Int) {
        if (!isAdded) return
        gone(binding!!.loadingSpinner.pg)
        // A response for the tab that is no longer selected is dropped; that tab asks again when
        // it is selected with an empty list.
        if (filterby != this.filterby) return
        if (HttpURLConnection.HTTP_OK == statusCode) {
            // Every successful response installs a fresh vertical layout manager.
            val recyclerViewLayoutManager = LinearLayoutManager(mContext!!, LinearLayoutManager.VERTICAL, false)
            binding!!.rclBookingHistory.layoutManager = recyclerViewLayoutManager

            // A null result, null bookings or an empty list all show the empty view.
            if (result?.bookings == null || result.bookings.isEmpty()) {
                visible(binding!!.llEmptyData)
            } else {
                gone(binding!!.llEmptyData)
            }

            // Only a response for the selected tab gets here, so filterby tells which tab it
            // belongs to.
            if (filterby == 0) {
                // Without a deep-link id, the ongoing list is shown normally; if bookings is null
                // the adapter becomes null too.
                if (requireArguments().getString("deep_link_id").isNullOrEmpty()) {
                    upComingList = result?.bookings
                    adapter = result?.bookings?.let { DCBookingHistoryAdapter(requireContext(), it, this::onClickHist) }
                } else {
                    // Open the details of the booking matching the deep-link id
                    upComingList = result?.bookings
                    // Every booking whose consultationId equals the deep-link id triggers
                    // navigation, because the loop does not stop at the first match.
                    var dataFound = false
                    for (i in 0 until upComingList!!.size) {
                        if (upComingList!![i].consultationId == requireArguments().getString("deep_link_id")) {
                            bookingStatus = ""
                            isAdapterAttached = false
                            selectedHistory = upComingList!![i]
                            selectedHistoryPosition = i
                            // dataFound becomes true only when navigation happens, so a matching
                            // booking without available details is reported the same way as a
                            // missing id.
                            if (activity is DocConsultActivity)
                                if (selectedHistory!!.isDetailAvailable) {
                                    val bundle = Bundle()
                                    bundle.putString("consultationId", selectedHistory!!.consultationId)
                                    bundle.putString("partnerId", selectedHistory!!.partnerId)
                                    bundle.putString("dcId", selectedHistory!!.dcId)
                                    bundle.putString("category", selectedHistory!!.category)
                                    dcActivityInstance.onFragmentChange(IFragmentCallback.FragmentType.TRANS_DIAG_ORDER_SUMMARY, bundle)
                                    dataFound = true
                                }
                        }
                    }
                    if (!dataFound) {
                        dcActivityInstance?.noIdFoundBookingHistory()
                    }

                }

            } else {
                // Past response: caches the list and replaces the adapter.
                pastList = result?.bookings
                adapter = result?.bookings?.let { DCBookingHistoryAdapter(requireContext(), it, this::onClickHist) }
            }

            // In the deep-link branch no adapter is built, so this sets the adapter from an
            // earlier response, or null on the first load.
            binding!!.rclBookingHistory.adapter = adapter
        } else {
            // Any non-200 status shows the empty view; a 404 is shown as no bookings, with no
            // error message.
            visible(binding!!.llEmptyData)
            if (statusCode != Constants.ERROR404)
                message?.let { onError(it) }
            havingMoreData = false
        }
    }


    /**
     * Passed to each adapter as its click callback; position indexes the list the adapter was
     * built from.
     */
    private fun onClickHist(position: Int, history: DCBHListModel) {
        if (UserPref.getInstance(mContext!!)?.isGuestUser == true) {
            clickEventsFirebase(mContext!!, "Online Consultation Home", "guest_onl_cons_hist_details_clk")
        } else if (UserPref.getInstance(mContext!!)?.isGuestProspectUser == true) {
            clickEventsFirebase(mContext!!, "Online Consultation Home", "prospect_onl_cons_hist_details_clk")
        } else {
            clickEventsFirebase(mContext!!, "Online Consultation Home", "onl_cons_hist_details_clk")
        }
        // Cleared so that a status left over from an earlier details visit is not written onto
        // this booking in onResume.
        bookingStatus = ""
        selectedHistory = history
        selectedHistoryPosition = position
        if (activity is DocConsultActivity)
            if (selectedHistory!!.isDetailAvailable) {
                val bundle = Bundle()
                bundle.putString("consultationId", selectedHistory!!.consultationId)
                bundle.putString("partnerId", selectedHistory!!.partnerId)
                bundle.putString("dcId", selectedHistory!!.dcId)
                bundle.putString("category", selectedHistory!!.category)

                dcActivityInstance.onFragmentChange(IFragmentCallback.FragmentType.TRANS_DIAG_ORDER_SUMMARY, bundle)
            }
    }


    override fun onStop() {
        super.onStop()
        // clear() disposes the held subscriptions but leaves the container usable for new ones
        // after the fragment restarts.
        mCompositeDisposable.clear()
    }

    /**
     * Pull-to-refresh always loads the ongoing list, whatever tab is selected; the result is kept
     * only while the ongoing tab is selected.
     */
    override fun onRefresh() {
        docConsultPresenter!!.getBookingList(0)
    }

    /**
     * Example: the user opens row 3 of the ongoing tab and bookingStatus becomes "Cancelled"
     * before returning; upComingList[3].consultationStatus.status is set to "Cancelled" and row 3
     * is redrawn. The list must still hold that index.
     */
    override fun onResume() {
        super.onResume()
        bookingHistoryView = this@DCBookingHistoryFragment
        if (selectedHistory != null && bookingStatus.isNotEmpty()) {
            if (filterby == 0) {
                if (upComingList!!.isNotEmpty()) {
                    upComingList!![selectedHistoryPosition].consultationStatus.status = bookingStatus
                }
            } else {
                if (pastList!!.isNotEmpty()) {
                    pastList!![selectedHistoryPosition].consultationStatus.status = bookingStatus
                }
            }
            adapter?.notifyItemChanged(selectedHistoryPosition)
        }
        // After a deep-link booking was opened, rebuilds the list view from the cached ongoing
        // bookings, which the response handler left without an adapter.
        if (!requireArguments().getString("deep_link_id").isNullOrEmpty() && !isAdapterAttached) {
            adapter = upComingList?.let { DCBookingHistoryAdapter(requireContext(), it, this::onClickHist) }
            binding!!.rclBookingHistory.adapter = adapter
        }
    }

    override fun bookngSuccessfullyCancelled(status: BookingHistoryCancelResponse?) {

    }

    /**
     * Hides the spinner and resets the shared cancel flag.
     */
    override fun failure1mgCancel() {
        gone(binding!!.loadingSpinner.pg)
        isCancelBookingResponeNOTGot = false
    }

    override fun bookngFetchStatus(result: FetchStatusResponse?) {

    }

    override fun failureFetchStatus(message: String?) {

    }

    override fun hideProgressbar() {
        gone(binding!!.loadingSpinner.pg)
    }

    /**
     * Shown only while attached; a null message is shown as an empty string.
     */
    override fun onError(message: String?) {
        if (isAdded)
            Utility.showErrorMessage(mContext!!, binding!!.root, message ?: "")
    }

}
