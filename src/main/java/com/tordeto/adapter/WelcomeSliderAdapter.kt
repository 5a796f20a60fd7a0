/*
 * Feeds a ViewPager a fixed set of welcome slides, each pairing the drawable in images with the
 * heading in textHeading at the same index. instantiateItem inflates the slide layout, loads the
 * image with Glide, adds the view to the pager and returns the view itself as the page key.
 * isViewFromObject compares that key by identity, and destroyItem removes it.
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

import com.bumptech.glide.Glide
import com.tordeto.R

class WelcomeSliderAdapter(private val context: Context) : PagerAdapter() {
    
    private var layoutInflater: LayoutInflater? = null
    private val images =
        arrayOf(R.drawable.welcome_revamp4,
            R.drawable.welcome_revamp1,
            R.drawable.ic_one_crore,
            R.drawable.welcome_revamp3)
    /**
     * Must hold the same number of entries as images, because getCount uses images.size and
     * instantiateItem indexes both arrays with the same position.
     */
    private val textHeading =
        arrayOf("1 crore+ lives covered",
            "15 lakh+ claims processed",
            "10,000+ hospitals covered",
            "24x7 customer service")
    
    override fun isViewFromObject(
        view: View,
        `object`: Any
    ): Boolean {
        return view === `object`
    }
    
    override fun getCount(): Int {
        return images.size
    }
    
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflated without a parent, and then attached to the pager by addView below.
        val view = layoutInflater!!.inflate(R.layout.item_slider_image, null)
        val imageView = view.findViewById<ImageView>(R.id.img_slide)
        val textView = view.findViewById<TextView>(R.id.tv_heading)
        textView.setText(textHeading[position])
        
        Glide.with(context)
            .load(images[position])
            .into(imageView)
        
        (container as ViewPager).addView(view, 0)
        // The returned view is the key that the pager later hands back to isViewFromObject and
        // destroyItem.
        return view
    }
    
    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        (container as ViewPager).removeView(`object` as View)
    }
    
}
