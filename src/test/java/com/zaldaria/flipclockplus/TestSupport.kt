package com.zaldaria.flipclockplus

import android.view.View
import com.anjlab.android.iab.v3.BillingProcessor
import com.zaldaria.flipclockplus.activity.MainActivity
import com.zaldaria.flipclockplus.roomdb.MyDatabase
import com.zaldaria.flipclockplus.utils.BaseApplication
import com.zaldaria.flipclockplus.utils.Consts
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * Robolectric keeps the app's classes, and so their static state, from one test to the next:
 * [resetApp] gives each test a fresh process's state and an empty database (call it in @Before).
 */
fun resetApp() {
    Consts.fragmentIndex = 1
    MainActivity.IS_TIMER_RUNNING = false
    Consts.stopwatch_ad_count = 0
    Consts.counter_ad_count = 0
    Consts.pomodoro_ad_count = 0
    Consts.show_stopwatch_ad = true
    Consts.show_counter_ad = true
    Consts.show_pomodoro_ad = true
    BillingProcessor.store.subscriptions.clear()
    BillingProcessor.store.purchases.clear()
    val instance = MyDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }
    (instance.get(null) as MyDatabase?)?.close()
    instance.set(null, null)
    // The application was created before this ran, with the previous test's database.
    val app = RuntimeEnvironment.getApplication() as BaseApplication
    app.dao = MyDatabase.getDatabase(app).dao()
}

/** Runs the main looper's tasks due within [millis] from now. */
fun idle(millis: Long = 0) = ShadowLooper.idleMainLooper(millis, TimeUnit.MILLISECONDS)

/** Taps [view] as a user does (its click listener runs). */
fun tap(view: View) {
    view.performClick()
    idle()
}
