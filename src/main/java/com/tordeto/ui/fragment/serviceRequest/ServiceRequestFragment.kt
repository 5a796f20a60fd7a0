/*
 * Shows the user's service requests in a searchable list inside ServiceRequestActivity. On first
 * view creation it links a ServiceRequestPresenter to itself, shows a loading state and asks for
 * open requests. The result comes back through srResponse or srResponseFailure, which fill listSr,
 * rebuild the adapter and switch between the list, loading and empty-state views. Typing in the
 * search box filters listSr by case ID, and tapping a row passes the case ID to the host activity
 * to open the detail screen. The raise-request button opens a WebViewActivity with a URL stored in
 * UserPref.
 */
package com.tordeto.ui.fragment.serviceRequest

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.tordeto.R
import com.tordeto.adapter.ServiceRequestAdapter
import com.tordeto.constants.GarvalorEvents
import com.tordeto.database.UserPref
import com.tordeto.databinding.FragmentServiceRequestBinding
import com.tordeto.firebase.FAnalytics
import com.tordeto.interfaces.IFragmentCallback
import com.tordeto.garvalor.Garvalor
import com.tordeto.model.digitalSBU.ServiceRequestListResponse
import com.tordeto.model.digitalSBU.ServiceRequestListResult
import com.tordeto.mvp.presenter.ServiceRequestPresenter
import com.tordeto.mvp.presenter.ServiceRequestView
import com.tordeto.ui.activity.ServiceRequestActivity
import com.tordeto.ui.activity.WebViewActivity
import com.tordeto.ui.fragment.BaseFragment
import java.util.Locale

class ServiceRequestFragment : BaseFragment(), ServiceRequestView {
    private var adapter: ServiceRequestAdapter? = null
    private var searchedText: String? = null
    private var presenter: ServiceRequestPresenter? = null
    var binding : FragmentServiceRequestBinding? = null
    /**
     * Full fetched result set. filter always reads from it, so each search narrows the original
     * list rather than the last filtered one. srResponse replaces it with a fresh list each time.
     */
    private var listSr: ArrayList<ServiceRequestListResult>? = null
    /**
     * Host activity used for navigation. The cast in onCreateView throws ClassCastException if the
     * host is a different, non-null activity type.
     */
    private var srActivityInstance : ServiceRequestActivity? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is kept across view recreation. A returning view reuses the old layout and
        // does not repeat the setup or the fetch.
        if(binding==null ) {
            binding = FragmentServiceRequestBinding.inflate(inflater,container,false)
            mContext = requireActivity()
            presenter = ServiceRequestPresenter(mContext!!)
            // Hands this fragment, as a ServiceRequestView, to the presenter before the fetch
            // below is started.
            presenter!!.setContactUsView(this)
            srActivityInstance = activity as ServiceRequestActivity?
            
            FAnalytics.logEvent(requireContext(), FAnalytics.getEventName("sr_loading"))
            Garvalor.logEvent(mContext as ServiceRequestActivity, "My Service Request", "sr_loading", GarvalorEvents.LOADING);
            
            binding!!.tvClaimError.text =
                requireContext().resources.getString(R.string.please_wait_while_we_fetch_sr_submitted_for_your_policy)
            binding!!.ivLoad.visibility = View.VISIBLE
            binding!!.ivNoData.visibility = View.GONE
            // Creates the empty list and adapter and attaches the search watcher before the
            // request is sent. Typing before results arrive therefore finds an empty listSr and
            // changes nothing.
            setSearchingEnabled()
            presenter!!.getOpenSrsApi()
            onClickViews()
        }
        return binding?.root
    }

    private fun onClickViews() {
        binding?.tvRaiseRequest!!.setOnClickListener {
            FAnalytics.logEvent(requireContext(), FAnalytics.getEventName("sr_raise_request_click"))
            Garvalor.logEvent(mContext as ServiceRequestActivity, "My Service Request", "sr_raise_request_click", GarvalorEvents.CLICK);
            
            // The page title and URL travel as extras under the title and html_url keys. The URL
            // is read from UserPref at click time.
            val instantAssist = Intent(mContext, WebViewActivity::class.java)
            val bundle = Bundle()
            bundle.putString("title", "Insta Assist")
            bundle.putString(
                "html_url",
                UserPref.getInstance(requireContext()).getInstaAssist())
            instantAssist.putExtras(bundle)
            startActivity(instantAssist)
        }
    }

    /**
     * Searching Enabled
     */
    private fun setSearchingEnabled() {
        this.listSr = ArrayList()
        adapter = ServiceRequestAdapter(
            requireContext(),
            listSr!!
        ) { position, selectedHist ->
            onClickHist(position, selectedHist)
        }

        // Filters on every keystroke. Only onTextChanged does work; the other two callbacks are
        // empty.
        binding!!.etSearch.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                searchedText = charSequence.toString()
                filter(searchedText!!)
            }

            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(editable: Editable) {
            }
        })
    }

    /** Filtering The Text */
    fun filter(text: String) {
        // Matches case IDs as case-insensitive substrings of the typed text, using the default
        // locale. For example, typing "ab" keeps a caseId of "CAB12", because "cab12" contains
        // "ab". Empty text restores the whole listSr. Nothing happens while listSr is null or
        // empty.
        if (listSr != null) {
            if (listSr!!.size > 0) {
                var filteredList: MutableList<ServiceRequestListResult> = ArrayList()
                if (text.isNotEmpty()) {
                    for (result in listSr!!) {
                        if (result.caseId.lowercase(Locale.getDefault())
                                .contains(text.lowercase(Locale.getDefault()))
                        ) {
                            filteredList.add(result)
                        }
                    }
                } else {
                    filteredList = listSr as ArrayList<ServiceRequestListResult>
                }
                if (adapter != null) {
                    // Only a non-empty match list is pushed to the adapter. When nothing matches,
                    // the no-result panel shows a case-ID message instead.
                    if (filteredList.size > 0) {
                        binding!!.rlNoResult.visibility = View.GONE
                        adapter!!.notifyMList(filteredList)
                    } else {
                        binding!!.rlNoResult.visibility = View.VISIBLE
                        binding!!.tvClaimError.text =
                            requireContext().resources.getString(R.string.sorry_no_case_ID_found)
                    }
                }
            }
        }
    }


    override fun findView(view: View) {
    }

    override fun srResponse(model: ServiceRequestListResponse?, message: String?) {
        // Skips the response once the fragment is no longer added, because binding and resources
        // are used below.
        if(isAdded) {
            hideWatingDialog()
            // Starts from a new list each time, so a repeated response does not append to old
            // results.
            listSr = ArrayList()
            if (model != null && model.result!=null) {
                listSr!!.addAll(model.result)
                // setData builds a new adapter over listSr that replaces the one from
                // setSearchingEnabled. From here on, filter and row clicks go through this
                // adapter.
                setData()
                if(model.result.isNotEmpty()) {
                    binding!!.rlNoResult.visibility = View.GONE
                    binding!!.etSearch.visibility = View.VISIBLE
                    binding?.rvSr?.adapter = adapter
                }else{
                    // An empty result list hides search and shows the message sent with the model.
                    binding!!.ivNoData.visibility = View.VISIBLE
                    binding!!.ivLoad.visibility = View.GONE
                    binding!!.rlNoResult.visibility = View.VISIBLE
                    binding!!.etSearch.visibility = View.GONE
                    binding!!.tvClaimError.text = model.message
                }
            }else{
                // A null model or null result is shown as a generic error, with search hidden.
                binding!!.ivNoData.visibility = View.VISIBLE
                binding!!.ivLoad.visibility = View.GONE
                binding!!.rlNoResult.visibility = View.VISIBLE
                binding!!.etSearch.visibility = View.GONE
                binding!!.tvClaimError.text = resources.getString(R.string.something_went_wrong)
            }
        }

    }
    private fun setData() {

        // Sets the layout manager and attaches a fresh adapter bound to the current listSr. A null
        // listSr is replaced with an empty list first.
        binding!!.rvSr.layoutManager = LinearLayoutManager(requireActivity())

        if (listSr == null) {
            listSr = ArrayList()
        }

        adapter = ServiceRequestAdapter(
            requireContext(),
            listSr!!
        ) { position, selectedHist ->
            onClickHist(position, selectedHist)
        }

        binding!!.rvSr.adapter = adapter
    }
    /**
     * Logs the tap and asks the host activity to switch to the detail fragment, passing only the
     * case ID under the caseId key. The position argument is not used.
     */
    private fun onClickHist(position: Int, selectedHist: ServiceRequestListResult) {
        FAnalytics.logEvent(requireContext(), FAnalytics.getEventName("sr_view_detail_click"))
        Garvalor.logEvent(mContext as ServiceRequestActivity, "My Service Request", "sr_view_detail_click", GarvalorEvents.CLICK);
        val bundle = Bundle()
        bundle.putString("caseId", selectedHist.caseId)
        srActivityInstance!!.onFragmentChange(IFragmentCallback.FragmentType.SERVICE_REQUEST_DETAIL, bundle)
    }

    /**
     * Hides the wait dialog and shows a toast only when a message is given. The code argument is
     * ignored, and the list views are left as they are.
     */
    override fun srResponseFailure(code: Int, message: String?) {
        hideWatingDialog()
        message?.let { showToast(it, binding?.root) }

    }
}
