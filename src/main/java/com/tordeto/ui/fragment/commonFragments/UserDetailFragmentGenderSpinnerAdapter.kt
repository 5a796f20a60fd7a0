package com.tordeto.ui.fragment.commonFragments

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

class UserDetailFragmentGenderSpinnerAdapter internal constructor(list: List<String>, context: Context) :
    ArrayAdapter<String>(context, android.R.layout.simple_spinner_item, list) {

    /**
     * Row 0 is the hint and is shown gray; every other row is black.
     */
    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = super.getDropDownView(position, convertView, parent) as TextView
        return if (position == 0) {
            // Set the hint text color gray
            view.setTextColor(Color.GRAY)
            view
        } else {
            // Set the item text color black
            view.setTextColor(Color.BLACK)
            view
        }
    }

    /**
     * Row 0 cannot be picked, so a chosen value is never the hint.
     */
    override fun isEnabled(position: Int): Boolean {
        // Disable the first item from Spinner
        // First item will be use for hint
        return position != 0
    }
}
