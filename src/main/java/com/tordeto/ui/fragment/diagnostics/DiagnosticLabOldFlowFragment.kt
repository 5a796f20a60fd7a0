/*
 * Shows the labs on offer for the diagnostic booking flow run by DiagnosticsActivity, fetching
 * them through the activity's shared diagnosticPresenter and passing the user's pick back to the
 * activity. onCreateView builds the view, logs a screen-loading event by user kind and, when
 * online, blocks touches, shows a spinner and registers the fragment as the presenter's LabView.
 * onResume builds the lab query from the activity's selected tests or package, and results come
 * back through setVisitorLabs, hideProgressBar and onError. The touch block is lifted in
 * hideProgressBar or onPause, and the presenter is stopped in onStop.
 */
package com.tordeto.ui.fragment.diagnostics

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import com.tordeto.adapter.DiagOldFlowLabAdapter
import com.tordeto.database.UserPref
import com.tordeto.databinding.FragmentSelectLabTestBinding
import com.tordeto.helper.clickEventsFirebase
import com.tordeto.helper.gone
import com.tordeto.helper.loadingEventsFirebase
import com.tordeto.helper.visible
import com.tordeto.helper.Utility
import com.tordeto.interfaces.IFragmentCallback
import com.tordeto.model.VisitorLabResponse
import com.tordeto.mvp.view.LabView
import com.tordeto.receiver.ConnectivityReceiver
import com.tordeto.ui.activity.DiagnosticsActivity
import com.tordeto.ui.fragment.BaseFragment

class DiagnosticLabOldFlowFragment : BaseFragment(),
    LabView {
    var binding: FragmentSelectLabTestBinding? = null
    private var selectLabAdapter: DiagOldFlowLabAdapter? = null
    private var labList: ArrayList<VisitorLabResponse.Labs> = ArrayList()
    var diagnosticsActivityInstance: DiagnosticsActivity? = null
    var page = 0
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflation happens only while binding is null, so when the fragment's view is recreated
        // the same view, adapter and lab list are reused and the loading event is not logged
        // again.
        if (binding == null) {
            diagnosticsActivityInstance = activity as DiagnosticsActivity?
            binding = FragmentSelectLabTestBinding.inflate(inflater, container, false)
            binding!!.cardViewSearch.visibility = View.GONE
            // The keep-screen-on flag goes on the whole activity window, so it holds for every
            // screen the activity shows after this one.
            requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            mContext = activity as Context?
            if (UserPref.getInstance(mContext!!).isGuestUser) {
                loadingEventsFirebase(
                    mContext!!,
                    "Select Lab",
                    "guest_ind_diag_lab_screen_loading"
                )

            }
            else
                if (UserPref.getInstance(mContext!!).isGuestProspectUser) {
                    loadingEventsFirebase(
                        mContext!!,
                        "Select Lab",
                        "prospect_ind_diag_lab_screen_loading"
                    )
                } else {
                    loadingEventsFirebase(
                        mContext!!,
                        "Select Lab",
                        "ind_diag_lab_screen_loading"
                    )
                }
            diagnosticsActivityInstance!!.isLabScreenOpened = true

            // When offline there is no spinner or touch block and the presenter is not bound here;
            // onResume still binds it if a city is selected.
            if (ConnectivityReceiver.isConnected) {
                // Passing the same flag as value and mask turns FLAG_NOT_TOUCHABLE on, so the
                // window ignores all touches until hideProgressBar or onPause clears it.
                requireActivity().window.setFlags(
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                )
                binding!!.loadingSpinner.visible()
                page = 0
                diagnosticsActivityInstance!!.diagnosticPresenter!!.setLabView(
                    this
                )
            }
            selectLabAdapter =
                DiagOldFlowLabAdapter(mContext!!,diagnosticsActivityInstance!!.isAHCFLow)
            selectLabAdapter!!.setiLabView(this)
            binding!!.rvLabTest.adapter = selectLabAdapter
        }
        return binding!!.root
    }

    override fun onResume() {
        super.onResume()

        // No request is made until a city is chosen, and then only if tests or a package are
        // selected.
        if (diagnosticsActivityInstance!!.selectedCityObject != null) {
            diagnosticsActivityInstance!!.diagnosticPresenter!!.setLabView(this)
            val addonId = arrayListOf<Any?>()
            // Add-on ids are joined with commas below, or sent as null when there are none.
            diagnosticsActivityInstance!!.SELECTED_ADD_ON_LIST?.forEach {
                addonId.add(it.add_on_id)
            }
            // Selected tests win over a selected package. Ids are joined in list order: tests with
            // testId "5" and "9" and partnerTestId "a" and "b" give "5,9" and "a,b".
            if (diagnosticsActivityInstance!!.selectedTestList != null && diagnosticsActivityInstance!!.selectedTestList!!.size > 0) {
                var testsIds = diagnosticsActivityInstance!!.selectedTestList!![0].testId
                var partnerTestIds =
                    diagnosticsActivityInstance!!.selectedTestList!![0].partnerTestId
                var index = 1
                while (index < diagnosticsActivityInstance!!.selectedTestList!!.size) {
                    testsIds += "," + diagnosticsActivityInstance!!.selectedTestList!![index].testId.toString()
                    partnerTestIds += "," + diagnosticsActivityInstance!!.selectedTestList!![index].partnerTestId.toString()
                    index++
                }
                // The test query sends null for both package ids and takes category and partner
                // from the selected city.
                diagnosticsActivityInstance!!.diagnosticPresenter!!.getLabs(
                    diagnosticsActivityInstance!!.selectedCityObject!!, UserPref.getInstance(
                        mContext!!
                    ).productId, diagnosticsActivityInstance!!.SELECTED_TYPE, null, null, testsIds,
                    partnerTestIds, diagnosticsActivityInstance!!.selectedAddress,
                    diagnosticsActivityInstance!!.selectedCityObject!!.categoryId,
                    diagnosticsActivityInstance!!.selectedCityObject!!.partnerId,
                    if (addonId.isNotEmpty()) addonId.joinToString(",") else null
                )
            } else if (diagnosticsActivityInstance!!.SELECTED_PACKAGE != null) {

                // The package query sends null for both test id strings and takes category and
                // partner from the package itself.
                diagnosticsActivityInstance!!.diagnosticPresenter!!.getLabs(
                    diagnosticsActivityInstance!!.selectedCityObject!!, UserPref.getInstance(
                        mContext!!
                    ).productId, diagnosticsActivityInstance!!.SELECTED_TYPE, diagnosticsActivityInstance!!.SELECTED_PACKAGE!!.packageId,
                    diagnosticsActivityInstance!!.SELECTED_PACKAGE!!.partnerPackageId, null, null,
                    diagnosticsActivityInstance!!.selectedAddress,
                    diagnosticsActivityInstance!!.SELECTED_PACKAGE!!.categoryId,
                    diagnosticsActivityInstance!!.SELECTED_PACKAGE!!.partnerId,
                    if (addonId.isNotEmpty()) addonId.joinToString(",") else null
                )
            }

        }
    }

    override fun onStop() {
        super.onStop()
        // The presenter is stopped on every stop; onResume binds it again and repeats the query
        // when the fragment returns.
        diagnosticsActivityInstance!!.diagnosticPresenter!!.stop()
    }

    /**
     * Called by the presenter when a lab request ends; it undoes the spinner and touch block set
     * in onCreateView.
     */
    override fun hideProgressBar() {
        binding!!.loadingSpinner.gone()
        requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }

    /**
     * Reached from the adapter, which got this fragment through setiLabView. The lab is stored on
     * the activity before the fragment change, so the cart screen can read it.
     */
    override fun selectedVisitorLab(lab: VisitorLabResponse.Labs?) {
        diagnosticsActivityInstance!!.selectedVisitorLab = lab
        if (UserPref.getInstance(mContext!!).isGuestUser) {
            clickEventsGarvalorAndFirebase("guest_ind_diag_lab_continue")
        } else if (UserPref.getInstance(mContext!!).isGuestProspectUser) {
            clickEventsGarvalorAndFirebase("prospect_ind_diag_lab_continue")
        } else {
            clickEventsGarvalorAndFirebase("ind_diag_lab_continue")
        }
        // A test service goes to the diagnostic cart; any other service type goes to the visit
        // cart.
        if (diagnosticsActivityInstance?.SERVICE_TYPE ==
            diagnosticsActivityInstance?.SERVICE_TYPE_TEST) {
            diagnosticsActivityInstance!!.onFragmentChange(
                IFragmentCallback.FragmentType.DIAGNOSTIC_CART,
                null
            )
        } else {
            diagnosticsActivityInstance!!.onFragmentChange(
                IFragmentCallback.FragmentType.DIAG_VISIT_CART,
                null
            )
        }
    }

    private fun clickEventsGarvalorAndFirebase(events: String) {
        clickEventsFirebase(
            mContext!!,
            "Select Lab",
            events
        )
    }

    override fun setVisitorLabs(data: VisitorLabResponse?) {
        // The response can arrive after the fragment is detached, when the binding and adapter
        // must not be touched.
        if (!isAdded) return
        labList.clear()
        if (data?.labs != null) labList.addAll(data.labs)
        // On empty or null data, the empty-state view is shown and the adapter is given the
        // cleared labList, so no earlier rows remain.
        if (data?.labs != null && data.labs.size > 0) {
            binding!!.llEmptyData.gone()
            selectLabAdapter!!.setLabs(labList)
        } else {
            binding!!.llEmptyData.visible()
            selectLabAdapter!!.setLabs(labList)
        }
    }

    override fun onError(message: String?) {
        // A null message is shown as an empty string.
        if (!isAdded || binding == null) return
        Utility.showErrorMessage(mContext, binding!!.root, message ?: "")
    }

    override fun onPause() {
        // Clearing the touch block here means a request still running when the user leaves cannot
        // leave the activity window unresponsive.
        requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        super.onPause()
    }
}
