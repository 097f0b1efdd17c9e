/*
 * Checks PremiumActivity's package list and Buy button against the subscriptions in
 * BillingProcessor.store, the subscription check MainActivity makes at start, and the ClockWidget
 * views as the AppWidgetManager shadow renders them. Preferences drive every case: the selected
 * subscription and premium flag for the start check, and the widget's signature, colours, seconds
 * and 24-hour flags for the widget. prefs is a getter, so every read goes through a new
 * PrefManager.
 */
package com.zaldaria.flipclockplus

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.View
import android.widget.ImageView
import android.widget.TextClock
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.anjlab.android.iab.v3.BillingProcessor
import com.anjlab.android.iab.v3.PurchaseData
import com.anjlab.android.iab.v3.PurchaseInfo
import com.anjlab.android.iab.v3.PurchaseState
import com.anjlab.android.iab.v3.SkuDetails
import com.zaldaria.flipclockplus.activity.MainActivity
import com.zaldaria.flipclockplus.activity.PremiumActivity
import com.zaldaria.flipclockplus.widget.ClockWidget
import com.zaldaria.pomotimer.utils.PrefManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Jobs 16 (Premium screen, subscription check at start) and 17 (home-screen widget). */
@RunWith(RobolectricTestRunner::class)
class PremiumWidgetTest {

    private val app = RuntimeEnvironment.getApplication()
    private val prefs get() = PrefManager(app)

    @Before
    fun setUp() = resetApp()

    @Test
    fun premiumListsOfferedPackageAndBuyPassesBothChecks() {
        // Preselects an id the store does not offer; after the only item is tapped, the selection
        // must become that item's id.
        PremiumActivity.selectedSubId = "sub_monthly"
        BillingProcessor.store.subscriptions.add(SkuDetails("sub_yearly", "Gold Yearly Plan", "$9.99"))
        val controller = Robolectric.buildActivity(PremiumActivity::class.java, Intent(app, PremiumActivity::class.java)).create().start().resume()
        val activity = controller.get()
        val buy = activity.requireViewById<View>(R.id.btnBuyNow)

        tap(buy)
        // Buy tapped before the activity is made visible shows this toast.
        assertEquals("Billing not initialized.", ShadowToast.getTextOfLatestToast())

        controller.visible()
        idle(100)
        val recycler = activity.requireViewById<RecyclerView>(R.id.packagesRecycler)
        assertEquals(View.VISIBLE, recycler.visibility)
        assertEquals(View.GONE, activity.requireViewById<View>(R.id.noPackagesAvailable).visibility)
        assertEquals(View.GONE, activity.requireViewById<View>(R.id.progressBar).visibility)
        // The store holds one subscription, so the list shows exactly one item.
        assertEquals(1, recycler.childCount)
        val item = recycler.getChildAt(0)
        // The expected title is only the first word of the SKU title "Gold Yearly Plan".
        assertEquals("Gold", item.requireViewById<TextView>(R.id.title).text.toString())
        assertEquals("$9.99", item.requireViewById<TextView>(R.id.price).text.toString())
        assertEquals(View.VISIBLE, item.requireViewById<View>(R.id.bgSelector).visibility)

        tap(item.requireViewById(R.id.cdParent))
        tap(buy)
        // The count stays 1, so the second Buy tap shows no toast; the activity stays open and the
        // account stays non-premium.
        assertEquals(1, ShadowToast.shownToastCount())
        assertEquals("sub_yearly", PremiumActivity.selectedSubId)
        assertFalse(activity.isFinishing)
        assertFalse(prefs.isPremiumAccount())
    }

    @Test
    fun premiumShowsNoPackagesWhenStoreOffersNone() {
        val activity = Robolectric.buildActivity(PremiumActivity::class.java, Intent(app, PremiumActivity::class.java)).setup().get()
        idle(100)
        assertEquals(View.VISIBLE, activity.requireViewById<View>(R.id.noPackagesAvailable).visibility)
        assertEquals(View.GONE, activity.requireViewById<View>(R.id.packagesRecycler).visibility)
        assertEquals(View.GONE, activity.requireViewById<View>(R.id.btnBuyNow).visibility)
        assertEquals(View.GONE, activity.requireViewById<View>(R.id.progressBar).visibility)
    }

    @Test
    fun startKeepsOnlySubscriptionsTheStoreConfirms() {
        // Records a purchase in the given state (or none), marks the account premium with that
        // subscription, launches MainActivity and returns the resulting flag and subscription.
        // Cases: an empty subscription keeps premium; no purchase or an expired one clears both; a
        // successful purchase keeps both.
        fun startWith(sub: String, state: PurchaseState?): Pair<Boolean, String> {
            BillingProcessor.store.purchases.clear()
            if (state != null) BillingProcessor.store.purchases[sub] = PurchaseInfo(PurchaseData(state))
            prefs.setSelectedSubscription(sub)
            prefs.setIsPremiumAccount(true)
            Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup()
            idle()
            return prefs.isPremiumAccount() to prefs.getSelectedSubscription()
        }
        assertEquals(true to "", startWith("", null))
        assertEquals(false to "", startWith("sub_monthly", null))
        assertEquals(false to "", startWith("sub_monthly", PurchaseState.SubscriptionExpired))
        assertEquals(true to "sub_yearly", startWith("sub_yearly", PurchaseState.PurchasedSuccessfully))
    }

    @Test
    fun launcherUpdateDrawsWidgetWithItsSettings() {
        val mgr = AppWidgetManager.getInstance(app)
        val id = shadowOf(mgr).createWidget(ClockWidget::class.java, R.layout.clock_widget)
        prefs.setPersonalWidgetSignature("Tick tock")
        prefs.setWidgetFontColor(Color.RED)
        prefs.setWidgetFrameColor(Color.BLUE)

        // An update broadcast addressed to ClockWidget for the one widget id, as the launcher
        // would send.
        app.sendBroadcast(
            Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
                .setComponent(ComponentName(app, ClockWidget::class.java))
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, intArrayOf(id))
        )
        idle()

        val view = shadowOf(mgr).getViewFor(id)
        val signature = view.requireViewById<TextView>(R.id.txtSignature)
        assertEquals("Tick tock", signature.text.toString())
        assertEquals(View.VISIBLE, signature.visibility)
        for (text in listOf(R.id.txtHr, R.id.txtMin, R.id.txtSec, R.id.txtAP12, R.id.txtAP24, R.id.txtM, R.id.txtS)) {
            // The widget font colour must reach every time, AP and unit label.
            assertEquals(Color.RED, view.requireViewById<TextView>(text).currentTextColor)
        }
        for (bg in listOf(R.id.bgDigit1, R.id.bgDigit2, R.id.bgDigit3)) {
            // The widget frame colour tints each digit background with an SRC_ATOP filter.
            assertEquals(PorterDuffColorFilter(Color.BLUE, PorterDuff.Mode.SRC_ATOP), view.requireViewById<ImageView>(bg).colorFilter)
        }
    }

    @Test
    fun widgetFollowsSignatureSecondsAnd24HourSettings() {
        val mgr = AppWidgetManager.getInstance(app)
        // Creates a new widget each call, so each view reflects the preferences at that moment.
        fun place(): View = shadowOf(mgr).getViewFor(shadowOf(mgr).createWidget(ClockWidget::class.java, R.layout.clock_widget))

        var view = place()
        assertEquals(app.getString(R.string.app_name), view.requireViewById<TextView>(R.id.txtSignature).text.toString())
        assertEquals(View.VISIBLE, view.requireViewById<View>(R.id.txtSignature).visibility)
        assertEquals(View.VISIBLE, view.requireViewById<View>(R.id.secondsLayout).visibility)
        assertEquals(View.VISIBLE, view.requireViewById<View>(R.id.txtAP12).visibility)
        assertEquals(View.GONE, view.requireViewById<View>(R.id.txtAP24).visibility)
        assertEquals("hh", view.requireViewById<TextClock>(R.id.txtHr).format12Hour)
        // In 12-hour mode the hour clock has only the "hh" format; the 24-hour format is null, and
        // the reverse holds after the switch below.
        assertNull(view.requireViewById<TextClock>(R.id.txtHr).format24Hour)

        prefs.setDisplayWidgetSignature(false)
        prefs.setDisplayWidgetSeconds(false)
        prefs.setWidget24HourFormat(true)
        view = place()
        assertEquals(View.GONE, view.requireViewById<View>(R.id.txtSignature).visibility)
        assertEquals(View.GONE, view.requireViewById<View>(R.id.secondsLayout).visibility)
        assertEquals(View.GONE, view.requireViewById<View>(R.id.txtAP12).visibility)
        assertEquals(View.VISIBLE, view.requireViewById<View>(R.id.txtAP24).visibility)
        assertEquals("HH", view.requireViewById<TextClock>(R.id.txtHr).format24Hour)
        assertNull(view.requireViewById<TextClock>(R.id.txtHr).format12Hour)
    }
}
