// Stand-in for RevenueCat's Kotlin Multiplatform Android provider (not served by any registry
// here): it holds the application the SDK runs in.
package com.revenuecat.purchases.kmp.di

import android.app.Application

object AndroidProvider {
    var application: Application? = null
        private set

    fun setApplication(application: Application) {
        this.application = application
    }
}
