// Stand-in for Google Mobile Ads (not served here): ads never fill, so no reward is ever earned.
package com.google.android.gms.ads

import com.google.android.gms.ads.rewarded.RewardItem

fun interface OnUserEarnedRewardListener {
    fun onUserEarnedReward(rewardItem: RewardItem)
}
