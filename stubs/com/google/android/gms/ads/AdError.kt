// Stand-in for Google Mobile Ads (not served here): ads never fill; the error an ad reports.
package com.google.android.gms.ads

open class AdError(val code: Int, val message: String)
