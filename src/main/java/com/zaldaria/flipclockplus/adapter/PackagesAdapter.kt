/*
 * Lists purchasable products with a short title and price, and keeps one highlighted. A tap on an
 * unhighlighted row moves the highlight and redraws the list. Each tap that is not cut short
 * writes that row's productId into the static PremiumActivity.selectedSubId.
 */
package com.zaldaria.flipclockplus.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.anjlab.android.iab.v3.SkuDetails
import com.zaldaria.flipclockplus.activity.PremiumActivity
import com.zaldaria.flipclockplus.databinding.ItemPackageBinding

class PackagesAdapter(val list: List<SkuDetails>, selectedIndex :Int) :
    RecyclerView.Adapter<PackagesAdapter.ViewHolder>() {
    /**
     * Starts at the caller's selectedIndex, so a package can be highlighted before any tap; -1, or
     * an index past the end of the list, leaves none highlighted.
     */
    private var selectedPosition = selectedIndex

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemPackageBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = list[position]

        holder.bindItem(item)

        holder.binding.cdParent.setOnClickListener {
            if (holder.binding.bgSelector.visibility != View.VISIBLE) {
                if (selectedPosition == position) {
                    selectedPosition = -1
                    notifyDataSetChanged()
                    return@setOnClickListener
                }
                selectedPosition = position
                notifyDataSetChanged()
            }
            // Also runs when the highlighted row is tapped again, but not after the
            // clear-and-return branch above.
            PremiumActivity.selectedSubId = item.productId
        }


        if (selectedPosition == position)
            holder.binding.bgSelector.visibility = View.VISIBLE
        else
            holder.binding.bgSelector.visibility = View.GONE

        // Marks each holder as not recyclable, so RecyclerView does not hand this view to another
        // position.
        holder.setIsRecyclable(false)
    }

    inner class ViewHolder(val binding: ItemPackageBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindItem(item: SkuDetails) {

            // Show only the first word of the product title
            if (item.title.contains(" "))
                // Splitting on a single space turns a title such as "Monthly Premium Plan" into
                // "Monthly".
                binding.title.text = item.title.split(" ")[0]
            else
                binding.title.text = item.title

            binding.price.text = item.priceText
        }
    }
}
