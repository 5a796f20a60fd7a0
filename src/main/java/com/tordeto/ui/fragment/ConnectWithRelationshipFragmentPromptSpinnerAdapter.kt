/*
 * Spinner adapter over RequestArray items that makes row 0 an unselectable prompt, while every
 * later row stays enabled.
 */
package com.tordeto.ui.fragment

import android.content.Context
import com.tordeto.adapter.DigitalSbuSpinnerAdapter
import com.tordeto.model.digitalSBU.RequestArray
import java.util.ArrayList

class ConnectWithRelationshipFragmentPromptSpinnerAdapter internal constructor(
    context: Context?,
    list: ArrayList<RequestArray>
) :
    DigitalSbuSpinnerAdapter(context!!, list) {
    override fun isEnabled(position: Int): Boolean {
        return position != 0
    }
}
