/*
 * Shows preset themes as six-digit flip-clock previews tinted with each theme's frame and font
 * colors, and gates their use on a premium flag. Tapping a row highlights it and saves its colors
 * and index through PrefManager. Select and Customize open other screens for the first theme or
 * for premium accounts, and otherwise call the buy-premium listener. The highlighted selector view
 * is also kept in ChangeSkinActivity.previousSelection, shared static state, so showing one
 * selector hides the last one recorded there.
 */
package com.zaldaria.flipclockplus.adapter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zaldaria.flipclockplus.activity.ChangeSkinActivity
import com.zaldaria.flipclockplus.activity.CustomizeSkinActivity
import com.zaldaria.flipclockplus.activity.MainActivity
import com.zaldaria.flipclockplus.databinding.ItemLatestThemeBinding
import com.zaldaria.flipclockplus.interfaces.OnBuyPremiumClick
import com.zaldaria.flipclockplus.model.TimerTheme
import com.zaldaria.flipclockplus.utils.Consts
import com.zaldaria.pomotimer.utils.PrefManager

class LatestThemesAdapter(
    var themeList: List<TimerTheme>,
    val context: Context,
    var isPremiumAccount: Boolean
) :
    RecyclerView.Adapter<LatestThemesAdapter.ViewHolder>() {
    private var mListener: OnBuyPremiumClick? = null
    /**
     * Highlighted row index, -1 for none; setNewList sets it from the caller's lIndex.
     */
    private var selectedPosition = -1
    fun setBuyPremiumClick(listener: OnBuyPremiumClick) {
        this.mListener = listener
    }

    /**
     * Replaces the list and the highlighted index together, then redraws every row.
     */
    fun setNewList(list: List<TimerTheme>, lIndex: Int) {
        selectedPosition = lIndex
        themeList = list
        notifyDataSetChanged()
    }

    /**
     * Redraws all rows so the purchase overlays and button checks follow the new premium flag.
     */
    fun setIsPremium(_isPremiumAccount: Boolean) {
        this.isPremiumAccount = _isPremiumAccount
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemLatestThemeBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return themeList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val item = themeList[position]

        holder.bindItem(item)

        // The first theme is free, so its purchase overlay is hidden, as are all overlays for
        // premium accounts; otherwise the overlay keeps whatever visibility the layout gives it.
        if (position == 0 || isPremiumAccount)
            holder.binding.viewPurchase.visibility = View.GONE

        holder.binding.viewPurchase.setOnClickListener { mListener?.onBuyPremiumClick() }

        holder.binding.parent.setOnClickListener {
            if (holder.binding.selector.visibility != View.VISIBLE) {
                if (selectedPosition == position) {
                    selectedPosition = -1
                    notifyDataSetChanged()
                    return@setOnClickListener
                }
                selectedPosition = position
                notifyDataSetChanged()
            }

            // Saving happens on every tap that passes the check above, including a tap on the
            // already highlighted row, and stores the row position as the theme index with the
            // latest-theme flag set.
            val manager = PrefManager(context)
            manager.setFontColor(item.fontColor)
            manager.setFrameColor(item.frameColor)
            manager.setThemeIndex(position)
            manager.setIsLatestTheme(true)
        }

        holder.binding.btnSelect.setOnClickListener {
            // A free user on theme 0 and any premium user both reach MainActivity; the cast needs
            // context to be an Activity, and finishAffinity finishes this activity and those below
            // it with the same affinity, leaving MainActivity in front.
            if (!isPremiumAccount && position == 0) {
                val intent = Intent(context, MainActivity::class.java)
                context.startActivity(intent)
                (context as Activity).finishAffinity()
            } else if (isPremiumAccount) {
                val intent = Intent(context, MainActivity::class.java)
                context.startActivity(intent)
                (context as Activity).finishAffinity()
            } else
                mListener?.onBuyPremiumClick()
        }

        holder.binding.btnCustomize.setOnClickListener {
            if (!isPremiumAccount && position == 0) {
                val intent = Intent(context, CustomizeSkinActivity::class.java)
                // Passes the latest-theme flag and this row's position as extras under the keys
                // from Consts.
                intent.putExtra(Consts.IS_Latest_THEME, true)
                intent.putExtra(Consts.THEME_INDEX, position)
                context.startActivity(intent)
            } else if (isPremiumAccount) {
                val intent = Intent(context, CustomizeSkinActivity::class.java)
                intent.putExtra(Consts.IS_Latest_THEME, true)
                intent.putExtra(Consts.THEME_INDEX, position)
                context.startActivity(intent)
            } else
                mListener?.onBuyPremiumClick()
        }

        if (selectedPosition == position) {
            // Hides whichever selector view was last recorded before recording this one; for
            // example, after the highlight moves from row 2 to row 5, binding row 5 hides row 2's
            // saved selector.
            ChangeSkinActivity.previousSelection?.visibility = View.GONE
            holder.binding.selector.visibility = View.VISIBLE
            ChangeSkinActivity.previousSelection = holder.binding.selector
        } else
            holder.binding.selector.visibility = View.GONE

        holder.setIsRecyclable(false)
    }

    inner class ViewHolder(val binding: ItemLatestThemeBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Each of the six frame images and the six digit texts is tinted one by one with the
         * theme's colors.
         */
        fun bindItem(item: TimerTheme) {

            binding.bgDigit1.setColorFilter(item.frameColor)
            binding.bgDigit2.setColorFilter(item.frameColor)
            binding.bgDigit3.setColorFilter(item.frameColor)
            binding.bgDigit4.setColorFilter(item.frameColor)
            binding.bgDigit5.setColorFilter(item.frameColor)
            binding.bgDigit6.setColorFilter(item.frameColor)

            binding.txt1.setTextColor(item.fontColor)
            binding.txt2.setTextColor(item.fontColor)
            binding.txt3.setTextColor(item.fontColor)
            binding.txt4.setTextColor(item.fontColor)
            binding.txt5.setTextColor(item.fontColor)
            binding.txt6.setTextColor(item.fontColor)
        }
    }
}
