/*
 * Spinner adapter over address type strings that treats entry 0 as a placeholder: isEnabled blocks
 * selecting it, and the drop-down draws it gray and the other rows black.
 */
package com.tordeto.ui.fragment.diagnostics

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

class DiagEditAddressFragmentAddressTypeSpinnerAdapter(addressTypes: List<String?>, context: Context) : ArrayAdapter<String>(
    context,
    android.R.layout.simple_spinner_item,
    addressTypes

) {
    override fun isEnabled(position: Int): Boolean {
        return position != 0
    }

    override fun getDropDownView(
        position: Int,
        convertView: View?,
        parent: ViewGroup
    ): View {
        val view: TextView = super.getDropDownView(position, convertView, parent) as TextView
        if (position == 0) {
            // Set the disable item text color
            view.setTextColor(Color.GRAY)
        } else {
            // Black is set explicitly because a recycled view may still carry the gray from row 0.
            view.setTextColor(Color.BLACK)
        }
        return view
    }
}
