/*
 * Shows a list of color swatches, keeps at most one highlighted, and reports taps to a listener
 * along with whether this list picks a font color or a frame color. A tap changes selectedPosition
 * and calls notifyDataSetChanged, and onBindViewHolder then shows bgSelector only on the row whose
 * position matches.
 */
package com.zaldaria.flipclockplus.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zaldaria.flipclockplus.databinding.ItemColorBinding

class ColorSelectorAdapter(val list: List<Int>, val isFontColor : Boolean) :
    RecyclerView.Adapter<ColorSelectorAdapter.ViewHolder>() {
    private var mListener: OnColorClickListener? = null
    /**
     * Index of the highlighted swatch; -1 means none is highlighted.
     */
    private var selectedPosition = -1

    fun setColorClickListener(listener: OnColorClickListener) {
        this.mListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemColorBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        holder.bindItem(list[position])

        holder.binding.parent.setOnClickListener {
            // Only a swatch whose selector is hidden changes the selection; tapping the
            // highlighted one goes straight to the listener, so its color is reported again
            // without being toggled off.
            if (holder.binding.bgSelector.visibility != View.VISIBLE) {
                // If the index already matches while the selector is hidden, the selection is
                // cleared and the return skips the listener call.
                if (selectedPosition == position) {
                    selectedPosition = -1
                    notifyDataSetChanged()
                    return@setOnClickListener
                }
                selectedPosition = position
                notifyDataSetChanged()
            }

            mListener?.onColorClick(list[position],isFontColor)
        }

        if (selectedPosition == position)
            holder.binding.bgSelector.visibility = View.VISIBLE
        else
            holder.binding.bgSelector.visibility = View.GONE

        // Marks each holder as not recyclable, so RecyclerView does not hand this view to another
        // position.
        holder.setIsRecyclable(false)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    inner class ViewHolder(val binding: ItemColorBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindItem(color: Int) {
            binding.imgColor.setBackgroundColor(color)
        }
    }

    interface OnColorClickListener {
        fun onColorClick(color: Int, isFontColor :Boolean)
    }
}
