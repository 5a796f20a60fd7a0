package com.tordeto.ui.fragment.kotlinFragment

import com.tordeto.model.HealthLockerItem

import java.util.Comparator

import kotlin.comparisons.compareValues

/**
 * Sorts health locker items by record name, ascending.
 */

class HLFolderFragmentRecordNameComparator<T> : Comparator<T> {
    /**
     * Both arguments are cast to HealthLockerItem, so any other element type throws; null names
     * sort first.
     */
    override fun compare(a: T, b: T): Int = compareValues((a as HealthLockerItem).recordName, (b as HealthLockerItem).recordName)
}
