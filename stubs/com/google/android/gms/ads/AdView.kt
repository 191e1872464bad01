// Stand-in for Google Mobile Ads' banner view (not served by any registry here): loading shows a
// test banner's text; a blank ad unit id fails as in the real SDK.
package com.google.android.gms.ads

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView

class AdSize(val height: Int) {
    companion object {
        @JvmField
        val BANNER = AdSize(50)
    }
}

class AdView(context: Context) : FrameLayout(context) {
    var adUnitId: String = ""
    var adListener: AdListener? = null
    private var size: AdSize = AdSize.BANNER

    fun setAdSize(adSize: AdSize) {
        size = adSize
    }

    /**
     * Ignores the request, whereas the real view uses it for the load.
     */
    fun loadAd(request: AdRequest) = onMain {
        if (adUnitId.isBlank()) {
            adListener?.onAdFailedToLoad(invalidUnitError())
        } else {
            removeAllViews()
            addView(TextView(context).apply {
                text = "Test banner ad"
                gravity = Gravity.CENTER
                setTextColor(Color.BLACK)
                setBackgroundColor(Color.rgb(0xFD, 0xD8, 0x35))
            }, LayoutParams(LayoutParams.MATCH_PARENT, (size.height * resources.displayMetrics.density).toInt()))
            adListener?.onAdLoaded()
        }
    }
}
