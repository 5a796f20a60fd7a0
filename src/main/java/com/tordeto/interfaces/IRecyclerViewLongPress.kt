/*
 * Reports a long press on a list item by its position.
 */
package com.tordeto.interfaces

interface IRecyclerViewLongPress {
    fun onLongPress(position: Int)
}
