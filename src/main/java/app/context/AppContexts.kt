package app.context

import android.content.Context

/** The application context; the Application sets it when the process starts. */
lateinit var appContext: Context

/** Storage that is readable before the user unlocks the device. */
val deviceProtectedStorageCtx: Lazy<Context> = lazy { appContext.createDeviceProtectedStorageContext() }
