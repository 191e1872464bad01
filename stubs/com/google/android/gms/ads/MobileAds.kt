// Stand-in for Google Mobile Ads' MobileAds entry point (not served by any registry here).
package com.google.android.gms.ads

import android.content.Context
import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener

object MobileAds {
    /** Completes on the main thread; the stand-in has no adapters to start. */
    @JvmStatic
    fun initialize(context: Context, listener: OnInitializationCompleteListener) = onMain {
        // The status holds no adapter states here.
        listener.onInitializationComplete(InitializationStatus())
    }
}
