/*
 * Feeds a spinner with a list of states whose first entry acts as a hint. Position 0 is drawn in
 * grey7 and shown as written, while every later entry is drawn in txt_grey and title-cased. The
 * closed spinner and its drop-down share one inflate-and-bind path, which reuses convertView when
 * the platform supplies one.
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
import com.tordeto.model.StateData

open class SpinnerAdapter(context: Context, states: List<StateData.State>) : ArrayAdapter<StateData.State>(context, 0, states) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return initView(position, convertView, parent)
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return initView(position, convertView, parent)
    }

    private fun initView(position: Int, convertView: View?, parent: ViewGroup): View {

        val currentView = convertView ?: LayoutInflater.from(context).inflate(
            R.layout.spinner_row, parent, false
        )

        val currentItem: TextView = currentView.findViewById(R.id.spinState)
        if (position == 0) {
            // Set the hint text color gray
            currentItem.setTextColor(
                ContextCompat.getColor(
                    context, R.color.grey7
                )
            )
        } else {
            currentItem.setTextColor(
                ContextCompat.getColor(
                    context, R.color.txt_grey
                )
            )
        }

        // A null item leaves the row's text unchanged, so a reused view keeps the text it showed
        // before.
        val state: StateData.State? = getItem(position)

        // The hint row keeps its text as is; other rows are title-cased
        if (getItem(position) != null) {
            if (position != 0) {
                currentItem.text = Utility.titleCase(state!!.state)
            }else{
                currentItem.text = state?.state
            }
        }

        return currentView
    }
}
