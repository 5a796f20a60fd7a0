/*
 * Renders one coupon of a lazy list by index, usable as a composable (LazyItemScope, Int) item
 * lambda. It reads the expanded flag from the shared id list and the applied flag from the model.
 * It then draws a CouponCard with 20dp side padding and remembered actions that write to the
 * shared states.
 */
package com.tordeto.ui.fragment.commonFragments

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.tordeto.model.CouponModel

class CouponsFragmentCouponItem(
    private val items: List<CouponModel>,
    private val couponsState: MutableState<List<CouponModel>>,
    private val expandedIdsList: MutableState<List<String>>,
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        val model = items[index]
        val isExpanded = expandedIdsList.value.contains(model.id)
        val isApplied = model.isApplied

        val onApply = remember(couponsState, model) { MarkCouponAsAppliedAction(couponsState, model) }
        // isExpanded is a key because the action captures it; a stale flag would toggle the wrong
        // way.
        val onExpand = remember(expandedIdsList, isExpanded, model) {
            ToggleCouponExpandedAction(isExpanded, model, expandedIdsList)
        }

        CouponCard(
            model,
            isApplied,
            isExpanded,
            onApply,
            onExpand,
            Modifier.padding(start = 20.dp, end = 20.dp),
        )
    }
}
