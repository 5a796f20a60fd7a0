package com.tordeto.ui.fragment.commonFragments

import com.tordeto.model.CouponModel

class CouponsFragmentCouponsScreenLambdaLambdaLambdaInlinedItemsDefaultClosure20x17x16x2(
    private val key: (CouponModel) -> Any?,
    private val items: List<CouponModel>,
) : (Int) -> Any? {
    /**
     * Maps a list position to the caller's key for that item.
     */
    override fun invoke(p1: Int): Any? = key(items[p1])
}
