/*
 * Orders labs by ascending total payable amount; compareValues ranks a null lab or null amount
 * before any present value.
 */
package com.tordeto.ui.fragment.diagnostics

import com.tordeto.model.VisitorLabResponse
import kotlin.comparisons.compareValues

class DiagnosticLabNewFlowFragmentPayableAmountComparator : Comparator<VisitorLabResponse.Labs?> {
    override fun compare(o1: VisitorLabResponse.Labs?, o2: VisitorLabResponse.Labs?): Int {
        return compareValues(o1?.totalPayableAmount, o2?.totalPayableAmount)

    }
}
