/*
 * Lists hospitals as cards with name, address, contact, rating and a collapsible benefits text,
 * highlighting the hospital whose name matches selectedHospital. Tapping a card stores it as
 * selectedHospital, reports it to the fragment's selectedHospital and rebinds every row. The phone
 * and location icons start a dial intent and a map-directions view intent from the fragment. A row
 * shows its benefits only when its item's isExpanded flag is set and it is also the row recorded
 * in expandedPosition, so at most one row is shown expanded.
 */
package com.tordeto.adapter

import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.tordeto.R
import com.tordeto.databinding.ItemHospitalBinding
import com.tordeto.helper.gone
import com.tordeto.helper.onClick
import com.tordeto.helper.underline
import com.tordeto.helper.visible
import com.tordeto.model.ambulance.HospitalListResponse
import com.tordeto.ui.fragment.ambulanceService.HospitalListFragment

class HospitalListAdapter(
    val fragment: HospitalListFragment,
    val list: ArrayList<HospitalListResponse.Hospital>,
    var selectedHospital: HospitalListResponse.Hospital?
) :
    RecyclerView.Adapter<HospitalListAdapter.ViewHolder>() {
    var selectedPosition = -1
    /**
     * Adapter position of the row whose benefits link was tapped last; -1 means none.
     */
    var expandedPosition = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemHospitalBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = list[position]
        holder.view.tvName.text = item.name

        val location = item.locationDetails

        // Both conditions must hold. If row 2 was expanded and row 5 is then toggled,
        // expandedPosition becomes 5 and row 2 is drawn collapsed, even though its isExpanded is
        // still true.
        if (expandedPosition == holder.adapterPosition && item.isExpanded) {
            holder.view.tvViewBenfits.text = fragment.resources.getString(R.string.hide_benefits).underline()
            holder.view.tvBenefits.visible()
        } else {
            holder.view.tvViewBenfits.text = fragment.resources.getString(R.string.view_benefits).underline()
            holder.view.tvBenefits.gone()
        }

        // Runs after the expansion block, so a null or empty benefit hides both the link and the
        // text whatever the expansion state.
        if (item.benefit?.isNotEmpty() == true) {
            holder.view.tvViewBenfits.visible()
            holder.view.tvBenefits.text = item.benefit
        } else {
            holder.view.tvViewBenfits.gone()
            holder.view.tvBenefits.gone()
        }

    holder.view.tvAddress.text = "${location?.address}, ${location?.city}, " +
    "${location?.state}, ${location?.pincode}"

        if (item.contactNumber == null || item.contactNumber.isEmpty()) {
            holder.view.llContact.gone()
        } else {
            holder.view.llContact.visible()
        }

        holder.view.tvContact.text = item.contactNumber


        // Selection is matched by name, not by object identity, so a different Hospital instance
        // with an equal name is still highlighted.
        if (selectedHospital != null && selectedHospital?.name == item.name) {
            holder.view.llMain.setBackgroundResource(R.drawable.bg_blue_with_stroke)
        } else {
            holder.view.llMain.setBackgroundResource(R.drawable.bg_unselected_grey)
        }

        if (item.rating.isNotEmpty() && item.rating.isNotEmpty()) {
            holder.view.llRating.visible()
            holder.view.tvRating.text = item.rating
        } else {
            holder.view.llRating.gone()
        }

        holder.view.ivContact.onClick {
            // ACTION_DIAL only fills the number into the dialer and does not place the call; any
            // exception from starting it is ignored.
            val uri: Uri = Uri.parse("tel:" + item.contactNumber)
            val it = Intent(Intent.ACTION_DIAL, uri)
            try {
                fragment.startActivity(it)
            } catch (e: Exception) { }
        }


        holder.view.ivLocation.onClick {
            // Builds a Google Maps directions request whose destination is latitude and longitude
            // joined by a comma, for example 12.97,77.59; the empty path segment adds a trailing
            // slash before the query.
            val uriBuilder: Uri.Builder = Uri.Builder()
                .scheme("https")
                .authority("www.google.com")
                .appendPath("maps")
                .appendPath("dir").appendPath("")
                .appendQueryParameter("api", "1")
                .appendQueryParameter(
                    "destination",
                    item.coordinates.latitude.toString() + "," + item.coordinates.longitute
                )
            val intent = Intent(Intent.ACTION_VIEW, uriBuilder.build())
            fragment.startActivity(intent)
        }

        holder.view.tvViewBenfits.onClick {
            item.isExpanded = !item.isExpanded
            // Records the toggled row so onBindViewHolder pairs it with isExpanded; the full
            // rebind redraws the previously expanded row as collapsed.
            expandedPosition = holder.adapterPosition
            notifyDataSetChanged()
        }


        holder.itemView.onClick {
            // selectedHospital is set before notifyDataSetChanged, so the rebind moves the
            // highlighted background to this row.
            selectedHospital = item
            fragment.selectedHospital(item)
            notifyDataSetChanged()
        }


    }

    inner class ViewHolder(val view: ItemHospitalBinding) : RecyclerView.ViewHolder(view.root)
}
