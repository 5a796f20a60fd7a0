/*
 * Supplies ViewPager pages, each an inflated image view that Glide fills from the matching detail
 * entry; tapping the image calls the fragment's openLink. instantiateItem adds the page to the
 * pager and returns the view itself as the page key. That is why isViewFromObject compares by
 * identity and destroyItem removes that same object.
 */
package com.tordeto.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.tordeto.R
import com.tordeto.helper.onClick
import com.tordeto.model.GuestDashboardModel
import com.tordeto.ui.fragment.guest.GuestHomeFragment

class GuestHomePagerAdapter(
    private val fragment: GuestHomeFragment,
    var detailsArrayList: ArrayList<GuestDashboardModel.Details>
) : PagerAdapter() {
    /**
     * Fetched anew from the fragment's context on each instantiateItem call.
     */
    private var layoutInflater: LayoutInflater? = null
    override fun getCount(): Int {
        return detailsArrayList.size
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        layoutInflater = fragment.requireContext()
            .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflated with a null parent, so the view is attached only by the addView below.
        val view = layoutInflater!!.inflate(R.layout.item_guest_home_pager, null)
        val ivHomeGuest = view.findViewById<View>(R.id.iv_home_guest) as ImageView
        Glide.with(fragment).load(detailsArrayList[position].image).into(ivHomeGuest)
        ivHomeGuest.onClick {

            fragment.openLink(detailsArrayList[position])

        }




        val vp = container as ViewPager
        vp.addView(view, 0)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        val vp = container as ViewPager
        val view = `object` as View
        vp.removeView(view)
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view === `object`
    }
}
