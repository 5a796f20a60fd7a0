/*
 * Shows a paged, searchable list of doctors and routes a tapped doctor to a booking or detail
 * screen held by the host activity. On the first view creation it builds a presenter, registers
 * itself as the presenter's view and asks for page 0 using selections stored on the activity.
 * Scrolling to the bottom requests the next page. Each result in doctorListResponse is appended to
 * listDoctor, and the current search text is applied again. A filter bottom sheet shows fixed
 * categories whose chosen values are kept as immutable copies in listFilter, and a sort sheet can
 * only be closed.
 */
package com.tordeto.ui.fragment.doctorConsultation

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.tordeto.R
import com.tordeto.adapter.ConsultExpertAdapter
import com.tordeto.adapter.DoctorConsultFilterAdapter
import com.tordeto.adapter.DoctorConsultFilterValueAdapter
import com.tordeto.database.UserPref
import com.tordeto.databinding.FragmentExpertConsultBinding
import com.tordeto.helper.clickEventsFirebase
import com.tordeto.helper.gone
import com.tordeto.helper.loadingEventsFirebase
import com.tordeto.helper.visible
import com.tordeto.helper.Utility
import com.tordeto.interfaces.IFragmentCallback
import com.tordeto.model.DoctorConsultFilterModel
import com.tordeto.model.DoctorConsultFilterValueModel
import com.tordeto.model.PlayIntegrityResponse
import com.tordeto.model.docConsult.BookingModelDC
import com.tordeto.model.docConsult.DCBHDetailResponse
import com.tordeto.model.docConsult.DCBookingHistoryResponseModel
import com.tordeto.model.docConsult.DocConsultAvailableModel
import com.tordeto.model.docConsult.DoctorModel
import com.tordeto.model.docConsult.DoctorResponseModel
import com.tordeto.model.docConsult.FetchStatusResponseDC
import com.tordeto.model.docConsult.FollowUpGettingPriceResponse
import com.tordeto.model.docConsult.PaymentDoctorResponseModel
import com.tordeto.model.docConsult.SpecialistResponseModel
import com.tordeto.model.docConsult.SymptomModel
import com.tordeto.model.docConsult.UploadDocResponseModel
import com.tordeto.mvp.presenter.DocConsultPresenter
import com.tordeto.mvp.view.DocConsultationView
import com.tordeto.network.model.ApplicationData
import com.tordeto.network.model.NetworkResponse
import com.tordeto.network.model.Version
import com.tordeto.receiver.ConnectivityReceiver
import com.tordeto.ui.activity.DocConsultActivity
import com.tordeto.ui.customView.TextViewMx
import com.tordeto.ui.fragment.BaseFragment
import java.util.Locale

/**
 * Implements DocConsultationView so the presenter can hand list results and failures back here;
 * the callbacks touch views only while the fragment is added.
 */
class DCExpertFragment : BaseFragment(), DocConsultationView {

    /**
     * Kept across view recreations: onCreateView inflates and wires everything only while this is
     * null, so coming back to the fragment reuses the same views, doctor list and page counter
     * instead of fetching again.
     */
    var binding: FragmentExpertConsultBinding? = null
    var adapter: ConsultExpertAdapter? = null
    var dialog: BottomSheetDialog? = null
    private var docConsultActivityInstance: DocConsultActivity? = null
    private var docConsultPresenter: DocConsultPresenter? = null

    // Filter section
    private var listFilter: List<DoctorConsultFilterModel> = emptyList()

    /**
     * Holds every doctor fetched so far across all pages; the adapter gets either this list or a
     * filtered copy through notifyMList.
     */
    private var listDoctor = ArrayList<DoctorModel>()
    private var sortdialog: BottomSheetDialog? = null
    /**
     * Index of the last page requested; it is raised before a scroll fetch and lowered again on
     * failure, so a retry asks for the same page.
     */
    private var pageNumber:Int = 0
    /**
     * Taken from each non-null response; it starts true so the first scroll check is allowed to
     * request.
     */
    private var hasMore:Boolean = true

    private var filterAdapter: DoctorConsultFilterAdapter? = null
    private var filterValueAdapter: DoctorConsultFilterValueAdapter? = null
    /**
     * The category whose values fill the right-hand list of the filter sheet; it is pointed at the
     * new copy after each selection because listFilter entries are replaced, not changed.
     */
    private var selectedCategory: DoctorConsultFilterModel? = null
    private var rvFilter: RecyclerView? = null
    private var rvFilterValue: RecyclerView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (binding == null) {
            binding = FragmentExpertConsultBinding.inflate(inflater, container, false)
            requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            mContext = activity
            // The nullable cast still throws if the host is some other activity type, so this
            // fragment must be hosted by DocConsultActivity.
            docConsultActivityInstance = activity as DocConsultActivity?
            if (UserPref.getInstance(mContext!!).isGuestUser) {
                loadingEventsFirebase(
                    mContext!!, "Online Consultation Home",
                    "guest_onl_cons_dr_list_loading"
                )
            } else if (UserPref.getInstance(mContext!!).isGuestProspectUser) {
                loadingEventsFirebase(
                    mContext!!, "Online Consultation Home",
                    "prospect_onl_cons_dr_list_loading"
                )
            } else {
                loadingEventsFirebase(
                    mContext!!, "Online Consultation Home",
                    "onl_cons_dr_list_loading"
                )
            }
            // The fragment is registered as the presenter's view before any request is made, so
            // responses have somewhere to arrive.
            docConsultPresenter = DocConsultPresenter(mContext!!)
            docConsultPresenter!!.setConsultationView(this)
            showWaitingDialog()

            // The adapter reports the tapped doctor and an int; onClickDoctorList treats 0 as
            // consult now and any other value as know more.
            adapter = ConsultExpertAdapter(mContext as FragmentActivity, listDoctor) { selecteditem, type ->
                onClickDoctorList(selecteditem, type)
            }
            binding!!.rvExperts.adapter = adapter
            // The page-0 request is made only when the host has a specialization; the other
            // selection values are passed through as they are and may be null.
            docConsultActivityInstance?.SELECTED_SPECIALIZATION?.let { specialization ->
                docConsultPresenter!!.getDoctorsApi(
                    docConsultActivityInstance!!.SELECTED_TYPE,
                    specialization,
                    docConsultActivityInstance?.SELECTED_VOICE_VIDEO_PARTNER_ID,
                    docConsultActivityInstance?.SELECTED_VOICE_VIDEO_ID,
                    docConsultActivityInstance?.ONLINE_CONSULTATION_CATEGORY_ID,pageNumber
                )
            }
            // Scroll changes fire many times while the last row stays visible. hasMore (refreshed
            // from each response) and the visible pagination spinner limit repeat requests.
            // pageNumber starts at 0 and is bumped before the call, so the first scroll-triggered
            // request asks for page 1.
            binding?.rvExperts?.setOnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
                if (isLastItemDisplaying(binding?.rvExperts!!)) {
                    if(hasMore && binding?.progressPagination?.visibility != View.VISIBLE) {
                        binding?.progressPagination?.visible()
                        pageNumber++
                        docConsultActivityInstance?.SELECTED_SPECIALIZATION?.let { specialization ->
                            docConsultPresenter!!.getDoctorsApi(
                                docConsultActivityInstance!!.SELECTED_TYPE,
                                specialization,
                                docConsultActivityInstance?.SELECTED_VOICE_VIDEO_PARTNER_ID,
                                docConsultActivityInstance?.SELECTED_VOICE_VIDEO_ID,
                                docConsultActivityInstance?.ONLINE_CONSULTATION_CATEGORY_ID,pageNumber
                            )
                        }
                    }
                }
            }

            // Filter, sort and search listeners
            clickViews()
        }
        return binding!!.root
    }

    /**
     * A null message is shown as an empty string, anchored on the root view.
     */
    override fun onError(message: String?) {
        if (isAdded) Utility.showErrorMessage(mContext!!, binding!!.root, message ?: "")
    }

    override fun failureResponse(message: String?) {
        if (isAdded) {
            hideWatingDialog()
            // The counter is rolled back only while the pagination spinner shows, meaning the
            // failure belongs to a scroll request. For example, if a scroll raised pageNumber to 2
            // and the call fails, it returns to 1, and the next scroll asks for page 2 again.
            if (pageNumber > 0 && binding?.progressPagination?.visibility == View.VISIBLE) pageNumber--
            binding?.progressPagination?.gone()
            onError(message)
        }
    }

    override fun doctorListResponse(docList: DoctorResponseModel?, message: String?) {
        if (isAdded) {
            hideWatingDialog()
            // A null body for a page request is handled like a failure, so the page number is
            // rolled back the same way.
            if (docList == null && pageNumber > 0 && binding?.progressPagination?.visibility == View.VISIBLE) pageNumber--
            binding?.progressPagination?.gone()
            docList?.let {
                // hasMore changes only when a body arrives; a null body keeps the previous value.
                hasMore = it.hasMore
            }
            // Pages are appended, never replaced. When doctors is null, neither the list nor the
            // no-result label changes.
            docList?.doctors?.let { doctors ->
                listDoctor.addAll(doctors)
                // An empty list here means no page so far returned any doctor; the server's
                // message, when present, replaces the label text.
                if (listDoctor.size < 1) {
                    binding?.tvNoResultFound?.visible()
                    docList?.message?.let {  binding?.tvNoResultFound?.text = it}
                } else {
                    binding?.tvNoResultFound?.gone()
                }
                // Matches the new doctors against whatever the user has typed and pushes the
                // result to the adapter, which is not otherwise notified here. It also sets the
                // label's visibility again from the filtered count.
                filter(binding?.etSearch?.text?.toString() ?: "")
            }
        }
    }

    /**
     * Returns true only when the adapter is non-empty and its last position is completely visible;
     * the layout manager must be a LinearLayoutManager. With 10 items, a last fully visible index
     * of 9 gives true, and 8 gives false.
     */
    private fun isLastItemDisplaying(recyclerView: RecyclerView): Boolean {
        if (recyclerView.adapter!!.itemCount != 0) {
            val lastVisibleItemPosition =
                (recyclerView.layoutManager as LinearLayoutManager).findLastCompletelyVisibleItemPosition()
            // NO_POSITION comes back when no row is completely visible.
            if (lastVisibleItemPosition != RecyclerView.NO_POSITION && lastVisibleItemPosition == recyclerView.adapter!!.itemCount - 1) return true
        }
        return false
    }


    private fun onClickDoctorList(selecteditem: DoctorModel, type: Int) {
        // The chosen doctor is stored on the host before navigating, so the next screen can read
        // it from there.
        docConsultActivityInstance?.SELECTED_EXPERT = selecteditem

        if (type == 0) {//ON CONSULT NOW
            if (UserPref.getInstance(mContext!!).isGuestUser) {
                clickEventsFirebase(
                    mContext!!, "Online Consultation Home",
                    "guest_onl_cons_dr_consultnow"
                )
            } else if (UserPref.getInstance(mContext!!).isGuestProspectUser) {
                clickEventsFirebase(
                    mContext!!, "Online Consultation Home",
                    "prospect_onl_cons_dr_consultnow"
                )
            } else {
                clickEventsFirebase(
                    mContext!!, "Online Consultation Home",
                    "onl_cons_dr_consultnow"
                )
            }
            // Consult now sends an empty bundle; the target relies on SELECTED_EXPERT set above.
            val bundle = Bundle()
            docConsultActivityInstance?.onFragmentChange(
                IFragmentCallback.FragmentType.BOOK_CONSULTATION,
                bundle
            )
        } else {//ON KNOW MORE
            if (UserPref.getInstance(mContext!!).isGuestUser) {
                clickEventsFirebase(
                    mContext!!, "Online Consultation Home",
                    "guest_onl_cons_dr_know_more"
                )
            } else if (UserPref.getInstance(mContext!!).isGuestProspectUser) {
                clickEventsFirebase(
                    mContext!!, "Online Consultation Home",
                    "prospect_onl_cons_dr_know_more"
                )
            } else {
                clickEventsFirebase(
                    mContext!!, "Online Consultation Home",
                    "onl_cons_dr_know_more"
                )
            }
            val bundle = Bundle()
            // The doctor is also passed as Gson JSON text under the key bookingResponse.
            bundle.putString("bookingResponse", Gson().toJson(selecteditem))
            // Unlike the other branch, this call throws if the host reference is null.
            docConsultActivityInstance!!.onFragmentChange(IFragmentCallback.FragmentType.KNOW_MORE, bundle)
        }
    }

    /**
     * Runs on every view creation, even when the binding is reused, so listFilter is rebuilt and
     * earlier selections are dropped.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Categories and their values are fixed here; this order is the display order, and the
        // first one is shown when the sheet opens.
        listFilter = listOf(
            DoctorConsultFilterModel(
                "Experience",
                createValues(
                    "0-5 years" to "4 Doctors Online",
                    "6-10 years" to " 5 Doctors online",
                    "10+ years" to "3 Doctors Online"
                )
            ),
            DoctorConsultFilterModel(
                "Language",
                createValues(
                    "English" to "",
                    "Hindi" to "",
                    "Spanish" to ""
                )
            ),
            DoctorConsultFilterModel(
                "Gender",
                createValues(
                    "Male" to "",
                    "Female" to "",
                    "Other" to ""
                )
            ),
            DoctorConsultFilterModel(
                "Location",
                createValues(
                    "Noida" to "",
                    "Gurgaon" to "",
                    "Delhi" to "",
                    "Mumbai" to ""
                )
            )
        )
    }

    /**
     * Turns each pair into a value model, with the first item as the label and the second as the
     * extra text, keeping the given order.
     */
    private fun createValues(vararg pairs: Pair<String, String>) =
        pairs.map { DoctorConsultFilterValueModel(it.first, it.second) }


    /**
     * Called once, on first inflation; the search re-filters on every text change.
     */
    private fun clickViews() {
        binding!!.btnFilter.setOnClickListener { filterDialog() }
        binding!!.btnSort.setOnClickListener { sortDialog() }
        binding!!.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                val search = charSequence.toString()
                filter(search)
            }

            override fun afterTextChanged(editable: Editable) {}
        })
    }

    /**
     * Case-insensitive substring match on the name, using the default locale. For example, "ra"
     * matches "Dr. Rahul" because both sides are lowercased. Doctors with a null name never match
     * a non-empty query.
     */
    fun filter(text: String) {
        var listFilter = ArrayList<DoctorModel>()
        if (text.isNotEmpty()) {
            for (model in listDoctor) {
                if (model.name != null && model.name!!
                        .lowercase(Locale.getDefault())
                        .contains(text.lowercase(Locale.getDefault()))
                ) listFilter.add(model)
            }
        } else listFilter = listDoctor

        // Both branches push the list and differ only in the label; nothing happens before the
        // adapter exists.
        adapter?.let { _adapter ->
            if (listFilter.size > 0) {
                binding!!.tvNoResultFound.gone()
                _adapter.notifyMList(listFilter)
            } else {
                binding!!.tvNoResultFound.visible()
                _adapter.notifyMList(listFilter)
            }
        }
    }


    /**
     * Does nothing while a sheet is already showing; otherwise each open builds a new sheet and
     * new adapters over the current listFilter.
     */
    private fun filterDialog() {
        if (dialog?.isShowing == true) return
        val view: View = layoutInflater.inflate(R.layout.bottom_sheet_filter, null)
        dialog = BottomSheetDialog(requireActivity(), R.style.SheetDialog)

        dialog?.setContentView(view)
        dialog?.setCanceledOnTouchOutside(true)
        dialog?.setCancelable(true)

        val tvApply = view.findViewById<TextViewMx>(R.id.tvApply)
        val tvClose = view.findViewById<TextViewMx>(R.id.tvClose)
        val tvClearAll = view.findViewById<TextViewMx>(R.id.tvClearAll)

        rvFilter = view.findViewById(R.id.rvCategory)
        rvFilterValue = view.findViewById(R.id.rvValue)

        tvClose!!.setOnClickListener { dialog?.dismiss() }
        tvClearAll!!.setOnClickListener {
            dialog?.dismiss()
            // Selections are cleared by replacing every entry with a copy whose selectedValue is
            // null.
            clearAllSelections()
            filterAdapter?.notifyDataSetChanged()
            updateCategoryValue(selectedCategory!!)
        }
        // Category adapter
        filterAdapter = DoctorConsultFilterAdapter(
            listFilter
        ) { category ->
            selectedCategory = category
            // A category tap records it as current and shows its values.
            updateCategoryValue(category)
        }
        rvFilter?.adapter = filterAdapter

        tvApply!!.setOnClickListener {
            if (!ConnectivityReceiver.isConnected()) {
                dialog?.dismiss()
                return@setOnClickListener
            }
            dialog?.dismiss()
        }

        // The sheet opens on the first category's values; with an empty listFilter the value list
        // stays empty.
        selectedCategory = listFilter.firstOrNull()
        selectedCategory?.let { updateCategoryValue(it) }

        dialog?.show()
    }

    /**
     * Has the same single-instance guard as the filter sheet; only the close icon is wired.
     */
    private fun sortDialog() {
        if (sortdialog?.isShowing == true) return
        val view: View = layoutInflater.inflate(R.layout.bottom_sheet_sort_consult, null)
        sortdialog = BottomSheetDialog(requireActivity(), R.style.SheetDialog)
        sortdialog?.setContentView(view)
        sortdialog?.setCanceledOnTouchOutside(true)
        sortdialog?.setCancelable(true)
        val close = view.findViewById<ImageView>(R.id.imgClose)
        close!!.setOnClickListener { sortdialog?.dismiss() }
        sortdialog?.show()
    }

    /**
     * A new value adapter is built on each call and given the category's current selection; taps
     * are routed to selectValue by category name.
     */
    private fun updateCategoryValue(category: DoctorConsultFilterModel?) {
        category?.let {
            filterValueAdapter = DoctorConsultFilterValueAdapter(
                category.doctorConsultFilterValueModel,
                category.selectedValue
            ) { value ->
                selectValue(category.name, value)
            }
            rvFilterValue?.adapter = filterValueAdapter
        }
    }

    /**
     * Categories are matched by name, so names need to be unique. Only the matching entry is
     * replaced by a copy holding the new value, and the others are kept. For example, tapping
     * Hindi copies Language with Hindi selected.
     */
    private fun selectValue(categoryName: String, value: DoctorConsultFilterValueModel) {
        listFilter = listFilter.map {
            if (it.name == categoryName) it.copy(selectedValue = value) else it
        }
        selectedCategory = listFilter.firstOrNull { it.name == categoryName }
        // Refreshes the category list, then rebuilds the value list from the new copy so the new
        // selection is shown.
        filterAdapter?.notifyDataSetChanged()
        selectedCategory?.let { updateCategoryValue(it) }
    }

    private fun clearAllSelections() {
        listFilter = listFilter.map { it.copy(selectedValue = null) }
    }

    private fun findSelectedCategory(value: DoctorConsultFilterValueModel?): DoctorConsultFilterModel? {
        // Values are compared with equals; passing null returns the first category with nothing
        // selected.
        return listFilter.firstOrNull { it.selectedValue == value }
    }
}
