/*
 * Shows a list of timer themes as small flip-digit previews tinted with each theme's frame and
 * font colors, and lets the user pick, apply or customize one. Only the first row and premium
 * accounts may apply or customize a theme. Other rows send the user to the premium purchase
 * callback. Which rows count as free depends on isPremiumAccount. isWidgetPage, set only through
 * setNewList, decides whether choices are written to PrefManager and open activities, or go to the
 * OnCustomizeThemeClick listener. Highlighting goes through selectedPosition and through the
 * selector view kept in the static ChangeSkinActivity.previousSelection, which is shared with that
 * activity.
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
import com.zaldaria.flipclockplus.databinding.ItemSimpleThemeBinding
import com.zaldaria.flipclockplus.interfaces.OnBuyPremiumClick
import com.zaldaria.flipclockplus.model.TimerTheme
import com.zaldaria.flipclockplus.utils.Consts
import com.zaldaria.pomotimer.utils.PrefManager

class SimpleThemesAdapter(
    var themeList: List<TimerTheme>,
    val context: Context,
    var isPremiumAccount: Boolean,
) :
    RecyclerView.Adapter<SimpleThemesAdapter.ViewHolder>() {

    /**
     * Index of the highlighted row, or -1 for none; set by setNewList or by a tap on a row.
     */
    private var selectedPosition = -1
    private var mListener: OnBuyPremiumClick? = null
    private var mThemeListener: OnCustomizeThemeClick? = null
    /**
     * When true, theme choices go to mThemeListener and the adapter neither writes preferences nor
     * starts activities.
     */
    private var isWidgetPage = false
    private var isDisplayWidgetSec = true
    /**
     * Makes btnSelect save the theme only on its first allowed press for this adapter instance;
     * later presses just reopen MainActivity.
     */
    private var isFirstRun = true

    fun setOnCustomizeClick(listener: OnCustomizeThemeClick) {
        mThemeListener = listener
    }

    fun setBuyPremiumClick(listener: OnBuyPremiumClick) {
        this.mListener = listener
    }

    /**
     * Swaps the data and mode in one step; the single redraw comes from setIsDisplayWidgetSeconds.
     * sIndex is not range-checked, and a value outside the list leaves every selector hidden.
     */
    fun setNewList(
        list: List<TimerTheme>,
        isWidget: Boolean,
        isDisplayWidgetSec: Boolean,
        sIndex: Int,
    ) {
        this.selectedPosition = sIndex
        this.themeList = list
        this.isWidgetPage = isWidget
        setIsDisplayWidgetSeconds(isDisplayWidgetSec)
    }

    fun setIsDisplayWidgetSeconds(v: Boolean) {
        this.isDisplayWidgetSec = v
        notifyDataSetChanged()
    }

    fun setIsPremium(_isPremiumAccount: Boolean) {
        this.isPremiumAccount = _isPremiumAccount
        notifyDataSetChanged()
    }


    inner class ViewHolder(val binding: ItemSimpleThemeBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Applies frameColor as a color filter to all three digit backgrounds and fontColor to all
         * three digit texts.
         */
        fun bindItem(item: TimerTheme) {
            binding.bgDigit1.setColorFilter(item.frameColor)
            binding.bgDigit2.setColorFilter(item.frameColor)
            binding.bgDigit3.setColorFilter(item.frameColor)
            binding.txt1.setTextColor(item.fontColor)
            binding.txt2.setTextColor(item.fontColor)
            binding.txt3.setTextColor(item.fontColor)
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemSimpleThemeBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return themeList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val theme = themeList[position]

        holder.bindItem(themeList[position])

        // Seconds visibility is set only in widget mode; elsewhere the layout keeps its inflated
        // visibility.
        if (isWidgetPage && isDisplayWidgetSec) {
            holder.binding.secondsLayout.visibility = View.VISIBLE
        } else if (isWidgetPage && !isDisplayWidgetSec) {
            holder.binding.secondsLayout.visibility = View.GONE
        }

        // The purchase overlay is only ever hidden here, so a free or premium row never shows it.
        if (position == 0 || isPremiumAccount) {
            holder.binding.viewPurchase.visibility = View.GONE
        }

        holder.binding.viewPurchase.setOnClickListener {
            mListener?.onBuyPremiumClick()
        }


        // Tapping a row whose selector is hidden and whose index already equals selectedPosition
        // clears the selection and stops. Any other tap on a hidden selector selects this row. The
        // theme is then applied if allowed. Example: row 0 is selected and a premium user taps row
        // 2, so selectedPosition becomes 2 and index 2 is saved.
        holder.binding.parent.setOnClickListener {
            if (holder.binding.selector.visibility != View.VISIBLE) {
                if (selectedPosition == position) {
                    // Deselecting clears the selection without applying the theme
                    selectedPosition = -1
                    notifyDataSetChanged()
                    return@setOnClickListener
                } else {
                    selectedPosition = position
                    notifyDataSetChanged()
                }
            }

            // A non-premium tap on a locked row still moves the highlight but applies nothing.
            if (isPremiumAccount || position == 0) {
                if (!isWidgetPage) {
                    PrefManager(context).apply {
                        setFontColor(theme.fontColor)
                        setFrameColor(theme.frameColor)
                        setThemeIndex(position)
                        setIsLatestTheme(false)
                    }
                } else if (mThemeListener != null && isWidgetPage) {
                    mThemeListener?.onThemeSelect(position)
                }
            }
        }

        holder.binding.btnSelect.setOnClickListener {
            if (isPremiumAccount || position == 0) {
                if (!isWidgetPage) {

                    // Preferences are written before MainActivity starts so that the new screen
                    // reads the chosen theme.
                    if (isFirstRun) {
                        isFirstRun = false
                        PrefManager(context).apply {
                            setFontColor(theme.fontColor)
                            setFrameColor(theme.frameColor)
                            setThemeIndex(position)
                            setIsLatestTheme(false)
                        }
                    }

                    // finishAffinity closes this task's activities so MainActivity starts fresh.
                    // The cast throws if context is not an Activity. In widget mode an allowed
                    // press does nothing.
                    context.startActivity(Intent(context, MainActivity::class.java))
                    (context as Activity).finishAffinity()
                }
            } else {
                mListener?.onBuyPremiumClick()
            }
        }

        holder.binding.btnCustomize.setOnClickListener {
            // Both allowed branches act the same. For a non-premium user only row 0 is allowed,
            // and for premium every row is. Example: a non-premium user on row 1 falls to the buy
            // callback.
            if (!isPremiumAccount && position == 0) {
                if (mThemeListener != null && isWidgetPage) {
                    mThemeListener?.onCustomizeThemeClick(position)
                } else {
                    context.startActivity(
                        Intent(context, CustomizeSkinActivity::class.java)
                            .putExtra(Consts.IS_Latest_THEME, false)
                            .putExtra(Consts.THEME_INDEX, position)
                    )
                }
            } else if (isPremiumAccount) {
                if (mThemeListener != null && isWidgetPage) {
                    mThemeListener?.onCustomizeThemeClick(position)
                } else {
                    context.startActivity(
                        Intent(context, CustomizeSkinActivity::class.java)
                            .putExtra(Consts.IS_Latest_THEME, false)
                            .putExtra(Consts.THEME_INDEX, position)
                    )
                }
            } else {
                mListener?.onBuyPremiumClick()
            }
        }


        // The selector recorded earlier is hidden before this one is shown and recorded, so on the
        // skin page only the latest selected row shows a selector.
        if (selectedPosition == position) {
            if (!isWidgetPage && ChangeSkinActivity.previousSelection != null) {
                ChangeSkinActivity.previousSelection!!.visibility = View.GONE
            }
            holder.binding.selector.visibility = View.VISIBLE
            ChangeSkinActivity.previousSelection = holder.binding.selector
        } else {
            holder.binding.selector.visibility = View.GONE
        }

        // Rows are kept out of the recycle pool, so their one-way visibility changes and the
        // static selector reference are not reused for another position.
        holder.setIsRecyclable(false)
    }

    /**
     * Used only in widget mode. Both calls pass the adapter position of the tapped row.
     */
    interface OnCustomizeThemeClick {
        fun onThemeSelect(position: Int)
        fun onCustomizeThemeClick(position: Int)
    }

}
