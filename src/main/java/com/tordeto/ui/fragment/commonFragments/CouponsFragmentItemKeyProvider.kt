/*
 * Maps a lazy-list index to the key the given function computes for that item.
 */
package com.tordeto.ui.fragment.commonFragments

import com.tordeto.model.CouponModel

class CouponsFragmentItemKeyProvider(
    private val key: (CouponModel) -> Any?,
    private val items: List<CouponModel>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = key(items[index])
}
