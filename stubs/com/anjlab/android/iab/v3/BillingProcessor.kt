// Stand-in for the anjlab billing library (no store here): billing answers unpaid; the store offers
// no packages and has confirmed no purchase, unless a test fills BillingProcessor.store.
package com.anjlab.android.iab.v3

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper

class BillingProcessor private constructor(
    context: Context,
    /** Kept as given; never checked. */
    private val licenseKey: String?,
    private val handler: IBillingHandler?,
) {
    interface IBillingHandler {
        fun onProductPurchased(productId: String, details: PurchaseInfo?)
        fun onPurchaseHistoryRestored()
        fun onBillingError(errorCode: Int, error: Throwable?)
        fun onBillingInitialized()
    }

    interface ISkuDetailsResponseListener {
        fun onSkuDetailsResponse(products: MutableList<SkuDetails>?)
        fun onSkuDetailsError(error: String)
    }

    /** What the store offers and has confirmed. Empty; only tests put anything in it. */
    class Store {
        val subscriptions: MutableList<SkuDetails> = mutableListOf()
        val purchases: MutableMap<String, PurchaseInfo> = mutableMapOf()
    }

    private val mainHandler = Handler(Looper.getMainLooper())

    /** Reports billing ready to the handler later on the main thread, as a real init would. */
    fun initialize() {
        mainHandler.post { handler?.onBillingInitialized() }
    }

    /** Answers later on the main thread with the offered packages among productIds (none here). */
    fun getSubscriptionsListingDetailsAsync(
        productIds: List<String>,
        listener: ISkuDetailsResponseListener?,
    ) {
        mainHandler.post {
            listener?.onSkuDetailsResponse(
                store.subscriptions.filter { it.productId in productIds }.toMutableList()
            )
        }
    }

    /** No purchase happens. */
    fun subscribe(activity: Activity, productId: String): Boolean = false

    /** The confirmed purchase of productId, or null (none here). */
    fun getSubscriptionPurchaseInfo(productId: String): PurchaseInfo? = store.purchases[productId]

    companion object {
        @JvmField
        val store = Store()

        @JvmStatic
        fun newBillingProcessor(
            context: Context,
            licenseKey: String?,
            handler: IBillingHandler?,
        ): BillingProcessor = BillingProcessor(context, licenseKey, handler)
    }
}
