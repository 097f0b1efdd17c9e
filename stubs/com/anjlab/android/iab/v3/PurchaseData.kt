// Stand-in for the anjlab billing library (no store here): the data of a confirmed purchase.
package com.anjlab.android.iab.v3

class PurchaseData(val purchaseState: PurchaseState)
