/*
 * Lists ambulance services with their name, an optional rupee price and, for entries marked as
 * services, an icon loaded with Picasso. The adapter only displays rows: it holds no selection and
 * sets no click handlers. The price and image views are shown or hidden per row from the item's
 * fields.
 */
package com.tordeto.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.tordeto.R
import com.tordeto.databinding.ItemAmbulanceBookingBinding
import com.tordeto.helper.gone
import com.tordeto.helper.visible
import com.tordeto.model.ambulance.AmbulanceServiceResponse
import com.squareup.picasso.Picasso

class AmbulanceBookingServiceAdapter(
    val fragment: Fragment,
    val list: ArrayList<AmbulanceServiceResponse.Services>
) : RecyclerView.Adapter<AmbulanceBookingServiceAdapter.ViewHolder>() {
    inner class ViewHolder(val binding: ItemAmbulanceBookingBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemAmbulanceBookingBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = list[position]

        holder.binding.tvTitle.text = item.name

        // A null or empty price hides the price view; otherwise it shows the rupee symbol, a space
        // and the price, for example "₹ 500".
        if(item.price.isNullOrEmpty().not()){
            holder.binding.tvPrice.visible()
            holder.binding.tvPrice.text = fragment.requireContext().resources.getString(R.string.rupees_symbol)+ " " +item.price
        }else{
            holder.binding.tvPrice.gone()
        }

        // the divider is hidden below the last item
        if(position==list.size-1){
            // Only the last row hides its divider here; other rows are left as they are.
            holder.binding.view.gone()
        }

        // The image shows only for entries marked isService. An empty icon leaves the image
        // visible but empty.
        if (item.isService){
            holder.binding.ivImage.visible()
            if(item.icon.isNotEmpty()){
               Picasso.get().load(item.icon).into(holder.binding.ivImage)
            }else{
                // Cancelling first stops an earlier load for this recycled view from filling the
                // image after it has been cleared.
                Picasso.get().cancelRequest(holder.binding.ivImage)
                holder.binding.ivImage.setImageDrawable(null)
            }
        }else{
            holder.binding.ivImage.gone()
        }

    }
}
