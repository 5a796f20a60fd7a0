/*
 * Shows one card per risk category, with a heading, an optional description, an image and an
 * optional nested list of detail lines. Each bind splits the detail text on newlines and gives a
 * new PotentialDetailDescriptionAdapter to the card's inner RecyclerView. Visibility is set in
 * both branches because recycled holders keep the state of the row they showed before.
 */
package com.tordeto.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.tordeto.databinding.ItemHraPotentialRiskBinding
import com.tordeto.helper.gone
import com.tordeto.helper.visible
import com.tordeto.model.HRASubmitResponse
import java.util.ArrayList

class HRAPotentialRiskAdapter(
    var mContext: Context, var list: ArrayList<HRASubmitResponse.Section3>
) :
    RecyclerView.Adapter<HRAPotentialRiskAdapter.ViewHolder>() {

        inner class ViewHolder(var binding: ItemHraPotentialRiskBinding) :
            RecyclerView.ViewHolder(binding.root) {
                fun bind(section3: HRASubmitResponse.Section3) {
                    binding.tvHeading.text = section3.categoryName

                    if(section3.descrpition.isNotEmpty()) {
                        binding.tvDescription.visible()
                        // The trim drops every leading and trailing character up to and including
                        // the space, which covers whitespace and control characters.
                        binding.tvDescription.text = section3.descrpition.trim { it <= ' ' }
                    } else {
                        binding.tvDescription.gone()
                    }

                  if(section3.detailDescription.isNotEmpty()) {
                    binding.rvDetailDescription.visible()
                      // A new layout manager and adapter are made on every bind, so a recycled
                      // card never shows the detail lines of its previous item.
                      val linearLayoutManager = LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
                      val stringBuilder = section3.detailDescription
                      // Only trailing empty pieces are dropped: "a\nb\n\n" gives ["a","b"], while
                      // "a\n\nb" keeps its blank middle entry as ["a","","b"].
                      val detailDescription: Array<String> = stringBuilder.split("\n".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                      val adapter =  PotentialDetailDescriptionAdapter(detailDescription)
                      binding.rvDetailDescription.layoutManager = linearLayoutManager
                      binding.rvDetailDescription.adapter = adapter

                  } else {
                        binding.rvDetailDescription.gone()
                    }

                    Glide.with(mContext).load(section3.imageURL).into(binding.imageView)
                }
            }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = ItemHraPotentialRiskBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = list[position]
        holder.bind(item)
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
