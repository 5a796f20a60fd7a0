/*
 * Spinner adapter for address-type strings in which the first entry is a grey hint that cannot be
 * selected.
 */
package com.tordeto.ui.fragment.commonFragments

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

class EditAddressFragmentAddressTypeSpinnerAdapter internal constructor(list: List<String>, context: Context) :
    ArrayAdapter<String>(context, android.R.layout.simple_spinner_item, list) {
    // The first entry is a hint and cannot be selected
    override fun isEnabled(position: Int): Boolean {
        return position != 0
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = super.getDropDownView(position, convertView, parent) as TextView
        // Both branches set a colour because dropdown views are reused through convertView; a
        // reused hint row would otherwise keep its grey text.
        if (position == 0) {
            view.setTextColor(Color.GRAY)
        } else {
            view.setTextColor(Color.BLACK)
        }
        return view
    }
}
