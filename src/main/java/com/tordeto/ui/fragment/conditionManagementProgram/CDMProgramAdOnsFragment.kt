/*
 * Shows the program add-on step and moves on to the review step. The first onCreateView inflates
 * the binding and logs a loading analytics event picked by user type. It then wires the Continue
 * button, which logs a click event tagged with the selected program's id and asks the host
 * CDMActivity to switch to the CMP_REVIEW fragment.
 */
package com.tordeto.ui.fragment.conditionManagementProgram

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.tordeto.database.UserPref
import com.tordeto.databinding.FragmentCmpProgramAddonBinding
import com.tordeto.helper.clickEventsFirebase
import com.tordeto.helper.loadingEventsFirebase
import com.tordeto.helper.onClick
import com.tordeto.interfaces.IFragmentCallback
import com.tordeto.mvp.view.CMPView
import com.tordeto.ui.activity.CDMActivity
import com.tordeto.ui.fragment.BaseFragment

class CDMProgramAdOnsFragment : BaseFragment(), CMPView {
    var binding: FragmentCmpProgramAddonBinding? = null
    var activityInstance: CDMActivity? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Setup runs only on the first view creation, so the button listener is attached once to
        // the reused binding.
        if (binding == null) {
            binding = FragmentCmpProgramAddonBinding.inflate(inflater, container, false)
            requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            mContext = activity
            // A host that is not a CDMActivity makes this cast throw.
            activityInstance = activity as CDMActivity?
            if(UserPref.getInstance(mContext!!).isGuestUser){
                loadingEventsFirebase(
                    mContext!!, "CDM", "guest_cdm_addon_loading"
                )
            }else if(UserPref.getInstance(mContext!!).isGuestProspectUser){
                loadingEventsFirebase(
                    mContext!!,
                    "CDM",
                    "prospect_cdm_addon_loading"
                )
            }else{
                loadingEventsFirebase(
                    mContext!!,
                    "CDM",
                    "cdm_addon_loading"
                )
            }

            binding!!.btnContinue.onClick {
                // Guest is checked before prospect, as in the loading event above.
                if(UserPref.getInstance(mContext!!).isGuestUser){
                    clickEventsFirebase(
                        mContext!!,
                        "CDM",
                        "guest_cdm_addon_continue_${activityInstance?.SELECTED_PROGRAM?.programId}"
                    )
                }else if(UserPref.getInstance(mContext!!).isGuestProspectUser){
                    clickEventsFirebase(
                        mContext!!,
                        "CDM",
                        "prospect_cdm_addon_continue_${activityInstance?.SELECTED_PROGRAM?.programId}"
                    )
                }else{
                    clickEventsFirebase(
                        mContext!!,
                        "CDM",
                        "cdm_addon_continue_${activityInstance?.SELECTED_PROGRAM?.programId}"
                    )
                }

                // Navigation to review is left to the activity, and with a null activityInstance
                // the click only logs the event.
                activityInstance?.onFragmentChange(IFragmentCallback.FragmentType.CMP_REVIEW, null)
            }
        }
        return binding!!.root
    }
}
