/*
 * Renders home-screen service tiles in one of four layouts, chosen for the whole list by
 * serviceType rather than per item. getItemViewType turns serviceType into the view type,
 * onCreateViewHolder inflates the matching binding, and onBindViewHolder casts to the holder for
 * serviceType, so these three must stay in step. Every holder dims a disabled tile to 0.3 alpha
 * and removes its click listener. An enabled tile clears the fragment's isBannerClick and passes
 * the item id to HomeFragment.onItemClick. A null item list yields zero rows.
 */
package com.tordeto.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.tordeto.R
import com.tordeto.database.UserPref
import com.tordeto.databinding.HomeItemBinding
import com.tordeto.databinding.HomeItemOurservicesBinding
import com.tordeto.databinding.RowQuickServicesBinding
import com.tordeto.databinding.RowQuickServicesLargeBinding
import com.tordeto.helper.gone
import com.tordeto.helper.onClick
import com.tordeto.helper.visible
import com.tordeto.network.model.AhcDiagnosticData
import com.tordeto.network.model.HomeItemModel
import com.tordeto.ui.fragment.HomeFragment
import kotlin.math.ceil

class HomeNewAdapter(
    private val context: Context,
    var item: ArrayList<HomeItemModel>?,
    private val homeFragment: HomeFragment,
    var serviceType: Int
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Columns per row for the health and wellness grid. Row counting uses it, but the divider
     * check compares position % column with a fixed 2, so the last-column case fits only a value
     * of 3.
     */
    var column: Int = 3
    var ahcDiagnosticData: AhcDiagnosticData? = null


    inner class ViewHolder(var binding: HomeItemOurservicesBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(itemModel: HomeItemModel, position: Int) {

            binding.tvItem.text = itemModel.title


            // Only the first three positions make binding.view visible; this bind never hides it
            // for later positions.
            if (position < 3) {
                binding.view.visible()
            }

            if (itemModel.show.equals("Y", true)) {
                binding.llTile.alpha = 1.0f
                binding.llcv.onClick {

                    // Even an enabled tile acts only when its type is 1 or the user preference
                    // reports wellness as available ("Y" in any case); otherwise the tap does
                    // nothing.
                    if ((null != itemModel.type && itemModel.type == 1) || UserPref.getInstance(
                            context
                        ).isWellnessAvailable().equals("Y", true)
                    ) {
                        // The flag is reset before onItemClick runs, so the fragment reads it as
                        // false during that call.
                        homeFragment.isBannerClick = false
                        homeFragment.onItemClick(itemModel.id)
                    }
                }

            } else {
                // A disabled tile is dimmed and its earlier click listener is removed.
                binding.llTile.alpha = 0.3f
                binding.llcv.setOnClickListener(null)
            }
            binding.ivItem.setImageResource(itemModel.drawable)
        }


    }

    inner class ViewHolderHealthWellness(var binding: HomeItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(itemModel: HomeItemModel, position: Int) {

            binding.tvTitle.text = itemModel.title

            if (itemModel.show.equals("Y", true)) {
                binding.root.alpha = 1.0f
                binding.root.onClick {

                    if ((null != itemModel.type && itemModel.type == 1) || UserPref.getInstance(
                            context
                        ).isWellnessAvailable().equals("Y", true)
                    ) {
                        homeFragment.isBannerClick = false
                        // Only this layout also resets isDiagnosticFrombanner; the other holders
                        // leave it untouched.
                        homeFragment.isDiagnosticFrombanner = false
                        homeFragment.onItemClick(itemModel.id)
                    }
                }

            } else {
                binding.root.alpha = 0.3f
                binding.root.setOnClickListener(null)
            }
            binding.ivItem.setImageResource(itemModel.drawable)

            // A remainder of 2 marks the third column, which loses its vertical divider; with
            // column 3 that is positions 2, 5 and 8.
            if (position % column == 2)
                binding.viewVertical.gone()

            // Rows are 1-based ceilings. With 7 items and 3 columns, row = ceil(7/3) = 3. Position
            // 6 gives currentRow = ceil(7/3) = 3, so it hides viewHorizontal, while position 5
            // gives ceil(6/3) = 2 and keeps it.
            val row: Int = ceil(itemCount.toDouble() / column).toInt()
            val currentRow: Int = ceil((position + 1).toDouble() / column).toInt()

            // Hide the bottom divider on the last row
            if (currentRow == row)
                binding.viewHorizontal.gone()
        }
    }

    inner class ViewHolderQuickService(var binding: RowQuickServicesBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(itemModel: HomeItemModel, position: Int) {

            binding.tvTitle.text = itemModel.title
            binding.tvDesc.text = itemModel.desc

            // Quick-service tiles are gated by isEnable rather than show and have no type or
            // wellness check, so every enabled tile forwards its id.
            if (itemModel.isEnable) {
                binding.llTile.alpha = 1.0f
                binding.cardQuick.onClick {
                    homeFragment.isBannerClick = false
                    homeFragment.onItemClick(itemModel.id)
                }

            } else {
                binding.llTile.alpha = 0.3f
                binding.cardQuick.setOnClickListener(null)
            }
            binding.ivItem.setImageResource(itemModel.drawable)

            // Only the first two cards get a background colour here; later positions keep whatever
            // colour the card already has.
            when (position) {
                0 -> binding.cardQuick.setCardBackgroundColor(ContextCompat.getColor(context, R.color.revamp_purple2))
                1 -> binding.cardQuick.setCardBackgroundColor(ContextCompat.getColor(context, R.color.revamp_yellow2))
            }
        }
    }

    inner class ViewHolderQuickServiceLarge(var binding: RowQuickServicesLargeBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(itemModel: HomeItemModel, position: Int) {

            binding.txt24.text = itemModel.title
            binding.txtCustomerService.text = itemModel.desc

            // itemModel.color must be a colour resource id, because ContextCompat resolves it and
            // throws for an invalid one.
            binding.clMain.setBackgroundColor(ContextCompat.getColor(context, itemModel.color))

            if (itemModel.isEnable) {
                binding.clMain.alpha = 1.0f
                binding.clMain.onClick {
                    homeFragment.isBannerClick = false
                    homeFragment.onItemClick(itemModel.id)
                }
            } else {
                binding.clMain.alpha = 0.3f
                binding.clMain.setOnClickListener(null)
            }
            binding.imgCustomerService.setImageResource(itemModel.drawable)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        // viewType is serviceType when that is 0 to 3; the -1 from getItemViewType falls to else
        // and gets the large quick-service holder.
        return when (viewType) {
            0 -> {
                val bindingOneServices = HomeItemOurservicesBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ViewHolder(bindingOneServices)
            }

            1 -> {
                val binding = HomeItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ViewHolderHealthWellness(binding)
            }

            2 -> {
                val binding = RowQuickServicesBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ViewHolderQuickService(binding)
            }

            3 -> {
                val bindingQuickServiceLarge = RowQuickServicesLargeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ViewHolderQuickServiceLarge(bindingQuickServiceLarge)
            }

            else -> {
                val binding = RowQuickServicesLargeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ViewHolderQuickServiceLarge(binding)
            }
        }
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // Branches on serviceType, not on the holder's view type, so nothing is bound for a
        // serviceType outside 0 to 3. item!! is reached only after getItemCount returned a
        // positive size, which requires a non-null list.
        when (serviceType) {
            0 -> {
                val holder = viewHolder as ViewHolder
                holder.bind(item!![position], position)
            }

            1 -> {
                val holder = viewHolder as ViewHolderHealthWellness
                holder.bind(item!![position], position)
            }

            2 -> {
                val holder = viewHolder as ViewHolderQuickService
                holder.bind(item!![position], position)
            }

            3 -> {
                val holder = viewHolder as ViewHolderQuickServiceLarge
                holder.bind(item!![position], position)
            }
        }
    }


    /**
     * Every position gets the same view type, so one adapter cannot mix layouts.
     */
    override fun getItemViewType(position: Int): Int {
        return when (serviceType) {
            0 -> 0
            1 -> 1
            2 -> 2
            3 -> 3
            else -> -1
        }
    }

    override fun getItemCount(): Int {
        return item?.size ?: 0
    }


}
