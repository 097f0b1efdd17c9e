/*
 * Opens the Pomodoro tab of a fresh MainActivity and checks its countdown, read as the txtHm text
 * followed by the txtSeconds text, such as "25:00", and which of the three phase cards is
 * highlighted (0 work, 1 short break, 2 long break). A card counts only when both its background
 * and stroke default colours equal R.color.green, so highlighted returns the indices of such
 * cards. forward checks btnForward is enabled, taps it and answers the dialog it opens.
 */
package com.zaldaria.flipclockplus

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.android.material.card.MaterialCardView
import com.zaldaria.flipclockplus.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** Job 10: Pomodoro — work rounds, short and long breaks, start, pause, forward and the phase cards' tint. */
@RunWith(RobolectricTestRunner::class)
class PomodoroTest {

    private lateinit var activity: MainActivity

    @Before
    fun setUp() {
        resetApp()
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        tap(activity.findViewById(R.id.itemPomodoro)!!)
        idle()
    }

    private fun <T : View> view(id: Int): T = activity.findViewById<T>(id)!!

    private fun time() = "${view<TextView>(R.id.txtHm).text}${view<TextView>(R.id.txtSeconds).text}"

    private fun highlighted(): List<Int> {
        val green = ContextCompat.getColor(activity, R.color.green)
        val cards = listOf(R.id.cdPomodoro, R.id.cdShort, R.id.cdLong).map { view<MaterialCardView>(it) }
        return cards.indices.filter {
            cards[it].cardBackgroundColor.defaultColor == green && cards[it].strokeColorStateList?.defaultColor == green
        }
    }

    private fun forward(answer: Int) {
        assertTrue(view<View>(R.id.btnForward).isEnabled)
        tap(view<View>(R.id.btnForward))
        tap(ShadowDialog.getLatestDialog().findViewById<View>(answer)!!)
    }

    @Test
    fun startCountsDownPauseStopsAndForwardYesMovesToShortBreak() {
        assertEquals("25:00", time())
        assertEquals(listOf(0), highlighted())

        tap(view<View>(R.id.btnStart))
        idle(1000)
        assertEquals("24:59", time())
        idle(60_000)
        assertEquals("23:59", time())

        tap(view<View>(R.id.btnPause))
        idle(60_000)
        assertEquals("23:59", time())
        // After a pause, Start is visible again and the countdown holds at 23:59 through a further
        // minute.
        assertEquals(View.VISIBLE, view<View>(R.id.btnStart).visibility)

        tap(view<View>(R.id.btnStart))
        forward(R.id.btnYes)
        assertEquals("05:00", time())
        assertEquals(listOf(1), highlighted())
    }

    @Test
    fun roundsOneAndTwoGetShortBreaksRoundThreeTheLongOneThenWorkAgain() {
        // phases[i] is the expected time and card after lengths[i] minutes run out: work rounds 1
        // and 2 lead to 5-minute breaks, round 3 (index 4) to the 15-minute break, then work again
        // at 25:00.
        val phases = listOf(
            "05:00" to 1, "25:00" to 0, "05:00" to 1, "25:00" to 0, "15:00" to 2, "25:00" to 0
        )
        val lengths = listOf(25L, 5L, 25L, 5L, 25L, 15L)
        for ((index, expected) in phases.withIndex()) {
            tap(view<View>(R.id.btnStart))
            idle(lengths[index] * 60 * 1000)
            assertEquals("phase ${index + 1}", expected, time() to highlighted().single())
            // Start must show again after every phase ends, so each phase is begun with its own
            // tap.
            assertEquals(View.VISIBLE, view<View>(R.id.btnStart).visibility)
        }
    }

    @Test
    fun forwardNoKeepsThePhaseAndResumesTheCountdown() {
        tap(view<View>(R.id.btnStart))
        idle(1000)
        forward(R.id.btnNo)
        assertTrue(time().startsWith("24:"))
        assertEquals(listOf(0), highlighted())
        // Pause stays visible, showing the countdown is still running after No.
        assertEquals(View.VISIBLE, view<View>(R.id.btnPause).visibility)
        idle(60_000)
        assertTrue(time().startsWith("23:"))
    }
}
