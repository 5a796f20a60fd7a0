/*
 * Runs the first screen of the existing-member registration flow. On the first onCreateView it
 * sets the explore-offer flag, logs the loading event to both analytics services, builds the
 * presenter and starts a lead unless one already exists. "Proceed to login" hands control to the
 * EXISTING_MEMBER_LOGIN fragment through the host callback. The guest button switches the stored
 * preferences to guest mode, updates the lead status, and opens either the health assessment or
 * the guest home, depending on the host activity's deep-link marker. The status bar turns grey on
 * resume and goes back to transparent when the view is destroyed.
 */
package com.tordeto.ui.fragment

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.tordeto.R
import com.tordeto.constants.GarvalorEvents
import com.tordeto.database.UserPref
import com.tordeto.databinding.FragmentExistingMemberBinding
import com.tordeto.firebase.FAnalytics
import com.tordeto.helper.onClick
import com.tordeto.interfaces.IFragmentCallback
import com.tordeto.garvalor.Garvalor
import com.tordeto.mvp.presenter.SelectSimPresenter
import com.tordeto.mvp.view.SelectSimView
import com.tordeto.ui.activity.ExistingMemberRegisterActivity
import com.tordeto.ui.activity.GuestHomeActivity
import com.tordeto.ui.activity.HealthAssessmentActivity

class ExistingMemberFragment : BaseFragment(), SelectSimView {
    lateinit var selectSimPresenter: SelectSimPresenter
    lateinit var binding: FragmentExistingMemberBinding
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Because of this guard, setup, logging and lead creation run once per fragment instance.
        // A view recreated after back navigation reuses the same binding root.
        if (!::binding.isInitialized) {
            binding = FragmentExistingMemberBinding.inflate(inflater, container, false)
            // mContext is assigned here because the click handlers and preference calls below
            // dereference it with !!.
            mContext = requireActivity()
            UserPref.getInstance(mContext!!).exploreOfferUser=true
            FAnalytics.logEvent(requireContext(), FAnalytics.getEventName("guest_member_loading"))
           Garvalor.logEvent(requireContext(), "Guest Member Existing", "guest_member_loading",
                GarvalorEvents.LOADING)
            // The presenter must be assigned before createLead and the click handlers use it.
            selectSimPresenter=SelectSimPresenter(this,this)
            // The lead is started only while isLeadCreated is false; nothing in this class sets
            // that flag.
            if (!UserPref.getInstance(mContext!!).isLeadCreated)
                createLead()
            onClick()
        }
        return binding.root
    }

    private fun createLead() {
        selectSimPresenter.initiateLead()
    }

    override fun onResume() {
        super.onResume()
        // This is paired with onDestroyView, which resets the color to transparent, so the grey
        // applies only while this view is shown.
        requireActivity().window.statusBarColor = ContextCompat.getColor(requireContext(),R.color.grey5)
    }
    fun onClick(){
        binding.tvProceedToLogin.onClick {
            FAnalytics.logEvent(
                requireContext(),
                FAnalytics.getEventName("guest_member_login_click")
            )
    Garvalor.logEvent(requireContext(),"Guest Member Existing","guest_member_login_click",
                GarvalorEvents.CLICK)
            mCallback?.onFragmentChange(IFragmentCallback.FragmentType.EXISTING_MEMBER_LOGIN,null)
        }
        binding.btnGuestUser.onClick {
            FAnalytics.logEvent(mContext!!,FAnalytics.getEventName("guest_member_offerings_click"))
            Garvalor.logEvent(mContext!!,"Guest Member Existing","guest_member_offerings_click",
                GarvalorEvents.CLICK)
            // This undoes the exploreOfferUser = true set in onCreateView, now that the user has
            // chosen guest mode.
            UserPref.getInstance(mContext!!).exploreOfferUser=false
            UserPref.getInstance(mContext!!).isGuestUser = true
            selectSimPresenter.updateLeadStatus("GEID01")
            // The cast throws if the fragment is hosted by any other activity. The match ignores
            // case, so "DEEP_LINK" also takes the deep-link branch.
            if ((requireActivity() as ExistingMemberRegisterActivity).fromDeepLink.equals(
                    "deep_link",
                    true
                )
            ) {
                // This branch leaves the host activity open, so pressing back returns here. The
                // else branch finishes it.
                startActivity(
                    Intent(mContext!!, HealthAssessmentActivity::class.java).putExtra(
                        "intent_msg",
                        "deep_link"
                    ).putExtra("is_from_guest", true)
                )
            } else {
                startActivity(Intent(mContext!!, GuestHomeActivity::class.java))
                requireActivity().finish()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        requireActivity().window.statusBarColor = Color.TRANSPARENT
    }

    /**
     * This is an empty override because the screen has no progress UI to hide.
     */
    override fun hideProgressBar() {

    }


}
