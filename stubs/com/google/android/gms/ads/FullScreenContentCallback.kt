// Stand-in for Google Mobile Ads (not served here): ads never fill, so these are never called.
package com.google.android.gms.ads

open class FullScreenContentCallback {
    open fun onAdFailedToShowFullScreenContent(adError: AdError) {}
    open fun onAdShowedFullScreenContent() {}
    open fun onAdDismissedFullScreenContent() {}
}
