/*
 * Sorts health locker items by recordName ascending; compareValues places null items and names
 * first.
 */
package com.tordeto.ui.fragment.healthLockerFragments

import com.tordeto.model.HealthLockerItem

class HLFolderFragmentRecordNameComparator : Comparator<HealthLockerItem?> {
    override fun compare(first: HealthLockerItem?, second: HealthLockerItem?): Int {
        return compareValues(first?.recordName, second?.recordName)
    }
}
