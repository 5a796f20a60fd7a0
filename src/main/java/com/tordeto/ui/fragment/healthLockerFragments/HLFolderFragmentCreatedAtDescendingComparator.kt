package com.tordeto.ui.fragment.healthLockerFragments

import com.tordeto.model.HealthLockerItem

class HLFolderFragmentCreatedAtDescendingComparator : Comparator<HealthLockerItem?> {
    // Arguments are swapped so that items are ordered by createdAt, newest first
    override fun compare(first: HealthLockerItem?, second: HealthLockerItem?): Int {
        // A null item or null createdAt compares lowest, so with the swapped arguments those items
        // sort last.
        return compareValues(second?.createdAt, first?.createdAt)
    }
}
