/*
 * Shows action cards with a title, a trimmed description, a button label and an image. Pressing
 * the button hands that card's item to HRAResultFragment.performAction. The fragment is used both
 * as the Glide lifecycle owner and as the receiver of clicks.
 */
package com.tordeto.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.tordeto.databinding.ItemSection5Binding
import com.tordeto.model.HRASubmitResponse
import com.tordeto.ui.fragment.healthRiskAssessment.HRAResultFragment
import java.util.ArrayList

class HRASection5Adapter(var fragment: HRAResultFragment, var list: ArrayList<HRASubmitResponse.Section5>) :
    RecyclerView.Adapter<HRASection5Adapter.ViewHolder>() {

    inner class ViewHolder(var binding: ItemSection5Binding) :
        RecyclerView.ViewHolder(binding.root)


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            ItemSection5Binding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(view)
    }
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.tvTitle.text = list[holder.adapterPosition].title
        // The trim removes leading and trailing characters up to and including the space, so stray
        // newlines around the description are not shown.
        holder.binding.tvSubTitle.text = list[holder.adapterPosition].description.trim { it <= ' ' }
        holder.binding.btnAction.text = list[holder.adapterPosition].buttonTitle

        Glide.with(fragment).load(list[holder.adapterPosition].categoryImage).into(holder.binding.imageView)

        // The position is read inside the listener when the button is clicked, not captured at
        // bind time. If rows move without a rebind, the click still passes the item now at that
        // holder's position.
        holder.binding.btnAction.setOnClickListener {
            fragment.performAction(list[holder.adapterPosition])
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
