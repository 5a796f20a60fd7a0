/*
 * Shows the existing-policyholder login screen and sends the user on from it. onCreateView
 * inflates the binding once, builds a SelectSimPresenter, sets the title and click handlers, and
 * logs a loading event to both FAnalytics and Garvalor. Each click logs to both trackers. For
 * users that UserPref does not flag as guest, a click first sends a lead status code through the
 * presenter, then either asks the host to switch fragments or starts an activity. The "no existing
 * policy" link marks the user as guest and finishes the host activity.
 */
package com.tordeto.ui.fragment

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.tordeto.R
import com.tordeto.constants.GarvalorEvents
import com.tordeto.database.UserPref
import com.tordeto.databinding.FragmentExistingMemberLoginBinding
import com.tordeto.firebase.FAnalytics
import com.tordeto.helper.gone
import com.tordeto.helper.onClick
import com.tordeto.interfaces.IFragmentCallback
import com.tordeto.garvalor.Garvalor
import com.tordeto.model.GuestDashboardModel
import com.tordeto.model.PlanData
import com.tordeto.mvp.presenter.SelectSimPresenter
import com.tordeto.mvp.view.SelectSimView
import com.tordeto.ui.activity.CorporatePolicyActivity
import com.tordeto.ui.activity.ExistingMemberRegisterActivity
import com.tordeto.ui.activity.GuestHomeActivity
import com.tordeto.ui.activity.HealthAssessmentActivity

class ExistingMemberLoginFragment : BaseFragment(), SelectSimView {

    /**
     * Kept across view recreation: onCreateView inflates only while this is null, so a returning
     * fragment reuses the same view tree and skips all setup.
     */
    var binding: FragmentExistingMemberLoginBinding?= null
    /**
     * Created in onCreateView with this fragment as both arguments; click handlers dereference it
     * with !!.
     */
    var presenter: SelectSimPresenter? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (binding == null) {
            binding = FragmentExistingMemberLoginBinding.inflate(inflater, container, false)
            // Set before setUpClick and setLoginMessage, which both rely on mContext!!.
            mContext = requireActivity()
            presenter = SelectSimPresenter(this, this)
            binding!!.apply {
                toolbar.tvTitle.text = "Existing Policyholder"
                // Guests never see the link. Non-guests get the clickable span, whose click then
                // turns them into guests.
                if (UserPref.getInstance(mContext!!).isGuestUser) {
                    tvDoNotHaveExistingPolicy.gone()
                } else {
                    setLoginMessage()
                }

                setUpClick()

                // Logged once per inflation, not each time the view returns.
                FAnalytics.logEvent(requireContext() , FAnalytics.getEventName("guest_member_login_loading"))
                Garvalor.logEvent(requireContext(), "Guest Member Existing Login" ,"guest_member_login_loading", GarvalorEvents.LOADING)
            }
        }
        return binding!!.root
    }

    private fun setUpClick() {
        binding!!.apply {
            tvPolicyMember.onClick {
                // Only non-guests send a lead status; logging and navigation happen for both.
                if (!UserPref.getInstance(mContext!!).isGuestUser) {
                    presenter!!.updateLeadStatus("GEID02")
                }
                FAnalytics.logEvent(requireContext() , FAnalytics.getEventName("guest_member_update_mobile"))
                Garvalor.logEvent(requireContext(), "Guest Member Existing Login", "guest_member_update_mobile", GarvalorEvents.CLICK)
                // With no callback attached, nothing navigates, though the events and lead status
                // have already been sent.
                mCallback?.onFragmentChange(IFragmentCallback.FragmentType.EXISTING_MEMBER_MOBILE, null)
            }

            tvCorporateLogin.onClick {
                if (!UserPref.getInstance(mContext!!).isGuestUser) {
                    presenter!!.updateLeadStatus("GEID04")
                }
                FAnalytics.logEvent(mContext!! , FAnalytics.getEventName("guest_member_corporate_click"))
                Garvalor.logEvent(mContext!!,"Guest Member Existing Login","guest_member_corporate_click",GarvalorEvents.CLICK)
                val intent = Intent(mContext!!, CorporatePolicyActivity::class.java)
                intent.putExtra("is_from_guest",true)
                startActivity(intent)
            }

            // Back arrow behaves like the system back button.
            toolbar.imBack.onClick {
                requireActivity().onBackPressed()
            }

        }
    }

    /**
     * Sets the span to start just past the first "?", so it covers the following space too. If "?
     * " is absent, indexOf gives -1 and the span starts at 0, making the whole text clickable.
     */
    fun setLoginMessage() {
        val desc = mContext!!.resources.getString(R.string.do_not_have_an_existing_policy_with_niva_bupa_click_here)
        val ss = SpannableString(desc)
        val clickSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(textView: View) {
                presenter!!.updateLeadStatus("GEID01")
                FAnalytics.logEvent(requireContext() , FAnalytics.getEventName("guest_member_login_no_policy_click"))
                Garvalor.logEvent(requireContext(),"Guest Member Existing Login","guest_member_login_no_policy_click",GarvalorEvents.CLICK)
                // Both flags are written before leaving, so the next screen already sees a guest
                // user.
                UserPref.getInstance(mContext!!).exploreOfferUser = false
                UserPref.getInstance(mContext!!).isGuestUser = true
                // Throws ClassCastException if the fragment is hosted by any other activity.
                val activity = requireActivity() as ExistingMemberRegisterActivity
                // The comparison ignores case, so "DEEP_LINK" also opens HealthAssessmentActivity.
                // Both branches finish the host, taking it off the back stack.
                if (activity.fromDeepLink.equals("deep_link", ignoreCase = true)) {
                    val intent = Intent(mContext!!, HealthAssessmentActivity::class.java)
                    intent.putExtra("intent_msg", "deep_link")
                    intent.putExtra("is_from_guest", true)
                    startActivity(intent)
                    requireActivity().finish()
                } else {
                    startActivity(Intent(mContext!!, GuestHomeActivity :: class.java))
                    requireActivity().finish()
                }

            }

            // Adds an underline on top of the default link drawing.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = true
            }
        }

        // Only the text after "? " is clickable
        ss.setSpan(clickSpan, desc.indexOf("? ")+1, desc.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding!!.tvDoNotHaveExistingPolicy.text = ss
        binding!!.tvDoNotHaveExistingPolicy.movementMethod = LinkMovementMethod.getInstance()
        // Tapping the link shows no coloured press highlight.
        binding!!.tvDoNotHaveExistingPolicy.highlightColor = Color.TRANSPARENT
    }


    /**
     * Nothing is shown, so there is nothing to hide.
     */
    override fun hideProgressBar() {}

    override fun onGettingPlanUrl(url: String?) {
        super.onGettingPlanUrl(url)
    }

    override fun onGettingPlans(plans: MutableList<PlanData>?) {
        super.onGettingPlans(plans)
    }

    override fun onError(message: String?) {
        super.onError(message)
    }

    override fun setGuestConfiguration(model: GuestDashboardModel?) {
        super.setGuestConfiguration(model)
    }

    /**
     * The grey status bar is applied on every resume and reset to transparent in onDestroyView.
     */
    override fun onResume() {
        super.onResume()
        requireActivity().window.statusBarColor = ContextCompat.getColor(requireContext(), R.color.grey5)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        requireActivity().window.statusBarColor = Color.TRANSPARENT
    }
}
