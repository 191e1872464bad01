/*
 * Backs the unlock flow. A native ad is fetched at construction and a rewarded ad is loaded on
 * request. Showing the rewarded ad unlocks the given font in FontRepository when the show reports
 * success.
 */
package app.consent.manage

import android.app.Activity
import ads.AdsManager
import ads.logging.log
import app.alphabet.Alphabet
import app.viewmodel.ScopedViewModel
import app.viewmodel.ViewModelFactory
import com.airbnb.mvrx.Success
import kotlinx.coroutines.Job
import org.kodein.di.DI
import org.kodein.di.instance
import app.fonts.FontRepository

class UnlockViewModel(
    state: UnlockState,
    di: DI,
) : ScopedViewModel<UnlockState>(state) {

    companion object : ViewModelFactory<UnlockViewModel, UnlockState>(UnlockViewModel::class)

    private val adsManager by di.instance<AdsManager>()
    val fontRepo by di.instance<FontRepository>()

    init {
        /**
         * The native ad result: the first loaded native ad is stored; none loaded is a failure as Async state.
         */
        suspend { adsManager.nativeAd.getAds().first() }.execute {
            copy(nativeAd = it)
        }
    }

    /**
     * The load result is logged and stored as rewardedAdStatus, so observers see it move through
     * Loading to Success or Fail.
     */
    fun loadRewardedAd(): Job =
        suspend { adsManager.rewardedAd.loadAd().log() }.execute {
            copy(rewardedAdStatus = it)
        }

    fun showRewardedAd(activity: Activity, font: Alphabet): Job =
        suspend {
            val shown = adsManager.rewardedAd.show(activity)
            // The font is unlocked only when show returns true, and that same value becomes
            // rewardCollected.
            if (shown) {
                fontRepo.updateFontState(font, true)
            }
            shown
        }.execute { rewardGranted ->
            // Buttons stay locked once the reward has been granted
            val lockButtons = rewardGranted is Success && rewardGranted()
            copy(rewardCollected = rewardGranted, lockButtons = lockButtons)
        }
}
