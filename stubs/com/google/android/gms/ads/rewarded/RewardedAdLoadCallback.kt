// Stand-in for Google Mobile Ads (not served here): ads never fill, so only onAdFailedToLoad is called.
package com.google.android.gms.ads.rewarded

import com.google.android.gms.ads.LoadAdError

abstract class RewardedAdLoadCallback {
    open fun onAdLoaded(rewardedAd: RewardedAd) {}
    open fun onAdFailedToLoad(loadAdError: LoadAdError) {}
}
