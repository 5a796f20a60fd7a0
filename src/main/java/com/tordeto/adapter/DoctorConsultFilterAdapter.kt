/*
 * Shows filter categories as rows with exactly one painted as selected, and reports taps to the
 * caller. The selection lives only in selectedIndex. A tap in a view holder moves it, rebinds the
 * old and new rows, then passes the tapped category to onCategoryClick, and onBindViewHolder reads
 * it to choose colours.
 */
package com.tordeto.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.tordeto.R
import com.tordeto.databinding.RowFilterConsultBinding
import com.tordeto.model.DoctorConsultFilterModel

class DoctorConsultFilterAdapter(
   private val categories: List<DoctorConsultFilterModel>,
   private val onCategoryClick: (DoctorConsultFilterModel) -> Unit
) : RecyclerView.Adapter<DoctorConsultFilterAdapter.CategoryViewHolder>() {

   private var selectedIndex = 0  // First category is selected by default

   inner class CategoryViewHolder(val binding: RowFilterConsultBinding) :
      RecyclerView.ViewHolder(binding.root) {
      init {
         binding.root.setOnClickListener {
            // The old index is kept so its row can be rebound back to unselected colours; tapping
            // the already-selected row refreshes that one row twice.
            val previousIndex = selectedIndex
            selectedIndex = adapterPosition
            notifyItemChanged(previousIndex)
            notifyItemChanged(selectedIndex)
            onCategoryClick.invoke(categories[adapterPosition])
         }
      }

   }


   override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
      val binding =
         RowFilterConsultBinding.inflate(LayoutInflater.from(parent.context), parent, false)
      return CategoryViewHolder(binding)
   }

   override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
      val item = categories[position]
      holder.binding.tvCategory.text = item.name

      // The selected row gets a primary background with white text and every other row a white
      // background with black text; both branches set both colours because rows are recycled.
      if (position == selectedIndex) {
         holder.binding.tvCategory.setBackgroundColor(ContextCompat.getColor(holder.itemView.context,
            R.color.colorPrimary))
         holder.binding.tvCategory.setTextColor(ContextCompat.getColor(holder.itemView.context,
            R.color.white))

      } else {
         holder.binding.tvCategory.setBackgroundColor(ContextCompat.getColor(holder.itemView.context,
            R.color.white))
         holder.binding.tvCategory.setTextColor(ContextCompat.getColor(holder.itemView.context,
            R.color.black))
      }
   }

   override fun getItemCount(): Int = categories.size

}
