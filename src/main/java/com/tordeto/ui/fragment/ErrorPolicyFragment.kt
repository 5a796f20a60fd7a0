/*
 * Shows a policy error screen whose texts come from the fragment arguments, or, when there are
 * none, a policy-expiry subtitle dated yesterday. onCreateView inflates the binding and calls
 * findView before onClick, so the arguments have set screenNavigation before either button is
 * used. The skip button reports a result key to the host callback. The other button only dials the
 * customer support number when its label is that string.
 */
package com.tordeto.ui.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.tordeto.database.UserPref
import com.tordeto.databinding.FragmentPolicyErrorBinding
import com.tordeto.helper.onClick
import com.tordeto.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class ErrorPolicyFragment : BaseFragment() {
    lateinit var binding: FragmentPolicyErrorBinding
    // Which flow opened this screen; decides the result key sent when skipping
    var screenNavigation = 0
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = FragmentPolicyErrorBinding.inflate(inflater, container, false)
        // The flag is set on the host activity's window, so it affects the whole activity and not
        // just this view.
        requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        findView(binding.root)
        onClick()
        return binding.root
    }

    fun onClick() {
        binding.btnSkip.onClick {
            // "from" = "multipleLink" gives 1, so "popup_start" is sent; "link_policy" gives 2, so
            // "NotNow" is sent; a missing bundle or any other value keeps 0 and sends "popup".
            val bundleName = when (screenNavigation) {
                1 -> "popup_start"
                2 -> "NotNow"
                else -> "popup"
            }
            mCallback?.onFragmentResult(bundleName, null)
        }
        binding.btnRenewPolicy.onClick {
            // The label is lowercased and then compared ignoring case, so "Contact Customer
            // Support" in any casing matches. Any other label, such as one passed in as "button1",
            // makes this button do nothing.
            if (binding.btnRenewPolicy.text.toString().lowercase(Locale.getDefault())
                    .equals(getString(R.string.txt_contact_customer_support), true)
            ) {
                startActivity(
                    Intent(
                        Intent.ACTION_DIAL, Uri.fromParts(
                            "tel",
                            UserPref.getInstance(mContext!!).customerSupportNumber, null
                        )
                    )
                )
            }
        }
    }

    override fun findView(v: View) {
        if (arguments != null) {
            val msg = arguments?.getString("msg")
            val subtitle = arguments?.getString("subtitle")
            val button1 = arguments?.getString("button1")
            val button2 = arguments?.getString("button2")
            // Both matches ignore case. A missing or unknown "from" leaves screenNavigation at its
            // default of 0.
            if ("multipleLink".equals(arguments?.getString("from"), true))
                screenNavigation = 1
            else if ("link_policy".equals(arguments?.getString("from"), true))
                screenNavigation = 2
            // A missing key gives null, which leaves the matching view with no text.
            binding.tvVerifyPolicy.text = msg
            binding.tvSchemeText.text = subtitle
            binding.btnRenewPolicy.text = button1
            binding.btnSkip.text = button2
        } else {
            // The date is today minus one day of the year, and Calendar rolls back across month
            // and year ends. For example, on the first of a month it shows the last day of the
            // previous month.
            binding.tvSchemeText.text = String.format(
                getString(R.string.txt_policy_expire_text),
                "HeartBeat",
                SimpleDateFormat(
                    "dd MMMM yyyy",
                    Locale.getDefault()
                ).format(Calendar.getInstance().apply {
                    add(Calendar.DAY_OF_YEAR, -1)
                }.time)
            )
        }
    }
}
