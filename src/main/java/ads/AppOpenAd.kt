package ads

import android.app.Activity

/**
 * Wraps a loaded ad; show forwards to the wrapped ad's f().
 */
class AppOpenAd(internal val googleAppOpenAd: r8.a_2) {
    /**
     * Shows the ad on the device
     * @param activity the Activity to use for showing the ad
     */
    fun show(activity: Activity) {
        googleAppOpenAd.f(activity)
    }

    /**
     * Each setting is optional; a null or false value leaves that setting off the loaded ad.
     */
    class Builder {
        var adRequest: AdRequest? = null
        var listener: p8.l_2? = null
        var options: p8.o_2? = null
        var immersive: Boolean = false
        var timeoutMillis: Long? = null
    }

    companion object {
        internal inline fun build(block: Builder.() -> kotlin.Unit): Builder {
            return Builder().apply(block)
        }
    }
}
