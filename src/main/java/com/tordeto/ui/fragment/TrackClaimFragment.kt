/*
 * Lists the user's claims and lets them search those claims, download a claim letter, open a
 * claim's details, see the gate keeper notice and start a new claim submission. onCreateView
 * builds the view once through initViewsAndVariables. onResume asks DiagnosticPresenter for the
 * claim list, which comes back in setClaimList; that method stores it in allClaimsList and rebinds
 * the adapter, and filter narrows what the adapter shows. A submission passes through one or two
 * message dialogs, hitClaimRequestApi, openClaimsPage and a WebViewActivity, and it sets static
 * HomeActivity flags that callRate reads on a later resume. The mDialog slot is shared by both
 * dialog callbacks and the submit button, so only one message dialog is open at a time.
 */
package com.tordeto.ui.fragment

import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tordeto.R
import com.tordeto.adapter.TrackClaimAdapter
import com.tordeto.constants.Constants
import com.tordeto.constants.GarvalorEvents
import com.tordeto.database.UserPref
import com.tordeto.databinding.FragmentClaimsBinding
import com.tordeto.dialog.AsDialog
import com.tordeto.firebase.FAnalytics
import com.tordeto.helper.Utility
import com.tordeto.helper.gone
import com.tordeto.helper.onClick
import com.tordeto.helper.visible
import com.tordeto.interfaces.IDialogCallback
import com.tordeto.interfaces.IFragmentCallback
import com.tordeto.interfaces.IRecyclerViewClick
import com.tordeto.garvalor.Garvalor
import com.tordeto.model.BorderLessResponse
import com.tordeto.model.ClaimListResponse
import com.tordeto.model.ClaimResponse
import com.tordeto.model.DownloadDocumentModel
import com.tordeto.model.claimDetail.StatusSequence
import com.tordeto.mvp.presenter.ClaimPresenter
import com.tordeto.mvp.presenter.DiagnosticPresenter
import com.tordeto.mvp.presenter.HomeScreenPresenter
import com.tordeto.mvp.view.ClaimDetailsView
import com.tordeto.mvp.view.ClaimView
import com.tordeto.mvp.view.HomeFragmentView
import com.tordeto.mvp.view.ProfileView
import com.tordeto.network.model.ClaimDetailsResponse
import com.tordeto.network.model.NetworkResponse
import com.tordeto.ui.activity.ClaimActivity
import com.tordeto.ui.activity.HomeActivity
import com.tordeto.ui.activity.WebViewActivity
import java.util.Locale

class TrackClaimFragment : BaseFragment(), ClaimView, IRecyclerViewClick, HomeFragmentView,
    ClaimDetailsView,
    ProfileView {
    /**
     * onCreateView reuses this binding when it is non-null and onDestroyView leaves it set, so a
     * recreated view keeps the same views and listeners.
     */
    var binding: FragmentClaimsBinding? = null
    private var claimPresenter: ClaimPresenter? = null
    private var diagnosticPresenter: DiagnosticPresenter? = null
    private var claimListAdapter: RecyclerView.Adapter<*>? = null
    private var homeActivityInstance: HomeActivity? = null
    private var claimActivityInstance: ClaimActivity? = null
    /**
     * Holds the full, unfiltered result of the last load; filter always searches this list and
     * never the filtered subset.
     */
    private var allClaimsList: ArrayList<ClaimListResponse>? = null
    private var homeScreenPresenter: HomeScreenPresenter? = null
    private var searchedText: String? = null
    private var isFirstTime = false
    /**
     * The one message dialog slot; every opener returns early while the dialog in it is still
     * showing, so message dialogs never stack.
     */
    override var mDialog: Dialog? = null

    /**
     * Callback of the OPD notice dialog; OK starts the claim request with the stored policy
     * number, and cancel does nothing.
     */
    var mCallbackDialog: IDialogCallback = object : IDialogCallback {
        override fun onButtonClick(buttonId: Int, result: Any?) {
            if (mDialog != null) {
                if (mDialog?.isShowing!!) {
                    mDialog?.dismiss()
                }
            }
            if (buttonId == IDialogCallback.BUTTON_OK) {
                hitClaimRequestApi(UserPref.getInstance(mContext!!).policyNumber)
            }
        }

        override fun onDialogCancel() {}
    }

    // Shows the OPD notice first when one is configured, otherwise opens the claim form
    private var mCallbackDialogSubmit: IDialogCallback = object : IDialogCallback {
        override fun onButtonClick(buttonId: Int, result: Any?) {
            if (mDialog != null) {
                if (mDialog?.isShowing!!) {
                    mDialog?.dismiss()
                }
            }
            if (buttonId == IDialogCallback.BUTTON_OK) {
                if (UserPref.getInstance(mContext!!).opdMessage.isNotEmpty()) {
                    if (mDialog != null) {
                        if (mDialog?.isShowing!!) return
                    }
                    // The notice replaces the important-message dialog in mDialog, and its OK
                    // button comes back through mCallbackDialog.
                    mDialog = AsDialog.showMessageDialog(
                        requireContext(), resources.getString(R.string.app_name1),
                        UserPref.getInstance(mContext!!).opdMessage, true, mCallbackDialog
                    )
                    mDialog?.show()
                } else {
                    hitClaimRequestApi(UserPref.getInstance(mContext!!).policyNumber)
                }
            }
        }

        override fun onDialogCancel() {}
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Setup runs only on the first inflate, so listeners and presenters are not created again
        // when the view is recreated.
        if (binding == null) {
            binding = FragmentClaimsBinding.inflate(inflater, container, false)
            initViewsAndVariables()
            isFirstTime = true
        }
        return binding!!.root
    }


    private fun initViewsAndVariables() {
        claimPresenter = ClaimPresenter(this, mContext!!)
        // The host is told apart by its class name, and exactly one of the two activity references
        // gets set; any host other than HomeActivity must be a ClaimActivity or this cast throws.
        // Only the HomeActivity host shows the toolbar.
        if (requireActivity().javaClass.name.equals("com.tordeto.ui.activity.HomeActivity", ignoreCase = true)) {
            homeActivityInstance = requireActivity() as HomeActivity
            binding!!.toolbar.visible()
        } else {
            claimActivityInstance = requireActivity() as ClaimActivity
        }

        FAnalytics.logEvent(
            mContext!!, FAnalytics.getEventName("trackClaim_loading")
        )
        Garvalor.logEvent(requireContext(),"Claim", "trackClaim_loading",GarvalorEvents.LOADING)

        homeScreenPresenter = HomeScreenPresenter(this, mContext!!)
        diagnosticPresenter = DiagnosticPresenter(mContext!!)
        // This presenter gets its claim-details view later, in getClaimsDetailApi, just before
        // each list request.
        diagnosticPresenter!!.setProfileView(this)

        // The watcher is attached before setTabs clears the search text; if the reset reaches
        // filter, nothing changes because allClaimsList is still empty.
        setSearchingEnabled()
        setTabs()

        // The gate keeper result arrives in borderLessResponse, which hides this waiting dialog.
        binding!!.llGateKeeper.onClick {
            showWaitingDialog()
            homeScreenPresenter!!.gateKeeperApi()
        }

        binding!!.tvSubmitClaim.onClick {
            FAnalytics.logEvent(
                mContext!!,
                FAnalytics.getEventName("trackclaim_submit_claim_click")
            )
            Garvalor.logEvent(requireContext(),"Claim", "trackclaim_submit_claim_click",GarvalorEvents.CLICK)
            if (mDialog != null) {
                if (mDialog!!.isShowing) return@onClick
            }
            // First step of submission: the important message, whose OK goes to
            // mCallbackDialogSubmit.
            mDialog = AsDialog.showMessageDialog(
                requireContext(), resources.getString(R.string.important_underline),
                UserPref.getInstance(mContext!!).submitClaimMessage, true, mCallbackDialogSubmit
            )
            mDialog?.show()
        }
    }

    /**
     * Builds the gate keeper popup from the response; it cannot be cancelled by back or outside
     * taps, so only OK or the close icon dismisses it.
     */
    private fun showDialogGateKeeper(data: BorderLessResponse){
        val dialog = Dialog(mContext!!)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setContentView(R.layout.dialog_gate_keeper)
        val tvMessage: TextView = dialog.findViewById(R.id.tv_message)!!
        val tvTitle: TextView = dialog.findViewById(R.id.tv_title)!!
        val tvCallUs: TextView = dialog.findViewById(R.id.tvCallUs)!!
        val tvOk: TextView = dialog.findViewById(R.id.tvOk)!!
        val imgClose: AppCompatImageView = dialog.findViewById(R.id.imgClose)!!
        tvTitle.text = data.title
        tvMessage.text = data.description
        // For example, a contactTitle of "Call us" and a displayNumber of "1800" give "Call us -
        // 1800".
        tvCallUs.text = data.contactTitle+" - "+data.displayNumber
        tvOk.text = data.buttonTitle
        val dialerNumber = data.dialerNumber
        tvCallUs.onClick {
            // An empty dialer number makes the tap do nothing; ACTION_DIAL only opens the dialer
            // with the number filled in.
            if (dialerNumber.isNotEmpty()){
                val intent = Intent()
                intent.action = Intent.ACTION_DIAL
                intent.data = Uri.parse("tel:$dialerNumber")
                mContext?.startActivity(intent)
            }
        }
        tvOk.onClick {
            dialog.dismiss()
            // The web page is opened under the same html_url and title keys that openClaimsPage
            // uses.
            val mIntent = Intent(mContext!!, WebViewActivity::class.java).apply {
                val bundle = Bundle()
                bundle.putString("html_url", data.redirectionObj.url)
                bundle.putString("title", data.redirectionObj.title)
                putExtras(bundle)
            }
            (mContext!!).startActivity(mIntent)
        }
        imgClose.onClick {
            dialog.dismiss()
        }
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.show()
    }

    private fun setTabs() {
        // Resets only the search text.
        binding!!.etSearch.setText("")
    }

    private fun setSearchingEnabled() {
        // The adapter is created over an empty list and is not attached to the RecyclerView until
        // setData runs.
        allClaimsList = ArrayList()
        claimListAdapter = TrackClaimAdapter(this, allClaimsList!!, mContext!!)
        binding!!.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int,
            ) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Every keystroke refilters the full list.
                searchedText = s.toString()
                filter(
                    searchedText!!
                )
            }

            override fun afterTextChanged(s: Editable) {}
        })
    }

    override fun onResume() {
        super.onResume()
        // Inside HomeActivity claims are refetched only while shouldClaimRefresh is set;
        // setClaimList clears it after a successful load. Inside ClaimActivity they always load.
        if (homeActivityInstance?.shouldClaimRefresh != false) {
            binding!!.tvClaimError.text =
                requireContext().resources.getString(R.string.please_wait_while_we_fetch_claims_submitted_for_your_policy)
            binding!!.ivLoad.visible()
            binding!!.ivNoData.gone()
            getClaimsDetailApi()
        }
        // The gate keeper row follows the stored flag on each resume, so any value other than "Y"
        // hides it again.
        if (UserPref.getInstance(mContext!!).gateKeeper == "Y"){
            binding!!.llGateKeeper.visible()
        }else{
            binding!!.llGateKeeper.gone()
        }
        callRate()
    }


    // Asks for a referral once after returning from the claim submission flow
    private fun callRate() {
        // CALLRATE and isClaimJourney are set by openClaimsPage. Clearing CALLRATE here means the
        // referral check runs once per successful claim-URL response.
        if (HomeActivity.CALLRATE) {
            if (HomeActivity.isClaimJourney == "CLAIM_JOURNEY_FLOW") {
                HomeActivity.CALLRATE = false
                Utility.checkRefrralAPI(requireActivity(), "CLAIM_JOURNEY_FLOW")
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun getClaimsDetailApi() {
        // The view is attached before the request so the result reaches setClaimList.
        diagnosticPresenter?.setClaimDetailsView(this)
        diagnosticPresenter?.getClaimList()
    }

    override fun onStop() {
        super.onStop()
        diagnosticPresenter?.stop()
        hideProgressBar()
    }

    override fun findView(view: View) {}
    override fun setClaimList(dataInList: List<ClaimListResponse>?, message: String?) {
        // A response that arrives after the fragment is detached is dropped, because the code
        // below needs binding and a context.
        if (!isAdded) {
            return
        }
        hideProgressBar()
        isFirstTime = false
        // Each load starts a new list. With a null list setData is skipped, so the RecyclerView
        // keeps its previous adapter while the empty state is shown.
        allClaimsList = ArrayList()
        if (dataInList != null) {
            allClaimsList!!.addAll(dataInList)
            setData()
        }

        // An empty or null result shows the no-data views, hides search and shows the presenter's
        // message. For example, an empty list with the message "No claims" shows that text.
        if (allClaimsList!!.size == 0) {
            binding!!.ivNoData.visible()
            binding!!.ivLoad.gone()
            binding!!.rlNoResult.visible()
            binding!!.etSearch.gone()
            binding!!.tvClaimError.text = message
        } else {
            binding!!.rlNoResult.gone()
            binding!!.etSearch.visible()
        }
        // The refresh flag is cleared even when the list came back empty, so HomeActivity will not
        // fetch again until something sets it.
        homeActivityInstance?.shouldClaimRefresh = false
    }

    override fun set(claimDetailsResponse: ClaimDetailsResponse?) {}

    override fun hideCenterScreenProgressBar(hideProgressbar: Boolean) {
        if (isAdded) hideWatingDialog()
    }

    private fun setData() {
        // A new adapter is bound to the new list on every load; filter later casts
        // claimListAdapter to TrackClaimAdapter.
        binding!!.rvClaims.layoutManager = LinearLayoutManager(requireActivity())
        if (allClaimsList == null) allClaimsList = ArrayList()
        claimListAdapter = TrackClaimAdapter(this, allClaimsList!!, mContext!!)
        binding!!.rvClaims.adapter = claimListAdapter
    }

    /**
     * Matches case-insensitively as a substring of claimId, or of memberName when claimId does not
     * match; the else-if adds each item at most once. For example, "ab" matches claimId "CLAB12".
     * Empty text restores the full list, and nothing happens while no claims are loaded.
     */
    fun filter(text: String) {
        var filteredClaimDetail: List<ClaimListResponse>? =
            java.util.ArrayList()

        if (allClaimsList != null && allClaimsList!!.size > 0) {
            filteredClaimDetail = if (text.isNotEmpty()) {
                val filteredList: ArrayList<ClaimListResponse> = ArrayList()
                for (item in allClaimsList!!) {
                    if (item?.claimId?.lowercase(Locale.getDefault())?.contains(text.lowercase(Locale.getDefault())) == true
                    ) {
                        filteredList.add(item)
                    } else if (item?.memberName?.lowercase(Locale.getDefault())?.contains(text.lowercase(Locale.getDefault())) == true
                    ) {
                        filteredList.add(item)
                    }
                }
                filteredList
            } else {
                allClaimsList
            }

            if (claimListAdapter != null) {
                // When nothing matches, the adapter is left with its previous list and only the
                // no-result view and message are shown.
                if ((filteredClaimDetail != null) && (filteredClaimDetail.isNotEmpty())) {
                    binding!!.rlNoResult.gone()
                    (claimListAdapter as TrackClaimAdapter).notifyMList(filteredClaimDetail)
                } else {
                    binding!!.rlNoResult.visible()
                    binding!!.tvClaimError.text =
                        requireContext().resources.getString(R.string.sorry_no_claims_ID_found)
                }
            }
        }
    }

    override fun checkPermission(permission: String): Boolean {
        // Below API 23 this returns true without asking the system.
        if (!isPermissionRequired()) {
            return true
        }
        return ContextCompat.checkSelfPermission(
            requireActivity(),
            permission
        ) == PackageManager.PERMISSION_GRANTED
    }

    private fun isPermissionRequired(): Boolean {
        // Runtime permission checks apply from API level M (23). Lower levels report
        // every permission as granted.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
    }

    override fun onError(message: String?) {
        // Errors after detach, or before a binding exists, are dropped instead of shown.
        if (isAdded && binding != null) {
            Utility.showErrorMessage(mContext!!, binding!!.root, message ?: "")
        }
    }

    override fun onItemClick(position: Int, view: View?, data: Any?) {
        // Both the claim-letter button and the download icon request the same document; the
        // response arrives in downloadReceipt.
        if ((view != null && view.id == R.id.btn_claim_letter) || (view != null && view.id == R.id.imgDownload)) {

            FAnalytics.logEvent(
                mContext!!,
                FAnalytics.getEventName("trackclaim_claim_letter_click")
            )
            Garvalor.logEvent(requireContext(),"Claim", "trackclaim_claim_letter_click",GarvalorEvents.CLICK)

            val claim = data as? ClaimListResponse
            showWaitingDialog()
            val params = HashMap<String, Any?>()
            // documentType 2 matches the "2" that downloadReceipt passes when it decodes the file.
            params["documentType"] = 2

            // Status code and claim number go into the request only when they are non-empty, so a
            // missing claim sends just the document type.
            if (claim?.claimStatusCode != null && claim.claimStatusCode!!.isNotEmpty()) {
                params["claimStatusCode"] = claim.claimStatusCode
            }
            if (claim?.claimNumber != null && claim.claimNumber!!.isNotEmpty()) {
                params["claimNumber"] = claim.claimNumber
            }
            diagnosticPresenter?.getClaimLetter(params)
        }
    }

    override fun downloadReceipt(model: DownloadDocumentModel?) {
        hideWatingDialog()
        // A missing encoding, or the literal text "undefined", is reported as a generic error
        // instead of being decoded.
        if (model?.data?.encoding == null || model.data?.encoding == "undefined") {
            onError(mContext!!.resources.getString(R.string.something_went_wrong))
            return
        }
        // Decodes the Base64 content into a file under the returned file name; the file name must
        // be non-null here or the !! throws.
        Utility.decodeBase64(
            mContext!!,
            model.data?.fileName!!,
            model.data?.encoding,
            "2",
            true
        )
    }

    /**
     * Opens the detail screen through whichever host activity was detected, passing the claim as a
     * Serializable under "claim_data".
     */
    override fun onItemClick(data: ClaimListResponse?) {
        //Analytics call for claims detail
        FAnalytics.logEvent(
            mContext!!,
            FAnalytics.getEventName("trackclaim_view_detail_click")
        )
        Garvalor.logEvent(requireContext(),"Claim", "trackclaim_view_detail_click",GarvalorEvents.CLICK)
        val bundle = Bundle()
        bundle.putSerializable("claim_data", data)
        if (requireActivity().javaClass.name.equals("com.tordeto.ui.activity.HomeActivity", ignoreCase = true)) {
            homeActivityInstance!!.onFragmentChange(
                IFragmentCallback.FragmentType.CLAIMS_DETAILS,
                bundle
            )
        } else {
            claimActivityInstance!!.onFragmentChange(
                IFragmentCallback.FragmentType.CLAIMS_DETAILS,
                bundle
            )
        }
    }

    /**
     * Each outcome hides the waiting dialog first. A null response does nothing more, and a
     * non-success status shows the server message.
     */
    override fun openClaimsPage(claimResponse: ClaimResponse?) {
        hideWatingDialog()
        if (claimResponse!=null){
            if (claimResponse.statusCode==Constants.SUCCESS){
                // These static flags make callRate ask for a referral when this fragment next
                // resumes.
                HomeActivity.CALLRATE = true
                HomeActivity.isClaimJourney = "CLAIM_JOURNEY_FLOW"
                val mIntent = Intent(mContext!!, WebViewActivity::class.java).apply {
                    val bundle = Bundle()
                    bundle.putString("html_url", claimResponse.data?.url)
                    bundle.putString("title", "Submit Claim")
                    putExtras(bundle)
                }
                (mContext!!).startActivity(mIntent)
            }else{
                onError(claimResponse.message)
            }
        }
    }

    override fun borderLessResponse(response: NetworkResponse<BorderLessResponse>?) {
        hideWatingDialog()
        // A null or failed response only closes the waiting dialog and shows nothing.
        if (response!=null && response.statusCode == Constants.SUCCESS){
            val data = response.data
            if (data!=null){
                binding!!.llGateKeeper.visible()
                showDialogGateKeeper(data)
            }
        }
    }

    private fun hitClaimRequestApi(policyNumber: String?) {
        // The lob value is sent as the internal id for the claim URL request.
        val internalId = UserPref
            .getInstance(mContext!!).lob

        // This runs only inside HomeActivity with loaded policy details; otherwise nothing happens
        // and no waiting dialog is shown.
        if ((requireActivity() as? HomeActivity)?.policyDetail != null) {
            showWaitingDialog("Please Wait")
            val policyDetail = (requireActivity() as? HomeActivity)?.policyDetail
            // The DOB is converted from ISO format to the display format, then to the slashed
            // format.
            val userDOb =
                Utility.getIsoDateToDisplayDate(policyDetail?.getCUSTOMER_DOB()!!)
            val stringBuilder =
                StringBuilder()
            // Builds "policyNumber&date". For example, policy "P1" gives "P1&" followed by the
            // slashed date of birth.
            stringBuilder.append(policyNumber).append("&")
                .append(Utility.getDisplayDateToSlashedDate(userDOb))
            homeScreenPresenter!!.getClaimUrl(stringBuilder.toString(), internalId)
        }
    }

    /**
     * Left empty, so the calls in setClaimList and onStop have no effect in this fragment.
     */
    override fun hideProgressBar() {}

    /**
     * The claim-details callback is not used by the list screen.
     */
    override fun setClaimDetail(claimDetailList: List<StatusSequence>?) {}

}
