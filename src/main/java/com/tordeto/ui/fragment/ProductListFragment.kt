/*
 * Shows a pageable list of plans and sends a chosen plan to the detail screen. onCreateView builds
 * the view only once: if a binding from an earlier call exists, it is returned unchanged. Because
 * of this, the argument read, the load analytics event and findView run once per fragment
 * instance. Plans come from the "plans" argument and go through onGettingPlans into a
 * ProductAdapter, which calls back through ProductBrochureView for "know more" and link clicks.
 * findView creates the ProfilePresenter that onStart starts, so onStart depends on a prior
 * onCreateView.
 */
package com.tordeto.ui.fragment

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.tordeto.adapter.ProductAdapter
import com.tordeto.constants.GarvalorEvents
import com.tordeto.database.UserPref
import com.tordeto.databinding.FragmentProductListBinding
import com.tordeto.firebase.FAnalytics
import com.tordeto.helper.gone
import com.tordeto.helper.Utility
import com.tordeto.interfaces.IFragmentCallback
import com.tordeto.garvalor.Garvalor
import com.tordeto.model.PlanData
import com.tordeto.mvp.presenter.ProfilePresenter
import com.tordeto.mvp.view.ProductBrochureView
import com.tordeto.ui.activity.WebViewActivity

class ProductListFragment : BaseFragment(), ProductBrochureView {

    /**
     * Kept across view recreation so that onCreateView can return the same root instead of
     * inflating again.
     */
    var binding: FragmentProductListBinding? = null
    private var planList: ArrayList<PlanData>? = null
    private var fromHome = false
    private var profilePresenter: ProfilePresenter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Later calls skip this whole block, so events are not logged again when the fragment's
        // view is recreated.
        if (binding == null) {
            binding = FragmentProductListBinding.inflate(inflater, container, false)

            requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            mContext = requireActivity()
            if (arguments != null) {
                planList = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    requireArguments().getParcelableArrayList("plans", PlanData::class.java)
                } else {
                    requireArguments().getParcelableArrayList("plans")
                }
                // Runs before findView, so the adapter is attached before the presenter exists; a
                // null list only hides the progress bar.
                onGettingPlans(planList)
            }

            // Same priority as the detail screen: the guest flag wins over guest prospect, and
            // everyone else gets the plain event names.
            if (UserPref.getInstance(mContext!!).isGuestUser) {
                FAnalytics.logEvent(mContext!!, FAnalytics.getEventName("guest_product_loading"))
                Garvalor.logEvent(requireContext(), "Our Product", "guest_product_loading", GarvalorEvents.LOADING)
            } else if (UserPref.getInstance(mContext!!).isGuestProspectUser) {
                FAnalytics.logEvent(mContext!!, FAnalytics.getEventName("prospect_product_loading"))
                Garvalor.logEvent(requireContext(), "Our Product", "prospect_product_loading", GarvalorEvents.LOADING)
            } else {
                FAnalytics.logEvent(mContext!!, FAnalytics.getEventName("product_loading"))
                Garvalor.logEvent(requireContext(), "Our Product", "product_loading", GarvalorEvents.LOADING)
            }

            findView(binding!!.root)
        }
        return binding!!.root
    }

    override fun findView(view: View) {
        // Creates a new presenter and registers this fragment as its view; the !! in onStart
        // throws if this has not run.
        profilePresenter = ProfilePresenter(mContext!!)
        profilePresenter!!.setProductBrochureView(this)
        if (arguments != null) {
            // True only when "from" equals "home"; a missing value gives false because the literal
            // is the receiver of the comparison.
            fromHome = "home" == requireArguments().getString("from")
        }

        // Pager transitions use animation plus a fade at factor 0.6.
        binding?.vpProductList?.setAnimationEnabled(true)
        binding?.vpProductList?.setFadeEnabled(true)
        binding?.vpProductList?.setFadeFactor(0.6f)
    }

    override fun onStart() {
        super.onStart()
        // Restarts the presenter each time the fragment becomes visible, not only on first
        // creation.
        profilePresenter!!.start()
    }

    override fun hideProgressBar() {
        binding?.progressBar?.gone()
    }

    /**
     * Logs by user type, then passes the plan to the host through mCallback as PLAN_DETAIL under
     * "product_detail", the key the detail screen reads; with no callback set, nothing navigates.
     */
    override fun onKnowMoreClick(data: PlanData?) {
        if (UserPref.getInstance(mContext!!).isGuestUser) {
            FAnalytics.logEvent(mContext!!, FAnalytics.getEventName("guest_product_know_more"))
            Garvalor.logEvent(requireContext(), "Our Product", "guest_product_know_more", GarvalorEvents.CLICK)
        } else if (UserPref.getInstance(mContext!!).isGuestProspectUser) {
            FAnalytics.logEvent(mContext!!, FAnalytics.getEventName("prospect_product_know_more"))
            Garvalor.logEvent(requireContext(), "Our Product", "prospect_product_know_more", GarvalorEvents.CLICK)
        } else {
            FAnalytics.logEvent(mContext!!, FAnalytics.getEventName("product_know_more"))
            Garvalor.logEvent(requireContext(), "Our Product", "product_know_more", GarvalorEvents.CLICK)
        }
        val bundle = Bundle()
        bundle.putParcelable("product_detail", data)
        mCallback?.onFragmentChange(IFragmentCallback.FragmentType.PLAN_DETAIL, bundle)
    }

    /**
     * The progress bar is hidden even when the list is null, and then no adapter is set.
     */
    override fun onGettingPlans(list: List<PlanData>?) {
        binding?.progressBar?.gone()
        list?.let {
            val adapter = ProductAdapter(mContext!!, list)
            adapter.setProductBrochureView(this)
            binding?.vpProductList?.adapter = adapter
        }
    }

    /**
     * Unlike the detail screen's link, this one also sets "is_zoom_allowed" to true for
     * WebViewActivity.
     */
    override fun openLink(url: PlanData.Url?) {
        if (url != null && url.link.isNotEmpty()) {
            val intent = Intent(mContext!!, WebViewActivity::class.java)
            val bundle = Bundle()
            bundle.putString("title", url.title)
            bundle.putString("html_url", url.link)
            bundle.putBoolean("is_zoom_allowed", true)
            intent.putExtras(bundle)
            startActivity(intent)
        }
    }

    override fun onError(message: String?) {
        // Does nothing when the fragment is detached or has no binding; a null message is shown as
        // an empty string.
        if (isAdded && binding != null)
            Utility.showErrorMessage(mContext!!, binding!!.root, message ?: "")
    }
}
