/*
 * Shows a vertical status timeline in a RecyclerView, one row per ApplicationDetailListModel. Each
 * row shows a status label and a reformatted entry date, and hides either one when its text is
 * empty. The row's `status` flag picks a blue or light grey marker. It also picks which connector
 * view, selected or unselected, runs down to the next row, by looking at the next item's flag.
 * Rows are bound from the constructor list by index.
 */
package com.tordeto.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tordeto.R
import com.tordeto.databinding.RowApplicationDetailBinding
import com.tordeto.helper.gone
import com.tordeto.helper.visible
import com.tordeto.model.prosepectLoginModel.ApplicationDetailListModel
import java.text.SimpleDateFormat
import java.util.Date

class ApplicationDetailAdapter(var context: Context,var statusList: List<ApplicationDetailListModel>) : RecyclerView.Adapter<ApplicationDetailAdapter.ViewHolder>() {

       override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
           return ViewHolder(
               RowApplicationDetailBinding.inflate(
                   LayoutInflater.from(parent.context),
                   parent,
                   false
               )
           )
       }



       override fun onBindViewHolder(holder: ViewHolder, position: Int) {
           holder.bind(statusList,position)
       }

    /**
     * Converts a "dd-MM-yyyy" string into the "EEE dd MMM, yyyy" display form. If parsing throws
     * for any reason, including null or badly shaped text, the exception is swallowed and the
     * input is returned unchanged.
     */
    private fun formatBookingDate(value: String?): String? {
        try {
            val sdf = SimpleDateFormat("dd-MM-yyyy")
            val date: Date? = sdf.parse(value)
            return SimpleDateFormat("EEE dd MMM, yyyy").format(date!!)
        } catch (e: Exception) {
        }
        return value
    }

       override fun getItemCount(): Int {
           return statusList.size
       }

       inner class ViewHolder(var binding: RowApplicationDetailBinding ) : RecyclerView.ViewHolder(binding.root) {


           fun bind(
               statusList: List<ApplicationDetailListModel>,
               position: Int,
           ) {
               // Checks whether the status label has text; with no text the label is hidden, not
               // left blank.
               if(statusList[position].salesStatus.length>0) {
                   visible(binding.tvStatus)
                   binding.tvStatus.setText(statusList[position].salesStatus)
               }
               else
                   gone(binding.tvStatus)

               if(statusList[position].entryDateTime.length==0){
                  gone(binding.tvDate)
               }
               else{
                   visible(binding.tvDate)
                   // Only the date part comes from formatBookingDate; text it cannot parse is
                   // shown after the "Date: " prefix as it is.
                   binding.tvDate.setText("Date: "+formatBookingDate(statusList[position].entryDateTime))

               }

               // For a completed step: with flags [true, true, false], row 0 shows the selected
               // connector, row 1 switches to the unselected one because row 2 is false, and row 2
               // shows neither.
               if (statusList[position].status==true) {

                   binding.cvRound.setImageResource(R.drawable.circle_blue)
                   if(position==statusList.size-1)
                   {
                       gone(binding.viewSelected)

                   }
                   else
                   {
                       visible(binding.viewSelected)
                   }
                   gone(binding.viewUnselected);
                   // When there is a next row and it is not completed, the connector below
                   // switches to the unselected style.
                   if(position!=statusList.size-1)
                   {
                       if(statusList[position+1].status==false)
                       {
                           gone(binding.viewSelected)
                           visible(binding.viewUnselected);
                       }
                   }
                   // Returning here skips the shared unselected-connector setup at the end of
                   // bind.
                   return
               }else {
                   binding.cvRound.setImageResource(R.drawable.circle_grey_light)
                   // The last incomplete row has nothing below it, so both connectors are hidden.
                   if (position == statusList.size - 1) {
                        gone(binding.viewSelected)
                       gone(binding.viewUnselected);
                       return
                   }
               }
               // Reached only by an incomplete row that is not last; it always gets the unselected
               // connector.
               gone(binding.viewSelected)
               visible(binding.viewUnselected);


           }
       }

   }
