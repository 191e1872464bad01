package ads2

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import co.touchlab.kermit.Logger
import com.facebook.ads.AudienceNetworkActivity
import com.google.android.gms.ads.AdActivity
import ads.AdsManager
import ads.FullScreenAd
import ads.AppOpenAd
import ads.appOpenAd
import ads.flow.TimedJobScheduler
import ads.flow.catchAllToAppFgBg
import ads.flow.retryWithBackoff
import app.ads2.AppContext
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Shows an app-open ad when the process returns to the foreground, keeping one loaded ad and
 * tracking the activity currently in front.
 */
class AppOpenAdManager(
    private val context: AppContext,
    private val adsManager: AdsManager,
    private val adUnitId: String,
) :
    FullScreenAd, Application.ActivityLifecycleCallbacks, DefaultLifecycleObserver {
    private var currentActivity: Activity? = null
    private var appOpenAd: AppOpenAd? = null
    private val scope = CoroutineScope(Dispatchers.Main)
    /**
     * Starts true so the process's first onStart, the cold launch, shows no ad; only later returns
     * to the foreground do.
     */
    private val isFirstStart = AtomicBoolean(true)
    private val retryTimer = TimedJobScheduler()
    /** Completes once the first load has given an ad or has failed. */
    private val firstLoad = CompletableDeferred<Unit>()

    init {
        // register to lifecycle events
        context.registerActivityLifecycleCallbacks(this)
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)

        // first load
        loadAd()
    }

    /**
     * Returns true only when a loaded ad existed; force is not consulted. After a show, the shown
     * ad is dropped and a fresh load starts.
     */
    override suspend fun show(activity: Activity, force: Boolean): Boolean {
        return appOpenAd?.apply {
            show(activity)
        }.run {
            if (this == null) {
                Logger.d { "Interstitial Ad requested: No loaded interstitial ad was found" }
            }
            (this != null).also {
                if (it) {
                    appOpenAd = null
                    loadAd()
                }
            }
        }
    }

    fun loadAd() {
        scope.launch {
            // Assigns only once retryWithBackoff yields an ad, so the previous ad stays available
            // while retries run.
            appOpenAd = retryWithBackoff(minDelay = 100.0, maxDelay = 0.35, onError = ::logError) {
                appOpenAd(context, adUnitId)
            }
            firstLoad.complete(Unit)

            // Cancelling first keeps a single pending refresh, so repeated loadAd calls do not
            // stack timers.
            retryTimer.cancelJobs()
            // Reloads every 60 seconds after each successful load, replacing the held ad.
            retryTimer.scheduleDelayed(60000L) { loadAd() }
        }
    }

    private fun logError(e: Throwable) {
        Logger.d { "Loading interstitial failed with $e" }
        firstLoad.complete(Unit)
    }

    /** Suspends until the first load has given an ad or has failed. */
    suspend fun awaitFirstLoad() = firstLoad.await()

    fun showAdIfVisible() {
        scope.launch {
            // Nothing is shown when no activity has been seen yet or the current one was destroyed.
            val activity = currentActivity ?: return@launch
            show(activity, false)
        }.catchAllToAppFgBg()
    }

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
        currentActivity = activity
    }

    override fun onActivityDestroyed(activity: Activity) {
        scope.launch {
            if (currentActivity === activity) currentActivity = null
        }.catchAllToAppFgBg()
    }

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {
        scope.launch {
            currentActivity = activity
        }.catchAllToAppFgBg()
    }

    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {
    }

    override fun onActivityStarted(activity: Activity) {
        scope.launch {
            currentActivity = activity
        }.catchAllToAppFgBg()
    }

    override fun onActivityStopped(activity: Activity) {}

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
    }

    override fun onStart(owner: LifecycleOwner) {
        // on every start after the first, show an ad unless an ad activity is already in front
        if (!isFirstStart.compareAndSet(true, false)) {
            // Skips showing while an AdMob or Audience Network ad activity is in front, so
            // returning from an ad does not open another.
            if (currentActivity !is AdActivity && currentActivity !is AudienceNetworkActivity) {
                scope.launch {
                    showAdIfVisible()
                }
            }
        }
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }
}
