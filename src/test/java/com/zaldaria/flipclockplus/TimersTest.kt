/*
 * Tests drive MainActivity's Stopwatch and Counter tabs and move the main looper's clock forward
 * to make them tick. They read the shown time from text views after each step. The controller is
 * kept so one test can also take the activity through background and back. confirm answers the
 * reset dialog, setCounter enters a time through the dialog opened from the progress circle, and
 * lapRow reads a row of the laps list.
 */
package com.zaldaria.flipclockplus

import android.app.Dialog
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zaldaria.flipclockplus.activity.MainActivity
import com.zaldaria.flipclockplus.utils.Consts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Jobs 7 (Stopwatch) and 9 (Counter). */
@RunWith(RobolectricTestRunner::class)
class TimersTest {

    private lateinit var controller: ActivityController<MainActivity>
    private lateinit var activity: MainActivity

    @Before
    fun setUp() = resetApp()

    private fun open(tab: Int) {
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        activity = controller.get()
        idle()
        tap(v(tab))
    }

    /**
     * findViewById with !!, so a view missing from the current tab fails at once.
     */
    private fun v(id: Int): View = activity.findViewById<View>(id)!!

    private fun text(id: Int) = (v(id) as TextView).text.toString()

    private fun stopwatch() = text(R.id.txtHr) + ":" + text(R.id.txtMin) + ":" + text(R.id.txtSeconds)

    /**
     * The counter reads txtHm followed by txtSeconds. One hour shows as "01:00:00" and three
     * seconds as "00:03".
     */
    private fun counter() = text(R.id.txtHm) + text(R.id.txtSeconds)

    /**
     * Checks that reset is enabled, opens its dialog and taps the given button. The dialog closes
     * for either answer.
     */
    private fun confirm(button: Int) {
        assertTrue(v(R.id.btnReset).isEnabled)
        tap(v(R.id.btnReset))
        val dialog = ShadowDialog.getLatestDialog()!!
        assertTrue(dialog.isShowing)
        tap(dialog.findViewById<View>(button)!!)
        assertFalse(dialog.isShowing)
    }

    private fun enter(dialog: Dialog, hh: String, mm: String, ss: String) {
        dialog.findViewById<EditText>(R.id.edtHr)!!.setText(hh)
        dialog.findViewById<EditText>(R.id.edtMin)!!.setText(mm)
        dialog.findViewById<EditText>(R.id.edtSec)!!.setText(ss)
        tap(dialog.findViewById<View>(R.id.btnYes)!!)
    }

    private fun setCounter(hh: String, mm: String, ss: String): Dialog {
        tap(v(R.id.progressBarCircle))
        val dialog = ShadowDialog.getLatestDialog()!!
        enter(dialog, hh, mm, ss)
        return dialog
    }

    /**
     * Lays the list out at 1000 by 1000 px so rows are bound, then joins the number, start and end
     * texts. The first lap after 3 s reads "1 00:00:00 00:00:03".
     */
    private fun lapRow(index: Int): String {
        val recycler = v(R.id.lapsRecycler) as RecyclerView
        val spec = View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY)
        recycler.measure(spec, spec)
        recycler.layout(0, 0, 1000, 1000)
        val row = recycler.findViewHolderForAdapterPosition(index)!!.itemView
        return listOf(R.id.txtNumber, R.id.txtStart, R.id.txtEnd).joinToString(" ") { row.findViewById<TextView>(it)!!.text }
    }

    @Test
    fun stopwatchStartsPausesLapsAndResets() {
        open(R.id.itemStopwatch)
        assertEquals("00:00:00", stopwatch())

        // Three seconds after start the display reads 00:00:03. Pausing freezes it through 5 more
        // seconds.
        tap(v(R.id.btnStart))
        idle(3000)
        assertEquals("00:00:03", stopwatch())
        tap(v(R.id.btnLap))
        assertEquals("1 00:00:00 00:00:03", lapRow(0))

        tap(v(R.id.btnPause))
        idle(5000)
        assertEquals("00:00:03", stopwatch())
        assertEquals(View.VISIBLE, v(R.id.btnStart).visibility)

        tap(v(R.id.btnStart))
        idle(1000)
        assertEquals("00:00:04", stopwatch())
        // Answering No leaves the stopwatch running, so 00:00:04 becomes 00:00:05. Yes zeroes it,
        // keeps it stopped, and clears the laps, so the next lap is number 1 and the only item.
        confirm(R.id.btnNo)
        idle(1000)
        assertEquals("00:00:05", stopwatch())

        confirm(R.id.btnYes)
        idle(2000)
        assertEquals("00:00:00", stopwatch())
        assertEquals(View.VISIBLE, v(R.id.btnStart).visibility)
        assertFalse(MainActivity.IS_TIMER_RUNNING)

        tap(v(R.id.btnStart))
        idle(1000)
        tap(v(R.id.btnLap))
        assertEquals("1 00:00:00 00:00:01", lapRow(0))
        assertEquals(1, (v(R.id.lapsRecycler) as RecyclerView).adapter!!.itemCount)
    }

    @Test
    fun pausedStopwatchKeepsItsTimeThroughTheBackgroundAndCountsHours() {
        open(R.id.itemStopwatch)
        tap(v(R.id.btnStart))
        idle(3000)
        tap(v(R.id.btnPause))
        // A paused stopwatch keeps 00:00:03 through pause, stop, restart and resume. Sixty
        // one-minute steps later it rolls over to 01:00:03.
        controller.pause().stop().restart().resume()
        idle()
        assertEquals("00:00:03", stopwatch())

        tap(v(R.id.btnStart))
        repeat(60) { idle(60_000) }
        assertEquals("01:00:03", stopwatch())
    }

    @Test
    fun lapsChainEndToStart() {
        open(R.id.itemStopwatch)
        tap(v(R.id.btnStart))
        idle(2000)
        tap(v(R.id.btnLap))
        // Lap 2 starts where lap 1 ended: 2 s, then 63 s more, gives 00:00:02 to 00:01:05.
        idle(63000)
        tap(v(R.id.btnLap))
        assertEquals("1 00:00:00 00:00:02", lapRow(0))
        assertEquals("2 00:00:02 00:01:05", lapRow(1))
    }

    @Test
    fun everyFifthStartTakesTheAdPathAndStillStarts() {
        Consts.show_stopwatch_ad = false
        open(R.id.itemStopwatch)
        // The ad counter starts from the reset value 0 with the ad flag off. Starts 1 to 5 raise
        // the count to match the start number. On start 6 the count goes back to 1 and the flag
        // turns on. The display still gains one second per start, so each start runs.
        for (start in 1..6) {
            tap(v(R.id.btnStart))
            idle(1000)
            assertEquals("00:00:%02d".format(start), stopwatch())
            tap(v(R.id.btnPause))
            assertEquals(if (start == 6) 1 else start, Consts.stopwatch_ad_count)
            assertEquals(start == 6, Consts.show_stopwatch_ad)
        }
    }

    @Test
    fun counterIsSetStartedPausedAndReset() {
        open(R.id.itemCounter)
        // The counter opens at one minute. Setting 0 min 3 s shows 00:03, and one running second
        // later it shows 00:02.
        assertEquals("01:00", counter())

        setCounter("", "0", "3")
        assertEquals("00:03", counter())

        tap(v(R.id.btnStart))
        idle(1000)
        assertEquals("00:02", counter())
        tap(v(R.id.btnPause))
        idle(5000)
        assertEquals("00:02", counter())

        tap(v(R.id.btnStart))
        // While running, No keeps the pause button shown. Yes brings back the set 00:03 and stops
        // it there.
        confirm(R.id.btnNo)
        assertEquals(View.VISIBLE, v(R.id.btnPause).visibility)
        confirm(R.id.btnYes)
        assertEquals("00:03", counter())
        idle(5000)
        assertEquals("00:03", counter())
        assertEquals(View.VISIBLE, v(R.id.btnStart).visibility)
    }

    @Test
    fun counterDialogRefusesBlankZeroAndOverSixty() {
        open(R.id.itemCounter)
        // Blank fields, all zeros, 61 minutes and 61 seconds are each refused with their own
        // toast, and the dialog stays open. ShadowToast.reset clears the last toast so the next
        // check sees only a new one.
        val dialog = setCounter("", "", "")
        assertEquals("Please fill at least one field!", ShadowToast.getTextOfLatestToast())
        assertTrue(dialog.isShowing)
        enter(dialog, "0", "00", "0")
        assertEquals("Please fill at least one field, accurately!", ShadowToast.getTextOfLatestToast())
        enter(dialog, "", "61", "")
        assertEquals("Number can not be greater than 60!", ShadowToast.getTextOfLatestToast())
        ShadowToast.reset()
        enter(dialog, "", "", "61")
        assertEquals("Number can not be greater than 60!", ShadowToast.getTextOfLatestToast())
        assertTrue(dialog.isShowing)
        assertEquals("01:00", counter())

        ShadowToast.reset()
        // Exactly 60 minutes is accepted: no toast, the dialog closes, and the counter shows
        // 01:00:00.
        enter(dialog, "", "60", "")
        assertNull(ShadowToast.getTextOfLatestToast())
        assertFalse(dialog.isShowing)
        assertEquals("01:00:00", counter())
    }

    @Test
    fun counterReachesCompletedAndStops() {
        open(R.id.itemCounter)
        // A 3 s counter is still running with no toast after 2 s. At 3 s it shows "Completed!",
        // stops, and keeps its final display.
        setCounter("", "", "3")
        tap(v(R.id.btnStart))
        idle(2000)
        assertNull(ShadowToast.getTextOfLatestToast())
        assertTrue(MainActivity.IS_TIMER_RUNNING)
        idle(1000)
        assertEquals("Completed!", ShadowToast.getTextOfLatestToast())
        assertFalse(MainActivity.IS_TIMER_RUNNING)
        assertEquals(View.VISIBLE, v(R.id.btnStart).visibility)
        assertEquals(View.GONE, v(R.id.btnPause).visibility)
        val shown = counter()
        idle(5000)
        assertEquals(shown, counter())

        // Starting again runs from the set 3 s, so one second later it shows 00:02.
        tap(v(R.id.btnStart))
        idle(1000)
        assertEquals("00:02", counter())
    }
}
