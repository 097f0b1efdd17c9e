// Stand-in for the anjlab billing library (no store here): the state of a confirmed purchase.
package com.anjlab.android.iab.v3

enum class PurchaseState {
    PurchasedSuccessfully,
    Canceled,
    Refunded,
    SubscriptionExpired,
}
