/*
 * Orders labs by descending rating through swapped compareValues arguments, placing null labs or
 * ratings at the end.
 */
package com.tordeto.ui.fragment.diagnostics

import com.tordeto.model.VisitorLabResponse
import kotlin.comparisons.compareValues

class DiagnosticLabNewFlowFragmentRatingDescendingComparator : Comparator<VisitorLabResponse.Labs?> {
    override fun compare(o1: VisitorLabResponse.Labs?, o2: VisitorLabResponse.Labs?): Int {
        return compareValues(o2?.rating, o1?.rating) }
}
