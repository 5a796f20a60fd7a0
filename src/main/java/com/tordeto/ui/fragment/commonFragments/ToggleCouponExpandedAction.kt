/*
 * Collapses or expands one coupon by removing or adding its id, deciding from the flag captured at
 * creation rather than rereading the list.
 */
package com.tordeto.ui.fragment.commonFragments

import androidx.compose.runtime.MutableState
import com.tordeto.model.CouponModel

internal class ToggleCouponExpandedAction(
    private val isExpanded: Boolean,
    private val coupon: CouponModel,
    private val expandedIdsList: MutableState<List<String>>,
) : () -> Unit {
    override fun invoke() {
        expandedIdsList.value = if (isExpanded) {
            expandedIdsList.value - coupon.id
        } else {
            expandedIdsList.value + coupon.id
        }
    }
}
