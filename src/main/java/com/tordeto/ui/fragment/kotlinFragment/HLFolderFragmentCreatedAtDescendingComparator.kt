/*
 * Orders health locker items newest first by swapping the createdAt arguments, so null dates sort
 * last and non-HealthLockerItem elements throw.
 */
package com.tordeto.ui.fragment.kotlinFragment

import com.tordeto.model.HealthLockerItem

import java.util.Comparator

import kotlin.comparisons.compareValues

class HLFolderFragmentCreatedAtDescendingComparator<T>: Comparator<T> {
    override fun compare(a: T, b: T): Int = compareValues((b as HealthLockerItem).createdAt, (a as HealthLockerItem).createdAt)
}
