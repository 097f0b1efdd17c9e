/*
 * Gathers app-wide values in one companion object: task category codes 0 to 3, string keys,
 * per-feature counters and show flags, a fragment index, and color palettes. The vars are ordinary
 * in-memory statics shared by every caller in the process, and they return to their initial values
 * when the process restarts. All palettes are built when the companion is first initialized, each
 * entry an ARGB Int parsed from a #RRGGBB string. FONT_COLORS and FRAME_COLORS hold the same 27
 * colors in the same order: 6 named colors followed by 21 web colors.
 */
package com.zaldaria.flipclockplus.utils

import android.graphics.Color
import androidx.core.graphics.toColorInt
import com.zaldaria.flipclockplus.model.TimerTheme

/**
 * Members sit in the companion, so they are read as Consts.NAME with no instance, and they are
 * plain val and var properties rather than const.
 */
class Consts {
    companion object{

        //For Task Category Types
        val URGENT_IMPORTANT = 0
        /**
         * Codes run 0 to 3 as a 2x2 grid where adding 2 marks not urgent and adding 1 marks not
         * important, so NOT_URGENT_NOT_IMPORTANT is 2 + 1 = 3 and NOT_URGENT_IMPORTANT is 2 + 0 =
         * 2.
         */
        val URGENT_NOT_IMPORTANT = 1
        val NOT_URGENT_IMPORTANT = 2
        val NOT_URGENT_NOT_IMPORTANT = 3


        /**
         * Counters start at zero and, being companion vars, exist as one copy per process shared
         * by every screen.
         */
        var stopwatch_ad_count =0
        var counter_ad_count =0
        var pomodoro_ad_count =0


        /**
         * Flags start true; like the counters they are not persisted here, so a new process sees
         * true again.
         */
        var show_stopwatch_ad =true
        var show_counter_ad =true
        var show_pomodoro_ad =true


        /**
         * Keys are matched by exact string, so the writer and the reader of a value must use the
         * same constant; each key holds distinct text, so no two collide.
         */
        val TASK_CATEGORY_NAME="task_category_name"
        val TASK_CATEGORY_TYPE="task_category_type"
        val IS_Latest_THEME= "is_latest_theme"
        val THEME_INDEX="theme_index"

        val DISPLAY_WIDGET_SECONDS="display_widget_seconds"
        val DISPLAY_WIDGET_SIGNATURE="display_widget_signature"
        val WIDGET_SIGNATURE= "widget_signature"
        val WIDGET_24_FORMAT= "widget_24_signature"
        val IS_FROM_WIDGET= "is_from_widget"

        /**
         * Starts at 1, not 0; as a shared var it keeps whatever index was last assigned until the
         * process ends.
         */
        var fragmentIndex = 1

        //For Text Color
        val FONT_COLORS: List<Int> = arrayListOf(
            "#FFFFFF".toColorInt(),      // White
            "#000000".toColorInt(),      // Black
            "#EC4646".toColorInt(),      // Red
            "#06C968".toColorInt(),      // Green
            "#FCE689".toColorInt(),      // Yellow
            "#5045B1".toColorInt(),      // Purple

            // Webcolor fonts
            Color.parseColor("#FF0000"),
            Color.parseColor("#00FF00"),
            Color.parseColor("#0000FF"),
            Color.parseColor("#FFFF00"),
            Color.parseColor("#00FFFF"),
            Color.parseColor("#FF00FF"),
            Color.parseColor("#FFA500"),
            Color.parseColor("#800080"),
            Color.parseColor("#FFC0CB"),
            Color.parseColor("#A52A2A"),
            Color.parseColor("#009688"),
            Color.parseColor("#FF5722"),
            Color.parseColor("#4CAF50"),
            Color.parseColor("#673AB7"),
            Color.parseColor("#FFC107"),
            Color.parseColor("#8BC34A"),
            Color.parseColor("#FF4081"),
            Color.parseColor("#3F51B5"),
            Color.parseColor("#FF5722"),
            Color.parseColor("#FF9800"),
            Color.parseColor("#9C27B0")
        )

        //For Frame Color
        val FRAME_COLORS: List<Int> = arrayListOf(
            "#FFFFFF".toColorInt(), // White
            "#000000".toColorInt(), // Black
            "#EC4646".toColorInt(), // Red
            "#06C968".toColorInt(), // Green
            "#FCE689".toColorInt(), // Yellow
            "#5045B1".toColorInt(),  // Purple

            // Webcolor frames
            Color.parseColor("#FF0000"),
            Color.parseColor("#00FF00"),
            Color.parseColor("#0000FF"),
            Color.parseColor("#FFFF00"),
            Color.parseColor("#00FFFF"),
            Color.parseColor("#FF00FF"),
            Color.parseColor("#FFA500"),
            Color.parseColor("#800080"),
            Color.parseColor("#FFC0CB"),
            Color.parseColor("#A52A2A"),
            Color.parseColor("#009688"),
            Color.parseColor("#FF5722"),
            Color.parseColor("#4CAF50"),
            Color.parseColor("#673AB7"),
            Color.parseColor("#FFC107"),
            Color.parseColor("#8BC34A"),
            Color.parseColor("#FF4081"),
            Color.parseColor("#3F51B5"),
            Color.parseColor("#FF5722"),
            Color.parseColor("#FF9800"),
            Color.parseColor("#9C27B0")
        )

        /**
         * Each TimerTheme takes two ARGB Ints, and toColorInt and Color.parseColor give the same
         * value for a #RRGGBB string, with alpha set to FF, so #FF0000 becomes 0xFFFF0000. Parsing
         * runs during companion initialization, so a malformed string here would throw there. The
         * list has 22 entries: 14 named pairs, then 8 web-color pairs.
         */
        val SIMPLE_THEMES: List<TimerTheme> = arrayListOf<TimerTheme>(
            TimerTheme("#FFFFFF".toColorInt(), "#000000".toColorInt()),
            TimerTheme("#000000".toColorInt(), "#F4F8F7".toColorInt()),
            TimerTheme("#FFFFFF".toColorInt(), "#FFC0CB".toColorInt()),
            TimerTheme("#FFC0CB".toColorInt(), "#A52A2A".toColorInt()),
            TimerTheme("#009688".toColorInt(), "#FF5722".toColorInt()),
            TimerTheme("#FF5722".toColorInt(), "#4CAF50".toColorInt()),
            TimerTheme("#673AB7".toColorInt(), "#FF9800".toColorInt()),
            TimerTheme("#FFC107".toColorInt(), "#3F51B5".toColorInt()),
            TimerTheme("#8BC34A".toColorInt(), "#FF4081".toColorInt()),
            TimerTheme("#FF4081".toColorInt(), "#4CAF50".toColorInt()),
            TimerTheme("#3F51B5".toColorInt(), "#FF5722".toColorInt()),
            TimerTheme("#FF5722".toColorInt(), "#9C27B0".toColorInt()),
            TimerTheme("#009688".toColorInt(), "#FFC107".toColorInt()),
            TimerTheme("#FFC107".toColorInt(), "#4CAF50".toColorInt()),

            // Webcolor themes
            TimerTheme(Color.parseColor("#000000"), Color.parseColor("#FF0000")),
            TimerTheme(Color.parseColor("#FFFFFF"), Color.parseColor("#00FF00")),
            TimerTheme(Color.parseColor("#FFFFFF"), Color.parseColor("#0000FF")),
            TimerTheme(Color.parseColor("#0000FF"), Color.parseColor("#FFFF00")),
            TimerTheme(Color.parseColor("#FF00FF"), Color.parseColor("#00FFFF")),
            TimerTheme(Color.parseColor("#FFFFFF"), Color.parseColor("#FF00FF")),
            TimerTheme(Color.parseColor("#FFFF00"), Color.parseColor("#FFA500")),
            TimerTheme(Color.parseColor("#00FF00"), Color.parseColor("#800080"))
        )

        /**
         * Same 22-entry order as SIMPLE_THEMES, differing only at indices 3, 14 and 21, where the
         * first color is white #FFFFFF instead of #FFC0CB, #000000 and #00FF00; any index
         * therefore maps to the same second color in both lists.
         */
        val LATEST_THEMES: List<TimerTheme> = arrayListOf<TimerTheme>(
            TimerTheme("#FFFFFF".toColorInt(), "#000000".toColorInt()),
            TimerTheme("#000000".toColorInt(), "#F4F8F7".toColorInt()),
            TimerTheme("#FFFFFF".toColorInt(), "#FFC0CB".toColorInt()),
            TimerTheme("#FFFFFF".toColorInt(), "#A52A2A".toColorInt()),
            TimerTheme("#009688".toColorInt(), "#FF5722".toColorInt()),
            TimerTheme("#FF5722".toColorInt(), "#4CAF50".toColorInt()),
            TimerTheme("#673AB7".toColorInt(), "#FF9800".toColorInt()),
            TimerTheme("#FFC107".toColorInt(), "#3F51B5".toColorInt()),
            TimerTheme("#8BC34A".toColorInt(), "#FF4081".toColorInt()),
            TimerTheme("#FF4081".toColorInt(), "#4CAF50".toColorInt()),
            TimerTheme("#3F51B5".toColorInt(), "#FF5722".toColorInt()),
            TimerTheme("#FF5722".toColorInt(), "#9C27B0".toColorInt()),
            TimerTheme("#009688".toColorInt(), "#FFC107".toColorInt()),
            TimerTheme("#FFC107".toColorInt(), "#4CAF50".toColorInt()),

            // Webcolor themes
            TimerTheme(Color.parseColor("#FFFFFF"), Color.parseColor("#FF0000")),
            TimerTheme(Color.parseColor("#FFFFFF"), Color.parseColor("#00FF00")),
            TimerTheme(Color.parseColor("#FFFFFF"), Color.parseColor("#0000FF")),
            TimerTheme(Color.parseColor("#0000FF"), Color.parseColor("#FFFF00")),
            TimerTheme(Color.parseColor("#FF00FF"), Color.parseColor("#00FFFF")),
            TimerTheme(Color.parseColor("#FFFFFF"), Color.parseColor("#FF00FF")),
            TimerTheme(Color.parseColor("#FFFF00"), Color.parseColor("#FFA500")),
            TimerTheme(Color.parseColor("#FFFFFF"), Color.parseColor("#800080"))
        )


    }
}
