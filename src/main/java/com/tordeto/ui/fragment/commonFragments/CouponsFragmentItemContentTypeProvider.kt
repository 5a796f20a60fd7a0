/*
 * Maps a lazy-list index to a content type by applying the given function to that item.
 */
package com.tordeto.ui.fragment.commonFragments

import com.tordeto.model.CouponModel

class CouponsFragmentItemContentTypeProvider(
    private val contentType: (CouponModel) -> Any?,
    private val items: List<CouponModel>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
