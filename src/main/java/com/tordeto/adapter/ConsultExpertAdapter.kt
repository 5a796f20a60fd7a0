/*
 * Binds DoctorModel entries into doctor cards showing name, speciality, qualifications,
 * experience, languages, availability, an optional rating, fees and a profile image loaded with
 * Picasso. notifyMList swaps in a new list and rebinds everything. Each card has two buttons that
 * report the bound model to the listener together with an action code, 0 for tvConslt and 1 for
 * tvKnow, so the caller tells the two actions apart by that number.
 */
package com.tordeto.adapter

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tordeto.R
import com.tordeto.databinding.RowExpertBinding
import com.tordeto.helper.gone
import com.tordeto.helper.visible
import com.tordeto.model.docConsult.DoctorModel
import com.squareup.picasso.Picasso

/**
 * The listener gets the tapped doctor and an action code: 0 from tvConslt, 1 from tvKnow.
 */
class ConsultExpertAdapter(
    var context: Context,
    private var mItems: ArrayList<DoctorModel>,
    private val listener: (DoctorModel, Int) -> Unit
) :
    RecyclerView.Adapter<ConsultExpertAdapter.SymptomViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SymptomViewHolder {
        return SymptomViewHolder(
            RowExpertBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: SymptomViewHolder, position: Int) {
        holder.bind(mItems[position], listener)
    }

    override fun getItemCount(): Int {
        return mItems.size
    }

    /**
     * The adapter keeps the caller's list reference, since Kotlin assignment does not copy, so
     * later changes to that list show up at the next rebind or count.
     */
    fun notifyMList(data: ArrayList<DoctorModel>) {
        mItems = data
        notifyDataSetChanged()

    }

    inner class SymptomViewHolder(private val binding: RowExpertBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(model: DoctorModel, listener: (DoctorModel, Int) -> Unit) {
            val resources = context.resources

            binding.doctorName.text = model.name
            binding.doctorSpeciality.text = model.specializationName
            binding.doctorQualification.text = model.qualifications
            binding.doctorExperience.text = model.experience
            binding.doctorLanguages.text = model.languages
            model.availability?.let {
                binding.availability.text = it
            }
            // The star icon and rating text appear together only for a non-empty rating; otherwise
            // both are removed from the layout with gone.
            if (!model.rating.isNullOrEmpty()) {
                binding.imgRating.visible()
                binding.txtRating.visible()
                binding.txtRating.text = model.rating
            } else {
                binding.imgRating.gone()
                binding.txtRating.gone()
            }

            // When priceDetails is null both price views are cleared.
            model.priceDetails?.let {
                // With priceDetails present, e.g. disPrice 499 and price 699, consultationFees
                // shows the Rs string plus " 499" and tvCostCut shows the Rs string plus " 699",
                // struck through.
                val disPrice = it.disPrice
                binding.consultationFees.text = resources.getString(R.string.Rs) + " " + disPrice
                binding.tvCostCut.paintFlags =
                    binding.tvCostCut.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                val actualPrice =it.price
                binding.tvCostCut.text =resources.getString(R.string.Rs) + " " + actualPrice
            } ?: run {
                binding.consultationFees.text = ""
                binding.tvCostCut.text = ""
            }

            (model.profileImage ?: "").let {
                // With a URL the gender icon is the placeholder and error image; with an empty URL
                // it is set directly. Gender matches ignore case, and anything else uses the
                // generic placeholder. A null URL is treated as an empty one.
                if (it.isNotEmpty()) {
                    if (model.gender.equals("Male", ignoreCase = true)) {
                        Picasso.get().load(it).placeholder(R.drawable.dc_male_icon)
                            .error(R.drawable.dc_male_icon).into(binding.doctorImage)
                    } else if (model.gender.equals("Female", ignoreCase = true)) {
                        Picasso.get().load(it).placeholder(R.drawable.dc_female_icon)
                            .error(R.drawable.dc_female_icon).into(binding.doctorImage)

                    } else {
                        Picasso.get().load(it).placeholder(R.drawable.user_placeholder)
                            .error(R.drawable.user_placeholder).into(binding.doctorImage)

                    }


                } else {
                    // Cancelling first stops an earlier Picasso load started for this recycled
                    // ImageView from finishing later and replacing the local icon set below.
                    Picasso.get().cancelRequest(binding.doctorImage)
                    if (model.gender.equals("Male", ignoreCase = true)) {
                        binding.doctorImage.setImageResource(R.drawable.dc_male_icon)
                    } else if (model.gender.equals("Female", ignoreCase = true)) {
                        binding.doctorImage.setImageResource(R.drawable.dc_female_icon)

                    } else {
                        binding.doctorImage.setImageResource(R.drawable.user_placeholder)

                    }
                }
            }

            // The click listeners are set again on each bind so they capture the model currently
            // bound to this recycled holder.
            binding.tvConslt.setOnClickListener { listener.invoke(model, 0) }
            binding.tvKnow.setOnClickListener { listener.invoke(model, 1) }
        }
    }

}
