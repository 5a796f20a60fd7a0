/*
 * Pages through the policies of an ECardData object in a ViewPager, building one EcardFragment per
 * policy. seteCardData swaps in new data and refreshes the pager, and getCount stays 0 until data
 * arrives. When page 0 is built and its member ID matches the stored member ID, ignoring case, the
 * stored user name in UserPref is overwritten with that policy's user name if they differ.
 */
package com.tordeto.adapter

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.tordeto.database.UserPref
import com.tordeto.network.model.ECardData
import com.tordeto.ui.fragment.EcardFragment

class AssuredPersonAdapter(fm: FragmentManager, var mContext: Context,var selectedPositionViewPager: Int) : FragmentStatePagerAdapter(fm)  {
    /**
     * Null until seteCardData is called; getCount and getItem both treat null as having no pages.
     */
    private var eCardData: ECardData? = null

    fun seteCardData(eCardData: ECardData?, selectedPositionViewPager: Int) {
        this.eCardData = eCardData
        this.selectedPositionViewPager = selectedPositionViewPager
        // Together with POSITION_NONE in getItemPosition, this makes the pager drop and rebuild
        // every page with the new data.
        notifyDataSetChanged()
    }

     override fun getCount(): Int {
        if (eCardData != null) {
             return eCardData!!.policy.size
        }
        return 0
    }


     /**
      * Reporting every page as gone means old fragments are never reused once the data has
      * changed.
      */
     override fun getItemPosition(`object`: Any): Int {
        return POSITION_NONE
    }

    /**
     * Each call makes a new fragment and hands it the policy at the same index, along with that
     * policy's user name.
     */
    override fun getItem(position: Int): Fragment {
        val ecardFragment = EcardFragment()
        if (eCardData != null) {
            if (eCardData!!.policy != null && eCardData!!.policy.isNotEmpty()) {
                ecardFragment.policy = eCardData!!.policy[position]
                ecardFragment.setUserNameStr(eCardData!!.policy[position].userName)

                // Only the first policy is compared with the stored member; the stored name is
                // written only when the names differ, ignoring case.
                if(position==0) {
                    if(eCardData!!.policy[position].memberID.equals(
                            UserPref.getInstance(
                                mContext
                            ).memberId, true)) {
                        if (!eCardData!!.policy[position].userName.equals(
                                UserPref.getInstance(
                                    mContext
                                ).userName, true) ) {
                            UserPref.getInstance(
                                mContext
                            ).userName = (eCardData!!.policy[position].userName!!)
                        }

                    }
                }
            }
        }
        return ecardFragment
    }


    init {
        UserPref.getInstance(mContext).userName
    }

}
