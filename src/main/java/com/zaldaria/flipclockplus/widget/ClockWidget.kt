/*
 * Builds the home-screen clock widget's views from stored preferences and sends them to the
 * launcher. onUpdate passes each requested widget id to updateAppWidget. That method inflates the
 * clock_widget layout into a RemoteViews and lets updateClockValues set visibility, hour patterns
 * and colors from a fresh PrefManager. It then hands the result to AppWidgetManager.
 * updateAllWidgets looks up every id bound to this provider and runs the same path, so all placed
 * widgets can be redrawn at once after a setting changes.
 */
package com.zaldaria.flipclockplus.widget

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.view.View
import android.widget.RemoteViews

import com.zaldaria.flipclockplus.R
import com.zaldaria.pomotimer.utils.PrefManager

/**
 * Implementation of App Widget functionality.
 */
class ClockWidget : AppWidgetProvider() {

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        // There may be multiple widgets active, so update all of them
        for (appWidgetId in appWidgetIds) {
            updateAppWidget(context, appWidgetManager, appWidgetId)
        }
    }

    /**
     * Every setting is reapplied on each call, because each update sends a RemoteViews built fresh
     * from the layout. It starts from the layout's own defaults, not from what was last shown.
     */
    private fun updateClockValues(context: Context, views: RemoteViews) {
        val prefManager = PrefManager(context)

        // display widget seconds
        val displaySeconds = prefManager.getDisplayWidgetSeconds()

        // display widget signature
        if (prefManager.getDisplayWidgetSignature()) {
            val personalWidgetSignature = prefManager.getPersonalWidgetSignature()
            views.setViewVisibility(R.id.txtSignature, View.VISIBLE)

            // An empty stored signature, which is the default, still shows the view but leaves the
            // layout's own text in place.
            if (personalWidgetSignature.isNotEmpty()) {
                views.setTextViewText(R.id.txtSignature, personalWidgetSignature)
            }
        } else {
            views.setViewVisibility(R.id.txtSignature, View.GONE)
        }

        // display widget layout
        views.setViewVisibility(R.id.layoutLatestTheme, View.GONE)
        // The simple-theme layout is always shown here, and no theme preference is read.
        views.setViewVisibility(R.id.layoutSimpleTheme, View.VISIBLE)

        if (displaySeconds) {
            views.setViewVisibility(R.id.secondsLayout, View.VISIBLE)
        } else {
            views.setViewVisibility(R.id.secondsLayout, View.GONE)
        }

        // set widget 24 hour format on off
        if (prefManager.getWidget24HourFormat()) {
            // txtHr is driven through TextClock's format setters. With the 12-hour pattern
            // cleared, TextClock falls back to the other one, so "HH" is used whatever the system
            // clock mode is. For example, 3 PM shows 15.
            views.setCharSequence(R.id.txtHr, "setFormat12Hour", null)
            views.setCharSequence(R.id.txtHr, "setFormat24Hour", "HH")

            views.setViewVisibility(R.id.txtAP12, View.GONE)
            views.setViewVisibility(R.id.txtAP24, View.VISIBLE)
        } else {
            // This is the mirror case: only "hh" is set, so 3 PM shows 03 even when the system
            // uses 24-hour time. The 12-hour marker view replaces the 24-hour one.
            views.setCharSequence(R.id.txtHr, "setFormat12Hour", "hh")
            views.setCharSequence(R.id.txtHr, "setFormat24Hour", null)

            views.setViewVisibility(R.id.txtAP24, View.GONE)
            views.setViewVisibility(R.id.txtAP12, View.VISIBLE)
        }

        // get font color & frame color from prefManager
        val mFontColor = prefManager.getWidgetFontColor()
        val mFrameColor = prefManager.getWidgetFrameColor()

        // The same font color goes to all seven text views, including the seconds and marker views
        // that may currently be hidden.
        views.setTextColor(R.id.txtHr, mFontColor)
        views.setTextColor(R.id.txtMin, mFontColor)
        views.setTextColor(R.id.txtSec, mFontColor)
        views.setTextColor(R.id.txtAP12, mFontColor)
        views.setTextColor(R.id.txtAP24, mFontColor)
        views.setTextColor(R.id.txtM, mFontColor)
        views.setTextColor(R.id.txtS, mFontColor)

        // setColorFilter with an int tints each digit background image with the frame color. When
        // nothing is stored, the result is white text on black frames.
        views.setInt(R.id.bgDigit1, "setColorFilter", mFrameColor)
        views.setInt(R.id.bgDigit2, "setColorFilter", mFrameColor)
        views.setInt(R.id.bgDigit3, "setColorFilter", mFrameColor)

    }

    /**
     * Every id goes through this method, so one call makes one RemoteViews and one update for a
     * single placed widget.
     */
    internal fun updateAppWidget(context: Context, appWidgetManager: AppWidgetManager, appWidgetId: Int) {

        // Construct the RemoteViews object
        val views = RemoteViews(context.packageName, R.layout.clock_widget)

        // customize clock content
        updateClockValues(context, views)

        // Instruct the widget manager to update the widget
        appWidgetManager.updateAppWidget(appWidgetId, views)
    }

    /**
     * If no widgets are placed, the id array is empty and onUpdate sends nothing. A separate
     * ClockWidget instance runs onUpdate, which keeps no state of its own.
     */
    fun updateAllWidgets(context: Context) {
        val ids = AppWidgetManager.getInstance(context).getAppWidgetIds(ComponentName(context, ClockWidget::class.java))
        val widget = ClockWidget()
        widget.onUpdate(context, AppWidgetManager.getInstance(context), ids)
    }

    override fun onEnabled(context: Context) {

    }

    override fun onDisabled(context: Context) {

    }

}
