package com.tordeto.ui.fragment

import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import com.tordeto.constants.GarvalorEvents
import com.tordeto.databinding.FragmentHomeBinding
import com.tordeto.firebase.FAnalytics
import com.tordeto.helper.gone
import com.tordeto.helper.onClick
import com.tordeto.helper.visible
import com.tordeto.garvalor.Garvalor
import com.tordeto.model.ProposerApiResponse
import com.tordeto.mvp.view.HomeFragmentView
import com.tordeto.ui.activity.HomeActivity
import androidx.viewpager.widget.ViewPager

class HomeFragment : BaseFragment(), HomeFragmentView, ViewPager.OnPageChangeListener {

    private var binding: FragmentHomeBinding? = null
    private var activityInstance: HomeActivity? = null

    fun showExpiryAlert(expiryData: ProposerApiResponse.ExpiryData?) {
        // Only touches views while the fragment is attached and its view exists, since the binding
        // and context are tied to that view.
        if (view != null && isAdded) {
            binding?.apply {
                layoutRenew.root.visible()
                layoutRenew.tvUserName.gone()
                // Status 3 never shows the member name, and its renew tap switches tabs instead of
                // checking renewal.
                if (expiryData!!.expiryStatus != 3) {
                    if (expiryData.memberName?.isNotEmpty() == true) {
                        layoutRenew.tvUserName.visible()
                        layoutRenew.tvUserName.text = expiryData.memberName
                    }
                }
                // Text between "{" and "}" is shown in bold red, without the braces
                if (expiryData.expiryText!!.contains("{")) {
                    if (expiryData.expiryText!!.contains("}")) {
                        val indexStart: Int = expiryData.expiryText!!.indexOf("{")
                        // The closing index drops by one because removing "{" shifts later text
                        // left. For "Pay {now} soon", indexStart is 4 and indexEnd is 7, so the
                        // span covers "now" in "Pay now soon".
                        val indexEnd: Int = expiryData.expiryText!!.indexOf("}") - 1
                        val str =
                            expiryData.expiryText!!.replace("{", "").replace("}", "")
                        val spannableString = SpannableString(str)
                        val foregroundColorSpan = ForegroundColorSpan(Color.RED)
                        // Colour and bold share the same start and end, so both cover exactly the
                        // text that sat between the braces.
                        spannableString.setSpan(
                            foregroundColorSpan, indexStart, indexEnd,
                            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                        )
                        val boldSpan = StyleSpan(Typeface.BOLD)
                        spannableString.setSpan(
                            boldSpan, indexStart, indexEnd,
                            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                        )
                        layoutRenew.tvDescription.text = spannableString
                    } else {
                        layoutRenew.tvDescription.text = expiryData.expiryText
                    }
                } else {
                    layoutRenew.tvDescription.text = expiryData.expiryText
                }
                // The listener captures this expiryData, so each call replaces the previous tap
                // action.
                layoutRenew.llRenewNow.onClick {
                    if (expiryData.expiryStatus != 3) {
                        FAnalytics.logEvent(
                            mContext!!,
                            FAnalytics.getEventName("renew_policy_continue")
                        )
                        Garvalor.logEvent(
                            requireContext(),
                            "Dashboard",
                            "renew_policy_continue",
                            GarvalorEvents.CLICK
                        )
                        checkPolicyRenewal(expiryData.policyNumber)
                    } else {
                        // Moves the host activity's tab layout to the second tab.
                        activityInstance?.binding?.tabLayout?.getTabAt(1)?.select()
                    }
                }
            }
        }
    }

    fun hideRenewLayout() {
        // Uses the same attached-and-has-view guard as showExpiryAlert before hiding the banner.
        if (isAdded && view != null) {
            binding?.layoutRenew?.root?.gone()
        }
    }

    /**
     * Page-change callbacks are required by the listener interface and do nothing here.
     */
    override fun onPageScrollStateChanged(state: Int) {

    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    override fun onPageSelected(position: Int) {

    }


}
