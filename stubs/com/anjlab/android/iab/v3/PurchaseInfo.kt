// Stand-in for the anjlab billing library (no store here): a purchase the store has confirmed.
package com.anjlab.android.iab.v3

class PurchaseInfo(val purchaseData: PurchaseData)
