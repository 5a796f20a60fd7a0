/*
 * Lists the values of one filter, each with an optional description line and a radio icon, marking
 * the row whose value equals selectedValue given at construction. A tap passes the value to
 * onValueClick, then rebinds every row, which recomputes each icon against selectedValue.
 */
package com.tordeto.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tordeto.R
import com.tordeto.databinding.RowFilterValueConsultBinding
import com.tordeto.helper.gone
import com.tordeto.helper.visible
import com.tordeto.model.DoctorConsultFilterValueModel

class DoctorConsultFilterValueAdapter(
   private val values: List<DoctorConsultFilterValueModel>,
   private val selectedValue: DoctorConsultFilterValueModel?,
   private val onValueClick: (DoctorConsultFilterValueModel) -> Unit,
) : RecyclerView.Adapter<DoctorConsultFilterValueAdapter.ValueViewHolder>() {

   inner class ValueViewHolder(val binding: RowFilterValueConsultBinding) :
      RecyclerView.ViewHolder(binding.root) {
      init {
         binding.root.setOnClickListener {
            onValueClick.invoke(values[adapterPosition])
            notifyDataSetChanged()
         }
      }
   }

   override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DoctorConsultFilterValueAdapter.ValueViewHolder {
      val binding = RowFilterValueConsultBinding.inflate(LayoutInflater.from(parent.context), parent, false)
      return ValueViewHolder(binding)
   }

   override fun onBindViewHolder(
      holder: DoctorConsultFilterValueAdapter.ValueViewHolder,
      position: Int,
   ) {
      val item = values[position]
      holder.binding.filterValue.text = item.filterValue
      // The description is shown only for non-null, non-empty text and hidden with gone otherwise,
      // so a recycled row never keeps an earlier row's description.
      if (item.filterValueDesc != null && item.filterValueDesc!!.isNotEmpty()) {
         holder.binding.filterValueDesc.text = item.filterValueDesc
         holder.binding.filterValueDesc.visible()
      } else {
         holder.binding.filterValueDesc.gone()
      }

      // Kotlin == calls equals, so the match depends on how the model defines equality; a null
      // selectedValue leaves every row unselected.
      if (item == selectedValue) {
         holder.binding.imgSelcetion.setImageResource(R.drawable.radio_button_selected)
      } else {
         holder.binding.imgSelcetion.setImageResource(R.drawable.radio_button_unselected)
      }
   }

   override fun getItemCount(): Int = values.size


}
