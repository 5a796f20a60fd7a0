/*
 * Lists specializations in a RecyclerView. setList swaps in a list and redraws every row.
 * onBindViewHolder fills each row's name, description and optional image from the item at that
 * position. A tap records the position and hands the item to the owning DCOnlineFragment through
 * selectedSpecialization.
 */
package com.tordeto.adapter

import android.annotation.SuppressLint
import android.app.Dialog
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tordeto.databinding.RowOnlineTestBinding
import com.tordeto.helper.invisible
import com.tordeto.helper.visible
import com.tordeto.model.DiagnosticTestModel
import com.tordeto.model.docConsult.SpecialModel
import com.tordeto.ui.fragment.doctorConsultation.DCOnlineFragment
import com.squareup.picasso.Picasso
import java.text.DecimalFormat

class OnlineTestAdapter(var fragment: DCOnlineFragment) : RecyclerView.Adapter<OnlineTestAdapter.ViewHolder>() {
    /**
     * Null until setList runs; getItemCount reports 0 for a null or empty list, so no row is bound
     * before data arrives.
     */
    var testList: ArrayList<SpecialModel>? = null
    var maxTestCount: Int = 0
    var maxTestMessage: String = ""
    var formatter: DecimalFormat = DecimalFormat("##.##")
    var dialog: Dialog? = null
    /**
     * -1 means no row has been tapped yet; the click listener sets it to the tapped position.
     */
    var selectedPosition = -1
    private val selectedPackageList: ArrayList<DiagnosticTestModel> = arrayListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = RowOnlineTestBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.tvTestName.text = testList!![position].specializationName
        holder.binding.tvTestDesc.text = testList!![position].description
        // A null or empty imageUrl hides the image view, and any other value makes it visible
        // again before Picasso loads the URL into it, since a recycled row may still have the
        // image hidden.
        if (testList!![position].imageUrl.isNullOrEmpty()) {
            holder.binding.imgDoctor.invisible()
        } else {
            holder.binding.imgDoctor.visible()
            Picasso.get().load(testList!![position].imageUrl).into(holder.binding.imgDoctor)
        }
        holder.itemView.setOnClickListener {
            // The position is captured when the row is bound, so this check skips the tap if the
            // list has since been replaced by one with no item at that index.
            if (testList!!.size > position) {
                selectedPosition = position
                fragment.selectedSpecialization(testList!![position])
            }
        }
    }


    override fun getItemCount(): Int {
        return if (testList.isNullOrEmpty()) {

            0
        } else {
            testList!!.size
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setList(testList: ArrayList<SpecialModel>?) {
        this.testList = testList
        notifyDataSetChanged()
    }


    class ViewHolder(var binding: RowOnlineTestBinding) : RecyclerView.ViewHolder(binding.root)
}
