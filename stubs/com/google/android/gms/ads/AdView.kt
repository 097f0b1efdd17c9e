// Stand-in for Google Mobile Ads (not served here): ads never fill, so the banner shows nothing.
package com.google.android.gms.ads

import android.content.Context
import android.util.AttributeSet
import android.view.View

/** A banner slot that takes no space and draws nothing. */
class AdView : View {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(0, 0)
    }

    /** Asks for a banner; none ever comes. */
    fun loadAd(request: AdRequest) {}
}
