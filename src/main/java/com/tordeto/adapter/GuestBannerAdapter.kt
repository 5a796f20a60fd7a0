/*
 * Shows banner cards, loading each entry's image with Glide and sending taps on entries with a
 * non-empty link to the fragment's openLink. The constructor's viewType picks the layout: 1 sizes
 * every card from the screen width, and any other value keeps the card's width and pads it
 * vertically.
 */
package com.tordeto.adapter

import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.tordeto.databinding.ItemGuestBannerBinding
import com.tordeto.helper.onClick
import com.tordeto.model.GuestDashboardModel
import com.tordeto.ui.fragment.guest.GuestHomeFragment

class GuestBannerAdapter(
    var fragment: GuestHomeFragment,
    var imageList: ArrayList<GuestDashboardModel.Details>,
    var viewType: Int
) :
    RecyclerView.Adapter<GuestBannerAdapter.ViewHolder>() {
    /**
     * Screen width in pixels, refreshed whenever a holder is created and read in onBindViewHolder.
     */
    var screenwidth = 0

    inner class ViewHolder(var binding: ItemGuestBannerBinding) :
        RecyclerView.ViewHolder(binding.root) {

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val display = DisplayMetrics()
        val mWindow: WindowManager = fragment.requireActivity().windowManager
        mWindow.defaultDisplay.getMetrics(display)
        screenwidth = display.widthPixels
        val binding =
            ItemGuestBannerBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return imageList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        if (viewType == 1) {
            // Card width is screen width over 1.2: on a 1080-pixel screen that gives 900.0, which
            // toInt turns into 900 pixels.
            val width = screenwidth / 1.2
            val params: ViewGroup.LayoutParams = holder.binding.card.layoutParams
            params.height = params.height
            params.width = width.toInt()
            holder.binding.card.layoutParams = params
        } else {
            holder.binding.card.setPadding(0, 12, 0, 12)
        }



        Glide.with(fragment).load(imageList[position].image).into(holder.binding.ivBanner)

        holder.itemView.onClick {
            // Taps on entries with an empty link do nothing.
            if (imageList[position].link.isNotEmpty()) {
                fragment.openLink(imageList[position])
            }
        }
    }
}
