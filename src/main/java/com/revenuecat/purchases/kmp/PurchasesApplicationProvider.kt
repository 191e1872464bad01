package com.revenuecat.purchases.kmp

import android.app.Application
import android.content.Context
import b4.b_2
import com.revenuecat.purchases.kmp.di.AndroidProvider
import zj.u_2

class PurchasesApplicationProvider : b_2<Any> {
    /**
     * The return value carries no data; Unit is returned once setup has run.
     */
    override fun create(context: Context): Any {
        setupProvider(context = context)
        return Unit
    }

    override fun dependencies(): List<Class<out b_2<*>>> = u_2.n()

    fun setupProvider(context: Context) {
        // The cast throws ClassCastException if the application context is not an Application.
        val applicationContext = context.applicationContext as Application
        AndroidProvider.setApplication(application = applicationContext)
    }
}
