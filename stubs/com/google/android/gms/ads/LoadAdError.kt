// Stand-in for Google Mobile Ads (not served here): ads never fill; the error a failed load reports.
package com.google.android.gms.ads

class LoadAdError(code: Int, message: String) : AdError(code, message)
