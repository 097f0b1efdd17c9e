/*
 * Robolectric tests drive the skin, customize-skin, display-setting, widget-setting and
 * widget-intro screens by tapping their views. Each test then checks what the screen wrote through
 * PrefManager, which activity it started next, and what a placed ClockWidget shows. Every test
 * starts from resetApp and a cleared ChangeSkinActivity.previousSelection, builds its screen with
 * open, and reads list rows through item, which lays a RecyclerView out first so its rows exist.
 * tap and flip run the main looper after the action, so posted work has finished before any
 * assertion. A purchase is simulated by setting the premium flag in prefs, then answering the
 * pending PremiumActivity request with RESULT_OK.
 */
package com.zaldaria.flipclockplus

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.suke.widget.SwitchButton
import com.zaldaria.flipclockplus.activity.ChangeSkinActivity
import com.zaldaria.flipclockplus.activity.CustomizeSkinActivity
import com.zaldaria.flipclockplus.activity.DisplaySettingActivity
import com.zaldaria.flipclockplus.activity.MainActivity
import com.zaldaria.flipclockplus.activity.PremiumActivity
import com.zaldaria.flipclockplus.activity.WidgetIntroActivity
import com.zaldaria.flipclockplus.activity.WidgetSettingActivity
import com.zaldaria.flipclockplus.utils.Consts
import com.zaldaria.flipclockplus.widget.ClockWidget
import com.zaldaria.pomotimer.utils.PrefManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Jobs 11 (change skin), 12 (customize skin), 13 (display settings), 14 (widget settings), 15 (widget intro). */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * A getter, so each use of prefs builds a new PrefManager over the application and reads
     * whatever the activity has stored by then.
     */
    private val prefs get() = PrefManager(app)

    @Before
    fun setUp() {
        resetApp()
        // previousSelection is static on ChangeSkinActivity and resetApp does not touch it, so it
        // is cleared here to keep one test's selection out of the next.
        ChangeSkinActivity.previousSelection = null
    }

    /**
     * setup() takes the activity through create, start and resume. The default intent carries no
     * extras, so the screen opens with its own defaults.
     */
    private fun <T : Activity> open(type: Class<T>, intent: Intent = Intent(app, type)): T =
        Robolectric.buildActivity(type, intent).setup().get()

    /**
     * Returns the row view at an adapter position, failing with a NullPointerException if that row
     * was not laid out.
     */
    private fun item(activity: Activity, recyclerId: Int, position: Int): View {
        val recycler = activity.requireViewById<RecyclerView>(recyclerId)
        // The RecyclerView is measured and laid out at exactly 2000 by 2000 px so it binds view
        // holders. Without a layout pass, findViewHolderForAdapterPosition returns null. Rows that
        // fall beyond the 2000 px box are also null.
        val spec = View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY)
        recycler.measure(spec, spec)
        recycler.layout(0, 0, 2000, 2000)
        return recycler.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * Checks only the view's own visibility flag, not its parents'. This differs from isShown,
     * which the tests use for whole screens.
     */
    private fun shown(item: View, id: Int) = item.requireViewById<View>(id).visibility == View.VISIBLE

    /**
     * Toggles the switch, then runs tasks due within the next 1000 ms so the switch's listener and
     * anything it posted have run.
     */
    private fun flip(activity: Activity, id: Int) {
        activity.requireViewById<SwitchButton>(id).toggle()
        idle(1000)
    }

    /**
     * nextStartedActivity removes the intent from the shadow's queue, so each call yields the next
     * started activity. If nothing was started, the !! throws.
     */
    private fun startedClass(activity: Activity) = shadowOf(activity).nextStartedActivity.component!!.className

    /**
     * Adds a ClockWidget instance to the shadow AppWidgetManager and returns its id, which
     * widgetView uses to read the views last pushed for it.
     */
    private fun placeWidget() = shadowOf(AppWidgetManager.getInstance(app)).createWidget(ClockWidget::class.java, R.layout.clock_widget)

    private fun widgetView(id: Int) = shadowOf(AppWidgetManager.getInstance(app)).getViewFor(id)

    @Test
    fun changeSkinSelectsCustomizesAndAppliesTheFreeTheme() {
        val activity = open(ChangeSkinActivity::class.java)

        // Tapping latest theme 0 stores the latest-theme flag with index 0 and marks that row with
        // its selector.
        tap(item(activity, R.id.latestThemeRecycler, 0).requireViewById(R.id.parent))
        assertTrue(prefs.isLatestTheme())
        assertEquals(0, prefs.getThemeIndex())
        assertTrue(shown(item(activity, R.id.latestThemeRecycler, 0), R.id.selector))

        // The fallbacks true and -1 are the opposite of the expected values, so a missing extra
        // fails the check instead of passing by default.
        tap(item(activity, R.id.simpleThemeRecycler, 0).requireViewById(R.id.btnCustomize))
        val customize = shadowOf(activity).nextStartedActivity
        assertEquals(CustomizeSkinActivity::class.java.name, customize.component!!.className)
        assertFalse(customize.getBooleanExtra(Consts.IS_Latest_THEME, true))
        assertEquals(0, customize.getIntExtra(Consts.THEME_INDEX, -1))

        // Selecting simple theme 0 switches the stored flag to simple themes, starts MainActivity
        // and finishes the skin screen.
        tap(item(activity, R.id.simpleThemeRecycler, 0).requireViewById(R.id.btnSelect))
        assertFalse(prefs.isLatestTheme())
        assertEquals(MainActivity::class.java.name, startedClass(activity))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun lockedThemesOpenPremiumUntilThePurchaseComesBack() {
        // Latest theme 2 is stored before opening, so the selector must appear only in the latest
        // list, not at index 2 of the simple list.
        prefs.setThemeIndex(2)
        prefs.setIsLatestTheme(true)
        val activity = open(ChangeSkinActivity::class.java)
        assertTrue(shown(item(activity, R.id.latestThemeRecycler, 2), R.id.selector))
        assertFalse(shown(item(activity, R.id.simpleThemeRecycler, 2), R.id.selector))
        assertFalse(shown(item(activity, R.id.simpleThemeRecycler, 0), R.id.viewPurchase))

        // Position 3 is locked in both lists. Each lock tap starts PremiumActivity, and the stored
        // index stays at 2.
        for (recycler in listOf(R.id.simpleThemeRecycler, R.id.latestThemeRecycler)) {
            val locked = item(activity, recycler, 3)
            assertTrue(shown(locked, R.id.viewPurchase))
            tap(locked.requireViewById(R.id.viewPurchase))
            assertEquals(PremiumActivity::class.java.name, startedClass(activity))
        }
        assertEquals(2, prefs.getThemeIndex())

        // The premium flag is set before the result arrives so the screen's result handling sees
        // it and drops the lock on position 3.
        prefs.setIsPremiumAccount(true)
        val request = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent())
        val simple = item(activity, R.id.simpleThemeRecycler, 3)
        assertFalse(shown(simple, R.id.viewPurchase))
        tap(simple.requireViewById(R.id.parent))
        assertEquals(3, prefs.getThemeIndex())
        assertFalse(prefs.isLatestTheme())
        // Picking a simple theme also copies that theme's font and frame colours into prefs.
        assertEquals(Consts.SIMPLE_THEMES[3].fontColor, prefs.getFontColor())
        assertEquals(Consts.SIMPLE_THEMES[3].frameColor, prefs.getFrameColor())

        // With premium, latest theme 5 can be customized, and selecting it goes to MainActivity.
        tap(item(activity, R.id.latestThemeRecycler, 5).requireViewById(R.id.btnCustomize))
        val customize = shadowOf(activity).nextStartedActivity
        assertTrue(customize.getBooleanExtra(Consts.IS_Latest_THEME, false))
        assertEquals(5, customize.getIntExtra(Consts.THEME_INDEX, -1))
        tap(item(activity, R.id.latestThemeRecycler, 5).requireViewById(R.id.btnSelect))
        assertEquals(MainActivity::class.java.name, startedClass(activity))
    }

    @Test
    fun customizeSkinPreviewsPickedColoursAndSavesThemAsTheAppTheme() {
        // The customize screen is opened for latest theme 3, so only the latest-theme preview is
        // shown, with theme 3's font colour.
        val intent = Intent(app, CustomizeSkinActivity::class.java)
            .putExtra(Consts.IS_Latest_THEME, true).putExtra(Consts.THEME_INDEX, 3)
        val activity = open(CustomizeSkinActivity::class.java, intent)
        val digit = activity.requireViewById<TextView>(R.id.txt1_l)
        val frame = activity.requireViewById<ImageView>(R.id.bgDigit1_l)
        assertTrue(digit.isShown)
        assertFalse(activity.requireViewById<View>(R.id.layoutSimpleTheme).isShown)
        assertEquals(Consts.LATEST_THEMES[3].fontColor, digit.currentTextColor)

        // Font colour 2 and frame colour 4 are picked. The digit text takes the font colour.
        tap(item(activity, R.id.fontColorsRecycler, 2).requireViewById(R.id.parent))
        tap(item(activity, R.id.frameColorsRecycler, 4).requireViewById(R.id.parent))
        assertTrue(shown(item(activity, R.id.fontColorsRecycler, 2), R.id.bgSelector))
        assertEquals(Consts.FONT_COLORS[2], digit.currentTextColor)
        // The frame tint is a SRC_ATOP PorterDuffColorFilter. The check relies on that filter
        // comparing equal by colour and mode.
        assertEquals(PorterDuffColorFilter(Consts.FRAME_COLORS[4], PorterDuff.Mode.SRC_ATOP), frame.colorFilter)

        // Saving stores the picked colours with the latest flag and index 3. The widget font
        // colour stays Color.WHITE, so this save does not touch the widget keys.
        tap(activity.requireViewById(R.id.btnSave))
        assertEquals(Consts.FONT_COLORS[2], prefs.getFontColor())
        assertEquals(Consts.FRAME_COLORS[4], prefs.getFrameColor())
        assertTrue(prefs.isLatestTheme())
        assertEquals(3, prefs.getThemeIndex())
        assertEquals(Color.WHITE, prefs.getWidgetFontColor())
        assertEquals(MainActivity::class.java.name, startedClass(activity))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun displaySettingsSaveSwitchesAndSignatureAndShowTheTorchSheet() {
        val activity = open(DisplaySettingActivity::class.java)
        // Each switch is flipped once from its default. After saving, four read false and 24-hour
        // reads true, so the first four start on and 24-hour starts off.
        for (id in listOf(R.id.sbDisplaySeconds, R.id.sbDisplayDate, R.id.sbDisplayScreenRotation,
                R.id.sbDisplayPersonalSignature, R.id.sb24Hour)) flip(activity, id)
        activity.requireViewById<EditText>(R.id.edtSignature).setText("  Zal  ")

        // itemTurnFL opens a sheet, bgView, with the torch description. Tapping the sheet hides it
        // again.
        tap(activity.requireViewById(R.id.itemTurnFL))
        val sheet = activity.requireViewById<View>(R.id.bgView)
        assertTrue(sheet.isShown)
        assertEquals(app.getString(R.string.turn_on_flash_light_desc), activity.requireViewById<TextView>(R.id.desc).text)
        tap(sheet)
        assertFalse(sheet.isShown)

        // "  Zal  " is saved as "Zal", so the signature is trimmed before storing, and saving
        // finishes the screen.
        tap(activity.requireViewById(R.id.btnSave))
        assertFalse(prefs.getDisplaySeconds())
        assertFalse(prefs.getDisplayDate())
        assertFalse(prefs.getDisplayRotation())
        assertFalse(prefs.getDisplaySignature())
        assertTrue(prefs.get24HourFormat())
        assertEquals("Zal", prefs.getPersonalSignature())
        assertTrue(activity.isFinishing)
    }

    @Test
    fun displaySettingsStartFromStoredValuesAndKeepTheSignatureWhenBlank() {
        // Stored values set the switches and signature field on open. A signature of only spaces
        // leaves the stored "Old" in place, and untouched switches are written back unchanged.
        prefs.setDisplayDate(false)
        prefs.set24HourFormat(true)
        prefs.setPersonalSignature("Old")
        val activity = open(DisplaySettingActivity::class.java)
        assertFalse(activity.requireViewById<SwitchButton>(R.id.sbDisplayDate).isChecked)
        assertTrue(activity.requireViewById<SwitchButton>(R.id.sb24Hour).isChecked)
        val signature = activity.requireViewById<EditText>(R.id.edtSignature)
        assertEquals("Old", signature.text.toString())

        signature.setText("   ")
        tap(activity.requireViewById(R.id.btnSave))
        assertEquals("Old", prefs.getPersonalSignature())
        assertFalse(prefs.getDisplayDate())
        assertTrue(prefs.get24HourFormat())
    }

    @Test
    fun widgetSettingsSaveToTheWidgetKeysAndRedrawPlacedWidgets() {
        // A widget is placed before the screen opens so the save has a widget instance to redraw.
        val widget = placeWidget()
        val activity = open(WidgetSettingActivity::class.java)
        // Row 0 previews the seconds, and flipping the seconds switch hides them in the preview at
        // once, before any save.
        assertTrue(shown(item(activity, R.id.simpleThemeRecycler, 0), R.id.secondsLayout))
        flip(activity, R.id.sbDisplaySeconds)
        assertFalse(shown(item(activity, R.id.simpleThemeRecycler, 0), R.id.secondsLayout))
        flip(activity, R.id.sb24Hour)
        activity.requireViewById<EditText>(R.id.edtSignature).setText("Desk")
        tap(item(activity, R.id.simpleThemeRecycler, 0).requireViewById(R.id.parent))

        // The save writes only widget keys. The app's own display-seconds stays true and its
        // signature stays "", and the placed widget then shows "Desk" with its seconds gone.
        tap(activity.requireViewById(R.id.btnSave))
        assertFalse(prefs.getDisplayWidgetSeconds())
        assertTrue(prefs.getWidget24HourFormat())
        assertEquals("Desk", prefs.getPersonalWidgetSignature())
        assertEquals(0, prefs.getWidgetThemeIndex())
        assertTrue(prefs.getDisplaySeconds())
        assertEquals("", prefs.getPersonalSignature())
        val view = widgetView(widget)
        assertEquals("Desk", view.requireViewById<TextView>(R.id.txtSignature).text.toString())
        assertEquals(View.GONE, view.requireViewById<View>(R.id.secondsLayout).visibility)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun widgetSettingsLockThemesUntilPremiumAndKeepABlankSignature() {
        // The stored widget signature and the off display-signature switch must both survive a
        // save where the field holds a single space.
        prefs.setPersonalWidgetSignature("Old")
        prefs.setDisplayWidgetSignature(false)
        val activity = open(WidgetSettingActivity::class.java)
        assertFalse(activity.requireViewById<SwitchButton>(R.id.sbDisplayPersonalSignature).isChecked)
        val locked = item(activity, R.id.simpleThemeRecycler, 3)
        assertTrue(shown(locked, R.id.viewPurchase))
        // Locked simple theme 3 starts PremiumActivity for a result. That request is read back and
        // answered below.
        tap(locked.requireViewById(R.id.viewPurchase))
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(PremiumActivity::class.java.name, request.intent.component!!.className)

        prefs.setIsPremiumAccount(true)
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent())
        val unlocked = item(activity, R.id.simpleThemeRecycler, 3)
        assertFalse(shown(unlocked, R.id.viewPurchase))
        // Once unlocked, theme 3 is selected. Its colours go to the widget keys, while the app
        // theme index stays at 0.
        tap(unlocked.requireViewById(R.id.parent))
        activity.requireViewById<EditText>(R.id.edtSignature).setText(" ")
        tap(activity.requireViewById(R.id.btnSave))
        assertEquals(3, prefs.getWidgetThemeIndex())
        assertEquals(Consts.SIMPLE_THEMES[3].fontColor, prefs.getWidgetFontColor())
        assertEquals(Consts.SIMPLE_THEMES[3].frameColor, prefs.getWidgetFrameColor())
        assertEquals("Old", prefs.getPersonalWidgetSignature())
        assertFalse(prefs.getDisplayWidgetSignature())
        assertEquals(0, prefs.getThemeIndex())
    }

    @Test
    fun widgetSettingsKeepTheStoredThemeWhenSavedWithoutPickingOne() {
        // With premium and widget theme 4 stored, the screen marks row 4 on open. Saving without a
        // tap keeps index 4 and writes theme 4's font colour.
        prefs.setIsPremiumAccount(true)
        prefs.setWidgetThemeIndex(4)
        val activity = open(WidgetSettingActivity::class.java)
        assertTrue(shown(item(activity, R.id.simpleThemeRecycler, 4), R.id.selector))
        tap(activity.requireViewById(R.id.btnSave))
        assertEquals(4, prefs.getWidgetThemeIndex())
        assertEquals(Consts.SIMPLE_THEMES[4].fontColor, prefs.getWidgetFontColor())
    }

    @Test
    fun widgetCustomizeHandsOnTheScreenValuesAndSavesThemToTheWidget() {
        val widget = placeWidget()
        val settings = open(WidgetSettingActivity::class.java)
        flip(settings, R.id.sbDisplaySeconds)
        flip(settings, R.id.sb24Hour)
        settings.requireViewById<EditText>(R.id.edtSignature).setText("Desk")
        // Customize on row 0 passes the on-screen, unsaved switch and signature values as extras.
        // The signature switch was not flipped, so it goes across as true.
        tap(item(settings, R.id.simpleThemeRecycler, 0).requireViewById(R.id.btnCustomize))
        val intent = shadowOf(settings).nextStartedActivity
        assertEquals(CustomizeSkinActivity::class.java.name, intent.component!!.className)
        assertTrue(intent.getBooleanExtra(Consts.IS_FROM_WIDGET, false))
        assertEquals(0, intent.getIntExtra(Consts.THEME_INDEX, -1))
        assertFalse(intent.getBooleanExtra(Consts.DISPLAY_WIDGET_SECONDS, true))
        assertTrue(intent.getBooleanExtra(Consts.DISPLAY_WIDGET_SIGNATURE, false))
        assertTrue(intent.getBooleanExtra(Consts.WIDGET_24_FORMAT, false))
        assertEquals("Desk", intent.getStringExtra(Consts.WIDGET_SIGNATURE))

        // The customize screen is built from that exact intent. Its save writes only to widget
        // keys: the frame colour stays theme 0's because only a font colour was picked, and the
        // app's font colour and seconds stay as they were.
        val customize = open(CustomizeSkinActivity::class.java, intent)
        tap(item(customize, R.id.fontColorsRecycler, 2).requireViewById(R.id.parent))
        tap(customize.requireViewById(R.id.btnSave))
        assertEquals(Consts.FONT_COLORS[2], prefs.getWidgetFontColor())
        assertEquals(Consts.SIMPLE_THEMES[0].frameColor, prefs.getWidgetFrameColor())
        assertFalse(prefs.getDisplayWidgetSeconds())
        assertTrue(prefs.getWidget24HourFormat())
        assertEquals("Desk", prefs.getPersonalWidgetSignature())
        assertEquals(Color.WHITE, prefs.getFontColor())
        assertTrue(prefs.getDisplaySeconds())
        val view = widgetView(widget)
        // The placed widget is redrawn with the picked font colour on its hour text and the
        // handed-on signature.
        assertEquals(Consts.FONT_COLORS[2], view.requireViewById<TextView>(R.id.txtHr).currentTextColor)
        assertEquals("Desk", view.requireViewById<TextView>(R.id.txtSignature).text.toString())
        assertEquals(MainActivity::class.java.name, startedClass(customize))
    }

    @Test
    fun widgetIntroDotsFollowThePage() {
        val activity = open(WidgetIntroActivity::class.java)
        val pager = activity.requireViewById<ViewPager2>(R.id.viewPager)
        // The pager has four pages. They are visited out of order, 2, 3, 1, 0, so each dot must
        // follow the current page and not a fixed sequence.
        assertEquals(4, pager.adapter!!.itemCount)
        val intro = listOf(R.drawable.widget_intro1, R.drawable.widget_intro2, R.drawable.widget_intro3, R.drawable.widget_intro4)
        val dots = listOf(R.id.imgCircle1, R.id.imgCircle2, R.id.imgCircle3, R.id.imgCircle4)
        for (page in listOf(2, 3, 1, 0)) {
            pager.currentItem = page
            // Lets the page-change callback update the dots before they are read.
            idle()
            val selected = dots.map { shadowOf(activity.requireViewById<ImageView>(it).drawable).createdFromResId == R.drawable.dot_selected }
            assertEquals(List(4) { it == page }, selected)
            // FragmentStateAdapter tags each page fragment "f" plus its item id, which equals the
            // position by default. That tag finds the page showing the intro picture.
            val picture = activity.supportFragmentManager.findFragmentByTag("f$page")!!.requireView().requireViewById<ImageView>(R.id.imageView)
            assertEquals(intro[page], shadowOf(picture.drawable).createdFromResId)
        }
    }
}
