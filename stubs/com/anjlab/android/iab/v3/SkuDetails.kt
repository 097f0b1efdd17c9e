// Stand-in for the anjlab billing library (no store here): one package the store offers.
package com.anjlab.android.iab.v3

class SkuDetails(val productId: String, val title: String, val priceText: String)
