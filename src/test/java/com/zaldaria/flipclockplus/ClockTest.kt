/*
 * Launches MainActivity under Robolectric and checks the clock tab: the TabDigits must spell the
 * current time through their contentDescription and advance each second, the date must turn at
 * midnight, the hour digits must roll over in 12- and 24-hour modes, and date, signature and
 * latest-theme colours must follow the preferences. Tests set the local wall clock by replacing
 * the default TimeZone with a fixed offset and may replace the default Locale, so tearDown
 * restores both after each test. All checks read view visibility, text or contentDescription.
 */
package com.zaldaria.flipclockplus

import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.zaldaria.flipclockplus.activity.MainActivity
import com.zaldaria.pomotimer.utils.PrefManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.SimpleTimeZone
import java.util.TimeZone

/** Job 2: the flip clock tab (ClockFragment and its TabDigits) with the display settings and theme it follows. */
@RunWith(RobolectricTestRunner::class)
class ClockTest {
    private val app = RuntimeEnvironment.getApplication()
    private val prefs = PrefManager(app)
    /**
     * Captured when the instance is built, before any test changes them; JUnit builds a new
     * instance per test method, so each capture sees what the previous tearDown restored.
     */
    private val zone = TimeZone.getDefault()
    private val locale = Locale.getDefault()

    @Before
    fun setUp() = resetApp()

    @After
    fun tearDown() {
        TimeZone.setDefault(zone)
        Locale.setDefault(locale)
    }

    /**
     * setup() takes the activity through create, start, post-create, resume and visible; the
     * controller is returned so a test can later pause, stop and destroy the activity.
     */
    private fun launch() = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup()

    /**
     * Joins the contentDescription of each view in the given order, where TabDigit keeps its shown
     * char; six digits showing 0,9,5,8,0,0 read as "095800".
     */
    private fun MainActivity.shows(vararg ids: Int) = ids.joinToString("") { findViewById<View>(it)!!.contentDescription }

    private fun MainActivity.text(id: Int) = findViewById<TextView>(id)!!.text.toString()

    private fun MainActivity.visible(id: Int) = findViewById<View>(id)!!.visibility == View.VISIBLE

    /**
     * Sets the zone's fixed offset to the wanted time of day minus the current UTC time of day.
     * For 23:59:56 (86_396_000 ms) at 01:00:00 UTC (3_600_000 ms), the offset is 82_796_000, more
     * than half a day, so one day is subtracted to give -3_604_000. The offset thus stays within
     * half a day either way and fits in an Int.
     */
    private fun setLocalTime(hour: Int, minute: Int, second: Int) {
        val day = 24 * 3600_000L
        var offset = ((hour * 60 + minute) * 60 + second) * 1000L - System.currentTimeMillis() % day
        if (offset > day / 2) offset -= day else if (offset <= -day / 2) offset += day
        TimeZone.setDefault(SimpleTimeZone(offset.toInt(), "Local"))
    }

    @Test
    fun clockShowsCurrentTimeDateAndSignatureAndTicksEverySecond() {
        prefs.setPersonalSignature("Ana")
        // The 12-hour hh pattern matches what the digits show under the default settings.
        val clock = SimpleDateFormat("hhmmss")
        val digits = intArrayOf(R.id.txtHr1_s, R.id.txtHr2_s, R.id.txtMin1_s, R.id.txtMin2_s, R.id.txtSec1_s, R.id.txtSec2_s)
        // Rounded down to a whole second so the candidates below fall on second boundaries;
        // launching may cross a boundary, so the shown second is searched for in [before, after]
        // rather than assumed.
        val before = System.currentTimeMillis() / 1000 * 1000
        val activity = launch().get()
        val after = System.currentTimeMillis()
        val start = (before..after step 1000).first { clock.format(Date(it)) == activity.shows(*digits) }

        assertEquals(SimpleDateFormat("dd-MMM-yyyy EEEE").format(Date(start)), activity.text(R.id.txtDate))
        assertEquals("Ana", activity.text(R.id.txtSignature))
        // The half-second shift puts every later check between two ticks, never on the edge where
        // a digit changes.
        idle(500)
        for (second in 1..10) {
            idle(1000)
            assertEquals(clock.format(Date(start + second * 1000L)), activity.shows(*digits))
        }
        assertEquals(SimpleDateFormat("a").format(Date()), activity.text(R.id.txtAP_s))
    }

    @Test
    fun dateTurnsAtMidnightInALanguageWithItsOwnAmMarker() {
        // Local time is set to four seconds before midnight, so midnight is now plus 4000 ms of
        // real time.
        Locale.setDefault(Locale.JAPAN)
        setLocalTime(23, 59, 56)
        val midnight = System.currentTimeMillis() + 4000
        val date = SimpleDateFormat("dd-MMM-yyyy EEEE")
        val activity = launch().get()
        assertEquals(date.format(Date(midnight - 4000)), activity.text(R.id.txtDate))
        // Sleeps in real time, not only in looper time, so the system clock is past midnight when
        // the next tick reformats the date.
        Thread.sleep(maxOf(0, midnight + 200 - System.currentTimeMillis()))
        idle(1000)
        assertEquals(date.format(Date(midnight)), activity.text(R.id.txtDate))
    }

    @Test
    fun hourDigitsCarryThroughTwelveAndTwentyFourHourDays() {
        prefs.setDisplaySeconds(false)
        // Starting at 9:58, three minutes reach 10:01 and three more hours reach 13:01, which the
        // 12-hour digits show as "01".
        setLocalTime(9, 58, 0)
        val twelve = launch()
        val simple = twelve.get()
        val hours = intArrayOf(R.id.txtHr1_s, R.id.txtHr2_s)
        assertFalse(simple.visible(R.id.secondsLayout_s))
        assertEquals("09", simple.shows(*hours))
        idle(180_000)
        assertEquals("10", simple.shows(*hours))
        assertEquals("AM", simple.text(R.id.txtAP_s))
        idle(3 * 3600_000L)
        assertEquals("01", simple.shows(*hours))
        // Ends the first activity's lifecycle before the preferences change and the second launch.
        twelve.pause().stop().destroy()

        prefs.set24HourFormat(true)
        prefs.setIsLatestTheme(true)
        // In 24-hour mode 19:58 turns to 20:01, and the AP label reads "Hr" instead of a marker.
        setLocalTime(19, 58, 0)
        val latest = launch().get()
        val hoursL = intArrayOf(R.id.txtHr1_l, R.id.txtHr2_l)
        assertFalse(latest.visible(R.id.secondsLayout_l))
        assertEquals("19", latest.shows(*hoursL))
        idle(180_000)
        assertEquals("20", latest.shows(*hoursL))
        assertEquals("Hr", latest.text(R.id.txtAP_l))
    }

    @Test
    fun dateAndSignatureSettingsAndLatestThemeColours() {
        prefs.setDisplayDate(false)
        prefs.setDisplaySignature(false)
        prefs.setPersonalSignature("Ana")
        val hidden = launch().get()
        assertFalse(hidden.visible(R.id.txtDate))
        assertFalse(hidden.visible(R.id.txtSignature))

        prefs.setDisplayDate(true)
        prefs.setDisplaySignature(true)
        // An empty signature is expected to fall back to the app name.
        prefs.setPersonalSignature("")
        prefs.setIsLatestTheme(true)
        prefs.setFontColor(Color.RED)
        prefs.setFrameColor(Color.BLUE)
        val latest = launch().get()
        assertTrue(latest.visible(R.id.txtDate))
        assertEquals(app.getString(R.string.app_name), latest.text(R.id.txtSignature))
        assertTrue(latest.visible(R.id.layoutLatestTheme))
        assertFalse(latest.visible(R.id.layoutSimpleTheme))
        assertTrue(latest.visible(R.id.secondsLayout_l))
        // The frame colour tints digit background images with an SRC_ATOP filter and becomes the
        // digits' plain ColorDrawable background.
        assertEquals(PorterDuffColorFilter(Color.BLUE, PorterDuff.Mode.SRC_ATOP), latest.findViewById<ImageView>(R.id.bgDigit6_l)!!.colorFilter)
        assertEquals(Color.BLUE, (latest.findViewById<View>(R.id.txtSec2_l)!!.background as ColorDrawable).color)
        assertEquals(Color.RED, latest.findViewById<TextView>(R.id.txtAP_l)!!.currentTextColor)
    }
}
