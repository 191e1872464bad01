/*
 * An androidx.startup Initializer whose create hands the Application to
 * AndroidProvider.setApplication; it declares no dependencies and returns Unit.
 */
package com.revenuecat.purchases.kmp

import android.app.Application
import android.content.Context
import androidx.startup.Initializer
import com.revenuecat.purchases.kmp.di.AndroidProvider

class PurchasesApplicationProvider : Initializer<Any> {
    override fun create(context: Context): Any {
        setupProvider(context = context)
        return Unit
    }

    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()

    fun setupProvider(context: Context) {
        // The cast throws ClassCastException if applicationContext is not an Application.
        val applicationContext = context.applicationContext as Application
        AndroidProvider.setApplication(application = applicationContext)
    }
}
