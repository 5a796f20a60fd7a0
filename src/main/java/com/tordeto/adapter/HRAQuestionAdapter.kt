/*
 * Supplies ViewPager2 with one HRAQuestionFragment page per question. setItems must run before
 * pages are needed, because the count stays 0 until then. Each page gets its question through a
 * Bundle argument.
 */
package com.tordeto.adapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.tordeto.model.HRAQuestionResponse
import com.tordeto.ui.fragment.healthRiskAssessment.HRAQuestionFragment

class HRAQuestionAdapter : FragmentStateAdapter {
    /**
     * The page count starts at 0, so createFragment is not called before setItems has stored a
     * list.
     */
    var TOTAL_COUNT = 0
    constructor(fragmentActivity: FragmentActivity) : super(fragmentActivity) {}
    constructor(fragment: Fragment) : super(fragment) {}

    var questionResponses: List<HRAQuestionResponse>? = null


    override fun createFragment(position: Int): Fragment {
        val frag = HRAQuestionFragment()
        val b = Bundle()
        // The question is passed as a Serializable under the key "hra_question", and position
        // indexes the list stored by setItems.
        b.putSerializable("hra_question", questionResponses!![position])
        frag.arguments = b
        return frag
    }

    override fun getItemCount(): Int {
        return TOTAL_COUNT
    }

    /**
     * The count and the list are stored before notifyDataSetChanged, so the pager sees both
     * together.
     */
    fun setItems(dataInList: List<HRAQuestionResponse>) {
        TOTAL_COUNT = dataInList.size
        this.questionResponses = dataInList
        notifyDataSetChanged()
    }
}
