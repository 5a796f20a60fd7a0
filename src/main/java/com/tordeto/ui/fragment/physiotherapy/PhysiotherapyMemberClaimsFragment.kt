/*
 * Lists the selected member's physiotherapy claims and lets the user pick one before moving on to
 * surgery details. When the view is created, the fragment installs a presenter on the host
 * activity and requests claims using partner, category and member ids taken from the host's
 * current selections; the reply arrives in onGettingClaims. A non-empty list fills the recycler,
 * whose adapter calls onSelectingClaim to store the picked claim on the host and enable continue.
 * An empty list with a message instead shows a dialog that either switches service or goes back.
 */
package com.tordeto.ui.fragment.physiotherapy

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.tordeto.adapter.PhysiotherapyMemberClaimAdapter
import com.tordeto.database.UserPref
import com.tordeto.databinding.FragmentPhysiotherapyMemberClaimsBinding
import com.tordeto.dialog.AsDialog
import com.tordeto.helper.clickEventsFirebase
import com.tordeto.helper.loadingEventsFirebase
import com.tordeto.helper.onClick
import com.tordeto.helper.performBackPress
import com.tordeto.helper.visible
import com.tordeto.interfaces.IDialogCallback
import com.tordeto.interfaces.IFragmentCallback
import com.tordeto.model.StateData
import com.tordeto.model.physiotherapy.PhysiotherapyClaimResponse
import com.tordeto.mvp.presenter.PhysiotherapyPresenter
import com.tordeto.mvp.view.PhysiotherapyView
import com.tordeto.ui.activity.PhysiotherapyActivity
import com.tordeto.ui.fragment.BaseFragment

class PhysiotherapyMemberClaimsFragment : BaseFragment(), PhysiotherapyView {

    /**
     * Host activity holding the shared selections (city, member, services, claim) and the
     * presenter; set once, on first view creation.
     */
    var activityInstance: PhysiotherapyActivity? = null
    var binding: FragmentPhysiotherapyMemberClaimsBinding? = null
    /**
     * Kept as a field so the dialog's own button callback can dismiss it.
     */
    var dialog: Dialog? = null
    var state: MutableList<StateData.State> = ArrayList()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The binding survives view recreation, so inflation, the keep-screen-on flag and the
        // loading event run once per fragment instance, while the claims request and click wiring
        // below run on every onCreateView.
        if (binding == null) {
            binding = FragmentPhysiotherapyMemberClaimsBinding.inflate(inflater, container, false)
            requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            // Requires a PhysiotherapyActivity host; any other host makes this cast throw.
            activityInstance = requireActivity() as PhysiotherapyActivity
            mContext = requireActivity()
            // The guest check comes first, so a user flagged as both guest and prospect is logged
            // under the guest event name.
            if (UserPref.getInstance(mContext!!).isGuestUser) {
                loadingEventsFirebase(mContext!!, "Physiotherapy", "guest_physio_claims_loading")
            } else if (UserPref.getInstance(mContext!!).isGuestProspectUser) {
                loadingEventsFirebase(
                    mContext!!,
                    "Physiotherapy",
                    "prospect_physio_claims_loading"
                )
            } else {
                loadingEventsFirebase(mContext!!, "Physiotherapy", "physio_claims_loading")
            }

        }


        findView(binding!!.root)

        getMemberClaims()

        onClick()

        return binding!!.root
    }

    private fun onClick() {
        binding!!.btnContinue.onClick {
            // Track Firebase Event
            if (UserPref.getInstance(mContext!!).isGuestUser) {
                clickEventsFirebase(
                    mContext!!,
                    "Physiotherapy",
                    "guest_physio_claim_continue"
                )
            } else if (UserPref.getInstance(mContext!!).isGuestProspectUser) {
                clickEventsFirebase(
                    mContext!!,
                    "Physiotherapy",
                    "prospect_physio_claim_continue"
                )
            } else {
                clickEventsFirebase(
                    mContext!!,
                    "Physiotherapy",
                    "physio_claim_continue"
                )
            }
            // Continue opens the surgery detail screen; the claim chosen in onSelectingClaim is
            // already stored on the host.
            activityInstance?.onFragmentChange(IFragmentCallback.FragmentType.PHYSIOTHERAPY_SURGERY_DETAIL, null)
        }
    }

    private fun getMemberClaims() {
        if (activityInstance != null) {
            // A new presenter is built on each request with this fragment as its view, so results
            // are delivered to onGettingClaims here.
            activityInstance!!.presenter = PhysiotherapyPresenter(this, requireContext())

        }
        // Any value is null when the host or its city or member selection is missing; such entries
        // are still put into the map.
        val maps = java.util.HashMap<String, String?>()
        maps["partnerId"] = activityInstance?.selectedCityObject?.partnerId
        maps["categoryId"] = activityInstance?.selectedCityObject?.categoryId
        maps["memberId"] = activityInstance?.selectedMember?.memberno

        // The request is skipped entirely when there is no host.
        if (activityInstance != null && activityInstance!!.presenter != null) {
            activityInstance?.presenter?.getMemberClaims(maps as HashMap<String, Any>)
        }
    }

    override fun onGettingClaims(data: PhysiotherapyClaimResponse?) {
        // Drops a reply that arrives after the fragment has left its activity.
        if (isAdded && !isDetached) {
            if (data != null) {
                // An empty list with an empty message shows nothing: the title stays hidden and no
                // dialog appears.
                if (data.claimList.size > 0) {
                    binding!!.tvTitle.visible()
                    val adapter = PhysiotherapyMemberClaimAdapter(data.claimList, this)
                    binding!!.rvClaims.adapter = adapter
                } else {
                    if (data.message.isNotEmpty()) {
                        dialog = AsDialog.showPhysioCareDialog(
                            activityInstance!!,
                            "Important",
                            data.message,
                            object : IDialogCallback {
                                override fun onButtonClick(buttonId: Int, result: Any?) {
                                    dialog!!.dismiss()
                                    if (buttonId == IDialogCallback.BUTTON_OK) {
                                        // OK picks the service whose psId is PS02; the loop does
                                        // not stop at a match, so the last match wins, then this
                                        // screen is popped and the type screen opened.
                                        if (activityInstance != null && activityInstance!!.SERVICES != null) {
                                            for (service in activityInstance!!.SERVICES!!) {
                                                if (service.psId == "PS02") {
                                                    activityInstance?.SELECTED_SERVICE = service
                                                }
                                            }

                                        }
                                        performBackPress(this@PhysiotherapyMemberClaimsFragment)
                                        activityInstance?.onFragmentChange(
                                            IFragmentCallback.FragmentType.PHYSIOTHERAPY_TYPE,
                                            null
                                        )
                                    } else {
                                        // Any other button only pops this screen.
                                        performBackPress(this@PhysiotherapyMemberClaimsFragment)
                                    }
                                }

                                override fun onDialogCancel() {

                                }

                            }
                        )
                        dialog!!.show()
                    }
                }
            }
        }
    }

    fun onSelectingClaim(claim: PhysiotherapyClaimResponse.Claim) {
        // Selections made while the fragment is not added are ignored.
        if (isAdded) {
            activityInstance?.SELECTED_CLAIM = claim
            // Enables continue and restores full opacity once a claim has been picked.
            binding!!.btnContinue.isEnabled = true
            binding!!.btnContinue.alpha = 1.0f
        }
    }

}
