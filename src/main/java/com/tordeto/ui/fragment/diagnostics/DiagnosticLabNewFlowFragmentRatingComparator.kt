/*
 * Orders labs by ascending rating; a null lab or rating compares as smallest, so it sorts first.
 */
package com.tordeto.ui.fragment.diagnostics

import com.tordeto.model.VisitorLabResponse
import kotlin.comparisons.compareValues

class DiagnosticLabNewFlowFragmentRatingComparator : Comparator<VisitorLabResponse.Labs?> {
    override fun compare(o1: VisitorLabResponse.Labs?, o2: VisitorLabResponse.Labs?): Int {
        return compareValues(o1?.rating, o2?.rating) }
}
