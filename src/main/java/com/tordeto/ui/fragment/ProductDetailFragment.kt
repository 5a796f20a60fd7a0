/*
 * Shows one plan's details. onCreateView inflates the layout, reads a PlanData parcel stored under
 * "product_detail" in the arguments and passes it to setPlanData. setPlanData fills the heading,
 * banner, name, feature list and content list from plan_more_details. It also stores the PDF title
 * and URL that viewPdf reads later, so viewPdf opens a brochure only after a plan has been bound
 * and otherwise shows a retry toast. Analytics events go to both FAnalytics and Garvalor, and
 * their names depend on whether UserPref marks the user as guest, guest prospect or neither.
 */
package com.tordeto.ui.fragment

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.tordeto.adapter.HeartBeatFeatureAdapter
import com.tordeto.adapter.PlanContentAdapter
import com.tordeto.constants.GarvalorEvents
import com.tordeto.database.UserPref
import com.tordeto.databinding.FragmentHeartbeatBinding
import com.tordeto.firebase.FAnalytics
import com.tordeto.helper.gone
import com.tordeto.helper.onClick
import com.tordeto.helper.visible
import com.tordeto.garvalor.Garvalor
import com.tordeto.model.PlanData
import com.tordeto.ui.activity.WebViewActivity
import com.rajat.pdfviewer.PdfViewerActivity
import com.rajat.pdfviewer.util.saveTo
import java.util.Locale

class ProductDetailFragment : BaseFragment() {

    var binding: FragmentHeartbeatBinding? = null
    var planType = ""
    /**
     * Stays empty until setPlanData runs; viewPdf checks it for emptiness to choose between
     * opening the viewer and showing a toast.
     */
    private var pdfURl = ""
    /**
     * Default PDF title, replaced by the plan title in setPlanData.
     */
    private var pdfName = "Broucher"
    private var planData: PlanData? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentHeartbeatBinding.inflate(inflater, container, false)

        // The flag is set on the host activity's window, so it covers the whole activity and not
        // only this fragment's view.
        requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // mContext must be set before setPlanData, because setPlanData reads UserPref through it.
        mContext = requireActivity()
        if (arguments != null) {
            // On API 33 and up the typed getParcelable overload is used; older releases fall back
            // to the untyped call.
            planData = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                requireArguments().getParcelable("product_detail",
                    PlanData::class.java
                )
            } else {
                requireArguments().getParcelable("product_detail")
            }
            // When arguments exist they must carry a PlanData under "product_detail"; if it is
            // missing, the !! throws.
            setPlanData(planData!!)
        }
        findView(binding!!.root)
        return binding!!.root
    }

    private fun setPlanData(planData: PlanData) {
        val moreDetails = planData.plan_more_details
        binding?.tvProductDetailHeading?.text = moreDetails?.description
        // plan_more_details must be non-null from here on, or the !! throws.
        pdfName = moreDetails!!.title
        pdfURl = moreDetails.pdf_url
        // Title lowercased with the device locale, for example "Heartbeat" becomes "heartbeat".
        planType = moreDetails.title.lowercase(Locale.getDefault())

        Glide.with(this).load(moreDetails.image).into(binding!!.imgBanner)
        binding?.tvPlanName?.text = moreDetails.title

        // The guest check runs first, so a user flagged as both guest and guest prospect is logged
        // as a guest.
        if (UserPref.getInstance(mContext!!).isGuestUser) {
            FAnalytics.logEvent(mContext!!, FAnalytics.getEventName("guest_product_detail_loading"))
            Garvalor.logEvent(requireContext(), "Product Details", "guest_product_detail_loading", GarvalorEvents.CLICK)
        } else if (UserPref.getInstance(mContext!!).isGuestProspectUser) {
            FAnalytics.logEvent(mContext!!, FAnalytics.getEventName("prospect_product_detail_loading"))
            Garvalor.logEvent(requireContext(), "Our Product", "prospect_product_detail_loading", GarvalorEvents.LOADING)
        } else {
            FAnalytics.logEvent(mContext!!, FAnalytics.getEventName("product_detail_loading"))
            Garvalor.logEvent(requireContext(), "Product Details", "product_detail_loading", GarvalorEvents.CLICK)
        }

        // Key features are optional; when they are absent, the feature heading and list are left
        // untouched.
        if (moreDetails.key_features != null) updateExpendableList(moreDetails.key_features!!)
        updateContent(moreDetails.plan_content)

        // Visibility follows the same two UserPref flags used for logging, and the click handler
        // is attached whether or not the row is shown.
        binding?.rlBuyNow?.apply {
            if (UserPref.getInstance(mContext!!).isGuestUser || UserPref.getInstance(mContext!!).isGuestProspectUser) {
                visible()
            } else {
                gone()
            }
            onClick {
                openLink(planData.url)
            }
        }
    }
    /**
     * Logs a buy-now event only for guest and guest-prospect users. It then opens WebViewActivity
     * only when url is non-null and its link is non-empty, so otherwise a click only logs.
     */
    private fun openLink(url: PlanData.Url?) {
        if (UserPref.getInstance(mContext!!).isGuestUser) {
            FAnalytics.logEvent(mContext!!, FAnalytics.getEventName("guest_product_buynow"))
            Garvalor.logEvent(requireContext(), "Product Details", "guest_product_buynow", GarvalorEvents.CLICK)
        } else if (UserPref.getInstance(mContext!!).isGuestProspectUser) {
            FAnalytics.logEvent(mContext!!, FAnalytics.getEventName("prospect_product_buynow"))
            Garvalor.logEvent(requireContext(), "Our Product", "prospect_product_buynow", GarvalorEvents.LOADING)
        }

        if (url!= null && url.link.isNotEmpty()){
            val intent = Intent(mContext!!, WebViewActivity::class.java)
            val bundle = Bundle()
            bundle.putString("title", url.title)
            bundle.putString("html_url", url.link)
            intent.putExtras(bundle)
            startActivity(intent)
        }
    }

    /**
     * A null list sets a null adapter, which clears any content shown before.
     */
    private fun updateContent(planContent: java.util.ArrayList<PlanData.Features>?) {
        val planContentAdapter = planContent?.let { PlanContentAdapter(it) }
        binding?.rvPlanContent?.adapter = planContentAdapter
    }

    private fun updateExpendableList(keyFeatures: PlanData.KeyFeatures) {
        binding?.tvFeatures?.text = keyFeatures.title
        // Once key_features is present, its features list must be non-null or the !! throws; the
        // layout manager is attached right after the adapter.
        val featureAdapter = HeartBeatFeatureAdapter(mContext!!, keyFeatures.features!!)
        binding?.rclHeartbeatFeature?.adapter = featureAdapter
        binding?.rclHeartbeatFeature?.layoutManager = LinearLayoutManager(mContext!!)
    }

    /**
     * Depends on setPlanData having stored pdfURl and pdfName, then hands the URL and title to the
     * PDF library's launcher with the ASK_EVERYTIME save option.
     */
    fun viewPdf() {
        if (pdfURl.isNotEmpty()) {
            startActivity(PdfViewerActivity.launchPdfFromUrl(
                requireContext(),
                pdfURl,
                "$pdfName",
                saveTo.ASK_EVERYTIME,
                false
            ))
        } else {
            showToast("Please try again", binding!!.root)
        }
    }
}
