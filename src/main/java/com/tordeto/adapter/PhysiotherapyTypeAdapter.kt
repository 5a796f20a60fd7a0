/*
 * Shows physiotherapy entries as rows with name, description, struck-through MRP, discounted price
 * and an image, and passes taps back to the owning fragment. setList replaces testList and redraws
 * every row. Binding reads testList by position; getItemCount returns 0 when the list is null, so
 * no row is bound then. A row tap records selectedPosition and calls
 * fragment.selectedSpecialization. The view-more link calls showDescriptionDialog, which keeps a
 * single dialog in the dialog field and will not open a second one while it is visible.
 */
package com.tordeto.adapter

import android.app.Dialog
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tordeto.R
import com.tordeto.databinding.ItemPhysiotherapyTypeBinding
import com.tordeto.dialog.AsDialog
import com.tordeto.helper.gone
import com.tordeto.helper.onClick
import com.tordeto.model.DiagnosticTestModel
import com.tordeto.model.physiotherapy.PhysiotherapyListResponse
import com.tordeto.ui.fragment.physiotherapy.PhysiotherapySpecialityFragment
import com.squareup.picasso.Picasso
import java.text.DecimalFormat
import java.util.ArrayList

class PhysiotherapyTypeAdapter(var fragment: PhysiotherapySpecialityFragment) :
    RecyclerView.Adapter<PhysiotherapyTypeAdapter.ViewHolder>() {

    /**
     * Null until setList is called, and getItemCount reports zero rows while it is null.
     */
    var testList: ArrayList<PhysiotherapyListResponse.Physiotherapy>? = null
    var maxTestCount = 0
    var dialog: Dialog? = null
    var formatter: DecimalFormat = DecimalFormat("##.##")
    /**
     * -1 means no row is selected yet; both the row tap and the view-more tap set it to the tapped
     * position.
     */
    var selectedPosition = -1
    private val selectedPackageList: ArrayList<DiagnosticTestModel>
    var maxTestMessage = ""

    init {
        selectedPackageList = ArrayList()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(
            ItemPhysiotherapyTypeBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The flag is OR-ed onto the existing flags, so rebinding a recycled holder keeps the
        // underline and leaves other paint flags untouched.
        holder.binding.tvViewMore.paintFlags =
            holder.binding.tvViewMore.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        holder.binding.tvViewMore.gone()

        holder.binding.tvTestName.text = testList!![position].physiotherapyName
        holder.binding.tvTestDesc.text = testList!![position].description
        holder.binding.tvPrice.text =
            fragment.resources.getString(R.string.rupees_symbol) + " " + testList!![position].mrp
        holder.binding.tvPrice.paintFlags =
            holder.binding.tvPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        holder.binding.tvDiscountedPrice.text =
            fragment.resources.getString(R.string.rupees_symbol) + " " + testList!![position].discountedPrice

        holder.binding.tvViewMore.onClick {
            showDescriptionDialog(testList!![position], position)
            selectedPosition = position
        }
        // A null or empty URL skips the load and shows the default logo instead.
        if (testList!![position].imageUrl.isNullOrEmpty()) {
            // A recycled holder may still have a Picasso load pending for an earlier item, so it
            // is cancelled before the default logo is set.
            Picasso.get().cancelRequest(holder.binding.imgDoctor)
            holder.binding.imgDoctor.setImageResource(R.drawable.physiotherapy_new_logo)
        }
        // Only a non-empty URL is loaded, and a failed load falls back to the same default logo.
        testList!![position].imageUrl?.let {
            if (it.isNotEmpty()) {
                Picasso.get().load(it).error(R.drawable.physiotherapy_new_logo)
                    .into(holder.binding.imgDoctor)

            }
        }

        holder.binding.llTop.setOnClickListener {
            // This check stops a stale captured position from indexing past the end after setList
            // has swapped in a shorter list.
            if (testList!!.size > position) {
                selectedPosition = position
                fragment.selectedSpecialization(testList!![position])
            }
        }
    }


    private fun showDescriptionDialog(
        physiotherapy: PhysiotherapyListResponse.Physiotherapy,
        position: Int
    ) {
        // A dialog that is still showing makes a second tap do nothing, while a dismissed one is
        // simply replaced by a new dialog.
        if (dialog != null) {
            if (dialog!!.isShowing) {
                return
            }
        }
        val list: ArrayList<String> = ArrayList()

        // Text containing a newline is trimmed and split into one entry per line, so "a\nb\n"
        // gives ["a", "b"]. Text without a newline becomes a single entry, and null becomes one
        // empty string.
        if (testList!![position].bulletPoints?.contains("\n") == true) {
            val bulletPointLines: Array<out String> =
                testList!![position].bulletPoints?.trim()?.split("\n".toRegex())
                    ?.toTypedArray() ?: arrayOf()
            bulletPointLines.forEach {
                list.add(it)
            }
        } else {
            list.add(testList!![position].bulletPoints ?: "")
        }


        // The new dialog is stored in the dialog field so the showing check above can see it on
        // the next tap.
        dialog = AsDialog.showPhysiotherapyDescriptionDialog(
            fragment,
            physiotherapy.physiotherapyName,
            physiotherapy.description,
            list
        )
        dialog!!.show()
    }

    override fun getItemCount(): Int {
        // A null list and an empty list both report zero rows.
        return if (testList != null && testList!!.isNotEmpty()) {
            testList!!.size
        } else {
            0
        }
    }

    /**
     * Passing null empties the adapter, and notifyDataSetChanged rebinds all visible rows.
     */
    fun setList(packageList: ArrayList<PhysiotherapyListResponse.Physiotherapy>?) {
        testList = packageList
        notifyDataSetChanged()
    }

    class ViewHolder(var binding: ItemPhysiotherapyTypeBinding) :
        RecyclerView.ViewHolder(binding.root)
}
