/*
 * Lists HealthLockerDetail categories as rows that show a name, an icon and a document-count
 * badge, and reports row taps through an IRecyclerViewClick. setList replaces the contents of the
 * shared items list in place and triggers a full rebind through notifyDataSetChanged. ViewHolder
 * pulls its views from the row binding once at creation, and setListItem fills them on each bind.
 * Clicks are forwarded only after setOnClickListener has supplied a listener. The listener
 * receives just the bound position, with both other arguments null.
 */
package com.tordeto.adapter

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.tordeto.R
import com.tordeto.databinding.RowHlCategoryBinding
import com.tordeto.helper.gone
import com.tordeto.helper.visible
import com.tordeto.interfaces.IRecyclerViewClick
import com.tordeto.mvp.view.kotlinView.HealthLockerView
import com.tordeto.network.model.HealthLockerDetail

class HealthLockerCategoryAdapter(val items : MutableList<HealthLockerDetail>, val context: Context, val isCategory:Boolean=true)
    : RecyclerView.Adapter<HealthLockerCategoryAdapter.ViewHolder>() {
    lateinit var binding : RowHlCategoryBinding
    var mDialog: Dialog? = null
    var healthLockerView: HealthLockerView?=null

    fun setView(healthLockerView: HealthLockerView){
        this.healthLockerView=healthLockerView
    }

    fun setList(list: List<HealthLockerDetail>){
        // Clears and refills the constructor's list instead of reassigning it, so the items
        // property keeps pointing at the same list object.
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    private var mClickListener: IRecyclerViewClick? = null
    class ViewHolder(view: RowHlCategoryBinding) : RecyclerView.ViewHolder(view.root) {
        val tvCategory = view.tvHlCategory
        val tvDate = view.tvHlTime
        val txtFolderCount = view.txtFolderCount
        val im_icon = view.imIcon
        val cv_count=view.cvCount

        fun setListItem(item : HealthLockerDetail, position : Int, context: Context){
            tvCategory.text = item.name
            tvDate.gone()
            txtFolderCount.text=item.docsCount.toString()
            // A count of zero hides the badge. For example, docsCount 3 shows "3", while docsCount
            // 0 shows no badge.
            if(item.docsCount==0)
                cv_count.gone()
            else
                cv_count.visible()
            // Glide shows the folder drawable until the icon URL has loaded.
            Glide.with(context).load(item.iconUrl).placeholder(R.drawable.ic_folder).into(im_icon)

        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        binding = RowHlCategoryBinding.inflate(LayoutInflater.from(context),parent,false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.setListItem(items[position], position, context)
        holder.itemView.setOnClickListener {
            if (mClickListener != null) {
                mClickListener!!.onItemClick(
                        position,
                        null,
                        null
                )
            }
        }
    }


    fun setOnClickListener(mItemClick: IRecyclerViewClick) {
        mClickListener = mItemClick
    }
}
