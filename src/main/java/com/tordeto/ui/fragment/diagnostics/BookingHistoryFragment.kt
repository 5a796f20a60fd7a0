/*
 * Shows the diagnostic booking history in two tabs, upcoming and past, inside a
 * DiagnosticsActivity whose presenter does the fetching. Tab changes, onResume and onRefresh ask
 * that presenter for a list by filter index (0 for upcoming, 1 for past), and the presenter calls
 * back into bookingHistoryresponse, which caches the list for that tab and builds a new adapter.
 * The field filterby holds the selected tab and decides which cached list the callbacks, the
 * adapter and the status filter work on. A bottom sheet opened from the activity's filter icon
 * narrows the shown list by booking status, and an in-layout filter panel opens and closes with a
 * circular reveal.
 */
package com.tordeto.ui.fragment.diagnostics

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewAnimationUtils
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.tabs.TabLayout
import com.tordeto.R
import com.tordeto.adapter.BookingHistoryAdapter
import com.tordeto.constants.Constants
import com.tordeto.constants.GarvalorEvents
import com.tordeto.database.UserPref
import com.tordeto.databinding.FragmentBookingHistoryBinding
import com.tordeto.firebase.FAnalytics
import com.tordeto.helper.Utility
import com.tordeto.helper.clickEventsFirebase
import com.tordeto.helper.gone
import com.tordeto.helper.invisible
import com.tordeto.helper.loadingEventsFirebase
import com.tordeto.helper.onClick
import com.tordeto.helper.visible
import com.tordeto.interfaces.IFragmentCallback
import com.tordeto.interfaces.IRecyclerViewClick
import com.tordeto.garvalor.Garvalor
import com.tordeto.model.bookingHistoryCancel.BookingHistoryCancelResponse
import com.tordeto.model.bookingHistoryFetchStatus.FetchStatusResponse
import com.tordeto.model.bookingHistoryNew.BookingHistoryResponseNew
import com.tordeto.model.bookingHistoryNew.Data
import com.tordeto.mvp.view.BookingHistoryView
import com.tordeto.mvp.view.CartView
import com.tordeto.ui.activity.DiagnosticsActivity
import com.tordeto.ui.fragment.BaseFragment
import io.reactivex.disposables.CompositeDisposable

class BookingHistoryFragment : BaseFragment(), IRecyclerViewClick, SwipeRefreshLayout.OnRefreshListener, BookingHistoryView,
    CartView {
    /**
     * Kept across onCreateView calls, so a returning fragment reuses its inflated view, lists and
     * adapter instead of building them again.
     */
    var binding: FragmentBookingHistoryBinding? = null
    private var bookingHistoryView: BookingHistoryView? = null
    /**
     * Set from the tapped row in onItemClick, together with selectedHistoryPosition.
     */
    private var selectedHistory: Data? = null
    private var havingMoreData = true
    private val mCompositeDisposable = CompositeDisposable()
    private var adapter: BookingHistoryAdapter? = null
    /**
     * Per-tab caches filled by bookingHistoryresponse; an empty cache makes selecting its tab ask
     * the presenter again.
     */
    var upComingList: MutableList<Data>? = ArrayList()
    var pastList: MutableList<Data>? = ArrayList()
    /**
     * 0 for the upcoming tab, 1 for past; it is also the filter index sent to getBookingList and
     * compared with each incoming response.
     */
    var filterby: Int = 0

    private var gotTimeSlotResponse = true
    private var selectedHistoryPosition: Int = -1
    /**
     * "1mg" when the arguments flag AHC booking, otherwise "OPD"; only "1mg" links
     * diagnosticsActivityInstance in findView.
     */
    var type: String? = null
    private var isAhcDiagnosticBooking = false
    /**
     * Every presenter request goes through this reference, so while it is null nothing in this
     * fragment asks for a list.
     */
    var diagnosticsActivityInstance: DiagnosticsActivity? = null
    /**
     * Text of the last chosen status; it survives tab switches and is matched against the new
     * tab's statuses when the sheet is rebuilt.
     */
    private var selectedFilter = "All"
    /**
     * Taken in onResume just before the refetch and applied to the new layout manager in
     * bookingHistoryresponse, so the scroll position outlives the refresh.
     */
    private var savedScrollState: Parcelable? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (binding == null) {
            binding = FragmentBookingHistoryBinding.inflate(inflater, container, false)
            requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            val view: View = this.binding!!.root
            // findView runs first because it reads the arguments and sets type and the activity
            // link that the tab listener and presenter calls depend on.
            findView(view)
            // Event names depend on the user kind, checked in order guest, prospect, then regular;
            // each kind logs a loading event and an upcoming-tab event because the first tab is
            // shown on open.
            if (UserPref.getInstance(mContext!!).isGuestUser) {
                loadingEventsFirebase(
                    mContext!!,
                    "Booking History", "guest_booking_hist_loading"
                )
                loadingEventsFirebase(
                    mContext!!,
                    "Booking History",
                    "guest_booking_hist_upcoming_tab"
                )

            } else if (UserPref.getInstance(mContext!!).isGuestProspectUser) {
                loadingEventsFirebase(
                    mContext!!,
                    "Booking History", "prospect_booking_hist_loading"
                )
                loadingEventsFirebase(
                    mContext!!,
                    "Booking History",
                    "prospect_booking_hist_upcoming_tab"
                )
            } else {
                loadingEventsFirebase(
                    mContext!!,
                    "Booking History", "booking_hist_loading"
                )
                loadingEventsFirebase(
                    mContext!!,
                    "Booking History",
                    "booking_hist_upcoming_tab"
                )
            }
            setTab()
            setUpClick()
            // B2B users (matched ignoring case) see their member id; others see their policy
            // number, and the field is hidden when that number is empty.
            if (UserPref.getInstance(mContext!!).lob.equals("b2b", true)) {
                binding!!.txtPolicyNo.text = UserPref.getInstance(mContext!!).memberId
            } else {
                if (UserPref.getInstance(mContext!!).policyNumber.isNotEmpty()) {
                    binding!!.txtPolicyNo.text =
                        UserPref.getInstance(mContext!!).policyNumber
                } else {
                    binding!!.txtPolicyNo.gone()
                }
            }
        }
        return binding!!.root
    }

    private fun setUpClick() {
        binding!!.imBack.onClick {
            // The back arrow hands control to the host through the "popup" result rather than
            // popping the fragment here.
            mCallback!!.onFragmentResult("popup", null)
        }
        binding!!.imFilter.onClick {
            openFilter()
        }
        binding!!.tvReset.onClick {
            // Reset collapses the panel toward its left side and clears all three checkboxes
            // before applyFilter reads them.
            closeFilter(true)
            binding!!.ckbCancelled.isChecked = false
            binding!!.ckbConfirmed.isChecked = false
            binding!!.ckbNoShow.isChecked = false
            applyFilter()
        }
        binding!!.tvApply.onClick {
            // Apply collapses toward the right side, the same point openFilter reveals from.
            closeFilter(false)
            applyFilter()
        }
    }

    private fun setTab() {
        // Tabs are added in this order so their positions 0 and 1 equal the filterby values.
        binding!!.tabLayout.addTab(binding!!.tabLayout.newTab().setText("UPCOMING"))
        binding!!.tabLayout.addTab(binding!!.tabLayout.newTab().setText("PAST"))
        binding!!.tabLayout.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                if (tab.position == 0) {
                    if (UserPref.getInstance(mContext!!).isGuestUser) {
                        clickEventsGarvalorAndFirebase("guest_booking_hist_upcoming_tab")
                    } else if (UserPref.getInstance(mContext!!).isGuestProspectUser) {
                        clickEventsGarvalorAndFirebase("prospect_booking_hist_upcoming_tab")
                    } else {
                        clickEventsGarvalorAndFirebase("booking_hist_upcoming_tab")
                    }
                    filterby = 0
                    // A cached list is shown again without a request; an empty one asks the
                    // presenter for filter 0 and waits for bookingHistoryresponse.
                    if (upComingList!!.isNotEmpty()) {
                        binding!!.llEmptyData.gone()
                        if (diagnosticsActivityInstance != null)
                            diagnosticsActivityInstance!!.binding!!.ivFilter.visibility = View.VISIBLE
                        adapter!!.setList(upComingList!!)
                    } else {
                        if (diagnosticsActivityInstance != null)
                            diagnosticsActivityInstance!!.diagnosticPresenter!!.getBookingList(
                                0
                            )
                    }
                } else {
                    // filterby is set before the request so the response for filter 1 passes the
                    // check in bookingHistoryresponse.
                    filterby = 1
                    if (UserPref.getInstance(mContext!!).isGuestUser) {
                        clickEventsGarvalorAndFirebase("guest_booking_hist_past_tab")
                    } else if (UserPref.getInstance(mContext!!).isGuestProspectUser) {
                        clickEventsGarvalorAndFirebase("prospect_booking_hist_past_tab")
                    } else {
                        clickEventsGarvalorAndFirebase("booking_hist_past_tab")
                    }
                    if (pastList!!.isNotEmpty()) {
                        binding!!.llEmptyData.gone()
                        if (diagnosticsActivityInstance != null)
                            diagnosticsActivityInstance!!.binding!!.ivFilter.visibility = View.VISIBLE
                        adapter!!.setList(pastList!!)
                    } else {
                        // Only the past tab shows the spinner while waiting;
                        // bookingHistoryresponse, hideProgressbar and failure1mgCancel hide it.
                        binding!!.loadingSpinner.root.visible()
                        if (diagnosticsActivityInstance != null)
                            diagnosticsActivityInstance!!.diagnosticPresenter!!.getBookingList(
                                1
                            )
                    }

                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }

    private fun clickEventsGarvalorAndFirebase(
        garvalorEvent: String?
    ) {
        clickEventsFirebase(
            mContext!!, "Booking History",
            garvalorEvent
        )
    }

    override fun findView(view: View) {
        bookingHistoryView = this@BookingHistoryFragment
        // getBoolean gives false when present arguments lack "intent_msg".
        if (arguments != null) isAhcDiagnosticBooking =
            arguments?.getBoolean("intent_msg")!!
        // AHC bookings are shown inside the activity's own toolbar, so this fragment's toolbar is
        // hidden.
        if (isAhcDiagnosticBooking) {
            binding!!.toolbar.gone()
            type = "1mg"
        } else {
            type = "OPD"
        }
        binding!!.tvTitle.setText(R.string.txt_booking_history)
        if (requireActivity() is DiagnosticsActivity) {
            if (type == "1mg") {
                diagnosticsActivityInstance = requireActivity() as DiagnosticsActivity
            }
        }
        // The spinner stays until a response or failure callback hides it.
        binding!!.loadingSpinner.root.visible()
        // The filter icon lives in the activity, so the status sheet can only be opened when the
        // activity link exists.
        diagnosticsActivityInstance?.binding?.ivFilter?.onClick {
            showFilterBottomSheet()
        }
    }

    private var filterDialog: BottomSheetDialog? = null
    private var dialogFilterList: ArrayList<String> = ArrayList()

    private fun showFilterBottomSheet() {
        // Any open sheet is dismissed first so only one is shown, and its radio buttons are built
        // fresh for the current tab.
        if (filterDialog != null)
            filterDialog!!.dismiss()


        val view = layoutInflater.inflate(R.layout.bottom_sheet_booking_filter, null)
        filterDialog = BottomSheetDialog(mContext!!, R.style.SheetDialog)
        filterDialog!!.setContentView(view)
        filterDialog!!.setCanceledOnTouchOutside(true)
        filterDialog!!.setCancelable(true)
        createRadioButton()
        filterDialog!!.show()

    }

    /**
     * Fills the sheet's radio group with "All" plus each distinct status of the selected tab's
     * list, checks the button matching selectedFilter, and wires the continue button to filter the
     * list.
     */
    private fun createRadioButton() {
        if (filterDialog != null) {
            // Cleared because the list is rebuilt on each opening and would otherwise keep the
            // other tab's statuses.
            dialogFilterList.clear()
            val radioGroup: RadioGroup =
                filterDialog!!.findViewById<RadioGroup>(R.id.rb_filter)!!
            val btn_continue = filterDialog!!.findViewById<Button>(R.id.btn_continue)!!
            dialogFilterList.add("All")
            // When the upcoming tab is selected but its list is empty, this falls through to the
            // past list, the same choice filterList makes, so options and filtered rows come from
            // one list.
            if ((filterby == 0 && upComingList!=null && upComingList!!.isNotEmpty())) {
                for (i in upComingList!!.indices) {
                    // The contains check compares converted text, so each status appears once; for
                    // example converted statuses A, A, B give buttons "All", A, B with ids 0, 1,
                    // 2.
                    if (!dialogFilterList.contains(
                            Utility.toTitleCase(
                                upComingList!![i].status
                            )
                        )
                    ) {
                        dialogFilterList.add(
                            Utility.toTitleCase(
                                upComingList!![i].status
                            )!!
                        )
                    }
                }
            } else {
                if ((pastList != null && pastList!!.isNotEmpty())) {
                    for (i in pastList!!.indices) {
                        if (!dialogFilterList.contains(
                                Utility.toTitleCase(
                                    pastList!![i].status
                                )
                            )
                        ) {
                            dialogFilterList.add(
                                Utility.toTitleCase(
                                    pastList!![i].status
                                )!!
                            )
                        }
                    }
                }
            }


            for (i in dialogFilterList.indices) {
                val btn_radio = RadioButton(mContext)
                btn_radio.text = dialogFilterList[i]
                // Using the index as id puts "All" at id 0, which the continue handler falls back
                // to, and lets that handler find the checked button in the dialog by id.
                btn_radio.id = i
                btn_radio.textSize = 16f
                btn_radio.setTextColor(ContextCompat.getColor(mContext!!, R.color.dark_grey))
                btn_radio.setPadding(12, 12, 12, 12)
                val params = RadioGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                params.setMargins(12, 12, 12, 12)
                btn_radio.layoutParams = params
                btn_radio.setButtonDrawable(R.drawable.radio_btn_small)
                // Matched ignoring case so the earlier choice is checked again when the same
                // status exists in this tab.
                if (btn_radio.text.toString().equals(selectedFilter, true)) {
                    btn_radio.isChecked = true
                }
                radioGroup.addView(btn_radio)
            }
            btn_continue.onClick {
                // Nothing is checked (-1) when the saved filter is not among this tab's
                // statuses; that falls back to "All" at id 0.
                val checkedRadioButtonId = radioGroup.checkedRadioButtonId.takeIf { it != -1 } ?: 0
                val radioButton = filterDialog!!.findViewById<RadioButton>(checkedRadioButtonId)!!
                // Stored before filtering so the next opening of the sheet checks this choice
                // again.
                selectedFilter = radioButton.text.toString()
                filterList(radioButton.text.toString())
                filterDialog!!.dismiss()
            }
        }
    }

    /**
     * Chooses the list the same way createRadioButton does; "All" (any case) shows the whole
     * cached list, any other text shows only rows whose status equals it ignoring case; with both
     * lists empty the adapter is left as it is.
     */
    private fun filterList(s: String) {
        if ((filterby == 0 && upComingList!=null && upComingList!!.isNotEmpty())) {
            if (s.equals("All", true)) {
                adapter!!.setList(upComingList!!)
            } else {
                val filterlist = ArrayList<Data>()
                for (i in upComingList!!.indices) {
                    if (upComingList!![i].status.equals(s, true))
                        filterlist.add(upComingList!![i])
                }
                adapter!!.setList(filterlist)
            }
        } else {
            if ((pastList != null && pastList!!.isNotEmpty())) {
                if (s.equals("All", true)) {
                    adapter!!.setList(pastList!!)
                } else {
                    val filterlist = ArrayList<Data>()
                    for (i in pastList!!.indices) {
                        if (pastList!![i].status.equals(s, true))
                            filterlist.add(pastList!![i])
                    }
                    adapter!!.setList(filterlist)
                }
            }
        }
    }

    /**
     * Builds the three checkbox states in the order confirmed, cancelled, no-show; for example
     * only cancelled checked gives "false,true,false".
     */
    private fun applyFilter() {
        var filterQuery = ""

        filterQuery += if (binding!!.ckbConfirmed.isChecked)
            "true,"
        else
            "false,"

        filterQuery += if (binding!!.ckbCancelled.isChecked)
            "true,"
        else
            "false,"

        filterQuery += if (binding!!.ckbNoShow.isChecked)
            "true"
        else
            "false"
        if (filterQuery == "false,false,false") {
        } else {

        }

    }

    /**
     * Shared by every instance: bookingStatus is cleared on each view-details tap and
     * isCancelBookingResponeNOTGot is cleared by failure1mgCancel.
     */
    companion object {
        var bookingStatus: String = ""
        var isCancelBookingResponeNOTGot: Boolean = false
    }

    override fun bookingHistoryresponse(result: BookingHistoryResponseNew?, filter: Int) {
        // Callbacks that arrive after the fragment is detached are ignored, since requireContext
        // would throw then.
        if (isAdded) {
            binding!!.loadingSpinner.root.gone()
            // A response for the tab that is no longer selected is dropped; that tab asks again
            // when it is selected with an empty list.
            if (filter != filterby) return
            if (result != null && Constants.SUCCESS == result.statusCode) {
                // A new layout manager is set on each success, so the saved scroll state is
                // restored onto this one at the end.
                binding!!.rclBookingHistory.layoutManager =
                    LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
                // Empty data still counts as success: the empty view shows, the activity's filter
                // icon hides, and the empty list is cached.
                if (result.data != null && !result.data.isNullOrEmpty()) {
                    binding!!.llEmptyData.gone()
                    if (diagnosticsActivityInstance != null)
                        diagnosticsActivityInstance!!.binding!!.ivFilter.visible()
                } else {
                    binding!!.llEmptyData.visible()
                    if (diagnosticsActivityInstance != null)
                        diagnosticsActivityInstance!!.binding!!.ivFilter.gone()
                }

                if (filterby == 0) {
                    // Only a response for the selected tab gets here, so filterby picks the list
                    // of the tab that asked for it.
                    upComingList = result.data
                    // Each response builds a new adapter over the cached list, so later setList
                    // calls from tabs or filters work on this adapter.
                    adapter = BookingHistoryAdapter(requireContext(), this, upComingList!!)
                } else {
                    pastList = result.data
                    adapter = BookingHistoryAdapter(requireContext(), this, pastList!!)
                }
                adapter!!.setAHhcDiagnosticAdapter(isAhcDiagnosticBooking)
                binding!!.rclBookingHistory.adapter = adapter
                // LinearLayoutManager ignores a null state, so a first load with nothing saved
                // starts at the top.
                binding!!.rclBookingHistory.layoutManager?.onRestoreInstanceState(savedScrollState)
            } else {
                if (diagnosticsActivityInstance != null)
                    diagnosticsActivityInstance!!.binding!!.ivFilter.gone()
                binding!!.llEmptyData.visible()
                // A 404 status is treated as no bookings and shows only the empty view; a null
                // result or any other failure also shows the message, with a null message shown as
                // empty text.
                if (result == null || result.statusCode != Constants.ERROR404)
                    onError(result?.message)
                havingMoreData = false
            }
        }
    }

    override fun onItemClick(position: Int, view: View?, t: Any?) {
        if (view != null) {
            // Only the view-details button opens the order summary; the click is logged to both
            // analytics services first.
            if (view.id == R.id.btn_view_detail) {
                bookingStatus = ""
                FAnalytics.logEvent(mContext!!, FAnalytics.getEventName("booking_hist_view_details_click"))
                Garvalor.logEvent(mContext!!, "Booking History", "booking_hist_view_details_click", GarvalorEvents.CLICK)
                selectedHistory = t as Data
                selectedHistoryPosition = position
                if (selectedHistory != null && requireActivity() is DiagnosticsActivity) {
                    // When the booking has no detail available the tap is logged but nothing
                    // opens.
                    if (selectedHistory?.isDetailAvailable!!) {
                        diagnosticsActivityInstance = requireActivity() as DiagnosticsActivity
                        // These keys are what the order summary fragment receives; categoryId is
                        // passed as a string.
                        var bundle = Bundle()
                        bundle.putString("orderId", selectedHistory!!.orderId)
                        bundle.putString("partnerId", selectedHistory!!.partnerId)
                        bundle.putString("productId", selectedHistory!!.productId)
                        bundle.putString("categoryId", selectedHistory!!.categoryId.toString())
                        bundle.putString("type", selectedHistory!!.type)
                        diagnosticsActivityInstance?.onFragmentChange(
                            IFragmentCallback.FragmentType.TRANS_DIAG_ORDER_SUMMARY,
                            bundle
                        )
                    }
                }
            }
        } else {
            mHandler.sendEmptyMessageAtTime(if (position == 0) 1001 else 1002, 500)
        }
    }

    private fun openFilter() {
        // Hidden first so the panel does not flash at full size before the reveal; the reveal
        // grows from 80 px inside the right edge at the top, out to the larger of width and
        // height.
        binding!!.llFilterView.invisible()
        val cx: Int = binding!!.llFilterView.right - 80
        val cy: Int = binding!!.llFilterView.top
        val radius: Int = maxOf(
            binding!!.llFilterView.width,
            binding!!.llFilterView.height
        )
        val reveal: Animator =
            ViewAnimationUtils.createCircularReveal(
                binding!!.llFilterView,
                cx,
                cy,
                0f,
                radius.toFloat()
            )
        reveal.duration = 600L
        binding!!.llFilterView.visible()
        binding!!.llFilter.visible()
        reveal.start()
    }

    private fun closeFilter(isReset: Boolean) {
        // The collapse centre matches the button used: 80 px from the left edge for reset, 80 px
        // from the right edge for apply, shrinking from full width to zero.
        val cx: Int = if (isReset)
            binding!!.llFilterView.left + 80
        else
            binding!!.llFilterView.right - 80
        val cy: Int = binding!!.llFilterView.top
        val initialRadius: Int = binding!!.llFilterView.width
        val anim: Animator = ViewAnimationUtils.createCircularReveal(
            binding!!.llFilterView,
            cx,
            cy,
            initialRadius.toFloat(),
            0f
        )
        // Views are hidden only when the animation ends, so the shrinking circle stays visible
        // until then.
        anim.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                binding!!.llFilterView.invisible()
                binding!!.llFilterView.gone()
                binding!!.llFilter.invisible()
                binding!!.llFilter.gone()
            }
        })
        anim.start()
    }

    override fun onStop() {
        super.onStop()
        // The filter icon belongs to the activity, so it is hidden when this fragment stops;
        // onResume shows it again when the selected tab's list is not empty.
        diagnosticsActivityInstance?.rescheduleData = null
        diagnosticsActivityInstance?.binding?.ivFilter?.gone()
        mCompositeDisposable.clear()
    }

    override fun onRefresh() {
        // Always asks for filter 0, so the response is shown only while the upcoming tab is
        // selected.
        if (diagnosticsActivityInstance != null)
            diagnosticsActivityInstance!!.diagnosticPresenter!!.getBookingList(0)
    }

    override fun onResume() {
        super.onResume()
        // Registers this instance again as the presenter's cart and booking history view, so
        // callbacks reach the fragment now shown.
        bookingHistoryView = this
        if (diagnosticsActivityInstance != null)
            diagnosticsActivityInstance!!.diagnosticPresenter!!.setCartView(this)
        diagnosticsActivityInstance?.diagnosticPresenter?.setBookingHistoryView(this)
        if (filterby == 0) {
            if (upComingList != null && upComingList!!.isNotEmpty()) {
                diagnosticsActivityInstance?.binding?.ivFilter?.visible()
            }
        } else {
            if (pastList != null && pastList!!.isNotEmpty()) {
                diagnosticsActivityInstance?.binding?.ivFilter?.visible()
            }
        }
        // Saved before the request so the new adapter from the response can return to the same
        // scroll position.
        savedScrollState = binding!!.rclBookingHistory.layoutManager?.onSaveInstanceState()
        // Refetches the selected tab on every resume, so cached lists are replaced with fresh
        // data.
        diagnosticsActivityInstance?.diagnosticPresenter?.getBookingList(filterby)
    }

    override fun onError(message: String?) {
        // Shown only while attached with a view, because the message is attached to the binding
        // root.
        if (isAdded && binding != null)
            Utility.showErrorMessage(
                mContext,
                binding!!.root,
                message.orEmpty()
            )
    }

    override fun bookngFetchStatus(result: FetchStatusResponse?) {
    }

    override fun bookngSuccessfullyCancelled(status: BookingHistoryCancelResponse?) {
    }

    override fun failureFetchStatus(message: String?) {
    }

    override fun failure1mgCancel() {
        // Hides the spinner and clears the shared flag so the cancel-response state starts over.
        binding!!.loadingSpinner.root.gone()
        isCancelBookingResponeNOTGot = false
    }

    override fun hideProgressbar() {
        binding!!.loadingSpinner.root.gone()
    }
}
