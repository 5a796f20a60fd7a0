/*
 * Shows an about-us screen with a back button and a buy-now label that opens a plan page. The
 * label's visibility comes from the host activity and a guest argument. A tap logs the click to
 * both analytics services and shows a waiting dialog. It then asks SelectSimPresenter for a plan
 * URL. The presenter calls back hideProgressBar to close the dialog and onGettingPlanUrl with the
 * result. isPlanUrlCalled stays true between the request and that callback.
 */
package com.tordeto.ui.fragment.guest

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.tordeto.R
import com.tordeto.constants.GarvalorEvents
import com.tordeto.database.UserPref
import com.tordeto.databinding.FragmentGuestAboutUsBinding
import com.tordeto.firebase.FAnalytics
import com.tordeto.helper.AES256Encrypt
import com.tordeto.helper.gone
import com.tordeto.helper.onClick
import com.tordeto.helper.visible
import com.tordeto.garvalor.Garvalor
import com.tordeto.mvp.presenter.SelectSimPresenter
import com.tordeto.mvp.view.SelectSimView
import com.tordeto.ui.activity.GuestHomeActivity
import com.tordeto.ui.activity.WebViewActivity
import com.tordeto.ui.fragment.BaseFragment

class GuestAboutUsFragment : BaseFragment(), SelectSimView {
    var binding: FragmentGuestAboutUsBinding?=null
    private var isFromGuest: Boolean = false
    private var selectSimPresenter: SelectSimPresenter?=null
    private var isPlanUrlCalled: Boolean = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,savedInstanceState: Bundle?): View {
        binding = FragmentGuestAboutUsBinding.inflate(inflater, container, false)
        // The keep-screen-on flag is set on the host activity's window, so it affects that whole
        // window, not just this fragment's view.
        requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        mContext = requireActivity()
        selectSimPresenter = SelectSimPresenter(this,this)
        setUpClick()
        arguments?.let { bundle ->
            isFromGuest = bundle.getBoolean("is_from_guest", false)
        }
        // Available application data on a GuestHomeActivity host wins over the guest argument: the
        // label stays hidden even when is_from_guest is true.
        if (requireActivity() is GuestHomeActivity && (requireActivity() as GuestHomeActivity).isApplicationDataAvailable){
            binding!!.tvSecure.gone()
        } else if (isFromGuest) {
            binding!!.tvSecure.visible()
        }
        else {
            binding!!.tvSecure.gone()
        }
        return binding!!.root
    }

    override fun findView(view: View) {

    }

    private fun setUpClick() {
        binding!!.toolbar.ivBack.onClick {
            requireActivity().supportFragmentManager.popBackStack()
        }
        binding!!.toolbar.tvTitle.text = requireActivity().resources.getString(R.string.about_us)

        binding!!.tvSecure.onClick {
            // Ignore repeated taps until the plan URL response arrives
            if (!isPlanUrlCalled){
                FAnalytics.logEvent(mContext!!, FAnalytics.getEventName("guest_db_buynow_button_click"))
                Garvalor.logEvent(mContext!!, "About Us", "guest_db_buynow_button_click", GarvalorEvents.CLICK)
                getPlansBuyUrl()
                isPlanUrlCalled = true
            }
        }
    }

    private fun getPlansBuyUrl() {
        val map = HashMap<String, String>()
        // The number stored in UserPref is encrypted with AES256Encrypt.encrpytECB before it goes
        // into the request map.
        map["mobileNumber"] = AES256Encrypt.encrpytECB(UserPref.getInstance(mContext!!).mobileNumber)
        showWaitingDialog("Please Wait")
        selectSimPresenter!!.getPlanBuyUrl(map)
    }

    override fun hideProgressBar() {
        hideWatingDialog()
    }

    override fun onGettingPlanUrl(data: String?) {
        if (isAdded) {
            // Resetting the flag before checking the data means a null or empty URL still lets the
            // next tap send a fresh request.
            isPlanUrlCalled = false
            // A null or empty URL leaves the screen as it is; only a non-empty one opens
            // WebViewActivity with a fixed title.
            if (data != null && data.isNotEmpty()) {
                val intent = Intent(mContext, WebViewActivity::class.java)
                val bundle = Bundle()
                bundle.putString("title", "Explore Plans")
                bundle.putString("html_url", data)
                intent.putExtras(bundle)
                startActivity(intent)
            }
        }
    }
}
