package com.tordeto.ui.fragment.commonFragments

import android.content.Context
import com.tordeto.adapter.SpinnerAdapter
import com.tordeto.model.StateData

class EditAddressFragmentStateSpinnerAdapter internal constructor(
    context: Context?,
    list: List<StateData.State>,
) : SpinnerAdapter(context!!, list) {
    // The first entry is a hint and cannot be selected
    override fun isEnabled(position: Int): Boolean {
        // Position 0 holds the hint entry and can never be picked.
        return position != 0
    }
}
