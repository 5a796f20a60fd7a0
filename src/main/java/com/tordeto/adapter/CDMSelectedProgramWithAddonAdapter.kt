/*
 * Shows a read-only list of the chosen add-ons, each with its name and, depending on the host
 * fragment, a price. The diagnostics cart and order-summary hosts hide the price; every other host
 * shows it with a rupee sign.
 */
package com.tordeto.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.tordeto.R
import com.tordeto.databinding.ItemCdmProgramBinding
import com.tordeto.helper.gone
import com.tordeto.helper.visible
import com.tordeto.model.cmp.CDMAddons
import com.tordeto.ui.fragment.diagnostics.DiagVisitorCartFragment
import com.tordeto.ui.fragment.diagnostics.DiagVisitorOrderSummaryFragment

class CDMSelectedProgramWithAddonAdapter(val fragment: Fragment, val list: ArrayList<CDMAddons>) :
    RecyclerView.Adapter<CDMSelectedProgramWithAddonAdapter.ViewHolder>() {
    inner class ViewHolder(val view: ItemCdmProgramBinding) : RecyclerView.ViewHolder(view.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemCdmProgramBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = list[position]
        val view = holder.view

        // The divider is hidden only under the last row, and is set visible on every other row so
        // recycled holders reset.
        if (holder.adapterPosition == list.size - 1)
            view.view.gone()
        else
            view.view.visible()

        view.tvTitle.text = data.name

        // These two diagnostics hosts show names only, so the price view is hidden.
        if (fragment is DiagVisitorCartFragment || fragment is DiagVisitorOrderSummaryFragment) {
            view.tvPrice.gone()
        } else {

            // A price that already contains the rupee sign is shown as it is, so the sign is not
            // doubled. A null price takes the else branch.
            if (data.price?.contains("₹") == true) {
                view.tvPrice.text = data.price
            } else {
                // A plain price such as "299" becomes the rupee symbol resource, a space, then
                // 299.
                view.tvPrice.text =
                    fragment.resources.getString(R.string.rupees_symbol) + " " + data.price
            }
        }
    }
}
