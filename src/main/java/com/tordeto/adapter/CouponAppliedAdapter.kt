/*
 * Lists applied coupons, showing each one's title, description and a remove button whose label
 * comes from the model. Tapping the button only passes that coupon to onDelete; the adapter never
 * changes couponList, so removing the entry and refreshing the list are left to the caller.
 */
package com.tordeto.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tordeto.databinding.RowCouponAppliedBinding
import com.tordeto.model.CouponAppliedModel

class CouponAppliedAdapter(var mContext: Context, val couponList: ArrayList<CouponAppliedModel>,private val onDelete: (CouponAppliedModel) -> Unit)
    : RecyclerView.Adapter<CouponAppliedAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            RowCouponAppliedBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(couponList[position])
    }

    override fun getItemCount(): Int {
        return couponList.size
    }

    inner class ViewHolder(var binding: RowCouponAppliedBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(coupon: CouponAppliedModel) {

            binding.tvCoupon.text = coupon.title
            binding.tvBenefit.text = coupon.description
            binding.tvRemove.text = coupon.button

            // The listener is replaced on every bind so a recycled row always reports the coupon
            // it currently shows.
            binding.tvRemove.setOnClickListener {
                onDelete.invoke(coupon)
            }
        }
    }

}
