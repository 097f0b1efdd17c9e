/*
 * Callback for a click that asks to buy premium.
 */
package com.zaldaria.flipclockplus.interfaces

interface OnBuyPremiumClick {
    fun onBuyPremiumClick()
}
