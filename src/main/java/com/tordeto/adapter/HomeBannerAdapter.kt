/*
 * Shows home banners as RecyclerView rows, loading each image with Glide and sending clicks to the
 * hosting HomeFragment's onBannerClick. setmList replaces the list. Clicks reach the fragment only
 * after setListener has stored a non-null listener.
 */
package com.tordeto.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.tordeto.databinding.HomeVpItemBinding
import com.tordeto.interfaces.IRecyclerViewClick
import com.tordeto.network.model.Banner
import com.tordeto.ui.fragment.HomeFragment

class HomeBannerAdapter(
    var mList: List<Banner>,
    var fragment: HomeFragment
) : RecyclerView.Adapter<HomeBannerAdapter.ViewHolder>() {

    inner class ViewHolder(var binding: HomeVpItemBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Acts only as a switch for clicks in onBindViewHolder; none of its methods are called here.
     */
    private var iCallback: IRecyclerViewClick? = null


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = HomeVpItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        holder.binding.llRoot.setOnClickListener {
            if(iCallback != null){
                fragment.onBannerClick(mList[position])
            }
        }

        // Rows whose URL is null or empty skip the load, so Glide is never asked for an empty
        // address.
        if (!mList[position].imageURL.isNullOrEmpty()) {
            Glide.with(fragment)
                .load(mList[position].imageURL)
                .into(holder.binding.titleImage)
        }
    }

    override fun getItemCount(): Int {
        return mList.size
    }


    fun setListener(mClick: IRecyclerViewClick?) {
        this.iCallback = mClick
    }

    fun setmList(mList: List<Banner>) {
        this.mList = mList
        notifyDataSetChanged()
    }
}
