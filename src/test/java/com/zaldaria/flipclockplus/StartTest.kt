/*
 * Starts the app from the package's launch intent, then lets 1100 ms of main-looper time pass so
 * the splash starts MainActivity and finishes. MainActivity is then built from the intent the
 * splash sent. collectTexts walks the visible view tree depth first and gathers every non-blank
 * TextView text. The texts are printed and must not be empty, and the decor view is drawn into a
 * bitmap saved as a PNG. Native graphics mode makes that drawing produce real pixels.
 */
package com.zaldaria.flipclockplus

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import com.zaldaria.flipclockplus.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Job 1, and the README's start command: starts the app the way a launcher does, lets the splash
 * hand over to MainActivity, saves the screen as target/start-screen.png and prints its texts.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartTest {

    @Before
    fun setUp() = resetApp()

    @Test
    fun launcherOpensSplashThenMainActivity() {
        val context = RuntimeEnvironment.getApplication()
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        // The splash class is taken from the launch intent, so the test follows whichever activity
        // the manifest marks as the launcher.
        val splashClass = Class.forName(launch.component!!.className).asSubclass(Activity::class.java)
        val splash = Robolectric.buildActivity(splashClass, launch).setup().get()

        // The splash's handoff must be due within 1100 ms. Otherwise nextStartedActivity is null
        // and the next line throws.
        idle(1100)
        val next: Intent = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertTrue(splash.isFinishing)

        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        idle(1000)
        val root = main.window.decorView
        val texts = mutableListOf<String>()
        collectTexts(root, texts)
        texts.forEach { println("screen: $it") }
        assertTrue(texts.isNotEmpty())

        // If layout left the view with zero size, the bitmap falls back to 1080 by 1920, because
        // createBitmap rejects zero dimensions.
        val width = root.width.takeIf { it > 0 } ?: 1080
        val height = root.height.takeIf { it > 0 } ?: 1920
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // The path is relative to the working directory, and the target folder must already exist
        // for the output stream to open.
        val png = File("target/start-screen.png")
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screen saved: ${png.absolutePath}")
    }

    private fun collectTexts(view: View, into: MutableList<String>) {
        // isShown is false when the view or any ancestor is not visible, so a whole hidden subtree
        // is skipped.
        if (!view.isShown) return
        if (view is TextView && view.text.isNotBlank()) into.add(view.text.toString())
        if (view is ViewGroup) for (i in 0 until view.childCount) collectTexts(view.getChildAt(i), into)
    }
}
