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

/**
 * The applicant dashboard's banner pager: one image page per slide.
 */
class ProspectHomePagerAdapter(private val context: Context) : PagerAdapter() {

    private val images = arrayOf(
        R.drawable.welcome_revamp4,
        R.drawable.welcome_revamp1,
        R.drawable.ic_one_crore,
        R.drawable.welcome_revamp3
    )

    override fun getCount(): Int {
        return images.size
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view === `object`
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = LayoutInflater.from(context).inflate(R.layout.item_guest_home_pager, null)
        val imageView = view.findViewById<ImageView>(R.id.iv_home_guest)
        Glide.with(context).load(images[position]).into(imageView)
        (container as ViewPager).addView(view, 0)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        (container as ViewPager).removeView(`object` as View)
    }
}
