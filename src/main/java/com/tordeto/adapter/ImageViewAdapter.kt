/*
 * Pager adapter that builds a new ImageFragment for each page and hands it the recent file at that
 * position; the page count is zero when the list is null.
 */
package com.tordeto.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.tordeto.model.kotlin.HLRecentFile
import com.tordeto.ui.fragment.ImageFragment

class ImageViewAdapter(fm: FragmentManager, var list: ArrayList<HLRecentFile>?) : FragmentStatePagerAdapter(fm) {
    override fun getItem(position: Int): Fragment {
        val fragment = ImageFragment()
        if (list != null && list!!.size > 0) {
            fragment.setHlRecentFile(list!![position])
        }

        return fragment
    }

    override fun getCount(): Int {
        return list?.size ?: 0
    }


}
