/*
 * Decides when an interstitial ad may be shown. Premium status from the subscription repository is
 * streamed into MainState. showInterstitial checks the time since the last successful show against
 * the configured interval, then launches the ad in viewModelScope.
 */
package app.consent.manage

import android.app.Activity
import ads.AdsManager
import app.viewmodel.ScopedViewModel
import app.viewmodel.ViewModelFactory
import com.airbnb.mvrx.Success
import kotlinx.coroutines.launch
import logging.Logger
import org.kodein.di.DI
import org.kodein.di.instance
import pages.AppConfig
import definition.SubscriptionRepository
import kotlin.time.Clock
import kotlin.time.ExperimentalTime

class InterstitialViewModel(
    state: MainState,
    di: DI,
) : ScopedViewModel<MainState>(state) {

    companion object : ViewModelFactory<InterstitialViewModel, MainState>(InterstitialViewModel::class)

    private val billingService by di.instance<SubscriptionRepository>()
    val adManager by di.instance<AdsManager>()
    val appConfig by di.instance<AppConfig>()

    /**
     * Set at construction, so the first interstitial waits a full interval. It is reset only after
     * a successful show.
     */
    private var lastInterstitialTime = currentTime()
    @OptIn(ExperimentalTime::class)
    fun currentTime(): Long = Clock.System.now().toEpochMilliseconds()

    init {
        /**
         * While premium status is loading or has failed, isPremium is not Success, so no
         * interstitial is shown.
         */
        billingService.observePremium().execute {
            copy(isPremium = it)
        }
    }

    /**
     * Shows an interstitial if the interval has elapsed and the user is known not to be premium.
     */
    fun showInterstitial(activity: Activity) {
        withState {
            val timeDiff = currentTime() - lastInterstitialTime
            Logger.log("Interstitial time diff: $timeDiff")
            // With an interval of 60000 ms and a diff of 45000 ms, the call is skipped and the
            // timer keeps running.
            if (timeDiff >= appConfig.interstitialIntervalMillis() && it.isPremium is Success && !it.isPremium.invoke()) {
                viewModelScope.launch {
                    val status = adManager.interstitialAd.show(activity)
                    Logger.log("Tried to show interstitial, success: $status")
                    if (status) {
                        // A failed show leaves the timestamp unchanged, so the next call can retry
                        // at once.
                        lastInterstitialTime = currentTime()
                    }
                }
            }
        }
    }
}
