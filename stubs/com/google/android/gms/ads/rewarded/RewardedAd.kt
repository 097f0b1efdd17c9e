// Stand-in for Google Mobile Ads (not served here): ads never fill, so no RewardedAd is ever made.
package com.google.android.gms.ads.rewarded

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.OnUserEarnedRewardListener

class RewardedAd private constructor() {
    var fullScreenContentCallback: FullScreenContentCallback? = null

    /** Unreachable: no ad is ever loaded. */
    fun show(activity: Activity, listener: OnUserEarnedRewardListener) {}

    companion object {
        /** Code 3 is "no fill": the request was fine but there is no ad to give. */
        private const val ERROR_CODE_NO_FILL = 3

        /** Never fills: reports a failed load later on the main thread, as a real load would. */
        @JvmStatic
        fun load(context: Context, adUnitId: String, request: AdRequest, callback: RewardedAdLoadCallback) {
            Handler(Looper.getMainLooper()).post {
                callback.onAdFailedToLoad(LoadAdError(ERROR_CODE_NO_FILL, "No ad to show."))
            }
        }
    }
}
