/*
 * Sets up the process-wide services once: a lazily built DI container with this application bound
 * as Context and Application, a global context reference, crash logging, Mavericks and activity
 * tracking. Registering itself as lifecycle callbacks relies on AppContext implementing them.
 */
package com.soltalio.fonts3.app

import android.app.Application
import android.content.Context
import app.ads2.AppContext
import app.logging.CrashlyticsTree
import app.logging.adsModule
import app.logging.getMainModule
import com.airbnb.mvrx.Mavericks
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.bind
import org.kodein.di.instance
import timber.log.Timber

/** The app: its DI container, Mavericks, the log tree and the activity tracking of [AppContext]. */
class FontsApplication : AppContext(), DIAware {
    /**
     * DI.lazy builds the container on first access, after the application object exists.
     */
    override val di = DI.lazy {
        import(getMainModule())
        import(adsModule(this@FontsApplication))
        bind<Context>() with instance(this@FontsApplication)
        bind<Application>() with instance(this@FontsApplication)
    }

    override fun onCreate() {
        super.onCreate()
        app.context.appContext = this
        Timber.plant(CrashlyticsTree())
        Mavericks.initialize(this)
        // The application passes itself, so AppContext's activity tracking sees every activity
        // started after this point.
        registerActivityLifecycleCallbacks(this)
    }
}
