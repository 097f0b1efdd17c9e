// Stand-in for Google Mobile Ads (not served here): ads never fill; what a rewarded ad would give.
package com.google.android.gms.ads.rewarded

class RewardItem(val amount: Int, val type: String)
