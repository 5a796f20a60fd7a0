package com.tordeto.ui.fragment.commonFragments

object CouponsFragmentCouponsScreenLambdaLambdaLambdaInlinedItemsDefaultClosure20x17x16x1 : (Any?) -> Any? {
    /**
     * Default key factory: returning null leaves item keys to the list position.
     */
    override fun invoke(p1: Any?): Any? = null
}
