/*
 * Handles recycler item clicks by passing the position, response and no-speciality callbacks to
 * the IRecyclerViewClick defaults; the internal constructor limits creation to this module.
 */
package com.tordeto.ui.fragment.healthLockerFragments

import android.view.View
import com.tordeto.interfaces.IRecyclerViewClick
import com.tordeto.model.ClaimListResponse

class HLFolderFragmentDownloadClickListener internal constructor() : IRecyclerViewClick {
    override fun onItemClick(position: Int) {
        super.onItemClick(position)
    }

    override fun onItemClick(response: ClaimListResponse?) {
        super.onItemClick(response)
    }

    override fun noSpeciallityFound() {
        super.noSpeciallityFound()
    }

    override fun onItemClick(position: Int, view: View?, data: Any?) {
    }
}
