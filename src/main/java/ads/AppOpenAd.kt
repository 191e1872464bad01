package ads

import android.app.Activity

/**
 * Wraps a loaded ad; show forwards to the wrapped ad's show().
 */
class AppOpenAd(internal val googleAppOpenAd: com.google.android.gms.ads.appopen.AppOpenAd) {
    /**
     * Shows the ad on the device
     * @param activity the Activity to use for showing the ad
     */
    fun show(activity: Activity) {
        googleAppOpenAd.show(activity)
    }

    /**
     * Each setting is optional; a null or false value leaves that setting off the loaded ad.
     */
    class Builder {
        var adRequest: AdRequest? = null
        var listener: com.google.android.gms.ads.FullScreenContentCallback? = null
        var options: com.google.android.gms.ads.OnPaidEventListener? = null
        var immersive: Boolean = false
        var placementId: Long? = null
    }

    companion object {
        internal inline fun build(block: Builder.() -> kotlin.Unit): Builder {
            return Builder().apply(block)
        }
    }
}
