/*
 * Marks one coupon applied by replacing the shared list with a copy; other coupons keep their
 * flags, so earlier selections stay applied.
 */
package com.tordeto.ui.fragment.commonFragments

import androidx.compose.runtime.MutableState
import com.tordeto.model.CouponModel

internal class MarkCouponAsAppliedAction(
    private val couponsState: MutableState<List<CouponModel>>,
    private val coupon: CouponModel,
) : () -> Unit {
    override fun invoke() {
        couponsState.value =
            couponsState.value.map {
                if (it.id == coupon.id) it.copy(isApplied = true) else it
            }
    }
}
