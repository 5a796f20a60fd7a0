/*
 * Builds one swipeable page per PlanData. The ViewPager calls instantiateItem, which inflates a
 * product page, fills it through setAdapterForItem, attaches it and returns the root view as the
 * page key; destroyItem later detaches that same view. Clicks on a page go out through the
 * ProductBrochureView set with setProductBrochureView, which receives either a link to open or the
 * plan for a quote. Guest and prospect status is read from UserPref when a page is built, to pick
 * which buttons appear, and again on each click, to pick the analytics event name.
 */
package com.tordeto.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide
import com.tordeto.constants.GarvalorEvents
import com.tordeto.database.UserPref
import com.tordeto.databinding.FragmentProductBinding
import com.tordeto.firebase.FAnalytics
import com.tordeto.helper.gone
import com.tordeto.helper.onClick
import com.tordeto.helper.visible
import com.tordeto.garvalor.Garvalor
import com.tordeto.model.PlanData
import com.tordeto.mvp.view.ProductBrochureView

class ProductAdapter(
    private val mCOntext: Context,
    private val mListProductItems: List<PlanData>
) : PagerAdapter() {

    /**
     * Receives page clicks. It must be set before a user taps the industry comparison or buy now
     * views, because those handlers dereference it with !!; the know-more path uses a safe call
     * and does nothing while it is null.
     */
    private var productBrochureView: ProductBrochureView? = null

    fun setProductBrochureView(productBrochureView: ProductBrochureView?) {
        this.productBrochureView = productBrochureView
    }

    /**
     * POSITION_NONE marks every existing page as stale, so after notifyDataSetChanged the
     * ViewPager destroys all pages and rebuilds them from the list instead of reusing them.
     */
    override fun getItemPosition(any: Any): Int {
        return POSITION_NONE
    }

    override fun getCount(): Int {
        return mListProductItems.size
    }

    /**
     * instantiateItem returns the page's root view as its key, so an identity check is enough to
     * match a view to its page.
     */
    override fun isViewFromObject(view: View, any: Any): Boolean {
        return any === view
    }

    @SuppressLint("SetTextI18n")
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // attachToRoot is false because the root is added to the container by hand two lines
        // below; inflating with attach and then calling addView would give the view a second
        // parent.
        val binding = FragmentProductBinding.inflate(LayoutInflater.from(mCOntext),container,false)
        setAdapterForItem(binding, position)
        container.addView(binding.root)
        return binding.root
    }

    @SuppressLint("SetTextI18n")
    private fun setAdapterForItem(binding: FragmentProductBinding, position: Int) {

        // The ViewPager only asks for positions below getCount, so the index is in range;
        // plan_details must not be null for any plan.
        val plan = mListProductItems[position]
        val plan_details = plan.plan_details

        Glide.with(mCOntext).load(plan_details!!.image).into(binding.titleImage)
        binding.tvTitle.text = plan_details.title
        binding.tvSubTitle.text = plan_details.description

        // The callout view appears only for a non-empty message and is hidden otherwise.
        if (plan_details.callouts_message.isNotEmpty()) {
            binding.tvCalloutMessage.visible()
            binding.tvCalloutMessage.text = plan_details.callouts_message
        } else {
            binding.tvCalloutMessage.gone()
        }
        // The comparison link appears only when product_details_url exists and its link is
        // non-empty; a missing object and an empty link both hide it.
        if (plan.product_details_url != null) {
            if (plan.product_details_url!!.link.isNotEmpty())
                binding.tvIndustryComparison.visible()
            else
                binding.tvIndustryComparison.gone()
        } else {
            binding.tvIndustryComparison.gone()
        }

        // Guest and guest-prospect users get buy now plus the text know-more view; all other users
        // get the know-more layout only. Both know-more views call getQuotesClick, so only the
        // look differs.
        if (UserPref.getInstance(mCOntext).isGuestUser || UserPref.getInstance(mCOntext).isGuestProspectUser) {
            binding.rlBuyNow.visible()
            binding.tvKnowMore.visible()
            binding.rlKnowMore.gone()
        } else {
            binding.rlBuyNow.gone()
            binding.rlKnowMore.visible()
            binding.tvKnowMore.gone()
        }

        // Each page holds its own vertical list of the plan's features.
        binding.rclProductList.layoutManager = LinearLayoutManager(mCOntext, RecyclerView.VERTICAL, false)
        val productListAdapter = ProductListAdapter(plan_details.features)
        binding.rclProductList.adapter = productListAdapter

        binding.rlKnowMore.onClick {
            getQuotesClick(plan)
        }
        binding.tvKnowMore.onClick {
            getQuotesClick(plan)
        }

        // The event name depends on the user type at click time: guest gives
        // guest_product_ind_comparison, prospect gives prospect_product_ind_comparison, anyone
        // else product_ind_comparison. The details link opens in every case.
        binding.tvIndustryComparison.onClick {
            if (UserPref.getInstance(mCOntext).isGuestUser) {
                FAnalytics.logEvent(mCOntext, FAnalytics.getEventName("guest_product_ind_comparison"))
                Garvalor.logEvent(mCOntext, "Our Product", "guest_product_ind_comparison", GarvalorEvents.CLICK)
            } else if (UserPref.getInstance(mCOntext).isGuestProspectUser) {
                FAnalytics.logEvent(mCOntext, FAnalytics.getEventName("prospect_product_ind_comparison"))
                Garvalor.logEvent(mCOntext, "Our Product", "prospect_product_ind_comparison", GarvalorEvents.CLICK)
            } else {
                FAnalytics.logEvent(mCOntext, FAnalytics.getEventName("product_ind_comparison"))
                Garvalor.logEvent(mCOntext, "Our Product", "product_ind_comparison", GarvalorEvents.CLICK)
            }

            productBrochureView!!.openLink(plan.product_details_url)
        }
        // Only guest and prospect users are logged here, because buy now is hidden for other users
        // when the page is built.
        binding.rlBuyNow.onClick {
            if (UserPref.getInstance(mCOntext).isGuestUser) {
                FAnalytics.logEvent(mCOntext, FAnalytics.getEventName("guest_product_buynow"))
                Garvalor.logEvent(mCOntext, "Our Product", "guest_product_buynow", GarvalorEvents.CLICK)
            } else if (UserPref.getInstance(mCOntext).isGuestProspectUser) {
                FAnalytics.logEvent(mCOntext, FAnalytics.getEventName("prospect_product_buynow"))
                Garvalor.logEvent(mCOntext, "Our Product", "prospect_product_buynow", GarvalorEvents.CLICK)
            }
            productBrochureView!!.openLink(plan.url)
        }
    }

    /**
     * Sends the plan to the brochure view; with no view set, the tap is ignored.
     */
    private fun getQuotesClick(plan: PlanData) {
        productBrochureView?.onKnowMoreClick(plan)
    }

    /**
     * The object received is the root view that instantiateItem returned.
     */
    override fun destroyItem(container: ViewGroup, position: Int, view: Any) {
        container.removeView(view as View)
    }
}
