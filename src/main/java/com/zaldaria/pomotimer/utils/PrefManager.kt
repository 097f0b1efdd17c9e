/*
 * Stores the clock and widget settings as key-value pairs in one private SharedPreferences file.
 * The constructor opens that file and a single editor, which every setter reuses. Each put is
 * followed by commit, so the value is on disk before the setter returns. Each getter reads one key
 * and supplies a default when it was never written, so callers such as the widget always get a
 * usable value. App-wide and widget-only settings use separate keys, so writing one leaves the
 * other unchanged.
 */
package com.zaldaria.pomotimer.utils

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Color

/**
 * Lint flags an edit() whose changes are not committed in the same scope. Here the editor opened
 * in init is committed later, inside each setter.
 */
@SuppressLint("CommitPrefEdits")
class PrefManager(context: Context?) {

    /**
     * Only init reads this, to open the preferences file.
     */
    var _context: Context? = null

    // Shared preferences file name
    private val PREF_NAME = "exsillence_pref"

    // Shared pref mode
    var PRIVATE_MODE = Context.MODE_PRIVATE

    /**
     * Both are assigned in init and never reassigned in this class, so the !! checks in the
     * accessors only fail if outside code sets these public fields to null.
     */
    var pref: SharedPreferences? = null
    var editor: SharedPreferences.Editor? = null

    /**
     * These strings are the stored identifiers. Renaming one makes values saved under the old name
     * unreachable, and its getter then returns the default.
     */
    private val FONT_COLOR = "FontColor"
    private val WIDGET_FONT_COLOR = "WidgetFontColor"
    private val FRAME_COLOR = "FrameColor"
    private val THEME_INDEX = "themeIndex"
    private val WIDGET_THEME_INDEX = "widgetThemeIndex"
    private val WIDGET_FRAME_COLOR = "WidgetFrameColor"
    private val PERSONAL_SIGNATURE = "PersonalSignature"
    private val PERSONAL_WIDGET_SIGNATURE = "PersonalWidgetSignature"
    private val IS_LATEST_THEME = "IsLatestTheme"
    private val DISPLAY_SECONDS = "DisplaySeconds"
    private val DISPLAY_WIDGET_SECONDS = "DisplayWidgetSeconds"
    private val DISPLAY_DATE = "DisplayDate"
    private val DISPLAY_ROTATION = "DisplayRotation"
    private val DISPLAY_SIGNATURE = "DisplaySignature"
    private val DISPLAY_WIDGET_SIGNATURE = "DisplayWidgetSignature"
    private val IS_24_FORMAT = "Is24Format"
    private val IS_WIDGET_24_FORMAT = "IsWidget24Format"
    private val IS_PREMIUM_ACCOUNT = "IsPremiumAccount"
    private val SELECTED_SUBSCRIPTION = "SelectedSubscription"

    /**
     * A null context throws NullPointerException at _context!!, even though the parameter type
     * allows null.
     */
    init {
        this._context = context

        pref = _context!!.getSharedPreferences(PREF_NAME, PRIVATE_MODE)
        editor = pref!!.edit()
    }

    /**
     * commit writes synchronously on the calling thread, so each setter call blocks until its
     * single key reaches disk.
     */
    fun setFontColor(fontColor: Int) {
        editor!!.putInt(FONT_COLOR, fontColor)
        editor!!.commit()
    }

    fun getFontColor(): Int {
        // An unset font color defaults to opaque white.
        return pref!!.getInt(FONT_COLOR, Color.parseColor("#FFFFFF"))
    }

    fun setWidgetFontColor(fontColor: Int) {
        editor!!.putInt(WIDGET_FONT_COLOR, fontColor)
        editor!!.commit()
    }

    fun getWidgetFontColor(): Int {
        return pref!!.getInt(WIDGET_FONT_COLOR, Color.parseColor("#FFFFFF"))
    }

    fun setThemeIndex(themeIndex: Int) {
        editor!!.putInt(THEME_INDEX, themeIndex)
        editor!!.commit()
    }

    fun getThemeIndex(): Int {
        // Theme indexes default to 0 when never stored, and no range is checked on write or read.
        return pref!!.getInt(THEME_INDEX, 0)
    }

    fun setWidgetThemeIndex(themeIndex: Int) {
        editor!!.putInt(WIDGET_THEME_INDEX, themeIndex)
        editor!!.commit()
    }

    fun getWidgetThemeIndex(): Int {
        return pref!!.getInt(WIDGET_THEME_INDEX, 0)
    }

    fun setFrameColor(frameColor: Int) {
        editor!!.putInt(FRAME_COLOR, frameColor)
        editor!!.commit()
    }

    fun getFrameColor(): Int {
        // An unset frame color defaults to opaque black.
        return pref!!.getInt(FRAME_COLOR, Color.parseColor("#000000"))
    }

    fun setWidgetFrameColor(frameColor: Int) {
        editor!!.putInt(WIDGET_FRAME_COLOR, frameColor)
        editor!!.commit()
    }

    fun getWidgetFrameColor(): Int {
        return pref!!.getInt(WIDGET_FRAME_COLOR, Color.parseColor("#000000"))
    }

    fun setIsLatestTheme(isLatestTheme: Boolean) {
        editor!!.putBoolean(IS_LATEST_THEME, isLatestTheme)
        editor!!.commit()
    }

    fun isLatestTheme(): Boolean {
        return pref!!.getBoolean(IS_LATEST_THEME, false)
    }

    fun setPersonalSignature(signature: String) {
        editor!!.putString(PERSONAL_SIGNATURE, signature)
        editor!!.commit()
    }

    fun getPersonalSignature(): String {
        // An unset signature comes back as an empty string, because "" is the default passed to
        // getString. toString turns the platform's nullable result into a non-null String.
        return pref!!.getString(PERSONAL_SIGNATURE, "").toString()
    }

    fun setPersonalWidgetSignature(signatureWidget: String) {
        editor!!.putString(PERSONAL_WIDGET_SIGNATURE, signatureWidget)
        editor!!.commit()
    }

    fun getPersonalWidgetSignature(): String {
        return pref!!.getString(PERSONAL_WIDGET_SIGNATURE, "").toString()
    }

    /**
     * The premium flag is a plain local boolean and reads false until set.
     */
    fun setIsPremiumAccount(isPremiumAccount: Boolean) {
        editor!!.putBoolean(IS_PREMIUM_ACCOUNT, isPremiumAccount)
        editor!!.commit()
    }

    fun isPremiumAccount(): Boolean {
        return pref!!.getBoolean(IS_PREMIUM_ACCOUNT, false)
    }

    /**
     * The id is stored as given, and an unset subscription reads as an empty string.
     */
    fun setSelectedSubscription(id: String) {
        editor!!.putString(SELECTED_SUBSCRIPTION, id)
        editor!!.commit()
    }

    fun getSelectedSubscription(): String {
        return pref!!.getString(SELECTED_SUBSCRIPTION, "").toString()
    }

    fun setDisplaySeconds(displaySeconds: Boolean) {
        editor!!.putBoolean(DISPLAY_SECONDS, displaySeconds)
        editor!!.commit()
    }

    fun getDisplaySeconds(): Boolean {
        // The display toggles for seconds, date, rotation and signature all default to true, so
        // these items are shown until turned off.
        return pref!!.getBoolean(DISPLAY_SECONDS, true)
    }

    fun setDisplayWidgetSeconds(displayWidgetSeconds: Boolean) {
        editor!!.putBoolean(DISPLAY_WIDGET_SECONDS, displayWidgetSeconds)
        editor!!.commit()
    }

    fun getDisplayWidgetSeconds(): Boolean {
        return pref!!.getBoolean(DISPLAY_WIDGET_SECONDS, true)
    }

    fun setDisplayDate(displayDate: Boolean) {
        editor!!.putBoolean(DISPLAY_DATE, displayDate)
        editor!!.commit()
    }

    fun getDisplayDate(): Boolean {
        return pref!!.getBoolean(DISPLAY_DATE, true)
    }

    fun setDisplayRotation(displayRotation: Boolean) {
        editor!!.putBoolean(DISPLAY_ROTATION, displayRotation)
        editor!!.commit()
    }

    fun getDisplayRotation(): Boolean {
        return pref!!.getBoolean(DISPLAY_ROTATION, true)
    }

    fun setDisplaySignature(displaySignature: Boolean) {
        editor!!.putBoolean(DISPLAY_SIGNATURE, displaySignature)
        editor!!.commit()
    }

    fun getDisplaySignature(): Boolean {
        return pref!!.getBoolean(DISPLAY_SIGNATURE, true)
    }

    fun setDisplayWidgetSignature(displayWidgetSignature: Boolean) {
        editor!!.putBoolean(DISPLAY_WIDGET_SIGNATURE, displayWidgetSignature)
        editor!!.commit()
    }

    fun getDisplayWidgetSignature() : Boolean {
        // The widget's own signature toggle also defaults to true, so the widget shows the
        // signature view until this is set false.
        return pref!!.getBoolean(DISPLAY_WIDGET_SIGNATURE, true)
    }

    fun set24HourFormat(is24HourFormat: Boolean) {
        editor!!.putBoolean(IS_24_FORMAT, is24HourFormat)
        editor!!.commit()
    }

    fun get24HourFormat(): Boolean {
        // Both 24-hour flags default to false, so the widget starts with the "hh" pattern and the
        // 12-hour marker.
        return pref!!.getBoolean(IS_24_FORMAT, false)
    }

    fun setWidget24HourFormat(isWidget24HourFormat: Boolean) {
        editor!!.putBoolean(IS_WIDGET_24_FORMAT, isWidget24HourFormat)
        editor!!.commit()
    }

    fun getWidget24HourFormat(): Boolean {
        return pref!!.getBoolean(IS_WIDGET_24_FORMAT, false)
    }

}
