/*
 * Lists recorded laps, showing each lap's start and end times beside a number taken from its place
 * in the list.
 */
package com.zaldaria.flipclockplus.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zaldaria.flipclockplus.databinding.ItemLapBinding
import com.zaldaria.flipclockplus.model.Lap

class LapsAdapter(var lapsList: List<Lap>) :
    RecyclerView.Adapter<LapsAdapter.ViewHolder>() {

    /**
     * Swaps in the new list reference and redraws every row; every change to the laps goes through
     * a full redraw.
     */
    fun setNewList(list: List<Lap>) {
        this.lapsList = list
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemLapBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return lapsList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        holder.bindItem(lapsList[position], position)

    }

    inner class ViewHolder(val binding: ItemLapBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindItem(lap: Lap, pos: Int) {
            // Numbers are one-based, so position 0 shows "1" and the number follows list order,
            // not any field of Lap.
            binding.txtNumber.text = (pos + 1).toString()
            binding.txtStart.text = lap.startTime
            binding.txtEnd.text = lap.endTime
        }
    }
}
