/*
 * Supplies spinner rows from RequestArray items and draws both the closed spinner and its dropdown
 * through one shared initView. Row 0 is styled as a prompt in grey7 and shows its raw value. Every
 * other row shows a title-cased value in txt_grey.
 */
package com.tordeto.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.tordeto.R
import com.tordeto.helper.Utility
import com.tordeto.model.digitalSBU.RequestArray

open class DigitalSbuSpinnerAdapter(context: Context, options: ArrayList<RequestArray> ) : ArrayAdapter<RequestArray>(context, 0, options) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return initView(position, convertView, parent)
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return initView(position, convertView, parent)
    }

    private fun initView(position: Int, convertView: View?, parent: ViewGroup): View {
        // A recycled convertView is reused instead of inflating spinner_row again.
        val view: View = convertView ?: LayoutInflater.from(context).inflate(R.layout.spinner_row, parent, false)
        val tvTitle = view.findViewById<TextView>(R.id.spinState)!!
        // The colour is set on every call because a recycled view may still have the other row's
        // colour.
        if (position == 0) {
            tvTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.grey7))
        } else {
            tvTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.txt_grey))
        }

        // If the item is null, the text is left unchanged, so a recycled view keeps its earlier
        // label.
        if (getItem(position) != null) {
            if (position==0) {
                val item = getItem(position)
                tvTitle.text = item!!.value
            } else {
                val item = getItem(position)
                tvTitle.text = Utility.titleCase(item!!.value)
            }

        }
        return view
    }

}
