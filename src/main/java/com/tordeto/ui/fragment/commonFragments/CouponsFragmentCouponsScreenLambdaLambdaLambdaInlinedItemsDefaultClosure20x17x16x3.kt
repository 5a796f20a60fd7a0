package com.tordeto.ui.fragment.commonFragments

import com.tordeto.model.CouponModel

class CouponsFragmentCouponsScreenLambdaLambdaLambdaInlinedItemsDefaultClosure20x17x16x3(
    private val contentType: (CouponModel) -> Any?,
    private val items: List<CouponModel>,
) : (Int) -> Any? {
    /**
     * Maps a list position to the caller's content type for that item.
     */
    override fun invoke(p1: Int): Any? = contentType(items[p1])
}
