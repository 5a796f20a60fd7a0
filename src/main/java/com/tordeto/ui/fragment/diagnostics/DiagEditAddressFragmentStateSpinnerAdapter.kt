/*
 * Spinner adapter over state records whose first row cannot be selected; a null context throws at
 * construction through the non-null assertion.
 */
package com.tordeto.ui.fragment.diagnostics

import android.content.Context
import com.tordeto.adapter.SpinnerAdapter
import com.tordeto.model.StateData

class DiagEditAddressFragmentStateSpinnerAdapter(context: Context?, states: List<StateData.State>) : SpinnerAdapter(context!!,  states) {

    override fun isEnabled(position: Int): Boolean {
        return position != 0
    }
}
