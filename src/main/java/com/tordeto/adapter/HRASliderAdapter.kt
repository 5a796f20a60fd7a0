/*
 * Builds a three-page ViewPager of slides. Each page pairs an image, a heading and a description
 * taken from three parallel arrays at the same index. instantiateItem inflates one page, fills it
 * from those arrays, adds it to the pager and returns the view itself as the page key.
 * isViewFromObject relies on that key by comparing identity, and destroyItem removes that same
 * view. The page count comes from the image array, so the text arrays must keep the same length
 * and order.
 */
package com.tordeto.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import com.tordeto.R

class HRASliderAdapter(private val context: Context) : PagerAdapter() {
    // Array of images
    private val images = arrayOf(
            R.drawable.hra3,
            R.drawable.hra2,
            R.drawable.hra1
    )

    // Array of slide headings
    private val textHeading = arrayOf(
            "Health Score",
            "Potential Risks",
            "Wellness Plan"
    )

    // Array of slide descriptions
    private val textSubHeading = arrayOf(
            "Receive an overall health score based on your Responses.",
            "Identify Potential Health Risks Based On Your Information.",
            "Get practical steps to improve your health."
    )

    private var layoutInflater: LayoutInflater? = null

    /**
     * The page count is the image count. For example, three drawables give positions 0 to 2, and
     * each position also indexes both text arrays.
     */
    override fun getCount(): Int {
        return images.size
    }

    /**
     * This matches because instantiateItem returns the page view itself as the key object.
     */
    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view === `object`
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater?
        val itemView = layoutInflater!!.inflate(R.layout.item_hra_slider, null)
        val imageView: ImageView = itemView.findViewById<ImageView>(R.id.img_slide)!!
        val txtHeading: TextView = itemView.findViewById<TextView>(R.id.tv_heading)!!
        val txtSubHeading: TextView = itemView.findViewById<TextView>(R.id.tv_text)!!
        txtHeading.text = textHeading[position]
        txtSubHeading.text = textSubHeading[position]
        imageView.setImageResource(images[position])
        (container as ViewPager).addView(itemView, 0)
        return itemView
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        (container as ViewPager).removeView(`object` as View)
    }
}
