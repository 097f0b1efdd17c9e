/*
 * Drives MainActivity through its tab bar, back key, layout button, torch double tap and settings
 * drawer. startStopwatch sets the static MainActivity.IS_TIMER_RUNNING, and while it is true,
 * leaving the tab, pressing Back or rotating must show a confirm dialog; confirmDialog checks its
 * txtMessage text and answer taps btnYes or btnNo and expects it closed. Each test starts from
 * resetApp and a freshly set-up activity.
 */
package com.zaldaria.flipclockplus

import android.app.Dialog
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.graphics.Canvas
import android.hardware.camera2.CameraManager
import android.os.SystemClock
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.drawerlayout.widget.DrawerLayout
import androidx.navigation.findNavController
import com.zaldaria.flipclockplus.activity.DisplaySettingActivity
import com.zaldaria.flipclockplus.activity.MainActivity
import com.zaldaria.flipclockplus.activity.PremiumActivity
import com.zaldaria.flipclockplus.activity.WidgetIntroActivity
import com.zaldaria.flipclockplus.activity.WidgetSettingActivity
import com.zaldaria.pomotimer.utils.PrefManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowDialog

/** Jobs 3 (tabs and the running-timer guard), 4 (rotate), 5 (torch) and 6 (drawer) of MainActivity. */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.zaldaria.flipclockplus.activity"])
class MainActivityTest {

    private val app = RuntimeEnvironment.getApplication()
    private lateinit var controller: ActivityController<MainActivity>
    /**
     * A getter, so after configurationChange it reads whatever instance the controller holds then.
     */
    private val activity get() = controller.get()

    /**
     * Each entry holds the bar item to tap, the view that must be visible only while that tab is
     * active, and the navigation destination; list order gives the tab index used by assertOnTab.
     */
    private val tabs = listOf(
        Triple(R.id.itemClock, R.id.llClock, R.id.clockFragment),
        Triple(R.id.itemStopwatch, R.id.llStopwatch, R.id.stopwatchFragment),
        Triple(R.id.itemTasks, R.id.llTasks, R.id.tasksFragment),
        Triple(R.id.itemCounter, R.id.llCounter, R.id.counterFragment),
        Triple(R.id.itemPomodoro, R.id.llPomodoro, R.id.pomodoroFragment)
    )

    @Before
    fun setUp() {
        resetApp()
        controller = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup()
        idle()
    }

    private fun view(id: Int): View = activity.findViewById(id)!!

    /**
     * Inactive tabs' views must be INVISIBLE, not GONE, so a GONE value fails here too.
     */
    private fun assertOnTab(index: Int) {
        assertEquals(tabs[index].third, activity.findNavController(R.id.fragmentContainer).currentDestination!!.id)
        tabs.forEachIndexed { i, tab ->
            assertEquals(if (i == index) View.VISIBLE else View.INVISIBLE, view(tab.second).visibility)
        }
    }

    /**
     * The 1.5 s wait lets the stopwatch start counting, and the running flag must be set before
     * later steps rely on it.
     */
    private fun startStopwatch() {
        tap(view(R.id.itemStopwatch))
        tap(view(R.id.btnStart))
        idle(1500)
        assertTrue(MainActivity.IS_TIMER_RUNNING)
    }

    /**
     * getLatestDialog still returns a dialog after it has closed, so comparing with the previous
     * one proves a new dialog appeared.
     */
    private fun confirmDialog(message: Int, previous: Dialog? = null): Dialog {
        val dialog = ShadowDialog.getLatestDialog()
        assertNotSame(previous, dialog)
        assertTrue(dialog.isShowing)
        assertEquals(app.getString(message), dialog.findViewById<TextView>(R.id.txtMessage)!!.text.toString())
        return dialog
    }

    private fun answer(dialog: Dialog, button: Int) {
        tap(dialog.findViewById(button)!!)
        assertFalse(dialog.isShowing)
    }

    /**
     * Sends both the down and the up event of the Back key, then idles so the result is handled.
     */
    private fun pressBack() {
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        idle()
    }

    @Test
    fun tabBarSwitchesTabsAndAsksWhileTimerRuns() {
        assertOnTab(0)
        startStopwatch()
        assertOnTab(1)

        tap(view(R.id.itemTasks))
        answer(confirmDialog(R.string.onback_warning), R.id.btnYes)
        assertOnTab(2)
        assertFalse(MainActivity.IS_TIMER_RUNNING)
    }

    @Test
    fun everyTabReachesEveryTabThroughTheGlobalActions() {
        // All 25 ordered pairs, including a tab to itself; with no timer running, no dialog may
        // appear at all.
        for (from in tabs.indices) for (to in tabs.indices) {
            tap(view(tabs[from].first))
            assertOnTab(from)
            tap(view(tabs[to].first))
            assertOnTab(to)
        }
        assertEquals(null, ShadowDialog.getLatestDialog())
    }

    /**
     * No on the tab-switch, Back and rotate dialogs must leave the tab, activity, orientation and
     * running stopwatch unchanged; the seconds text must still move after 2 s, and only a final
     * Back answered Yes finishes.
     */
    @Test
    fun noKeepsTabAndTimerWhileSwitchingBackAndRotateAsk() {
        startStopwatch()
        val time = view(R.id.txtSeconds) as TextView
        val before = time.text.toString()

        tap(view(R.id.itemClock))
        val switchDialog = confirmDialog(R.string.onback_warning)
        answer(switchDialog, R.id.btnNo)
        pressBack()
        // Passing the previous dialog each time proves every prompt is a new dialog, not the one
        // already answered.
        val backDialog = confirmDialog(R.string.onback_warning, switchDialog)
        answer(backDialog, R.id.btnNo)
        tap(view(R.id.btnChangeLayout))
        val rotateDialog = confirmDialog(R.string.rotate_warning, backDialog)
        answer(rotateDialog, R.id.btnNo)

        assertOnTab(1)
        assertFalse(activity.isFinishing)
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED, activity.requestedOrientation)
        assertTrue(MainActivity.IS_TIMER_RUNNING)
        idle(2000)
        assertTrue(before != time.text.toString())

        pressBack()
        answer(confirmDialog(R.string.onback_warning, rotateDialog), R.id.btnYes)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun rotateWithTimerAsksThenLocksLandscape() {
        startStopwatch()
        tap(view(R.id.btnChangeLayout))
        answer(confirmDialog(R.string.rotate_warning), R.id.btnYes)
        // Yes on the rotate prompt both locks landscape and stops the running timer.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.requestedOrientation)
        assertFalse(MainActivity.IS_TIMER_RUNNING)
    }

    @Test
    fun backWithoutTimerFinishes() {
        pressBack()
        assertTrue(activity.isFinishing)
        assertEquals(null, ShadowDialog.getLatestDialog())
    }

    @Test
    fun layoutButtonTogglesLandscapeLock() {
        tap(view(R.id.btnChangeLayout))
        val lock = activity.requestedOrientation
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, lock)

        // Switches the configuration to landscape and lets the controller apply the change.
        RuntimeEnvironment.setQualifiers("+land")
        controller.configurationChange()
        idle()
        // Reapplies the lock on the instance the controller now holds, so the second tap starts
        // from a locked landscape state and must unlock to UNSPECIFIED.
        activity.requestedOrientation = lock
        tap(view(R.id.btnChangeLayout))
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED, activity.requestedOrientation)
    }

    @Test
    fun layoutButtonFollowsRotationSettingOnResume() {
        assertEquals(View.VISIBLE, view(R.id.btnChangeLayout).visibility)
        PrefManager(app).setDisplayRotation(false)
        // The rotation setting is read again on resume, so a pause and resume is enough for the
        // button to follow it.
        controller.pause().resume()
        assertEquals(View.GONE, view(R.id.btnChangeLayout).visibility)
        PrefManager(app).setDisplayRotation(true)
        controller.pause().resume()
        assertEquals(View.VISIBLE, view(R.id.btnChangeLayout).visibility)
    }

    /**
     * Registers camera "0" with default characteristics so torch calls have a camera id, and
     * returns the manager whose shadow reports torch mode.
     */
    private fun torchCameras(): CameraManager {
        val manager = app.getSystemService(CameraManager::class.java)!!
        shadowOf(manager).addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics())
        return manager
    }

    /**
     * Waits afterMs, then sends a down and up pair at the centre of mainView; the gap between taps
     * comes only from afterMs.
     */
    private fun touchUp(afterMs: Long) {
        idle(afterMs)
        val main = view(R.id.mainView)
        val now = SystemClock.uptimeMillis()
        val x = main.width / 2f
        val y = main.height / 2f
        main.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0))
        main.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0))
    }

    @Test
    fun doubleTapTurnsTorchOnAndOffButtonTurnsItOff() {
        val manager = torchCameras()
        // The 1000 ms wait keeps the first tap apart from anything before; the next tap 100 ms
        // later pairs with it.
        touchUp(1000)
        touchUp(100)
        assertTrue(shadowOf(manager).getTorchMode("0"))
        assertEquals(View.VISIBLE, view(R.id.btnOffLight).visibility)

        tap(view(R.id.btnOffLight))
        assertFalse(shadowOf(manager).getTorchMode("0"))
        assertEquals(View.GONE, view(R.id.btnOffLight).visibility)
    }

    /**
     * Traced: a tap after 400 ms does not pair with the first; the next after 100 ms pairs and
     * turns the torch on; the fourth starts a new pair, so the torch stays on; the fifth pairs
     * with it and turns the torch off.
     */
    @Test
    fun onlyTwoUpsWithin300MsPairAndAThirdStartsAfresh() {
        val manager = torchCameras()
        touchUp(1000)
        touchUp(400)
        assertEquals(View.GONE, view(R.id.btnOffLight).visibility)
        touchUp(100)
        assertTrue(shadowOf(manager).getTorchMode("0"))
        touchUp(100)
        assertTrue(shadowOf(manager).getTorchMode("0"))
        touchUp(100)
        assertFalse(shadowOf(manager).getTorchMode("0"))
        assertEquals(View.GONE, view(R.id.btnOffLight).visibility)
    }

    /**
     * A software draw of the whole window runs every view's draw pass, the drawer's included,
     * before the final idle; the bitmap is at least 1 by 1 because createBitmap rejects a zero
     * size.
     */
    private fun settleDrawer() {
        idle(1000)
        val root = activity.window.decorView
        root.draw(Canvas(Bitmap.createBitmap(maxOf(root.width, 1), maxOf(root.height, 1), Bitmap.Config.ARGB_8888)))
        idle()
    }

    @Test
    fun settingsButtonOpensDrawerWhoseItemsStartTheirScreens() {
        val drawer = view(R.id.drawer_layout) as DrawerLayout
        val started = shadowOf(activity)
        tap(view(R.id.btnSettings))
        settleDrawer()
        assertTrue(drawer.isOpen)

        val screens = listOf(
            R.id.itemWidgetSetting to WidgetSettingActivity::class.java,
            R.id.itemDisplayTime to WidgetIntroActivity::class.java,
            R.id.itemDisplaySetting to DisplaySettingActivity::class.java,
            R.id.itemPremiumVersion to PremiumActivity::class.java
        )
        for ((item, screen) in screens) {
            tap(view(item))
            // nextStartedActivity removes the intent it returns, so each check reads the intent
            // started by its own tap.
            assertEquals(screen.name, started.nextStartedActivity.component!!.className)
        }
        settleDrawer()
        // The drawer must be closed after its items have been tapped.
        assertFalse(drawer.isOpen)

        val links = listOf(
            R.id.itemFeedback to R.string.app_link,
            R.id.itemRateUs to R.string.app_link,
            R.id.itemPrivacyPolicy to R.string.privacy_policy_link
        )
        for ((item, link) in links) {
            tap(view(item))
            val intent = started.nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, intent.action)
            assertEquals(app.getString(link), intent.dataString)
        }

        tap(view(R.id.itemShare))
        val share = started.nextStartedActivity
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals("text/plain", share.type)
        // The share intent must carry plain text containing the app link.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.contains(app.getString(R.string.app_link)))
    }
}
