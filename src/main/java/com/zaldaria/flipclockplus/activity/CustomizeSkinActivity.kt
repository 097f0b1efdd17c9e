/*
 * Lets the user choose font and frame colors for a clock theme picked on the previous screen, and
 * previews them live on sample digits. The launching intent says whether the theme comes from the
 * latest or the simple list, and gives its index. Those two values seed the color fields, which
 * onColorClick then overwrites as colors are tapped. On save, the colors and theme are written
 * through PrefManager. If the intent came from a widget, they are saved as widget settings along
 * with the widget options it carried; otherwise they are saved as app settings. The app then
 * returns to MainActivity.
 */
package com.zaldaria.flipclockplus.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.core.view.isVisible
import com.zaldaria.flipclockplus.adapter.ColorSelectorAdapter
import com.zaldaria.flipclockplus.databinding.ActivityCustomizeSkinBinding
import com.zaldaria.flipclockplus.utils.Consts
import com.zaldaria.flipclockplus.widget.ClockWidget
import com.zaldaria.pomotimer.utils.PrefManager
import androidx.appcompat.app.AppCompatActivity

class CustomizeSkinActivity : AppCompatActivity(), ColorSelectorAdapter.OnColorClickListener {

    private lateinit var binding: ActivityCustomizeSkinBinding

    private lateinit var mFontColorAdapter: ColorSelectorAdapter
    private lateinit var mFrameColorAdapter: ColorSelectorAdapter

    /**
     * Decides which preview layout and which theme list apply; it is set in initiate before any
     * color is applied, since setFontColors and setFrameColors branch on it.
     */
    private var isLatestTheme: Boolean = false

    private var themeIndex: Int = 0
    /**
     * The colors being edited: these defaults are replaced in initiate from the chosen theme, then
     * by onColorClick, and are exactly what Save writes.
     */
    private var FONT_COLOR: Int = Color.parseColor("#FFFFFF")
    private var FRAME_COLOR: Int = Color.parseColor("#000000")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCustomizeSkinBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initiate()

    }

    private fun initiate() {
        val activity = this@CustomizeSkinActivity

        // Must be read before setFontColors and setFrameColors run, because they tint the L or S
        // views according to this flag.
        isLatestTheme = intent.getBooleanExtra(Consts.IS_Latest_THEME, false)
        themeIndex = intent.getIntExtra(Consts.THEME_INDEX, 0)

        // Only the latest branch changes visibility; the simple branch relies on the layout's own
        // default. themeIndex is used as given, so it must be a valid index into the chosen list
        // or the lookup throws.
        if (isLatestTheme) {
            binding.layoutSimpleTheme.isVisible = false
            binding.layoutLatestTheme.isVisible = true
            FONT_COLOR = Consts.LATEST_THEMES[themeIndex].fontColor
            FRAME_COLOR = Consts.LATEST_THEMES[themeIndex].frameColor
        } else {
            FONT_COLOR = Consts.SIMPLE_THEMES[themeIndex].fontColor
            FRAME_COLOR = Consts.SIMPLE_THEMES[themeIndex].frameColor
        }
        setFontColors(FONT_COLOR)
        setFrameColors(FRAME_COLOR)


        //init adapters
        mFontColorAdapter = ColorSelectorAdapter(Consts.FONT_COLORS, true).apply {
            setColorClickListener(activity)
        }
        binding.fontColorsRecycler.adapter = mFontColorAdapter


        mFrameColorAdapter = ColorSelectorAdapter(Consts.FRAME_COLORS, false).apply {
            setColorClickListener(activity)
        }
        binding.frameColorsRecycler.adapter = mFrameColorAdapter


        //Click listeners
        binding.btnClose.setOnClickListener {
            onBackPressed()
        }

        binding.btnSave.setOnClickListener {
            val prefManager = PrefManager(activity)

            // Widget path: the widget options come in the intent from the previous screen and are
            // saved together with the colors. Missing extras fall back to seconds and signature
            // shown and 12-hour format.
            if (intent.getBooleanExtra(Consts.IS_FROM_WIDGET, false)) {
                prefManager.setDisplayWidgetSeconds(
                    intent.getBooleanExtra(
                        Consts.DISPLAY_WIDGET_SECONDS,
                        true
                    )
                )
                prefManager.setDisplayWidgetSignature(
                    intent.getBooleanExtra(
                        Consts.DISPLAY_WIDGET_SIGNATURE,
                        true
                    )
                )
                prefManager.setWidget24HourFormat(intent.getBooleanExtra(Consts.WIDGET_24_FORMAT, false))
                prefManager.setPersonalWidgetSignature(
                    intent.getStringExtra(Consts.WIDGET_SIGNATURE).toString()
                )
                prefManager.setWidgetFontColor(FONT_COLOR)
                prefManager.setWidgetFrameColor(FRAME_COLOR)
                prefManager.setWidgetThemeIndex(themeIndex)

                // Runs after all the setters so the placed widgets are redrawn from the just-saved
                // preferences.
                ClockWidget().updateAllWidgets(activity)

                // finishAffinity closes this screen and the ones beneath it with the same
                // affinity, so Back does not return to the editor.
                startActivity(Intent(activity, MainActivity::class.java))
                finishAffinity()
            }else {
                // App path stores the list flag with the index, since an index only identifies a
                // theme together with the list it indexes.
                prefManager.setFontColor(FONT_COLOR)
                prefManager.setFrameColor(FRAME_COLOR)
                prefManager.setIsLatestTheme(isLatestTheme)
                prefManager.setThemeIndex(themeIndex)

                startActivity(Intent(activity, MainActivity::class.java))
                finishAffinity()
            }

        }


    }

    /**
     * The latest layout previews four digits and the simple one two; only the views of the active
     * layout are recolored.
     */
    private fun setFontColors(color: Int) {
        if (isLatestTheme) {
            binding.txt1L.setTextColor(color)
            binding.txt2L.setTextColor(color)
            binding.txt3L.setTextColor(color)
            binding.txt4L.setTextColor(color)
        } else {
            binding.txt1S.setTextColor(color)
            binding.txt2S.setTextColor(color)
        }
    }

    private fun setFrameColors(color: Int) {
        if (isLatestTheme) {
            binding.bgDigit1L.setColorFilter(color)
            binding.bgDigit2L.setColorFilter(color)
            binding.bgDigit3L.setColorFilter(color)
            binding.bgDigit4L.setColorFilter(color)
        } else {
            binding.bgDigit1S.setColorFilter(color)
            binding.bgDigit2S.setColorFilter(color)
        }
    }

    /**
     * Keeps the stored value and the preview in step; the flag decides which of the two colors
     * Save will write.
     */
    override fun onColorClick(color: Int, isFontColor: Boolean) {
        if (isFontColor) {
            FONT_COLOR = color
            setFontColors(color)
        }else {
            FRAME_COLOR = color
            setFrameColors(color)
        }
    }
}
