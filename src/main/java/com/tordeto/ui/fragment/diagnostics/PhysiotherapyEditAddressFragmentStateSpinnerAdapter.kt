package com.tordeto.ui.fragment.diagnostics

import android.content.Context

import com.tordeto.adapter.SpinnerAdapter
import com.tordeto.model.StateData

/**
 * States are shown with an unselectable placeholder row at position 0, so real states start at 1.
 */
class PhysiotherapyEditAddressFragmentStateSpinnerAdapter internal constructor(
    context: Context?,
    list: List<StateData.State>
) : SpinnerAdapter(context!!, list) {
    // The first entry is a placeholder and cannot be selected
    override fun isEnabled(position: Int): Boolean {
        return position != 0
    }
}
