/*
 * Shows one policy as an e-card. onCreateView inflates the layout, registers the fragment as the
 * view of a HomeScreenPresenter, and fills the number, name and validity dates from the policy
 * given to getInstance. onResume then styles the card through updateUi according to the policy's
 * health-membership flag. The presenter calls back into setRenewalUrl, onError and
 * hideCenterScreenProgressBar.
 */
package com.tordeto.ui.fragment

import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.tordeto.R
import com.tordeto.database.UserPref
import com.tordeto.databinding.ItemProfileAssuredPolicyBinding
import com.tordeto.helper.Utility
import com.tordeto.mvp.presenter.HomeScreenPresenter
import com.tordeto.mvp.view.HomeFragmentView
import com.tordeto.network.model.Policy
import com.tordeto.ui.activity.WebViewActivity

class EcardFragment : BaseFragment(), HomeFragmentView {

    var binding: ItemProfileAssuredPolicyBinding? = null
    private var userNameStr: String? = null
    @JvmField
    var policy: Policy? = null
    var presenter: HomeScreenPresenter? = null

    companion object {
        /**
         * Sets policy straight on the new instance. When it is null, onCreateView and onResume
         * skip all policy display.
         */
        fun getInstance(policy: Policy?): EcardFragment {
            val ecardFragment = EcardFragment()
            ecardFragment.policy = policy
            return ecardFragment
        }
    }

    @Suppress("DEPRECATION")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = ItemProfileAssuredPolicyBinding.inflate(inflater, container, false)
        // The keep-screen-on flag goes on the host activity's window, not on this fragment's view.
        requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        presenter = HomeScreenPresenter(requireContext())
        // Makes the presenter's callbacks reach this fragment's overrides below.
        presenter!!.setHomeScreenView(this)
        with(binding!!) {
            findView(root)
            if (policy != null) {
                Utility.getInstance(mContext).getDaysInExpiry(
                    policy!!.expiryDate,
                    UserPref.getInstance(mContext!!).serverTime
                )
                policy!!.apply {
                    // lob is compared ignoring case: "B2O" shows policyNumber as COI Number, "b2b"
                    // shows memberID, and any other value shows policyNumber. A null lob leaves
                    // both views as inflated.
                    if (this.lob != null) {
                        if (this.lob.equals("b2o", true)) {
                            tvProfilePolicyname.text = "COI Number"
                            tvProfileUsername.text = this.policyNumber
                        } else if (this.lob.equals("b2b", true)) {
                            tvProfilePolicyname.text = "Membership Number"
                            tvProfileUsername.text = this.memberID
                        }
                        else{
                            tvProfilePolicyname.text = "Policy Number"
                            tvProfileUsername.text = this.policyNumber
                        }
                    }

                    tvProfilePolicynameValue.text = this.policyName
                    // Null or empty dates leave the value views as inflated. Otherwise Utility
                    // turns the ISO date into the dashed form.
                    if (!TextUtils.isEmpty(commencementDate)) {
                        tvProfileValidFromValue.text = Utility.getIsoDateToDashedDate(commencementDate!!)
                    }

                    if (!TextUtils.isEmpty(expiryDate)) {
                        tvProfileExpireOnValue.text = Utility.getIsoDateToDashedDate(expiryDate!!)
                    }
                }
            }
            return root
        }
    }

    override fun onResume() {
        super.onResume()
        if (policy != null) {
            // Only "Y", in any case, counts as a health membership. Null or any other value gives
            // the plain card.
            val isShown = policy!!.healthMembership.equals("Y", true)
            updateUi(isShown)
        }
    }

    fun setUserNameStr(userNameStr: String?) {
        this.userNameStr = userNameStr
    }

    /**
     * Both branches set the background and the visibility of cardLogo and consChild. The grey text
     * colours set when isShown is true are not reset by the false branch.
     */
    fun updateUi(isShown: Boolean) {
        if (isShown) {
            binding?.let {
                with(it) {
                    tvProfileUsername.setTextColor(mContext!!.getColor(R.color.grey3))
                    tvProfileValidFromValue.setTextColor(mContext!!.getColor(R.color.grey3))
                    tvProfileExpireOnValue.setTextColor(mContext!!.getColor(R.color.grey3))
                    tvProfilePolicynameValue.setTextColor(mContext!!.getColor(R.color.grey3))
                    // The spans cover indices 0–7 in colorGreen and 8–10 in bold colorBlack. Ends
                    // are exclusive, so 11 is exactly this string's length.
                    val spannableTxt = SpannableString("NIVABUPAONE")
                    val colorGreen = Color.parseColor("#ffffff")
                    val colorBlack = Color.parseColor("#031a31")
                    spannableTxt.setSpan(ForegroundColorSpan(colorGreen), 0, 8, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    spannableTxt.setSpan(ForegroundColorSpan(colorBlack), 8, 11, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    spannableTxt.setSpan(StyleSpan(Typeface.BOLD), 8, 11, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    tvNivaOne.text = spannableTxt
                    it.rlTest?.setBackgroundResource(R.drawable.bg_new_health_card_top)
                    it.cardLogo.visibility = View.VISIBLE
                    it.consChild.visibility = View.VISIBLE
                }
            }

        } else {
            binding?.let {
                it.rlTest?.setBackgroundResource(R.drawable.ic_policy_card)
                it.cardLogo.visibility = View.GONE
                it.consChild.visibility = View.GONE
            }
        }
    }

    override fun setRenewalUrl(renewalUrl: String?) {
        // A null or empty URL does nothing. Otherwise WebViewActivity opens with the renew title
        // and the URL under the keys title and html_url.
        if (renewalUrl != null && renewalUrl.isNotEmpty()) {
            val webViewIntent = Intent(mContext, WebViewActivity::class.java)
            val bundle = Bundle()
            bundle.putString("title", getString(R.string.renew_policy_title))
            bundle.putString("html_url", renewalUrl)
            webViewIntent.putExtras(bundle)
            startActivity(webViewIntent)
        }
    }

    override fun onError(message: String?) {
        // Skips the message while the fragment is detached or has no view. A null message is shown
        // as an empty string.
        if (isAdded && binding != null) {
            Utility.showErrorMessage(mContext, binding!!.root, message ?: "")
        }
    }

    override fun hideCenterScreenProgressBar(hideProgressbar: Boolean) {
        // Dismisses the waiting dialog whatever value hideProgressbar has.
        hideWatingDialog()
    }
}
