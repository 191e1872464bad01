/*
 * Keeps track of the activity in the foreground by acting as an Application that also receives
 * activity lifecycle callbacks. Started and resumed activities become current, while a destroyed
 * one clears the slot only if it is still current. Each update is launched as a coroutine on the
 * shared scope.
 */
package app.ads2

import android.app.Activity
import android.app.Application
import android.os.Bundle
import ads.flow.joinAndThrow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

abstract class AppContext : Application(), Application.ActivityLifecycleCallbacks {

    val scope = CoroutineScope(Dispatchers.Default)

    /**
     * Holds the last started or resumed activity and is cleared when that activity is destroyed.
     */
    var currentActivity: Activity? = null
        private set

    fun setCurrentActivity(activity: Activity?) {
        this.currentActivity = activity
    }

    override fun onActivityResumed(activity: Activity) {
        scope.launch { setCurrentActivity(activity) }.joinAndThrow()
    }

    override fun onActivityStarted(activity: Activity) {
        scope.launch { setCurrentActivity(activity) }.joinAndThrow()
    }

    override fun onActivityDestroyed(activity: Activity) {
        // The identity check stops a late destroy of an older activity from clearing a newer one
        // that has already started.
        scope.launch { if (currentActivity === activity) setCurrentActivity(null) }.joinAndThrow()
    }

    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {}
}
