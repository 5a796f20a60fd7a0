/*
 * Orders labs by descending total payable amount by swapping the compareValues arguments, so null
 * labs or amounts sort last.
 */
package com.tordeto.ui.fragment.diagnostics

import com.tordeto.model.VisitorLabResponse
import kotlin.comparisons.compareValues

class DiagnosticLabNewFlowFragmentPayableAmountDescendingComparator : Comparator<VisitorLabResponse.Labs?> {
    override fun compare(o1: VisitorLabResponse.Labs?, o2: VisitorLabResponse.Labs?): Int {
        return compareValues(o2?.totalPayableAmount, o1?.totalPayableAmount) }
}
