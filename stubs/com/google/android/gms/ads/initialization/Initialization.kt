// Stand-in for Google Mobile Ads' initialization types (not served by any registry here).
package com.google.android.gms.ads.initialization

/**
 * Empty here; the real status maps adapters to their states.
 */
class InitializationStatus

fun interface OnInitializationCompleteListener {
    fun onInitializationComplete(status: InitializationStatus)
}
