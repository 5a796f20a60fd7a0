/*
 * Shows pharmacy orders in a CURRENT and a PAST tab inside PharmacyActivity, whose
 * pharmacyPresenter does all fetching. findView asks the presenter for history using filterby (0
 * for current, 1 for past). The answer comes back through pharmacyHistoryResponse, which caches
 * the orders in upComingList or pastList and builds a new adapter over them. Switching tabs reuses
 * a non-empty cache and refetches only an empty one, and a bottom sheet built from the cached
 * statuses narrows the adapter to one status. Opening a detail clears the shared bookingStatus,
 * and onResume writes any status left there back into the chosen order.
 */
package com.tordeto.ui.fragment.pharmacy

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.os.Bundle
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
import com.tordeto.adapter.PharmacyHistoryAdapter
import com.tordeto.constants.Constants
import com.tordeto.database.UserPref
import com.tordeto.databinding.FragmentPharmacyBookingHistoryBinding
import com.tordeto.helper.clickEventsFirebase
import com.tordeto.helper.gone
import com.tordeto.helper.invisible
import com.tordeto.helper.loadingEventsFirebase
import com.tordeto.helper.onClick
import com.tordeto.helper.visible
import com.tordeto.helper.Utility
import com.tordeto.interfaces.IFragmentCallback
import com.tordeto.interfaces.IRecyclerViewClick
import com.tordeto.model.pharmacy.Orders
import com.tordeto.model.pharmacy.PharmacyHistoryModel
import com.tordeto.mvp.view.CartView
import com.tordeto.mvp.view.PharmacyView
import com.tordeto.ui.activity.PharmacyActivity
import com.tordeto.ui.fragment.BaseFragment
import io.reactivex.disposables.CompositeDisposable

/**
 * Adapter rows report clicks here through IRecyclerViewClick, and the presenter reports results
 * through the PharmacyView callbacks pharmacyHistoryResponse and onError.
 */
class PharmacyHistoryFragment : BaseFragment(), IRecyclerViewClick,
    SwipeRefreshLayout.OnRefreshListener, PharmacyView, CartView {
    /**
     * Read from the boolean argument "intent_msg" in findView. When it is true the toolbar is
     * hidden and type becomes "1mg"; otherwise type is "OPD".
     */
    private var isAhcDiagnosticBooking = false
    private var adapter: PharmacyHistoryAdapter? = null
    private var havingMoreData = true
    private val mCompositeDisposable = CompositeDisposable()
    private var gotTimeSlotResponse = true
    /**
     * The order opened through View Detail, kept so that onResume can write a returned status into
     * it.
     */
    private var selectedHistory: Orders? = null
    /**
     * Adapter row of selectedHistory, used only to redraw that row; it stays -1 until a detail is
     * opened.
     */
    private var selectedHistoryPosition = -1
    var type: String? = null
    private var bookingHistoryView: PharmacyView? = null
    var diagnosticsActivityInstance: PharmacyActivity? = null
    var binding: FragmentPharmacyBookingHistoryBinding? = null

    /** Filter **/
    private var selectedFilter = "All"
    /**
     * Rebuilt on every open of the sheet. dialogFilterList holds its labels in radio-button id
     * order, so index 0 is always "All".
     */
    private var filterDialog: BottomSheetDialog? = null
    private var dialogFilterList = ArrayList<String>()
    /**
     * Per-tab caches filled by pharmacyHistoryResponse. An empty cache makes the tab listener
     * fetch again, while a non-empty one is shown as is.
     */
    var upComingList: List<Orders> = arrayListOf()
    var pastList: List<Orders> = arrayListOf()
    /**
     * 0 selects the CURRENT tab and 1 the PAST tab; it is the fetch argument and decides which
     * cache a response fills and which list the filters read.
     */
    var filterby = 0

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding outlives the view, so setup, the loading analytics and the first fetch run
        // once per fragment instance; a later onCreateView just returns the same root.
        if (binding == null) {
            binding = FragmentPharmacyBookingHistoryBinding.inflate(inflater, container, false)
            requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            val view = binding!!.root
            findView(view)
            // Analytics come in three tiers: guest, guest prospect, and everyone else, each with
            // its own event-name prefix. The same split repeats for tab and detail clicks.
            if (UserPref.getInstance(mContext!!).isGuestUser) {
                loadingEventsFirebase(mContext!!, "Pharmacy History", "guest_pharm_hist_loading")
                clickEventsFirebase(
                    mContext!!,
                    "Pharmacy History",
                    "guest_pharm_hist_upcoming_tab"
                )
            } else if (UserPref.getInstance(mContext!!).isGuestProspectUser) {
                loadingEventsFirebase(mContext!!, "Pharmacy History", "prospect_pharm_hist_loading")
                clickEventsFirebase(
                    mContext!!,
                    "Pharmacy History",
                    "prospect_pharm_hist_upcoming_tab"
                )
            } else {
                loadingEventsFirebase(mContext!!, "Pharmacy History", "pharm_hist_loading")
                clickEventsFirebase(
                    mContext!!,
                    "Pharmacy History",
                    "pharm_hist_upcoming_tab"
                )
            }
            // setTab runs after findView has already requested the first page. The tab listener is
            // attached only after both tabs exist, so the initial fetch comes from findView rather
            // than from the listener.
            setTab()
            onClick()
            // For a "b2b" line of business the policy row shows the member id; otherwise it shows
            // the policy number. For guests findView has already hidden the row.
            if (UserPref.getInstance(mContext!!).lob.equals(
                    "b2b",
                    ignoreCase = true
                )
            ) {
                binding?.txtPolicyNo?.text = UserPref.getInstance(mContext!!).memberId
            } else {
                binding?.txtPolicyNo?.text = UserPref.getInstance(mContext!!).policyNumber
            }

        }
        return binding!!.root
    }

    /**
     * Wires the in-layout filter panel. This panel is separate from the status bottom sheet, which
     * is opened from the activity's ivFilter icon.
     */
    private fun onClick() {

        binding?.imBack?.onClick {
            mCallback?.onFragmentResult("popup", null)
        }
        binding?.imFilter?.onClick {
            openFilter()
        }
        // Reset collapses the panel toward its left side and clears all three checkboxes before
        // applyFilter re-reads them; Apply collapses toward the right and keeps them.
        binding?.tvReset?.onClick {
            closeFilter(true)
            binding!!.ckbCancelled.isChecked = false
            binding!!.ckbConfirmed.isChecked = false
            binding!!.ckbNoShow.isChecked = false
            applyFilter()
        }
        binding?.tvApply?.onClick {
            closeFilter(false)
            applyFilter()
        }
    }

    private fun setTab() {

        binding?.tabLayout?.addTab(binding!!.tabLayout.newTab().setText("CURRENT"))
        binding?.tabLayout?.addTab(binding!!.tabLayout.newTab().setText("PAST"))
        //apply listener
        binding?.tabLayout?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {

                // Position 0 is CURRENT, so filterby becomes 0 and later responses and filters use
                // upComingList.
                if (tab.position == 0) {
                    if (UserPref.getInstance(mContext!!).isGuestUser) {
                        clickEventsFirebase(
                            mContext!!,
                            "Pharmacy History",
                            "guest_pharm_hist_upcoming_tab"
                        )
                    } else if (UserPref.getInstance(mContext!!).isGuestProspectUser) {
                        clickEventsFirebase(
                            mContext!!,
                            "Pharmacy History",
                            "prospect_pharm_hist_upcoming_tab"
                        )
                    } else {
                        clickEventsFirebase(
                            mContext!!,
                            "Pharmacy History",
                            "pharm_hist_upcoming_tab"
                        )
                    }
                    filterby = 0
                    // A cached list is shown again on the existing adapter without a network call,
                    // and the activity's filter icon is shown with it.
                    if (upComingList.isNotEmpty()){
                        binding?.llEmptyData?.gone()

                        diagnosticsActivityInstance?.let { it.binding!!.ivFilter.visible() }
                            adapter!!.setList(upComingList)

                    } else {
                        // An empty cache triggers a fetch of current orders. checkNotNull throws
                        // IllegalStateException if the fragment is not hosted by PharmacyActivity.
                        checkNotNull(diagnosticsActivityInstance).pharmacyPresenter?.getPharmacyBookingHistory(0)
                    }


                }else{

                    // Any other position is PAST. filterby is set before the fetch so that the
                    // response lands in pastList.
                    filterby = 1
                    if (UserPref.getInstance(mContext!!).isGuestUser) {
                        clickEventsFirebase(
                            mContext!!,
                            "Pharmacy History",
                            "guest_pharm_hist_past_tab"
                        )
                    } else if (UserPref.getInstance(mContext!!).isGuestProspectUser) {
                        clickEventsFirebase(
                            mContext!!,
                            "Pharmacy History",
                            "prospect_pharm_hist_past_tab"
                        )
                    } else {
                        clickEventsFirebase(
                            mContext!!,
                            "Pharmacy History",
                            "pharm_hist_past_tab"
                        )
                    }
                    if (pastList.isNotEmpty()){

                        binding?.llEmptyData?.gone()
                        diagnosticsActivityInstance?.let { it.binding!!.ivFilter.visible() }
                        adapter!!.setList(pastList)
                    }else{


                        // The spinner stays visible until pharmacyHistoryResponse hides it.
                        binding?.loadingSpinner?.root?.visible()


                        diagnosticsActivityInstance?.let {

                            it.pharmacyPresenter?.getPharmacyBookingHistory(1)

                        }


                    }

                }

            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })

    }

    /**
     * Runs once from onCreateView. It sets the booking type from the arguments, keeps the host
     * activity, shows the spinner and issues the first history request.
     */
    override fun findView(view: View) {
        bookingHistoryView = this
        if (arguments != null) {
            isAhcDiagnosticBooking = requireArguments().getBoolean("intent_msg")
        }

        if (isAhcDiagnosticBooking) {
            binding?.toolbar?.gone()
            type = "1mg"
        } else {
            type = "OPD"
        }
        binding?.tvTitle?.setText(R.string.txt_booking_history)

        // The activity is kept when the fragment is inside a PharmacyActivity; several later
        // calls dereference it with !!, so in any other host those calls throw.
        if (requireActivity() is PharmacyActivity) diagnosticsActivityInstance =
            requireActivity() as PharmacyActivity

        // Both guest kinds hide the policy row.
        if (UserPref.getInstance(mContext!!).isGuestUser || UserPref.getInstance(mContext!!).isGuestProspectUser) {
            binding?.txtPolicyNo?.gone()
        }

        binding?.loadingSpinner?.root?.visible()

        // On first creation filterby is 0, so the initial request is for current orders. The !!
        // calls here throw if the host is not a PharmacyActivity.
        diagnosticsActivityInstance!!.pharmacyPresenter?.getPharmacyBookingHistory(filterby)
        // The filter icon belongs to the activity toolbar, so its click handler is set here and
        // its visibility is driven by this fragment's data.
        diagnosticsActivityInstance!!.binding!!.ivFilter.setOnClickListener {
            showFilterBottomSheet()
        }


    }

    /** Filter List **/
    private fun showFilterBottomSheet() {
        // Dismissing any earlier sheet keeps at most one open, because the field is then
        // overwritten.
        filterDialog?.dismiss()
        val view = layoutInflater.inflate(R.layout.bottom_sheet_booking_filter, null)
        filterDialog = BottomSheetDialog(mContext!!, R.style.SheetDialog)
        filterDialog!!.setContentView(view)
        filterDialog!!.setCanceledOnTouchOutside(true)
        filterDialog!!.setCancelable(true)
        createRadioButton()
        filterDialog!!.show()
    }

    /**
     * Builds the radio choices: "All" first, then each distinct title-cased status of the current
     * tab's cache, in first-seen order.
     */
    private fun createRadioButton() {
        if (filterDialog != null) {
            dialogFilterList.clear()
            val group = filterDialog!!.findViewById<RadioGroup>(R.id.rb_filter)
            val button = filterDialog!!.findViewById<Button>(R.id.btn_continue)
            dialogFilterList.add("All")


            // For example, statuses DELIVERED, CANCELLED, DELIVERED give the labels All,
            // Delivered, Cancelled. The duplicate is skipped by the contains check on the
            // title-cased text.
            if (filterby == 0 && upComingList != null && upComingList.isNotEmpty()) {
                for (i in upComingList?.indices!!) {
                    if (!dialogFilterList.contains(Utility.toTitleCase(upComingList[i].status))) {
                        dialogFilterList.add(Utility.toTitleCase(upComingList[i].status)!!)
                    }
                }
            } else if (pastList != null && pastList.isNotEmpty()) {
                for (i in pastList?.indices!!) {
                    if (!dialogFilterList.contains(Utility.toTitleCase(pastList[i].status))) {
                        dialogFilterList.add(Utility.toTitleCase(pastList[i].status)!!)
                    }
                }

            }

            // Each radio button's id is its index in dialogFilterList. The Continue handler relies
            // on this to map a checked id back to a label.
            for (i in 0 until dialogFilterList.size) {
                val button = RadioButton(mContext!!)
                button.text = dialogFilterList[i]
                button.id = i
                button.textSize = 16f
                button.setTextColor(ContextCompat.getColor(mContext!!, R.color.dark_grey))
                button.setPadding(12, 12, 12, 12)
                val params = RadioGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                params.setMargins(12, 12, 12, 12)
                button.layoutParams = params
                button.setButtonDrawable(R.drawable.radio_btn_small)
                // The previously chosen filter is pre-checked by a case-insensitive label match.
                // If no label matches, for instance because that status is gone, nothing is
                // checked.
                if (button.text.toString().equals(selectedFilter, ignoreCase = true)) {
                    button.isChecked = true
                }
                group?.addView(button)
            }

            button?.onClick {
                // When nothing is checked, checkedRadioButtonId is -1 and falls back to id 0,
                // which is "All".
                val checkedId = group?.checkedRadioButtonId?.takeIf { it != -1 } ?: 0
                val rb = filterDialog!!.findViewById<RadioButton>(checkedId)
                selectedFilter = rb!!.text.toString()
                filterList(rb.text.toString())
                filterDialog!!.dismiss()
            }
        }
    }


    /**
     * Refills the adapter from the current tab's cache. "All" restores the whole list, and any
     * other label keeps only orders whose raw status equals it ignoring case.
     */
    private fun filterList(type: String) {
        if (filterby == 0 && upComingList != null && upComingList.isNotEmpty()) {
            if (type.equals("All", ignoreCase = true)) {
                adapter!!.setList(upComingList)
            } else {
                val list = arrayListOf<Orders>()
                for (i in upComingList?.indices!!) {
                    // The comparison ignores case, so a raw status "DELIVERED" matches the
                    // title-cased label "Delivered" built in createRadioButton.
                    if (upComingList?.get(i)?.status.equals(type, ignoreCase = true)) {
                        upComingList?.get(i)?.let { list.add(it) }
                    }
                }
                adapter!!.setList(list)
            }
        } else if (pastList != null && pastList.isNotEmpty()) {
            if (type.equals("All", ignoreCase = true)) {
                adapter!!.setList(pastList)
            } else {
                val list = arrayListOf<Orders>()
                for (i in pastList?.indices!!) {
                    if (pastList?.get(i)?.status.equals(
                            type,
                            ignoreCase = true
                        )
                    ) {
                        pastList.get(i)?.let { list.add(it) }
                    }
                }
                adapter!!.setList(list)
            }
        }
    }

    /** Checkbox Filter **/
    private fun applyFilter() {
        // Builds a comma-separated flag string in the order confirmed, cancelled, no-show. For
        // example, only Cancelled checked gives "false,true,false".
        var query =
            if (binding!!.ckbConfirmed.isChecked) "true," else "false,"
        query += if (binding!!.ckbCancelled.isChecked) "true," else "false,"
        query += if (binding!!.ckbNoShow.isChecked) "true" else "false"
        // The checkbox selection is evaluated but no list filtering is applied
        if (query == "false,false,false") {
        }
    }

    /**
     * Ignored once the fragment is detached. The response carries no tab marker, so filterby at
     * arrival decides which cache it fills.
     */
    override fun pharmacyHistoryResponse(result: PharmacyHistoryModel?) {
        if (isAdded) {
            binding?.loadingSpinner?.root?.gone()
            if (result != null && Constants.SUCCESS == result.statusCode) {
                binding!!.rclBookingHistory.layoutManager =
                    LinearLayoutManager(mContext!!, RecyclerView.VERTICAL, false)
                // A null data, null orders or empty orders shows the empty-state view and hides
                // the activity's filter icon, since there is nothing to filter.
                if (result.data == null || result.data?.orders == null || result.data?.orders!!.isEmpty()) {
                    binding?.llEmptyData?.visible()
                    diagnosticsActivityInstance!!.binding!!.ivFilter.gone()
                } else {
                    binding?.llEmptyData?.gone()
                    diagnosticsActivityInstance!!.binding!!.ivFilter.visible()
                }

                // A new adapter is created on every successful response, which drops any status
                // filter that was applied to the old one.
                if (filterby == 0       ) {
                    upComingList = result.data?.orders ?: arrayListOf()
                    adapter = PharmacyHistoryAdapter(
                        requireContext(),
                        this@PharmacyHistoryFragment,
                        upComingList
                    )
                } else {
                    pastList = result.data?.orders ?: arrayListOf()
                    adapter = PharmacyHistoryAdapter(
                        requireContext(),
                        this@PharmacyHistoryFragment,
                        pastList
                    )

                }
                // The layout manager is also replaced on every successful response, just before
                // the new adapter is attached.
                binding!!.rclBookingHistory.adapter = adapter
            } else {
                diagnosticsActivityInstance!!.binding!!.ivFilter.gone()
                binding?.llEmptyData?.visible()
                // A 404 status counts as "no orders": it shows the empty state without an error
                // message. A null result or any other failure also passes its message to onError.
                if (result == null || result.statusCode != Constants.ERROR404) onError(result?.message)
                havingMoreData = false
            }
        }
    }

    /**
     * Shows nothing when the fragment is detached or its binding is gone. A null message is passed
     * on as an empty string.
     */
    override fun onError(message: String?) {
        if (isAdded) {
            if (binding != null){
                Utility.showErrorMessage(mContext!!, binding!!.root, message?:"")
            }
        }
    }

    /**
     * A null view means a non-row event, which posts one of two message codes to mHandler
     * depending on whether position is 0. Only the View Detail button opens a detail.
     */
    override fun onItemClick(position: Int, view: View?, data: Any?) {
        if (view == null) {
            mHandler.sendEmptyMessageAtTime(if (position == 0) 1001 else 1002, 500)
        } else if (view.id == R.id.btn_view_detail) {
            // Clearing the shared status here lets onResume tell whether the detail flow wrote a
            // new one.
            bookingStatus = ""

            if (UserPref.getInstance(mContext!!).isGuestUser) {
                clickEventsFirebase(
                    mContext!!,
                    "Pharmacy History",
                    "guest_pharm_hist_view_details"
                )
            } else if (UserPref.getInstance(mContext!!).isGuestProspectUser) {
                clickEventsFirebase(
                    mContext!!,
                    "Pharmacy History",
                    "prospect_pharm_hist_view_details"
                )
            } else {
                clickEventsFirebase(
                    mContext!!,
                    "Pharmacy History",
                    "pharm_hist_view_details"
                )
            }
            // Row data must be an Orders; any other type throws ClassCastException.
            selectedHistory = data as Orders
            selectedHistoryPosition = position
            if (requireActivity() is PharmacyActivity) {
                diagnosticsActivityInstance = activity as PharmacyActivity?
                val bundle = Bundle()
                // The detail screen receives the order's bookingId under the key "orderId".
                bundle.putString("orderId", selectedHistory!!.bookingId)
                diagnosticsActivityInstance!!.onFragmentChange(
                    IFragmentCallback.FragmentType.PHARMACY_HISTORY_DETAIL,
                    bundle
                )
            }
        }
    }

    /**
     * Circular reveal of the filter panel from a point 80 px left of its right edge on its top
     * line. For a 1000×400 panel the radius grows from 0 to max(1000, 400) = 1000 over 600 ms.
     */
    private fun openFilter() {
        // hide the view before the reveal starts
        binding!!.llFilterView.invisible()
        // get the center for the clipping circle
        val cx = binding!!.llFilterView.right - 80
        val cy = binding!!.llFilterView.top
        // get the final radius for the clipping circle
        val finalRadius = Math.max(
            binding!!.llFilterView.width.toDouble(),
            binding!!.llFilterView.height.toDouble()
        ).toInt()

        // create the animator for this view (the start radius is zero)
        val anim = ViewAnimationUtils.createCircularReveal(
            binding!!.llFilterView, cx, cy, 0f,
            finalRadius.toFloat()
        )
        anim.duration = 600
        binding!!.llFilterView.visible()
        binding!!.llFilter.visible()
        // start the animation
        anim.start()

    }

    /**
     * Reverse reveal shrinking from the panel's width to 0. Reset centres it 80 px right of the
     * left edge, and Apply centres it 80 px left of the right edge.
     */
    private fun closeFilter(isReset: Boolean) {
        // get the center for the clipping circle
        val cx: Int = if (isReset) {
            binding!!.llFilterView.left + 80
        } else {
            binding!!.llFilterView.right - 80
        }
        val cy = binding!!.llFilterView.top

        // get the initial radius for the clipping circle
        val initialRadius = binding!!.llFilterView.width

        // create the animation (the final radius is zero)
        val anim = ViewAnimationUtils.createCircularReveal(
            binding!!.llFilterView, cx, cy, initialRadius.toFloat(), 0f
        )
        // hide the views when the animation is done
        anim.addListener(object : AnimatorListenerAdapter() {
            // Both panels end up GONE, so they take no layout space once the animation finishes.
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                binding!!.llFilterView.invisible()
                binding!!.llFilterView.gone()
                binding!!.llFilter.invisible()
                binding!!.llFilter.gone()
            }
        })

        // start the animation
        anim.start()
    }

    /**
     * The icon sits on the activity, so it is hidden here to keep it from lingering over other
     * screens. onResume shows it again only when the current cache has orders.
     */
    override fun onStop() {
        super.onStop()
        diagnosticsActivityInstance!!.binding!!.ivFilter.gone()
        mCompositeDisposable.clear()
    }

    /**
     * Always refreshes current orders (0), whichever tab is showing.
     */
    override fun onRefresh() {
        diagnosticsActivityInstance!!.pharmacyPresenter!!.getPharmacyBookingHistory(0)
    }


    override fun onResume() {
        super.onResume()
            bookingHistoryView = this
            // The presenter belongs to the activity. Passing this fragment again after returning
            // from another screen means later results come back here.
            diagnosticsActivityInstance!!.pharmacyPresenter?.setView(this)

            // The filter icon reappears only when the tab's cache has orders, matching the rule in
            // pharmacyHistoryResponse.
            if (filterby == 0) {
                if (upComingList != null && upComingList.isNotEmpty()) {
                    diagnosticsActivityInstance!!.binding!!.ivFilter.visible()
                }
            } else if (pastList != null && pastList.isNotEmpty()) {
                diagnosticsActivityInstance!!.binding!!.ivFilter.visible()
            }

            // Runs after returning from the detail screen: bookingStatus is the shared companion
            // field, cleared to "" when View Detail is tapped, so a non-empty value means the
            // detail flow wrote a new status for the order at selectedHistoryPosition. The
            // status is written to the selected order itself, and the position only names the
            // adapter row to redraw.
            if (selectedHistory != null && bookingStatus.isNotEmpty()) {
                if (filterby == 0) {
                    if (upComingList != null && upComingList.isNotEmpty()) {
                        // Writes the new status straight into the cached order so the row redraws
                        // without refetching.
                        selectedHistory!!.status = bookingStatus
                    }
                } else if (pastList != null && pastList.isNotEmpty()) {
                    selectedHistory!!.status = bookingStatus
                }

                adapter!!.notifyItemChanged(selectedHistoryPosition)

            }
    }

    companion object {
        @JvmField
        var bookingStatus = ""
    }
}
